/*
 * Keeps a user's friend links sorted into that user's friend groups. Each membership row is
 * matched by two counters: the group's total count and the link's group count. The single creator
 * checks for an existing row before it inserts and increments. The batch creator builds rows from
 * user info, group and link lookups and passes each one to the single creator. The removal paths
 * lower both counters, floored at zero, before deleting the row. handleUserGroupBatch joins these
 * steps by removing all of a friend's current memberships and then adding back the requested
 * groups.
 */
package com.drarolia.community.core.service.components;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.dao.FriendGroupDAO;
import com.drarolia.community.core.dao.FriendGroupRefFriendLinkDAO;
import com.drarolia.community.core.dao.FriendLinkDAO;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.entity.FriendGroup;
import com.drarolia.community.core.entity.FriendGroupRefFriendLink;
import com.drarolia.community.core.entity.FriendLink;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class FriendGroupRefFriendLinkComponent {

	/**
	 * None of these DAOs is checked for null. All four must be set through the setters before any
	 * create or remove method runs.
	 */
	private CuserInfoDAO cuserInfoDAO;
	private FriendGroupRefFriendLinkDAO friendGroupRefFriendLinkDAO;
	private FriendGroupDAO friendGroupDAO;
	private FriendLinkDAO friendLinkDAO;
	
    public CuserInfoDAO getCuserInfoDAO() {
		return cuserInfoDAO;
	}

	public void setCuserInfoDAO(CuserInfoDAO cuserInfoDAO) {
		this.cuserInfoDAO = cuserInfoDAO;
	}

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

	/**
     * 创建FriendGroupRefFriendLink。 如果关系存在，则不理。
     * 
     * @param friendGroupRefFriendLink 
     * @return 
     * 1、要做存在判断，存在不重复创建
     * 2、好友组增加数量
     */
    public FriendGroupRefFriendLink createFriendGroupRefFriendLink(FriendGroupRefFriendLink friendGroupRefFriendLink) {
    	//不存在自动加入，存在不操作
    	Integer recordNum=friendGroupRefFriendLinkDAO.findFriendGroupRefFriendLinkByFriendGroupIDFriendLinkIDUserIDCount(Util.getHashNum(friendGroupRefFriendLink.getUserID(), 10), friendGroupRefFriendLink.getFriendGroupID(),friendGroupRefFriendLink.getFriendLinkID(),friendGroupRefFriendLink.getUserID());
    	// A count above zero means this group already holds this link for this user. The argument
    	// comes back as passed, with no insert and no counter change, so repeated calls do not
    	// inflate the counts.
    	if (recordNum>0) {
			return friendGroupRefFriendLink;
		}
    	// The id, table hash and direction 0 set here overwrite anything the caller set, so the
    	// UUID assigned by the batch path is replaced.
    	friendGroupRefFriendLink.setId(UUID.randomUUID().toString());
    	friendGroupRefFriendLink.setTableHashID(Util.getHashNum(friendGroupRefFriendLink.getUserID(), 10));
    	friendGroupRefFriendLink.setDirection(0);
    	getFriendGroupRefFriendLinkDAO().insertFriendGroupRefFriendLink(friendGroupRefFriendLink);
    	//好友分组数量增加
    	FriendGroup friendGroup=getFriendGroupDAO().findFriendGroupByIDUserID(Util.getHashNum(friendGroupRefFriendLink.getUserID(),10),friendGroupRefFriendLink.getFriendGroupID(),friendGroupRefFriendLink.getUserID() );
    	// If the group is missing, that counter is skipped silently, but the membership row above
    	// has already been inserted.
    	if (friendGroup!=null) {
    		// Example: a group with totalNum 3 is written back with 4.
    		friendGroup.setTotalNum(friendGroup.getTotalNum()+1);
    		friendGroup.setTableHashID(Util.getHashNum(friendGroup.getUserID(),10));
    		getFriendGroupDAO().updateFriendGroup(friendGroup);
		}
    	//好友客户分组数量增加
    	FriendLink friendLink=getFriendLinkDAO().findFriendLinkByID(Util.getHashNum(friendGroupRefFriendLink.getUserID(), 10), friendGroupRefFriendLink.getFriendLinkID());
    	if (friendLink!=null) {
        	friendLink.setGroupNum(friendLink.getGroupNum()+1);
        	// The table hash for this update comes from the membership's user ID, not from the
        	// loaded link.
        	friendLink.setTableHashID(Util.getHashNum(friendGroupRefFriendLink.getUserID(), 10));
        	getFriendLinkDAO().updateFriendLink(friendLink);
		}
        return friendGroupRefFriendLink;
    }
    
    /**
     * 将好友们加入到好友分组中
     * 
     * @param userID          用户ID
     * @param friendUserIDs   好友IDs
     * @param friendGroupID   好友分组ID
     * 1、不存在判断，要不然数量统计准确
     */
    public void createFriendGroupRefFriendLinkBatch(Long userID,List<Long> friendUserIDs,String friendGroupID) {
    	Long keyID=0l;
    	//用户信息
    	CuserInfo userInfo=null;
    	//好友分组
    	FriendGroup friendGroup=null;
    	//好友关系
    	FriendLink FriendLink=null;
		FriendGroupRefFriendLink friendGroupRefFriendLink=null;
        // Each element is read through toString and Long.parseLong, so any element whose text is a
        // long works. Non-numeric text throws NumberFormatException, and the remaining IDs are not
        // processed.
        for (Object obj:friendUserIDs) {
        	keyID=Long.parseLong(obj.toString());
        	userInfo=getCuserInfoDAO().findCuserInfoByID(keyID);
        	//查询所在组，查询不到则丢弃
        	friendGroup=getFriendGroupDAO().findFriendGroupByIDUserID(Util.getHashNum(userID, 10), friendGroupID, userID);
        	//好友关系，查询不到则丢弃
        	List<FriendLink> friendLinks=getFriendLinkDAO().findFriendLinksByUserIDFriendUserID(Util.getHashNum(userID, 10), 0, userID, keyID);
        	// When several links come back, only the first is used. Its id becomes the
        	// membership's friendLinkID.
        	FriendLink=friendLinks.isEmpty()?null:friendLinks.get(0);
            // A friend with no user record, no group or no link is skipped without error, so no
            // counter is touched for it.
            if (userInfo!=null&&friendGroup!=null&&FriendLink!=null) {
            	//好友信息
            	friendGroupRefFriendLink=new FriendGroupRefFriendLink();
            	friendGroupRefFriendLink.setId(UUID.randomUUID().toString());
            	friendGroupRefFriendLink.setFriendGroupID(friendGroupID);
            	friendGroupRefFriendLink.setGroupName(friendGroup.getGroupName());
            	friendGroupRefFriendLink.setFriendLinkID(FriendLink.getId());
            	friendGroupRefFriendLink.setUserID(userID);
            	friendGroupRefFriendLink.setFriendUserID(keyID);
            	friendGroupRefFriendLink.setFriendUserName(userInfo.getUserName());
            	friendGroupRefFriendLink.setFriendRealName(userInfo.getRealName());
            	friendGroupRefFriendLink.setFriendEmail(userInfo.getEmail());
            	//好友关系
            	friendGroupRefFriendLink.setLinkRelationship(FriendLink.getLinkRelationship());
            	friendGroupRefFriendLink.setDirection(0);
            	friendGroupRefFriendLink.setLinkStatus(FriendLink.getLinkStatus());
            	friendGroupRefFriendLink.setDelByFriend(FriendLink.getDelByFriend());
            	friendGroupRefFriendLink.setCreateTime(System.currentTimeMillis());
            	//转给创建者，可能会不理
            	createFriendGroupRefFriendLink(friendGroupRefFriendLink);
			}
		}
    	
    }
	
	/**
     * 给用户分组
     * 
     * @param userID          用户ID
     * @param friendUserID    好友ID
     * @param friendGroupIDs  好友分组
     * 当friendGroupIDs长度为0的情况，说明是删除，其他为批量添加或删除
     */
    public void handleUserGroupBatch(Long userID,Long friendUserID,List friendGroupIDs) {
    	//先删除再插入
    	final List list=new ArrayList();
    	// The friend ID is wrapped in a one-element list so that the batch creator can serve a
    	// single friend.
    	list.add(Long.parseLong(friendUserID.toString()));
    	//批量删除用户在哪些分组中
    	List frfclist=getFriendGroupRefFriendLinkDAO().findFriendGroupRefFriendLinkByUserIDFriendUserID(Util.getHashNum(userID,10), userID, friendUserID);
    	// Current group IDs are stored as byte arrays because the remove method decodes each
    	// element with new String(byte[]). Both directions use the platform default charset.
    	List friendGroupIDsByte=new ArrayList();
    	for (Object obj:frfclist) {
    		FriendGroupRefFriendLink friendGroupRefFriendLink=(FriendGroupRefFriendLink)obj;
    		friendGroupIDsByte.add(friendGroupRefFriendLink.getFriendGroupID().getBytes());
		}
    	// Removal runs before insertion, so counters drop for every old group and rise again only
    	// for the requested ones. An empty friendGroupIDs leaves the friend in no group.
    	removeFriendGroupRefFriendLinkByUserIDFriendUserIDFriendGroupIds(userID, friendUserID, friendGroupIDsByte);
    	for (Object obj:friendGroupIDs) {
			// Each element must be a byte[], or a ClassCastException is thrown. Example:
			// memberships are [A,B] and the request is [B,C]. A and B are decremented, then B and
			// C are incremented, for a net change of A -1 and C +1.
			createFriendGroupRefFriendLinkBatch(userID, list, new String((byte[])obj));
		}
    }
    
    /**
     * 以用户身份减少好友的分组数量
     * 
     * @param frefcID
     * @param userID
     */
    public void removeFriendGroupRefFriendLinkByIDUserID(String frefcID,Long userID) {
    	//获取
    	FriendGroupRefFriendLink friendGroupRefFriendLink=getFriendGroupRefFriendLinkDAO().findFriendGroupRefFriendLinkByIDUserID(Util.getHashNum(userID, 10), frefcID, userID);
    	// An unknown id or a row owned by another user leaves everything unchanged.
    	if (friendGroupRefFriendLink==null) {
			return;
		}
    	//好友分组
    	FriendGroup friendGroup=getFriendGroupDAO().findFriendGroupByIDUserID(Util.getHashNum(friendGroupRefFriendLink.getUserID(),10), friendGroupRefFriendLink.getFriendGroupID(),userID);
    	if (friendGroup!=null) {
    		friendGroup.setTableHashID(Util.getHashNum(friendGroupRefFriendLink.getUserID(),10));
			// The result is floored at zero, so a group already at 0 stays at 0 instead of
			// becoming -1.
			Integer num=friendGroup.getTotalNum()-1;//当前组客门数目减一
			friendGroup.setTotalNum(num<0?0:num);
			getFriendGroupDAO().updateFriendGroup(friendGroup);
		}
    	//好友关系
    	FriendLink friendLink=getFriendLinkDAO().findFriendLinkByID(Util.getHashNum(friendGroupRefFriendLink.getUserID(), 10), friendGroupRefFriendLink.getFriendLinkID());
    	if (friendLink!=null) {
			friendLink.setTableHashID(Util.getHashNum(friendGroupRefFriendLink.getUserID(), 10));
			Integer num=friendLink.getGroupNum()-1;//所在分组数量减一
			friendLink.setGroupNum(num<0?0:num);
			getFriendLinkDAO().updateFriendLink(friendLink);
		}
    	//删除FriendGroupRefFriendLink
    	getFriendGroupRefFriendLinkDAO().deleteFriendGroupRefFriendLinkByIDUserID(Util.getHashNum(userID, 10), frefcID, userID);
    }
    
    /**
     * 以用户身份减少分组中好友的数量
     * 
     * @param userID
     * @param friendUserID
     * @param friendGroupIDs
     */
    public void removeFriendGroupRefFriendLinkByUserIDFriendUserIDFriendGroupIds(Long userID,Long friendUserID,List friendGroupIDs) {
    	List list=null;
    	FriendGroupRefFriendLink friendGroupRefFriendLink=null;
    	FriendGroup friendGroup=null;
    	FriendLink friendLink=null;
    	String friendGroupID=null;
    	// Each element is decoded with new String(byte[]) to get the group ID.
    	for (Object obj:friendGroupIDs) {
    		friendGroupID=new String((byte[])obj);
        	//先删除这里面的好友分组信息
    		list=getFriendGroupRefFriendLinkDAO().findFriendGroupRefFriendLinkByUserIDFriendUserIDFriendGroupID(Util.getHashNum(userID,10), userID, friendUserID, friendGroupID);
    		// A group ID with no membership row for this friend is skipped, so IDs that do not
    		// match are harmless.
    		if (list.size()==0) {
    			continue;
			}
    		// Each group ID removes only the first matching row. If more than one row matches, the
    		// others remain and their counters are not changed.
    		friendGroupRefFriendLink=(FriendGroupRefFriendLink)list.get(0);
    		friendGroup=getFriendGroupDAO().findFriendGroupByIDUserID(Util.getHashNum(friendGroupRefFriendLink.getUserID(), 10), friendGroupRefFriendLink.getFriendGroupID(), userID);
        	if (friendGroup!=null) {
        		friendGroup.setTableHashID(Util.getHashNum(friendGroupRefFriendLink.getUserID(), 10));
    			int num=friendGroup.getTotalNum()-1;
    			friendGroup.setTotalNum(num<0?0:num);
    			getFriendGroupDAO().updateFriendGroup(friendGroup);
    		}
        	
        	//好友客户分组数量减少
        	friendLink=getFriendLinkDAO().findFriendLinkByID(Util.getHashNum(friendGroupRefFriendLink.getUserID(), 10), friendGroupRefFriendLink.getFriendLinkID());
        	
        	if (friendLink!=null) {
				friendLink.setTableHashID(Util.getHashNum(friendGroupRefFriendLink.getUserID(), 10));
				int num=friendLink.getGroupNum()-1;
				friendLink.setGroupNum(num<0?0:num);
				getFriendLinkDAO().updateFriendLink(friendLink);
			}
        	//删除
        	getFriendGroupRefFriendLinkDAO().deleteFriendGroupRefFriendLinkByIDUserID(Util.getHashNum(userID, 10), friendGroupRefFriendLink.getId(), userID);
		}
    }

}
