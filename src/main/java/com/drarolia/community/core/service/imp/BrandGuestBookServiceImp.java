/*
 * Stores and reads brand guest book messages, writing every new message twice through the
 * component's BrandGuestBookDAO: a direction 1 copy placed by the guest user's ID and a direction
 * 0 copy placed by the brand ID, both carrying the same unID. Each placement value comes from
 * Util.getHashNum with the modulus returned by the component's getBrandGuestBookMod. The remove
 * and reply-update methods act on both copies, keeping them in step. Creating a message also
 * awards the guest points through PointComponent, and the later brand-wide queries skip the hash
 * and use the directly injected DAO instead.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.bo.User;
import com.drarolia.community.core.comm.Constant;
import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.BrandGuestBookDAO;
import com.drarolia.community.core.dao.UserDAO;
import com.drarolia.community.core.entity.BrandGuestBook;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.BrandGuestBookService;
import com.drarolia.community.core.service.components.BrandGuestBookComponent;
import com.drarolia.community.core.service.components.PointComponent;
import com.drarolia.community.core.vo.BrandGuestBookObj;

import java.util.List;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BrandGuestBookServiceImp implements BrandGuestBookService{
	private static final Log logger = LogFactory
			.getLog(BrandGuestBookServiceImp.class);
	private BrandGuestBookComponent brandGuestBookComponent;
	private PointComponent pointComponent;
	private UserDAO userDAO;	
	/**
	 * The DAO is reached in two ways: most methods use the component's getBrandGuestBookDAO, while
	 * the brand-wide list and count methods at the end use this injected field.
	 */
	private BrandGuestBookDAO brandGuestBookDAO;
	
	
	public BrandGuestBookDAO getBrandGuestBookDAO() {
		return brandGuestBookDAO;
	}

	public void setBrandGuestBookDAO(BrandGuestBookDAO brandGuestBookDAO) {
		this.brandGuestBookDAO = brandGuestBookDAO;
	}

	public BrandGuestBookComponent getBrandGuestBookComponent() {
		return brandGuestBookComponent;
	}

	public void setBrandGuestBookComponent(
			BrandGuestBookComponent brandGuestBookComponent) {
		this.brandGuestBookComponent = brandGuestBookComponent;
	}

	public PointComponent getPointComponent() {
		return pointComponent;
	}

	public void setPointComponent(PointComponent pointComponent) {
		this.pointComponent = pointComponent;
	}

	public UserDAO getUserDAO() {
		return userDAO;
	}

	public void setUserDAO(UserDAO userDAO) {
		this.userDAO = userDAO;
	}

	/* (non-Javadoc)
	 * @see com.drarolia.community.core.service.BrandGuestBookService#createBrandGuestBook(com.drarolia.community.core.entity.BrandGuestBook)
	 */
	@Override
	public BrandGuestBook createBrandGuestBook(BrandGuestBook bo) throws CommunityException {
		try{
			// One unID links the two copies, while each copy gets its own random ID. The same bo
			// is changed and inserted again, so the second insert works on whatever object the
			// first insert returned.
			String unid=UUID.randomUUID().toString();
			// 保存guestUserID 一份
			Integer tempTable=Util.getHashNum(bo.getGuestUserID(), getBrandGuestBookComponent().getBrandGuestBookMod());
			bo.setId(UUID.randomUUID().toString());
			bo.setUnID(unid);
			bo.setTableHashID(tempTable);
			// Direction 1 marks the guest-side copy; the lookup by guest user, the delete and the
			// update below all query it with 1.
			bo.setDirection(1);
			bo=getBrandGuestBookComponent().getBrandGuestBookDAO().insertBrandGuestBook(bo);
			// 保存brandId 一份
			tempTable=Util.getHashNum(bo.getBrandID(), getBrandGuestBookComponent().getBrandGuestBookMod());
			bo.setId(UUID.randomUUID().toString());
			bo.setUnID(unid);
			bo.setTableHashID(tempTable);
			// Direction 0 marks the brand-side copy, which the brand lookups, counts and pages
			// read.
			bo.setDirection(0);
			bo=getBrandGuestBookComponent().getBrandGuestBookDAO().insertBrandGuestBook(bo);
			// 增加用户 积分
			User u=getUserDAO().findUserByID(bo.getGuestUserID());
			if(u!=null){
				getPointComponent().addUserPoint(Constant.POINT_ITEM_ADD_BRANDGUESTBOOK,u.getCuserInfo(),bo.getUnID(),0L);
			}
			
			return bo;
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	/* (non-Javadoc)
	 * @see com.drarolia.community.core.service.BrandGuestBookService#removeBrandGuestBookByUnIDBrandIDGuestUserID(java.lang.String, java.lang.Long, java.lang.Long)
	 */
	@Override
	public void removeBrandGuestBookByUnIDBrandIDGuestUserID(String unId,
			Long brandID, Long userId) throws CommunityException {
		try{
			// 删除 brandID one
			Integer temp=Util.getHashNum(brandID, getBrandGuestBookComponent().getBrandGuestBookMod());
			// Each delete passes only the ID that placed its copy, with null for the other, plus
			// the matching direction: the brand ID with 0, then the user ID with 1.
			getBrandGuestBookComponent().getBrandGuestBookDAO().deleteBrandGuestBookByUnIDBrandIDGuestUserID(temp, unId, brandID, null, 0);
			temp=Util.getHashNum(userId, getBrandGuestBookComponent().getBrandGuestBookMod());
			getBrandGuestBookComponent().getBrandGuestBookDAO().deleteBrandGuestBookByUnIDBrandIDGuestUserID(temp, unId, null, userId, 1);
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	/* (non-Javadoc)
	 * @see com.drarolia.community.core.service.BrandGuestBookService#findBrandGuestBookByUnIDBrandID(java.lang.String, java.lang.Long)
	 */
	@Override
	public BrandGuestBook findBrandGuestBookByUnIDBrandID(String unId,
			Long brandID) {
			Integer tempTable=Util.getHashNum(brandID, getBrandGuestBookComponent().getBrandGuestBookMod());
			// Reads the brand-side copy (direction 0) from the table chosen by the brand ID.
			return getBrandGuestBookComponent().getBrandGuestBookDAO().findBrandGuestBookByUnIDBrandIDGuestUserID(tempTable, unId, brandID, null, 0);
	}

	/* (non-Javadoc)
	 * @see com.drarolia.community.core.service.BrandGuestBookService#findBrandGuestBookByUnIDGuestUserID(java.lang.String, java.lang.Long)
	 */
	@Override
	public BrandGuestBook findBrandGuestBookByUnIDGuestUserID(String unId,
			Long userId) {
		Integer tempTable=Util.getHashNum(userId, getBrandGuestBookComponent().getBrandGuestBookMod());
		// Reads the guest-side copy (direction 1) from the table chosen by the user ID.
		return getBrandGuestBookComponent().getBrandGuestBookDAO().findBrandGuestBookByUnIDBrandIDGuestUserID(tempTable, unId, null, userId, 1);

	}

	/* (non-Javadoc)
	 * @see com.drarolia.community.core.service.BrandGuestBookService#findBrandGuestBookCountByBrandID(java.lang.Long, java.lang.Long)
	 */
	@Override
	public Integer findBrandGuestBookCountByBrandID(Long brandID, Long guestUserID) {
		Integer tempTable=Util.getHashNum(brandID, getBrandGuestBookComponent().getBrandGuestBookMod());
		// Counts in the table chosen by the brand ID; guestUserID is passed through to the DAO
		// alongside brandID.
		return getBrandGuestBookComponent().getBrandGuestBookDAO().findBrandGuestBookCountByBrandID(tempTable, brandID, guestUserID);
	}

	/* (non-Javadoc)
	 * @see com.drarolia.community.core.service.BrandGuestBookService#findBrandGuestBooksByBrandIDPage(java.lang.Long, java.lang.Long, java.lang.String, java.lang.String, java.lang.Integer, java.lang.Integer)
	 */
	@Override
	public List<BrandGuestBook> findBrandGuestBooksByBrandIDPage(
			Long brandID, Long guestUserID, String sortField, String sortType,
			Integer start, Integer offset) {
		Integer tempTable=Util.getHashNum(brandID, getBrandGuestBookComponent().getBrandGuestBookMod());
		return getBrandGuestBookComponent().getBrandGuestBookDAO().findBrandGuestBooksByBrandIDPage(tempTable, brandID, guestUserID, sortField, sortType, start, offset);
	}

	/* (non-Javadoc)
	 * @see com.drarolia.community.core.service.BrandGuestBookService#updateBrandGuestBookReContent(com.drarolia.community.core.entity.BrandGuestBook)
	 */
	@Override
	public BrandGuestBook updateBrandGuestBookReContent(BrandGuestBook bo) throws CommunityException{
		//1 根据unID guestUserID 更新
		String unID=bo.getUnID();
		// Unlike create and remove, this method has no try block, so DAO exceptions reach the
		// caller unwrapped. bo must carry unID, guestUserID, brandID, reContent and updateTime,
		// because both copies receive the same reply content and time.
		Integer tempTable=Util.getHashNum(bo.getGuestUserID(), getBrandGuestBookComponent().getBrandGuestBookMod());
		getBrandGuestBookComponent().getBrandGuestBookDAO().updateBrandGuestBook(tempTable, unID, null, bo.getGuestUserID(), bo.getReContent(), 1, bo.getUpdateTime());
		//2 根据unID brandID 更新		
		tempTable=Util.getHashNum(bo.getBrandID(), getBrandGuestBookComponent().getBrandGuestBookMod());
		// The brand-side copy gets the same reContent and updateTime as the guest-side one,
		// keeping the two rows identical.
		getBrandGuestBookComponent().getBrandGuestBookDAO().updateBrandGuestBook(tempTable, unID, bo.getBrandID(), null, bo.getReContent(), 0, bo.getUpdateTime());
		return bo;
	}

	@Override
	public List<BrandGuestBookObj> findBrandGuestBookObjsByBrandIDPage(
			Long brandID, Long guestUserID, String sortField,
			String sortType, Integer start, Integer offset) {
		// Display objects are built in the component, and no hash is computed here.
		return getBrandGuestBookComponent().findBrandGuestBookObjsByBrandIDPage(brandID, guestUserID, sortField, sortType, start, offset);
	}
	
	@Override
	public Integer findReBookCountByBrandID(Long brandID) {
		Integer tempTable=Util.getHashNum(brandID, getBrandGuestBookComponent().getBrandGuestBookMod());
		// Counted only in the table chosen by the brand ID.
		return getBrandGuestBookComponent().getBrandGuestBookDAO().findReBookCountByBrandID(tempTable, brandID);
	}

	@Override
	public List<BrandGuestBook> findBrandGuestBookByBrandID(Long brandID, String sortField, String sortType, Integer start, Integer offset) {
		// From here on, queries pass no table hash ID and go to the injected DAO rather than the
		// component's. Each one filters by brandID and, depending on the method, by reStatus and
		// content as well.
		return getBrandGuestBookDAO().selectBrandGuestBookByBrandID(brandID, sortField,sortType, start,offset);
	}

	@Override
	public Integer findBrandGuestBookCountByBrandIDAll(Long brandID) {
		return getBrandGuestBookDAO().selectBrandGuestBookCountByBrandID(brandID);
	}

	@Override
	public List<BrandGuestBook> findBrandGuestBookByBrandIDReStatus(
			Long brandID, Integer reStatus, String sortField, String sortType,
			Integer start, Integer offset) {
		return getBrandGuestBookDAO().selectBrandGuestBookByBrandIDReStatus(brandID, reStatus, sortField, sortType, start, offset);
	}

	@Override
	public Integer findBrandGuestBookCountByBrandIDReStatus(Long brandID,
			Integer reStatus) {
		// Each count takes the same filters as its paged partner, minus sorting and paging, so the
		// two can be used together to work out the number of pages.
		return getBrandGuestBookDAO().selectBrandGuestBookCountByBrandIDReStatus(brandID, reStatus);
	}

	@Override
	public List<BrandGuestBook> findBrandGuestBookByBrandIDReStatusContent(
			Long brandID, Integer reStatus, String sortField, String sortType,
			String content, Integer start, Integer offset) {
		return getBrandGuestBookDAO().selectBrandGuestBookByBrandIDReStatusContent(brandID, reStatus, sortField, sortType, content, start, offset);
	}

	@Override
	public Integer findBrandGuestBookCountByBrandIDReStatusContent(
			Long brandID, Integer reStatus, String content) {
		return getBrandGuestBookDAO().selectBrandGuestBookCountByBrandIDReStatusContent(brandID, reStatus, content);
	}

	@Override
	public List<BrandGuestBook> findBrandGuestBookByBrandIDContent(
			Long brandID, String sortField, String sortType, String content,
			Integer start, Integer offset) {
		return getBrandGuestBookDAO().selectBrandGuestBookByBrandIDContent(brandID, sortField, sortType, content, start, offset);
	}

	@Override
	public Integer findBrandGuestBookCountByBrandIDContent(Long brandID,
			String content) {
		return getBrandGuestBookDAO().selectBrandGuestBookCountByBrandIDContent(brandID, content);
	}	

}
