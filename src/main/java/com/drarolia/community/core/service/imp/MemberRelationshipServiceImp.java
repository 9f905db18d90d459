/*
 * Stores and queries follow relations between a user and a brand account, keeping two rows per
 * relation. A direction-1 row is placed in the partition computed from the brand's user ID, and a
 * direction-0 row in the partition computed from the user's ID, both with 200 as the hash
 * argument. Every read and delete recomputes the partition key from whichever ID the chosen
 * direction is stored under, so writes and reads must keep that same pairing. List reads attach
 * the user, brand and member-info objects to each row. Points logging, updates and batch creation
 * are handed to MemberComponent.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.bo.User;
import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.BrandDAO;
import com.drarolia.community.core.dao.MemberInfoDAO;
import com.drarolia.community.core.dao.MemberPointsLogDAO;
import com.drarolia.community.core.dao.MemberRelationshipDAO;
import com.drarolia.community.core.dao.UserDAO;
import com.drarolia.community.core.entity.Brand;
import com.drarolia.community.core.entity.MemberInfo;
import com.drarolia.community.core.entity.MemberRelationship;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.MemberRelationshipService;
import com.drarolia.community.core.service.components.MemberComponent;
import com.drarolia.community.core.vo.MemberRelationshipQueryVo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/***
 *  用户关系数据服务实现类
 *
 */
public class MemberRelationshipServiceImp implements MemberRelationshipService {

	private static final Log logger = LogFactory.getLog(MemberRelationshipServiceImp.class);
	
	// 用户关系数据DAO
	private MemberRelationshipDAO memberRelationshipDAO;
	// 用户DAO
	private UserDAO userDAO;
	// 用户积分对象数据DAO
	private MemberInfoDAO memberInfoDAO;
	// 品牌数据DAO
	private BrandDAO brandDAO;
	// 积分历史记录数据DAO
	private MemberPointsLogDAO memberPointsLogDAO;
	// 用户积分对象组件
	private MemberComponent memberComponent;
	
	
	/**
	 * @return the brandDAO
	 */
	public BrandDAO getBrandDAO() {
		return brandDAO;
	}
	/**
	 * @param brandDAO the brandDAO to set
	 */
	public void setBrandDAO(BrandDAO brandDAO) {
		// Like every setter here, this is the only way a collaborator is supplied, since there is
		// no constructor; each one must be set before any public method runs, or its getter
		// returns null.
		this.brandDAO = brandDAO;
	}
	/**
	 * @return the userDAO
	 */
	public UserDAO getUserDAO() {
		return userDAO;
	}
	/**
	 * @param userDAO the userDAO to set
	 */
	public void setUserDAO(UserDAO userDAO) {
		this.userDAO = userDAO;
	}
	/**
	 * @return the memberInfoDAO
	 */
	public MemberInfoDAO getMemberInfoDAO() {
		return memberInfoDAO;
	}
	/**
	 * @param memberInfoDAO the memberInfoDAO to set
	 */
	public void setMemberInfoDAO(MemberInfoDAO memberInfoDAO) {
		this.memberInfoDAO = memberInfoDAO;
	}
	
	/**
	 * @return the memberRelationshipDAO
	 */
	public MemberRelationshipDAO getMemberRelationshipDAO() {
		return memberRelationshipDAO;
	}
	/**
	 * @param memberRelationshipDAO the memberRelationshipDAO to set
	 */
	public void setMemberRelationshipDAO(MemberRelationshipDAO memberRelationshipDAO) {
		this.memberRelationshipDAO = memberRelationshipDAO;
	}
	

	/**
	 * @return the memberPointsLogDAO
	 */
	public MemberPointsLogDAO getMemberPointsLogDAO() {
		return memberPointsLogDAO;
	}
	/**
	 * @param memberPointsLogDAO the memberPointsLogDAO to set
	 */
	public void setMemberPointsLogDAO(MemberPointsLogDAO memberPointsLogDAO) {
		this.memberPointsLogDAO = memberPointsLogDAO;
	}
	
