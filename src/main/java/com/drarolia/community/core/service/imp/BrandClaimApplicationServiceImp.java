/*
 * Forwards brand claim application calls to BrandClaimApplicationDAO, which must be injected
 * through the setter first. The create, update and remove methods log any exception and rethrow it
 * wrapped in CommunityException. The lookup, search, count and grouped-status methods return the
 * DAO result directly, so their failures reach the caller unwrapped.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.BrandClaimApplicationDAO;
import com.drarolia.community.core.entity.BrandClaimApplication;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.BrandClaimApplicationService;
import com.drarolia.community.core.vo.BrandClaimApplicationSe;

import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BrandClaimApplicationServiceImp implements BrandClaimApplicationService {

	/**
	 * Used only by the three write methods; read methods log nothing.
	 */
	private static final Log logger = LogFactory.getLog(BrandClaimApplicationServiceImp.class);
	private BrandClaimApplicationDAO brandClaimApplicationDAO;	
	
	
	public BrandClaimApplicationDAO getBrandClaimApplicationDAO() {
		return brandClaimApplicationDAO;
	}


	public void setBrandClaimApplicationDAO(
			BrandClaimApplicationDAO brandClaimApplicationDAO) {
		this.brandClaimApplicationDAO = brandClaimApplicationDAO;
	}

	@Override
	public BrandClaimApplication createBrandClaimApplication(BrandClaimApplication brandClaimApplication)
			throws CommunityException {
		try {
			// Returns the DAO's result rather than the argument that was passed in.
			return this.getBrandClaimApplicationDAO().insertBrandClaimApplication(brandClaimApplication);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public BrandClaimApplication updateBrandClaimApplication(BrandClaimApplication brandClaimApplication)
			throws CommunityException {
		try {
			return this.getBrandClaimApplicationDAO().updateBrandClaimApplication(brandClaimApplication);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public void removeBrandClaimApplicationByID(Long ID)
			throws CommunityException {
		try {
			 this.getBrandClaimApplicationDAO().deleteBrandClaimApplicationByID(ID);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}

	}

	@Override
	public BrandClaimApplication findBrandClaimApplicationByID(Long ID) {
		
		return this.getBrandClaimApplicationDAO().findBrandClaimApplicationByID(ID);
	}

	@Override
	public List<BrandClaimApplication> findBrandClaimApplicationByBrandClaimApplicationSe(
			BrandClaimApplicationSe se) {		
		// The same search object drives both this list and the count below, so paging callers
		// should pass identical criteria to each.
		return this.getBrandClaimApplicationDAO().findBrandClaimApplicationByBrandClaimApplicationSe(se);
	}

	@Override
	public Integer findBrandClaimApplicationByBrandClaimApplicationSeCount(
			BrandClaimApplicationSe se) {
		return this.getBrandClaimApplicationDAO().findBrandClaimApplicationByBrandClaimApplicationSeCount(se);
	}

	@Override
	public List<Map> getClaimCountsGroupByStatusList(Integer status) {
		// Only the method name differs from the DAO call; the list of maps is returned as the DAO
		// built it.
		return this.getBrandClaimApplicationDAO().getCountsGroupByStatus(status);
	}

	@Override
	public List<BrandClaimApplication> findBrandClaimApplicationByUserID(
			Long userID) {
		return this.getBrandClaimApplicationDAO().findBrandClaimApplicationByUserID(userID);
	}

	@Override
	public BrandClaimApplication findBrandClaimApplicationByBrandID(
			Long brandID) {
		// Unlike the user lookup, the brand lookup yields a single application, not a list.
		return this.getBrandClaimApplicationDAO().findBrandClaimApplicationByBrandID(brandID);
	}

}
