package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.ActivePrize;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

/**
 * 抽奖中奖纪录
 */
public interface ActivePrizeDAO {

    /**
     * 添加中奖纪录
     */
    public ActivePrize insertActivePrize(ActivePrize activityPrize) throws CommunityException;

    /**
     * 修改中奖纪录
     */
    public ActivePrize updateActivePrize(ActivePrize activityPrize) throws CommunityException;

    /**
     * 查询所有中奖纪录
     */
    public List<ActivePrize> findActivePrize(Integer flagValue, String sortField,
                                             String sortFieldDir, Integer pageno, Integer pagesize);

    /**
     * 删除中奖纪录
     */
    public void deletActivePrize(Long id, Integer flagValue) throws CommunityException;

    /**
     * 查询中奖纪录总数
     */
    public Integer findActivePrizeCount(Integer flagValue);

    /**
     * 根据id查找中奖纪录
     */
    public ActivePrize findActivePrizeById(Long id);

    /**
     * 根据userId和时间查找抽奖纪录
     */
    public ActivePrize findByUserIdAndTime(Long userId, String timeWeek);

    /**
     * 根据userId,ActiveId和时间查找抽奖纪录
     */
    public ActivePrize findByUserIdAndTimeAll(Long userId, Integer activityId, String timeWeek);

    /**
     * 根据中奖类型查找中奖纪录
     */
    public List<ActivePrize> findActivePrizeByWinType(String winType, Integer flagValue,
                                                      String sortField, String sortFieldDir, Integer pageno, Integer pagesize);

    /**
     * 查询某个中奖类型的中奖纪录总数
     */
    public Integer findActivePrizeByWinTypeCount(String winType, Integer flagValue);

}
