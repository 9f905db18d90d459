/*
 * Represents a buyer's comment on a goods item from an order. It holds ids, text, scores and times
 * as primitives, plus a nested reply and related user, promotion and goods objects that are
 * attached separately. The accessors store and return values or references with no checks.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

public class GoodsComment implements Serializable {
	/**
	 * Fixed at 1. It must stay unchanged for serialized comments to be read back.
	 */
	private static final long serialVersionUID = 1L;

	private String id;
	/**
	 * parentId is a String that stays null until set. The numeric ids below are primitive and read
	 * 0 when never set.
	 */
	private String parentId;

	private long userId;
	private long brandUserId;
	private String orderId;
	private long orderGoodsId;
	private long promotionId;
	private String promotionProductId;
	private long goodsId;
	private String comment;
	/**
	 * mark, commentLevel, isCryptonym, agree, commentFlag and sayCount are plain ints with no
	 * range checks, so any int value is stored.
	 */
	private int mark;
	private int commentLevel;
	private int isCryptonym;
	private int agree;
	/**
	 * useEticketTime and useEticketShopId are primitive longs. A comment with no ticket use simply
	 * reads 0 for both.
	 */
	private long useEticketTime;
	private long useEticketShopId;
	private long createTime;
	private long replyTime;
	private long statusId;
	private int commentFlag;
	private int sayCount;
	/**
	 * Serializing a comment also serializes reply, userInfo, memberPromotion and goods. Each of
	 * those types must be Serializable, or writing the object throws NotSerializableException.
	 */
	private GoodsComment reply;
	private CuserInfo userInfo;
	private MemberPromotion memberPromotion;
	private Goods goods;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public long getOrderGoodsId() {
		return orderGoodsId;
	}

	public void setOrderGoodsId(long orderGoodsId) {
		this.orderGoodsId = orderGoodsId;
	}

	public String getPromotionProductId() {
		return promotionProductId;
	}

	public void setPromotionProductId(String promotionProductId) {
		this.promotionProductId = promotionProductId;
	}

	public long getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(long goodsId) {
		this.goodsId = goodsId;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public int getMark() {
		return mark;
	}

	public void setMark(int mark) {
		this.mark = mark;
	}

	public int getCommentLevel() {
		return commentLevel;
	}

	public void setCommentLevel(int commentLevel) {
		this.commentLevel = commentLevel;
	}

	/**
	 * Since the field is named isCryptonym, the accessors are getIsCryptonym and setIsCryptonym,
	 * and bean tools see a property called isCryptonym.
	 */
	public int getIsCryptonym() {
		return isCryptonym;
	}

	public void setIsCryptonym(int isCryptonym) {
		this.isCryptonym = isCryptonym;
	}

	public int getAgree() {
		return agree;
	}

	public void setAgree(int agree) {
		this.agree = agree;
	}

	public long getUseEticketTime() {
		return useEticketTime;
	}

	public void setUseEticketTime(long useEticketTime) {
		this.useEticketTime = useEticketTime;
	}

	public long getUseEticketShopId() {
		return useEticketShopId;
	}

	public void setUseEticketShopId(long useEticketShopId) {
		this.useEticketShopId = useEticketShopId;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public long getReplyTime() {
		return replyTime;
	}

	public void setReplyTime(long replyTime) {
		this.replyTime = replyTime;
	}

	public long getStatusId() {
		return statusId;
	}

	public void setStatusId(long statusId) {
		this.statusId = statusId;
	}

	/**
	 * Returns the stored reply object itself, not a copy. Changes made through it also show up on
	 * this comment.
	 */
	public GoodsComment getReply() {
		return reply;
	}

	public void setReply(GoodsComment reply) {
		this.reply = reply;
	}

	/**
	 * Returns null until setUserInfo is called, because nothing here loads the user. Callers must
	 * attach it first.
	 */
	public CuserInfo getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(CuserInfo userInfo) {
		this.userInfo = userInfo;
	}

	public int getCommentFlag() {
		return commentFlag;
	}

	public void setCommentFlag(int commentFlag) {
		this.commentFlag = commentFlag;
	}

	public long getPromotionId() {
		return promotionId;
	}

	public void setPromotionId(long promotionId) {
		this.promotionId = promotionId;
	}

	public long getBrandUserId() {
		return brandUserId;
	}

	public void setBrandUserId(long brandUserId) {
		this.brandUserId = brandUserId;
	}

	/**
	 * Like getGoods, this returns the attached object by reference, or null if none was set.
	 */
	public MemberPromotion getMemberPromotion() {
		return memberPromotion;
	}

	public void setMemberPromotion(MemberPromotion memberPromotion) {
		this.memberPromotion = memberPromotion;
	}

	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	/**
	 * sayCount is stored as given. Nothing here counts replies or updates it when reply changes.
	 */
	public int getSayCount() {
		return sayCount;
	}

	public void setSayCount(int sayCount) {
		this.sayCount = sayCount;
	}

}
