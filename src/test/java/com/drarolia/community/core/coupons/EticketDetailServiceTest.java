/*
 * Exercises the e-ticket service: giving a ticket away, uniting tickets, undoing both, verifying
 * at a shop, and looking tickets up by state. Tickets are built from one template, saved as a
 * batch of one, and read back by their random code ID, so each copy carries its stored ID. The
 * present and unite calls report failure as -1 and otherwise return a count. Verification returns
 * a map whose "result" entry holds the outcome code. A clerk account is created before
 * verification, and one test polls an order that the service finishes on another thread.
 */
package com.drarolia.community.core.coupons;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.drarolia.community.core.CommunityTestCase;
import com.drarolia.community.core.comm.constant.EticketStatus;
import com.drarolia.community.core.dao.OrderInfoDAO;
import com.drarolia.community.core.entity.CouponAccount;
import com.drarolia.community.core.entity.EticketDetail;
import com.drarolia.community.core.entity.OrderInfo;
import com.drarolia.community.core.service.CouponAccountService;
import com.drarolia.community.core.service.EticketDetailService;

/**
 * E-tickets through EticketDetailService: given away and united, both undone, verified at a shop
 * (the last one of an order finishing it), and the lookups by state.
 */
public class EticketDetailServiceTest extends CommunityTestCase {

	/**
	 * One day in milliseconds. Being long, 30 * DAY gives 2,592,000,000, which is past the int
	 * maximum of 2,147,483,647.
	 */
	private static final long DAY = 24L * 3600 * 1000;

	private EticketDetailService eticketDetailService;
	private CouponAccountService couponAccountService;
	private OrderInfoDAO orderInfoDAO;

	public void setEticketDetailService(EticketDetailService eticketDetailService) {
		this.eticketDetailService = eticketDetailService;
	}

	public void setCouponAccountService(CouponAccountService couponAccountService) {
		this.couponAccountService = couponAccountService;
	}

	public void setOrderInfoDAO(OrderInfoDAO orderInfoDAO) {
		this.orderInfoDAO = orderInfoDAO;
	}

	/**
	 * A usable, non-gift ticket of brand user 7 with one allowed use, a random code ID so it can
	 * be found again, an empty code, and an order serial of "SN-" plus the order ID.
	 */
	private EticketDetail newEticket(long userId, String orderId, long deadLine) {
		EticketDetail eticket = new EticketDetail();
		eticket.setUserId(userId);
		eticket.setBrandUserId(7L);
		eticket.setCodeId(UUID.randomUUID().toString());
		eticket.setCode("");
		eticket.setStatus(EticketStatus.casUse.getVal());
		eticket.setIsGift(0);
		eticket.setPromotionId(0L);
		eticket.setOrderId(orderId);
		eticket.setOrderSN("SN-" + orderId);
		eticket.setOrderGoodsId(0L);
		eticket.setGoodsId(9L);
		eticket.setGoodsName("goods");
		eticket.setGoodsNum(1);
		eticket.setUsedNum(0);
		eticket.setCanUseNum(1);
		eticket.setDeadLine(deadLine);
		eticket.setCreateTime(System.currentTimeMillis());
		return eticket;
	}

	/**
	 * Saves one ticket and asserts exactly one row was written, then reloads it by code ID to
	 * obtain the stored ID.
	 */
	private EticketDetail saved(long userId, String orderId, long deadLine) {
		List<EticketDetail> list = Collections.singletonList(newEticket(userId, orderId, deadLine));
		assertEquals(1, eticketDetailService.saveEticketBatch(list));
		return eticketDetailService.findEticketByCodeId(list.get(0).getCodeId());
	}

