package com.drarolia.community.core.dao;

import com.drarolia.community.core.comm.constant.CanBalance;
import com.drarolia.community.core.comm.constant.EticketStatus;
import com.drarolia.community.core.entity.EticketDetail;
import com.drarolia.community.core.vo.BaseQueryVo;

import java.util.List;
import java.util.Map;

/**
 * Electronic ticket rows. ID types differ by method. Single lookups and deletes take an int id.
 * Status updates take Integer arrays. Batch find and the email, short message and multimedia
 * counter updates take Long arrays. The balance flag update takes a List<Long>. Convert IDs to the
 * matching type before calling. orderId is always a String. statEticketUsedCircs takes starttime
 * as a String but endtime as a Long. Status and balance values go through the EticketStatus and
 * CanBalance types. Several statistics methods return a raw List or List<?>, so callers cast each
 * row. findEticketByGroupPage and findEticketByGroupCount take the same BaseQueryVo, as do
 * findUsedEticketPage and findUsedEticketCount. Keep each page and count pair on the same filters
 * so totals match. The methods below the marker comment serve the admin back office.
 */
public interface EticketDetailDAO {

	/**
	 * 插入
	 * 
	 * @param eticketDetail
	 * @return
	 */
	public EticketDetail insertEtickeDetail(EticketDetail eticketDetail);

	/**
	 * 批量保存
	 * @param eticketDetailList
	 */
	public void insertEticketDetailBatch(List<EticketDetail> eticketDetailList);

	/**
	 * 保存
	 * 
	 * @param eticketDetail
	 * @return
	 */
	public EticketDetail updateEtickeDetail(EticketDetail eticketDetail);

	/**
	 * 根据id查询eticket
	 * 
	 * @param id
	 * @return
	 */
	public EticketDetail findEticketById(int id);

	/**
	 * 删除
	 * 
	 * @param id
	 */
	public int deleteEticketById(int id);

	/**
	 * 根据orderId删除eticket
	 * 
	 * @param orderId
	 * @return
	 */
	public int deleteEticketByOrderId(String orderId);

	/**
	 * 根据codeId查询eticket
	 * @param codeId
	 * @return
	 */
	public EticketDetail findEticketByCodeId(String codeId);

	/**
	 * 根据parent id查找
	 * @param parentId
	 * @return
	 */
	public EticketDetail findEticketByParentId(int parentId);

	/**
	 * 已使用的代金券/优惠券查询分页
	 * 
	 * @param brandid
	 * @param starttime
	 * @param offset
	 * @param endtime
	 * @param groupby
	 * @param cardType
	 * @param circId
	 * @param limit
	 * @param orderColumn
	 * @return
	 */
	public List<?> statEticketUsedCircs(long brandid, String starttime, int offset, Long endtime, String groupby,
			Integer cardType, Integer circId, Integer limit, String orderColumn);

	/***
	 * 根据group分页查询
	 * 
	 * @param queryVo
	 * @return
	 */
	public List<EticketDetail> findEticketByGroupPage(BaseQueryVo queryVo);

	/***
	 * 根据group查询count
	 * @param queryVo
	 * @return
	 */
	public int findEticketByGroupCount(BaseQueryVo queryVo);

	/**
	 * 根据brandid userid统计
	 * 
	 * @param userid
	 * @param starttime
	 * @param brandid
	 * @param endtime
	 * @param offset
	 * @param limit
	 * @return
	 */
	public List<EticketDetail> findEticket(long userid, String starttime, long brandid, String endtime, int offset, int limit);

	/***
	 * 根据活动ID，查找该活动下的未使用的代金券/优惠券数量
	 * @param promotionId
	 * @param activityId
	 * @return
	 */
	public int findOnePromotionUnusedEticketCount(String promotionId, Long activityId);

	/**
	 * 获取一个订单没有使用的eticket数目
	 * @param orderId
	 * @return
	 */
	public int findOneOrderUnusedEticketCount(String orderId);
	
	/**
	 * 获取一个订单所有的eticket数目
	 * @param orderId
	 * @return
	 */
	public int findOneOrderEticketCount(String orderId);

	/**
	 * 更新状态、状态日志
	 * @param id
	 * @param status
	 * @param statusLog
	 * @return
	 */
	public int updateEticketStatusAndEticketLog(int id, EticketStatus status, String statusLog);

