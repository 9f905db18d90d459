package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.MarketInfo;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.MarketInfoVo;

import java.util.List;

/**
 * Market records. Only create and update declare CommunityException. findByLongIDStringIDCaseType
 * accepts either id form. findMarketInfoByPage pages by fromIndex and maxSize, and
 * findCountByUserID gives its total. The Vo query and its count share the same filters: userId,
 * allot flags, statusList, keyWords and time range. Keep them in step so the count matches the
 * pages, which add order, sort, fromIndex and maxSize.
 */
public interface MarketInfoDAO{

	/**
	 * 创建MarketInfo对象
	 * 
	 * @param marketInfo MarketInfo
	 * @return MarketInfo
	 */
	public MarketInfo createMarketInfo(MarketInfo marketInfo)
			throws CommunityException;

	/**
	 * 更新MarketInfo对象
	 * 
	 * @param marketInfo MarketInfo
	 * @return MarketInfo
	 */
	public MarketInfo updateMarketInfo(MarketInfo marketInfo)
			throws CommunityException;

	/**
	 * 根据id取得MarketInfo对象
	 * 
	 * @param id Long
	 * @return MarketInfo
	 */
	public MarketInfo findMarketInfoByID(Long id);

	/**
	 * 根据Long或String类型id和市场类别取得市场
	 * @param longId
	 * @param strId
	 * @param caseType
	 * @return MarketInfo
	 */
	public MarketInfo findByLongIDStringIDCaseType(Long longId, String strId, Integer caseType);

	/**
	 * 根据id删除MarketInfo对象
	 * 
	 * @param id Long
	 */
	public void removeMarketInfoByID(Long id);

	/**
	 * 根据用户id分页取得用户的市场
	 * @param longID
	 * @param fromIndex
	 * @param maxSize
	 * @return List<MarketInfo>
	 */
	public List<MarketInfo> findMarketInfoByPage(Long longID, Integer fromIndex, Integer maxSize);

	/**
	 * 根据user的id取得市场的数量
	 * @param id
	 * @return Integer
	 */
	public Integer findCountByUserID(Long id);

	/**
	 * 根据uniqueId取得MarketInfo
	 * @param stringID
	 * @return
	 */
	public MarketInfo findMarketInfoByStringID(String stringID);

	/**
	 * 模型供前台使用
	 * @param userId
	 * @param isAllot
	 * @param isAllotModel
	 * @param statusList
	 * @param keyWords
	 * @param fromTime
	 * @param toTime
	 * @param order
	 * @param sort
	 * @param fromIndex
	 * @param maxSize
	 * @return List<MarketInfoVo>
	 */
	public List<MarketInfoVo> findMarketInfoVoByCondition(Long userId, Integer isAllot,Integer isAllotModel,List<Integer> statusList,String keyWords,Long fromTime, Long toTime, String order,String sort,Integer fromIndex, Integer maxSize);

	/**
	 * 同上
	 * @param userId
	 * @param isAllot
	 * @param isAllotModel
	 * @param statusList
	 * @param keyWords
	 * @param fromTime
	 * @param toTime
	 * @return Integer
	 */
	public Integer findCountMarketInfoVoByCondition(Long userId, Integer isAllot,Integer isAllotModel, List<Integer> statusList, String keyWords,Long fromTime, Long toTime);

}
