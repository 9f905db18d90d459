/*
 * Persists bill detail records through iBATIS statements in the "BalanceDetail" namespace, using
 * the SqlMapClientTemplate from SqlMapClientDaoSupport. Most methods are single template calls.
 * The two batch methods each run a SqlMapClientCallback on one SqlMapExecutor and group their
 * statements into JDBC batches of up to 100. The condition list and the condition count take the
 * same BalanceDetail object as their filter, and the list call fills in a missing offset first.
 */
package com.drarolia.community.core.dao.ibatis;

import com.ibatis.sqlmap.client.SqlMapExecutor;
import com.drarolia.community.core.dao.BalanceDetailDAO;
import com.drarolia.community.core.entity.BalanceDetail;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.SqlMapClientCallback;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 账单详细记录数据访问层
 */
public class BalanceDetailIbatisDAO  extends SqlMapClientDaoSupport implements BalanceDetailDAO {

    
 	/**
 	 * 插入对象
 	 * 
 	 * 
 	 * @param balanceDetail
 	 * @return
 	 */
 	@Override
 	public BalanceDetail insertBalanceDetail(BalanceDetail balanceDetail){
 		getSqlMapClientTemplate().insert("BalanceDetail.insert", balanceDetail);
 		return balanceDetail;
 	}				

  	
 	/**
 	 * 更改对象所有信息
 	 * 
 	 * 
 	 * @param balanceDetail
 	 * @return
 	 */
 	@Override
 	public BalanceDetail updateBalanceDetail(BalanceDetail balanceDetail){
 		getSqlMapClientTemplate().update("BalanceDetail.update", balanceDetail);
 		return balanceDetail;
 	}				

  	
 	/**
 	 * 条件查询账单详情列表
 	 * 
 	 * 
 	 * @param balanceDetailSe
 	 * @return
 	 */
 	@Override
 	@SuppressWarnings("unchecked")
	public List<BalanceDetail> findBalanceDetailListByCondition(BalanceDetail balanceDetailSe){
 	    // Writes 0 into the caller's own object when offset is null, so a search with no offset
 	    // starts at the first row; the object stays changed after the call.
 	    if(balanceDetailSe.getOffset() == null){
            balanceDetailSe.setOffset(0);
        }
 		return getSqlMapClientTemplate().queryForList("BalanceDetail.selectByConditionList", balanceDetailSe);
 	}
 	
 	/**
 	 * 条件查询账单详情总数
 	 * 
 	 * 
 	 * @param balanceDetailSe
 	 * @return
 	 */
 	@Override
 	public Integer findBalanceDetailCountByCondition(BalanceDetail balanceDetailSe){
 		// The cast result is returned unchanged, so it is null if the statement yields no row, and
 		// the offset default from the list method is not applied here.
 		return (Integer) getSqlMapClientTemplate().queryForObject("BalanceDetail.selectByConditionCount", balanceDetailSe);
 	}				

  	
 	/**
 	 * 根据id查询账单详情
 	 * 
 	 * 
 	 * @param id
 	 * @return
 	 */
 	@Override
 	public BalanceDetail findBalanceDetailByID(String id){
 	    
 		return (BalanceDetail) getSqlMapClientTemplate().queryForObject("BalanceDetail.selectByID",id);
 	}				

 	
    @Override
    public void removeBalanceDetailByIds(List<String> ids) {
        // A null list skips the statement entirely; an empty list is still wrapped in the map and
        // sent.
        if(ids != null) {
            Map<String, Object> co = new HashMap<String, Object>();  
            co.put("ids", ids);
            getSqlMapClientTemplate().update("BalanceDetail.removeBalanceDetailByIds", co);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<BalanceDetail> selectOrderGoodsFoBalanceDetail() {
        // Runs the named statement with no parameter object, so any filtering is defined in the
        // SQL map.
        return getSqlMapClientTemplate().queryForList("BalanceDetail.selectEticketFoBalanceDetail");
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<BalanceDetail> selectReturnedOrderFoBalanceDetail() {
        return getSqlMapClientTemplate().queryForList("BalanceDetail.selectReturnedOrderFoBalanceDetail");
    }

    /***
     * 批量添加账单详细
     */
    @Override
    public void insertBlanceDetailBatch(final List<BalanceDetail> balanceDetailList) throws SQLException {
        
        // The callback runs on one SqlMapExecutor, so startBatch and executeBatch act on the same
        // batch.
        getSqlMapClientTemplate().execute(new SqlMapClientCallback() {  
            public Object doInSqlMapClient(SqlMapExecutor executor) throws SQLException {
                int i=0;
                for (BalanceDetail balanceDetail : balanceDetailList) {
                    // A counter of 0 marks the start of a fresh batch, both for the first item and
                    // after each flush.
                    if(i == 0) {  
                        executor.startBatch();  
                    }  
                    // 开始批量插入  
                    executor.insert("BalanceDetail.insert", balanceDetail);  
                    i++;  
                    // 每一百条提交一次  
                    if (i == 100) {  
                        // Flushing every 100 statements caps the batch size; with 250 items,
                        // batches run after the 100th and 200th items, and the last 50 go in the
                        // final call after the loop.
                        executor.executeBatch();  
                        // Resetting the counter to 0 makes the next item open a new batch.
                        i = 0;  
                    }  
                }  
                // 执行剩余的批量操作  
                executor.executeBatch();  
                // The callback's return value is not used, and the method itself returns nothing.
                return null;  
            } 
        }); 
    }

    /***
     * 批量更新账单详细
     */
    @Override
    public void updateBlanceDetailBatch(final List<BalanceDetail> balanceDetailList) throws SQLException {
        // Uses the same chunking as the insert batch: statements are grouped and executed 100 at a
        // time, and the remainder is sent after the loop; 130 items give one run of 100 and one of
        // 30.
        getSqlMapClientTemplate().execute(new SqlMapClientCallback() {  
            public Object doInSqlMapClient(SqlMapExecutor executor) throws SQLException {
                int i=0;
                for (BalanceDetail balanceDetail : balanceDetailList) {
                    if(i == 0) {  
                        executor.startBatch();  
                    }  
                    // 开始批量更新  
                    executor.insert("BalanceDetail.update", balanceDetail);  
                    i++;  
                    // 每一百条提交一次  
                    if (i == 100) {  
                        executor.executeBatch();  
                        i = 0;  
                    }  
                }  
                // 执行剩余的批量操作  
                executor.executeBatch();  
                return null;  
            } 
        });  
    }

}
