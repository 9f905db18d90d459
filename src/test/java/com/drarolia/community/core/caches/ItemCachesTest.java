/*
 * Checks the read caches in front of CouponDAO, GoodsDAO, PaidSurveyDAO and StatusCountDAO. It
 * changes rows through the jdbc template, which goes around the DAOs. A read that still returns
 * the old value proves it came from the cache, and one that returns the new value proves the entry
 * was evicted or never made. Each test follows the same order: insert, read once to fill the
 * cache, change the row, read again, update through the DAO, change the row again, read, then
 * delete. Ids and names carry System.nanoTime() so that runs do not share rows.
 */
package com.drarolia.community.core.caches;

import java.util.Arrays;

import com.drarolia.community.core.dao.CouponDAO;
import com.drarolia.community.core.dao.GoodsDAO;
import com.drarolia.community.core.dao.PaidSurveyDAO;
import com.drarolia.community.core.dao.StatusCountDAO;
import com.drarolia.community.core.entity.Coupon;
import com.drarolia.community.core.entity.Goods;
import com.drarolia.community.core.entity.PaidSurvey;
import com.drarolia.community.core.entity.StatusCount;

/**
 * couponCache, goodsCache, paidSurveyCache and statusCountCache: read through by id, replaced by
 * the updates, evicted by the deletes, and the branches of each intercept.
 */
public class ItemCachesTest extends CachesTestCase {

	private CouponDAO couponDAO;
	private GoodsDAO goodsDAO;
	private PaidSurveyDAO paidSurveyDAO;
	private StatusCountDAO statusCountDAO;

	public void setCouponDAO(CouponDAO couponDAO) {
		this.couponDAO = couponDAO;
	}

	public void setGoodsDAO(GoodsDAO goodsDAO) {
		this.goodsDAO = goodsDAO;
	}

	public void setPaidSurveyDAO(PaidSurveyDAO paidSurveyDAO) {
		this.paidSurveyDAO = paidSurveyDAO;
	}

	public void setStatusCountDAO(StatusCountDAO statusCountDAO) {
		this.statusCountDAO = statusCountDAO;
	}

	public void testCouponCache() throws Exception {
		long n = System.nanoTime();
		Coupon coupon = new Coupon();
		coupon.setName("coupon-" + n);
		coupon.setCreateUserID(n);
		Long id = couponDAO.insertCoupon(coupon).getId();

		// This first read loads the coupon into the cache; without it the next read would reach
		// the changed row.
		couponDAO.findCouponByID(id);
		jdbc.update("UPDATE coupon SET name = ? WHERE id = ?", "behind-" + n, id);
		assertEquals("coupon-" + n, couponDAO.findCouponByID(id).getName());

		Coupon changed = new Coupon();
		changed.setId(id);
		changed.setName("updated-" + n);
		changed.setCreateUserID(n);
		// The update puts its value into the cache, so the jdbc change after it stays hidden.
		couponDAO.updateCoupon(changed);
		jdbc.update("UPDATE coupon SET name = ? WHERE id = ?", "behind-" + n, id);
		assertEquals("updated-" + n, couponDAO.findCouponByID(id).getName());

		couponDAO.deleteCouponByID(id);
		assertNull(couponDAO.findCouponByID(id));
		// After the delete, a row inserted straight into the table with the same id is read fresh,
		// so the delete left no entry behind.
		jdbc.update("INSERT INTO coupon (id, name, createUserID) VALUES (?, ?, ?)", id, "again-" + n, n);
		assertEquals("again-" + n, couponDAO.findCouponByID(id).getName());
	}

	public void testGoodsCache() throws Exception {
		long n = System.nanoTime();
		Goods goods = new Goods();
		goods.setParentId(0L);
		goods.setName("goods-" + n);
		goods.setCatID("01");
		goods.setBrandID(n);
		Long id = goodsDAO.insertGoods(goods).getId();

		goodsDAO.findAnyGoodsByID(id);
		jdbc.update("UPDATE goods SET name = ? WHERE id = ?", "behind-" + n, id);
		assertEquals("goods-" + n, goodsDAO.findAnyGoodsByID(id).getName());

		Goods changed = new Goods();
		changed.setId(id);
		changed.setName("updated-" + n);
		changed.setCatID("01");
		// With an id present, updateGoods returns its own argument.
		assertSame(changed, goodsDAO.updateGoods(changed));
		jdbc.update("UPDATE goods SET name = ? WHERE id = ?", "behind-" + n, id);
		assertEquals("updated-" + n, goodsDAO.findAnyGoodsByID(id).getName());
		// goods without an id never reach the DAO: null comes back and the cache is as it was
		Goods unsaved = new Goods();
		unsaved.setName("unsaved-" + n);
		// Null comes back and the cached name is still "updated-n", so the unsaved goods changed
		// nothing.
		assertNull(goodsDAO.updateGoods(unsaved));
		assertEquals("updated-" + n, goodsDAO.findAnyGoodsByID(id).getName());

		// a changed exchange count evicts
		goodsDAO.updateGoodsExchangeNum(id, 3);
		// The exchange count of 3 is read from the row, so the entry was dropped.
		assertEquals(Integer.valueOf(3), goodsDAO.findAnyGoodsByID(id).getExchangeNum());

		// the batch evicts each goods of its list; a null list skips the DAO, which would fail on it
		Goods recategorised = new Goods();
		recategorised.setId(id);
		recategorised.setCatID("02");
		goodsDAO.updateGoodsCatIDBrandCateIDBatch(Arrays.asList(recategorised));
		assertEquals("02", goodsDAO.findAnyGoodsByID(id).getCatID());
		// A null list returns without an exception.
		goodsDAO.updateGoodsCatIDBrandCateIDBatch(null);

		goodsDAO.deleteGoodsByID(id);
		assertNull(goodsDAO.findAnyGoodsByID(id));
	}

