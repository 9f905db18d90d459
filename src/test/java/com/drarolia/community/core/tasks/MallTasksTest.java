/*
 * Tests three scheduled mall jobs: each test seeds rows through the DAOs and services, fires one
 * job with runJob, and reads the rows back to check what the job changed. The order test builds a
 * brand, a promotion and its product, then five orders in different pay and shipping states
 * through order(), plus a commission and a used e-ticket. The comment test builds goods with order
 * lines and comments the job has not yet written. The push test creates iPhone users holding
 * e-tickets and swaps the queue listener's push service for PushedMessages, putting the original
 * back in a finally block.
 */
package com.drarolia.community.core.tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import com.drarolia.community.core.bo.User;
import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.comm.constant.EticketStatus;
import com.drarolia.community.core.dao.GoodsCommentDAO;
import com.drarolia.community.core.dao.MemberPromotionProductDAO;
import com.drarolia.community.core.dao.OrderGoodsDAO;
import com.drarolia.community.core.dao.OrderInfoDAO;
import com.drarolia.community.core.entity.BalanceDetail;
import com.drarolia.community.core.entity.Brand;
import com.drarolia.community.core.entity.BrandCommision;
import com.drarolia.community.core.entity.CuserData;
import com.drarolia.community.core.entity.CuserDetail;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.entity.EticketDetail;
import com.drarolia.community.core.entity.Goods;
import com.drarolia.community.core.entity.GoodsComment;
import com.drarolia.community.core.entity.MemberPromotion;
import com.drarolia.community.core.entity.MemberPromotionProduct;
import com.drarolia.community.core.entity.OrderGoods;
import com.drarolia.community.core.entity.OrderInfo;
import com.drarolia.community.core.jms.PushMessageListener;
import com.drarolia.community.core.service.ApnsIPhoneService;
import com.drarolia.community.core.service.BalanceDetailService;
import com.drarolia.community.core.service.BrandCommisionService;
import com.drarolia.community.core.service.BrandService;
import com.drarolia.community.core.service.CuserDataService;
import com.drarolia.community.core.service.EticketDetailService;
import com.drarolia.community.core.service.GoodsCommentService;
import com.drarolia.community.core.service.GoodsService;
import com.drarolia.community.core.service.MemberPromotionService;
import com.drarolia.community.core.service.OrderInfoService;
import com.drarolia.community.core.service.UserService;
import com.drarolia.community.core.vo.ApnsIPhonePushVO;

/**
 * The mall's tasks as the scheduler runs them: orders whose time is up and the balance details of
 * used e-tickets, the good comments the system writes, and the push to holders of e-tickets that
 * are about to expire.
 */
public class MallTasksTest extends TasksTestCase {

	/**
	 * Filled by the setters below; the tests only read these collaborators and keep no other state
	 * between tests.
	 */
	private OrderInfoDAO orderInfoDAO;
	private OrderGoodsDAO orderGoodsDAO;
	private OrderInfoService orderInfoService;
	private MemberPromotionService memberPromotionService;
	private MemberPromotionProductDAO memberPromotionProductDAO;
	private EticketDetailService eticketDetailService;
	private BrandService brandService;
	private BrandCommisionService brandCommisionService;
	private BalanceDetailService balanceDetailService;
	private GoodsService goodsService;
	private GoodsCommentDAO goodsCommentDAO;
	private GoodsCommentService goodsCommentService;
	private UserService userService;
	private CuserDataService cuserDataService;

	public void setOrderInfoDAO(OrderInfoDAO orderInfoDAO) {
		this.orderInfoDAO = orderInfoDAO;
	}

	public void setOrderGoodsDAO(OrderGoodsDAO orderGoodsDAO) {
		this.orderGoodsDAO = orderGoodsDAO;
	}

	public void setOrderInfoService(OrderInfoService orderInfoService) {
		this.orderInfoService = orderInfoService;
	}

	public void setMemberPromotionService(MemberPromotionService memberPromotionService) {
		this.memberPromotionService = memberPromotionService;
	}

	public void setMemberPromotionProductDAO(MemberPromotionProductDAO memberPromotionProductDAO) {
		this.memberPromotionProductDAO = memberPromotionProductDAO;
	}

