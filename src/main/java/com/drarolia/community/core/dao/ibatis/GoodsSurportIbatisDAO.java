/*
 * Goods-support records are read and written through GoodsSurport statements. Every lookup adds a
 * tableHashID computed by Util.getHashNum from a user ID and 20 next to the goods ID, and the
 * statements receive that value with the other filters. Inserts pass the entity through and return
 * it unchanged. One lookup returns matching ID values page by page instead of whole entities.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.GoodsSurportDAO;
import com.drarolia.community.core.entity.GoodsSurport;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class GoodsSurportIbatisDAO  extends SqlMapClientDaoSupport implements GoodsSurportDAO {

	@SuppressWarnings("unchecked")
	@Override
	public List<GoodsSurport> findGoodsSurportByGoodsIDBrandUserID(Long goodsID, Long brandUserID) {
		 Map<String,Object> map = new HashMap<String,Object>();
		 map.put("goodsID",goodsID);
		 map.put("brandUserID",brandUserID);
		 // tableHashID is derived from brandUserID, and brandUserID is also passed itself.
		 map.put("tableHashID", Util.getHashNum(brandUserID, 20));
		 return (List<GoodsSurport>)this.getSqlMapClientTemplate().queryForList("GoodsSurport.selectByGoodsIDBrandUserID", map);
	}


	@Override
	public GoodsSurport createGoodsSurport(GoodsSurport goodsSurport) {
		this.getSqlMapClientTemplate().insert("GoodsSurport.insert", goodsSurport);
		 return goodsSurport;
	}


	@Override
	public GoodsSurport findGoodsSurportByGoodsIDUserID(Long goodsID, Long userID) {
		 Map<String,Object> map = new HashMap<String,Object>();
		 map.put("goodsID",goodsID);
		 map.put("userID",userID);
		 // Here the hash input is userID, so a caller who mixes up userID and brandUserID gets a
		 // different tableHashID.
		 map.put("tableHashID", Util.getHashNum(userID, 20));
	     return (GoodsSurport)this.getSqlMapClientTemplate().queryForObject("GoodsSurport.selectByGoodsIDUserID", map);
	}


	@SuppressWarnings("unchecked")
	@Override
	public List<Long> findGoodsSurportByGoodsIDBrandUserIDInIDs(Long goodsID,
			Long brandUserID, String ids, Integer offset, Integer limit) {
		 Map<String,Object> map = new HashMap<String,Object>();
		 map.put("goodsID",goodsID);
		 // In this method brandUserID is used only to compute tableHashID and is never put in the
		 // map itself. direction is always fixed at 0, and ids is passed as one String for the
		 // statement to read.
		 map.put("tableHashID", Util.getHashNum(brandUserID, 20));
		 map.put("direction", 0);
		 map.put("ids",ids);
		 map.put("offset", offset);
		 map.put("limit", limit);
		 return (List<Long>)this.getSqlMapClientTemplate().queryForList("GoodsSurport.selectGoodsSurportByGoodsIDBrandUserIDInIDs", map);
	}

	

}
