/*
 * Carries the criteria of a goods query: identity and name filters, Integer flag filters, Long
 * time bounds, publishing fields, an ID array and a promotion type list, plus sort and paging
 * values. Each field is a nullable wrapper, so a criterion left unset stays null and can be told
 * apart from a value of 0. Callers fill only the fields they need through setters. The getters
 * return the stored values without checks or defaults, apart from offset, which starts at 0.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;
import java.util.List;

/**
 * @description 协助商品的查询条件过多或者返回的属性多样性
 */
public class GoodsQueryVo implements Serializable{
	/**
	 * Fixed stream identifier, so Java serialization keeps accepting stored or sent instances
	 * across recompiles as long as the field types stay compatible.
	 */
	private static final long serialVersionUID = -6048152128983099801L;
	private Long id;
	private String name;
	private String catID;
	/**
	 * This and the other is-prefixed flags are Integer rather than boolean, so a flag can be left
	 * null as well as set. Their accessors drop the is prefix, as in getOnSale and setOnSale, so
	 * bean-based mapping sees the property onSale, not isOnSale.
	 */
	private Integer isOnSale;
	private Integer isDelete;
	/**
	 * mtCreateTime and ltCreateTime are a pair of Long values on creation time, and nothing here
	 * checks how the two relate to each other.
	 */
	private Long mtCreateTime;
	private Long ltCreateTime;
	private Integer status;
	private Integer deliveryMode;
	private String title;
	private Long brandCateID;
	private String brandSN;
	private Integer isReal;
	private Integer isBest;
	private Integer isNew;
	private Integer isHot;
	private Integer isLowerDiscount;
	private Integer isGift;
	private Integer isDayTop;
	private Integer isMonthTop;
	private String sn;
	private Long createUserID;
	private Long brandID;
	private Integer usedNum;
	private Integer marketMode;
	private Double starryAdded;
	private Long onsaleTime;
	private Long nosaleTime;
	private Long saleBeginTime;
	private Long saleEndTime;
	private Long useBeginTime;
	private Long useEndTime;
	private String canUseLocation;
	/**
	 * The field name starts with a capital letter, unlike the others, but the accessors are still
	 * getRequireReservation and setRequireReservation, so the bean property is requireReservation.
	 */
	private Integer RequireReservation;
	private Integer publishStatus;
	private Long publishTime;
	private Integer versionNum;
	/**
	 * The getter and setter pass the same array reference through, so changes the caller makes to
	 * the array after setting it show up here.
	 */
	private String[] stringIDs;
	/**
	 * Stored and returned as the same List reference, and null and an empty list are kept apart
	 * exactly as given.
	 */
	private List<Integer> promotionCaseTypes;
	
	
    /** 排序 */
    private String orderBy;
    
    /** 排序的正序，倒序字符串 */
    private String ascOrDesc;
    
    /**分页偏移量*/
    private Integer offset=0;
    
    /**分页限制量*/
    private Integer limit;
    
