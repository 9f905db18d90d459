/*
 * Declares the contract for user accounts: create, update, remove and fetch by id, and lookups by
 * user name, real name, email, email list or nickname. It also declares many paged searches, most
 * with a Count partner that takes the same filters. Further methods change point balances, total
 * points across users, and find users by last login time, by mail history or as overdue. Only
 * create, update, remove and updateStarryPointForExchange declare CommunityException.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.CuserInfoMailVo;
import com.drarolia.community.core.vo.CuserInfoSearch;
import com.drarolia.community.core.vo.CuserInfoVo1;
import com.drarolia.community.core.vo.CuserInfoVo2;

import java.util.List;

public interface CuserInfoService {

	public CuserInfo createCuserInfo(CuserInfo cuserInfo) throws CommunityException;

	public CuserInfo updateCuserInfo(CuserInfo cuserInfo) throws CommunityException;

	public void removeCuserInfoByID(Long id) throws CommunityException;

	public CuserInfo findCuserInfoByID(Long id);

	public CuserInfo findCuserInfoByUserName(String userName);

	public List<CuserInfo> findCuserInfoByRealName(String realName);

	public CuserInfo findCuserInfoByEmail(String email);
	
	/**
	 * The single-email lookup returns one CuserInfo, while this takes a list of emails and returns
	 * a list.
	 */
	List<CuserInfo> findCuserInfoByEmails(List<String> emails);

	public CuserInfo findCuserInfoByNickName(String nickName);

	CuserInfoVo1 findCuserInfoVo1ByNickName(String cuserName);

	/**
	 * Its total comes from findAllCount, which takes no arguments.
	 */
	public List<CuserInfo> findAll(String sortField, String sortOrder, Integer pageNum, Integer pageSize);

	public Integer findAllCount();

	/**
	 * getCuserCountsByCondition takes the same CuserInfoSearch; pass one search object to both so
	 * the page and the count match.
	 */
	List<CuserInfo> getCuserListByCondition(CuserInfoSearch cuserInfoSearchP);

	Integer getCuserCountsByCondition(CuserInfoSearch cuserInfoSearchP);

	/**
	 * Takes the five filters of findCuserInfoVo1ByRealNameGenderCountryProvinceCityCount in the
	 * same order, followed by sort and paging.
	 */
	List<CuserInfoVo1> findCuserInfoVo1ByRealNameGenderCountryProvinceCityPage(String realName, Integer gender, Integer country,
			Integer province, Integer city, String sortField, String sortOrder, Integer pageNum, Integer pageSize);

	Integer findCuserInfoVo1ByRealNameGenderCountryProvinceCityCount(String realName, Integer gender, Integer country, Integer province,
			Integer city);

	public CuserInfoVo1 findCuserInfoVo1ByUserNameEmail(String userName, String email);

	public List<CuserInfoVo1> findCuserInfoVo1ByNickNamePage(String nickName, String sortField, String sortOrder, Integer pageNum,
			Integer pageSize);

	public Integer findCuserInfoByNickNameCount(String nickName);

	public Integer judgeUserProfilePerfect(Long cuserID);

	/**
	 * Returns List<Object>, so callers cast each element; its count partner
	 * findCuserInfoByIDsRandCount takes only the id list.
	 */
	List<Object> findCuserInfoByIDsRandPage(List<Long> followIDList, Integer pageNum, Integer pageSize);

	Integer findCuserInfoByIDsRandCount(List<Long> idList);
    
	/**
	 * The Boolean shortCut is also an argument of findCuserInfoLikeNickNameCount, so give the same
	 * value to both.
	 */
	List<CuserInfoVo1> findCuserInfoVo1LikeNickNamePage(String nickName, Boolean shortCut, String sortField, String sortOrder, Integer pageNum,
			Integer pageSize);

	Integer findCuserInfoLikeNickNameCount(String nickName, Boolean shortCut);

    /**
     * Both point updates take a user id and an Integer amount and return an Integer; only the
     * exchange variant declares CommunityException.
     */
    Integer updateReStarryPoint(Long cuserID,Integer rePoint);
    
    Integer updateStarryPointForExchange(Long cuserID,Integer starryPoint) throws CommunityException;
    
    /**
     * findAllBrandCount, declared next, takes no arguments.
     */
    List<CuserInfo> findCuserInfoByBrandInfoPage(String sortField, String sortOrder, Integer pageNum, Integer pageSize);
    Integer findAllBrandCount();
    
    Integer findAllCuserInfoCount();
    
    Integer findAllCuserInfoBrandCount();
    
    Integer findAllCuserInfoPayPointSum();
    
    Integer findAllCuserInfoStarryPointSum();
    
    Integer findAllCuserInfoFidCount();
    
    List<CuserInfo> findCuserInfoByLtLastLoginTime(Long time);
    
    /**
     * The mail-history search and both mail-history counts take one CuserInfoMailVo, so a single
     * filter object drives the list and its totals.
     */
    List<CuserInfoMailVo> findCuserInfoByMailDefinitionHistory(CuserInfoMailVo cuserInfoMailVo);
    Integer findCuserInfoByMailDefinitionHistoryCount(CuserInfoMailVo cuserInfoMailVo);
    
    Integer findCuserInfoBrandByMailDefinitionHistoryCount(CuserInfoMailVo cuserInfoMailVo);

    Integer findCuserFidCount(Long cuserId);
    
    /**
     * Overdue users come in two page-and-count pairs, one unfiltered and one narrowed by name;
     * each count takes only the filters of its page method.
     */
    List<CuserInfoVo2> findCuserInfoOverdue(String sortField, String sortOrder, Integer pageNum, Integer pageSize);
    
     Integer findCuserInfoCountOverdue();
     
     /** 
     * @Title: findCuserInfoOverdueByName 
     * @Description: (根据userName查询过期用户) 
     * @param @param name
     * @param @param sortField
     * @param @param sortOrder
     * @param @param pageNum
     * @param @param pageSize
     * @param @return
     ** @return List<CuserInfoVo2>    返回类型 
     */
    List<CuserInfoVo2> findCuserInfoOverdueByName(String name,String sortField, String sortOrder, Integer pageNum, Integer pageSize);

    Integer findCuserInfoCountOverdueName(String name);
     
}
