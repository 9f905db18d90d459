/*
 * Holds one order as a serializable bean: buyer and brand identities, delivery address, fees and
 * amounts, payment and shipping state, points, time limits and timestamps. It also holds the list
 * of its OrderGoods lines, its payment record, its invoice and its usable locations. The class
 * does no work: it does not sum fees into totals, advance status or check deadlines, so every such
 * rule belongs to the code that sets these fields. Apart from payAmount, which starts at 0.0,
 * every field is a boxed or reference type that starts as null.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;
import java.util.List;

/**
 * (订单信息)
 *
 */
public class OrderInfo implements Serializable {

	/**
	 * Fixed so serialized orders remain readable while edits stay compatible.
	 */
	private static final long serialVersionUID = 2889449190547564918L;

	// 订单状态：进行中
	public static final Integer ORDER_STATUS_GOING = 0;
	// 订单状态：已完成
	public static final Integer ORDER_STATUS_FINISH = 1;
	// 订单状态：已取消
	public static final Integer ORDER_STATUS_CANCEL = 2;
	// 订单类型：星点币充值
	public static final Integer ORDER_TYPE_STARRYPOINT = 1;
	// 支付状态：未支付
	public static final Integer PAY_STATUS_NO = 0;
	// 支付状态：全额支付成功
	public static final Integer PAY_STATUS_FULL_SUCCESS = 1;
	// 物流状态：已发货，但品牌未确认
	public static final Integer SHIPPINGSTATUS_BRANDCONFIRM = 1;
	// 物流状态：已发货，并用户确认
	public static final Integer SHIPPINGSTATUS_USERCONFIRM = 2;

