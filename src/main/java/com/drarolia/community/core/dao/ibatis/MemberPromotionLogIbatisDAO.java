/*
 * Writes, updates, looks up and deletes member promotion log rows through the MemberPromotionLog
 * iBatis statements. Lookup and delete both pass the promotion table hash ID, under tableHashID,
 * together with their other keys.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.MemberPromotionLogDAO;
import com.drarolia.community.core.entity.MemberPromotionLog;

import java.util.HashMap;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/** 会员促销日志 数据库访问实现 **/

public class MemberPromotionLogIbatisDAO extends SqlMapClientDaoSupport implements MemberPromotionLogDAO {

    @Override
    public MemberPromotionLog insertMemberPromotionLog(MemberPromotionLog memberPromotionLog) {
        this.getSqlMapClientTemplate().insert("MemberPromotionLog.insert", memberPromotionLog);
        return memberPromotionLog;
    }

    @Override
    public MemberPromotionLog updateMemberPromotionLog(MemberPromotionLog memberPromotionLog) {
        this.getSqlMapClientTemplate().update("MemberPromotionLog.update", memberPromotionLog);
        return memberPromotionLog;
    }

    @Override
    public MemberPromotionLog findMemberPromotionLogByUserIDDirection(Integer promotionTableHashID, Long userID,
                                                                      Long brandUserID, Integer direction) {
        Map<String, Object> param = new HashMap<String, Object>();
        // The lookup matches on table hash, user, brand user and direction together.
        // queryForObject returns null when no row matches.
        param.put("tableHashID", promotionTableHashID);
        param.put("userID", userID);
        param.put("brandUserID", brandUserID);
        param.put("direction", direction);
        return (MemberPromotionLog) this.getSqlMapClientTemplate().queryForObject(
                "MemberPromotionLog.selectMemberPromotionLogByUserIDDirection", param);
    }

    @Override
    public void deleteMemberPromotionLogByIDTableHashID(Integer promotionTableHashID, String memberPromotionLogID) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("tableHashID", promotionTableHashID);
        // The log ID is a String here, while the user IDs in the lookup are Longs.
        param.put("id", memberPromotionLogID);
        this.getSqlMapClientTemplate().delete("MemberPromotionLog.deleteByID", param);

    }

}
