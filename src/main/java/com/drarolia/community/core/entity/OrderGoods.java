/*
 * Holds one line item of an order as a serializable bean: the goods and version bought, its
 * prices, points, validity window, usage counts and status, plus optional links to the parent
 * OrderInfo, the GoodsHistory version and the brand user's CuserInfo. The class only stores and
 * returns values; it computes no prices, advances no status and counts no uses, so every rule on
 * these fields lives in the code that fills them. All fields are boxed or reference types and
 * start as null.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (订单商品)
 *
 */
public class OrderGoods implements Serializable {

	/**
	 * Fixed so serialized line items stay readable across compatible edits.
	 */
	private static final long serialVersionUID = -4478889320121034755L;

	// 未使用
	public static final Integer ORDERGOODS_STATUS_UNUSERD = 0;
	// 已使用
	public static final Integer ORDERGOODS_STATUS_USERD = 1;
	// 已过期
	public static final Integer ORDERGOODS_STATUS_OVERDUE = 2;
	// 已取消
	public static final Integer ORDERGOODS_STATUS_CANCEL = 3;

	private Long id;//数据库主键
	/**
	 * The String key of the parent order, of the same type as OrderInfo.id; setting it does not
	 * set orderInfo, and setting orderInfo does not set it.
	 */
	private String orderID;//订单id
	private Long goodsID;//商品编号
	/**
	 * versionNum and goodsID together name the GoodsHistory version held in the goods field; the
	 * bean does not check that they agree.
	 */
	private Integer versionNum;//商品版本号
	private String goodsSN;//商品货号
	private String goodsName;//商品名称
	private Integer goodsNum;//购买数量
	private String goodsSet;//商品设置(JSON)
	private String code;//券码
	private String codeID;//券码ID
	/**
	 * Prices here are Double while OrderInfo keeps its amounts as Float, so moving a value to
	 * OrderInfo narrows it: 19.99 as a double becomes 19.99f, which reads back as
	 * 19.989999771118164.
	 */
	private Double marketPrice;//市场价
	private Double sellPrice;//销售价
	private Double realPrice;//实际价格
	private Double appendCash;//补差价
	private Double supplyPrice;//供货价
	private Double settlementPrice;//结算价
	/**
	 * Point counts are Integer, so summing them over several lines needs a null check before each
	 * unboxing.
	 */
	private Integer starryPoint;//星点币
	private Integer point;//积分
	private Integer payStarryPoint;//支付赠送的星点币
	private Integer shareStarryPoint;//返利星点币
	private Integer isReal;//是否实物商品 0:否 1:是
	private Integer isGift;//是否赠送的商品  0:否 1:是
	private Integer discountMode;//折扣方式
	private Integer useVoucherType;//是否使用优惠卷
	/**
	 * Stored alongside cuserInfo without being derived from it.
	 */
	private Long brandUserID;//品牌用户ID
	private Integer channelID;//渠道ID
	/**
	 * promotionID, promotionCaseType and promotionProductId are stored independently;
	 * promotionProductId is a String, the same type as MemberPromotionProduct.id, while
	 * promotionID is a Long.
	 */
	private Long promotionID;//推广编号
	private Integer promotionCaseType;//推广类型
	private String promotionProductId;//推广商品ID
	/**
	 * The validity window has no ordering or range check: a startTime after deadLine, or a
	 * useDayBeginTime after useDayEndTime, is stored as given.
	 */
	private Long startTime;//有效期开始
	private Long deadLine;//有效期至
	private Integer useWeek;//可用星期
	private Long useDayBeginTime;//每日可用开始时间
	private Long useDayEndTime;//每日可用结束时间
	/**
	 * usedNum is not bounded by canUseNum here, and nothing in this class updates status or
	 * finishTime when the two meet.
	 */
	private Integer canUseNum;//可使用次数
	private Integer usedNum;//已使用次数
	/**
	 * Holds one of the boxed constants ORDERGOODS_STATUS_UNUSERD, _USERD, _OVERDUE or _CANCEL,
	 * valued 0 to 3. Compare with equals: == on Integer compares references and matches for these
	 * values only because Integer.valueOf caches small numbers.
	 */
	private Integer status;//状态
	private Long createTime;//订单生成时间
	private Long useTime;//使用时间
	private Long finishTime;//全部使用完的时间
	/**
	 * Send counters with no bound here; the setters take any value, including negative ones.
	 */
	private Integer shortMsgCount;//短信发送次数
	private Integer multimediaMsgCount;//彩信发送次数
	/**
	 * isComment has three states, so test it against 0, 1 or 2 rather than treating it as true or
	 * false.
	 */
	private Integer isComment;//评论状态 0:不可评论 1:可评论 2:已评论
	/**
	 * Boxed, so an unfilled row reads null, which is neither of the two listed states.
	 */
	private Integer balanceFlag;//结算标识 0:未结算 1:已结算
	/**
	 * The goods, orderInfo and cuserInfo setters keep the given objects as they are, so changes
	 * made through one reference are seen through the other.
	 */
	private GoodsHistory goods;//下单时版本的商品
	private OrderInfo orderInfo;//父订单
	private CuserInfo cuserInfo;//品牌用户信息

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getOrderID() {
		return orderID;
	}

	public void setOrderID(String orderID) {
		this.orderID = orderID;
	}

	public Long getGoodsID() {
		return goodsID;
	}

	public void setGoodsID(Long goodsID) {
		this.goodsID = goodsID;
	}

	public Integer getVersionNum() {
		return versionNum;
	}

	public void setVersionNum(Integer versionNum) {
		this.versionNum = versionNum;
	}

