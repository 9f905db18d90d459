/*
 * Pairs one brand guest book entry with a user object in a single serializable holder. Both
 * references are stored and returned as given, and each stays null until its setter is called.
 */
package com.drarolia.community.core.vo;

import com.drarolia.community.core.bo.User;
import com.drarolia.community.core.entity.BrandGuestBook;

import java.io.Serializable;

public class BrandGuestBookObj implements Serializable
{
	private static final long serialVersionUID = 7214392119750337108L;
	
	private BrandGuestBook brandGuestBook;
	private User user;
	
	public BrandGuestBook getBrandGuestBook() {
		return brandGuestBook;
	}
	public void setBrandGuestBook(BrandGuestBook brandGuestBook) {
		this.brandGuestBook = brandGuestBook;
	}
	public User getUser() {
		return user;
	}
	public void setUser(User user) {
		this.user = user;
	}
}
