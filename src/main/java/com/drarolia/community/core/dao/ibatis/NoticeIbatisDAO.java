/*
 * Inserts notices and pages through them from either side, through Spring's iBATIS template.
 * Receiver-side queries return NoticeVo rows and add tableHashID, computed by Util.getHashNum from
 * the receiver id and 10, beside the receiver id. Sender-side queries return Notice rows and send
 * no such value. Content filters wrap the search text in percent signs, so the statement receives
 * a pattern rather than the raw text.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.NoticeDAO;
import com.drarolia.community.core.entity.Notice;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.NoticeVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class NoticeIbatisDAO extends SqlMapClientDaoSupport implements NoticeDAO {
	@Override
	public Notice insertNotice(Notice notice) throws CommunityException {
		this.getSqlMapClientTemplate().insert("Notice.insert", notice);
		return notice;
	}
	
	
	@SuppressWarnings("unchecked")
	@Override
	public List<NoticeVo> selectNoticeByUserIDPage(Long receiveUserId, String orderBy, 
			String ascOrDesc,int offset, int limit) {
		Map params= new HashMap();
		params.put("receiveUserId", receiveUserId);
		params.put("orderBy", orderBy);
		params.put("ascOrDesc", ascOrDesc);
		params.put("offset", offset);
		params.put("limit", limit);
		// tableHashID comes from Util.getHashNum(receiveUserId, 10) rather than from the caller,
		// so every receiver-side query here passes the same arguments for a given user.
		params.put("tableHashID", Util.getHashNum(receiveUserId, 10));
		return (List<NoticeVo>) this.getSqlMapClientTemplate().queryForList("Notice.selectNoticesByUserID", params);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<NoticeVo> selectNoticeByUserIDContentPage(Long receiveUserId,
			String content, String orderBy, String ascOrDesc, int offset,
			int limit) {
		Map params= new HashMap();
		params.put("receiveUserId", receiveUserId);
		params.put("orderBy", orderBy);
		params.put("ascOrDesc", ascOrDesc);
		params.put("offset", offset);
		params.put("limit", limit);
		params.put("tableHashID", Util.getHashNum(receiveUserId, 10));
		// The text gets a percent sign on each side, the SQL LIKE wildcard, so "sale" becomes
		// "%sale%". A null content becomes "%null%" through string concatenation.
		params.put("content", "%"+content+"%");
		return (List<NoticeVo>) this.getSqlMapClientTemplate().queryForList("Notice.selectNoticesByUserIDContent", params);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<NoticeVo> selectNoticeByUserIDContentAll(Long receiveUserId,String content){
		// Uses the same filter as the paged content query but without offset, limit or sort keys,
		// so every matching row comes back.
		Map params= new HashMap();
		params.put("receiveUserId", receiveUserId);
		params.put("content", "%"+content+"%");
		params.put("tableHashID", Util.getHashNum(receiveUserId, 10));
		return (List<NoticeVo>) this.getSqlMapClientTemplate().queryForList("Notice.selectNoticesByUserIDContentAll", params);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<Notice> selectNoticeBySendUserIDPage(Long sendUserId, String orderBy,
			String ascOrDesc, int offset, int limit) {
		Map params= new HashMap();
		// The key here is sendUserID with a capital ID, unlike receiveUserId, and it must match
		// the statement's parameter name.
		params.put("sendUserID", sendUserId);
		params.put("orderBy", orderBy);
		params.put("ascOrDesc", ascOrDesc);
		params.put("offset", offset);
		params.put("limit", limit);
		return (List<Notice>) this.getSqlMapClientTemplate().queryForList("Notice.selectNoticesBySendUserID", params);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<Notice> selectNoticeBySendUserIDContentPage(Long sendUserId,
			String content, String orderBy, String ascOrDesc, int offset,
			int limit) {
		Map params= new HashMap();
		params.put("sendUserID", sendUserId);
		params.put("orderBy", orderBy);
		params.put("ascOrDesc", ascOrDesc);
		params.put("offset", offset);
		params.put("limit", limit);
		params.put("content", "%"+content+"%");
		return (List<Notice>) this.getSqlMapClientTemplate().queryForList("Notice.selectNoticesBySendUserIDContent", params);
	}


	@Override
	public Integer selectNoticeCountBySendUserIDPage(Long sendUserId) {
		Map params= new HashMap();
		params.put("sendUserID", sendUserId);
		Integer count=(Integer) this.getSqlMapClientTemplate().queryForObject("Notice.selectNoticesCountBySendUserID", params);
		// A null count becomes 0.
		return count == null ? 0 : count;
	}


	@SuppressWarnings("unchecked")
	@Override
	public List<Notice> selectNoticeCountBySendUserIDContentPage(
			Long sendUserId, String content) {
		// Returns the statement's rows as a list of Notice, filtered by sender and the wrapped
		// content pattern.
		Map params= new HashMap();
		params.put("sendUserID", sendUserId);
		params.put("content", "%"+content+"%");
		return (List<Notice>) this.getSqlMapClientTemplate().queryForList("Notice.selectNoticesCountBySendUserIDContent", params);
	}
}