	public void setEticketDetailService(EticketDetailService eticketDetailService) {
		this.eticketDetailService = eticketDetailService;
	}

	public void setBrandService(BrandService brandService) {
		this.brandService = brandService;
	}

	public void setBrandCommisionService(BrandCommisionService brandCommisionService) {
		this.brandCommisionService = brandCommisionService;
	}

	public void setBalanceDetailService(BalanceDetailService balanceDetailService) {
		this.balanceDetailService = balanceDetailService;
	}

	public void setGoodsService(GoodsService goodsService) {
		this.goodsService = goodsService;
	}

	public void setGoodsCommentDAO(GoodsCommentDAO goodsCommentDAO) {
		this.goodsCommentDAO = goodsCommentDAO;
	}

	public void setGoodsCommentService(GoodsCommentService goodsCommentService) {
		this.goodsCommentService = goodsCommentService;
	}

	public void setUserService(UserService userService) {
		this.userService = userService;
	}

	public void setCuserDataService(CuserDataService cuserDataService) {
		this.cuserDataService = cuserDataService;
	}

	/** An id of this run, in the int range that some of the mall's rows keep. */
	private static long newID() {
		// Stays under 2,000,000,000 and so inside Integer.MAX_VALUE (2,147,483,647); for example,
		// a nanoTime of 123456789012345 gives 1000000000 + 789012345 = 1789012345.
		return 1000000000L + System.nanoTime() % 1000000000L;
	}

	/** A going order of the brand user's promotion delivered by the brand, with one line of num pieces. */
	private OrderInfo order(MemberPromotion promotion, MemberPromotionProduct product, int payStatus, int shippingStatus,
			Long lastPaymentTime, Long confirmTime, int num) {
		OrderInfo order = new OrderInfo();
		// The id is a random UUID, while the sn comes from nanoTime; the balance detail is later
		// matched to the order by this sn.
		order.setId(UUID.randomUUID().toString());
		order.setSn("sn" + System.nanoTime());
		order.setUserID(newID());
		order.setBrandID(promotion.getBrandId());
		order.setBrandUserID(promotion.getBrandUserID());
		order.setPromotionID(promotion.getId());
		order.setDeliveryMode(Goods.DELIVERY_MODE_BRAND);
		order.setOrderStatus(OrderInfo.ORDER_STATUS_GOING);
		order.setPayStatus(payStatus);
		order.setShippingStatus(shippingStatus);
		order.setLastPaymentTime(lastPaymentTime);
		order.setConfirmTime(confirmTime);
		// The order test relies on this limit: the order it confirmed 8 days ago is expected to be
		// finished, and the one confirmed 1 day ago is not.
		order.setFinishTimelimit(7);
		order.setStarryPoints(0);
		order.setCreateTime(System.currentTimeMillis());
		// The order is inserted first because the line below refers to it by its id.
		orderInfoDAO.insertOrderInfo(order);

		OrderGoods line = new OrderGoods();
		line.setOrderID(order.getId());
		line.setGoodsID(product.getGoodsID());
		line.setGoodsName(product.getGoodsName());
		// The job gives these pieces back when it cancels; the unpaid order's 2 pieces take the
		// allot count from 5 to 3.
		line.setGoodsNum(num);
		line.setIsGift(0);
		line.setStatus(OrderGoods.ORDERGOODS_STATUS_UNUSERD);
		line.setCanUseNum(1);
		line.setUsedNum(0);
		line.setBrandUserID(promotion.getBrandUserID());
		line.setPromotionID(promotion.getId());
		// Links the line to the promotion product, which is the row whose allot count the
		// cancellation changes.
		line.setPromotionProductId(product.getId());
		line.setCreateTime(System.currentTimeMillis());
		orderGoodsDAO.insertOrderGoods(line);
		return order;
	}

	private OrderGoods lineOf(OrderInfo order) {
		// Each order built by order() has exactly one line, so index 0 is that line; an order with
		// no line would make get(0) throw.
		return orderGoodsDAO.selectOrderGoodsListByOrderIDPage(order.getId(), null, null, null, null).get(0);
	}

