/*
 * Saves, updates and looks up FilterParams, with the lookup keyed by a String cuserId rather than
 * a numeric id.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.FilterParams;

public interface FilterParamsDAO {
	FilterParams saveFilterParams(FilterParams filterParams);
	FilterParams updateFilterParams(FilterParams filterParams);
	FilterParams selectFilterParamsByCuserId(String cuserId);
}
