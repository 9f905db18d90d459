/*
 * Integration tests for goods comments through GoodsCommentService, with the goods' counters read
 * back through GoodsService. Each test creates goods owned by an id taken from System.nanoTime and
 * writes the buyer's pending comment directly through GoodsCommentDAO. It then drives the service:
 * writing, replying, turning overdue comments into automatic ones, deleting and reading
 * statistics. The order goods id, buyer and owner ids derived from the same nanoTime value keep
 * every test's rows apart from the others.
 */
package com.drarolia.community.core.goods;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.drarolia.community.core.CommunityTestCase;
import com.drarolia.community.core.bo.GoodsCommentBo;
import com.drarolia.community.core.dao.GoodsCommentDAO;
import com.drarolia.community.core.entity.Goods;
import com.drarolia.community.core.entity.GoodsComment;
import com.drarolia.community.core.service.GoodsCommentService;
import com.drarolia.community.core.service.GoodsService;
import com.drarolia.community.core.vo.BaseQueryVo;

/**
 * Goods comments through GoodsCommentService: a buyer comments once on the goods of an e-ticket he used,
 * the brand replies once, comments left unwritten turn into good ones after 15 days, and the goods keep
 * their comment counts.
 */
public class GoodsCommentServiceTest extends CommunityTestCase {

	/**
	 * Milliseconds in a day, 86,400,000. It is used to place e-ticket use 16 days and 14 days
	 * back, on either side of the 15-day limit.
	 */
	private static final long DAY = 24L * 3600 * 1000;

	private GoodsCommentService goodsCommentService;
	private GoodsService goodsService;
	private GoodsCommentDAO goodsCommentDAO;

	public void setGoodsCommentService(GoodsCommentService goodsCommentService) {
		this.goodsCommentService = goodsCommentService;
	}

	public void setGoodsService(GoodsService goodsService) {
		this.goodsService = goodsService;
	}

	public void setGoodsCommentDAO(GoodsCommentDAO goodsCommentDAO) {
		this.goodsCommentDAO = goodsCommentDAO;
	}

	/**
	 * The comment waiting to be written that using an e-ticket leaves (EticketDetailService writes it so,
	 * with the buyer's id as its text); returns it as the buyer reads it.
	 */
	private GoodsComment usedEticket(Goods goods, long orderGoodsID, long userID, long useTime) {
		// The text holds the buyer's id, and the comment is read back by order goods id as a
		// string plus that buyer id. Reading it back returns the stored fields, such as
		// commentFlag 0 for an unwritten comment. The order id "order " + orderGoodsID is checked
		// when a reply copies it.
		GoodsComment c = new GoodsComment();
		c.setId(UUID.randomUUID().toString());
		c.setGoodsId(goods.getId());
		c.setOrderGoodsId(orderGoodsID);
		c.setOrderId("order " + orderGoodsID);
		c.setBrandUserId(goods.getCreateUserID());
		c.setComment("" + userID);
		c.setUseEticketTime(useTime);
		c.setCreateTime(useTime);
		goodsCommentDAO.simpleInsert(c);
		return goodsCommentService.findByOrderGoodsIdUserId("" + orderGoodsID, userID);
	}

	/**
	 * Changes the given object and returns it. Level 0 gets mark 5 and counts as a good comment in
	 * the goods' counters; any other level gets mark 1.
	 */
	private GoodsComment write(GoodsComment c, String text, int level) {
		c.setComment(text);
		c.setCommentLevel(level);
		c.setMark(level == 0 ? 5 : 1);
		c.setCreateTime(System.currentTimeMillis());
		goodsCommentService.handleGoodsComment(c);
		return c;
	}

	/**
	 * The goods owner becomes the comments' brand user id through the goods' createUserID.
	 */
	private Goods goods(long owner) throws Exception {
		return goodsService.createGoods(GoodsServiceTest.goods("commented " + owner, owner));
	}

