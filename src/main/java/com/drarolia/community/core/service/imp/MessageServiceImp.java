/*
 * Stores each private message twice, once in the sender's partition and once in the recipient's,
 * each chosen by hashing a user ID with 10 as the second argument, and links replies into
 * conversation chains through pid. createMessage writes the two copies: the sender copy as
 * direction 0 and read, the recipient copy as direction 1 and unread. Update, delete and every
 * query recompute the partition from the user whose copy is wanted. The chain methods read a
 * conversation head (at most one row) plus its replies (rows whose pid equals messageID) from that
 * user's partition, and the Header, Content and Count variants expose each part separately.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.MessageDAO;
import com.drarolia.community.core.entity.Message;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.MessageService;
import com.drarolia.community.core.vo.MessagePidFuidVo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/***
 * 消息数据服务实现类
 *
 */
public class MessageServiceImp implements MessageService {

	private static final Log logger = LogFactory.getLog(MessageServiceImp.class);
	// 消息数据DAO
	private MessageDAO messageDAO;

	
	/**
	 * @return the messageDAO
	 */
	public MessageDAO getMessageDAO() {
		return messageDAO;
	}
	/**
	 * @param messageDAO the messageDAO to set
	 */
	public void setMessageDAO(MessageDAO messageDAO) {
		this.messageDAO = messageDAO;
	}

	
	
	
	/*******************************************************************************************************************************
	                                                    public API
	********************************************************************************************************************************/
	
	
	/*
	 * (non-Javadoc)
	 * @see com.drarolia.community.core.service.MessageService#createMessage(com.drarolia.community.core.entity.Message)
	 */  			                           
	@Override
	public Message createMessage(Message message) throws CommunityException {
		try {

			// Two ids are drawn up front, ids[0] for the sender's copy and ids[1] for the
			// recipient's; on a first message they also become the forward and reverse
			// conversation flags.
			Boolean isFirst = false;//该会话的首封私信
			String[] ids={UUID.randomUUID().toString(),UUID.randomUUID().toString()};
			message.setId(ids[0]);
			
			// Null is treated like empty, so either value starts a new conversation.
			if(message.getFlagIDForward() == null){
				message.setFlagIDForward("");
			}
			
			// Example: a first message from user A to user B with ids [x, y] stores A's copy as id
			// x and B's copy as id y, both carrying flagIDForward x and flagIDReverse y. A later
			// reply passes in those flags, so its sender copy gets pid x and its recipient copy
			// gets pid y.
			if(message.getFlagIDForward().isEmpty()){ //首次发送
				message.setFlagIDForward(ids[0]);
				message.setFlagIDReverse(ids[1]);
				isFirst = true;
			}else{//非首次，即在以前的会话中回复
				// A reply relies on the caller also supplying flagIDReverse, which the recipient
				// copy uses as its pid below.
				message.setPid(message.getFlagIDForward());
			}
			
			//设置一条信息为发送
			message.setTableHashID(Util.getHashNum(message.getFromUserID(),10));
			// Sender copy: partition from fromUserID, direction 0, marked as already read.
			message.setDirection(0);
			message.setIsRead(1);
			getMessageDAO().insertMessage(message);
			//设置另一条消息为接收
			//判断是否是会话的首次发信
			if(!isFirst){//非首次，即在以前的会话中回复
				// On a first message pid keeps whatever the caller set, for both copies.
				message.setPid(message.getFlagIDReverse());
			}
			// The object is then rewritten as the recipient copy: the second id, the recipient's
			// partition, direction 1 and unread.
			message.setId(ids[1]);
			message.setTableHashID(Util.getHashNum(message.getToUserID(),10));
			message.setDirection(1);
			message.setIsRead(0);
			getMessageDAO().insertMessage(message);
			// Only the id is restored. The returned object carries the sender copy's id but keeps
			// the recipient copy's partition, direction 1 and isRead 0.
			message.setId(ids[0]);
			
		} catch(Exception ex) {
			// A failure after the first insert is still reported only as CommunityException; the
			// sender copy is not removed here.
			logger.error(ex);
			throw new CommunityException(ex);
		}
		return message;
	}

	
	/*
	 * (non-Javadoc)
	 * @see com.drarolia.community.core.service.MessageService#updateMessage(com.drarolia.community.core.entity.Message)
	 */  	
	@Override
	public Message updateMessage(Message message) throws CommunityException {
		try {
			
			// direction is unboxed, so it must be set. 1 routes to the recipient's partition and
			// any other value to the sender's, matching where createMessage stored each copy.
			if(message.getDirection()==1){
				message.setTableHashID(Util.getHashNum(message.getToUserID(), 10));
				getMessageDAO().updateMessage(message);
			}else{
				message.setTableHashID(Util.getHashNum(message.getFromUserID(), 10));
				getMessageDAO().updateMessage(message);
			}
			
		} catch(Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
		return message;
	}
	
	
	/*
	 * (non-Javadoc)
	 * @see com.drarolia.community.core.service.MessageService#removeMessageByID(java.lang.Long, java.lang.String)
	 */  	
	@Override
	public void removeMessageByID(Long userID, String messageID)
			throws CommunityException {
		try {
			
			// userID must be the owner of the copy being deleted, since the id is looked up only
			// in that user's partition; the other participant's copy, which has its own id, is
			// untouched.
			getMessageDAO().deleteMessageByID(Util.getHashNum(userID, 10),messageID);
			
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
		
	}

	
	
	/*
	 * (non-Javadoc)
	 * @see com.drarolia.community.core.service.MessageService#findMessageByID(java.lang.Long, java.lang.String)
	 */  
	@Override
	public Message findMessageByID(Long userID, String messageID) {
		
		// The same rule applies here: userID selects the partition, so only that user's copy can
		// be found.
		return getMessageDAO().findMessageByID(Util.getHashNum(userID, 10), messageID);
	}

	
	
	/*
	 * (non-Javadoc)
	 * @see com.drarolia.community.core.service.MessageService#findMessagesByFromUserIDPage(java.lang.Long, java.lang.String, java.lang.String, java.lang.Integer, java.lang.Integer)
	 */  
	@Override
	public List<Message> findMessagesByFromUserIDPage(Long userID,
			String orderField, String orderType, Integer pageIndex,
			Integer pageSize) {
		// This and the list and count queries below route by the given user and pass the same
		// userID again as a filter; ordering and paging values go to the DAO unchanged.
		return getMessageDAO().findMessagesByFromUserIDPage(Util.getHashNum(userID, 10), userID, orderField,
	            orderType, pageIndex, pageSize);
	}


	
	/*
	 * (non-Javadoc)
	 * @see com.drarolia.community.core.service.MessageService#findMessagesByFromUserIDCount(java.lang.Long)
	 */   
	@Override
	public Integer findMessagesByFromUserIDCount(Long userID) {
		return getMessageDAO().findMessagesByFromUserIDCount(Util.getHashNum(userID, 10), userID);
	}

	
	
	/*
	 * (non-Javadoc)
	 * @see com.drarolia.community.core.service.MessageService#findMessagesByFromUserIDIsReadIsDelPage(java.lang.Long, java.lang.Integer, java.lang.Integer, java.lang.String, java.lang.String, java.lang.Integer, java.lang.Integer)
	 */  
	@Override
	public List<Message> findMessagesByFromUserIDIsReadIsDelPage(Long userID,
			Integer isRead, Integer isDel, String orderField,
			String orderType, Integer pageIndex, Integer pageSize) {
		
		return getMessageDAO().findMessagesByFromUserIDIsReadIsDelPage(Util.getHashNum(userID, 10), userID, isRead, isDel, 
		        orderField, orderType, pageIndex, pageSize);
	}

	
	
	/*
	 * (non-Javadoc)
	 * @see com.drarolia.community.core.service.MessageService#findMessagesByFromUserIDIsReadIsDelCount(java.lang.Long, java.lang.Integer, java.lang.Integer)
	 */  
	@Override
	public Integer findMessagesByFromUserIDIsReadIsDelCount(Long userID,
			Integer isRead, Integer isDel) {
		
		return getMessageDAO().findMessagesByFromUserIDIsReadIsDelCount(Util.getHashNum(userID, 10), userID, isRead, isDel);
	}

	
	
	/*
	 * (non-Javadoc)
	 * @see com.drarolia.community.core.service.MessageService#findMessagesByToUserIDIsReadIsDelPage(java.lang.Long, java.lang.Integer, java.lang.Integer, java.lang.String, java.lang.String, java.lang.Integer, java.lang.Integer)
	 */  
	@Override
	public List<Message> findMessagesByToUserIDIsReadIsDelPage(Long userID,
			Integer isRead, Integer isDel, String orderField,
			String orderType, Integer pageIndex, Integer pageSize) {
		return getMessageDAO().findMessagesByToUserIDIsReadIsDelPage(Util.getHashNum(userID, 10), userID, isRead, isDel, 
		        orderField, orderType, pageIndex, pageSize);
	}

	
	
	/*
	 * (non-Javadoc)
	 * @see com.drarolia.community.core.service.MessageService#findMessagesByToUserIDIsReadIsDelCount(java.lang.Long, java.lang.Integer, java.lang.Integer)
	 */  
	@Override
	public Integer findMessagesByToUserIDIsReadIsDelCount(Long userID,
			Integer isRead, Integer isDel) {
		return getMessageDAO().findMessagesByToUserIDIsReadIsDelCount(Util.getHashNum(userID, 10), userID, isRead, isDel);
	}

	
	
	/*
	 * (non-Javadoc)
	 * @see com.drarolia.community.core.service.MessageService#findMessagesVoByFuidPage(java.lang.Long)
	 */  
	@Override
	public List<MessagePidFuidVo> findMessagesVoByFuidPage(Long userID) {
		
		return getMessageDAO().findMessagesVoByFuidPage(Util.getHashNum(userID, 10),userID);
	}

	
	
	/*
	 * (non-Javadoc)
	 * @see com.drarolia.community.core.service.MessageService#findMessagesVoByFuidCount(java.lang.Long)
	 */  
	@Override
	public Integer findMessagesVoByFuidCount(Long userID) {
		return getMessageDAO().findMessagesVoByFuidCount(Util.getHashNum(userID, 10),userID);
	}
	
	
	
	/*
	 * (non-Javadoc)
	 * @see com.drarolia.community.core.service.MessageService#findMessagesVoByTuidPage(java.lang.Long)
	 */  
	@Override
	public List<MessagePidFuidVo> findMessagesVoByTuidPage(Long userID) {
		
		return getMessageDAO().findMessagesVoByTuidPage(Util.getHashNum(userID, 10),userID);
	}
	
	
	/*
	 * (non-Javadoc)
	 * @see com.drarolia.community.core.service.MessageService#findMessagesVoByTuidCount(java.lang.Long)
	 */  
	@Override
	public Integer findMessagesVoByTuidCount(Long userID) {
		return getMessageDAO().findMessagesVoByTuidCount(Util.getHashNum(userID, 10),userID);
	}
	
	
	
	
	/*
	 * (non-Javadoc)
	 * @see com.drarolia.community.core.service.MessageService#findMessagesVoByIDPIDFuidTuidDirectionPage(java.lang.String, java.lang.String, java.lang.Long, java.lang.Long, java.lang.Integer, java.lang.String, java.lang.String, java.lang.Integer, java.lang.Integer)
	 */  
	@Override
	public List<MessagePidFuidVo> findMessagesVoByIDPIDFuidTuidDirectionPage(String messageID,String pid,Long fromUserID,Long toUserID,Integer direction,String orderField,String orderType,Integer pageIndex,Integer pageSize) {
		// Routing uses fromUserID, so these filters search only that user's partition, which holds
		// both the copies the user sent (direction 0) and the copies the user received (direction
		// 1).
		return messageDAO. findMessagesVoByIDPIDFuidTuidDirectionPage(Util.getHashNum(fromUserID,10),messageID,pid,fromUserID,toUserID,direction,
				orderField,orderType,pageIndex,pageSize);
	}


	
	/*
	 * (non-Javadoc)
	 * @see com.drarolia.community.core.service.MessageService#findMessagesVoByIDPIDFuidTuidDirectionCount(java.lang.String, java.lang.String, java.lang.Long, java.lang.Long, java.lang.Integer)
	 */  
	@Override
	public Integer findMessagesVoByIDPIDFuidTuidDirectionCount(String messageID,String pid,Long fromUserID,Long toUserID,Integer direction) {
		
		return messageDAO. findMessagesVoByIDPIDFuidTuidDirectionCount(Util.getHashNum(fromUserID,10),messageID,pid,fromUserID,toUserID,direction);
	}



	/*
	 * (non-Javadoc)
	 * @see com.drarolia.community.core.service.MessageService#forwardMessagesChain(java.lang.String, java.lang.Long, java.lang.String, java.lang.String, java.lang.Integer, java.lang.Integer)
	 */  
	@Override
	public List<MessagePidFuidVo> forwardMessagesChain(String messageID,Long userID, String orderField, String orderType,
			Integer pageIndex,Integer pageSize) {		
		//参数设置为pageIndex=0，pageSize=1表示获取消息头	
		List<MessagePidFuidVo> headList = messageDAO. findMessagesVoByIDPIDFuidTuidDirectionPage(Util.getHashNum(userID,10),messageID,null,userID,null,0,
				orderField,orderType,0,1);
		
		// The head query above matches the row with id messageID among userID's sent copies
		// (fromUserID userID, direction 0), taking at most one row in the caller's order.
		List<MessagePidFuidVo> messageList = new ArrayList<MessagePidFuidVo>();
		// pageIndex is unboxed, so null throws. On page 0 the head is prepended, so a page size of
		// 10 yields up to 11 items. If no head matched, only the replies are returned.
		if(pageIndex  == 0 && !headList.isEmpty()){//第一页需要视实际查询情况添加第一条消息标题
			messageList.add(headList.get(0));
		}
		// Replies are matched by pid alone inside userID's partition, with no user or direction
		// filter.
		messageList.addAll(messageDAO.									//再加入消息列表内容
				findMessagesVoByIDPIDFuidTuidDirectionPage(Util.getHashNum(userID, 10),
						null, messageID, null, null, null,
						orderField, orderType, pageIndex, pageSize));

		return messageList;
	}

	
	
	/*
	 * (non-Javadoc)
	 * @see com.drarolia.community.core.service.MessageService#forwardMessagesChainHeader(java.lang.String, java.lang.Long)
	 */  
	@Override
	public List<MessagePidFuidVo> forwardMessagesChainHeader(String messageID,Long userID ) {		
		// Same head query as forwardMessagesChain, but with a fixed newest-first order that
		// ignores any caller setting.
		return messageDAO.findMessagesVoByIDPIDFuidTuidDirectionPage(Util.getHashNum(userID,10),messageID,null,userID,null,0,
				"CreateTime","DESC",0,1);
	}
	
	
	
	/*
	 * (non-Javadoc)
	 * @see com.drarolia.community.core.service.MessageService#forwardMessagesChainContent(java.lang.String, java.lang.Long, java.lang.String, java.lang.String, java.lang.Integer, java.lang.Integer)
	 */  
	@Override
	public List<MessagePidFuidVo> forwardMessagesChainContent(String messageID,Long userID, String orderField, String orderType,Integer pageIndex,Integer pageSize) {					
		// This is the reply half of forwardMessagesChain, so no head item is ever prepended here.
		return messageDAO.findMessagesVoByIDPIDFuidTuidDirectionPage(Util.getHashNum(userID, 10),
				null, messageID, null, null, null,
				orderField, orderType, pageIndex, pageSize);
	}

	

	/*
	 * (non-Javadoc)
	 * @see com.drarolia.community.core.service.MessageService#forwardMessagesChainCount(java.lang.String, java.lang.Long)
	 */  		
	@Override
	public Integer forwardMessagesChainCount(String messageID, Long userID) {
		// Counts replies only. For a chain with a head and 7 replies this returns 7, while page 0
		// of forwardMessagesChain can list 8 items.
		return messageDAO.findMessagesVoByIDPIDFuidTuidDirectionCount(Util.getHashNum(userID, 10),
				null, messageID, null, null, null);
	}

	
	
	/*
	 * (non-Javadoc)
	 * @see com.drarolia.community.core.service.MessageService#reverseMessagesChain(java.lang.String, java.lang.Long, java.lang.String, java.lang.String, java.lang.Integer, java.lang.Integer)
	 */  		
	@Override
	public List<MessagePidFuidVo> reverseMessagesChain(String messageID,Long userID, String orderField, String orderType,
			Integer pageIndex,Integer pageSize) {
		//参数设置为pageIndex=0，pageSize=1表示获取消息头	
		List<MessagePidFuidVo> headList = messageDAO. findMessagesVoByIDPIDFuidTuidDirectionPage(Util.getHashNum(userID,10),messageID,null,null,userID,1,
				orderField,orderType,0,1);
		
		// The head query above matches messageID among userID's received copies (toUserID userID,
		// direction 1) and does not filter on the sender.
		List<MessagePidFuidVo> messageList = new ArrayList<MessagePidFuidVo>();
		// Same as the forward chain except the head must have userID as its recipient. Page 0
		// again returns one item more than pageSize when a head exists.
		if( pageIndex== 0 && !headList.isEmpty() ){//第一页需要视实际查询情况添加第一条消息标题
			messageList.add(headList.get(0));	
		}
		
		// The reply query is identical to the forward chain's: pid equal to messageID in userID's
		// partition.
		messageList.addAll(messageDAO.									
				findMessagesVoByIDPIDFuidTuidDirectionPage(Util.getHashNum(userID, 10),
						null, messageID, null, null, null,
						orderField, orderType, pageIndex, pageSize));

		return messageList;
		
		
		
		
	}
	
	
	
	/*
	 * (non-Javadoc)
	 * @see com.drarolia.community.core.service.MessageService#reverseMessagesChainHeader(java.lang.String, java.lang.Long)
	 */  
	@Override
	public List<MessagePidFuidVo> reverseMessagesChainHeader(String messageID ,Long userID) {
		// Received-copy head, again with a fixed newest-first order.
		return messageDAO.findMessagesVoByIDPIDFuidTuidDirectionPage(Util.getHashNum(userID,10),messageID,null,null,userID,1,
				"CreateTime","DESC",0,1);
	}
	
	

	/*
	 * (non-Javadoc)
	 * @see com.drarolia.community.core.service.MessageService#reverseMessagesChainContent(java.lang.String, java.lang.Long, java.lang.String, java.lang.String, java.lang.Integer, java.lang.Integer)
	 */  	
	@Override
	public List<MessagePidFuidVo> reverseMessagesChainContent(String messageID,Long userID, String orderField,
			String orderType, Integer pageIndex, Integer pageSize) {
		
		// Runs the very same query as forwardMessagesChainContent.
		return messageDAO.findMessagesVoByIDPIDFuidTuidDirectionPage(Util.getHashNum(userID, 10),
						null, messageID, null, null, null,
						orderField, orderType, pageIndex, pageSize);
	}



	/*
	 * (non-Javadoc)
	 * @see com.drarolia.community.core.service.MessageService#reverseMessagesChainCount(java.lang.String, java.lang.Long)
	 */  
	@Override
	public Integer reverseMessagesChainCount(String messageID, Long userID) {
		// Identical to forwardMessagesChainCount, and likewise excludes the head.
		return messageDAO.findMessagesVoByIDPIDFuidTuidDirectionCount(Util.getHashNum(userID, 10),
				null, messageID, null, null, null);
	}
	
	
}
