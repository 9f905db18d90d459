/*
 * Stores the shops at which a member promotion applies. Before most writes it asks
 * MemberPromotionComponent to update the index status of the promotion and of the touched shop,
 * and then writes through MemberPromotionLocationDAO. Single-record writes wrap failures in
 * CommunityException. The batch insert and the finders let exceptions through unwrapped.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.MemberPromotionLocationDAO;
import com.drarolia.community.core.entity.MemberPromotionLocation;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.MemberPromotionLocationService;
import com.drarolia.community.core.service.components.MemberPromotionComponent;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MemberPromotionLocationServiceImp implements
		MemberPromotionLocationService {
	private static final Log logger = LogFactory.getLog(MemberPromotionLocationServiceImp.class);
	private MemberPromotionLocationDAO memberPromotionLocationDAO;
	/**
	 * Read directly as a field rather than through its getter, so it must be injected before any
	 * write method runs.
	 */
	private MemberPromotionComponent memberPromotionComponent;

	public MemberPromotionComponent getMemberPromotionComponent() {
		return memberPromotionComponent;
	}

	public void setMemberPromotionComponent(
			MemberPromotionComponent memberPromotionComponent) {
		this.memberPromotionComponent = memberPromotionComponent;
	}

	public MemberPromotionLocationDAO getMemberPromotionLocationDAO() {
		return memberPromotionLocationDAO;
	}

	public void setMemberPromotionLocationDAO(
			MemberPromotionLocationDAO memberPromotionLocationDAO) {
		this.memberPromotionLocationDAO = memberPromotionLocationDAO;
	}

	@Override
	public MemberPromotionLocation createMemberPromotionLocation(
			MemberPromotionLocation memberPromotionLocation)
			throws CommunityException {
		try{
			// The promotion's status is updated first, then the shop's, and only then is the row
			// inserted; a failure in either status call stops the insert.
			memberPromotionComponent.updateMemberPromotionIndexStatus(memberPromotionLocation.getMemberPromotionID());
			memberPromotionComponent.updateBrandLocationIndexStatus(memberPromotionLocation.getShopID());
			return getMemberPromotionLocationDAO()
					.createMemberPromotionLocation(memberPromotionLocation);
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
	}

    public void createMemberPromotionLocationBatch(List<MemberPromotionLocation> locations){
    	// Only the first element's promotion ID is marked, so the batch is expected to belong to a
    	// single promotion. Each element's shop is then marked in turn, including repeats.
    	if(locations!=null&&locations.size()>0){
    		memberPromotionComponent.updateMemberPromotionIndexStatus(locations.get(0).getMemberPromotionID());
    		for(MemberPromotionLocation location:locations){
    			memberPromotionComponent.updateBrandLocationIndexStatus(location.getShopID());
    		}
    	}
    	// Runs even for a null or empty list, leaving that case to the DAO. With no try block
    	// here, failures reach the caller unwrapped.
    	getMemberPromotionLocationDAO().insertMemberPromotionLocationBatch(locations);
    }
	
	
	public MemberPromotionLocation updateMemberPromotionLocation(
			MemberPromotionLocation memberPromotionLocation)
			throws CommunityException {
		try{
			// Uses the same order as create: both status updates come first, then the DAO write.
			memberPromotionComponent.updateMemberPromotionIndexStatus(memberPromotionLocation.getMemberPromotionID());
			memberPromotionComponent.updateBrandLocationIndexStatus(memberPromotionLocation.getShopID());
			return getMemberPromotionLocationDAO()
					.updateMemberPromotionLocation(memberPromotionLocation);
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public void removeMemberPromotionLocationByID(Long ID,Long promotionID)
			throws CommunityException {
		try{
			// Removal knows only the promotion ID, so the combined call updates the promotion and
			// its brand locations rather than one shop.
			memberPromotionComponent.updateMemberPromotionAndBrandLocationIndexStatus(promotionID);
			getMemberPromotionLocationDAO().removeMemberPromotionLocationByID(ID,promotionID);
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public MemberPromotionLocation findMemberPromotionLocationByID(Long ID) {
		return getMemberPromotionLocationDAO().selectMemberPromotionLocationByID(ID);
	}
	
	public List<MemberPromotionLocation> findMemberPromotionLocationByPromotionID(Long promotionID){
		return getMemberPromotionLocationDAO().findMemberPromotionLocationByPromotionID(promotionID);
	}

	@Override
	public List<MemberPromotionLocation> findMemberPromotionLocationByMarketCondition(
			Long promotionID, String marketCode, String marketArea) {
		// The market code and area narrow the promotion's locations; no status is touched on
		// reads.
		return getMemberPromotionLocationDAO().findMemberPromotionLocationByMarketCondition(promotionID,marketCode,marketArea);
	}

	@Override
	public void removeMemberPromotionLocationByMarketCondition(Long promotionID,
			String marketCode, String marketArea)throws CommunityException {
		try{
			// Unlike the other removals, this one changes no index status before deleting.
			getMemberPromotionLocationDAO().removeMemberPromotionLocationByMarketCondition(promotionID,marketCode,marketArea);
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
	}
	
	public void removeMemberPromotionLocationByPromotionID(Long promotionID)throws CommunityException{
		try{
			// The status update runs before the bulk delete, so if it fails no location is
			// removed.
			memberPromotionComponent.updateMemberPromotionAndBrandLocationIndexStatus(promotionID);
			getMemberPromotionLocationDAO().removeMemberPromotionLocationByPromotionID(promotionID);
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	public List<MemberPromotionLocation> findMemberPromotionLocationListByPromotionIDs(Long[] promotionIDs){
		// The whole array goes to the DAO in a single call.
		return getMemberPromotionLocationDAO().findMemberPromotionLocationListByPromotionIDs(promotionIDs);
	}
	

}
