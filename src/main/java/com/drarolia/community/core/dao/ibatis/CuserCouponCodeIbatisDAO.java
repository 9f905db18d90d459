/*
 * Reads and writes coupon-code records through iBatis mapped statements in the CuserCouponCode
 * namespace. Each query method copies its arguments into a fresh HashMap, keyed by the parameter
 * names the mapped statement refers to, and hands it to the SqlMapClientTemplate inherited from
 * SqlMapClientDaoSupport. Every map-based method puts a tableHashID in the map. Some methods take
 * it from the caller; others compute it with Util.getHashNum, from either the coupon ID or the
 * user ID and the constant 10. Count methods turn a null result into 0, and the batch insert sends
 * rows in groups of 100 through one callback.
 */
package com.drarolia.community.core.dao.ibatis;

import com.ibatis.sqlmap.client.SqlMapExecutor;
import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.CuserCouponCodeDAO;
import com.drarolia.community.core.entity.CuserCouponCode;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.CouponBrandCuserGroupByUserIDVo;
import com.drarolia.community.core.vo.CouponBrandCuserVo;
import com.drarolia.community.core.vo.CouponCuserQueryVo;
import com.drarolia.community.core.vo.CuserCouponCodeBrandVo;
import com.drarolia.community.core.vo.CuserCouponCodeVo;
import com.drarolia.community.core.vo.DbMarketCouponQueryVo;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.SqlMapClientCallback;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * Holds no state of its own; every call goes through getSqlMapClientTemplate(), so a SqlMapClient
 * must be injected into the DaoSupport base before any method is used.
 */
public class CuserCouponCodeIbatisDAO extends SqlMapClientDaoSupport implements CuserCouponCodeDAO {

    @Override
    public CuserCouponCode insertCuserCouponCode(CuserCouponCode cuserCouponCode) {
        // The argument itself is returned, not a row read back from the database.
        this.getSqlMapClientTemplate().insert("CuserCouponCode.insert", cuserCouponCode);
        return cuserCouponCode;
    }

