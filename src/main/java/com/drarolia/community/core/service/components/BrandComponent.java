/*
 * Turns a user account into the owner of an existing brand. It stores the account's info, detail
 * and data rows, then links the account and the brand to each other. Every existing brand follower
 * is then converted into a user relationship pointing at the new account, and the follow pair is
 * deleted. After the claim, BrandFollowComponent reads this brand's fans from those relationships.
 */
package com.drarolia.community.core.service.components;

import com.drarolia.community.core.bo.User;
import com.drarolia.community.core.comm.Constant;
import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.BrandDAO;
import com.drarolia.community.core.dao.BrandFollowDAO;
import com.drarolia.community.core.dao.CuserDataDAO;
import com.drarolia.community.core.dao.CuserDetailDAO;
import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.entity.Brand;
import com.drarolia.community.core.entity.BrandFollow;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.entity.UserRelationship;

import java.util.List;
import java.util.UUID;

public class BrandComponent {

    private CuserInfoDAO cuserInfoDAO;
    private CuserDetailDAO cuserDetailDAO;
    private CuserDataDAO cuserDataDAO;
    private BrandDAO brandDAO;
    private BrandFollowDAO brandFollowDAO;
    private UserRelationshipComponent userRelationshipComponent;
    private BrandFollowComponent brandFollowComponent;

    public BrandFollowComponent getBrandFollowComponent() {
        return brandFollowComponent;
    }

    public void setBrandFollowComponent(BrandFollowComponent brandFollowComponent) {
        this.brandFollowComponent = brandFollowComponent;
    }

    public CuserInfoDAO getCuserInfoDAO() {
        return cuserInfoDAO;
    }

    public void setCuserInfoDAO(CuserInfoDAO cuserInfoDAO) {
        this.cuserInfoDAO = cuserInfoDAO;
    }

    public CuserDetailDAO getCuserDetailDAO() {
        return cuserDetailDAO;
    }

    public void setCuserDetailDAO(CuserDetailDAO cuserDetailDAO) {
        this.cuserDetailDAO = cuserDetailDAO;
    }

    public CuserDataDAO getCuserDataDAO() {
        return cuserDataDAO;
    }

    public void setCuserDataDAO(CuserDataDAO cuserDataDAO) {
        this.cuserDataDAO = cuserDataDAO;
    }

    public BrandDAO getBrandDAO() {
        return brandDAO;
    }

    public void setBrandDAO(BrandDAO brandDAO) {
        this.brandDAO = brandDAO;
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

    public void setUserRelationshipComponent(UserRelationshipComponent userRelationshipComponent) {
        this.userRelationshipComponent = userRelationshipComponent;
    }

    /**
     * Returns 0 with nothing written when the brand does not exist, and 0 when insertCuserInfo
     * returns null. Otherwise it returns 1.
     */
    public Integer handleBrandClaimByUser(User user) {
        Brand brand =  brandDAO.findBrandByID(user.getCuserInfo().getBrandID());
        if(brand==null){
            return 0;
        }
        CuserInfo cuserInfo = getCuserInfoDAO().insertCuserInfo(user.getCuserInfo());
        if(cuserInfo==null){
            return 0;
        }
        // The detail and data rows take the new info row's ID, so all three rows share one key.
        // The info row must be inserted first to obtain that ID.
        user.getCuserDetail().setId(cuserInfo.getId());
        user.getCuserData().setId(cuserInfo.getId());
        getCuserDetailDAO().insertCuserDetail(user.getCuserDetail());
        getCuserDataDAO().insertCuserData(user.getCuserData());
        // Status 1 and the claim time mark the brand as claimed. A non-zero brandUserID is what
        // BrandFollowComponent checks when it routes fans to user relationships.
        cuserInfo.setBrandID(brand.getId());
        brand.setBrandUserID(cuserInfo.getId());
        brand.setStatus(1);
        brand.setClaimTime(System.currentTimeMillis());
        cuserInfoDAO.updateCuserInfo(cuserInfo);
        brandDAO.updateBrand(brand);

        // Counting first lets a single page fetch every follower of the brand, newest first.
        Integer recordCount = getBrandFollowDAO().findBrandFollowByBrandIDCount(Util.getHashNum(cuserInfo.getBrandID(), 10),cuserInfo.getBrandID());
        List<BrandFollow> brandFollowList = getBrandFollowDAO().findBrandFollowByBrandIDPage(Util.getHashNum(cuserInfo.getBrandID(), 10),cuserInfo.getBrandID(),"CreateTime","DESC",0,recordCount);
        BrandFollow newBrandFollow = null;
        // Each follower gets a single-direction attention relationship (direction 0) to the
        // claiming account. Its brand follow pair is then deleted, which also recounts the brand's
        // fans on every pass of the loop.
        for(BrandFollow brandFollow:brandFollowList){
            UserRelationship userRelationship = new UserRelationship();
            userRelationship.setId(UUID.randomUUID().toString());
            userRelationship.setUserID(brandFollow.getUserID());
            userRelationship.setAttentionUserID(cuserInfo.getId());
            userRelationship.setBrandID(cuserInfo.getBrandID());
            userRelationship.setDirection(0);
            userRelationship.setRelationshipStatus(Constant.USER_RELATIONSHIP_STATUS_ATTENTION_SINGLE);
            userRelationship.setSelfBlockSet(0);
            userRelationship.setOtherBlockSet(0);
            userRelationship.setGroupNum(0);
            userRelationship.setGroups("");
            userRelationship.setCreateTime(System.currentTimeMillis());
            userRelationship.setRemark("");
            userRelationshipComponent.createUserRelationship(userRelationship);
            getBrandFollowComponent().removeBrandFollowByBrandIDUserID(brandFollow.getBrandID(),brandFollow.getUserID());
        }
        return 1;
    }
}
