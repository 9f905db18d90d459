/*
 * Runs an order through its life: creation with goods lines and a serial number, choosing a
 * payment mode, applying payment notifications, cancelling, reactivating, finishing, and issuing
 * electronic tickets. Orders, goods lines, a payment row per order, promotion allotment counters,
 * ticket rows and user starry-point balances are all read and written through DAOs set by the
 * setters at the end of the class. Every starry-point balance change first inserts a
 * StarryPointsRecord carrying the old and new balance, then saves the user with the new balance.
 * The usual path is createOrderInfo_new, then gotoPay or a payment callback into
 * updateOrderStatusFromPayInfo, which mark the order paid and then create tickets and bonus
 * points. cancelOrderInfo gives back reserved promotion stock and points, and
 * reactivateCanceledOrder takes them again.
 */
package com.drarolia.community.core.service.components;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.comm.constant.EticketStatus;
import com.drarolia.community.core.comm.constant.PayType;
import com.drarolia.community.core.dao.CuserDetailDAO;
import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.dao.EticketDetailDAO;
import com.drarolia.community.core.dao.ExchangeRecordDAO;
import com.drarolia.community.core.dao.GoodsDAO;
import com.drarolia.community.core.dao.InvoiceInfoDAO;
import com.drarolia.community.core.dao.MemberPromotionDAO;
import com.drarolia.community.core.dao.MemberPromotionLocationDAO;
import com.drarolia.community.core.dao.MemberPromotionProductDAO;
import com.drarolia.community.core.dao.OrderGoodsDAO;
import com.drarolia.community.core.dao.OrderInfoDAO;
import com.drarolia.community.core.dao.OrderPayDAO;
import com.drarolia.community.core.dao.PayInfoDAO;
import com.drarolia.community.core.dao.ShopAccountDevicetokenDAO;
import com.drarolia.community.core.dao.StarryPointsRecordDAO;
import com.drarolia.community.core.dao.UserCustomOptionDAO;
import com.drarolia.community.core.dao.UserCustomOptionResponseDAO;
import com.drarolia.community.core.entity.CuserDetail;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.entity.EticketDetail;
import com.drarolia.community.core.entity.Goods;
import com.drarolia.community.core.entity.GoodsHistory;
import com.drarolia.community.core.entity.InvoiceInfo;
import com.drarolia.community.core.entity.MallAward;
import com.drarolia.community.core.entity.MemberPromotion;
import com.drarolia.community.core.entity.MemberPromotionProduct;
import com.drarolia.community.core.entity.OrderGoods;
import com.drarolia.community.core.entity.OrderInfo;
import com.drarolia.community.core.entity.OrderPay;
import com.drarolia.community.core.entity.PayInfo;
import com.drarolia.community.core.entity.ShopAccountDevicetoken;
import com.drarolia.community.core.entity.StarryPointsRecord;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.jms.PushMessageProducer;
import com.drarolia.community.core.vo.ApnsIPhonePushVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.sf.json.JSONObject;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds no order state of its own; every method works on the entity it is passed or loads, so the
 * instance is shared across orders and only its injected collaborators are fields.
 */
public class OrderInfoComponent {

	private static final Log logger = LogFactory.getLog(OrderInfoComponent.class);
	/**
	 * Collaborators are dereferenced without null checks in the methods below, so each one a
	 * method uses must be set through its setter before that method is called.
	 */
	private OrderInfoDAO orderInfoDAO;
	private OrderGoodsDAO orderGoodsDAO;
	private ExchangeRecordDAO exchangeRecordDAO;
	private PointComponent pointComponent;
	private StarryPointsComponent starryPointsComponent;
	private GoodsDAO goodsDAO;
	private InvoiceInfoDAO invoiceInfoDAO;
	private OrderPayDAO orderPayDAO;
	private PayInfoDAO payInfoDAO;
	private UserCustomOptionDAO userCustomOptionDAO;
	private UserCustomOptionResponseDAO userCustomOptionResponseDAO;
	private CuserInfoDAO cuserInfoDAO;
	private StarryPointsRecordDAO starryPointsRecordDAO;
	private CuserDetailDAO cuserDetailDAO;
	private MemberPromotionDAO memberPromotionDAO;
	private MemberPromotionProductDAO memberPromotionProductDAO;
	private MemberPromotionLocationDAO memberPromotionLocationDAO;
	private MallAwardComponent mallAwardComponent;
	private EticketDetailDAO eticketDetailDAO;
	private MemberComponent memberComponent;
	private PushMessageProducer pushMessageProducer;
	private ShopAccountDevicetokenDAO shopAccountDevicetokenDAO;

	/**
	 * Empty constructor; all collaborators arrive through the setters.
	 */
	public OrderInfoComponent() {
	}

	/**
	 * 支付成功后更新订单以及成功标志
	 * 
	 * @param payInfo
	 */
	public OrderPay updateOrderStatusFromPayInfo(PayInfo payInfo) {

		// Only the id of the argument is read; the payment record is reloaded at once, so the
		// stored status and amounts decide the outcome, not the caller's copy.
		if (payInfo == null || payInfo.getId() == null) {
			return null;
		}

		// The reloaded record is used without a null check, so the id must exist in storage.
		PayInfo _PayInfo = getPayInfoDAO().findPayInfoByID(payInfo.getId());
		OrderInfo orderInfo = getOrderInfoDAO().findOrderInfoByID(_PayInfo.getOrderID());

		if (orderInfo == null) {
			System.out.println("orderInfo is null!!!!");
			return null;
		}

		// If the order has no payment row, only a starry-point top-up order gets a blank one
		// created here; any other order type returns null without changes.
		OrderPay orderPay = getOrderPayDAO().selectOrderPayByOrderID(_PayInfo.getOrderID());
		if (orderPay == null) {
			if (!orderInfo.getOrderType().equals(OrderInfo.ORDER_TYPE_STARRYPOINT)) {
				return null;
			}

			// Blank row with success sign 0 and zero amounts, the same shape gotoPay creates,
			// stamped with the order's creation time.
			orderPay = new OrderPay();
			orderPay.setOrderID(orderInfo.getId());
			orderPay.setPaymentID("");
			orderPay.setPaymentType("");
			orderPay.setSuccessSign(0);
			orderPay.setPaymentCash(Float.valueOf("0"));
			orderPay.setPaymentStarryPoint(Long.valueOf(0));
			orderPay.setPaymentBeginTime(Long.valueOf(0));
			orderPay.setPaymentEndTime(Long.valueOf(0));
			orderPay.setCreateTime(orderInfo.getCreateTime());

			orderPay = getOrderPayDAO().insertOrderPay(orderPay);
		}

		if (orderPay != null) {

			// A success sign of 1 means this payment was already applied, so a repeated
			// notification returns the stored row and changes nothing.
			if (orderPay.getSuccessSign().equals(1)) {
				return orderPay;
			}

			// Orders already fully paid skip both branches but can still trigger the push below.
			if (!orderInfo.getPayStatus().equals(OrderInfo.PAY_STATUS_FULL_SUCCESS)) {// 订单尚未全额支付

				// The paid money must equal the order amount exactly as floats: 12.50 against
				// 12.50 applies; 12.49 against 12.50 falls through, and because the status is
				// success rather than fail, neither branch runs and the row is returned unchanged.
				if (_PayInfo.getPayStatus().equals(PayInfo.STATUS_SUCCESS) && _PayInfo.getPayMoney().floatValue() == (float) orderInfo.getPayAmount()) {

					// A cancelled non-top-up order is revived first: reactivateCanceledOrder
					// re-reserves promotion stock and re-deducts points, and only a result of 0
					// switches the order back to going.
					if (orderInfo.getOrderStatus().equals(OrderInfo.ORDER_STATUS_CANCEL) && !orderInfo.getOrderType().equals(OrderInfo.ORDER_TYPE_STARRYPOINT)) {// 处理订单是取消情况
						if (reactivateCanceledOrder(orderInfo) == 0) {
							orderInfo.setOrderStatus(OrderInfo.ORDER_STATUS_GOING);
						}
					}

					// Still cancelled here means either reactivation returned a nonzero code or it
					// is a cancelled top-up order; the payment is then not recorded at all and
					// null is returned.
					if (orderInfo.getOrderStatus().equals(OrderInfo.ORDER_STATUS_CANCEL)) {// 订单取消，无法处理补偿
						return null;
					}

					// The payment row is saved before the order so that its id is ready to be
					// linked into the order below.
					orderPay.setSuccessSign(OrderPay.SIGN_SUCCESS);
					orderPay.setPaymentID(_PayInfo.getId());
					orderPay.setPaymentType(_PayInfo.getPayType());
					orderPay.setPaymentEndTime(_PayInfo.getPayEndTime());
					orderPay.setPaymentCash(_PayInfo.getPayMoney());

					orderPay = getOrderPayDAO().updateOrderPayByOrderID(orderPay);

					// Delivery mode picks the shipping state: no-delivery orders finish
					// immediately, self-pickup orders are marked brand-confirm and stay open, and
					// any other mode keeps its current shipping and order status.
					if (orderInfo.getDeliveryMode().equals(Goods.DELIVERY_MODE_NO)) {
						orderInfo.setShippingStatus(OrderInfo.SHIPPINGSTATUS_USERCONFIRM);
						orderInfo.setOrderStatus(OrderInfo.ORDER_STATUS_FINISH);
					} else if (orderInfo.getDeliveryMode().equals(Goods.DELIVERY_MODE_SELF)) {
						orderInfo.setShippingStatus(OrderInfo.SHIPPINGSTATUS_BRANDCONFIRM);
					}

					// Both times take the current clock rather than the payment end time used for
					// PayTime.
					orderInfo.setDeliveryTime(System.currentTimeMillis());
					orderInfo.setConfirmTime(System.currentTimeMillis());

					orderInfo.setPayStatus(OrderInfo.PAY_STATUS_FULL_SUCCESS);
					orderInfo.setPayTime(_PayInfo.getPayEndTime());
					orderInfo.setOrderPayID(orderPay.getId());
					// CashPay takes the real paid money, which can differ from PayMoney, the value
					// matched against the order amount above.
					orderInfo.setCashPay(_PayInfo.getRealPayMoney().floatValue());// 客户实际支付

					// The saved order replaces the local one, so the branches below read the
					// stored values.
					orderInfo = getOrderInfoDAO().updateOrderInfo(orderInfo);

					// Top-ups credit the payment amount times 100 as points, rounded: 12.34 gives
					// 1234. The pay type name must be present in PayType.nameIndex, because its
					// value is unboxed directly.
					if (orderInfo.getOrderType().equals(OrderInfo.ORDER_TYPE_STARRYPOINT)) {
						int paymentType = PayType.nameIndex.get(_PayInfo.getPayType()).intValue();
						this.handleUserStarrypointRecharge(orderInfo.getUserID(), (int) Math.round(orderInfo.getPayAmount() * 100), orderInfo.getId(), paymentType);
					} else {
						// Other orders get their tickets and promotion pay bonus; a bonus failure
						// is only printed, and the order is saved again because
						// processPayStarryPoint may set PayStarryPoint on it.
						createEticketDetail(orderInfo);
						try {
							processPayStarryPoint(orderInfo);
						} catch (CommunityException e) {
							e.printStackTrace();
						}
						getOrderInfoDAO().updateOrderInfo(orderInfo);
					}
				} else if (_PayInfo.getPayStatus().equals(PayInfo.STATUS_FAIL)) {

				// A failed payment only marks the payment row with the fail sign; the order keeps
				// its status so that a later notification can still apply.
				orderPay.setSuccessSign(OrderPay.SIGN_FAIL);
				orderPay.setPaymentID(_PayInfo.getId());
				orderPay.setPaymentType(_PayInfo.getPayType());
				orderPay.setPaymentEndTime(_PayInfo.getPayEndTime());
				orderPay.setPaymentCash(_PayInfo.getPayMoney());

				orderPay = getOrderPayDAO().updateOrderPayByOrderID(orderPay);

				}
			}

			/**
			 * 发送推送消息
			 */
			if ((orderInfo.getPayStatus() == 1) && (_PayInfo.getPayStatus() == 1) && orderInfo.getBrandID() > 0 && !_PayInfo.getPayStatus().equals(PayInfo.STATUS_FAIL)) {

				// Pushes to the brand's devices when both the order and the payment have status 1
				// and the order has a positive brand id; this runs even when the row was already
				// applied earlier in this call or on an earlier one.
				pushmessage(orderInfo);

			}

		} else {
			// Reached only when inserting the blank top-up row returned null.
			System.out.println("orderPay is null!!!!");
		}

		return orderPay;
	}

