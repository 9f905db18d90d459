/*
 * Handles the order side of a promotion mall: it creates orders, loads their details, moves them
 * between statuses, and lists and counts e-tickets. Most lookups read rows through OrderInfoDAO
 * and then pass each row to OrderInfoComponent.findOrderInfoDetail to fill in its linked data. The
 * promotion order builders follow a fixed path: check the user and every order line against its
 * promotion and promotion product, raise the allot counters, and hand the accepted lines to
 * OrderInfoComponent.createOrderInfo_new. Creation methods report their outcome in a map under
 * "codeid", "message" and "orderInfo", where codeid 0 means success and other values name the
 * failed check. The only state the instance holds is the DAOs and components injected through its
 * setters.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.bo.OrderInfoBo;
import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.dao.GoodsDAO;
import com.drarolia.community.core.dao.InvoiceInfoDAO;
import com.drarolia.community.core.dao.MemberPromotionDAO;
import com.drarolia.community.core.dao.MemberPromotionLogDAO;
import com.drarolia.community.core.dao.MemberPromotionProductDAO;
import com.drarolia.community.core.dao.MemberPromotionTaskDAO;
import com.drarolia.community.core.dao.OrderGoodsDAO;
import com.drarolia.community.core.dao.OrderInfoDAO;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.entity.Goods;
import com.drarolia.community.core.entity.GoodsHistory;
import com.drarolia.community.core.entity.InvoiceInfo;
import com.drarolia.community.core.entity.MallAward;
import com.drarolia.community.core.entity.MemberPromotion;
import com.drarolia.community.core.entity.MemberPromotionLocation;
import com.drarolia.community.core.entity.MemberPromotionProduct;
import com.drarolia.community.core.entity.MemberPromotionTask;
import com.drarolia.community.core.entity.OrderGoods;
import com.drarolia.community.core.entity.OrderInfo;
import com.drarolia.community.core.entity.OrderPay;
import com.drarolia.community.core.entity.PayInfo;
import com.drarolia.community.core.entity.StarryPointsRecord;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.OrderInfoService;
import com.drarolia.community.core.service.components.CuserCouponCodeComponent;
import com.drarolia.community.core.service.components.MallAwardComponent;
import com.drarolia.community.core.service.components.OrderInfoComponent;
import com.drarolia.community.core.vo.BaseQueryVo;
import com.drarolia.community.core.vo.ETicket;
import com.drarolia.community.core.vo.OrderQueryVo;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * Most methods wrap any failure in CommunityException after logging it. The business rejections in
 * the create methods are not exceptions; they come back as codeid values in the returned map.
 */
