package com.drarolia.community.core.service;

import com.drarolia.community.core.bo.UserFansPercent;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.entity.UserRelationship;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.DbCuserInfoDetail;
import com.drarolia.community.core.vo.DbCuserInfoDetailSe;
import com.drarolia.community.core.vo.UserRelationshipVo;

import java.util.List;

/**
 * 用户关系表
 *
 */
public interface UserRelationshipService
{
	/**
	 * 添加用户关系
	 * @param obj
	 * @return
	 * @throws CommunityException
	 */
	public UserRelationship createUserRelationship( final UserRelationship obj ) throws CommunityException;

	/**
	 * 添加用户关系(批量)-->个人关注
	 * @param UserID
	 * @param attentionUserIDs
	 * @throws CommunityException
	 */
	public void createUserRelationshipBatch( final Long UserID, final String attentionUserIDs ) throws CommunityException;

	/**
	 * 更新
	 * @param obj
	 * @return
	 * @throws CommunityException
	 */
	public UserRelationship updateUserRelationship( final UserRelationship obj ) throws CommunityException;

	/**
	 * 根据用户ID和 关注用户ID删除
	 * @param userID
	 * @param attentionUserID
	 * @throws CommunityException
	 */
	public void removeUserRelationshipByUserIDAttentionUserID( final Long userID, final Long attentionUserID ) throws CommunityException;

	/**
	 * 根据其他条件判断用户是否关注企业号表的分类(返回数量)
	 * @param userID
	 * @param attentionUserID
	 * @param indentrlate
	 * @param userBrandGroup
	 * @param brandGroup
	 * @param sayHello
	 * @param isTwoWay  1单项 2双向
	 * @return
	 */
	public Integer findUserRelationshipByFields7Count( final Long userID,
	        final Long attentionUserID,
	        final Integer indentrlate,
	        final Integer userBrandGroup,
	        final Integer brandGroup,
	        final Integer sayHello,
	        final Integer isTwoWay );

	/**
	 * 反转判断两个用户各种关注情况
	 * @return
	 */
	public Integer findUserRelationshipByFields7CountReverse( final Long attentionUserID,
	        final Long userID,
	        final Integer indentrlate,
	        final Integer userBrandGroup,
	        final Integer brandGroup,
	        final Integer sayHello,
	        final Integer isTwoWay );

	/**
	 * 根据用户ID、关注用户ID查找
	 * @param userID
	 * @param attentionUserID
	 * @return
	 */
	public UserRelationship findUserRelationshipByUserIDAttentionUserID( final Long userID, final Long attentionUserID );

	/**
	 * 查看是否有关注相应的号码
	 * @param userID
	 * @param relationshipStaus
	 * @return
	 */
	public List< UserRelationshipVo > findUserRelationshipVoByUserIDRelationshipStatusPage( final Long userID,
	        final Integer relationshipStaus,
	        final String sortColumn,
	        final String sortOrder,
	        final Integer pageIndex,
	        final Integer pageSize );

	/**
	 * 查看具体的关注相应的号码总量
	 * @param userID
	 * @param relationshipStaus
	 * @return
	 */
	public Integer findUserRelationshipByUserIDRelationshipStatusCount( final Long userID, final Integer relationshipStaus );

	/**
	 * 根据用户ID关注用户ID查找
	 * @param userID
	 * @param attentionUserID
	 * @return
	 */
	public List< Long > findAttentionUserIDByUserIDAttentionUserIDs( final Long userID, final List< Long > attentionUserID );

	/**
	 * 根据登录用户ID查找 具体关注的人号码
	 * @param userID
	 * @return
	 */
	public Integer findUserRelationshipByUserIDCount( final Long userID );

	/**
	 * 根据登录用户ID查找 关注的人
	 * @param userID
	 * @param attentionUserID
	 * @return
	 */
	public List< UserRelationship > findUserRelationshipByUserIDAttentionUserIDs( final Long userID, final String attentionUserID );

	/**
	 * 根据用户ID查找用户关系
	 * @param userID
	 * @param attentionUserID
	 * @return
	 */
	public List< UserRelationship > findUserRelationshipByUserIDsAttentionUserID( final String userID, final Long attentionUserID );