	/**
	 * String key; OrderGoods.orderID holds this value to link line items back, independently of
	 * the orderGoodsList kept here.
	 */
	private String id;//订单标识(UUID)
	/**
	 * Nothing here derives autoNumber from sn or sn from autoNumber; setting one leaves the other
	 * unchanged.
	 */
	private Long autoNumber;//自增序号(订单编号的后8位)
	private String sn;//订单编号
	/**
	 * Zero-padded yyyy-MM-dd, so, unlike the unpadded music dates, these strings sort in date
	 * order and can be compared with compareTo.
	 */
	private String orderDate;//下单日期(yyyy-MM-dd)
	private String orderTitle;//订单标题
	/**
	 * The only order type constant in the class is ORDER_TYPE_STARRYPOINT, value 1; no other
	 * orderType values are named here.
	 */
	private Integer orderType;//订单类型
	private Integer orderFrom;//订单来源
	private Integer singleOrMulti;//单个或多个商品
	private Long userID;//下单用户
	private Integer userGender;//用户性别
	private Integer userAge;//用户年龄
	private Integer userIncome;//用户年入
	private Integer userCountry;//用户国家代码
	private Integer userProvince;//用户省份代码
	private Integer userCity;//用户城市代码
	/**
	 * brandID and brandUserID are separate IDs and are set independently.
	 */
	private Long brandID;//品牌ID
	private Long brandUserID;//品牌用户ID
	private Integer channelID;//渠道ID
	/**
	 * promotionID and promotionCaseType repeat fields of the same names on each OrderGoods line;
	 * the bean neither copies nor compares them between the two.
	 */
	private Long promotionID;//推广编号
	private Integer promotionCaseType;//推广类型
	private String consigneeName;//收货人名称
	private Integer certificateType;//证件类型
	private String certificateNumber;//证件号码
	private Integer country;//国家
	private Integer province;//省
	private Integer city;//市
	private String detailAddress;//详细地址
	private String zipcode;//邮编
	private String telephone;//联系电话
	private String email;//邮箱
	private Integer deliveryMode;//物流方式
	private Integer deliverGoodsTimeType;//送货时间类型
	private Long shippingID;//配送方式ID
	private String shippingName;//配送方式名称
	private String shippingNumber;//运单号
	/**
	 * shippingFee, packFee and cardFee are Float, and this class does not add them into
	 * orderAmount or payAmount; any total is set from outside.
	 */
	private Float shippingFee;//运费
	private Float packFee;//包装费
	private Float cardFee;//卡费
	/**
	 * orderAmount and orderTotal are both Float and are not linked in code; setting one does not
	 * update the other.
	 */
	private Float orderAmount;//订单金额
	private Float orderTotal;//订单商品总额
	/**
	 * A primitive double, unlike the Float amounts: callers set it from both float and double
	 * values.
	 */
	private double payAmount;//应付金额
	/**
	 * Float and possibly null, so comparing it with payAmount needs a null check first; after
	 * widening, 10.1f no longer equals 10.1, because it reads 10.100000381469727.
	 */
	private Float cashPay;//客户实际支付
	private Integer payment;//支付方式
	/**
	 * orderPayID stays separate from the orderPay object; setOrderPay does not change it.
	 */
	private Long orderPayID;//支付记录ID
	private Integer useVoucherType;//是否使用优惠卷
	/**
	 * goodsAmount and usedNum are not kept in step here, so usedNum can exceed goodsAmount if set
	 * that way.
	 */
	private Integer goodsAmount;//商品数量
	private Integer usedNum;//已使用数量
	private String goodsSet;//商品设置(JSON)
	/**
	 * The class defines ORDER_STATUS_GOING, ORDER_STATUS_FINISH and ORDER_STATUS_CANCEL as boxed
	 * 0, 1 and 2. Compare with equals: == on Integer compares references and matches here only
	 * because Integer.valueOf caches small values.
	 */
	private Integer orderStatus;//订单状态
	/**
	 * PAY_STATUS_NO is 0 and PAY_STATUS_FULL_SUCCESS is 1; no constant names any other payment
	 * state.
	 */
	private Integer payStatus;//支付状态
	/**
	 * SHIPPINGSTATUS_BRANDCONFIRM is 1 and SHIPPINGSTATUS_USERCONFIRM is 2; no constant is defined
	 * for 0.
	 */
	private Integer shippingStatus;//物流订单状态
	/**
	 * existReturn and existInvoice are Integer flags; existInvoice is set separately from
	 * invoiceInfo and says nothing about whether that object is present.
	 */
	private Integer existReturn;//是否退货
	private Integer existInvoice;//是否开发票
	private Integer isComment;//是否已评论
	/**
	 * commentAwardPoint, starryPoints, points, payStarryPoint and shareStarryPoint are separate
	 * Integer counts; none is derived from another or from the OrderGoods lines, so this class
	 * keeps no totals across lines.
	 */
	private Integer commentAwardPoint;//购买点评可获得星点币
	private Integer starryPoints;//使用的星点币
	private Integer points;//积分
	private Integer payStarryPoint;//支付赠送的星点币
	private Integer shareStarryPoint;//返利星点币
	/**
	 * paidTimeLimit is in minutes while lastPaymentTime is a timestamp, and the class does not
	 * compute one from the other. A lastPaymentTime of 0 means no limit, so a deadline test must
	 * check for 0 before comparing with the current time.
	 */
	private Integer paidTimeLimit;//付款时限(分钟)
	private Long lastPaymentTime;//最晚付款时间(0为不限)
	/**
	 * A day count; the class neither adds it to confirmTime nor acts on it.
	 */
	private Integer finishTimelimit;//确认收货后自动完成的天数
	/**
	 * Timestamps are boxed Long values; payTime, deliveryTime and confirmTime read null until set,
	 * so compare them only after a null check.
	 */
	private Long createTime;//创建时间
	private Long payTime;//支付时间
	private Long deliveryTime;//发货时间
	private Long confirmTime;//确认时间
	/**
	 * Holds a user ID, not a user object.
	 */
	private Long operator;//操作者（用户ID）
	private String postscript;//附言
	private String remark;//备注
	private Integer shortMsgCount;//短信发送次数
	private Integer multimediaMsgCount;//彩信发送次数
	/**
	 * Each OrderGoods line has its own goods field as well; the bean does not keep this one in
	 * step with them.
	 */
	private GoodsHistory goods;//下单时版本的商品
	/**
	 * The setter stores the list itself and the getter returns it, so adding to the returned list
	 * changes this order's items. An unset list is null, not empty, so test it before looping.
	 */
	private List<OrderGoods> orderGoodsList;//订单商品集合
	/**
	 * orderPay and invoiceInfo are set independently of orderPayID and existInvoice.
	 */
	private OrderPay orderPay;//支付记录
	private InvoiceInfo invoiceInfo;//发票信息
	/**
	 * Same sharing and null rules as orderGoodsList: the list is kept as given and reads null
	 * until set.
	 */
	private List<MemberPromotionLocation> memberPromotionLocationList;//可用地点

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Long getAutoNumber() {
		return autoNumber;
	}

	public void setAutoNumber(Long autoNumber) {
		this.autoNumber = autoNumber;
	}

	public String getSn() {
		return sn;
	}

	public void setSn(String sn) {
		this.sn = sn;
	}

	public String getOrderDate() {
		return orderDate;
	}

	public void setOrderDate(String orderDate) {
		this.orderDate = orderDate;
	}

	public String getOrderTitle() {
		return orderTitle;
	}

	public void setOrderTitle(String orderTitle) {
		this.orderTitle = orderTitle;
	}

	public Integer getOrderType() {
		return orderType;
	}

	public void setOrderType(Integer orderType) {
		this.orderType = orderType;
	}

