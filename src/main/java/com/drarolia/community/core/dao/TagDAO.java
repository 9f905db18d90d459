/*
 * Declares CRUD for Tag records by Long id, an ordered paged listing with its count, and a lookup
 * by tagName.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.Tag;

import java.util.List;

public interface TagDAO {

    public Tag insertTag(Tag tag);

    public Tag updateTag(Tag tag);

    public void deleteTagByID(Long id);

    public Tag findTagByID(Long id);

    public List<Tag> findAll(String orderBy, String sort, Integer pageStart, Integer pageSize);

    public Integer findAllCount();

    public Tag findTagByTagName(String tagName);

    /**
     * Takes a tag id and an Integer amount rather than a whole Tag, unlike updateTag.
     */
    public void updateTagTotalNumAdd(Long tagId, Integer addNum);
}
