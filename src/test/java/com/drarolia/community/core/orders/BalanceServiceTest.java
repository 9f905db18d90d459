/*
 * Builds balance details with explicit finish times and amounts, then checks what creating a
 * brand's balance for a date does. It gathers that date's details, sums their amounts and stamps
 * them with the balance number. Removing a detail lowers the balance's sums, and deleting the
 * balance removes its stamped details. The second test stores a returned order and runs the
 * balance detail auto task, which books a finished, not yet booked return as a returned-order
 * detail and sets its balance flag so later runs skip it. Brand ids come from
 * OrderInfoServiceTest.newUserID, and counts are filtered by brand so rows from other runs do not
 * interfere.
 */
package com.drarolia.community.core.orders;

import java.util.List;
import java.util.UUID;

import com.drarolia.community.core.CommunityTestCase;
import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.entity.Balance;
import com.drarolia.community.core.entity.BalanceDetail;
import com.drarolia.community.core.entity.ReturnedOrder;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.BalanceDetailService;
import com.drarolia.community.core.service.BalanceService;
import com.drarolia.community.core.service.ReturnedOrderService;

/**
 * A brand's balance for a day, made from its balance details, and the details that the settlement
 * task makes from finished returned orders.
 */
public class BalanceServiceTest extends CommunityTestCase {

	private BalanceService balanceService;
	private BalanceDetailService balanceDetailService;
	private ReturnedOrderService returnedOrderService;

	public void setBalanceService(BalanceService balanceService) {
		this.balanceService = balanceService;
	}

	public void setBalanceDetailService(BalanceDetailService balanceDetailService) {
		this.balanceDetailService = balanceDetailService;
	}

	public void setReturnedOrderService(ReturnedOrderService returnedOrderService) {
		this.returnedOrderService = returnedOrderService;
	}

	/**
	 * Stores an order-info detail for the brand, whose brand user id is brandID + 1 here just as
	 * on the balances below; Util.getTimestamp parses the finish time, and a random UUID gives
	 * each detail its own id.
	 */
	private BalanceDetail detail(long brandID, String finished, double supply, double sell, double commission) throws Exception {
		BalanceDetail detail = new BalanceDetail();
		detail.setId(UUID.randomUUID().toString());
		detail.setOrderType(BalanceDetail.ORDER_TYPE_ORDERINFO);
		detail.setBrandID(brandID);
		detail.setBrandUserID(brandID + 1);
		detail.setOrderFinishTime(Util.getTimestamp(finished));
		detail.setSupplyAmount(supply);
		detail.setSellAmount(sell);
		detail.setCommissionAmount(commission);
		detail.setCreateTime(System.currentTimeMillis());
		return balanceDetailService.createBalanceDetail(detail);
	}

	/**
	 * Returns a condition that filters details by brand only; callers add a balance number, sort
	 * or limit to it.
	 */
	private BalanceDetail detailsOfBrand(long brandID) {
		BalanceDetail condition = new BalanceDetail();
		condition.setBrandID(brandID);
		return condition;
	}

	public void testBalanceOfADay() throws Exception {
		long brandID = OrderInfoServiceTest.newUserID();
		// Two details finish on 2020-03-04 and one on the next day, so only the first two belong
		// in the 2020-03-04 balance.
		BalanceDetail first = detail(brandID, "2020-03-04 09:00:00", 8d, 10d, 2d);
		BalanceDetail second = detail(brandID, "2020-03-04 23:00:00", 4.5d, 5d, 0.5d);
		BalanceDetail nextDay = detail(brandID, "2020-03-05 01:00:00", 1d, 1d, 0d);

		Balance balance = new Balance();
		balance.setBrandID(brandID);
		balance.setBrandUserID(brandID + 1);
		// A balance with no date is rejected with CommunityException before anything is summed.
		try {
			balanceService.createBalance(balance);
			fail("a balance without its date is made");
		} catch (CommunityException expected) {
		}
		balance.setBalanceDate("2020-03-04");
		Balance created = balanceService.createBalance(balance);
		// The balance number is the brand id from its fifth character on, followed by the date
		// digits: brand 1234567890 gives 567890 + 20200304 = 56789020200304.
		String balanceNo = String.valueOf(brandID).substring(4) + "20200304";
		assertEquals(balanceNo, created.getBalanceNo());
		Balance read = balanceService.findBalanceByID(created.getId());
		// These are sums over that day's two details: supply 8 + 4.5 = 12.5 and sell 10 + 5 = 15.
		// Balance 2 + 0.5 = 2.5 equals the commissions, and here it also equals sell minus supply.
		assertEquals(12.5d, read.getSupplyAmount());
		assertEquals(15d, read.getSellAmount());
		assertEquals(2.5d, read.getBalanceAmount());
		assertEquals(Balance.STATUS_UNTREATED, read.getStatus());
		// The day's details get the balance number, while the next day's detail keeps a null one.
		assertEquals(balanceNo, balanceDetailService.findBalanceDetailByID(second.getId()).getBalanceNo());
		assertNull(balanceDetailService.findBalanceDetailByID(nextDay.getId()).getBalanceNo());
		// the same brand and day give the balance made before
		Balance again = new Balance();
		again.setBrandID(brandID);
		again.setBrandUserID(brandID + 1);
		again.setBalanceDate("2020-03-04");
		// Creating again for the same brand and date returns the first balance's id instead of a
		// second balance.
		assertEquals(created.getId(), balanceService.createBalance(again).getId());

		Balance ofBrand = new Balance();
		ofBrand.setBrandID(brandID);
		ofBrand.setLimit(10);
		assertEquals(1, balanceService.findBalanceListByCondition(ofBrand).size());
		assertEquals(Integer.valueOf(1), balanceService.findBalanceCountByCondition(ofBrand));
		BalanceDetail inBalance = detailsOfBrand(brandID);
		inBalance.setBalanceNo(balanceNo);
		// Two details carry the balance number; sorted by finish time ascending with limit 1, the
		// 09:00 detail comes first.
		assertEquals(Integer.valueOf(2), balanceDetailService.findBalanceDetailCountByCondition(inBalance));
		inBalance.setOrderBy("orderFinishTime");
		inBalance.setAscOrDesc("ASC");
		inBalance.setLimit(1);
		assertEquals(first.getId(), balanceDetailService.findBalanceDetailListByCondition(inBalance).get(0).getId());

		// a removed detail is taken out of its balance's amounts
		BalanceDetail removed = new BalanceDetail();
		removed.setId(first.getId());
		// Removal takes a detail that holds only its id.
		balanceDetailService.removeBalanceDetailByIds(removed);
		assertNull(balanceDetailService.findBalanceDetailByID(first.getId()));
		read = balanceService.findBalanceByID(created.getId());
		// Only the 23:00 detail is left in the balance, giving supply 4.5, sell 5 and balance 0.5.
		assertEquals(4.5d, read.getSupplyAmount());
		assertEquals(5d, read.getSellAmount());
		assertEquals(0.5d, read.getBalanceAmount());

		read.setStatus(1);
		balanceService.updateBalance(read);
		assertEquals(Integer.valueOf(1), balanceService.findBalanceByBalanceNo(balanceNo).getStatus());
		// the balance goes with its details; details of other days stay
		balanceService.deleteBalanceByID(created.getId());
		assertNull(balanceService.findBalanceByID(created.getId()));
		assertNull(balanceDetailService.findBalanceDetailByID(second.getId()));
		// Of the brand's three details, the first was removed and the second went with its
		// balance, so only the next-day detail is counted.
		assertEquals(Integer.valueOf(1), balanceDetailService.findBalanceDetailCountByCondition(detailsOfBrand(brandID)));
	}

