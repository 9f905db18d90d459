/*
 * Runs every coupon read and write through named "Coupon" iBATIS statements using Spring's
 * SqlMapClientTemplate, and keeps no state of its own beyond the SqlMapClient that
 * SqlMapClientDaoSupport supplies. Most methods copy their arguments into a fresh HashMap under
 * the keys the SQL map reads, run one statement, and cast the result to the declared type. Some
 * pass an entity, an id or a CouponSearch straight through instead. List finders that page with
 * orderBy, ascOrDesc, offset and limit have count methods that take the filter arguments without
 * those four, so a caller can fetch one page and the total for the same filter.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.CouponDAO;
import com.drarolia.community.core.entity.Coupon;
import com.drarolia.community.core.vo.CouponBrandCuserVo;
import com.drarolia.community.core.vo.CouponBrandIDVo;
import com.drarolia.community.core.vo.CouponCountVo;
import com.drarolia.community.core.vo.CouponSearch;
import com.drarolia.community.core.vo.CouponSumVo;
import com.drarolia.community.core.vo.DbCouponSe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * Description: 代金券Coupon数据库操作类
 */
public class CouponIbatisDAO extends SqlMapClientDaoSupport implements
		CouponDAO {

	@Override
	public Coupon insertCoupon(Coupon coupon) {
		// Returns the same instance it was given rather than a reloaded row, so anything set by
		// the database shows only if the statement writes it back into this object.
		getSqlMapClientTemplate().insert("Coupon.insert", coupon);
		return coupon;
	}

	@Override
	public Coupon updateCoupon(Coupon coupon) {
		// The update result is dropped, so a call that matches no row still returns the argument
		// as if it had been written.
		getSqlMapClientTemplate().update("Coupon.update", coupon);
		return coupon;
	}

	@Override
	public void deleteCouponByID(Long id) {
		getSqlMapClientTemplate().delete("Coupon.deleteByID", id);
	}

	@Override
	public Coupon findCouponByID(Long id) {
		// Spring's template returns null when the statement finds no row, so callers must handle a
		// null coupon.
		return (Coupon) getSqlMapClientTemplate().queryForObject(
				"Coupon.selectByID", id);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Coupon> findAll(String orderBy, String ascOrDesc, Integer offset, Integer limit) {
		// Every key is put even when its value is null, so the statement must decide how a null
		// sort field or null paging value is handled.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);
		return getSqlMapClientTemplate().queryForList("Coupon.selectsAll", map);
	}

	@Override
	public Integer findAllCount() {
		Integer count = (Integer) getSqlMapClientTemplate().queryForObject(
				"Coupon.selectAllCount");
		// A null result becomes 0, so callers can do arithmetic on the count without a null check.
		return (count == null) ? 0 : count;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Coupon> findCouponByNameConsumeTypeBindStatusSurveyIDPage(
			String name, Integer consumeType, Integer bindStatus,
			String surveyID, String orderBy, String ascOrDesc,
			Integer offset, Integer limit) {
		Map<String, Object> map = new HashMap<String, Object>();
		// Unlike the multi-condition methods below, name goes in raw with no wildcards added, so a
		// caller wanting a partial match has to add them itself.
		map.put("name", name);
		map.put("consumeType", consumeType);
		map.put("bindStatus", bindStatus);
		map.put("surveyID", surveyID);
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);
		return getSqlMapClientTemplate().queryForList(
				"Coupon.selectsByNameConsumeTypeBindStatusSurveyIDPage", map);
	}

	@Override
	public Integer findCouponByNameConsumeTypeBindStatusSurveyIDCount(
			String name, Integer consumeType, Integer bindStatus,
			String surveyID) {
		// Takes the same four filters as the paged query above, so the count describes exactly the
		// rows that query would page through.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("name", name);
		map.put("consumeType", consumeType);
		map.put("bindStatus", bindStatus);
		map.put("surveyID", surveyID);
		Integer count = (Integer) getSqlMapClientTemplate().queryForObject(
				"Coupon.selectByNameConsumeTypeBindStatusSurveyIDCount", map);
		return (count == null) ? 0 : count;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Coupon> findCouponByNameShortTitleBeginTimeEndTimeDateTypePage(
			String name, String shortTitle, Long beginTime, Long endTime,
			String dateType, String orderBy, String ascOrDesc,
			Integer offset, Integer limit) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("name", name);
		map.put("shortTitle", shortTitle);
		// Times are passed as Long values, the same millisecond form that findAwardCoupon builds
		// from System.currentTimeMillis; dateType is passed through unchanged for the statement to
		// read.
		map.put("beginTime", beginTime);
		map.put("endTime", endTime);
		map.put("dateType", dateType);
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);
		return getSqlMapClientTemplate().queryForList(
				"Coupon.selectsByNameShortTitleBeginTimeEndTimeDateTypePage", map);
	}

	@Override
	public Integer findCouponByNameShortTitleBeginTimeEndTimeDateTypeCount(
			String name, String shortTitle, Long beginTime, Long endTime,
			String dateType) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("name", name);
		map.put("shortTitle", shortTitle);
		map.put("beginTime", beginTime);
		map.put("endTime", endTime);
		map.put("dateType", dateType);
		Integer count = (Integer) getSqlMapClientTemplate().queryForObject(
				"Coupon.selectByNameShortTitleBeginTimeEndTimeDateTypeCount", map);
		return (count == null) ? 0 : count;
	}

	@SuppressWarnings("unchecked")
	@Override
	public Integer findCouponCountByMultiConditions(Long createUserID, Integer consumeType, Integer province, Integer city, Integer availableStatus,
			Integer bindStatus, Long afterDeadline, Long beforeDeadline, List<Long> createUserIDs, String name, Integer channelType) {
		// Each filter may be null and is still put, so the statement can skip it; createUserID and
		// createUserIDs go in side by side under separate keys.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("createUserID", createUserID);
		map.put("consumeType", consumeType);
		map.put("province", province);
		map.put("city", city);
		map.put("availableStatus", availableStatus);
		map.put("bindStatus", bindStatus);
		map.put("afterDeadline", afterDeadline);
		map.put("beforeDeadline", beforeDeadline);
		map.put("createUserIDs", createUserIDs);
		map.put("channelType", channelType);
		// The name key is added only when name is non-null, so with no name the statement sees no
		// key at all; a name of "tea" is stored as "%tea%".
		if(name != null)
			map.put("name", "%" + name + "%");
		// The count is cast from whatever the statement returns, so its result class must map to
		// Integer or the cast throws ClassCastException.
		Integer count = (Integer)getSqlMapClientTemplate().queryForObject("Coupon.selectCountByMultiConditions", map);
		return count==null ? 0 : count;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Coupon> findCouponsByMultiConditionsPage(Long createUserID,
			Integer consumeType, Integer province, Integer city,
			Integer availableStatus, Integer bindStatus, Long afterDeadline,
			Long beforeDeadline, List<Long> createUserIDs, String name, String orderBy, String ascOrDesc, Integer offset, Integer limit) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("createUserID", createUserID);
		map.put("consumeType", consumeType);
		map.put("province", province);
		map.put("city", city);
		map.put("availableStatus", availableStatus);
		map.put("bindStatus", bindStatus);
		map.put("afterDeadline", afterDeadline);
		map.put("beforeDeadline", beforeDeadline);
		map.put("createUserIDs", createUserIDs);
		// Same wrapping as in the count method: "shoe" becomes "%shoe%", and a null name leaves
		// the key out.
		if(name != null)
			map.put("name", "%" + name + "%");
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);
		// Offset and limit are passed through unchanged, so a page of 20 starting at the third
		// page needs offset 40 and limit 20 from the caller.
		return getSqlMapClientTemplate().queryForList("Coupon.selectsByMultiConditionsPage", map);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<CouponBrandIDVo> findCouponBrandIDVosByMultiConditionsPage(
			Long createUserID, Integer consumeType, Integer province,
			Integer city, Integer availableStatus, Integer bindStatus,
			Long afterDeadline, Long beforeDeadline, List<Long> createUserIDs,
			String name, String orderBy, String ascOrDesc, Integer offset,
			Integer limit, Integer channelType) {
		// Builds the same filter map as findCouponCountByMultiConditions, channelType included,
		// plus the ordering and paging keys, but rows come back as CouponBrandIDVo instead of
		// Coupon.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("createUserID", createUserID);
		map.put("consumeType", consumeType);
		map.put("province", province);
		map.put("city", city);
		map.put("availableStatus", availableStatus);
		map.put("bindStatus", bindStatus);
		map.put("afterDeadline", afterDeadline);
		map.put("beforeDeadline", beforeDeadline);
		map.put("createUserIDs", createUserIDs);
		map.put("channelType", channelType);
		if(name != null)
			map.put("name", "%" + name + "%");
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);
		return getSqlMapClientTemplate().queryForList("Coupon.selectCouponBrandIDVosByMultiConditionsPage", map);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<CouponBrandIDVo> findCouponBrandIDVosByMultiConditionsRandPage(
			Long createUserID, Integer consumeType, Integer province,
			Integer city, Integer availableStatus, Integer bindStatus,
			Long afterDeadline, Long beforeDeadline, Integer offset,
			Integer limit) {
		// Takes no name, createUserIDs, orderBy or ascOrDesc, so ordering here is left entirely to
		// the statement.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("createUserID", createUserID);
		map.put("consumeType", consumeType);
		map.put("province", province);
		map.put("city", city);
		map.put("availableStatus", availableStatus);
		map.put("bindStatus", bindStatus);
		map.put("afterDeadline", afterDeadline);
		map.put("beforeDeadline", beforeDeadline);
		map.put("offset", offset);
		map.put("limit", limit);
		return getSqlMapClientTemplate().queryForList("Coupon.selectCouponBrandIDVosByMultiConditionsRandPage", map);
	}

	@Override
	public CouponCountVo findCouponCountVoConditionsPage(Long afterDeadline,
			Long beforeDeadline) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("afterDeadline", afterDeadline);
		map.put("beforeDeadline", beforeDeadline);
		// Returns a single CouponCountVo for the deadline window, or null when the statement
		// yields no row; only the two deadline keys are put.
		return (CouponCountVo)getSqlMapClientTemplate().queryForObject("Coupon.selectCouponCountVoConditionsPage", map);
	}

	@Override
	public CouponCountVo findCouponCountVoAllSum() {
		// Runs with no parameter object, so its result does not depend on any argument.
		return (CouponCountVo)getSqlMapClientTemplate().queryForObject("Coupon.selectCouponCountVoAllSum");
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<CouponBrandCuserVo> findCouponBrandCuserVo() {
		return getSqlMapClientTemplate().queryForList("Coupon.selectCouponBrandCuserVo");
	}

	@Override
	public CouponSumVo findCouponSumVoByCreateUserID(Long createUserID) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("createUserID", createUserID);
		// The createUserID is wrapped in a map rather than passed bare, so the statement reads it
		// by the key "createUserID".
		return (CouponSumVo)getSqlMapClientTemplate().queryForObject("Coupon.selectCouponSumVoByCreateUserID", map);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Coupon> findByDbCouponSe(DbCouponSe se) {
		// Copies DbCouponSe fields one by one into the map, so a new field on DbCouponSe has no
		// effect until it is also put here under the key the statement expects.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("createUserID", se.getCreateUserID());
		map.put("availableStatus", se.getAvailableStatus());
		map.put("channelType", se.getChannelType());
		map.put("bindStatus", se.getBindStatus());
		map.put("afterDeadline", se.getAfterDeadline());
		map.put("beforeDeadline", se.getBeforeDeadline());
		map.put("limit", se.getLimit());
		map.put("offset", se.getOffset());
		map.put("ascOrDesc", se.getAscOrDesc());
		map.put("orderBy", se.getOrderBy());
		map.put("receiveNum", se.getReceiveNum());
		map.put("name", se.getName());
		map.put("afterReceiveNum", se.getAfterReceiveNum());
		return getSqlMapClientTemplate().queryForList("Coupon.selectsByDbCouponSe", map);
	}

	@Override
	public Integer findByDbCouponSeCount(DbCouponSe se) {
		// Puts only the filter fields of DbCouponSe and leaves out the paging and ordering ones,
		// so the total does not change with the page requested.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("createUserID", se.getCreateUserID());
		map.put("availableStatus", se.getAvailableStatus());
		map.put("bindStatus", se.getBindStatus());
		map.put("afterDeadline", se.getAfterDeadline());
		map.put("beforeDeadline", se.getBeforeDeadline());
		map.put("receiveNum", se.getReceiveNum());
		map.put("name", se.getName());
		map.put("afterReceiveNum", se.getAfterReceiveNum());
		Integer count = (Integer)getSqlMapClientTemplate().queryForObject("Coupon.selectsByDbCouponSeCount", map);
		return (count == null) ? 0 : count;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Coupon> findAwardCoupon(Long createUserID) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("createUserID", createUserID);
		// The current time is read once, in milliseconds since the epoch, when the map is built,
		// so every row in one call is compared against the same instant.
		map.put("currentTime", System.currentTimeMillis());
		return getSqlMapClientTemplate().queryForList("Coupon.selectAwardCoupon", map);
	}

	@Override
	public void updateCouponAppointedColumnByID(String fields, Integer id) {
		Map<String, Object> map = new HashMap<String, Object>();
		// The fields string and id are handed to "Coupon.updateFileds" unchanged, and that
		// statement id must be spelled exactly as it is in the SQL map.
		map.put("fields", fields);
		map.put("id", id);
		getSqlMapClientTemplate().update("Coupon.updateFileds", map);
	}

	@Override
	public Integer findCouponing(Long createUserID) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("createUserID", createUserID);
		// A null result becomes 0, as with the other counts.
		Integer count = (Integer)getSqlMapClientTemplate().queryForObject("Coupon.selectCouponing", map);
		return count == null ? 0 : count;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Coupon> getCouponListByCondition(CouponSearch search) {
		// The CouponSearch object itself is the parameter, so the statement reads its properties
		// directly rather than map keys.
		return getSqlMapClientTemplate().queryForList("Coupon.getCouponListByCondition", search);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Coupon> getCouponListByUserIDPage(Long createUserID,
			Integer offset, Integer limit) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("createUserID", createUserID);
		map.put("offset", offset);
		map.put("limit", limit);
		return getSqlMapClientTemplate().queryForList("Coupon.selectCouponListByUserIDPage", map);
	}

	@Override
	public Integer getCouponCountByUserIDPage(Long userID) {
		// The userID is passed bare as the parameter object, not in a map.
		return (Integer)getSqlMapClientTemplate().queryForObject("Coupon.selectCouponCountByUserID", userID);
	}

	@Override
	public Integer getCouponCountsByCondition(CouponSearch search) {
		// Uses the same CouponSearch as getCouponListByCondition, so the count and the list read
		// the same criteria.
		Integer count = (Integer)getSqlMapClientTemplate().queryForObject("Coupon.getCouponCountsByCondition", search);
		return count == null ? 0 : count;
	}

	@Override
	public Integer getCouponCountByStatusChannelType(
			List availableStatus, Integer channelType, Long createUserID) {
		Map<String, Object> map = new HashMap<String, Object>();
		// availableStatus is a raw List passed whole under one key, so the statement receives the
		// collection itself rather than a single status value.
		map.put("availableStatus", availableStatus);
		map.put("channelType", channelType);
		map.put("createUserID", createUserID);
		Integer count = (Integer)getSqlMapClientTemplate().
			queryForObject("Coupon.getCouponCountByStatusChannelType", map);
		return count == null ? 0 : count;
	}

	@Override
	public Integer getCouponAllAllotNum(Long createUserID) {
		// The createUserID is passed bare; a null result becomes 0.
		Integer count = (Integer) getSqlMapClientTemplate().
			queryForObject("Coupon.getCouponAllAllotNum", createUserID);
		return count == null ? 0 : count;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Coupon> getCouponListByShopID(Long shopID,
			Integer availableStatus, Long afterDeadline, Long beforeDeadline,
			String orderBy, String ascOrDesc, Integer offset, Integer limit,
			Integer channelType) {
		Map<String, Object> map = new HashMap<String, Object>();
		// The key is "shopId" even though the parameter is named shopID, so the statement must use
		// "shopId"; the count method below uses the same key.
		map.put("shopId", shopID);
		map.put("availableStatus", availableStatus);
		map.put("afterDeadline", afterDeadline);
		map.put("beforeDeadline", beforeDeadline);
		map.put("channelType",channelType);
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);
		return getSqlMapClientTemplate().queryForList("Coupon.getCouponListByShopId", map);
	}

	@Override
	public Integer getCouponListCountByShopID(Long shopID,
			Integer availableStatus, Long afterDeadline, Long beforeDeadline, Integer channelType) {
		Map<String, Object> map = new HashMap<String, Object>();
		// Puts the same filter keys as getCouponListByShopID, without the ordering and paging
		// keys.
		map.put("shopId", shopID);
		map.put("availableStatus", availableStatus);
		map.put("afterDeadline", afterDeadline);
		map.put("beforeDeadline", beforeDeadline);
		map.put("channelType",channelType);
		Integer count = (Integer)getSqlMapClientTemplate().
			queryForObject("Coupon.getCouponListCountByShopId", map);
		return count == null ? 0 : count;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Coupon> selectCouponListByIDs(Long[] couponIDs) {
		Map<String, Object> map = new HashMap<String, Object>();
		// The whole Long array goes under "couponIDs", and the result is typed as Coupon rows.
		map.put("couponIDs", couponIDs);
		return getSqlMapClientTemplate().queryForList("Coupon.selectCouppnListByIDs", map);
	}
}
