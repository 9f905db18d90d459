/*
 * Manages badge definitions and turns a numeric value into a badge level. Every write path,
 * including removal, finishes by calling BadgeComponent.updateRelationship, so the component
 * always sees a badge after the DAO change. Failures on those paths are logged and rewrapped as
 * CommunityException. Queries pass straight through to BadgeDAO. getBadgeRank reads the rank table
 * for a badge type from Constant.BADGE_TYPE and picks the level whose threshold is the largest one
 * not above the given value.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.comm.BadgeTypeRank;
import com.drarolia.community.core.comm.Constant;
import com.drarolia.community.core.dao.BadgeDAO;
import com.drarolia.community.core.entity.Badge;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.BadgeService;
import com.drarolia.community.core.service.components.BadgeComponent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BadgeServiceImp implements BadgeService {

	private static final Log logger = LogFactory.getLog(BadgeServiceImp.class);

	//DAO列表
	//徽章
	private BadgeDAO	badgeDAO;
	private BadgeComponent badgeComponent;	
	
	public BadgeDAO getBadgeDAO() {
		return badgeDAO;
	}

	public void setBadgeDAO(BadgeDAO badgeDAO) {
		this.badgeDAO = badgeDAO;
	}
		
	public BadgeComponent getBadgeComponent() {
		return badgeComponent;
	}

	public void setBadgeComponent(BadgeComponent badgeComponent) {
		this.badgeComponent = badgeComponent;
	}

	/**
	 * The badge returned by insertBadge, not the argument, goes to updateRelationship and back to
	 * the caller. An exception in the relationship update still happens after the insert.
	 */
	public Badge createBadge(Badge badge) throws CommunityException {
		try {
			//获得最新徽章，然后更新相关联的徽章
			Badge currBadge = this.badgeDAO.insertBadge(badge);
			badgeComponent.updateRelationship(currBadge);
			return currBadge;
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	public Badge updateBadge(Badge badge) throws CommunityException {
		try {
			//获得最新徽章，然后更新相关联的徽章
			Badge currBadge = this.badgeDAO.updateBadge(badge);
			badgeComponent.updateRelationship(currBadge);
			return currBadge;
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	public Integer updateRelationship(Badge badge) throws CommunityException {
		try {
			return badgeComponent.updateRelationship(badge);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	/**
	 * The badge is loaded before deletion because updateRelationship needs its data once the row
	 * is gone. If no badge has this id, the lookup result goes to updateRelationship as it came
	 * back.
	 */
	public void removeBadgeByID(Long id) throws CommunityException {
		try {
			Badge currBadge = this.badgeDAO.findBadgeByID(id);
			this.badgeDAO.deleteBadgeByID(id);
			
			//更新徽章相关联标志
			badgeComponent.updateRelationship(currBadge);	
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	public Badge findBadgeByID(Long id) {
		return this.badgeDAO.findBadgeByID(id);
	}

	public List<Badge> findBadgeByBrandID(Long brandID, String sortBy,
			String sortOrder, Integer pageNum, Integer pageSize) {
		return this.badgeDAO.findBadgeByBrandID(brandID, sortBy, sortOrder, pageNum, pageSize);
	}

	public Integer findBadgeByBrandIDCount(Long brandID) {
		return this.badgeDAO.findBadgeByBrandIDCount(brandID);
	}
	
	
	//根据类型ID/品牌ID,分页查询徽章等级列表
	public List<Badge>  findBadgeByBadgeTypeBrandIDPage(Integer badgeType, Long brandID, 
			String sortBy,String sortOrder, Integer pageNum, Integer pageSize){
		return this.badgeDAO.findBadgeByBadgeTypeBrandIDPage(badgeType, brandID, sortBy, sortOrder, pageNum, pageSize);
		 
	}
	//根据类型ID/品牌ID,查询徽章等级总数
	public Integer  findBadgeByBadgeTypeBrandIDCount(Integer badgeType, Long brandID){
		return this.badgeDAO.findBadgeByBadgeTypeBrandIDCount(badgeType, brandID);
		 
	}
	
	//根据类型ID/品牌ID,查询徽章等级信息
	public Badge  findBadgeByBadgeTypeBrandID(Integer badgeType, Long brandID){
		return this.getBadgeDAO().findBadgeByBadgeTypeBrandID(badgeType, brandID);
	}
	
	//根据徽章类型计算徽章等级(最大等级为1时直接返回1)
	public  Integer getBadgeRank(Integer badgeType ,Integer ranks){
		
		//根据徽章类型，获得徽章bean
		BadgeTypeRank  bean = Constant.BADGE_TYPE.get(badgeType);
		// An unknown badge type gives null rather than a level.
		if(bean != null){
			
			// Without a rank table, the input value itself is returned as the level.
			if(bean.getRank() == null){
				return ranks;
			}else if(bean.getMax() != null && bean.getMax() == 1){
				return 1;
			}else{
				
				Map<Integer , Integer> badgeMap =  new HashMap<Integer, Integer>();
				
				// Keeps the entry with the largest threshold that is still not above ranks.
				// Example: rank {1:0, 2:10, 3:50} with ranks 30 picks 1, then 2, and skips 3,
				// returning 2. When two entries share a threshold, the one met later in iteration
				// wins.
				Iterator it =   bean.getRank().entrySet().iterator();
				
				Integer currMap = 0;
				Integer currKey = 0;
				
				//原理：取不大于当前值的最大区间下限
				while (it.hasNext()){
					 Map.Entry entry =(Map.Entry) it.next();
					 Integer val = (Integer)entry.getValue();
					
					if(val >=  currMap && val <= ranks ){
						  currKey  = (Integer)entry.getKey();
						  currMap =  val;
					}
				}
				
				// Stays 0 when every threshold exceeds ranks or is negative, because currMap
				// starts at 0.
				return currKey;
			}
			 
		}else {
			return null;
		}
	 
	}
	
	
}
