/*
 * Handles brand claim applications through iBATIS statements in the "BrandClaimApplication"
 * namespace, using the inherited SqlMapClientTemplate. The search methods copy fields of a
 * BrandClaimApplicationSe into a HashMap. The list adds ordering and paging values while the count
 * leaves them out, so a page and its total are built from the same filters. The status summary
 * returns raw row maps rather than entities.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.BrandClaimApplicationDAO;
import com.drarolia.community.core.entity.BrandClaimApplication;
import com.drarolia.community.core.vo.BrandClaimApplicationSe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 品牌认领申请
 */
public class BrandClaimApplicationIbatisDAO  extends SqlMapClientDaoSupport implements BrandClaimApplicationDAO {


  	
 	/**
 	 * 添加申请
 	 * 
 	 * 
 	 * @param brandClaimApplication
 	 * @return
 	 */
 	@Override
 	public BrandClaimApplication insertBrandClaimApplication(BrandClaimApplication brandClaimApplication){
 		getSqlMapClientTemplate().insert("BrandClaimApplication.insert", brandClaimApplication);
 		return brandClaimApplication;
 	}				

  	
 	/**
 	 * 更新申请所有信息
 	 * 
 	 * 
 	 * @param brandClaimApplication
 	 * @return
 	 */
 	@Override
 	public BrandClaimApplication updateBrandClaimApplication(BrandClaimApplication brandClaimApplication){
 		getSqlMapClientTemplate().update("BrandClaimApplication.update", brandClaimApplication);
 		return brandClaimApplication;
 	}				

  	
 	/**
 	 * 删除申请
 	 * 
 	 * 
 	 * @param id
 	 */
 	@Override
 	public void deleteBrandClaimApplicationByID(Long id){
 		getSqlMapClientTemplate().delete("BrandClaimApplication.deleteByID", id);
 	}				

  	
 	/**
 	 * 根据id查询申请
 	 * 
 	 * 
 	 * @param id
 	 * @return
 	 */
 	@Override
 	public BrandClaimApplication findBrandClaimApplicationByID(Long id){
 		// Null when no application has this id.
 		return (BrandClaimApplication) getSqlMapClientTemplate().queryForObject("BrandClaimApplication.selectByID", id);
 	}				

  	
 	/**
 	 * 查询所有申请
 	 * 
 	 * 
 	 * @param se
 	 * @return
 	 */
 	@Override
 	@SuppressWarnings("unchecked")
	public List<BrandClaimApplication> findBrandClaimApplicationByBrandClaimApplicationSe(BrandClaimApplicationSe se){
 		// Each filter field is copied whether it is null or not: a null se throws
 		// NullPointerException at the first getter, and null fields reach the statement as null
 		// values; the keys must match the property names used in the mapped SQL.
 		Map map = new HashMap();
 		map.put("companyName",se.getCompanyName());
 		map.put("contactName",se.getContactName());
 		map.put("contactMobile",se.getContactMobile());
 		map.put("contactPosition",se.getContactPosition());
 		map.put("email",se.getEmail());
 		map.put("bindEmail",se.getBindEmail());
 		map.put("brandName",se.getBrandName());
 		map.put("status",se.getStatus());
 		// orderBy, ascOrDesc, offset and limit are added only here and not in the count; for
 		// example, offset 40 and limit 20 are passed as given to page through the same set of rows
 		// that the count measures.
 		map.put("orderBy",se.getOrderBy());
 		map.put("emailStatus", se.getEmailStatus());
 		map.put("ascOrDesc",se.getAscOrDesc());
 		map.put("offset",se.getOffset());
 		map.put("limit",se.getLimit());
 		return getSqlMapClientTemplate().queryForList("BrandClaimApplication.selectsByBrandClaimApplicationSe",map);
 	}				

  	
 	/**
 	 * 统计所有申请
 	 * 
 	 * 
 	 * @param se
 	 * @return
 	 */
 	@Override
 	public Integer findBrandClaimApplicationByBrandClaimApplicationSeCount(BrandClaimApplicationSe se){
 		Map map = new HashMap();
 		map.put("companyName",se.getCompanyName());
 		map.put("contactName",se.getContactName());
 		map.put("contactMobile",se.getContactMobile());
 		map.put("contactPosition",se.getContactPosition());
 		map.put("email",se.getEmail());
 		map.put("bindEmail",se.getBindEmail());
 		map.put("brandName",se.getBrandName());
 		map.put("status",se.getStatus());
 		map.put("emailStatus", se.getEmailStatus());
 		Integer c = (Integer) getSqlMapClientTemplate().queryForObject("BrandClaimApplication.selectsByBrandClaimApplicationSeCount",map);
 		// Null from the count statement becomes 0.
 		return c == null ? 0 : c;
 	}				

  	
 	/**
 	 * 按状态分组统计申请数量
 	 * 
 	 * 
 	 * @param emailStatus
 	 * @return
 	 */
 	@Override
 	@SuppressWarnings("unchecked")
	public List<Map> getCountsGroupByStatus(Integer emailStatus){
 		// Only emailStatus is sent; each element of the returned list is one result row as a Map,
 		// with keys set by the mapped statement.
 		Map map = new HashMap();
 		map.put("emailStatus", emailStatus);
 		return getSqlMapClientTemplate().queryForList("BrandClaimApplication.getCountsGroupByStatus",map);
 	}				

  	
 	/**
 	 * 根据用户id查询自己申请过的品牌
 	 * 
 	 * 
 	 * @param userID
 	 * @return
 	 */
 	@Override
 	@SuppressWarnings("unchecked")
	public List<BrandClaimApplication> findBrandClaimApplicationByUserID(Long userID){
 		Map map = new HashMap();
 		map.put("userID",userID);
 		// userID is wrapped in a map even though it is the only value, so the statement reads it
 		// by the "userID" key.
 		return getSqlMapClientTemplate().queryForList("BrandClaimApplication.selectsBrandClaimApplicationByUserID",map);
 	}				

  	
 	/**
 	 * 根据品牌id查询品牌申请
 	 * 
 	 * 
 	 * @param brandID
 	 * @return
 	 */
 	@Override
 	public BrandClaimApplication findBrandClaimApplicationByBrandID(Long brandID){
 		// Null when no application exists for this brand.
 		return (BrandClaimApplication) getSqlMapClientTemplate().queryForObject("BrandClaimApplication.selectByBrandID", brandID);
 	}				

 

	
}
