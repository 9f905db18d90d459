/*
 * Declares the persistence contract for brand locations (shops), addressed by Long id and grouped
 * under a brand. Besides create, update, delete and lookup, it offers several filtered listings,
 * each paged one paired with a count taking the same filters. Per-province and
 * per-province-and-city tallies come back as BrandLocationVo1. Search-index maintenance has one
 * query for shops to drop and one returning ShopBo batches to add. Separate updates cover the
 * display flag for an array of shop ids and a single shop's favourite count, both returning an
 * int.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.bo.ShopBo;
import com.drarolia.community.core.entity.BrandLocation;
import com.drarolia.community.core.vo.BrandLocationVo1;

import java.util.List;

/**
 * Paging arguments differ by method. The brand-id page takes orderBy, ascOrDesc, offset and limit,
 * and the name-and-address page takes sort, keyword, pageno and pagesize. The base-info page takes
 * sort, keyword, offset and pageSize after coordinate filters, and findByConditionsPage takes a
 * BrandLocation as the condition with pageNO and pageSize. find2CreateIndex combines pageNo with
 * an id array, a startId and a step. brandID is Long in most methods but Integer in the base-info
 * pair, so check each signature before passing page numbers, offsets or ids.
 */
public interface BrandLocationDAO {

    /**
     * 添加工商注册地址
     */
    public BrandLocation insertBrandLocation(BrandLocation brandLocation);

    /**
     * 修改工商注册地址
     */
    public BrandLocation updateBrandLocation(BrandLocation brandLocation);

    /**
     * 删除工商注册地址
     */
    public void deleteBrandLocationByID(Long id);

    /**
     * 按id查询工商注册地址
     */
    public BrandLocation findBrandLocationByID(Long id);

    /**
     * 按品牌id查询工商注册地址
     */
    public List<BrandLocation> findBrandLocationByBrandID(Long brandID);

    /**
     * 按品牌id分页查询工商注册地址
     */
    public List<BrandLocation> findBrandLocationByBrandIDPage(Long brandID, String orderBy, String ascOrDesc,
                                                             Integer offset, Integer limit);

    /**
     * 工商注册地址数量
     */
    public Integer findBrandLocationByBrandIDCount(Long brandID);

    /**
     * 按名称和地址查询工商注册地址
     */
    public List<BrandLocation> findBrandLocationByNameAddressPage(String name, String address,
                                                                 String sort, String keyword, Integer pageno, Integer pagesize);

    /**
     * 工商注册地址数量
     */
    public Integer findBrandLocationByNameAddressCount(String name, String address);

    /**
     * seller查询地址list
     */
    public List<BrandLocation> findBrandLocationByBaseInfoPage(Long userID, Integer brandID,
                                                               Integer province, Integer city, Integer industry, Integer status, Double longitude,
                                                               Double latitude, String sort, String keyword, Integer offset, Integer pageSize);

    /**
     * seller查询地址数量
     */
    public Integer findBrandLocationByBaseInfoCount(Long userID, Integer brandID, Integer province,
                                                    Integer city, Integer industry, Integer status, Double longitude, Double latitude);

    /**
     * 按省市分组查询地址数
     */
    public List<BrandLocationVo1> findGroupbyProvinceCity(Long brandID, Integer province);

    /**
     * 按省分组查询地址数
     */
    public List<BrandLocationVo1> findGroupbyProvince(Long brandID);

    // 根据query查询地点量
    public Integer findByConditionsCount(BrandLocation brandLocation);

    // 根据query查询地点list
    public List<BrandLocation> findByConditionsPage(BrandLocation brandLocation, Integer pageNO,
                                                    Integer pageSize);

    // 查地点list
    public List<BrandLocation> findByUserID(Long userID);

    // 更新展示标记
    public int updateDisplay(Long[] shopIDs, int status);

    /**
     * 查询店铺的详细信息,需要根据抽奖活动查询数量
     *
     * @param lotteryActivityID
     */
    public List findMemberpromotionCouponSurveyCount(long lotteryActivityID);

    /**
     * 查询需要删除索引的店铺
     */
    public List<BrandLocation> findNeed2DeleteIndex();

    /**
     * 查询需要创建索引的店铺
     */
    public List<ShopBo> find2CreateIndex(int pageNo, Integer[] ids, long startId, long step);

    /**
     * 店铺收藏数更新
     */
    public int updateFavoritedNum(int type, int shopID);

    /**
     * 得到所有店铺的名称、地址、坐标
     */
    public List<BrandLocation> selectAllSimpleBrandLocation();

    /**
     * 根据品牌id查询地址id
     */
    public List<Long> findUsedShopIDListByBrandID(Long brandID);
}
