/*
 * Persists the links between promotions and the brand locations, or shops, where they apply, using
 * the MemberPromotionLocation iBatis statements. Location rows can be inserted singly or in groups
 * of JDBC batches, and updated. They can be deleted by ID, by promotion, or by coupon or survey
 * condition. They can be looked up by promotion, shop, e-ticket or market condition, and the shop
 * and promotion lookups return bare ID lists rather than entities.
 * synchronizePromotionUsedLocation hands a BrandLocation to an update statement over these rows.
 */
package com.drarolia.community.core.dao.ibatis;

import com.ibatis.sqlmap.client.SqlMapExecutor;
import com.drarolia.community.core.dao.MemberPromotionLocationDAO;
import com.drarolia.community.core.entity.BrandLocation;
import com.drarolia.community.core.entity.MemberPromotionLocation;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.SqlMapClientCallback;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/** 品牌商分店地址 数据库访问实现 **/

public class MemberPromotionLocationIbatisDAO extends SqlMapClientDaoSupport implements MemberPromotionLocationDAO {

    @Override
    public MemberPromotionLocation createMemberPromotionLocation(MemberPromotionLocation memberPromotionLocation) {
        this.getSqlMapClientTemplate().insert("MemberPromotionLocation.insert", memberPromotionLocation);
        return memberPromotionLocation;
    }

    @Override
    public void insertMemberPromotionLocationBatch(final List<MemberPromotionLocation> memberPromotionLocationList) {
        // All inserts run inside one callback on one SqlMapExecutor, so they can be grouped into
        // JDBC batches.
        this.getSqlMapClientTemplate().execute(new SqlMapClientCallback() {
            @Override
            public Object doInSqlMapClient(SqlMapExecutor executor) throws SQLException {
                int batchSize = 0;
                for (MemberPromotionLocation memberPromotionLocation : memberPromotionLocationList) {
                    // A new batch opens on the first row of each group of 100 and is sent when the
                    // group fills. The final executeBatch flushes the remainder. Example: 250
                    // locations go out as 100, then 100, then 50. The list must be non-null
                    // because it is iterated directly.
                    if (batchSize == 0) {
                        executor.startBatch();
                    }
                    executor.insert("MemberPromotionLocation.insert", memberPromotionLocation);
                    batchSize++;
                    if (batchSize == 100) {
                        executor.executeBatch();
                        batchSize = 0;
                    }
                }
                executor.executeBatch();
                return null;
            }
        });
    }

    @Override
    public MemberPromotionLocation updateMemberPromotionLocation(MemberPromotionLocation memberPromotionLocation) {
        this.getSqlMapClientTemplate().update("MemberPromotionLocation.update", memberPromotionLocation);
        return memberPromotionLocation;
    }

