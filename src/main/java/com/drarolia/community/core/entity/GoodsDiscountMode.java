/*
 * Holds one quantity tier of a goods item's discount as a plain serializable bean, with no logic
 * beyond reading and writing its fields.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * <p/>
 * 商品分段折扣信息
 */
public class GoodsDiscountMode implements Serializable {
    /**
     * A fixed serialization version keeps serialized instances readable as long as the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = 392477179027212994L;

    /**
     * These are boxed Integer constants, so compare a mode value with equals rather than ==, which
     * would depend on Integer instance identity.
     */
    public static final Integer DISCOUNTMODE_RATIO = 1;//打折模式，开启打折
    public static final Integer DISCOUNTMODE_PRICE = 2;//降价模式，开启降价

    private Long id;//id
    private Long goodsID;//商品id
    /**
     * The lower and upper purchase counts are two independent boxed fields that both start null,
     * and nothing here checks that the lower one does not exceed the upper one.
     */
    private Integer buyLowerlimit;//最小购买个数
    private Integer buyUpperlimit;//最大购买个数
    /**
     * Float is binary floating point, so a factor such as 0.9 is held only approximately and exact
     * equality tests on it can fail.
     */
    private Float discountRatio;//打折系数
    private Float discountPrice;//折后价格
    private Integer shortOrder;//排序
    private String remark;//备注

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getGoodsID() {
        return goodsID;
    }

    public void setGoodsID(Long goodsID) {
        this.goodsID = goodsID;
    }

    public Integer getBuyLowerlimit() {
        return buyLowerlimit;
    }

    public void setBuyLowerlimit(Integer buyLowerlimit) {
        this.buyLowerlimit = buyLowerlimit;
    }

    public Integer getBuyUpperlimit() {
        return buyUpperlimit;
    }

    public void setBuyUpperlimit(Integer buyUpperlimit) {
        this.buyUpperlimit = buyUpperlimit;
    }

    public Float getDiscountRatio() {
        return discountRatio;
    }

    public void setDiscountRatio(Float discountRatio) {
        this.discountRatio = discountRatio;
    }

    public Float getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(Float discountPrice) {
        this.discountPrice = discountPrice;
    }

    public Integer getShortOrder() {
        return shortOrder;
    }

    public void setShortOrder(Integer shortOrder) {
        this.shortOrder = shortOrder;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
