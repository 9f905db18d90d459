/*
 * Declares the brand operations: create, update and remove, a bulk status change for ids packed in
 * one String, claim handling by brand and user or by a User object, and lookups by id, name,
 * status, industry and id lists. Searches come as a Page method with ordering and a window, plus a
 * Count method with the same filters. Random-order listings take only the ids and a window.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.bo.User;
import com.drarolia.community.core.entity.Brand;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.BrandUserVo;
import com.drarolia.community.core.vo.NewBrand;

import java.util.List;

public interface BrandService {
    public Brand createBrand(Brand brand) throws CommunityException;

    public Brand updateBrand(Brand brand)  throws CommunityException;
    
    public Integer updateBrandStatusByIds(String ids, Integer status, Long modifyUserID, Long userID) throws CommunityException;

    public Integer handleBrandClaim(Long brandID, Long userID) throws CommunityException;
    
    public Integer handleBrandClaimByUser(User user) throws CommunityException;
    
    public void removeBrandByID(Long id) throws CommunityException;

    public Brand findBrandByID(Long id);
    
    public Brand findBrandByName(String name);
    
    public List<Brand> findBrandByStatusPage(Integer status, String orderField, String orderType, Integer offset, Integer limit);

    public Integer findBrandByStatusCount(Integer status);
    
    /**
     * Returns List<Object> rather than List<Brand> and takes no ordering arguments, so callers
     * must check the element type before use; findBrandByIDsRandCount gives the total for the same
     * id list.
     */
    List<Object> findBrandsByIDsRandPage(List<Long> brandIDs, Integer offset, Integer limit);
    public Integer findBrandByIDsRandCount(List<Long> brandIDs);
    
    List<Brand> findBrandByNamePage(String name, String orderField, String orderType, Integer offset, Integer limit);
    public Integer findBrandByNameCount(String name);
    
    public List<BrandUserVo> findBrandVoByNameStatusPage(String name, Integer status, String orderField, String orderType, Integer offset, Integer limit);
    public Integer findBrandByNameStatusCount(String name, Integer status);
    
    public List<Brand> findBrandByIndustryPage(Integer industryID, String orderField, String orderType, Integer offset, Integer limit);
    public Integer findBrandByIndustryCount(Integer industryID);
    public List<Brand> findBrandsByIDs(List<Long> ids);
    /**
     * Returns a raw List, so this signature does not fix the element type.
     */
    public List findNewBrand(NewBrand newBrand);
    List<Brand> findBrandsByBrandUserIds(Long[] brandIds);
}