	public void testMallOrderJobEndsOrdersWhoseTimeIsUpAndBooksUsedEtickets() throws Exception {
		// Everything in this test is keyed by this id, so the balance query by brand user finds
		// only this run's booking.
		long brandUserID = newID();
		long now = System.currentTimeMillis();
		Brand brand = new Brand();
		brand.setName("mall-" + brandUserID);
		brand.setBrandUserID(brandUserID);
		brandService.createBrand(brand);
		MemberPromotion promotion = new MemberPromotion();
		promotion.setBrandId(brand.getId());
		promotion.setBrandUserID(brandUserID);
		promotion.setName("mall-" + brandUserID);
		promotion.setCaseType(1);
		promotion.setStatus(1);
		// The promotion runs from a day ago to a day ahead, so it is current when the job runs.
		promotion.setStartTime(now - DAY);
		promotion.setDeadline(now + DAY);
		promotion.setTotalNum(10);
		promotion.setAllotNum(5);
		promotion.setCreateTime(now);
		// Reassigned because the returned promotion carries the id that the product and the orders
		// refer to.
		promotion = memberPromotionService.createMemberPromotion(promotion);
		MemberPromotionProduct product = new MemberPromotionProduct();
		product.setId(UUID.randomUUID().toString());
		product.setPromotionID(promotion.getId());
		product.setGoodsID(brandUserID + 2);
		product.setGoodsName("goods-" + brandUserID);
		product.setMinNum(1);
		product.setTotalNum(10);
		product.setAllotNum(5);
		memberPromotionProductDAO.createMemberPromotionProduct(product);

		// Last payment time an hour ago, so this order should be cancelled; the next one's is an
		// hour ahead, so it should stay going.
		OrderInfo unpaid = order(promotion, product, OrderInfo.PAY_STATUS_NO, 0, now - HOUR, null, 2);
		OrderInfo payable = order(promotion, product, OrderInfo.PAY_STATUS_NO, 0, now + HOUR, null, 1);
		// Fully paid and confirmed by the brand 8 days ago, which is past the 7-day finish limit
		// set in order().
		OrderInfo shipped = order(promotion, product, OrderInfo.PAY_STATUS_FULL_SUCCESS, OrderInfo.SHIPPINGSTATUS_BRANDCONFIRM, 0L,
				now - 8 * DAY, 1);
		// Confirmed by the brand only 1 day ago, which is within the limit.
		OrderInfo shippedLately = order(promotion, product, OrderInfo.PAY_STATUS_FULL_SUCCESS,
				OrderInfo.SHIPPINGSTATUS_BRANDCONFIRM, 0L, now - DAY, 1);
		// Confirmed by the user but unpaid, so it should stay going.
		OrderInfo receivedUnpaid = order(promotion, product, OrderInfo.PAY_STATUS_NO, OrderInfo.SHIPPINGSTATUS_USERCONFIRM,
				now + HOUR, null, 1);

		// a used e-ticket of the shipped order, of goods the brand user takes 8% on (1 at least)
		BrandCommision commision = new BrandCommision();
		commision.setBrandUserID(brandUserID);
		commision.setCommisionType(BrandCommision.COMMISION_TYPE_RATIO);
		commision.setPromotionID(0L);
		commision.setGoodsID(0L);
		commision.setMoneyRate(8d);
		commision.setMinCommision(1d);
		// The booking records this version, and the assertions below check it against 3.
		commision.setVersion(3);
		commision.setCreateTime(now);
		brandCommisionService.createBrandCommision(commision);
		EticketDetail eticket = new EticketDetail();
		eticket.setUserId(shipped.getUserID());
		eticket.setBrandUserId(brandUserID);
		eticket.setCodeId(UUID.randomUUID().toString());
		eticket.setCode("");
		eticket.setStatus(EticketStatus.used.getVal());
		eticket.setIsGift(0);
		eticket.setPromotionId(promotion.getId());
		eticket.setOrderId(shipped.getId());
		eticket.setOrderSN(shipped.getSn());
		// Ties the e-ticket to the shipped order's single line, so that order has to exist before
		// this step.
		eticket.setOrderGoodsId(lineOf(shipped).getId());
		eticket.setGoodsId(product.getGoodsID());
		eticket.setGoodsName(product.getGoodsName());
		eticket.setGoodsNum(3);
		eticket.setSellPrice(50d);
		// Can be balanced and not yet balanced; the job sets the flag to 1 once it books the
		// ticket.
		eticket.setCanBalance(1);
		eticket.setBalanceFlag(0);
		eticket.setUseTime(now - HOUR);
		eticket.setCreateTime(now);
		// The batch save returns how many tickets it stored, which is 1 for this one-element list.
		assertEquals(1, eticketDetailService.saveEticketBatch(Collections.singletonList(eticket)));

		// A single run handles all five orders and the e-ticket.
		runJob("updateOrderStatusJob");

		// unpaid past its last payment time: cancelled, and its pieces go back to the promotion
		assertEquals(OrderInfo.ORDER_STATUS_CANCEL, orderInfoService.findOrderInfoByID(unpaid.getId()).getOrderStatus());
		assertEquals(OrderGoods.ORDERGOODS_STATUS_CANCEL, lineOf(unpaid).getStatus());
		// Allot count 5 minus the unpaid order's 2 pieces gives 3, on both the product and the
		// promotion.
		assertEquals(Integer.valueOf(3), memberPromotionProductDAO.findMemberPromotionProductByID(product.getId()).getAllotNum());
		assertEquals(Integer.valueOf(3), memberPromotionService.findMemberPromotionByID(promotion.getId()).getAllotNum());
		assertEquals(OrderInfo.ORDER_STATUS_GOING, orderInfoService.findOrderInfoByID(payable.getId()).getOrderStatus());
		// shipped longer ago than its time limit: received by the user and finished in the same run
		OrderInfo finished = orderInfoService.findOrderInfoByID(shipped.getId());
		assertEquals(OrderInfo.SHIPPINGSTATUS_USERCONFIRM, finished.getShippingStatus());
		assertEquals(OrderInfo.ORDER_STATUS_FINISH, finished.getOrderStatus());
		// The confirm time is rewritten during the run, replacing the value of 8 days ago.
		assertTrue(finished.getConfirmTime() >= now);
		assertEquals(Integer.valueOf(1), finished.getUsedNum());
		assertEquals(OrderGoods.ORDERGOODS_STATUS_USERD, lineOf(shipped).getStatus());
		OrderInfo waiting = orderInfoService.findOrderInfoByID(shippedLately.getId());
		assertEquals(OrderInfo.SHIPPINGSTATUS_BRANDCONFIRM, waiting.getShippingStatus());
		assertEquals(OrderInfo.ORDER_STATUS_GOING, waiting.getOrderStatus());
		// received but not paid: not finished
		assertEquals(OrderInfo.ORDER_STATUS_GOING, orderInfoService.findOrderInfoByID(receivedUnpaid.getId()).getOrderStatus());

		// the used e-ticket is booked once: 3 at 50, 4 a piece to the brand user
		BalanceDetail ofBrand = new BalanceDetail();
		ofBrand.setBrandUserID(brandUserID);
		// The filter is the brand user only, so the single detail expected here is the e-ticket's.
		List<BalanceDetail> details = balanceDetailService.findBalanceDetailListByCondition(ofBrand);
		assertEquals(1, details.size());
		BalanceDetail detail = details.get(0);
		assertEquals(BalanceDetail.ORDER_TYPE_ORDERINFO, detail.getOrderType());
		assertEquals(shipped.getSn(), detail.getOrderSN());
		assertEquals(promotion.getBrandId(), detail.getBrandID());
		// 3 pieces at 50 give 150.
		assertEquals(150d, detail.getSellAmount());
		// 150 minus the 12 commission gives 138.
		assertEquals(138d, detail.getSupplyAmount());
		// 8% of 50 is 4 a piece, and 3 pieces give 12, which is above the minimum of 1.
		assertEquals(12d, detail.getCommissionAmount());
		assertEquals(Integer.valueOf(3), detail.getBrandCommisionVersion());
		assertEquals(Integer.valueOf(1), eticketDetailService.findEticketByCodeId(eticket.getCodeId()).getBalanceFlag());
		// A second run must not add a detail, because the ticket's balance flag is already 1.
		runJob("updateOrderStatusJob");
		assertEquals(1, balanceDetailService.findBalanceDetailListByCondition(ofBrand).size());
	}

