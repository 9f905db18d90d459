package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.ManageWish;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.StatusObj;

import java.util.List;
import java.util.Map;

/**
 * findAllManageWish filters by channel type and classes, but findManageWishCount takes no filter.
 * The count therefore cannot apply those conditions.
 */
public interface ManageWishService {
	/**
	 * 描述：新开欧酒厂产品登记
	 * 参数：@param entity
	 * 参数：@return
	 * 参数：@throws CommunityException
	 * 返回： ManageWish
	 */
	public ManageWish createManageWish(ManageWish entity)throws CommunityException;
	/**
	 * 
	 *描述：编辑心愿
	 *参数：@param entity
	 *参数：@return
	 *参数：@throws CommunityException
	 *返回： ManageWish
	 */
	public ManageWish updateManageWish(ManageWish entity)throws CommunityException;
	/**
	 * 
	 *描述：获取滚动查询信息
	 *参数：@param offset
	 *参数：@param pageSize
	 *参数：@return
	 *返回： List<ManageWish>
	 */
	public List<ManageWish> findAllManageWish(Integer channeltype,String cls1,String cls2,Integer offset,Integer pageSize);
	/**
	 * 获取信息总条数
	 * 
	 * @return
	 *         Integer
	 */
	public Integer findManageWishCount();
/**
 * 
 *描述：删除酒商心愿
 *参数：@param id
 *参数：@param userID
 *返回： void
 */
public void deleteManageWish(Long id,Long userID);
/**
 * 
 *描述：根据WineID获取心愿列表
 *参数：@param valueId
 *参数：@return
 *返回： List<ManageWish>
 */
public List<ManageWish> findAllByWineId(Integer valueId);
/**
 * 
 *描述：查询明星参与用户群体数
 *参数：@return
 *返回： List<Map<String, Integer>>
 */
public List<Map<String, Integer>> findUserCount();
/**
 * 
 *描述：根据用户Id获取心愿单
 *参数：@param userID
 *参数：@return
 *返回： ManageWish
 */
public ManageWish findWishByUserId(Long userID);
/**
 * 
 *描述：心愿墙
 *参数：@param pageSize
 *参数：@return
 *返回： StatusObj
 */
public StatusObj findTopSupport(Integer pageSize);
/**
 * 
 *描述：根据用户ID获取心愿和支持人数
 *参数：@param userID
 *参数：@return
 *返回： StatusObj
 */
public StatusObj findUserSupport(Long userID);
/**
 * 
 *描述：获取心愿列表根据创建时间
 *参数：@param pageSize
 *参数：@return
 *返回： List<StatusObj>
 */
public List<StatusObj> findwish(Integer pageSize);
/**
 * 
 *描述：获取我支持的心愿
 *参数：@param offset
 *参数：@return
 *返回： List<StatusObj>
 */
public List<StatusObj> findMySupWish(Long userID,Integer channeltype,String sortColumnStr,String area, Integer offset, Integer pageSize);
/**
 * No arguments and no result; the implementation decides what it corrects. Failures come back as
 * CommunityException.
 */
public void saveCorrect() throws CommunityException;
/**
 * Same shape as saveCorrect: no input, no output, and failures surface as CommunityException.
 */
public void saveTripWishCorrect() throws CommunityException;
}
