/*
 * Marks member promotions and their linked brand locations for a text-index update by setting the
 * index status to Constant.TEXT_INDEX_STATUS_UPDATE and saving. Overloads that take an id load the
 * entity, then delegate to the overloads that take a bean. The combined methods update the
 * promotion first, then walk the promotion's location links and update each brand location they
 * point to. Whether a row is marked depends on its own status fields, so a call for an ineligible
 * row writes nothing.
 */
package com.drarolia.community.core.service.components;

import com.drarolia.community.core.comm.Constant;
import com.drarolia.community.core.dao.BrandLocationDAO;
import com.drarolia.community.core.dao.MemberPromotionDAO;
import com.drarolia.community.core.dao.MemberPromotionLocationDAO;
import com.drarolia.community.core.entity.BrandLocation;
import com.drarolia.community.core.entity.MemberPromotion;
import com.drarolia.community.core.entity.MemberPromotionLocation;

import java.util.List;

public class MemberPromotionComponent {

	// 会员活动
	private MemberPromotionDAO memberPromotionDAO;
	// 品牌地址信息
	private BrandLocationDAO brandLocationDAO;
	// 会员活动品牌地址信息
	private MemberPromotionLocationDAO memberPromotionLocationDAO;

	public MemberPromotionDAO getMemberPromotionDAO() {
		return memberPromotionDAO;
	}

	public void setMemberPromotionDAO(MemberPromotionDAO memberPromotionDAO) {
		this.memberPromotionDAO = memberPromotionDAO;
	}

	
	
	public MemberPromotionLocationDAO getMemberPromotionLocationDAO() {
		return memberPromotionLocationDAO;
	}

	public void setMemberPromotionLocationDAO(MemberPromotionLocationDAO memberPromotionLocationDAO) {
		this.memberPromotionLocationDAO = memberPromotionLocationDAO;
	}

	public BrandLocationDAO getBrandLocationDAO() {
		return brandLocationDAO;
	}

	public void setBrandLocationDAO(BrandLocationDAO brandLocationDAO) {
		this.brandLocationDAO = brandLocationDAO;
	}

	/**
	 * 通过id，修改活动索引、品牌地址信息索引
	 * @param id
	 */
	public void updateMemberPromotionAndBrandLocationIndexStatus(long id){
		// The loaded promotion is passed to both steps. The location step reads its id, so it
		// needs a non-null result.
		MemberPromotion memberPromotion = this.memberPromotionDAO.selectMemberPromotionByID(id);
		this.updateMemberPromotionIndexStatus(memberPromotion);
		this.updateBrandLocationIndexStatus(memberPromotion);
	}
	
	/**
	 * 通过bean，修改活动索引、品牌地址信息索引
	 * @param memberPromotion
	 */
	public void updateMemberPromotionAndBrandLocationIndexStatus(MemberPromotion memberPromotion){
		this.updateMemberPromotionIndexStatus(memberPromotion);
		this.updateBrandLocationIndexStatus(memberPromotion);
	}
	
	
	/**
	 * 通过id，修改活动索引
	 * @param id
	 */
	public void updateMemberPromotionIndexStatus(long id){
		MemberPromotion memberPromotion = this.memberPromotionDAO.selectMemberPromotionByID(id);
		this.updateMemberPromotionIndexStatus(memberPromotion);
	}
	
	/**
	 * 通过bean，修改活动索引
	 * @param memberPromotion
	 */
	public void updateMemberPromotionIndexStatus(MemberPromotion memberPromotion){
		// Only promotions with status 1 or 8 are marked. A null promotion or any other status is
		// left unchanged, with no DAO write.
		if(memberPromotion != null && (memberPromotion.getStatus() == 1 || memberPromotion.getStatus() == 8)){
			// 标记为待更新索引
			memberPromotion.setIndexStatus(Constant.TEXT_INDEX_STATUS_UPDATE);
			this.memberPromotionDAO.updateMemberPromotion(memberPromotion);
		}
	}
	
	
	/**
	 * 通过id，修改品牌地址信息索引
	 * @param id
	 */
	public void updateBrandLocationIndexStatus(long id){
		// A null result from this lookup is ignored by the bean overload below.
		BrandLocation brandLocation = this.brandLocationDAO.findBrandLocationByID(id);
		updateBrandLocationIndexStatus(brandLocation);
	}
	
	/**
	 * 通过bean，修改品牌地址信息索引
	 * @param brandLocation
	 */
	public void updateBrandLocationIndexStatus(BrandLocation brandLocation){
		if(brandLocation != null){
			// 索引状态非0且显示的地址标记为待更新索引
			if(brandLocation.getIndexStatus()!=0 && brandLocation.getDisplay()==1){
				brandLocation.setIndexStatus(Constant.TEXT_INDEX_STATUS_UPDATE);
				this.brandLocationDAO.updateBrandLocation(brandLocation);
			}
		}
	}
	
	/**
	 * 通过活动，修改关联的品牌地址信息索引
	 * @param memberPromotion
	 */
	public void updateBrandLocationIndexStatus(MemberPromotion memberPromotion){
		// 1.查询活动关联的品牌地址信息
		List<MemberPromotionLocation> promotionLocations = this.memberPromotionLocationDAO.findMemberPromotionLocationByPromotionID(memberPromotion.getId());
		//2.更新关联的品牌地址索引状态
		if(promotionLocations != null && promotionLocations.size() > 0) {
			for(MemberPromotionLocation promotionIoction : promotionLocations) {
				// Each link's shop ID is used as a brand location id. Each location is fetched and
				// checked on its own, and a null or empty link list does nothing.
				updateBrandLocationIndexStatus(promotionIoction.getShopID());
			}
		}
	}
}
