/*
 * Stores and reads ThirdSync records through iBATIS statements in the ThirdSync namespace. It uses
 * the template inherited from Spring's SqlMapClientDaoSupport, so a SqlMapClient must be injected
 * before any method runs. Single-key calls pass the id or user id straight to the statement.
 * Multi-key lookups, deletes and aggregates first pack their arguments into a HashMap whose keys
 * must match the parameter names in the mapping. Count methods turn a null result into 0, while
 * single-row finders return null when nothing matches.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.ThirdSyncDAO;
import com.drarolia.community.core.entity.ThirdSync;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class ThirdSyncIbatisDAO extends SqlMapClientDaoSupport implements ThirdSyncDAO{

    @Override
    public ThirdSync insertThirdSync(ThirdSync thirdSync) {
        // Returns the same instance the caller passed in rather than a row re-read from the
        // database.
        getSqlMapClientTemplate().insert("ThirdSync.insert", thirdSync);
        return thirdSync;
    }

    @Override
    public ThirdSync updateThirdSync(ThirdSync thirdSync) {
        getSqlMapClientTemplate().update("ThirdSync.update", thirdSync);
        return thirdSync;
    }

    @Override
    public void deleteThirdSyncByID(Long id) {
        // The bare id is the whole parameter; no map is built for single-key statements.
        getSqlMapClientTemplate().delete("ThirdSync.deleteByID", id);
    }

    @Override
    public void deleteThirdSyncByUserID(Long userID) {
        getSqlMapClientTemplate().delete("ThirdSync.deleteByUserID", userID);
    }

    @Override
    public ThirdSync findThirdSyncByID(Long id) {
        return (ThirdSync) getSqlMapClientTemplate().queryForObject("ThirdSync.selectByID", id);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<ThirdSync> findAll(String orderBy, String ascOrDesc,
                                   Integer begin, Integer limitCount) {
        Map map = new HashMap();
        map.put("orderBy", orderBy);
        map.put("ascOrDesc", ascOrDesc);
        // A null begin becomes offset 0, so the first page is read; limitCount is passed as given,
        // including null.
        map.put("offset", begin == null ? 0 : begin);
        map.put("limit", limitCount);
        return (List<ThirdSync>) getSqlMapClientTemplate().queryForList("ThirdSync.selectsAll", map);
    }

    @Override
    public Integer findAllCount() {
        Integer count = (Integer) getSqlMapClientTemplate().queryForObject("ThirdSync.selectAllCount");
        // A null count becomes 0; intValue() unboxes it and the return re-boxes it to Integer.
        return count == null ? 0 : count.intValue();
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<ThirdSync> findThirdSyncByUserID(Long userID, Integer appID) {
        Map map = new HashMap();
        map.put("userID", userID);
        // Both keys are always put, even with null values; how a null is treated is up to the
        // mapped statement.
        map.put("appID", appID);
        return (List<ThirdSync>) getSqlMapClientTemplate().queryForList("ThirdSync.selectsByUserID", map);
    }

    @Override
    public Integer findThirdSyncByUserIDCount(Long userID, Integer appID) {
        Map map = new HashMap();
        map.put("userID", userID);
        map.put("appID", appID);
        Integer count = (Integer) getSqlMapClientTemplate().queryForObject("ThirdSync.selectByUserIDCount", map);
        return count == null ? 0 : count.intValue();
    }

    @Override
    public ThirdSync findThirdSyncByUserIDThirdSNSType(Long userID,
                                                       Integer thirdSNSType, Integer appID) {
        Map map = new HashMap();
        map.put("userID", userID);
        map.put("thirdSNSType", thirdSNSType);
        map.put("appID", appID);
        // Returns null when no row matches; iBATIS queryForObject fails if the statement yields
        // more than one row.
        ThirdSync entity = (ThirdSync) getSqlMapClientTemplate().queryForObject("ThirdSync.selectByUserIDThirdSNSType", map);
        return entity;
    }

    @Override
    public void deleteThirdSyncByUserIDThirdSNSType(Long userID,
                                                           Integer thirdSNSType, Integer appID) {
        Map map = new HashMap();
        map.put("userID", userID);
        map.put("thirdSNSType", thirdSNSType);
        map.put("appID", appID);
        getSqlMapClientTemplate().delete("ThirdSync.deleteByUserIDThirdSNSType", map);
    }

    @Override
    public Integer findMsgNumByThirdSNSTypeSum(Integer thirdSNSType) {
        Map map = new HashMap();
        map.put("thirdSNSType", thirdSNSType);
        // Only thirdSNSType is sent, with no user or app key; a null result becomes 0.
        Integer count = (Integer) getSqlMapClientTemplate().queryForObject("ThirdSync.selectMsgNumByThirdSNSTypeSum", map);
        return count == null ? 0 : count.intValue();
    }

    @Override
    public Integer findUserNumByThirdSNSTypeCount(Integer thirdSNSType) {
        Map map = new HashMap();
        map.put("thirdSNSType", thirdSNSType);
        Integer count = (Integer) getSqlMapClientTemplate().queryForObject("ThirdSync.selectUserNumByThirdSNSTypeCount", map);
        return count == null ? 0 : count.intValue();
    }

    @Override
    public ThirdSync findThirdSyncByThirdSNSTypeAppUid(
            Integer thirdSNSType, String appUid, Long useID, Integer appid) {
        Map map = new HashMap();
        map.put("thirdSNSType", thirdSNSType);
        map.put("appUid", appUid);
        // The parameter useID goes in under the key userID, the name the statement reads.
        map.put("userID", useID);
        map.put("appID", appid);
        ThirdSync entity = (ThirdSync) getSqlMapClientTemplate().queryForObject("ThirdSync.selectByThirdSNSTypeAppUid", map);
        return entity;
    }

    @Override
    public ThirdSync findThirdSinaSyncByUserID(Long userID,
                                               Integer thirdSNSType, Integer appID) {
        Map map = new HashMap();
        map.put("userID", userID);
        map.put("thirdSNSType", thirdSNSType);
        map.put("appID", appID);
        // Builds the same three-key map as findThirdSyncByUserIDThirdSNSType but runs a different
        // statement, selectsByUserIDAndThirdSNSType.
        ThirdSync entity = (ThirdSync) getSqlMapClientTemplate().queryForObject("ThirdSync.selectsByUserIDAndThirdSNSType", map);
        return entity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<ThirdSync> findThirdSyncListByThirdSNSTypeAppUid(
            Integer thirdSNSType, String appUid, Long useID,
            Integer appid) {
        Map map = new HashMap();
        map.put("thirdSNSType", thirdSNSType);
        map.put("appUid", appUid);
        map.put("userID", useID);
        map.put("appID", appid);
        // Runs the same selectByThirdSNSTypeAppUid statement as findThirdSyncByThirdSNSTypeAppUid,
        // but through queryForList. Several matches therefore come back as a list, empty when
        // none, instead of failing in the single-row form.
        return (List<ThirdSync>) getSqlMapClientTemplate().queryForList("ThirdSync.selectByThirdSNSTypeAppUid", map);
    }
}
