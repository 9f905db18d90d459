/*
 * A plain serializable holder for one product row. It carries the identity and parent link,
 * catalogue and brand keys, prices, counters, status and display flags, image paths, usage window,
 * delivery mode, and four related objects: use locations, attributes, brand and creating user.
 * Every accessor only reads or writes its own field, so the class checks no value and shares no
 * state. Any value, null included, can be set in any order. GoodsHistory inherits all of it to
 * hold a versioned snapshot.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;
import java.util.List;

/**
 * (商品)
 *
 */
public class Goods implements Serializable {

	/**
	 * Fixed serialization version. If it changes, streams written with the old value fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 3507004212269110277L;

	/**
	 * Pay-mode codes are boxed Integers, so compare them with equals. No field in this class
	 * stores a pay mode.
	 */
	public static final Integer PAY_MODE_EXCHANGE = 0;//支付方式：积分兑换
	public static final Integer PAY_MODE_FULL = 1;//支付方式：全额支付
	public static final Integer PAY_MODE_TENPAY = 2;//支付方式：财付通

	/**
	 * These are the codes for deliveryMode. setDeliveryMode accepts any Integer, so keeping the
	 * field to 0, 1 or 2 is left to the caller.
	 */
	public static final Integer DELIVERY_MODE_NO = 0;//物流方式：无实物商品
	public static final Integer DELIVERY_MODE_SELF = 1;//物流方式：平台配送
	public static final Integer DELIVERY_MODE_BRAND = 2;//物流方式：品牌商配送

