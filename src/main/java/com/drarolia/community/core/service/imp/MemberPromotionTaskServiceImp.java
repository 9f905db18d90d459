/*
 * Manages member promotion tasks kept in sharded tables, choosing the table by hashing either the
 * member's userID or the brand's brandUserID through Util.getHashNum with 200. A task is read from
 * the member side with direction 0 or from the brand side with direction 1, and when both IDs are
 * given the userID side is used. Create and update go through MemberComponent. Reads go to
 * MemberPromotionTaskDAO, and the results are then filled in with Brand, User and MemberPromotion
 * records from the other DAOs. Several methods write tableHashID and direction back into the
 * caller's task object or parameter map before querying.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.bo.User;
import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.AwardDAO;
import com.drarolia.community.core.dao.BrandDAO;
import com.drarolia.community.core.dao.MemberPointsLogDAO;
import com.drarolia.community.core.dao.MemberPromotionDAO;
import com.drarolia.community.core.dao.MemberPromotionLocationDAO;
import com.drarolia.community.core.dao.MemberPromotionTaskDAO;
import com.drarolia.community.core.dao.MemberRelationshipDAO;
import com.drarolia.community.core.dao.UserDAO;
import com.drarolia.community.core.entity.Brand;
import com.drarolia.community.core.entity.MemberPromotion;
import com.drarolia.community.core.entity.MemberPromotionTask;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.MemberPromotionTaskService;
import com.drarolia.community.core.service.components.MemberComponent;
import com.drarolia.community.core.vo.BaseQueryVo;
import com.drarolia.community.core.vo.MemberPromotionTaskQueryVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Collaborators arrive only through the setter pairs below and are never checked for null, so each
 * DAO or component a method uses must be set before that method is called.
 */