public class OrderInfoServiceImp extends SqlMapClientDaoSupport implements
		OrderInfoService {
	private final static Log logger = LogFactory
			.getLog(OrderInfoServiceImp.class);
	/**
	 * Every collaborator is injected through the matching setter and is null until then. Most
	 * methods reach a collaborator through its getter, but createOrderInfo and
	 * createEticketDetailByOrderinfo read the fields directly.
	 */
	private OrderInfoDAO orderInfoDAO;
	private OrderInfoComponent orderInfoComponent;
	private GoodsDAO goodsDAO;
	private OrderGoodsDAO orderGoodsDAO;
	private MemberPromotionDAO memberPromotionDAO;
	private MemberPromotionProductDAO memberPromotionProductDAO;
	private MemberPromotionTaskDAO memberPromotionTaskDAO;
	private MemberPromotionLogDAO memberPromotionLogDAO;
	private CuserInfoDAO cuserInfoDAO;
	private MallAwardComponent mallAwardComponent;
	private CuserCouponCodeComponent cuserCouponCodeComponent;
	private InvoiceInfoDAO invoiceInfoDAO;

	public InvoiceInfoDAO getInvoiceInfoDAO() {
		return invoiceInfoDAO;
	}

	public void setInvoiceInfoDAO(InvoiceInfoDAO invoiceInfoDAO) {
		this.invoiceInfoDAO = invoiceInfoDAO;
	}

	public CuserCouponCodeComponent getCuserCouponCodeComponent() {
		return cuserCouponCodeComponent;
	}

	public void setCuserCouponCodeComponent(
			CuserCouponCodeComponent cuserCouponCodeComponent) {
		this.cuserCouponCodeComponent = cuserCouponCodeComponent;
	}

	public OrderInfoDAO getOrderInfoDAO() {
		return orderInfoDAO;
	}

	public void setOrderInfoDAO(OrderInfoDAO orderInfoDAO) {
		this.orderInfoDAO = orderInfoDAO;
	}

	public OrderInfoComponent getOrderInfoComponent() {
		return orderInfoComponent;
	}

	public void setOrderInfoComponent(OrderInfoComponent orderInfoComponent) {
		this.orderInfoComponent = orderInfoComponent;
	}

	public GoodsDAO getGoodsDAO() {
		return goodsDAO;
	}

	public void setGoodsDAO(GoodsDAO goodsDAO) {
		this.goodsDAO = goodsDAO;
	}

	public OrderGoodsDAO getOrderGoodsDAO() {
		return orderGoodsDAO;
	}

	public void setOrderGoodsDAO(OrderGoodsDAO orderGoodsDAO) {
		this.orderGoodsDAO = orderGoodsDAO;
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

	public void setMemberPromotionProductDAO(
			MemberPromotionProductDAO memberPromotionProductDAO) {
		this.memberPromotionProductDAO = memberPromotionProductDAO;
	}

	public MemberPromotionTaskDAO getMemberPromotionTaskDAO() {
		return memberPromotionTaskDAO;
	}

	public void setMemberPromotionTaskDAO(
			MemberPromotionTaskDAO memberPromotionTaskDAO) {
		this.memberPromotionTaskDAO = memberPromotionTaskDAO;
	}

	public MemberPromotionLogDAO getMemberPromotionLogDAO() {
		return memberPromotionLogDAO;
	}

	public void setMemberPromotionLogDAO(
			MemberPromotionLogDAO memberPromotionLogDAO) {
		this.memberPromotionLogDAO = memberPromotionLogDAO;
	}

	public CuserInfoDAO getCuserInfoDAO() {
		return cuserInfoDAO;
	}

	public void setCuserInfoDAO(CuserInfoDAO cuserInfoDAO) {
		this.cuserInfoDAO = cuserInfoDAO;
	}

	public MallAwardComponent getMallAwardComponent() {
		return mallAwardComponent;
	}

	public void setMallAwardComponent(MallAwardComponent mallAwardComponent) {
		this.mallAwardComponent = mallAwardComponent;
	}

	/**
	 * Builds an order that buys star points for cash. It has no brand, no delivery, full payment
	 * and one synthetic goods line with goods ID 0. The component then stores it and returns the
	 * stored order.
	 */
	public OrderInfo createOrderInfoforStarryPoint(Long userID, Float amount)
			throws CommunityException {

		OrderInfo orderInfo = new OrderInfo();
		orderInfo.setUserID(userID);
		orderInfo.setOrderAmount(amount);
		orderInfo.setOrderTotal(amount);
		// Each star point, pay and share field is set to zero, so the component gets explicit
		// values rather than nulls for a cash-only order.
		orderInfo.setOrderType(OrderInfo.ORDER_TYPE_STARRYPOINT);
		orderInfo.setDeliveryMode(Goods.DELIVERY_MODE_NO);
		orderInfo.setSingleOrMulti(0);
		orderInfo.setPayment(Goods.PAY_MODE_FULL);
		orderInfo.setBrandID(0l);
		orderInfo.setBrandUserID(0l);
		orderInfo.setPaidTimeLimit(0);
		orderInfo.setPayStarryPoint(0);
		orderInfo.setShareStarryPoint(0);
		orderInfo.setStarryPoints(0);
		orderInfo.setPayAmount(amount.floatValue());

		OrderGoods orderGoods = new OrderGoods();
		orderGoods.setGoodsID(0l);
		orderGoods.setVersionNum(0);
		orderGoods.setGoodsSN("");
		orderGoods.setGoodsName("星点币");
		// Rounded to the nearest whole point. Example: an amount of 12.5 gives a quantity of 1250.
		orderGoods.setGoodsNum(Math.round(orderInfo.getOrderAmount() * 100));
		orderGoods.setCode("");
		orderGoods.setCodeID("");
		// At a unit price of 0.01 the line value matches the cash amount. For example, 1250 points
		// at 0.01 each comes to 12.5, which equals the orderAmount set above.
		orderGoods.setMarketPrice(0.01);
		orderGoods.setSellPrice(0.01);
		orderGoods.setRealPrice(0.0);
		orderGoods.setAppendCash(0.0);
		orderGoods.setStarryPoint(0);
		orderGoods.setPoint(0);
		orderGoods.setSupplyPrice(0.0);
		orderGoods.setSettlementPrice(0.01);
		orderGoods.setIsReal(0);
		orderGoods.setIsGift(0);
		orderGoods.setDiscountMode(0);
		orderGoods.setUseVoucherType(0);
		orderGoods.setBrandUserID(0l);
		orderGoods.setStartTime(0l);
		orderGoods.setDeadLine(0l);
		orderGoods.setPayStarryPoint(0);
		orderGoods.setShareStarryPoint(0);
		orderGoods.setPromotionProductId("");

		List<OrderGoods> orderGoodsList = new ArrayList<OrderGoods>();
		orderGoodsList.add(orderGoods);
		return getOrderInfoComponent().createOrderInfo_new(orderInfo,
				orderGoodsList);
	}

	/**
	 * A finished status sends the order to handleFinishedOrderInfo, which handles the work that
	 * finishing an order needs. Every other status is a plain row update. A null status throws
	 * inside the try block and comes back as a CommunityException.
	 */
	public OrderInfo updateOrderInfo(OrderInfo orderInfo)
			throws CommunityException {
		OrderInfo orderInfo2 = null;
		try {
			if (orderInfo.getOrderStatus().equals(OrderInfo.ORDER_STATUS_FINISH)) {
				orderInfo2 = getOrderInfoComponent().handleFinishedOrderInfo(
						orderInfo);
			} else {
				orderInfo2 = getOrderInfoDAO().updateOrderInfo(orderInfo);
			}
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
		return orderInfo2;
	}

	public void removeOrderInfoByID(String id) throws CommunityException {
		try {
			getOrderInfoDAO().deleteOrderInfoByID(id);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	/**
	 * Returns null when no row has this ID. Otherwise it returns the component's detailed form of
	 * the row rather than the bare DAO row.
	 */
	public OrderInfo findOrderInfoByID(String id) {
		OrderInfo o = getOrderInfoDAO().findOrderInfoByID(id);
		if (o == null) {
			return null;
		} else {
			return getOrderInfoComponent().findOrderInfoDetail(o);
		}

	}

	public OrderInfo findOrderInfoBySN(String sn) {
		OrderInfo o = getOrderInfoDAO().findOrderInfoBySN(sn);
		if (o == null) {
			return null;
		} else {
			return getOrderInfoComponent().findOrderInfoDetail(o);
		}
	}

	/**
	 * Passes straight through to the DAO. Unlike the ID and SN lookups, the returned rows are not
	 * given their details.
	 */
	public List<OrderInfo> findOrderInfoByStartTimeDeadlinePage(Long startTime,
			Long deadline, Long userID, String orderStatus, String payStatus,
			Integer offset, Integer limit) {
		return getOrderInfoDAO().findOrderInfoByStartTimeDeadlinePage(
				startTime, deadline, userID, orderStatus, payStatus, offset,
				limit);
	}

	public Integer findOrderInfoByStartTimeDeadlineCount(Long startTime,
			Long deadline, Long userID) {
		return getOrderInfoDAO().findOrderInfoByStartTimeDeadlineCount(
				startTime, deadline, userID);
	}

	public List<OrderInfo> findOrderInfoPage(String orderStatus,
			String payStatus, Integer offset, Integer limit) {
		return getOrderInfoDAO().findOrderInfoPage(orderStatus, payStatus,
				offset, limit);
	}

	public Integer findOrderInfoCount() {
		return getOrderInfoDAO().findOrderInfoCount();
	}

	public List<OrderInfo> findOrderByVo(OrderQueryVo v) {
		return getOrderInfoDAO().findOrderByVo(v);
	}

	public Integer findOrderByVoCount(OrderQueryVo v) {
		return getOrderInfoDAO().findOrderByVoCount(v);
	}

	@Override
	public List<OrderInfo> findOrderInfoByVo(OrderQueryVo v) {
		// A null or empty DAO result is returned as it is. Otherwise a new list is built with each
		// row replaced by its detailed form, in the same order.
		List<OrderInfo> list = getOrderInfoDAO().findOrderInfoByVo(v);
		if (null != list && list.size() > 0) {
			List<OrderInfo> lst = new ArrayList<OrderInfo>();
			for (OrderInfo o : list) {
				lst.add(getOrderInfoComponent().findOrderInfoDetail(o));
			}
			return lst;
		}
		return list;
	}

	/**
	 * Fills in a default sort of newest first (CreateTime DESC) when the caller gave none. The
	 * defaults are written into the caller's query object, so they stay set if the same object is
	 * used again.
	 */
	public List<OrderInfo> findNewOrderInfoByVo(OrderQueryVo v) {

		if (v.getOrderBy() == null) {
			v.setOrderBy("CreateTime");
		}
		if (v.getAscOrdesc() == null) {
			v.setAscOrdesc("DESC");
		}

		return getOrderInfoDAO().findNewOrderInfoByVo(v);
	}

	public Integer findOrderByInfoVoCount(OrderQueryVo v) {
		return getOrderInfoDAO().findOrderByInfoVoCount(v);
	}

	public Integer findByConditionsCount(String sn, Long userID, Long brandID,
			Long brandUserID, String paystatus, Integer shippingStatus) {
		return getOrderInfoDAO().findByConditionsCount(sn, userID, brandID,
				brandUserID, paystatus, shippingStatus);
	}

	public List<OrderInfo> findByConditionsPage(String sn, Long userID,
			Long brandID, Long brandUserID, String paystatus,
			Integer shippingStatus, String orderBy, Integer ascOrDesc,
			Integer limit) {
		// A null limit means 20 rows. No offset is passed, so this always reads from the first
		// matching row.
		if (limit == null) {
			limit = 20;
		}
		List<OrderInfo> list = getOrderInfoDAO().findByConditionsPage(sn,
				userID, brandID, brandUserID, paystatus, shippingStatus,
				orderBy, ascOrDesc, limit);
		if (list != null && list.size() > 0) {
			List<OrderInfo> listnew = new ArrayList<OrderInfo>();
			for (OrderInfo orderInfo : list) {
				OrderInfo o = getOrderInfoComponent().findOrderInfoDetail(
						orderInfo);
				listnew.add(o);
			}
			return listnew;
		} else {
			return list;
		}
	}

	/**
	 * A non-blank ID wins over the SN. The SN is used only when the ID is null or blank, and if
	 * both are blank the result is null without a query.
	 */
	public OrderInfo findOrderInfoDetailByIDOrSN(String id, String sn) {
		OrderInfo o = null;
		if (id == null || id.trim().length() == 0) {
			if (sn == null || sn.trim().length() == 0) {
				o = null;
			} else {
				o = getOrderInfoDAO().findOrderInfoBySN(sn);
			}
		} else {
			o = getOrderInfoDAO().findOrderInfoByID(id);
		}
		if (o != null) {
			o = getOrderInfoComponent().findOrderInfoDetail(o);
		}
		return o;
	}

	/**
	 * Reads a page of tickets and sets each ticket's used count from the order goods table. If any
	 * step throws, the error is logged and the tickets collected so far are returned.
	 */
	public List<ETicket> findETicketListByUser(String userID, String promotionID, Integer offset, Integer limit) {
		List<ETicket> list = new ArrayList<ETicket>();
		try {
			OrderInfoDAO orderInfoDAO = getOrderInfoDAO();
			OrderGoodsDAO orderGoodsDAO = getOrderGoodsDAO();
			List<ETicket> e_list = orderInfoDAO.findETicketListByUser(userID, promotionID, offset, limit);
			for (ETicket ticket : e_list) {
				// Each ticket costs one extra query, so a page of 20 tickets makes 21 DAO calls.
				ticket.setUseAmount(orderGoodsDAO.findOrderGoodsUsedCountByOrderInfoSN(ticket.getOrderId()));
				list.add(ticket);
			}
		} catch (Exception e) {
			logger.error(e);
		}
		return list;
	}

	public Integer findETicketCountByUser(String userID, String promotionID) {
		return getOrderInfoDAO().findETicketCountByUser(userID, promotionID);
	}

	/**
	 * The lookup uses both the ID and the user ID, so an order belonging to another user is not
	 * found. A null result then throws and comes back as a CommunityException. An order that is
	 * already cancelled is returned unchanged, which makes repeated calls harmless.
	 */
	public OrderInfo removeCancelOrderInfo(String ID, Long userID)
			throws CommunityException {
		OrderInfo orderInfo = null;
		OrderInfo orderInfo2 = null;
		try {
			orderInfo = getOrderInfoDAO().findOrderInfoByIDUserId(ID, userID);
			if (orderInfo.getOrderStatus().equals(
					OrderInfo.ORDER_STATUS_CANCEL)) {
				orderInfo2 = orderInfo;
			} else {
				orderInfo2 = getOrderInfoComponent()
						.cancelOrderInfo(orderInfo);
			}
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
		return orderInfo2;
	}

	/**
	 * Hands the payment record to the component, which maps it to the order's new pay status and
	 * returns the resulting OrderPay. Failures are wrapped as CommunityException.
	 */
	public OrderPay updateOrderStatusFromPayInfo(PayInfo payInfo)
			throws CommunityException {
		OrderPay orderpay = null;
		try {
			orderpay = getOrderInfoComponent().updateOrderStatusFromPayInfo(
					payInfo);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
		return orderpay;
	}

	/**
	 * Counts one resend of a short or multimedia message for an order, up to three of each. It
	 * returns the new count (1 to 3) on success, -1 for bad input or an unknown order, 4 when the
	 * chosen counter is already at 3, and -2 if anything throws.
	 */
	public Integer updateOrderInfoSendMsg(String orderInfoID,
			Integer shortMsgFlag, Integer multimediaMsgFlag) {
		try {
			// 参数处理
			shortMsgFlag = shortMsgFlag == null ? 0 : shortMsgFlag;
			multimediaMsgFlag = multimediaMsgFlag == null ? 0
					: multimediaMsgFlag;
			// Exactly one flag must be 1. For example, flags (1, null) add up to 1 and pass, while
			// (1, 1) add up to 2 and return -1. A flag such as 2 alone also adds up to more than 1
			// and is refused.
			if (shortMsgFlag + multimediaMsgFlag != 1) {
				return -1;
			}
			if (orderInfoID == null) {
				return -1;
			}
			OrderInfo orderInfo = getOrderInfoDAO().findOrderInfoByID(
					orderInfoID);
			if (orderInfo == null) {
				return -1;
			}
			// 更新短信/彩信发送次数，最多3次
			Integer shortMsgCount = orderInfo.getShortMsgCount();
			Integer multimediaMsgCount = orderInfo.getMultimediaMsgCount();
			shortMsgCount = shortMsgCount == null ? 0 : shortMsgCount;
			multimediaMsgCount = multimediaMsgCount == null ? 0
					: multimediaMsgCount;
			// A stored count of 2 becomes 3 and is saved. A stored count of 3 falls through to the
			// final branch and returns 4 without writing anything.
			if (shortMsgFlag == 1 && shortMsgCount < 3) {
				shortMsgCount = shortMsgCount + 1;
				orderInfo.setShortMsgCount(shortMsgCount);
				getOrderInfoDAO().updateOrderInfo(orderInfo);
				return shortMsgCount;
			} else if (multimediaMsgFlag == 1 && multimediaMsgCount < 3) {
				multimediaMsgCount = multimediaMsgCount + 1;
				orderInfo.setMultimediaMsgCount(multimediaMsgCount);
				getOrderInfoDAO().updateOrderInfo(orderInfo);
				return multimediaMsgCount;
			} else {
				return 4;
			}
		} catch (Exception e) {
			return -2;
		}
	}

	/**
	 * Runs three sweeps in a fixed order. First it cancels unpaid orders that are past their
	 * payment deadline. Next it marks brand-delivered orders as received once the finish time
	 * limit after the brand's confirmation has passed. Last it finishes paid orders that the user
	 * has received. An order moved by the second sweep can therefore be finished by the third
	 * sweep in the same run.
	 */
	public void updateOrderInfoStatusFromAutoTask() throws CommunityException {

		List<Integer> statusList = new ArrayList<Integer>();
		List<OrderInfo> orderList = null;
		Long timemillimeter = null;

		// 自动取消
		statusList.add(OrderInfo.ORDER_STATUS_GOING);
		List<Integer> paystatusList = new ArrayList<Integer>();
		paystatusList.add(OrderInfo.PAY_STATUS_NO);
		timemillimeter = System.currentTimeMillis();
		orderList = getOrderInfoDAO().selectOrderInfoListByStatus(statusList,
				paystatusList, null, null, null, null, null, null, null);
		for (OrderInfo orderInfo : orderList) {
			// A last payment time of 0 means the order has no deadline and is never cancelled
			// automatically. Other orders are cancelled only once that time is at or before the
			// moment taken above.
			if (orderInfo.getLastPaymentTime().longValue() == 0
					|| orderInfo.getLastPaymentTime() > timemillimeter)
				continue;
			getOrderInfoComponent().cancelOrderInfo(orderInfo);
		}

		// 自动商家收货
		statusList.clear();
		statusList.add(OrderInfo.ORDER_STATUS_GOING);
		List<Integer> shippingStatusList = new ArrayList<Integer>();
		shippingStatusList.add(OrderInfo.SHIPPINGSTATUS_BRANDCONFIRM);
		Integer deliveryModel = Goods.DELIVERY_MODE_BRAND;
		// Only orders with brand delivery are examined. The same delivery mode filter is used
		// again in the third sweep.
		orderList = getOrderInfoDAO().selectOrderInfoListByStatus(statusList,
				null, shippingStatusList, null, deliveryModel, null, null,
				null, null);
		for (OrderInfo orderInfo : orderList) {
			Long ConfirmTime = orderInfo.getConfirmTime();
			Integer timelimit = orderInfo.getFinishTimelimit();
			// An order with no confirm time, no limit, or a limit of 0 is skipped, so it stays
			// waiting for the user's confirmation.
			if (ConfirmTime == null || timelimit == null || timelimit == 0)
				continue;
			if (ConfirmTime.longValue() == 0)
				continue;
			Long nowtime = System.currentTimeMillis();
			// The limit is in days and is converted to milliseconds with long arithmetic. For
			// example, a 7-day limit adds 7 × 86,400,000 = 604,800,000 ms to the confirm time.
			Long timestamp = ConfirmTime + timelimit.intValue() * 24L * 60 * 60
					* 1000;
			if (nowtime >= timestamp) {
				// The confirm time is overwritten with the moment of the automatic confirmation,
				// replacing the brand's original confirm time.
				orderInfo.setConfirmTime(System.currentTimeMillis());
				orderInfo
						.setShippingStatus(OrderInfo.SHIPPINGSTATUS_USERCONFIRM);
				getOrderInfoDAO().updateOrderInfo(orderInfo);
			}
		}

		// 自动完成用户已收货的订单
		statusList.clear();
		statusList.add(OrderInfo.ORDER_STATUS_GOING);
		paystatusList.clear();
		paystatusList.add(OrderInfo.PAY_STATUS_FULL_SUCCESS);
		shippingStatusList.clear();
		shippingStatusList.add(OrderInfo.SHIPPINGSTATUS_USERCONFIRM);
		orderList = getOrderInfoDAO().selectOrderInfoListByStatus(statusList,
				paystatusList, shippingStatusList, null, deliveryModel, null, null,
				null, null);
		for (OrderInfo orderInfo : orderList) {
			// The status is set to finished before the call because handleFinishedOrderInfo
			// receives the order in that state, the same way updateOrderInfo routes finished
			// orders.
			orderInfo.setOrderStatus(OrderInfo.ORDER_STATUS_FINISH);
			getOrderInfoComponent().handleFinishedOrderInfo(orderInfo);
		}
	}

	/**
	 * Counts the user's tickets that can still be used. A ticket is left out if it is past its
	 * usable window or if every order line counts as used. The whole result set is loaded and
	 * every row is given its details, however large the set is.
	 */
	@Override
	@Deprecated
	public Integer findCanUseEticketCount(OrderQueryVo vo)
			throws CommunityException {
		// 容错处理
		vo.setOffset(null);
		vo.setLimit(null);
		List<OrderInfo> canlist = new ArrayList<OrderInfo>();
		List<OrderInfo> list = getOrderInfoDAO().findOrderInfoByVo(vo);
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				OrderInfo order_c = list.get(i);
				order_c = getOrderInfoComponent()
						.findOrderInfoDetail(order_c);
				List<OrderGoods> goodslist = order_c.getOrderGoodsList();
				Long deadline = order_c.getGoods().getUseEndTime();
				Long nowtime = new Date().getTime();
				// 是否过期
				if (deadline != null && deadline != 0) {
					// A ticket counts as expired 8 hours (28,800,000 ms) before its stored use end
					// time. A deadline of null or 0 means there is no expiry check.
					if (deadline - 8 * 60 * 60 * 1000 < nowtime) {
						continue;
					}
				}
				// 是否使用完毕
				if (goodslist != null) {
					int count = goodslist.size();
					int usecount = 0;
					for (OrderGoods goods : goodslist) {
						Integer status = goods.getStatus();
						// Here a line with status null, 1 or 2 counts as used. For example, three
						// lines with statuses 0, 1 and null give a usecount of 2, which is below
						// 3, so the order is kept.
						if (status == null || status == 1 || status == 2) {
							usecount++;
						}
					}
					if (usecount >= count) {
						continue;
					}
				}
				canlist.add(order_c);

			}
		}
		return new Integer(canlist.size());
	}

	@Override
	@Deprecated
	public List<OrderInfo> findCanUseEticketPage(OrderQueryVo vo)
			throws CommunityException {
		// The requested page is saved before the query object's paging is cleared. The page is
		// then cut from the filtered list in memory further down.
		int offset = vo.getOffset();
		int limit = vo.getLimit();
		int offset2 = 0;
		int limit2 = 0;

		// 容错处理
		vo.setOffset(null);
		vo.setLimit(null);
		List<OrderInfo> canlist = new ArrayList<OrderInfo>();
		List<OrderInfo> list = getOrderInfoDAO().findOrderInfoByVo(vo);
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				OrderInfo order_c = list.get(i);
				order_c = getOrderInfoComponent()
						.findOrderInfoDetail(order_c);
				List<OrderGoods> orderGoodsList = order_c.getOrderGoodsList();
				GoodsHistory goods = order_c.getGoods();

				// Only orders that are in progress and fully paid, and that have at least one
				// order line, go on to the usage checks.
				if (order_c.getOrderStatus().equals(
						OrderInfo.ORDER_STATUS_GOING)
						&& order_c.getPayStatus().equals(
								OrderInfo.PAY_STATUS_FULL_SUCCESS)) {
					if (orderGoodsList == null || orderGoodsList.size() == 0) {
						continue;
					}
				} else {
					continue;
				}

				// 使用情况
				int count = orderGoodsList.size();
				int usecount = 0;
				OrderGoods use_goods = null;
				for (OrderGoods orderGoods : orderGoodsList) {
					Integer status = orderGoods.getStatus();
					// Unlike the count method, only status null or 0 counts as unused here. If
					// several lines are unused, use_goods ends up as the last of them.
					if (status == null || status == 0) {
						use_goods = orderGoods;
					} else {
						usecount++;
					}
				}
				if (usecount >= count)
					continue;

				// 优惠券
				if (use_goods != null) {
					// The goods' use window and market price are taken from that unused line, so
					// the listed ticket shows the line's own dates rather than the goods defaults.
					goods.setUseBeginTime(use_goods.getStartTime());
					goods.setUseEndTime(use_goods.getDeadLine());
					goods.setMarketPrice(use_goods.getMarketPrice());
				}

				// 可用地点
				List<MemberPromotionLocation> memberPromotionLocationList = order_c
						.getMemberPromotionLocationList();
				if (memberPromotionLocationList != null
						&& memberPromotionLocationList.size() > 0) {
					// Builds one text line per location from the province and city text, adding
					// the street address when there is one. The newline after the last entry is
					// cut off before the text is stored.
					StringBuffer str = new StringBuffer();
					for (MemberPromotionLocation location : memberPromotionLocationList) {
						str.append(Util.getProvinceCityLocationTextByIndex(
								location.getProvince(), location.getCity(), " ",
								true));
						if (location.getAddress() != null) {
							str.append(" " + location.getAddress());
						}
						if (str.length() > 0) {
							str.append("\n");
						}
					}
					if (str.length() > 0) {
						goods.setCanUseLocation(str.substring(0,
								str.length() - 1));
					} else {
						goods.setCanUseLocation("");
					}
				}
				order_c.setGoods(goods);
				canlist.add(order_c);
			}

			// Cuts the requested page from the filtered list. For example, offset 10 and limit 5
			// on 12 usable orders give limit2 = 12 and subList(10, 12), which is two orders. An
			// offset beyond the list size gives an empty list.
			if (offset < 0 || offset > canlist.size())
				return new ArrayList<OrderInfo>();

			offset2 = offset;
			if ((offset2 + limit) > canlist.size()) {
				limit2 = canlist.size();
			} else {
				limit2 = offset2 + limit;
			}

			if (offset2 > limit2)
				return new ArrayList<OrderInfo>();
		}

		// When the DAO returned nothing, offset2 and limit2 are still 0 and the result is an empty
		// list. The sublist is copied so the caller does not hold a view into canlist.
		List<OrderInfo> retlist = canlist.subList(offset2, limit2);
		return new ArrayList<OrderInfo>(retlist);
	}

	@Override
	public Integer updateShareStarryPoint(OrderInfo orderInfo,
			MallAward mallAward) throws CommunityException {

		// The order's share star point value is what gets written. A null share value is passed on
		// to the DAOs unchanged.
		if (orderInfo == null || orderInfo.getId() == null || mallAward == null) {
			throw new CommunityException(
					"parameter 'orderInfo' and 'mallAward' can't null ");
		}

		String oid = orderInfo.getId();
		Integer cnt = orderInfo.getShareStarryPoint();

		// Updates in a fixed order: first the order goods rows, then the award record tied to the
		// order SN, then the order row. The return value is the count from the order row update.
		try {

			// 更新订单商品表返利星点币金额
			getOrderGoodsDAO().updateOrderGoodsShareStarryPoint(oid, cnt);
			// 更新奖励记录
			getMallAwardComponent().createMallAward(mallAward,
					orderInfo.getSn());
			// 更新订单表返利星点币金额
			return getOrderInfoDAO().updateOrderInfoShareStarryPoint(oid, cnt);

		} catch (CommunityException e) {
			e.printStackTrace();
			throw new CommunityException(e);
		}
	}

	/**
	 * Synchronized, so two calls on this instance cannot interleave their check-then-raise steps
	 * on promotion and product allot counts. It returns codeid 10, 20, 50, 500, 21, 34, 35, 36,
	 * 22, 31, 32, 33, 24 or 40 when a check fails, and 0 with the created order otherwise.
	 */
	@Override
	public synchronized Map<String, Object> createOrderInfoByBo(OrderInfoBo bo)
			throws CommunityException {

		Map<String, Object> retMap = new HashMap<String, Object>();
		retMap.put("orderInfo", null);
		try {
			// 折扣处理
			if (bo.getDiscountRatio() == null) {
				bo.setDiscountRatio(100f);
			}

			OrderInfo orderInfo = bo.getOrderInfo();
			// 判断用户是否存在
			CuserInfo cuserInfo = null;
			// A null or zero user ID skips the lookup and is reported the same way as an unknown
			// user.
			if (orderInfo.getUserID() != null
					&& orderInfo.getUserID().longValue() != 0) {
				cuserInfo = getCuserInfoDAO().findCuserInfoByID(
						orderInfo.getUserID());
			}
			// 如果没有，返回会员不存在
			if (cuserInfo == null) {
				retMap.put("codeid", 10);
				retMap.put("message", "用户不存在");
				return retMap;
			}

			// 判断催活动里的具体商品是否存在
			List<OrderGoods> orderGoodList = bo.getOrderGoodsList();
			if (orderGoodList == null || orderGoodList.size() == 0) {
				retMap.put("codeid", 20);
				retMap.put("message", "订单中商品不能空");
				return retMap;
			}

			// 判断星点币是否足够
			Integer starryPoint = cuserInfo.getStarryPoint();
			// The order's star point cost must not exceed the user's balance. For example, a
			// balance of 100 against a cost of 120 returns codeid 50.
			if (orderInfo.getStarryPoints() > starryPoint) {
				retMap.put("codeid", 50);
				retMap.put("message", "您的星点币不足");
				return retMap;
			}

			// 检查限购活动是否已经购买过
			if (bo.getPromotionIds() != null && !bo.getPromotionIds().isEmpty()) {

				List<?> result = getOrderInfoDAO().checkPromotionBuyed(
						orderInfo.getUserID(), bo.getPromotionIds());
				if (result != null) {
					int size = result.size();
					for (int i = 0; i < size; i++) {
						Map<?, ?> temp = (Map<?, ?>) result.get(i);
						int num = Integer
								.valueOf(temp.get("count").toString());
						if (num > 0) {
							retMap.put("codeid", 500);
							retMap.put(
									"message",
									"您已经购买过{"
											+ temp.get("goodsName").toString()
											+ "}，或者是相关的限购商品");
							return retMap;
						}
					}

				}

			}

			List<OrderGoods> orderGoodsList = new ArrayList<OrderGoods>();
			Map<Long, MemberPromotion> promotionMap = new HashMap<Long, MemberPromotion>();
			MemberPromotion memberPromotion = null;

			// Each line goes through these steps: find or reuse its promotion, copy the promotion
			// product's fields onto the line, raise the allot counters, and add the line to
			// orderGoodsList. Any rejection returns at once.
			for (int jj = 0, size = orderGoodList.size(); jj < size; jj++) {

				OrderGoods orderGoods = orderGoodList.get(jj);
				Long promotionID = orderGoods.getPromotionID();

				boolean reUsed = false;
				// A promotion is loaded and checked only the first time it appears. Later lines
				// with the same promotion ID reuse the cached object and skip the status and time
				// checks.
				if (!promotionMap.containsKey(promotionID)) {
					if (promotionID == null || promotionID.equals(0)) {
						retMap.put("codeid", 21);
						retMap.put("message", "活动不存在");
						return retMap;
					}

					memberPromotion = getMemberPromotionDAO()
							.selectMemberPromotionByID(promotionID);
					if (memberPromotion == null) {
						retMap.put("codeid", 21);
						retMap.put("message", "活动不存在");
						return retMap;
					}

					// 判断活动是否已经关闭
					if (!memberPromotion.getStatus().equals(1)) {
						retMap.put("codeid", 34);
						retMap.put("message", memberPromotion.getName()
								+ "活动未开放");
						return retMap;
					}
					// The promotion is accepted only while the current time is between its start
					// time and its deadline, and only when its status is 1.
					if (memberPromotion.getStartTime() > System
							.currentTimeMillis()) {
						retMap.put("codeid", 35);
						retMap.put("message", memberPromotion.getName()
								+ "活动未开始");
						return retMap;
					}
					if (memberPromotion.getDeadline() < System
							.currentTimeMillis()) {
						retMap.put("codeid", 36);
						retMap.put("message", memberPromotion.getName()
								+ "活动已结束");
						return retMap;
					}

					if (!memberPromotion.getStatus().equals(1)) {
						retMap.put("codeid", 22);
						retMap.put("message", memberPromotion.getName()
								+ "活动未开始");
						return retMap;
					}
				} else {
					memberPromotion = promotionMap.get(promotionID);
					reUsed = true;
				}

				// The order's brand is taken from the brand user of the first line's promotion.
				// Later lines do not change it, even if they belong to another promotion.
				if (jj == 0) {
					orderInfo
							.setBrandID(getCuserInfoDAO()
									.findCuserInfoByID(
											memberPromotion.getBrandUserID())
									.getBrandID());
				}

				// 判断购买商品是否在商城中
				List<MemberPromotionProduct> memberPromotionProductList = getMemberPromotionProductDAO()
						.findMemberPromotionProductByPromotionID(promotionID);
				Integer allotCount = 0;

				// Supply price, case type and channel are set on every line, gifts included,
				// before the gift split.
				orderGoods.setSupplyPrice(0.0);
				orderGoods.setPromotionCaseType(memberPromotion.getCaseType());
				orderGoods.setChannelID(orderInfo.getChannelID());

				if (!orderGoods.getIsGift().equals(1)) {

					for (MemberPromotionProduct mpp : memberPromotionProductList) {

						// Only the promotion product whose ID matches the line's
						// promotionProductId is used. If none matches, the line is not added, and
						// if no line is added at all the method returns codeid 24 below.
						if (mpp.getId().equals(orderGoods.getPromotionProductId())) {

							// A null minimum or maximum means there is no limit on that side. For
							// example, with a minimum of 2 and a maximum of 5, a quantity of 6
							// returns codeid 31.
							if ((mpp.getMinNum() != null && orderGoods
									.getGoodsNum() < mpp.getMinNum())
									|| (mpp.getMaxNum() != null && orderGoods
											.getGoodsNum() > mpp.getMaxNum())) {
								retMap.put("codeid", 31);
								retMap.put("message", "购买的商品数量不符合活动规则");
								return retMap;
							}

							// The stock check uses the product's total and allot counts. For
							// example, with 95 of 100 allotted, a quantity of 6 reaches 101 and
							// returns codeid 32, while a quantity of 5 is accepted.
							if (mpp.getAllotNum() >= mpp.getTotalNum()
									|| mpp.getAllotNum()
											+ orderGoods.getGoodsNum() > mpp
											.getTotalNum()) {
								retMap.put("codeid", 32);
								retMap.put("message",
										mpp.getGoodsName() + " 活动商品数量不足");
								return retMap;
							}

							// The settlement price must equal the sell price scaled by the
							// discount ratio, compared exactly as floats. For example, a sell
							// price of 50 at a ratio of 80 requires exactly 40.0, and anything
							// else returns codeid 33.
							if (orderGoods.getSettlementPrice().floatValue() != mpp
									.getSellPrice().floatValue()
									* bo.getDiscountRatio().floatValue() / 100) {
								retMap.put("codeid", 33);
								retMap.put("message", "购买的商品价格不符合活动规则");
								return retMap;
							}

							// A market price of 0 is replaced from the promotion product. The
							// line's market price is then set from the product again a few lines
							// below, whatever value it had.
							if (orderGoods.getMarketPrice().floatValue() == 0) {
								orderGoods.setMarketPrice((double) mpp
										.getMarketPrice());
							}

							orderGoods.setSellPrice(mpp.getSellPrice()
									.doubleValue());
							orderGoods.setStarryPoint(0);
							orderGoods.setPoint(0);
							orderGoods.setGoodsName(mpp.getGoodsName());
							orderGoods.setCanUseNum(mpp.getCanUseNum());
							orderGoods.setStartTime(mpp.getStartTime());
							orderGoods.setDeadLine(mpp.getDeadline());
							orderGoods.setUseWeek(mpp.getUseWeek());
							orderGoods.setUseDayBeginTime(mpp
									.getUseDayBeginTime());
							orderGoods.setUseDayEndTime(mpp.getUseDayEndTime());
							orderGoods.setMarketPrice((double) mpp
									.getMarketPrice());
							orderGoods.setBrandUserID(orderInfo
									.getBrandUserID());

							// 更新商品分配数
							mpp.setAllotNum(mpp.getAllotNum()
									+ orderGoods.getGoodsNum());
							getMemberPromotionProductDAO()
									.updateMemberPromotionProduct(mpp);
							getGoodsDAO().updateGoodsExchangeNum(
									orderGoods.getGoodsID(),
									orderGoods.getGoodsNum());

							// For pack sales the promotion counts whole packs by integer division.
							// For example, a quantity of 7 with a minimum of 3 counts as 2.
							// Otherwise each unit counts as one.
							if (memberPromotion.getIsPackSale() == 1) {
								allotCount = orderGoods.getGoodsNum()
										/ mpp.getMinNum();
							} else {
								allotCount = orderGoods.getGoodsNum();
							}
							orderGoodsList.add(orderGoods);
							break;

						}

					}

					// When the promotion was already seen, pack-sale promotions skip the
					// promotion-level update for this line. Other promotions have the line's count
					// added and saved again.
					if (reUsed) {
						if (memberPromotion.getIsPackSale() == 1)
							continue;
						memberPromotion
								.setAllotNum(memberPromotion.getAllotNum() == null ? 1
										: memberPromotion.getAllotNum()
												+ allotCount);
						getMemberPromotionDAO().updateMemberPromotion(
								memberPromotion);
					} else {
						// 更新活动分配数
						memberPromotion
								.setAllotNum(memberPromotion.getAllotNum() == null ? 1
										: memberPromotion.getAllotNum()
												+ allotCount);
						getMemberPromotionDAO().updateMemberPromotion(
								memberPromotion);
						promotionMap.put(promotionID, memberPromotion);
					}

				} else {
					// Gift lines are kept at zero price and zero star points. They skip the
					// product matching, the stock checks and the allot counters.
					orderGoods.setSellPrice(0.0);
					orderGoods.setSettlementPrice(0.0);
					orderGoods.setStarryPoint(0);
					orderGoodsList.add(orderGoods);
				}
			}

			// 充新整理订单商品列表
			if (orderGoodsList.size() == 0) {
				retMap.put("codeid", 24);
				retMap.put("message", "订单中的商品不在活动中");
				return retMap;
			} else {

				// Coupons are used before the order is created. A result of 0 from the coupon
				// component rejects the order with codeid 40.
				if (bo.getCuserCouponCodeIds() != null) {
					// 如果优惠券没有使用成功，返回错误
					if (getCuserCouponCodeComponent()
							.handleUsedCuserCouponCode(
									bo.getCuserCouponCodeIds(),
									orderInfo.getUserID()).intValue() == 0) {
						retMap.put("codeid", 40);
						retMap.put("message", "使用优惠券失败");
						return retMap;
					}
				}

				// The component stores the order with the accepted lines only. A null result is
				// reported as codeid 40.
				OrderInfo retOrderinfo = getOrderInfoComponent()
						.createOrderInfo_new(orderInfo, orderGoodsList);

				if (retOrderinfo == null) {
					retMap.put("codeid", 40);
					retMap.put("message", "生成订单出错");
					return retMap;
				}

				// An invoice, when given, is handled by the component against the created order.
				if (bo.getInvoiceInfo() != null) {
					getOrderInfoComponent().processInvoice(retOrderinfo,
							bo.getInvoiceInfo());
				}

				MemberPromotionTask task = bo.getMemberPromotionTask();
				if (task != null) {
					// A task without an ID is inserted. A task with an ID is updated.
					if (task.getId() == null) {
						getMemberPromotionTaskDAO().insertMemberPromotionTask(
								task);
					} else {
						getMemberPromotionTaskDAO().updateMemberPromotionTask(
								task);
					}
				}

				retMap.put("codeid", 0);
				retMap.put("message", "订单成功");
				retMap.put("orderInfo", retOrderinfo);
				return retMap;
			}
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	/**
	 * Creates a star point exchange order that is paid at once. It checks the order, its lines,
	 * the user and the point balance, then stores the order and its lines, builds the SN, deducts
	 * the points and finishes the order. Failed checks return codeid 10, 20 or 11.
	 */
	@Override
	public Map<String, Object> createOrderInfo(OrderInfo orderInfo)
			throws CommunityException {
		Map<String, Object> retMap = new HashMap<String, Object>();
		retMap.put("orderInfo", null);
		try {
			if (orderInfo == null) {
				retMap.put("codeid", 10);
				retMap.put("message", "订单错误");
				return retMap;
			}

			List<OrderGoods> orderGoodList = orderInfo.getOrderGoodsList();
			if (orderGoodList == null || orderGoodList.size() == 0) {
				retMap.put("codeid", 20);
				retMap.put("message", "订单中商品不能空");
				return retMap;
			}

			CuserInfo cuserInfo = null;
			if (orderInfo.getUserID() != null
					&& orderInfo.getUserID().longValue() != 0) {
				cuserInfo = getCuserInfoDAO().findCuserInfoByID(
						orderInfo.getUserID());
			}
			// 如果没有，返回会员不存在
			if (cuserInfo == null) {
				retMap.put("codeid", 10);
				retMap.put("message", "用户不存在");
				return retMap;
			}

			// 判断星点币是否足够
			Integer starryPoint = cuserInfo.getStarryPoint();
			// The user's balance must cover the order's star point cost. For example, 100 points
			// against a cost of 120 returns codeid 11.
			if (starryPoint < orderInfo.getStarryPoints()) {
				retMap.put("codeid", 11);
				retMap.put("message", "用户星点币不足");
				return retMap;
			}

			// The order row is inserted before the goods lines and before the SN is built, because
			// the SN uses the auto number that the insert returns.
			orderInfo = orderInfoDAO.insertOrderInfo(orderInfo);

			getOrderGoodsDAO().insertOrderGoodsBatch(orderGoodList);
			// The auto number is left-padded to eight digits, keeping only the last eight. For
			// example, 42 becomes 00000042, and 123456789 becomes 23456789. The order date with
			// its dashes removed is put in front.
			String s = "00000000" + orderInfo.getAutoNumber();
			s = s.substring(s.length() - 8, s.length());
			s = orderInfo.getOrderDate().replaceAll("-", "") + s;
			orderInfo.setSn(s);

			// The points are deducted by passing the negated cost. The deduction is recorded as an
			// exchange and carries the new SN and the order ID.
			orderInfoComponent.handleUserStarryPoint(cuserInfo,
					-orderInfo.getStarryPoints(),
					StarryPointsRecord.SITUATION_TYPE_EXCHANGE,
					"订单编号：" + orderInfo.getSn(), 0, orderInfo.getId());

			orderInfo.setPayStatus(OrderInfo.PAY_STATUS_FULL_SUCCESS);
			orderInfo.setPayTime(System.currentTimeMillis());
			orderInfo.setDeliveryTime(System.currentTimeMillis());
			orderInfo.setConfirmTime(System.currentTimeMillis());
			// No delivery finishes the order at once with user confirmation. Self delivery marks
			// it as confirmed by the brand. Any other mode keeps its shipping status.
			if (orderInfo.getDeliveryMode().equals(Goods.DELIVERY_MODE_NO)) {
				orderInfo
						.setShippingStatus(OrderInfo.SHIPPINGSTATUS_USERCONFIRM);
				orderInfo.setOrderStatus(OrderInfo.ORDER_STATUS_FINISH);
			} else if (orderInfo.getDeliveryMode().equals(
					Goods.DELIVERY_MODE_SELF)) {
				orderInfo
						.setShippingStatus(OrderInfo.SHIPPINGSTATUS_BRANDCONFIRM);
			}

			OrderInfo ret = orderInfo;
			if (ret == null) {
				retMap.put("codeid", 11);
				retMap.put("message", "用户星点币不足");
				return retMap;
			} else {
				// Whatever the delivery mode, the status is set to finished here.
				// handleFinishedOrderInfo then does the finishing work and returns the order that
				// is placed in the map.
				orderInfo.setOrderStatus(OrderInfo.ORDER_STATUS_FINISH);
				OrderInfo retOrderinfo = orderInfoComponent
						.handleFinishedOrderInfo(orderInfo);
				retMap.put("codeid", 0);
				retMap.put("message", "订单成功");
				retMap.put("orderInfo", retOrderinfo);
				return retMap;
			}

		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	/**
	 * Passes straight through to the component's payment step with the chosen pay mode and
	 * optional invoice.
	 */
	@Override
	public Map<String, Object> createOrderInfoStep4Pay(String orderID,
			int paymode, InvoiceInfo invoiceInfo) {
		return this.getOrderInfoComponent().gotoPay(orderID, paymode,
				invoiceInfo);
	}

	@Override
	public List<?> checkPromotionBuyed(long userID, List<Long> promotionIDs) {
		return this.getOrderInfoDAO().checkPromotionBuyed(userID, promotionIDs);
	}

	public static void main(String[] args) {
	}

	/**
	 * Only for order type 2 does this check the order's stored lines again against their
	 * promotions and raise the product and promotion allot counters. Unlike the create paths it
	 * does not check prices or update the goods' exchange counts. Every type that passes ends with
	 * the component creating the e-ticket details, and returns codeid 0.
	 */
	@Override
	public Map<String, Object> createEticketDetailByOrderinfo(OrderInfo orderInfo, int orderType) {
		Map<String, Object> retMap = new HashMap<String, Object>();
		// Lines are read from the database by order ID rather than taken from the passed object,
		// so this works on an order that is already stored.
		if (orderType == 2) {
			List<OrderGoods> orderGoods = orderGoodsDAO
					.selectOrderGoodsListByOrderIDPage(orderInfo.getId(), null, null, null, null);
			if (orderGoods != null && orderGoods.size() > 0) {
				Map<Long, MemberPromotion> promotionMap = new HashMap<Long, MemberPromotion>();
				MemberPromotion memberPromotion = null;
				for (int jj = 0, size = orderGoods.size(); jj < size; jj++) {

					OrderGoods orderGoods1 = (OrderGoods) orderGoods.get(jj);
					Long promotionID = orderGoods1.getPromotionID();

					boolean reUsed = false;
					if (!promotionMap.containsKey(promotionID)) {
						if (promotionID == null || promotionID.equals(0)) {
							retMap.put("codeid", 21);
							retMap.put("message", "活动不存在");
							return retMap;
						}

						memberPromotion = getMemberPromotionDAO().selectMemberPromotionByID(promotionID);
						if (memberPromotion == null) {
							retMap.put("codeid", 21);
							retMap.put("message", "活动不存在");
							return retMap;
						}

						// 判断活动是否已经关闭
						if (!memberPromotion.getStatus().equals(1)) {
							retMap.put("codeid", 34);
							retMap.put("message", memberPromotion.getName() + "活动未开放");
							return retMap;
						}
						if (memberPromotion.getStartTime() > System.currentTimeMillis()) {
							retMap.put("codeid", 35);
							retMap.put("message", memberPromotion.getName() + "活动未开始");
							return retMap;
						}
						if (memberPromotion.getDeadline() < System.currentTimeMillis()) {
							retMap.put("codeid", 36);
							retMap.put("message", memberPromotion.getName() + "活动已结束");
							return retMap;
						}

						if (!memberPromotion.getStatus().equals(1)) {
							retMap.put("codeid", 22);
							retMap.put("message", memberPromotion.getName() + "活动未开始");
							return retMap;
						}
					} else {
						memberPromotion = promotionMap.get(promotionID);
						reUsed = true;
					}

					// 判断购买商品是否在商城中
					List<MemberPromotionProduct> memberPromotionProductList = getMemberPromotionProductDAO()
							.findMemberPromotionProductByPromotionID(promotionID);
					Integer allotCount = 0;

					// Gift lines are skipped entirely here, so they change no counters.
					if (!orderGoods1.getIsGift().equals(1)) {

						for (MemberPromotionProduct mpp : memberPromotionProductList) {

							if (mpp.getId().equals(orderGoods1.getPromotionProductId())) {

								if ((mpp.getMinNum() != null && orderGoods1.getGoodsNum() < mpp.getMinNum())
										|| (mpp.getMaxNum() != null && orderGoods1.getGoodsNum() > mpp.getMaxNum())) {
									retMap.put("codeid", 31);
									retMap.put("message", "购买的商品数量不符合活动规则");
									return retMap;
								}

								if (mpp.getAllotNum() >= mpp.getTotalNum()
										|| mpp.getAllotNum() + orderGoods1.getGoodsNum() > mpp.getTotalNum()) {
									retMap.put("codeid", 32);
									retMap.put("message", mpp.getGoodsName() + " 活动商品数量不足");
									return retMap;
								}

								// 更新商品分配数
								mpp.setAllotNum(mpp.getAllotNum() + orderGoods1.getGoodsNum());
								getMemberPromotionProductDAO().updateMemberPromotionProduct(mpp);

								if (memberPromotion.getIsPackSale() == 1) {
									allotCount = orderGoods1.getGoodsNum() / mpp.getMinNum();
								} else {
									allotCount = orderGoods1.getGoodsNum();
								}
								break;

							}

						}

						if (reUsed) {
							if (memberPromotion.getIsPackSale() == 1)
								continue;
							memberPromotion.setAllotNum(memberPromotion.getAllotNum() == null ? 1
									: memberPromotion.getAllotNum() + allotCount);
							getMemberPromotionDAO().updateMemberPromotion(memberPromotion);
						} else {
							// 更新活动分配数
							memberPromotion.setAllotNum(memberPromotion.getAllotNum() == null ? 1
									: memberPromotion.getAllotNum() + allotCount);
							getMemberPromotionDAO().updateMemberPromotion(memberPromotion);
							promotionMap.put(promotionID, memberPromotion);
						}

					}
				}

			}
		}
		// Reached for every order type that passes. A rejection in the type-2 checks returns
		// before any e-ticket is created.
		getOrderInfoComponent().createEticketDetail(orderInfo);
		retMap.put("codeid", 0);
		retMap.put("message", "生成电子票成功");
		return retMap;
	}

	/**
	 * The admin variant of createOrderInfoByBo. It checks the user, the lines, the promotion
	 * status and time window, and the stock. It skips the star point, purchase limit, quantity
	 * range and price checks and does not use coupons. It returns codeid 10, 20, 21, 34, 35, 36,
	 * 22, 32, 24 or 40 on failure, and 0 with the order on success.
	 */
	@Override
	public synchronized Map<String, Object> createOrderInfoByBoFromAdmin(OrderInfoBo bo) throws CommunityException {
		Map<String, Object> retMap = new HashMap<String, Object>();
		retMap.put("orderInfo", null);
		try {
			// 折扣处理
			if (bo.getDiscountRatio() == null) {
				bo.setDiscountRatio(100f);
			}

			OrderInfo orderInfo = bo.getOrderInfo();
			// 判断用户是否存在
			CuserInfo cuserInfo = null;
			if (orderInfo.getUserID() != null && orderInfo.getUserID().longValue() != 0) {
				cuserInfo = getCuserInfoDAO().findCuserInfoByID(orderInfo.getUserID());
			}
			// 如果没有，返回会员不存在
			if (cuserInfo == null) {
				retMap.put("codeid", 10);
				retMap.put("message", "用户不存在");
				return retMap;
			}

			// 判断催活动里的具体商品是否存在
			List<OrderGoods> orderGoodList = bo.getOrderGoodsList();
			if (orderGoodList == null || orderGoodList.size() == 0) {
				retMap.put("codeid", 20);
				retMap.put("message", "订单中商品不能空");
				return retMap;
			}

			List<OrderGoods> orderGoodsList = new ArrayList<OrderGoods>();
			Map<Long, MemberPromotion> promotionMap = new HashMap<Long, MemberPromotion>();
			MemberPromotion memberPromotion = null;

			for (int jj = 0, size = orderGoodList.size(); jj < size; jj++) {

				OrderGoods orderGoods = orderGoodList.get(jj);
				Long promotionID = orderGoods.getPromotionID();

				boolean reUsed = false;
				if (!promotionMap.containsKey(promotionID)) {
					if (promotionID == null || promotionID.equals(0)) {
						retMap.put("codeid", 21);
						retMap.put("message", "活动不存在");
						return retMap;
					}

					memberPromotion = getMemberPromotionDAO().selectMemberPromotionByID(promotionID);
					if (memberPromotion == null) {
						retMap.put("codeid", 21);
						retMap.put("message", "活动不存在");
						return retMap;
					}

					// 判断活动是否已经关闭
					if (!memberPromotion.getStatus().equals(1)) {
						retMap.put("codeid", 34);
						retMap.put("message", memberPromotion.getName() + "活动未开放");
						return retMap;
					}
					if (memberPromotion.getStartTime() > System.currentTimeMillis()) {
						retMap.put("codeid", 35);
						retMap.put("message", memberPromotion.getName() + "活动未开始");
						return retMap;
					}
					if (memberPromotion.getDeadline() < System.currentTimeMillis()) {
						retMap.put("codeid", 36);
						retMap.put("message", memberPromotion.getName() + "活动已结束");
						return retMap;
					}

					if (!memberPromotion.getStatus().equals(1)) {
						retMap.put("codeid", 22);
						retMap.put("message", memberPromotion.getName() + "活动未开始");
						return retMap;
					}
				} else {
					memberPromotion = promotionMap.get(promotionID);
					reUsed = true;
				}

				if (jj == 0) {
					orderInfo.setBrandID(
							getCuserInfoDAO().findCuserInfoByID(memberPromotion.getBrandUserID()).getBrandID());
				}

				// 判断购买商品是否在商城中
				List<MemberPromotionProduct> memberPromotionProductList = getMemberPromotionProductDAO()
						.findMemberPromotionProductByPromotionID(promotionID);
				Integer allotCount = 0;

				orderGoods.setSupplyPrice(0.0);
				orderGoods.setPromotionCaseType(memberPromotion.getCaseType());
				orderGoods.setChannelID(orderInfo.getChannelID());

				// Gifts are priced at zero here but, unlike the user path, still go through the
				// product loop below. This means they use up stock and raise the allot counters.
				if (orderGoods.getIsGift().equals(1)) {

					orderGoods.setSellPrice(0.0);
					orderGoods.setSettlementPrice(0.0);
					orderGoods.setStarryPoint(0);

				}
				// Lines without a matching promotion product are not added. The promotion-level
				// allot update below still runs for them with an allotCount of 0.
				for (MemberPromotionProduct mpp : memberPromotionProductList) {

					if (!mpp.getId().equals(orderGoods.getPromotionProductId())) {
						continue;
					}

					if (mpp.getAllotNum() >= mpp.getTotalNum()
							|| mpp.getAllotNum() + orderGoods.getGoodsNum() > mpp.getTotalNum()) {
						retMap.put("codeid", 32);
						retMap.put("message", mpp.getGoodsName() + " 活动商品数量不足");
						return retMap;
					}

					if (orderGoods.getMarketPrice().floatValue() == 0) {
						orderGoods.setMarketPrice((double) mpp.getMarketPrice());
					}

					orderGoods.setStarryPoint(0);
					orderGoods.setPoint(0);
					orderGoods.setGoodsName(mpp.getGoodsName());
					orderGoods.setCanUseNum(mpp.getCanUseNum());
					orderGoods.setStartTime(mpp.getStartTime());
					orderGoods.setDeadLine(mpp.getDeadline());
					orderGoods.setUseWeek(mpp.getUseWeek());
					orderGoods.setUseDayBeginTime(mpp.getUseDayBeginTime());
					orderGoods.setUseDayEndTime(mpp.getUseDayEndTime());
					orderGoods.setMarketPrice((double) mpp.getMarketPrice());
					orderGoods.setBrandUserID(orderInfo.getBrandUserID());

					// 更新商品分配数
					mpp.setAllotNum(mpp.getAllotNum() + orderGoods.getGoodsNum());
					getMemberPromotionProductDAO().updateMemberPromotionProduct(mpp);
					getGoodsDAO().updateGoodsExchangeNum(orderGoods.getGoodsID(), orderGoods.getGoodsNum());

					if (memberPromotion.getIsPackSale() == 1) {
						allotCount = orderGoods.getGoodsNum() / mpp.getMinNum();
					} else {
						allotCount = orderGoods.getGoodsNum();
					}
					orderGoodsList.add(orderGoods);
					break;

				}

				if (reUsed) {
					if (memberPromotion.getIsPackSale() == 1)
						continue;
					memberPromotion.setAllotNum(
							memberPromotion.getAllotNum() == null ? 1 : memberPromotion.getAllotNum() + allotCount);
					getMemberPromotionDAO().updateMemberPromotion(memberPromotion);
				} else {
					// 更新活动分配数
					memberPromotion.setAllotNum(
							memberPromotion.getAllotNum() == null ? 1 : memberPromotion.getAllotNum() + allotCount);
					getMemberPromotionDAO().updateMemberPromotion(memberPromotion);
					promotionMap.put(promotionID, memberPromotion);
				}

			}

			// 充新整理订单商品列表
			if (orderGoodsList.size() == 0) {
				retMap.put("codeid", 24);
				retMap.put("message", "订单中的商品不在活动中");
				return retMap;
			} else {

				OrderInfo retOrderinfo = getOrderInfoComponent().createOrderInfo_new(orderInfo, orderGoodsList);

				if (retOrderinfo == null) {
					retMap.put("codeid", 40);
					retMap.put("message", "生成订票出错");
					return retMap;
				}

				// The invoice is written directly with the order's amount and ID. The order is
				// then flagged as having an invoice and updated, instead of being passed to the
				// component's invoice handling.
				InvoiceInfo invoiceInfo = bo.getInvoiceInfo();
				if (invoiceInfo != null) {
					invoiceInfo.setAmount(retOrderinfo.getOrderAmount());
					invoiceInfo.setStringID(retOrderinfo.getId());
					getInvoiceInfoDAO().insertInvoiceInfo(invoiceInfo);
					retOrderinfo.setExistInvoice(1);
					getOrderInfoDAO().updateOrderInfo(retOrderinfo);
				}

				MemberPromotionTask task = bo.getMemberPromotionTask();
				if (task != null) {
					if (task.getId() == null) {
						getMemberPromotionTaskDAO().insertMemberPromotionTask(task);
					} else {
						getMemberPromotionTaskDAO().updateMemberPromotionTask(task);
					}
				}

				retMap.put("codeid", 0);
				retMap.put("message", "订单成功");
				retMap.put("orderInfo", retOrderinfo);
				return retMap;
			}
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	/**
	 * Passes straight through to the DAO, which returns the raw statistics rows for the given
	 * page, time range and product type.
	 */
	@Override
	public List<?> statOrderCircs(Integer pageSize, Integer pageIndex, Long startTime, Long endTime, Long productTypeID) {
		return getOrderInfoDAO().statOrderCircs(pageSize, pageIndex, startTime, endTime, productTypeID);
	}

	/**
	 * 得到需要进行退货的订单
	 */
	@Override
	public List<OrderInfo> findOrderInfo4Refund(BaseQueryVo vo) {
		// Passes straight through to the DAO. The rows are returned without their details.
		return getOrderInfoDAO().findOrderInfo4Refund(vo);
	}

	/**
	 * Passes straight through to the DAO with the user and the two time bounds. The rows come back
	 * untyped.
	 */
	@Override
	public List findConsumptionAmountByUserIDTime(Long userID, Long befor,
			Long af) {
		return getOrderInfoDAO().findConsumptionAmountByUserIDTime(userID, befor, af);
	}
	
}
