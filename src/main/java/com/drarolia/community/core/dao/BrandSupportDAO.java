/*
 * Declares storage for brand support rows. It covers inserting one row, finding one user's support
 * for a brand with a time argument, and counting a brand's supports with a time argument. It also
 * lists BrandSupportVo rows for a tableHashID.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.BrandSupport;
import com.drarolia.community.core.vo.BrandSupportVo;

import java.util.List;

/**
 * <code>BrandSupportDAO</code>
 * 支持表
 */
public interface BrandSupportDAO {
	public BrandSupport insertBrandSupport(BrandSupport brandSupport);

	/**
	 * Returns a single record for the brandID and userID pair; the method below counts for the
	 * brandID alone, with no userID.
	 */
	public BrandSupport findBrandSupportByBrandIDUserIDInTime(Integer tableHashID,Long brandID, Long userID,Long time);
	public Integer findBrandSupportCountByBrandIDInTime(Integer tableHashID,Long brandID,Long time);
	
	/**
	 * 通过table_hash_id查询所有未结束的brand_at_id
	 */
	public List<BrandSupportVo> findBrandSupportVosByTableHashID(Integer tableHashID);
 
}