public class MemberPromotionTaskServiceImp implements
		MemberPromotionTaskService {
	/**
	 * Each catch block in this class logs the exception here before wrapping it in
	 * CommunityException, so callers see only the wrapped form.
	 */
	private static final Log logger = LogFactory.getLog( MemberPromotionTaskServiceImp.class );
	private MemberPromotionTaskDAO memberPromotionTaskDAO;
	private MemberRelationshipDAO memberRelationshipDAO;
	private AwardDAO awardDAO;
	private BrandDAO brandDAO;
	private UserDAO userDAO;
	private MemberPointsLogDAO memberPointsLogDAO;
	private MemberPromotionDAO memberPromotionDAO;
	private MemberPromotionLocationDAO memberPromotionLocationDAO;
	/**
	 * Used only by the create and update methods; every read path goes to the DAOs directly.
	 */
	private MemberComponent memberComponent;
	public MemberPromotionLocationDAO getMemberPromotionLocationDAO() {
		return memberPromotionLocationDAO;
	}

	public void setMemberPromotionLocationDAO(
			MemberPromotionLocationDAO memberPromotionLocationDAO) {
		this.memberPromotionLocationDAO = memberPromotionLocationDAO;
	}

	public AwardDAO getAwardDAO() {
		return awardDAO;
	}

	public void setAwardDAO(AwardDAO awardDAO) {
		this.awardDAO = awardDAO;
	}

	public MemberPromotionTaskDAO getMemberPromotionTaskDAO() {
		return memberPromotionTaskDAO;
	}

	public void setMemberPromotionTaskDAO(
			MemberPromotionTaskDAO memberPromotionTaskDAO) {
		this.memberPromotionTaskDAO = memberPromotionTaskDAO;
	}

	public MemberComponent getMemberComponent() {
		return memberComponent;
	}

	public void setMemberComponent(MemberComponent memberComponent) {
		this.memberComponent = memberComponent;
	}

	public MemberPromotionDAO getMemberPromotionDAO() {
		return memberPromotionDAO;
	}

	public void setMemberPromotionDAO(MemberPromotionDAO memberPromotionDAO) {
		this.memberPromotionDAO = memberPromotionDAO;
	}

	public BrandDAO getBrandDAO() {
		return brandDAO;
	}

	public void setBrandDAO(BrandDAO brandDAO) {
		this.brandDAO = brandDAO;
	}

	public UserDAO getUserDAO() {
		return userDAO;
	}

	public void setUserDAO(UserDAO userDAO) {
		this.userDAO = userDAO;
	}

	public MemberRelationshipDAO getMemberRelationshipDAO() {
		return memberRelationshipDAO;
	}

	public void setMemberRelationshipDAO(
			MemberRelationshipDAO memberRelationshipDAO) {
		this.memberRelationshipDAO = memberRelationshipDAO;
	}

	public MemberPointsLogDAO getMemberPointsLogDAO() {
		return memberPointsLogDAO;
	}

	public void setMemberPointsLogDAO(MemberPointsLogDAO memberPointsLogDAO) {
		this.memberPointsLogDAO = memberPointsLogDAO;
	}

	@Override
	public MemberPromotionTask createMemberPromotionTask(
			MemberPromotionTask memberPromotionTask) throws CommunityException {
		// Returns the same instance that was passed in rather than a value read back from storage.
		try {
			this.getMemberComponent().createMemberPromotionTask( memberPromotionTask );
			return memberPromotionTask;
		} catch (Exception e) {
			logger.error( e );
			throw new CommunityException( e );
		}
	}

	@Override
	public MemberPromotionTask updateMemberPromotionTask(
			MemberPromotionTask memberPromotionTask) throws CommunityException {
		try {
			// Unlike create, this returns whatever the component hands back, which need not be the
			// argument.
			return this.memberComponent.updateMemberPromotionTask( memberPromotionTask );
		} catch (Exception e) {
			logger.error( e );
			throw new CommunityException( e );
		}
	}

	@Override
	public MemberPromotionTask findMemberPromotionTaskByUserIDDirection(
			Long userID, Long brandUserID, Integer direction) {
		MemberPromotionTask memberPromotionTask = null;
		// Direction is an Integer that is unboxed here, so a null direction throws
		// NullPointerException. Any value other than 1, such as 2, takes the member-side branch
		// and is queried as direction 0.
		if( direction == 1 ){
			// The brand-side copy lives in the shard of brandUserID, while the member-side copy in
			// the else branch lives in the shard of userID.
			memberPromotionTask = getMemberPromotionTaskDAO().findMemberPromotionTaskByUserIDDirection( Util.getHashNum( brandUserID, 200 ), userID, brandUserID, 1 );
		}else{
			memberPromotionTask = getMemberPromotionTaskDAO().findMemberPromotionTaskByUserIDDirection( Util.getHashNum( userID, 200 ), userID, brandUserID, 0 ); 
		}
		return memberPromotionTask;
	}

	@Override
	public void removeMemberPromotionTaskByUserIDBrandUserID(Long userID,
			Long brandUserID) throws CommunityException {
		try{
			// Both the brand-side and member-side rows are looked up first, then each is deleted
			// from its own shard. If either lookup returns null, the following getId call fails,
			// and the exception is logged and rethrown as CommunityException.
			MemberPromotionTask senderTask = this.findMemberPromotionTaskByUserIDDirection( userID, brandUserID, 1 );
			MemberPromotionTask receiverTask = this.findMemberPromotionTaskByUserIDDirection( userID, brandUserID, 0 );
			getMemberPromotionTaskDAO().deleteMemberPromotionTaskByIDTableHashID( Util.getHashNum( senderTask.getBrandUserID(), 200 ), senderTask.getId() );
			getMemberPromotionTaskDAO().deleteMemberPromotionTaskByIDTableHashID( Util.getHashNum( receiverTask.getUserID(), 200 ), receiverTask.getId() );
		}catch(Exception e){
			logger.error( e );
			throw new CommunityException( e );
		}
	}

	@Override
	public List<MemberPromotionTask> findMemberPromotionTaskPageByConditions(
			MemberPromotionTask memberPromotionTask) {
		// Mutates the caller's object. With both IDs set, userID wins and the query runs on the
		// member side with direction 0.
		if( memberPromotionTask.getUserID() != null ){
			memberPromotionTask.setDirection( 0 );
			memberPromotionTask.setTableHashID( Util.getHashNum( memberPromotionTask.getUserID(), 200 ));
		}else if( memberPromotionTask.getBrandUserID() != null ){
			memberPromotionTask.setDirection( 1 );
			memberPromotionTask.setTableHashID( Util.getHashNum( memberPromotionTask.getBrandUserID(), 200 ) );
		}else{
			// With neither ID set, this returns null rather than an empty list.
			return null;
		}
		List<MemberPromotionTask> memberPromotionTasks = this.getMemberPromotionTaskDAO().selectMemberPromotionTaskPageByConditions( memberPromotionTask );
		List<MemberPromotionTask> result = new ArrayList<MemberPromotionTask>();
		// Each returned row costs three extra lookups (brand, user and promotion), so a page of 20
		// rows issues 60 further queries.
		for( int i=0;i<memberPromotionTasks.size();i++ ){
			MemberPromotionTask temp = memberPromotionTasks.get(i);
			Brand brand = getBrandDAO().findBrandByBrandUserID(temp.getBrandUserID());
			// The User is fetched by the task's brandUserID, not by its userID.
			User user = getUserDAO().findUserByID(temp.getBrandUserID() );
			MemberPromotion promotion = getMemberPromotionDAO().selectMemberPromotionByID(temp.getPromotionID());
			temp.setBrand( brand );
			temp.setUser(user);
			temp.setMemberPromotion(promotion);
			result.add( temp );
		}
		return result;
	}

	@Override
	public Integer findMemberPromotionTaskCountByConditions(
			MemberPromotionTask memberPromotionTask) {
		if( memberPromotionTask.getUserID() != null ){
			memberPromotionTask.setDirection( 0 );
			memberPromotionTask.setTableHashID( Util.getHashNum( memberPromotionTask.getUserID(), 200 ));
		}else if( memberPromotionTask.getBrandUserID() != null ){
			memberPromotionTask.setDirection( 1 );
			memberPromotionTask.setTableHashID( Util.getHashNum( memberPromotionTask.getBrandUserID(), 200 ) );
		}else{
			// Returns 0 rather than null when neither ID is set, unlike the page method above.
			return 0;
		}
		Integer counts = getMemberPromotionTaskDAO().selectMemberPromotionTaskCountByConditions( memberPromotionTask );
		return counts;
	}



	@Override
	public MemberPromotionTask findMemberPromotionTaskByIDUserIDBrandUserID(
			String memberPromotionTaskID, Long userID, Long brandUserID) {
		// The shard comes from userID when present, otherwise from brandUserID. No direction is
		// passed, and both IDs go to the DAO exactly as received, including a null one.
		Integer hashNum = 0;
		if( userID != null ){
			hashNum = Util.getHashNum( userID, 200 );
		}else if( brandUserID != null ){
			hashNum =  Util.getHashNum( brandUserID, 200 );
		}else{
			return null;
		}
		MemberPromotionTask task = getMemberPromotionTaskDAO().selectMemberPromotionTaskByIDUserIDBrandUserID( 
				hashNum,
				memberPromotionTaskID,
				userID,
				brandUserID 
		);
		// A missing task gives null.
		if( task == null ){
			return null;
		}
		// Only Brand and MemberPromotion are attached here. The User field is left as the DAO
		// returned it.
		Brand brand = getBrandDAO().findBrandByBrandUserID( task.getBrandUserID() );
		MemberPromotion memberPromotion = getMemberPromotionDAO().selectMemberPromotionByID( task.getPromotionID() );
		task.setBrand( brand );
		task.setMemberPromotion(memberPromotion);
		return task;
	}

	@Override
	public MemberPromotionTask findMemberPromotionTaskByConditions( Long userID, Long brandUserID, Long promotionID, String status) {
		Integer hashNum = 0;
		// The direction becomes 1 only when the shard is chosen from brandUserID.
		Integer dir = 0;
		if( userID != null ){
			hashNum = Util.getHashNum( userID, 200 );
		}else if( brandUserID != null ){
			hashNum =  Util.getHashNum( brandUserID, 200 );
			dir = 1;
		}else{
			return null;
		}
		return getMemberPromotionTaskDAO().selectMemberPromotionTaskByConditions(hashNum,
		userID, brandUserID, promotionID, status, dir);
	}

	@Override
	public List findMemberPromoTaskEffect(
			MemberPromotionTaskQueryVo memberPromotionTaskQueryVo) {
		// Passed straight to the DAO with no shard or direction computed.
		return getMemberPromotionTaskDAO().findMemberPromoTaskEffect( memberPromotionTaskQueryVo );
	}

	@Override
	public List statMemberPromotionTaskCompleteCircs(Long userID, Long brandUserID ) {
		Integer hashNum = 0;
		Integer dir = 0;
		if( userID != null ){
			hashNum = Util.getHashNum( userID, 200 );
		}else if( brandUserID != null ){
			hashNum =  Util.getHashNum( brandUserID, 200 );
			dir = 1;
		}else{
			return null;
		}
		// Returns null when both IDs are null; otherwise the same precedence and direction rules
		// as above apply.
		return getMemberPromotionTaskDAO().statMemberPromotionTaskCompleteCircs( userID, brandUserID, hashNum, dir );
	}
	
	@Override
	public List<MemberPromotionTask> findMemberPromotionTaskByGroupPage(
			BaseQueryVo baseQueryVo) {
		Integer hashNum = 0;
		Integer dir = 0;
		// These defaults of 0 are overwritten before use on every path that reaches the query.
		long userID = 0l;
		long brandUserID = 0l;
		Map parameters = baseQueryVo.getParameters();
		// A missing key and a key mapped to null are treated the same. The brandUserID branch is
		// taken only when userID is absent in either way.
		if( !parameters.containsKey( "userID" )  || parameters.get( "userID" ) == null ){
			if( !parameters.containsKey( "brandUserID" ) || parameters.get("brandUserID" ) == null  ){
				return null;
			}
			// The value is converted via toString and parsed, so a number or a numeric string both
			// work. Anything else throws NumberFormatException out of this method.
			brandUserID = Long.parseLong(  parameters.get( "brandUserID" ).toString() );
			hashNum = Util.getHashNum( brandUserID, 200 );
			dir = 1;
		}else{
			userID = Long.parseLong( parameters.get( "userID" ).toString() );
			hashNum =  Util.getHashNum( userID, 200 );
		}
		// Writes into the caller's map, so tableHashID and direction stay in baseQueryVo after the
		// call.
		parameters.put( "tableHashID", hashNum );
		parameters.put( "direction", dir );
		baseQueryVo.setParameters( parameters );
		List<MemberPromotionTask> memberPromotionTasks = getMemberPromotionTaskDAO().findMemberPromotionTaskByGroupPage(baseQueryVo);
		List<MemberPromotionTask> result = new ArrayList<MemberPromotionTask>();
		for( int i=0;i<memberPromotionTasks.size();i++ ){
			MemberPromotionTask temp = memberPromotionTasks.get(i);
			Brand brand = getBrandDAO().findBrandByBrandUserID(temp.getBrandUserID());
			// As in the conditions-based page method, the User comes from the task's brandUserID.
			User user = getUserDAO().findUserByID(temp.getBrandUserID() );
			MemberPromotion promotion = getMemberPromotionDAO().selectMemberPromotionByID(temp.getPromotionID());
			temp.setBrand( brand );
			temp.setUser(user);
			temp.setMemberPromotion(promotion);
			result.add( temp );
		}
		return result;
	}

	@Override
	public Integer findMemberPromotionTaskCountByGroupPage(
			BaseQueryVo baseQueryVo) {
		Integer hashNum = 0;
		Integer dir = 0;
		long userID = 0l;
		long brandUserID = 0l;
		Map parameters = baseQueryVo.getParameters();
		if( !parameters.containsKey( "userID" )  || parameters.get( "userID" ) == null ){
			if( !parameters.containsKey( "brandUserID" ) || parameters.get("brandUserID" ) == null  ){
				// Returns null rather than 0 when neither ID is present.
				return null;
			}
			brandUserID = Long.parseLong(  parameters.get( "brandUserID" ).toString() );
			hashNum = Util.getHashNum( brandUserID, 200 );
			dir = 1;
		}else{
			userID = Long.parseLong( parameters.get( "userID" ).toString() );
			hashNum =  Util.getHashNum( userID, 200 );
		}
		parameters.put( "tableHashID", hashNum );
		parameters.put( "direction", dir );
		baseQueryVo.setParameters( parameters );
		return getMemberPromotionTaskDAO().findMemberPromotionTaskCountByGroupPage( baseQueryVo );
	}
	
	@Override
	public List<MemberPromotionTask> findMemberPromotionTaskDetailByGroupPage(
			BaseQueryVo baseQueryVo) {
		// handleParameters mutates and returns the same BaseQueryVo, and it throws
		// IllegalArgumentException instead of returning null when both IDs are missing.
		List<MemberPromotionTask> memberPromotionTasks = getMemberPromotionTaskDAO().findMemberPromotionTaskDetailByGroupPage(
				handleParameters( baseQueryVo )
		);
		List<MemberPromotionTask> result = new ArrayList<MemberPromotionTask>();
		for( int i=0;i<memberPromotionTasks.size();i++ ){
			MemberPromotionTask temp = memberPromotionTasks.get(i);
			// Here the User is looked up by the task's userID, and no brand or promotion is
			// attached.
			temp.setUser( getUserDAO().findUserByID(temp.getUserID() ) );
			result.add(temp);
		}
		return result;
	}

	@Override
	public Integer findMemberPromotionTaskDetailCountByGroupPage(
			BaseQueryVo baseQueryVo) {
		// Uses the same parameter handling as the detail list, so the count and the page are taken
		// from the same shard and direction.
		return getMemberPromotionTaskDAO().findMemberPromotionTaskDetailCountByGroupPage(
				handleParameters(baseQueryVo)
		);
	}

	@Override
	public List statMemberPromotionTaskCompleteCircsDetail(
			BaseQueryVo baseQueryVo) {
		return getMemberPromotionTaskDAO().statMemberPromotionTaskCompleteCircsDetail(
				handleParameters(baseQueryVo)
		);
	}
	
	//处理brandUserID与userID相互转换的方法
	private BaseQueryVo handleParameters( BaseQueryVo baseQueryVo ){
		Long userID = null;
		Long brandUserID = null;
		Map parameters = baseQueryVo.getParameters();
		
		// Same precedence as the group-page methods: userID is used if present and non-null,
		// otherwise brandUserID is used, and having neither is an error.
		if( !parameters.containsKey( "userID" )  || parameters.get( "userID" ) == null ){
			if( !parameters.containsKey( "brandUserID" ) || parameters.get("brandUserID" ) == null  ){
				throw new IllegalArgumentException( "parameter is null" );
			}
			brandUserID = Long.parseLong(  parameters.get( "brandUserID" ).toString() );
		}else{
			userID = Long.parseLong( parameters.get( "userID" ).toString() );
		}
		
		// Exactly one of the two IDs is non-null here. For example, brandUserID 5 with no userID
		// yields the shard of 5 and direction 1.
		Map<String,Object> tableHashIDDirection = getTableHashIDDirectionByBrandUserIDUserID( userID, brandUserID );
		
		parameters.put( "tableHashID", tableHashIDDirection.get( "tableHashID" ) );
		parameters.put( "direction", tableHashIDDirection.get("direction") );
		baseQueryVo.setParameters(parameters);
		return baseQueryVo;
	}
	/**
	 * 通过brandUserID 与userID 获取分表散列值，和转向。
	 */
	private Map<String ,Object> getTableHashIDDirectionByBrandUserIDUserID( Long userID, Long brandUserID ) {
		// Returns a new map with exactly two keys, tableHashID and direction, which
		// handleParameters copies into the query parameters.
		Map<String, Object> map = new HashMap<String, Object>();
		Integer hashNum = 0;
		Integer dir = 0;
		if( userID != null ){
			hashNum = Util.getHashNum( userID, 200 );
		}else if( brandUserID != null ){
			hashNum =  Util.getHashNum( brandUserID, 200 );
			dir = 1;
		}else{
			throw new IllegalArgumentException( "parameter is null" );
		}
		map.put( "tableHashID", hashNum );
		map.put( "direction", dir );
		return map;
	}

	@Override
	public List<MemberPromotionTask> findChapterCardByUserId(int[] eticketIds,
			long userId, int goodsId, long brandUserID, long hashID) {
		
		// Shop IDs are resolved from the eticket IDs first. A null result stops the method with
		// null, while an empty list still runs both queries.
		List<Long> shopIds = memberPromotionLocationDAO
				.findShopIdByEticketIds(eticketIds);
		if (shopIds == null) {
			return null;
		}
		// The shard value hashID is taken from the caller and not computed from userId or
		// brandUserID.
		List<MemberPromotionTask> allTasks = memberPromotionTaskDAO.
				selectChapterCardOnShopByUserId4AnyGoods(userId,brandUserID, shopIds, hashID);
		if(allTasks==null){
			allTasks = new ArrayList<MemberPromotionTask>();
		}
		// Goods-specific tasks are appended after the any-goods tasks without de-duplication, so a
		// task returned by both queries appears twice.
		List<MemberPromotionTask> list = memberPromotionTaskDAO.
				selectChapterCardOnShopByUserIdAndGoodsId(userId, brandUserID, goodsId, shopIds, hashID);
		if(list!=null){
			allTasks.addAll(list);
		}
		// Each task, from either query, gets its MemberPromotion attached by promotion ID.
		for (MemberPromotionTask task : allTasks) {
			MemberPromotion promotion = memberPromotionDAO
					.selectMemberPromotionByID(task.getPromotionID());
			task.setMemberPromotion(promotion);
		}

		return allTasks;
	}

}
