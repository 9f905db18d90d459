package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.bo.User;
import com.drarolia.community.core.dao.CuserDataDAO;
import com.drarolia.community.core.dao.CuserDetailDAO;
import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.entity.CuserData;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.CuserDataService;
import com.drarolia.community.core.vo.CuserQuery1;
import com.drarolia.community.core.vo.CuserTagGroup;
import com.drarolia.community.core.vo.TagGroupVo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * @Description 用户数据扩展表 CuserData是主表CuserInfo的统计信息
 */

public class CuserDataServiceImp implements CuserDataService {

    private static final Log logger = LogFactory
            .getLog(CuserDataServiceImp.class);

    private CuserDataDAO cuserDataDAO;
    private CuserInfoDAO cuserInfoDAO;
    private CuserDetailDAO cuserDetailDAO;

    /**
     * @return the cuserDataDAO
     */
    public CuserDataDAO getCuserDataDAO() {
        return cuserDataDAO;
    }

    /**
     * @param cuserDataDAO the cuserDataDAO to set
     */
    public void setCuserDataDAO(CuserDataDAO cuserDataDAO) {
        this.cuserDataDAO = cuserDataDAO;
    }


    /**
     * @return the cuserInfoDAO
     */
    public CuserInfoDAO getCuserInfoDAO() {
        return cuserInfoDAO;
    }

    /**
     * @param cuserInfoDAO the cuserInfoDAO to set
     */
    public void setCuserInfoDAO(CuserInfoDAO cuserInfoDAO) {
        this.cuserInfoDAO = cuserInfoDAO;
    }


    /**
     * @return the cuserDetailDAO
     */
    public CuserDetailDAO getCuserDetailDAO() {
        return cuserDetailDAO;
    }

    /**
     * @param cuserDetailDAO the cuserDetailDAO to set
     */
    public void setCuserDetailDAO(CuserDetailDAO cuserDetailDAO) {
        this.cuserDetailDAO = cuserDetailDAO;
    }


    /*
    * 创建用户数据扩展表
    * (non-Javadoc)
    * @see com.drarolia.community.core.service.CuserDataService#createCuserData(com.drarolia.community.core.entity.CuserData)
    */
    @Override
    public CuserData createCuserData(CuserData info) throws CommunityException {
        // Any exception from the DAO is logged and rethrown wrapped in CommunityException. Update,
        // remove and updateDeviceToken follow the same pattern.
        try {
            return cuserDataDAO.insertCuserData(info);
        } catch (Exception e) {
            logger.error(e);
            throw new CommunityException(e);
        }
    }

    /*
    * 更新用户数据扩展表
    * (non-Javadoc)
    * @see com.drarolia.community.core.service.CuserDataService#updateCuserData(com.drarolia.community.core.entity.CuserData)
    */
    @Override
    public CuserData updateCuserData(CuserData info) throws CommunityException {
        try {
            return cuserDataDAO.updateCuserData(info);
        } catch (Exception e) {
            logger.error(e);
            throw new CommunityException(e);
        }
    }

    /*
    * 删除用户数据扩展表
    * (non-Javadoc)
    * @see com.drarolia.community.core.service.CuserDataService#removeCuserDataByID(java.lang.Long)
    */
    @Override
    public void removeCuserDataByID(Long userID) throws CommunityException {
        try {
            cuserDataDAO.deleteCuserDataByID(userID);
        } catch (Exception e) {
            logger.error(e);
            throw new CommunityException(e);
        }
    }

    /*
    * 根据userID查询用户数据扩展表
    * (non-Javadoc)
    * @see com.drarolia.community.core.service.CuserDataService#findCuserDataByID(java.lang.Long)
    */
    @Override
    public CuserData findCuserDataByID(Long userID) {
        // This method does not wrap exceptions, so DAO exceptions reach the caller as they are.
        return cuserDataDAO.findCuserDataByID(userID);
    }