	private GoodsComment unwritten(Goods goods, OrderGoods line, long useTime) {
		GoodsComment comment = new GoodsComment();
		comment.setId(UUID.randomUUID().toString());
		comment.setGoodsId(goods.getId());
		comment.setOrderGoodsId(line.getId());
		comment.setOrderId(line.getOrderID());
		comment.setBrandUserId(goods.getCreateUserID());
		// The text holds the line's id until the job replaces it with its fixed text.
		comment.setComment("" + line.getId());
		// The job compares this use time with 15 days; the test puts one comment on each side of
		// that mark.
		comment.setUseEticketTime(useTime);
		comment.setCreateTime(useTime);
		goodsCommentDAO.simpleInsert(comment);
		return comment;
	}

	private OrderGoods commentableLine(Goods goods) {
		OrderGoods line = new OrderGoods();
		line.setOrderID("order-" + System.nanoTime());
		line.setGoodsID(goods.getId());
		line.setGoodsName(goods.getName());
		line.setGoodsNum(1);
		// The job moves this flag from 1 to 2 when it writes the comment.
		line.setIsComment(1);
		line.setCreateTime(System.currentTimeMillis());
		// The returned line carries the id that unwritten() stores in the comment.
		return orderGoodsDAO.insertOrderGoods(line);
	}

