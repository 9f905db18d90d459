/*
 * Holds one commission rule as a serializable bean. It carries identifiers for the merchant, goods
 * and promotion, the commission type and tier values, audit fields, optional nested Brand, Goods
 * and MemberPromotion objects, and paging and sort fields. Every accessor stores or returns its
 * value unchanged, so nothing here checks that commisionType matches a constant or that the tier
 * fields suit the chosen type. No serialVersionUID is declared, so the JVM derives one from the
 * class structure, and any change to the class changes it, which stops older serialized instances
 * from being read back.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;
import java.util.List;

/*brand商家和用户返点比例实体类*/
public class BrandCommision implements Serializable {
	
	/** 返点(提成)方式 0 无返点 1 统一定价 2 抽成 3 抽成后让利 */
	public static final Integer COMMISION_TYPE_NO = 0;
	/**
	 * These constants and commisionType are boxed Integers, so compare them with equals rather
	 * than ==, which tests object identity; a null commisionType needs its own check before it is
	 * unboxed.
	 */
	public static final Integer COMMISION_TYPE_UNIFY = 1;
	public static final Integer COMMISION_TYPE_RATIO = 2;
	public static final Integer COMMISION_TYPE_RAISE = 3;
	
	/*  返点比例id */
	private Long brandCommisionID;
	/*	创建者用户id，商户id */
	private Long brandUserID;
	/*	返点(提成)方式  1 统一定价 2 抽成 3 抽成后让利 */
	private Integer commisionType;
	/*	促销类型  0 全部促销  1,2,3  促销类型 */
	private Integer caseType;
	/*	商品id */
	private Long goodsID;
	/*	app抽成 返点的分段显示*/
	private Integer subsection;
	/*	阶梯数量1 */
	private Integer minAmount;
	/*	等级价格 */
	private Double minMoney;
	/*	等级返点方式 */
	private Integer minCommisionType;
	/*	统一返点金额/返点比例 */
	private Double minCommision;
	/*	商品价格 */
	private Double moneyRate;
	/*	创建时间 */
	private Long createTime;
	/*	更新时间 */
	private Long updateTime;
	/*	操作人 */
	private Long operate;
	/*	操作日志 */
	private String operateLog;
	/*	版本号 */
	private Integer version;
	
	/** 促销ID */
	private Long promotionID;
		
	/**
	 * 供货价
	 */
	private Double supplyPrice;
	
	/**
	 * 统一定价返点金额
	 */
	private Double unifyCommision;
	
	/** 商品id数组  */
	private List<Long> goodsIDs;
	
	// 商户实体类
	private Brand brand;
	// 商品实体类
	private Goods goods;
	// 促销实体类
	private MemberPromotion memberPromotion;
	/**
	 * 分页
	 */
	private Integer limit;
	/**
	 * The paging and sort fields travel in the same object as the rule data. They are null until
	 * set, and nothing here bounds limit or offset or restricts orderBy and ascOrDesc to
	 * particular values.
	 */
	private String orderBy;
	private String ascOrDesc;
	private Integer offset;
	
	/**
	 * The nested objects are held by reference: the getter returns the same instance that was set,
	 * so a change made through it is seen by every holder of that instance.
	 */
	public MemberPromotion getMemberPromotion() {
		return memberPromotion;
	}
	public void setMemberPromotion(MemberPromotion memberPromotion) {
		this.memberPromotion = memberPromotion;
	}
	public Goods getGoods() {
		return goods;
	}
	public void setGoods(Goods goods) {
		this.goods = goods;
	}
	public Brand getBrand() {
		return brand;
	}
	public void setBrand(Brand brand) {
		this.brand = brand;
	}
	/**
	 * The setter keeps the given list itself, not a copy, so if the caller later changes that
	 * list, this object's goodsIDs changes too. It is null until set, and nothing links it to the
	 * single goodsID.
	 */
	public List<Long> getGoodsIDs() {
		return goodsIDs;
	}
	public void setGoodsIDs(List<Long> goodsIDs) {
		this.goodsIDs = goodsIDs;
	}
	public Long getBrandCommisionID() {
		return brandCommisionID;
	}
	public void setBrandCommisionID(Long brandCommisionID) {
		this.brandCommisionID = brandCommisionID;
	}
	public Integer getCommisionType() {
		return commisionType;
	}
	public void setCommisionType(Integer commisionType) {
		this.commisionType = commisionType;
	}
	public Integer getCaseType() {
		return caseType;
	}
	public void setCaseType(Integer caseType) {
		this.caseType = caseType;
	}
	public Long getGoodsID() {
		return goodsID;
	}
	public void setGoodsID(Long goodsID) {
		this.goodsID = goodsID;
	}
	public Integer getSubsection() {
		return subsection;
	}
	public void setSubsection(Integer subsection) {
		this.subsection = subsection;
	}
	public Integer getMinAmount() {
		return minAmount;
	}
	public void setMinAmount(Integer minAmount) {
		this.minAmount = minAmount;
	}
	public Double getMinMoney() {
		return minMoney;
	}
	public void setMinMoney(Double minMoney) {
		this.minMoney = minMoney;
	}
	public Integer getMinCommisionType() {
		return minCommisionType;
	}
	public void setMinCommisionType(Integer minCommisionType) {
		this.minCommisionType = minCommisionType;
	}
	public Double getMinCommision() {
		return minCommision;
	}
	public void setMinCommision(Double minCommision) {
		this.minCommision = minCommision;
	}
	
	public Double getMoneyRate() {
		return moneyRate;
	}
	public void setMoneyRate(Double moneyRate) {
		this.moneyRate = moneyRate;
	}
	
	public Long getUpdateTime() {
		return updateTime;
	}
	public void setUpdateTime(Long updateTime) {
		this.updateTime = updateTime;
	}
	public Long getOperate() {
		return operate;
	}
	public void setOperate(Long operate) {
		this.operate = operate;
	}
	public String getOperateLog() {
		return operateLog;
	}
	public void setOperateLog(String operateLog) {
		this.operateLog = operateLog;
	}
	public String getAscOrDesc() {
		return ascOrDesc;
	}
	public void setAscOrDesc(String ascOrDesc) {
		this.ascOrDesc = ascOrDesc;
	}
	public Integer getLimit() {
		return limit;
	}
	public void setLimit(Integer limit) {
		this.limit = limit;
	}
	public Integer getOffset() {
		return offset;
	}
	public void setOffset(Integer offset) {
		this.offset = offset;
	}
	public String getOrderBy() {
		return orderBy;
	}
	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}
	public Long getBrandUserID() {
		return brandUserID;
	}
	public void setBrandUserID(Long brandUserID) {
		this.brandUserID = brandUserID;
	}
	public Long getCreateTime() {
		return createTime;
	}
	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}
	public Double getSupplyPrice() {
		return supplyPrice;
	}
	public void setSupplyPrice(Double supplyPrice) {
		this.supplyPrice = supplyPrice;
	}
	public Long getPromotionID() {
		return promotionID;
	}
	public void setPromotionID(Long promotionID) {
		this.promotionID = promotionID;
	}
	public Double getUnifyCommision() {
		return unifyCommision;
	}
	public void setUnifyCommision(Double unifyCommision) {
		this.unifyCommision = unifyCommision;
	}
	/**
	 * version is a plain Integer that no method here increments, so the caller must supply each
	 * new value.
	 */
	public Integer getVersion() {
		return version;
	}
	public void setVersion(Integer version) {
		this.version = version;
	}	
}
