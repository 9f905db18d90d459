/*
 * Gathers the values for one goods item into one serializable result: the goods entity, a brand, a
 * list of GoodsComment rows and two summary values. The setters keep the references they receive,
 * and nothing here computes or checks the summaries, so whoever fills them must keep them
 * consistent.
 */
package com.drarolia.community.core.bo;

import com.drarolia.community.core.entity.Brand;
import com.drarolia.community.core.entity.Goods;
import com.drarolia.community.core.entity.GoodsComment;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 商品评价
 * @ClassName: GoodsCommentBo
 * @Description: 商品评价
 *
 */
public class GoodsCommentBo implements Serializable {
	private static final long serialVersionUID = 1L;
	private Goods goods;//商品实体
	private Brand brand;//品牌
	private List<GoodsComment> goodsCommentList;//商品评价结果
	/**
	 * The wildcard type means whoever fills this list decides its row type, so readers must cast
	 * each element.
	 */
	private List<?> commentLevelStat;//评价统计
	/**
	 * Maps each string key to a Double value; none of these values are checked or computed in this
	 * class.
	 */
	private Map<String,Double> goodCommentPer;//%好评率

	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public List<GoodsComment> getGoodsCommentList() {
		return goodsCommentList;
	}

	public void setGoodsCommentList(List<GoodsComment> goodsCommentList) {
		this.goodsCommentList = goodsCommentList;
	}

	public List<?> getCommentLevelStat() {
		return commentLevelStat;
	}

	public void setCommentLevelStat(List<?> commentLevelStat) {
		this.commentLevelStat = commentLevelStat;
	}

	public Brand getBrand() {
		return brand;
	}

	public void setBrand(Brand brand) {
		this.brand = brand;
	}

	public Map<String, Double> getGoodCommentPer() {
		return goodCommentPer;
	}

	public void setGoodCommentPer(Map<String, Double> goodCommentPer) {
		this.goodCommentPer = goodCommentPer;
	}

}
