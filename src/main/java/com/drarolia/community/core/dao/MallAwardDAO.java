package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.MallAward;

import java.util.List;

/**
 * Prize-win records, with conditional queries that accept null for any filter. Date types differ:
 * findMallAwardByConditions and its count take Long start and stop dates, while findStatisticsNum
 * takes Integer ones.
 */
public interface MallAwardDAO {

	/**
	 * 创建中奖记录对象
	 * @param award
	 * @return
	 */
	public MallAward createMallAward(MallAward award);
	
	/**
	 * 修改中奖记录对象
	 * @param award
	 * @return
	 */
	public MallAward updateMallAward(MallAward award);
	
	/**
	 * 多条件查询获取中奖记录 条件可以为null
	 * @param brandUserId
	 * @param shopId
	 * @param awardId
	 * @param startDate
	 * @param stopDate
	 * @param playerName
	 * @param keyword
	 * @param firstResult
	 * @param pageSize
	 * @return
	 */
	public List<MallAward> findMallAwardByConditions(Long brandUserId,Long shopId,Integer awardId,Long startDate,Long stopDate,String playerName,String keyword,Integer firstResult,Integer pageSize);
	
	
	/**
	 * 多条件统计
	 * @param brandUserId
	 * @param shopId
	 * @param awardId
	 * @param startDate
	 * @param stopDate
	 * @return
	 */
	public Integer findMallAwardCountByConditions(Long brandUserId,Long shopId,Integer awardId,Long startDate,Long stopDate);
	
	/**
	 * 获取某个时间段内的中奖数量
	 * @param wineGameId
	 * @param startDate
	 * @param stopDate
	 */
	public List findStatisticsNum(Long wineGameId,Integer startDate,Integer stopDate);
}
