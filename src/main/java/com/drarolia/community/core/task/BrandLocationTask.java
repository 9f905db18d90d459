/*
 * Re-derives a 0/1 display flag for each brand location from per-location count rows read through
 * the DAO, then writes the changes back in at most two batch updates. The scan first collects the
 * ids to switch on and the ids to switch off. Only after every location is checked does it call
 * updateDisplay, so an exception mid-scan leaves every flag unchanged.
 */
package com.drarolia.community.core.task;

import com.drarolia.community.core.dao.BrandLocationDAO;
import com.drarolia.community.core.entity.BrandLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BrandLocationTask {
	private static final Log logger = LogFactory
			.getLog(BrandLocationTask.class);

	/**
	 * Set through the setter below; every read and both updates use it, so it must be set before
	 * the scan runs.
	 */
	private BrandLocationDAO brandLocationDAO;

	public void scanMemberpromotionOrCouponOrSurvey() {
		logger.info("<<<<<<<<<<<<< BrandLocationTask scanMemberpromotionOrCouponOrSurvey() >>");
		List<BrandLocation> brandLocationList = brandLocationDAO
				.selectAllSimpleBrandLocation();

		// A null or empty location list ends the scan with no further queries and no updates.
		if (brandLocationList != null && brandLocationList.size() > 0) {
			logger.info("<<<<<<<<<<<<< BrandLocationTask brandLocationListSize: >>>>>>>>>>>>"
					+ brandLocationList.size());
			List<Long> trueBrandLocationIdList = new ArrayList<Long>();
			List<Long> falseBrandLocationIdList = new ArrayList<Long>();
			for (BrandLocation brandLocation : brandLocationList) {
				long brandLocationId = brandLocation.getId();
				int display = brandLocation.getDisplay();

				// Each row must hold a "count" entry whose text parses as an int, or the scan
				// throws before any update is made.
				List<Map<String, Object>> couponOrSurveyCountList = brandLocationDAO
						.findMemberpromotionCouponSurveyCount(brandLocationId);

				// Only flags 0 and 1 are handled; a location with any other value is queried but
				// never changed.
				if (display == 0) {
					logger.info("<<<<<<<<<<<<< display == 0 : >>>>>>>>>>>>"
							+ brandLocationId);
					for (int i = 0; i < couponOrSurveyCountList.size(); i++) {
						Map<String, Object> map = couponOrSurveyCountList
								.get(i);
						int count = Integer
								.valueOf(map.get("count").toString());
						// The first positive count is enough, and the break keeps the id from
						// being added twice: rows with counts 0, 5, 0 switch the location on.
						if (count > 0) {
							logger.info("<<<<<<<<<<<<< display == 0 need to set eq 1: >>>>>>>>>>>>"
									+ brandLocationId);
							trueBrandLocationIdList.add(brandLocationId);
							break;
						}
					}
				} else if (display == 1) {
					logger.info("<<<<<<<<<<<<< display == 1 : >>>>>>>>>>>>"
							+ brandLocationId);
					int soushu = 0;
					for (int j = 0; j < couponOrSurveyCountList.size(); j++) {
						Map<String, Object> map = couponOrSurveyCountList
								.get(j);
						int count = Integer
								.valueOf(map.get("count").toString());
						if (count == 0) {
							soushu++;
						}
					}
					// The location is switched off only when exactly three rows report zero:
					// counts 0, 0, 0 qualify, while 0, 4, 0 give two and leave it on.
					if (soushu == 3) {
						logger.info("<<<<<<<<<<<<< display == 1 need to set eq 0: >>>>>>>>>>>>"
								+ brandLocationId);
						falseBrandLocationIdList.add(brandLocationId);
					}
				}
			}
			if (trueBrandLocationIdList.size() > 0) {
				logger.info("<<<<<<<<<<<<< BrandLocationTask set Display Eq1: >>>>>>>>>>>>"
						+ trueBrandLocationIdList.toString());
				Long[] trueArr = trueBrandLocationIdList
						.toArray(new Long[trueBrandLocationIdList.size()]);
				brandLocationDAO.updateDisplay(trueArr, 1);
			}
			if (falseBrandLocationIdList.size() > 0) {
				logger.info("<<<<<<<<<<<<< BrandLocationTask set Display Eq0: >>>>>>>>>>>>"
						+ falseBrandLocationIdList.toString());
				Long[] falseArr = falseBrandLocationIdList
						.toArray(new Long[falseBrandLocationIdList.size()]);
				brandLocationDAO.updateDisplay(falseArr, 0);
			}
		}
	}

	public BrandLocationDAO getBrandLocationDAO() {
		return brandLocationDAO;
	}

	public void setBrandLocationDAO(BrandLocationDAO brandLocationDAO) {
		this.brandLocationDAO = brandLocationDAO;
	}
}
