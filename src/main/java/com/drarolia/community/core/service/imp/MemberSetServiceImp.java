/*
 * Passes brand member-setting records straight to MemberSetDAO for create, update, delete by brand
 * user ID and lookup by brand user ID. The three write methods log any exception and rethrow it as
 * CommunityException, while the lookup adds no handling of its own.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.MemberSetDAO;
import com.drarolia.community.core.entity.MemberSet;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.MemberSetService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 *  品牌相关会员设置数据服务实现类
 *
 */
public class MemberSetServiceImp implements MemberSetService {

	private static final Log logger = LogFactory.getLog(MemberSetServiceImp.class);
	// 品牌相关会员设置数据服务DAO
	private MemberSetDAO memberSetDAO;
	

	/**
	 * @return memberSetDAO
	 */
	public MemberSetDAO getMemberSetDAO() {
		return memberSetDAO;
	}

	/**
	 * Must be called before any other method, since every call goes through getMemberSetDAO().
	 */
	public void setMemberSetDAO(MemberSetDAO memberSetDAO) {
		this.memberSetDAO = memberSetDAO;
	}
	



	/*******************************************************************************************************************************
	                                                    public API
	********************************************************************************************************************************/


	/***
	 * 创建品牌相关会员设置记录
	 *
	 * @param memberSet
	 * @throws CommunityException
	 */
	@Override
	public MemberSet createMemberSet(MemberSet memberSet) throws CommunityException {
		try {

			// The result is whatever insertMemberSet returns, not necessarily the object passed
			// in.
			return getMemberSetDAO().insertMemberSet(memberSet);
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
	}
	
	
	
	/***
	 * 更新品牌相关会员设置记录
	 *
	 * @param memberSet
	 * @throws CommunityException
	 */
	@Override
	public MemberSet updateMemberSet(MemberSet memberSet) throws CommunityException {
		try {
			
			// As with create, the DAO's return value is handed back as it is.
			return getMemberSetDAO().updateMemberSet(memberSet);
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
	}
	
	
	/***
	 * 删除品牌相关会员设置记录
	 *
	 * @param brandUserID 品牌User ID
	 * @throws CommunityException
	 */
	@Override
	public void removeMemberSetByBrandUserID(Long brandUserID) throws CommunityException {
		try {
			getMemberSetDAO().deleteMemberSetByBrandUserID( brandUserID);
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
	}
	
	
	/***
	 * 根据品牌User ID查询品牌相关会员设置记录
	 *
	 * @param brandUserID 品牌User ID
	 */
	@Override
	public MemberSet findMemberSetByBrandUserID(Long brandUserID) {
		
		// Exceptions from the DAO propagate unwrapped here, unlike in the write methods.
		return getMemberSetDAO().selectMemberSetByBrandUserID( brandUserID);
		
	}
	
	
}
