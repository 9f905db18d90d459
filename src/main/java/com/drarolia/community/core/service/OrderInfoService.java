package com.drarolia.community.core.service;

import com.drarolia.community.core.bo.OrderInfoBo;
import com.drarolia.community.core.entity.InvoiceInfo;
import com.drarolia.community.core.entity.MallAward;
import com.drarolia.community.core.entity.OrderInfo;
import com.drarolia.community.core.entity.OrderPay;
import com.drarolia.community.core.entity.PayInfo;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.BaseQueryVo;
import com.drarolia.community.core.vo.ETicket;
import com.drarolia.community.core.vo.OrderQueryVo;

import java.util.List;
import java.util.Map;

public interface OrderInfoService {
	/**
	 * type is a Float, not an integer type, and unboxing a null throws NullPointerException.
	 */
	OrderInfo createOrderInfoforStarryPoint(Long uid, Float type) throws CommunityException;

	OrderInfo updateOrderInfo(OrderInfo orderInfo) throws CommunityException;

	void removeOrderInfoByID(String id) throws CommunityException;

	OrderInfo findOrderInfoByID(String pid);

	OrderInfo findOrderInfoBySN(String sn);

	/**
	 * time and type are Long here, while findByConditionsCount below takes type as a String.
	 */
	List<OrderInfo> findOrderInfoByStartTimeDeadlinePage(Long uid, Long time,Long type, String pid, String fuid, Integer page,Integer pageSize);

	Integer findOrderInfoByStartTimeDeadlineCount(Long uid, Long time,Long type);
	
	/**
	 * 分页查询所有订单
	 * @return
	 */
	List<OrderInfo> findOrderInfoPage(String pid,String fuid,Integer page,Integer pageSize);
	
	Integer findOrderInfoCount();

	/**
	 * 查询订单总表信息列表
	 * @param vo
	 * @return
	 */
	List<OrderInfo> findOrderByVo(OrderQueryVo vo);

	/**
	 * 查询订单总表数量
	 * @param vo
	 * @return
	 */
	Integer findOrderByVoCount(OrderQueryVo vo);

	/**
	 * 根据条件查询订单总表，关联查询订单子表信息，电子券信息
	 * @param vo
	 * @return
	 */
	List<OrderInfo> findOrderInfoByVo(OrderQueryVo vo);

	/**
	 * 查询订单信息列表，用于了解并处理是否存在无usercode的电子券
	 * @param queryVo
	 * @return
	 */
	List<OrderInfo> findNewOrderInfoByVo(OrderQueryVo queryVo);

	/**
	 * 查询订单数量
	 * @param vo2
	 * @return
	 */
	Integer findOrderByInfoVoCount(OrderQueryVo vo2);

	/**
	 * 通过条件获取订单数
	 * @param pid
	 * @param fuid
	 * @param tuid
	 * @param time
	 * @param status
	 * @return
	 */
	Integer findByConditionsCount(String pid, Long fuid, Long tuid,Long time, String type, Integer status);

	/**
	 * 通过条件获取订单信息分页
	 * @param pid
	 * @param fuid
	 * @param tuid
	 * @param time
	 * @param status
	 * @param pid2
	 * @param page
	 * @param pageSize
	 * @return
	 */
	List<OrderInfo> findByConditionsPage(String pid, Long fuid, Long tuid,Long time, String type, Integer status, String pid2, Integer page,
			Integer pageSize);

	/**
	 * Takes both an id and an sn as Strings.
	 */
	OrderInfo findOrderInfoDetailByIDOrSN(String id, String sn);

	@Deprecated
	List<ETicket> findETicketListByUser(String tuid, String fuid, Integer page, Integer pageSize);

	@Deprecated
	Integer findETicketCountByUser(String tuid, String fuid);

	/**
	 * Returns the OrderInfo and declares CommunityException.
	 */
	OrderInfo removeCancelOrderInfo(String orderID, Long inviteUserID) throws CommunityException;

	/**
	 * Returns an OrderPay rather than an OrderInfo, though the input is a PayInfo.
	 */
	OrderPay updateOrderStatusFromPayInfo(PayInfo updatePayInfo)
			throws CommunityException;

	/**
	 * Declares no checked exception, unlike the other updates in this interface.
	 */
	Integer updateOrderInfoSendMsg(String orderId, Integer limit,
			Integer remindType);

	/**
	 * Takes no arguments, so the implementation selects which orders it touches.
	 */
	void updateOrderInfoStatusFromAutoTask() throws CommunityException;

	/**
	 * 查找已成功发货，且未全部下载过100%购买兑换码(或充值)的可用电子券数量,用于计算应退款金额
	 * 
	 * @param queryVo
	 * @return
	 * @throws CommunityException
	 */
	Integer findCanUseEticketCount(OrderQueryVo queryVo)
			throws CommunityException;

	/**
	 * 查找已成功发货，且未全部下载过100%兑换码(或充值)的可用电子券分页数据(已弃用)
	 * @param queryVo
	 * @return availableeCh,availableeEn,availablePurBonCh,availablePurBonEn,orderId,orderSn,couponCH,couponEN,userId,nickName,totalRefundMoney,mobile,goodsId
	 * @throws CommunityException
	 */
	@Deprecated
	List<OrderInfo> findCanUseEticketPage(OrderQueryVo queryVo)
			throws CommunityException;

	/**
	 * Returns a Map of String to Object rather than an OrderInfo, so callers read results by key.
	 */
	Map<String, Object> createOrderInfoByBo(OrderInfoBo bo) throws CommunityException;
	
	/**
	 * 订单创建接口 <br/>
	 * 1、检查交易数据(应该由客服端检查)
	 * 2、验证用户信息
	 * 3、创建订单总表
	 * 4、创建检查订单子表第一本书信息 
	 * @param orderInfo
	 * @return error_code, msg, orderId
	 * @throws CommunityException
	 */
	Map<String, Object> createOrderInfo(OrderInfo orderInfo) throws CommunityException;

	/**
	 * 增加星币
	 * @param orderInfo
	 * @param mallAward
	 * @return
	 * @throws CommunityException
	 */
	Integer updateShareStarryPoint(OrderInfo orderInfo, MallAward mallAward) throws CommunityException;

	/**
	 * 使用星币或充值卡进行支付
	 * @param orderID
	 * @param i
	 * @return
	 */
	Map<String, Object> createOrderInfoStep4Pay(String orderID, int i, InvoiceInfo invoiceInfo);

	
	/**
	 * 检查会员购买限制
	 * @param userID
	 * @param goodsIDs
	 * @return
	 */
	List<?> checkPromotionBuyed(long userID, List<Long> goodsIDs);

	/**
	 * generateByClient is a primitive int, not a boolean, so any int value can be passed.
	 */
	Map<String, Object> createEticketDetailByOrderinfo(OrderInfo orderInfo, int generateByClient);

	Map<String, Object> createOrderInfoByBoFromAdmin(OrderInfoBo orderInfoBo) throws CommunityException;

	/**
	 * Returns List<?>, so the element type is unknown at compile time.
	 */
	List<?> statOrderCircs(Integer timeType, Integer type, Long userID,
			Long bid, Long primaryKey);

	/**
	 * 查找申请退款的信息
	 * @param queryVo
	 * @return
	 */
	List<OrderInfo> findOrderInfo4Refund(BaseQueryVo queryVo);

	/**
	 * Returns a raw List. Start and end times are Long here, unlike the String times elsewhere.
	 */
	List findConsumptionAmountByUserIDTime(Long userID, Long startTime,
			Long endTime);

}
