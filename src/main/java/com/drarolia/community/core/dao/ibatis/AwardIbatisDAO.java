/*
 * Inserts, updates, deletes and fetches single Award rows through the Award mapped statements. The
 * delete and the fetch each wrap the id in a map under the key id.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.AwardDAO;
import com.drarolia.community.core.entity.Award;

import java.util.HashMap;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class AwardIbatisDAO extends SqlMapClientDaoSupport implements AwardDAO {

	@Override
	public Award insertAward(Award item) {
		this.getSqlMapClientTemplate().insert("Award.insert", item);
		// The same object is returned after the insert.
		return item;
	}

	@Override
	public Award updateAward(Award item) {
		this.getSqlMapClientTemplate().update("Award.update", item);
		return item;
	}

	@Override
	public void deleteAwardByID(Long id) {
		// The id is sent under the key id, as it is in selectAwardByID below.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("id", id);
		this.getSqlMapClientTemplate().delete("Award.deleteByID", params);
	}

	@Override
	public Award selectAwardByID(Long id) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("id", id);
		// The result is null when no Award has this id.
		return (Award)this.getSqlMapClientTemplate().queryForObject("Award.selectsByID", params);
	}

}