	/**
	 * 支付成功后按活动记录支付赠送的星点币
	 * 
	 * @param orderInfo
	 */
	private void processPayStarryPoint(OrderInfo orderInfo) throws CommunityException {

		// Pays out promotion bonus points for a fully paid, non-top-up order: every promotion on
		// its goods lines that has a positive pay bonus writes that bonus onto the lines and,
		// unless the order already carried a bonus, creates an award record.
		if (orderInfo == null || orderInfo.getId() == null) {
			return;
		}

		if (!orderInfo.getPayStatus().equals(OrderInfo.PAY_STATUS_FULL_SUCCESS)) {// 未支付成功
			return;
		}

		if (orderInfo.getOrderType().equals(OrderInfo.ORDER_TYPE_STARRYPOINT)) {
			return;
		}

		// One row per promotion on the order, read through the keys promotionId and count, both
		// parsed from their string form.
		List<Map<String, Object>> countList = getOrderGoodsDAO().statOneOrderHasPromotionCount(orderInfo.getId());
		if (countList == null || countList.isEmpty()) {
			return;
		}

		Map<String, Object> _row;
		// Computed once before the loop, so an order that already carried a nonzero bonus gets its
		// lines updated but no new award records, while a fresh order gets one award for each
		// qualifying promotion.
		boolean hasPayStarryPoint = orderInfo.getPayStarryPoint() != null && orderInfo.getPayStarryPoint().intValue() != 0;
		int _size = countList.size();
		for (int _index = 0; _index < _size; _index++) {
			_row = countList.get(_index);
			Long promotionId = Long.valueOf(_row.get("promotionId").toString());
			int amount = Integer.valueOf(_row.get("count").toString());

			MemberPromotion memberPromotion = getMemberPromotionDAO().selectMemberPromotionByID(promotionId);
			if (memberPromotion == null) {
				continue;
			}

			Integer payStarryPoint = memberPromotion.getPayStarryPoint();
			if (payStarryPoint == null || payStarryPoint.intValue() <= 0) {
				continue;
			}

			// Stamps this promotion's bonus on the order's goods lines that belong to it.
			getOrderGoodsDAO().updatePayStarryPoint(orderInfo.getId(), memberPromotion.getId(), memberPromotion.getPayStarryPoint());

			if (!hasPayStarryPoint) {

				// The order total is re-summed from the lines after each promotion, so after the
				// loop it holds the sum over every promotion handled so far.
				orderInfo.setPayStarryPoint(getOrderGoodsDAO().findOrderSumPayStarryPoint(orderInfo.getId()).getSumPayStarryPoint());

				// 入记录
				MallAward mallAward = new MallAward();
				// Award of type 1 tied to the promotion, with brand user and goods id set to 0;
				// its amount is the line count from the query and its points are the promotion's
				// pay bonus.
				mallAward.setPromotionID(memberPromotion.getId());
				mallAward.setAwardType(1);
				mallAward.setBrandUserID(0L);
				mallAward.setCreateTime(System.currentTimeMillis());
				mallAward.setGoodsID(0L);
				mallAward.setUserID(orderInfo.getUserID());
				mallAward.setPromotionAmount(amount);
				mallAward.setPromotionName(memberPromotion.getName());
				mallAward.setStarryPoint(memberPromotion.getPayStarryPoint());
				mallAward.setGoodsName(memberPromotion.getName());
				mallAward.setPoint(0);
				mallAward.setSnsNum(0);

				// The order serial number is handed over with the award.
				mallAwardComponent.createMallAward(mallAward, orderInfo.getSn());
			}

		}
	}

	/**
	 * 查询订单详情
	 * 
	 * @param orderInfo
	 * @return
	 */
	public OrderInfo findOrderInfoDetail(OrderInfo orderInfo) {

		// Loads every goods line of the order oldest first, passing null for the two paging
		// arguments as every lookup in this class does, and attaches them to the order.
		List<OrderGoods> orderGoodsList = getOrderGoodsDAO().selectOrderGoodsListByOrderIDPage(orderInfo.getId(), "CreateTime", "asc", null, null);
		orderInfo.setOrderGoodsList(orderGoodsList);

		if (orderGoodsList != null && orderGoodsList.size() > 0) {

			// Only the first line's goods snapshot is attached, and only when its goods id is
			// nonzero and its version number is set and nonzero.
			Long goodsID = orderGoodsList.get(0).getGoodsID();
			Integer versionNum = orderGoodsList.get(0).getVersionNum();

			if (goodsID != 0 && versionNum != null && versionNum != 0) {
				GoodsHistory goods = getGoodsDAO().selectGoodsHistoryByGoodsIDVersion(goodsID, versionNum);
				orderInfo.setGoods(goods);
			}

		}

		// The payment row and the first invoice filed under the order case type are attached when
		// present; the same order object is returned, now filled in.
		OrderPay orderPay = getOrderPayDAO().selectOrderPayByOrderID(orderInfo.getId());
		orderInfo.setOrderPay(orderPay);

		List<InvoiceInfo> caseTypeIdList = getInvoiceInfoDAO().findInvoiceInfoByCaseTypeID(null, null, orderInfo.getId(), InvoiceInfo.CASETYPE_ORDER);

		if (caseTypeIdList != null && caseTypeIdList.size() > 0) {
			InvoiceInfo invoice = caseTypeIdList.get(0);
			orderInfo.setInvoiceInfo(invoice);
		}

		return orderInfo;
	}

