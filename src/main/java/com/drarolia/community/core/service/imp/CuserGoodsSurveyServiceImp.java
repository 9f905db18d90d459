/*
 * Stores a user's goods survey and grants points for completing it, using the order's comment
 * award amount. Creating a survey loads the order, marks it as commented and saves it. It then
 * awards points if the incoming survey is completed and the award is positive, and only then
 * inserts the survey. Updating reads the stored survey first, so points are granted only when the
 * update turns a survey completed. Both award paths go through awardStarryPoint, which builds a
 * points record and passes it to StarryPointsComponent, and both log failures and rethrow them as
 * CommunityException.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.CuserGoodsSurveyDAO;
import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.dao.OrderGoodsDAO;
import com.drarolia.community.core.dao.OrderInfoDAO;
import com.drarolia.community.core.entity.CuserGoodsSurvey;
import com.drarolia.community.core.entity.OrderInfo;
import com.drarolia.community.core.entity.StarryPointsRecord;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.CuserGoodsSurveyService;
import com.drarolia.community.core.service.components.StarryPointsComponent;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * @Description 用户商品调查表
 */

public class CuserGoodsSurveyServiceImp implements CuserGoodsSurveyService {

    private static final Log logger = LogFactory
            .getLog(CuserGoodsSurveyServiceImp.class);

    private CuserGoodsSurveyDAO cuserGoodsSurveyDAO;
    private OrderInfoDAO orderInfoDAO;
    private OrderGoodsDAO orderGoodsDAO;
    private CuserInfoDAO cuserInfoDAO;
    /**
     * Receives every points record built by awardStarryPoint; it must be set before a create or
     * update that grants points.
     */
    private StarryPointsComponent starryPointsComponent;



    /**
     * @return the cuserGoodsSurveyDAO
     */
    public CuserGoodsSurveyDAO getCuserGoodsSurveyDAO() {
        return cuserGoodsSurveyDAO;
    }

    /**
     * @param cuserGoodsSurveyDAO the cuserGoodsSurveyDAO to set
     */
    public void setCuserGoodsSurveyDAO(CuserGoodsSurveyDAO cuserGoodsSurveyDAO) {
        this.cuserGoodsSurveyDAO = cuserGoodsSurveyDAO;
    }

    /**
     * @return the orderInfoDAO
     */
    public OrderInfoDAO getOrderInfoDAO() {
        return orderInfoDAO;
    }

    /**
     * @param orderInfoDAO the orderInfoDAO to set
     */
    public void setOrderInfoDAO(OrderInfoDAO orderInfoDAO) {
        this.orderInfoDAO = orderInfoDAO;
    }

    /**
     * @return the orderGoodsDAO
     */
    public OrderGoodsDAO getOrderGoodsDAO() {
        return orderGoodsDAO;
    }

    /**
     * @param orderGoodsDAO the orderGoodsDAO to set
     */
    public void setOrderGoodsDAO(OrderGoodsDAO orderGoodsDAO) {
        this.orderGoodsDAO = orderGoodsDAO;
    }

    /**
     * @return the cuserInfoDAO
     */
    public CuserInfoDAO getCuserInfoDAO() {
        return cuserInfoDAO;
    }

    /**
     * @param cuserInfoDAO the cuserInfoDAO to set
     */
    public void setCuserInfoDAO(CuserInfoDAO cuserInfoDAO) {
        this.cuserInfoDAO = cuserInfoDAO;
    }

    /**
     * @return the starryPointsComponent
     */
    public StarryPointsComponent getStarryPointsComponent() {
        return starryPointsComponent;
    }

    /**
     * @param starryPointsComponent the starryPointsComponent to set
     */
    public void setStarryPointsComponent(StarryPointsComponent starryPointsComponent) {
        this.starryPointsComponent = starryPointsComponent;
    }

    /**
     * Looks up one survey by the user ID and survey ID pair. updateCuserGoodsSurvey uses the same
     * DAO lookup to read the state before it writes.
     */
    @Override
    public CuserGoodsSurvey findCuserGoodsSurveyByUserIDSurveyID(Long userID,
                                                                 String surveyID) {
        return cuserGoodsSurveyDAO.findCuserGoodsSurveyByUserIDSurveyID(userID, surveyID);
    }

    /*
    * 根据自定义查询条件 获取用户商品调查表
    * (non-Javadoc)
    * @see com.drarolia.community.core.service.CuserGoodsSurveyService#findCuserGoodsSurveyByCondition(java.lang.Long, java.lang.String, java.lang.String)
    */
    @Override
    public List<CuserGoodsSurvey> findCuserGoodsSurveyByCondition(Long userID, String surveyID, String orderID) {
        // All three filters go straight to the DAO, which decides how null filters are treated.
        return getCuserGoodsSurveyDAO().findCuserGoodsSurveyByCondition(userID, surveyID, orderID);
    }