	public Integer getOrderFrom() {
		return orderFrom;
	}

	public void setOrderFrom(Integer orderFrom) {
		this.orderFrom = orderFrom;
	}

	public Integer getSingleOrMulti() {
		return singleOrMulti;
	}

	public void setSingleOrMulti(Integer singleOrMulti) {
		this.singleOrMulti = singleOrMulti;
	}

	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
	}

	public Integer getUserGender() {
		return userGender;
	}

	public void setUserGender(Integer userGender) {
		this.userGender = userGender;
	}

	public Integer getUserAge() {
		return userAge;
	}

	public void setUserAge(Integer userAge) {
		this.userAge = userAge;
	}

	public Integer getUserIncome() {
		return userIncome;
	}

	public void setUserIncome(Integer userIncome) {
		this.userIncome = userIncome;
	}

	public Integer getUserCountry() {
		return userCountry;
	}

	public void setUserCountry(Integer userCountry) {
		this.userCountry = userCountry;
	}

	public Integer getUserProvince() {
		return userProvince;
	}

	public void setUserProvince(Integer userProvince) {
		this.userProvince = userProvince;
	}

	public Integer getUserCity() {
		return userCity;
	}

	public void setUserCity(Integer userCity) {
		this.userCity = userCity;
	}

	public Long getBrandID() {
		return brandID;
	}

	public void setBrandID(Long brandID) {
		this.brandID = brandID;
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

	public String getConsigneeName() {
		return consigneeName;
	}

	public void setConsigneeName(String consigneeName) {
		this.consigneeName = consigneeName;
	}

	public Integer getCertificateType() {
		return certificateType;
	}

	public void setCertificateType(Integer certificateType) {
		this.certificateType = certificateType;
	}

	public String getCertificateNumber() {
		return certificateNumber;
	}

	public void setCertificateNumber(String certificateNumber) {
		this.certificateNumber = certificateNumber;
	}

	public Integer getCountry() {
		return country;
	}

	public void setCountry(Integer country) {
		this.country = country;
	}

	public Integer getProvince() {
		return province;
	}

	public void setProvince(Integer province) {
		this.province = province;
	}

	public Integer getCity() {
		return city;
	}

	public void setCity(Integer city) {
		this.city = city;
	}

	public String getDetailAddress() {
		return detailAddress;
	}

	public void setDetailAddress(String detailAddress) {
		this.detailAddress = detailAddress;
	}

	public String getZipcode() {
		return zipcode;
	}

	public void setZipcode(String zipcode) {
		this.zipcode = zipcode;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public Integer getDeliveryMode() {
		return deliveryMode;
	}

	public void setDeliveryMode(Integer deliveryMode) {
		this.deliveryMode = deliveryMode;
	}

	public Integer getDeliverGoodsTimeType() {
		return deliverGoodsTimeType;
	}

	public void setDeliverGoodsTimeType(Integer deliverGoodsTimeType) {
		this.deliverGoodsTimeType = deliverGoodsTimeType;
	}

	public Long getShippingID() {
		return shippingID;
	}

	public void setShippingID(Long shippingID) {
		this.shippingID = shippingID;
	}

	public String getShippingName() {
		return shippingName;
	}

	public void setShippingName(String shippingName) {
		this.shippingName = shippingName;
	}

	public String getShippingNumber() {
		return shippingNumber;
	}

	public void setShippingNumber(String shippingNumber) {
		this.shippingNumber = shippingNumber;
	}

	public Float getShippingFee() {
		return shippingFee;
	}

	public void setShippingFee(Float shippingFee) {
		this.shippingFee = shippingFee;
	}

	public Float getPackFee() {
		return packFee;
	}

	public void setPackFee(Float packFee) {
		this.packFee = packFee;
	}

	public Float getCardFee() {
		return cardFee;
	}

	public void setCardFee(Float cardFee) {
		this.cardFee = cardFee;
	}

	public Float getOrderAmount() {
		return orderAmount;
	}

	public void setOrderAmount(Float orderAmount) {
		this.orderAmount = orderAmount;
	}

	public Float getOrderTotal() {
		return orderTotal;
	}

	public void setOrderTotal(Float orderTotal) {
		this.orderTotal = orderTotal;
	}

	/**
	 * Returns 0.0 when never set, since a primitive double has no null, so an order whose payable
	 * amount really is zero looks the same.
	 */
	public double getPayAmount() {
		return payAmount;
	}

	/**
	 * Takes a double, so a Float argument is unboxed and widened: a null Float throws
	 * NullPointerException here, and 12.3f is stored as 12.300000190734863.
	 */
	public void setPayAmount(double payAmount) {
		this.payAmount = payAmount;
	}

	public Float getCashPay() {
		return cashPay;
	}

	public void setCashPay(Float cashPay) {
		this.cashPay = cashPay;
	}

	public Integer getPayment() {
		return payment;
	}

	public void setPayment(Integer payment) {
		this.payment = payment;
	}

	public Long getOrderPayID() {
		return orderPayID;
	}

	public void setOrderPayID(Long orderPayID) {
		this.orderPayID = orderPayID;
	}

	public Integer getUseVoucherType() {
		return useVoucherType;
	}

	public void setUseVoucherType(Integer useVoucherType) {
		this.useVoucherType = useVoucherType;
	}

	public Integer getGoodsAmount() {
		return goodsAmount;
	}

	public void setGoodsAmount(Integer goodsAmount) {
		this.goodsAmount = goodsAmount;
	}

	public Integer getUsedNum() {
		return usedNum;
	}

	public void setUsedNum(Integer usedNum) {
		this.usedNum = usedNum;
	}

	public String getGoodsSet() {
		return goodsSet;
	}

	public void setGoodsSet(String goodsSet) {
		this.goodsSet = goodsSet;
	}

	public Integer getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(Integer orderStatus) {
		this.orderStatus = orderStatus;
	}

	public Integer getPayStatus() {
		return payStatus;
	}

	public void setPayStatus(Integer payStatus) {
		this.payStatus = payStatus;
	}

	public Integer getShippingStatus() {
		return shippingStatus;
	}

	public void setShippingStatus(Integer shippingStatus) {
		this.shippingStatus = shippingStatus;
	}

	public Integer getExistReturn() {
		return existReturn;
	}

	public void setExistReturn(Integer existReturn) {
		this.existReturn = existReturn;
	}

	public Integer getExistInvoice() {
		return existInvoice;
	}

	public void setExistInvoice(Integer existInvoice) {
		this.existInvoice = existInvoice;
	}

	public Integer getIsComment() {
		return isComment;
	}

	public void setIsComment(Integer isComment) {
		this.isComment = isComment;
	}

	public Integer getCommentAwardPoint() {
		return commentAwardPoint;
	}

	public void setCommentAwardPoint(Integer commentAwardPoint) {
		this.commentAwardPoint = commentAwardPoint;
	}

	public Integer getStarryPoints() {
		return starryPoints;
	}

	public void setStarryPoints(Integer starryPoints) {
		this.starryPoints = starryPoints;
	}

	public Integer getPoints() {
		return points;
	}

	public void setPoints(Integer points) {
		this.points = points;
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

	public Integer getPaidTimeLimit() {
		return paidTimeLimit;
	}

	public void setPaidTimeLimit(Integer paidTimeLimit) {
		this.paidTimeLimit = paidTimeLimit;
	}

	public Long getLastPaymentTime() {
		return lastPaymentTime;
	}

	public void setLastPaymentTime(Long lastPaymentTime) {
		this.lastPaymentTime = lastPaymentTime;
	}

	public Integer getFinishTimelimit() {
		return finishTimelimit;
	}

	public void setFinishTimelimit(Integer finishTimelimit) {
		this.finishTimelimit = finishTimelimit;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public Long getPayTime() {
		return payTime;
	}

	public void setPayTime(Long payTime) {
		this.payTime = payTime;
	}

	public Long getDeliveryTime() {
		return deliveryTime;
	}

	public void setDeliveryTime(Long deliveryTime) {
		this.deliveryTime = deliveryTime;
	}

	public Long getConfirmTime() {
		return confirmTime;
	}

	public void setConfirmTime(Long confirmTime) {
		this.confirmTime = confirmTime;
	}

	public Long getOperator() {
		return operator;
	}

	public void setOperator(Long operator) {
		this.operator = operator;
	}

	public String getPostscript() {
		return postscript;
	}

	public void setPostscript(String postscript) {
		this.postscript = postscript;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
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

	public List<OrderGoods> getOrderGoodsList() {
		return orderGoodsList;
	}

	public void setOrderGoodsList(List<OrderGoods> orderGoodsList) {
		this.orderGoodsList = orderGoodsList;
	}

	public OrderPay getOrderPay() {
		return orderPay;
	}

	public void setOrderPay(OrderPay orderPay) {
		this.orderPay = orderPay;
	}

	public InvoiceInfo getInvoiceInfo() {
		return invoiceInfo;
	}

	public void setInvoiceInfo(InvoiceInfo invoiceInfo) {
		this.invoiceInfo = invoiceInfo;
	}

	public List<MemberPromotionLocation> getMemberPromotionLocationList() {
		return memberPromotionLocationList;
	}

	public void setMemberPromotionLocationList(List<MemberPromotionLocation> memberPromotionLocationList) {
		this.memberPromotionLocationList = memberPromotionLocationList;
	}
}