	/**
	 * 支付
	 * 
	 * @param orderId
	 * @param paymentMode
	 * @param invoiceInfo
	 * @return
	 */
	public Map<String, Object> gotoPay(String orderId, int paymentMode, InvoiceInfo invoiceInfo) {

		// The result map carries codeid and message: 0 success with the saved order under
		// orderInfo, 404 missing order, 405 bad mode, 201 too few points, and 500, 502 or 503 for
		// failures at different steps.
		Map<String, Object> returnMap = new HashMap<String, Object>();

		if (orderId == null) {
			returnMap.put("codeid", 404);
			returnMap.put("message", "订单不存在");
			return returnMap;
		}

		// Only full payment, exchange and Tenpay modes are accepted.
		if (!Goods.PAY_MODE_FULL.equals(paymentMode) && !Goods.PAY_MODE_EXCHANGE.equals(paymentMode) && !Goods.PAY_MODE_TENPAY.equals(paymentMode)) {
			returnMap.put("codeid", 405);
			returnMap.put("message", "支付方式参数错误");
			return returnMap;
		}

		OrderInfo orderInfo = getOrderInfoDAO().findOrderInfoByID(orderId);
		if (orderInfo == null) {
			returnMap.put("codeid", 404);
			returnMap.put("message", "订单不存在");
			return returnMap;
		}

		// The mode is set on the loaded order only in memory; it is saved with the order further
		// down.
		orderInfo.setPayment(paymentMode);

		OrderPay orderPay = getOrderPayDAO().selectOrderPayByOrderID(orderInfo.getId());
		// Orders paid for the first time get a blank payment row, and its id is linked to the
		// order before the order is saved.
		if (orderPay == null) {

			orderPay = new OrderPay();
			orderPay.setOrderID(orderInfo.getId());
			orderPay.setPaymentID("");
			orderPay.setPaymentType("");
			orderPay.setSuccessSign(0);
			orderPay.setPaymentCash(Float.valueOf("0"));
			orderPay.setPaymentStarryPoint(Long.valueOf(0));
			orderPay.setPaymentBeginTime(Long.valueOf(0));
			orderPay.setPaymentEndTime(Long.valueOf(0));
			orderPay.setCreateTime(orderInfo.getCreateTime());

			orderPay = getOrderPayDAO().insertOrderPay(orderPay);

			if (orderPay == null) {
				returnMap.put("codeid", 500);
				returnMap.put("message", "支付发生错误");
				return returnMap;
			}

			orderInfo.setOrderPayID(orderPay.getId());
		}

		// Goods lines are repriced by mode: full payment sets sell price to the settlement price
		// and points to 0; exchange sets sell price to 0 and points to settlement price times 100
		// rounded, so 9.99 becomes 999; Tenpay leaves lines as they are.
		List<OrderGoods> orderGoodsList = getOrderGoodsDAO().selectOrderGoodsListByOrderIDPage(orderId, null, null, null, null);

		for (OrderGoods orderGoods : orderGoodsList) {
			if (orderInfo.getPayment().equals(Goods.PAY_MODE_FULL)) {// 全额支付
				orderGoods.setSellPrice(orderGoods.getSettlementPrice());
				orderGoods.setStarryPoint(0);
			}
			if (orderInfo.getPayment().equals(Goods.PAY_MODE_EXCHANGE)) {// 积分兑换
				orderGoods.setSellPrice(0d);
				orderGoods.setStarryPoint((int) Math.round(orderGoods.getSettlementPrice() * 100));
			}
		}

		// The repriced lines are saved here, before the balance check, so a 201 return still
		// leaves them repriced.
		getOrderGoodsDAO().updateOrderGoodsBatch(orderGoodsList);

		if (orderInfo.getPayment().equals(Goods.PAY_MODE_EXCHANGE)) {// 全积分兑换
			// The whole cash amount converts to points at 100 per unit: 25.50 gives 2550.
			Integer pointAmount = (int) Math.round(orderInfo.getPayAmount() * 100);
			if (pointAmount > 0) {
				CuserInfo cuserInfo = getCuserInfoDAO().findCuserInfoByID(orderInfo.getUserID());
				// The user row is loaded without a null check, so the order's user must exist.
				if (cuserInfo.getStarryPoint() < pointAmount) {
					returnMap.put("codeid", 201);
					returnMap.put("message", "星点币不足");
					return returnMap;
				}

				// Deducts the points with an exchange record carrying the order serial number.
				this.handleUserStarryPoint(cuserInfo, -pointAmount, StarryPointsRecord.SITUATION_TYPE_EXCHANGE, "订单编号：" + orderInfo.getSn(), 0, orderInfo.getId());
			}

			// The converted points are added to the order's starry points and the cash amount
			// drops to 0, so the order is fully paid in points.
			orderInfo.setStarryPoints(orderInfo.getStarryPoints() + pointAmount);
			orderInfo.setPayAmount(0d);

			orderInfo.setPayStatus(OrderInfo.PAY_STATUS_FULL_SUCCESS);// 支付状态
			orderInfo.setPayTime(System.currentTimeMillis());

			orderInfo.setDeliveryTime(System.currentTimeMillis());
			orderInfo.setConfirmTime(System.currentTimeMillis());
			// Same delivery-mode rule as the payment callback: no-delivery finishes, self-pickup
			// waits for brand confirmation.
			if (orderInfo.getDeliveryMode().equals(Goods.DELIVERY_MODE_NO)) {
				// 如果是无实物商品，订单状态为完成
				orderInfo.setShippingStatus(OrderInfo.SHIPPINGSTATUS_USERCONFIRM);// 已发货，并用户确认
				orderInfo.setOrderStatus(OrderInfo.ORDER_STATUS_FINISH);
			} else if (orderInfo.getDeliveryMode().equals(Goods.DELIVERY_MODE_SELF)) {
				orderInfo.setShippingStatus(OrderInfo.SHIPPINGSTATUS_BRANDCONFIRM);// 已发货，但品牌未确认
			}

			// If the bonus step fails, the deducted points are credited back as a system entry and
			// 502 is returned before the order is saved.
			try {
				processPayStarryPoint(orderInfo);
			} catch (CommunityException e) {
				e.printStackTrace();
				if (pointAmount > 0) {
					this.handleUserStarryPoint(getCuserInfoDAO().findCuserInfoByID(orderInfo.getUserID()), pointAmount, StarryPointsRecord.SITUATION_TYPE_SYS, "订单编号：" + orderInfo.getSn(), 0, orderInfo.getId());
				}
				returnMap.put("codeid", 502);
				returnMap.put("message", "支付发生错误");
				return returnMap;
			}
			// Tickets are built from the repriced lines still in memory, so they carry the
			// exchange prices and points.
			createEticketDetail(orderInfo, orderGoodsList);
		}

		OrderInfo _orderInfo = null;
		// Exchange orders with no delivery go through handleFinishedOrderInfo, which also marks
		// every line used and saves the order; all other cases just save the order.
		if (orderInfo.getPayment().equals(Goods.PAY_MODE_EXCHANGE) && orderInfo.getDeliveryMode().equals(Goods.DELIVERY_MODE_NO)) {// 积分兑换无实物商品
			orderInfo.setOrderStatus(OrderInfo.ORDER_STATUS_FINISH);
			_orderInfo = handleFinishedOrderInfo(orderInfo);
		} else {
			_orderInfo = getOrderInfoDAO().updateOrderInfo(orderInfo);
		}

		if (_orderInfo == null) {
			returnMap.put("codeid", 503);
			returnMap.put("message", "支付发生错误");
			return returnMap;
		}

		// Only exchange payments that are already paid push a message here; other modes push
		// later, when the payment notification arrives.
		if (_orderInfo.getPayment().equals(Goods.PAY_MODE_EXCHANGE)// 积分兑换
				&& _orderInfo.getPayStatus().intValue() == 1) {

			pushmessage(_orderInfo);

		}

		returnMap.put("codeid", 0);
		returnMap.put("message", "订单成功");
		returnMap.put("orderInfo", _orderInfo);
		return returnMap;
	}

