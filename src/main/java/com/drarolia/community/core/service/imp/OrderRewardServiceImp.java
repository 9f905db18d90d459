/*
 * Serves order-reward lookups by passing a query object, unchanged, to an injected OrderRewardDAO
 * and returning the DAO's raw list or count. The setter must supply the DAO before either query
 * runs. The list and count methods take the same BaseQueryVo, so a caller can pair one page of
 * results with its total.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.OrderRewardDAO;
import com.drarolia.community.core.service.OrderRewardService;
import com.drarolia.community.core.vo.BaseQueryVo;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class OrderRewardServiceImp implements OrderRewardService {
	@SuppressWarnings("unused")
	private static final Log logger = LogFactory.getLog(OrderRewardServiceImp.class); 
	private OrderRewardDAO orderRewardDAO;

	public List findOrderRewardByConditions(BaseQueryVo baseQueryVo) {
		return getOrderRewardDAO().findOrderRewardByConditions(baseQueryVo);
	}
	
	/**
	 * Hands over the same conditions as the list query, so the count describes the same rows.
	 */
	public Integer findOrderRewardCountByConditions(BaseQueryVo baseQueryVo) {
		return getOrderRewardDAO().findOrderRewardCountByConditions(baseQueryVo);
	}

	public OrderRewardDAO getOrderRewardDAO() {
		return orderRewardDAO;
	}

	public void setOrderRewardDAO(OrderRewardDAO orderRewardDAO) {
		this.orderRewardDAO = orderRewardDAO;
	}
}
