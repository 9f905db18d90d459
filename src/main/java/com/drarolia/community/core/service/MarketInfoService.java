package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.MarketInfo;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.MarketInfoVo;

import java.util.List;
import java.util.Map;

/**
 * Rows are found by Long ID, by the longID, stringID and caseType triple, or removed by String
 * solicitID. The condition count also takes offset and pageSize, but not the list's sortColumnStr,
 * area, type1 or type2. marketNumSummary takes raw Lists and returns a raw Map.
 */
public interface MarketInfoService {

	/**
	 * 产品发售
	 * @param marketInfo
	 * @throws CommunityException 
	 */
	public MarketInfo createMarketInfo(MarketInfo marketInfo) throws CommunityException;
	
	/**
	 * 产品发售更新
	 * @param marketInfo
	 * @throws CommunityException 
	 */
	public MarketInfo updateMarketInfo(MarketInfo marketInfo) throws CommunityException;
	
	/**
	 * 获取产品发售
	 * @param id
	 * @return
	 */
	public MarketInfo findMarketInfoByID(Long id);
	
	/**
	 * 根据条件获取发售产品MarketInfo
	* @param longID 
	* @param stringID
	* @param caseType 
	*/
	public MarketInfo findByLongIDStringIDCaseType(Long longID, String stringID, Integer caseType);
	
	
	/**
	 * 描述：删除MarketInfo对象
	 * 参数：@param id
	 * 返回： void
	 */
	public void removeMarketInfoByID(Long id);
	
	/**
	 * 根据userID获取发售产品
	 * @param userID
	 * @param offset
	 * @param pageSize
	 * @return
	 */
	public List<MarketInfo> findMarketInfoByPage(Long userID, Integer offset, Integer pageSize);
	
	/**
	 * 根据用户获取发售产品数量
	 * @param userID
	 * @return
	 */
	public Integer findCountByUserID(Long userID);
	
	/**
	 * 描述：删除MarketInfo
	 * 参数：@param solicitID
	 * 返回： void
	 */
	public void removeMarketInfoByStringID(String solicitID);
	
	/**
	 * A second per-user count beside findCountByUserID; both take only a Long user ID.
	 */
	public Integer findMarketingCount(Long userID);
	/**
	 * 
	 *描述：根据条件获取产品发售数量
	 *参数：@param areaCircle
	 *参数：@param offset
	 *参数：@param pageSize
	 *参数：@param types
	 *参数：@param nationalityID
	 *参数：@param provinceID
	 *参数：@param countryID
	 *参数：@return
	 *返回： Integer
	 */
	public Integer findCountMarketInfoVoByCondition(Long areaCircle,Integer offset,Integer pageSize,List<Integer> types,String nationalityID,Long provinceID,Long countryID);
	/**
	 * 
	 *描述：获取产品发售vo列表
	 *参数：@param areaCircle
	 *参数：@param offset
	 *参数：@param pageSize
	 *参数：@param types
	 *参数：@param nationalityID
	 *参数：@param countryID
	 *参数：@return
	 *返回：List<MarketInfoVo>
	 */
	public List<MarketInfoVo> findMarketInfoVoByCondition(Long areaCircle, Integer offset,
                                         Integer pageSize, List<Integer> types,
                                         String nationalityID, Long provinceID,
                                         Long countryID, String sortColumnStr,
                                         String area,Integer type1,Integer type2);

	/**
	 * 
	 *描述：统计发售总数，国家或者地区的数量以及产品数量
	 *参数：@param areaCircle
	 *参数：@return
	 *返回： Map
	 */
	public Map marketNumSummary(Long areaCircle,List types,List caseTypes,Integer switchStatus);
}
