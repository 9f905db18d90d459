/*
 * Inserts custom options and their items and reads them back: options by goods id under the mall
 * case type, items by a list of option ids. Options use the UserCustomOption statements and items
 * the UserCustomOptionItem statements.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.UserCustomOptionDAO;
import com.drarolia.community.core.entity.UserCustomOption;
import com.drarolia.community.core.entity.UserCustomOptionItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class UserCustomOptionIbatisDAO extends SqlMapClientDaoSupport implements
		UserCustomOptionDAO {


	@Override
	public UserCustomOption insertUserCustomOption(UserCustomOption userCustomOption) {
		getSqlMapClientTemplate().insert("UserCustomOption.insert", userCustomOption);
		return userCustomOption;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<UserCustomOption> selectUserCustomOptionByGoodsID(Long goodsID) {
		Map map = new HashMap();
		// caseType is fixed to CASETYPE_MALL, so this goods-id lookup shares the case-type
		// statement with goodsID sent as longID.
		map.put("caseType",UserCustomOption.CASETYPE_MALL);
		map.put("longID", goodsID);
		return getSqlMapClientTemplate().queryForList("UserCustomOption.selectUserCustomOptionByCaseTypeID",map);
	}




	@Override
	public UserCustomOptionItem insertUserCustomOptionItem(
			UserCustomOptionItem item) {
		getSqlMapClientTemplate().insert("UserCustomOptionItem.insert", item);
		return item;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<UserCustomOptionItem> selectUserCustomOptionItemListByOptionIDs(
			List optionIDs) {
		Map map = new HashMap();
		// The raw list goes in under optionIDs as one value; no empty or null check happens here.
		map.put("optionIDs", optionIDs);
		return getSqlMapClientTemplate().queryForList("UserCustomOptionItem.selectUserCustomOptionItemListByOptionIDs",map);
	}

}
