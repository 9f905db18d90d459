/*
 * Records brand supports and awards points for them. Rows go into hashed tables, and the table is
 * picked by Util.getHashNum(brandID, brandSupportMod). The write and every lookup compute that
 * hash with the same modulus, so changing brandSupportMod once rows exist sends lookups to other
 * tables. Lookups can take a caller's time value or use a cutoff 30 days before the current time.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.bo.User;
import com.drarolia.community.core.comm.Constant;
import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.BrandSupportDAO;
import com.drarolia.community.core.dao.UserDAO;
import com.drarolia.community.core.entity.BrandSupport;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.BrandSupportService;
import com.drarolia.community.core.service.components.PointComponent;

import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BrandSupportServiceImp implements BrandSupportService {
	private static final Log logger = LogFactory.getLog(BrandSupportServiceImp.class);

	private BrandSupportDAO brandSupportDAO;
	private UserDAO userDAO;
	private PointComponent pointComponent;
	/**
	 * Modulus for table selection, 10 unless set through the setter. Each method reads it via the
	 * getter.
	 */
	private Integer brandSupportMod = 10;

	public BrandSupportDAO getBrandSupportDAO() {
		return this.brandSupportDAO;
	}

	public void setBrandSupportDAO(BrandSupportDAO brandSupportDAO) {
		this.brandSupportDAO = brandSupportDAO;
	}

	public Integer getBrandSupportMod() {
		return this.brandSupportMod;
	}

	public void setBrandSupportMod(Integer brandSupportMod) {
		this.brandSupportMod = brandSupportMod;
	}

	public UserDAO getUserDAO() {
		return this.userDAO;
	}

	public void setUserDAO(UserDAO userDAO) {
		this.userDAO = userDAO;
	}

	public PointComponent getPointComponent() {
		return this.pointComponent;
	}

	public void setPointComponent(PointComponent pointComponent) {
		this.pointComponent = pointComponent;
	}

	@Override
	public BrandSupport createBrandSupport(BrandSupport brandSupport) throws CommunityException {
		try {
			// The caller's object is changed in place: its table hash and a new random UUID id are
			// set before the insert.
			brandSupport.setTableHashID(Util.getHashNum(brandSupport.getBrandID(), getBrandSupportMod().intValue()));
			brandSupport.setId(UUID.randomUUID().toString());
			BrandSupport _brandSupport = getBrandSupportDAO().insertBrandSupport(brandSupport);

			// Points are awarded only when a user is found for the support's userID, with the
			// brand id as a string reference. An insert without a matching user still succeeds.
			User user = getUserDAO().findUserByID(_brandSupport.getUserID());
			if (user != null) {
				getPointComponent().addUserPoint(Constant.POINT_ITEM_ADD_BRANDSUPPORT,
						user.getCuserInfo(), _brandSupport.getBrandID().toString(), 0L);
			}
			return _brandSupport;
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public BrandSupport findBrandSupportByBrandIDUserIDInTime(Long brandID, Long userID, Long time) {
		// The same hash as createBrandSupport, so the lookup reads the table the insert wrote to.
		Integer hashID = Util.getHashNum(brandID, getBrandSupportMod().intValue());
		return getBrandSupportDAO().findBrandSupportByBrandIDUserIDInTime(hashID, brandID, userID, time);
	}

	@Override
	public Integer findBrandSupportCountByBrandIDInTime(Long brandID, Long time) {
		Integer hashID = Util.getHashNum(brandID, getBrandSupportMod().intValue());
		return getBrandSupportDAO().findBrandSupportCountByBrandIDInTime(hashID, brandID, time);
	}

	@Override
	public BrandSupport findBrandSupportByBrandIDUserIDIn30Days(Long brandID, Long userID) {
		Integer hashID = Util.getHashNum(brandID, getBrandSupportMod().intValue());
		// 2592000000 ms is 30 × 24 × 3600 × 1000, which is 30 days. The cutoff passed as time is
		// the current time minus that.
		Long time = Long.valueOf(System.currentTimeMillis() - 2592000000L);
		return getBrandSupportDAO().findBrandSupportByBrandIDUserIDInTime(hashID, brandID, userID, time);
	}

	@Override
	public Integer findBrandSupportCountByBrandIDIn30Days(Long brandID) {
		Integer hashID = Util.getHashNum(brandID, getBrandSupportMod().intValue());
		// The same 30-day cutoff as the previous method, used here for a count.
		Long time = Long.valueOf(System.currentTimeMillis() - 2592000000L);
		return getBrandSupportDAO().findBrandSupportCountByBrandIDInTime(hashID, brandID, time);
	}
}
