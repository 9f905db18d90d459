package com.drarolia.community.core.dao;

import com.drarolia.community.core.vo.DashBoardMemberPromotionVo;
import com.drarolia.community.core.vo.DashBoardVo;

import java.util.List;

/**
 * Dashboard report queries. Most return a raw List or List<?>, so callers must know each row's
 * shape and cast. adminOrderReport takes primitive long start and end times and an int array of
 * brand IDs, while the other methods take a single Vo. The member promotion page and count methods
 * share one Vo type, so pass the same filters to both.
 */
public interface DashBoardDAO {
	/***
	 * 机构仪表盘查询
	 * 
	 * @param dashBoardVo
	 * @return
	 */
	List findDashBoardByDbDataVo(DashBoardVo dashBoardVo);
	
	/***
	 * 机构仪表盘点击更多
	 * 
	 * @param dashBoardVo
	 * @return
	 */
	List findDashBoardDetailByDbDataVo(DashBoardVo dashBoardVo);
	
	/***
	 * 机构仪表盘子页面曲线图
	 * 
	 * @param dashBoardVo
	 * @return
	 */
	List findDashBoardLinChartByDbDataVo(DashBoardVo dashBoardVo);
	
	/***
	 * 统计前五
	 * 
	 * @param dashBoardVo
	 * @return
	 */
	List findDashBoardTopFive(DashBoardVo dashBoardVo);

    /**
     * 查询会员晋升效果数据
     *
     * @param dashBoardMemberPromotionVo
     * @return
     */
	List<DashBoardMemberPromotionVo> findMemberPromotionEffect(DashBoardMemberPromotionVo dashBoardMemberPromotionVo);
    
    /**
     * 分页查询会员晋升数据
     * @param dashBoardMemberPromotionVo
     * @return
     */
    public List<DashBoardMemberPromotionVo> findMemberPromotionByPage(DashBoardMemberPromotionVo dashBoardMemberPromotionVo);
    
    /**
     * 统计会员晋升数量
     * @param dashBoardMemberPromotionVo
     * @return
     */
    public Integer findMemberPromotionCount(DashBoardMemberPromotionVo dashBoardMemberPromotionVo);

    
    /**
     * 统计市场活动划入和晋升为会员的人数
     * @param dashBoardMemberPromotionVo
     * @return
     */
    public List<DashBoardMemberPromotionVo> findMemberPromotionMarketdataListByPage(DashBoardMemberPromotionVo dashBoardMemberPromotionVo);
	
	/***
     * 查询时间段内每个City和roleId的统计信息
     * 
     * @param dashBoardVo
     * @return
     */
    public List findMarketingData(DashBoardVo dashBoardVo);

    
    
    /***
     * 管理后台 - 订单仪表盘
     */
    public List<?> adminOrderReport(long startTime,long endTime,int[] brandIds);
}
