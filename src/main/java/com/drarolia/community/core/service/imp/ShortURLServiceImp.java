/*
 * Maps long URLs to short codes stored through a ShortURLDAO. createShorUrlByUrl reuses the stored
 * entry for a URL and increments its use count. If there is none, it inserts a row, derives the
 * code from the generated id in base 36 and writes the code back. Write methods log any failure
 * and rethrow it wrapped in CommunityException, while the find methods pass DAO results and
 * exceptions through unchanged.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.ShortURLDAO;
import com.drarolia.community.core.entity.ShortURL;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.ShortURLService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 短URL操作实现类。
 * 
 */
public class ShortURLServiceImp implements ShortURLService
{
  /**
   * The logger is registered under the ShortURLService interface rather than this class.
   */
  private static final Log logger = LogFactory.getLog(ShortURLService.class);
 
  private ShortURLDAO shortURLDAO;

  public ShortURLDAO getShortURLDAO()
  {
    return shortURLDAO;
  }


  public void setShortURLDAO(ShortURLDAO shortURLDAO)
  {
    this.shortURLDAO = shortURLDAO;
  }


  @Override
  public ShortURL createShortURL(ShortURL shortURL) throws CommunityException
  {
    try
    {
      return getShortURLDAO().insertShortURL(shortURL);
    }
    catch (Exception e)
    {
      logger.error(e);
      throw new CommunityException(e);
    }
  }


  @Override
  public ShortURL findByURLId(String urlId)
  {
    return getShortURLDAO().findByURLId(urlId);
  }


  @Override
  public ShortURL findByID(Long id)
  {
    return getShortURLDAO().findByID(id);
  }


  @Override
  public ShortURL findByURL(String url)
  {
    return getShortURLDAO().findByURL(url);
  }


  @Override
  public ShortURL updateShortURLByID(ShortURL shortURL)
      throws CommunityException
  {
    try
    {
      return getShortURLDAO().updateByID(shortURL); 
    }
    catch (Exception e)
    {
      logger.error(e);
      throw new CommunityException(e);
    }
  }


  @Override
  public String createShorUrlByUrl(String realUrl) throws CommunityException
  {
    // 首先看看查询是否已经存在改URL
    ShortURL shortURL = getShortURLDAO().findByURL(realUrl);
    
    // The lookup above sits outside this try, so an exception from findByURL reaches the caller
    // unwrapped.
    try
    {
      // 不存在的情况下，就需要进行保存相关同的操作
      if(shortURL == null)
      {
        ShortURL createURL = new ShortURL();
        createURL.setSource(1);
        createURL.setUrl(realUrl);
        createURL.setCreateTime(System.currentTimeMillis());
        createURL.setUseTimes(1);// 第一次创建的时候使用次数为1
        
        ShortURL curl = getShortURLDAO().insertShortURL(createURL);
        // The code is the database id in base 36, e.g. id 1000 = 27*36 + 28 gives "rs", so codes
        // stay unique as long as ids are.
        String shortUrl = Long.toString(curl.getId(), 36).toLowerCase();
        // The id exists only after the insert, so the code must be saved by a second update; a
        // failure between the two calls leaves a row with no code.
        curl.setUrlId(shortUrl);
        // 更新成短连接的ID
        getShortURLDAO().updateByID(curl); 
        
        return shortUrl;
      }
      else
      {
        String shortUrl = shortURL.getUrlId();
        
        // An existing URL keeps its stored code, and only its use count is increased.
        getShortURLDAO().updateUseTimesByID(shortURL.getId());
        
        return shortUrl;
        
      }
    }
    catch (Exception e)
    {
      logger.error(e);
      throw new CommunityException(e);
    }
    
    
  }


}