	public void processInvoice(OrderInfo orderInfo, InvoiceInfo invoiceInfo) {
		// A null invoice is ignored; otherwise the invoice is bound to the order and user, then
		// updated if one already exists for this order and case type, or inserted if none does.
		if (invoiceInfo != null) {
			invoiceInfo.setCaseType(InvoiceInfo.CASETYPE_ORDER);
			invoiceInfo.setStringID(orderInfo.getId());
			invoiceInfo.setUserID(orderInfo.getUserID());
			List<InvoiceInfo> caseTypeIdList = getInvoiceInfoDAO().findInvoiceInfoByCaseTypeID(null, null, orderInfo.getId(), InvoiceInfo.CASETYPE_ORDER);
			if (caseTypeIdList != null && caseTypeIdList.size() > 0) {
				getInvoiceInfoDAO().updateInvoiceInfo(invoiceInfo);
			} else {
				getInvoiceInfoDAO().insertInvoiceInfo(invoiceInfo);
			}
		}
	}

	/**
	 * 
	 * @param orderInfo
	 * @param orderGoodsList
	 * @return
	 */
	public OrderInfo createOrderInfo_new(OrderInfo orderInfo, List<OrderGoods> orderGoodsList) {
		// Defaults are filled first so the order has its id and creation time before the goods
		// lines copy them.
		orderInfo = initOrderInfo(orderInfo);
		int goodsCount = 0;
		float totalAmount = 0;
		for (OrderGoods orderGoods : orderGoodsList) {
			int goodsNum = orderGoods.getGoodsNum();
			goodsCount += goodsNum;
			// The total is goods count times settlement price summed as a float: two at 15.5 and
			// one at 9 give 40.
			totalAmount += goodsNum * orderGoods.getSettlementPrice();

			// Per-line usage, voucher, code and version fields are reset, so any values the caller
			// set there are replaced.
			orderGoods.setCode("");
			orderGoods.setUseVoucherType(0);
			orderGoods.setDiscountMode(0);
			orderGoods.setStatus(0);
			orderGoods.setUsedNum(0);
			orderGoods.setOrderID(orderInfo.getId());
			orderGoods.setCreateTime(orderInfo.getCreateTime());
			orderGoods.setRealPrice(0d);
			orderGoods.setVersionNum(0);
			orderGoods.setCodeID("");
		}

		// A positive total passed in by the caller wins over the computed one.
		orderInfo.setOrderTotal(orderInfo.getOrderTotal() > 0 ? orderInfo.getOrderTotal() : totalAmount);
		orderInfo.setGoodsAmount(goodsCount);
		// Shipping fee is forced to 0 after the defaults were applied.
		orderInfo.setShippingFee(0f);// 运费 ,暂为0

		// Copies the buyer's gender, income, location and age onto the order before the insert.
		orderInfo = updateOrderUserInfo(orderInfo);

		// Inserted before building the serial number, because the number uses the auto number
		// taken from the inserted order.
		orderInfo = getOrderInfoDAO().insertOrderInfo(orderInfo);

		getOrderGoodsDAO().insertOrderGoodsBatch(orderGoodsList);

		// Serial number is the order date without dashes plus the last eight digits of the
		// zero-padded auto number: 1234 becomes 00001234 and 123456789 becomes 23456789.
		String _prefixForNumber = "00000000";
		String _numberStr = _prefixForNumber + orderInfo.getAutoNumber();
		_numberStr = _numberStr.substring(_numberStr.length() - 8, _numberStr.length());
		String sn = orderInfo.getOrderDate().replaceAll("-", "") + _numberStr;

		orderInfo.setSn(sn);
		orderInfo = getOrderInfoDAO().updateOrderInfo(orderInfo);

		// Points the order already carries are deducted from the user at creation; cancelOrderInfo
		// credits them back and reactivateCanceledOrder deducts them again.
		if (orderInfo.getStarryPoints() > 0) {
			CuserInfo cuserInfo = getCuserInfoDAO().findCuserInfoByID(orderInfo.getUserID());
			this.handleUserStarryPoint(cuserInfo, -orderInfo.getStarryPoints(), StarryPointsRecord.SITUATION_TYPE_EXCHANGE, "订单编号：" + orderInfo.getSn(), 0, orderInfo.getId());
		}

		return orderInfo;
	}

	/**
	 * 取消订单
	 * 
	 * @param orderInfo
	 * @return
	 */
	public OrderInfo cancelOrderInfo(OrderInfo orderInfo) {

		// Cancelled or finished orders are returned as given, with no writes.
		if (orderInfo.getOrderStatus().equals(OrderInfo.ORDER_STATUS_CANCEL) || orderInfo.getOrderStatus().equals(OrderInfo.ORDER_STATUS_FINISH)) {// 取消或已完成不能取消
			return orderInfo;
		}

		List<OrderGoods> orderGoodsList = getOrderGoodsDAO().selectOrderGoodsListByOrderIDPage(orderInfo.getId(), null, null, null, null);

		// Only unused lines switch to cancelled; lines already used keep their status.
		if (orderGoodsList != null) {
			for (OrderGoods orderGoods : orderGoodsList) {
				if (orderGoods.getStatus().equals(OrderGoods.ORDERGOODS_STATUS_UNUSERD)) {
					orderGoods.setStatus(OrderGoods.ORDERGOODS_STATUS_CANCEL);
				}
			}
			getOrderGoodsDAO().updateOrderGoodsBatch(orderGoodsList);
		}

		orderInfo.setOrderStatus(OrderInfo.ORDER_STATUS_CANCEL);
		// The order is saved as cancelled before the stock counters are given back.
		OrderInfo _orderInfo = getOrderInfoDAO().updateOrderInfo(orderInfo);

		// 处理秒杀的商品，将各商品的可以秒杀的量加回来
		Map<Long, MemberPromotion> memberPromotionMap = new HashMap<Long, MemberPromotion>();
		MemberPromotion _memberPromotion = null;
		List<MemberPromotionProduct> memberPromotionProductList = null;
		Integer cancelNum = 0;
		// Gives back the promotion stock the order reserved, both per product and per promotion.
		for (OrderGoods orderGoods : orderGoodsList) {
			// Gift lines reserve no stock, so nothing is given back for them.
			if (orderGoods.getIsGift().equals(1)) {// 赠品不处理
				continue;
			}

			boolean deal = true;
			Long promotionID = orderGoods.getPromotionID();

			String memberPromotionProductId = orderGoods.getPromotionProductId();
			// The quantity is negated so the product's allotment drops by the line's quantity.
			int goodsNum = -orderGoods.getGoodsNum().intValue();
			// 按商品更新已分配量为负数
			getMemberPromotionProductDAO().updateMemberPromotionProductAllotNum(memberPromotionProductId, promotionID, goodsNum);

			// 按活动更新该活动已分配量
			if (!memberPromotionMap.containsKey(orderGoods.getPromotionID())) {
				// The first line of a promotion loads the promotion and its products; later lines
				// reuse the cached copy and mark deal false.
				_memberPromotion = getMemberPromotionDAO().selectMemberPromotionByID(promotionID);
				memberPromotionProductList = getMemberPromotionProductDAO().findMemberPromotionProductByPromotionID(promotionID);
			} else {
				_memberPromotion = memberPromotionMap.get(promotionID);
				memberPromotionProductList = _memberPromotion.getMemberPromotionProductList();
				deal = false;
			}
			// 找该秒杀数量
			cancelNum = 0;
			// The amount to give back comes from the matching product: a pack sale counts packs,
			// so 6 items with a minimum of 3 give 2; otherwise the item count. With no matching
			// product it stays 0.
			Integer minNum = 1;
			for (MemberPromotionProduct memberPromotionProduct : memberPromotionProductList) {
				if (memberPromotionProduct.getId().equals(orderGoods.getPromotionProductId())) {
					minNum = memberPromotionProduct.getMinNum();
					if (_memberPromotion.getIsPackSale() == 1) {// 捆绑销售
						cancelNum = orderGoods.getGoodsNum() / minNum;
					} else {
						cancelNum = orderGoods.getGoodsNum();
					}
					break;
				}
			}
			// 处理当前活动中使用的秒杀数量信息
			if (!deal) {
				// For a promotion seen before, a non-pack promotion skips the promotion-level
				// decrement, so only its first line's quantity comes off; pack promotions subtract
				// every line's pack count.
				if (_memberPromotion.getIsPackSale() == 0) {// 非捆绑
					continue;
				} else {
					// A null allotment becomes 0, and the result is written only when it is not
					// negative: 1 minus 2 leaves -1 in the cached copy but nothing in storage.
					_memberPromotion.setAllotNum(_memberPromotion.getAllotNum() == null ? 0 : _memberPromotion.getAllotNum() - cancelNum);
					if (_memberPromotion.getAllotNum() >= 0) {
						getMemberPromotionDAO().updateMemberPromotion(_memberPromotion);
					}
				}
			} else {
				// First line of a promotion: same decrement rule, then the promotion and its
				// products are cached for later lines.
				_memberPromotion.setAllotNum(_memberPromotion.getAllotNum() == null ? 0 : _memberPromotion.getAllotNum() - cancelNum);
				if (_memberPromotion.getAllotNum() >= 0) {
					getMemberPromotionDAO().updateMemberPromotion(_memberPromotion);
				}
				_memberPromotion.setMemberPromotionProductList(memberPromotionProductList);
				memberPromotionMap.put(promotionID, _memberPromotion);
			}
		}

		// All tickets of the order are marked cancelled.
		getEticketDetailDAO().updateEticketStatusByorderId(_orderInfo.getId(), EticketStatus.cancel);

		// Points reserved at creation are credited back as a system entry.
		if (_orderInfo.getStarryPoints() > 0) {
			CuserInfo cuserInfo = getCuserInfoDAO().findCuserInfoByID(_orderInfo.getUserID());
			this.handleUserStarryPoint(cuserInfo, _orderInfo.getStarryPoints(), StarryPointsRecord.SITUATION_TYPE_SYS, "订单取消，订单编号：" + _orderInfo.getSn(), 0, _orderInfo.getId());

		}

		return _orderInfo;
	}

