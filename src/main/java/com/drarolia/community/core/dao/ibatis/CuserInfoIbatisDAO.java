/*
 * Reads and writes CuserInfo user rows and the CuserInfoVo1, CuserInfoVo2, CuserInfoMailVo and
 * BrandDataVo views through statements in the CuserInfo namespace. Most queries come in pairs: a
 * paged list taking orderBy, ascOrDesc, offset and limit, and a count built from the same filter
 * keys, so a caller can show one page and the total. The two map builders of a pair must stay in
 * step, or the total will not describe the pages. Count and sum methods turn a null result into 0,
 * and several name searches wrap the search text in % signs before binding.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.vo.BrandDataVo;
import com.drarolia.community.core.vo.CuserInfoMailVo;
import com.drarolia.community.core.vo.CuserInfoSearch;
import com.drarolia.community.core.vo.CuserInfoVo1;
import com.drarolia.community.core.vo.CuserInfoVo2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class CuserInfoIbatisDAO extends SqlMapClientDaoSupport implements CuserInfoDAO {

	public CuserInfo insertCuserInfo(CuserInfo user) {
		this.getSqlMapClientTemplate().insert("CuserInfo.insert", user);
		return user;
	}

	public CuserInfo updateCuserInfo(CuserInfo user) {
		this.getSqlMapClientTemplate().update("CuserInfo.update", user);
		return user;
	}

	public void deleteCuserInfoByID(Long userId) {
		this.getSqlMapClientTemplate().delete("CuserInfo.deleteByID", userId);
	}

	public CuserInfo findCuserInfoByID(Long ID) {
		
		// Null when no user has this ID.
		return (CuserInfo) this.getSqlMapClientTemplate().queryForObject("CuserInfo.selectByID", ID);
		
	}

	public CuserInfo findCuserInfoByUserName(String userName) {
		// One user is expected per user name; queryForObject yields null when none matches.
		return (CuserInfo) this.getSqlMapClientTemplate().queryForObject("CuserInfo.selectByUserName", userName);
	}

	@SuppressWarnings("unchecked")
	public List<CuserInfo> findCuserInfoByRealName(String realName) {
		// Unlike the user-name and email lookups, a real name may match several users, so a list
		// is returned.
		return this.getSqlMapClientTemplate().queryForList("CuserInfo.selectByRealName", realName);
	}

	public CuserInfo findCuserInfoByEmail(String email) {
		return (CuserInfo) this.getSqlMapClientTemplate().queryForObject("CuserInfo.selectByEmail", email);
	}

	@SuppressWarnings("unchecked")
	public List<CuserInfo> findCuserInfoByEmails(List<String> emails) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("emails", emails);
		// The whole list is passed under the key emails; what an empty or null list does is up to
		// the mapped statement.
		return this.getSqlMapClientTemplate().queryForList("CuserInfo.selectByEmails",params);
	}

	public CuserInfo findCuserInfoByNickName(String nickName) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("nickName", nickName);
		// The nickname is bound as given, with no % added, unlike the paged nickname search below.
		return (CuserInfo)this.getSqlMapClientTemplate().queryForObject("CuserInfo.selectByNickName",params);
	}

	public CuserInfoVo1 findCuserInfoVo1ByNickName(String nickName) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("nickName", nickName);
		return (CuserInfoVo1)this.getSqlMapClientTemplate().queryForObject("CuserInfo.selectVoByNickName",params);
	}

	@SuppressWarnings("unchecked")
	public List<CuserInfo> findAll(String ORDER_BY, String ASC_DESC, Integer OFFSET, Integer LIMIT) {
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("orderBy", ORDER_BY);
		parameters.put("ascOrDesc", ASC_DESC);
		parameters.put("offset", OFFSET);
		parameters.put("limit", LIMIT);
		return this.getSqlMapClientTemplate().queryForList("CuserInfo.selectsAll", parameters);
	}

	public Integer findAllCount() {
		Integer num = (Integer)this.getSqlMapClientTemplate().queryForObject("CuserInfo.selectAllCount");
		// A null result becomes 0 so callers can unbox it without a check; every Integer-returning
		// method below applies the same guard.
		return num==null?0:num;
	}

	
	@SuppressWarnings("unchecked")
	public List<CuserInfo> getCuserListByCondition(CuserInfoSearch search) {
		// The CuserInfoSearch object itself is the parameter, so its property names must match
		// those the statement reads; getCuserCountsByCondition takes the same object for the
		// total.
		return this.getSqlMapClientTemplate().queryForList("CuserInfo.getCuserListByCondition", search);
	}

	public Integer getCuserCountsByCondition(CuserInfoSearch search) {
		Integer num = (Integer)this.getSqlMapClientTemplate().queryForObject("CuserInfo.getCuserCountsByCondition", search);
		return num==null?0:num;
	}

	@SuppressWarnings("unchecked")
	public List<CuserInfoVo1> findCuserInfoVo1ByRealNameGenderCountryProvinceCityPage(String realName, Integer gender, Integer country,
			Integer province, Integer city, String ORDER_BY, String ASC_DESC, Integer OFFSET, Integer LIMIT) {
		Map<String, Object> parameters = new HashMap<String, Object>();
		// Wrapped in % signs before binding, so li becomes %li%; a null realName becomes %null%,
		// because string concatenation writes null as text.
		parameters.put("realName", "%"+realName+"%");
		parameters.put("gender", gender);
		parameters.put("country", country);
		parameters.put("province", province);
		parameters.put("city", city);
		parameters.put("orderBy", ORDER_BY);
		parameters.put("ascOrDesc", ASC_DESC);
		parameters.put("offset", OFFSET);
		parameters.put("limit", LIMIT);
		return this.getSqlMapClientTemplate().queryForList("CuserInfo.selectsVoByRealNameGenderCountryProvinceCityPage", parameters);
	}
	public Integer findCuserInfoVo1ByRealNameGenderCountryProvinceCityCount(String realName, Integer gender, Integer country,
			Integer province, Integer city) {
		Map<String, Object> parameters = new HashMap<String, Object>();
		// Same filter keys and the same % wrapping as the paged query above; they must stay
		// identical for the total to match its pages.
		parameters.put("realName", "%"+realName+"%");
		parameters.put("gender", gender);
		parameters.put("country", country);
		parameters.put("province", province);
		parameters.put("city", city);
		Integer num = (Integer)this.getSqlMapClientTemplate().queryForObject("CuserInfo.selectVoByRealNameGenderCountryProvinceCityCount", parameters);
		return num==null?0:num;
	}

	public CuserInfoVo1 findCuserInfoVo1ByUserNameEmail(String userName, String email) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userName", userName);
		params.put("email", email);
		return (CuserInfoVo1)this.getSqlMapClientTemplate().queryForObject("CuserInfo.selectByUserNameEmail",params);
	}

	@SuppressWarnings("unchecked")
	public List<CuserInfoVo1> findCuserInfoVo1ByNickNamePage(String nickName, Boolean withOutBrand, String ORDER_BY, String ASC_DESC,
			Integer OFFSET, Integer LIMIT) {
		Map<String, Object> parameters = new HashMap<String, Object>();
		// withOutBrand is passed as a Boolean, null included; nickName gets the same % wrapping as
		// realName above.
		parameters.put("nickName", "%"+nickName+"%");
		parameters.put("withOutBrand", withOutBrand);
		parameters.put("orderBy", ORDER_BY);
		parameters.put("ascOrDesc", ASC_DESC);
		parameters.put("offset", OFFSET);
		parameters.put("limit", LIMIT);
		return this.getSqlMapClientTemplate().queryForList("CuserInfo.selectsVoByNickNamePage", parameters);
	}
	public Integer findCuserInfoByNickNameCount(String nickName, Boolean withOutBrand) {
		Map<String, Object> parameters = new HashMap<String, Object>();
		// Keys must match the paged nickname query so that the count fits its pages.
		parameters.put("nickName", "%"+nickName+"%");
		parameters.put("withOutBrand", withOutBrand);
		Integer num = (Integer)this.getSqlMapClientTemplate().queryForObject("CuserInfo.selectByNickNameCount", parameters);
		return num==null?0:num;
	}

	public Integer judgeUserProfilePerfect(Long id) {
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("id", id);
		// Returns whatever number the statement computes for this user, or 0 when it yields null.
		Integer num = (Integer)this.getSqlMapClientTemplate().queryForObject("CuserInfo.judgeUserProfilePerfect",parameters);
		return num==null?0:num;
	}

	@SuppressWarnings("unchecked")
	public List<Object> findCuserInfoByIDsRandPage(List<Long> ids, Integer offset, Integer limit) {
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("ids", ids);
		parameters.put("offset", offset);
		parameters.put("limit", limit);
		return this.getSqlMapClientTemplate().queryForList("CuserInfo.selectsByIDsRandPage", parameters);
	}

	@SuppressWarnings("unchecked")
	public List<Object> findCuserInfoVoByIDsRandPage(List<Long> ids, Integer offset, Integer limit) {
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("ids", ids);
		parameters.put("offset", offset);
		parameters.put("limit", limit);
		return this.getSqlMapClientTemplate().queryForList("CuserInfo.selectsVoByIDsRandPage", parameters);
	}

	public Integer findCuserInfoByIDsRandCount(List<Long> ids) {
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("ids", ids);
		Integer num = (Integer)this.getSqlMapClientTemplate().queryForObject("CuserInfo.selectByIDsRandCount",parameters);
		return num==null?0:num;
	}

	@SuppressWarnings("unchecked")
	public List<CuserInfo> findCuserInfoByUserIDAllRelationshipPage(Integer tableHashID, Long userID, String ORDER_BY, String ASC_DESC,
			Integer OFFSET, Integer LIMIT) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("tableHashID", tableHashID);
		params.put("userID", userID);
		params.put("orderBy", ORDER_BY);
		params.put("ascOrDesc", ASC_DESC);
		params.put("offset", OFFSET);
		params.put("limit", LIMIT);
		return this.getSqlMapClientTemplate().queryForList("CuserInfo.selectsByUserIDAllRelationshipPage",params);
	}

	public Integer findCuserInfoByUserIDAllRelationshipCount(Integer tableHashID, Long userID) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("tableHashID", tableHashID);
		params.put("userID", userID);
		Integer num = (Integer)this.getSqlMapClientTemplate().queryForObject("CuserInfo.selectByUserIDAllRelationshipCount",params);
		return num==null?0:num;
	}

	@SuppressWarnings("unchecked")
	public List<CuserInfo> findCuserInfoByBrandInfoPage(String ORDER_BY, String ASC_DESC, Integer OFFSET, Integer LIMIT) {
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("orderBy", ORDER_BY);
		parameters.put("ascOrDesc", ASC_DESC);
		parameters.put("offset", OFFSET);
		parameters.put("limit", LIMIT);
		return this.getSqlMapClientTemplate().queryForList("CuserInfo.selectsByBrandInfoPage", parameters);
	}

	public Integer findAllBrandCount() {
		// A statement with no parameter, like the five totals and sums that follow.
		Integer num = (Integer)this.getSqlMapClientTemplate().queryForObject("CuserInfo.selectAllBrandCount");
		return num==null?0:num;
	}

	public Integer findAllCuserInfoCount() {
		Integer num = (Integer)this.getSqlMapClientTemplate().queryForObject("CuserInfo.selectAllCuserInfoCount");
		return num==null?0:num;
	}

	public Integer findAllCuserInfoBrandCount() {
		Integer num = (Integer)this.getSqlMapClientTemplate().queryForObject("CuserInfo.selectAllCuserInfoBrandCount");
		return num==null?0:num;
	}

	public Integer findAllCuserInfoPayPointSum() {
		// The sum is cast to Integer, so the statement must return an Integer; any other numeric
		// type would fail the cast with ClassCastException.
		Integer num = (Integer)this.getSqlMapClientTemplate().queryForObject("CuserInfo.selectAllCuserInfoPayPointSum");
		return num==null?0:num;
	}
	
	public Integer findAllCuserInfoStarryPointSum() {
		Integer num = (Integer)this.getSqlMapClientTemplate().queryForObject("CuserInfo.selectAllCuserInfoStarryPointSum");
		return num==null?0:num;
	}

	public Integer findAllCuserInfoFidCount() {
		Integer num = (Integer)this.getSqlMapClientTemplate().queryForObject("CuserInfo.selectAllCuserInfoFidCount");
		return num==null?0:num;
	}

	@SuppressWarnings("unchecked")
	public List<CuserInfo> findCuserInfoByLtLastLoginTime(Long loginTime) {
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("loginTime", loginTime);
		return this.getSqlMapClientTemplate().queryForList("CuserInfo.selectCuserInfoByLtLastLoginTime", parameters);
	}

	@SuppressWarnings("unchecked")
	public List<CuserInfoMailVo> findCuserInfoByMailDefinitionHistory(CuserInfoMailVo vo) {
		Map<String, Object> parameters = new HashMap<String, Object>();
		// vo must not be null, since its getters are called directly; all thirteen fields are
		// copied even when null, and the count method below copies the same thirteen so its total
		// matches this list.
		parameters.put("province", vo.getProvince());
		parameters.put("city", vo.getCity());
		parameters.put("industry", vo.getIndustry());
		parameters.put("gender", vo.getGender());
		parameters.put("ltFollowUserCount", vo.getLtFollowUserCount());
		parameters.put("ltFollowBrandCount", vo.getLtFollowBrandCount());
		parameters.put("ltFansCount", vo.getLtFansCount());
		parameters.put("ltLastLoginTime", vo.getLtLastLoginTime());
		parameters.put("ltBirthYear", vo.getLtBirthYear());
		parameters.put("mtBirthYear", vo.getMtBirthYear());
		parameters.put("married", vo.getMarried());
		parameters.put("income", vo.getIncome());
		parameters.put("profession", vo.getProfession());
		return this.getSqlMapClientTemplate().queryForList("CuserInfo.selectsByMailDefinitionHistory", parameters);
	}

	public Integer findCuserInfoByMailDefinitionHistoryCount(CuserInfoMailVo vo) {
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("province", vo.getProvince());
		parameters.put("city", vo.getCity());
		parameters.put("industry", vo.getIndustry());
		parameters.put("gender", vo.getGender());
		parameters.put("ltFollowUserCount", vo.getLtFollowUserCount());
		parameters.put("ltFollowBrandCount", vo.getLtFollowBrandCount());
		parameters.put("ltFansCount", vo.getLtFansCount());
		parameters.put("ltLastLoginTime", vo.getLtLastLoginTime());
		parameters.put("ltBirthYear", vo.getLtBirthYear());
		parameters.put("mtBirthYear", vo.getMtBirthYear());
		parameters.put("married", vo.getMarried());
		parameters.put("income", vo.getIncome());
		parameters.put("profession", vo.getProfession());
		Integer num =  (Integer)this.getSqlMapClientTemplate().queryForObject("CuserInfo.selectsByMailDefinitionHistoryCount", parameters);
		return num==null?0:num;
	}

	@SuppressWarnings("unchecked")
	public List<CuserInfoMailVo> findCuserInfoByBrandMailDefinitionHistory(CuserInfoMailVo vo) {
		Map<String, Object> parameters = new HashMap<String, Object>();
		// The brand variant copies only six fields, adding ltLastCouponTime and leaving out
		// gender, the follow counts, the birth years, married, income and profession; its count
		// method below copies the same six.
		parameters.put("province", vo.getProvince());
		parameters.put("city", vo.getCity());
		parameters.put("industry", vo.getIndustry());
		parameters.put("ltLastLoginTime", vo.getLtLastLoginTime());
		parameters.put("ltLastCouponTime", vo.getLtLastCouponTime());
		parameters.put("ltFansCount", vo.getLtFansCount());
		return this.getSqlMapClientTemplate().queryForList("CuserInfo.selectsByBrandMailDefinitionHistory", parameters);
	}

	public Integer findCuserInfoBrandByMailDefinitionHistoryCount(CuserInfoMailVo vo) {
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("province", vo.getProvince());
		parameters.put("city", vo.getCity());
		parameters.put("industry", vo.getIndustry());
		parameters.put("ltLastLoginTime", vo.getLtLastLoginTime());
		parameters.put("ltLastCouponTime", vo.getLtLastCouponTime());
		parameters.put("ltFansCount", vo.getLtFansCount());
		Integer num = (Integer)this.getSqlMapClientTemplate().queryForObject("CuserInfo.selectsByBrandMailDefinitionHistoryCount", parameters);
		return num==null?0:num;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<BrandDataVo> findBrandDataVoInfo() {
		// An empty map is the only parameter, so this method gives the statement no filter.
		HashMap<String, Object> parameters = new HashMap<String, Object>();
		return this.getSqlMapClientTemplate().queryForList("CuserInfo.selectsBrandDataVoInfo", parameters);
	}

	@Override
	public Integer findCuserFidCount(Long id) {
		// The bare ID is the parameter, not a map.
		Integer num = (Integer)this.getSqlMapClientTemplate().queryForObject("CuserInfo.selectFidCount", id);
		return num==null?0:num;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<CuserInfoVo2> findCuserInfoOverdue(String ORDER_BY, String ASC_DESC, Integer OFFSET, Integer LIMIT) {
		// Same paging keys as findAll; the rows come back as CuserInfoVo2.
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("orderBy", ORDER_BY);
		parameters.put("ascOrDesc", ASC_DESC);
		parameters.put("offset", OFFSET);
		parameters.put("limit", LIMIT);
		return this.getSqlMapClientTemplate().queryForList("CuserInfo.selectOverdue",parameters);
	}

	@Override
	public Integer findCuserInfoCountOverdue() {
		Integer num = (Integer)this.getSqlMapClientTemplate().queryForObject("CuserInfo.selectCountByOverdue");
		return num==null?0:num;
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<CuserInfoVo2> findCuserInfoOverdueByName(String name,
			String ORDER_BY, String ASC_DESC, Integer OFFSET, Integer LIMIT) {
		Map<String, Object> parameters = new HashMap<String, Object>();
		// The list query binds the pattern under the key name inside a map, while
		// findCuserInfoCountOverdueName passes the same %name% string as a bare parameter; both
		// must build an identical pattern for the count to fit the pages.
		parameters.put("name", "%"+name+"%");
		parameters.put("orderBy", ORDER_BY);
		parameters.put("ascOrDesc", ASC_DESC);
		parameters.put("offset", OFFSET);
		parameters.put("limit", LIMIT);
		return this.getSqlMapClientTemplate().queryForList("CuserInfo.selectOverdueByName",parameters);
	}

	@Override
	public Integer findCuserInfoCountOverdueName(String name) {
		// A bare String parameter, wrapped exactly as in findCuserInfoOverdueByName, so ab becomes
		// %ab%.
		Integer num = (Integer)this.getSqlMapClientTemplate().queryForObject("CuserInfo.selectCountByOverdueName","%"+name+"%");
		return num==null?0:num;
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<CuserInfo> findCuserInfoListLikeNickName(String nickName) {
		// nickName is passed unchanged, with no % added here, so any wildcard in the match must
		// come from the caller or the statement.
		return this.getSqlMapClientTemplate().queryForList("CuserInfo.selectCuserInfoListLikeNickName",nickName);
	}

}
