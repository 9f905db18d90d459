/*
 * Service contract for short URLs: it stores ShortURL entities and finds them by numeric ID, by
 * String URL ID or by full URL, and createShorUrlByUrl returns the short link text for a given
 * URL.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.ShortURL;
import com.drarolia.community.core.exception.CommunityException;

public interface ShortURLService {

	public ShortURL createShortURL(ShortURL shortURL) throws CommunityException ;
	
	public ShortURL findByURLId(String urlID) ;
	/*
	 * 根据短链接的ID获取shorturl
	 */
	public ShortURL findByID(Long id) ;
	
	public ShortURL findByURL(String url) ;

	public ShortURL updateShortURLByID(ShortURL shorturl)throws CommunityException ;
	/*
	 * 生成短链接
	 */
	public String createShorUrlByUrl(String url) throws CommunityException ;
	
	
}
