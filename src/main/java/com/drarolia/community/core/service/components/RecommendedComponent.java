/*
 * Turns recommendation entries into a page or a count of users or brands. parseIDs reads up to 100
 * Recommended rows of a type within a time window, newest first, and collects the numeric ids from
 * each row's comma-separated data. The page and count methods then pass those ids to CuserInfoDAO
 * for type 1 or to BrandDAO for type 2.
 */
package com.drarolia.community.core.service.components;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.BrandDAO;
import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.dao.RecommendedDAO;
import com.drarolia.community.core.entity.Recommended;

import java.util.ArrayList;
import java.util.List;

public class RecommendedComponent {
	private RecommendedDAO recommendedDAO;
	private CuserInfoDAO cuserInfoDAO;

	private BrandDAO brandDAO;

	public BrandDAO getBrandDAO() {
		return brandDAO;
	}

	public void setBrandDAO(BrandDAO brandDAO) {
		this.brandDAO = brandDAO;
	}

	public RecommendedDAO getRecommendedDAO() {
		return recommendedDAO;
	}

	public void setRecommendedDAO(RecommendedDAO recommendedDAO) {
		this.recommendedDAO = recommendedDAO;
	}

	public CuserInfoDAO getCuserInfoDAO() {
		return cuserInfoDAO;
	}

	public void setCuserInfoDAO(CuserInfoDAO cuserInfoDAO) {
		this.cuserInfoDAO = cuserInfoDAO;
	}

	public List<Object> findRecommendedObjectsByRandPage(Integer type,
			Long beginTime, Long endTime, Integer start, Integer size) {
		// Returns an empty list without any lookup when no ids were parsed; a type other than 1 or
		// 2 also yields that empty list.
		List<Long> ids = parseIDs(type, beginTime, endTime);
		List<Object> objects = new ArrayList<Object>();
		if (ids.size() == 0) {
			return objects;
		}
		if (type == 1) {
			objects = getCuserInfoDAO().findCuserInfoVoByIDsRandPage(ids,
					start, size);
		} else if (type == 2) {
			objects = getBrandDAO().findBrandsByIDsRandPage(ids, start, size);
		}
		return objects;
	}

	public Integer findRecommendedObjectsByRandCount(Integer type,
			Long beginTime, Long endTime) {
		// Mirrors the page method: returns 0 when there are no ids or the type is unknown,
		// otherwise the DAO's count for the id list.
		List<Long> ids = parseIDs(type, beginTime, endTime);
		Integer count = 0;
		if (ids.size() == 0) {
			return count;
		}
		if (type == 1) {
			count = getCuserInfoDAO().findCuserInfoByIDsRandCount(ids);
		} else if (type == 2) {
			count = getBrandDAO().findBrandByIDsRandCount(ids);
		}
		return count;
	}

	public List<Long> parseIDs(Integer type, Long beginTime, Long endTime) {

		// Only the first 100 rows by CreateTime descending are read, so older entries inside the
		// window are left out.
		List<Recommended> rds = getRecommendedDAO()
				.findRecommendedByTypeBeginDateTimeEndDateTimePage(type,
						beginTime, endTime, "CreateTime", "DESC", 0, 100);
		List<Long> ids = new ArrayList<Long>();
		String tempDatas[] = null;
		for (Recommended r : rds) {// 遍历表中所有要随机选择的数据
			tempDatas = Util.splitByComma(r.getData());
			for (String t : tempDatas) {
				// Tokens that fail Util.isNumeric are skipped and duplicates across rows are kept:
				// data '5,x,7' and '7' give [5, 7, 7].
				if (Util.isNumeric(t)) {
					ids.add(Long.parseLong(t));
				}
			}

		}
		return ids;
	}

}
