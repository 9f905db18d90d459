/*
 * Creates, updates, deletes and looks up the area records that say where a coupon can be used,
 * each through one iBATIS statement in the CouponAreaList namespace. Lookups go either by coupon
 * ID or by a country, province and city triple, and create and update return their argument
 * unchanged.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.CouponAreaListDAO;
import com.drarolia.community.core.entity.CouponAreaList;
import com.drarolia.community.core.exception.CommunityException;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class CouponAreaListIbatisDAO extends SqlMapClientDaoSupport implements CouponAreaListDAO {

	/****
	 * 创建宝券可适用范围
	 */
	@Override
	public CouponAreaList createCouponAreaList(CouponAreaList couponAreaList)
			throws CommunityException {
		this.getSqlMapClientTemplate().insert("CouponAreaList.insert", couponAreaList);
		// The returned object is the argument itself, not a row read back from the database.
		return couponAreaList;
	}

	/****
	 * 更新宝券可用范围
	 */
	@Override
	public CouponAreaList updateCouponAreaList(CouponAreaList couponAreaList) throws CommunityException {
		this.getSqlMapClientTemplate().update("CouponAreaList.update", couponAreaList);
		return couponAreaList;
	}

	/****
	 * 删除一条宝券可用范围记录
	 */
	@Override
	public void removeCouponAreaList(Long couponRecordID) throws CommunityException {
		// Deletes every area-list record of the coupon whose ID is given.
		this.getSqlMapClientTemplate().delete("CouponAreaList.delete", couponRecordID);
	}

	/****
	 * 通过宝券ID来查询该宝券可用范围列表
	 */
	@Override
	public List<CouponAreaList> findCouponAreaListByCouponID(Long couponID) {
		return this.getSqlMapClientTemplate().queryForList("CouponAreaList.selectByCouponID", couponID);
	}

	/***
	 * 通过城市区域来查询可适用的宝券列表
	 */
	@Override
	public List<CouponAreaList> findCouponAreaListByArea(Integer country,
			Integer province, Integer city) {
		// A Hashtable rejects null values, so passing null for country, province or city makes put
		// throw NullPointerException before any query runs.
		Map map = new Hashtable();
		map.put("country", country);
		map.put("province", province);
		map.put("city", city);
		return this.getSqlMapClientTemplate().queryForList("CouponAreaList.selectByArea", map);
	}

}