    @Override
    public void removeMemberPromotionLocationByID(Long memberPromotionLocationID, Long promotionID) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("id", memberPromotionLocationID);
        param.put("promotionID", promotionID);
        this.getSqlMapClientTemplate().delete("MemberPromotionLocation.deleteByID", param);
    }

    @Override
    public MemberPromotionLocation selectMemberPromotionLocationByID(Long memberPromotionLocationID) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("id", memberPromotionLocationID);
        return (MemberPromotionLocation) this.getSqlMapClientTemplate().queryForObject("MemberPromotionLocation.selectsByID",
                memberPromotionLocationID);
    }

    @Override
    public void removeMemberPromotionLocationByPromotionID(Long memberPromotionID) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("memberPromotionID", memberPromotionID);
        this.getSqlMapClientTemplate().delete("MemberPromotionLocation.deleteByPromotionID", param);

    }

    @Override
    public List<MemberPromotionLocation> findMemberPromotionLocationByPromotionID(Long memberPromotionID) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("memberPromotionID", memberPromotionID);
        return this.getSqlMapClientTemplate().queryForList("MemberPromotionLocation.selectsByPromotionID", param);
    }

    @Override
    public List<MemberPromotionLocation> findMemberPromotionLocationByMarketCondition(Long brandLocationID,
                                                                                      String brandEticket, String coupongOrSurvey) {
        Map<String, Object> param = new HashMap<String, Object>();
        // The three arguments are bound under generic keys: the brand location ID as longID, the
        // e-ticket as stringID and the coupon-or-survey flag as locationType.
        param.put("longID", brandLocationID);
        param.put("stringID", brandEticket);
        param.put("locationType", coupongOrSurvey);
        return this.getSqlMapClientTemplate().queryForList("MemberPromotionLocation.selectsByMarketCondition", param);
    }

    /**
     * 删除卷或调研使用的促销门店
     */
    @Override
    public void removeMemberPromotionLocationByMarketCondition(Long brandLocationID, String brandEticket,
                                                               String coupongOrSurvey) {
        Map<String, Object> param = new HashMap<String, Object>();
        // Only a coupon request with a non-null location ID, or a survey request with a non-null
        // e-ticket, deletes anything; any other type string deletes nothing. The type must be
        // non-null whenever the matching ID is given, because equals is called on it. The type
        // cannot equal both words, so at most one of the two deletes runs even though they share
        // one map.
        if (brandLocationID != null && coupongOrSurvey.equals("coupon")) {
            param.put("longID", brandLocationID);
            param.put("locationType", coupongOrSurvey);
            this.getSqlMapClientTemplate().delete("MemberPromotionLocation.deleteCouponLocation", param);
        }
        if (brandEticket != null && coupongOrSurvey.equals("survey")) {
            param.put("stringID", brandEticket);
            param.put("locationType", coupongOrSurvey);
            this.getSqlMapClientTemplate().delete("MemberPromotionLocation.deleteSurveyLocation", param);
        }
    }

    @Override
    public void synchronizePromotionUsedLocation(BrandLocation brandLocation) {
        this.getSqlMapClientTemplate().update("MemberPromotionLocation.updateByBrandLocation", brandLocation);
    }

    /**
     * 查找商家对应的促销ID
     */
    @Override
    public List<Long> findPromotionIdsLocationByShopID(Long brandLocationID) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("shopID", brandLocationID);
        // The brand location ID is sent under the key shopID, and the rows come back as plain Long
        // promotion IDs.
        return this.getSqlMapClientTemplate().queryForList("MemberPromotionLocation.selectPIdsByShopID", param);
    }

    /**
     * 根据促销ID查找对应的适用店铺ID
     */
    @Override
    public List<Long> findShopIDByPromotionIDs(List<Long> promotionIDs) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("promotionIDs", promotionIDs);
        // The promotion ID list goes in under promotionIDs for the statement to expand. The result
        // holds shop IDs only.
        return this.getSqlMapClientTemplate().queryForList("MemberPromotionLocation.selectsShopIDByPromotionIDs", param);
    }

    /**
     * 根据电子卷ID,获取对应的店铺ID
     */
    @Override
    public List<Long> findShopIdByEticketIds(int[] eticketIds) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("eticketIds", eticketIds);
        // Takes a primitive int array of e-ticket IDs and returns the matching shop IDs as Longs.
        return this.getSqlMapClientTemplate().queryForList("MemberPromotionLocation.findShopIdByEticketIds", param);
    }

    @Override
    public List<MemberPromotionLocation> findMemberPromotionLocationListByPromotionIDs(Long[] promotionIDs) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("promotionIDs", promotionIDs);
        return this.getSqlMapClientTemplate().queryForList(
                "MemberPromotionLocation.selectPromotionLocationListByPromotionIDs", param);
    }

	@Override
	public void createBrandcollectPromotionLocations(Long id) {
		// The promotion ID alone is the insert parameter. Nothing is returned, and no entity is
		// built on the Java side.
		this.getSqlMapClientTemplate().insert("MemberPromotionLocation.selectinsert",id);
	}

}
