/*
 * Keeps per-user point transaction records spread over ten tables: each per-user DAO call passes
 * Util.getHashNum(userID, 10) as the table index along with the user id. New records go through
 * StarryPointsComponent, with a duplicate check for positive changes that carry a payment type.
 * Site-wide totals loop over table indexes 0 to 9. A deduction first asks
 * StarryPointComponent.judgeStarryPoint for a flag. Only on flag 0 does findDeductStarryPoint
 * deduct points through the same component and write a negative record for the deducted amount.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.dao.StarryPointsRecordDAO;
import com.drarolia.community.core.entity.DeductStarryPoint;
import com.drarolia.community.core.entity.StarryPointsRecord;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.StarryPointsRecordService;
import com.drarolia.community.core.service.components.StarryPointComponent;
import com.drarolia.community.core.service.components.StarryPointsComponent;

import java.util.List;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 流水积分操作实现类
 * 
 */
public class StarryPointsRecordServiceImp implements StarryPointsRecordService
{

  private static final Log logger = LogFactory.getLog(StarryPointsRecordServiceImp.class);

  private StarryPointsRecordDAO starryPointsRecordDAO;
  private CuserInfoDAO cuserInfoDAO;
  /**
   * Creates the stored records for createStarryPointsRecord.
   */
  private StarryPointsComponent starryPointsComponent;
  /**
   * Checks and deducts point balances for updateStarryPoint and findDeductStarryPoint.
   */
  private StarryPointComponent  starryPointComponent;

  public StarryPointsRecordDAO getStarryPointsRecordDAO()
  {
    return starryPointsRecordDAO;
  }

  public void setStarryPointsRecordDAO(StarryPointsRecordDAO starryPointsRecordDAO)
  {
    this.starryPointsRecordDAO = starryPointsRecordDAO;
  }

  public CuserInfoDAO getCuserInfoDAO()
  {
    return cuserInfoDAO;
  }

  public void setCuserInfoDAO(CuserInfoDAO cuserInfoDAO)
  {
    this.cuserInfoDAO = cuserInfoDAO;
  }

  public StarryPointsComponent getStarryPointsComponent()
  {
    return starryPointsComponent;
  }

  public void setStarryPointsComponent(StarryPointsComponent starryPointsComponent)
  {
    this.starryPointsComponent = starryPointsComponent;
  }

  public StarryPointComponent getStarryPointComponent()
  {
    return starryPointComponent;
  }

  public void setStarryPointComponent(StarryPointComponent starryPointComponent)
  {
    this.starryPointComponent = starryPointComponent;
  }

  @Override
  public StarryPointsRecord createStarryPointsRecord(StarryPointsRecord starryPointsRecord)
      throws CommunityException
  {
    try
    {
      // 如果变动数和交易方式为正，去重
      if (starryPointsRecord.getChangeNum() > 0 && starryPointsRecord.getPaymentType() > 0)
      {
        // Any existing record with the same order id and payment type makes this call return null
        // without creating anything. Records with a zero or negative change, or a payment type of
        // 0 or less, skip the check.
        List<StarryPointsRecord> list = getStarryPointsRecordDAO().findAllByOrderIDPaymentType(
            starryPointsRecord.getOrderID(),
            starryPointsRecord.getPaymentType());
        if (list.size() > 0)
        {
          return null;
        }
        return getStarryPointsComponent().createStarryPointsRecord(starryPointsRecord);
      }
      else
      {
        return getStarryPointsComponent().createStarryPointsRecord(starryPointsRecord);
      }
    }
    catch (Exception e)
    {
      logger.error(e);
      throw new CommunityException(e);
    }
  }

  @Override
  public StarryPointsRecord updateStarryPointsRecord(StarryPointsRecord starryPointsRecord)
      throws CommunityException
  {
    try
    {
      // The table index is recomputed from the user id so the update reaches the same table the
      // record was created in; the id must not be null.
      starryPointsRecord
          .setTableHashID(Util.getHashNum(starryPointsRecord.getUserID(), 10));
      starryPointsRecordDAO.updateStarryPointsRecord(starryPointsRecord);
      return starryPointsRecord;
    }
    catch (Exception e)
    {
      logger.error(e);
      throw new CommunityException(e);
    }
  }

  @Override
  public void removeStarryPointsRecord(String id, Long userID) throws CommunityException
  {
    try
    {
      starryPointsRecordDAO.deleteStarryPointsRecord(Util.getHashNum(userID, 10),
          id, userID);
    }
    catch (Exception e)
    {
      logger.error(e);
      throw new CommunityException(e);
    }

  }

