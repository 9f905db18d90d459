/*
 * Handles electronic ticket rows through statements in the EticketDetail namespace: lookups by id,
 * code, order and user, brand statistics, paged group queries, bulk status and counter updates,
 * and batch inserts. Most methods copy their arguments into a new map whose keys must match the
 * statement parameters. The group count and page methods instead write into the map returned by
 * the query object's getParameters. Expiry windows are worked out here as the current or supplied
 * time plus a number of days in milliseconds. Status is stored through the enum's getVal, and the
 * balance flag through its ordinal.
 */
package com.drarolia.community.core.dao.ibatis;

import com.ibatis.sqlmap.client.SqlMapExecutor;
import com.drarolia.community.core.comm.constant.CanBalance;
import com.drarolia.community.core.comm.constant.EticketStatus;
import com.drarolia.community.core.dao.EticketDetailDAO;
import com.drarolia.community.core.entity.EticketDetail;
import com.drarolia.community.core.vo.BaseQueryVo;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.SqlMapClientCallback;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class EticketDetailIbatisDAO extends SqlMapClientDaoSupport implements EticketDetailDAO{

	@SuppressWarnings("rawtypes")
	@Override
	public List statEticketUsed4Brand(BaseQueryVo baseQueryVo) {
		List result = null;
		// Any exception is printed here and then rethrown to the caller.
		try {
			result = getSqlMapClientTemplate().queryForList("EticketDetail.statEticketUsed4Brand",baseQueryVo);
		} catch (RuntimeException e) {
			e.printStackTrace();
			throw e;
		}
		return result;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public List findUsedEticketList4Brand(
			BaseQueryVo baseQueryVo) {
		return getSqlMapClientTemplate().queryForList("EticketDetail.findUsedEticketList4Brand",baseQueryVo);
	}

	/**
	 * A null from the count statement leaves the starting 0 in place, so no match returns 0.
	 */
	@Override
	public int findUsedEticketCount(BaseQueryVo baseQueryVo) {
		int returnValue = 0;
		Object obj = getSqlMapClientTemplate().queryForObject("EticketDetail.findUsedEticketCount", baseQueryVo);
		if(obj!=null) returnValue = (Integer)obj;
		return returnValue;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<EticketDetail> findUsedEticketPage(BaseQueryVo baseQueryVo){
		return (List<EticketDetail>) getSqlMapClientTemplate().queryForList("EticketDetail.findUsedEticketPage",baseQueryVo);
	}

	/**
	 * Returns its argument, and the insert's return value is not used.
	 */
	@Override
	public EticketDetail insertEtickeDetail(EticketDetail eticketDetail){
		this.getSqlMapClientTemplate().insert("EticketDetail.insert",eticketDetail);
		return eticketDetail;
	}
	
	/**
	 * Uses the same grouping as the click log batch: a batch is executed at 100 rows and the rest
	 * goes in a final executeBatch, so 230 details go out as 100, 100 and 30.
	 */
	@Override
	public void insertEticketDetailBatch(final List<EticketDetail> eticketDetailList){
		this.getSqlMapClientTemplate().execute(new SqlMapClientCallback() {
			@Override
			public Object doInSqlMapClient(SqlMapExecutor executor) throws SQLException {
				int batchCount = 0;
				for(EticketDetail eticketDetail : eticketDetailList){
					if(batchCount == 0){
						executor.startBatch();
					}
					executor.insert("EticketDetail.insert",eticketDetail);
					batchCount++;
					if(batchCount == 100){
						executor.executeBatch();
						batchCount = 0;
					}
				}
				executor.executeBatch();
				return null;
			}
		});
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<EticketDetail> findEticket(long userId,
			String orderId,
			long promotionId,
			String promotionProductId,
			int queryType,
			int wouldExpireDay){
		// One clock reading serves as both now and the base of the expiry bound, so the two agree
		// within the query.
		long timesmap = System.currentTimeMillis();
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("userId", userId);
		params.put("orderId", orderId);
		params.put("promotionId", promotionId);
		params.put("promotionProductId", promotionProductId);
		params.put("queryType", queryType);
		// The 1000L literal makes the product a long, so a large day count does not overflow an
		// int; 3 days adds 259,200,000 ms to now.
		params.put("wouldExpireDayTime", timesmap+(wouldExpireDay*(24*3600*1000L)));
		params.put("now", timesmap);
		return getSqlMapClientTemplate().queryForList("EticketDetail.findEticket", params);
	}
	
	/**
	 * The time comes from the query object and not from the clock, so a count and a page built
	 * from one query object use the same instant.
	 */
	@Override
	public int findEticketByGroupCount(BaseQueryVo baseQueryVo) {
		long timesmap = baseQueryVo.getNow();
		// Keys are put into the map returned by getParameters, and that same reference is sent to
		// the statement.
		@SuppressWarnings("unchecked")
		Map<String,Object> params = (Map<String, Object>) baseQueryVo.getParameters();
		params.put("now", timesmap);
		// wouldExpireDay may be any value whose toString is an integer, such as a String or an
		// Integer. If it is absent, no expiry bound is added, and a non-numeric value throws
		// NumberFormatException. With now at 1,000,000 and "2", the bound is 1,000,000 +
		// 172,800,000 = 173,800,000.
		Object obj = baseQueryVo.getParameters().get("wouldExpireDay");
		if(obj != null){
			params.put("wouldExpireDayTime", timesmap+(Integer.valueOf(obj.toString())*(24*3600*1000L)));
		}
		int result = 0;
		obj = getSqlMapClientTemplate().queryForObject("EticketDetail.findEticketByGroupCount", params);
		if(obj!=null){
			result = (Integer) obj;
		}
		return result;
	}
	
	/**
	 * Adds paging and ordering keys on top of the now and expiry keys that the count method sets,
	 * so page and count filter alike; the order direction key here is descOrAsc.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<EticketDetail> findEticketByGroupPage(BaseQueryVo baseQueryVo) {
		long timesmap = baseQueryVo.getNow();
		Map<String,Object> params = (Map<String, Object>) baseQueryVo.getParameters();
		params.put("now", timesmap);
		params.put("offset", baseQueryVo.getOffset());
		params.put("limit", baseQueryVo.getLimit());
		
		params.put("orderBy", baseQueryVo.getOrderBy());
		params.put("descOrAsc", baseQueryVo.getDescOrAsc());
		
		Object obj = baseQueryVo.getParameters().get("wouldExpireDay");
		if(obj != null){
			params.put("wouldExpireDayTime", timesmap+(Integer.valueOf(obj.toString())*(24*3600*1000L)));
		}
		return getSqlMapClientTemplate().queryForList("EticketDetail.findEticketByGroupPage", params);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<?> statEticketUsedCircs(long userId, String orderSN, int wouldExpireDay, 
			Long brandUserId, String brandName,
			Integer country, Integer province, Integer city, String address){
		// Besides the expiry window, the nullable brand and location filters are bound as given,
		// and null values still go into the map as keys.
		long timesmap = System.currentTimeMillis();
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("userId", userId);
		params.put("wouldExpireDayTime", timesmap+(wouldExpireDay*(24*3600*1000L)));
		params.put("now", timesmap);
		params.put("orderSN", orderSN);
		params.put("brandUserId", brandUserId);
		params.put("brandName", brandName);
		params.put("country", country);
		params.put("province", province);
		params.put("city", city);
		params.put("address", address);
		return getSqlMapClientTemplate().queryForList("EticketDetail.statEticketUsedCircs", params);
	}

	@Override
	public EticketDetail findEticketByCodeId(String codeId) {
		return (EticketDetail) getSqlMapClientTemplate().queryForObject("EticketDetail.findEticketByCodeId", codeId);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<EticketDetail> findEticketListByIDs(Long[] ids) {
		// The array is wrapped in a map under ids, the key the statement reads.
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("ids", ids);
		return getSqlMapClientTemplate().queryForList("EticketDetail.selectListByIDs", params );
	}

	@Override
	public EticketDetail updateEtickeDetail(EticketDetail eticketDetail) {
		this.getSqlMapClientTemplate().update("EticketDetail.updateEtickeDetail", eticketDetail);
		return eticketDetail;
	}

	@Override
	public int deleteEticketById(int id) {
		return (Integer) this.getSqlMapClientTemplate().delete("EticketDetail.deleteEticketById",id);
	}

	@Override
	public EticketDetail findEticketById(int id) {
		return (EticketDetail) this.getSqlMapClientTemplate().queryForObject("EticketDetail.findEticketById",id);
	}

	/**
	 * Status is written as EticketStatus.getVal(), not as the enum's name or ordinal.
	 */
	@Override
	public int updateEticketStatus(Integer[] id, EticketStatus status) {
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("ids", id);
		params.put("status", status.getVal());
		return (Integer) this.getSqlMapClientTemplate().update("EticketDetail.updateEticketStatus",params);
	}

	/**
	 * Passes both the new and the old status values, under newStatus and oldStatus.
	 */
	@Override
	public int updateEticketOldStatus2NewStatus(Integer[] id, EticketStatus newStatus,EticketStatus oldStatus) {
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("ids", id);
		params.put("newStatus", newStatus.getVal());
		params.put("oldStatus", oldStatus.getVal());
		return (Integer) this.getSqlMapClientTemplate().update("EticketDetail.updateEticketOldStatus2NewStatus",params);
	}

	@Override
	public int updateEticketStatusByorderId(String orderId, EticketStatus status) {
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("orderId", orderId);
		params.put("status", status.getVal());
		return (Integer) this.getSqlMapClientTemplate().update("EticketDetail.updateEticketStatusByorderId",params);
	}

	@Override
	public int updateEticketStatusAndEticketLog(int id,
			EticketStatus status, String eticketLog){
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("id", id);
		params.put("status", status.getVal());
		params.put("eticketLog", eticketLog);
		return (Integer) this.getSqlMapClientTemplate().update("EticketDetail.updateEticketStatusAndEticketLog",params);
	}
	
	/**
	 * CanBalance is stored by ordinal, so changing the order of that enum's constants changes the
	 * numbers written; the two times are passed as given.
	 */
	@Override
	public int updateEticketCanBalanceAndUsedTimeAndFinishTime(int id,
			CanBalance canBalance,long usedTime,long finishTime){
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("id", id);
		params.put("canBalance", canBalance.ordinal());
		params.put("usedTime", usedTime);
		params.put("finishTime", finishTime);
		return (Integer) this.getSqlMapClientTemplate().update("EticketDetail.updateEticketCanBalanceAndUsedTimeAndFinishTime",params);
	}
	
	/**
	 * This and the two counter updates after it each take an id array under the key ids and return
	 * the affected-row count.
	 */
	@Override
	public int updateEticketEmailSendCount(Long[] ids) {
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("ids", ids);
		return (Integer) this.getSqlMapClientTemplate().update("EticketDetail.updateEticketEmailSendCount",params);
	}

	@Override
	public int updateEticketMultimediaMsgCount(Long[] ids) {
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("ids", ids);
		return (Integer) this.getSqlMapClientTemplate().update("EticketDetail.updateEticketMultimediaMsgCount",params);
	}

	@Override
	public int updateEticketShortMsgCount(Long[] ids) {
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("ids", ids);
		return (Integer) this.getSqlMapClientTemplate().update("EticketDetail.updateEticketShortMsgCount",params);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<EticketDetail> findEticketByUserIdAndStatus(long userId,
			Integer[] status) {
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("userId", userId);
		params.put("status", status);
		return (List<EticketDetail>) this.getSqlMapClientTemplate().queryForList("EticketDetail.findEticketByUserIdAndStatus",params);
	}

	/**
	 * A null or empty list returns -1 without touching the database, which callers can tell apart
	 * from an update that matched 0 rows.
	 */
	@Override
	public int updateEticketBalanceFlag(List<Long> ids) {
		if(ids == null || ids.size() == 0){
			return -1;
		}
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("ids", ids);
		return (Integer) this.getSqlMapClientTemplate().update("EticketDetail.updateEticketBalanceFlag",params);
	}

	/**
	 * Built like findEticket, but the ids go under ticketIds and promotionId is a nullable Long.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<EticketDetail> findEticketsList(long userId,
			String orderId, Long promotionId,
			String promotionProductId, Long[] ids, 
			int queryType, int wouldExpireDay) {
		long timesmap = System.currentTimeMillis();
		Map<String,Object> params = new HashMap<String, Object>();
		params.put("userId", userId);
		params.put("orderId", orderId);
		params.put("promotionId", promotionId);
		params.put("promotionProductId", promotionProductId);
		params.put("ticketIds", ids);
		params.put("queryType", queryType);
		params.put("wouldExpireDayTime", timesmap+(wouldExpireDay*(24*3600*1000L)));
		params.put("now", timesmap);
		return (List<EticketDetail>) this.getSqlMapClientTemplate().queryForList("EticketDetail.findEticketsList",params);
	}

	@Override
	public int findOnePromotionUnusedEticketCount(String orderId,
			Long promotionId) {
		Map<String,Object> params = new HashMap<String, Object>();
		params.put("orderId", orderId);
		params.put("promotionId", promotionId);
		return (Integer) this.getSqlMapClientTemplate().queryForObject("EticketDetail.findOnePromotionUnusedEticketCount", params);
	}

	@Override
	public int findOneOrderUnusedEticketCount(String orderId) {
		return (Integer) this.getSqlMapClientTemplate().queryForObject("EticketDetail.findOneOrderUnusedEticketCount", orderId);
	}

	@Override
	public EticketDetail findEticketByParentId(int parentId) {
		return (EticketDetail) this.getSqlMapClientTemplate().queryForObject("EticketDetail.findEticketByParentId",parentId);
	}

	@Override
	public int updateEticketLog(int id, String eticketLog) {
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("id", id);
		params.put("eticketLog", eticketLog);
		return (Integer) this.getSqlMapClientTemplate().update("EticketDetail.updateEticketLog",params);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<EticketDetail> findEticketOnShopId(long userId, long brandUserId, long shopId) {
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("userId", userId);
		params.put("brandUserId", brandUserId);
		params.put("shopId", shopId);
		return (List<EticketDetail>) this.getSqlMapClientTemplate().queryForList("EticketDetail.findEticketOnShopId",params);
	}

	@Override
	public int findOneOrderEticketCount(String orderId) {
		return (Integer) this.getSqlMapClientTemplate().queryForObject("EticketDetail.findOneOrderEticketCount", orderId);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<EticketDetail> findEticketByOrderIdOrOrderSN(String orderId,String orderSN){
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("orderId", orderId);
		params.put("orderSN", orderSN);
		return (List<EticketDetail>) this.getSqlMapClientTemplate().queryForList("EticketDetail.findEticketByOrderIdOrOrderSN",params);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<EticketDetail> findWouldExpireEticket(int wouldExpireDay,int userId){
		long timesmap = System.currentTimeMillis();
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("wouldExpireTime", timesmap+(wouldExpireDay*(24*3600*1000L)));
		params.put("userId", userId);
		params.put("now", timesmap);
		return (List<EticketDetail>) this.getSqlMapClientTemplate().queryForList("EticketDetail.findWouldExpireEticket",params);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Map<String, Object>> findNeedPushUser4Eticket(long beginTime,long endTime,long startExpireTime,long endExpireTime){
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("beginTime", beginTime);
		params.put("endTime", endTime);
		params.put("now", startExpireTime);
		params.put("endTime2", endExpireTime);
		return  this.getSqlMapClientTemplate().queryForList("EticketDetail.findNeedPushUser4Eticket",params);
	}

	/**
	 * Returns the number of rows deleted for that order id.
	 */
	@Override
	public int deleteEticketByOrderId(String orderId) {
		return (Integer) this.getSqlMapClientTemplate().delete("EticketDetail.deleteEticketByOrderId",orderId);
	}
}
