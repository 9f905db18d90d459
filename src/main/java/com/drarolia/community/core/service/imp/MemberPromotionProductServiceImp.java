/*
 * Manages the products attached to a member promotion. Create, update and remove first ask
 * MemberPromotionComponent to update the index status of the promotion and its brand locations,
 * then write through MemberPromotionProductDAO, wrapping failures in CommunityException. The
 * promotion-ID lookup fills in each product's Goods from GoodsDAO. Other reads and the
 * allot-number update pass straight to the DAO without wrapping.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.GoodsDAO;
import com.drarolia.community.core.dao.MemberPromotionProductDAO;
import com.drarolia.community.core.entity.Goods;
import com.drarolia.community.core.entity.MemberPromotionProduct;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.MemberPromotionProductService;
import com.drarolia.community.core.service.components.MemberPromotionComponent;
import com.drarolia.community.core.vo.GoodsQueryVo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MemberPromotionProductServiceImp implements
		MemberPromotionProductService {
	private static final Log logger = LogFactory.getLog(MemberPromotionProductServiceImp.class);
    private MemberPromotionProductDAO memberPromotionProductDAO;
    private GoodsDAO goodsDAO;
    /**
     * Read directly as a field, so it must be injected before create, update or remove is called.
     */
    private MemberPromotionComponent memberPromotionComponent;
    
    public MemberPromotionComponent getMemberPromotionComponent() {
		return memberPromotionComponent;
	}

	public void setMemberPromotionComponent(
			MemberPromotionComponent memberPromotionComponent) {
		this.memberPromotionComponent = memberPromotionComponent;
	}

	public GoodsDAO getGoodsDAO() {
		return goodsDAO;
	}

	public void setGoodsDAO(GoodsDAO goodsDAO) {
		this.goodsDAO = goodsDAO;
	}

	public MemberPromotionProductDAO getMemberPromotionProductDAO() {
		return memberPromotionProductDAO;
	}

	public void setMemberPromotionProductDAO(
			MemberPromotionProductDAO memberPromotionProductDAO) {
		this.memberPromotionProductDAO = memberPromotionProductDAO;
	}

	@Override
	public MemberPromotionProduct createMemberPromotionProduct(
			MemberPromotionProduct promotionProduct) throws CommunityException {
		try{
			// The status update runs before the insert; if it throws, no row is written.
			memberPromotionComponent.updateMemberPromotionAndBrandLocationIndexStatus(promotionProduct.getPromotionID());
			return getMemberPromotionProductDAO().createMemberPromotionProduct(promotionProduct);
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
	}
	
	

	@Override
	public MemberPromotionProduct updateMemberPromotionProduct(
			MemberPromotionProduct promotionProduct) throws CommunityException {
		try{
			// Same order as create: the status update comes first, and a failure there stops the
			// DAO update.
			memberPromotionComponent.updateMemberPromotionAndBrandLocationIndexStatus(promotionProduct.getPromotionID());
			return getMemberPromotionProductDAO().updateMemberPromotionProduct(promotionProduct);
			}catch(Exception e){
				logger.error(e);
				throw new CommunityException(e);
			}
	}

	@Override
	public void removeMemberPromotionProductByID(String ID,Long promotionID) throws CommunityException {
		try{
			memberPromotionComponent.updateMemberPromotionAndBrandLocationIndexStatus(promotionID);
			getMemberPromotionProductDAO().removeMemberPromotionProductByID(ID,promotionID);
			}catch(Exception e){
				logger.error(e);
				throw new CommunityException(e);
			}
	}

	@Override
	public MemberPromotionProduct findMemberPromotionProductByID(String ID) {
		
		return getMemberPromotionProductDAO().findMemberPromotionProductByID(ID);
	}

	
	@Override
	public List<MemberPromotionProduct> findMemberPromotionProductByPromotionID(
			Long promotionID){
		// The DAO result is an untyped List, and each element is cast to MemberPromotionProduct
		// below.
		List promotionProducts = getMemberPromotionProductDAO()
				.findMemberPromotionProductByPromotionID(promotionID);
		List<MemberPromotionProduct> datalist=new ArrayList<MemberPromotionProduct>();
		// Returns an empty list rather than null when nothing is found. Each product costs one
		// extra GoodsDAO lookup, and whatever findAnyGoodsByID returns is set as is.
		if(promotionProducts!=null&&promotionProducts.size()>0){
			for(int i=0;i<promotionProducts.size();i++){
				MemberPromotionProduct data=(MemberPromotionProduct) promotionProducts.get(i);
				Goods goods = getGoodsDAO().findAnyGoodsByID(data.getGoodsID());
				data.setGoods(goods);
				datalist.add(data);
			}
		}
		
		return datalist;
	}

	@Override
	public List<MemberPromotionProduct> findMemberPromotionProductByGoodsQueryVo(
			GoodsQueryVo goodsQueryVo)  {
		// Unlike the promotion-ID lookup, this query returns the DAO's products without filling in
		// their Goods.
		return getMemberPromotionProductDAO()
				.findMemberPromotionProductByGoodsQueryVo(goodsQueryVo);
	}

	@Override
	public Integer findMemberPromotionProductCountByGoodsQueryVo(
			GoodsQueryVo goodsQueryVo) {
		return getMemberPromotionProductDAO()
				.findMemberPromotionProductCountByGoodsQueryVo(goodsQueryVo);
	}
	
	
	public List<MemberPromotionProduct> findMemberPromotionProductListByIDs(String[] IDs){
		// The IDs are Strings here, matching findMemberPromotionProductByID.
		return getMemberPromotionProductDAO().findMemberPromotionProductListByIDs(IDs);
	}
	
	
	public int updateMemberPromotionProductAllotNum(String ID,Long promotionID,int allotNum){
		 // Returns the int the DAO reports, with no status update and no wrapping, unlike the
		 // other writes.
		 return getMemberPromotionProductDAO()
				 .updateMemberPromotionProductAllotNum(ID, promotionID, allotNum);
	}

	
}
