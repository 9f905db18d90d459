package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.EdmPageClickLog;

import java.util.List;

/**
 * Click logs per EDM task, page and link code. IDs are primitive ints. Update and delete return an
 * int rather than the entity.
 */
public interface EdmPageClickLogDAO {
    /***
     * 保存edmPageClickLog
     * @param edmPageClickLog
     */
    EdmPageClickLog save(EdmPageClickLog edmPageClickLog);

    /***
     * findById
     * @param id
     * @return
     */
    EdmPageClickLog findById(int id);

    /***
     * update
     * @param edmPageClickLog
     * @return
     */
    EdmPageClickLog update(EdmPageClickLog edmPageClickLog);

    /***
     * delById
     * @param id
     * @return
     */
    int deleteById(int id);

    /***
     * 更新页面点击数量
     * @param taskId
     * @param pageId
     * @param linkCode
     * @param clickCount
     * @return
     */
    int updateEdmClickLogCount(int taskId, int pageId, String linkCode, int clickCount);

    /***
     * 批量保存数据
     * @param list
     */
    void insertEdmPageClickLogBatch(List<EdmPageClickLog> list);


    /***
     * 根据 taskId 查询
     * @param edmTaskId
     */
    List<EdmPageClickLog> findEdmPageClickLogsByTaskId(int edmTaskId);
}
