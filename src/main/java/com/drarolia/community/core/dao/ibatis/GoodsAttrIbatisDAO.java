/*
 * Stores and reads goods attribute rows through Spring's iBATIS support, using statements in the
 * GoodsAttr namespace. Single operations go straight through the template, while the bulk insert
 * runs inside one SqlMapClient callback so its inserts can be grouped into JDBC batches.
 */
package com.drarolia.community.core.dao.ibatis;

import com.ibatis.sqlmap.client.SqlMapExecutor;
import com.drarolia.community.core.dao.GoodsAttrDAO;
import com.drarolia.community.core.entity.GoodsAttr;
import com.drarolia.community.core.exception.CommunityException;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.SqlMapClientCallback;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * GoodsAttr表的DAO, 提供对表的增,删,改,查基本操作
 */
public class GoodsAttrIbatisDAO extends SqlMapClientDaoSupport implements
		GoodsAttrDAO {


	public GoodsAttr insertGoodsAttr(GoodsAttr goodsAttr) {
		getSqlMapClientTemplate().insert("GoodsAttr.insert", goodsAttr);
		return goodsAttr;
	}

	public GoodsAttr updateGoodsAttr(GoodsAttr goodsAttr) {
		getSqlMapClientTemplate().update("GoodsAttr.update", goodsAttr);
		return goodsAttr;
	}

	public void deleteGoodsAttrByID(Long id) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("id", id);
		getSqlMapClientTemplate().delete("GoodsAttr.deleteByID", map);
	}

	public GoodsAttr findGoodsAttrByID(Long id) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("id", id);
		return (GoodsAttr) getSqlMapClientTemplate().queryForObject(
				"GoodsAttr.selectByID", map);
	}

	/**
	 * Inserts are grouped into batches of 100. For 250 items, a batch starts at count 0, is
	 * executed at 100 and at 200 with count reset each time, and the final call after the loop
	 * sends the remaining 50. The list is final so the anonymous callback can read it; the
	 * callback's null result is unused.
	 */
	public void insertGoodsAttrBatch(final List<GoodsAttr> goodsAttrs) throws CommunityException {
		getSqlMapClientTemplate().execute(new SqlMapClientCallback(){
		public Object doInSqlMapClient(SqlMapExecutor executor) throws SQLException {
		
		int count = 0;
		
		for (GoodsAttr brandLog : goodsAttrs) {
			// 分成100条次提交一次
			if (count == 0) {
				executor.startBatch();
			}

			executor.insert("GoodsAttr.insert",brandLog);
			
			// 提交一批后重新初始化
			if (++count == 100) {
				count = 0; 
				executor.executeBatch();
			}
		}
		executor.executeBatch();

		return null;
	}});
		
	}

	/**
	 * The status argument goes to the statement under the key "flag".
	 */
	public List<GoodsAttr> findGoodsAttrsByGoodsId(Long goodsId, Integer status) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("goodsId", goodsId);
		map.put("flag", status);
		return getSqlMapClientTemplate().queryForList("GoodsAttr.findGoodsAttrsByGoodsId", map);
	
	}
}
