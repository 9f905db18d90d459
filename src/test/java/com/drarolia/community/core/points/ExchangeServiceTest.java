/*
 * Checks the exchange services against storage that may already hold rows. Totals are compared
 * with counts taken before the test adds anything, and filtered counts use keys made for this run.
 * Items are filtered by type1, type2 and status, where null leaves that field unfiltered. Item
 * records are filtered by user and complete status, and goods records by user and goods id. Each
 * part also runs create, update of the same object, read by id and remove by id, and a read after
 * removal is expected to give null.
 */
package com.drarolia.community.core.points;

import java.util.List;

import com.drarolia.community.core.entity.ExchangeItem;
import com.drarolia.community.core.entity.ExchangeItemRecord;
import com.drarolia.community.core.entity.ExchangeRecord;
import com.drarolia.community.core.service.ExchangeItemRecordService;
import com.drarolia.community.core.service.ExchangeItemService;
import com.drarolia.community.core.service.ExchangeRecordService;

/**
 * Exchange: the items on offer by their two types and status (ExchangeItemService), what users
 * exchanged and whether it is done (ExchangeItemRecordService), and how often a user exchanged a
 * goods item (ExchangeRecordService).
 */
public class ExchangeServiceTest extends PointsTestCase {

	private ExchangeItemService exchangeItemService;
	private ExchangeItemRecordService exchangeItemRecordService;
	private ExchangeRecordService exchangeRecordService;

	public void setExchangeItemService(ExchangeItemService exchangeItemService) {
		this.exchangeItemService = exchangeItemService;
	}

	public void setExchangeItemRecordService(ExchangeItemRecordService exchangeItemRecordService) {
		this.exchangeItemRecordService = exchangeItemRecordService;
	}

	public void setExchangeRecordService(ExchangeRecordService exchangeRecordService) {
		this.exchangeRecordService = exchangeRecordService;
	}

	/**
	 * Only the two types and the status are set; the test uses the returned item's id.
	 */
	private ExchangeItem item(int type1, int type2, int status) throws Exception {
		ExchangeItem i = new ExchangeItem();
		i.setItemType1(type1);
		i.setItemType2(type2);
		i.setStatus(status);
		return exchangeItemService.createExchangeItem(i);
	}

	public void testExchangeItemJob() throws Exception {
		// A type1 taken from the nano clock, kept in int range by the modulus, makes it unlikely
		// that other items share it, so the filtered counts below can be exact.
		int type1 = (int) (System.nanoTime() % 1000000000L);
		// The total is taken before adding items, because others may already be stored.
		int all = exchangeItemService.findAllCount();
		ExchangeItem first = item(type1, 1, 0);
		assertNotNull(first.getId());
		assertEquals(type1, exchangeItemService.findExchangeItemByID(first.getId()).getItemType1().intValue());

		first.setStatus(1);
		exchangeItemService.updateExchangeItem(first);
		assertEquals(1, exchangeItemService.findExchangeItemByID(first.getId()).getStatus().intValue());

		ExchangeItem second = item(type1, 2, 1);
		item(type1, 2, 0);
		assertEquals(all + 3, exchangeItemService.findAllCount().intValue());
		List<ExchangeItem> newest = exchangeItemService.findAll("id", "DESC", 0, 2);
		assertEquals(2, newest.size());
		// A null type2 covers both types. Status 1 matches first, which was updated to 1, and
		// second, but not the third item. Ascending id order gives first.
		List<ExchangeItem> online = exchangeItemService.findExchangeItemByItemType1ItemType2StatusPage(type1, null, 1, "id", "ASC", 0, 10);
		assertEquals(2, online.size());
		assertEquals(first.getId(), online.get(0).getId());
		assertEquals(second.getId(), exchangeItemService.findExchangeItemByItemType1ItemType2StatusPage(type1, null, 1, "id", "DESC", 0, 1).get(0).getId());
		// The three filters narrow step by step: type1 alone gives three items, adding type2 2
		// gives two, and adding status 0 gives one.
		assertEquals(3, exchangeItemService.findExchangeItemByItemType1ItemType2StatusCount(type1, null, null).intValue());
		assertEquals(2, exchangeItemService.findExchangeItemByItemType1ItemType2StatusCount(type1, 2, null).intValue());
		assertEquals(1, exchangeItemService.findExchangeItemByItemType1ItemType2StatusCount(type1, 2, 0).intValue());

		exchangeItemService.removeExchangeItemByID(first.getId());
		assertNull(exchangeItemService.findExchangeItemByID(first.getId()));
		assertEquals(2, exchangeItemService.findExchangeItemByItemType1ItemType2StatusCount(type1, null, null).intValue());
	}

