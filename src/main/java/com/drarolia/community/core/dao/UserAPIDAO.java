package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.UserAPI;
import com.drarolia.community.core.vo.UserAPIQueryVO;

import java.util.List;

/**
 * Declares CRUD for UserAPI records by String id, an ordered paged listing with its count, and
 * lookups through a UserAPIQueryVO or a list of ids.
 */
public interface UserAPIDAO {

    /**
     * These methods have no modifier, which in an interface still makes them public and abstract.
     */
    UserAPI insertUserAPI(UserAPI userAPI);

    void deleteUserAPIById(String userID);

    UserAPI updateUserAPI(UserAPI userAPI);

    List<UserAPI> selectAllUserAPIListPage(String orderBy,String sort,Integer pageStart,Integer pageSize);

    Integer selectAllUserAPICount();

    UserAPI selectUserAPIById(String id);

    List<UserAPI> selectUserAPIByQueryVO(UserAPIQueryVO vo);

    List<UserAPI> selectUserAPIListByIdList(List<String> userIdList);

}
