/*
 * Declares the service contract for electronic ticket records. It covers lookups by id, code,
 * order, parent or user, along with batch saves and deletes. Paged listings come paired with count
 * methods that take the same query object, so a caller can build one query and pass it to both.
 * The remaining methods are state changes, such as use, unite and present, each with a matching
 * revert, plus per-ticket send counters.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.bo.CouponAndEticketWrap;
import com.drarolia.community.core.entity.EticketDetail;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.BaseQueryVo;

import java.util.List;
import java.util.Map;

public interface EticketDetailService {

	public EticketDetail findEticketById(int id);

	/**
	 * Both order keys are plain strings, so a caller can pass either an order id or an order SN.
	 */
	public List<EticketDetail> findEticketByOrderIdOrOrderSN(String orderId, String orderSN);

	/**
	 * The int result is the implementation's count for the whole list, not a generated key.
	 */
	public int saveEticketBatch(List<EticketDetail> eticketDetailsList);

	public int deleteEticketByOrderId(String orderId);

	public int deleteEticketById(int id);

	/**
	 * minMoney, status, pageNo and pageSize are boxed and may be passed as null. userId and trend
	 * are primitives and always carry a value. The result is typed List<?>, so callers must cast
	 * its elements.
	 */
	public List<?> statEticketUsedCircs(long userId, String groupby, int trend, Long minMoney, String countType,
			Integer status, Integer pageNo, Integer pageSize, String type);

	public List<EticketDetail> findEticketByGroupPage(BaseQueryVo query);

	/**
	 * Pairs with findEticketByGroupPage; give both the same BaseQueryVo so the total matches the
	 * paged rows.
	 */
	public int findEticketByGroupCount(BaseQueryVo query);

	/**
	 * Status is a single string here, while findEticketByUserIdAndStatus accepts several statuses
	 * as an Integer array.
	 */
	public List<EticketDetail> findEticket(long userId, String status, long order, String type, int currPage,
			int pageSize);

	public List<EticketDetail> findEticketByUserIdAndStatus(long userId, Integer[] eticketStatus);

	/**
	 * <b>功能：</b>更新电子票为已使用状态<br>
	 * <b>状态码：</b> Code.SUCCESS：成功， Code.EXCEPTION：发生异常，<br>
	 * Code.EXCEPTION_DB：操作数据库DB异常，Code.EXCEPTION_ETICKET_IS_BE_USED：该电子票已被使用<br>
	 * Code.EXCEPTION_ETICKET_GOODS_TODAY_EXCHANGE_COUNT_OVER：该兑换券操作，已经超过今天的发券总量<br>
	 * Code.EXCEPTION_ETICKET_GOODS_LAST_EXCHANGE_COUNT_OVER：该兑换券已经已经发完了<br>
	 * Code.EXCEPTION_ETICKET_GOODS_USER_EXCHANGE_COUNT_OVER：该用户已经超过了免费兑换次数，请付费兑换<br>
	 * Code.EXCEPTION_ETICKET_NULL：没找到这张电子票 ,
	 * Code.EXCEPTION_ETICKET_USED_ORDER_NULL：没找到使用电子票的订单
	 * 
	 * @param eticketCode
	 * @param userId
	 * @param orderId
	 * @param remark
	 * @param shopId
	 * @throws CommunityException
	 *             <br>
	 *             返回值信息 Code.APPLET_VALIDATE_EMPLOYEE_SHOP_FALSE 用户不是商城管理员， Code.SUCCESS
	 *             成功 ， Code.EXCEPTION 发生异常， Code.EXCEPTION_DB 操作数据库DB异常，<br>
	 *             Code.EXCEPTION_ETICKET_IS_BE_USED
	 *             该电子票已被使用，Code.EXCEPTION_ETICKET_GOODS_TODAY_EXCHANGE_COUNT_OVER
	 *             该兑换券操作，已经超过今天的发券总量，Code.APPLET_VALIDATE_EMPLOYEE_SHOP_USER_FALSE
	 *             营业员和商城管理员错误，Code.EXCEPTION_ETICKET_NULL 没找到这张电子票
	 *             ,Code.EXCEPTION_ETICKET_USED_ORDER_NULL 没找到使用电子票的订单
	 *             ,Code.EXCEPTION_ETICKET_GOODS_USER_EXCHANGE_COUNT_OVER
	 *             该用户已经超过了免费兑换次数，请付费兑换 ,Code.EXCEPTION_ETICKET_GOODS_LAST_EXCHANGE_COUNT_OVER
	 *             该兑换券已经已经发完了 ,Code.EXCEPTION_POINT_NOTENOUGH 星享点不足，无法赠送,
	 *             Code.EXCEPTION_ETICKET_STATUS_IS_ABNORMAL 电子票异常状态 <br>
	 *             Code.EXCEPTION_ETICKET_GOODS_OUTSIDE_TIME 不在兑换时间范围内
	 *             ,Code.EXCEPTION_COUPON_NULL 没找到此优惠劵
	 */
	public Map<?, ?> updateEticketForUse(String eticketCode, Long userId, String orderId, String remark, Long shopId)
			throws CommunityException;

	/**
	 * exStatus has the same type as in updateEticket4RevertUnite, whose Javadoc describes it as
	 * the statuses to act on.
	 */
	public int updateEticket4Unite(EticketDetail eticketDetail, Integer[] exStatus);

	/**
	 * 撤销一卡通
	 * 
	 * @param userId
	 * @param exStatus
	 *            需要撤销的一卡通状态
	 * @return
	 */
	public int updateEticket4RevertUnite(Integer userId, Integer[] exStatus);

	/**
	 * Takes both the parent ticket and the sub ticket, so one call can update both records
	 * together.
	 */
	public int updateEticket4Present(EticketDetail eticketDetail, EticketDetail subEticketDetail);

	/**
	 * Reverts a present using the supplying user's id and the ticket, rather than the sub ticket
	 * passed to updateEticket4Present.
	 */
	public int updateEticket4RevertPresent(Integer supUserId, EticketDetail eticketDetail);

	public List<EticketDetail> findEticketListByIDs(Long[] ids);

	/**
	 * This and the next two methods each bump one delivery counter (email, short message,
	 * multimedia message) for a batch of ids.
	 */
	public int updateEticketEmailSendCount(Long[] ids);

	public int updateEticketShortMsgCount(Long[] ids);

	public int updateEticketMultimediaMsgCount(Long[] ids);

	/**
	 * The goodsIds filter is an array, so one call can cover several goods.
	 */
	public List<EticketDetail> findEticketsList(long userId, String orderBy, Long statusId, String name, Long[] goodsIds,
			int pageNo, int pageSize);

	public int updateEticketLog(int id, String log);

	public EticketDetail findEticketByParentId(int parentId);

	// 查找优惠券和电子票
	public CouponAndEticketWrap findCouponAndEticket(long userId, long orderGoodsId, long shopId);

	/**
	 * 功能：查询用户在分店可使用的电子票
	 * 
	 * @param userId
	 * @param shopId
	 * @param exclusiveShopId
	 * @return List
	 */
	public List<EticketDetail> findCanUseEticketOnShop(long userId, long shopId, long exclusiveShopId);

	public List<EticketDetail> findUsedEticketPage(BaseQueryVo queryVo);

	/**
	 * Pairs with findUsedEticketPage; pass the same BaseQueryVo to both.
	 */
	public int findUsedEticketCount(BaseQueryVo queryVo);

	/**
	 * Returns a raw List, so element types are unchecked at compile time, and the same holds for
	 * findUsedEticketList4Brand.
	 */
	public List statEticketUsed4Brand(BaseQueryVo queryVo);

	public List findUsedEticketList4Brand(BaseQueryVo queryVo);

	public EticketDetail findEticketByCodeId(String codeId);

	/**
	 * 修改电子票
	 * 
	 * @param eticket
	 * @return
	 */
	public EticketDetail updateEticketDetail(EticketDetail eticket) throws CommunityException;

	/**
	 * <b>功能：</b>领取电子兑换券<br>
	 * Code 成功操作，CODE_URLNUMBER_OVER 已经领取,CODE_STOP_PUBLISH 停止发售,CODE_COUPON_STOP_PUBLISH
	 * 停止发售
	 * 
	 * @param userId
	 * @param goodsId
	 *            商品ID
	 * @return
	 */
	public EticketDetail createAwardEticket(Long userId, Long goodsId) throws CommunityException;

	/**
	 * 查找即将过期的电子券
	 * 
	 * @param days
	 * @param eticketStatus(1:已下单等待发货，2:已发货待验收)
	 * @return
	 */
	public List<EticketDetail> findWouldExpireEticket(int days, int eticketStatus);
}