	public void testGoodsCommentJobWritesGoodCommentsLeftUnwritten() throws Exception {
		long owner = newID();
		Goods goods = new Goods();
		goods.setParentId(0L);
		goods.setName("commented-" + owner);
		goods.setCatID("0101");
		goods.setBrandID(owner);
		goods.setCreateUserID(owner);
		goods.setStatus(1);
		goods.setIsDelete(0);
		goods.setIsOnSale(1);
		goods.setCreateTime(System.currentTimeMillis());
		// Reassigned so the comments use the id the service gave the goods.
		goods = goodsService.createGoods(goods);
		long now = System.currentTimeMillis();
		OrderGoods lateLine = commentableLine(goods);
		OrderGoods recentLine = commentableLine(goods);
		// Used 16 and 14 days ago, on either side of the 15-day mark.
		GoodsComment late = unwritten(goods, lateLine, now - 16 * DAY);
		GoodsComment recent = unwritten(goods, recentLine, now - 14 * DAY);

		runJob("sysAutoCommentJob");

		// fifteen days after the e-ticket was used, the comment is written as a good one
		GoodsComment auto = goodsCommentService.findGoodsCommentById(late.getId());
		// Flag 2 and level 0 are the values the job writes for the late comment.
		assertEquals(2, auto.getCommentFlag());
		assertEquals(0, auto.getCommentLevel());
		assertEquals("系统默认好评", auto.getComment());
		assertEquals(Integer.valueOf(2), orderGoodsDAO.findOrderGoodsByID(lateLine.getId()).getIsComment());
		Goods counted = goodsService.findAnyGoodsByID(goods.getId());
		// Both counts are 1 because the job writes only the late comment.
		assertEquals(Integer.valueOf(1), counted.getCommentCount());
		assertEquals(Integer.valueOf(1), counted.getGoodCommentCount());
		// The recent comment and its line are left unchanged.
		assertEquals(0, goodsCommentService.findGoodsCommentById(recent.getId()).getCommentFlag());
		assertEquals(Integer.valueOf(1), orderGoodsDAO.findOrderGoodsByID(recentLine.getId()).getIsComment());
	}

	/** Keeps what reaches the push service instead of sending it to the push gateway. */
	private static class PushedMessages implements ApnsIPhoneService {
		/**
		 * Guarded by this object's monitor: pushMessage appends and wakes any waiter, and
		 * tokensAfterWaitingFor reads.
		 */
		private final List<ApnsIPhonePushVO> pushed = new ArrayList<ApnsIPhonePushVO>();

		/**
		 * Called by the listener on whichever thread delivers the queue's messages, so the append
		 * and the notifyAll happen under the same monitor the waiter holds.
		 */
		public synchronized Integer pushMessage(List<ApnsIPhonePushVO> apnsIPhonePushVOs) {
			pushed.addAll(apnsIPhonePushVOs);
			notifyAll();
			return 0;
		}

