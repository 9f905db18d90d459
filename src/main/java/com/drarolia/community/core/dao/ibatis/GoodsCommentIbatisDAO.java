/*
 * Maps goods-comment operations onto named iBATIS statements in the GoodsComment namespace and
 * runs them through the SqlMapClientTemplate inherited from SqlMapClientDaoSupport. A single id or
 * value object is passed straight through as the statement parameter. Methods with several
 * arguments pack them into a HashMap whose keys must match the property names the mapped SQL
 * reads. Count and ratio lookups turn a null result into zero, so callers always get a number even
 * when no row comes back.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.GoodsCommentDAO;
import com.drarolia.community.core.entity.GoodsComment;
import com.drarolia.community.core.vo.BaseQueryVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class GoodsCommentIbatisDAO extends SqlMapClientDaoSupport implements GoodsCommentDAO {

	@Override
	public GoodsComment insert(GoodsComment goodsComment) {
		// Returns the argument itself rather than the template's insert result, so the caller sees
		// whatever state the object holds after the statement runs.
		this.getSqlMapClientTemplate().insert("GoodsComment.insert", goodsComment);
		return goodsComment;
	}
	@Override
	public void simpleInsert(GoodsComment goodsComment) {
		this.getSqlMapClientTemplate().insert("GoodsComment.simpleInsert", goodsComment);
		
	}

	@Override
	public GoodsComment findById(String id) {
		return (GoodsComment) this.getSqlMapClientTemplate().queryForObject("GoodsComment.findById", id);
	}

	@Override
	public int updateGoodsComment(GoodsComment goodsComment) {
		return this.getSqlMapClientTemplate().update("GoodsComment.simpleUpdate", goodsComment);
	}

	@Override
	public int addGoodsCommentAgree(String id) {
		return this.getSqlMapClientTemplate().update("GoodsComment.addGoodsCommentAgree", id);
	}

	@Override
	public int deleteById(String id) {
		// Runs through update() so the caller gets the affected row count, where 0 means no row
		// matched the id.
		return this.getSqlMapClientTemplate().update("GoodsComment.deleteById", id);
	}

	@Override
	public int deleteByParentId(String parentId) {
		return this.getSqlMapClientTemplate().update("GoodsComment.deleteByParentId", parentId);
	}

	@Override
	public GoodsComment findByParentId(String parentId) {
		return (GoodsComment) this.getSqlMapClientTemplate().queryForObject("GoodsComment.findByParentId", parentId);
	}

	@Override
	public List<?> statGoodsComment(long id) {
		return this.getSqlMapClientTemplate().queryForList("GoodsComment.statGoodsComment", id);
	}

	@Override
	public int findGoodsCommnetByCount(BaseQueryVo vo) {
		// queryForObject yields null when the statement returns no row, so a missing count is
		// reported as 0 instead of failing on unboxing.
		Object obj =  this.getSqlMapClientTemplate().queryForObject("GoodsComment.findGoodsCommnetByCount", vo);
		if (obj != null) {
			return (Integer) obj;
		} else {
			return 0;
		}
	}

	@Override
	public List<GoodsComment> findGoodsCommnetByPage(BaseQueryVo vo) {
		return this.getSqlMapClientTemplate().queryForList("GoodsComment.findGoodsCommnetByPage", vo);
	}

	@Override
	public int sysAutoComment(long orderId) {
		return this.getSqlMapClientTemplate().update("GoodsComment.sysAutoComment", orderId);
	}

	@Override
	public List<GoodsComment> findCurrentSysAutoComment(long currentTime) {
		return this.getSqlMapClientTemplate().queryForList("GoodsComment.findCurrentSysAutoComment", currentTime);
	}

	@Override
	public double queryPer(long id, int comment) {
		// The int argument is stored under the key "days", so the mapped statement reads it by
		// that name and not by the parameter's name.
		Map map = new HashMap();
		map.put("goodsId", id);
		map.put("days", comment);
		Object obj = this.getSqlMapClientTemplate().queryForObject(
				"GoodsComment.queryPer", map);
		if (obj != null) {
			// The result is cast to Double, so the mapped statement must produce that type; a null
			// result falls through to 0.
			return (Double) obj;
		}

		return 0;
	}

	@Override
	public int updateReplyTime(String id) {
		return this.getSqlMapClientTemplate().update("GoodsComment.updateReplyTime", id);
	}
	@Override
	public List<?> statForBrand(Long brandUserId,Integer commentLevel,Integer isContainSysAutoReply) {
		Map map = new HashMap();
		map.put("brandUserId", brandUserId);
		map.put("commentLevel", commentLevel);
		map.put("isContainSysAutoReply", isContainSysAutoReply);
		return this.getSqlMapClientTemplate().queryForList("GoodsComment.statForBrand", map);
	}
	@Override
	public List<GoodsComment> findGoodsCommentForBrandByPage(Long brandUserId,
			Integer commentLevel, Integer isContainSysAutoReply,
			Integer replyFlag, Integer offset, Integer limit,
			String orderBy,String descOrAsc) {
		// Each argument is put even when null, so every key is present and the mapped statement
		// sees null for any filter the caller left out.
		Map map = new HashMap();
		map.put("brandUserId", brandUserId);
		map.put("commentLevel", commentLevel);
		map.put("isContainSysAutoReply", isContainSysAutoReply);
		map.put("replyFlag", replyFlag);
		map.put("offset", offset);
		map.put("limit", limit);
		map.put("orderBy", orderBy);
		map.put("descOrAsc", descOrAsc);
		// offset and limit go into the map unchanged, so any paging depends entirely on how the
		// mapped statement applies them.
		return this.getSqlMapClientTemplate().queryForList("GoodsComment.findGoodsCommentForBrandByPage", map);
	}
	@Override
	public int updateGoodsCommentStatusId(String id, long statusId) {
		Map map = new HashMap();
		map.put("id", id);
		map.put("statusId", statusId);
		return this.getSqlMapClientTemplate().update("GoodsComment.updateGoodsCommentStatusId", map);
	}
	@Override
	public GoodsComment findByOrderGoodsIdUserId(String id, long userId) {
		Map map = new HashMap();
		map.put("orderGoodsId", id);
		map.put("userId", userId);
		Object obj = this.getSqlMapClientTemplate().queryForObject("GoodsComment.findByOrderGoodsIdUserId", map);
		if(obj != null){
			return (GoodsComment)obj;
		}else{
			return null;
		}
	}
	@Override
	public int findGoodsComment4AdminByCount(BaseQueryVo ol) {
		// Same null-to-zero handling as the non-admin count, so an empty admin result still
		// reports 0.
		Object obj = this.getSqlMapClientTemplate().queryForObject("GoodsComment.findGoodsComment4AdminByCount", ol);
		if(obj != null){
			return (Integer)obj;
		}else{
			return 0;
		}
	}
	@Override
	public List<GoodsComment> findGoodsComment4AdminByPage(BaseQueryVo ol) {
		return this.getSqlMapClientTemplate().queryForList("GoodsComment.findGoodsComment4AdminByPage", ol);
	}

}
