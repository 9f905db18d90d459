package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.MemberPromotionTask;
import com.drarolia.community.core.vo.BaseQueryVo;
import com.drarolia.community.core.vo.MemberPromotionTaskQueryVo;

import java.util.List;

/**
 * Per-user task rows for member promotions. taskType uses the codes listed at
 * selectMemberPromotionTaskByConditions: 0 sign-in, 1 forward, 2 win, 3 service task, 4 lottery.
 * Each grouped page query has a count twin taking the same BaseQueryVo, so keep their filters in
 * step. The condition page and count queries take a MemberPromotionTask as the filter, not a Vo.
 */
public interface MemberPromotionTaskDAO{

	/**
	 * 创建MemberPromotionTask对象
	 * 
	 * @param memberPromotionTask MemberPromotionTask
	 * @return MemberPromotionTask
	 */
	public MemberPromotionTask insertMemberPromotionTask(MemberPromotionTask memberPromotionTask);

	/**
	 * 更新MemberPromotionTask对象
	 * 
	 * @param memberPromotionTask MemberPromotionTask
	 * @return MemberPromotionTask
	 */
	public MemberPromotionTask updateMemberPromotionTask(MemberPromotionTask memberPromotionTask);

	/**
	 * 根据用户和方向取得MemberPromotionTask对象
	 * @param longID
	 * @param userID
	 * @param tableByID
	 * @param direction
	 * @return
	 */
	public MemberPromotionTask findMemberPromotionTaskByUserIDDirection(Integer longID, Long userID, Long tableByID, Integer direction);

	/**
	 * 根据longId、tableHashId删除记录
	 * @param longID
	 * @param brandID
	 */
	public void deleteMemberPromotionTaskByIDTableHashID(Integer longID, String brandID);
	
	/**
	 * 根据queryVo返回分页结果集合
	 * @param queryVo
	 * @return
	 */
	public List<MemberPromotionTask> selectMemberPromotionTaskPageByConditions(MemberPromotionTask queryVo);
	
	/**
	 * 根据queryVo返回结果集合数
	 * @param queryVo
	 * @return
	 */
	public Integer selectMemberPromotionTaskCountByConditions(MemberPromotionTask queryVo);

	/**
	 * 取得表数据
	 * @param longID
	 * @param tableHashID
	 * @param userID
	 * @param brandUserID
	 * @return
	 */
	public MemberPromotionTask selectMemberPromotionTaskByIDUserIDBrandUserID(Integer longID, String tableHashID, Long userID, Long brandUserID);

	/**
	 * 根据条件取得表数据
	 * @param longID
	 * @param userID
	 * @param brandUserID
	 * @param promotionID
	 * @param goodsID
	 * @param taskType 0-签到，1-转发，2-中奖，3-服务任务，4抽奖任务
	 * @return
	 */
	public MemberPromotionTask selectMemberPromotionTaskByConditions(Integer longID, Long userID, Long brandUserID, Long promotionID, String goodsID, Integer taskType);

	/**
	 * 统计App营销效果数据
	 * @param memberPromotionTaskQueryVo
	 * @return
	 */
	public List findMemberPromoTaskEffect(MemberPromotionTaskQueryVo memberPromotionTaskQueryVo);

	/**
	 * 取得用户在指定多个微贵宾活动中的任务表集合
	 * @param longID
	 * @param userID
	 * @param promotionLongIDs
	 * @return
	 */
	public List<MemberPromotionTask> selectUserMemberPromotionTaskByPromotionIDs(Integer longID, Long userID, Long[] promotionLongIDs);
	
	/**
	 * 统计微贵宾活动任务完成的情况
	 * @param brandUserID
	 * @param promotionLongID
	 * @param startTime
	 * @param stopTime
	 * @return
	 */
	public List statMemberPromotionTaskCompleteCircs(Long brandUserID, Long promotionLongID, Integer startTime, Integer stopTime);
	
	/**
	 * 按活动，完成状态进行分页
	 * @param queryVo
	 * @return
	 */
	public List<MemberPromotionTask> findMemberPromotionTaskByGroupPage(BaseQueryVo queryVo);

	/**
	 * 按活动，完成状态分组后的总数
	 * @param queryVo
	 * @return
	 */
	public Integer findMemberPromotionTaskCountByGroupPage(BaseQueryVo queryVo);
	
	/**
	 * 按活动，用户进行分页
	 * @param queryVo
	 * @return
	 */
	public List<MemberPromotionTask> findMemberPromotionTaskDetailByGroupPage(BaseQueryVo queryVo);
	
	/**
	 * 按活动，用户分组后的总数
	 * @param queryVo
	 * @return
	 */
	public Integer findMemberPromotionTaskDetailCountByGroupPage(BaseQueryVo queryVo);
	
	/**
	 * 统计微贵宾活动任务完成的情况
	 * @param queryVo
	 * @return
	 */
	public List statMemberPromotionTaskCompleteCircsDetail(BaseQueryVo queryVo);
	
	/**
	 * Tasks of one user in one brand's promotion, limited to the given goods ids and a status. The
	 * scalar ids and status are primitives, so none of them can be null.
	 */
	public List<MemberPromotionTask> selectChapterCardOnShopByUserIdAndGoodsId(long brandUserId, long userID, int status,List<Long> goodsId, long promotionId);

	/**
	 * Same selection as the method above but without a status filter. Tasks may belong to any of
	 * the listed goods.
	 */
	public List<MemberPromotionTask> selectChapterCardOnShopByUserId4AnyGoods(long brandUserId, long userID, List<Long> goodsId, long promotionId);
}
