package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.MallAward;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

/**
 * Award records. Conditions are filtered by brand, old user, goods and company IDs.
 */
public interface MallAwardService {
	/**
	 * Takes a survey ID beside the award; it is a String while the other IDs here are Long.
	 */
	public MallAward createMallAward(MallAward mallAward,String surveyID) throws CommunityException;
	/**
	 * 
	 * 描述：编辑中奖信息EntityService
	 *@param mallAward
	 *@return MallAward
	 */
	
	public MallAward updateMallAward(MallAward mallAward) throws CommunityException;

/**
 * 
 *描述：根据品牌Id,老用户Id,产品Id.公司Id获取中奖对象
 *参数：@param branid
 *参数：@param oldid
 *参数：@param goodid
 *参数：@param companyid
 *参数：@param offset
 *参数：@param pageSize
 *参数：@return List<MallAward>
 */
	public List<MallAward> findMallAwardByConditions(Long branid,Long oldid,Integer goodid,Long companyid,Long brandCompanyID,String onlyOld,String sortColumns,Integer offset, Integer pageSize);
/**
 * 
 *描述：指定条件获取中奖数
 *参数：@param branid
 *参数：@param oldid
 *参数：@param goodid
 *参数：@param companyid
 *参数：@param brandCompanyID
 *参数：@return
 *返回： Integer
 */
public Integer findMallAwardCountByConditions(Long branid, Long oldid, Integer goodid,
                               Long companyid, Long brandCompanyID);
  
  /**
   * Returns a raw List, so callers must know the element type themselves.
   */
  public List findStatisticsNum(Long userID,Integer userType,Integer status);
}
