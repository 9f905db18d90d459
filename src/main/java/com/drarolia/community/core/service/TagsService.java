/*
 * Declares create, update, paged listing, total count and removal by Long ID for Tags entities;
 * the writes declare CommunityException and the two reads do not.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.Tags;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface TagsService {

	Tags createTags(Tags tags) throws CommunityException;

	Tags updateTags(Tags tags) throws CommunityException;

	List<Tags> findAllTags(String sort, String order, Integer page, Integer pageSize);

	Integer findTagsCount();

	void removeTagsByID(Long id) throws CommunityException;


}