	/**
	 * 更新log
	 * @param id
	 * @param statusLog
	 * @return
	 */
	public int updateEticketLog(final int id, String statusLog);

	/**
	 * 批量更改券的状态
	 * @param ids
	 * @param eticketStatus
	 * @return
	 */
	public int updateEticketStatus(final Integer[] ids, final EticketStatus eticketStatus);

	/**
	 * 把所有的使用过的oldStatus，更新为 status
	 * 
	 * @param ids
	 * @param oldStatus
	 * @param status
	 * @return
	 */
	public int updateEticketOldStatus2NewStatus(final Integer[] ids, final EticketStatus oldStatus,
			final EticketStatus status);

	/***
	 * 按照订单号更改状态
	 * @param orderId
	 * @param status
	 * @return
	 */
	public int  updateEticketStatusByorderId(String orderId,EticketStatus status);
	
	/**
	 * 根据 id 数组批量查找 
	 * @param ids
	 * @return
	 */
	List<EticketDetail> findEticketListByIDs(Long[] ids);
	
	/**
	 * 根据 id 更新流水状态
	 * @param id
	 * @param hasBalance
	 * @param usedTime
	 * @param finish_time
	 * @return
	 */
	int updateEticketCanBalanceAndUsedTimeAndFinishTime(int id,CanBalance hasBalance,long usedTime,long finish_time);
	
	/**
	 * 根据 ID 数组批量更新发送邮件的数量
	 * @param ids
	 * @return
	 */
	int updateEticketEmailSendCount(Long[] ids);
	
	/**
	 * 根据 ID 数组批量更新发送短信的数量
	 * @param ids
	 * @return
	 */
	int updateEticketShortMsgCount(Long[] ids);
	
	/**
	 * 根据 ID 数祖批量更新 发送彩信的数量
	 * @param ids
	 * @return
	 */
	int updateEticketMultimediaMsgCount(Long[] ids);

	/**
	 * 根据 userID 和状态查询券
	 * @return
	 */
	List<EticketDetail> findEticketByUserIdAndStatus(long userId,Integer[] statuses);

	/**
	 * 批量更新平衡标识 can_balance
	 * @param list
	 * @return
	 */
	int updateEticketBalanceFlag(final List<Long> list);
	
	/**
	 * 根据时间差查询 某个消费者的所有券
	 * @param userId
	 * @param hasUsed
	 * @param InOrOutFlag
	 * @param startTime
	 * @param brandIds
	 * @param offset
	 * @param limit
	 * @return
	 */
	List<EticketDetail> findEticketsList(long userId,String hasUsed,Long InOrOutFlag,String startTime,Long[] brandIds,int offset,int limit);

	/**
     * 按一个门店获取电子券
     * @param status
     * @param saleId
     * @param shopID
     * @return
     */
	List<EticketDetail> findEticketOnShopId(long status, long saleId, long shopID);
	
	
	/****************************************以下方法供管理后台使用*******************************************************************/
	
	
	/**
	 * 查询 已使用的代金券/优惠券分页
	 * @param queryVo
	 * @return
	 */
	List<EticketDetail> findUsedEticketPage(BaseQueryVo queryVo);
	
	/**
	 * 查询 已使用的代金券/优惠券count
	 * @param queryVo
	 * @return
	 */
	int findUsedEticketCount(BaseQueryVo queryVo);
 
	/**
	 * 统计 使用来源
	 * @param queryVo
	 * @return
	 */
	List statEticketUsed4Brand(BaseQueryVo queryVo);
	

	/**
	 * 使用来源统计 分页 
	 * @param queryVo
	 * @return
	 */
	List findUsedEticketList4Brand(BaseQueryVo queryVo);

	/**
	 * 根据 订单ID 或者订单号查询
	 * @param orderId
	 * @param orderSn
	 * @return
	 */
	List<EticketDetail> findEticketByOrderIdOrOrderSN(String orderId,String orderSn);

	/***
	 * 查询即将过期
	 * @return
	 */
	List<EticketDetail> findWouldExpireEticket(int type,int bId);
	
	/**
	 * 根据brand.id 与使用期限 相减是否大于等于 0
	 * @return
	 */
	List<Map<String, Object>> findNeedPushUser4Eticket(long brandId,long expireTime,long eticketId,long bId);
}
