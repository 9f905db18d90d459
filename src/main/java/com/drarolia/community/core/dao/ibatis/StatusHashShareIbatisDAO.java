/*
 * Stores, lists and updates StatusHashShare records through Spring's iBATIS template. Insert and
 * update return the argument itself rather than anything the database sends back.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.StatusHashShareDAO;
import com.drarolia.community.core.entity.StatusHashShare;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class StatusHashShareIbatisDAO extends SqlMapClientDaoSupport implements StatusHashShareDAO {

    @Override
    public StatusHashShare insertStatusHashShare(StatusHashShare statusHashShare) {

        super.getSqlMapClientTemplate().insert("StatusHashShare.insert", statusHashShare);

        return statusHashShare;
    }

    /**
     * Only statusID and thirdSNSType are read from the probe object, so any other fields set on it
     * have no effect on the query.
     */
    @Override
    public List<StatusHashShare> findStatusHashShares(StatusHashShare statusHashShare) {

        Map<String, Object> parameter = new HashMap<String, Object>();
        parameter.put("statusID", statusHashShare.getStatusID());
        parameter.put("thirdSNSType", statusHashShare.getThirdSNSType());

        return super.getSqlMapClientTemplate().queryForList("StatusHashShare.selectByConditions", parameter);
    }

    /**
     * The update count is ignored, so a call that matches no row still returns the object
     * unchanged.
     */
    @Override
    public StatusHashShare updateStatusHashShare(StatusHashShare statusHashShare) {

        super.getSqlMapClientTemplate().update("StatusHashShare.update", statusHashShare);

        return statusHashShare;
    }
}
