/*
 * Bundles everything tied to one order into one serializable object: the order itself, its goods
 * lines, a discount ratio, the promoter's task and log, invoice data, usable coupon promotion ids
 * and coupon code ids still to be used. No field is filled or derived here, and each setter keeps
 * the reference it is given.
 */
package com.drarolia.community.core.bo;

import com.drarolia.community.core.entity.InvoiceInfo;
import com.drarolia.community.core.entity.MemberPromotionLog;
import com.drarolia.community.core.entity.MemberPromotionTask;
import com.drarolia.community.core.entity.OrderGoods;
import com.drarolia.community.core.entity.OrderInfo;

import java.io.Serializable;
import java.util.List;

/** 订单信息包装类
 * @Description: orderInfoBo
 */
public class OrderInfoBo implements Serializable{
	private static final long serialVersionUID = 9072829747531820282L;
	private OrderInfo orderInfo;//订单信息
	private List<OrderGoods> orderGoodsList;//订单商品集合
	/**
	 * As a boxed Float this may be null as well as a number, and this class enforces no range on
	 * it, so readers must handle null and values outside 0 to 1.
	 */
	private Float discountRatio;// 折扣比例 1,返回全款，0返回0,
	private MemberPromotionTask memberPromotionTask;//推广人任务 
	private MemberPromotionLog memberPromotionLog;//推广人提成金额
	private InvoiceInfo invoiceInfo;//发票信息
	/**
	 * These are ids of Long type, while the neighbouring id list is raw, so the two lists cannot
	 * be assumed to share an element type.
	 */
	private List<Long> promotionIds;//可供使用的代金券促销方式id集合
	/**
	 * Raw List, so element types are unchecked. Per the note, the ids come from two different
	 * tables, so readers must check each element before casting it.
	 */
	private List cuserCouponCodeIds;//待使用的cuser_coupon_code,t_member_promotion_log,id结果集合
	

	public OrderInfo getOrderInfo() {
		return orderInfo;
	}
	public void setOrderInfo(OrderInfo orderInfo) {
		this.orderInfo = orderInfo;
	}
	public List<OrderGoods> getOrderGoodsList() {
		return orderGoodsList;
	}
	public void setOrderGoodsList(List<OrderGoods> orderGoodsList) {
		this.orderGoodsList = orderGoodsList;
	}
	public MemberPromotionTask getMemberPromotionTask() {
		return memberPromotionTask;
	}
	public void setMemberPromotionTask(MemberPromotionTask memberPromotionTask) {
		this.memberPromotionTask = memberPromotionTask;
	}
	public InvoiceInfo getInvoiceInfo() {
		return invoiceInfo;
	}
	public void setInvoiceInfo(InvoiceInfo invoiceInfo) {
		this.invoiceInfo = invoiceInfo;
	}
	public MemberPromotionLog getMemberPromotionLog() {
		return memberPromotionLog;
	}
	public void setMemberPromotionLog(MemberPromotionLog memberPromotionLog) {
		this.memberPromotionLog = memberPromotionLog;
	}
	public Float getDiscountRatio() {
		return discountRatio;
	}
	public void setDiscountRatio(Float discountRatio) {
		this.discountRatio = discountRatio;
	}
	public List<Long> getPromotionIds() {
		return promotionIds;
	}
	public void setPromotionIds(List<Long> promotionIds) {
		this.promotionIds = promotionIds;
	}
	public List getCuserCouponCodeIds() {
		return cuserCouponCodeIds;
	}
	public void setCuserCouponCodeIds(List cuserCouponCodeIds) {
		this.cuserCouponCodeIds = cuserCouponCodeIds;
	}
	
	
	
}
