package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.GoodsPaidMode;
import com.drarolia.community.core.exception.CommunityException;

/**
 * Payment modes per goods, addressed by Long id. Create, update and remove declare
 * CommunityException, while the lookup declares none.
 */
public interface GoodsPaidModeService {

	/**
	 * 创建商品付费方式
	 * @param goodsPaidMode
	 * @return
	 * @throws CommunityException
	 */
	public GoodsPaidMode createGoodsPaidMode(GoodsPaidMode goodsPaidMode)throws CommunityException;
	
	/**
	 * 修改商品付费方式
	 * @param goodsPaidMode
	 * @return
	 * @throws CommunityException
	 */
	public GoodsPaidMode updateGoodsPaidMode(GoodsPaidMode goodsPaidMode)throws CommunityException;
	
	/**
	 * 删除商品付费方式
	 * @param Id
	 * @throws CommunityException
	 */
	public void removeGoodsPaidModeByID(Long Id)throws CommunityException;
	
	/**
	 * 根据商品付费方式Id获取商品付费方式
	 * @param Id
	 * @return
	 */
	public GoodsPaidMode findGoodsPaidModeByID(Long Id);
}
