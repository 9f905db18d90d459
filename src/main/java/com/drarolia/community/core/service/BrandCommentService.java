/*
 * Declares one method that takes a BrandComment and returns one, with no checked exception.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.BrandComment;

public abstract interface BrandCommentService {

	public abstract BrandComment handleBrandComment(BrandComment paramBrandComment);
	
}
