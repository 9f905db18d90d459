/*
 * Declares a brand data lookup by DbBrandDataSe and a count that takes the same object.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.DbBrandData;
import com.drarolia.community.core.vo.DbBrandDataSe;

import java.util.List;

public interface DbBrandDataService {

	List<DbBrandData> findByDbBrandDataSe(DbBrandDataSe brandDataSe);

	Integer findByDbBrandDataSeCount(DbBrandDataSe brandDataSe);

}
