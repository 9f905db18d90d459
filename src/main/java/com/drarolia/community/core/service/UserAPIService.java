package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.UserAPI;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.UserAPIQueryVO;

import java.util.List;

/**
 * IDs here are Strings, not Long. findAllUserAPIListPage and findAllUserAPICount form the paging
 * and total pair. findUserAPIByQueryVO takes its filters from one query object instead of separate
 * arguments.
 */
public interface UserAPIService
{
	/****
	 * 用于创建新的用户API信息
	 *
	 * @param obj
	 *            要创建的用户API信息
	 *
	 * @return 新建的用户API信息
	 * @throws CommunityException
	 */
	public UserAPI createUserAPI( UserAPI obj ) throws CommunityException;

	/****
	 * 根据编号删除用户API信息
	 *
	 * @param id
	 *            要删除的用户API ID
	 * @throws CommunityException
	 */
	public void removeUserAPIById( String id ) throws CommunityException;

	/****
	 * 修改用户API信息
	 *
	 * @param obj
	 *            要修改的用户API信息
	 * @return 修改之后的用户API信息
	 * @throws CommunityException
	 */
	public UserAPI updateUserAPI( UserAPI obj ) throws CommunityException;

	/*****
	 * 根据编号查找用户API
	 *
	 * @param id
	 *            要查找用户API编号
	 * @return 根据编号查到的用户API信息
	 */
	public UserAPI findUserAPIById( String id );

	/***
	 * 分页查找用户API列表
	 *
	 *
	 * 
	 * @param sortColumn
	 *            排序字段
	 * @param sortOrder
	 *            排序方式 asc正序 desc倒序
	 * @param pageIndex
	 *            当前页
	 * @param pageSize
	 *            每页查询显示的条数
	 * @return 查找到的用户API列表
	 */
	public List< UserAPI > findAllUserAPIListPage(

	        String sortColumn,
	        String sortOrder,
	        Integer pageIndex,
	        Integer pageSize );

	/***
	 * 用于查询用户API的总量
	 * 
	 * 
	 * @return 用户API总量
	 */
	public Integer findAllUserAPICount();

	/***
	 * 根据查询VO类来查询对应的API
	 * @param userAPIQueryVO 查询VO
	 * @return
	 */
	public List< UserAPI > findUserAPIByQueryVO( UserAPIQueryVO userAPIQueryVO );

}