	public void testCommentJob() throws Exception {
		// One nanoTime value gives the goods owner and order goods id (t) and the buyer (t + 1).
		long t = System.nanoTime();
		Goods goods = goods(t);
		GoodsComment c = usedEticket(goods, t, t + 1, System.currentTimeMillis());
		assertEquals(0, c.getCommentFlag());

		write(c, "fresh tea", 0);
		GoodsComment read = goodsCommentService.findGoodsCommentById(c.getId());
		assertEquals("fresh tea", read.getComment());
		// Flag 1 marks a comment the buyer wrote; it adds one to the comment count and, at level
		// 0, one to the good count.
		assertEquals(1, read.getCommentFlag());
		assertEquals(Integer.valueOf(1), goodsService.findAnyGoodsByID(goods.getId()).getCommentCount());
		assertEquals(Integer.valueOf(1), goodsService.findAnyGoodsByID(goods.getId()).getGoodCommentCount());
		// written once: a second time changes nothing and counts nothing
		write(c, "changed", 2);
		assertEquals("fresh tea", goodsCommentService.findGoodsCommentById(c.getId()).getComment());
		assertEquals(Integer.valueOf(1), goodsService.findAnyGoodsByID(goods.getId()).getCommentCount());

		// One row was updated, and the agree count goes from 0 to 1.
		assertEquals(1, goodsCommentService.updateGoodsCommentAgree(c.getId()));
		assertEquals(1, goodsCommentService.findGoodsCommentById(c.getId()).getAgree());

		BaseQueryVo query = new BaseQueryVo();
		query.getParameters().put("goodsId", goods.getId());
		query.setOffset(0);
		query.setLimit(10);
		assertEquals(1, goodsCommentService.findGoodsCommentByCount(query));
		GoodsCommentBo page = goodsCommentService.findGoodsCommentByPage(query);
		assertEquals(goods.getId(), page.getGoods().getId());
		assertEquals(1, page.getGoodsCommentList().size());
		assertEquals("fresh tea", page.getGoodsCommentList().get(0).getComment());

		// Deleting removes the comment and takes both counters back to 0. A second delete finds
		// nothing and returns 0.
		assertEquals(1, goodsCommentService.deleteGoodsCommentById(c.getId()));
		assertNull(goodsCommentService.findGoodsCommentById(c.getId()));
		assertEquals(Integer.valueOf(0), goodsService.findAnyGoodsByID(goods.getId()).getCommentCount());
		assertEquals(Integer.valueOf(0), goodsService.findAnyGoodsByID(goods.getId()).getGoodCommentCount());
		assertEquals(0, goodsCommentService.deleteGoodsCommentById(c.getId()));
	}

	/** The brand replies once; the reply shows under the comment and goes with it. */
	public void testBrandRepliesOnce() throws Exception {
		long t = System.nanoTime();
		Goods goods = goods(t);
		GoodsComment c = write(usedEticket(goods, t, t + 1, System.currentTimeMillis()), "too sweet", 2);

		// The reply sets only the parent, the users and the text. The goods id and order id are
		// filled in from the parent comment.
		GoodsComment reply = new GoodsComment();
		reply.setParentId(c.getId());
		reply.setUserId(t);
		reply.setBrandUserId(t);
		reply.setComment("thanks, noted");
		reply = goodsCommentService.handleReplyGoodsComment(reply);
		assertEquals(goods.getId().longValue(), reply.getGoodsId());
		assertEquals("order " + t, reply.getOrderId());
		assertTrue(goodsCommentService.findGoodsCommentById(c.getId()).getReplyTime() > 0);

		// Returns null both when the parent already has a reply and when the parent does not
		// exist.
		GoodsComment again = new GoodsComment();
		again.setParentId(c.getId());
		again.setComment("again");
		assertNull(goodsCommentService.handleReplyGoodsComment(again));
		again.setParentId("no such comment");
		assertNull(goodsCommentService.handleReplyGoodsComment(again));

		BaseQueryVo query = new BaseQueryVo();
		query.getParameters().put("goodsId", goods.getId());
		// The page lists the buyer's comment only, with the reply attached to it.
		List<GoodsComment> list = goodsCommentService.findGoodsCommentByPage(query).getGoodsCommentList();
		assertEquals(1, list.size());
		assertEquals("thanks, noted", list.get(0).getReply().getComment());

		goodsCommentService.deleteGoodsCommentById(c.getId());
		// Deleting the parent comment also removes its reply.
		assertNull(goodsCommentService.findGoodsCommentById(reply.getId()));
	}