	public OrderInfo handleFinishedOrderInfo(OrderInfo orderInfo) {
		// Acts only on orders already set to finish; callers set that status before calling.
		if (!orderInfo.getOrderStatus().equals(OrderInfo.ORDER_STATUS_FINISH)) {
			return orderInfo;
		}
		Integer usedNum = 0;
		List<OrderGoods> orderGoodsList = getOrderGoodsDAO().selectOrderGoodsListByOrderIDPage(orderInfo.getId(), null, null, null, null);
		for (OrderGoods orderGoods : orderGoodsList) {
			// Lines with no status or an unused status become used, with their full usable count
			// marked used and use and finish time set to now.
			if (orderGoods.getStatus() == null || orderGoods.getStatus().equals(OrderGoods.ORDERGOODS_STATUS_UNUSERD)) {
				orderGoods.setStatus(OrderGoods.ORDERGOODS_STATUS_USERD);
				orderGoods.setUsedNum(orderGoods.getCanUseNum());
				orderGoods.setUseTime(System.currentTimeMillis());
				orderGoods.setFinishTime(orderGoods.getUseTime());
			}
			// The order's used count sums every line, including lines that were already used
			// before this call.
			usedNum += orderGoods.getUsedNum();
		}

		getOrderGoodsDAO().updateOrderGoodsBatch(orderGoodsList);

		orderInfo.setOrderStatus(OrderInfo.ORDER_STATUS_FINISH);
		orderInfo.setUsedNum(usedNum);
		orderInfo = getOrderInfoDAO().updateOrderInfo(orderInfo);

		return orderInfo;
	}

	public void createEticketDetail(OrderInfo orderInfo) {
		// Tickets are made only for fully paid orders; the order's lines are loaded and passed to
		// the overload.
		if (orderInfo == null || orderInfo.getId() == null || !orderInfo.getPayStatus().equals(OrderInfo.PAY_STATUS_FULL_SUCCESS)) {
			return;
		}
		List<OrderGoods> orderGoodsList = getOrderGoodsDAO().selectOrderGoodsListByOrderIDPage(orderInfo.getId(), null, null, null, null);
		createEticketDetail(orderInfo, orderGoodsList);
	}

	public void createEticketDetail(OrderInfo orderInfo, List<OrderGoods> orderGoodsList) {
		// Checks payment again because the list overload can be called directly, as gotoPay does.
		if (orderInfo == null || orderInfo.getId() == null || !orderInfo.getPayStatus().equals(OrderInfo.PAY_STATUS_FULL_SUCCESS)) {
			return;
		}
		if (orderGoodsList == null || orderGoodsList.isEmpty()) {
			return;
		}
		// 如果已存在就不再生成
		if (this.getEticketDetailDAO().findOneOrderEticketCount(orderInfo.getId()) > 0) {
			return;
		}
		List<EticketDetail> eticketList = new ArrayList<EticketDetail>();
		for (OrderGoods orderGoods : orderGoodsList) {
			// Non-real goods are split into one ticket per unit: a line of 3 gives three tickets
			// of quantity 1. The line's own quantity is set to 1 in the passed list as this
			// happens.
			if (orderGoods.getIsReal().intValue() == 0) {// 按数量拆分，每张电子券数量为1
				int goodsNum = orderGoods.getGoodsNum();
				for (int i = 0; i < goodsNum; i++) {
					orderGoods.setGoodsNum(1);
					eticketList.add(changeToEticket(orderInfo, orderGoods));
				}
			} else {
				// Real goods get one ticket carrying the line's full quantity.
				eticketList.add(changeToEticket(orderInfo, orderGoods));
			}
		}
		// All tickets are inserted in one batch call.
		this.getEticketDetailDAO().insertEticketDetailBatch(eticketList);
	}

	private EticketDetail changeToEticket(OrderInfo orderInfo, OrderGoods orderGoods) {
		// Copies the line's fields onto a new ticket; each ticket gets its own random UUID code
		// id, while the order serial number and user come from the order.
		EticketDetail eticket = new EticketDetail();
		eticket.setOrderGoodsId(orderGoods.getId());
		eticket.setBrandUserId(orderGoods.getBrandUserID());
		eticket.setCanUseNum(orderGoods.getCanUseNum());
		eticket.setCode(orderGoods.getCode());
		eticket.setCodeId(UUID.randomUUID().toString());
		eticket.setCreateTime(System.currentTimeMillis());
		eticket.setDeadLine(orderGoods.getDeadLine());
		eticket.setGoodsId(orderGoods.getGoodsID());
		eticket.setGoodsName(orderGoods.getGoodsName());
		eticket.setGoodsNum(orderGoods.getGoodsNum());
		eticket.setGoodsSet(orderGoods.getGoodsSet());
		eticket.setGoodsVersionNum(orderGoods.getVersionNum());
		eticket.setIsGift(orderGoods.getIsGift());
		eticket.setIsReal(orderGoods.getIsReal());
		eticket.setMarketPrice(orderGoods.getMarketPrice());
		eticket.setOrderId(orderGoods.getOrderID());
		eticket.setOrderSN(orderInfo.getSn());
		eticket.setPromotionCaseType(orderGoods.getPromotionCaseType());
		eticket.setPromotionId(orderGoods.getPromotionID());
		eticket.setSellPrice(orderGoods.getSellPrice());
		eticket.setStarryPoint(orderGoods.getStarryPoint());
		eticket.setStartTime(orderGoods.getStartTime());
		eticket.setUseDayBeginTime(orderGoods.getUseDayBeginTime());
		eticket.setUseDayEndTime(orderGoods.getUseDayEndTime());
		eticket.setUserId(orderInfo.getUserID());
		eticket.setUseWeek(orderGoods.getUseWeek());
		eticket.setPromotionProductId(orderGoods.getPromotionProductId());
		eticket.setSettlementPrice(orderGoods.getSettlementPrice());
		return eticket;
	}

	/**
	 * 积分兑换商品
	 * 
	 * @param orderInfo
	 * @return
	 */
	public OrderInfo handleStarryPointExchage_(OrderInfo orderInfo) {
		// Orders with another payment mode are returned unchanged.
		if (!orderInfo.getPayment().equals(Goods.PAY_MODE_EXCHANGE)) {
			return orderInfo;
		}

		CuserInfo cuserInfo = getCuserInfoDAO().findCuserInfoByID(orderInfo.getUserID());
		// Returns null when the user's balance is below the order's points; nothing is changed in
		// that case.
		if (cuserInfo.getStarryPoint() < orderInfo.getStarryPoints()) {
			return null;
		}

		// Marks the order paid in memory only; the order itself is not saved by this method.
		orderInfo.setPayStatus(OrderInfo.PAY_STATUS_FULL_SUCCESS);// 支付状态
		orderInfo.setPayTime(System.currentTimeMillis());
		orderInfo.setDeliveryTime(System.currentTimeMillis());
		orderInfo.setConfirmTime(System.currentTimeMillis());

		if (orderInfo.getDeliveryMode().equals(Goods.DELIVERY_MODE_NO)) {
			orderInfo.setShippingStatus(OrderInfo.SHIPPINGSTATUS_USERCONFIRM);// 已发货，并用户确认
			orderInfo.setOrderStatus(OrderInfo.ORDER_STATUS_FINISH);
		} else if (orderInfo.getDeliveryMode().equals(Goods.DELIVERY_MODE_SELF)) {
			orderInfo.setShippingStatus(OrderInfo.SHIPPINGSTATUS_BRANDCONFIRM);// 已发货，但品牌未确认
		}

		Long userID = orderInfo.getUserID();
		// The change is the negated order points; when the order carries no points, no record or
		// balance update is written.
		Integer changeNum = -orderInfo.getStarryPoints();
		String tradeDesc = orderInfo.getOrderTitle();

		if (Math.abs(changeNum) > 0) {

			StarryPointsRecord stp = new StarryPointsRecord();
			stp.setUserID(userID);
			stp.setChangeNum(changeNum);
			// The record uses situation type 2, status 0 and payment type 0, unlike
			// handleUserStarryPoint, which writes status 1.
			stp.setSituationType(2);
			stp.setTradeDesc(tradeDesc);
			stp.setOrderID(orderInfo.getId());
			stp.setFrozenPoint(0);
			stp.setStatus(0);
			stp.setPaymentType(0);
			stp.setPayDateTime(System.currentTimeMillis());
			stp.setCreateTime(System.currentTimeMillis());
			stp.setId(UUID.randomUUID().toString());
			stp.setOldPoint(cuserInfo.getStarryPoint());
			stp.setCurrentPoint(cuserInfo.getStarryPoint() + changeNum);
			// Partition key from Util.getHashNum over the user id with 10 as the second argument,
			// as every point record in this class sets it.
			stp.setTableHashID(Util.getHashNum(userID, 10));
			// Replaces the order title set above, so the stored description is the order serial
			// number.
			stp.setTradeDesc("订单编号：" + orderInfo.getSn());

			starryPointsRecordDAO.insertStarryPointsRecord(stp);

			cuserInfo.setStarryPoint(stp.getCurrentPoint());
			cuserInfoDAO.updateCuserInfo(cuserInfo);
		}

		return orderInfo;
	}