    /*
    * 创建用户商品调查表
    * (non-Javadoc)
    * @see com.drarolia.community.core.service.CuserGoodsSurveyService#createtCuserGoodsSurvey(com.drarolia.community.core.entity.CuserGoodsSurvey, java.lang.String)
    */
    @Override
    public CuserGoodsSurvey createtCuserGoodsSurvey(CuserGoodsSurvey cuserGoodsSurvey, String orderID) throws CommunityException {
        try {
            //添加用户调查表，更改评论状体，并判断该订单有无奖励积分的额度，不为0时进行赠送处理
            OrderInfo order = orderInfoDAO.findOrderInfoByID(orderID);//查询订单表
            // A missing order gives a NullPointerException here, which the catch wraps in
            // CommunityException. The order is marked as commented whether or not points are
            // awarded.
            order.setIsComment(1);//将订单中是否评论状态改为“是”状态
            orderInfoDAO.updateOrderInfo(order);//更改评论状体
            //判断积分额度不为0时，给予积分
            Integer commentAwardPoint = order.getCommentAwardPoint();//订单积分额度
            // Calling equals on getCompleted() throws if it is null, and the award is unboxed for
            // the comparison, so a null award throws too. Example: completed 1 and award 20 grant
            // 20 points, while completed 0 or award 0 grant none.
            if(cuserGoodsSurvey.getCompleted().equals(1) && commentAwardPoint>0){//调查表已评论，并且积分不为0）
                // Points are granted before the survey row is inserted, and awardStarryPoint loads
                // the same order again for its title.
                awardStarryPoint(cuserGoodsSurvey, commentAwardPoint);
            }

            //添加调查表
            CuserGoodsSurvey _cuserGoodsSurvey = cuserGoodsSurveyDAO.insertCuserGoodsSurvey(cuserGoodsSurvey);
            // The DAO's result of the insert is returned, not the argument.
            return _cuserGoodsSurvey;
        } catch (Exception e) {
            logger.error(e);
            throw new CommunityException(e);
        }
    }

    /*
    * 更新用户商品调查表(奖励积分)
    * (non-Javadoc)
    * @see com.drarolia.community.core.service.CuserGoodsSurveyService#updateCuserGoodsSurvey(com.drarolia.community.core.entity.CuserGoodsSurvey)
    */
    @Override
    public CuserGoodsSurvey updateCuserGoodsSurvey(CuserGoodsSurvey cuserGoodsSurvey) throws CommunityException {
        try {
            // Read before the update so the completed state before and after can be compared; it
            // is null when no row matched, and that case counts as not completed.
            CuserGoodsSurvey stored = getCuserGoodsSurveyDAO().findCuserGoodsSurveyByUserIDSurveyID(cuserGoodsSurvey.getUserID(), cuserGoodsSurvey.getSurveyID());
            CuserGoodsSurvey _cuserGoodsSurvey = getCuserGoodsSurveyDAO().updateCuserGoodsSurvey(cuserGoodsSurvey);
            // This is decided from the survey the DAO returns, not from the argument, so the
            // stored completed value and orderID are what count. A survey that was already
            // completed before this update has had its points.
            if(_cuserGoodsSurvey.getCompleted().intValue()==1 && (stored==null || !Integer.valueOf(1).equals(stored.getCompleted()))){//判断评论时的状态
                // Example: stored completed 0, returned completed 1, award 15 grants 15 points.
                // Repeating the same update finds stored completed 1 and grants nothing.
                OrderInfo order = orderInfoDAO.findOrderInfoByID(_cuserGoodsSurvey.getOrderID());
                // A null award or a missing order throws here and reaches the caller as
                // CommunityException.
                if(order.getCommentAwardPoint().intValue()>0){//积分额度大于0时给予积分
                    awardStarryPoint(_cuserGoodsSurvey, order.getCommentAwardPoint());
                }
            }
            return _cuserGoodsSurvey;
        } catch (Exception e) {
            logger.error(e);
            throw new CommunityException(e);
        }
    }


    /**
     * 赠送
     */
    private void awardStarryPoint(CuserGoodsSurvey cuserGoodsSurvey, Integer commentAwardPoint){

        //通过评论的数据校验，无误则给于 用户积分积累
        StarryPointsRecord _starryPointsRecord = new StarryPointsRecord();
        // One record is built per award, and changeNum is the order's award amount.
        _starryPointsRecord.setUserID(cuserGoodsSurvey.getUserID());
        _starryPointsRecord.setChangeNum(commentAwardPoint);//【必填项,Int】[积分变更额],
        _starryPointsRecord.setSituationType(4);//【必填项,Int】[积分变更场景：参与商品调查],
        // The order is fetched again only for its title. This private method has no catch, so a
        // missing order throws to the calling method, which wraps it.
        _starryPointsRecord.setTradeDesc("{参与商品调查}"+getOrderInfoDAO().findOrderInfoByID(cuserGoodsSurvey.getOrderID()).getOrderTitle());//【必填项,String】[交易描述{订单描述或其他}],
        _starryPointsRecord.setOrderID("");//【可选参数,String】[订单编号{订单编号用于关联积分变更记录，其他场景暂不需要此参数}],
        _starryPointsRecord.setFrozenPoint(0);//【可选参数,Int】[冻结积分{}],
        _starryPointsRecord.setStatus(0);//【可选参数,Int】[交易状态{默认交易中}],
        _starryPointsRecord.setPaymentType(0);//【可选参数,Int】[交易支付方式{默认账户积分}],
        // Both times come from separate currentTimeMillis calls, so they may differ by a
        // millisecond.
        _starryPointsRecord.setPayDateTime(System.currentTimeMillis());//【可选参数,Long】[交易支付时间{当前时间}],
        _starryPointsRecord.setCreateTime(System.currentTimeMillis());//【可选参数,Long】 [添加时间{当前时间}],
        // The result is not checked. If the component throws, the calling create or update logs
        // the exception and wraps it in CommunityException.
        getStarryPointsComponent().createStarryPointsRecord(_starryPointsRecord);
    }

}
