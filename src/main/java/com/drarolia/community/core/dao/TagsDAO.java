/*
 * Declares creating, updating and removing Tags by Long ID, and listing them in ordered pages with
 * a matching count.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.Tags;

import java.util.List;

public interface TagsDAO {

    public Tags createTags(Tags tags);

    public Tags updateTags(Tags tags);

    public List<Tags> findAllTags(String orderBy, String sort, Integer pageStart, Integer pageSize);

    public Integer findTagsCount();

    public void removeTagsByID(Long ID);
}