	/**
	 * 记录用户星点币充值记录
	 * 
	 * @param userId
	 * @param changeNum
	 * @param orderID
	 * @param paymentType
	 */
	private void handleUserStarrypointRecharge(Long userId, Integer changeNum, String orderID, int paymentType) {
		// Credits a paid top-up; a user that cannot be found is skipped without any write.
		CuserInfo cuserInfo = getCuserInfoDAO().findCuserInfoByID(userId);
		if (cuserInfo == null) {
			return;
		}

		StarryPointsRecord stp = new StarryPointsRecord();
		stp.setUserID(cuserInfo.getId());
		stp.setChangeNum(changeNum);
		// Top-ups are stored with situation type 3, status 1 and the payment type index passed in.
		stp.setSituationType(3);
		stp.setTradeDesc("成功充值" + changeNum);
		stp.setOrderID(orderID);
		stp.setFrozenPoint(0);
		stp.setStatus(Integer.valueOf(1));// 正常的时候状态为1
		stp.setPaymentType(paymentType);
		stp.setPayDateTime(System.currentTimeMillis());
		stp.setCreateTime(System.currentTimeMillis());
		stp.setId(UUID.randomUUID().toString());
		stp.setOldPoint(cuserInfo.getStarryPoint());
		stp.setCurrentPoint(cuserInfo.getStarryPoint() + changeNum);
		stp.setTableHashID(Util.getHashNum(cuserInfo.getId(), 10));

		starryPointsRecordDAO.insertStarryPointsRecord(stp);

		cuserInfo.setStarryPoint(stp.getCurrentPoint());
		cuserInfoDAO.updateCuserInfo(cuserInfo);
	}

	private OrderInfo updateOrderUserInfo(OrderInfo orderInfo) {

		Long userID = orderInfo.getUserID();

		CuserInfo cuserInfo = getCuserInfoDAO().findCuserInfoByID(userID);
		CuserDetail cuserDetail = getCuserDetailDAO().findCuserDetailByID(userID);
		// The order is left unchanged unless both the user and its detail row exist.
		if (cuserInfo == null || cuserDetail == null) {
			return orderInfo;
		}

		orderInfo.setUserGender(cuserInfo.getGender());
		orderInfo.setUserIncome(cuserDetail.getIncome());
		orderInfo.setUserCity(cuserDetail.getCity());
		orderInfo.setUserProvince(cuserDetail.getProvince());
		orderInfo.setUserCountry(cuserDetail.getCountry());

		// Age stays -1 when the birth year is not positive.
		orderInfo.setUserAge(-1);
		if (cuserDetail.getBrithYear() > 0) {
			// Util.getDate is split on dashes and read as year, month and day.
			String[] todays = Util.getDate(System.currentTimeMillis()).split("-");
			Integer ayear = Integer.valueOf(todays[0]);
			Integer amonth = Integer.valueOf(todays[1]);
			Integer aday = Integer.valueOf(todays[2]);

			// Age is the year difference minus one, plus one once this year's birthday has been
			// reached: a difference of 30 gives 29 the day before the birthday and 30 on the day
			// itself.
			Integer userAge = ayear - cuserDetail.getBrithYear() - 1;
			if (amonth > cuserDetail.getBirthMonth() || (amonth.intValue() == cuserDetail.getBirthMonth().intValue() && aday >= cuserDetail.getBirthDay())) {
				userAge++;
			}

			orderInfo.setUserAge(userAge);
		}

		return orderInfo;
	}

	private OrderInfo initOrderInfo(OrderInfo orderInfo) {

		// ID,订单标识,UUID
		if (orderInfo.getId() == null || orderInfo.getId().equals("")) {
			orderInfo.setId(UUID.randomUUID().toString());
		}
		if (orderInfo.getOrderAmount() == null)
			orderInfo.setOrderAmount(0f);
		if (orderInfo.getShippingFee() == null)
			orderInfo.setShippingFee(0f);// 运费

		// 创建时间,
		long createTime = System.currentTimeMillis();
		// A caller-supplied nonzero creation time is kept; otherwise now is used, and the order
		// date string derived from it later forms the serial number prefix.
		if (orderInfo.getCreateTime() != null && orderInfo.getCreateTime() != 0) {
			createTime = orderInfo.getCreateTime();
		}
		String orderDate = Util.handleTimeByDefaultTimeZone2YearMonthDay(createTime);

		orderInfo.setCreateTime(createTime);
		orderInfo.setOrderDate(orderDate);

		// Each field still null gets a neutral default so the insert sees no nulls; values the
		// caller set pass through unchanged.
		if (orderInfo.getSn() == null)
			orderInfo.setSn("");
		if (orderInfo.getConsigneeName() == null)
			orderInfo.setConsigneeName("");
		if (orderInfo.getCertificateType() == null)
			orderInfo.setCertificateType(0);
		if (orderInfo.getCertificateNumber() == null)
			orderInfo.setCertificateNumber("");
		if (orderInfo.getCountry() == null)
			orderInfo.setCountry(0);
		if (orderInfo.getProvince() == null)
			orderInfo.setProvince(0);
		if (orderInfo.getCity() == null)
			orderInfo.setCity(0);
		if (orderInfo.getDetailAddress() == null)
			orderInfo.setDetailAddress("");
		if (orderInfo.getZipcode() == null)
			orderInfo.setZipcode("");
		if (orderInfo.getTelephone() == null)
			orderInfo.setTelephone("");
		if (orderInfo.getDeliverGoodsTimeType() == null)
			orderInfo.setDeliverGoodsTimeType(0);
		if (orderInfo.getShippingID() == null)
			orderInfo.setShippingID(0l);
		if (orderInfo.getShippingName() == null)
			orderInfo.setShippingName("");
		if (orderInfo.getShippingNumber() == null)
			orderInfo.setShippingNumber("");
		if (orderInfo.getShippingFee() == null)
			orderInfo.setShippingFee(0f);// 运费
		if (orderInfo.getPackFee() == null)
			orderInfo.setPackFee(0f);// 包装费
		if (orderInfo.getCardFee() == null)
			orderInfo.setCardFee(0f);// 卡费
		if (orderInfo.getUsedNum() == null)
			orderInfo.setUsedNum(0);// 已使用数量
		if (orderInfo.getOrderStatus() == null)
			orderInfo.setOrderStatus(0);// 订单状态
		if (orderInfo.getShippingStatus() == null)
			orderInfo.setShippingStatus(0);// 物流订单状态
		if (orderInfo.getPayStatus() == null)
			orderInfo.setPayStatus(0);// 支付状态

		// Payment defaults to full payment and delivery defaults to self-pickup.
		if (orderInfo.getPayment() == null)
			orderInfo.setPayment(Goods.PAY_MODE_FULL);// 支付方式
		if (orderInfo.getUseVoucherType() == null)
			orderInfo.setUseVoucherType(0);// 是否使用优惠卷
		if (orderInfo.getOrderType() == null)
			orderInfo.setOrderType(0);// 订单类型
		if (orderInfo.getDeliveryMode() == null)
			orderInfo.setDeliveryMode(Goods.DELIVERY_MODE_SELF);// 物流方式
		if (orderInfo.getExistReturn() == null)
			orderInfo.setExistReturn(0);// 是否退货
		if (orderInfo.getCommentAwardPoint() == null)
			orderInfo.setCommentAwardPoint(0);// 购买点评可获得星点币
		if (orderInfo.getPayTime() == null)
			orderInfo.setPayTime(0l);// 支付时间

		// The operator defaults to the ordering user.
		if (orderInfo.getOperator() == null)
			orderInfo.setOperator(orderInfo.getUserID());
		if (orderInfo.getPostscript() == null)
			orderInfo.setPostscript("");
		if (orderInfo.getRemark() == null)
			orderInfo.setRemark("");
		if (orderInfo.getOrderPayID() == null)
			orderInfo.setOrderPayID(0l);
		if (orderInfo.getOrderFrom() == null)
			orderInfo.setOrderFrom(0);
		if (orderInfo.getStarryPoints() == null)
			orderInfo.setStarryPoints(0);
		if (orderInfo.getPoints() == null)
			orderInfo.setPoints(0);

		// The payment deadline is the creation time plus the limit in minutes: a limit of 30 adds
		// 1,800,000 ms. The minute product is computed in int, so limits above 35791 minutes
		// overflow before being added. Without a positive limit the deadline is 0.
		if (orderInfo.getPaidTimeLimit() != null && orderInfo.getPaidTimeLimit().intValue() > 0) {
			orderInfo.setLastPaymentTime(orderInfo.getCreateTime() + orderInfo.getPaidTimeLimit().intValue() * 60 * 1000);
		} else {
			orderInfo.setLastPaymentTime(Long.valueOf(0));
		}

		return orderInfo;
	}

