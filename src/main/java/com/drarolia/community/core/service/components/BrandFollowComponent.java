/*
 * Manages users following brands, branching on whether the brand is claimed by a user account,
 * that is, whether brandUserID is non-null and non-zero. For an unclaimed brand, a follow is a
 * mirrored pair of rows: direction 1 in the user's hash partition and direction 0 in the brand's.
 * The brand's fansCount is recomputed from the brand-side rows after each insert or delete. For a
 * claimed brand, following creates a user relationship to the brand's account instead, and fan
 * listings and counts read relationships whose attention user is that account.
 */
package com.drarolia.community.core.service.components;

import com.drarolia.community.core.bo.User;
import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.BrandDAO;
import com.drarolia.community.core.dao.BrandFollowDAO;
import com.drarolia.community.core.dao.UserDAO;
import com.drarolia.community.core.dao.UserRelationshipDAO;
import com.drarolia.community.core.entity.Brand;
import com.drarolia.community.core.entity.BrandFollow;
import com.drarolia.community.core.entity.UserRelationship;
import com.drarolia.community.core.vo.UserObjStatusObj;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BrandFollowComponent {

    private BrandFollowDAO brandFollowDAO;

    private BrandDAO brandDAO;

    private UserRelationshipDAO userRelationshipDAO;

    /**
     * Creates the user relationship that replaces a follow when the brand is claimed.
     */
    private UserRelationshipComponent userRelationshipComponent;

    private UserDAO userDAO;

    /**
     * Supplies the status objects attached to fan pages.
     */
    private StatusComponent statusComponent;

    public BrandFollowDAO getBrandFollowDAO() {
        return brandFollowDAO;
    }

    public void setBrandFollowDAO(BrandFollowDAO brandFollowDAO) {
        this.brandFollowDAO = brandFollowDAO;
    }

    public BrandDAO getBrandDAO() {
        return brandDAO;
    }

    public UserRelationshipDAO getUserRelationshipDAO() {
        return userRelationshipDAO;
    }

    public void setUserRelationshipDAO(UserRelationshipDAO userRelationshipDAO) {
        this.userRelationshipDAO = userRelationshipDAO;
    }

    public void setBrandDAO(BrandDAO brandDAO) {
        this.brandDAO = brandDAO;
    }

    public UserRelationshipComponent getUserRelationshipComponent() {
        return userRelationshipComponent;
    }

    public void setUserRelationshipComponent(UserRelationshipComponent userRelationshipComponent) {
        this.userRelationshipComponent = userRelationshipComponent;
    }

    public UserDAO getUserDAO() {
        return userDAO;
    }

    public void setUserDAO(UserDAO userDAO) {
        this.userDAO = userDAO;
    }

    public StatusComponent getStatusComponent() {
        return statusComponent;
    }

    public void setStatusComponent(StatusComponent statusComponent) {
        this.statusComponent = statusComponent;
    }

    /**
     * Has three outcomes. If a user-side row already exists, the argument is returned unchanged.
     * If the brand is claimed, a user relationship is created instead and null is returned.
     * Otherwise both rows are written and fansCount is refreshed. The returned object carries the
     * second, brand-side row's ID and direction 0.
     */
    public BrandFollow createBrandFollow(BrandFollow brandFollow) {
        if(isExistBrandFollow(brandFollow.getUserID(),brandFollow.getBrandID())==1){
            return brandFollow;
        }else {
            if(isNeedHandleCuserRelationshipFollow(brandFollow.getUserID(),brandFollow.getBrandID()) == 1){
                return null;
            }else{
                // The direction 1 row goes in the user's partition and the direction 0 row in the
                // brand's, each with its own random ID.
                brandFollow.setId(UUID.randomUUID().toString());
                brandFollow.setTableHashID(Util.getHashNum(brandFollow.getUserID(), 10));
                brandFollow.setDirection(1);
                brandFollowDAO.insertBrandFollow(brandFollow);

                brandFollow.setId(UUID.randomUUID().toString());
                brandFollow.setTableHashID(Util.getHashNum(brandFollow.getBrandID(), 10));
                brandFollow.setDirection(0);
                brandFollowDAO.insertBrandFollow(brandFollow);
                updateBrandFansCount(brandFollow.getBrandID());
                return brandFollow;
            }
        }
    }

    /**
     * Deletes the brand-side row from the brand partition and the user-side row from the user
     * partition, then recounts. The recount runs even when no pair existed.
     */
    public void removeBrandFollowByBrandIDUserID(Long brandID, Long userID) {
        brandFollowDAO.deleteBrandFollowByBrandIDUserIDDirection(Util.getHashNum(brandID, 10),brandID,userID,0);
        brandFollowDAO.deleteBrandFollowByBrandIDUserIDDirection(Util.getHashNum(userID, 10),brandID,userID,1);
        updateBrandFansCount(brandID);
    }

    /**
     * fansCount is set to the number of brand-side rows in the brand's partition. Nothing is saved
     * when the brand is not found.
     */
    public void updateBrandFansCount(Long brandID) {
        Integer fansCount = brandFollowDAO.findBrandFollowByBrandIDCount(Util.getHashNum(brandID, 10),brandID);
        Brand brand = brandDAO.findBrandByID(brandID);
        if(brand!=null){
            brand.setFansCount(fansCount);
            brandDAO.updateBrand(brand);
        }
    }

    /**
     * Not read-only. For a claimed brand, it creates a relationship with status 1 from the user to
     * the brand's account and returns 1. For an unknown or unclaimed brand, it returns 0 without
     * writing.
     */
    public Integer isNeedHandleCuserRelationshipFollow(Long userID, Long brandID) {
        Brand brand = brandDAO.findBrandByID(brandID);
        if(brand==null){
            return 0;
        } else if(brand.getBrandUserID()!=null&&brand.getBrandUserID()!=0){
            UserRelationship userRelationship = new UserRelationship();
            userRelationship.setUserID(userID);
            userRelationship.setAttentionUserID(brand.getBrandUserID());
            userRelationship.setBrandID(brandID);
            userRelationship.setRelationshipStatus(1);
            userRelationship.setSelfBlockSet(0);
            userRelationship.setOtherBlockSet(0);
            userRelationship.setGroupNum(0);
            userRelationship.setCreateTime(Util.generateUTCTime());
            userRelationshipComponent.createUserRelationship(userRelationship);
            return 1;
        }else{
            return 0;
        }
    }

    /**
     * Checks only the user-side direction 1 row, in the user's partition.
     */
    public Integer isExistBrandFollow(Long userID, Long brandID) {
        BrandFollow brandFollow = getBrandFollowDAO().findBrandFollowByUserIDBrandIDDirection(Util.getHashNum(userID, 10),userID,brandID,1);
        if(brandFollow==null){
            return 0;
        }else{
            return 1;
        }
    }

    /**
     * Sets the user and/or brand on each row in place and returns a new list of the same objects.
     * Both flags must be non-null, because they are unboxed.
     */
    public List<BrandFollow> findBrandFollowDetail(List<BrandFollow> brandFollowList,Boolean includeUser,Boolean includeBrand){
        List<BrandFollow> bfList = new ArrayList<BrandFollow>();
        BrandFollow brandFollowNew = null;
        Brand brand = null;
        User user = null;
        for(BrandFollow brandFollow:brandFollowList){
            if(includeUser){
                user = getUserDAO().findUserByID(brandFollow.getUserID());
                brandFollow.setUser(user);
            }
            if(includeBrand){
                brand = getBrandDAO().findBrandByID(brandFollow.getBrandID());
                brandFollow.setBrand(brand);
            }
            bfList.add(brandFollow);
        }
        return bfList;
    }

    /**
     * Returns null for an unknown brand. An unclaimed brand pages its brand-side follow rows. A
     * claimed brand pages relationships whose attention user is the brand account, hashed with 100
     * instead of 10. Users that cannot be loaded are skipped, so a page can hold fewer than
     * recordCount entries.
     */
    public List<User> findBrandFansByBrandIDPage(Long brandID, String orderByField,String order,Integer offset,Integer recordCount) {
        Brand brand = getBrandDAO().findBrandByID(brandID);
        if(brand==null){
            return null;
        }
        List<User> fans = new ArrayList<User>();
        User user = null;
        if(brand.getBrandUserID()==null||brand.getBrandUserID()==0){
            List<BrandFollow> brandFollowList = getBrandFollowDAO().findBrandFollowByBrandIDPage(Util.getHashNum(brandID, 10),brandID,orderByField,order,offset,recordCount);
            for(BrandFollow brandFollow:brandFollowList){
                user = getUserDAO().findUserByID(brandFollow.getUserID());
                if(user!=null){
                    fans.add(user);
                }
            }
        }else{
            List<UserRelationship> ubList = getUserRelationshipDAO().findUserRelationshipByAttentionUserIDPage(Util.getHashNum(brand.getBrandUserID(), 100),brand.getBrandUserID(),orderByField,order,offset,recordCount);
            for(UserRelationship ub :ubList){
                user = getUserDAO().findUserByID(ub.getUserID());
                if(user!=null){
                    fans.add(user);
                }
            }
        }
        return fans;
    }

    /**
     * Uses the same source as findBrandFansByBrandIDPage and returns null for an unknown brand.
     * The claimed-brand count passes null as its third argument.
     */
    public Integer findBrandFansByBrandIDCount(Long brandID) {
        Brand brand = getBrandDAO().findBrandByID(brandID);
        if(brand==null){
            return null;
        }
        Integer recordCount = 0;
        if(brand.getBrandUserID()==null||brand.getBrandUserID()==0){
            recordCount = getBrandFollowDAO().findBrandFollowByBrandIDCount(Util.getHashNum(brandID, 10),brandID);
        }else{
            recordCount = getUserRelationshipDAO().findUserRelationshipByAttentionUserIDCount(Util.getHashNum(brand.getBrandUserID(), 100),brand.getBrandUserID(),null);
        }
        return recordCount;
    }

    /**
     * Like findBrandFansByBrandIDPage, but wraps each user with a status object. The status is
     * fetched only when the user's statusMsgID is non-null and non-zero, and every loaded user
     * must have its CuserInfo set.
     */
    public List<UserObjStatusObj> findBrandFansUserObjByBrandIDPage(Long brandID, String orderByField,String order,Integer offset,Integer recordCount) {
        Brand brand = getBrandDAO().findBrandByID(brandID);
        if(brand==null){
            return null;
        }
        List<UserObjStatusObj> userObjStatusObjList = new ArrayList<UserObjStatusObj>();
        UserObjStatusObj userObjStatusObj = null;
        User user = null;
        if(brand.getBrandUserID()==null||brand.getBrandUserID()==0){
            List<BrandFollow> brandFollowList = getBrandFollowDAO().findBrandFollowByBrandIDPage(Util.getHashNum(brandID, 10),brandID,orderByField,order,offset,recordCount);
            for(BrandFollow brandFollow:brandFollowList){
                user = getUserDAO().findUserByID(brandFollow.getUserID());
                if(user!=null){
                    userObjStatusObj = new UserObjStatusObj();
                    userObjStatusObj.setUser(user);
                    if(user.getCuserInfo().getStatusMsgID()!=null&&user.getCuserInfo().getStatusMsgID()!=0){
                        userObjStatusObj.setStatusObj(getStatusComponent().findStatusObjByIDUserBrand(user.getCuserInfo().getStatusMsgID(),user.getCuserInfo().getId(),null,null,null,false));
                    }
                    userObjStatusObjList.add(userObjStatusObj);
                }
            }
        }else{
            List<UserRelationship> ubList = getUserRelationshipDAO().findUserRelationshipByAttentionUserIDPage(Util.getHashNum(brand.getBrandUserID(), 100),brand.getBrandUserID(),orderByField,order,offset,recordCount);
            for(UserRelationship ub :ubList){
                user = getUserDAO().findUserByID(ub.getUserID());
                if(user!=null){
                    userObjStatusObj = new UserObjStatusObj();
                    userObjStatusObj.setUser(user);
                    if(user.getCuserInfo().getStatusMsgID()!=null&&user.getCuserInfo().getStatusMsgID()!=0){
                        userObjStatusObj.setStatusObj(getStatusComponent().findStatusObjByIDUserBrand(user.getCuserInfo().getStatusMsgID(),user.getCuserInfo().getId(),null,null,null,false));
                    }
                    userObjStatusObjList.add(userObjStatusObj);
                }
            }
        }
        return userObjStatusObjList;
    }
}
