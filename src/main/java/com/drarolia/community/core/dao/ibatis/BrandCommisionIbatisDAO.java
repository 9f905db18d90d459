/*
 * Stores brand commission rates through iBATIS statements in the "BrandCommision" namespace, using
 * the inherited SqlMapClientTemplate. Single inserts and updates return their argument. The batch
 * insert groups inserts 100 per JDBC batch inside one SqlMapClientCallback. The condition list and
 * count share one BrandCommision filter object, and the list fills in a missing offset.
 */
package com.drarolia.community.core.dao.ibatis;

import com.ibatis.sqlmap.client.SqlMapExecutor;
import com.drarolia.community.core.dao.BrandCommisionDAO;
import com.drarolia.community.core.entity.BrandCommision;

import java.sql.SQLException;
import java.util.List;

import org.springframework.orm.ibatis.SqlMapClientCallback;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 品牌提成费率数据访问层
 */
public class BrandCommisionIbatisDAO  extends SqlMapClientDaoSupport implements BrandCommisionDAO {

   @Override
   public BrandCommision insertBrandCommision(BrandCommision brandCommision){
        getSqlMapClientTemplate().insert("BrandCommision.insert", brandCommision);
        return brandCommision;
   }     
   
   /**
    * 批量插入品牌账户提成费率
    */
    @Override
    public BrandCommision insertMultitermBrandCommision(final List<BrandCommision> brandCommisions) throws SQLException {
       // Runs on one SqlMapExecutor: the counter opens a batch at 0, flushes after 100 inserts and
       // resets, so 230 rows run as 100, then 100, then a final 30 after the loop.
       getSqlMapClientTemplate().execute(new SqlMapClientCallback() {  
           public Object doInSqlMapClient(SqlMapExecutor executor) throws SQLException {
               int i=0;
               for (BrandCommision brandCommision : brandCommisions) {
                   if(i == 0) {  
                       executor.startBatch();  
                   }  
                   // 开始批量插入  
                   executor.insert("BrandCommision.insert", brandCommision);  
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
       // Returns null rather than any of the inserted objects, so callers get no result from this
       // method.
       return null;
    }
 	/**
 	 * 更新品牌提成费率信息
 	 * 
 	 * 
 	 * @param brandCommision
 	 * @return
 	 */
 	@Override
 	public BrandCommision updateBrandCommision(BrandCommision brandCommision){
 		getSqlMapClientTemplate().update("BrandCommision.update", brandCommision);
 		return brandCommision;
 	}				

  	
 	/**
 	 * 根据ID查询品牌提成费率
 	 * 
 	 * 
 	 * @param id
 	 * @return
 	 */
 	@Override
 	public BrandCommision findBrandCommisionByID(Long id){
 		return (BrandCommision) getSqlMapClientTemplate().queryForObject("BrandCommision.selectByID", id);
 	}				

  	
 	/**
 	 * 根据条件查询品牌提成费率
 	 * 
 	 * 
 	 * @param brandCommision
 	 * @return
 	 */
 	@Override
 	@SuppressWarnings("unchecked")
	public List<BrandCommision> findBrandCommisionListByCondition(BrandCommision brandCommision){
 	    // Sets offset to 0 on the caller's object when it is missing, so the object is changed by
 	    // the call and the first page is read.
 	    if(brandCommision.getOffset() == null){
 	        brandCommision.setOffset(0);
        }
 		return getSqlMapClientTemplate().queryForList("BrandCommision.selectByConditionList", brandCommision);
 	}				

  	/**
     * 根据条件查询品牌提成费率总数
     * 
     * 
     * @param brandCommision
     * @return
     */
    @Override
    public Integer findBrandCommisionCountByCondition(BrandCommision brandCommision) {
        // Returns the cast count as is, null included, without the offset default.
        return (Integer) getSqlMapClientTemplate().queryForObject("BrandCommision.selectByConditionCount",
                                                                           brandCommision);
    }                  
 	/**
 	 * 删除品牌提成费率
 	 * 
 	 * 
 	 * @param id
 	 */
 	@Override
 	public void deleteBrandCommisionByID(Long id){
 		getSqlMapClientTemplate().delete("BrandCommision.deleteByID", id);
 	}				    
}