	private void pushmessage(OrderInfo orderInfo) {

		// Nothing is pushed unless the order has a non-blank goods set.
		String goodsSet = orderInfo.getGoodsSet();

		if ((goodsSet != null) && !"".equals(goodsSet.trim())) {

			// The goods set is parsed as JSON and its product entry is turned into an array of
			// strings by memberComponent, each parsed as a product object.
			JSONObject json = JSONObject.fromObject(goodsSet);
			// 活动Promotion
			Object promotionproductObj = json.get("product");
			String productsmsg = promotionproductObj.toString();
			String[] products = memberComponent.changStringToJSON(productsmsg);
			List<Long> promotionIDList = new ArrayList<Long>();
			for (int i = 0; i < products.length; i++) {
				JSONObject productJson = JSONObject.fromObject(products[i]);
				// Collects each distinct promotion id from the products.
				if (!promotionIDList.contains(Long.parseLong(productJson.get("promotionID").toString()))) {
					promotionIDList.add(Long.parseLong(productJson.get("promotionID").toString()));
				}
			}
			List shopIDlist = memberPromotionLocationDAO.findShopIDByPromotionIDs(promotionIDList);
			// An empty shop list is passed as null to the device token lookup.
			if (shopIDlist.size() == 0) {
				shopIDlist = null;
			}

			// 获取全部品牌方的后台设置了接收消息列表
			List<ShopAccountDevicetoken> shopAccountDevicetoken_list = shopAccountDevicetokenDAO.findListByBrandUserIDShopIDAccountID(orderInfo.getBrandUserID(), null, shopIDlist);

			// One message per device token, all targeted B and carrying the order serial number,
			// sent to the queue as a single batch.
			if (shopAccountDevicetoken_list.size() > 0) {
				List<ApnsIPhonePushVO> list = new ArrayList<ApnsIPhonePushVO>();
				String pushMessage = "您有新订单，订单编号：" + orderInfo.getSn();

				for (int j = 0; j < shopAccountDevicetoken_list.size(); j++) {
					ApnsIPhonePushVO vo = new ApnsIPhonePushVO();

					vo.setPush2BorC("B");
					vo.setPushMessage(pushMessage);
					vo.setDeviceToken(shopAccountDevicetoken_list.get(j).getDeviceToken());
					list.add(vo);
				}

				pushMessageProducer.sendQueue(list);
			}
		}

	}

	public void handleUserStarryPoint(CuserInfo cuserInfo, Integer changeNum, Integer situationType, String tradeDesc, Integer paymentType, String orderID) {
		// A null payment type is stored as 0, and payment type 0 also stores a pay time of 0.
		if (paymentType == null) {
			paymentType = 0;
		}

		StarryPointsRecord stp = new StarryPointsRecord();
		stp.setUserID(cuserInfo.getId());
		stp.setChangeNum(changeNum);
		stp.setSituationType(situationType);
		stp.setTradeDesc(tradeDesc);
		stp.setOrderID(orderID);
		stp.setFrozenPoint(0);
		stp.setStatus(Integer.valueOf(1));// 正常的时候状态为1
		stp.setPaymentType(paymentType);
		stp.setPayDateTime(paymentType.equals(0) ? 0l : System.currentTimeMillis());
		stp.setCreateTime(System.currentTimeMillis());
		stp.setId(UUID.randomUUID().toString());
		stp.setOldPoint(cuserInfo.getStarryPoint());
		// The new balance is old plus change with no floor here, so callers check the balance
		// before passing a negative change.
		stp.setCurrentPoint(cuserInfo.getStarryPoint() + changeNum);
		stp.setTableHashID(Util.getHashNum(cuserInfo.getId(), 10));
		stp.setTradeDesc(tradeDesc);

		// The record is written before the user row, and the user's balance is taken from the
		// record's current point.
		starryPointsRecordDAO.insertStarryPointsRecord(stp);

		cuserInfo.setStarryPoint(stp.getCurrentPoint());
		cuserInfoDAO.updateCuserInfo(cuserInfo);
	}

	/**
	 * 重新激活
	 */
	private int reactivateCanceledOrder(OrderInfo orderInfo) {

		// Result codes: 0 reactivated, 1 too few points, 2 missing promotion, 4 promotion not
		// started, 10 quantity out of range, 11 stock too low. All writes wait until every line
		// passes its checks, so an early return leaves storage untouched.
		boolean success = true;
		CuserInfo cuserInfo = null;

		if (orderInfo.getStarryPoints() > 0) {
			// The user is loaded only when the order holds points, and is reused below for the
			// deduction.
			cuserInfo = getCuserInfoDAO().findCuserInfoByID(orderInfo.getUserID());
			if (cuserInfo.getStarryPoint() < orderInfo.getStarryPoints()) {
				success = false;

				return 1;// 星点币不足
			}
		}

		List<OrderGoods> orderGoodsList = getOrderGoodsDAO().selectOrderGoodsListByOrderIDPage(orderInfo.getId(), null, null, null, null);

		MemberPromotion memberPromotion = null;
		Map<Long, MemberPromotion> memberPromotionMap = new HashMap<Long, MemberPromotion>();
		List<MemberPromotionProduct> memberPromotionProductList = null;
		MemberPromotionProduct memberPromotionProduct = null;
		Map<String, MemberPromotionProduct> memberPromotionProductMap = new HashMap<String, MemberPromotionProduct>();

		for (int i = 0, size = orderGoodsList.size(); i < size; i++) {

			OrderGoods orderGoods = orderGoodsList.get(i);
			Long promotionID = orderGoods.getPromotionID();

			boolean startMemberPromotion = false;
			// 星点币商品，没有活动
			if (!memberPromotionMap.containsKey(promotionID)) {

				// A line without a promotion id stops reactivation with code 2.
				if (promotionID == null || promotionID.equals(0)) {
					success = false;
					return 2;
				}

				memberPromotion = getMemberPromotionDAO().selectMemberPromotionByID(promotionID);

				if (memberPromotion == null) {
					success = false;
					return 2;
				}

				// A promotion whose start time is still ahead stops reactivation with code 4.
				if (memberPromotion.getStartTime() > System.currentTimeMillis()) {
					success = false;
					return 4;// 活动暂未开始
				}

				startMemberPromotion = true;

			} else {
				memberPromotion = memberPromotionMap.get(promotionID);
			}

			// The promotion's products are reloaded for every line, before gifts are skipped.
			memberPromotionProductList = getMemberPromotionProductDAO().findMemberPromotionProductByPromotionID(promotionID);

			if (orderGoods.getIsGift().equals(1)) {// 赠品不处理
				continue;
			}

			int promotionProductGoodsNum = 0;// 产品总数量
			for (MemberPromotionProduct _memberPromotionProduct : memberPromotionProductList) {
				if (_memberPromotionProduct.getId().equals(orderGoods.getPromotionProductId())) {

					// Quantity must lie within the product's minimum and maximum when they are
					// set, otherwise code 10.
					if ((_memberPromotionProduct.getMinNum() != null && orderGoods.getGoodsNum() < _memberPromotionProduct.getMinNum()) || (_memberPromotionProduct.getMaxNum() != null && orderGoods.getGoodsNum() > _memberPromotionProduct.getMaxNum())) {
						return 10;// 购买数量不在允许范围内
					}

					// Stock check: with a total of 100 and 95 already allotted, a line of 6 gives
					// 101, which exceeds 100, so code 11.
					if (_memberPromotionProduct.getAllotNum() >= _memberPromotionProduct.getTotalNum() || _memberPromotionProduct.getAllotNum() + orderGoods.getGoodsNum() > _memberPromotionProduct.getTotalNum()) {
						return 11;// 已售完或分配数量不足
					}

					// The raised allotment is kept in a map keyed by product id and written only
					// after every line passes.
					_memberPromotionProduct.setAllotNum(_memberPromotionProduct.getAllotNum() + orderGoods.getGoodsNum());// 商品已分配量
					memberPromotionProductMap.put(_memberPromotionProduct.getId(), _memberPromotionProduct);// 更新商品

					if (memberPromotion.getIsPackSale() == 1) {
						// Pack sales count packs as quantity divided by minimum: 6 with a minimum
						// of 3 gives 2.
						promotionProductGoodsNum = orderGoods.getGoodsNum() / _memberPromotionProduct.getMinNum();
					} else {
						promotionProductGoodsNum = orderGoods.getGoodsNum();
					}

					break;
				}
			}

			if (!startMemberPromotion) {

				// For a promotion seen on an earlier line, pack promotions add nothing more, while
				// others add this line's quantity.
				if (memberPromotion.getIsPackSale() == 1) {// 捆绑不处理
					continue;
				}

				// A null allotment becomes 1 regardless of the quantity; otherwise the quantity is
				// added.
				memberPromotion.setAllotNum(memberPromotion.getAllotNum() == null ? 1 : memberPromotion.getAllotNum() + promotionProductGoodsNum); // 活动已分配量

			} else {
				memberPromotion.setAllotNum(memberPromotion.getAllotNum() == null ? 1 : memberPromotion.getAllotNum() + promotionProductGoodsNum);

				memberPromotionMap.put(promotionID, memberPromotion); // 更新活动
			}
		}

		if (success) {

			// Points are deducted first, then every changed promotion and product is saved.
			if (orderInfo.getStarryPoints() > 0) {
				this.handleUserStarryPoint(cuserInfo, -orderInfo.getStarryPoints(), StarryPointsRecord.SITUATION_TYPE_EXCHANGE, "订单编号：" + orderInfo.getSn(), 0, orderInfo.getId());
			}

			Iterator iterator = memberPromotionMap.values().iterator();
			MemberPromotion _memberPromotion = null;
			while (iterator.hasNext()) {
				_memberPromotion = (MemberPromotion) iterator.next();
				getMemberPromotionDAO().updateMemberPromotion(_memberPromotion);
			}
			iterator = memberPromotionProductMap.values().iterator();
			while (iterator.hasNext()) {
				memberPromotionProduct = (MemberPromotionProduct) iterator.next();
				getMemberPromotionProductDAO().updateMemberPromotionProduct(memberPromotionProduct);
			}

			return 0;// 重新激活成功
		}

		return 0;
	}