	public void testPresentAndRevert() {
		long owner = System.nanoTime();
		String orderId = "order-" + System.nanoTime();
		// A deadline of 0 is used for tickets whose expiry plays no part in the test.
		EticketDetail last = saved(owner, orderId, 0L);
		EticketDetail gift = newEticket(owner + 1, null, 0L);
		gift.setIsGift(1);
		gift.setParentId(last.getId());

		// the ticket given away must be marked presented first
		assertEquals(-1, eticketDetailService.updateEticket4Present(gift, last));
		// The caller sets the source ticket's new state and log on the object before calling; the
		// service rejects the present while the source is still usable.
		last.setStatus(EticketStatus.presented.getVal());
		last.setEticketLog("given to " + (owner + 1));
		// A parent ID one past the source's is rejected too, and no child row is written.
		gift.setParentId(last.getId() + 1);
		assertEquals(-1, eticketDetailService.updateEticket4Present(gift, last));
		assertNull(eticketDetailService.findEticketByParentId(last.getId()));

		gift.setParentId(last.getId());
		// Success stores the gift for owner + 1 under the source. It also writes the presented
		// status and the log that were set on the source object.
		assertEquals(1, eticketDetailService.updateEticket4Present(gift, last));
		EticketDetail child = eticketDetailService.findEticketByParentId(last.getId());
		assertEquals(owner + 1, child.getUserId().longValue());
		EticketDetail parent = eticketDetailService.findEticketById(last.getId());
		assertEquals(Integer.valueOf(EticketStatus.presented.getVal()), parent.getStatus());
		assertEquals("given to " + (owner + 1), parent.getEticketLog());

		// undone only when the ticket is set back to usable
		assertEquals(-1, eticketDetailService.updateEticket4RevertPresent(child.getId(), last));
		// The revert is accepted only once the source object carries the usable status again.
		last.setStatus(EticketStatus.casUse.getVal());
		last.setEticketLog("taken back");
		assertEquals(1, eticketDetailService.updateEticket4RevertPresent(child.getId(), last));
		// Undoing deletes the gift row and stores the source's restored status.
		assertNull(eticketDetailService.findEticketById(child.getId()));
		assertEquals(Integer.valueOf(EticketStatus.casUse.getVal()), eticketDetailService.findEticketById(last.getId()).getStatus());
	}

	public void testUniteAndRevert() {
		long owner = System.nanoTime();
		String orderId = "order-" + System.nanoTime();
		EticketDetail first = saved(owner, orderId, 0L);
		EticketDetail second = saved(owner, orderId, 0L);
		// The IDs of the two tickets to be united. The lookup below needs them widened to Long.
		Integer[] parts = new Integer[] { first.getId(), second.getId() };
		EticketDetail united = newEticket(owner, orderId, 0L);
		united.setIsUnite(1);
		united.setGoodsNum(2);

		// The return value is the number of parts, 2. The united ticket receives its generated ID
		// on the object passed in.
		assertEquals(2, eticketDetailService.updateEticket4Unite(united, parts));
		assertTrue(united.getId() > 0);
		for (EticketDetail part : eticketDetailService.findEticketListByIDs(new Long[] { (long) first.getId(), (long) second.getId() })) {
			assertEquals(Integer.valueOf(EticketStatus.united.getVal()), part.getStatus());
		}
		// The order now holds three tickets: the two parts plus the united one.
		assertEquals(3, eticketDetailService.findEticketByOrderIdOrOrderSN(orderId, null).size());

		// Undoing deletes the united ticket and returns both parts to usable, so the owner has
		// exactly two usable tickets.
		assertEquals(2, eticketDetailService.updateEticket4RevertUnite(united.getId(), parts));
		assertNull(eticketDetailService.findEticketById(united.getId()));
		assertEquals(2, eticketDetailService.findEticketByUserIdAndStatus(owner, new Integer[] { EticketStatus.casUse.getVal() }).size());
		// nothing left to undo
		assertEquals(-1, eticketDetailService.updateEticket4RevertUnite(united.getId(), parts));
	}

	public void testVerifyAtShop() throws Exception {
		String clerk = "clerk-" + System.nanoTime();
		// A clerk account for shop 4321 under brand user 7.
		CouponAccount account = new CouponAccount();
		account.setUserName(clerk);
		account.setPassword("secret");
		account.setBrandUserID(7L);
		account.setShopID(4321L);
		couponAccountService.createCouponAccount(account);
		// login returns 1 for a correct password; loginUser returns the account, or null for a
		// wrong password.
		assertEquals(Integer.valueOf(1), couponAccountService.login(clerk, "secret"));
		assertEquals(account.getId(), couponAccountService.loginUser(clerk, "secret").getId());
		assertNull(couponAccountService.loginUser(clerk, "wrong"));

		long owner = System.nanoTime();
		// The gift ticket has an empty order ID and two allowed uses.
		EticketDetail gift = newEticket(owner, "", 0L);
		gift.setIsGift(1);
		gift.setCanUseNum(2);
		eticketDetailService.saveEticketBatch(Collections.singletonList(gift));
		// The account's ID is passed as the shop. The ticket later records 4321, the account's
		// shop ID, rather than the ID passed.
		String shop = account.getId().toString();

		// the ticket is used up on its second verification
		Map<?, ?> result = eticketDetailService.updateEticketForUse(gift.getCodeId(), owner, shop, clerk, null);
		// The result is compared with an Integer 1, so the map must hold an Integer, not a Long.
		assertEquals(1, result.get("result"));
		EticketDetail verified = eticketDetailService.findEticketByCodeId(gift.getCodeId());
		assertEquals(Integer.valueOf(1), verified.getUsedNum());
		assertEquals(Integer.valueOf(EticketStatus.casUse.getVal()), verified.getStatus());
		assertEquals(Integer.valueOf(4321), verified.getShopId());
		// The second verification uses up both allowed uses. The status becomes used, canBalance
		// becomes 1, and the finish time given, 5000, is stored.
		assertEquals(1, eticketDetailService.updateEticketForUse(gift.getCodeId(), owner, shop, clerk, 5000L).get("result"));
		verified = eticketDetailService.findEticketByCodeId(gift.getCodeId());
		assertEquals(Integer.valueOf(EticketStatus.used.getVal()), verified.getStatus());
		assertEquals(Integer.valueOf(1), verified.getCanBalance());
		assertEquals(Long.valueOf(5000L), verified.getFinishTime());
		// A used-up ticket gives -2 and an unknown code ID gives -1.
		assertEquals(-2, eticketDetailService.updateEticketForUse(gift.getCodeId(), owner, shop, clerk, null).get("result"));
		assertEquals(-1, eticketDetailService.updateEticketForUse("no-such-code", owner, shop, clerk, null).get("result"));
	}

