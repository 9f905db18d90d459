/*
 * Creates, changes and reads brand records through Spring's iBATIS SqlMapClientTemplate, with one
 * statement in the Brand namespace per method. None of the methods passes a tableHashID. Simple
 * lookups hand a bare id, status or brandUserID to the statement as the parameter object, and the
 * rest build a HashMap whose keys must match the statement's parameter names. Each paged finder
 * passes ordering, offset and limit through unchanged and pairs with a count method over the same
 * filter keys, and each count turns a null result into 0.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.BrandDAO;
import com.drarolia.community.core.entity.Brand;
import com.drarolia.community.core.vo.BrandUserVo;
import com.drarolia.community.core.vo.NewBrand;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * An SqlMapClient must be injected through SqlMapClientDaoSupport before use, since every method
 * calls its template.
 */
public class BrandIbatisDAO extends SqlMapClientDaoSupport implements BrandDAO {
	@Override
	public Brand insertBrand(Brand brand) {
		this.getSqlMapClientTemplate()
			.insert("Brand.insert",brand);
		return  brand;
	}

	@Override
	public Brand updateBrand(Brand brand) {
		this.getSqlMapClientTemplate()
			.update("Brand.update", brand);
		return brand;
	}
	
	
	@Override
	public Integer updateBrandStatusByIds(List<Long> ids, Integer status,
			Long operator, Long updateTime) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("ids", ids);
		map.put("status", status);
		map.put("operator", operator);
		map.put("updateTime", updateTime);
		return this.getSqlMapClientTemplate()
			.update("Brand.updateStatusByIds", map);
	}

	@Override
	public void deleteBrandByID(Long id) {
		this.getSqlMapClientTemplate()
			.delete("Brand.deleteByID",id);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Brand findBrandByID(Long id) {
		return (Brand) this.getSqlMapClientTemplate()
			.queryForObject("Brand.selectByID",id);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Brand findBrandByName(String name) {
		Map<String, Object> vo = new HashMap<String, Object>();
		vo.put("name", name);
		return (Brand) this.getSqlMapClientTemplate()
			.queryForObject("Brand.selectByName", vo);
	}

	/**
	 * No filter key is set, only ordering and paging. findAllCount gives the matching total.
	 */
	public List<Brand> findAll(String orderBy, String ascOrDesc, Integer offset,
			Integer limit) {
		Map<String, Object> vo = new HashMap<String, Object>();
		vo.put("orderBy", orderBy);
		vo.put("ascOrDesc", ascOrDesc);
		vo.put("offset", offset);
		vo.put("limit", limit);
		return this.getSqlMapClientTemplate()
			.queryForList("Brand.selectsAll", vo);
	}

	@SuppressWarnings("unchecked")
	public Integer findAllCount() {
		// Runs the count statement with no parameter object and turns a null result into 0.
		Integer count = (Integer) this.getSqlMapClientTemplate()
			.queryForObject("Brand.selectAllCount");
		return count == null? 0 : count;
	}

	@Override
	public List<Brand> findBrandByStatusPage(Integer status, String orderBy,
			String ascOrDesc, Integer offset, Integer limit) {
		Map<String, Object> vo = new HashMap<String, Object>();
		vo.put("status", status);
		vo.put("orderBy", orderBy);
		vo.put("ascOrDesc", ascOrDesc);
		vo.put("offset", offset);
		vo.put("limit", limit);
		return this.getSqlMapClientTemplate()
			.queryForList("Brand.selectsByStatusPage", vo);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Integer findBrandByStatusCount(Integer status) {
		Map<String, Object> vo = new HashMap<String, Object>();
		vo.put("status", status);
		Integer count = (Integer) this.getSqlMapClientTemplate()
			.queryForObject("Brand.selectByStatusCount", vo);
		return count == null? 0 : count;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Brand> findBrandsByTxtIdxStatus(Integer status) {
		return this.getSqlMapClientTemplate()
			.queryForList("Brand.selectsByTxtIdxStatus", status);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Object> findBrandsByIDsRandPage(List<Long> ids,
			Integer offset, Integer limit) {
		Map<String, Object> vo = new HashMap<String, Object>();
		vo.put("ids", ids);
		vo.put("offset", offset);
		vo.put("limit", limit);
		return this.getSqlMapClientTemplate()
			.queryForList("Brand.selectsByIDsRandPage", vo);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Integer findBrandByIDsRandCount(List<Long> ids) {
		Map<String, Object> vo = new HashMap<String, Object>();
		vo.put("ids", ids);
		Integer count = (Integer) this.getSqlMapClientTemplate()
			.queryForObject("Brand.selectByIDsRandCount", vo);
		return count == null? 0 : count;
	}

	@Override
	public List<Brand> findBrandByNamePage(String name, String orderBy, String ascOrDesc, Integer offset, Integer limit) {
		Map<String, Object> vo = new HashMap<String, Object>();
		vo.put("name", name);
		vo.put("orderBy", orderBy);
		vo.put("ascOrDesc", ascOrDesc);
		vo.put("offset", offset);
		vo.put("limit", limit);
		return this.getSqlMapClientTemplate()
			.queryForList("Brand.selectsByNamePage", vo);
	}
	
	@Override
	public Integer findBrandByNameCount(String name) {
		Map<String, Object> vo = new HashMap<String, Object>();
		vo.put("name", name);
		Integer count = (Integer) this.getSqlMapClientTemplate()
			.queryForObject("Brand.selectByNameCount", vo);
		return count == null? 0 : count;
	}

	@Override
	public List<BrandUserVo> findBrandVoByNameStatusPage(String name, Integer status, 
			String orderBy, String ascOrDesc, Integer offset,Integer limit) {
		Map<String, Object> vo = new HashMap<String, Object>();
		vo.put("name", name);
		vo.put("status", status);
		vo.put("orderBy", orderBy);
		vo.put("ascOrDesc", ascOrDesc);
		vo.put("offset", offset);
		vo.put("limit", limit);
		return this.getSqlMapClientTemplate()
			.queryForList("Brand.selectsVoByNameStatusPage", vo);
	}

	@Override
	public Integer findBrandByNameStatusCount(String name, Integer status) {
		Map<String, Object> vo = new HashMap<String, Object>();
		vo.put("name", name);
		vo.put("status", status);
		Integer count = (Integer) this.getSqlMapClientTemplate()
			.queryForObject("Brand.selectByNameStatusCount", vo);
		return count == null? 0 : count;
	}

	@Override
	public List<Brand> findBrandByIndustryPage(Integer industry, String orderBy, String ascOrDesc, Integer offset,Integer limit) {
		Map<String, Object> vo = new HashMap<String, Object>();
		vo.put("industry", industry);
		vo.put("orderBy", orderBy);
		vo.put("ascOrDesc", ascOrDesc);
		vo.put("offset", offset);
		vo.put("limit", limit);
		return this.getSqlMapClientTemplate()
			.queryForList("Brand.selectsByIndustryPage", vo);
	}

	@Override
	public Integer findBrandByIndustryCount(Integer industry) {
		Map<String, Object> vo = new HashMap<String, Object>();
		vo.put("industry", industry);
		Integer count = (Integer) this.getSqlMapClientTemplate()
			.queryForObject("Brand.selectByIndustryCount", vo);
		return count == null? 0 : count;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Brand> findBrandsByIDs(List<Long> ids) {
		Map<String, Object> vo = new HashMap<String, Object>();
		vo.put("ids", ids);
		return this.getSqlMapClientTemplate()
			.queryForList("Brand.selectsByIDs", vo);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Brand> findNewBrand(NewBrand vo) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("isVerify", vo.getVerify());
		map.put("nickName", vo.getNickname());
		map.put("ascOrDesc", vo.getAscOrDesc());
		map.put("orderByField", vo.getOrderByField());
		map.put("offset", vo.getOffset());
		map.put("limit", vo.getLimit());
		return this.getSqlMapClientTemplate()
			.queryForList("Brand.selectNewBrand",map);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Brand findBrandByBrandUserID(Long brandUserID) {
		return (Brand) this.getSqlMapClientTemplate()
			.queryForObject("Brand.selectBrandUserID", brandUserID);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Brand> findBrandsByBrandUserIds(Long[] brandUserIds) {
		Map<String, Object> paraMap = new HashMap<String, Object>();
		paraMap.put("brandUserIds", brandUserIds);
		return this.getSqlMapClientTemplate()
			.queryForList("Brand.selectBrandsByBrandUserIds", paraMap);
	}
}
