/*
 * Serves a user's private messages with friends, working through FriendMessageDAO and
 * FriendMessageComponent. Every DAO call gets as its first argument Util.getHashNum of the owning
 * user's ID with 50. Conversations are keyed by a data flag built as selfUserID + "-" +
 * friendUserID, so user 12 talking to user 34 uses "12-34". Write methods log failures and rethrow
 * them as CommunityException, while read methods pass DAO results through, some of them enriched
 * by the component first. Page and count methods come in pairs that take the same filter
 * arguments, so a caller can match a page with its total.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.FriendMessageDAO;
import com.drarolia.community.core.entity.FriendMessage;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.FriendMessageService;
import com.drarolia.community.core.service.components.FriendMessageComponent;
import com.drarolia.community.core.vo.FriendMessageCollect;
import com.drarolia.community.core.vo.FriendMessageSimpleStatisticsVo;
import com.drarolia.community.core.vo.FriendMessageVo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FriendMessageServiceImp implements FriendMessageService {

	private static final Log logger = LogFactory.getLog(FriendMessageServiceImp.class);
	
	/**
	 * Both collaborators are injected through the setters below and must be set before any other
	 * method runs; no method checks them for null.
	 */
	private FriendMessageDAO friendMessageDAO;
	private FriendMessageComponent friendMessageComponent;
	
	public FriendMessageDAO getFriendMessageDAO() {
		return friendMessageDAO;
	}
	public void setFriendMessageDAO(FriendMessageDAO friendMessageDAO) {
		this.friendMessageDAO = friendMessageDAO;
	}
	public FriendMessageComponent getFriendMessageComponent() {
		return friendMessageComponent;
	}
	public void setFriendMessageComponent(FriendMessageComponent friendMessageComponent) {
		this.friendMessageComponent = friendMessageComponent;
	}
	public FriendMessage createFriendMessage(FriendMessage friendMessage)
			throws CommunityException {
		
		try {
			// Creation goes through the component rather than the DAO, and the caller's own
			// instance is returned, so any fields the component sets on it are visible to the
			// caller.
			this.friendMessageComponent.createFriendMessge(friendMessage);
		} catch(Exception e){
			
			logger.error(e);
			throw new CommunityException(e);
		}
		
		return friendMessage;
	}
	
	public void createFriendMessageBatch(List<FriendMessage> friendMessageList)
	        throws CommunityException {
	    try {
	        // Messages are created one by one in list order; the first failure ends the loop and
	        // the whole call fails with CommunityException, leaving later messages unprocessed.
	        for(FriendMessage msg : friendMessageList){
	            this.friendMessageComponent.createFriendMessge(msg);
	        }
	    } catch(Exception e){
	        logger.error(e);
            throw new CommunityException(e);
	    }
	}
	
	public FriendMessage updateFriendMessage(FriendMessage friendMessage)
			throws CommunityException {
		
		try {
		    // The table hash follows the direction: direction 0 hashes the sender's ID and any
		    // other value hashes the recipient's, e.g. direction 1 from user 5 to user 9 hashes 9.
		    if(friendMessage.getDirection() == 0){
		        friendMessage.setTableHashID(com.drarolia.community.core.comm.Util.getHashNum(friendMessage.getFromUserID(),50));
		    } else {
		        friendMessage.setTableHashID(com.drarolia.community.core.comm.Util.getHashNum(friendMessage.getToUserID(),50));
		    }
			this.friendMessageDAO.updateFriendMessage(friendMessage);
		} catch(Exception e){
			
			logger.error(e);
			throw new CommunityException(e);
		}
		
		return friendMessage;
	}
	
	public void updateFriendMessageIsRead(Long selfUserID,Long friendUserID,Long createTime)
			throws CommunityException {
		try {
			// The hash comes from selfUserID, so the owner's side of the conversation is the one
			// updated; createTime is passed to the DAO unchanged.
			this.friendMessageDAO.updateFriendMessageIsRead(com.drarolia.community.core.comm.Util.getHashNum(selfUserID,50),selfUserID,friendUserID, createTime);
		} catch (Exception e) {
			
			logger.error(e);
			throw new CommunityException(e);
		}
		
	}
	
	public boolean updateFriendMessageIsReadBatch(Long userID,List<String> friendMessageIDList,Long friendUserID)
			throws CommunityException {
		try {
			this.friendMessageDAO.updateFriendMessageIsReadBatch(com.drarolia.community.core.comm.Util.getHashNum(userID,50),userID,friendMessageIDList,friendUserID);
		} catch (Exception e) {
			
			logger.error(e);
			throw new CommunityException(e);
		}
		// Returns true whenever the DAO call completes; a failure surfaces as CommunityException,
		// never as false.
		return true;
	}
	
	public Integer updateCuserDataNewFriendMsgNumClear(Long id)
			throws CommunityException {
		Integer rtnValue = null;
		try {
			// Returns whatever Integer the component produces, without checking it.
			rtnValue = this.getFriendMessageComponent().updateCuserDataNewFriendMsgNumClear(id);
		} catch (Exception e) {
			
			logger.error(e);
			throw new CommunityException(e);
		}
		return rtnValue;
	}
	
	public void removeFriendMessageByIDSelfUserID(String id,Long selfUserID)
			throws CommunityException {
		
		// Unlike the neighbouring write methods, this call has no try block, so DAO exceptions
		// propagate as thrown, without logging or wrapping into CommunityException.
		this.friendMessageDAO.deleteFriendMessageByIDSelfUserID(com.drarolia.community.core.comm.Util.getHashNum(selfUserID,50),id,selfUserID);
	}
	
	public void removeFriendMessageBySelfUserIDFriendUserIDsBatch(Long selfUserID,List<Long> friendUserIDs)
			throws CommunityException {
		
		List<String> dataFlags = new ArrayList<String>();
		
		Long fui = 0L;
		// Each friend ID becomes its data flag, e.g. self 12 with friends [34, 56] gives ["12-34",
		// "12-56"]. This loop runs outside the try block, so a null element fails with an
		// unwrapped NullPointerException. An empty list passes an empty flag list to the DAO.
		for(Object fuid : friendUserIDs){
			fui = Long.parseLong(fuid.toString());
			dataFlags.add(selfUserID + "-" + fui);
		}
		try {
			this.friendMessageDAO.deleteFriendMessageBySelfUserIDDataFlagBatch(com.drarolia.community.core.comm.Util.getHashNum(selfUserID,50),selfUserID,dataFlags);
		} catch (Exception e) {
			
			logger.error(e);
			throw new CommunityException(e);
		}
	}
	
	public void removeFriendMessageByIDsSelfUserIDFriendUserIDBatch(List<String> idList,Long selfUserID,Long friendUserID)
			throws CommunityException {
		try {
			// The DAO receives both the message IDs and the data flag of the conversation between
			// selfUserID and friendUserID.
			this.friendMessageDAO.deleteFriendMessageByIDsSelfUserIDFriendUserIDBatch(com.drarolia.community.core.comm.Util.getHashNum(selfUserID,50),idList,selfUserID,selfUserID + "-" + friendUserID);
		} catch (Exception e) {
			
			logger.error(e);
			throw new CommunityException(e);
		}
	}
	
	public List<FriendMessageVo> findFriendMessageVoByUserIDFriendUserIDPage(Long selfUserID,Long friendUserID, String sortField,String sortType,Integer pageNum,Integer pageSize){
		
		// Sorting is fixed to CreateTime descending here; the sortField and sortType arguments are
		// not passed on.
		return this.friendMessageDAO.findFriendMessageVoByDataFlagPage(com.drarolia.community.core.comm.Util.getHashNum(selfUserID,50),selfUserID + "-" + friendUserID, "CreateTime", "Desc", pageNum, pageSize);
	}
	
	public Integer findFriendMessageVoByUserIDFriendUserIDCount(Long selfUserID,Long friendUserID){
		
		// Built the same way as the flag in the page query above, so the count covers the same
		// conversation.
		String dataFlagID = selfUserID + "-" + friendUserID;
		
		return this.friendMessageDAO.findFriendMessageVoByDataFlagCount(com.drarolia.community.core.comm.Util.getHashNum(selfUserID,50),dataFlagID);
	}

	public List<FriendMessageSimpleStatisticsVo> findFriendMessageSimpleStatisticsVoPage(Long selfUserID,String sortField,String sortType,Integer pageNum,Integer pageSize){
		
		// Unlike the per-friend queries, the statistics calls pass selfUserID alone with no data
		// flag, and the sort arguments are forwarded as given.
		return this.friendMessageDAO.findFriendMessageSimpleStatisticsVoPage(com.drarolia.community.core.comm.Util.getHashNum(selfUserID,50),selfUserID,sortField,sortType,pageNum,pageSize);
	}
	
	public Integer findFriendMessageSimpleStatisticsVoCount(Long selfUserID){
		
		return this.friendMessageDAO.findFriendMessageSimpleStatisticsVoCount(com.drarolia.community.core.comm.Util.getHashNum(selfUserID,50),selfUserID);
	}
	
	public List<FriendMessageSimpleStatisticsVo> findFriendMessageSimpleStatisticsVoByLinkStatusPage(Long selfUserID,Integer linkStatusID,String sortField,String sortType,Integer pageNum,Integer pageSize){
		
		return this.friendMessageDAO.findFriendMessageSimpleStatisticsVoByLinkStatusPage(com.drarolia.community.core.comm.Util.getHashNum(selfUserID,50),selfUserID,linkStatusID,sortField,sortType,pageNum,pageSize);
	}
	
	public Integer findFriendMessageSimpleStatisticsVoByLinkStatusCount(Long selfUserID,Integer linkStatusID){
		
		return this.friendMessageDAO.findFriendMessageSimpleStatisticsVoByLinkStatusCount(com.drarolia.community.core.comm.Util.getHashNum(selfUserID,50),selfUserID,linkStatusID);
	}
	
	public List<FriendMessage> findFriendMessageByDataFlagPage(Long selfUserID,Long friendUserID, String sortField,String sortType,Integer pageNum,Integer pageSize){
		List<FriendMessage> rtnValue = null;
		// The DAO's page of conversation rows goes through the component's
		// findFriendMessageDetail, and what that method builds is returned.
		rtnValue = this.getFriendMessageComponent().findFriendMessageDetail(this.getFriendMessageDAO().findFriendMessageByDataFlagPage(com.drarolia.community.core.comm.Util.getHashNum(selfUserID,50),selfUserID + "-" + friendUserID, sortField, sortType, pageNum, pageSize));
		
		return rtnValue;
	}
	
	public Integer findFriendMessageByDataFlagCount(Long selfUserID,Long friendUserID){
		
		Integer rtnValue = null;
		
		rtnValue = this.getFriendMessageDAO().findFriendMessageByDataFlagCount(com.drarolia.community.core.comm.Util.getHashNum(selfUserID,50),selfUserID + "-" + friendUserID);
		
		return rtnValue;
	}
	
	public List<FriendMessageCollect> findFriendMessageCollectAllPage(Long selfUserID, Integer pageNum, Integer pageSize) {
		List<FriendMessageCollect> rtnValue = null;
		
		// Collected messages across all of the user's conversations are fetched a page at a time,
		// then expanded by findFriendMessageCollectDetail.
		rtnValue = this.getFriendMessageComponent().findFriendMessageCollectDetail(this.getFriendMessageDAO().findFriendMessageCollectAllPage(com.drarolia.community.core.comm.Util.getHashNum(selfUserID, 50), selfUserID, pageNum, pageSize));
		
		return rtnValue;
	}

	public Integer findFriendMessageCollectAllCount(Long selfUserID) {
		Integer rtnValue = null;
		
		rtnValue = this.getFriendMessageDAO().findFriendMessageCollectAllCount(com.drarolia.community.core.comm.Util.getHashNum(selfUserID, 50), selfUserID);
		
		return rtnValue;
	}

	public List<FriendMessageCollect> findFriendMessageCollectUserOrBrandPage(Long selfUserID, Integer userFlag, Integer brandFlag, Integer pageNum, Integer pageSize) {
		List<FriendMessageCollect> rtnValue = null;
		
		// Flags are normalised so that only a value of 1 survives, and 1 on both sides clears
		// both: (1,0) becomes (1,null), while (1,1) and (0,0) become (null,null). Both flags must
		// be non-null, since comparing them with 1 unboxes them.
		if(userFlag == 1 && brandFlag == 1){
			userFlag = null;
			brandFlag = null;
		}else{
		    
			if(userFlag != 1) userFlag = null;
			if(brandFlag != 1) brandFlag = null;
		}
		rtnValue = this.getFriendMessageComponent().findFriendMessageCollectDetail(this.getFriendMessageDAO().findFriendMessageCollectUserOrBrandPage(com.drarolia.community.core.comm.Util.getHashNum(selfUserID, 50), selfUserID, userFlag, brandFlag, pageNum, pageSize));
		
		return rtnValue;
	}

	public Integer findFriendMessageCollectUserOrBrandCount(Long selfUserID, Integer userFlag, Integer brandFlag) {
		Integer rtnValue = null;
		
		// Same normalisation as in the page method, so the count uses the same filter as the page.
		if(userFlag == 1 && brandFlag == 1){
			userFlag = null;
			brandFlag = null;
		}else{
			if(userFlag != 1) userFlag = null;
			if(brandFlag != 1) brandFlag = null;
		}
		
		rtnValue = this.getFriendMessageDAO().findFriendMessageCollectUserOrBrandCount(com.drarolia.community.core.comm.Util.getHashNum(selfUserID, 50), selfUserID, userFlag, brandFlag);
		
		return rtnValue;
	}

	public List<FriendMessage> findFriendMessageBySelfUIDOtherUIDs(Long selfUserID,String otherUserIDs) {
		List<FriendMessage> rtnValue = null;
		
		FriendMessage fm = null;
		rtnValue = new ArrayList<FriendMessage>();
		// One DAO lookup runs per element of Util.splitByComma(otherUserIDs), in that order, and
		// each result is added as returned; with self 12, the elements "34" and "56" look up flags
		// "12-34" and "12-56" and yield two entries.
		for(String fuid : com.drarolia.community.core.comm.Util.splitByComma(otherUserIDs)){
			fm = this.getFriendMessageDAO().findFriendMessageOneByDataFlag(com.drarolia.community.core.comm.Util.getHashNum(selfUserID,50), selfUserID + "-" + fuid);
			rtnValue.add(fm);
		}
		
		return rtnValue;
	}

	public List<FriendMessage> findFriendMessageByKeywordsPage(Long selfUserID, String keywords, String sortField, String sortType, Integer pageNum, Integer pageSize) {
		List<FriendMessage> rtnValue = null;
		
		rtnValue = this.getFriendMessageComponent().findFriendMessageDetail(this.getFriendMessageDAO().findFriendMessageByKeywordsPage(com.drarolia.community.core.comm.Util.getHashNum(selfUserID, 50), selfUserID, keywords, sortField, sortType, pageNum, pageSize));
		
		return rtnValue;
	}

	public Integer findFriendMessageByKeywordsCount(Long selfUserID, String keywords) {
		// The initial 0 is always overwritten by the DAO's value, so a null from the DAO comes
		// back as null.
		Integer rtnValue = 0;
		
		rtnValue = this.getFriendMessageDAO().findFriendMessageByKeywordsCount(com.drarolia.community.core.comm.Util.getHashNum(selfUserID, 50), selfUserID, keywords);
		
		return rtnValue;
	}
}
