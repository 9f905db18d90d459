/*
 * Manages brand comments through iBATIS statements in the "BrandComments" namespace, using the
 * SqlMapClientTemplate from SqlMapClientDaoSupport. Delete, lookup, paging and count all put
 * tableHashID in the parameter map next to their keys, while insert and update pass the entity
 * itself. Lookups return null when nothing matches, and the count reports 0 instead of null.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.BrandCommentsDAO;
import com.drarolia.community.core.entity.BrandComments;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 品牌评论数据访问层
 */
public class BrandCommentsIbatisDAO  extends SqlMapClientDaoSupport implements BrandCommentsDAO {


  	
 	/**
 	 * 添加评论
 	 * 
 	 * 
 	 * @param brandComments
 	 * @return
 	 */
 	@Override
 	public BrandComments insertBrandComments(BrandComments brandComments){
 		getSqlMapClientTemplate().insert("BrandComments.insert", brandComments);
 		// Returns the argument itself; the value that insert returns is discarded.
 		return brandComments;
 	}				

  	
 	/**
 	 * 更新评论所有信息
 	 * 
 	 * 
 	 * @param brandComments
 	 * @return
 	 */
 	@Override
 	public BrandComments updateBrandComments(BrandComments brandComments){
 		getSqlMapClientTemplate().update("BrandComments.update", brandComments);
 		return brandComments;
 	}				

  	
 	/**
 	 * 删除品牌评论
 	 * 
 	 * 
 	 * @param id
 	 * @param tableHashID
 	 */
 	@Override
 	public void deleteBrandCommentsByID(Integer tableHashID, String id){
 		// tableHashID and id travel together in one map, so the delete statement receives both.
 		Map map = new HashMap();
 		map.put("tableHashID",tableHashID);
 		map.put("id",id);
 		getSqlMapClientTemplate().delete("BrandComments.deleteByID", map);
 	}				

  	
 	/**
 	 * 根据id查询品牌评论
 	 * 
 	 * 
 	 * @param id
 	 * @param tableHashID
 	 * @return
 	 */
 	@Override
 	public BrandComments findBrandCommentsByID(Integer tableHashID, String id){
 		Map map = new HashMap();
 		map.put("tableHashID",tableHashID);
 		map.put("id",id);
 		// Null when no comment matches this tableHashID and id.
 		return (BrandComments) getSqlMapClientTemplate().queryForObject("BrandComments.selectByID", map);
 	}				

  	
 	/**
 	 * 查询所有的该品牌的评论
 	 * 
 	 * 
 	 * @param orderBy
 	 * @param ascOrDesc
 	 * @param offset
 	 * @param limit
 	 * @param brandID
 	 * @param tableHashID
 	 * @return
 	 */
 	@Override
 	@SuppressWarnings("unchecked")
	public List<BrandComments> findBrandCommentsByBrandIDPage(Integer tableHashID, Long brandID, String orderBy, String ascOrDesc, Integer offset, Integer limit){
 		// offset and limit are forwarded as given, along with the brand and ordering values; for
 		// example, offset 10 and limit 10 request the second page of ten.
 		Map map = new HashMap();
 		map.put("tableHashID",tableHashID);
 		map.put("brandID",brandID);
 		map.put("orderBy",orderBy);
 		map.put("ascOrDesc",ascOrDesc);
 		map.put("offset",offset);
 		map.put("limit",limit);
 		return getSqlMapClientTemplate().queryForList("BrandComments.selectsByBrandIDPage",map);
 	}				

  	
 	/**
 	 * 统计该品牌的评论
 	 * 
 	 * 
 	 * @param brandID
 	 * @param tableHashID
 	 * @return
 	 */
 	@Override
 	public Integer findBrandCommentsByBrandIDCount(Integer tableHashID, Long brandID){
 		Map map = new HashMap();
 		map.put("tableHashID",tableHashID);
 		map.put("brandID",brandID);
 		Integer c = (Integer) getSqlMapClientTemplate().queryForObject("BrandComments.selectByBrandIDCount", map);
 		// Null from the statement is turned into 0, so a brand with no comments counts as 0.
 		return c == null ? 0 : c;
 	}				


 

 	
}