	public void testTaskBooksFinishedReturnedOrders() throws Exception {
		long brandID = OrderInfoServiceTest.newUserID();
		// The return starts unbooked, with balance flag 0 and finish time 0, and the first task
		// run below does not book it.
		ReturnedOrder returned = new ReturnedOrder();
		returned.setOrderID("order" + brandID);
		returned.setOrderSN("sn" + brandID);
		returned.setOrderGoodsID(brandID);
		returned.setBrandID(brandID);
		returned.setBrandUserID(brandID + 1);
		returned.setGoodsID(brandID);
		returned.setGoodsName("returned" + brandID);
		returned.setNum(1);
		returned.setSellAmount(10d);
		// A supply amount with five decimals shows the rounding done when the return is booked.
		returned.setSupplyAmount(8.33333d);
		returned.setBalanceFlag(0);
		returned.setCreateTime(System.currentTimeMillis());
		returned.setFinishTime(0L);
		returnedOrderService.createReturnedOrder(returned);

		ReturnedOrder ofBrand = new ReturnedOrder();
		ofBrand.setBrandID(brandID);
		ofBrand.setLimit(10);
		assertEquals(returned.getId(), returnedOrderService.getReturnedOrderListByUnion(ofBrand).get(0).getId());
		assertEquals(Integer.valueOf(1), returnedOrderService.getReturnedOrderListByUnionCount(ofBrand));

		// an unfinished return is not booked
		balanceDetailService.createBalanceDetailFromAutoTask();
		// The task runs over every stored return, so the count is filtered by this brand.
		assertEquals(Integer.valueOf(0), balanceDetailService.findBalanceDetailCountByCondition(detailsOfBrand(brandID)));

		returned.setFinishTime(System.currentTimeMillis());
		returnedOrderService.updateReturnedOrder(returned);
		assertEquals(returned.getFinishTime(), returnedOrderService.findReturnedOrderByID(returned.getId()).getFinishTime());
		// With a finish time set and the flag still 0, the same task now books the return.
		balanceDetailService.createBalanceDetailFromAutoTask();
		List<BalanceDetail> booked = balanceDetailService.findBalanceDetailListByCondition(detailsOfBrand(brandID));
		assertEquals(1, booked.size());
		BalanceDetail detail = booked.get(0);
		assertEquals(BalanceDetail.ORDER_TYPE_RETURNEDORDER, detail.getOrderType());
		assertEquals("sn" + brandID, detail.getOrderSN());
		assertEquals(Long.valueOf(brandID), detail.getOrderGoodsID());
		// Supply 8.33333 is booked as 8.333, and the commission of 1.667 matches 10 − 8.333; it is
		// compared within 1e-7 to absorb floating point error.
		assertEquals(8.333d, detail.getSupplyAmount());
		assertEquals(10d, detail.getSellAmount());
		assertEquals(1.667d, detail.getCommissionAmount(), 0.0000001d);
		assertEquals(returned.getFinishTime(), detail.getOrderFinishTime());
		// booked once only
		assertEquals(Integer.valueOf(1), returnedOrderService.findReturnedOrderByID(returned.getId()).getBalanceFlag());
		// A further run finds balance flag 1 and adds nothing, so the brand still has one detail.
		balanceDetailService.createBalanceDetailFromAutoTask();
		assertEquals(Integer.valueOf(1), balanceDetailService.findBalanceDetailCountByCondition(detailsOfBrand(brandID)));
	}
}
