/*
 * Manages brand records: create, update, delete, status changes and lookups, mostly as direct
 * calls to the brand DAO. Each write method logs any exception and rethrows it wrapped in
 * CommunityException, while the finders pass DAO results and errors straight through. The claim
 * flows link a user and a brand. They then move each follower of the brand out of the brand-follow
 * table, which is sharded by Util.getHashNum(brandID, 10), and into a one-way user relationship
 * toward the brand user. Every DAO and component field is filled through its setter, and each must
 * be set before a method that uses it is called.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.bo.User;
import com.drarolia.community.core.comm.Constant;
import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.BrandDAO;
import com.drarolia.community.core.dao.BrandFollowDAO;
import com.drarolia.community.core.dao.BrandLocationDAO;
import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.entity.Brand;
import com.drarolia.community.core.entity.BrandFollow;
import com.drarolia.community.core.entity.BrandLocation;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.entity.UserRelationship;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.BrandService;
import com.drarolia.community.core.service.components.BrandComponent;
import com.drarolia.community.core.service.components.BrandFollowComponent;
import com.drarolia.community.core.service.components.MemberPromotionComponent;
import com.drarolia.community.core.service.components.UserRelationshipComponent;
import com.drarolia.community.core.vo.BrandUserVo;
import com.drarolia.community.core.vo.NewBrand;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BrandServiceImp implements BrandService {
	private static final Log logger = LogFactory.getLog(BrandServiceImp.class);

	private BrandDAO brandDAO;
	private BrandFollowDAO brandFollowDAO;
	private CuserInfoDAO cuserInfoDAO;
	private UserRelationshipComponent userRelationshipComponent;
	private BrandFollowComponent brandFollowComponent;
	private BrandComponent brandComponent;	
	private BrandLocationDAO brandLocationDAO;
	private MemberPromotionComponent memberPromotionComponent;

	public MemberPromotionComponent getMemberPromotionComponent() {
		return memberPromotionComponent;
	}

	public void setMemberPromotionComponent(
			MemberPromotionComponent memberPromotionComponent) {
		this.memberPromotionComponent = memberPromotionComponent;
	}

	public BrandLocationDAO getBrandLocationDAO() {
		return brandLocationDAO;
	}

	public void setBrandLocationDAO(BrandLocationDAO brandLocationDAO) {
		this.brandLocationDAO = brandLocationDAO;
	}

	public BrandComponent getBrandComponent() {
		return brandComponent;
	}

	public void setBrandComponent(BrandComponent brandComponent) {
		this.brandComponent = brandComponent;
	}

	public BrandDAO getBrandDAO() {
		return brandDAO;
	}

	public void setBrandDAO(BrandDAO brandDAO) {
		this.brandDAO = brandDAO;
	}

	public CuserInfoDAO getCuserInfoDAO() {
		return cuserInfoDAO;
	}

	public void setCuserInfoDAO(CuserInfoDAO cuserInfoDAO) {
		this.cuserInfoDAO = cuserInfoDAO;
	}

	public BrandFollowDAO getBrandFollowDAO() {
		return brandFollowDAO;
	}

	public void setBrandFollowDAO(BrandFollowDAO brandFollowDAO) {
		this.brandFollowDAO = brandFollowDAO;
	}

	public UserRelationshipComponent getUserRelationshipComponent() {
		return userRelationshipComponent;
	}

	public void setUserRelationshipComponent(
			UserRelationshipComponent userRelationshipComponent) {
		this.userRelationshipComponent = userRelationshipComponent;
	}
	
	public BrandFollowComponent getBrandFollowComponent() {
		return brandFollowComponent;
	}

	public void setBrandFollowComponent(BrandFollowComponent brandFollowComponent) {
		this.brandFollowComponent = brandFollowComponent;
	}

	@Override
	public Brand createBrand(Brand brand) throws CommunityException {
		try {
			Brand _brand=this.brandDAO.insertBrand(brand);
			
			return _brand;
		} catch (Exception e) {
			// Logging and then wrapping means callers only ever see CommunityException from this
			// method, with the original exception as its cause.
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public Brand updateBrand(Brand brand) throws CommunityException {
		try {
			// The index status of each location is refreshed before the brand row is written, so
			// those refreshes have already been issued if updateBrand then throws. A brand with no
			// locations skips straight to the update.
			List<BrandLocation> locations=this.brandLocationDAO.findBrandLocationByBrandID(brand.getId());
			// 更新品牌下各商圈的索引状态
			if(locations!=null && locations.size()>0){
				for(BrandLocation l:locations){
					this.memberPromotionComponent.updateBrandLocationIndexStatus(l);
				}
			}
			
			return this.brandDAO.updateBrand(brand);
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public Integer updateBrandStatusByIds(String ids, Integer status, Long operatorUserID, Long operatorUserType)
			throws CommunityException {
		try {
			// Tokens that are not numeric are skipped silently, so "12,abc,7" updates brands 12
			// and 7. The list stays null until the first numeric token is found, so input such as
			// "abc" returns 0 without calling the DAO.
			String[] _ids = Util.splitByComma(ids);
			List<Long> brandIDs = null;

			for (String _id : _ids) {
				if (Util.isNumeric(_id)) {
					if (brandIDs == null) {
						brandIDs = new ArrayList<Long>();
					}
					brandIDs.add(Long.parseLong(_id));
				}
			}
			if (brandIDs == null) {
				return 0;
			}
			this.brandDAO.updateBrandStatusByIds(brandIDs, status, operatorUserID, operatorUserType);
			// The result is 1 whenever at least one id was parsed, whatever number of rows the DAO
			// actually changed.
			return 1;
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public Integer handleBrandClaim(Long brandUserID, Long brandID) throws CommunityException {
		try {
			CuserInfo userInfo = this.cuserInfoDAO.findCuserInfoByID(brandUserID);
			Brand brand = this.brandDAO.findBrandByID(brandID);
			// A missing user or brand returns 0 before anything is written.
			if ((userInfo == null) || (brand == null)) {
				return 0;
			}
			// The link is set on both sides, and status 1 is set on the brand, before either row
			// is saved. The user row is saved first and the brand row second.
			userInfo.setBrandID(brand.getId());
			brand.setBrandUserID(userInfo.getId());
			brand.setStatus(1);
			this.cuserInfoDAO.updateCuserInfo(userInfo);
			this.brandDAO.updateBrand(brand);
			// Follower rows live in a shard chosen by Util.getHashNum(brandID, 10). The count is
			// read first so that a single page from offset 0, sized to that count and ordered by
			// CreateTime descending, returns all followers at once.
			Integer folowCount = getBrandFollowDAO().findBrandFollowByBrandIDCount(Util.getHashNum(brandID, 10),
					brandID);
			List<BrandFollow> follows = getBrandFollowDAO().findBrandFollowByBrandIDPage(
					Util.getHashNum(brandID, 10), brandID, "CreateTime", "DESC", 0, folowCount);

			// Each follower becomes a relationship in which the follower attends the brand user:
			// direction 0, single-attention status, no blocks, no groups and an empty remark. The
			// brand-follow row is then removed, so the follower moves from one table to the other.
			for (BrandFollow follow : follows) {
				UserRelationship userRelationship = new UserRelationship();
				userRelationship.setId(UUID.randomUUID().toString());
				userRelationship.setUserID(follow.getUserID());
				userRelationship.setAttentionUserID(brandUserID);
				userRelationship.setBrandID(brandID);

				userRelationship.setDirection(0);
				userRelationship.setRelationshipStatus(Constant.USER_RELATIONSHIP_STATUS_ATTENTION_SINGLE);
				userRelationship.setSelfBlockSet(0);
				userRelationship.setOtherBlockSet(0);
				userRelationship.setGroupNum(0);
				userRelationship.setGroups("");
				userRelationship.setCreateTime(Util.generateUTCTime());
				userRelationship.setRemark("");
				getUserRelationshipComponent().createUserRelationship(userRelationship);
				getBrandFollowComponent().removeBrandFollowByBrandIDUserID(follow.getBrandID(), follow.getUserID());
			}

			return 1;
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}
	
	// 只把关注该品牌的用户设置成和他的用户关系
	public Integer handleBrandUserRelationship(Long brandUserID, Long brandID) throws CommunityException {
		// Runs the same follower migration as handleBrandClaim, using the same shard, paging and
		// relationship fields. It leaves the user and brand rows unchanged and needs both to
		// exist, returning 0 otherwise.
		try {
			CuserInfo userInfo = this.cuserInfoDAO.findCuserInfoByID(brandUserID);
			Brand brand = this.brandDAO.findBrandByID(brandID);
			if ((userInfo == null) || (brand == null)) {
				return 0;
			}
			
			Integer folowCount = getBrandFollowDAO().findBrandFollowByBrandIDCount(Util.getHashNum(brandID, 10),
					brandID);
			List<BrandFollow> follows = getBrandFollowDAO().findBrandFollowByBrandIDPage(
					Util.getHashNum(brandID, 10), brandID, "CreateTime", "DESC", 0, folowCount);

			for (BrandFollow follow : follows) {
				UserRelationship userRelationship = new UserRelationship();
				userRelationship.setId(UUID.randomUUID().toString());
				userRelationship.setUserID(follow.getUserID());
				userRelationship.setAttentionUserID(brandUserID);
				userRelationship.setBrandID(brandID);

				userRelationship.setDirection(0);
				userRelationship.setRelationshipStatus(Constant.USER_RELATIONSHIP_STATUS_ATTENTION_SINGLE);
				userRelationship.setSelfBlockSet(0);
				userRelationship.setOtherBlockSet(0);
				userRelationship.setGroupNum(0);
				userRelationship.setGroups("");
				userRelationship.setCreateTime(Util.generateUTCTime());
				userRelationship.setRemark("");
				getUserRelationshipComponent().createUserRelationship(userRelationship);
				getBrandFollowComponent().removeBrandFollowByBrandIDUserID(follow.getBrandID(), follow.getUserID());
			}

			return 1;
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public void removeBrandByID(Long brandID) throws CommunityException {
		try {
			this.brandDAO.deleteBrandByID(brandID);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	/**
	 * The finders from here on call BrandDAO directly, with no logging or wrapping, so any runtime
	 * error from the DAO reaches the caller as thrown.
	 */
	@Override
	public Brand findBrandByID(Long brandID) {
		return this.brandDAO.findBrandByID(brandID);
	}

	@Override
	public Brand findBrandByName(String brandName) {
		return this.brandDAO.findBrandByName(brandName);
	}

	@Override
	public List<Brand> findBrandByStatusPage(Integer status, String orderKey, String orderWay, Integer offset,
			Integer max) {
		return this.brandDAO.findBrandByStatusPage(status, orderKey, orderWay, offset, max);
	}
	
	@Override
	public Integer findBrandByStatusCount(Integer status) {
		return this.brandDAO.findBrandByStatusCount(status);
	}
	
	/**
	 * Returns the DAO's untyped List<Object> unchanged, paged by offset and max over the given
	 * ids.
	 */
	@Override
	public List<Object> findBrandsByIDsRandPage(List<Long> brandIDs,
			Integer offset, Integer max) {
		return this.brandDAO.findBrandsByIDsRandPage(brandIDs, offset, max);
	}
	
	@Override
	public Integer findBrandByIDsRandCount(List<Long> brandIDs) {
		return this.brandDAO.findBrandByIDsRandCount(brandIDs);
	}

	@Override
	public List<Brand> findBrandByNamePage(String brandName, String orderKey, String orderWay, Integer offset,
			Integer max) {
		return this.brandDAO.findBrandByNamePage(brandName, orderKey, orderWay, offset, max);
	}

	@Override
	public Integer findBrandByNameCount(String brandName) {
		return this.brandDAO.findBrandByNameCount(brandName);
	}
	
	@Override
	public List<BrandUserVo> findBrandVoByNameStatusPage(String brandName, Integer status, String orderKey, String orderWay, Integer offset,
			Integer max) {
		return brandDAO.findBrandVoByNameStatusPage(brandName, status, orderKey, orderWay, offset, max);
	}
	
	@Override
	public Integer findBrandByNameStatusCount(String brandName, Integer status) {
		return this.brandDAO.findBrandByNameStatusCount(brandName,status);
	}
	
	@Override
	public List<Brand> findBrandByIndustryPage(Integer industryID, String orderKey, String orderWay, Integer offset,
			Integer max) {
		return this.brandDAO.findBrandByIndustryPage(industryID, orderKey, orderWay, offset, max);
	}

	@Override
	public Integer findBrandByIndustryCount(Integer industryID) {
		return this.brandDAO.findBrandByIndustryCount(industryID);
	}
	
	

	@Override
	public Integer handleBrandClaimByUser(User brandUser)
			throws CommunityException {
		try {
			// Claiming from the user side is handled entirely by BrandComponent; this method only
			// wraps its failures.
			return brandComponent.handleBrandClaimByUser(brandUser);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public List<Brand> findBrandsByIDs(List<Long> brandIds) {
		return getBrandDAO().findBrandsByIDs(brandIds);
	}

	@Override
	public List findNewBrand(NewBrand newBrand) {
		// Builds a raw list of two-element lists, each holding the Brand and then the CuserInfo
		// found by that brand's brandUserID. One user lookup is made per brand.
		List brandList = new ArrayList();
		List<Brand> sourceBrandList = getBrandDAO().findNewBrand(newBrand);
		
		for (Brand b : sourceBrandList) {
			List l = new ArrayList();
			CuserInfo newCuserInfo = getCuserInfoDAO().findCuserInfoByID(b.getBrandUserID());
			l.add(b);
			l.add(newCuserInfo);
			brandList.add(l);
		}
		return brandList;
	}

	@Override
	public List<Brand> findBrandsByBrandUserIds(Long[] brandIds) {
		return getBrandDAO().findBrandsByBrandUserIds(brandIds);
	}
}