	/**
	 * 个人组关系表  查找 用户关注的个人号码
	 * @param userID
	 * @param groupNum
	 * @param sortColumn
	 * @param sortOrder
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	public List< UserRelationship > findUserRelationshipByUserIDGroupNumPage( final Long userID,
	        final Integer groupNum,
	        final String sortColumn,
	        final String sortOrder,
	        final Integer pageIndex,
	        final Integer pageSize );

	/**
	 * 个人组关系表  查找 用户关注的个人号码总量
	 * @param userID
	 * @return
	 */
	public Integer findUserRelationshipByUserIDGroupNumCount( final Long userID, final Integer groupNum );

	/**
	 * 个人组关系表  查找 个人粉丝号码
	 * @param attentionUserID
	 * @param sortColumn
	 * @param sortOrder
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	public List< UserRelationship > findUserRelationshipByAttentionUserIDPage( final Long attentionUserID,
	        final String sortColumn,
	        final String sortOrder,
	        final Integer pageIndex,
	        final Integer pageSize );

	/**
	 * 个人组关系表  查找 个人粉丝号码总量
	 * @param attentionUserID
	 * @return
	 */
	public Integer findUserRelationshipByAttentionUserIDCount( final Long attentionUserID );

	/**
	 * 个人组关系表 查找 用户关注的个人
	 * @param userID
	 * @param nickName
	 * @param remark
	 * @param sortColumn
	 * @param sortOrder
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	public List< UserRelationship > findUserRelationshipByUserIDNickNameRemarkPage( final Long userID,
	        String nickName,
	        String remark,
	        final String sortColumn,
	        final String sortOrder,
	        final Integer pageIndex,
	        final Integer pageSize );

	/**
	 * 个人组关系表 查找 用户关注的个人总量
	 * @param userID
	 * @return
	 */
	public Integer findUserRelationshipByUserIDNickNameRemarkCount( final Long userID, final String nickName, final String remark );

	/**
	 * 个人组关系表 查找 粉丝资料
	 * @param attentionUserID
	 * @param nickName
	 * @param remark
	 * @param sortColumn
	 * @param sortOrder
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	public List< UserRelationship > findUserRelationshipByAttentionUserIDNickNameRemarkPage( final Long attentionUserID,
	        String nickName,
	        String remark,
	        final String sortColumn,
	        final String sortOrder,
	        final Integer pageIndex,
	        final Integer pageSize );

	/**
	 * 个人组关系表 查找 粉丝资料总量
	 * @param attentionUserID
	 * @return
	 */
	public Integer findUserRelationshipByAttentionUserIDNickNameRemarkCount( final Long attentionUserID, final String nickName, final String remark );

	/**
	 * 根据用户ID查找 UserRelationship
	 * @param userID
	 * @return
	 */
	public List< UserRelationship > findUserRelationshipByUserID( final Long userID );

	/**
	 * 根据关注用户ID查找
	 * @param attentionUserID
	 * @return
	 */
	public List< UserRelationship > findUserRelationshipByAttentionUserID( final Long attentionUserID );

	/**
	 * 用户关系表 查询 该用户是否关注了其他用户
	 * @param userID
	 * @param otherUserID
	 * @return
	 */
	public UserRelationship findUserRelationIsMyFollowUser( final Long userID, final Long otherUserID );

	/**
	 * 用户关系表 查询 该用户是否被其他用户关注
	 * @param userID
	 * @param otherUserID
	 * @return
	 */
	public UserRelationship findUserRelationIsMyFanUser( final Long userID, final Long otherUserID );

	/**
	 * 查找用户的个人关注
	 * @param userID
	 * @param sortColumn
	 * @param sortOrder
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	public List< UserRelationship > findUserRelationshipByUserIDPersonalGroupPage( final Long userID,
	        final String sortColumn,
	        final String sortOrder,
	        final Integer pageIndex,
	        final Integer pageSize );

	/**
	 * 个人组关系表  查找 用户关注的个人总数
	 * @param userID
	 * @return
	 */
	public Integer findUserRelationshipByUserIDPersonalGroupCount( final Long userID );

