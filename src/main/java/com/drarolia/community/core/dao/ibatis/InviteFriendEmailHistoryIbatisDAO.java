/*
 * Records and searches invite-friend email history through the InviteFriendEmailHistory namespace.
 * Inserts pass the entity straight through, while the lookup passes a caller-supplied tableHashID
 * along with the user ID and email address in one map.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.InviteFriendEmailHistoryDAO;
import com.drarolia.community.core.entity.InviteFriendEmailHistory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class InviteFriendEmailHistoryIbatisDAO extends SqlMapClientDaoSupport implements InviteFriendEmailHistoryDAO {

	@Override
	public InviteFriendEmailHistory insertInviteFriendEmailHistory(InviteFriendEmailHistory paramInviteFriendEmailHistory) {
		this.getSqlMapClientTemplate().insert("InviteFriendEmailHistory.insert", paramInviteFriendEmailHistory);
		return paramInviteFriendEmailHistory;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<InviteFriendEmailHistory> findInviteFriendEmailHistoryByUserIDEmail(Integer paramInteger, Long paramUserID, String paramString) {
		Map map = new HashMap();
		// tableHashID comes from the caller and reaches the statement unchanged, next to userID
		// and email, for the mapping to use.
		map.put("tableHashID", paramInteger);
		map.put("userID", paramUserID);
		map.put("email", paramString);
		return (List<InviteFriendEmailHistory>) this.getSqlMapClientTemplate().queryForList("InviteFriendEmailHistory.selectsByUserIDEmail", map);
	}

}
