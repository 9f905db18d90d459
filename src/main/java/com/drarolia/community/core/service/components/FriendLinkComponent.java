/*
 * Creates and clears friend links between two users as a pair of mirrored rows, one owned by each
 * user. createFriendLink looks for an accepted link (status 1) in each direction and stops if both
 * are found. Otherwise it clears everything between the pair and writes two new rows with status
 * 0. Clearing runs once per direction: the owner's group memberships for the friend are deleted
 * with their group counters decremented, then the link rows are deleted.
 * createFriendLinkBindSysMessage adds a system message after creation.
 */
package com.drarolia.community.core.service.components;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.FriendGroupDAO;
import com.drarolia.community.core.dao.FriendGroupRefFriendLinkDAO;
import com.drarolia.community.core.dao.FriendLinkDAO;
import com.drarolia.community.core.dao.SysMessageDAO;
import com.drarolia.community.core.entity.FriendGroup;
import com.drarolia.community.core.entity.FriendGroupRefFriendLink;
import com.drarolia.community.core.entity.FriendLink;
import com.drarolia.community.core.entity.SysMessage;

import java.util.List;
import java.util.UUID;

public class FriendLinkComponent {

	//个人分组客户关系表
	private FriendGroupRefFriendLinkDAO friendGroupRefFriendLinkDAO;
	
	//个人分组
	private FriendGroupDAO friendGroupDAO;
	
	//个人联系表
	private FriendLinkDAO friendLinkDAO;
	
	private SysMessageDAO sysMessageDAO;
	
	//系统消息
	private SysMessageComponent sysMessageComponent;
	
	public FriendGroupRefFriendLinkDAO getFriendGroupRefFriendLinkDAO() {
		return friendGroupRefFriendLinkDAO;
	}

	public void setFriendGroupRefFriendLinkDAO(
			FriendGroupRefFriendLinkDAO friendGroupRefFriendLinkDAO) {
		this.friendGroupRefFriendLinkDAO = friendGroupRefFriendLinkDAO;
	}

	public FriendGroupDAO getFriendGroupDAO() {
		return friendGroupDAO;
	}

	public void setFriendGroupDAO(FriendGroupDAO friendGroupDAO) {
		this.friendGroupDAO = friendGroupDAO;
	}

	public FriendLinkDAO getFriendLinkDAO() {
		return friendLinkDAO;
	}

	public void setFriendLinkDAO(FriendLinkDAO friendLinkDAO) {
		this.friendLinkDAO = friendLinkDAO;
	}

	public SysMessageDAO getSysMessageDAO() {
		return sysMessageDAO;
	}

	public void setSysMessageDAO(SysMessageDAO sysMessageDAO) {
		this.sysMessageDAO = sysMessageDAO;
	}

	public SysMessageComponent getSysMessageComponent() {
		return sysMessageComponent;
	}

	public void setSysMessageComponent(SysMessageComponent sysMessageComponent) {
		this.sysMessageComponent = sysMessageComponent;
	}

	/**
     * 创建FriendLink。做存在性判断，存在不理。对于普通好友做两方双边插入。
     * 
     * @param friendLink      好友关系
     * @return 
     */
    public FriendLink createFriendLink(FriendLink friendLink) {
    	// This counts the directions that have an accepted link. Each loop breaks after its first
    	// hit, so the value ranges from 0 to 2.
    	Integer linkNum=0;//相互关注数
    	for (FriendLink frlk:getFriendLinkDAO().findFriendLinksByUserIDFriendUserID(Util.getHashNum(friendLink.getUserID(), 10), 0, friendLink.getUserID(), friendLink.getFriendUserID())) {
    		if (frlk.getLinkStatus()==1) {//好友
    			linkNum++;
    			break;
    		}
    	}
    	//反查
    	for (FriendLink frlk:getFriendLinkDAO().findFriendLinksByUserIDFriendUserID(Util.getHashNum(friendLink.getFriendUserID(), 10), 0, friendLink.getFriendUserID(), friendLink.getUserID())) {
    		if (frlk.getLinkStatus()==1) {//好友
    			linkNum++;
    			break;
    		}
    	}
    		
    	//已存在
    	if (linkNum==2) {
    		return friendLink;
    	}
		//清理自己的好友与分组信息
		//不存在好友关系
		//只改好友关系和数量
        //清除关联
		removeFriendLinkByUserIDFriendUserIDAutoClearData(friendLink.getUserID(),friendLink.getFriendUserID());
    	// The original user IDs and the first row's id are saved because the same object is
    	// changed for the mirrored row and restored afterwards.
    	Object[] objects=new Object[]{friendLink.getUserID(),friendLink.getFriendUserID(),UUID.randomUUID().toString()};
    	friendLink.setDirection(0);
    	friendLink.setLinkRelationship(0);
    	friendLink.setLinkStatus(0);//申请中
    	friendLink.setDelByFriend(0);//没有
    	friendLink.setGroupNum(0);
		friendLink.setId((String)objects[2]);
    	friendLink.setTableHashID(Util.getHashNum(friendLink.getUserID(), 10));
    	getFriendLinkDAO().insertFriendLink(friendLink);
    	//大B加小a
    	friendLink.setId(UUID.randomUUID().toString());
    	friendLink.setUserID((Long)objects[1]);
    	friendLink.setFriendUserID((Long)objects[0]);
    	friendLink.setTableHashID(Util.getHashNum(friendLink.getUserID(), 10));
		getFriendLinkDAO().insertFriendLink(friendLink); 
		//还原为大A加小b
    	friendLink.setId((String)objects[2]);
    	friendLink.setUserID((Long)objects[0]);
    	friendLink.setFriendUserID((Long)objects[1]);
    	friendLink.setTableHashID(Util.getHashNum(friendLink.getUserID(), 10));
        return friendLink;
    }
    
