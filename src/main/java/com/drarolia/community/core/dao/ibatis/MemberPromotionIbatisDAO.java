/*
 * Wraps Spring's SqlMapClientTemplate around the MemberPromotion and MemberPromotionQuery iBatis
 * statements to insert, update, delete, look up, page and count promotion records. Most methods
 * either pack their arguments into a fresh map or pass a vo straight through, name one mapped
 * statement, and return its result with only a cast. The mall search methods choose among several
 * statements from the vo's coordinates and flags, and the page search also writes a default sort
 * back into the vo. Paged list methods pair with count methods that take the same vo, so a caller
 * can run both with one query object.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.bo.MemberPromotionQueryResultBo;
import com.drarolia.community.core.dao.MemberPromotionDAO;
import com.drarolia.community.core.entity.MemberPromotion;
import com.drarolia.community.core.entity.MemberPromotionProduct;
import com.drarolia.community.core.vo.BaseQueryVo;
import com.drarolia.community.core.vo.BindSurveyVo;
import com.drarolia.community.core.vo.MemberPromotionQueryVo;
import com.drarolia.community.core.vo.MemberPromotionVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/** 商品促销信息 数据库访问实现 **/

public class MemberPromotionIbatisDAO extends SqlMapClientDaoSupport implements MemberPromotionDAO {

    @Override
    public MemberPromotion insertMemberPromotion(MemberPromotion memberPromotion) {
        // Returns the argument itself rather than reading the row back, so the caller sees what it
        // passed in plus whatever the mapped insert writes onto the object.
        this.getSqlMapClientTemplate().insert("MemberPromotion.insert", memberPromotion);
        return memberPromotion;
    }

    @Override
    public MemberPromotion updateMemberPromotion(MemberPromotion memberPromotion) {
        // This statement and updatePromotion below take the same entity parameter. Which columns
        // each one touches is fixed in the mapping, so pick the one whose column set matches the
        // change.
        this.getSqlMapClientTemplate().update("MemberPromotion.update", memberPromotion);
        return memberPromotion;
    }

    @Override
    public MemberPromotion updatePromotion(MemberPromotion memberPromotion) {
        this.getSqlMapClientTemplate().update("MemberPromotion.updatePromotion", memberPromotion);
        return memberPromotion;
    }

