/*
 * Declares create, update, remove and lookup of brand locations, and several filtered listings: by
 * brand, by name and address, by base fields including coordinates, and by an example
 * BrandLocation object. Each listing that takes offset and limit has a Count partner with the same
 * filters but no ordering or window arguments, so totals and pages come from two calls. It also
 * groups locations by province, or by province and city, into BrandLocationVo1 rows, and reads the
 * shop ids in use for a brand.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.BrandLocation;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.BrandLocationVo1;

import java.util.List;

public interface BrandLocationService {
    public BrandLocation createBrandLocation(BrandLocation brandLocation) throws CommunityException;

    public BrandLocation updateBrandLocation(BrandLocation brandLocation) throws CommunityException;

    public void removeBrandLocationByID(Long id) throws CommunityException;

    public BrandLocation findBrandLocationByID(Long id);

    public List<BrandLocation> findBrandLocationByBrandID(Long brandID, String orderField, String orderType,
            Integer offset, Integer limit);

    public Integer findBrandLocationByBrandIDCount(Long brandID);

    List<BrandLocation> findBrandLocationByNameAddressPage(String name, String address, String orderField,
            String orderType, Integer offset, Integer limit);

    public Integer findBrandLocationByNameAddressCount(String name, String address);

    /**
     * The Count variant takes exactly these filters without orderField, orderType, offset and
     * limit, so a filter added to one must be added to the other.
     */
    List<BrandLocation> findBrandLocationByBaseInfoPage(Long brandID, Integer provinceID, Integer cityID,
            Integer areaID, Integer type, Integer status, Double longitude, Double latitude, String orderField,
            String orderType, Integer offset, Integer limit);

    public Integer findBrandLocationByBaseInfoCount(Long brandID, Integer provinceID, Integer cityID, Integer areaID,
            Integer type, Integer status, Double longitude, Double latitude);

    List<BrandLocationVo1> findGroupbyProvinceCity(Long brandID, Integer type);

    List<BrandLocationVo1> findGroupbyProvince(Long brandID);

    public List<BrandLocation> findByConditionsPage(BrandLocation livingLocation, Integer offset, Integer limit);

    public Integer findByConditionsCount(BrandLocation Request);

    List<BrandLocation> findBrandLocationsByUserID(Long id);

    public List<Long> findUsedShopIDListByBrandID(Long brandID);

    public void synchronizeUsedShopLocationSpecial(BrandLocation brandLocation) throws CommunityException;

}
