package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.vo.BrandDataVo;
import com.drarolia.community.core.vo.CuserInfoMailVo;
import com.drarolia.community.core.vo.CuserInfoSearch;
import com.drarolia.community.core.vo.CuserInfoVo1;
import com.drarolia.community.core.vo.CuserInfoVo2;

import java.util.List;

/**
 * Data access for CuserInfo rows. Paged finders take orderBy, orderType, offset and limit. Most
 * have a Count twin that takes the same filters without paging. Change both together, or the
 * totals stop matching the pages.
 */
public interface CuserInfoDAO {

	
	
	/**
	 * 添加CUserInfo
	 * 
	 * @param cUserInfo
	 */
	CuserInfo insertCuserInfo(CuserInfo cUserInfo);

	/**
	 * 更新CUserInfo
	 * 
	 * @param cUserInfo
	 */
	CuserInfo updateCuserInfo(CuserInfo cUserInfo);

	/**
	 * 删除CUserInfo
	 * 
	 * @param ID
	 */
	void deleteCuserInfoByID(Long ID);

	/**
	 * 查询 CUserInfo
	 * 
	 * @param ID
	 * @return
	 */
	CuserInfo findCuserInfoByID(Long ID);

	/**
	 * 根據用戶名查詢信息
	 * 
	 * @param userName
	 * @return
	 */
	CuserInfo findCuserInfoByUserName(String userName);

	/**
	 * 根據真實姓名查詢信息
	 * 
	 * @param realName
	 * @return
	 */
	List<CuserInfo> findCuserInfoByRealName(String realName);

	/**
	 * 根據郵箱查詢信息
	 * 
	 * @param email
	 * @return
	 */
	CuserInfo findCuserInfoByEmail(String email);
	
	/**
	 * 根據郵箱列表查詢信息
	 * 
	 * @param emails
	 * @return
	 */
	List<CuserInfo> findCuserInfoByEmails(List<String> emails);

	/**
	 * 根据昵称查询信息
	 * 
	 * @param nickName
	 * @return
	 */
	CuserInfo findCuserInfoByNickName(String nickName);
	
	/**
	 * 根据昵称查询用户详细信息
	 * @param nickName
	 * @return
	 */
	CuserInfoVo1 findCuserInfoVo1ByNickName(String nickName);

	/**
	 * 會員信息列表 僅提供管理後台使用
	 * 
	 * @return
	 */
	List<CuserInfo> findAll(String orderBy,String orderType, Integer offset, Integer limit);

	/**
	 * 会员信息列表的count
	 * 
	 * @return
	 */
	Integer findAllCount();

	/**
	 * 會員信息列表
	 * 
	 * @param search
	 * @return
	 */
	List<CuserInfo> getCuserListByCondition(CuserInfoSearch search);

	/**
	 * 會員信息列表的count
	 * 
	 * @param search
	 * @return
	 */
	Integer getCuserCountsByCondition(CuserInfoSearch search);
	
	/**
	 * 根據真實姓名、性别、国家、省份、城市分页查询
	 * @return
	 */
	List<CuserInfoVo1> findCuserInfoVo1ByRealNameGenderCountryProvinceCityPage(String realName,Integer gender,Integer countryID,Integer provinceID,Integer cityID,
			String orderBy,String orderType,Integer offset, Integer limit);
	
	/**
	 * 根據真實姓名、性别、国家、省份、城市分页查询count
	 * @return
	 */
	Integer findCuserInfoVo1ByRealNameGenderCountryProvinceCityCount(String realName,Integer gender,Integer countryID,Integer provinceID,Integer cityID);
	
	/**
	 * 根据用户名或邮箱查询用户详细信息
	 * @return
	 */
	CuserInfoVo1  findCuserInfoVo1ByUserNameEmail(String userName,String email);
	
	
	/**
	 * 根据昵称分页查询用户详细信息
	 * @param nickName
	 * @param exact
	 * @return
	 */
	List<CuserInfoVo1> findCuserInfoVo1ByNickNamePage(String nickName,Boolean exact,String orderBy,String orderType,Integer offset, Integer limit);
	
	/**
	 * Count twin of findCuserInfoVo1ByNickNamePage. Pass it the same nickName and exact flag so
	 * the total matches the pages.
	 */
	Integer findCuserInfoByNickNameCount(String nickName,Boolean exact);
	
	/**
	 * 判断用户画像是否完整
	 * 
	 * @param userID
	 * @return
	 */
	Integer judgeUserProfilePerfect(Long userID);
	
	/**
	 * Returns List<Object> rather than a typed list, so callers must cast each element. The result
	 * is paged by offset and limit over the given IDs.
	 */
	List<Object> findCuserInfoByIDsRandPage(List<Long> IDs,Integer offset, Integer limit);
	
