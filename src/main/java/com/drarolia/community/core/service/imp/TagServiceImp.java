/*
 * Manages tags through TagDAO. Create, update, count adjustment and delete are wrapped so that any
 * failure is logged and rethrown as CommunityException, while lookups pass straight through.
 * findTagByMostUseNumRandom takes the top entries by TotalNum and then picks a random sample from
 * them without repeats.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.TagDAO;
import com.drarolia.community.core.entity.Tag;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.TagService;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 标签
 * 
 */
public class TagServiceImp implements TagService {
	private static final Log logger = LogFactory.getLog(TagServiceImp.class);
	
	/**
	 * Injected through the setter; every service method here depends on it.
	 */
	private TagDAO tagDAO;
	
	public TagDAO getTagDAO() {
		return tagDAO;
	}
	public void setTagDAO(TagDAO tagDAO) {
		this.tagDAO = tagDAO;
	}
	
	@Override
	public Tag createTag(Tag tag) throws CommunityException {
		try {
			return this.getTagDAO().insertTag(tag);
		} catch(Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
	}
	@Override
	public Tag updateTag(Tag tag) throws CommunityException {
		try {
			return this.getTagDAO().updateTag(tag);
		} catch(Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}
	@Override
	public void updateTagTotalNumAdd(Long tagID, Integer addNum) throws CommunityException {
		try {
			this.getTagDAO().updateTagTotalNumAdd(tagID, addNum);
		} catch(Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}
	@Override
	public void removeTagByID(Long id) throws CommunityException {
		try {
			this.getTagDAO().deleteTagByID(id);
		} catch(Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}
	@Override
	public Tag findTagByID(Long id) {
		return this.getTagDAO().findTagByID(id);
	}

	@Override
	public List<Tag> findAll(String sortField, String sortOrder, Integer start,
			Integer size) {
		return this.getTagDAO().findAll(sortField, sortOrder, start, size);
	}
	@Override
	public Integer findAllCount() {
		return this.getTagDAO().findAllCount();
	}
	
	@Override
	public Tag findTagByTagName(String tagName) {
		return this.getTagDAO().findTagByTagName(tagName);
	}
	@Override
	public List<Tag> findTagByMostUseNumRandom(Integer poolSize, Integer randomCount) {
		// The pool is the first poolSize tags by TotalNum, descending. For example, poolSize 10
		// and randomCount 3 return 3 distinct tags drawn from the 10 most used, in random order.
		List<Tag> tagList = this.getTagDAO().findAll("TotalNum", "DESC", 0, poolSize);
		List<Tag> newTagList = new ArrayList<Tag>();
		
		Random random = new Random();
		Integer randomIndex;
		Tag tag;
		// If randomCount exceeds the number of tags returned, the loop stops once the list
		// is empty and returns the tags available.
		for(int i = 0; i < randomCount && !tagList.isEmpty(); i++) {
			// The index is drawn within the current list size, which shrinks by one each pass, so
			// it always lands on a remaining tag.
			randomIndex = random.nextInt(tagList.size());
			tag = tagList.get(randomIndex);
			newTagList.add(tag);
			// Removing the picked tag stops it being drawn twice; this changes the list the DAO
			// returned, so that list must allow removal.
			tagList.remove(tag);
		}
		
		return newTagList;
	}
	
	public static void main(String[] args) {
		Random random = new Random();
		Integer index;
		for(int i = 0; i < 100; i++) {
			index = random.nextInt(5);
			System.out.print(index);
		}
	}
	
	
}