	/** A user's exchanges, by whether they are complete; and the count of a user's exchanges of a goods item. */
	public void testWhatUsersExchange() throws Exception {
		long user = newID();
		// The total is taken before adding, as for items.
		int all = exchangeItemRecordService.findAllCount();
		ExchangeItemRecord open = new ExchangeItemRecord();
		open.setUserID(user);
		open.setCompleteStatus(0);
		exchangeItemRecordService.createExchangeItemRecord(open);
		ExchangeItemRecord done = new ExchangeItemRecord();
		done.setUserID(user);
		done.setCompleteStatus(0);
		exchangeItemRecordService.createExchangeItemRecord(done);
		// Both records are made with status 0, and done is switched to 1 through update.
		done.setCompleteStatus(1);
		exchangeItemRecordService.updateExchangeItemRecord(done);
		assertEquals(1, exchangeItemRecordService.findExchangeItemRecordByID(done.getId()).getCompleteStatus().intValue());
		assertEquals(all + 2, exchangeItemRecordService.findAllCount().intValue());
		// done was made last, and the test expects ids to grow with creation, so it comes first in
		// id DESC order.
		assertEquals(done.getId(), exchangeItemRecordService.findAll("id", "DESC", 0, 1).get(0).getId());

		assertEquals(2, exchangeItemRecordService.findExchangeItemRecordByUserIDCompleteStatusCount(user, null).intValue());
		// Status 0 for this user gives only open.
		List<ExchangeItemRecord> pending = exchangeItemRecordService.findExchangeItemRecordByUserIDCompleteStatusPage(user, 0, "id", "ASC", 0, 10);
		assertEquals(1, pending.size());
		assertEquals(open.getId(), pending.get(0).getId());
		exchangeItemRecordService.removeExchangeItemRecordByID(open.getId());
		assertNull(exchangeItemRecordService.findExchangeItemRecordByID(open.getId()));
		// With open removed and done complete, no incomplete record remains for the user.
		assertEquals(0, exchangeItemRecordService.findExchangeItemRecordByUserIDCompleteStatusCount(user, 0).intValue());

		ExchangeRecord tea = new ExchangeRecord();
		tea.setUserID(user);
		tea.setGoodsID(11L);
		exchangeRecordService.createExchangeRecord(tea);
		ExchangeRecord again = new ExchangeRecord();
		again.setUserID(user);
		again.setGoodsID(12L);
		exchangeRecordService.createExchangeRecord(again);
		// again is moved from goods 12 to goods 11 by update, so goods 11 counts two records and
		// goods 12 none.
		again.setGoodsID(11L);
		exchangeRecordService.updateExchangeRecord(again);
		assertEquals(11L, exchangeRecordService.findExchangeRecordByID(again.getId()).getGoodsID().longValue());
		assertEquals(2, exchangeRecordService.findExchangeRecordByUserIDGoodsIDCount(user, 11L).intValue());
		assertEquals(0, exchangeRecordService.findExchangeRecordByUserIDGoodsIDCount(user, 12L).intValue());
		exchangeRecordService.removeExchangeRecordByID(tea.getId());
		// After tea is removed, the user's count across all goods is 1.
		assertEquals(1, exchangeRecordService.findExchangeRecordByUserIDCount(user).intValue());
	}
}