	/**
	 * Takes the same IDs and paging as findCuserInfoByIDsRandPage. Its elements are also typed as
	 * Object.
	 */
	List<Object> findCuserInfoVoByIDsRandPage(List<Long> IDs,Integer offset, Integer limit);
	
	
	/**
	 * Total for the two IDs-based page methods above. It takes the ID list only, with no paging.
	 */
	Integer findCuserInfoByIDsRandCount(List<Long> IDs);
	
	
	/**
	 * relation is passed as a bare Integer code; this interface does not fix its meaning.
	 */
	List<CuserInfo> findCuserInfoByUserIDAllRelationshipPage(Integer relation,Long userID,String orderBy,String orderType,Integer offset, Integer limit);
	
	/**
	 * Count twin of the relationship page query. It must receive the same relation and userID.
	 */
	Integer findCuserInfoByUserIDAllRelationshipCount(Integer relation,Long userID);
	
	
	/**
	 * 分页:根据品牌信息查询用户
	 * 
	 * @param brandName
	 * @param brandCode
	 * @param offset
	 * @param limit
	 * @return
	 */
	List<CuserInfo> findCuserInfoByBrandInfoPage(String brandName,String brandCode,Integer offset, Integer limit);
	
	/**
	 * 品牌通总数
	 * 
	 * @return
	 */
	Integer findAllBrandCount();
	
	/**
	 * 普通用户总数 
	 * <br>
	 * 其实就是用户总数
	 * @return
	 */
	Integer findAllCuserInfoCount();
	
	/**
	 * 品牌用户总数
	 * @return
	 */
	Integer findAllCuserInfoBrandCount();
	
	/**
	 * 普通用户积分总数
	 * @return
	 */
	Integer findAllCuserInfoPayPointSum();
	
	/**
	 * 普通用户星光值总数
	 * @return
	 */
	Integer findAllCuserInfoStarryPointSum();
	
	/**
	 * 普通用户粉丝数统计
	 * @return
	 */
	Integer findAllCuserInfoFidCount();
	
	

	/**
	 * 根據最後登錄時間查询用户
	 * 
	 * @param lastLoginTime
	 * @return
	 */
	List<CuserInfo> findCuserInfoByLtLastLoginTime(Long lastLoginTime);
	
	

	/**
	 * 用户邮件查询
	 * 
	 * @param cuserInfoMailVo
	 * @return
	 */
	List<CuserInfoMailVo> findCuserInfoByMailDefinitionHistory(CuserInfoMailVo cuserInfoMailVo);
	
	/**
	 * 用户邮件查询
	 * 
	 * @param cuserInfoMailVo
	 * @return
	 */
	Integer findCuserInfoByMailDefinitionHistoryCount(CuserInfoMailVo cuserInfoMailVo);
	
	/**
	 * 品牌用户邮件查询
	 * 
	 * @param cuserInfoMailVo
	 * @return
	 */
	List<CuserInfoMailVo> findCuserInfoByBrandMailDefinitionHistory(CuserInfoMailVo cuserInfoMailVo);
	
	/**
	 * 品牌用户邮件查询
	 * 
	 * @param cuserInfoMailVo
	 * @return
	 */
	Integer findCuserInfoBrandByMailDefinitionHistoryCount(CuserInfoMailVo cuserInfoMailVo);
	
	
	/**
	 * 自动化报表模块使用的VO类
	 * 
	 * @return
	 */
	List<BrandDataVo> findBrandDataVoInfo();
	
	
	/**
	 * 查询用户总的粉丝数
	 * 
	 * @param userID
	 * @return
	 */
	Integer findCuserFidCount(Long userID);
	
	
	/***
	 * 查询逾期用户
	 * @param lastExecuteTime
	 * @param queryDate
	 * @param offset
	 * @param limit
	 * @return
	 */
	List<CuserInfoVo2> findCuserInfoOverdue(String lastExecuteTime, String queryDate, Integer offset, Integer limit);
	
	/**
	 * Takes no arguments. Only the list variants receive lastExecuteTime and queryDate.
	 */
	Integer findCuserInfoCountOverdue();
	
	/**
	 * Same paging as findCuserInfoOverdue, with an added name filter. Both time arguments are
	 * Strings, not epoch longs.
	 */
	List<CuserInfoVo2> findCuserInfoOverdueByName(String name, String lastExecuteTime, String queryDate, Integer offset, Integer limit);
	
	/**
	 * Count for the name-filtered overdue list. It receives only name.
	 */
	Integer findCuserInfoCountOverdueName(String name);


    /**
     * Has no offset or limit, so the whole match set comes back in one list.
     */
    List<CuserInfo> findCuserInfoListLikeNickName(String nickname);
}