    /*
    * 更新用户推送标识
    * (non-Javadoc)
    * @see com.drarolia.community.core.service.CuserDataService#updateDeviceToken(java.lang.String, java.lang.String)
    */
    @Override
    public void updateDeviceToken(String userID, String cuserDetail) throws CommunityException {
        try {
            getCuserDataDAO().updateDeviceToken(userID, cuserDetail);
        } catch (Exception e) {
            logger.error(e);
            throw new CommunityException(e);
        }
    }


    /**
     * Recommends users from tag groups and returns one entry per group row. Each entry holds that
     * user's info, data and detail, the row's fcount as likes, and a follow flag.
     */
    @Override
    public List<TagGroupVo> findCuserPartner(CuserQuery1 query) {
        //初始化参数
        query.setRandom(1); //5.随机条件(N条数据) 随机多少条数据

        //赋予 参数
        Long userID = query.getUserID();//用户ID
        Integer follow = query.getFollow();//关注标识
        Integer r_follow = null;//随机数据是否关注标识
        Integer _follow = null;//随机数据是否关注标识
        Integer userType = query.getUserType();//用户种类
        Integer limit = query.getLimit();//返回多少条数据
        Integer random = query.getRandom();//取多少条数据随机数据

        // This comma-joined ID list is passed to the tag-group query. For example, user 15 gives
        // "15,0".
        String suppleInUserData = userID + "," + "0"; //用户ID+无效用户ID

        //获取 用户信息
        CuserData userData = getCuserDataDAO().findCuserDataByID(userID);
        // Both rows must exist. The tag string and follow list are read below with no null check
        // on the rows, so a missing row ends in a NullPointerException.
        CuserInfo userInfo = getCuserInfoDAO().findCuserInfoByID(userID);

        //筛选用户条件所需字段的数据
        String tag_str = userData.getUserTag();
        // A user with no tags stored has no tag to match. An empty string splits into a single
        // empty tag, not an empty array.
        String[] tag = tag_str == null ? new String[0] : tag_str.split(",");//用户本身的Tag
        String followUserIDs = userInfo.getFollowUserIDs();//用户关注集合
        // This is true only for a non-null, non-empty follow list.
        boolean filterFollow = followUserIDs!=null && followUserIDs.length()>0;//删选关注
        // r_follow is set only when the user follows someone and follow is non-null, and _follow
        // also needs follow to be 0. Otherwise both reach the query as null.
        if(filterFollow && follow!=null){
            r_follow = 1;//将是否关注随机数据打开
            if(follow==0){
                _follow = 1; //将是否关注随机数据打开
            }
        }

        //随机推荐用户
        List<CuserTagGroup> cuserTagGroups = getCuserDataDAO().findCuserTagGroup(tag, followUserIDs, userType, limit, random, r_follow, _follow, suppleInUserData);

        // An empty group list gives an empty result list.
        List<TagGroupVo> tagGroupVos = new ArrayList<TagGroupVo>();//返回
        TagGroupVo tagGroupVo = null;
        User user = null;
        // Each row costs three more lookups, so 10 rows mean 30 DAO calls after the group query.
        for(CuserTagGroup cuserTagGroup : cuserTagGroups){
            //数据
            tagGroupVo = new TagGroupVo();//机缘生成
            user = new User();//用户信息
            Long userID_ = cuserTagGroup.getUserID();//随机的用户ID
            /*
            * 获取用户附属的相关信息
             */
            user.setCuserInfo( getCuserInfoDAO().findCuserInfoByID(userID_));
            user.setCuserData(getCuserDataDAO().findCuserDataByID(userID_));
            user.setCuserDetail(getCuserDetailDAO().findCuserDetailByID(userID_));

            tagGroupVo.setUser(user);
            tagGroupVo.setLikes(cuserTagGroup.getFcount());
            // The flag is 1 when the ID occurs as a whole comma-separated entry in followUserIDs,
            // else 0. A null list always gives 0.
            int followIdx = followUserIDs != null ? ("," + followUserIDs + ",").indexOf("," + cuserTagGroup.getUserID() + ",") : -1;
            tagGroupVo.setFollow(followIdx>=0?1:0);

            //放入集合
            tagGroupVos.add(tagGroupVo);
        }

        return tagGroupVos;
    }
}
