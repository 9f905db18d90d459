/*
 * Saves one brand comment by passing it to the "BrandComment.insert" statement through the
 * inherited SqlMapClientTemplate, and returns the same object it was given.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.BrandCommentDAO;
import com.drarolia.community.core.entity.BrandComment;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 品牌评论信息数据访问层
 */
public class BrandCommentIbatisDAO  extends SqlMapClientDaoSupport implements BrandCommentDAO {


    /**
     * 品牌评论
     * 
     * @param brandComment
     * @return
     */
    @Override
    public BrandComment save(BrandComment brandComment) {
        getSqlMapClientTemplate().insert("BrandComment.insert", brandComment);
        return brandComment;
    }               

}