	/** Comments not written within 15 days of using the e-ticket become good ones. */
	public void testSystemCommentsAfterFifteenDays() throws Exception {
		long t = System.nanoTime();
		Goods goods = goods(t);
		long now = System.currentTimeMillis();
		// Used 16 days ago, past the limit, next to a comment used 14 days ago that has to stay
		// pending.
		GoodsComment late = usedEticket(goods, t, t + 1, now - 16 * DAY);
		GoodsComment recent = usedEticket(goods, t + 2, t + 3, now - 14 * DAY);

		assertTrue(goodsCommentService.handleSysAutoComment() >= 1);
		GoodsComment auto = goodsCommentService.findGoodsCommentById(late.getId());
		// Flag 2 marks a comment written by the system, and level 0 makes it a good comment that
		// is counted in the goods' good count.
		assertEquals(2, auto.getCommentFlag());
		assertEquals(0, auto.getCommentLevel());
		assertEquals(0, goodsCommentService.findGoodsCommentById(recent.getId()).getCommentFlag());
		assertEquals(Integer.valueOf(1), goodsService.findAnyGoodsByID(goods.getId()).getGoodCommentCount());
		// A second call finds no pending comment left over the limit.
		assertEquals(0, goodsCommentService.handleSysAutoComment());
	}

	/** Counts by level, the rate of good comments, the brand's and the back office's views. */
	@SuppressWarnings("unchecked")
	public void testStatistics() throws Exception {
		long t = System.nanoTime();
		Goods goods = goods(t);
		long now = System.currentTimeMillis();
		// One good and one bad comment written by buyers, plus one system comment after the
		// automatic pass, for three comments in all.
		GoodsComment good = write(usedEticket(goods, t, t + 1, now), "good", 0);
		GoodsComment bad = write(usedEticket(goods, t + 2, t + 3, now), "bad", 2);
		usedEticket(goods, t + 4, t + 5, now - 16 * DAY);
		goodsCommentService.handleSysAutoComment();

		GoodsCommentBo per = goodsCommentService.findGoodCommentPer(goods.getId(), new int[] { 7, 30 });
		List<Map<String, Object>> levels = (List<Map<String, Object>>) per.getCommentLevelStat();
		assertEquals(2, levels.size());
		assertEquals(2L, ((Number) levels.get(0).get("num")).longValue());
		// Two good comments out of three give 66.666..., rounded to two places: 66.67.
		assertEquals(Double.valueOf(66.67), per.getGoodCommentPer().get("day7"));
		// For goods with no comments the rate is 0.0.
		assertEquals(0.0, goodsCommentService.findGoodCommentPer(t, new int[] { 7 }).getGoodCommentPer().get("day7"));

		// the brand's counts, without the system's comments when asked so
		List<Map<String, Object>> brand = (List<Map<String, Object>>) goodsCommentService.statForBrand(t, 0, 0);
		assertEquals(1L, ((Number) brand.get(0).get("num")).longValue());
		assertEquals(2, goodsCommentService.statForBrand(t, null, 1).size());

		BaseQueryVo query = new BaseQueryVo();
		query.getParameters().put("brandUserId", t);
		// The back office count covers all three comments of the brand; with commentFlag 2 only
		// the system comment remains.
		assertEquals(3, goodsCommentService.findGoodsComment4AdminByCount(query));
		query.getParameters().put("commentFlag", 2);
		assertEquals(1, goodsCommentService.findGoodsComment4AdminByCount(query));

		// The ids are passed as one comma-separated string; both comments are updated and take t
		// as their status id.
		assertEquals(2, goodsCommentService.updateGoodsCommentStatusId(good.getId() + "," + bad.getId(), t));
		assertEquals(t, goodsCommentService.findGoodsCommentById(bad.getId()).getStatusId());
	}
}
