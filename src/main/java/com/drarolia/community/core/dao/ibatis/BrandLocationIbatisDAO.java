/*
 * Stores and reads BrandLocation rows through Spring's SqlMapClientTemplate. Each method runs one
 * named statement in the BrandLocation SQL map namespace. Single-entity writes pass the entity
 * itself. Every method with more than one argument packs its arguments into a HashMap, whose keys
 * must match the parameter names the mapped statement reads. Paged list methods pair with count
 * methods that take the same filter keys but no offset or limit, so callers can work out page
 * totals. Each Integer count method turns a null result into zero.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.bo.ShopBo;
import com.drarolia.community.core.dao.BrandLocationDAO;
import com.drarolia.community.core.entity.BrandLocation;
import com.drarolia.community.core.vo.BrandLocationVo1;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class BrandLocationIbatisDAO extends SqlMapClientDaoSupport implements BrandLocationDAO{
	/**
	 * Returns the same instance it was given; the value returned by the template's insert call is
	 * not used here.
	 */
	@Override
	public BrandLocation insertBrandLocation(BrandLocation brandLocation) {
		getSqlMapClientTemplate().insert("BrandLocation.insert", brandLocation);
		return brandLocation;
	}

	/**
	 * Returns the argument unchanged and discards the affected-row count from update, so the
	 * result does not show whether any row matched.
	 */
	@Override
	public BrandLocation updateBrandLocation(BrandLocation brandLocation) {
		getSqlMapClientTemplate().update("BrandLocation.update", brandLocation);
		return brandLocation;
	}

	@Override
	public void deleteBrandLocationByID(Long id) {
		getSqlMapClientTemplate().delete("BrandLocation.deleteByID", id);
	}

	/**
	 * Yields null when the statement finds no row for the id.
	 */
	@Override
	public BrandLocation findBrandLocationByID(Long id) {
		return (BrandLocation)getSqlMapClientTemplate().queryForObject("BrandLocation.selectByID", id);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<BrandLocation> findBrandLocationByBrandID(Long brandID) {
		return getSqlMapClientTemplate().queryForList("BrandLocation.selectsByBrandID", brandID);
	}

	/**
	 * orderBy and ascOrDesc go into the map as plain strings, next to the brand filter and the
	 * offset/limit window. findBrandLocationByBrandIDCount gives the matching total for the same
	 * brandID.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<BrandLocation> findBrandLocationByBrandIDPage(Long brandID, String orderBy,
			String ascOrDesc, Integer offset, Integer limit) {
		Map map = new HashMap();
		map.put("brandID", brandID);
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);
		return getSqlMapClientTemplate().queryForList("BrandLocation.selectsByBrandIDPage", map);
	}

	@Override
	public Integer findBrandLocationByBrandIDCount(Long brandID) {
		Integer i= (Integer)getSqlMapClientTemplate().queryForObject("BrandLocation.selectByBrandIDCount", brandID);
		return (i==null)?0:i.intValue();
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<BrandLocation> findBrandLocationByNameAddressPage(String name,
			String address, String orderBy, String ascOrDesc, Integer offset,
			Integer limit) {
		Map map=new HashMap();
		map.put("name", name);
		map.put("address", address);
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);
		return getSqlMapClientTemplate().queryForList("BrandLocation.selectsByNameAddressPage", map);
	}

	/**
	 * Uses the same name and address keys as findBrandLocationByNameAddressPage, without sort or
	 * paging keys. The two must change together, or totals stop matching pages.
	 */
	@Override
	public Integer findBrandLocationByNameAddressCount(String name,
			String address) {
		Map map=new HashMap();
		map.put("name", name);
		map.put("address", address);
		
		Integer i= (Integer)getSqlMapClientTemplate().queryForObject("BrandLocation.selectByNameAddressCount", map);
		return (i==null)?0:i.intValue();
		
	}
	/**
	 * Each of the twelve parameters is copied into the map under its own name. Null arguments are
	 * stored as null entries, and how they affect filtering is decided by the mapped statement.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<BrandLocation> findBrandLocationByBaseInfoPage(Long brandID,
			Integer type, Integer sowntownID,
			Integer country, Integer province, Integer city, Double longitude,Double latitude,
			String orderBy, String ascOrDesc, Integer offset, Integer limit) {
		Map map=new HashMap();
		map.put("brandID", brandID);
		map.put("type", type);
		map.put("sowntownID", sowntownID);
		map.put("country", country);
		map.put("province", province);
		map.put("city", city);
		map.put("longitude", longitude);
		map.put("latitude", latitude);
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);
		return getSqlMapClientTemplate().queryForList("BrandLocation.selectsByBrandLocationByBaseInfoPage", map);
	}

	/**
	 * Uses the same eight filter keys as findBrandLocationByBaseInfoPage; a key added or renamed
	 * in one method must be changed in the other too.
	 */
	@Override
	public Integer findBrandLocationByBaseInfoCount(Long brandID, Integer type,
			Integer sowntownID, Integer country, Integer province, Integer city, Double longitude,Double latitude) {
		Map map=new HashMap();
		map.put("brandID", brandID);
		map.put("type", type);
		map.put("sowntownID", sowntownID);
		map.put("country", country);
		map.put("province", province);
		map.put("city", city);
		map.put("longitude", longitude);
		map.put("latitude", latitude);
		Integer i= (Integer)getSqlMapClientTemplate().queryForObject(
				"BrandLocation.selectByBrandLocationByBaseInfoCount", map);
		return (i==null)?0:i.intValue();
	}
	/**
	 * Rows come back as BrandLocationVo1 objects rather than BrandLocation, with brandID and
	 * province as the only inputs.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<BrandLocationVo1> findGroupbyProvinceCity(Long brandID, Integer province) {
		Map map=new HashMap();
		map.put("brandID", brandID);
		map.put("province", province);
		return getSqlMapClientTemplate().queryForList("BrandLocation.selectGroupbyProvinceCity", map);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<BrandLocationVo1> findGroupbyProvince(Long brandID) {
		Map map=new HashMap();
		map.put("brandID", brandID);
		return getSqlMapClientTemplate().queryForList("BrandLocation.selectGroupbyProvince", map);
	}

	/**
	 * Reads seven fields from the entity as filter values. brandLocation must not be null, because
	 * each getter is called on it directly.
	 */
	@Override
	public Integer findByConditionsCount(BrandLocation brandLocation) {
		Map map=new HashMap();
		map.put("type", brandLocation.getType());
		map.put("brandID", brandLocation.getBrandID());
		map.put("name", brandLocation.getName());
		map.put("address", brandLocation.getAddress());
		map.put("phone", brandLocation.getPhone());
		map.put("province", brandLocation.getProvince());
		map.put("city", brandLocation.getCity());
		Integer i= (Integer)getSqlMapClientTemplate().queryForObject("BrandLocation.selectsByConditionsCount", map);
		return (i==null)?0:i.intValue();
	}

	/**
	 * Uses the same seven keys as findByConditionsCount, plus offset and limit. Keep both key sets
	 * identical so page contents agree with the reported total.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<BrandLocation> findByConditionsPage(
			BrandLocation brandLocation, Integer offset, Integer limit) {
		Map map=new HashMap();
		map.put("type", brandLocation.getType());
		map.put("brandID", brandLocation.getBrandID());
		map.put("name", brandLocation.getName());
		map.put("address", brandLocation.getAddress());
		map.put("phone", brandLocation.getPhone());
		map.put("province", brandLocation.getProvince());
		map.put("city", brandLocation.getCity());
		map.put("offset", offset);
		map.put("limit", limit);
		
		return getSqlMapClientTemplate().queryForList("BrandLocation.selectsByConditionsPage", map);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<BrandLocation> findByUserID(Long userID) {
		Map map=new HashMap();
		map.put("userID", userID);
		return getSqlMapClientTemplate().queryForList("BrandLocation.selectByUserID", map);
	}

	/**
	 * id and addOrSubNum are boxed to Integer in the map. Returns the row count reported by
	 * update, so 0 means no row was changed.
	 */
	@Override
	public int updateFavoritedNum(int id, int addOrSubNum) {
		Map map=new HashMap();
		map.put("id", id);
		map.put("addOrSubNum", addOrSubNum);
		return getSqlMapClientTemplate().update("BrandLocation.updateFavoritedNum", map);
	}
	@SuppressWarnings("unchecked")
	@Override
	public List<Long> findUsedShopIDListByBrandID(Long brandID) {
		Map map=new HashMap();
		map.put("brandID", brandID);
		return getSqlMapClientTemplate().queryForList("BrandLocation.selectUsedShopIDByBrandID", map);
	}

	/**
	 * The whole ids array goes in under one key, so any iteration over it happens in the mapped
	 * statement. Returns the number of rows updated.
	 */
	@Override
	public int updateDisplay(Long[] ids, int display) {
		Map map=new HashMap();
		map.put("ids", ids);
		map.put("display", display);
		return getSqlMapClientTemplate().update("BrandLocation.updateDisplay", map);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<BrandLocation> selectAllSimpleBrandLocation() {
		return getSqlMapClientTemplate().queryForList("BrandLocation.selectAllSimpleBrandLocation");
	}

	/**
	 * now is taken from System.currentTimeMillis() at call time, so the statement sees the moment
	 * of the call. The list is raw, and its element type is set by the SQL map.
	 */
	@SuppressWarnings("unchecked")
    @Override
    public List findMemberpromotionCouponSurveyCount(long shopId) {
        Map map=new HashMap();
        map.put("shopId", shopId);
        map.put("now", System.currentTimeMillis());
        return getSqlMapClientTemplate().queryForList("BrandLocation.findMemberpromotionCouponSurveyCount", map);
    }

    /**
     * Rejects a null or empty indexStatus with IllegalArgumentException before any database call.
     * For example, new Integer[0] throws, while {1} runs the query with now and weekBeginTime as
     * given.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<ShopBo> find2CreateIndex(int display, Integer[] indexStatus, long now, long weekBeginTime) {
        if (indexStatus != null && indexStatus.length > 0) {
            Map map = new HashMap();
            map.put("display", display);
            map.put("indexStatus", indexStatus);
            map.put("now", now);
            map.put("weekBeginTime", weekBeginTime);
            return (List<ShopBo>) this.getSqlMapClientTemplate().queryForList("BrandLocation.find2CreateIndex", map);
        } else {
            throw new IllegalArgumentException("pramater 'indexStatus' can't empty");
        }
    }

    /**
     * Takes no parameters and hands back the list from the template as is.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<BrandLocation> findNeed2DeleteIndex() {
        List<BrandLocation> list = (List<BrandLocation>)this.getSqlMapClientTemplate().queryForList("BrandLocation.findNeed2DeleteIndex");
        if (list != null) {
            return list;
        } else {
            return null;
        }
    }
}
