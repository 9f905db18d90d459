/*
 * Thin service over TagsDAO for creating, updating, listing, counting and removing Tags records.
 * Writes catch any exception, log it and rethrow it as CommunityException with the original as its
 * cause. The list and count reads return the DAO result directly. The DAO must be injected through
 * the setter before use.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.TagsDAO;
import com.drarolia.community.core.entity.Tags;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.TagsService;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TagsServiceImp implements TagsService {
	private static final Log logger = LogFactory.getLog(TagsServiceImp.class);
	
	private TagsDAO tagsDAO;
	
	public TagsDAO getTagsDAO() {
		return tagsDAO;
	}
	public void setTagsDAO(TagsDAO tagsDAO) {
		this.tagsDAO = tagsDAO;
	}

	@Override
	public Tags createTags(Tags tags) throws CommunityException {
		try {
			return this.getTagsDAO().createTags(tags);
		} catch(Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public Tags updateTags(Tags tags) throws CommunityException {
		try {
			return this.getTagsDAO().updateTags(tags);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public List<Tags> findAllTags(String sortFiledName, String sort, Integer start, Integer size) {
		// Sort field, order and paging arguments pass through unchanged, so the DAO decides which
		// values it accepts.
		return this.getTagsDAO().findAllTags(sortFiledName, sort, start, size);
	}

	@Override
	public Integer findTagsCount() {
		return this.getTagsDAO().findTagsCount();
	}
	@Override
	public void removeTagsByID(Long id) throws CommunityException {
		try {
			this.getTagsDAO().removeTagsByID(id);
		} catch(Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	
}
