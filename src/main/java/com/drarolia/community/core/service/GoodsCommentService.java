package com.drarolia.community.core.service;

import com.drarolia.community.core.bo.GoodsCommentBo;
import com.drarolia.community.core.entity.GoodsComment;
import com.drarolia.community.core.vo.BaseQueryVo;

import java.util.List;

/**
 * Comments on goods. Comment ids are Strings, and updateGoodsCommentStatusId takes its ids as a
 * single String for many comments.
 */
public interface GoodsCommentService {

	public GoodsComment findGoodsCommentById(String id);

	/**
	 * Returns int and declares no checked exception.
	 */
	public int deleteGoodsCommentById(String id);

	/**
	 * 评论点赞(agree)
	 * @param id
	 * @return
	 */
	int updateGoodsCommentAgree(String id);

	/**
	 * 审核评论
	 * @param ids
	 * @param statusId
	 * @return
	 */
	int updateGoodsCommentStatusId(String ids, long statusId);

	/**
	 * 评论奖励星享点
	 * @param goodsComment
	 */
	void handleGoodsComment(GoodsComment goodsComment);

	/**
	 * Returns the comment, while handleGoodsComment returns nothing.
	 */
	GoodsComment handleReplyGoodsComment(GoodsComment goodsComment);

	/**
	 * 系统自动好评
	 * @return
	 */
	int handleSysAutoComment();

	/**
	 * Page and count take the same BaseQueryVo, so one query object can drive both.
	 */
	GoodsCommentBo findGoodsCommentByPage(BaseQueryVo queryVo);

	public int findGoodsCommentByCount(BaseQueryVo queryVo);

	/**
	 * 商城评论星级平均
	 * @param goodsId
	 * @param levels(统计星级1,2,3,4,5)
	 * @return
	 */
	GoodsCommentBo findGoodCommentPer(long goodsId,int []levels);

	/**
	 * 品牌评论统计
	 * @param brandId
	 * @param startTime
	 * @param endTime
	 * @return
	 */
	List<?> statForBrand(Long brandId, Integer startTime, Integer endTime);
	
	/**
	 * Dates are Strings here, while statForBrand takes Integer start and end times.
	 */
	public List<GoodsComment> findGoodsCommentForBrandByPage(Long brandId, Integer goodsTypeId, Integer goodsId,
			Integer level, Integer pageNo, Integer pageSize, String startTime, String endTime);

	/**
	 * 根据订单商品id 查询评论
	 * @param orderGoodsId
	 * @param userId
	 * @return
	 */
	GoodsComment findByOrderGoodsIdUserId(String orderGoodsId,long userId);


	/**
	 * Shares its query object with findGoodsComment4AdminByCount.
	 */
	List<GoodsComment> findGoodsComment4AdminByPage(BaseQueryVo goodsCommentQuery);

	int findGoodsComment4AdminByCount(BaseQueryVo goodsCommentQuery);

}