    @Override
    public void deleteMemberPromotionByID(Long memberPromotionID) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("id", memberPromotionID);
        this.getSqlMapClientTemplate().delete("MemberPromotion.deleteByID", param);
    }

    @SuppressWarnings("unchecked")
    @Override
    public MemberPromotion selectMemberPromotionByID(Long memberPromotionID) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("id", memberPromotionID);
        return (MemberPromotion) this.getSqlMapClientTemplate().queryForObject("MemberPromotion.selectsByID", param);
    }

    @Override
    public List<MemberPromotion> selectAllMemberPromotionByVoPage(MemberPromotionVo vo) {
        return this.getSqlMapClientTemplate().queryForList("MemberPromotion.selectsAllByVoPage", vo);
    }

    @Override
    public Integer selectAllMemberPromotionCountByVo(MemberPromotionVo vo) {
        // queryForObject yields null when the statement returns no row. Mapping that to 0 lets
        // callers do paging arithmetic without a null check.
        Integer count = (Integer) this.getSqlMapClientTemplate().queryForObject("MemberPromotion.selectsAllCountByVo", vo);
        return count == null ? 0 : count;
    }
    
    @Override
    public List<MemberPromotion> findAllPromotionByVoPage(MemberPromotionVo vo) {
        return this.getSqlMapClientTemplate().queryForList("MemberPromotion.selectPromotionPage", vo);
    }

    @Override
    public Integer findAllPromotionCountByVo(MemberPromotionVo vo) {
        Integer count = (Integer) this.getSqlMapClientTemplate().queryForObject("MemberPromotion.selectPromotionCount", vo);
        return count == null ? 0 : count;
    }

    @Override
    public List<MemberPromotionProduct> findMemberPromotionByGoodsIDsBrandUserID(Long[] goodsIDs, Long brandUserID) {
        // The goods IDs are bound as an array next to the single brand user, so one statement
        // covers several goods. The rows come back as promotion products, not promotions.
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("goodsIDs", goodsIDs);
        param.put("brandUserID", brandUserID);
        return this.getSqlMapClientTemplate().queryForList("MemberPromotion.selectByGoodsIDBrandUserID", param);
    }

    @Override
    public List<MemberPromotionQueryResultBo> findMallMemberPromotionPage(MemberPromotionQueryVo vo) {
    	// A missing or empty sort column defaults to Deadline descending. The defaults are written
    	// into the caller's vo, so they stay set for any later query run with the same object.
    	if(vo.getOrderBy() == null || "".equals(vo.getOrderBy()) ){
    		vo.setOrderBy("Deadline");
    		vo.setDescOrasc("DESC");
    	}
    	// The province statement is the default. The coordinate statement is used when both
    	// latitude and longitude are set. The V2 province statement is used whenever specifyQuery
    	// is "1", and it wins over coordinates. Example: latitude and longitude present with
    	// specifyQuery "1" gives query_use_province_V2.
    	String queryName = "query_use_province";
    	if(vo.getLatitude() != null && vo.getLongitude() != null) {
    		queryName = "query_use_coordinate";
    	}
    	if(vo.getSpecifyQuery() != null && "1".equals(vo.getSpecifyQuery())){
    		queryName = "query_use_province_V2";
    	}
        return this.getSqlMapClientTemplate().queryForList("MemberPromotionQuery." + queryName, vo);
    }

	@Override
	public Integer findMallMemberPromotionCount(MemberPromotionQueryVo vo) {
		// Applies the same three-way choice as the page method, using the _count statements, so
		// count and page agree for one vo. It leaves the vo's sort order untouched.
		String queryName = "query_use_province_count";
		if(vo.getLatitude() != null && vo.getLongitude() != null) {
    		queryName = "query_use_coordinate_count";
    	}
		if(vo.getSpecifyQuery() != null && "1".equals(vo.getSpecifyQuery())){
			queryName = "query_use_province_count_V2";
		}
		return (Integer) this.getSqlMapClientTemplate().queryForObject("MemberPromotionQuery." + queryName, vo);
	}

	@Override
	public List<MemberPromotionQueryResultBo> findMallMemberPromotionBrandPage(MemberPromotionQueryVo vo) {
		// The brand search has only two variants: coordinates when both latitude and longitude are
		// non-null, otherwise province. specifyQuery is not consulted here.
		String queryName = "query_promo_brand_use_province";
		if(vo.getLatitude() != null && vo.getLongitude() != null) {
    		queryName = "query_promo_brand_use_coordinate";
    	}
		return this.getSqlMapClientTemplate().queryForList("MemberPromotionQuery." + queryName, vo);
	}

	@Override
	public Integer findMallMemberPromotionBrandCount(MemberPromotionQueryVo vo) {
		// Mirrors the brand page method's choice, so the count covers the same rows as the page.
		String queryName = "query_promo_brand_use_province_count";
		if(vo.getLatitude() != null && vo.getLongitude() != null) {
    		queryName = "query_promo_brand_use_coordinate_count";
    	}
		return (Integer) this.getSqlMapClientTemplate().queryForObject("MemberPromotionQuery." + queryName, vo);
	}

	@Override
	public List<MemberPromotion> findGoodsIsPromotioning(Map<String, Object> map) {
		return this.getSqlMapClientTemplate().queryForList("MemberPromotion.findGoodsIsPromotioning", map);
	}

	@Override
	public Integer findMallOneMemberPromotion4BrandCount(MemberPromotionQueryVo vo) {
		// Uses the same latitude-and-longitude test as the other mall searches to pick between the
		// one_promotion coordinate and province count statements.
		String queryName = "one_promotion_query_use_province_count";
		if(vo.getLatitude() != null && vo.getLongitude() != null) {
    		queryName = "one_promotion_query_use_coordinate_count";
    	}
		return (Integer) this.getSqlMapClientTemplate().queryForObject("MemberPromotionQuery." + queryName, vo);
	}

	@Override
	public List<MemberPromotionQueryResultBo> findMallOneMemberPromotion4BrandPage(MemberPromotionQueryVo vo) {
		// Pairs with the count method above. A vo with only one of latitude or longitude set falls
		// back to the province statement.
		String queryName = "one_promotion_query_use_province_page";
		if(vo.getLatitude() != null && vo.getLongitude() != null) {
			queryName = "one_promotion_query_use_coordinate_page";
    	}
		return this.getSqlMapClientTemplate().queryForList("MemberPromotionQuery." + queryName, vo);
	}

	@Override
	public Integer updatePayAndShareStarryPoint(Integer memberPromotionId, Integer payStarryPoint,
			Integer shareStarryPoint) {
		// Both point values are written by one update statement. The return is the number of rows
		// the update affected, so 0 means no promotion matched memberPromotionId.
		Map<String, Object> param = new HashMap<String, Object>();
        param.put("memberPromotionId", memberPromotionId);
        param.put("payStarryPoint", payStarryPoint);
        param.put("shareStarryPoint", shareStarryPoint);
        return this.getSqlMapClientTemplate().update("MemberPromotion.updatePayAndShareStarryPoint",param);
	}

	@Override
	public Integer updatePayStarryPoint(Integer memberPromotionId, Integer payStarryPoint) {
		// Single-value counterpart of updatePayAndShareStarryPoint. It also returns the
		// affected-row count.
		Map<String, Object> param = new HashMap<String, Object>();
        param.put("memberPromotionId", memberPromotionId);
        param.put("payStarryPoint", payStarryPoint);
        return this.getSqlMapClientTemplate().update("MemberPromotion.updatePayStarryPoint",param);
	}

	@Override
	public Integer updateShareStarryPoint(Integer memberPromotionId, Integer shareStarryPoint) {
		// Same shape as the pay variant, but for the share points only.
		Map<String, Object> param = new HashMap<String, Object>();
        param.put("memberPromotionId", memberPromotionId);
        param.put("shareStarryPoint", shareStarryPoint);
        return this.getSqlMapClientTemplate().update("MemberPromotion.updateShareStarryPoint",param);
	}

	@Override
	public Integer removeBindSurvey(String surveyUrl) {
		// The survey URL string is the whole parameter, not wrapped in a map. The result is the
		// number of rows changed.
		return this.getSqlMapClientTemplate().update("MemberPromotion.removeBindSurvey", surveyUrl) ;
	}

	@Override
	public Integer updateBindSurvey(BindSurveyVo vo) {
		return this.getSqlMapClientTemplate().update("MemberPromotion.updateBindSurvey", vo);
	}
	
	@Override
	public Integer findMallMemberPromotionsByShopIdCount(BaseQueryVo vo) {
		return (Integer)this.getSqlMapClientTemplate().queryForObject("MemberPromotionQuery.findMallMemberPromotionsByShopIdCount", vo);
	}

	@Override
	public List<?> statShopMemberPromotionCount(BaseQueryVo vo) {
		return this.getSqlMapClientTemplate().queryForList("MemberPromotionQuery.statShopMemberPromotionCount", vo);
	}

	@Override
	public List<MemberPromotionQueryResultBo> findPromotionForecast(BaseQueryVo vo) {
		return this.getSqlMapClientTemplate().queryForList("MemberPromotionQuery.findPromotionForecast", vo);
	}

	@Override
	public List<MemberPromotionQueryResultBo> findMallMemberPromotionsByShopIdPage(BaseQueryVo vo) {
		return this.getSqlMapClientTemplate().queryForList("MemberPromotionQuery.findMallMemberPromotionsByShopIdPage", vo);
	}

	@Override
	public List<MemberPromotion> selectStoreMemberPromotionByVoPage(MemberPromotionVo vo) {
		return this.getSqlMapClientTemplate().queryForList("MemberPromotion.selectsStorePromotionByVoPage", vo);
	}

	@Override
	public Integer selectStoreMemberPromotionByVoCount(MemberPromotionVo vo) {
		return (Integer)this.getSqlMapClientTemplate().queryForObject("MemberPromotion.selectsStorePromotionByVoCount", vo);
	}
	
	@Override
	public int addMobileBrowseCount(int promotionId){
		return this.getSqlMapClientTemplate().update("MemberPromotion.addMobileBrowseCount", promotionId);
	}
	
	@Override
	public int addWWWBrowseCount(int promotionId){
		return this.getSqlMapClientTemplate().update("MemberPromotion.addWWWBrowseCount", promotionId);
	}

	@Override
	public int updateBrowseCount(int promotionId,String protal) {
		// Portal "www" bumps the web counter and "mobile" bumps the mobile counter. Any other
		// value, including null, touches no row and returns 0. Example: updateBrowseCount(7,
		// "wap") returns 0.
		if("www".equals(protal)){
			return this.addWWWBrowseCount(promotionId);
		}else if("mobile".equals(protal)){
			return this.addMobileBrowseCount(promotionId);
		}
		return 0;
	}

	@Override
	public List<MemberPromotion> findMemberPromotionListByIDs(Long[] memberPromotionIDs) {
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("ids", memberPromotionIDs);
		return this.getSqlMapClientTemplate().queryForList("MemberPromotion.selectListByIDs", param);
	}

	@Override
	public List<MemberPromotion> findMemberPromotionByStatusAndIndexStatus(Integer status, Integer[] indexStatus) {
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("status", status);
		param.put("indexStatus", indexStatus);
		// The current time in epoch milliseconds is bound as "now", so the result depends on the
		// moment of the call as well as on status and the indexStatus array.
		param.put("now",System.currentTimeMillis());
		return this.getSqlMapClientTemplate().queryForList("MemberPromotion.findMemberPromotionByStatusAndIndexStatus", param);
	}

	@Override
	public List<MemberPromotion> findClosedMemberPromotion(long now) {
		// Here the caller supplies the reference time as the sole parameter, unlike the status
		// lookup above, which reads the clock itself.
		return this.getSqlMapClientTemplate().queryForList("MemberPromotion.findClosedMemberPromotion",now);
	}

	@Override
	public List statMemberPromotionAreaCircs(Long deadline,Integer province) {
		Map<String, Object> param = new HashMap<String, Object>();
		// The deadline argument is bound under the key "now", the name the statement reads, not
		// under "deadline".
		param.put("now",deadline);
		param.put("province", province);
		return this.getSqlMapClientTemplate().queryForList("MemberPromotion.statPromotionAreaCircs",param);
	}

	@Override
	public List sendRemindMailList() {
		// Runs with no parameter. The raw List holds whatever row type the mapping declares.
		return this.getSqlMapClientTemplate().queryForList("MemberPromotion.findSendRemindMailList");
	}

	@Override
	public List<MemberPromotion> findBrandCollectPromotionList(BaseQueryVo vo) {
		return this.getSqlMapClientTemplate().queryForList("MemberPromotion.selectBrandCollectPromotion", vo);
	}

	@Override
	public Integer findBrandCollectPromotionCount(BaseQueryVo vo) {
		// A null from an empty result becomes 0, like the other guarded counts here.
		Integer num = (Integer)this.getSqlMapClientTemplate().queryForObject("MemberPromotion.selectBrandCollectPromotionCount", vo);
		return num == null?0:num;
	}

	@Override
	public List<MemberPromotion> findActivesByQueryVo(BaseQueryVo vo) {
		return this.getSqlMapClientTemplate().queryForList("MemberPromotion.selectActivesByQueryVo", vo);
	}

	@Override
	public Integer findActivesCountByQueryVo(BaseQueryVo vo) {
		Integer num = (Integer)this.getSqlMapClientTemplate().queryForObject("MemberPromotion.selectActivesCountByQueryVo", vo);
		return num == null?0:num;
	}

}
