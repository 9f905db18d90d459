/*
 * Runs dashboard reports through iBatis statements in the DashBoard namespace. Five finders take a
 * DashBoardVo whose searchType names the statement to run, so one method serves many reports and
 * the same vo supplies the statement's parameters. The member-promotion methods instead use fixed
 * statement ids with a DashBoardMemberPromotionVo, and adminOrderReport builds its own map.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.DashBoardDAO;
import com.drarolia.community.core.vo.DashBoardMemberPromotionVo;
import com.drarolia.community.core.vo.DashBoardVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * <p/>
 * DashBoardIbatisDAO
 *
 */
public class DashBoardIbatisDAO extends SqlMapClientDaoSupport implements
        DashBoardDAO {

    /**
     * The statement id is "DashBoard." followed by searchType; for example, searchType "abc" runs
     * DashBoard.abc. A searchType with no matching statement makes the query fail, and a null
     * searchType yields DashBoard.null.
     */
    public List findDashBoardByDbDataVo(DashBoardVo dbDataVo) {
        return this.getSqlMapClientTemplate().queryForList(
                "DashBoard." + dbDataVo.getSearchType(), dbDataVo);
    }

    /**
     * Same body as findDashBoardByDbDataVo; only the searchType the caller sets picks a different
     * statement.
     */
    public List findDashBoardDetailByDbDataVo(DashBoardVo dbDataVo) {
        return this.getSqlMapClientTemplate().queryForList(
                "DashBoard." + dbDataVo.getSearchType(), dbDataVo);
    }

    public List findDashBoardLinChartByDbDataVo(DashBoardVo dbDataVo) {
        return this.getSqlMapClientTemplate().queryForList(
                "DashBoard." + dbDataVo.getSearchType(), dbDataVo);
    }

    public List findDashBoardTopFive(DashBoardVo dbDataVo) {
        return this.getSqlMapClientTemplate().queryForList(
                "DashBoard." + dbDataVo.getSearchType(), dbDataVo);
    }

    public List<DashBoardMemberPromotionVo> findMemberPromotionEffect(DashBoardMemberPromotionVo vo) {
        return this.getSqlMapClientTemplate().queryForList("DashBoard.findMemberPromotionEffect", vo);
    }

    public List<DashBoardMemberPromotionVo> findMemberPromotionByPage(DashBoardMemberPromotionVo vo) {
        return this.getSqlMapClientTemplate().queryForList("DashBoard.findMemberPromotionByPage", vo);
    }

    public Integer findMemberPromotionCount(DashBoardMemberPromotionVo vo) {
        // Casts the raw result with no null default, so a null count is returned as null.
        return (Integer) this.getSqlMapClientTemplate().queryForObject("DashBoard.findMemberPromotionCount", vo);
    }

    @Override
    public List<DashBoardMemberPromotionVo> findMemberPromotionMarketdataListByPage(
            DashBoardMemberPromotionVo vo) {
        return this.getSqlMapClientTemplate().queryForList("DashBoard.selectMemberPromotionMarketdataListByPage", vo);
    }

    public List findMarketingData(DashBoardVo dbDataVo) {
        return this.getSqlMapClientTemplate().queryForList(
                "DashBoard." + dbDataVo.getSearchType(), dbDataVo);
    }

    /**
     * beginTime and endTime are autoboxed to Long. The brand ID array is stored under the key
     * "userIds", which is the name the statement reads.
     */
    public List<?> adminOrderReport(long beginTime, long endTime, int[] brandIds) {
        Map map = new HashMap();
        map.put("beginTime", beginTime);
        map.put("endTime", endTime);
        map.put("userIds", brandIds);
        return this.getSqlMapClientTemplate().queryForList("DashBoard.adminOrderReport", map);
    }
}