	/**
	 * @return the memberComponent
	 */
	public MemberComponent getMemberComponent() {
		return memberComponent;
	}
	/**
	 * @param memberComponent the memberComponent to set
	 */
	public void setMemberComponent(MemberComponent memberComponent) {
		this.memberComponent = memberComponent;
	}
	



	/*******************************************************************************************************************************
	                                                    public API
	********************************************************************************************************************************/


	/***
	 * 增加 关注积分
	 *
	 * @throws CommunityException
	 */
	@Override
	public MemberRelationship createMemberRelationship(MemberRelationship memberRelationship) throws CommunityException {
		try {
			
			// The same object is reused for both rows; it is first shaped as the direction-1 copy,
			// with a fresh id and a partition computed from brandUserID.
			memberRelationship.setId( UUID.randomUUID().toString() );
			memberRelationship.setDirection(1);
			memberRelationship.setTableHashID(Util.getHashNum(memberRelationship.getBrandUserID(),200));
			getMemberRelationshipDAO().insertMemberRelationship(memberRelationship);
			
			// Overwriting id, direction and partition turns it into the direction-0 copy. For
			// userID 5 and brandUserID 9, the two rows land in the partitions computed from 9 and
			// from 5. The returned object therefore carries this second id and direction 0.
			memberRelationship.setId( UUID.randomUUID().toString() );
			memberRelationship.setDirection(0);
			memberRelationship.setTableHashID(Util.getHashNum(memberRelationship.getUserID(),200));
			getMemberRelationshipDAO().insertMemberRelationship(memberRelationship);
			
			// 有积分时才向积分日志表中插入积分信息 
			if(memberRelationship.getPoints()!=null){
				// create MemberPointsLog 创建积分log
				getMemberComponent().createMemberPointsLog(memberRelationship);
			}
			
		} catch(Exception ex) {
			// Any failure, including one after the first insert, is logged and rethrown as
			// CommunityException; this method does not delete rows it has already inserted.
			logger.error(ex);
			throw new CommunityException(ex);
		}
		return memberRelationship;
	}

