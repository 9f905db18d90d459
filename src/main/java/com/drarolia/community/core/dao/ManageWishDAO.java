package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.ManageWish;

import java.util.List;
import java.util.Map;

/**
 * User wishes. findWishByUserId returns a single ManageWish and answers whether the user has
 * wished at all. findAllManageWish filters and pages, but findManageWishCount takes no arguments
 * and counts every wish regardless of status or keyword.
 */
public interface ManageWishDAO {
	/**
	 * 创建用户许愿
	 * @param manageWish
	 * @return
	 */
	public ManageWish createManageWish(ManageWish manageWish);
	
	/**
	 * 修改许愿状态
	 * @param manageWish
	 * @return
	 */
	public ManageWish updateSendIntegral(ManageWish manageWish);

	
	/**
	 * 根据许愿审核状态查询用户许愿
	 * @param stauts
	 * @param keyword
	 * @param sortType
	 * @param firstResult
	 * @param pageSize
	 * @return
	 */
	public List<ManageWish> findAllManageWish(Integer stauts,String keyword,String sortType,Integer firstResult,Integer pageSize);
	
	/**
	 * 查询所有wish记录数量
	 * @return
	 */
	public Integer findManageWishCount();
	
	/**
	 * 删除用户许愿
	 * @param id
	 * @param staffId
	 */
	public void deleteManageWish(Long id, Long staffId);
	
	/**
	 * 根据酒品id获取许愿列表
	 * @param wineID
	 * @return
	 */
	public List<ManageWish> findAllByWineId(Integer wineID);
	
	/**
	 * 当前用户是否许过愿
	 */
	public ManageWish findWishByUserId(Long userID);
	
	/**
	 * 根据许愿id查询用户许愿对象
	 */
	public ManageWish findManageWishByStatusId(Long statusId);
	
	/**
	 * 每天许愿的用户数
	 * @return
	 */
	public List<Map<String, Integer>> findUserCount();
	
	/**
	 * 查询所有许愿的对象
	 * @return
	 */
	public List<ManageWish> findAllWish();
}
