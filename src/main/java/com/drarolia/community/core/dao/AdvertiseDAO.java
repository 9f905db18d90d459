/*
 * Declares storage operations for advertisements keyed by a Long aid: create, update, remove and
 * lookup, plus paged listing filtered by status and type strings. It also offers the overall
 * count, the click count, lookup by priority, the highest aid, and display listing by statusFirst
 * and pri.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.Advertise;

import java.util.List;

/**
 * Status and click count each have their own update method, separate from updateAdvertise; each of
 * the three takes and returns an Advertise.
 */
public interface AdvertiseDAO {

    /**
     * 添加广告
     */
    public Advertise createAdvertise(Advertise advertise);

    /**
     * 修改广告
     */
    public Advertise updateAdvertise(Advertise advertise);

    /**
     * 查询所有广告
     */
    public List<Advertise> findAllAdvertise(String status, String advType, Integer pageNo,
                                            Integer pageSize);

    /**
     * 查询广告总数
     */
    public Integer findAdvertiseCount();

    /**
     * 按aid删除广告
     */
    public void removeAdvertiseByAID(Long aid);

    /**
     * 按aid查询广告
     */
    public Advertise findAdvertiseByAID(Long aid);

    /**
     * 查询广告点击数
     */
    public Integer findClickCount();

    /**
     * 按优先级查询广告
     */
    public Advertise findPri(Integer pri);

    /**
     * 查询出最大的aid
     */
    public Integer findMaxAid();

    /**
     * 修改广告状态
     */
    public Advertise updateStatus(Advertise advertise);

    /**
     * 查询可以显示的广告
     */
    public List<Advertise> findShow(Integer statusFirst, Integer pri);

    /**
     * 修改广告点击次数
     */
    public Advertise updateClickCount(Advertise advertise);


}