  @Override
  public StarryPointsRecord findStarryPointsRecordByIDUserID(String id, Long userID)
  {
    return starryPointsRecordDAO.findStarryPointsRecordByIDUserID(
        Util.getHashNum(userID, 10), id, userID);
  }

  @Override
  public List<StarryPointsRecord> findStarryPointsRecordByUserIDPage(Long userID, String orderField,
                                                                     String sort, Integer pageIndex, Integer pageSize)
  {
    return starryPointsRecordDAO.findStarryPointsRecordByUserIDPage(
        Util.getHashNum(userID, 10), userID, orderField, sort, pageIndex,
        pageSize);
  }

  @Override
  public Integer findStarryPointsRecordByUserIDCount(Long userID)
  {
    return starryPointsRecordDAO.findStarryPointsRecordByUserIDCount(
        Util.getHashNum(userID, 10), userID);
  }

  @Override
  public List<StarryPointsRecord> findStarryPointsRecordByPayInPayOutStartTimeDeadlinePage(Long userID,
                                                                                           Integer payOutIn, Long startTime,
                                                                                           Long deadline, String orderField,
                                                                                           String sort, Integer pageIndex,
                                                                                           Integer pageSize)
  {
    Integer payIn = null;
    Integer payOut = null;

    // payOutIn 1 filters incoming records (payIn = 1) and 2 filters outgoing ones (payOut = 1).
    // Any other value leaves both null, so no direction filter is sent. A null payOutIn cannot be
    // passed, as the comparison unboxes it.
    if (payOutIn == 1)
    {
      payIn = 1;
    }
    else if (payOutIn == 2)
    {
      payOut = 1;
    }

    return getStarryPointsRecordDAO().findStarryPointsRecordByPayInPayOutStartTimeDeadlinePage(
        Util.getHashNum(userID, 10), userID, payIn, payOut, startTime,
        deadline, orderField, sort, pageIndex, pageSize);
  }

  @Override
  public Integer findStarryPointsRecordByPayInPayOutStartTimeDeadlineCount(Long userID,
                                                                           Integer payOutIn, Long startTime,
                                                                           Long deadline)
  {
    Integer payIn = null;
    Integer payOut = null;

    // Same payOutIn mapping as the page query, so the count matches the pages for equal arguments.
    if (payOutIn == 1)
    {
      payIn = 1;
    }
    else if (payOutIn == 2)
    {
      payOut = 1;
    }

    return getStarryPointsRecordDAO().findStarryPointsRecordByPayInPayOutStartTimeDeadlineCount(
        Util.getHashNum(userID, 10), userID, payIn, payOut, startTime, deadline);
  }

  @Override
  public List<StarryPointsRecord>
      findStarryPointsRecordByPayInPayOutStartTimeDeadlineSituationTypeStatusPage(Long userID,
                                                                                  Integer payOutIn,
                                                                                  Long startTime,
                                                                                  Long deadline,
                                                                                  Integer situationType,
                                                                                  Integer status,
                                                                                  String orderField,
                                                                                  String sort,
                                                                                  Integer pageIndex,
                                                                                  Integer pageSize)
  {
    Integer payIn = null;
    Integer payOut = null;

    // Same payOutIn mapping as the other queries; situationType and status are passed on
    // unchanged.
    if (payOutIn == 1)
    {
      payIn = 1;
    }
    else if (payOutIn == 2)
    {
      payOut = 1;
    }

    return getStarryPointsRecordDAO()
        .findStarryPointsRecordByPayInPayOutStartTimeDeadlineSituationTypeStatusPage(
            Util.getHashNum(userID, 10), userID, payIn, payOut, startTime,
            deadline, situationType, status, orderField, sort, pageIndex, pageSize);
  }

  @Override
  public Integer findStarryPointsRecordByPayInPayOutStartTimeDeadlineSituationTypeStatusCount(Long userID,
                                                                                              Integer payOutIn,
                                                                                              Long startTime,
                                                                                              Long deadline,
                                                                                              Integer situationType,
                                                                                              Integer status)
  {
    Integer payIn = null;
    Integer payOut = null;

    // Must map payOutIn exactly as the matching page query does, so paging totals stay consistent.
    if (payOutIn == 1)
    {
      payIn = 1;
    }
    else if (payOutIn == 2)
    {
      payOut = 1;
    }

    return getStarryPointsRecordDAO()
        .findStarryPointsRecordByPayInPayOutStartTimeDeadlineSituationTypeStatusCount(
            Util.getHashNum(userID, 10), userID, payIn, payOut, startTime,
            deadline, situationType, status);
  }

  @Override
  public Integer findAllRechargeUserCount()
  {
    Integer rechargeUserCount = 0;

    // Each of the ten tables is counted separately and the counts are added.
    for (int i = 0; i < 10; i++)
    {
      rechargeUserCount += getStarryPointsRecordDAO().findAllRechargeUserCount(i);
    }

    return rechargeUserCount;
  }

