package com.drarolia.community.core.service;

import com.drarolia.community.core.bo.User;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.UserStatusObj;
import com.drarolia.community.core.vo.UserTagStatusObj;

import java.util.List;

/**
 * Lookup by user name, email or ID returns one User, while lookup by real name returns a list. The
 * four findUserMyFollows methods take pageIndex and pageSize but have no Count counterpart here.
 * The paid survey method takes wineMsgID as a String, while findUserMyFollowsSupportGoods takes it
 * as Long.
 */
public interface UserService
{
	/**
	 * Creates the user only. Use createUserAndTags to store tag IDs in the same call.
	 */
	public User createUser( final User user ) throws CommunityException;

	/**
	 * 添加用户数据和标签数据
	 * @param user
	 * @param tagIDs
	 * @return
	 * @throws CommunityException
	 */
	public User createUserAndTags( User user, List< Long > tagIDs ) throws CommunityException;

	/**
	 * 查找用户---》根据用户名直接查找
	 * 
	 * @param userName
	 * @return
	 */
	public User findUserByUserName( final String userName );

	/**
	 * 根据电子邮箱查找用户
	 * 
	 * @param email
	 *            查找用户的邮箱地址
	 * @return
	 */
	public User findUserByEmail( final String email );

	/**
	 * 根据用户的真实姓名查找用户
	 * 
	 * @param realName
	 *            用户的真实姓名
	 * @return
	 */
	public List< User > findUserByRealName( final String realName );

	/**
	 * 根据用户 id 查找用户
	 * 
	 * @param id
	 *            查找用户的 id
	 * @return 根据 id 查找到的用户数据
	 */
	public User findUserByID( final Long id );

	/**
	 * 模糊查询用户的昵称-查找用户是否存在或相似用户
	 * @param nickName
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	public List< UserStatusObj > findUserStatusObjLikeNickNamePage( String nickName,
	        Boolean eqFlag,
	        String sortColumn,
	        String sortOrder,
	        Integer pageIndex,
	        Integer pageSize );

	/**
	 * 查找某一个标签下用户
	 * @param id
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	public List< UserTagStatusObj > findUserTagStatusObjByTagIDTagNamePage( Long id,
	        String tagName,
	        String sortColumn,
	        String sortOrder,
	        Integer pageIndex,
	        Integer pageSize );

	/**
	 * 创建或更新一条 个人美好瞬间动态信息
	 * 用于统计用户创建美好瞬间信息各种类型的数量
	 * 
	 * @param userID
	 *            更新的用户 id
	 * @param type1Num
	 *            旅行中 数量
	 * @param type2Num
	 *            已收藏 数量
	 * @param type3Num
	 *            已去过 数量
	 * @param type4Num
	 *            已到达 数量
	 * @param type5Num
	 *            已拥有 数量
	 * @throws CommunityException
	 */
	public void updateCuserDateNewsNum( Long userID,
	        Integer type1Num,
	        Integer type2Num,
	        Integer type3Num,
	        Integer type4Num,
	        Integer type5Num ) throws CommunityException;

	/**
	 * 找出用户关注中获得优惠券的好友
	 * @param userID 用户ID
	 * @param goodsID 商品ID
	 * @return 
	 */
	public List< User > findUserMyFollowsGetCoupon( Long userID, Long goodsID, Integer pageIndex, Integer pageSize );

	/**
	 * 找出用户关注获得赞助商品的好友
	 * @param userID
	 * @param goodsID
	 * @return
	 */
	public List< User > findUserMyFollowsGetGoods( Long userID, Long goodsID, Integer pageIndex, Integer pageSize );

	/**
	 * 找出用户关注的好友中赞助了活动的用户
	 * @param userID
	 * @param wineMsgID
	 * @return
	 */
	public List< User > findUserMyFollowsSupportGoods( Long userID, Long wineMsgID, Integer pageIndex, Integer pageSize );

	/**
	 * 找出用户关注中参加了付费调查的用户
	 * @param userID
	 * @param wineMsgID
	 * @return
	 */
	public List< User > findUserMyFollowsAttendPaidSurvey( Long userID, String wineMsgID, Integer pageIndex, Integer pageSize );
}
