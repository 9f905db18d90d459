/*
 * Declares insert, update, delete and lookup by Long id for GoodsPaidMode entities, with no list
 * or count queries.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.GoodsPaidMode;

public interface GoodsPaidModeDAO {

	GoodsPaidMode insertGoodsPaidMode(GoodsPaidMode goodsPaidMode);

	GoodsPaidMode updateGoodsPaidMode(GoodsPaidMode goodsPaidMode);

	void deleteGoodsPaidModeByID(Long id);

	GoodsPaidMode findGoodsPaidModeByID(Long id);

}
