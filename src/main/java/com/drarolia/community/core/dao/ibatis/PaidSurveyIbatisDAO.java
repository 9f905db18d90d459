/*
 * Maps each PaidSurvey data-access call onto a named iBATIS statement, mostly in the PaidSurvey
 * namespace, through the SqlMapClientTemplate inherited from SqlMapClientDaoSupport. Methods with
 * several arguments pack them into a fresh HashMap whose keys must match the property names the
 * mapped statements read. Methods with a single argument pass the value straight through as a
 * scalar. Most list queries come paired with a count query that takes the same filters, so a
 * caller can fetch one page and the total with identical criteria. Most count methods turn a null
 * result into 0, and the class holds no state beyond the inherited template.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.PaidSurveyDAO;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.entity.PaidSurvey;
import com.drarolia.community.core.vo.PaidSurveySearch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class PaidSurveyIbatisDAO extends SqlMapClientDaoSupport implements PaidSurveyDAO
{

	/**
	 * Returns the same reference the caller passed in, not a row reloaded from the database after
	 * the insert.
	 */
	public PaidSurvey insertPaidSurvey(PaidSurvey t){
		getSqlMapClientTemplate().insert("PaidSurvey.insert",t);
		return t;
	}

	/**
	 * The affected-row count from update is discarded, so an id that matches no row is not
	 * reported to the caller.
	 */
	public PaidSurvey updatePaidSurvey(PaidSurvey t){
		getSqlMapClientTemplate().update("PaidSurvey.update",t);
		return t;
	}
	/**
	 * The id goes in as the bare parameter object, so the statement reads it as a single scalar
	 * value.
	 */
	public void deletePaidSurveyByID(String id){
		getSqlMapClientTemplate().delete("PaidSurvey.deleteByID",id);
	}
	/**
	 * queryForObject yields null when no row matches, so callers must handle a null survey.
	 */
	public PaidSurvey findPaidSurveyByID(String id){
		return (PaidSurvey) getSqlMapClientTemplate().queryForObject("PaidSurvey.selectByID",id);
	}
	@SuppressWarnings("unchecked")
	public List<PaidSurvey> findPaidSurveyAllPage(String orderby,String ascOrDesc,Integer offset,Integer limit){
		// These four keys are shared by every paged query in this class; how offset and limit turn
		// into rows is decided by the mapped SQL, not here.
		Map seachParams = new HashMap();
		seachParams.put("orderBy",orderby);
		seachParams.put("ascOrDesc",ascOrDesc);
		seachParams.put("offset",offset);
		seachParams.put("limit",limit);
		List list = getSqlMapClientTemplate().queryForList("PaidSurvey.selectsAllPage",seachParams);
		return list;
	}
	/**
	 * Takes no parameter object; a null result is mapped to 0 so callers can unbox it safely. For
	 * example, a statement that yields no row gives 0 rather than null.
	 */
	public Integer findPaidSurveyAllCount(){
		Integer count = (Integer) getSqlMapClientTemplate().queryForObject("PaidSurvey.selectAllCount");
		if(count==null){
			return 0;
		}else {
			return count;
		}
	}

	/**
	 * The coupon id is wrapped in a map under "couponID" rather than passed bare, so the statement
	 * reads it as a named property.
	 */
	public Integer findPaidSurveyByCouponIDCount(Long couponID){
		Map params = new HashMap();
		params.put("couponID", couponID);

		Integer count = (Integer) getSqlMapClientTemplate().queryForObject("PaidSurvey.selectByCouponIDCount", params);
		if(count==null){
			return 0;
		}else {
			return count;
		}
	}

    @SuppressWarnings("unchecked")
    @Override
    public List<PaidSurvey> getSurveyListByCondition(PaidSurveySearch search)
    {
        // The PaidSurveySearch object itself is the parameter, so the statement reads its bean
        // properties instead of map keys. Passing the same object to getSurveyCountsByCondition
        // keeps the list and its total consistent.
        return getSqlMapClientTemplate().queryForList("PaidSurvey.getSurveyListByCondition",search);
    }
    
    @Override
    public Integer getSurveyCountsByCondition(PaidSurveySearch search)
    {
        // The same search object as the list query is used here, so both apply identical filters;
        // a null count becomes 0.
        Integer count = (Integer) getSqlMapClientTemplate().queryForObject("PaidSurvey.getSurveyCountsByCondition",search);
        if(count==null){
            return 0;
        }else {
            return count;
        }
    }

	@Override
	public List<PaidSurvey> findPaidSurveyByTitlePage(String title,String orderBy,String ascOrDesc,Integer offset,Integer limit) {
		Map params = new HashMap();
		// The title is stored unchanged, so any partial-match wildcards must come from the caller
		// or from the statement itself.
		params.put("title",title);
		params.put("orderBy",orderBy);
		params.put("ascOrDesc",ascOrDesc);
		params.put("offset",offset);
		params.put("limit",limit);

		List list = getSqlMapClientTemplate().queryForList("PaidSurvey.selectsByTitlePage",params);
		return list;
	}

	@Override
	public Integer findPaidSurveyByTitleCount(String title) {
		Map params = new HashMap();
		params.put("title", title);

		// Count partner of the title page query; it carries only the "title" key, so sort and
		// paging values play no part in the total.
		Integer count = (Integer) getSqlMapClientTemplate().queryForObject("PaidSurvey.selectByTitleCount", params);
		if(count==null){
			return 0;
		}else {
			return count;
		}
	}


	@Override
	public List<PaidSurvey> findPaidSurveyByUserDonePage(Integer tableHashID,Long userID,Integer completed,Integer publishStatus,String orderBy,String ascOrDesc,Integer offset,Integer limit) {
		Map params = new HashMap();
		// tableHashID, userID, completed and publishStatus are the filters; the remaining four
		// keys only sort and page. The count method below takes exactly these four filters.
		params.put("tableHashID",tableHashID);
		params.put("userID",userID);
		params.put("completed",completed);
		params.put("publishStatus",publishStatus);
		params.put("orderBy",orderBy);
		params.put("ascOrDesc",ascOrDesc);
		params.put("offset",offset);
		params.put("limit",limit);

		// The done and undone variants send identical keys and differ only in the statement name,
		// so what separates the two lists lies entirely in the SQL.
		List list = getSqlMapClientTemplate().queryForList("PaidSurvey.selectsByUserDonePage",params);
		return list;
	}

	@Override
	public Integer findPaidSurveyByUserDoneCount(Integer tableHashID,Long userID,Integer completed,Integer publishStatus) {
		Map params = new HashMap();
		params.put("tableHashID",tableHashID);
		params.put("userID",userID);
		params.put("completed",completed);
		params.put("publishStatus",publishStatus);

		// Callers should pass the same four filter values used for the page query, or the total
		// will not describe that list.
		Integer count = (Integer) getSqlMapClientTemplate().queryForObject("PaidSurvey.selectByUserDoneCount", params);
		if(count==null){
			return 0;
		}else {
			return count;
		}
	}

	@Override
	public List<PaidSurvey> findPaidSurveyByUserUnDonePage(Integer tableHashID,Long userID,Integer completed,Integer publishStatus,String orderBy,String ascOrDesc,Integer offset,Integer limit) {
		Map params = new HashMap();
		params.put("tableHashID",tableHashID);
		params.put("userID",userID);
		params.put("completed",completed);
		params.put("publishStatus",publishStatus);
		params.put("orderBy",orderBy);
		params.put("ascOrDesc",ascOrDesc);
		params.put("offset",offset);
		params.put("limit",limit);

		// Same map as the done page, sent to the undone statement.
		List list = getSqlMapClientTemplate().queryForList("PaidSurvey.selectsByUserUnDonePage",params);
		return list;
	}

	@Override
	public Integer findPaidSurveyByUserUnDoneCount(Integer tableHashID,Long userID,Integer completed,Integer publishStatus) {
		Map params = new HashMap();
		params.put("tableHashID",tableHashID);
		params.put("userID",userID);
		params.put("completed",completed);
		params.put("publishStatus",publishStatus);

		Integer count = (Integer) getSqlMapClientTemplate().queryForObject("PaidSurvey.selectByUserUnDoneCount", params);
		if(count==null){
			return 0;
		}else {
			return count;
		}
	}

	@Override
	public List<PaidSurvey> findPaidSurveyByUserUnDoneCaseTypePage(Integer tableHashID,Long userID,Integer completed,Integer caseType,Integer publishStatus,String orderBy,String ascOrDesc,Integer offset,Integer limit) {
		Map params = new HashMap();
		params.put("tableHashID",tableHashID);
		params.put("userID",userID);
		params.put("completed",completed);
		// caseType is added to the undone filters; the matching count below takes the same five
		// filter values.
		params.put("caseType",caseType);
		params.put("publishStatus",publishStatus);
		params.put("orderBy",orderBy);
		params.put("ascOrDesc",ascOrDesc);
		params.put("offset",offset);
		params.put("limit",limit);

		List list = getSqlMapClientTemplate().queryForList("PaidSurvey.selectsByUserUnDoneCaseTypePage",params);
		return list;
	}

	@Override
	public Integer findPaidSurveyByUserUnDoneCaseTypeCount(Integer tableHashID,Long userID,Integer completed,Integer caseType,Integer publishStatus) {
		Map params = new HashMap();
		params.put("tableHashID",tableHashID);
		params.put("userID",userID);
		params.put("completed",completed);
		params.put("caseType",caseType);
		params.put("publishStatus",publishStatus);

		Integer count = (Integer) getSqlMapClientTemplate().queryForObject("PaidSurvey.selectByUserUnDoneCaseTypeCount", params);
		if(count==null){
			return 0;
		}else {
			return count;
		}
	}

	@Override
	public List<PaidSurvey> findPaidSurveyByUserUnDoneCaseTypeBrandIDPage(Integer tableHashID,Long userID,Long brandID,Integer completed,Integer caseType,Integer publishStatus,String orderBy,String ascOrDesc,Integer offset,Integer limit) {
		Map params = new HashMap();
		params.put("tableHashID",tableHashID);
		params.put("userID",userID);
		// brandID is added to the caseType filters. Keep the page and count calls in step when
		// adding a filter here, or the totals will drift from the lists.
		params.put("brandID",brandID);
		params.put("completed",completed);
		params.put("caseType",caseType);
		params.put("publishStatus",publishStatus);
		params.put("orderBy",orderBy);
		params.put("ascOrDesc",ascOrDesc);
		params.put("offset",offset);
		params.put("limit",limit);

		List list = getSqlMapClientTemplate().queryForList("PaidSurvey.selectsByUserUnDoneCaseTypeBrandIDPage",params);
		return list;
	}

	@Override
	public Integer findPaidSurveyByUserUnDoneCaseTypeBrandIDCount(Integer tableHashID,Long userID,Long brandID,Integer completed,Integer caseType,Integer publishStatus) {
		Map params = new HashMap();
		params.put("tableHashID",tableHashID);
		params.put("userID",userID);
		params.put("brandID",brandID);
		params.put("completed",completed);
		params.put("caseType",caseType);
		params.put("publishStatus",publishStatus);

		Integer count = (Integer) getSqlMapClientTemplate().queryForObject("PaidSurvey.selectByUserUnDoneCaseTypeBrandIDCount", params);
		if(count==null){
			return 0;
		}else {
			return count;
		}
	}


	public List<PaidSurvey> findPaidSurveyByPublishStatusPage(Integer publishStatus,String orderBy,String ascOrDesc,Integer offset,Integer limit){
		Map params = new HashMap();
		// Filters only on publishStatus, with no user or hash key, so it ranges over surveys of
		// every user.
		params.put("publishStatus",publishStatus);
		params.put("orderBy",orderBy);
		params.put("ascOrDesc",ascOrDesc);
		params.put("offset",offset);
		params.put("limit",limit);

		List list = getSqlMapClientTemplate().queryForList("PaidSurvey.selectsByPublishStatusPage",params);
		return list;
	}

	public Integer findPaidSurveyByPublishStatusCount(Integer publishStatus){
		Map params = new HashMap();
		params.put("publishStatus",publishStatus);

		Integer count = (Integer) getSqlMapClientTemplate().queryForObject("PaidSurvey.selectByPublishStatusCount", params);
		if(count==null){
			return 0;
		}else {
			return count;
		}
	}

	public List<PaidSurvey> findPaidSurveyByCaseTypePublishStatusPage(Integer caseType,Integer publishStatus,String orderBy,String ascOrDesc,Integer offset,Integer limit){
		Map params = new HashMap();
		// caseType narrows the publishStatus filter; the count method below takes the same two
		// values.
		params.put("caseType",caseType);
		params.put("publishStatus",publishStatus);
		params.put("orderBy",orderBy);
		params.put("ascOrDesc",ascOrDesc);
		params.put("offset",offset);
		params.put("limit",limit);

		List list = getSqlMapClientTemplate().queryForList("PaidSurvey.selectsByCaseTypePublishStatusPage",params);
		return list;
	}

	public Integer findPaidSurveyByCaseTypePublishStatusCount(Integer caseType,Integer publishStatus){
		Map params = new HashMap();
		params.put("caseType",caseType);
		params.put("publishStatus",publishStatus);

		Integer count = (Integer) getSqlMapClientTemplate().queryForObject("PaidSurvey.selectByCaseTypePublishStatusCount", params);
		if(count==null){
			return 0;
		}else {
			return count;
		}
	}

	@Override
	public Integer findPaidSurveyByEffectiveAllCount() {
		// Takes no parameter object, like findPaidSurveyAllCount; a null result becomes 0.
		Integer count = (Integer) getSqlMapClientTemplate().queryForObject("PaidSurvey.selectPaidSurveyByEffectiveAllCount");
		if(count==null){
			return 0;
		}else {
			return count;
		}
	}
	
	@Override
	public void updatePaidSurveyAppointedColumnByID(String fields, String id)
	{
        Map params = new HashMap();
        // The fields string goes into the map unchanged next to the id. Which columns change
        // depends entirely on how the updateFields statement uses it, and no row count is
        // returned.
        params.put("fields",fields);
        params.put("id",id);
        getSqlMapClientTemplate().update("PaidSurvey.updateFields",params);
	}

    @Override
    public Integer findPaidSurveying(Long userID) {
        Map params = new HashMap();
        params.put("userID",userID);
        // Counts for one user passed under "userID"; a null result becomes 0.
        Integer count = (Integer) getSqlMapClientTemplate().queryForObject("PaidSurvey.selectPaidSurveying", params);
        if(count==null){
            return 0;
        }else {
            return count;
        }
    }

	@Override
	public PaidSurvey findNewestPaidSurveying(Long userID) {
		Map params = new HashMap();
		params.put("userID",userID);
		// Only the first row of the list is kept, so the ordering inside the statement decides
		// which survey counts as newest. A null or empty result returns null; for example, three
		// rows give the first of the three.
		List<PaidSurvey> list = getSqlMapClientTemplate().queryForList("PaidSurvey.selectNewestPaidSurveying", params);
		if(list!=null&&list.size()>0){
			return list.get(0);
		}
		return null;
	}

	@Override
	public List<PaidSurvey> findPaidSurveyByPublishStatus(List<Integer> statusList,Long userID) {
		// A null or empty status list returns a new empty ArrayList without touching the database,
		// so the statement never receives an empty "status" list.
		if(statusList==null||statusList.size()==0) {
			return new ArrayList<PaidSurvey>();
		}
		Map params = new HashMap();
		params.put("status",statusList);
		params.put("userID",userID);
		System.out.println(statusList.toString()+" size="+statusList.size());
		return getSqlMapClientTemplate().queryForList("PaidSurvey.findPaidSurveyByPublishStatus", params);
	}

	public List<PaidSurvey> findPaidSurveyByUserUnDoneCaseTypePageForConsumeType(Integer tableHashID,Long userID,Integer completed,Integer caseType,Integer publishStatus,String orderBy,String ascOrDesc,Integer consumeType,Integer offset,Integer limit) {
		Map params = new HashMap();
		params.put("tableHashID",tableHashID);
		params.put("userID",userID);
		params.put("completed",completed);
		params.put("caseType",caseType);
		params.put("publishStatus",publishStatus);
		params.put("orderBy",orderBy);
		params.put("ascOrDesc",ascOrDesc);
		params.put("offset",offset);
		params.put("limit",limit);
		// consumeType is added to the caseType undone filters, with no matching count method in
		// this class.
		params.put("consumeType",consumeType);

		List list = getSqlMapClientTemplate().queryForList("PaidSurvey.selectsByUserUnDoneCaseTypePageForConsumeType",params);
		return list;
	}

	@Override
	public List<PaidSurvey> findPaidSurveyByUserDonePageForConsumeType(Integer tableHashID,Long userID,Integer completed,Integer publishStatus,String orderBy,String ascOrDesc,Integer consumeType,Integer offset,Integer limit) {
		Map params = new HashMap();
		params.put("tableHashID",tableHashID);
		params.put("userID",userID);
		params.put("completed",completed);
		params.put("publishStatus",publishStatus);
		params.put("orderBy",orderBy);
		params.put("ascOrDesc",ascOrDesc);
		params.put("offset",offset);
		params.put("limit",limit);
		// Adds consumeType to the done-page keys; otherwise identical to
		// findPaidSurveyByUserDonePage.
		params.put("consumeType",consumeType);

		List list = getSqlMapClientTemplate().queryForList("PaidSurvey.selectsByUserDonePageForConsumeType",params);
		return list;
	}

	@Override
	public List<CuserInfo> getCuserListWhoDidPaidSurvey(String surveyID) {
		// Uses a statement from the CuserInfo namespace with the survey id as a bare parameter, so
		// the result is a list of users rather than surveys.
		return getSqlMapClientTemplate().queryForList("CuserInfo.selectCuserListWhoDidPaidsurvey",surveyID);
	}

	@Override
	public List<PaidSurvey> getPaidSurveyListByUserID(Long userID)
	{
		// The user id is the bare parameter and no paging keys are sent, so every matching row is
		// returned.
		return getSqlMapClientTemplate().queryForList("PaidSurvey.selectPaidSurveyListByUserID",userID);
	}

	@Override
	public List<PaidSurvey> getPaidSurveyListByUserIDPage(Long userID,
			Integer offset, Integer limit)
	{
		Map params = new HashMap();
		params.put("userID",userID);
		params.put("offset",offset);
		params.put("limit",limit);
		// Only userID, offset and limit are sent, with no sort keys, so row order is whatever the
		// statement defines.
		return getSqlMapClientTemplate().queryForList("PaidSurvey.selectPaidSurveyListByUserIDPage",params);
	}

	@Override
	public Integer getPaidSurveyCountByUserIDPage(Long userID)
	{
		// Unlike most counts here, the result is returned without a null check, so callers may
		// receive null and must not unbox it blindly. The user id goes in bare, while the page
		// query wraps it in a map.
		return (Integer) getSqlMapClientTemplate().queryForObject("PaidSurvey.selectPaidSurveyCountByUserID",userID);
	}

	@Override
	public Integer findPaidSurveyCountByStatus(List<Integer> statuses, Long userID)
	{
		Map params = new HashMap();
		// The statuses list is passed as it is under "status", with no short-circuit for a null or
		// empty list. A null count still becomes 0.
		params.put("status",statuses);
		params.put("userID", userID);
		Integer count = (Integer) getSqlMapClientTemplate().queryForObject("PaidSurvey.findPaidSurveyCountByStatus", params);
		if(count==null){
			return 0;
		}
		return count;
	}

	@Override
	public List<PaidSurvey> selectPaidSurveyByShopId(Long shopId, Integer publishStatus) {
		Map params = new HashMap();

		// shopId and publishStatus are the only keys; no paging is applied.
		params.put("shopId", shopId);
		params.put("publishStatus", publishStatus);
		return getSqlMapClientTemplate().queryForList("PaidSurvey.selectPaidSurveyByShopId", params);
	}
}
