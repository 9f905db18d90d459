/*
 * Stores and queries MusicActive records and several aggregate counts through Spring's iBATIS
 * template, each method mapping to one statement in the MusicActive namespace. Writes return the
 * object they were given. Lookups by id or by user and time return null when no row matches. Count
 * methods replace a null result with a fixed number: 0 for most, but other values for the point,
 * ticket and Ipad2 counts.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.MusicActiveDAO;
import com.drarolia.community.core.entity.MusicActive;
import com.drarolia.community.core.exception.CommunityException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class MusicActiveIbatisDAO extends SqlMapClientDaoSupport implements MusicActiveDAO {

	@Override
	public MusicActive insertMusicActive(MusicActive musicActive) throws CommunityException {
		this.getSqlMapClientTemplate().insert("MusicActive.insert",  musicActive);
		return musicActive;
	}

	@Override
	public MusicActive updateMusicActive(MusicActive musicActive) throws CommunityException {
		this.getSqlMapClientTemplate().update("MusicActive.update", musicActive);
		return musicActive;
	}
	
	
	@Override
	public void deleteMusicActive(Long id) throws CommunityException {
		this.getSqlMapClientTemplate().delete("MusicActive.deleteByID", id);
		
	}

	@Override
	public Integer findMusicActiveCount() {
		Integer count=(Integer) this.getSqlMapClientTemplate().queryForObject("MusicActive.selectAllCount");
		return count == null ? 0 : count;
	}

	@Override
	public MusicActive findByUserIdAndTime(Long userId, String currentTime) {
		
		// The time goes in unchanged as a String under currentTime, next to the user id.
		Map params= new HashMap();
		params.put("userId", userId);
		params.put("currentTime", currentTime);
		
		// queryForObject yields null when nothing matches, so callers must handle a null
		// MusicActive.
		return (MusicActive) this.getSqlMapClientTemplate().queryForObject("MusicActive.selectTodayUser",params);
	}

	@Override
	public Integer findRealActiveCount() {
		Integer count=(Integer) this.getSqlMapClientTemplate().queryForObject("MusicActive.selectRealActiveCount");
		return count == null ? 0 : count;
	}
	@Override
	public Integer findfalseActiveCount() {
		Integer count=(Integer) this.getSqlMapClientTemplate().queryForObject("MusicActive.selectAllActiveCount");
		return count == null ? 0 : count;
	}

	@Override
	public Integer findPointCount() {
		Integer count=(Integer) this.getSqlMapClientTemplate().queryForObject("MusicActive.selectPointCount");
		// With no result this returns 10000000; otherwise it multiplies the count by ten, so 37
		// yields 370.
		return count == null ? 10000000 : count *10 ;
	}

	@Override
	public Integer findTicketCount() {
		Integer count=(Integer) this.getSqlMapClientTemplate().queryForObject("MusicActive.selectTicketCount");
		// A null result becomes 200, not 0.
		return count == null ? 200 : count ;
	}

	@Override
	public Integer findIpad2Count() {
		Integer count=(Integer) this.getSqlMapClientTemplate().queryForObject("MusicActive.selectIpad2Count");
		// A null result becomes 5, not 0.
		return count == null ? 5 : count ;
	}

	
	@SuppressWarnings("unchecked")
	@Override
	public List<MusicActive> findMusicAndCuser(String orderBy, String ascOrDesc,Integer offset, Integer limit) {
		// Sort field, direction and paging window go to MusicActive.selectsAll under these keys.
		Map params= new HashMap();
		params.put("orderBy", orderBy);
		params.put("ascOrDesc", ascOrDesc);
		params.put("offset",offset);
		params.put("limit",limit);
		return (List<MusicActive>) this.getSqlMapClientTemplate().queryForList("MusicActive.selectsAll",params);
	}

	
	
	@Override
	public MusicActive findById(Long id) {
		// Returns null when no record has this id.
		return (MusicActive) this.getSqlMapClientTemplate().queryForObject("MusicActive.selectById",id);
	}

	
}
