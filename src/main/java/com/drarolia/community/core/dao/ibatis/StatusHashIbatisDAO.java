/*
 * Reads and writes StatusHash records through Spring's iBATIS template. Each method packs its
 * arguments into a HashMap whose keys the named StatusHash statements read, then runs one
 * statement. No state is kept between calls, but the SqlMapClient inherited from
 * SqlMapClientDaoSupport must be injected before any method runs. Count methods turn a missing
 * result into 0, while the single-row finder passes null through when no row matches.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.StatusHashDAO;
import com.drarolia.community.core.entity.DbFansWishDetail;
import com.drarolia.community.core.entity.StatusHash;
import com.drarolia.community.core.vo.StatusHashCountSumVo;
import com.drarolia.community.core.vo.StatusHashVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class StatusHashIbatisDAO extends SqlMapClientDaoSupport implements StatusHashDAO {

    /**
     * The value that insert returns is discarded, so the caller gets back the same reference it
     * passed in.
     */
    @Override
    public StatusHash insertStatusHash(StatusHash statusHash) {

        super.getSqlMapClientTemplate().insert("StatusHash.insert", statusHash);
        return statusHash;
    }

    /**
     * The key is the pair of tableHashID and id, and both go into the map even when null. The
     * deleted-row count is ignored, so nothing reports whether a row was removed.
     */
    @Override
    public void deleteStatusHashByID(Integer tableHashID, Long id) {

        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("tableHashID", tableHashID);
        parameters.put("id", id);
        super.getSqlMapClientTemplate().delete("StatusHash.deleteByPrimaryKey", parameters);
    }

    /**
     * Returns null when no row matches the pair. iBATIS raises an error if the statement yields
     * more than one row.
     */
    @Override
    public StatusHash findStatusHashByID(Integer tableHashID, Long id) {

        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("tableHashID", tableHashID);
        parameters.put("id", id);
        return (StatusHash) super.getSqlMapClientTemplate().queryForObject("StatusHash.selectByPrimaryKey", parameters);
    }

    /**
     * Every argument is added to the map even when null, so the mapping decides which filters
     * apply. The same seven keys feed findStatusHashVoByCondition, which keeps a count and its
     * list in step.
     */
    @Override
    public Integer findStatusCountByCondition(Integer TableHashID, Integer feature, Long userID, Long longID,
                                              String stringID, String caseType, Long ltCreateTime) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("ltFeature", TableHashID);
        parameters.put("feature", feature);
        parameters.put("userID", userID);
        parameters.put("longID", longID);
        parameters.put("stringID", stringID);
        parameters.put("caseType", caseType);
        parameters.put("ltCreateTime", ltCreateTime);

        Integer count = (Integer) super.getSqlMapClientTemplate().queryForObject("StatusHash.selectStatusCountByCondition",
                parameters);

        // A statement that yields no row gives null, which becomes 0 so callers can do arithmetic
        // without a null check.
        return (count == null ? 0 : count);
    }

    /**
     * Returns VO rows, not StatusHash entities. The element type comes from the mapping's result
     * map and is not checked here.
     */
    @Override
    public List<StatusHashVo> findStatusHashVoByCondition(Integer TableHashID, Integer feature, Long userID,
                                                          Long longID, String stringID, String caseType, Long ltCreateTime) {

        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("ltFeature", TableHashID);
        parameters.put("feature", feature);
        parameters.put("userID", userID);
        parameters.put("longID", longID);
        parameters.put("stringID", stringID);
        parameters.put("caseType", caseType);
        parameters.put("ltCreateTime", ltCreateTime);

        return super.getSqlMapClientTemplate().queryForList("StatusHash.selectStatusHashVoByCondition", parameters);
    }

    @Override
    public List<DbFansWishDetail> findDbFansWishDetail() {

        return super.getSqlMapClientTemplate().queryForList("StatusHash.selectDbFansWishDetail");
    }

    @Override
    public List<StatusHash> findStatusHashByGroupCondition(Long userID) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("userID", userID);

        return super.getSqlMapClientTemplate().queryForList("StatusHash.selectStatusHashByGroupCondition",
                parameters);
    }

    @Override
    public List<StatusHashCountSumVo> findStatusCountByUserID(Long userID, Integer tableHashID) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("userID", userID);
        parameters.put("tableHashID", tableHashID);

        return super.getSqlMapClientTemplate().queryForList("StatusHash.selectStatusCountByUserID",
                parameters);
    }

    /**
     * The offset and limit values go to the statement as given. Nothing here checks that they are
     * non-negative or turns a page number into an offset.
     */
    @Override
    public List<StatusHash> getStatusByFeaturePage(Long userID, Integer feature, Integer offset, Integer limit) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("userID", userID);
        parameters.put("feature", feature);
        parameters.put("offset", offset);
        parameters.put("limit", limit);

        return super.getSqlMapClientTemplate().queryForList("StatusHash.selectStatusByFeaturePage",
                parameters);
    }

    /**
     * Uses only userID and feature, the same filters as getStatusByFeaturePage without its paging
     * keys, so it gives the total behind those pages. No row becomes 0.
     */
    @Override
    public Integer getStatusByFeaturePageCount(Long userID, Integer feature) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("userID", userID);
        parameters.put("feature", feature);

        Integer count = (Integer) super.getSqlMapClientTemplate().queryForObject("StatusHash.selectStatusByFeaturePageCount",
                parameters);

        return (count == null ? 0 : count);
    }
}