    @Override
    public CuserCouponCode updateCuserCouponCode(CuserCouponCode cuserCouponCode) {
        // The affected-row count from update is discarded, so an update that matches no row looks
        // the same to the caller as one that succeeds.
        this.getSqlMapClientTemplate().update("CuserCouponCode.update", cuserCouponCode);
        return cuserCouponCode;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<CuserCouponCode> findBycouponid_code(Integer tableHashID, Long couponID, String code) throws CommunityException {

        // A raw, untyped map is used, so the keys must match the parameter names in the mapped
        // statement exactly; a misspelled key reaches the statement as a missing parameter rather
        // than as a compile error.
        Map map = new HashMap();
        map.put("tableHashID",tableHashID);
        map.put("couponID", couponID);
        map.put("code", code);

        // iBatis queryForList returns an empty list, not null, when nothing matches.
        return this.getSqlMapClientTemplate().queryForList("CuserCouponCode.selectByCouponIDCode", map);
    }

    @Override
    public void deleteCuserCouponCodeByIDUserID(Integer tableHashID, String id, Long userID) {
        Map map = new HashMap();
        map.put("tableHashID", tableHashID);
        map.put("id", id);
        map.put("userID", userID);
        // The deleted-row count is discarded, so deleting an id and userID pair that does not
        // exist completes silently.
        this.getSqlMapClientTemplate().delete("CuserCouponCode.deleteByIDUserID", map);
    }

    @Override
    public CuserCouponCode findCuserCouponCodeByIDUserID(Integer tableHashID, String id, Long userID) {

        Map map = new HashMap();
        map.put("tableHashID",tableHashID);
        map.put("id", id);
        map.put("userID", userID);
        // queryForObject returns null when no row matches and fails if the statement returns more
        // than one row, so callers must handle null.
        return (CuserCouponCode) this.getSqlMapClientTemplate().queryForObject("CuserCouponCode.selectByIDUserID", map);
    }

    @Override
    public CuserCouponCodeVo findCuserCouponCodeVoByIDUserID(Integer tableHashID, String id, Long userID) {
        Map map = new HashMap();
        map.put("tableHashID", tableHashID);
        map.put("id", id);
        map.put("userID", userID);
        // Same keys as findCuserCouponCodeByIDUserID, but through a statement whose result is cast
        // to the Vo type, so its result mapping must produce CuserCouponCodeVo.
        return (CuserCouponCodeVo) this.getSqlMapClientTemplate().queryForObject("CuserCouponCode.selectVoByIDUserID", map);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<CuserCouponCodeVo> findCuserCouponCodeVoByUserIDCouponIDStatus(Integer tableHashID, Long userID, Long couponID,
            Integer status) {

        Map map = new HashMap();
        map.put("tableHashID", tableHashID);
        map.put("userID", userID);
        map.put("couponID", couponID);
        map.put("status", status);
        // The cast only tells the compiler the element type; a wrong result mapping surfaces later
        // as a ClassCastException when elements are read.
        return (List<CuserCouponCodeVo>) this.getSqlMapClientTemplate().queryForList(
                "CuserCouponCode.selectsVoByUserIDCouponIDStatus", map);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<CuserCouponCodeVo> selectCouponByShopId(Integer tableHashID, Long userID, Integer status, Long brandUserId,
            Long shopId) {

        Map map = new HashMap();
        map.put("tableHashID", tableHashID);
        map.put("userID", userID);
        map.put("status", status);
        map.put("brandUserId", brandUserId);
        map.put("shopId", shopId);
        // All five values go into the map even when null, so the mapped statement decides how a
        // null filter is treated.
        return (List<CuserCouponCodeVo>) this.getSqlMapClientTemplate().queryForList("CuserCouponCode.selectCouponByShopId",
                map);
    }

    @Override
    public CuserCouponCode findCuserCouponCodeByUserIDGIDDirection(Integer tableHashID, Long userID, String gid, Integer direction) {
        Map map = new HashMap();
        map.put("tableHashID", tableHashID);
        map.put("userID", userID);
        map.put("gid", gid);
        map.put("direction", direction);
        // Like the other single-row lookups, this yields null when no record has this user, gid
        // and direction.
        return (CuserCouponCode) this.getSqlMapClientTemplate().queryForObject("CuserCouponCode.selectByUserIDGIDDirection",
                map);
    }

    @Override
    public Integer findCuserCouponCodeByCouponIDCount(Integer tableHashID, Long couponID) {
        Map map = new HashMap();
        map.put("tableHashID", tableHashID);
        map.put("couponID", couponID);

        // A count of 3 comes back as Integer 3 and is returned unchanged; a null result, for
        // example from a statement that yields no row, becomes 0.
        Integer i = (Integer) this.getSqlMapClientTemplate().queryForObject("CuserCouponCode.selectByCouponIDCount", map);
        return i == null ? 0 : i.intValue();
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<CuserCouponCode> findCuserCouponCodeListByCouponID(Integer tableHashID, Long couponID) {
        Map map = new HashMap();
        map.put("tableHashID", tableHashID);
        map.put("couponID", couponID);

        // Returns the rows for one coupon without paging, so the list size grows with the number
        // of codes issued for it.
        return this.getSqlMapClientTemplate().queryForList("CuserCouponCode.selectByCouponIDList", map);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<CuserCouponCode> findCuserCouponCodesByUserIDCouponIDUsedNumStatusPage(Integer tableHashID, Long userID,
            Long couponID, Integer usedNum, Integer status, String orderBy, String ascOrDesc, Integer offset, Integer limit) {

        Map map = new HashMap();
        map.put("tableHashID", tableHashID);
        map.put("userID", userID);
        map.put("couponID", couponID);
        map.put("usedNum", usedNum);
        map.put("status", status);
        map.put("orderBy", orderBy);
        map.put("ascOrDesc", ascOrDesc);
        map.put("offset", offset);
        map.put("limit", limit);

        // Paging and sorting values are passed exactly as received; nothing here defaults, bounds
        // or validates offset, limit, orderBy or ascOrDesc.
        return (List<CuserCouponCode>) this.getSqlMapClientTemplate().queryForList(
                "CuserCouponCode.selectsByUserIDCouponIDUsedNumStatusPage", map);

    }

    @Override
    public Integer findCuserCouponCodesByUserIDCouponIDUsedNumStatusCount(Integer tableHashID, Long userID, Long couponID,
            Integer usedNum, Integer status) {

        Map map = new HashMap();
        map.put("tableHashID", tableHashID);
        map.put("userID", userID);
        map.put("couponID", couponID);
        map.put("usedNum", usedNum);
        map.put("status", status);

        Integer i = (Integer) this.getSqlMapClientTemplate().queryForObject(
                "CuserCouponCode.selectByUserIDCouponIDUsedNumStatusCount", map);
        // Pairs with the paged method above. It uses the same filter keys without the paging ones,
        // so the total and the pages agree while both maps stay in step.
        return i == null ? 0 : i.intValue();
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<CuserCouponCodeVo> findCuserCouponCodesVoByUserIDPage(Integer tableHashID, Long userID, Integer unusedInt,
            String orderBy, String ascOrDesc, Integer offset, Integer limit) {

        Map map = new HashMap();
        map.put("tableHashID", tableHashID);
        map.put("userID", userID);
        map.put("orderBy", orderBy);
        map.put("ascOrDesc", ascOrDesc);
        map.put("offset", offset);
        map.put("limit", limit);

        // Only tableHashID, userID and the sort and paging keys reach the statement.
        return (List<CuserCouponCodeVo>) this.getSqlMapClientTemplate().queryForList(
                "CuserCouponCode.selectsVoByUserIDPage", map);

    }

    @Override
    @SuppressWarnings("unchecked")
    public List<CuserCouponCodeVo> findCuserCouponCodesVoByUserIDStatusRemainTimePage(Integer tableHashID, Long userID,
            Integer status, Long remainTime, String orderBy, String ascOrDesc, Integer offset, Integer limit) {
        Map map = new HashMap();
        map.put("tableHashID", tableHashID);
        map.put("userID", userID);
        map.put("status", status);
        // remainTime is passed as a Long next to status; the statement decides how it is compared.
        map.put("remainTime", remainTime);
        map.put("orderBy", orderBy);
        map.put("ascOrDesc", ascOrDesc);
        map.put("offset", offset);
        map.put("limit", limit);

        return (List<CuserCouponCodeVo>) this.getSqlMapClientTemplate().queryForList(
                "CuserCouponCode.selectsVoByUserIDStatusRemainTimePage", map);

    }

    @Override
    public Integer findCuserCouponCodesVoByUserIDStatusRemainTimeCount(Integer tableHashID, Long userID, Integer status,
            Long remainTime) {

        Map map = new HashMap();
        map.put("tableHashID", tableHashID);
        map.put("userID", userID);
        map.put("status", status);
        map.put("remainTime", remainTime);

        Integer i = (Integer) this.getSqlMapClientTemplate().queryForObject(
                "CuserCouponCode.selectVoByUserIDStatusRemainTimeCount", map);
        // Same null-to-zero rule as the other counters, so an empty result reads as 0 rather than
        // null.
        return i == null ? 0 : i.intValue();
    }


    @Override
    @SuppressWarnings("unchecked")
    public List<CuserCouponCodeBrandVo> findCuserCouponCodesBrandVoByUserIDPage(

    Integer tableHashID,

    Long userID,

    Integer status,

    String orderBy,

    String ascOrDesc,

    Integer offset,

    Integer limit)

    {

        // Builds the same user, status, sort and paging keys as the Vo pages, but the statement
        // maps rows to CuserCouponCodeBrandVo.
        Map map = new HashMap();
        map.put("tableHashID", tableHashID);
        map.put("userID", userID);
        map.put("status", status);
        map.put("orderBy", orderBy);
        map.put("ascOrDesc", ascOrDesc);
        map.put("offset", offset);
        map.put("limit", limit);

        return (List<CuserCouponCodeBrandVo>) this.getSqlMapClientTemplate().queryForList(
                "CuserCouponCode.selectCuserCouponCodeBrandVo", map);

    }

    @Override
    public Integer findReceivedNumByCreateTimeCount(Integer tableHashID, Long afterCreateTime, Long beforeCreateTime) {

        Map map = new HashMap();
        map.put("tableHashID", tableHashID);
        // The create-time window is given as two Long bounds under afterCreateTime and
        // beforeCreateTime; either may be null and is still placed in the map.
        map.put("afterCreateTime", afterCreateTime);
        map.put("beforeCreateTime", beforeCreateTime);

        Integer i = (Integer) this.getSqlMapClientTemplate().queryForObject(
                "CuserCouponCode.selectReceivedNumByCreateTimeCount", map);
        return i == null ? 0 : i.intValue();
    }

    @Override
    public Integer findReceivedNumAllSum(Integer tableHashID) {

        Map map = new HashMap();
        map.put("tableHashID", tableHashID);

        // Only tableHashID is sent, so the sum covers whatever the statement selects within that
        // one table hash.
        Integer i = (Integer) this.getSqlMapClientTemplate().queryForObject("CuserCouponCode.selectReceivedNumAllSum", map);
        return i == null ? 0 : i.intValue();

    }

    @Override
    public Integer findCuserCouponCodeVoByUserIDMultiConditionsCount(Integer tableHashID, Long userID, Long couponID,
            Integer unusedInt, Integer status, String name, Long createUserID, Integer consumeType, Integer province, Integer city,
            Integer availableStatus, Integer bindStatus, Long afterDeadline, Long beforeDeadline) {

        Map map = new HashMap();
        map.put("tableHashID", tableHashID);
        map.put("userID", userID);
        map.put("couponID", couponID);
        map.put("status", status);
        // Without this guard a null name would become the literal text "%null%"; leaving the key
        // absent lets the statement tell an absent filter apart.
        if (name != null) {
            // Wraps the name in percent signs, the SQL LIKE wildcard form for a substring match,
            // so "tea" becomes "%tea%".
            map.put("name", "%" + name + "%");
        }
        map.put("createUserID", createUserID);
        map.put("consumeType", consumeType);
        map.put("province", province);
        map.put("city", city);
        map.put("availableStatus", availableStatus);
        map.put("bindStatus", bindStatus);
        map.put("afterDeadline", afterDeadline);
        map.put("beforeDeadline", beforeDeadline);

        // Returns 0 when the count comes back null, the same as the other counters.
        Integer i = (Integer) this.getSqlMapClientTemplate().queryForObject(
                "CuserCouponCode.selectVosByUserIDMultiConditionsCount", map);
        return i == null ? 0 : i.intValue();
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<CuserCouponCodeVo> findCuserCouponCodeVoByUserIDMultiConditionsPage(

    Integer tableHashID,

    Long userID,

    Long couponID,

    Integer unusedInt,

    Integer status,

    String name,

    Long createUserID,

    Integer consumeType,

    Integer province,

    Integer city,

    Integer availableStatus,

    Integer bindStatus,

    Long afterDeadline,

    Long beforeDeadline,

    String orderBy,

    String ascOrDesc,

    Integer offset,

    Integer limit)

    {

        Map map = new HashMap();
        map.put("tableHashID", tableHashID);
        map.put("userID", userID);
        map.put("couponID", couponID);
        map.put("status", status);
        // The filter keys here must stay identical to those in
        // findCuserCouponCodeVoByUserIDMultiConditionsCount; otherwise the total shown to a user
        // and the rows paged will disagree.
        if (name != null) {
            map.put("name", "%" + name + "%");
        }
        map.put("createUserID", createUserID);
        map.put("consumeType", consumeType);
        map.put("province", province);
        map.put("city", city);
        map.put("availableStatus", availableStatus);
        map.put("bindStatus", bindStatus);
        map.put("afterDeadline", afterDeadline);
        map.put("beforeDeadline", beforeDeadline);
        // Only the sort and paging keys are added beyond the count method's map.
        map.put("orderBy", orderBy);
        map.put("ascOrDesc", ascOrDesc);
        map.put("offset", offset);
        map.put("limit", limit);

        return (List<CuserCouponCodeVo>) this.getSqlMapClientTemplate().queryForList(
                "CuserCouponCode.selectVosByUserIDMultiConditionsPage", map);
    }

    @Override
    public CouponBrandCuserVo findCuserCouponCodeByCouponIDCreateTimeCount(Integer tableHashID, Long couponID,
            Long beforeCreateTimeB, Long beforeCreateTimeE) {

        Map map = new HashMap();
        map.put("tableHashID", tableHashID);
        map.put("couponID", couponID);
        map.put("beforeCreateTimeB", beforeCreateTimeB);
        map.put("beforeCreateTimeE", beforeCreateTimeE);

        // Returns a single aggregate object for the coupon and the two create-time bounds, or null
        // when the statement yields no row.
        return (CouponBrandCuserVo) this.getSqlMapClientTemplate().queryForObject(
                "CuserCouponCode.selectCuserCouponCodeByCouponIDCreateTimeCount", map);

    }

    @Override
    @SuppressWarnings("unchecked")
    public List findCuserCouponCodeByCouponIDCreateTimeCountNew(Integer tableHashID, Long couponID, Long createTime) {
        Map map = new HashMap();
        map.put("tableHashID", tableHashID);
        map.put("couponID", couponID);
        map.put("createTime", createTime);

        // Returns a raw List whose element type is set only by the mapped statement's result
        // mapping.
        return (List) this.getSqlMapClientTemplate().queryForList(
                "CuserCouponCode.selectCuserCouponCodeByCouponIDCreateTimeCountNew", map);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<CouponBrandCuserGroupByUserIDVo> findCuserCouponCodeByGroupByUserID(Integer tableHashID, Long couponID) {

        Map map = new HashMap();
        map.put("tableHashID", tableHashID);
        map.put("couponID", couponID);

        // The result is a list of CouponBrandCuserGroupByUserIDVo, one element per row the grouped
        // statement returns for the coupon.
        return (List<CouponBrandCuserGroupByUserIDVo>) this.getSqlMapClientTemplate().queryForList(
                "CuserCouponCode.selectCuserCouponCodeByGroupByUserID", map);

    }

    @Override
    public CuserCouponCode updateCuserCouponCodeByUserIDByCouponIDByCode(CuserCouponCode cuserCouponCode) {
        // Runs the same CuserCouponCode.update statement as updateCuserCouponCode, so which rows
        // change depends on that statement's keys, not on this method's name.
        this.getSqlMapClientTemplate().update("CuserCouponCode.update", cuserCouponCode);
        return cuserCouponCode;
    }

    @Override
    public CuserCouponCode findCuserCouponCodeByUserIDByCouponIDByCode(Long userID, Long couponID, String code) {

        Map map = new HashMap();
        // The table hash comes from the user ID here, unlike the coupon-keyed lookups below, which
        // hash the coupon ID.
        map.put("tableHashID", Util.getHashNum(userID, 10));
        map.put("userID", userID);
        map.put("couponID", couponID);
        map.put("code", code);
        return (CuserCouponCode) this.getSqlMapClientTemplate().queryForObject(
                "CuserCouponCode.selectCuserCouponCodeByUserIDByCodeByCouponID", map);
    }

    @Override
    public CouponBrandCuserVo findOneDay(Long couponID, Long beginCreateTime, Long endCreateTime) {

        Map map = new HashMap();
        // Converts the hash result with intValue() before storing it, while the sibling methods
        // store the value getHashNum returns as is.
        map.put("tableHashID", Util.getHashNum(couponID, 10).intValue());
        map.put("couponID", couponID);
        map.put("beginCreateTime", beginCreateTime);
        map.put("endCreateTime", endCreateTime);

        return (CouponBrandCuserVo) this.getSqlMapClientTemplate().queryForObject("CuserCouponCode.selectOneDay", map);

    }

    @Override
    public CouponBrandCuserVo findByCouponIDOneDay(DbMarketCouponQueryVo vo) {

        Map map = new HashMap();
        // All inputs come from the vo, so a null vo throws NullPointerException before any query
        // runs.
        map.put("tableHashID", Util.getHashNum(vo.getCouponID(), 10));
        map.put("couponID", vo.getCouponID());
        // The vo's begin and end dates go into the map under the create-time key names the
        // statement expects.
        map.put("beginCreateTime", vo.getBeginDate());
        map.put("endCreateTime", vo.getEndDate());

        return (CouponBrandCuserVo) this.getSqlMapClientTemplate()
                .queryForObject("CuserCouponCode.selectByCouponIDOneDay", map);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<CuserCouponCode> findCuserCouponCodeListByCouponIDDateAllot(CouponCuserQueryVo vo) {

        Map map = new HashMap();
        map.put("tableHashID", Util.getHashNum(vo.getCouponID(), 10));
        map.put("couponID", vo.getCouponID());
        map.put("beginCreateTime", vo.getBeginCreateTime());
        map.put("endCreateTime", vo.getEndCreateTime());
        map.put("orderBy", vo.getOrderBy());
        map.put("ascOrDesc", vo.getAscOrDesc());
        map.put("offset", vo.getOffset());
        map.put("limit", vo.getLimit());
        // direction is fixed at 1 for every call here, so callers cannot select other direction
        // values through this method.
        map.put("direction", 1);

        return this.getSqlMapClientTemplate().queryForList("CuserCouponCode.selectCuserCouponCodeListByCouponIDDateAllot", map);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<CuserCouponCode> findCuserCouponCodeListByCouponIDDateUse(CouponCuserQueryVo vo) {

        Map map = new HashMap();
        map.put("tableHashID", Util.getHashNum(vo.getCouponID(), 10));
        map.put("couponID", vo.getCouponID());
        map.put("beginCreateTime", vo.getBeginCreateTime());
        map.put("endCreateTime", vo.getEndCreateTime());
        map.put("orderBy", vo.getOrderBy());
        map.put("ascOrDesc", vo.getAscOrDesc());
        map.put("offset", vo.getOffset());
        map.put("limit", vo.getLimit());
        // Same keys as the allot list, including direction 1; only the mapped statement differs.
        map.put("direction", 1);

        return this.getSqlMapClientTemplate().queryForList("CuserCouponCode.findCuserCouponCodeListByCouponIDDateUse", map);
    }

    @Override
    public Integer findCuserCouponCodeCountByCouponIDDateAllot(CouponCuserQueryVo vo) {

        Map map = new HashMap();
        // Mirrors the allot list's filter without sort or paging keys, so it counts the full
        // result that the list pages through.
        map.put("tableHashID", Util.getHashNum(vo.getCouponID(), 10));
        map.put("couponID", vo.getCouponID());
        map.put("beginCreateTime", vo.getBeginCreateTime());
        map.put("endCreateTime", vo.getEndCreateTime());
        map.put("direction", 1);

        Integer i = (Integer) this.getSqlMapClientTemplate().queryForObject(
                "CuserCouponCode.selectCuserCouponCodeCountByCouponIDDateAllot", map);
        return i == null ? 0 : i.intValue();
    }

    @Override
    public Integer findCuserCouponCodeCountByCouponIDDateUse(CouponCuserQueryVo vo) {

        Map map = new HashMap();
        // Counts the rows for the use listing with the same filter keys as
        // findCuserCouponCodeListByCouponIDDateUse, and returns 0 for a null result.
        map.put("tableHashID", Util.getHashNum(vo.getCouponID(), 10));
        map.put("couponID", vo.getCouponID());
        map.put("beginCreateTime", vo.getBeginCreateTime());
        map.put("endCreateTime", vo.getEndCreateTime());
        map.put("direction", 1);

        Integer i = (Integer) this.getSqlMapClientTemplate().queryForObject(
                "CuserCouponCode.selectCuserCouponCodeCountByCouponIDDateUse", map);
        return i == null ? 0 : i.intValue();
    }

    @Override
    @SuppressWarnings("unchecked")
    public List findCuserCouponCodeGroupByGender(Long couponID) {

        Map map = new HashMap();
        // Each of the four group-by methods sends the same three keys (coupon hash, couponID,
        // direction 1) and differs only in the statement, whose rows set the raw list's element
        // type.
        map.put("tableHashID", Util.getHashNum(couponID, 10));
        map.put("couponID", couponID);
        map.put("direction", 1);
        return this.getSqlMapClientTemplate().queryForList("CuserCouponCode.selectCuserCouponCodeGroupByGender", map);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List findCuserCouponCodeGroupByAge(Long couponID) {

        Map map = new HashMap();
        map.put("tableHashID", Util.getHashNum(couponID, 10));
        map.put("couponID", couponID);
        map.put("direction", 1);
        return this.getSqlMapClientTemplate().queryForList("CuserCouponCode.selectCuserCouponCodeGroupByAge", map);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List findCuserCouponCodeGroupByVerify(Long couponID) {

        Map map = new HashMap();
        map.put("tableHashID", Util.getHashNum(couponID, 10));
        map.put("couponID", couponID);
        map.put("direction", 1);
        return this.getSqlMapClientTemplate().queryForList("CuserCouponCode.selectCuserCouponCodeGroupByVerify", map);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List findCuserCouponCodeGroupByProvince(Long couponID) {

        Map map = new HashMap();
        map.put("tableHashID", Util.getHashNum(couponID, 10));
        map.put("couponID", couponID);
        map.put("direction", 1);
        return this.getSqlMapClientTemplate().queryForList("CuserCouponCode.selectCuserCouponCodeGroupByProvince", map);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Long> findCuserCouponCodeListByCouponIDFollowsID(Long couponID, String followsIDS, Integer offset, Integer limit) {

        Map map = new HashMap();
        map.put("tableHashID", Util.getHashNum(couponID, 10));
        map.put("couponID", couponID);
        // followsIDS is passed as one String under the key ids, not as a collection, so any
        // splitting or list form is up to the caller and the statement.
        map.put("ids", followsIDS);
        map.put("direction", 1);
        map.put("offset", offset);
        map.put("limit", limit);
        return this.getSqlMapClientTemplate().queryForList("CuserCouponCode.selectCuserCouponCodeListByCouponIDFollowsID", map);
    }



    @Override
    @SuppressWarnings("unchecked")
    public List<CuserCouponCode> findWouldExpireCouponCode(int days, int userId) {

        // Both times come from one clock read, so now and wouldExpireTime are exactly days apart.
        long now = System.currentTimeMillis();
        // The 24L makes the product long arithmetic. For days = 7 this gives 604,800,000 ms; with
        // int arithmetic, days = 25 would give 2,160,000,000, past Integer.MAX_VALUE, and
        // overflow.
        long wouldExpireTime = now + (days * 24L * 60 * 60 * 1000);

        Map map = new HashMap();
        // The int userId is widened to long for getHashNum, so user-keyed rows are looked up in
        // the table chosen from the user ID.
        map.put("tableHashID", Util.getHashNum((long) userId, 10));
        map.put("now", now);
        // The key here is spelled userId, unlike the userID used elsewhere in this class, so the
        // statement must refer to this spelling.
        map.put("userId", userId);
        map.put("wouldExpireTime", wouldExpireTime);
        return this.getSqlMapClientTemplate().queryForList("CuserCouponCode.findWouldExpireCouponCode", map);
    }


    @Override
    public List<Map<String, Object>> findNeedPushUser4Coupon(int tableHashID, long begin, long end) {
        // The range bounds go in as beginTime and endTime, not the create-time key names used by
        // other methods.
        Map map = new HashMap();
        map.put("tableHashID", tableHashID);
        map.put("beginTime", begin);
        map.put("endTime", end);

        // Each element is a Map of column values for one row, so callers read results by column
        // name.
        return this.getSqlMapClientTemplate().queryForList("CuserCouponCode.findNeedPushUser4Coupon", map);
    }

    @Override
    public Integer findUnUsedCouponNum(Integer tableHashID, Long userID, Long now) {
        Map map = new HashMap();
        map.put("tableHashID", tableHashID);
        map.put("userID", userID);
        map.put("now", now);
        // now is supplied by the caller here, unlike findWouldExpireCouponCode, which reads the
        // clock itself.
        Integer i = (Integer) this.getSqlMapClientTemplate().queryForObject("CuserCouponCode.findUnUsedCouponNum", map);
        return i == null ? 0 : i.intValue();
    }

    @Override
    public void createCuserCouponCodeBatchByHash(final List<CuserCouponCode> cuserCouponCodeList) {
        // The template passes in an executor, so all inserts and batch calls below run within this
        // one callback.
        this.getSqlMapClientTemplate().execute(new SqlMapClientCallback() {


            public Object doInSqlMapClient(SqlMapExecutor sqlMapExecutor) throws SQLException {
                // flush the batch every 100 inserts
                int count = 0;
                for (CuserCouponCode cuserCouponCode : cuserCouponCodeList) {
                    // A new batch is opened only when count is 0: on the first row and on the
                    // first row after each flush.
                    if (count == 0) {
                        // A null list throws NullPointerException when the loop starts, before any
                        // batch is opened.
                        sqlMapExecutor.startBatch();
                    }
                    sqlMapExecutor.insert("CuserCouponCode.insert", cuserCouponCode);
                    count++;
                    // For 250 rows the batch is flushed after rows 100 and 200, and the last 50
                    // are sent by the executeBatch after the loop.
                    if (count == 100) {
                        sqlMapExecutor.executeBatch();
                        // Resetting count makes the next row open a fresh batch.
                        count = 0;
                    }
                }
                // 将剩余不足100条的那部分数据执行入库
                sqlMapExecutor.executeBatch();

                // The callback result is not used, so the method returns nothing and reports no
                // insert counts.
                return null;
            }
        });
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<CuserCouponCodeVo> findUnUsedCouponList(Integer tableHashID, Long userID, Long now, String orderBy,
            String ascOrDesc, Integer offset, Integer limit) {
        Map map = new HashMap();
        map.put("tableHashID", tableHashID);
        map.put("userID", userID);
        // now is placed next to the user filter; the statement decides how it compares against the
        // coupon rows.
        map.put("now", now);
        map.put("orderBy", orderBy);
        map.put("ascOrDesc", ascOrDesc);
        map.put("offset", offset);
        map.put("limit", limit);
        // Sort and paging values are passed through unchanged, as in the other paged queries.
        return this.getSqlMapClientTemplate().queryForList("CuserCouponCode.findUnUsedCouponList", map);
    }
}