	private Long id;//主键
	/**
	 * The note gives 0 as top level, but a null parentId is neither case, so null-check before
	 * comparing with 0L.
	 */
	private Long parentId;//父商品ID(0为顶级商品，非0为按属性拆分的子商品)
	private String name;//商品名称
	private String catID;//分类编号
	private Long brandCateID;//品牌分类ID
	private Long brandID;//品牌ID
	private Long createUserID;//创建用户(品牌商ID)
	private Long marketID;//营销ID
	/**
	 * Both prices are boxed Doubles that may be null, so unbox only after a null check.
	 */
	private Double marketPrice;//市场价
	private Double supplyPrice;//供货价
	private Integer exchangeNum;//兑换数量
	private Integer commentCount;//评论数
	private Integer goodCommentCount;//好评数
	/**
	 * Stored independently of goodsAttrList; setting one does not update the other.
	 */
	private Integer hasMoreAttr;//是否有多个属性(1有)
	/**
	 * Status codes are not validated here. Per the note, both 2 and 9 mean off-shelf, so an
	 * off-shelf test must check both values.
	 */
	private Integer status;//状态(1已通过，2、9下架)
	/**
	 * Deleted means any value above 0, so test isDelete > 0 rather than equality with 1, and
	 * null-check before unboxing.
	 */
	private Integer isDelete;//是否删除(大于0为已删除)
	/**
	 * GoodsHistory extends this class and inherits this field, so each snapshot carries the
	 * version number it was stored with.
	 */
	private Integer versionNum;//版本号
	private String thumbImg;//缩略图
	private String bigImg;//大图
	private String smallImg;//小图
	private String originalImg;//原图
	/**
	 * Start and end of the usage window as Long values. No ordering between them is enforced here.
	 */
	private Long useBeginTime;//使用开始时间
	private Long useEndTime;//使用截止时间
	private String canUseLocation;//可用地点
	private Integer type;//商品类型
	private String sn;//商品货号
	private Integer starryPoint;//兑换所需星享点
	/**
	 * isOnSale and status are separate fields; setting one does not change the other.
	 */
	private Integer isOnSale;//是否上架(1上架)
	private Integer isNew;//是否新品(1是)
	private Integer isHot;//是否热门(1是)
	private Integer isLowerDiscount;//是否降价(1是)
	private Integer isBest;//是否精品(1是)
	private Integer isDayTop;//是否日排行置顶(1是)
	private Integer isMonthTop;//是否月排行置顶(1是)
	private Integer sortOrder;//排序
	private Integer deliveryMode;//物流方式(DELIVERY_MODE_*)
	private Long supplyID;//供应商ID
	private Long onsaleTime;//上架时间
	private Long createTime;//创建时间
	/**
	 * The four fields from here on hold related objects rather than columns. They stay null until
	 * a caller sets them.
	 */
	private List<GoodsUseLocation> goodsUseLocationList;//商品使用地点
	private List<GoodsAttr> goodsAttrList;//商品属性
	private Brand brand;//所属品牌
	private CuserInfo cuserInfo;//创建用户

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getParentId() {
		return parentId;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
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

	public Long getBrandCateID() {
		return brandCateID;
	}

	public void setBrandCateID(Long brandCateID) {
		this.brandCateID = brandCateID;
	}

	public Long getBrandID() {
		return brandID;
	}

	public void setBrandID(Long brandID) {
		this.brandID = brandID;
	}

	public Long getCreateUserID() {
		return createUserID;
	}

	public void setCreateUserID(Long createUserID) {
		this.createUserID = createUserID;
	}

	public Long getMarketID() {
		return marketID;
	}

	public void setMarketID(Long marketID) {
		this.marketID = marketID;
	}

	public Double getMarketPrice() {
		return marketPrice;
	}

	public void setMarketPrice(Double marketPrice) {
		this.marketPrice = marketPrice;
	}

	public Double getSupplyPrice() {
		return supplyPrice;
	}

	public void setSupplyPrice(Double supplyPrice) {
		this.supplyPrice = supplyPrice;
	}

	public Integer getExchangeNum() {
		return exchangeNum;
	}

	public void setExchangeNum(Integer exchangeNum) {
		this.exchangeNum = exchangeNum;
	}

	public Integer getCommentCount() {
		return commentCount;
	}

	public void setCommentCount(Integer commentCount) {
		this.commentCount = commentCount;
	}

	public Integer getGoodCommentCount() {
		return goodCommentCount;
	}

	public void setGoodCommentCount(Integer goodCommentCount) {
		this.goodCommentCount = goodCommentCount;
	}

	public Integer getHasMoreAttr() {
		return hasMoreAttr;
	}

	public void setHasMoreAttr(Integer hasMoreAttr) {
		this.hasMoreAttr = hasMoreAttr;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getIsDelete() {
		return isDelete;
	}

	public void setIsDelete(Integer isDelete) {
		this.isDelete = isDelete;
	}

	public Integer getVersionNum() {
		return versionNum;
	}

	public void setVersionNum(Integer versionNum) {
		this.versionNum = versionNum;
	}

	public String getThumbImg() {
		return thumbImg;
	}

	public void setThumbImg(String thumbImg) {
		this.thumbImg = thumbImg;
	}

	public String getBigImg() {
		return bigImg;
	}

	public void setBigImg(String bigImg) {
		this.bigImg = bigImg;
	}

	public String getSmallImg() {
		return smallImg;
	}

	public void setSmallImg(String smallImg) {
		this.smallImg = smallImg;
	}

	public String getOriginalImg() {
		return originalImg;
	}

	public void setOriginalImg(String originalImg) {
		this.originalImg = originalImg;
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

	/**
	 * Returns the stored list itself, so changes made through it alter this Goods.
	 */
	public List<GoodsUseLocation> getGoodsUseLocationList() {
		return goodsUseLocationList;
	}

	/**
	 * Keeps the caller's list reference without copying, so later changes by the caller show
	 * through here.
	 */
	public void setGoodsUseLocationList(List<GoodsUseLocation> goodsUseLocationList) {
		this.goodsUseLocationList = goodsUseLocationList;
	}

	public List<GoodsAttr> getGoodsAttrList() {
		return goodsAttrList;
	}

	public void setGoodsAttrList(List<GoodsAttr> goodsAttrList) {
		this.goodsAttrList = goodsAttrList;
	}

	public Brand getBrand() {
		return brand;
	}

	public void setBrand(Brand brand) {
		this.brand = brand;
	}

	public CuserInfo getCuserInfo() {
		return cuserInfo;
	}

	public void setCuserInfo(CuserInfo cuserInfo) {
		this.cuserInfo = cuserInfo;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getSn() {
		return sn;
	}

	public void setSn(String sn) {
		this.sn = sn;
	}

	public Integer getStarryPoint() {
		return starryPoint;
	}

	public void setStarryPoint(Integer starryPoint) {
		this.starryPoint = starryPoint;
	}

	public Integer getIsOnSale() {
		return isOnSale;
	}

	public void setIsOnSale(Integer isOnSale) {
		this.isOnSale = isOnSale;
	}

	public Integer getIsNew() {
		return isNew;
	}

	public void setIsNew(Integer isNew) {
		this.isNew = isNew;
	}

	public Integer getIsHot() {
		return isHot;
	}

	public void setIsHot(Integer isHot) {
		this.isHot = isHot;
	}

	public Integer getIsLowerDiscount() {
		return isLowerDiscount;
	}

	public void setIsLowerDiscount(Integer isLowerDiscount) {
		this.isLowerDiscount = isLowerDiscount;
	}

	public Integer getIsBest() {
		return isBest;
	}

	public void setIsBest(Integer isBest) {
		this.isBest = isBest;
	}

	public Integer getIsDayTop() {
		return isDayTop;
	}

	public void setIsDayTop(Integer isDayTop) {
		this.isDayTop = isDayTop;
	}

	public Integer getIsMonthTop() {
		return isMonthTop;
	}

	public void setIsMonthTop(Integer isMonthTop) {
		this.isMonthTop = isMonthTop;
	}

	public Integer getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(Integer sortOrder) {
		this.sortOrder = sortOrder;
	}

	public Integer getDeliveryMode() {
		return deliveryMode;
	}

	public void setDeliveryMode(Integer deliveryMode) {
		this.deliveryMode = deliveryMode;
	}

	public Long getSupplyID() {
		return supplyID;
	}

	public void setSupplyID(Long supplyID) {
		this.supplyID = supplyID;
	}

	public Long getOnsaleTime() {
		return onsaleTime;
	}

	public void setOnsaleTime(Long onsaleTime) {
		this.onsaleTime = onsaleTime;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

}