	/** Using the last e-ticket of a paid order finishes the order; its promotion has no survey. */
	public void testUsingTheLastTicketFinishesTheOrder() throws Exception {
		// The order is inserted through the DAO as going and fully paid, so verifying its only
		// ticket can finish it.
		long owner = System.nanoTime();
		OrderInfo order = new OrderInfo();
		order.setId(UUID.randomUUID().toString());
		order.setUserID(owner);
		order.setChannelID(0);
		order.setOrderStatus(OrderInfo.ORDER_STATUS_GOING);
		order.setPayStatus(OrderInfo.PAY_STATUS_FULL_SUCCESS);
		orderInfoDAO.insertOrderInfo(order);
		EticketDetail ticket = saved(owner, order.getId(), 0L);
		assertEquals(1, eticketDetailService.updateEticketForUse(ticket.getCodeId(), owner, "0", "clerk", null).get("result"));
		// the order is finished on a thread of its own
		for (int i = 0; i < 100 && !OrderInfo.ORDER_STATUS_FINISH.equals(orderInfoDAO.findOrderInfoByID(order.getId()).getOrderStatus()); i++) {
			Thread.sleep(100);
		}
		assertEquals(OrderInfo.ORDER_STATUS_FINISH, orderInfoDAO.findOrderInfoByID(order.getId()).getOrderStatus());
	}

	public void testLookupsByState() throws Exception {
		long owner = System.nanoTime();
		String orderId = "order-" + System.nanoTime();
		long now = System.currentTimeMillis();
		// Deadlines one day ahead, thirty days ahead and one day back, plus one ticket with
		// deadline 0.
		EticketDetail soon = saved(owner, orderId, now + DAY);
		saved(owner, orderId, now + 30 * DAY);
		saved(owner, orderId, now - DAY);
		EticketDetail used = saved(owner, orderId, 0L);

		// state 2 usable, 3 used, 4 expired, 5 expiring within the given days
		assertEquals(3, eticketDetailService.findEticketsList(owner, orderId, null, null, null, 2, 0).size());
		// With 3 days given, only the ticket due in one day is expiring; the one due in thirty
		// days is not.
		List<EticketDetail> expiring = eticketDetailService.findEticketsList(owner, orderId, null, null, null, 5, 3);
		assertEquals(1, expiring.size());
		assertEquals(soon.getId(), expiring.get(0).getId());
		// With no order ID, state 4 still finds only this owner's one expired ticket.
		assertEquals(1, eticketDetailService.findEticketsList(owner, null, null, null, null, 4, 0).size());
		// The ticket is marked used through a plain update, then found again by state 3 through
		// the ID list.
		used.setStatus(EticketStatus.used.getVal());
		used.setUsedNum(1);
		eticketDetailService.updateEticketDetail(used);
		assertEquals(1, eticketDetailService.findEticketsList(owner, null, null, null, new Long[] { (long) used.getId() }, 3, 0).size());

		// State 5 with 0 days throws IllegalArgumentException.
		try {
			eticketDetailService.findEticketsList(owner, null, null, null, null, 5, 0);
			fail("state 5 needs a number of days");
		} catch (IllegalArgumentException expected) {
		}
		// A blank order ID with no serial throws as well, so whitespace alone counts as missing.
		try {
			eticketDetailService.findEticketByOrderIdOrOrderSN(" ", null);
			fail("an order id or serial number is needed");
		} catch (IllegalArgumentException expected) {
		}
	}
}
