/*
 * Serializable bean for one balance detail line: order and goods references, prices, quantity,
 * supply, sell and commission amounts, and promotion and brand commission references. It also
 * carries limit, offset, orderBy, ascOrDesc, goodsSet and an ids list, named like the paging and
 * sorting keys the DAO maps use, so one object can hold both row data and query options. Getters
 * and setters only read and write fields; no amount is computed here, so whoever fills the object
 * must keep the values consistent.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;
import java.util.List;

public class BalanceDetail implements Serializable{
	/**
	 * Pinned so serialized instances stay compatible across recompiles.
	 */
	private static final long serialVersionUID = 219264892181294983L;
	/**
	 * Values for orderType; they are boxed Integer objects, so compare them with equals rather
	 * than ==, since == checks identity and only matches by chance for cached small values.
	 */
	public static final Integer ORDER_TYPE_ORDERINFO = 0;
	public static final Integer ORDER_TYPE_RETURNEDORDER = 1;// 售后单退货款
	
    /**
     * A String id, unlike the Long identifiers below.
     */
    private String id;
    private Long eticketDetailId;
    private String balanceNo;
    /**
     * Meant for ORDER_TYPE_ORDERINFO or ORDER_TYPE_RETURNEDORDER, but nothing here enforces that,
     * so any Integer or null can be set.
     */
    private Integer orderType;
    private String orderSN;
    private Long brandID;
    private Long brandUserID;
   	private Long orderGoodsID;
    private Long goodsID;
   	private String goodsName;
    private Integer versionNUM;
    private Integer marketMode;
    private Double commissionRatio;
    private String orderGoodsCode;
    private Long orderFinishTime;
    private Double supplyPrice;
    private Double realPrice;
    private Double sellPrice;
    /**
     * An Integer, so an unset count reads as null and unboxing it throws NullPointerException.
     */
    private Integer num;
    /**
     * No setter derives supplyAmount, sellAmount or commissionAmount from the prices, num or
     * commissionRatio; each is stored exactly as set.
     */
    private Double supplyAmount;
    private Double sellAmount;
    private Double commissionAmount;
    private Long createTime;
    
    private Long promotionID;
    private Integer promotionCaseType;
    
    /**
     * Stored independently of commissionRatio and commissionAmount; nothing in this class links
     * them.
     */
    private Double monadCommision;
    private Long brandCommisionID;
    private Integer brandCommisionVersion;
    
    /**
     * Named like the paging and sorting keys in the DAO maps; they sit beside the row fields and
     * stay null unless set.
     */
    private Integer limit;
	private String orderBy;
	private String ascOrDesc;
	private Integer offset;
	private String goodsSet;
    
	public Double getRealPrice() {
		return realPrice;
	}

	public void setRealPrice(Double realPrice) {
		this.realPrice = realPrice;
	}

	public Integer getOrderType() {
		return orderType;
	}

	public void setOrderType(Integer orderType) {
		this.orderType = orderType;
	}

	public Long getOrderGoodsID() {
		return orderGoodsID;
	}

	public void setOrderGoodsID(Long orderGoodsID) {
		this.orderGoodsID = orderGoodsID;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	/**
	 * A raw List with no element type, so reading elements needs a cast and the compiler cannot
	 * check what was added.
	 */
	private List ids;
    
	/**
	 * Returns the stored reference itself, so changes the caller makes to the list show up in this
	 * object.
	 */
	public List getIds() {
		return ids;
	}

	/**
	 * Keeps the caller's list rather than a copy, so later changes to that list are seen here.
	 */
	public void setIds(List ids) {
		this.ids = ids;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public Long getBrandUserID() {
		return brandUserID;
	}

	public void setBrandUserID(Long brandUserID) {
		this.brandUserID = brandUserID;
	}

	public Long getBrandID() {
		return brandID;
	}

	public void setBrandID(Long brandID) {
		this.brandID = brandID;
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

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getBalanceNo() {
		return balanceNo;
	}

	public void setBalanceNo(String balanceNo) {
		this.balanceNo = balanceNo;
	}

	public String getOrderSN() {
		return orderSN;
	}

	public void setOrderSN(String orderSN) {
		this.orderSN = orderSN;
	}

	public Long getGoodsID() {
		return goodsID;
	}

	public void setGoodsID(Long goodsID) {
		this.goodsID = goodsID;
	}

	public Integer getVersionNUM() {
		return versionNUM;
	}

	public void setVersionNUM(Integer versionNUM) {
		this.versionNUM = versionNUM;
	}

	public Integer getMarketMode() {
		return marketMode;
	}

	public void setMarketMode(Integer marketMode) {
		this.marketMode = marketMode;
	}

	public Double getCommissionRatio() {
		return commissionRatio;
	}

	public void setCommissionRatio(Double commissionRatio) {
		this.commissionRatio = commissionRatio;
	}

	public String getOrderGoodsCode() {
		return orderGoodsCode;
	}

	public void setOrderGoodsCode(String orderGoodsCode) {
		this.orderGoodsCode = orderGoodsCode;
	}

	public Long getOrderFinishTime() {
		return orderFinishTime;
	}

	public void setOrderFinishTime(Long orderFinishTime) {
		this.orderFinishTime = orderFinishTime;
	}

	public Double getSupplyPrice() {
		return supplyPrice;
	}

	public void setSupplyPrice(Double supplyPrice) {
		this.supplyPrice = supplyPrice;
	}

	
	
	public Double getSellPrice() {
		return sellPrice;
	}

	public void setSellPrice(Double sellPrice) {
		this.sellPrice = sellPrice;
	}

	public Integer getNum() {
		return num;
	}

	public void setNum(Integer num) {
		this.num = num;
	}

	public Double getSupplyAmount() {
		return supplyAmount;
	}

	public void setSupplyAmount(Double supplyAmount) {
		this.supplyAmount = supplyAmount;
	}

	public Double getSellAmount() {
		return sellAmount;
	}

	public void setSellAmount(Double sellAmount) {
		this.sellAmount = sellAmount;
	}

	public Double getCommissionAmount() {
		return commissionAmount;
	}

	public void setCommissionAmount(Double commissionAmount) {
		this.commissionAmount = commissionAmount;
	}

	

	public Long getPromotionID() {
		return promotionID;
	}

	public void setPromotionID(Long promotionID) {
		this.promotionID = promotionID;
	}

	public Integer getPromotionCaseType() {
		return promotionCaseType;
	}

	public void setPromotionCaseType(Integer promotionCaseType) {
		this.promotionCaseType = promotionCaseType;
	}

	public Double getMonadCommision() {
		return monadCommision;
	}

	public void setMonadCommision(Double monadCommision) {
		this.monadCommision = monadCommision;
	}

	public Integer getBrandCommisionVersion() {
		return brandCommisionVersion;
	}

	public void setBrandCommisionVersion(Integer brandCommisionVersion) {
		this.brandCommisionVersion = brandCommisionVersion;
	}

	public Long getBrandCommisionID() {
		return brandCommisionID;
	}

	public void setBrandCommisionID(Long brandCommisionID) {
		this.brandCommisionID = brandCommisionID;
	}

	public Long getEticketDetailId() {
		return eticketDetailId;
	}

	public void setEticketDetailId(Long eticketDetailId) {
		this.eticketDetailId = eticketDetailId;
	}

	public String getGoodsSet() {
		return goodsSet;
	}

	public void setGoodsSet(String goodsSet) {
		this.goodsSet = goodsSet;
	}
	
}
