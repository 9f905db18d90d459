/*
 * Keeps paired member records between a brand user and a user. Relationships, points logs and
 * promotion tasks are each written as two rows: direction 1 hashed by brandUserID and direction 0
 * hashed by userID. Every update rewrites both rows. Points changes flow through
 * createMemberPointsLog, which reads the direction-0 relationship, derives new balances, logs two
 * rows and then updates the relationship pair. Promotion tasks can spend points when created and,
 * while their award value is 99, pay out rewards described in JSON and send a summary message.
 * Promotion products are built from JSON strings and then replaced, patched or upserted.
 */
package com.drarolia.community.core.service.components;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.AwardDAO;
import com.drarolia.community.core.dao.AwardListDAO;
import com.drarolia.community.core.dao.CouponDAO;
import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.dao.EticketDetailDAO;
import com.drarolia.community.core.dao.GoodsDAO;
import com.drarolia.community.core.dao.MemberPointsLogDAO;
import com.drarolia.community.core.dao.MemberPromotionDAO;
import com.drarolia.community.core.dao.MemberPromotionProductDAO;
import com.drarolia.community.core.dao.MemberPromotionTaskDAO;
import com.drarolia.community.core.dao.MemberRelationshipDAO;
import com.drarolia.community.core.entity.Award;
import com.drarolia.community.core.entity.AwardList;
import com.drarolia.community.core.entity.Coupon;
import com.drarolia.community.core.entity.CuserCouponCode;
import com.drarolia.community.core.entity.EticketDetail;
import com.drarolia.community.core.entity.FriendMessage;
import com.drarolia.community.core.entity.Goods;
import com.drarolia.community.core.entity.MemberPointsLog;
import com.drarolia.community.core.entity.MemberPromotion;
import com.drarolia.community.core.entity.MemberPromotionProduct;
import com.drarolia.community.core.entity.MemberPromotionTask;
import com.drarolia.community.core.entity.MemberRelationship;
import com.drarolia.community.core.entity.OrderGoods;
import com.drarolia.community.core.entity.OrderInfo;
import com.drarolia.community.core.entity.StarryPointsRecord;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.CuserCouponCodeService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.sf.json.JSONObject;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MemberComponent {
	/**
	 * Collaborators arrive only through the setters below; nothing in this class assigns them
	 * otherwise. Each one must be wired before any business method runs.
	 */
	private MemberRelationshipDAO memberRelationshipDAO;
	private MemberPointsLogDAO memberPointsLogDAO;
	private MemberPromotionTaskDAO memberPromotionTaskDAO;
	private CuserCouponCodeService cuserCouponCodeService;
	private StarryPointsComponent starryPointsComponent;
	private CouponDAO couponDAO;
	private GoodsDAO goodsDAO;
	private OrderInfoComponent orderInfoComponent;
	private CuserInfoDAO cuserInfoDAO;
	private MemberPromotionProductDAO memberPromotionProductDAO;
	private AwardDAO awardDAO;
	private AwardListDAO awardListDAO;
	private MemberPromotionDAO memberPromotionDAO;
	private EticketDetailDAO eticketDetailDAO;
	private FriendMessageComponent friendMessageComponent;

	/**
	 * Business methods read collaborators through these getters rather than the fields. A
	 * collaborator that was never set therefore surfaces as a NullPointerException at its first
	 * use, not at construction.
	 */
	public MemberPromotionTaskDAO getMemberPromotionTaskDAO() {
		return memberPromotionTaskDAO;
	}

	public void setMemberPromotionTaskDAO(
			MemberPromotionTaskDAO memberPromotionTaskDAO) {
		this.memberPromotionTaskDAO = memberPromotionTaskDAO;
	}

	public MemberRelationshipDAO getMemberRelationshipDAO() {
		return memberRelationshipDAO;
	}

	public void setMemberRelationshipDAO(
			MemberRelationshipDAO memberRelationshipDAO) {
		this.memberRelationshipDAO = memberRelationshipDAO;
	}

	public MemberPointsLogDAO getMemberPointsLogDAO() {
		return memberPointsLogDAO;
	}

	public void setMemberPointsLogDAO(MemberPointsLogDAO memberPointsLogDAO) {
		this.memberPointsLogDAO = memberPointsLogDAO;
	}

	public CuserCouponCodeService getCuserCouponCodeService() {
		return cuserCouponCodeService;
	}

	public void setCuserCouponCodeService(
			CuserCouponCodeService cuserCouponCodeService) {
		this.cuserCouponCodeService = cuserCouponCodeService;
	}

	public StarryPointsComponent getStarryPointsComponent() {
		return starryPointsComponent;
	}

	public void setStarryPointsComponent(
			StarryPointsComponent starryPointsComponent) {
		this.starryPointsComponent = starryPointsComponent;
	}

	public CouponDAO getCouponDAO() {
		return couponDAO;
	}

	public void setCouponDAO(CouponDAO couponDAO) {
		this.couponDAO = couponDAO;
	}

	public GoodsDAO getGoodsDAO() {
		return goodsDAO;
	}

	public void setGoodsDAO(GoodsDAO goodsDAO) {
		this.goodsDAO = goodsDAO;
	}

	public OrderInfoComponent getOrderInfoComponent() {
		return orderInfoComponent;
	}

	public void setOrderInfoComponent(OrderInfoComponent orderInfoComponent) {
		this.orderInfoComponent = orderInfoComponent;
	}

	public CuserInfoDAO getCuserInfoDAO() {
		return cuserInfoDAO;
	}

	public void setCuserInfoDAO(CuserInfoDAO cuserInfoDAO) {
		this.cuserInfoDAO = cuserInfoDAO;
	}

	public MemberPromotionProductDAO getMemberPromotionProductDAO() {
		return memberPromotionProductDAO;
	}

	public void setMemberPromotionProductDAO(
			MemberPromotionProductDAO memberPromotionProductDAO) {
		this.memberPromotionProductDAO = memberPromotionProductDAO;
	}

	public AwardDAO getAwardDAO() {
		return awardDAO;
	}

	public void setAwardDAO(AwardDAO awardDAO) {
		this.awardDAO = awardDAO;
	}

	public AwardListDAO getAwardListDAO() {
		return awardListDAO;
	}

	public void setAwardListDAO(AwardListDAO awardListDAO) {
		this.awardListDAO = awardListDAO;
	}

	public MemberPromotionDAO getMemberPromotionDAO() {
		return memberPromotionDAO;
	}

	public void setMemberPromotionDAO(MemberPromotionDAO memberPromotionDAO) {
		this.memberPromotionDAO = memberPromotionDAO;
	}

	public EticketDetailDAO getEticketDetailDAO() {
		return eticketDetailDAO;
	}

	public void setEticketDetailDAO(EticketDetailDAO eticketDetailDAO) {
		this.eticketDetailDAO = eticketDetailDAO;
	}
	
	public FriendMessageComponent getFriendMessageComponent() {
		return friendMessageComponent;
	}

	public void setFriendMessageComponent(FriendMessageComponent friendMessageComponent) {
		this.friendMessageComponent = friendMessageComponent;
	}

	private static final Log logger = LogFactory
			.getLog(MemberComponent.class);

	/**
	 * Writes the given relationship and its mirror row. The caller's object keeps its direction
	 * and gets the hash of its own side. A property copy is switched to the opposite direction,
	 * takes the id of the existing opposite row found by user and brand IDs, and gets the other
	 * side's hash. Both rows end up identical apart from id, direction and tableHashID. The
	 * opposite row must already exist, because its id is read straight off the lookup result.
	 */
	public MemberRelationship updateMemberRelationship(
			MemberRelationship memberRelationship) {
		MemberRelationship memberRelationshipCopy = new MemberRelationship();
		// The copy is taken from the caller's values first. Its id, direction and hash are then
		// overwritten in whichever branch applies.
		Util.copyObjectProperties(memberRelationshipCopy, memberRelationship);

		// Direction 1 is the row hashed by brandUserID. Any other value is treated as the row
		// hashed by userID, so its mirror is looked up as direction 1.
		if (memberRelationship.getDirection() == 1) {
			memberRelationship.setTableHashID(Util.getHashNum(memberRelationship.getBrandUserID(), 200));
			memberRelationshipCopy.setId(findMemberRelationshipByUserIDDirection(memberRelationship.getUserID(),
					memberRelationship.getBrandUserID(),0).getId());
			memberRelationshipCopy.setTableHashID(Util.getHashNum(
					memberRelationship.getUserID(), 200));
			memberRelationshipCopy.setDirection(0);
		} else {
			memberRelationship.setTableHashID(Util.getHashNum(memberRelationship.getUserID(), 200));
			memberRelationshipCopy.setId(findMemberRelationshipByUserIDDirection(memberRelationship.getUserID(),
					memberRelationship.getBrandUserID(),1).getId());
			memberRelationshipCopy.setTableHashID(Util.getHashNum(
					memberRelationship.getBrandUserID(), 200));
			memberRelationshipCopy.setDirection(1);
		}
		// The caller's row is written first and the mirror second. Both writes go through the same
		// DAO update with their own id and hash.
		getMemberRelationshipDAO().updateMemberRelationship(
				memberRelationship);
		getMemberRelationshipDAO().updateMemberRelationship(
				memberRelationshipCopy);

		return memberRelationship;
	}

	/**
	 * Chooses the hash from the side the requested direction is keyed on. Direction 1 hashes
	 * brandUserID. Anything else hashes userID and always queries direction 0, even for values
	 * other than 0. A null direction throws when it is unboxed for the comparison. Callers in this
	 * class treat a null result as a missing relationship.
	 */
	public MemberRelationship findMemberRelationshipByUserIDDirection(
			Long userID, Long brandUserID,Integer direction) {
		MemberRelationship memberRelationship = null;
		if (direction == 1) {
			memberRelationship = getMemberRelationshipDAO()
					.findMemberRelationshipByUserIDDirection(Util.getHashNum(brandUserID, 200), userID,
							brandUserID, 1);
		} else {
			memberRelationship = getMemberRelationshipDAO()
					.findMemberRelationshipByUserIDDirection(Util.getHashNum(userID, 200), userID,
							brandUserID, 0);
		}
		return memberRelationship;
	}

	/**
	 * Mirrors updateMemberRelationship for promotion tasks. Here the opposite row is found by
	 * user, brand, promotion ID and unID together. createMemberPromotionTask gives both rows the
	 * same unID, so that key pins down the pair even when a user has several tasks in one
	 * promotion. The opposite row must exist, because getId is called on the lookup result
	 * directly.
	 */
	public MemberPromotionTask updatePromotionTask(
			MemberPromotionTask memberPromotionTask) {
		MemberPromotionTask memberPromotionTaskCopy = new MemberPromotionTask();
		Util.copyObjectProperties(memberPromotionTaskCopy,
				memberPromotionTask);
		if (memberPromotionTask.getDirection() == 1) {
			memberPromotionTask.setTableHashID(Util.getHashNum(memberPromotionTask.getBrandUserID(), 200));
			memberPromotionTaskCopy
					.setId(getMemberPromotionTaskDAO()
							.selectMemberPromotionTaskByConditions(Util.getHashNum(memberPromotionTask.getUserID(), 200),
									memberPromotionTask.getUserID(),
									memberPromotionTask.getBrandUserID(),
									memberPromotionTask.getPromotionID(),
									memberPromotionTask.getUnID(), 0).getId());
			memberPromotionTaskCopy.setTableHashID(Util.getHashNum(memberPromotionTask.getUserID(), 200));
			memberPromotionTaskCopy.setDirection(0);
		} else {
			memberPromotionTask.setTableHashID(Util.getHashNum(memberPromotionTask.getUserID(), 200));
			memberPromotionTaskCopy
			.setId(getMemberPromotionTaskDAO()
					.selectMemberPromotionTaskByConditions(Util.getHashNum(memberPromotionTask.getBrandUserID(), 200),
							memberPromotionTask.getUserID(),
							memberPromotionTask.getBrandUserID(),
							memberPromotionTask.getPromotionID(),
							memberPromotionTask.getUnID(), 1).getId());
			memberPromotionTaskCopy.setTableHashID(Util.getHashNum(memberPromotionTask.getBrandUserID(), 200));
			memberPromotionTaskCopy.setDirection(1);
		}
		getMemberPromotionTaskDAO().updateMemberPromotionTask(
				memberPromotionTask);
		getMemberPromotionTaskDAO().updateMemberPromotionTask(
				memberPromotionTaskCopy);
		return memberPromotionTask;
	}

	/**
	 * Uses the same hash choice as findMemberRelationshipByUserIDDirection: direction 1 is looked
	 * up under the brandUserID hash, any other value under the userID hash with direction 0.
	 */
	public MemberPromotionTask findMemberPromotionTaskByUserIDDirection(
			Long userID, Long brandUserID, Integer direction) {
		MemberPromotionTask memberPromotionTask = null;
		if (direction == 1) {
			memberPromotionTask = getMemberPromotionTaskDAO()
					.findMemberPromotionTaskByUserIDDirection(Util.getHashNum(brandUserID, 200),userID,
							brandUserID, 1);
		} else {
			memberPromotionTask = getMemberPromotionTaskDAO()
					.findMemberPromotionTaskByUserIDDirection(Util.getHashNum(userID, 200),userID,
							brandUserID, 0);
		}
		return memberPromotionTask;
	}

	/**
	 * Writes the opening points log for a newly created relationship. Old point and frozen point
	 * are 0. Current point and change both equal the relationship's points, and amount point
	 * equals pointAmount; either falls back to 0 when null. Example: points 50 and pointAmount
	 * null give old 0, current 50, change 50, amount 0. Status and create time come from the
	 * relationship. The returned object describes the second, direction-0 row.
	 */
	public MemberPointsLog createMemberPointsLog(
			MemberRelationship memberRelationship) {

		MemberPointsLog memberPointsLog = new MemberPointsLog();
		memberPointsLog.setBrandUserID(memberRelationship.getBrandUserID());
		memberPointsLog.setUserID(memberRelationship.getUserID());
		memberPointsLog.setOldPoint(0);
		if (memberRelationship.getPoints() != null) {
			memberPointsLog.setCurrentPoint(memberRelationship.getPoints());
		} else {
			memberPointsLog.setCurrentPoint(0);
		}
		memberPointsLog.setFrozenPoint(0);
		if (memberRelationship.getPointAmount() != null) {
			memberPointsLog.setAmountPoint(memberRelationship.getPointAmount());
		} else {
			memberPointsLog.setAmountPoint(0);
		}
		if (memberRelationship.getPoints() != null) {
			memberPointsLog.setChangeNum(memberRelationship.getPoints());
		} else {
			memberPointsLog.setChangeNum(0);
		}

		memberPointsLog.setStatus(memberRelationship.getStatus());
		memberPointsLog.setCreateTime(memberRelationship.getCreateTime());
		// Each of the two log rows needs its own id. The object is reused, so the id is
		// regenerated before the second insert.
		memberPointsLog.setId(UUID.randomUUID().toString());
		memberPointsLog.setDirection(1);
		// Points log rows pass 300 to Util.getHashNum where relationship and task rows pass 200.
		// Direction 1 is again keyed by brandUserID and direction 0 by userID.
		memberPointsLog.setTableHashID(Util.getHashNum(memberPointsLog.getBrandUserID(), 300));
		getMemberPointsLogDAO().insertMemberPointsLog(memberPointsLog);
		memberPointsLog.setId(UUID.randomUUID().toString());
		memberPointsLog.setDirection(0);
		memberPointsLog.setTableHashID(Util.getHashNum(memberPointsLog.getUserID(), 300));
		getMemberPointsLogDAO().insertMemberPointsLog(memberPointsLog);
		return memberPointsLog;
	}
	public MemberPromotion createMemberPromotion() {
		MemberPromotion memberPromotion =null;
		return memberPromotion;
	}

	/**
	 * Applies a points change. The caller fills userID, brandUserID, changeNum and a starting
	 * amountPoint. Returns null when the user has no direction-0 relationship with the brand. Old
	 * point is the stored balance and current point adds changeNum. Amount point adds changeNum
	 * only when it is positive, on top of the stored pointAmount and the caller's amountPoint.
	 * Example: balance 100, pointAmount 300, caller amount 0. A change of +20 gives 100, 120, 320;
	 * a change of -30 gives 100, 70, 300. Checking that the balance covers a deduction is left to
	 * the caller.
	 */
	public MemberPointsLog createMemberPointsLog(
			MemberPointsLog memberPointsLog) {
		MemberRelationship memberRelationship = getMemberRelationshipDAO()
				.findMemberRelationshipByUserIDDirection(Util.getHashNum(memberPointsLog.getUserID(), 200),
						memberPointsLog.getUserID(),
						memberPointsLog.getBrandUserID(), 0);
		if (memberRelationship == null) {
			return null;
		} else {
			// changeNum, the caller's amountPoint and the relationship's points and pointAmount
			// are all unboxed for arithmetic, so none of them may be null.
			Integer changeNum = memberPointsLog.getChangeNum();
			memberPointsLog.setOldPoint(memberRelationship.getPoints());
			memberPointsLog.setCurrentPoint(memberRelationship.getPoints()
					+ changeNum);
			if (changeNum > 0) {
				memberPointsLog.setAmountPoint(memberRelationship
						.getPointAmount() + memberPointsLog.getAmountPoint()
						+ changeNum);
			} else {
				memberPointsLog.setAmountPoint(memberRelationship
						.getPointAmount() + memberPointsLog.getAmountPoint());
			}

			memberPointsLog.setStatus(memberRelationship.getStatus());
			// The caller's create time is overwritten with the current time, and status is taken
			// from the relationship rather than the caller.
			memberPointsLog.setCreateTime(System.currentTimeMillis());
			memberPointsLog.setId(UUID.randomUUID().toString());
			memberPointsLog.setDirection(1);
			memberPointsLog.setTableHashID(Util.getHashNum(memberPointsLog.getBrandUserID(), 300));
			getMemberPointsLogDAO().insertMemberPointsLog(memberPointsLog);

			memberPointsLog.setId(UUID.randomUUID().toString());
			memberPointsLog.setDirection(0);
			memberPointsLog.setTableHashID(Util.getHashNum(memberPointsLog.getUserID(), 300));
			getMemberPointsLogDAO().insertMemberPointsLog(memberPointsLog);
			// The new balance and running amount go back through updateMemberRelationship. That
			// method writes the direction-0 row read here and finds its direction-1 mirror by
			// lookup.
			memberRelationship.setPoints(memberPointsLog.getCurrentPoint());
			memberRelationship
					.setPointAmount(memberPointsLog.getAmountPoint());
			updateMemberRelationship(memberRelationship);
		}

		return memberPointsLog;
	}
	/**
	 * Creates a task for a user in a promotion. If the promotion exists and costs points, the
	 * user's direction-0 relationship must exist and hold at least the cost. Otherwise null is
	 * returned before anything is written. The cost is then deducted through
	 * createMemberPointsLog. A task arriving with award 99 has its rewards paid and is marked
	 * awarded. Both task rows are inserted, and the promotion's allotNum goes up by one.
	 */
	public MemberPromotionTask createMemberPromotionTask(
			MemberPromotionTask memberPromotionTask) {
		/*
		 * 活动消耗积分
		 */
		// 1、积分消耗
		MemberPromotion memberPromotion = null;
		MemberRelationship memberRelationship;
		if (memberPromotionTask.getPromotionID() != null) {
			memberPromotion = getMemberPromotionDAO()
					.selectMemberPromotionByID(
							memberPromotionTask.getPromotionID());
			if (memberPromotion != null) {
				// 消耗积分
				if (memberPromotion.getPoints() > 0) {
					memberRelationship = getMemberRelationshipDAO()
							.findMemberRelationshipByUserIDDirection(Util.getHashNum(memberPromotionTask.getUserID(), 200),
									memberPromotionTask.getUserID(),
									memberPromotionTask.getBrandUserID(), 0);
					if (memberRelationship == null) {
						return null;
					}
					if (memberRelationship.getPoints() < memberPromotion
							.getPoints()) {
						return null;
					}
					MemberPointsLog memberPointsLog = new MemberPointsLog();
					memberPointsLog.setUserID(memberRelationship.getUserID());
					memberPointsLog.setBrandUserID(memberRelationship
							.getBrandUserID());
					memberPointsLog.setFrozenPoint(0);
					// The change is negative, so createMemberPointsLog takes the amount-point
					// branch that adds nothing to the running total. amountPoint is set to 0 here
					// because that method adds it to the stored amount.
					memberPointsLog
							.setChangeNum(-(memberPromotion.getPoints()));
					memberPointsLog.setAmountPoint(0);
					memberPointsLog.setCreateTime(System.currentTimeMillis());
					createMemberPointsLog(memberPointsLog);
				}
			}
		}
		// 2、赠送奖品
		if ((memberPromotionTask.getAward() != null)
				&& (memberPromotionTask.getAward() == 99)) {
			if ((memberPromotionTask.getAwardView() != null)
					&& (!"".equals(memberPromotionTask.getAwardView()))) {
				createPromotionTastAward(memberPromotionTask);
			}
			memberPromotionTask.setAward(1);
			memberPromotionTask.setAwardTime(System.currentTimeMillis());
		}

		// unID is assigned once, before both inserts, so the two rows share it.
		// updatePromotionTask later relies on that shared unID to find the mirror row. id,
		// direction and hash are reset between the inserts.
		memberPromotionTask.setUnID(UUID.randomUUID().toString());
		memberPromotionTask.setId(UUID.randomUUID().toString());
		memberPromotionTask.setDirection(1);
		memberPromotionTask.setTableHashID(Util.getHashNum(memberPromotionTask.getBrandUserID(), 200));
		getMemberPromotionTaskDAO().insertMemberPromotionTask(
				memberPromotionTask);
		memberPromotionTask.setId(UUID.randomUUID().toString());
		memberPromotionTask.setDirection(0);
		memberPromotionTask.setTableHashID(Util.getHashNum(memberPromotionTask.getUserID(), 200));
		getMemberPromotionTaskDAO().insertMemberPromotionTask(
				memberPromotionTask);
		// 增加已分配的数目
		if (memberPromotion != null) {
			memberPromotion
					.setAllotNum(memberPromotion.getAllotNum().intValue() + 1);
			getMemberPromotionDAO().updateMemberPromotion(memberPromotion);
		}
		return memberPromotionTask;
	}

	/**
	 * Pays out and marks the award exactly as creation does, then rewrites both task rows through
	 * updatePromotionTask. No points are spent on this path.
	 */
	public MemberPromotionTask updateMemberPromotionTask(
			MemberPromotionTask memberPromotionTask) {
		if ((memberPromotionTask.getAward() != null)
				&& (memberPromotionTask.getAward() == 99)) {
			if ((memberPromotionTask.getAwardView() != null)
					&& (!"".equals(memberPromotionTask.getAwardView()))) {
				createPromotionTastAward(memberPromotionTask);
			}
			memberPromotionTask.setAward(1);
			memberPromotionTask.setAwardTime(System.currentTimeMillis());
		}
		updatePromotionTask(memberPromotionTask);
		return memberPromotionTask;
	}

	/**
	 * 一级奖品创建接口
	 * 
	 * @param awardset
	 * @param memberPromotion
	 * @return
	 */
	public Award createAward(String awardset, MemberPromotion memberPromotion) {
		// Parses awardset as a JSON object. When its award value is non-empty, inserts an Award
		// for the promotion's brand user holding that raw text. The text is then split with
		// changStringToJSON into one AwardList per element. Type coupon maps to consumeType 1 and
		// goods to 2; any other type gives -1, and an absent type leaves it unset. id becomes
		// longID, and every entry links to the inserted award's id. Returns the Award built here,
		// or null when there is no non-empty award value.
		JSONObject jsonObject = JSONObject.fromObject(awardset);
		Award award = null;
		if (jsonObject.containsKey("award")) {
			String param = jsonObject.get("award").toString();
			if ((param != null) && (!"".equals(param))) {
				if (!"".equals(jsonObject.get("award").toString())) {
					String awardSet = jsonObject.get("award").toString();
					award = new Award();
					award.setBrandUserID(memberPromotion.getBrandUserID());
					award.setAwardSet(awardSet);
					Award insertedAward = getAwardDAO().insertAward(award);

					String[] result = changStringToJSON(awardSet);
					List<AwardList> awardListList = new ArrayList<AwardList>();
					AwardList awardList;
					for (int i = 0; i < result.length; i++) {
						JSONObject json = JSONObject.fromObject(result[i]);
						awardList = new AwardList();
						awardList.setId(UUID.randomUUID().toString());
						if (json.containsKey("type")) {
							String typeString = json.get("type").toString();
							if ("coupon".equals(typeString)) {
								awardList.setConsumeType(1);
							} else if ("goods".equals(typeString)) {
								awardList.setConsumeType(2);
							} else {
								awardList.setConsumeType(-1);
							}
						}
						if (json.containsKey("id")) {
							// A non-numeric id throws NumberFormatException here. By that point
							// the Award row above has already been inserted.
							awardList.setLongID(Long.parseLong(json.get("id")
									.toString()));
						}
						if (json.containsKey("name")) {
							awardList.setName(json.get("name").toString());
						}
						awardList.setAwardID(insertedAward.getId());
						// 暂时不设置
						awardList.setStringID("");
						awardList.setCreateTime(System.currentTimeMillis());
						awardListList.add(awardList);
					}
					// All entries are inserted in one call. A CommunityException is printed and
					// rethrown unchecked, after the Award insert has already happened.
					try {
						getAwardListDAO().insertAwardList(awardListList);
					} catch (CommunityException e) {
						e.printStackTrace();
						throw new RuntimeException(e);
					}
				}
			}
		}
		return award;
	}

	/**
	 * 创建活动商品
	 * 
	 * @param productList
	 * @param promotionID
	 */
	public void createMemberPromotionProduct(String[] productList,
			Long promotionID) {
		// 清空该活动已有的商品
		getMemberPromotionProductDAO()
				.removeMemberPromotionProductByPromotionID(promotionID);
		// Replaces the promotion's products: the rows for promotionID have just been removed, and
		// each string in productList is parsed into a new product with a fresh UUID. Only keys
		// that are present are copied; num maps to consumption. Malformed numbers throw after the
		// removal has run. goodsset takes precedence over bigImg; with only bigImg, a one-key JSON
		// string is built around it. allotNum is not set on this path. The whole list is inserted
		// in one call.
		List<MemberPromotionProduct> productListNew = new ArrayList<MemberPromotionProduct>();
		MemberPromotionProduct memberPromotionProduct;
		for (String json_temp : productList) {
			JSONObject json = JSONObject.fromObject(json_temp);
			memberPromotionProduct = new MemberPromotionProduct();
			memberPromotionProduct.setId(UUID.randomUUID().toString());
			memberPromotionProduct.setPromotionID(promotionID);
			if (json.containsKey("id")) {
				memberPromotionProduct.setGoodsID(Long.parseLong(json.get("id")
						.toString()));
			}
			if (json.containsKey("discount")) {
				memberPromotionProduct.setDiscount(Float.parseFloat(json.get(
						"discount").toString()));
			}
			if (json.containsKey("name")) {
				memberPromotionProduct.setGoodsName(json.get("name").toString());
			}
			if (json.containsKey("rank")) {
				memberPromotionProduct.setRank(Integer.parseInt(json.get("rank")
						.toString()));
			}
			if (json.containsKey("goodsset")) {
				memberPromotionProduct.setGoodsSet(json.get("goodsset")
						.toString());
			} else if (json.containsKey("bigImg")) {
				memberPromotionProduct.setGoodsSet("{\"bigImg\":\""
						+ json.get("bigImg").toString() + "\"}");
			}
			if (json.containsKey("marketPrice")) {
				memberPromotionProduct.setMarketPrice(Float.parseFloat(json.get(
						"marketPrice").toString()));
			}
			if (json.containsKey("sellPrice")) {
				memberPromotionProduct.setSellPrice(Float.parseFloat(json.get(
						"sellPrice").toString()));
			}
			if (json.containsKey("minNum")) {
				memberPromotionProduct.setMinNum(Integer.parseInt(json.get(
						"minNum").toString()));
			}
			if (json.containsKey("maxNum")) {
				memberPromotionProduct.setMaxNum(Integer.parseInt(json.get(
						"maxNum").toString()));
			}
			if (json.containsKey("totalNum")) {
				memberPromotionProduct.setTotalNum(Integer.parseInt(json.get(
						"totalNum").toString()));
			}

			if (json.containsKey("isViewPrice")) {
				memberPromotionProduct.setViewPrice(Integer.parseInt(json.get(
						"isViewPrice").toString()));
			}
			if (json.containsKey("starryPoint")) {
				memberPromotionProduct.setStarryPoint(Integer.parseInt(json
						.get("starryPoint").toString()));
			}
			if (json.containsKey("startTime")) {
				// startTime and deadline go through BigDecimal, so exponent forms such as 1.5E12
				// become the plain string 1500000000000 before Long.parseLong. A value with a
				// fractional part still fails to parse.
				memberPromotionProduct.setStartTime(Long
						.parseLong((new BigDecimal(json.get("startTime")
								.toString().trim())).toPlainString()));
			}
			if (json.containsKey("deadline")) {
				memberPromotionProduct.setDeadline(Long
						.parseLong((new BigDecimal(json.get("deadline")
								.toString().trim())).toPlainString()));
			}
			if (json.containsKey("canUseNum")) {
				memberPromotionProduct.setCanUseNum(Integer.parseInt(json.get(
						"canUseNum").toString()));
			}
			if (json.containsKey("num")) {
				memberPromotionProduct.setConsumption(Integer.parseInt(json
						.get("num").toString()));
			}
			if (json.containsKey("useWeek")) {
				memberPromotionProduct.setUseWeek(Integer.parseInt(json
						.get("useWeek").toString()));
			}
			if (json.containsKey("useDayBeginTime")) {
				memberPromotionProduct.setUseDayBeginTime(Long.valueOf(json.get(
						"useDayBeginTime").toString()));
			}
			if (json.containsKey("useDayEndTime")) {
				memberPromotionProduct.setUseDayEndTime(Long.valueOf(json.get(
						"useDayEndTime").toString()));
			}
			productListNew.add(memberPromotionProduct);
		}
		getMemberPromotionProductDAO().createMemberPromotionProduct(
				productListNew);
	}

	/**
	 * 集章卡成功发放奖励
	 * 
	 * @param promotionTask
	 */
	public void createPromotionTastAward(MemberPromotionTask promotionTask) {
		// Pays out the rewards in the task's awardView JSON and then messages the user. Top-level
		// starrypoint and point keys are paid against the task's brand user. An award array is
		// split into elements whose type selects point, starrypoint, coupon or goods. Each success
		// adds to a running total and sets hasReward. The reward helpers swallow failures and
		// report them as null, so failed payouts are simply not counted. The promotion must exist,
		// because its name is read unconditionally.
		JSONObject jsonObject = JSONObject.fromObject(promotionTask
				.getAwardView());
		MemberPromotion memberPromotion = getMemberPromotionDAO()
				.selectMemberPromotionByID(promotionTask.getPromotionID());
		String tip = "您参加的“" + memberPromotion.getName() + "”已经成功完成，";
		boolean hasReward = false;
		Integer totalStarryPoint = 0;
		Integer totalPoint = 0;
		Integer totalCoupon = 0;
		Integer totalETicket = 0;

		if (jsonObject.containsKey("starrypoint")) {
			Integer num = Integer.parseInt(jsonObject.get("starrypoint")
					.toString());
			// Starry points are moved, not created. The brand's balance must cover num; the brand
			// is debited first and the user credited second. If the credit fails, the brand is
			// refunded the same amount. Example: a balance of 100 with num 30 gives 70 and
			// proceeds, while num 120 gives -20 and nothing is paid. A zero or negative num is
			// skipped.
			if (num > 0)
			{
				Integer result = getCuserInfoDAO().findCuserInfoByID(
						promotionTask.getBrandUserID()).getStarryPoint().intValue() - num;
				if (result >= 0) {
					// 从代理商帐号扣减
					StarryPointsRecord recordSystem = rewardStarrypoint(
							promotionTask.getBrandUserID(), -1 * num, 0,
							"[奖励集章卡活动]" + memberPromotion.getName());
					if (recordSystem != null) {
						// 增加到粉丝帐号
						StarryPointsRecord recordUser = rewardStarrypoint(
								promotionTask.getUserID(), num, 4, "{集章卡活动奖励}"
										+ memberPromotion.getName());
						if (recordUser != null) {
							totalStarryPoint += num;
							hasReward = true;
						} else {
							// 粉丝帐号增加失败，退回代理商帐号
							rewardStarrypoint(promotionTask.getBrandUserID(), num, 0,
									"[奖励集章卡活动]" + memberPromotion.getName());
						}
					}
				}
			}
		}
		if (jsonObject.containsKey("point")) {
			Integer num = Integer.parseInt(jsonObject.get("point").toString());
			// rewardPoints returns null when the user has no relationship with the brand or when
			// any exception occurs. In that case the points are not added to the total.
			MemberPointsLog memberPointsLog = rewardPoints(num,
					promotionTask.getBrandUserID(), promotionTask.getUserID());
			if (memberPointsLog != null) {
				totalPoint += num;
				hasReward = true;
			}
		}

		// branduserid starts as the task's brand user. Any element with a branduserid key
		// reassigns it, and it is not reset between elements. Later elements without that key
		// therefore pay from the last brand user set.
		Long branduserid = promotionTask.getBrandUserID();
		if (jsonObject.containsKey("award")) {
			String param = jsonObject.get("award").toString();
			if ((param != null) && (!"".equals(param))) {
				String[] result = changStringToJSON(param);
				for (int i = 0; i < result.length; i++) {
					JSONObject json = JSONObject.fromObject(result[i]);
					String typeString = "";
					// Missing type, id and num default to empty, 0 and 0. Coupon and goods
					// elements repeat total times, so without num they pay nothing.
					Long idValue = 0L;
					String name = "";
					if (json.containsKey("type")) {
						typeString = json.get("type").toString();
					}
					if (json.containsKey("id")) {
						idValue = Long.parseLong(json.get("id").toString());
					}
					Integer total = 0;
					if (json.containsKey("num")) {
						total = Integer.parseInt(json.get("num").toString());
					}
					if (json.containsKey("branduserid")) {
						branduserid = Long.parseLong(json.get("branduserid")
								.toString());
					}
					if ("point".equals(typeString)) {
						// The point and starrypoint cases read num directly rather than using
						// total, so these elements must carry a num key.
						Integer num = Integer
								.parseInt(json.get("num").toString());
						MemberPointsLog memberPointsLog = rewardPoints(num,
								branduserid, promotionTask.getUserID());
						if (memberPointsLog != null) {
							totalPoint += num;
							hasReward = true;
						}
					}
					if ("starrypoint".equals(typeString)) {
						Integer num = Integer.parseInt(json.get("num")
								.toString());
						if (num > 0)
						{
							Integer result2 = getCuserInfoDAO()
									.findCuserInfoByID(branduserid).getStarryPoint()
									.intValue() - num;
							if (result2 >= 0) {
								// 从代理商帐号扣减
								StarryPointsRecord recordSystem = rewardStarrypoint(
										branduserid, -1 * num, 0,
										"[奖励集章卡活动]" + memberPromotion.getName());
								if (recordSystem != null) {
									// 增加到粉丝帐号
									StarryPointsRecord recordUser = rewardStarrypoint(
											promotionTask.getUserID(), num, 4,
											"{集章卡活动奖励}" + memberPromotion.getName());
									if (recordUser != null) {
										totalStarryPoint += num;
										hasReward = true;
									} else {
										// 粉丝帐号增加失败，退回代理商帐号
										rewardStarrypoint(branduserid, num, 0,
												"[奖励集章卡活动]" + memberPromotion.getName());
									}
								}
							}
						}
					}

					if ("coupon".equals(typeString)) {
						// Coupons are issued one at a time through createCuserCouponCode. Stock is
						// therefore checked per copy, and only codes actually created are counted.
						for (int couponTimes = 0; couponTimes < total; couponTimes++) {
							CuserCouponCode cuserCouponCode = createCuserCouponCode(
									idValue, promotionTask.getUserID(),
									branduserid);
							if (cuserCouponCode != null) {
								totalCoupon++;
								hasReward = true;
							}
						}
					}
					if ("goods".equals(typeString)) {
						// Goods elements must carry name. The goods row is fetched only for its
						// market price and to skip unknown IDs. Each copy becomes its own gift
						// e-ticket with count 1, a fresh codeId, zero sell price and starry
						// points, and no order. The element's promotionid and casetype override
						// the task's values when present.
						String goodsName = json.get("name").toString();
						String imgUrl = "";
						if (json.containsKey("bigImg")) {
							imgUrl = json.get("bigImg").toString();
						} else if (json.containsKey("img")) {
							imgUrl = json.get("img").toString();
						}
						Long promotionID = promotionTask.getPromotionID();
						Integer caseType = promotionTask.getCaseType();
						if (json.containsKey("promotionid")) {
							promotionID = Long.parseLong(json.get("promotionid")
									.toString());
						}
						if (json.containsKey("casetype")) {
							caseType = Integer.parseInt(json.get("casetype")
									.toString());
						}
						Goods goods = getGoodsDAO().findGoodsByID(idValue);
						if (goods == null) {
							continue;
						}
						for (int goodsNum = 1; goodsNum <= total; goodsNum++) {
							EticketDetail eticketDetail = new EticketDetail();
							eticketDetail.setParentId(0);
							eticketDetail.setUserId(promotionTask.getUserID());
							eticketDetail.setIsGift(1);
							eticketDetail.setPromotionId(promotionID);
							eticketDetail.setPromotionCaseType(caseType);
							eticketDetail.setPromotionProductId("");
							eticketDetail.setBrandUserId(branduserid);
							eticketDetail.setOrderGoodsId(0L);
							eticketDetail.setOrderSN("");
							eticketDetail.setOrderId("");
							eticketDetail.setGoodsId(idValue);
							eticketDetail.setGoodsName(goodsName);
							eticketDetail.setCode("");
							eticketDetail.setCodeId(UUID.randomUUID()
									.toString());
							eticketDetail.setMarketPrice(goods.getMarketPrice());
							eticketDetail.setSellPrice(0.0);
							eticketDetail.setStarryPoint(0);
							eticketDetail.setGoodsVersionNum(0);
							eticketDetail.setUsedNum(0);
							eticketDetail.setCanUseNum(1);
							eticketDetail.setStartTime(0L);
							eticketDetail.setDeadLine(0L);
							eticketDetail.setIsReal(0);
							eticketDetail.setIsComment(0);
							eticketDetail.setCanBalance(0);
							eticketDetail.setBalanceFlag(0);
							eticketDetail.setUseWeek(0);
							eticketDetail.setUseDayBeginTime(0L);
							eticketDetail.setUseDayEndTime(86399000L);
							eticketDetail.setIsUnite(0);
							eticketDetail.setCreateTime(System
									.currentTimeMillis());
							eticketDetail.setGoodsNum(1);
							eticketDetail.setGoodsSet("{\"bigImg\":\""
									+ imgUrl + "\"}");
							// A failed insert is logged and the loop continues. totalETicket
							// therefore counts only tickets that were actually inserted.
							try {
								getEticketDetailDAO().insertEtickeDetail(
										eticketDetail);
								totalETicket++;
								hasReward = true;
							} catch (Exception e) {
								logger.error(e);
							}
						}
					}
				}
			}
		}
		// The message is sent only when something was paid. Amounts are joined with a separator in
		// the order starry points, points, e-tickets, coupons. Where to view them is added only
		// for e-tickets or coupons; otherwise the sentence just ends. Example: 10 points and 2
		// coupons give the points part, a separator, the coupon part, then the coupon view. The
		// sender is always the task's brand user, even when elements paid from another
		// branduserid.
		if (hasReward) {
			String award = "";
			String goto1 = "";
			if (totalStarryPoint > 0) {
				award += totalStarryPoint + "星点币";
			}
			if (totalPoint > 0) {
				if (award != "") {
					award += "、";
				}
				award += totalPoint + "积分";
			}
			if (totalETicket > 0) {
				if (award != "") {
					award += "、";
				}
				award += totalETicket + "张电子票";
				goto1 += "我的电子票";
			}
			if (totalCoupon > 0) {
				if (award != "") {
					award += "、";
				}
				award += totalCoupon + "张优惠券";
				if (goto1 != "") {
					goto1 += "及";
				}
				goto1 += "我的优惠券";
			}
			tip += "获取了【" + award + "】奖励";

			if (goto1 != "") {
				tip += "，请到【" + goto1 + "】中查看";
			} else {
				tip += "。";
			}

			sendMessage(promotionTask.getBrandUserID(),
					promotionTask.getUserID(), tip);
		}
	}

	/**
	 * 给粉丝发放已经存在的优惠券
	 * 
	 * @param couponID
	 * @param userID
	 * @param brandUserID
	 * @return
	 */
	public CuserCouponCode createCuserCouponCode(Long couponID, Long userID,
			Long brandUserID) {
		// Issues one code of an existing coupon to a user; returns null for an unknown coupon.
		// Stock left after this issue is totalNum minus allotNum minus 1, and it must not be
		// negative. Example: total 10 with 9 allotted gives 0 and issues; with 10 allotted it
		// gives -1 and returns null. The coupon's isCurrency value is passed as the type. A
		// CommunityException from the service is printed and also yields null.
		Coupon coupon = getCouponDAO().findCouponByID(couponID);
		Integer couponNum = Integer.valueOf(0);
		CuserCouponCode couponUserCouponCode = null;
		if (coupon != null) {
			Integer couponType = coupon.getIsCurrency();
			// 若兑换券不满足库存，则直接返回失败
			couponNum = Integer.valueOf(coupon.getTotalNum().intValue()
					- coupon.getAllotNum().intValue() - 1); // 总库存-已分配
			if (couponNum.intValue() >= 0) {
				// 创建粉丝优惠券
				couponUserCouponCode = new CuserCouponCode();
				couponUserCouponCode.setUserID(userID);
				couponUserCouponCode.setCouponID(coupon.getId());
				couponUserCouponCode.setChannelType(0);
				couponUserCouponCode.setCreateTime(System.currentTimeMillis());
				couponUserCouponCode.setShortMsgCount(0);
				couponUserCouponCode.setMultimediaMsgCount(0);
				try {
					getCuserCouponCodeService().createCuserCouponCode(
							couponUserCouponCode, couponType);

				} catch (CommunityException e) {
					e.printStackTrace();
					couponUserCouponCode = null;
				}

			}
		}
		return couponUserCouponCode;
	}

	/**
	 * Records a gift as an order that is already paid, delivered and confirmed, with payment,
	 * creation, confirmation and delivery times all set to now. It has one OrderGoods line at zero
	 * sell and settlement price. Version, market and supply price come from the goods row, and
	 * promotion fields come from the task. Both the order and the line are handed to
	 * OrderInfoComponent.createOrderInfo_new. Nothing happens when the goods ID is unknown.
	 */
	@Deprecated
	public void createOrderInfo(MemberPromotionTask promotionTask,
			Long goodsID, Integer goodsNum) {

		Goods goods = getGoodsDAO().findGoodsByID(goodsID);
		if (goods != null) {
			OrderInfo orderInfo = new OrderInfo();
			orderInfo.setPayment(2);
			orderInfo.setOrderType(2);
			orderInfo.setDeliveryMode(2);
			orderInfo.setSingleOrMulti(1);
			orderInfo.setChannelID(0);
			orderInfo.setPromotionID(promotionTask.getPromotionID());
			orderInfo.setPromotionCaseType(promotionTask.getCaseType());
			orderInfo.setBrandID(goods.getBrandID());
			orderInfo.setBrandUserID(promotionTask.getBrandUserID());
			orderInfo.setUserID(promotionTask.getUserID());
			orderInfo
					.setPayStatus(OrderInfo.PAY_STATUS_FULL_SUCCESS);
			orderInfo
					.setShippingStatus(OrderInfo.SHIPPINGSTATUS_USERCONFIRM);// 默认为确认收货状态
			orderInfo
					.setOrderStatus(OrderInfo.ORDER_STATUS_GOING);
			orderInfo.setCreateTime(System.currentTimeMillis());
			orderInfo.setPayTime(System.currentTimeMillis());
			orderInfo.setConfirmTime(System.currentTimeMillis());
			orderInfo.setDeliveryTime(System.currentTimeMillis());
			orderInfo.setPayStarryPoint(0);
			orderInfo.setShareStarryPoint(0);
			OrderGoods orderGoods = new OrderGoods();
			orderGoods.setGoodsID(goods.getId());
			orderGoods.setGoodsNum(goodsNum);
			orderGoods.setGoodsName(goods.getName());
			orderGoods.setSettlementPrice(0.0);
			orderGoods.setVersionNum(goods.getVersionNum());
			orderGoods.setMarketPrice(goods.getMarketPrice());
			orderGoods.setSupplyPrice(goods.getSupplyPrice());
			orderGoods.setSellPrice(0.0);
			orderGoods.setStartTime(0L);
			orderGoods.setDeadLine(0L);
			orderGoods.setCanUseNum(1);
			orderGoods.setIsGift(1);
			orderGoods.setPromotionID(orderInfo.getPromotionID());
			orderGoods.setPromotionCaseType(orderInfo.getPromotionCaseType());
			orderGoods.setPayStarryPoint(0);
			orderGoods.setShareStarryPoint(0);
			List<OrderGoods> list = new ArrayList<OrderGoods>();
			list.add(orderGoods);
			getOrderInfoComponent().createOrderInfo_new(orderInfo, list);
		}
	}

	/**
	 * Splits a JSON array string into element strings without a parser. It drops the first and
	 * last characters, splits on the sequence closing brace then comma, and re-appends a brace to
	 * any piece left without one. Example: [{"id":1},{"id":2}] yields {"id":1 and {"id":2}, then
	 * {"id":1} and {"id":2}. Input must be at least two characters long and a bracketed list of
	 * flat objects with no space between }, and the next {.
	 */
	public String[] changStringToJSON(String param) {
		String[] result = param.substring(1, param.length() - 1).split("},");
		for (int i = 0; i < result.length; i++) {
			if (result[i].lastIndexOf("}") < 0) {
				result[i] += "}";
			}
		}
		return result;
	}

	/**
	 * 更新活动商品
	 * 
	 * @param productList
	 * @param promotionID
	 */
	public void updateMemberPromotionProduct(String[] productList,
			Long promotionID) {
		// Adjusts only startTime and deadline of stored products. For each incoming entry with an
		// id, every stored product of the promotion whose goodsID equals that id is updated and
		// written back, even when neither time key is present. Entries with no matching product
		// are ignored, and nothing is inserted or removed. The work is the number of incoming
		// entries times the number of stored products.
		List<MemberPromotionProduct> memberPromotionProductList = getMemberPromotionProductDAO()
				.findMemberPromotionProductByPromotionID(promotionID);
		for (String json_temp : productList) {
			JSONObject json = JSONObject.fromObject(json_temp);
			for (int j = 0; j < memberPromotionProductList.size(); j++) {
				MemberPromotionProduct memberPromotionProduct = memberPromotionProductList
						.get(j);

				if (json.containsKey("id")) {
					if (memberPromotionProduct.getGoodsID().longValue() == Long
							.parseLong(json.get("id").toString())) {
						if (json.containsKey("startTime")) {
							memberPromotionProduct
									.setStartTime(Long
											.parseLong((new BigDecimal(json.get(
													"startTime").toString()
													.trim())).toPlainString()));
						}
						if (json.containsKey("deadline")) {
							memberPromotionProduct.setDeadline(Long
									.parseLong((new BigDecimal(json.get(
											"deadline").toString().trim()))
											.toPlainString()));
						}
						getMemberPromotionProductDAO()
								.updateMemberPromotionProduct(
										memberPromotionProduct);
					}
				}
			}
		}
	}

	/**
	 * 更新或新增活动商品
	 * 
	 * @param productList
	 * @param promotionID
	 */
	public void createOrUpdateMemberPromotionProduct(String[] productList,
			Long promotionID) {
		// Upserts products without removing any. An entry with a non-empty mppid loads that stored
		// product, overlays the keys present and is updated immediately; the lookup must find a
		// row, since its result is used directly. Every other entry becomes a new product with a
		// fresh UUID and is collected for a single insert at the end. Field parsing matches
		// createMemberPromotionProduct.
		List<MemberPromotionProduct> productListNew = new ArrayList<MemberPromotionProduct>();
		MemberPromotionProduct memberPromotionProduct;
		for (String json_temp : productList) {
			JSONObject json = JSONObject.fromObject(json_temp);
			memberPromotionProduct = new MemberPromotionProduct();
			if (json.containsKey("mppid")
					&& !"".equals(json.get("mppid").toString())) {
				String mppid = json.get("mppid").toString();
				memberPromotionProduct = getMemberPromotionProductDAO()
						.findMemberPromotionProductByID(mppid);
			}

			memberPromotionProduct.setPromotionID(promotionID);
			if (json.containsKey("id")) {
				memberPromotionProduct.setGoodsID(Long.parseLong(json.get("id")
						.toString()));
			}
			if (json.containsKey("discount")) {
				memberPromotionProduct.setDiscount(Float.parseFloat(json.get(
						"discount").toString()));
			}
			if (json.containsKey("name")) {
				memberPromotionProduct.setGoodsName(json.get("name").toString());
			}
			if (json.containsKey("rank")) {
				memberPromotionProduct.setRank(Integer.parseInt(json.get("rank")
						.toString()));
			}
			if (json.containsKey("goodsset")) {
				memberPromotionProduct.setGoodsSet(json.get("goodsset")
						.toString());
			} else if (json.containsKey("bigImg")) {
				memberPromotionProduct.setGoodsSet("{\"bigImg\":\""
						+ json.get("bigImg").toString() + "\"}");
			}
			if (json.containsKey("marketPrice")) {
				memberPromotionProduct.setMarketPrice(Float.parseFloat(json.get(
						"marketPrice").toString()));
			}
			if (json.containsKey("sellPrice")) {
				memberPromotionProduct.setSellPrice(Float.parseFloat(json.get(
						"sellPrice").toString()));
			}
			if (json.containsKey("minNum")) {
				memberPromotionProduct.setMinNum(Integer.parseInt(json.get(
						"minNum").toString()));
			}
			if (json.containsKey("maxNum")) {
				memberPromotionProduct.setMaxNum(Integer.parseInt(json.get(
						"maxNum").toString()));
			}
			if (json.containsKey("totalNum")) {
				memberPromotionProduct.setTotalNum(Integer.parseInt(json.get(
						"totalNum").toString()));
			}
			// Loaded rows without allotNum get 0. New rows take allotNum from the insert branch
			// below, which overrides this value.
			if (memberPromotionProduct.getAllotNum() == null) {
				memberPromotionProduct.setAllotNum(0);
			}

			if (json.containsKey("isViewPrice")) {
				memberPromotionProduct.setViewPrice(Integer.parseInt(json.get(
						"isViewPrice").toString()));
			}
			if (json.containsKey("starryPoint")) {
				memberPromotionProduct.setStarryPoint(Integer.parseInt(json
						.get("starryPoint").toString()));
			}
			if (json.containsKey("startTime")) {
				memberPromotionProduct.setStartTime(Long
						.parseLong((new BigDecimal(json.get("startTime")
								.toString().trim())).toPlainString()));
			}
			if (json.containsKey("deadline")) {
				memberPromotionProduct.setDeadline(Long
						.parseLong((new BigDecimal(json.get("deadline")
								.toString().trim())).toPlainString()));
			}
			if (json.containsKey("canUseNum")) {
				memberPromotionProduct.setCanUseNum(Integer.parseInt(json.get(
						"canUseNum").toString()));
			}
			if (json.containsKey("num")) {
				memberPromotionProduct.setConsumption(Integer.parseInt(json
						.get("num").toString()));
			}
			if (json.containsKey("useWeek")) {
				memberPromotionProduct.setUseWeek(Integer.parseInt(json
						.get("useWeek").toString()));
			}
			if (json.containsKey("useDayBeginTime")) {
				memberPromotionProduct.setUseDayBeginTime(Long.valueOf(json
						.get("useDayBeginTime").toString()));
			}
			if (json.containsKey("useDayEndTime")) {
				memberPromotionProduct.setUseDayEndTime(Long.valueOf(json.get(
						"useDayEndTime").toString()));
			}
			// The same mppid test that chose loading above now chooses between an immediate update
			// and queuing for insert, so a loaded row is never inserted twice.
			if (json.containsKey("mppid")
					&& !"".equals(json.get("mppid").toString())) {
				getMemberPromotionProductDAO().updateMemberPromotionProduct(
						memberPromotionProduct);
			} else {
				memberPromotionProduct.setId(UUID.randomUUID().toString());
				if (json.containsKey("allotNum")) {
					memberPromotionProduct.setAllotNum(Integer.parseInt(json
							.get("allotNum").toString()));
				} else {
					memberPromotionProduct.setAllotNum(0);
				}
				productListNew.add(memberPromotionProduct);
			}
		}
		getMemberPromotionProductDAO().createMemberPromotionProduct(
				productListNew);
	}

	/**
	 * A null or empty list does nothing. Each element goes through createMemberRelationship, so
	 * pairs that already exist are skipped one by one.
	 */
	public void createMemberRelationshipBatch(
			List<MemberRelationship> memberRelationshipList) {
		if (memberRelationshipList != null && memberRelationshipList.size() > 0) {
			for (MemberRelationship memberRelationship : memberRelationshipList) {
				createMemberRelationship(memberRelationship);
			}
		}
	}

	/**
	 * Skips pairs that already exist: if the direction-0 row for this user and brand is found, the
	 * input is returned unchanged and no log is written. Otherwise the direction-1 row hashed by
	 * brandUserID and the direction-0 row hashed by userID are inserted, each with its own UUID.
	 * When points are set, the opening log is written too. The returned object carries the
	 * direction-0 id and hash.
	 */
	public MemberRelationship createMemberRelationship(
			MemberRelationship memberRelationship) {
		if (getMemberRelationshipDAO().findMemberRelationshipByUserIDDirection(Util.getHashNum(memberRelationship.getUserID(), 200),
				memberRelationship.getUserID(),
				memberRelationship.getBrandUserID(), 0) != null) {
			return memberRelationship;
		}
		memberRelationship.setId(UUID.randomUUID().toString());
		memberRelationship.setDirection(1);
		memberRelationship.setTableHashID(Util.getHashNum(memberRelationship.getBrandUserID(), 200));
		getMemberRelationshipDAO()
				.insertMemberRelationship(memberRelationship);
		memberRelationship.setId(UUID.randomUUID().toString());
		memberRelationship.setDirection(0);
		memberRelationship.setTableHashID(Util.getHashNum(memberRelationship.getUserID(), 200));
		getMemberRelationshipDAO()
				.insertMemberRelationship(memberRelationship);
		if (memberRelationship.getPoints() != null) {
			createMemberPointsLog(memberRelationship);
		}
		return memberRelationship;
	}

	/**
	 * Builds a starry points record with the signed change, situation type and description, and
	 * returns what StarryPointsComponent.createStarryPointsRecord returns. Any exception is logged
	 * and becomes null. createPromotionTastAward reads that null as failure and uses it to decide
	 * whether to refund the brand.
	 */
	public StarryPointsRecord rewardStarrypoint(Long userID, Integer num,
			Integer type, String tradeDesc) {
		StarryPointsRecord starryPointsRecord;
		try {
			starryPointsRecord = new StarryPointsRecord();
			starryPointsRecord.setUserID(userID);
			starryPointsRecord.setChangeNum(num);
			starryPointsRecord.setSituationType(type);
			starryPointsRecord.setTradeDesc(tradeDesc);
			starryPointsRecord.setOrderID("");
			starryPointsRecord.setFrozenPoint(0);
			starryPointsRecord.setStatus(0);
			starryPointsRecord.setPaymentType(0);
			starryPointsRecord.setPayDateTime(System.currentTimeMillis());
			starryPointsRecord.setCreateTime(System.currentTimeMillis());

			return getStarryPointsComponent().createStarryPointsRecord(
					starryPointsRecord);
		} catch (Exception e) {
			logger.error(e);
		}
		return null;
	}

	/**
	 * Wraps a points change for createMemberPointsLog, with amountPoint 0 so the caller adds
	 * nothing to the running amount. Returns null when the user has no relationship with the
	 * brand, and also, after logging, when any exception is thrown.
	 */
	public MemberPointsLog rewardPoints(Integer num, Long branduserid,
			Long userID) {
		MemberPointsLog memberPointsLog;
		try {
			memberPointsLog = new MemberPointsLog();
			memberPointsLog.setUserID(userID);
			memberPointsLog.setBrandUserID(branduserid);
			memberPointsLog.setFrozenPoint(0);
			memberPointsLog.setChangeNum(num);
			memberPointsLog.setAmountPoint(0);
			memberPointsLog.setCreateTime(System.currentTimeMillis());
			return createMemberPointsLog(memberPointsLog);
		} catch (Exception e) {
			logger.error(e);
		}
		return null;
	}
	
	/**
	 * Creates a friend message whose self and sender are both formUserID. Returns it on success,
	 * or null after logging a CommunityException. Other runtime exceptions are not caught here.
	 */
	public FriendMessage sendMessage(Long formUserID,Long toUserID,String content)
	{
		FriendMessage friendMessage = new FriendMessage();
		friendMessage.setSelfUserID(formUserID);
		friendMessage.setFromUserID(formUserID);
		friendMessage.setToUserID(toUserID);
		friendMessage.setContent(content);
		friendMessage.setCreateTime(System.currentTimeMillis());
		try
		{
			getFriendMessageComponent().createFriendMessge(friendMessage);
			return friendMessage;
		}
		catch(CommunityException e)
		{
			logger.error(e);
		}
		return null;
	}
}
