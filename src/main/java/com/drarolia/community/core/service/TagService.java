/*
 * Declares create, update, remove and find-by-ID for Tag entities keyed by Long. It also offers
 * lookup by name, paged listing with findAllCount, an incremental total update, and
 * findTagByMostUseNumRandom.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.Tag;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface TagService {

	Tag createTag(Tag tag) throws CommunityException;

	Tag updateTag(Tag tag) throws CommunityException;

	void removeTagByID(Long id) throws CommunityException;

	Tag findTagByID(Long id);

	List<Tag> findAll(String sort, String order, Integer page, Integer pageSize);

	Integer findAllCount();

	Tag findTagByTagName(String name);

	/**
	 * Takes a delta rather than a new total. Integer allows a negative delta, for example -1 to
	 * lower the total by one.
	 */
	void updateTagTotalNumAdd(Long id, Integer delta) throws CommunityException;


	/**
	 * Pages with a start offset and pageSize instead of the page number that findAll uses.
	 */
	List<Tag> findTagByMostUseNumRandom(Integer start, Integer pageSize);

}
