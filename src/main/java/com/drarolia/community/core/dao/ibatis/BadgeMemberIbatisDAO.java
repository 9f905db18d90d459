/*
 * Reads and writes the badges a member holds through iBATIS statements in the "BadgeMember"
 * namespace, using the SqlMapClientTemplate supplied by SqlMapClientDaoSupport. Insert and update
 * hand the entity straight to the statement. Every other method builds a HashMap that includes
 * tableHashID next to its lookup keys, so the mapped statements always receive tableHashID
 * together with the ids. Single-row finds return null when nothing matches, and the count turns
 * null into 0.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.BadgeMemberDAO;
import com.drarolia.community.core.entity.BadgeMember;
import com.drarolia.community.core.vo.BadgeMemberVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 用户拥有的徽章数据访问层
 */
public class BadgeMemberIbatisDAO  extends SqlMapClientDaoSupport implements BadgeMemberDAO {


  	
 	/**
 	 * 添加会员的徽章
 	 * 
 	 * 
 	 * @param badgeMember
 	 * @return
 	 */
 	@Override
 	public BadgeMember insertBadgeMember(BadgeMember badgeMember){
 		getSqlMapClientTemplate().insert("BadgeMember.insert", badgeMember);
 		// Hands back the argument itself; whatever insert returns is dropped.
 		return badgeMember;
 	}				

  	
 	/**
 	 * 更新会员徽章的所有信息
 	 * 
 	 * 
 	 * @param badgeMember
 	 * @return
 	 */
 	@Override
 	public BadgeMember updateBadgeMember(BadgeMember badgeMember){
 		getSqlMapClientTemplate().update("BadgeMember.update", badgeMember);
 		return badgeMember;
 	}				

  	
 	/**
 	 * 根据member的id和用户的id删除会员的徽章
 	 * 
 	 * 
 	 * @param id
 	 * @param userID
 	 * @param tableHashID
 	 */
 	@Override
 	public void deleteBadgeMemberByIDUserID(Integer tableHashID, String id, Long userID){
 		Map map = new HashMap();
 		map.put("tableHashID",tableHashID);
 		map.put("id",id);
 		map.put("userID",userID);
 		// Both id and userID are placed in the map, so the mapped delete has both values available
 		// to match on.
 		getSqlMapClientTemplate().delete("BadgeMember.deleteByIDUserID", map);
 	}				

  	
 	/**
 	 * 根据会员徽章id和用户的id查找用户拥有的会员徽章
 	 * 
 	 * 
 	 * @param id
 	 * @param userID
 	 * @param tableHashID
 	 * @return
 	 */
 	@Override
 	public BadgeMember findBadgeMemberByIDUserID(Integer tableHashID, String id, Long userID){
 		System.out.println("1");
 		Map map = new HashMap();
 		map.put("tableHashID",tableHashID);
 		map.put("id",id);
 		map.put("userID",userID);
 		// Null when no record matches this tableHashID, id and userID.
 		return (BadgeMember) getSqlMapClientTemplate().queryForObject("BadgeMember.selectByIDUserID", map);
 	}				

  	
 	/**
 	 * 根据徽章id和用户id及方向判断是否自己已经领用该方向徽章
 	 * 
 	 * 
 	 * @param badgeID
 	 * @param userID
 	 * @param tableHashID
 	 * @param direction
 	 * @return
 	 */
 	@Override
 	public BadgeMember findBadgeMemberByBadgeIDUserIDDirection(Integer tableHashID, Long badgeID, Long userID, Integer direction){
 		Map map = new HashMap();
 		map.put("tableHashID",tableHashID);
 		map.put("badgeID",badgeID);
 		map.put("userID",userID);
 		map.put("direction",direction);
 		// A null result means no row matched this badge, user and direction; a non-null result is
 		// the record that already exists.
 		return (BadgeMember) getSqlMapClientTemplate().queryForObject("BadgeMember.selectByBadgeIDUserIDDirection", map);
 	}				

  	
 	/**
 	 * 分页查看自己领到的会员徽章
 	 * 
 	 * 
 	 * @param userID
 	 * @param tableHashID
 	 * @param orderBy
 	 * @param ascOrDesc
 	 * @param offset
 	 * @param limit
 	 * @return
 	 */
 	@Override
 	@SuppressWarnings("unchecked")
	public List<BadgeMemberVo> findBadgeMemberVoByUserIDPage(Integer tableHashID, Long userID, String orderBy, String ascOrDesc, Integer offset, Integer limit){
 		// orderBy, ascOrDesc, offset and limit go to the statement exactly as given; for example,
 		// offset 0 and limit 10 ask for the first ten of this user's badges.
 		Map map = new HashMap();
 		map.put("tableHashID",tableHashID);
 		map.put("userID",userID);
 		map.put("orderBy",orderBy);
 		map.put("ascOrDesc",ascOrDesc);
 		map.put("offset",offset);
 		map.put("limit",limit);
 		return getSqlMapClientTemplate().queryForList("BadgeMember.selectsVoByUserIDPage",map);
 	}				

  	
 	/**
 	 * 统计用户拥有的会员徽章数量
 	 * 
 	 * 
 	 * @param userID
 	 * @param tableHashID
 	 * @return
 	 */
 	@Override
 	public Integer findBadgeMemberByUserIDCount(Integer tableHashID, Long userID){
 		Map map = new HashMap();
 		map.put("tableHashID",tableHashID);
 		map.put("userID",userID);
 		Integer c = (Integer) getSqlMapClientTemplate().queryForObject("BadgeMember.selectByUserIDCount", map);
 		// Null from the count statement is reported as 0, so a user with no badges gets 0 and not
 		// null.
 		return c == null ? 0 : c;
 	}				

  	
 	/**
 	 * 验证用户所在的徽章是用于领用的
 	 * 
 	 * 
 	 * @param badgeIDs
 	 * @param userID
 	 * @param tableHashID
 	 * @return
 	 */
 	@Override
 	@SuppressWarnings("unchecked")
	public List<BadgeMember> findBadgeMemberByBadgeIDsUserID(Integer tableHashID, List<Long> badgeIDs, Long userID){
 		Map map = new HashMap();
 		map.put("tableHashID",tableHashID);
 		// The whole list is stored as one map entry under "badgeIDs", and the mapped statement
 		// expands it; a null or empty list is passed on as is.
 		map.put("badgeIDs",badgeIDs);
 		map.put("userID",userID);
 		return getSqlMapClientTemplate().queryForList("BadgeMember.selectByBadgeIDsUserID",map);
 	}				

  	
 	/**
 	 * 根据徽章类别、品牌id和用户id查找会员徽章
 	 * 
 	 * 
 	 * @param userID
 	 * @param brandID
 	 * @param tableHashID
 	 * @param badgeType
 	 * @return
 	 */
 	@Override
 	public BadgeMember findBadgeMemberByBadgeTypeBrandIDUserID(Integer tableHashID, Integer badgeType, Long brandID, Long userID){
 		Map map = new HashMap();
 		map.put("tableHashID",tableHashID);
 		map.put("badgeType",badgeType);
 		map.put("brandID",brandID);
 		map.put("userID",userID);
 		// Null when the user holds no badge of this type for this brand.
 		return (BadgeMember) getSqlMapClientTemplate().queryForObject("BadgeMember.selectByBadgeTypeBrandIDUserID", map);
 	}				


 

 	
}