	/**
	 * 测试
	 * 
	 * @param args
	 */
	public static void main(String[] args) {
	}

	/**
	 * Plain accessors for the injected collaborators; these setters are how the component receives
	 * all its DAOs and helper components.
	 */
	public StarryPointsRecordDAO getStarryPointsRecordDAO() {
		return starryPointsRecordDAO;
	}

	public void setStarryPointsRecordDAO(StarryPointsRecordDAO starryPointsRecordDAO) {
		this.starryPointsRecordDAO = starryPointsRecordDAO;
	}

	public CuserInfoDAO getCuserInfoDAO() {
		return cuserInfoDAO;
	}

	public void setCuserInfoDAO(CuserInfoDAO cuserInfoDAO) {
		this.cuserInfoDAO = cuserInfoDAO;
	}

	public UserCustomOptionResponseDAO getUserCustomOptionResponseDAO() {
		return userCustomOptionResponseDAO;
	}

	public void setUserCustomOptionResponseDAO(UserCustomOptionResponseDAO userCustomOptionResponseDAO) {
		this.userCustomOptionResponseDAO = userCustomOptionResponseDAO;
	}

	public UserCustomOptionDAO getUserCustomOptionDAO() {
		return userCustomOptionDAO;
	}

	public void setUserCustomOptionDAO(UserCustomOptionDAO userCustomOptionDAO) {
		this.userCustomOptionDAO = userCustomOptionDAO;
	}

	public PayInfoDAO getPayInfoDAO() {
		return payInfoDAO;
	}

	public void setPayInfoDAO(PayInfoDAO payInfoDAO) {
		this.payInfoDAO = payInfoDAO;
	}

	public OrderPayDAO getOrderPayDAO() {
		return orderPayDAO;
	}

	public void setOrderPayDAO(OrderPayDAO orderPayDAO) {
		this.orderPayDAO = orderPayDAO;
	}

	public InvoiceInfoDAO getInvoiceInfoDAO() {
		return invoiceInfoDAO;
	}

	public void setInvoiceInfoDAO(InvoiceInfoDAO invoiceInfoDAO) {
		this.invoiceInfoDAO = invoiceInfoDAO;
	}

	public OrderInfoDAO getOrderInfoDAO() {
		return orderInfoDAO;
	}

	public void setOrderInfoDAO(OrderInfoDAO orderInfoDAO) {
		this.orderInfoDAO = orderInfoDAO;
	}

	public OrderGoodsDAO getOrderGoodsDAO() {
		return orderGoodsDAO;
	}

	public void setOrderGoodsDAO(OrderGoodsDAO orderGoodsDAO) {
		this.orderGoodsDAO = orderGoodsDAO;
	}

	public ExchangeRecordDAO getExchangeRecordDAO() {
		return exchangeRecordDAO;
	}

	public void setExchangeRecordDAO(ExchangeRecordDAO exchangeRecordDAO) {
		this.exchangeRecordDAO = exchangeRecordDAO;
	}

	public PointComponent getPointComponent() {
		return pointComponent;
	}

	public void setPointComponent(PointComponent pointComponent) {
		this.pointComponent = pointComponent;
	}

	public StarryPointsComponent getStarryPointsComponent() {
		return starryPointsComponent;
	}

	public void setStarryPointsComponent(StarryPointsComponent starryPointsComponent) {
		this.starryPointsComponent = starryPointsComponent;
	}

	public GoodsDAO getGoodsDAO() {
		return goodsDAO;
	}

	public void setGoodsDAO(GoodsDAO goodsDAO) {
		this.goodsDAO = goodsDAO;
	}

	public CuserDetailDAO getCuserDetailDAO() {
		return cuserDetailDAO;
	}

	public void setCuserDetailDAO(CuserDetailDAO cuserDetailDAO) {
		this.cuserDetailDAO = cuserDetailDAO;
	}

	public MemberPromotionDAO getMemberPromotionDAO() {
		return memberPromotionDAO;
	}

	public void setMemberPromotionDAO(MemberPromotionDAO memberPromotionDAO) {
		this.memberPromotionDAO = memberPromotionDAO;
	}

	public MemberPromotionProductDAO getMemberPromotionProductDAO() {
		return memberPromotionProductDAO;
	}

	public void setMemberPromotionProductDAO(MemberPromotionProductDAO memberPromotionProductDAO) {
		this.memberPromotionProductDAO = memberPromotionProductDAO;
	}

	public MemberPromotionLocationDAO getMemberPromotionLocationDAO() {
		return memberPromotionLocationDAO;
	}

	public void setMemberPromotionLocationDAO(MemberPromotionLocationDAO memberPromotionLocationDAO) {
		this.memberPromotionLocationDAO = memberPromotionLocationDAO;
	}

	public MallAwardComponent getMallAwardComponent() {
		return mallAwardComponent;
	}

	public void setMallAwardComponent(MallAwardComponent mallAwardComponent) {
		this.mallAwardComponent = mallAwardComponent;
	}

	public EticketDetailDAO getEticketDetailDAO() {
		return eticketDetailDAO;
	}

	public void setEticketDetailDAO(EticketDetailDAO eticketDetailDAO) {
		this.eticketDetailDAO = eticketDetailDAO;
	}

	public MemberComponent getMemberComponent() {
		return memberComponent;
	}

	public void setMemberComponent(MemberComponent memberComponent) {
		this.memberComponent = memberComponent;
	}

	public PushMessageProducer getPushMessageProducer() {
		return pushMessageProducer;
	}

	public void setPushMessageProducer(PushMessageProducer pushMessageProducer) {
		this.pushMessageProducer = pushMessageProducer;
	}

	public ShopAccountDevicetokenDAO getShopAccountDevicetokenDAO() {
		return shopAccountDevicetokenDAO;
	}

	public void setShopAccountDevicetokenDAO(ShopAccountDevicetokenDAO shopAccountDevicetokenDAO) {
		this.shopAccountDevicetokenDAO = shopAccountDevicetokenDAO;
	}

}
