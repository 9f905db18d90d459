/*
 * Manages invite-friend email records in the InviteFriendEmail namespace: insert and update,
 * lookups by ID and by authorization fields, paged listing, counts, and single or bulk deletes.
 * Every method except insert and update takes a tableHashID as its first argument and puts it in
 * the parameter map beside its other criteria. The paged listing and the per-user count share the
 * userID key, so together they give a page and the matching total. Both count methods turn a null
 * result into 0.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.InviteFriendEmailDAO;
import com.drarolia.community.core.entity.InviteFriendEmail;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class InviteFriendEmailIbatisDAO extends SqlMapClientDaoSupport implements InviteFriendEmailDAO {

	@Override
	public InviteFriendEmail insertInviteFriendEmail(InviteFriendEmail paramInviteFriendEmail) {
		this.getSqlMapClientTemplate().insert("InviteFriendEmail.insert", paramInviteFriendEmail);
		return paramInviteFriendEmail;
	}

	@Override
	public InviteFriendEmail updateInviteFriendEmail(InviteFriendEmail paramInviteFriendEmail) {
		this.getSqlMapClientTemplate().update("InviteFriendEmail.update", paramInviteFriendEmail);
		return paramInviteFriendEmail;
	}

	@Override
	public void deleteInviteFriendEmailByID(Integer paramInteger, String paramString) {
		Map map = new HashMap();
		map.put("tableHashID", paramInteger);
		// The record ID here is a String, passed with tableHashID in one map.
		map.put("id", paramString);
		this.getSqlMapClientTemplate().delete("InviteFriendEmail.deleteByID", map);
	}

	@Override
	public InviteFriendEmail findInviteEmailByID(Integer paramInteger, String paramString) {
		Map map = new HashMap();
		map.put("tableHashID", paramInteger);
		map.put("id", paramString);
		return (InviteFriendEmail) this.getSqlMapClientTemplate().queryForObject("InviteFriendEmail.selectByID", map);
	}

	@Override
	public InviteFriendEmail findInviteEmailByIDUserIDAuthCode(Integer paramInteger, String paramID, Long paramUserID, String paramString) {
		Map map = new HashMap();
		map.put("tableHashID", paramInteger);
		map.put("id", paramID);
		map.put("userID", paramUserID);
		map.put("authCode", paramString);
		return (InviteFriendEmail) this.getSqlMapClientTemplate().queryForObject("InviteFriendEmail.selectByIDUserIDAuthCode", map);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<InviteFriendEmail> findInviteFriendEmailByUserIDEmail(Integer paramInteger1, Integer paramInteger2, Long paramUserID, String paramString) {
		Map map = new HashMap();
		map.put("tableHashID", paramInteger1);
		// direction is a caller-supplied Integer passed under its own key, and its effect is set
		// by the mapping.
		map.put("direction", paramInteger2);
		map.put("userID", paramUserID);
		map.put("email", paramString);
		return (List<InviteFriendEmail>) this.getSqlMapClientTemplate().queryForList("InviteFriendEmail.selectsByUserIDEmail", map);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<InviteFriendEmail> findInviteFriendEmailByUserID(Integer paramInteger1, Long paramUserID, String paramString1, String paramString2, Integer paramInteger2, Integer paramInteger3) {
		Map map = new HashMap();
		map.put("tableHashID", paramInteger1);
		map.put("userID", paramUserID);
		// orderBy and ascOrDesc come straight from the caller, and offset with limit select the
		// page: offset 0 and limit 15 asks for the first 15 rows.
		map.put("orderBy", paramString1);
		map.put("ascOrDesc", paramString2);
		map.put("offset", paramInteger2);
		map.put("limit", paramInteger3);
		return (List<InviteFriendEmail>) this.getSqlMapClientTemplate().queryForList("InviteFriendEmail.selectsByUserID", map);
	}

	@Override
	public Integer findInviteFriendEmailByUserIDCount(Integer paramInteger, Long paramUserID) {
		Map map = new HashMap();
		map.put("tableHashID", paramInteger);
		map.put("userID", paramUserID);
		Integer integer = (Integer) this.getSqlMapClientTemplate().queryForObject("InviteFriendEmail.selectByUserIDCount", map);
		// A null count becomes 0, for example for a user with no records.
		return integer == null ? 0 : integer.intValue();
	}

	@Override
	public Integer findAllInviteFriendEmailCount(Integer paramInteger) {
		Map map = new HashMap();
		map.put("tableHashID", paramInteger);
		Integer integer = (Integer) this.getSqlMapClientTemplate().queryForObject("InviteFriendEmail.selectAllInviteFriendEmailCount", map);
		// The total for the given tableHashID, with a null result turned into 0.
		return integer == null ? 0 : integer.intValue();
	}

	@Override
	public void deleteInviteFriendEmailLists(Integer paramInteger, List<String> paramString, Long paramUserID) {
		Map map = new HashMap();
		map.put("tableHashID", paramInteger);
		map.put("emailIDList", paramString);
		map.put("userID", paramUserID);
		// The ID list goes under emailIDList together with userID and tableHashID, so the
		// statement receives all three in one map.
		this.getSqlMapClientTemplate().insert("InviteFriendEmail.deleteInviteFriendEmailLists", map);
	}

	@Override
	public void deleteInviteFriendEmailByUserIDEmail(Integer paramInteger, Long paramUserID, String paramString) {
		Map map = new HashMap();
		map.put("tableHashID", paramInteger);
		map.put("userID", paramUserID);
		map.put("email", paramString);
		// Targets the user's records for one email address, keyed by tableHashID, userID and
		// email.
		this.getSqlMapClientTemplate().insert("InviteFriendEmail.deleteInviteFriendEmailByUserIDEmail", map);
	}

}