		synchronized List<String> tokensAfterWaitingFor(String token) throws InterruptedException {
			// Waits for up to 60 seconds; wait(500) releases the monitor so pushes can arrive, and
			// the loop checks again on each wake-up or every half second. If the token never
			// arrives, the tokens collected so far are still returned, so the caller's assertion
			// reports the failure.
			long end = System.currentTimeMillis() + 60000;
			while (!tokens().contains(token) && System.currentTimeMillis() < end) {
				wait(500);
			}
			return tokens();
		}

		/**
		 * Keeps the order of the pushed list, so an index into the tokens is also an index into
		 * the pushed messages.
		 */
		private List<String> tokens() {
			List<String> tokens = new ArrayList<String>();
			for (ApnsIPhonePushVO vo : pushed) {
				tokens.add(vo.getDeviceToken());
			}
			return tokens;
		}
	}

	/** A user with an iPhone, holding an e-ticket that ends at the deadline; returns the device token. */
	private String holder(long deadLine) throws Exception {
		String key = "holder" + System.nanoTime();
		CuserInfo info = new CuserInfo();
		info.setUserName(key);
		info.setNickName("nick-" + key);
		info.setEmail(key + "@mail.test");
		info.setFid(0L);
		info.setBrandID(0L);
		info.setStatusMsgID(0L);
		info.setRegTime(System.currentTimeMillis());
		CuserData data = new CuserData();
		data.setUserTag("");
		User user = new User();
		user.setCuserInfo(info);
		user.setCuserDetail(new CuserDetail());
		user.setCuserData(data);
		// The new user's id comes from the user that createUser returns.
		Long userID = userService.createUser(user).getCuserInfo().getId();
		String token = "token-" + key;
		// The token is stored by user name, which is the key created above.
		cuserDataService.updateDeviceToken(key, token);

		EticketDetail eticket = new EticketDetail();
		eticket.setUserId(userID);
		eticket.setBrandUserId(7L);
		eticket.setCodeId(UUID.randomUUID().toString());
		eticket.setCode("");
		eticket.setStatus(EticketStatus.casUse.getVal());
		eticket.setIsGift(0);
		eticket.setOrderId("order-" + key);
		eticket.setGoodsNum(1);
		eticket.setCanUseNum(1);
		eticket.setDeadLine(deadLine);
		eticket.setCreateTime(System.currentTimeMillis());
		assertEquals(1, eticketDetailService.saveEticketBatch(Collections.singletonList(eticket)));
		return token;
	}

	public void testPushJobRemindsHoldersOfEticketsAboutToExpire() throws Exception {
		long today = Util.getTodayStartTimestamp();
		// Deadlines 2 days 12 hours and 5 days after the start of today; only the first holder is
		// expected to get a push.
		String expiring = holder(today + 2 * DAY + 12 * HOUR);
		String later = holder(today + 5 * DAY);

		// the queue's listener hands the pushes to the push service: here to one that keeps them
		PushMessageListener listener = (PushMessageListener) applicationContext.getBean("pushMessageListener");
		// The real service is kept so that the finally block can put it back on the listener for
		// later tests.
		ApnsIPhoneService gateway = listener.getApnsIPhoneService();
		PushedMessages pushed = new PushedMessages();
		listener.setApnsIPhoneService(pushed);
		try {
			runJob("pushJob");
			// Pushes go through the queue asynchronously, so the test waits for the expiring token
			// instead of reading the list at once.
			List<String> tokens = pushed.tokensAfterWaitingFor(expiring);
			assertTrue(tokens.contains(expiring));
			assertFalse(tokens.contains(later));
			// Tokens and pushes share the same order, so the token's index picks out its message.
			ApnsIPhonePushVO reminder = pushed.pushed.get(tokens.indexOf(expiring));
			assertEquals("您有即将过期的电子票或优惠券，请点击查看", reminder.getPushMessage());
			// users' pushes go out with the users' certificate
			assertEquals("C", reminder.getPush2BorC());
		} finally {
			// Restored even when an assertion fails.
			listener.setApnsIPhoneService(gateway);
		}
	}
}