	/**
	 * 查找用户关注企业号UserID UserType
	 * @param userID
	 * @param sortColumn
	 * @param sortOrder
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	public List< UserRelationship > findUserRelationshipByUserIDBrandGroupPage( final Long userID,
	        final String sortColumn,
	        final String sortOrder,
	        final Integer pageIndex,
	        final Integer pageSize );

	/**
	 * 查找用户关注企业号数量
	 * @param userID
	 * @return
	 */
	public Integer findUserRelationshipByUserIDBrandGroupCount( final Long userID );

	/**
	 * 查找用户关注的个人或者品牌用户信息
	 * @param userID
	 * @param relationshipStatus
	 * @param attentionUserID
	 * @return
	 */
	public List< List< Object >> findRelationshipUserOrBrandBatch( final Long userID, final Integer relationshipStatus, String attentionUserID );

	/**
	 * 用户关注状态为1 的用户
	 * @param userID
	 * @param sortColumn
	 * @param sortOrder
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	public List< CuserInfo > findCuserInfoByUserIDAllRelationshipPage( final Long userID,
	        final String sortColumn,
	        final String sortOrder,
	        final Integer pageIndex,
	        final Integer pageSize );

	/**
	 * 查询用户关注状态为1 的用户 总量
	 * @param userID
	 * @return
	 */
	public Integer findCuserInfoByUserIDAllRelationshipCount( final Long userID );

	/**
	 * 查询创建时间大于指定时间的粉丝数量
	 * @param attentionUserID
	 * @param create_time
	 * @return
	 */
	public Integer findUserRelationshipByAttentionUserIDCountGtCreateTime( final Long attentionUserID, final Long create_time );

	/**
	 * 查询用户各时间段的粉丝数
	 * @param userID
	 * @param startTime
	 * @param finishTime
	 * @return
	 */
	public List< UserFansPercent > findUserFansPercent( final Long userID, final String startTime, final String finishTime );

	/**
	 * 将其他用户查询到的信息比对，查询相同字段的用户信息
	 * @param entity
	 */
	public List< DbCuserInfoDetail > findByDbCuserInfoDetailSe( final DbCuserInfoDetailSe entity );

	/**
	 * Each Page or list query in this interface has a Count counterpart that takes the same filter
	 * arguments without sortColumn, sortOrder, pageIndex or pageSize. This one takes the same
	 * DbCuserInfoDetailSe entity as findByDbCuserInfoDetailSe. Passing a different entity to the
	 * two calls makes the total disagree with the listed rows. Attention user IDs appear in
	 * several forms across this interface: a single Long, a List of Longs, or one String. Match
	 * the type each method declares.
	 */
	public Integer findByDbCuserInfoDetailSeCount( final DbCuserInfoDetailSe entity );

	/**
	 * 查询你关注的人的粉丝们
	 * @param entity
	 * @return
	 */
	public List< UserRelationship > findHisFansOfMyFollow( final UserRelationship entity );

	/**
	 * Total for findHisFansOfMyFollow. It takes the same UserRelationship entity as its filter, so
	 * pass the same object used for the list.
	 */
	public Integer findHisFansOfMyFollowCount( final UserRelationship entity );

	/**
	 * 查询你的粉丝和你的关注
	 * @param entity
	 * @return
	 */
	public List< UserRelationship > findOurFollow( final UserRelationship entity );

	/**
	 * Total for findOurFollow. The UserRelationship entity is the filter for both calls and should
	 * be identical for both.
	 */
	public Integer findOurFollowCount( final UserRelationship entity );

	/**
	 * 获取用户相互关注的好友
	 * @param userID
	 * @return
	 */
	public List< UserRelationship > findAttentionOtherBothAttention( final Long userID );

	/**
	 * Paged counterpart of the two-way listing. It takes the same sort and page arguments as the
	 * other Page methods here, and findUserRelationshipByUserIDTwoWayGroupCount gives its total.
	 */
	public List< UserRelationship > findUserRelationshipByUserIDTwoWayGroupPage( final Long userID,
	        final String sortColumn,
	        final String sortOrder,
	        final Integer pageIndex,
	        final Integer pageSize );

	/**
	 * Takes only the user ID, matching the filter of the two-way Page method above.
	 */
	public Integer findUserRelationshipByUserIDTwoWayGroupCount( Long userID );

}