    /**
     * 创建FriendLink并发出系统消息通知
     * 
     * @param friendLink      好友关系
     * @param sysMessage      系统消息
     * @return 
     */
    public FriendLink createFriendLinkBindSysMessage(FriendLink friendLink,SysMessage sysMessage) {
    	//自动添加好友，并发出通知
    	createFriendLink(friendLink);
        //发系统消息通知
    	getSysMessageComponent().createSysMessage(sysMessage);
        // The message is created even when createFriendLink returned early because the link
        // already existed in both directions.
        return friendLink;
    }
    
    /**
     * 直接返回传入的好友关系
     * 
     * @param friendLink
     * @return
     * 
     */
    public FriendLink updateFriendLik(FriendLink friendLink) {
        return friendLink;
    }
    
    /**
     * 双方好友关系全部清除
     * 
     * @param userID
     * @param friendUserID
     * 
     */
    public void removeFriendLinkByUserIDFriendUserIDAutoClearData(Long userID,Long friendUserID) {
    	//第一步，解除用户之间的关联
    	removeFriendLinkByUserIDFriendUserIDAutoClearDataProcessor(userID,friendUserID);
    	//第二步，反向解除好友之间的关联
    	Long[] ids=new Long[]{userID,friendUserID};
    	// Swapping the pair clears the friend's side as well, so both users' links and memberships
    	// are removed.
    	removeFriendLinkByUserIDFriendUserIDAutoClearDataProcessor(ids[1],ids[0]);
    }
    
    /**
     * 单方向好友关系全部清除
     * 
     * @param userID
     * @param friendUserID
     * 
     */
    public void removeFriendLinkByUserIDFriendUserIDAutoClearDataProcessor(Long userID,Long friendUserID) {
    	//第一步，视为用户删除好友，处理好友分组、好友分组与好友关系表
    	//删除好友组-好友关系表,跨表的好友数目减一,好友数目减一,这个时候好友关系表中还存在内容
    	List<FriendGroupRefFriendLink> frfclist=friendGroupRefFriendLinkDAO.findFriendGroupRefFriendLinkByUserIDFriendUserID(Util.getHashNum(userID,10), userID, friendUserID);
    	FriendGroup friendGroup=null;
    	Integer num=-1;
    	for (FriendGroupRefFriendLink friendGroupRefFriendLink:frfclist) {
    		// Each membership row points to one of this user's groups. That group's total is
    		// lowered once per row.
    		friendGroup=friendGroupDAO.findFriendGroupByIDUserID(Util.getHashNum(userID, 10), friendGroupRefFriendLink.getFriendGroupID(), userID);
    		// The result is floored at zero, so a group at 0 stays at 0.
    		num=friendGroup.getTotalNum()-1;
    		friendGroup.setTotalNum(num<0?0:num);
    		friendGroup.setTableHashID(Util.getHashNum(userID, 10));
    		friendGroupDAO.updateFriendGroup(friendGroup);
    		
    		friendGroupRefFriendLinkDAO.deleteFriendGroupRefFriendLinkByIDUserID(Util.getHashNum(userID,10), friendGroupRefFriendLink.getId(), friendGroupRefFriendLink.getUserID());
		}
    	//第二步，删除好友关系表
    	List<FriendLink> fllist=null;
    	fllist=friendLinkDAO.findFriendLinksByUserIDFriendUserID(Util.getHashNum(userID,10), 0, userID, friendUserID);
    	// Every link row returned for this direction is deleted, not only the first.
    	for (FriendLink friendLink:fllist) {
    		friendLinkDAO.deleteFriendLinkByID(Util.getHashNum(userID,10),friendLink.getId());
		}
    }
	
}
