/*
 * Forwards creating SMS timing records, looking them up by job id and deleting them by id to
 * SMSTimingDAO, with no checks or exception wrapping of its own.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.SMSTimingDAO;
import com.drarolia.community.core.entity.SMSTiming;
import com.drarolia.community.core.service.SMSTimingService;

import java.util.List;

/**
 * 短信定时处理
 */
public class SMSTimingServiceImp implements SMSTimingService{

    /**
     * Set through setSmsTimingDAO; each method reads it through the getter, so it must be set
     * first.
     */
    private SMSTimingDAO smsTimingDAO;		                //短信处理记录访问接口

    /* (non-Javadoc)
     * @see com.drarolia.community.core.service.SMSTimingService#createSMSTiming(com.drarolia.community.core.entity.SMSTiming)
     */
    @Override
    public SMSTiming createSMSTiming(SMSTiming smsTiming) {
        return getSmsTimingDAO().createSMSTiming(smsTiming);
    }
    
    /* (non-Javadoc)
     * @see com.drarolia.community.core.service.SMSTimingService#findSMSTiming4Job(java.lang.Long)
     */
    @Override
    public List<SMSTiming>  findSMSTiming4Job(Long jobID){
    	// Returns the DAO's list for the given job id as it is.
    	return getSmsTimingDAO().findSMSTiming4Job(jobID) ;
    }
    
    
    @Override
    public Integer deleteSMSTimingById(Integer id){
        // Returns the DAO's Integer result unchanged.
        return getSmsTimingDAO().deleteSMSTimingById(id);
    }

    public SMSTimingDAO getSmsTimingDAO() {
        return smsTimingDAO;
    }

    public void setSmsTimingDAO(SMSTimingDAO smsTimingDAO) {
        this.smsTimingDAO = smsTimingDAO;
    }
  
}
