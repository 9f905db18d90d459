/*
 * Stores short URL records and finds them by urlId string, by database id or by the full target
 * URL through Spring's iBATIS template. Inserts and updates return the argument object, and a
 * separate statement updates the use-times field for an id.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.ShortURLDAO;
import com.drarolia.community.core.entity.ShortURL;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class ShortURLIbatisDAO extends SqlMapClientDaoSupport implements
		ShortURLDAO {

	@Override
	public ShortURL insertShortURL(ShortURL shortURL) {
		this.getSqlMapClientTemplate().insert("ShortURL.insert", shortURL);
		return shortURL;
	}

	@Override
	public ShortURL findByURLId(String urlId) {
		return (ShortURL)this.getSqlMapClientTemplate().queryForObject("ShortURL.selectByURLId",urlId);
	}

	@Override
	public ShortURL updateByID(ShortURL shortURL) {
		this.getSqlMapClientTemplate().update("ShortURL.update", shortURL);
		return shortURL;
	}

	@Override
	public ShortURL findByID(Long id) {
		return (ShortURL)this.getSqlMapClientTemplate().queryForObject("ShortURL.selectByID",id);
	}

	@Override
	@SuppressWarnings("unchecked")
	public ShortURL findByURL(String url) {
		List<ShortURL> list = (List<ShortURL>)this.getSqlMapClientTemplate().queryForList("ShortURL.selectByURL",url);
		if (list.size() > 0) {
			return (ShortURL)list.get(0);
		}
		return null;
	}

	@Override
	public void updateUseTimesByID(Long id){
		this.getSqlMapClientTemplate().update("ShortURL.updateUseTimesByID", id);
	}	
}
