/*
 * Manages per-goods commission settings. Inserts, updates, deletes and queries go through
 * BrandCommisionDAO, and the finders attach the related brand (looked up by brand user ID) and
 * goods; the list finder also attaches a member promotion. Batch creation clones one template
 * across several goods IDs, each with its own JSON operate-log string, and inserts them in one DAO
 * call. Write methods wrap failures in CommunityException, but only createBrandCommisionByList
 * logs them.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.BrandCommisionDAO;
import com.drarolia.community.core.dao.BrandDAO;
import com.drarolia.community.core.dao.GoodsDAO;
import com.drarolia.community.core.dao.MemberPromotionDAO;
import com.drarolia.community.core.entity.Brand;
import com.drarolia.community.core.entity.BrandCommision;
import com.drarolia.community.core.entity.Goods;
import com.drarolia.community.core.entity.MemberPromotion;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.BrandCommisionService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BrandCommisionServiceImp implements BrandCommisionService {
	
	private static final Log logger = LogFactory.getLog(BrandCommisionServiceImp.class);
	
	private BrandCommisionDAO brandCommisionDAO;
	private BrandDAO brandDAO;
	private GoodsDAO goodsDAO;
	private MemberPromotionDAO memberPromotionDAO;
	
	
	
	public MemberPromotionDAO getMemberPromotionDAO() {
		return memberPromotionDAO;
	}

	public void setMemberPromotionDAO(MemberPromotionDAO memberPromotionDAO) {
		this.memberPromotionDAO = memberPromotionDAO;
	}

	public GoodsDAO getGoodsDAO() {
		return goodsDAO;
	}

	public void setGoodsDAO(GoodsDAO goodsDAO) {
		this.goodsDAO = goodsDAO;
	}

	public BrandDAO getBrandDAO() {
		return brandDAO;
	}

	public void setBrandDAO(BrandDAO brandDAO) {
		this.brandDAO = brandDAO;
	}

	public BrandCommisionDAO getBrandCommisionDAO() {
		return brandCommisionDAO;
	}
	
	public void setBrandCommisionDAO(BrandCommisionDAO brandCommisionDAO) {
		this.brandCommisionDAO = brandCommisionDAO;
	}
	
	
	
	public BrandCommisionServiceImp() {
		super();
	}

	@Override
	public BrandCommision createBrandCommision(BrandCommision brandCommision)
			throws CommunityException {
		try{
			return this.getBrandCommisionDAO().insertBrandCommision(brandCommision);
		}catch(Exception e){
			throw new CommunityException(e);
		}
	}

	@Override
	public BrandCommision createMultitermBrandCommision(
			BrandCommision condition, Long[] goodsIDs) throws CommunityException {
		try{
			List<BrandCommision> dataList=new ArrayList<BrandCommision>();
			
			// An empty array still reaches the batch insert, with an empty list; a null array
			// throws and is wrapped.
			for(int i=0;i<goodsIDs.length;i++){
				BrandCommision bc=new BrandCommision();
				// Copies the template into a fresh object so each row is independent, then
				// overrides the goods ID.
				Util.copyObjectProperties(bc, condition);
				
				bc.setGoodsID(goodsIDs[i]);
				// Built by plain concatenation, so each value appears in its string form, and a
				// null field is written as "null" inside quotes, for example
				// "minCommision":"null".
				bc.setOperateLog("{\"operate\":\"" + condition.getOperate() + "\",\"brandUserID\":\"" + condition.getBrandUserID() + "\",\"goodsID\":\"" + goodsIDs[i] + "\",\"minCommision\":\"" + condition.getMinCommision() + "\",\"moneyRate\":\"" + condition.getMoneyRate() + "\",\"time\":\"" + condition.getCreateTime() + "\"}");
				dataList.add(bc);
			}
			getBrandCommisionDAO().insertMultitermBrandCommision(dataList);
			
			// Returns the template, not the inserted rows.
			return condition;
		}catch(Exception e){
			throw new CommunityException(e);
		}
	}

	@Override
	public BrandCommision updateBrandCommision(BrandCommision brandCommision)
			throws CommunityException {
		try{
			return this.getBrandCommisionDAO().updateBrandCommision(brandCommision);
		}catch(Exception e){
			throw new CommunityException(e);
		}
	}

	@Override
	public List<BrandCommision> findBrandCommisionListByCondition(
			BrandCommision brandCommision) {
		
		List<BrandCommision> dataList=this.getBrandCommisionDAO().findBrandCommisionListByCondition(brandCommision);
		List<BrandCommision> viewList=new ArrayList<BrandCommision>();
		// Each row costs up to three extra lookups: brand, goods and, if linked, member promotion.
		for(int i=0; i<dataList.size();i++){
			BrandCommision brandCommisionTemp = dataList.get(i);
			Long brandUserID=brandCommisionTemp.getBrandUserID();
			Brand brand = this.getBrandDAO().findBrandByBrandUserID(brandUserID);
			brandCommisionTemp.setBrand(brand);
			
			Long goodsID=brandCommisionTemp.getGoodsID();
			Goods goods=this.getGoodsDAO().findAnyGoodsByID(goodsID);
			brandCommisionTemp.setGoods(goods);
			
			//设置memberPromotion
			Long memberPromotionId=brandCommisionTemp.getPromotionID();
			MemberPromotion memberPromotionTemp=new MemberPromotion();
			// A promotion ID of zero or less gets an empty MemberPromotion instead of a lookup; a
			// null ID throws NullPointerException when unboxed.
			if(memberPromotionId > 0){
				memberPromotionTemp=this.getMemberPromotionDAO().selectMemberPromotionByID(memberPromotionId);
			}
			brandCommisionTemp.setMemberPromotion(memberPromotionTemp);
			
			viewList.add(brandCommisionTemp);
		}
		
		return viewList;
	}

	@Override
	public Integer findBrandCommisionCountByCondition(
			BrandCommision brandCommision) {
		return this.getBrandCommisionDAO().findBrandCommisionCountByCondition(brandCommision);
	}

	@Override
	public void deleteBrandCommisionByID(Long ID) throws CommunityException {
		try{
			this.getBrandCommisionDAO().deleteBrandCommisionByID(ID);
		}catch(Exception e){
			throw new CommunityException(e);
		}
	}

	@Override
	public BrandCommision findBrandCommisionByID(Long id) {		
		// Attaches goods and brand but, unlike the list finder, no member promotion.
		BrandCommision bc=this.getBrandCommisionDAO().findBrandCommisionByID(id);
		
		Long goodsID = bc.getGoodsID();
		Long brandUserID = bc.getBrandUserID();
		
		Goods goods = this.getGoodsDAO().findAnyGoodsByID(goodsID);
		Brand brand = this.getBrandDAO().findBrandByBrandUserID(brandUserID);
		bc.setGoods(goods);
		bc.setBrand(brand);
		return bc;
	}

	@Override
	public void createBrandCommisionByList(List<BrandCommision> list)
			throws CommunityException {
		try {
			// Inserts the rows as given, with no copying and no operate log, unlike
			// createMultitermBrandCommision.
			this.getBrandCommisionDAO().insertMultitermBrandCommision(list);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
		
	}

}
