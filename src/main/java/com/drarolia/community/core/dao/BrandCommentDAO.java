/*
 * Single-method contract that saves a brand comment and returns a BrandComment.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.BrandComment;

public interface BrandCommentDAO {
    BrandComment save(BrandComment brandComment);
}