  @Override
  public Integer findAllRechargeAmountSum()
  {
    Integer rechargeAmountSum = 0;

    for (int i = 0; i < 10; i++)
    {
      rechargeAmountSum += getStarryPointsRecordDAO().findAllRechargeAmountSum(i);
    }

    // Integer division truncates the summed amount, e.g. a total of 12345 returns 123.
    return rechargeAmountSum / 100;
  }

  /**
   * 用户扣除积分
   */
  @Override
  public DeductStarryPoint updateStarryPoint(Integer freeStarryPoint, Integer noFreeStarryPoint,Long userID)
      throws CommunityException
  {
    DeductStarryPoint deductStarryPoint = new DeductStarryPoint();
    // The flag from judgeStarryPoint picks the path: 1 or a negative value returns null, and
    // another positive value returns a result with zero points carrying that flag. Only 0 goes on
    // to the actual deduction.
    Integer flag = getStarryPointComponent().judgeStarryPoint(freeStarryPoint, noFreeStarryPoint, userID);
    if (flag == 1)
    {
      return null;
    }
    else if (flag > 0)
    {
      deductStarryPoint.setFlag(0);
      deductStarryPoint.setFreeStarryPoint(0);
      deductStarryPoint.setUnFreeFlag(1);
      deductStarryPoint.setStarryPoint(0);
      deductStarryPoint.setFlag(flag);
      return deductStarryPoint;
    }
    else if (flag == 0)
    {
      return findDeductStarryPoint(freeStarryPoint, noFreeStarryPoint,userID);
    }
    return null;
  }

  public DeductStarryPoint findDeductStarryPoint(Integer freeStarryPoint, Integer noFreeStarryPoint,
                                                 Long userID)
      throws CommunityException
  {
    DeductStarryPoint deductStarryPoint = new DeductStarryPoint();
    // updateFreeStarrypoint returns null on failure, which makes this method return null;
    // otherwise its number drives the record and the result below.
    Integer result = getStarryPointComponent().updateFreeStarrypoint(freeStarryPoint,
        noFreeStarryPoint, userID);
    if (result == null)
    {
      return null;
    }
    // A result of 0 with no paid points skips the record entirely and returns these values, with
    // the whole freeStarryPoint reported as free.
    if (result == 0)
    {
      deductStarryPoint.setFreeFlag(0);
      deductStarryPoint.setFreeStarryPoint(freeStarryPoint);
      deductStarryPoint.setUnFreeFlag(1);
      deductStarryPoint.setStarryPoint(0);
      deductStarryPoint.setFlag(0);
    }
    // The record's change is minus the sum of result and noFreeStarryPoint, e.g. free 10, paid 5,
    // result 3 gives a change of -8. The response then reports free 10 - 3 = 7 and points 8.
    if (result > 0 || noFreeStarryPoint > 0)
    {
      StarryPointsRecord starryPointsRecord = new StarryPointsRecord();
      // Each deduction record gets a random UUID and an empty order id. Because its change is
      // negative, createStarryPointsRecord runs no duplicate check on it.
      starryPointsRecord.setId(UUID.randomUUID().toString());
      starryPointsRecord.setUserID(userID);
      starryPointsRecord.setOrderID("");
      starryPointsRecord.setOldPoint(0);
      starryPointsRecord.setCurrentPoint(0);
      starryPointsRecord.setFrozenPoint(0);
      starryPointsRecord.setChangeNum(-(result + noFreeStarryPoint));
      starryPointsRecord.setSituationType(0);
      starryPointsRecord.setSituationID("");
      starryPointsRecord.setSourceID((long) 0);
      starryPointsRecord.setStatus(1);
      starryPointsRecord.setPaymentType(0);
      starryPointsRecord.setPayDateTime((long) 0);
      starryPointsRecord.setTradeDesc("");
      starryPointsRecord.setCreateTime(System.currentTimeMillis());
      // A null from record creation makes the whole method return null, even though the points
      // were already changed by updateFreeStarrypoint.
      starryPointsRecord = createStarryPointsRecord(starryPointsRecord);
      if (starryPointsRecord != null)
      {
        deductStarryPoint.setFreeFlag(0);
        deductStarryPoint.setFreeStarryPoint(freeStarryPoint - result);
        deductStarryPoint.setUnFreeFlag(1);
        deductStarryPoint.setStarryPoint(result + noFreeStarryPoint);
        deductStarryPoint.setFlag(0);
      }
      else
      {
        return null;
      }
    }
    else if (result == null)
    {
      return null;
    }
    return deductStarryPoint;
  }

}
