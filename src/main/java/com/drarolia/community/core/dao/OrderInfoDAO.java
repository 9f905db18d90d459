/*
 * Declares the data access contract for OrderInfo entities keyed by a String id, with lookup by
 * id, by order SN, or by id plus user, and many paged queries. Several listings pair with a count
 * that takes the same filters, either as separate arguments or bundled in an OrderQueryVo. Paging
 * mostly uses Integer pageNumber and pageSize, but findUserIDsByGoodsIDInIDs takes firstResult.
 * Further methods cover ETicket lists, starry-point sharing, promotion purchase checks, comment
 * flags, findOrderInfo4Refund and spending within a Long time range.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.OrderInfo;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.BaseQueryVo;
import com.drarolia.community.core.vo.ETicket;
import com.drarolia.community.core.vo.OrderQueryVo;

import java.util.List;

public interface OrderInfoDAO {
    public com.drarolia.community.core.entity.OrderInfo insertOrderInfo(com.drarolia.community.core.entity.OrderInfo orderInfo);

    public com.drarolia.community.core.entity.OrderInfo updateOrderInfo(com.drarolia.community.core.entity.OrderInfo orderInfo);

    public void deleteOrderInfoByID(String id);

    //根据orderid查询订单
    public com.drarolia.community.core.entity.OrderInfo findOrderInfoByID(String id);

    //根据订单sn查询订单
    public com.drarolia.community.core.entity.OrderInfo findOrderInfoBySN(String sn);

    //根据订单id和userid查询订单
    public com.drarolia.community.core.entity.OrderInfo findOrderInfoByIDUserId(String id, Long userId);

    //带条件排序分页
    public java.util.List<com.drarolia.community.core.entity.OrderInfo> findOrderInfoByStartTimeDeadlinePage(Long userId, Long goodsId, Long brandId, String startTime, String deadline, Integer pageNumber, Integer pageSize);

    /**
     * The count omits the startTime and deadline strings that the page method above takes.
     */
    public Integer findOrderInfoByStartTimeDeadlineCount(Long userId, Long goodsId, Long brandId);

    //查询订单信息分页
    public java.util.List<OrderInfo> findOrderInfoPage(String rule, String orderBy, Integer pageNumber, Integer pageSize);

    //查询订单总数
    public Integer findOrderInfoCount();

    //根据vo查询订单
    public List<OrderInfo> findOrderByVo(OrderQueryVo orderQueryVo);

    //记录数据
    public Integer findOrderByVoCount(OrderQueryVo orderQueryVo);

    //查询订单
    public List<OrderInfo> findOrderInfoByVo(OrderQueryVo orderQueryVo);

    public List<OrderInfo> findNewOrderInfoByVo(OrderQueryVo orderQueryVo);

    //根据vo查询订单数目
    public Integer findOrderByInfoVoCount(OrderQueryVo orderQueryVo);

    /*==========分页查询订单==========*/
    //根据条件查询订单
    public java.lang.Integer findByConditionsCount(String userNickName, Long userId, Long goodsId, Long debtStatus, String
            payMethod, java.lang.Integer status);

    /**
     * Takes the same six filters as findByConditionsCount, plus orderBy and paging, but no rule
     * string.
     */
    public java.util.List<com.drarolia.community.core.entity.OrderInfo> findByConditionsPage(String userNickName, Long userId, Long goodsId, Long debtStatus, String payMethod, java.lang.Integer status, String orderBy, Integer pageNumber, Integer pageSize);

    ////==========分页查询订单========


    public java.util.List<ETicket> findETicketListByUser(String siguid, String sitime, Integer pageNumber, Integer pageSize);

    /**
     * Goes with findETicketListByUser; siguid and sitime are both Strings, so sitime is given as
     * text rather than as a Long.
     */
    public java.lang.Integer findETicketCountByUser(String siguid, String sitime);

    //根据条件查询订单
    public java.util.List<com.drarolia.community.core.entity.OrderInfo> selectOrderInfoListByStatus(java.util.List userIds, java.util.List goodsIds, java.util.List otIds, Integer pageNumber, Integer pageSize, String rule, String sorted, Integer status, Integer type);

    //其他
    public java.util.List<Long> findUserIDsByGoodsIDInIDs(Long otId, String userNickName, Integer firstResult, Integer pageSize);

    /**
     * The only method in this interface that declares CommunityException.
     */
    public Integer updateOrderInfoShareStarryPoint(String id,Integer point) throws CommunityException;



    //指定用户是否购买过指定活动票
    public java.util.List<?> checkPromotionBuyed(long promotionId,List<Long> userIds);


    /**
     * Returns List<?>, so the element type is unknown at compile time; the time filter is a single
     * Long timestamp.
     */
    public List<?> statOrderCircs(Integer type,Integer status,Long userId,Long brandId,Long timestamp);

    /**
     * Takes the order id as a String and returns an int, like the OrderGoodsDAO methods of the
     * same name that take a long id.
     */
    public int updateCanComment(String orderInfoId);

    public int updateCommented(String orderInfoId);

    public java.util.List<OrderInfo> findOrderInfo4Refund(BaseQueryVo queryVo);

    //根据用户id和时间段查询消费金额
    public List findConsumptionAmountByUserIDTime(Long userId,Long startTime,Long endTime);
}
