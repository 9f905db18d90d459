/*
 * Declares persistence for user custom options and their items: options are inserted and listed
 * per goods ID, and items are inserted singly and fetched in bulk by option IDs.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.UserCustomOption;
import com.drarolia.community.core.entity.UserCustomOptionItem;

import java.util.List;

public interface UserCustomOptionDAO {
	
	UserCustomOption insertUserCustomOption(UserCustomOption userCustomOption);
	
	List<UserCustomOption> selectUserCustomOptionByGoodsID(Long goodsID);
	
	UserCustomOptionItem insertUserCustomOptionItem(UserCustomOptionItem userCustomOptionItem);
	
	/**
	 * Takes a raw List, so the compiler does not check the element type of the option IDs.
	 */
	List<UserCustomOptionItem> selectUserCustomOptionItemListByOptionIDs(List optionIDs);
	
}
