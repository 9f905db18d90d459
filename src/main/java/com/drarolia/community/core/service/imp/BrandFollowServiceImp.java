/*
 * Stores and reads which users follow which brands, through BrandFollowDAO and
 * BrandFollowComponent. Nearly every lookup first turns a user or brand ID into a table hash ID
 * with Util.getHashNum and passes it to the DAO along with that ID, so a row must be read with the
 * same key and modulus used when it was written. Creates, updates and deletes log any exception
 * and rethrow it wrapped in CommunityException, while the find methods let exceptions pass through
 * unchanged. Brand listings merge follow rows with brand relationships from UserRelationshipDAO,
 * then page the combined IDs and load each Brand through BrandDAO.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.bo.User;
import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.BrandDAO;
import com.drarolia.community.core.dao.BrandFollowDAO;
import com.drarolia.community.core.dao.UserRelationshipDAO;
import com.drarolia.community.core.entity.Brand;
import com.drarolia.community.core.entity.BrandFollow;
import com.drarolia.community.core.entity.UserRelationship;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.BrandFollowService;
import com.drarolia.community.core.service.components.BrandFollowComponent;
import com.drarolia.community.core.vo.BrandFollowBrandVo;
import com.drarolia.community.core.vo.BrandFollowUserVo;
import com.drarolia.community.core.vo.UserObjStatusObj;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BrandFollowServiceImp implements BrandFollowService{
	private static final Log logger = LogFactory
			.getLog(BrandFollowServiceImp.class);
	
	/**
	 * These four collaborators are set only through the setters below and have no defaults, so
	 * each one a method uses must be injected before that method is called.
	 */
	private BrandFollowDAO brandFollowDAO;
	private UserRelationshipDAO userRelationshipDAO;
	private BrandFollowComponent brandFollowComponent;
	private BrandDAO brandDAO;
	
	

	public BrandFollowDAO getBrandFollowDAO() {
		return brandFollowDAO;
	}

	public void setBrandFollowDAO(BrandFollowDAO brandFollowDAO) {
		this.brandFollowDAO = brandFollowDAO;
	}

	public BrandFollowComponent getBrandFollowComponent() {
		return brandFollowComponent;
	}

	public void setBrandFollowComponent(
			BrandFollowComponent brandFollowComponent) {
		this.brandFollowComponent = brandFollowComponent;
	}

	public UserRelationshipDAO getUserRelationshipDAO() {
		return userRelationshipDAO;
	}

	public void setUserRelationshipDAO(UserRelationshipDAO userRelationshipDAO) {
		this.userRelationshipDAO = userRelationshipDAO;
	}


	public BrandDAO getBrandDAO() {
		return brandDAO;
	}

	public void setBrandDAO(BrandDAO brandDAO) {
		this.brandDAO = brandDAO;
	}

	/**
	 * Passes the entity straight to the component; unlike the batch version, it assigns no ID,
	 * direction or create time here.
	 */
	public BrandFollow createBrandFollow(BrandFollow brandFollowBO)
			throws CommunityException {
		try{
			return brandFollowComponent.createBrandFollow(brandFollowBO);
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public void createBrandFollowBatch(Long userID, String brandIDs) throws CommunityException {
		try{
			// Tokens that are not numeric are skipped rather than rejected, so "3,x,5" creates
			// follows for brands 3 and 5 only. Each row gets a fresh UUID, a null direction and
			// the current UTC time. A failure part way stops the loop, leaves the follows already
			// created in place, and is rethrown as CommunityException.
			String[] ss=Util.splitByComma(brandIDs);
			BrandFollow bo=null;
			Long tempId=null;
			for(String item:ss){
				if(Util.isNumeric(item)){
					tempId=Long.parseLong(item);
					bo=new BrandFollow();
					bo.setId(UUID.randomUUID().toString());
					bo.setBrandID(tempId);
					bo.setUserID(userID);
					bo.setDirection(null);
					bo.setCreateTime(Util.generateUTCTime());
					brandFollowComponent.createBrandFollow(bo);
				}
			}
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	public BrandFollow updateBrandFollow(BrandFollow brandFollowBO)
			throws CommunityException {
		try{
			// Direction 1 places the row by the user ID and any other value places it by the brand
			// ID, both with modulus 10. A null direction fails on unboxing and is rethrown as
			// CommunityException.
			if(brandFollowBO.getDirection()==1){
				brandFollowBO.setTableHashID(Util.getHashNum(brandFollowBO.getUserID(), 10));
			}else{
				brandFollowBO.setTableHashID(Util.getHashNum(brandFollowBO.getBrandID(), 10));
			}
			return brandFollowDAO.updateBrandFollow(brandFollowBO);
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	public void removeBrandFollowByIDBrandID(
			Long userId, String Id)
			throws CommunityException {
		try{
			// Only the user-side hash is computed, so the row is removed by its string ID from the
			// table chosen by the user ID.
			brandFollowDAO.deleteBrandFollowByID(Util.getHashNum(userId, 10), Id);
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	public void removeBrandFollowByBrandIDUserID(Long brandID, Long userId)
			throws CommunityException {
		try {
			brandFollowComponent.removeBrandFollowByBrandIDUserID(brandID,userId);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public void removeBrandFollowByBrandIDUserIDBatch(String brandIDs,
			Long userID) throws CommunityException {
		try {
			// Unlike the create batch, tokens are not checked with isNumeric. A token such as "x"
			// throws NumberFormatException, which ends the loop after the earlier brands were
			// already removed and is rethrown as CommunityException.
			String stmp[]=Util.splitByComma(brandIDs);
			Long tempLong=null;
			for(String item:stmp){
				tempLong=Long.parseLong(item);
				brandFollowComponent.removeBrandFollowByBrandIDUserID(tempLong,userID);
			}
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public BrandFollow findBrandFollowByIDBrandID(Long userId, String Id) {
		// Looks up by the user-side hash, so only rows stored under the user ID are found.
		return brandFollowDAO.findBrandFollowByID(Util.getHashNum(userId, 10), Id);
	}

	@Override
	public List<BrandFollow> findBrandFollowByBrandIDPage(Long brandID,
			String sortField, String sortType, Integer start, Integer offset) {
		// Fetches the raw page from the table chosen by the brand ID, then has the component fill
		// in details with flags true,false; the user-side page below passes false,true instead.
		return getBrandFollowComponent().findBrandFollowDetail(brandFollowDAO.findBrandFollowByBrandIDPage(Util.getHashNum(brandID, 10), brandID, sortField, sortType, start, offset),true,false);
	}

	public List<BrandFollowUserVo> findBrandFollowUserVoByBrandIDPage(
			Long brandID, String sortField, String sortType, Integer start,
			Integer offset) {
		return brandFollowDAO.findBrandFollowUserVoByBrandIDPage(Util.getHashNum(brandID, 10), brandID, sortField, sortType, start, offset);
	}

	@Override
	public Integer findBrandFollowByBrandIDCount(Long brandID) {
		return brandFollowDAO.findBrandFollowByBrandIDCount(Util.getHashNum(brandID, 10), brandID);
	}

	@Override
	public List<BrandFollowBrandVo> findBrandFollowBrandVoByUserIDPage(
			Long userID, String sortField, String sortType, Integer start,
			Integer offset) {
		return brandFollowDAO.findBrandFollowBrandVoByUserIDPage(Util.getHashNum(userID, 10), userID, sortField, sortType, start, offset);
	}

	@Override
	public List<BrandFollow> findBrandFollowByUserIDPage(Long userID,
			String sortField, String sortType, Integer start, Integer offset) {
		return getBrandFollowComponent().findBrandFollowDetail(getBrandFollowDAO().findBrandFollowByUserIDPage(Util.getHashNum(userID, 10), userID, sortField, sortType, start, offset),false,true);
	}

	@Override
	public Integer findBrandFollowByUserIDCount(Long userID) {
		return brandFollowDAO.findBrandFollowByUserIDCount(Util.getHashNum(userID, 10), userID);
	}

	@Override
	public List<BrandFollow> findBrandFollowByUserIDBrandIDs(Long userID,
			String brandIDs) {
		// Non-numeric tokens are dropped, and if none remain an empty list is returned without
		// querying the DAO, so "a,b" yields an empty list.
		String ss[]=Util.splitByComma(brandIDs);
		List<Long> ids=new ArrayList<Long>();
		for(String item:ss){
			if(Util.isNumeric(item)){
				ids.add(Long.parseLong(item));
			}
		}
		if(ids.size()==0){
			return new ArrayList<BrandFollow>();
		}
		return getBrandFollowDAO().findBrandFollowByUserIDBrandIDs(Util.getHashNum(userID, 10), userID, ids);
	}

	@Override
	public BrandFollow findBrandFollowIsMyFollowBrand(Long userID, Long brandID) {
		// Asks only for a row with direction 1 stored under this user's hash, and returns whatever
		// the DAO gives when none matches.
		return getBrandFollowDAO().findBrandFollowByUserIDBrandIDDirection(Util.getHashNum(userID, 10), userID, brandID, 1);
	}

	@Override
	public List<Brand> findBrandByUserIDPage(Long userID, Integer start,
			Integer offset) {
		// Follow rows are hashed with modulus 10 but relationships with modulus 100. Both lists
		// are concatenated, follows first, without removing duplicates, so a brand present in both
		// appears twice.
		List<BrandFollow> bfl = getBrandFollowDAO().findBrandFollowByUserID(Util.getHashNum(userID, 10), userID);
		List<UserRelationship> urs = getUserRelationshipDAO().findFollowBrandByUserID(Util.getHashNum(userID, 100), userID);
		List<Long> brandID=new ArrayList<Long>();
		List<UserRelationship> userRelList=new ArrayList<UserRelationship>();
		List<Brand> brandList = new ArrayList<Brand>();
		for (BrandFollow item : bfl) {
			brandID.add(item.getBrandID());
		}
		for (UserRelationship item : urs) {
			brandID.add(item.getBrandID());
		}
		
		// Both ends are clamped to the combined size before subList. With 12 IDs, start 10 and
		// offset 5 give st 10 and eh 15 clamped to 12, so the page holds IDs 10 and 11; start 20
		// gives 12 to 12, an empty page. The page is cut before brands are loaded, so IDs that
		// have no Brand make it shorter than offset.
		Integer st=start;
		Integer eh=start+offset;
		if(st>brandID.size()){
			st=brandID.size(); 
		}
		
		if(eh>brandID.size()){
			eh=brandID.size();
		}
		
		brandID=brandID.subList(st, eh);
		
		for (Long item : brandID) {
			if (getBrandDAO().findBrandByID(item) != null) {
				brandList.add(getBrandDAO().findBrandByID(item));
			}
		}
		return brandList;
	}

	@Override
	public Integer findBrandByUserIDCount(Long userID) {
		List<BrandFollow> bfl = getBrandFollowDAO().findBrandFollowByUserID(Util.getHashNum(userID, 10), userID);
		List<UserRelationship> urs = getUserRelationshipDAO().findFollowBrandByUserID(Util.getHashNum(userID, 100), userID);
		// Counts the same two lists the paged method merges, including duplicates and IDs whose
		// Brand no longer loads, so the total can exceed the number of brands the pages actually
		// return.
		return bfl.size() + urs.size();
	}



	@Override
	public List<User> findBrandFansByBrandIDPage(Long brandID,
			String sortField, String sortType, Integer start, Integer offset) {
		// Fan queries are handled wholly by the component, and no hash is computed here.
		return getBrandFollowComponent().findBrandFansByBrandIDPage(brandID, sortField, sortType, start, offset);
		
	}

	@Override
	public List<UserObjStatusObj> findBrandFansUserObjByBrandIDPage(Long brandID,
			String sortField, String sortType, Integer start, Integer offset) {
		return getBrandFollowComponent().findBrandFansUserObjByBrandIDPage(brandID, sortField, sortType, start, offset);
	}

	@Override
	public Integer findBrandFansByBrandIDCount(Long brandID) {
		return getBrandFollowComponent().findBrandFansByBrandIDCount(brandID);
	}
	
	@Override
	public List<Long> findBrandIDsByUserIDAll(Long userID) {
		List<BrandFollow> bfl = getBrandFollowDAO().findBrandFollowByUserID(Util.getHashNum(userID, 10), userID);
		List<UserRelationship> urs = getUserRelationshipDAO().findFollowBrandByUserID(Util.getHashNum(userID, 100), userID);
		// Uses the same merge as the paged listing but returns it unpaged and without loading
		// brands, so IDs may repeat.
		List<Long> brandID=new ArrayList<Long>();
		for (BrandFollow item : bfl) {
			brandID.add(item.getBrandID());
		}
		for (UserRelationship item : urs) {
			brandID.add(item.getBrandID());
		}		
		return brandID;
	}

	/**
	 * Runs the same clamping on 100 strings with start 99 and offset 1. Since eh is 100, equal to
	 * the size, no clamping happens and only "99-foo" is printed.
	 */
	public static void main(String[] args){
		List<String> l=new ArrayList<String>();
		for(int i=0;i<100;i++){
			l.add(i+"-foo");
		}
		
		Integer st=99;
		Integer offset=1;
		Integer eh=st+offset;
		if(st>l.size()){
			st=l.size(); 
		}
		
		if(eh>l.size()){
			eh=l.size();
		}
		
		for(String item:l.subList(st, eh)){
			System.out.println(item);
		}			
	}
}
