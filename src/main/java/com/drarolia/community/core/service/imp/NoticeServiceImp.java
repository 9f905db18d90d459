/*
 * Creates notices with their per-receiver delivery rows and reads inbox and sent-box pages.
 * createNotice inserts the notice and builds one NoticeLog and one NoticeList per receiver. It
 * then raises the unread system-message counter for receivers who have that setting on, and
 * finally inserts both lists in batches. Inbox reads attach the sender's CuserInfo to each
 * NoticeVo, plus the Brand when the sender's brand ID is above zero; sent-box and search reads
 * return DAO results unchanged.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.BrandDAO;
import com.drarolia.community.core.dao.CuserDataDAO;
import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.dao.NoticeDAO;
import com.drarolia.community.core.dao.NoticeListDAO;
import com.drarolia.community.core.dao.NoticeLogDAO;
import com.drarolia.community.core.dao.UserDAO;
import com.drarolia.community.core.entity.Brand;
import com.drarolia.community.core.entity.CuserData;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.entity.Notice;
import com.drarolia.community.core.entity.NoticeList;
import com.drarolia.community.core.entity.NoticeLog;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.NoticeService;
import com.drarolia.community.core.vo.NoticeVo;

import java.util.ArrayList;
import java.util.List;

public class NoticeServiceImp implements NoticeService {

	private NoticeDAO noticeDAO;

	private NoticeListDAO noticeListDAO;

	private NoticeLogDAO noticeLogDAO;

	private CuserInfoDAO cuserInfoDAO;
	
	private BrandDAO brandDAO;
	
	private UserDAO userDAO;
	
	private CuserDataDAO cuserDataDAO;

	public NoticeDAO getNoticeDAO() {
		return noticeDAO;
	}

	public void setNoticeDAO(NoticeDAO noticeDAO) {
		this.noticeDAO = noticeDAO;
	}

	public NoticeListDAO getNoticeListDAO() {
		return noticeListDAO;
	}

	public void setNoticeListDAO(NoticeListDAO noticeListDAO) {
		this.noticeListDAO = noticeListDAO;
	}

	public NoticeLogDAO getNoticeLogDAO() {
		return noticeLogDAO;
	}

	public void setNoticeLogDAO(NoticeLogDAO noticeLogDAO) {
		this.noticeLogDAO = noticeLogDAO;
	}

	public CuserInfoDAO getCuserInfoDAO() {
		return cuserInfoDAO;
	}

	public void setCuserInfoDAO(CuserInfoDAO cuserInfoDAO) {
		this.cuserInfoDAO = cuserInfoDAO;
	}

	public BrandDAO getBrandDAO() {
		return brandDAO;
	}

	public void setBrandDAO(BrandDAO brandDAO) {
		this.brandDAO = brandDAO;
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

	/**
	 * 创建消息
	 * @see com.drarolia.community.core.service.NoticeService#createNotice(com.drarolia.community.core.entity.Notice, java.lang.Long[])
	 */
	public void createNotice(Notice notice, Long[] receiveUserIDs)
			throws CommunityException {

		// Both lists are filled by index in receiver order, so position i in each belongs to
		// receiveUserIDs[i]; a duplicated receiver ID produces two rows of each kind.
		List<NoticeLog> noticeLogs = new ArrayList<NoticeLog>();
		List<NoticeList> noticeLists = new ArrayList<NoticeList>();

		try {
			Notice insertNotice = noticeDAO.insertNotice(notice);
			// An empty receiver array skips all three loops and still calls both batch inserts
			// with empty lists.
			for (int i = 0; i < receiveUserIDs.length; i++) {
				NoticeLog noticeLog = new NoticeLog();
				
				// The log takes its sender from the inserted notice but its notice ID and create
				// time from the notice passed in, so those fields hold whatever the caller's
				// object contains after insertNotice returns.
				noticeLog.setSendUserId(insertNotice.getSendUserID());
				noticeLog.setReceiveUserId(receiveUserIDs[i]);
				noticeLog.setNoticeId(notice.getId());
				noticeLog.setCreateTime(notice.getCreateTime());
				noticeLogs.add(i, noticeLog);
			}

			for (int i = 0; i < receiveUserIDs.length; i++) {
				NoticeList noticeList = new NoticeList();

				noticeList.setSendUserId(insertNotice.getSendUserID());
				noticeList.setReceiveUserId(receiveUserIDs[i]);
				noticeList.setNoticeId(insertNotice.getId());
				noticeList.setStatus(0);
				noticeList.setDirection(0);
				noticeList.setReadTime(0L);
				// The list row's table number comes from the receiver's ID, so each row goes to
				// the receiver's table; the log rows carry no table number.
				noticeList.setTableHashID(Util.getHashNum(noticeList
						.getReceiveUserId(), 10));

				noticeLists.add(i, noticeList);
			}
			
			for(int i =0;i<receiveUserIDs.length;i++){
				// Loads each receiver's user record one at a time. The counter goes up by one only
				// when newSysMsgSet is above zero, so a setting of 0 leaves newSysMsgNum
				// unchanged.
				CuserData cuserData=userDAO.findUserByID(receiveUserIDs[i]).getCuserData();
				
				if(cuserData.getNewSysMsgSet()>0){
					cuserData.setNewSysMsgNum(cuserData.getNewSysMsgNum()+1);
					cuserDataDAO.updateCuserData(cuserData);
				}
			}

			// The batch inserts run only after every counter update has been written.
			noticeListDAO.insertNoticeList(noticeLists);
			noticeLogDAO.insertNoticeLogList(noticeLogs);
		} catch (Exception e) {
			e.printStackTrace();
			throw new CommunityException();
		}

	}

	/**
	 * 私信+@信息的接收
	 * @see com.drarolia.community.core.service.NoticeService#findNoticeByUserIDPage(java.lang.Long, java.lang.String, java.lang.String, int, int)
	 */
	public List<NoticeVo> findNoticeByUserIDPage(Long userID, String currentTime,
			String lastLoginTime, int direction, int size)
	{
		// Makes one CuserInfo lookup per returned notice, plus one Brand lookup for each sender
		// with a positive brand ID; other senders get a null brand.
		List<NoticeVo> noticeVo = noticeDAO.selectNoticeByUserIDPage(userID, currentTime, lastLoginTime, direction, size);
		List<NoticeVo> notices = new ArrayList<NoticeVo>();
		for(int i = 0; i < noticeVo.size(); i++){
			Long sendUserID = noticeVo.get(i).getSendUserID();
			CuserInfo cuserInfo = cuserInfoDAO.findCuserInfoByID(sendUserID);
			Brand brand = null;
			if(cuserInfo.getBrandID() > 0){
				brand = brandDAO.findBrandByID(cuserInfo.getBrandID());
			}
			
			noticeVo.get(i).setCuserInfo(cuserInfo);
			noticeVo.get(i).setBrand(brand);
			// The objects returned by the DAO are filled in and copied into a new list in the same
			// order.
			notices.add(i, noticeVo.get(i));
		}
		
		return notices;
	}

	/**
	 * 按条件搜索私信
	 * @see com.drarolia.community.core.service.NoticeService#findNoticeByUserIDContentPage(java.lang.Long, java.lang.String, java.lang.String, java.lang.String, int, int)
	 */
	public List<NoticeVo> findNoticeByUserIDContentPage(Long userID,
			String currentTime, String lastLoginTime, String content, int direction,
			int size)
	{
		// The DAO takes content before the two time arguments, unlike this method's parameter
		// order.
		List<NoticeVo> noticeVo = noticeDAO.selectNoticeByUserIDContentPage(userID, content, currentTime, lastLoginTime, direction, size);
		List<NoticeVo> notices = new ArrayList<NoticeVo>();
		for(int i = 0;i < noticeVo.size(); i++){
			Long sendUserID = noticeVo.get(i).getSendUserID();
			CuserInfo cuserInfo = cuserInfoDAO.findCuserInfoByID(sendUserID);
			Brand brand = null;
			if(cuserInfo.getBrandID() > 0){
				brand = brandDAO.findBrandByID(cuserInfo.getBrandID());
			}
			
			noticeVo.get(i).setCuserInfo(cuserInfo);
			noticeVo.get(i).setBrand(brand);
			notices.add(i, noticeVo.get(i));
		}
		return notices;
	}

	/**
	 * 在私信中搜索
	 * @see com.drarolia.community.core.service.NoticeService#findNoticeByUserIDContentAll(java.lang.Long, java.lang.String)
	 */
	public List<NoticeVo> findNoticeByUserIDContentAll(Long userID,
			String content) {
		return noticeDAO.selectNoticeByUserIDContentAll(userID, content);
	}

	/**
	 * 按照发送人ID显示已发送的Notice
	 * @see com.drarolia.community.core.service.NoticeService#findNoticeBySendUserIDPage(java.lang.Long, java.lang.String, java.lang.String, int, int)
	 */
	public List<Notice> findNoticeBySendUserIDPage(Long userID,
			String currentTime, String lastLoginTime, int direction, int size) {
		return noticeDAO.selectNoticeBySendUserIDPage(userID, currentTime,
				lastLoginTime, direction, size);
	}

	/**
	 * 查询发送Notice的总数量
	 * @see com.drarolia.community.core.service.NoticeService#findNoticeCountBySendUserIDPage(java.lang.Long)
	 */
	public Integer findNoticeCountBySendUserIDPage(Long userID) {
		return noticeDAO.selectNoticeCountBySendUserIDPage(userID);
	}

	/**
	 * 根据用户ID和内容搜索发送Notice
	 * @see com.drarolia.community.core.service.NoticeService#findNoticeBySendUserIDContentPage(java.lang.Long, java.lang.String, java.lang.String, java.lang.String, int, int)
	 */
	public List<Notice> findNoticeBySendUserIDContentPage(Long userID,
			String currentTime, String lastLoginTime, String content, int direction,
			int size) {
		return noticeDAO.selectNoticeBySendUserIDContentPage(userID, content, currentTime, lastLoginTime, direction, size);
	}

	/**
	 * 查询搜索信息总量
	 * @see com.drarolia.community.core.service.NoticeService#findNoticeCountBySendUserIDContentPage(java.lang.Long, java.lang.String)
	 */
	public List<Notice> findNoticeCountBySendUserIDContentPage(Long userID,
			String content) {
		// Returns the list of Notice rows the DAO gives, not a single number.
		return noticeDAO.selectNoticeCountBySendUserIDContentPage(userID, content);
	}

}
