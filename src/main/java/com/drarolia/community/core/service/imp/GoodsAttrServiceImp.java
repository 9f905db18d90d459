/*
 * Thin service over GoodsAttrDAO for goods attributes. Create, update and remove log DAO failures
 * and rethrow them as CommunityException. Create and update return the object the DAO gives back
 * rather than the argument they were passed.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.GoodsAttrDAO;
import com.drarolia.community.core.entity.GoodsAttr;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.GoodsAttrService;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class GoodsAttrServiceImp implements GoodsAttrService {

	private static final Log logger = LogFactory.getLog(GoodsAttrServiceImp.class);
	private GoodsAttrDAO goodsAttrDAO;
	
	public GoodsAttrDAO getGoodsAttrDAO() {
		return goodsAttrDAO;
	}
	public void setGoodsAttrDAO(GoodsAttrDAO goodsAttrDAO) {
		this.goodsAttrDAO = goodsAttrDAO;
	}
	
	
	public GoodsAttr createGoodsAttr(GoodsAttr goodsAttr)
			throws CommunityException {
		
		GoodsAttr goodsAttr_ = null;
		try {
			goodsAttr_ = this.getGoodsAttrDAO().insertGoodsAttr(goodsAttr);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
		return goodsAttr_;
	}
	
	public GoodsAttr updateGoodsAttr(GoodsAttr goodsAttr)
			throws CommunityException {
		GoodsAttr goodsAttr_ = null;
		try {
			goodsAttr_ = this.getGoodsAttrDAO().updateGoodsAttr(goodsAttr);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
		return goodsAttr_;
	}
	public void removeGoodsAttrByID(Long goodsAttrID)
			throws CommunityException {
		try {
			this.getGoodsAttrDAO().deleteGoodsAttrByID(goodsAttrID);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}
	
	public GoodsAttr findGoodsAttrByID(Long id) {
		return this.getGoodsAttrDAO().findGoodsAttrByID(id);
	}

	public void createGoodsAttrBatch(List<GoodsAttr> goodsAttrList)
			throws CommunityException {
	
		// Unlike the single-item writes, the batch insert has no try block, so DAO exceptions
		// reach the caller unwrapped and are not logged here.
		this.getGoodsAttrDAO().insertGoodsAttrBatch(goodsAttrList);
	}
	
	public List<GoodsAttr> findGoodsAttrsByGoodsId(Long id,Integer disFlag){
		// id is the goods ID, and disFlag is forwarded to the DAO unchanged.
		return this.getGoodsAttrDAO().findGoodsAttrsByGoodsId(id,disFlag);
	}
}
