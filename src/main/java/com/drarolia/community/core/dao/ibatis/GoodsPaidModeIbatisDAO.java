/*
 * Goods payment-mode data access on Spring's iBATIS support, doing insert, update, delete and
 * lookup by id through GoodsPaidMode statements, with the entity or bare id as the parameter
 * object.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.GoodsPaidModeDAO;
import com.drarolia.community.core.entity.GoodsPaidMode;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class GoodsPaidModeIbatisDAO extends SqlMapClientDaoSupport implements GoodsPaidModeDAO {
    @Override
    public GoodsPaidMode insertGoodsPaidMode(GoodsPaidMode goodsPaidMode){
        this.getSqlMapClientTemplate().insert("GoodsPaidMode.insert", goodsPaidMode);
        return goodsPaidMode;
    }

    @Override
    public GoodsPaidMode updateGoodsPaidMode(GoodsPaidMode goodsPaidMode){
        this.getSqlMapClientTemplate().update("GoodsPaidMode.update", goodsPaidMode);
        return goodsPaidMode;
    }

    @Override
    public void deleteGoodsPaidModeByID(Long id){
        // The id is passed bare, unlike GoodsIbatisDAO, which wraps ids in a map.
        this.getSqlMapClientTemplate().delete("GoodsPaidMode.deleteByID", id);
    }

    @Override
    public GoodsPaidMode findGoodsPaidModeByID(Long id){
        // queryForObject yields null when no row has this id.
        return (GoodsPaidMode) this.getSqlMapClientTemplate().queryForObject("GoodsPaidMode.selectByID", id);
    }
}
