/*
 * Manages links between users and tags, each stored twice: a user-side row (direction 0) and a
 * tag-side row (direction 1), each in a table chosen by Util.getHashNum with 10 applied to that
 * side's key. Creation goes through UserTagComponent, while reads and updates go straight to
 * UserTagDAO, and lookups by tag name first resolve the tag through TagDAO. Removals delete both
 * rows and then have the component refresh the user's CuserInfo. Write methods log any exception
 * and rethrow it wrapped in CommunityException, while read methods let exceptions pass through.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.dao.TagDAO;
import com.drarolia.community.core.dao.UserTagDAO;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.entity.Tag;
import com.drarolia.community.core.entity.UserTag;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.UserTagService;
import com.drarolia.community.core.service.components.UserTagComponent;
import com.drarolia.community.core.vo.UserTagVo;
import com.drarolia.community.core.vo.UserTagVo1;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class  UserTagServiceImp  implements UserTagService {
    private static final Log logger = LogFactory.getLog(UserTagServiceImp.class);
	private UserTagDAO userTagDAO;
	private TagDAO tagDAO;
	private CuserInfoDAO cuserInfoDAO;
	private UserTagComponent userTagComponent;

	public UserTagDAO getUserTagDAO() {
		return userTagDAO;
	}

	public void setUserTagDAO(UserTagDAO userTagDAO) {
		this.userTagDAO = userTagDAO;
	}
	
	
	public TagDAO getTagDAO() {
		return tagDAO;
	}

	public void setTagDAO(TagDAO tagDAO) {
		this.tagDAO = tagDAO;
	}
	
	
	public CuserInfoDAO getCuserInfoDAO() {
		return cuserInfoDAO;
	}

	public void setCuserInfoDAO(CuserInfoDAO cuserInfoDAO) {
		this.cuserInfoDAO = cuserInfoDAO;
	}

	
	public UserTagComponent getUserTagComponent() {
		return userTagComponent;
	}

	public void setUserTagComponent(UserTagComponent userTagComponent) {
		this.userTagComponent = userTagComponent;
	}

	@Override
    public UserTag createUserTag(UserTag userTag) throws CommunityException{
        try {
            return userTagComponent.createUserTag(userTag);
        } catch (Exception e) {
            logger.error(e);
            throw new CommunityException(e);
        }
    }

	@Override
	public Tag createUserTagByTagName(Long userID, String tagName )throws CommunityException{
		
        try {
		// Returns whatever Tag the component produces for this user and name; any exception from
		// it is logged and wrapped.
		return userTagComponent.createUserTagByUserIDTagNameProcessor(userID, tagName );
        } catch (Exception e) {
            logger.error(e);
            throw new CommunityException(e);
    	}
	}

	@Override
	public void createUserTagsBatchByString(Long userID, String tagNames) throws CommunityException {
		try {
			
			// Splits on bare commas with no trimming, so "a, b" passes " b" with its leading space
			// and "a,,b" passes an empty middle name. A null tagNames throws inside the try and
			// comes back as CommunityException.
			String[] tags = tagNames.split(",");
			
			// Names are handled in order, and the first failure stops the loop, leaving later
			// names unprocessed; earlier names are not undone here.
			for(String tn : tags ){
				userTagComponent.createUserTagByUserIDTagNameProcessor( userID, tn );
	        } 
		} catch (Exception e) {
            logger.error(e);
            throw new CommunityException(e);
    	}
		
	}	
	
	@Override
	public UserTag updateUserTag(UserTag userTag) throws CommunityException {
        try {
		// Direction 1 rows are located by the tag ID and any other direction by the user ID; the
		// selector is set before the DAO update so the update targets the table that holds the
		// row.
		if(userTag.getDirection() == 1){
			userTag.setTableHashID(Util.getHashNum(userTag.getTagID(), 10 ));
		}else{
			userTag.setTableHashID(Util.getHashNum(userTag.getUserID(), 10 ));
		}
		return getUserTagDAO().updateUserTag(userTag);
        } catch (Exception e) {
            logger.error(e);
            throw new CommunityException(e);
    	}
	}

	@Override
	public void removeUserTagByIDUserID(Long userID, String ID )throws CommunityException {
        try {
            // The ID is looked up only in the user's own table; if no row matches, tag stays null
            // and nothing is deleted.
            UserTag userTag=getUserTagDAO().findUserTagByID(Util.getHashNum(userID, 10 ),ID );
            Tag tag = userTag == null ? null : getTagDAO().findTagByID(userTag.getTagID());
			// Both copies are deleted, one in the table chosen from the user ID and one in the
			// table chosen from the tag ID, so neither side keeps a stale link.
			if (tag != null) {
				// 删除表user_tag分表
				getUserTagDAO().deleteUserTagByUserIDTagID(
						Util.getHashNum(userID, 10),
						userID, tag.getId(), 0);
				// 删除表tag_user分表
				getUserTagDAO().deleteUserTagByUserIDTagID(
						Util.getHashNum(tag.getId(), 10),
						userID, tag.getId(), 1);
				userTagComponent.updateCuserInfoUserTags(userID);
			}
        } catch (Exception e) {
            logger.error(e);
            throw new CommunityException(e);
    	}
	}
	@Override
	public void removeUserTagByUserIDTagName(Long userID, String tagName )throws CommunityException {
        try {
			// An unknown tag name makes this method do nothing rather than throw.
			Tag tag = getTagDAO().findTagByTagName(tagName);
			if (tag != null) {
				// 删除表user_tag分表
				getUserTagDAO().deleteUserTagByUserIDTagID(
						Util.getHashNum(userID, 10),
						userID, tag.getId(), 0);
				// 删除表tag_user分表
				getUserTagDAO().deleteUserTagByUserIDTagID(
						Util.getHashNum(tag.getId(), 10),
						userID, tag.getId(), 1);
				userTagComponent.updateCuserInfoUserTags(userID);
			}
        } catch (Exception e) {
            logger.error(e);
            throw new CommunityException(e);
    	}
	}
    
	
	@Override
	public CuserInfo removeUserTagByTagID(Long userId, Long tagId) throws CommunityException {
        // Unlike the removals by ID or by name, there is no existence check: both deletes run even
        // when no link exists, and the refreshed CuserInfo is still returned.
        try {
			// 删除表user_tag分表
			getUserTagDAO().deleteUserTagByUserIDTagID(
					Util.getHashNum(userId, 10),
					userId, tagId, 0);
			// 删除表tag_user分表
			getUserTagDAO().deleteUserTagByUserIDTagID(
					Util.getHashNum(tagId, 10),
					userId, tagId, 1);
			
			CuserInfo cuser = userTagComponent.updateCuserInfoUserTags(userId);
			
			return cuser;
        } catch (Exception e) {
            logger.error(e);
            throw new CommunityException(e);
    	}
	}

	@Override
	public UserTag findUserTagByIDUserID(Long userID, String ID ) {
		 return getUserTagDAO().findUserTagByID(Util.getHashNum(userID, 10 ),ID );
	}

	@Override
	public List<UserTag> findUserTagsByUserIDIsShowPage(Long userID,
			Integer isShow, String orderby, String sort, Integer firstResult,
			Integer maxResults) {
		// User-side reads pass the user ID twice, once through Util.getHashNum to pick the table
		// and once as the filter value.
		return getUserTagDAO().findUserTagsByUserIDIsShowPage(Util.getHashNum(userID, 10 ),userID,isShow,orderby,sort,firstResult,maxResults);
	}

	@Override
	public Integer findUserTagsByUserIDIsShowCount(Long userID, Integer isShow) {
		return getUserTagDAO().findUserTagsByUserIDIsShowCount(Util.getHashNum(userID, 10 ),userID,isShow);
	}

	@Override
	public List<UserTag> findUserTagsByUserID(Long userID, Integer isShow,String orderby, String sort) {
		// The literal 0 limits the query to user-side rows; the tag-based reads below pass 1 and
		// pick the table from the tag ID.
		return getUserTagDAO().findUserTagsByUserID(Util.getHashNum(userID, 10 ),userID,0,isShow,orderby,sort);
	}


	@Override
	public Integer findUserTagsCountByUserID(Long userID, Integer isShow) {
		
		return getUserTagDAO().findUserTagsCountByUserID(Util.getHashNum(userID, 10 ),userID,0,isShow);
	}

	@Override
	public List<UserTag> findUserTagsByTagID(Long tagID, Integer isShow,
			String orderby, String sort) {
		return getUserTagDAO().findUserTagsByTagID(Util.getHashNum(tagID, 10 ),tagID,1,isShow,orderby,sort);
	}

	@Override
	public List<UserTag> findUserTagsByTagIDPage(Long tagID, Integer isShow,
			String orderby, String sort, Integer firstResult, Integer maxResults) {
		return getUserTagDAO().findUserTagsByTagIDPage(Util.getHashNum(tagID, 10 ),tagID,1,isShow,orderby,sort, firstResult, maxResults);
	}

	@Override
	public Integer findUserTagsCountByTagID(Long tagID, Integer isShow) {
		
		return getUserTagDAO().findUserTagsCountByTagID(Util.getHashNum(tagID, 10 ),tagID,1,isShow);
	}



	@Override
	public UserTag findUserTagFromUserByUserIDTagID(Long userID , Long tagID) {
		return getUserTagDAO().findUserTagByUserIDTagID(Util.getHashNum(userID, 10 ),userID, tagID, 0);
		
	}
	

	@Override
	public List<UserTagVo> findUserTagsVoByUserID(Long userID, String orderby, String sort,Integer offset, Integer pageSize) {
		return getUserTagDAO().findUserTagsVoByUserID( Util.getHashNum(userID, 10),userID,orderby,sort, offset, pageSize);
	}

	@Override
	public List<UserTagVo1> findUserTagVo1ByTagIDTagNamePage(Long tagId, String tagName ,String orderBy,
			String sort,Integer offset, Integer pageSize) {
		
		// When only a name is given, it is resolved to an ID through TagDAO; if no tag has that
		// name, tagId stays null and is passed on unchanged.
		if (tagId==null){
			Tag tag= tagDAO.findTagByTagName(tagName);
			if (tag !=null){
				tagId=tag.getId();
			}
		}
		
		return userTagDAO.findUserTagVo1ByTagIDTagNamePage(Util.getHashNum(tagId, 10), tagId,tagName,orderBy,sort,offset,pageSize);
	}

	@Override
	public Integer findUserTagVo1ByTagIDTagNameCount(Long tagId,String tagName ) {
		
		// Resolves the tag the same way as the page query above, so the count and the page agree
		// for the same arguments.
		if (tagId==null){
			Tag tag= tagDAO.findTagByTagName(tagName);
			if (tag !=null){
				tagId=tag.getId();
			}
		}		
		
		return userTagDAO.findUserTagVo1ByTagIDTagNameCount(Util.getHashNum(tagId, 10), tagId,tagName);
	}

	

	
}
