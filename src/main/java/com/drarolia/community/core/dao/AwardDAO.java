/*
 * Declares create, update, delete and lookup of prize records by Long id, with insert and update
 * returning an Award.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.Award;

public interface AwardDAO {

    /**
     * 奖品列表（Award）-创建数据
     */
    public Award insertAward(Award award);

    /**
     * 奖品列表（Award）-更新数据
     */
    public Award updateAward(Award award);

    /**
     * 奖品列表（Award）-删除数据
     */
    public void deleteAwardByID(Long id);

    /**
     * 奖品列表（Award）-查询数据
     */
    public Award selectAwardByID(Long id);

}
