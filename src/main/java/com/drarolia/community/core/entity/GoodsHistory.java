/*
 * Extends Goods with two JSON text fields. A history row therefore carries every product field,
 * plus attributes and custom options as strings rather than the inherited goodsAttrList.
 */
package com.drarolia.community.core.entity;

/**
 * (商品历史版本：某一版本号下商品的快照)
 *
 */
public class GoodsHistory extends Goods {

	private static final long serialVersionUID = -5484902801199955165L;

	private String goodsAttrJson;//商品属性(JSON)
	private String customOptionJson;//自定义选项(JSON)

	public String getGoodsAttrJson() {
		return goodsAttrJson;
	}

	public void setGoodsAttrJson(String goodsAttrJson) {
		this.goodsAttrJson = goodsAttrJson;
	}

	public String getCustomOptionJson() {
		return customOptionJson;
	}

	public void setCustomOptionJson(String customOptionJson) {
		this.customOptionJson = customOptionJson;
	}

}
