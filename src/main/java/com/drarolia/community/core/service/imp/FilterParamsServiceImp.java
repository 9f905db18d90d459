/*
 * Saves, updates and looks up FilterParams records keyed by cuser id through FilterParamsDAO.
 * Write failures are logged and rethrown as CommunityException.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.FilterParamsDAO;
import com.drarolia.community.core.entity.FilterParams;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.FilterParamsService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FilterParamsServiceImp implements FilterParamsService {
	
	private static final Log logger = LogFactory.getLog(FilterParamsServiceImp.class);
	
	private FilterParamsDAO filterParamsDAO;

	public FilterParamsDAO getFilterParamsDAO() {
		return filterParamsDAO;
	}

	public void setFilterParamsDAO(FilterParamsDAO filterParamsDAO) {
		this.filterParamsDAO = filterParamsDAO;
	}

	/**
	 * Chooses insert or update by first looking up the cuser id as a string: a null lookup saves,
	 * and a found record updates. For example, a bean with cuser id 7 is looked up as "7". A null
	 * cuser id throws on toString and comes back as CommunityException.
	 */
	@Override
	public FilterParams createOrUpdateFilterParams(FilterParams filterParams)
			throws CommunityException {
		FilterParams result = null;
		try{
			if(getFilterParamsDAO().selectFilterParamsByCuserId( filterParams.getCuserId().toString() ) == null){
				result = getFilterParamsDAO().saveFilterParams( filterParams );
			}else{
				result = getFilterParamsDAO().updateFilterParams( filterParams );
			}
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
		return result;
	}

	@Override
	public FilterParams updateFilterParams(FilterParams filterParams)
			throws CommunityException {
		FilterParams result = null;
		try{
			result = getFilterParamsDAO().updateFilterParams( filterParams );
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
		return result;
	}

	@Override
	public FilterParams selectFilterParamsByCuserId(String CuserId) {
		return getFilterParamsDAO().selectFilterParamsByCuserId( CuserId );
	}

}
