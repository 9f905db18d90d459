/*
 * Describes one product offered in a promotion as a serializable bean that only stores and returns
 * its fields. It holds a goods ID and name next to an optional Goods object, and a promotion ID
 * next to an optional MemberPromotion. Its price, quantity and usable-time fields are neither
 * computed nor cross-checked by the class.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (社群产品信息)
 *
 */
public class MemberPromotionProduct implements Serializable {

	/**
	 * Pinned so serialized products remain readable while the field set stays compatible.
	 */
	private static final long serialVersionUID = 631200871636111610L;

	private String id;//主键(UUID)
	private Long promotionID;//社群活动ID
	private Long goodsID;//商品ID
	private String goodsName;//商品名称
	/**
	 * Kept as raw text; nothing here parses or validates the JSON, so a malformed string is stored
	 * and returned unchanged.
	 */
	private String goodsSet;//商品设置(JSON)
	private Integer rank;//排序
	/**
	 * Float keeps about seven significant digits, so discounts and prices are held as the nearest
	 * float: 0.1f, widened to double, reads back as 0.10000000149011612.
	 */
	private Float discount;//折扣
	private Float marketPrice;//市场价
	private Float sellPrice;//售价
	/**
	 * An Integer flag rather than a boolean, so null, not false, is its unset state.
	 */
	private Integer viewPrice;//是否显示价格
	private Integer starryPoint;//钻石豆
	/**
	 * The setters accept any values, so nothing here stops minNum from exceeding maxNum or
	 * allotNum from exceeding totalNum.
	 */
	private Integer minNum;//最少购买数
	private Integer maxNum;//最多购买数
	private Integer totalNum;//总数量
	private Integer allotNum;//已分配量
	private Integer canUseNum;//可使用次数
	private Integer consumption;//消费数量
	/**
	 * startTime, deadline and the daily begin and end times are plain Long values with no ordering
	 * check, so a deadline earlier than startTime is stored as given.
	 */
	private Long startTime;//开始时间
	private Long deadline;//截止时间
	private Integer useWeek;//可使用的星期
	private Long useDayBeginTime;//每日可用开始时间
	private Long useDayEndTime;//每日可用结束时间
	/**
	 * Held independently of goodsID: setGoods does not change goodsID, and setGoodsID does not
	 * replace this object, so the two can disagree.
	 */
	private Goods goods;//对应商品
	/**
	 * Likewise independent of promotionID; the setter keeps the given reference as it is.
	 */
	private MemberPromotion memberPromotion;//所属社群活动

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Long getPromotionID() {
		return promotionID;
	}

	public void setPromotionID(Long promotionID) {
		this.promotionID = promotionID;
	}

	public Long getGoodsID() {
		return goodsID;
	}

	public void setGoodsID(Long goodsID) {
		this.goodsID = goodsID;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public String getGoodsSet() {
		return goodsSet;
	}

	public void setGoodsSet(String goodsSet) {
		this.goodsSet = goodsSet;
	}

	public Integer getRank() {
		return rank;
	}

	public void setRank(Integer rank) {
		this.rank = rank;
	}

	public Float getDiscount() {
		return discount;
	}

	public void setDiscount(Float discount) {
		this.discount = discount;
	}

	public Float getMarketPrice() {
		return marketPrice;
	}

	public void setMarketPrice(Float marketPrice) {
		this.marketPrice = marketPrice;
	}

	public Float getSellPrice() {
		return sellPrice;
	}

	public void setSellPrice(Float sellPrice) {
		this.sellPrice = sellPrice;
	}

	public Integer getViewPrice() {
		return viewPrice;
	}

	public void setViewPrice(Integer viewPrice) {
		this.viewPrice = viewPrice;
	}

	public Integer getStarryPoint() {
		return starryPoint;
	}

	public void setStarryPoint(Integer starryPoint) {
		this.starryPoint = starryPoint;
	}

	public Integer getMinNum() {
		return minNum;
	}

	public void setMinNum(Integer minNum) {
		this.minNum = minNum;
	}

	public Integer getMaxNum() {
		return maxNum;
	}

	public void setMaxNum(Integer maxNum) {
		this.maxNum = maxNum;
	}

	public Integer getTotalNum() {
		return totalNum;
	}

	public void setTotalNum(Integer totalNum) {
		this.totalNum = totalNum;
	}

	public Integer getAllotNum() {
		return allotNum;
	}

	public void setAllotNum(Integer allotNum) {
		this.allotNum = allotNum;
	}

	public Integer getCanUseNum() {
		return canUseNum;
	}

	public void setCanUseNum(Integer canUseNum) {
		this.canUseNum = canUseNum;
	}

	public Integer getConsumption() {
		return consumption;
	}

	public void setConsumption(Integer consumption) {
		this.consumption = consumption;
	}

	public Long getStartTime() {
		return startTime;
	}

	public void setStartTime(Long startTime) {
		this.startTime = startTime;
	}

	public Long getDeadline() {
		return deadline;
	}

	public void setDeadline(Long deadline) {
		this.deadline = deadline;
	}

	public Integer getUseWeek() {
		return useWeek;
	}

	public void setUseWeek(Integer useWeek) {
		this.useWeek = useWeek;
	}

	public Long getUseDayBeginTime() {
		return useDayBeginTime;
	}

	public void setUseDayBeginTime(Long useDayBeginTime) {
		this.useDayBeginTime = useDayBeginTime;
	}

	public Long getUseDayEndTime() {
		return useDayEndTime;
	}

	public void setUseDayEndTime(Long useDayEndTime) {
		this.useDayEndTime = useDayEndTime;
	}

	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public MemberPromotion getMemberPromotion() {
		return memberPromotion;
	}

	public void setMemberPromotion(MemberPromotion memberPromotion) {
		this.memberPromotion = memberPromotion;
	}
}
