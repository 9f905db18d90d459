/*
 * Declares prize-draw operations: finding WinePrize records by an end-time string, drawing for one
 * prize ID or for all, and generating records in batches of a given size. The draw and generation
 * methods may throw CommunityException.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.ActivePrize;
import com.drarolia.community.core.entity.WinePrize;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface WinePrizeService
{

	/**
	 * 根据抽奖结束时间查询抽奖中奖用户
	 * @param endTime
	 * @return
	 */
	public List< WinePrize > findWinePrizeByTime( String endTime );

	/**
	 * 手动抽取用户
	 * @param winePrizeId
	 * @return
	 */
	public ActivePrize createAllWinePrize( Long winePrizeId ) throws CommunityException;

	/**
	 * 抽取点赞红酒全部的中奖用户
	 */
	public Boolean createAllprize() throws CommunityException;

	/**
	 * 批量生成优惠券记录
	 * @param batchSize
	 * @return
	 */
	public Boolean getBatchList( int batchSize ) throws CommunityException;
}
