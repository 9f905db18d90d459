/*
 * Brand location service that passes create, update, delete, lookup, paging and grouping requests
 * to BrandLocationDAO, with its collaborators injected through setters before use. Writes that
 * change or remove a location first call MemberPromotionComponent to update index status, and only
 * then touch the location table. Write methods log any exception and rethrow it wrapped in
 * CommunityException, while read methods let DAO exceptions pass through unwrapped. Syncing a
 * location also pushes it into the goods and member promotion location tables.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.BrandLocationDAO;
import com.drarolia.community.core.dao.GoodsUseLocationDAO;
import com.drarolia.community.core.dao.MemberPromotionLocationDAO;
import com.drarolia.community.core.entity.BrandLocation;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.BrandLocationService;
import com.drarolia.community.core.service.components.MemberPromotionComponent;
import com.drarolia.community.core.vo.BrandLocationVo1;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BrandLocationServiceImp implements BrandLocationService {

	private static final Log logger = LogFactory.getLog(BrandLocationServiceImp.class); 
	/**
	 * These collaborators must be set through the setters before use, since the methods below
	 * dereference them without a null check.
	 */
	private BrandLocationDAO brandLocationDAO;
	private GoodsUseLocationDAO goodsUseLocationDAO;
	private MemberPromotionLocationDAO memberPromotionLocationDAO;
	
	private MemberPromotionComponent memberPromotionComponent;
	
	public MemberPromotionComponent getMemberPromotionComponent() {
		return memberPromotionComponent;
	}
	public void setMemberPromotionComponent(
			MemberPromotionComponent memberPromotionComponent) {
		this.memberPromotionComponent = memberPromotionComponent;
	}
	public GoodsUseLocationDAO getGoodsUseLocationDAO() {
		return goodsUseLocationDAO;
	}
	public void setGoodsUseLocationDAO(GoodsUseLocationDAO goodsUseLocationDAO) {
		this.goodsUseLocationDAO = goodsUseLocationDAO;
	}
	public MemberPromotionLocationDAO getMemberPromotionLocationDAO() {
		return memberPromotionLocationDAO;
	}
	public void setMemberPromotionLocationDAO(
			MemberPromotionLocationDAO memberPromotionLocationDAO) {
		this.memberPromotionLocationDAO = memberPromotionLocationDAO;
	}
	public BrandLocationDAO getBrandLocationDAO() {
		return brandLocationDAO;
	}
	public void setBrandLocationDAO(BrandLocationDAO brandLocationDAO) {
		this.brandLocationDAO = brandLocationDAO;
	}
	/**
	 * Returns whatever the DAO insert returns; any failure is logged and rethrown as
	 * CommunityException.
	 */
	public BrandLocation createBrandLocation(BrandLocation brandLocation)
			throws CommunityException {
		try{
		    return this.brandLocationDAO.insertBrandLocation(brandLocation);
		    
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
	}
	public BrandLocation updateBrandLocation(BrandLocation brandLocation)
			throws CommunityException {
		try{
			// Index status is updated before the row, so if the component throws, the DAO update
			// never runs and the caller gets a CommunityException.
			memberPromotionComponent.updateBrandLocationIndexStatus(brandLocation);
		    return this.brandLocationDAO.updateBrandLocation(brandLocation);
		    
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
	}
	public void removeBrandLocationByID(Long id) throws CommunityException {
		try{
			// A null id fails here on longValue() with a NullPointerException, which the catch
			// wraps in CommunityException before any delete is attempted.
			memberPromotionComponent.updateBrandLocationIndexStatus(id.longValue());
		    this.brandLocationDAO.deleteBrandLocationByID(id);
		    
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
	}
	/**
	 * Read methods from here on have no try/catch, so DAO exceptions reach the caller as they are.
	 */
	public BrandLocation findBrandLocationByID(Long id) {
		return this.brandLocationDAO.findBrandLocationByID(id);
	}
	public List<BrandLocation> findBrandLocationByBrandID(Long brandID,
			String sortTable, String sordDirection, Integer page,
			Integer pageSize) {
		return this.brandLocationDAO.findBrandLocationByBrandIDPage(brandID, sortTable, sordDirection, page, pageSize);
	}
	
	public Integer findBrandLocationByBrandIDCount(Long brandID) {
		return this.brandLocationDAO.findBrandLocationByBrandIDCount(brandID);
	}

	
	public List<BrandLocation> findBrandLocationByNameAddressPage(String name,
			String address, String sortTable, String sordDirection, Integer page,
			Integer pageSize) {
		return this.getBrandLocationDAO().findBrandLocationByNameAddressPage(name, address, sortTable, sordDirection, page, pageSize);
	}
	
	public Integer findBrandLocationByNameAddressCount(String name,
			String address) {
		return this.getBrandLocationDAO().findBrandLocationByNameAddressCount(name, address);
	}
	/**
	 * No defaults are applied here; all twelve arguments, including coordinates and paging, go to
	 * the DAO exactly as given.
	 */
	public List<BrandLocation> findBrandLocationByBaseInfoPage(Long brandID, Integer provinceId, 
																			Integer cityId, Integer districtId, Integer locationType, 
																			Integer status,Double lng,Double lat, String name, 
																			String address,Integer page,Integer pageSize) {
		return this.getBrandLocationDAO().findBrandLocationByBaseInfoPage(brandID, provinceId,
																	cityId, districtId, locationType,
																	status, lng, lat, name, address,
																	page, pageSize);
	}
	
	/**
	 * Takes the page query's filters except name, address and paging.
	 */
	public Integer findBrandLocationByBaseInfoCount(Long brandID, Integer provinceId, 
																	Integer cityId, Integer districtId, Integer locationType, 
																	Integer status,Double lng, Double lat) {
		return this.getBrandLocationDAO().findBrandLocationByBaseInfoCount(brandID, provinceId,
																cityId, districtId, locationType,
																status, lng, lat);
	}
	
	
	public List<BrandLocationVo1> findGroupbyProvinceCity(Long brandID, Integer status){
		return this.getBrandLocationDAO().findGroupbyProvinceCity(brandID, status);
	}
	
	public List<BrandLocationVo1> findGroupbyProvince(Long brandID){
		return this.getBrandLocationDAO().findGroupbyProvince(brandID);
	}
	
	/**
	 * Unlike the other page methods, this one turns a 1-based page number into a start row itself:
	 * pageSize defaults to 15, and a null or sub-1 page becomes 1.
	 */
	public List<BrandLocation> findByConditionsPage(BrandLocation brandLocation, Integer page, Integer pageSize){
		if(pageSize == null)  pageSize = 15;
		Integer numResult = this.getBrandLocationDAO().findByConditionsCount(brandLocation);
		
		if(page == null || page < 1) page = 1;
		// Example: page 3 with pageSize 15 gives start row (3-1)*15 = 30, and page 1 gives 0.
		Integer st_order = (page - 1) * pageSize < 0 ? 1 : (page - 1) * pageSize;
		Integer page1;
		if((numResult/pageSize) == 0) {
			page1 = 1;
		}

		 List<BrandLocation> locatoinList = this.getBrandLocationDAO().findByConditionsPage(brandLocation, st_order, pageSize); 
		return locatoinList;
	}
	
	/**
	 * Maps a null DAO count to 0 so callers always get a number.
	 */
	public Integer findByConditionsCount(BrandLocation brandLocation){	
		Integer numResult = this.getBrandLocationDAO().findByConditionsCount(brandLocation);
		return numResult == null ? 0 : numResult;
	}
	
	public List<BrandLocation> findBrandLocationsByUserID(Long userID){
		return this.getBrandLocationDAO().findByUserID(userID);
	}
	
	
	public List<Long> findUsedShopIDListByBrandID(Long goodID) {
		return this.getBrandLocationDAO().findUsedShopIDListByBrandID(goodID);
	}
	/**
	 * Goods usage is synced before promotion usage; if the first throws, the second is skipped and
	 * the error is rethrown as CommunityException.
	 */
	public void synchronizeUsedShopLocationSpecial(BrandLocation brandLocation)
			throws CommunityException {
		try{
			this.getGoodsUseLocationDAO().synchronizeGoodsUsedLocation(brandLocation);
			this.getMemberPromotionLocationDAO().synchronizePromotionUsedLocation(brandLocation);
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
	}

		

}
