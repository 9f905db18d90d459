/*
 * Maps badge records to and from iBATIS statements in the "Badge" namespace through the
 * SqlMapClientTemplate inherited from SqlMapClientDaoSupport, so a SqlMapClient must be set on the
 * DAO before any method runs. Single-row lookups return null when no row matches. Paged lookups
 * pack their filters and paging values into a HashMap whose keys must match the property names the
 * mapped SQL reads. The count methods turn a missing count into 0. No state is kept between calls.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.BadgeDAO;
import com.drarolia.community.core.entity.Badge;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 存放徽章信息的数据访问层
 */
public class BadgeIbatisDAO  extends SqlMapClientDaoSupport implements BadgeDAO {


  	
 	/**
 	 * 添加徽章
 	 * 
 	 * 
 	 * @param badge
 	 * @return
 	 */
 	@Override
 	public Badge insertBadge(Badge badge){
 		getSqlMapClientTemplate().insert("Badge.insert", badge);
 		// Returns the same instance that was passed in; the value that insert returns is not used.
 		return badge;
 	}				

  	
 	/**
 	 * 更新徽章所有信息
 	 * 
 	 * 
 	 * @param badge
 	 * @return
 	 */
 	@Override
 	public Badge updateBadge(Badge badge){
 		getSqlMapClientTemplate().update("Badge.update", badge);
 		return badge;
 	}				

  	
 	/**
 	 * 删除某个徽章
 	 * 
 	 * 
 	 * @param id
 	 */
 	@Override
 	public void deleteBadgeByID(Long id){
 		getSqlMapClientTemplate().delete("Badge.deleteByID", id);
 	}				

  	
 	/**
 	 * 根据id查询徽章
 	 * 
 	 * 
 	 * @param id
 	 * @return
 	 */
 	@Override
 	public Badge findBadgeByID(Long id){
 		// Yields null when no badge has this id, because iBATIS queryForObject returns null for an
 		// empty result.
 		return (Badge) getSqlMapClientTemplate().queryForObject("Badge.selectByID", id);
 	}				

  	
 	/**
 	 * 查询某个品牌所有的徽章
 	 * 
 	 * 
 	 * @param orderBy
 	 * @param ascOrDesc
 	 * @param offset
 	 * @param limit
 	 * @param brandID
 	 * @return
 	 */
 	@Override
 	@SuppressWarnings("unchecked")
	public List<Badge> findBadgeByBrandID(Long brandID, String orderBy, String ascOrDesc, Integer offset, Integer limit){
 		// The raw map carries every argument, nulls included, so the mapped statement alone
 		// decides how a null brandID, orderBy or limit is treated; for example, offset 20 with
 		// limit 10 is passed on unchanged to ask for the third page of ten.
 		Map map = new HashMap();
 		map.put("brandID",brandID);
 		map.put("orderBy",orderBy);
 		map.put("ascOrDesc",ascOrDesc);
 		map.put("offset",offset);
 		map.put("limit",limit);
 		return getSqlMapClientTemplate().queryForList("Badge.selectsByBrandID",map);
 	}				

  	
 	/**
 	 * 统计某个品牌的所有徽章
 	 * 
 	 * 
 	 * @param brandID
 	 * @return
 	 */
 	@Override
 	public Integer findBadgeByBrandIDCount(Long brandID){
 		Integer c = (Integer) getSqlMapClientTemplate().queryForObject("Badge.selectByBrandIDCount", brandID);
 		// A null result, such as when the statement returns no row, is reported as 0 so callers
 		// can do arithmetic on it without a null check.
 		return c == null ? 0 : c;
 	}				

  	
 	/**
 	 * 根据徽章类别和品牌分页查找徽章
 	 * 
 	 * 
 	 * @param badgeType
 	 * @param brandID
 	 * @param orderBy
 	 * @param ascOrDesc
 	 * @param offset
 	 * @param limit
 	 * @return
 	 */
 	@Override
 	@SuppressWarnings("unchecked")
	public List<Badge> findBadgeByBadgeTypeBrandIDPage(Integer badgeType, Long brandID, String orderBy, String ascOrDesc, Integer offset, Integer limit){
 		Map map = new HashMap();
 		map.put("badgeType",badgeType);
 		map.put("brandID",brandID);
 		map.put("orderBy",orderBy);
 		map.put("ascOrDesc",ascOrDesc);
 		map.put("offset",offset);
 		map.put("limit",limit);
 		return getSqlMapClientTemplate().queryForList("Badge.selectsByBadgeTypeBrandIDPage",map);
 	}				

  	
 	/**
 	 * 根据徽章类别和品牌统计徽章的数量
 	 * 
 	 * 
 	 * @param badgeType
 	 * @param brandID
 	 * @return
 	 */
 	@Override
 	public Integer findBadgeByBadgeTypeBrandIDCount(Integer badgeType,Long brandID){
 		// Only the two filter keys are sent, with no ordering or paging, so the count covers every
 		// matching row and not just one page.
 		Map map = new HashMap();
 		map.put("badgeType",badgeType);
 		map.put("brandID",brandID);
 		Integer c = (Integer) getSqlMapClientTemplate().queryForObject("Badge.selectByBadgeTypeBrandIDCount", map);
 		// Null from the statement becomes 0, as in the brand-only count.
 		return c == null ? 0 : c;
 	}				

  	
 	/**
 	 * 根据徽章类别和品牌的id查找徽章
 	 * 
 	 * 
 	 * @param badgeType
 	 * @param brandID
 	 * @return
 	 */
 	@Override
 	public Badge findBadgeByBadgeTypeBrandID(Integer badgeType,Long brandID){
 		System.out.println(badgeType);
 		Map map = new HashMap();
 		map.put("badgeType",badgeType);
 		map.put("brandID",brandID);
 		return (Badge) getSqlMapClientTemplate().queryForObject("Badge.selectByBadgeTypeBrandID", map);
 	}				


 

 	
}
