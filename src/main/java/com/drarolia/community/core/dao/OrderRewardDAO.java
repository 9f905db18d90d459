/*
 * Declares a raw-list query and its count for order rewards, both taking a BaseQueryVo.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.vo.BaseQueryVo;

public interface OrderRewardDAO {

    public java.util.List findOrderRewardByConditions(BaseQueryVo queryVo);

    public java.lang.Integer findOrderRewardCountByConditions(BaseQueryVo queryVo);
}
