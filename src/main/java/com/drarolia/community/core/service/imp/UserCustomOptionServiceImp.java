/*
 * Creates custom options and option items for goods, and loads a goods item's options together
 * with their items. Creation gives each option a fresh random UUID as its ID before insert. Lookup
 * runs one batched item query and joins its items to the options in memory.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.UserCustomOptionDAO;
import com.drarolia.community.core.entity.UserCustomOption;
import com.drarolia.community.core.entity.UserCustomOptionItem;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.UserCustomOptionService;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UserCustomOptionServiceImp implements UserCustomOptionService {

	private static final Log logger = LogFactory
			.getLog(UserCustomOptionService.class);
	private UserCustomOptionDAO userCustomOptionDAO;

	public UserCustomOptionDAO getUserCustomOptionDAO() {
		return userCustomOptionDAO;
	}

	public void setUserCustomOptionDAO(UserCustomOptionDAO userCustomOptionDAO) {
		this.userCustomOptionDAO = userCustomOptionDAO;
	}

	public UserCustomOptionServiceImp() {
		super();
	}
	@Override
	public UserCustomOption createUserCustomOption(
			UserCustomOption userCustomOption) throws CommunityException {
		try {
			// Any ID the caller set is overwritten, so each call inserts a new option with its own
			// random UUID string.
			userCustomOption.setId(UUID.randomUUID().toString());
			userCustomOption = this.getUserCustomOptionDAO()
					.insertUserCustomOption(userCustomOption);
			return userCustomOption;
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public List<UserCustomOption> findUserCustomOptionDetailByGoodsID(
			Long goodsID) {
		List<UserCustomOption> options = this.getUserCustomOptionDAO()
				.selectUserCustomOptionByGoodsID(goodsID);
		List<UserCustomOptionItem> items = null;
		// With no options for the goods, the DAO's result, null or empty, is returned as is and no
		// item query runs.
		if (options != null && options.size() > 0) {
			List<String> optionIDs = new ArrayList<String>();
			for (UserCustomOption o : options) {
				optionIDs.add(o.getId());
			}
			items = this.getUserCustomOptionDAO()
					.selectUserCustomOptionItemListByOptionIDs(optionIDs);
			// Items are matched to options by comparing optionID with the option ID, and every
			// option gets a list, empty if none match. When the batch returns no items at all, the
			// options' item lists are left untouched.
			if (items != null && items.size() > 0) {
				for (UserCustomOption o : options) {
					List<UserCustomOptionItem> _items = new ArrayList<UserCustomOptionItem>();
					for (UserCustomOptionItem i : items) {
						if (i.getOptionID().equals(o.getId())) {
							_items.add(i);
						}
					}
					o.setItemList(_items);
				}
			}
		}
		return options;
	}
	@Override
	public UserCustomOptionItem createUserCustomOptionItem(
			UserCustomOptionItem userCustomOptionItem)
			throws CommunityException {
		try {
			userCustomOptionItem = this.getUserCustomOptionDAO()
					.insertUserCustomOptionItem(userCustomOptionItem);
			return userCustomOptionItem;
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

}
