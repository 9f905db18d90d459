package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.CuserData;
import com.drarolia.community.core.vo.CuserTagGroup;

import java.util.List;

/**
 * <code>CuserDataDAO</code>
 * 消费者用户信息表
 */
public interface CuserDataDAO {
	public CuserData insertCuserData(CuserData cuserData);
	public CuserData updateCuserData(CuserData cuserData);
	
	/**
	 * Takes a Long id, while updateDeviceToken takes the id as a String.
	 */
	public void deleteCuserDataByID(Long id);
	public CuserData findCuserDataByID(Long id);
	
	/**
	 * Takes no offset or limit, so callers cannot request paging.
	 */
	public List<CuserData> findAllPage();
	
	public Integer findAllCount();
	
	/**
	 * 更新用户的设备编号
	 * @param id
	 * @param deviceToken
	 */
	public void updateDeviceToken(String id, String deviceToken);

	/**
	 * 获取所有非空deviceToken
	 * @return
	 */
	public List<String> findDeviceTokenList();

	/**
	 * 根据用户标签和基本信息以及状态款等匹配用户数据，并按年龄阶段分组
	 * 
	 * @param tags
	 * @param province
	 * @param minAge
	 * @param maxAge
	 * @param gender
	 * @param status
	 * @param channel
	 * @param createTime
	 * @return
	 */
	public List<CuserTagGroup> findCuserTagGroup(String[] tags, String province, Integer minAge, Integer maxAge,
			Integer gender, Integer status, Integer channel, String createTime);

}
