package com.drarolia.community.core.service.components;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.FriendMessageDAO;
import com.drarolia.community.core.dao.SysMessageDAO;
import com.drarolia.community.core.entity.SysMessage;
import com.drarolia.community.core.vo.FriendMessageSimpleStatisticsVo;
import com.drarolia.community.core.vo.SysMessageGbVo;

import java.util.ArrayList;
import java.util.List;

public class SysMessageComponent {

	private SysMessageDAO sysMessageDAO;
	
	private FriendMessageDAO friendMessageDAO;

	public SysMessageDAO getSysMessageDAO() {
		return sysMessageDAO;
	}

	public void setSysMessageDAO(SysMessageDAO sysMessageDAO) {
		this.sysMessageDAO = sysMessageDAO;
	}

	/**
	 * Writes the recipient's copy, and when selfUserID is set also the sender's copy, each in a
	 * table chosen from its owner's ID modulo 50.
	 */
	public SysMessage createSysMessage(SysMessage sysMessage) {
		// 1.给自己的
		if (sysMessage.getSelfUserID() != null) {
			sysMessage.setDirection(0);
			sysMessage.setSelfUserID(sysMessage.getFromUserID());
			// fromUserID and toUserID must be set here. dataFlag reads owner-other, e.g. 12-34
			// when user 12 sends to 34.
			sysMessage.setDataFlag(sysMessage.getFromUserID().toString() + "-"
					+ sysMessage.getToUserID().toString());
			sysMessage.setTableHashID(Util.getHashNum(sysMessage
					.getFromUserID(), 50));
			sysMessage.setIsRead(1);
			sysMessageDAO.insertSysMessage(sysMessage);
		}

		// 2.给好友的
		sysMessage.setDirection(1);
		sysMessage.setSelfUserID(sysMessage.getToUserID());
		sysMessage.setDataFlag(sysMessage.getToUserID() + "-"
				+ sysMessage.getFromUserID());
		sysMessage.setTableHashID(Util.getHashNum(sysMessage.getToUserID(), 50));
		// The recipient's copy starts unread; the sender's copy is stored as read.
		sysMessage.setIsRead(0);
		sysMessageDAO.insertSysMessage(sysMessage);

		// The returned object is switched back to the sender's view: direction 0, owned by
		// fromUserID, read.
		sysMessage.setDirection(0);
		sysMessage.setSelfUserID(sysMessage.getFromUserID());
		sysMessage.setIsRead(1);

		return sysMessage;
	}
	
	public FriendMessageDAO getFriendMessageDAO() {
		return friendMessageDAO;
	}

	public void setFriendMessageDAO(FriendMessageDAO friendMessageDAO) {
		this.friendMessageDAO = friendMessageDAO;
	}
	/**
	 * Returns three [label, count] pairs in the order friend, stranger, system unread totals.
	 */
	public List<List<String>> getAllUnread(Long userID){
		// Link status 1 gives friend messages and 0 stranger messages; only the first 1000 rows of
		// each are summed.
		List<FriendMessageSimpleStatisticsVo> friendUnreadSelfList = friendMessageDAO.findFriendMessageSimpleStatisticsVoByLinkStatusPage(Util.getHashNum(userID, 50), userID, 1, "Time", "DESC", 0, 1000);
		List<FriendMessageSimpleStatisticsVo> friendUnreadOtherList = friendMessageDAO.findFriendMessageSimpleStatisticsVoByLinkStatusPage(Util.getHashNum(userID, 50), userID, 0, "Time", "DESC", 0, 1000);
		List<SysMessageGbVo> sysMessageList = sysMessageDAO.findSysMessageGbVoByGbSelfUserID(Util.getHashNum(userID, 10), userID);
		List<List<String>> avlideList = new ArrayList<List<String>>(); 
		Integer friendSelfUnread = 0;
		Integer friendOtherUnread = 0;
		Integer sysUnread = 0;
		for(FriendMessageSimpleStatisticsVo f : friendUnreadSelfList){
			friendSelfUnread += f.getUnReadNum();
		}
		for(FriendMessageSimpleStatisticsVo f : friendUnreadOtherList){
			friendOtherUnread += f.getUnReadNum();
		}
		for(SysMessageGbVo sys : sysMessageList){
			sysUnread += sys.getUnhandleStatusNum();
		}
		List<String> sysC = new ArrayList<String>();
		sysC.add("好友消息未读数量");
		sysC.add(friendSelfUnread.toString());
		avlideList.add(sysC);
		List<String> friendD = new ArrayList<String>();
		friendD.add("陌生人消息未读数量");
		friendD.add(friendOtherUnread.toString());
		avlideList.add(friendD);
		List<String> userC = new ArrayList<String>();
		userC.add("系统消息未读数量");
		userC.add(sysUnread.toString());
		avlideList.add(userC);
		return avlideList;
	}
}
