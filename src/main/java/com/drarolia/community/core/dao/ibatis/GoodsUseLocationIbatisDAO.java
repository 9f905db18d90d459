/*
 * Keeps the GoodsUseLocation rows for goods items through the GoodsUseLocation namespace. A batch
 * insert writes many rows in one round trip, rows are listed or removed per goods ID, and a
 * BrandLocation change can be applied to matching rows. Every statement runs on the
 * SqlMapClientTemplate from the base class.
 */
package com.drarolia.community.core.dao.ibatis;

import com.ibatis.sqlmap.client.SqlMapExecutor;
import com.drarolia.community.core.dao.GoodsUseLocationDAO;
import com.drarolia.community.core.entity.BrandLocation;
import com.drarolia.community.core.entity.GoodsUseLocation;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.SqlMapClientCallback;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class GoodsUseLocationIbatisDAO extends SqlMapClientDaoSupport implements GoodsUseLocationDAO {

	@Override
	public void insertGoodsUseLocationBatch(final List<GoodsUseLocation> goodsUseLocationList) {
		// execute hands the callback one SqlMapExecutor on a single connection, so every insert in
		// the loop joins the same batch.
		this.getSqlMapClientTemplate().execute(new SqlMapClientCallback() {

			public Object doInSqlMapClient(SqlMapExecutor executor) throws SQLException {
				// startBatch must come before the inserts so they are queued rather than sent one
				// at a time; executeBatch then sends them all together, and an empty list queues
				// nothing.
				executor.startBatch();
				for (GoodsUseLocation goodsUseLocation : goodsUseLocationList) {
					System.out.println(goodsUseLocation);
					executor.insert("GoodsUseLocation.insert", goodsUseLocation);
				}
				executor.executeBatch();
				// The callback's result is not read by this method.
				return null;
			}
		});
	}

	@Override
	public void deleteGoodsUseLocationBath(Long paramLong) {
		Map map = new HashMap();
		map.put("goodsID", paramLong);
		// One statement removes every row whose goodsID matches, however many rows that is.
		this.getSqlMapClientTemplate().delete("GoodsUseLocation.deleteByGoodsID", map);
	}

	@Override
	public GoodsUseLocation updateGoodsUseLocation(GoodsUseLocation paramGoodsUseLocation) {
		this.getSqlMapClientTemplate().update("GoodsUseLocation.update", paramGoodsUseLocation);
		return paramGoodsUseLocation;

	}

	@SuppressWarnings("unchecked")
	@Override
	public List<GoodsUseLocation> findGoodsUseLocationByGoodsID(Long paramLong) {
		Map map = new HashMap();
		map.put("goodsID", paramLong);
		return (List<GoodsUseLocation>) this.getSqlMapClientTemplate().queryForList("GoodsUseLocation.selectByGoodsID", map);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<GoodsUseLocation> findGoodsUseLocation(Long goodsIDs[]) {
		Map map = new HashMap();
		// The array is put under goodsIDs unchanged, for the mapping to iterate over.
		map.put("goodsIDs", goodsIDs);
		return (List<GoodsUseLocation>) this.getSqlMapClientTemplate().queryForList("GoodsUseLocation.findGoodsUseLocation", map);
	}

	@Override
	public void synchronizeGoodsUsedLocation(BrandLocation brandLocation) {
		// The BrandLocation itself is the parameter object, so the mapping reads its properties
		// directly to update GoodsUseLocation rows.
		this.getSqlMapClientTemplate().update("GoodsUseLocation.updateByBrandLocation", brandLocation);
	}
}
