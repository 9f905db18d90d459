/*
 * Manages advertisements together with their tags. Creating or updating an ad goes through
 * AdvertiseDAO first. TagsDAO then stores one tag row per comma-separated name in the saved ad's
 * tagsName, keyed on the ad's aid. Listing, counts, priority and max-aid lookups, status and
 * click-count updates are forwarded to AdvertiseDAO alone. The write methods log any exception and
 * rethrow it as CommunityException; the reads do not. Both DAOs must be injected before use.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.AdvertiseDAO;
import com.drarolia.community.core.dao.TagsDAO;
import com.drarolia.community.core.entity.Advertise;
import com.drarolia.community.core.entity.Tags;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.AdvertiseService;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 百科广告 Service 服务实现。
 */
public class AdvertiseServiceImp implements AdvertiseService{

	private static final Log logger = LogFactory.getLog(AdvertiseServiceImp.class);
	
	// 百科广告 Dao
	private AdvertiseDAO advertiseDAO;
	
	//百科标签 Dao
	private TagsDAO tagsDAO;
	
	public AdvertiseDAO getAdvertiseDAO() {
		return advertiseDAO;
	}
	public void setAdvertiseDAO(AdvertiseDAO advertiseDAO) {
		this.advertiseDAO = advertiseDAO;
	}
	
	public TagsDAO getTagsDAO() {
		return tagsDAO;
	}
	public void setTagsDAO(TagsDAO tagsDAO) {
		this.tagsDAO = tagsDAO;
	}
	@Override
	public Advertise createAdvertise(Advertise advertise) throws CommunityException {
		try {
			// Tags are keyed on the aid of the ad the DAO returns, so the tag rows link to
			// whatever aid the insert produced.
			Advertise a=this.getAdvertiseDAO().createAdvertise(advertise);
			Tags tags=new Tags();
			String str=a.getTagsName();
			System.out.println(str);
			System.out.println(a.getAid());
			// The string "a,b" gives two tag rows, and "a,b," also gives two because split drops
			// trailing empty strings. An empty tagsName still gives one row with an empty name. A
			// null tagsName throws, and the exception is wrapped after the ad is already inserted.
			String strs[]=str.split(",");
			for(int i=0;i<strs.length;i++)
			{
				// One Tags instance is refilled before each createTags call, so each call sees the
				// current name with the same aid.
				tags.setAid(a.getAid());
				tags.setTagName(strs[i]);
				this.getTagsDAO().createTags(tags);
			}
			return a;
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public Advertise updateAdvertise(Advertise advertise)throws CommunityException {
		try {
			Advertise a=this.getAdvertiseDAO().updateAdvertise(advertise);
			Long aid=a.getAid();
			// The tags under this aid are removed before re-inserting, so the update replaces the
			// tag list instead of appending to it.
			this.getTagsDAO().removeTagsByID(aid);
			Tags tags=new Tags();
			String str=a.getTagsName();
			// The split follows the same rules as in createAdvertise, applied to the tagsName of
			// the ad the update returns.
			String strs[]=str.split(",");
			for(int i=0;i<strs.length;i++)
			{
				tags.setAid(a.getAid());
				tags.setTagName(strs[i]);
				this.getTagsDAO().createTags(tags);
			}
			return a;
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public List<Advertise> findAllAdvertise(String orderBy,String orderBy2,Integer offset,Integer pageSize) {
		// Both ordering arguments and the paging values are passed through unchanged for the DAO
		// to apply.
		return this.getAdvertiseDAO().findAllAdvertise(orderBy,orderBy2,offset,pageSize);
	}

	@Override
	public Integer findAdvertiseCount() {
		return this.getAdvertiseDAO().findAdvertiseCount();
	}
	
	@Override
	public void removeAdvertiseByAID(Long aid) throws CommunityException {
		try {
			this.getAdvertiseDAO().removeAdvertiseByAID(aid);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
		
	}
	@Override
	public Advertise findAdvertiseByAID(Long aid){
		return this.getAdvertiseDAO().findAdvertiseByAID(aid);
	}
	
	@Override
	public Integer findClickCount(){
		return this.getAdvertiseDAO().findClickCount();
	}
	@Override
	public Advertise findPri(Integer priority){
		return this.getAdvertiseDAO().findPri(priority);
	}
	@Override
	public Integer findMaxAid(){
		return this.getAdvertiseDAO().findMaxAid();
	}
	@Override
	public Advertise updateStatus(Advertise advertise)throws CommunityException{
		try {
			// Status and click-count updates go only through AdvertiseDAO and leave tags
			// untouched.
			return this.getAdvertiseDAO().updateStatus(advertise);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
		
	}
	
	@Override
	public List<Advertise> findShow(Integer offset,Integer pageSize){
		return this.getAdvertiseDAO().findShow( offset, pageSize);
	}
	@Override
	public Advertise updateClickCount(Advertise advertise)throws CommunityException
	{
		try {
			return this.getAdvertiseDAO().updateClickCount(advertise);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
		
	}
}
