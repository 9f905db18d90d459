package com.drarolia.community.core.service.components;

import com.drarolia.community.core.bo.User;
import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.CuserDataDAO;
import com.drarolia.community.core.dao.FriendMessageDAO;
import com.drarolia.community.core.dao.UserDAO;
import com.drarolia.community.core.dao.UserRelationshipDAO;
import com.drarolia.community.core.entity.CuserData;
import com.drarolia.community.core.entity.FriendMessage;
import com.drarolia.community.core.entity.MessageStatistics;
import com.drarolia.community.core.entity.UserRelationship;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.MessageStatisticsService;
import com.drarolia.community.core.vo.FriendMessageCollect;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Stores each message twice, once per participant. Keeps the unread counts, the last-message times
 * and the statistics in step.
 */
public class FriendMessageComponent {

	private static final Log logger = LogFactory.getLog(FriendMessageComponent.class);

	private FriendMessageDAO friendMessageDAO;
	//用户信息
	private UserDAO userDAO;
	private CuserDataDAO cuserDataDAO;
	private UserRelationshipDAO userRelationshipDAO;
	private UserRelationshipComponent userRelationshipComponent;
	
	private MessageStatisticsService messageStatisticsService;
	

	public FriendMessageDAO getFriendMessageDAO() {
		return friendMessageDAO;
	}

	public void setFriendMessageDAO(FriendMessageDAO friendMessageDAO) {
		this.friendMessageDAO = friendMessageDAO;
	}

	public UserDAO getUserDAO() {
		return userDAO;
	}

	public void setUserDAO(UserDAO userDAO) {
		this.userDAO = userDAO;
	}

	public CuserDataDAO getCuserDataDAO() {
		return cuserDataDAO;
	}

	public void setCuserDataDAO(CuserDataDAO cuserDataDAO) {
		this.cuserDataDAO = cuserDataDAO;
	}

	public UserRelationshipDAO getUserRelationshipDAO() {
		return userRelationshipDAO;
	}

	public void setUserRelationshipDAO(UserRelationshipDAO userRelationshipDAO) {
		this.userRelationshipDAO = userRelationshipDAO;
	}

	public UserRelationshipComponent getUserRelationshipComponent() {
		return userRelationshipComponent;
	}

	public void setUserRelationshipComponent(UserRelationshipComponent userRelationshipComponent) {
		this.userRelationshipComponent = userRelationshipComponent;
	}

	public MessageStatisticsService getMessageStatisticsService() {
		return messageStatisticsService;
	}

	public void setMessageStatisticsService(MessageStatisticsService messageStatisticsService) {
		this.messageStatisticsService = messageStatisticsService;
	}

