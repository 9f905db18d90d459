/*
 * Persists and queries Status records via Spring's iBATIS template, with each method building a
 * HashMap of named arguments and running one statement. Finders by key return null on no match,
 * counts turn null into 0, and list methods return whatever the mapping's result map builds. Most
 * methods run Status statements with a tableHashID key, while the totals and paging methods near
 * the end run StatusHash statements without one. Each count method shares its filter keys with a
 * list method, so a caller can pair a page with its total.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.StatusDAO;
import com.drarolia.community.core.entity.Status;
import com.drarolia.community.core.entity.StatusHash;
import com.drarolia.community.core.vo.FindStatusParamVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class StatusIbatisDAO extends SqlMapClientDaoSupport implements StatusDAO {

    @Override
    public Status insertStatus(Status status) {

        super.getSqlMapClientTemplate().insert("Status.insert", status);

        return status;
    }

    /**
     * Deletes by the pair of tableHashID and id. How many rows were removed is not reported.
     */
    @Override
    public void deleteStatusByID(Integer tableHashID, Long id) {

        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("tableHashID", tableHashID);
        parameters.put("id", id);

        super.getSqlMapClientTemplate().delete("Status.deleteByPrimaryKey", parameters);
    }

    @Override
    public Status findStatusByID(Integer tableHashID, Long id) {

        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("tableHashID", tableHashID);
        parameters.put("id", id);

        return (Status) super.getSqlMapClientTemplate().queryForObject("Status.selectByPrimaryKey", parameters);
    }

    /**
     * The delSign, feature, offset and limit values reach the statement unchanged, null included.
     * Nothing here checks their range.
     */
    @Override
    public List<Status> findStatusByUserID(Integer tableHashID, Long userID, Integer feature, Integer delSign, Integer offset, Integer limit) {

        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("tableHashID", tableHashID);
        parameters.put("userID", userID);
        parameters.put("feature", feature);
        parameters.put("delSign", delSign);
        parameters.put("offset", offset);
        parameters.put("limit", limit);

        return super.getSqlMapClientTemplate().queryForList("Status.selectsByUserID", parameters);
    }

    /**
     * Takes the same four filter keys as findStatusByUserID without paging, giving the total
     * behind its pages. No row becomes 0.
     */
    @Override
    public Integer findStatusCountByUserID(Integer tableHashID, Long userID, Integer feature, Integer delSign) {

        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("tableHashID", tableHashID);
        parameters.put("userID", userID);
        parameters.put("feature", feature);
        parameters.put("delSign", delSign);

        Integer count = (Integer) super.getSqlMapClientTemplate().queryForObject("Status.selectCountByUserID",
                parameters);

        return (count == null ? 0 : count);
    }

    /**
     * Adds userID and delSign to the map passed to the same delete statement that deleteStatusByID
     * uses. The statement decides which keys it reads.
     */
    @Override
    public void deleteStatusByIDUserID(Integer tableHashID, Long id, Long userID, Integer delSign) {

        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("tableHashID", tableHashID);
        parameters.put("id", id);
        parameters.put("userID", userID);
        parameters.put("delSign", delSign);

        super.getSqlMapClientTemplate().delete("Status.deleteByPrimaryKey", parameters);
    }

    /**
     * Returns all matching rows in one list with no offset or limit, so the result size grows with
     * the table.
     */
    @Override
    public List<Status> findStatusAll(Integer tableHashID, Integer delSign, Integer indexStatus) {

        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("tableHashID", tableHashID);
        parameters.put("delSign", delSign);
        parameters.put("indexStatus", indexStatus);

        return super.getSqlMapClientTemplate().queryForList("Status.selectsAll", parameters);
    }

    /**
     * Sends id and userID together. A miss returns null.
     */
    @Override
    public Status findStatusByIDUserID(Integer tableHashID, Long id, Long userID) {

        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("tableHashID", tableHashID);
        parameters.put("id", id);
        parameters.put("userID", userID);

        return (Status) super.getSqlMapClientTemplate().queryForObject("Status.selectByIDUserID", parameters);
    }

    /**
     * The update count is ignored, and the caller gets back the object it passed.
     */
    @Override
    public Status updateStatus(Status status) {

        super.getSqlMapClientTemplate().update("Status.updateByPrimaryKey", status);

        return status;
    }

    /**
     * The minStatusID and maxStatusID values go to the statement as given, including null. The
     * filter keys match findStatusIDsByUserID without offset and limit.
     */
    @Override
    public Integer findStatusIDCountByUserID(Integer tableHashID, Long userID, Integer feature, Integer delSign, Long minStatusID, Long maxStatusID) {

        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("tableHashID", tableHashID);
        parameters.put("userID", userID);
        parameters.put("feature", feature);
        parameters.put("delSign", delSign);
        parameters.put("minStatusID", minStatusID);
        parameters.put("maxStatusID", maxStatusID);

        Integer count = (Integer) super.getSqlMapClientTemplate().queryForObject("Status.selectCountIDByUserID",
                parameters);

        return (count == null ? 0 : count);
    }

    /**
     * Runs a StatusHash statement with no parameters, and a null result becomes 0. The Integer
     * cast requires the statement's result class to be Integer.
     */
    @Override
    public Integer getStatusTotals() {

        Integer count = (Integer) super.getSqlMapClientTemplate().queryForObject("StatusHash.selectStatusTotals");

        return (count == null ? 0 : count);
    }

    /**
     * Applies no user or feature filter, only offset and limit over the StatusHash statement.
     */
    @Override
    public List<StatusHash> getStatusByPage(Integer offset, Integer limit) {

        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("offset", offset);
        parameters.put("limit", limit);

        return super.getSqlMapClientTemplate().queryForList("StatusHash.selectStatusByPage", parameters);
    }


    /**
     * Builds the map from the VO and takes the limit from its page size, while offset arrives as a
     * separate argument.
     */
    @Override
    public List<StatusHash> getStatusByConditionPage(Integer offset, FindStatusParamVo findStatusParamVo) {

        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("offset", offset);
        parameters.put("limit", findStatusParamVo.getPageSize());
        parameters.put("userID", findStatusParamVo.getUserID());
        parameters.put("feature", findStatusParamVo.getFeature());
        parameters.put("longID", findStatusParamVo.getLongID());
        parameters.put("stringID", findStatusParamVo.getStringID());
        parameters.put("caseType", findStatusParamVo.getCaseType());
        // A sort direction is only meaningful with a sort field, so when orderField is null the
        // direction is cleared on the caller's own VO before both go into the map. The caller sees
        // ascOrDesc set to null afterwards.
        if (findStatusParamVo.getOrderField() == null) {
            findStatusParamVo.setAscOrDesc(null);
        }
        parameters.put("orderField", findStatusParamVo.getOrderField());
        parameters.put("ascOrDesc", findStatusParamVo.getAscOrDesc());

        return super.getSqlMapClientTemplate().queryForList("StatusHash.selectStatusByConditionPage", parameters);
    }

    /**
     * Uses the same five filter keys as getStatusByConditionPage and none of its paging or order
     * keys. It therefore counts every row those pages walk through, and no row gives 0.
     */
    @Override
    public Integer getStatusByConditionCount(FindStatusParamVo findStatusParamVo) {

        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("userID", findStatusParamVo.getUserID());
        parameters.put("feature", findStatusParamVo.getFeature());
        parameters.put("longID", findStatusParamVo.getLongID());
        parameters.put("stringID", findStatusParamVo.getStringID());
        parameters.put("caseType", findStatusParamVo.getCaseType());

        Integer count = (Integer) super.getSqlMapClientTemplate().queryForObject("StatusHash.selectStatusByConditionCount",
                parameters);

        return (count == null ? 0 : count);
    }


    /**
     * Returns only ids, typed by the mapping's result class. The filter and range keys match
     * findStatusIDCountByUserID, with offset and limit added.
     */
    @Override
    public List<Long> findStatusIDsByUserID(Integer tableHashID, Long userID, Integer feature, Integer delSign, Long minStatusID, Long maxStatusID, Integer offset, Integer limit) {

        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("tableHashID", tableHashID);
        parameters.put("userID", userID);
        parameters.put("feature", feature);
        parameters.put("delSign", delSign);
        parameters.put("minStatusID", minStatusID);
        parameters.put("maxStatusID", maxStatusID);
        parameters.put("offset", offset);
        parameters.put("limit", limit);

        return super.getSqlMapClientTemplate().queryForList("Status.selectIDsByUserID", parameters);
    }

}
