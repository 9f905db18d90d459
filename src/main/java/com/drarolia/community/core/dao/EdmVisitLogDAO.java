package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.EdmVisitLog;

/**
 * EDM visit log rows, with save, find, update and delete by a primitive int id.
 */
public interface EdmVisitLogDAO {
    /***
     * 保存visitlog
     * @param edmVisitLog
     */
    EdmVisitLog save(EdmVisitLog edmVisitLog);

    /***
     * findById
     * @param id
     * @return
     */
    EdmVisitLog findById(int id);

    /***
     * update
     * @param edmVisitLog
     * @return
     */
    EdmVisitLog update(EdmVisitLog edmVisitLog);

    /***
     * delById
     * @param id
     * @return
     */
    int deleteById(int id);

}
