/*
 * Records brand claims through iBATIS statements in the "BrandClaim" namespace, using the
 * inherited SqlMapClientTemplate. Ids are Strings here, and lookups return null when no row
 * matches. The paged query and the count each build their own HashMap of user, brand and status
 * filters.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.BrandClaimDAO;
import com.drarolia.community.core.entity.BrandClaim;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 品牌认领
 */
public class BrandClaimIbatisDAO  extends SqlMapClientDaoSupport implements BrandClaimDAO {


  	
 	/**
 	 * 添加品牌认领信息
 	 * 
 	 * 
 	 * @param brandClaim
 	 * @return
 	 */
 	@Override
 	public BrandClaim insertBrandClaim(BrandClaim brandClaim){
 		getSqlMapClientTemplate().insert("BrandClaim.insert", brandClaim);
 		return brandClaim;
 	}				

  	
 	/**
 	 * 更新品牌认领信息
 	 * 
 	 * 
 	 * @param brandClaim
 	 * @return
 	 */
 	@Override
 	public BrandClaim updateBrandClaim(BrandClaim brandClaim){
 		getSqlMapClientTemplate().update("BrandClaim.update", brandClaim);
 		return brandClaim;
 	}				

  	
 	/**
 	 * 删除品牌认领信息
 	 * 
 	 * 
 	 * @param id
 	 */
 	@Override
 	public void deleteBrandClaim(String id){
 		getSqlMapClientTemplate().delete("BrandClaim.deleteByID", id);
 	}				

  	
 	/**
 	 * 根据id查询品牌认领信息
 	 * 
 	 * 
 	 * @param id
 	 * @return
 	 */
 	@Override
 	public BrandClaim findBrandClaimByID(String id){
 		// Null when no claim has this id.
 		return (BrandClaim) getSqlMapClientTemplate().queryForObject("BrandClaim.selectByID", id);
 	}				

  	
 	/**
 	 * 根据用户的userID、brandID和状态分页查询认领信息
 	 * 
 	 * 
 	 * @param userID
 	 * @param orderBy
 	 * @param ascOrDesc
 	 * @param offset
 	 * @param limit
 	 * @param status
 	 * @param brandID
 	 * @return
 	 */
 	@Override
 	@SuppressWarnings("unchecked")
	public List<BrandClaim> findBrandClaimByUserIDBrandIDStatusPage(Long userID, Long brandID, Integer status, String orderBy, String ascOrDesc, Integer offset, Integer limit){
 		// All seven arguments go into the map, nulls included; status and brandID are sent as
 		// given, and offset and limit are passed through unchanged for paging.
 		Map map = new HashMap();
 		map.put("userID",userID);
 		map.put("brandID",brandID);
 		map.put("status",status);
 		map.put("orderBy",orderBy);
 		map.put("ascOrDesc",ascOrDesc);
 		map.put("offset",offset);
 		map.put("limit",limit);
 		return getSqlMapClientTemplate().queryForList("BrandClaim.selectsByUserIDBrandIDStatusPage",map);
 	}				

  	
 	/**
 	 * 统计某一状态下的申请
 	 * 
 	 * 
 	 * @param userID
 	 * @param status
 	 * @param barndID
 	 * @return
 	 */
 	@Override
 	public Integer findBrandClaimByUserIDBrandIDStatusCount(Long userID,Long barndID,Integer status){
 		// The count map carries only the three filters and no ordering or paging values.
 		Map map = new HashMap();
 		map.put("userID",userID);
 		map.put("barndID",barndID);
 		map.put("status",status);
 		Integer c = (Integer) getSqlMapClientTemplate().queryForObject("BrandClaim.selectVoByUserIDBrandIDStatusCount",map);
 		// A null count is reported as 0; for example, a user with no claims in this status gets 0.
 		return c == null ? 0 : c;
 	}		
}
