/*
 * Logs outgoing text messages through a SmsLogDAO and sends them with an SMSSender. createSmsLog
 * first stores the row with send flag 1, then sends it and saves the sender's return value as the
 * new flag. The other methods pass straight to the DAO. Insert, update and delete log any failure
 * and rethrow it wrapped in CommunityException.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.comm.SMSSender;
import com.drarolia.community.core.dao.SmsLogDAO;
import com.drarolia.community.core.entity.SmsLog;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.SmsLogService;
import com.drarolia.community.core.vo.BaseQueryVo;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SmsLogServiceImp implements SmsLogService
{

  private static final Log logger = LogFactory.getLog(SmsLogServiceImp.class);
  
  private SmsLogDAO smsLogDAO;
  private SMSSender smsSender;

  public SmsLogDAO getSmsLogDAO()
  {
    return smsLogDAO;
  }

  public void setSmsLogDAO(SmsLogDAO smsLogDAO)
  {
    this.smsLogDAO = smsLogDAO;
  }

  public SMSSender getSmsSender()
  {
    return smsSender;
  }

  public void setSmsSender(SMSSender smsSender)
  {
    this.smsSender = smsSender;
  }

  @Override
  public SmsLog createSmsLog(SmsLog smsLog) throws CommunityException
  {
    try
    {
      // The row is inserted before sending, so a send that throws leaves a stored log still
      // holding flag 1, and the caller gets a CommunityException.
      smsLog.setSend(1);
      getSmsLogDAO().insertSmsLog(smsLog);
      // Whatever sendSMS returns overwrites the flag, and the second DAO call saves it to the row
      // inserted above.
      smsLog.setSend(getSmsSender().sendSMS(smsLog.getMobile(), smsLog.getContent(), 3));
      getSmsLogDAO().updateSmsLog(smsLog);
      return smsLog;

    }
    catch (Exception e)
    {
      logger.error(e);
      throw new CommunityException(e);
    }
  }

  @Override
  public SmsLog updateSmsLog(SmsLog smsLog) throws CommunityException
  {
    try
    {
      return getSmsLogDAO().updateSmsLog(smsLog);
    }
    catch (Exception e)
    {
      logger.error(e);
      throw new CommunityException(e);
    }
  }

  @Override
  public void removeSmsLogBySID(Long logSID) throws CommunityException
  {
    try
    {
      getSmsLogDAO().deleteSmsLogBySID(logSID);
    }
    catch (Exception e)
    {
      logger.error(e);
      throw new CommunityException(e);
    }
  }

  @Override
  public SmsLog findSmsLogBySID(Long logSID)
  {
    return getSmsLogDAO().selectSmsLogBySID(logSID);
  }

  @Override
  public int findSmsLogCount(BaseQueryVo qvo)
  {
    return getSmsLogDAO().findSmsLogCount(qvo);
  }

  @Override
  public List<SmsLog> findSmsLogPage(BaseQueryVo qvo)
  {
    return getSmsLogDAO().findSmsLogPage(qvo);
  }

}
