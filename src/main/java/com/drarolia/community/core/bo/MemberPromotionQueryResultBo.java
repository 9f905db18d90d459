/*
 * Adds no fields or methods to MemberPromotion, so it holds exactly what a MemberPromotion holds
 * under its own type name.
 */
package com.drarolia.community.core.bo;

import com.drarolia.community.core.entity.MemberPromotion;

/**
 * 会员推广活动查询结果：活动本身及其品牌、门店、商品
 */
public class MemberPromotionQueryResultBo extends MemberPromotion {

	private static final long serialVersionUID = 1L;
}
