/*
 * Declares storing ShortURL entries and reading them by urlId string, by Long id or by the full
 * url, plus updates by id.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.ShortURL;

public interface ShortURLDAO {

	public ShortURL insertShortURL(ShortURL ur);
	
	public ShortURL findByURLId(String urlId);
	
	public ShortURL findByID(Long id);
	
	public ShortURL findByURL(String url);
	
	public ShortURL updateByID(ShortURL su);	
	
	public void updateUseTimesByID(Long id);
}
