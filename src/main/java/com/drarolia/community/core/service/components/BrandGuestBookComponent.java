/*
 * Pages a brand's guest book entries out of a table bucket chosen by hashing the brand ID against
 * brandGuestBookMod, then pairs each entry with the guest user who wrote it. Both DAOs are
 * injected through setters and must be set before the query method runs. The result keeps the
 * DAO's page order.
 */
package com.drarolia.community.core.service.components;

import com.drarolia.community.core.bo.User;
import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.BrandGuestBookDAO;
import com.drarolia.community.core.dao.UserDAO;
import com.drarolia.community.core.entity.BrandGuestBook;
import com.drarolia.community.core.vo.BrandGuestBookObj;

import java.util.ArrayList;
import java.util.List;

public class BrandGuestBookComponent{
	/**
	 * Bucket count passed to Util.getHashNum, 10 by default; changing it changes which bucket a
	 * given brand ID is read from.
	 */
	private Integer brandGuestBookMod=10;
	private BrandGuestBookDAO brandGuestBookDAO;
	private UserDAO userDAO;
	
	public Integer getBrandGuestBookMod() {
		return brandGuestBookMod;
	}
	public void setBrandGuestBookMod(Integer brandGuestBookMod) {
		this.brandGuestBookMod = brandGuestBookMod;
	}
	public BrandGuestBookDAO getBrandGuestBookDAO() {
		return brandGuestBookDAO;
	}
	public void setBrandGuestBookDAO(BrandGuestBookDAO brandGuestBookDAO) {
		this.brandGuestBookDAO = brandGuestBookDAO;
	}
	public UserDAO getUserDAO() {
		return userDAO;
	}
	public void setUserDAO(UserDAO userDAO) {
		this.userDAO = userDAO;
	}
	
	/**
	 * Issues one user lookup per entry, so a page of N entries costs N+1 DAO calls; an empty page
	 * returns an empty list.
	 */
	public List<BrandGuestBookObj> findBrandGuestBookObjsByBrandIDPage(Long brandID,Long brandGuestBookID,String orderBy,String order,Integer pageNo,Integer pageCount){
		// The same hash of the brand ID must be used as when the entries were written, or the
		// query reads the wrong bucket.
		Integer hashID=Util.getHashNum(brandID, this.getBrandGuestBookMod());
		List<BrandGuestBook> brandGuestBooks=this.getBrandGuestBookDAO().findBrandGuestBooksByBrandIDPage(hashID, brandID, brandGuestBookID, orderBy, order, pageNo, pageCount);
		List<BrandGuestBookObj> brandGuestBookObjs=new ArrayList<BrandGuestBookObj>();
		
		for(BrandGuestBook brandGuestBook:brandGuestBooks){
			BrandGuestBookObj brandGuestBookObj=new BrandGuestBookObj();
			User guestUser=this.getUserDAO().findUserByID(brandGuestBook.getGuestUserID());
			brandGuestBookObj.setBrandGuestBook(brandGuestBook);
			brandGuestBookObj.setUser(guestUser);
			brandGuestBookObjs.add(brandGuestBookObj);
		}
		return brandGuestBookObjs;
	}

	
}
