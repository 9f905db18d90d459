/*
 * Declares persistence for GoodsComment entities: insert, lookup by id, parent id or order goods
 * and user, and updates of content, agree count, reply time and status. It also covers deletes by
 * id or parent id, statistics, and paged admin and brand listings.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.GoodsComment;
import com.drarolia.community.core.vo.BaseQueryVo;

import java.util.List;

public interface GoodsCommentDAO {

	

	GoodsComment insert(GoodsComment nc);

	/**
	 * Unlike insert, returns nothing, so a caller that needs the stored comment has to fetch it
	 * separately.
	 */
	void simpleInsert(GoodsComment nc);

	GoodsComment findById(String id);

	int updateGoodsComment(GoodsComment nc);

	int addGoodsCommentAgree(String ncId);

	int deleteById(String id);

	int deleteByParentId(String pId);

	/**
	 * The List<?> element type is unchecked, so callers cast each element themselves; statForBrand
	 * returns the same wildcard type.
	 */
	List<?> statGoodsComment(long goodsId);

	GoodsComment findByParentId(String id);

	/**
	 * Takes only a BaseQueryVo, so filters and paging inputs all travel inside that object, as
	 * they do for the admin listing below.
	 */
	List<GoodsComment> findGoodsCommnetByPage(BaseQueryVo bq);

	int findGoodsCommnetByCount(BaseQueryVo bq);

	int sysAutoComment(long nuId);

	List<GoodsComment> findCurrentSysAutoComment(long nuId);

	double queryPer(long nuId, int i);

	int updateReplyTime(String id);

	List<?> statForBrand(Long goodsId,Integer status, Integer dataFlag);

	List<GoodsComment> findGoodsCommentForBrandByPage(Long goodsId,Integer requestStatus, Integer requestDataFlag,
			Integer requestType, Integer pageIndex, Integer pageSize,String sortField,String sort);
	/**
	 * <p>更新商品评论状态ID</p>
	 * @param id
	 * @param sId
	 * @return
	 */
	int updateGoodsCommentStatusId(String id,long sId);

	GoodsComment findByOrderGoodsIdUserId(String string, long userId);

	List<GoodsComment> findGoodsComment4AdminByPage(BaseQueryVo bq);

	int findGoodsComment4AdminByCount(BaseQueryVo bq);

}