	/**
	 * Formats to whole seconds and parses back, so milliseconds are dropped, e.g. 1500 ms gives
	 * the date at 1 s. Both steps use the default time zone.
	 */
	public Date getDate(Long millisecond) throws CommunityException {
		Date date = null;
		// yyyy-m-d h:m:s
		SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d HH:mm:ss");
		String str = format.format(millisecond);
		try {
			date = format.parse(str);
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
		return date;
	}

	/**
	 * 创建FriendMessge。1、dataFlag的生产 2、增加内容表 3、增加未读消息数
	 * 
	 * @param friendMessage
	 * @return FriendMessge
	 * 1、存储两份
	 * 2、更新好友关系的最后消息时间
	 */
	public FriendMessage createFriendMessge(FriendMessage friendMessage) throws CommunityException {
		//自己发送给好友
		friendMessage.setId(UUID.randomUUID().toString());
		friendMessage.setDirection(0);
		friendMessage.setSelfUserID(friendMessage.getFromUserID());
		// For sender 7 and receiver 9 the sender's copy gets "7-9". The receiver's copy gets
		// "9-7".
		friendMessage.setDataFlag(friendMessage.getFromUserID().toString() + "-" + friendMessage.getToUserID().toString());
		// Each copy is stored in its owner's slot, out of 50 buckets.
		friendMessage.setTableHashID(Util.getHashNum(friendMessage.getFromUserID(), 50));
		// The sender's copy is stored as read; the receiver's copy is stored as unread.
		friendMessage.setIsRead(1);
		getFriendMessageDAO().insertFriendMessage(friendMessage);
		
		//好友发送给自己的
		friendMessage.setId(UUID.randomUUID().toString());
		friendMessage.setDirection(1);
		friendMessage.setSelfUserID(friendMessage.getToUserID());
		friendMessage.setDataFlag(friendMessage.getToUserID() + "-" + friendMessage.getFromUserID());
		friendMessage.setTableHashID(Util.getHashNum(friendMessage.getToUserID(), 50));
		friendMessage.setIsRead(0);
		getFriendMessageDAO().insertFriendMessage(friendMessage);
		
		//增加接收方的未读消息数
		updateCuserDataNewFriendMsgNumAdd1(friendMessage.getToUserID());
		
		//更新好友关系的最后消息时间
		updateUserRelationFriendMsgLastTime(friendMessage.getFromUserID(), friendMessage.getToUserID(), friendMessage.getCreateTime());

		//信息统计标志
		friendMessage.setDirection(0);
		friendMessage.setSelfUserID(friendMessage.getFromUserID());
		friendMessage.setIsRead(1);
		MessageStatistics messageStatistics = new MessageStatistics();
		
		messageStatistics.setFromUserId(friendMessage.getFromUserID());
		messageStatistics.setToUserId(friendMessage.getToUserID());
		messageStatistics.setCreateTime(friendMessage.getCreateTime());
		
		// getCreateTime must be set, or the statistics step fails.
		Date date = getDate(friendMessage.getCreateTime());
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		messageStatistics.setYear(c.get(Calendar.YEAR));
		// Calendar.MONTH starts at 0, so +1 gives 1 to 12.
		messageStatistics.setMonth(c.get(Calendar.MONTH) + 1);
		messageStatistics.setDay(c.get(Calendar.DAY_OF_MONTH));
		messageStatistics.setHour(c.get(Calendar.HOUR_OF_DAY));
		messageStatistics.setMinute(c.get(Calendar.MINUTE));
		// DAY_OF_WEEK runs from 1 (Sunday) to 7, so this gives 0 for Sunday up to 6.
		messageStatistics.setWeekDay(c.get(Calendar.DAY_OF_WEEK) - 1);
		
		getMessageStatisticsService().createMessageStatistics(messageStatistics);
		return friendMessage;
	}
	
	/**
	 * 更新用户的未读消息数
	 * 
	 * @param userID
	 * 
	 */
	public void updateCuserDataNewFriendMsgNumAdd1(Long userID) {
		//查询用户数据
		CuserData cuserData=getCuserDataDAO().findCuserDataByID(userID);
		//存在才操作
		if (cuserData!=null) {
			//开启了新消息计数才增加
			if (cuserData.getNewFriendMsgSet()>0) {
				cuserData.setNewFriendMsgNum(cuserData.getNewFriendMsgNum()+1);
				//更新
				getCuserDataDAO().updateCuserData(cuserData);
			}
			
		}
	}
	
	/**
	 * 清理用户的未读消息数
	 * 
	 * @param userID
	 * @return 固定返回1
	 * 
	 */
	public Integer updateCuserDataNewFriendMsgNumClear(Long userID) {
		//查询用户数据
		CuserData cuserData=getCuserDataDAO().findCuserDataByID(userID);
		//存在才操作
		if (cuserData!=null) {
			cuserData.setNewFriendMsgNum(0);
			//更新
			getCuserDataDAO().updateCuserData(cuserData);
		}
		// Returns 1 whether or not the user data was found.
		return 1;
	}
	
	/**
	 * 查询
	 * 
	 * @param list
	 * @return List<FriendMessage>
	 * 
	 */
	public List<FriendMessage> findFriendMessageDetail(List<FriendMessage> list) {
		List<FriendMessage> result=new ArrayList<FriendMessage>();
		User fromUser=null;
		User toUser=null;
		for(FriendMessage friendMessage:list) {
			// Both users must exist. Their detail and data are cleared before they are attached.
			fromUser=getUserDAO().findUserByID(friendMessage.getFromUserID());
			toUser=getUserDAO().findUserByID(friendMessage.getToUserID());
			fromUser.setCuserDetail(null);
			fromUser.setCuserData(null);
			toUser.setCuserDetail(null);
			toUser.setCuserData(null);
			friendMessage.setFromUser(fromUser);
			friendMessage.setToUser(toUser);
			result.add(friendMessage);
		}
		return result;
	}
		
	/**
	 * 更新好友关系的最后消息时间
	 * 
	 * @param userID
	 * @param attentionUserID
	 * @param time
	 * 
	 */
	public void updateUserRelationFriendMsgLastTime(Long userID,Long attentionUserID,Long time) {
		// Relationships use 100 buckets. Each direction is updated only if its row exists.
		UserRelationship userRelationship=getUserRelationshipDAO().findUserRelationshipByUserIDAttentionUserID(Util.getHashNum(userID, 100), userID, attentionUserID);
		UserRelationship userRelationship1=getUserRelationshipDAO().findUserRelationshipByUserIDAttentionUserID(Util.getHashNum(attentionUserID, 100), attentionUserID, userID);
		if (null != userRelationship) {
			userRelationship.setTableHashID(Util.getHashNum(userRelationship.getUserID(), 100));
			userRelationship.setFriendMsgLastTime(time);
			
			getUserRelationshipComponent().updateUserRelationship(userRelationship);
		}
		if (null != userRelationship1) {
			userRelationship1.setTableHashID(Util.getHashNum(userRelationship1.getUserID(), 100));
			userRelationship1.setFriendMsgLastTime(time);
			getUserRelationshipComponent().updateUserRelationship(userRelationship1);
		}
	}
	
	/**
	 * 查询
	 * 
	 * @param list
	 * @return List<FriendMessageCollect>
	 * 
	 */
	public List<FriendMessageCollect> findFriendMessageCollectDetail(List<FriendMessageCollect> list) {
		List<FriendMessageCollect> result=new ArrayList<FriendMessageCollect>();
		User friendUser=null;
		for(FriendMessageCollect friendMessageCollect:list) {
			friendUser=getUserDAO().findUserByID(friendMessageCollect.getFriendUserID());
			//删除好友也不在在这里面显示
			if( friendUser != null ){
				friendUser.setCuserDetail(null);
				friendUser.setCuserData(null);
				friendMessageCollect.setFriendUser(friendUser);
				result.add(friendMessageCollect);
			}
		}
		return result;
	}
}
