/*
 * Writes member-promotion relationship rows through iBATIS mapped statements via Spring's
 * SqlMapClientTemplate. Single saves and batch creation both use the
 * "MemberPromotionRelationship.insert" statement, and deletion is keyed by promotion ID alone.
 */
package com.drarolia.community.core.dao.ibatis;

import com.ibatis.sqlmap.client.SqlMapExecutor;
import com.drarolia.community.core.dao.MemberPromotionRelationshipDAO;
import com.drarolia.community.core.entity.MemberPromotionRelationship;

import java.sql.SQLException;
import java.util.List;

import org.springframework.orm.ibatis.SqlMapClientCallback;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class MemberPromotionRelationshipIbatisDAO extends
		SqlMapClientDaoSupport implements MemberPromotionRelationshipDAO {
	
	public MemberPromotionRelationship save(
			MemberPromotionRelationship memberPromotionRelationship) {
		// The template's insert result is discarded, and the same instance that was passed in is
		// returned.
		getSqlMapClientTemplate().insert("MemberPromotionRelationship.insert",
				memberPromotionRelationship);
		return memberPromotionRelationship;
	}

	public int deleteByPromotionID(Long PromotionID) {
		// Returns the row count reported by the delete statement, so 0 means no relationship had
		// that promotion ID.
		return getSqlMapClientTemplate().delete("MemberPromotionRelationship.deleteByPromotionID",
				PromotionID);
	}

	@Override
	public void createMemberPromotionRelationshipBatch(
			final List<MemberPromotionRelationship> memberPromotionRelationshipList) {
		// The callback hands over one SqlMapExecutor for the whole loop, which the startBatch and
		// executeBatch calls need.
		getSqlMapClientTemplate().execute(new SqlMapClientCallback() {  
		    public Object doInSqlMapClient(SqlMapExecutor executor) throws SQLException {  
		        int i = 0;
				for (MemberPromotionRelationship memberPromotionRelationship : memberPromotionRelationshipList) {
					// i counts the inserts in the current batch; a new batch starts whenever it is
					// 0, which is at the first item and after each flush of 100.
					if (i == 0) {
						executor.startBatch();
					}
					executor.insert("MemberPromotionRelationship.insert", memberPromotionRelationship);
					i++;

					// flush the batch every 100 inserts
					if (i == 100) {
						executor.executeBatch();
						i = 0;
					}
				}
				// Sends the remainder, so 250 items go out as 100, then 100, then the last 50
				// here.
				executor.executeBatch();
		        return null;  
		    }  
		}); 
	}
	
}