	public String getGoodsSN() {
		return goodsSN;
	}

	public void setGoodsSN(String goodsSN) {
		this.goodsSN = goodsSN;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public Integer getGoodsNum() {
		return goodsNum;
	}

	public void setGoodsNum(Integer goodsNum) {
		this.goodsNum = goodsNum;
	}

	public String getGoodsSet() {
		return goodsSet;
	}

	public void setGoodsSet(String goodsSet) {
		this.goodsSet = goodsSet;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCodeID() {
		return codeID;
	}

	public void setCodeID(String codeID) {
		this.codeID = codeID;
	}

	public Double getMarketPrice() {
		return marketPrice;
	}

	public void setMarketPrice(Double marketPrice) {
		this.marketPrice = marketPrice;
	}

	public Double getSellPrice() {
		return sellPrice;
	}

	public void setSellPrice(Double sellPrice) {
		this.sellPrice = sellPrice;
	}

	public Double getRealPrice() {
		return realPrice;
	}

	public void setRealPrice(Double realPrice) {
		this.realPrice = realPrice;
	}

	public Double getAppendCash() {
		return appendCash;
	}

	public void setAppendCash(Double appendCash) {
		this.appendCash = appendCash;
	}

	public Double getSupplyPrice() {
		return supplyPrice;
	}

	public void setSupplyPrice(Double supplyPrice) {
		this.supplyPrice = supplyPrice;
	}

	public Double getSettlementPrice() {
		return settlementPrice;
	}

	public void setSettlementPrice(Double settlementPrice) {
		this.settlementPrice = settlementPrice;
	}

	public Integer getStarryPoint() {
		return starryPoint;
	}

	public void setStarryPoint(Integer starryPoint) {
		this.starryPoint = starryPoint;
	}

	public Integer getPoint() {
		return point;
	}

	public void setPoint(Integer point) {
		this.point = point;
	}

	public Integer getPayStarryPoint() {
		return payStarryPoint;
	}

	public void setPayStarryPoint(Integer payStarryPoint) {
		this.payStarryPoint = payStarryPoint;
	}

	public Integer getShareStarryPoint() {
		return shareStarryPoint;
	}

	public void setShareStarryPoint(Integer shareStarryPoint) {
		this.shareStarryPoint = shareStarryPoint;
	}

	public Integer getIsReal() {
		return isReal;
	}

	public void setIsReal(Integer isReal) {
		this.isReal = isReal;
	}

	public Integer getIsGift() {
		return isGift;
	}

	public void setIsGift(Integer isGift) {
		this.isGift = isGift;
	}

	public Integer getDiscountMode() {
		return discountMode;
	}

	public void setDiscountMode(Integer discountMode) {
		this.discountMode = discountMode;
	}

	public Integer getUseVoucherType() {
		return useVoucherType;
	}

	public void setUseVoucherType(Integer useVoucherType) {
		this.useVoucherType = useVoucherType;
	}

	public Long getBrandUserID() {
		return brandUserID;
	}

	public void setBrandUserID(Long brandUserID) {
		this.brandUserID = brandUserID;
	}

	public Integer getChannelID() {
		return channelID;
	}

	public void setChannelID(Integer channelID) {
		this.channelID = channelID;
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

	public String getPromotionProductId() {
		return promotionProductId;
	}

	public void setPromotionProductId(String promotionProductId) {
		this.promotionProductId = promotionProductId;
	}

	public Long getStartTime() {
		return startTime;
	}

	public void setStartTime(Long startTime) {
		this.startTime = startTime;
	}

	public Long getDeadLine() {
		return deadLine;
	}

	public void setDeadLine(Long deadLine) {
		this.deadLine = deadLine;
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

	public Integer getCanUseNum() {
		return canUseNum;
	}

	public void setCanUseNum(Integer canUseNum) {
		this.canUseNum = canUseNum;
	}

	public Integer getUsedNum() {
		return usedNum;
	}

	public void setUsedNum(Integer usedNum) {
		this.usedNum = usedNum;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public Long getUseTime() {
		return useTime;
	}

	public void setUseTime(Long useTime) {
		this.useTime = useTime;
	}

	public Long getFinishTime() {
		return finishTime;
	}

	public void setFinishTime(Long finishTime) {
		this.finishTime = finishTime;
	}

	public Integer getShortMsgCount() {
		return shortMsgCount;
	}

	public void setShortMsgCount(Integer shortMsgCount) {
		this.shortMsgCount = shortMsgCount;
	}

	public Integer getMultimediaMsgCount() {
		return multimediaMsgCount;
	}

	public void setMultimediaMsgCount(Integer multimediaMsgCount) {
		this.multimediaMsgCount = multimediaMsgCount;
	}

	public GoodsHistory getGoods() {
		return goods;
	}

	public void setGoods(GoodsHistory goods) {
		this.goods = goods;
	}

	public OrderInfo getOrderInfo() {
		return orderInfo;
	}

	public void setOrderInfo(OrderInfo orderInfo) {
		this.orderInfo = orderInfo;
	}

	public CuserInfo getCuserInfo() {
		return cuserInfo;
	}

	public void setCuserInfo(CuserInfo cuserInfo) {
		this.cuserInfo = cuserInfo;
	}

	public Integer getIsComment() {
		return isComment;
	}

	public void setIsComment(Integer isComment) {
		this.isComment = isComment;
	}

	public Integer getBalanceFlag() {
		return balanceFlag;
	}

	public void setBalanceFlag(Integer balanceFlag) {
		this.balanceFlag = balanceFlag;
	}
}
