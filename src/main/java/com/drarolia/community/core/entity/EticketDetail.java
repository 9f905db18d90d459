/*
 * Holds one electronic ticket: owner and brand, verification code, status and log, source
 * promotion and order, a goods and price snapshot, usage limits and time windows, settlement
 * flags, and email, SMS and MMS send counters. Unlike the boxed fields, id and parentId are
 * primitive ints, so they default to 0 and can never be null. Child tickets point at a parent's id
 * through parentId. Every Integer flag is set and read without checks, so any value, including
 * null, round-trips unchanged.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (电子券)
 *
 */
public class EticketDetail implements Serializable {

	/**
	 * Fixed serialization version; changing it breaks deserializing stored tickets.
	 */
	private static final long serialVersionUID = -1959200047320422183L;

	/**
	 * A primitive int, so a fresh instance reports 0, which cannot be told apart from a real key
	 * of 0, and keys above 2,147,483,647 do not fit.
	 */
	private int id;//主键(DAO按int取用)
	/**
	 * Because 0 is both the int default and the top-level marker, a ticket whose parent was never
	 * set looks like a top-level ticket.
	 */
	private int parentId;//父eticketID(0为顶级电子券)
	private Long userId;//使用人ID
	private Long brandUserId;//品牌商ID
	private String codeId;//代表验证码
	private String code;//验证码
	/**
	 * Plain Integer with no range check, so an unknown status number is stored as given, and null
	 * means unset.
	 */
	private Integer status;//状态(见EticketStatus)
	private String eticketLog;//状态日志
	/**
	 * Only 0 and 1 are described, yet any Integer or null is accepted. Compare with equals or
	 * after a null check, since Integer-to-Integer == compares references outside the cached range
	 * of -128 to 127.
	 */
	private Integer isGift;//是否是送人的:0否，1是
	private Long promotionId;//优惠促销ID
	private Integer promotionCaseType;//优惠促销类型
	private String promotionProductId;//优惠促销商品ID
	private String orderId;//订单号
	private String orderSN;//订单编号
	private Long orderGoodsId;//订单商品ID
	private Long goodsId;//商品ID
	private String goodsName;//商品名称
	private Integer goodsNum;//商品数量
	/**
	 * JSON kept as a string, so reading bigImg or attr means parsing it, and a malformed value
	 * only surfaces then.
	 */
	private String goodsSet;//商品设置(JSON，如bigImg、attr)
	private Integer goodsVersionNum;//商品版本号
	/**
	 * The prices are binary floating-point Doubles, so, for example, 0.1 + 0.2 yields
	 * 0.30000000000000004, and sums can show rounding error.
	 */
	private Double marketPrice;//最近一次市场价
	private Double sellPrice;//最近一次销售价
	private Double settlementPrice;//结算价
	private Integer starryPoint;//赠送星点
	/**
	 * usedNum and canUseNum are separate counters. With canUseNum 3 and usedNum 1, a caller
	 * subtracting gets 2 remaining, but nothing here computes or enforces that.
	 */
	private Integer usedNum;//已经使用次数
	private Integer canUseNum;//可使用次数
	/**
	 * startTime and deadLine bound the validity window with no ordering check, so a deadLine
	 * earlier than startTime is accepted.
	 */
	private Long startTime;//开始时间
	private Long deadLine;//截止时间
	private Integer isReal;//是否实物商品
	private Integer isComment;//是否评论
	/**
	 * A 1/0 flag held in an Integer, which also allows null and any other value.
	 */
	private Integer canBalance;//是否可提成1-可以，0-不可以
	private Integer balanceFlag;//结算标识
	/**
	 * A single Integer for the allowed weekdays; the bean defines no encoding or range for it.
	 */
	private Integer useWeek;//可用周几使用
	/**
	 * The daily window is stored separately from the startTime–deadLine range, and nothing checks
	 * that its begin precedes its end.
	 */
	private Long useDayBeginTime;//每天可使用开始时间
	private Long useDayEndTime;//每天可使用截至时间
	private Integer isUnite;//是否合并
	private Integer shopId;//验证门店ID
	private Long useTime;//使用时间
	private Long finishTime;//使用完成时间
	private Long createTime;//创建时间
	/**
	 * The send counters start null on a new instance, so getEmailSendCount() + 1 throws
	 * NullPointerException until a value is set; the same holds for the SMS and MMS counts.
	 */
	private Integer emailSendCount;//邮件发送次数
	private Integer shortMsgCount;//短信发送次数
	private Integer multimediaMsgCount;//彩信发送次数

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getParentId() {
		return parentId;
	}

	public void setParentId(int parentId) {
		this.parentId = parentId;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Long getBrandUserId() {
		return brandUserId;
	}

	public void setBrandUserId(Long brandUserId) {
		this.brandUserId = brandUserId;
	}

	public String getCodeId() {
		return codeId;
	}

	public void setCodeId(String codeId) {
		this.codeId = codeId;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getEticketLog() {
		return eticketLog;
	}

	public void setEticketLog(String eticketLog) {
		this.eticketLog = eticketLog;
	}

	public Integer getIsGift() {
		return isGift;
	}

	public void setIsGift(Integer isGift) {
		this.isGift = isGift;
	}

	public Long getPromotionId() {
		return promotionId;
	}

	public void setPromotionId(Long promotionId) {
		this.promotionId = promotionId;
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

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getOrderSN() {
		return orderSN;
	}

	public void setOrderSN(String orderSN) {
		this.orderSN = orderSN;
	}

	public Long getOrderGoodsId() {
		return orderGoodsId;
	}

	public void setOrderGoodsId(Long orderGoodsId) {
		this.orderGoodsId = orderGoodsId;
	}

	public Long getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(Long goodsId) {
		this.goodsId = goodsId;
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

	public Integer getGoodsVersionNum() {
		return goodsVersionNum;
	}

	public void setGoodsVersionNum(Integer goodsVersionNum) {
		this.goodsVersionNum = goodsVersionNum;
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

	public Integer getUsedNum() {
		return usedNum;
	}

	public void setUsedNum(Integer usedNum) {
		this.usedNum = usedNum;
	}

	public Integer getCanUseNum() {
		return canUseNum;
	}

	public void setCanUseNum(Integer canUseNum) {
		this.canUseNum = canUseNum;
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

	public Integer getIsReal() {
		return isReal;
	}

	public void setIsReal(Integer isReal) {
		this.isReal = isReal;
	}

	public Integer getIsComment() {
		return isComment;
	}

	public void setIsComment(Integer isComment) {
		this.isComment = isComment;
	}

	public Integer getCanBalance() {
		return canBalance;
	}

	public void setCanBalance(Integer canBalance) {
		this.canBalance = canBalance;
	}

	public Integer getBalanceFlag() {
		return balanceFlag;
	}

	public void setBalanceFlag(Integer balanceFlag) {
		this.balanceFlag = balanceFlag;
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

	public Integer getIsUnite() {
		return isUnite;
	}

	public void setIsUnite(Integer isUnite) {
		this.isUnite = isUnite;
	}

	public Integer getShopId() {
		return shopId;
	}

	public void setShopId(Integer shopId) {
		this.shopId = shopId;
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

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public Integer getEmailSendCount() {
		return emailSendCount;
	}

	public void setEmailSendCount(Integer emailSendCount) {
		this.emailSendCount = emailSendCount;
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
}