	public void testPaidSurveyCache() throws Exception {
		// Survey ids are strings, so a prefix plus nanoTime keeps them unique.
		String id = "cached-" + System.nanoTime();
		PaidSurvey survey = new PaidSurvey();
		survey.setId(id);
		survey.setTitle("survey " + id);
		// a missing survey is not cached
		assertNull(paidSurveyDAO.findPaidSurveyByID(id));
		paidSurveyDAO.insertPaidSurvey(survey);

		assertEquals("survey " + id, paidSurveyDAO.findPaidSurveyByID(id).getTitle());
		jdbc.update("UPDATE paidsurvey SET title = ? WHERE id = ?", "behind", id);
		// The read just before the change cached the survey, so the row's new title is hidden.
		assertEquals("survey " + id, paidSurveyDAO.findPaidSurveyByID(id).getTitle());

		PaidSurvey changed = new PaidSurvey();
		changed.setId(id);
		changed.setTitle("updated " + id);
		paidSurveyDAO.updatePaidSurvey(changed);
		jdbc.update("UPDATE paidsurvey SET title = ? WHERE id = ?", "behind", id);
		assertEquals("updated " + id, paidSurveyDAO.findPaidSurveyByID(id).getTitle());

		paidSurveyDAO.deletePaidSurveyByID(id);
		assertNull(paidSurveyDAO.findPaidSurveyByID(id));
	}

	public void testStatusCountCache() throws Exception {
		long n = System.nanoTime();
		// The status id doubles as the count's row id; owner is the count's user and stranger is
		// any other user.
		Long owner = n, stranger = n + 1, statusID = n;
		// an insert caches its argument under the status id
		StatusCount count = new StatusCount();
		count.setId(statusID);
		count.setUserID(owner);
		count.setCommentsNum(1);
		statusCountDAO.insertStatusCount(count);
		jdbc.update("UPDATE statuscount SET commentsNum = 5 WHERE id = ?", statusID);
		// Every lookup here passes 0 first. The 1 from the insert hides the 5 in the row.
		assertEquals(Integer.valueOf(1), statusCountDAO.findStatusCountByID(0, statusID).getCommentsNum());

		// a cached count goes to its own user only; another user gets nothing
		assertEquals(Integer.valueOf(1), statusCountDAO.findStatusCountByIDUserID(0, statusID, owner).getCommentsNum());
		assertNull(statusCountDAO.findStatusCountByIDUserID(0, statusID, stranger));

		StatusCount changed = new StatusCount();
		changed.setId(statusID);
		changed.setUserID(owner);
		changed.setCommentsNum(2);
		statusCountDAO.updateStatusCount(changed);
		jdbc.update("UPDATE statuscount SET commentsNum = 5 WHERE id = ?", statusID);
		// The update's 2 replaces the cached 1 and hides the row's 5.
		assertEquals(Integer.valueOf(2), statusCountDAO.findStatusCountByID(0, statusID).getCommentsNum());

		statusCountDAO.deleteStatusCountByID(0, statusID);
		assertNull(statusCountDAO.findStatusCountByID(0, statusID));

		// on a miss: another user's null is not cached, the owner's read is, and serves plain reads by id
		Long otherStatusID = n + 2;
		jdbc.update("INSERT INTO statuscount (id, userID, commentsNum) VALUES (?, ?, 7)", otherStatusID, owner);
		assertNull(statusCountDAO.findStatusCountByIDUserID(0, otherStatusID, stranger));
		// The owner's miss reads 7 from the row and caches it.
		assertEquals(Integer.valueOf(7), statusCountDAO.findStatusCountByIDUserID(0, otherStatusID, owner).getCommentsNum());
		jdbc.update("UPDATE statuscount SET commentsNum = 8 WHERE id = ?", otherStatusID);
		// The plain read by id returns the cached 7, not the row's 8.
		assertEquals(Integer.valueOf(7), statusCountDAO.findStatusCountByID(0, otherStatusID).getCommentsNum());

		// an insert without an id caches nothing
		StatusCount unkeyed = new StatusCount();
		unkeyed.setUserID(stranger);
		unkeyed.setCommentsNum(3);
		statusCountDAO.insertStatusCount(unkeyed);
		// The database assigned this id, and it is fetched by the stranger's user id, which owns
		// only this row.
		Long unkeyedID = jdbc.queryForObject("SELECT id FROM statuscount WHERE userID = ?", Long.class, stranger);
		jdbc.update("UPDATE statuscount SET commentsNum = 4 WHERE id = ?", unkeyedID);
		// The 4 comes from the row, so the insert left no entry under this id.
		assertEquals(Integer.valueOf(4), statusCountDAO.findStatusCountByID(0, unkeyedID).getCommentsNum());
	}
}
