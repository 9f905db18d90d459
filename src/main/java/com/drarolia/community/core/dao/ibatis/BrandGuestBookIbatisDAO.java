/*
 * Stores, updates and reads brand guest-book entries through Spring's iBATIS SqlMapClientTemplate.
 * Each method packs its arguments into a HashMap keyed by the names the BrandGuestBook mapped
 * statements expect. The table is chosen in two ways: older methods take tableHashID from the
 * caller, while the select*ByBrandID methods compute it with Util.getHashNum(brandID, 10) so
 * callers give only the brand. Text searches wrap the content in % signs before passing it on.
 * Each method that runs a count query maps a null result to 0.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.BrandGuestBookDAO;
import com.drarolia.community.core.entity.BrandGuestBook;
import com.drarolia.community.core.entity.DbGuestBookData;
import com.drarolia.community.core.vo.BrandGusetBookVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * An SqlMapClient must be injected through SqlMapClientDaoSupport before any method runs, since
 * every query goes through its template.
 */
public class BrandGuestBookIbatisDAO extends SqlMapClientDaoSupport implements
		BrandGuestBookDAO {
	/**
	 * Returns the same instance it was given. Whether a generated key appears on it depends on the
	 * mapped insert.
	 */
	@Override
	public BrandGuestBook insertBrandGuestBook(BrandGuestBook brandGuestBook) {
		this.getSqlMapClientTemplate()
			.insert("BrandGuestBook.insert", brandGuestBook);
		return brandGuestBook;
	}

	@Override
	public void deleteBrandGuestBookByUnIDBrandIDGuestUserID(
			Integer tableHashID, String unID, Long brandID, Long guestUserID,
			Integer direction) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("tableHashID", tableHashID);
		map.put("unID", unID);
		map.put("brandID", brandID);
		map.put("guestUserID", guestUserID);
		map.put("direction", direction);
		this.getSqlMapClientTemplate()
			.delete("BrandGuestBook.deleteByUnIDBrandIDGuestUserID", map);
		
	}

	@Override
	public BrandGuestBook findBrandGuestBookByUnIDBrandIDGuestUserID(
			Integer tableHashID, String unID, Long brandID, Long guestUserID,
			Integer direction) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("tableHashID", tableHashID);
		map.put("unID", unID);
		map.put("brandID", brandID);
		map.put("guestUserID", guestUserID);
		map.put("direction", direction);
		return (BrandGuestBook)this.getSqlMapClientTemplate()
			.queryForObject("BrandGuestBook.selectByUnIDBrandIDGuestUserID", map);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public Integer findBrandGuestBookCountByBrandID(Integer tableHashID, Long brandID, Long guestUserID) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("tableHashID", tableHashID);
		map.put("brandID", brandID);
		map.put("guestUserID", guestUserID);
		Integer count = (Integer)this.getSqlMapClientTemplate()
			.queryForObject("BrandGuestBook.selectCountByBrandID", map);
		return count == null ? 0 : count;
	}
	
	@Override
	public List<BrandGuestBook> findBrandGuestBooksByBrandIDPage(
			Integer tableHashID, Long brandID, Long guestUserID, String orderBy, String ascOrDesc, Integer offset, Integer limit) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("tableHashID", tableHashID);
		map.put("brandID", brandID);
		map.put("guestUserID", guestUserID);
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);
		return this.getSqlMapClientTemplate()
			.queryForList("BrandGuestBook.selectsByBrandIDPage", map);
	}

	@Override
	public void updateBrandGuestBook(Integer tableHashID, String unID, Long brandID,
			Long guestUserID, String reContent, Integer direction, Long updateTime) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("tableHashID", tableHashID);
		map.put("brandID", brandID);
		map.put("guestUserID", guestUserID);
		map.put("unID", unID);
		map.put("reContent", reContent);
		map.put("direction", direction);
		map.put("updateTime", updateTime);
		this.getSqlMapClientTemplate()
			.update("BrandGuestBook.updateReContentByUnIDBrandIDGuestUserID", map);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<BrandGusetBookVo> findBrandGusetBookVosByTableHashID(
			Integer tableHashID) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("tableHashID", tableHashID);
		return	this.getSqlMapClientTemplate()
				.queryForList("BrandGuestBook.selectBrandGuestBookVosByTableHashID", map);
	}

	@Override
	public List<DbGuestBookData> selectDbGuestBookDataByCondition(
			Integer tableHashID, Long beforeCreateTime) {
		return null;
	}

	@Override
	public Integer selectReBookCountByBrandID(Integer tableHashID, Long brandID) {
		return null;
	}

	@Override
	public List<BrandGuestBook> selectBrandGuestBookByBrandID(Long brandID,
			String orderBy, String ascOrDesc, Integer offset, Integer limit) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("brandID", brandID);
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);
		// Derives the table key from the brand id with a divisor argument of 10 rather than taking
		// it from the caller. The same call appears in every select*ByBrandID method, so list and
		// count queries for one brand resolve to the same key.
		map.put("tableHashID", Util.getHashNum(brandID, 10));
		return	this.getSqlMapClientTemplate()
				.queryForList("BrandGuestBook.selectBrandGuestBookByBrandID", map);
	}

	@Override
	public Integer selectBrandGuestBookCountByBrandID(Long brandID) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("brandID", brandID);
		map.put("tableHashID", Util.getHashNum(brandID, 10));
		Integer count = (Integer)this.getSqlMapClientTemplate()
			.queryForObject("BrandGuestBook.selectBrandGuestBookCountByBrandID", map);
		return count == null? 0 : count;
	}

	@Override
	public List<BrandGuestBook> selectBrandGuestBookByBrandIDReStatus(
			Long brandID, Integer reStatus,String orderBy, String ascOrDesc, Integer offset,
			Integer limit) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("brandID", brandID);
		map.put("reStatus", reStatus);
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);
		map.put("tableHashID", Util.getHashNum(brandID, 10));
		return	this.getSqlMapClientTemplate()
				.queryForList("BrandGuestBook.selectBrandGuestBookByBrandIDReStatus", map);
	}
	
	@Override
	public Integer selectBrandGuestBookCountByBrandIDReStatus(Long brandID, Integer reStatus) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("brandID", brandID);
		map.put("reStatus", reStatus);
		map.put("tableHashID", Util.getHashNum(brandID, 10));
		Integer count = (Integer)this.getSqlMapClientTemplate()
			.queryForObject("BrandGuestBook.selectBrandGuestBookCountByBrandIDReStatus", map);
		return count == null? 0 : count;
	}

	@Override
	public List<BrandGuestBook> selectBrandGuestBookByBrandIDReStatusContent(
			Long brandID, Integer reStatus, String content,String orderBy, String ascOrDesc, Integer offset,
			Integer limit) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("brandID", brandID);
		map.put("reStatus", reStatus);
		// Adds % to both ends of the text and changes nothing else; for example, "shoe" becomes
		// "%shoe%". String concatenation turns a null content into "%null%".
		map.put("content", "%" + content + "%");
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);
		map.put("tableHashID", Util.getHashNum(brandID, 10));
		return	this.getSqlMapClientTemplate()
				.queryForList("BrandGuestBook.selectBrandGuestBookByBrandIDReStatusContent", map);
	}

	@Override
	public Integer selectBrandGuestBookCountByBrandIDReStatusContent(
			Long brandID, Integer reStatus, String content) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("brandID", brandID);
		map.put("reStatus", reStatus);
		map.put("content", "%" + content + "%");
		map.put("tableHashID", Util.getHashNum(brandID, 10));
		Integer count =(Integer) this.getSqlMapClientTemplate()
			.queryForObject("BrandGuestBook.selectBrandGuestBookCountByBrandIDReStatusContent", map);
		return count == null ? 0 : count;
	}
	
	
	@Override
	public List<BrandGuestBook> selectBrandGuestBookByBrandIDContent(
			Long brandID,  String content, String orderBy, String ascOrDesc, Integer offset,
			Integer limit) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("brandID", brandID);
		map.put("content", "%" + content + "%");
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);
		map.put("tableHashID", Util.getHashNum(brandID, 10));
		return	this.getSqlMapClientTemplate()
				.queryForList("BrandGuestBook.selectBrandGuestBookByBrandIDContent", map);
	}

	@Override
	public Integer selectBrandGuestBookCountByBrandIDContent(
			Long brandID, String content) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("brandID", brandID);
		map.put("content", "%" + content + "%");
		map.put("tableHashID", Util.getHashNum(brandID, 10));
		Integer count =(Integer) this.getSqlMapClientTemplate()
			.queryForObject("BrandGuestBook.selectBrandGuestBookCountByBrandIDContent", map);
		return count == null ? 0 : count;
	}

	@Override
	public List<DbGuestBookData> findDbGuestBookDataByCondition(
			Integer tableHashID, Long beforeCreateTime) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("tableHashID", tableHashID);
		map.put("beforeCreateTime", beforeCreateTime);
		return this.getSqlMapClientTemplate()
			.queryForList("BrandGuestBook.selectDbGuestBookDataByCondition", map);
	}

	@Override
	public Integer findReBookCountByBrandID(Integer tableHashID, Long brandID) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("tableHashID", tableHashID);
		map.put("brandID", brandID);
		Integer count = (Integer)this.getSqlMapClientTemplate()
			.queryForObject("BrandGuestBook.selectReBookCountByBrandID", map);
		return count == null ? 0 : count;
	}


}