    /**
     * Integer, unlike the Long ids above, so values outside the int range cannot be held.
     */
    private Integer parentId;
    
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public String[] getStringIDs() {
		return stringIDs;
	}
	public void setStringIDs(String[] stringIDs) {
		this.stringIDs = stringIDs;
	}
	public String getBrandSN() {
		return brandSN;
	}
	public void setBrandSN(String brandSN) {
		this.brandSN = brandSN;
	}
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getSn() {
		return sn;
	}
	public void setSn(String sn) {
		this.sn = sn;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getCatID() {
		return catID;
	}
	public void setCatID(String catID) {
		this.catID = catID;
	}
	public Integer getOnSale() {
		return isOnSale;
	}
	public void setOnSale(Integer isOnSale) {
		this.isOnSale = isOnSale;
	}
	/**
	 * Like the other flag accessors, this reads isDelete under the property name delete.
	 */
	public Integer getDelete() {
		return isDelete;
	}
	public void setDelete(Integer isDelete) {
		this.isDelete = isDelete;
	}
	public Integer getGift() {
		return isGift;
	}
	public void setGift(Integer isGift) {
		this.isGift = isGift;
	}
	public Long getMtCreateTime() {
		return mtCreateTime;
	}
	public void setMtCreateTime(Long mtCreateTime) {
		this.mtCreateTime = mtCreateTime;
	}
	public Long getLtCreateTime() {
		return ltCreateTime;
	}
	public void setLtCreateTime(Long ltCreateTime) {
		this.ltCreateTime = ltCreateTime;
	}
	public Long getCreateUserID() {
		return createUserID;
	}
	public void setCreateUserID(Long createUserID) {
		this.createUserID = createUserID;
	}
	public Long getBrandID() {
		return brandID;
	}
	public void setBrandID(Long brandID) {
		this.brandID = brandID;
	}
	public Integer getDeliveryMode() {
		return deliveryMode;
	}
	public void setDeliveryMode(Integer deliveryMode) {
		this.deliveryMode = deliveryMode;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public Long getBrandCateID() {
		return brandCateID;
	}
	public void setBrandCateID(Long brandCateID) {
		this.brandCateID = brandCateID;
	}
	public String getAscOrDesc() {
		return ascOrDesc;
	}
	public void setAscOrDesc(String ascOrDesc) {
		this.ascOrDesc = ascOrDesc;
	}
	public String getOrderBy() {
		return orderBy;
	}
	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}
	/**
	 * Returns 0 on a fresh object because of the field initializer, but setOffset stores null or a
	 * negative value unchanged.
	 */
	public Integer getOffset() {
		return offset;
	}
	public void setOffset(Integer offset) {
		this.offset = offset;
	}
	public Integer getReal() {
		return isReal;
	}
	public void setReal(Integer isReal) {
		this.isReal = isReal;
	}
	public Integer getBest() {
		return isBest;
	}
	public void setBest(Integer isBest) {
		this.isBest = isBest;
	}
	public Integer getNew() {
		return isNew;
	}
	public void setNew(Integer isNew) {
		this.isNew = isNew;
	}
	public Integer getHot() {
		return isHot;
	}
	public void setHot(Integer isHot) {
		this.isHot = isHot;
	}
	public Integer getLowerDiscount() {
		return isLowerDiscount;
	}
	public void setLowerDiscount(Integer isLowerDiscount) {
		this.isLowerDiscount = isLowerDiscount;
	}
	public Integer getDayTop() {
		return isDayTop;
	}
	public void setDayTop(Integer isDayTop) {
		this.isDayTop = isDayTop;
	}
	public Integer getMonthTop() {
		return isMonthTop;
	}
	public void setMonthTop(Integer isMonthTop) {
		this.isMonthTop = isMonthTop;
	}
	

	public Integer getUsedNum() {
		return usedNum;
	}
	public void setUsedNum(Integer usedNum) {
		this.usedNum = usedNum;
	}
	public Integer getMarketMode() {
		return marketMode;
	}
	public void setMarketMode(Integer marketMode) {
		this.marketMode = marketMode;
	}
	public Double getStarryAdded() {
		return starryAdded;
	}
	public void setStarryAdded(Double starryAdded) {
		this.starryAdded = starryAdded;
	}
	public Long getOnsaleTime() {
		return onsaleTime;
	}
	public void setOnsaleTime(Long onsaleTime) {
		this.onsaleTime = onsaleTime;
	}
	public Long getNosaleTime() {
		return nosaleTime;
	}
	public void setNosaleTime(Long nosaleTime) {
		this.nosaleTime = nosaleTime;
	}
	public Long getSaleBeginTime() {
		return saleBeginTime;
	}
	public void setSaleBeginTime(Long saleBeginTime) {
		this.saleBeginTime = saleBeginTime;
	}
	public Long getSaleEndTime() {
		return saleEndTime;
	}
	public void setSaleEndTime(Long saleEndTime) {
		this.saleEndTime = saleEndTime;
	}
	public Long getUseBeginTime() {
		return useBeginTime;
	}
	public void setUseBeginTime(Long useBeginTime) {
		this.useBeginTime = useBeginTime;
	}
	public Long getUseEndTime() {
		return useEndTime;
	}
	public void setUseEndTime(Long useEndTime) {
		this.useEndTime = useEndTime;
	}
	public String getCanUseLocation() {
		return canUseLocation;
	}
	public void setCanUseLocation(String canUseLocation) {
		this.canUseLocation = canUseLocation;
	}
	public Integer getRequireReservation() {
		return RequireReservation;
	}
	/**
	 * Assigns without this because the parameter name differs from the field only in the case of
	 * its first letter, which Java treats as a different name.
	 */
	public void setRequireReservation(Integer requireReservation) {
		RequireReservation = requireReservation;
	}
	public Integer getPublishStatus() {
		return publishStatus;
	}
	public void setPublishStatus(Integer publishStatus) {
		this.publishStatus = publishStatus;
	}
	public Long getPublishTime() {
		return publishTime;
	}
	public void setPublishTime(Long publishTime) {
		this.publishTime = publishTime;
	}
	public Integer getVersionNum() {
		return versionNum;
	}
	public void setVersionNum(Integer versionNum) {
		this.versionNum = versionNum;
	}
	/**
	 * Starts null, unlike offset, and no positive or upper-bound check is applied, so the caller
	 * must supply the page size itself.
	 */
	public Integer getLimit() {
		return limit;
	}
	public void setLimit(Integer limit) {
		this.limit = limit;
	}
	public List<Integer> getPromotionCaseTypes() {
		return promotionCaseTypes;
	}
	public void setPromotionCaseTypes(List<Integer> promotionCaseTypes) {
		this.promotionCaseTypes = promotionCaseTypes;
	}
	public Integer getParentId() {
		return parentId;
	}
	public void setParentId(Integer parentId) {
		this.parentId = parentId;
	}
	
}