	/***
	 * 修改 关注积分 信息
	 *
	 * @throws CommunityException
	 */
	@Override
	public MemberRelationship updateMemberRelationship(MemberRelationship memberRelationship) throws CommunityException {
		try {
			// The whole update is done by MemberComponent; the same object that was passed in is
			// returned.
			getMemberComponent().updateMemberRelationship(memberRelationship);
		} catch(Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
		return memberRelationship;
	}

	
	
	/***
	 * 根据用户ID 品牌号 方向 查 关注积分记录
	 *
	 * @param userID
	 * @param brandUserID
	 * @param direction
	 */
	@Override
	public MemberRelationship findMemberRelationshipByUserIDDirection(Long userID, Long brandUserID, Integer direction){
		
		MemberRelationship mr=null;
		// direction is unboxed, so it must be non-null. 1 searches the brand-keyed partition; any
		// other value searches the user-keyed partition with direction 0.
		if(direction == 1){
			mr=getMemberRelationshipDAO().findMemberRelationshipByUserIDDirection(Util.getHashNum(brandUserID, 200),
					userID,brandUserID,1);
		}else{
			mr=getMemberRelationshipDAO().findMemberRelationshipByUserIDDirection(Util.getHashNum(userID, 200),
					userID,brandUserID,0);
		}
		
		return mr;
	}
	
	
	
	
	/***
	 * 记录用户的关注列表 || 粉丝列表 
	 *
	 * @param memberRelationshipQueryVo
	 */
	@Override
	public List<MemberRelationship> findMemberRelationshipListByVo(MemberRelationshipQueryVo memberRelationshipQueryVo) {
		
		//先分表
		if(memberRelationshipQueryVo.getBrandUserID() != null && memberRelationshipQueryVo.getBrandUserID() != 0){//通过获取粉丝列表
			// When both IDs are set (non-null and non-zero), the vo is passed on untouched, so the
			// caller's own direction and tableHashID decide where the DAO looks.
			if(memberRelationshipQueryVo.getUserID() != null && memberRelationshipQueryVo.getUserID() != 0){
				//通过两个参数查询的是否关注的接口实现的。在这个方法中不用处理。因为不是地址传递
			}else{// 粉丝列表
				// Only brandUserID is set, so the brand's followers are listed from the
				// direction-1 rows in the brand-keyed partition.
				memberRelationshipQueryVo.setDirection(1);
				memberRelationshipQueryVo.setTableHashID(Util.getHashNum(memberRelationshipQueryVo.getBrandUserID(), 200));
			}
		}else{ //用户关系列表
			// This branch is reached when brandUserID is null or 0, whatever userID holds. The vo
			// is changed in place, so the caller sees the new direction and tableHashID
			// afterwards.
			memberRelationshipQueryVo.setDirection(0);
			memberRelationshipQueryVo.setTableHashID(Util.getHashNum(memberRelationshipQueryVo.getUserID(), 200));
		}
		
		List<MemberRelationship> memberRelationshipList= new ArrayList<MemberRelationship>();
		memberRelationshipList= getMemberRelationshipDAO().findMemberRelationshipListByVo(memberRelationshipQueryVo);
		
		// 第二步 根据用户关系记录里面的对应用户ID和品牌ID 将对应具体的用户和品牌信息显示
		if(memberRelationshipList!=null){
			// Each row costs three further lookups (user, brand, member info), so a page of 20
			// rows makes 60 extra DAO calls; a null list from the DAO is returned as is.
			for(int i=0;i<memberRelationshipList.size();i++){
				MemberRelationship mr= memberRelationshipList.get(i);
				Long userID= mr.getUserID();
				Long brandUserID= mr.getBrandUserID();
				
				// 当前用户对象
				User user = getUserDAO().findUserByID(userID);
				// 当前品牌对象
				Brand brand =getBrandDAO().findBrandByBrandUserID(brandUserID);
				
				MemberInfo memberInfo = getMemberInfoDAO().selectMemberInfoByUserID(userID);
				
				mr.setBrand(brand);
				mr.setUser(user);
				mr.setMemberInfo(memberInfo);
			}
		}
		return memberRelationshipList;
	}
	
	
	
	/***
	 * 记录用户的关注数||粉丝数的
	 *
	 * @param memberRelationshipQueryVo
	 */
	@Override
	public Integer findMemberRelationshipCountByVo(MemberRelationshipQueryVo memberRelationshipQueryVo) {
		
		// Uses the same branching, and therefore the same direction and partition, as
		// findMemberRelationshipListByVo for an equal vo.
		if(memberRelationshipQueryVo.getBrandUserID() != null && memberRelationshipQueryVo.getBrandUserID() != 0){//通过品牌ID获取粉丝
			if(memberRelationshipQueryVo.getUserID() != null && memberRelationshipQueryVo.getUserID() != 0){
				//通过两个参数查询的是否关注的接口实现的。在这个方法中不用处理。因为不是地址传递
			}else{// 粉丝
				memberRelationshipQueryVo.setDirection(1);
				memberRelationshipQueryVo.setTableHashID(Util.getHashNum(memberRelationshipQueryVo.getBrandUserID(), 200));			
			}
		}else{
			memberRelationshipQueryVo.setDirection(0);
			memberRelationshipQueryVo.setTableHashID(Util.getHashNum(memberRelationshipQueryVo.getUserID(), 200));
		}
		
		// intValue() requires the DAO to return a non-null count.
		return getMemberRelationshipDAO().findMemberRelationshipCountByVo(memberRelationshipQueryVo).intValue();
				
	}
		

	
	
	/***
	 * 根据会员ID 获取关注的品牌列表
	 *
	 * @param vo
	 */
	@Override
	public List<MemberRelationship> findMemberRelationshipListByQueryVo(MemberRelationshipQueryVo vo) {
		
		
		// Unlike the Vo methods above, only null counts as missing here. A brandUserID of 0 still
		// selects direction 1, and brandUserID wins when both IDs are given.
		if(vo.getBrandUserID() != null){
			vo.setDirection(1);
			vo.setTableHashID(Util.getHashNum(vo.getBrandUserID(), 200));
		}else{
			if( vo.getUserID()!=null){
				vo.setDirection(0);
				vo.setTableHashID(Util.getHashNum(vo.getUserID(), 200));
			}else{
				// With neither ID there is no partition to search, so no query runs and null is
				// returned rather than an empty list.
				return null;
			}
		}
		
		List<MemberRelationship> mrlist = getMemberRelationshipDAO().findMemberRelationshipListByQueryVo(vo);
		if(mrlist!=null){
			// Same per-row enrichment as in findMemberRelationshipListByVo: three lookups per row,
			// attached in place.
			for(int i=0;i<mrlist.size();i++){
				MemberRelationship mr= mrlist.get(i);
				Long userID= mr.getUserID();
				Long brandUserID= mr.getBrandUserID();
				
				// 当前用户对象
				User user = getUserDAO().findUserByID(userID);
				// 当前品牌对象
				Brand brand =getBrandDAO().findBrandByBrandUserID(brandUserID);
				
				MemberInfo memberInfo = getMemberInfoDAO().selectMemberInfoByUserID(userID);
				
				mr.setBrand(brand);
				mr.setUser(user);
				mr.setMemberInfo(memberInfo);
			}
		}
		return  mrlist;
	}
	

	
	/***
	 * 根据会员ID 获取关注的品牌数
	 *
	 * @param vo
	 */
	@Override
	public Integer findMemberRelationshipListCountByQueryVo(MemberRelationshipQueryVo vo) {
		
		if(vo.getBrandUserID() != null){
			vo.setDirection(1);
			vo.setTableHashID(Util.getHashNum(vo.getBrandUserID(), 200));
		}else{
			if( vo.getUserID()!=null){
				vo.setDirection(0);
				vo.setTableHashID(Util.getHashNum(vo.getUserID(), 200));
			}else{
				// Counterpart of the null return in findMemberRelationshipListByQueryVo: with no
				// IDs the count is 0 and no query runs.
				return 0;
			}
		}		
		
		return getMemberRelationshipDAO().findMemberRelationshipListCountByQueryVo(vo);
	}
	
	
	
	/***
	 * 根据会员ID 获取 某批品牌对此用户的关注列表
	 *
	 * @param userID
	 * @param brandUserIDs
	 */
	@Override
	public List<MemberRelationship> findMemberRelationshipForUserIDAndBrands(Long userID, Long[] brandUserIDs) {
		
		// Looks only in the partition keyed by userID, which is where createMemberRelationship
		// stores the direction-0 row of each relation.
		return getMemberRelationshipDAO().findMemberRelationshipForUserIDAndBrands(userID,brandUserIDs,Util.getHashNum(userID, 200));
	}
	
	
	


	/***
	 * 传入用户ID和品牌UID 取消用户的点赞||关注行为 
	 *
	 * @param userID
	 * @param brandUserID
	 * @throws CommunityException
	 */
	@Override
	public void removeMemberRelationshipByUserIDBrandUserID(Long userID,Long brandUserID)throws CommunityException{
		try {
			// 此处必须分表
			MemberRelationship mrbrandUserID=findMemberRelationshipByUserIDDirection(userID, brandUserID, 1);
			MemberRelationship mrUserID=findMemberRelationshipByUserIDDirection(userID, brandUserID, 0);
			// Partition keys are recomputed from the rows found. If the direction-1 row is
			// missing, its dereference fails before any delete. If only the direction-0 row is
			// missing, the direction-1 row is already deleted when the failure is wrapped as
			// CommunityException.
			getMemberRelationshipDAO().deleteMemberRelationshipByIDTableHashID(Util.getHashNum(mrbrandUserID.getBrandUserID(),200), mrbrandUserID.getId());
			getMemberRelationshipDAO().deleteMemberRelationshipByIDTableHashID(Util.getHashNum(mrUserID.getUserID(),200), mrUserID.getId());
			
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	
	
	
	/***
	 * 批量增加 用户||品牌  关注积分
	 *
	 * @param list
	 * @throws CommunityException
	 */
	@Override
	public void createMemberRelationshipBatch(List<MemberRelationship> list) throws CommunityException {
		try {
			// Batch creation is left entirely to MemberComponent; this method only logs and wraps
			// its failures.
			getMemberComponent().createMemberRelationshipBatch(list);
			
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}
	

}
