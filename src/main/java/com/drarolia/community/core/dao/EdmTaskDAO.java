package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.EdmTask;
import com.drarolia.community.core.entity.PanelMailTask;
import com.drarolia.community.core.vo.BaseQueryVo;

import java.util.List;

/**
 * EDM tasks linked to panel tasks through panelTaskId. The IDs from
 * findEdmTaskPanelIdsNeedToBeUpdated pair with updateEdmTaskFromPanelData, which takes a
 * PanelMailTask. findEdmTaskCount and findEdmTaskPage share one BaseQueryVo. changeState takes
 * state as a bare int.
 */
public interface EdmTaskDAO {
    /***
     * 保存任务
     * @param edmTask
     */
    EdmTask save(EdmTask edmTask);

    /***
     * 根据ID查询
     * @param id
     * @return
     */
    EdmTask findById(int id);

    /***
     * 更新
     * @param edmTask
     * @return
     */
    EdmTask update(EdmTask edmTask);

    /***
     * 根据ID删除
     * @param id
     * @return
     */
    int deleteById(int id);

    /***
     * 根据panelTaskId查询
     * @param panelTaskId
     * @return
     */
    EdmTask findEdmTaskByPanelTaskId(int panelTaskId);

    /***
     * 更新页面浏览量
     * @param id
     * @return
     */
    int updateEdmPageViewCount(int id);

    /***
     * 找到所有需要更新的panel taskId
     * @return
     */
    List<Integer> findEdmTaskPanelIdsNeedToBeUpdated();

    /***
     * 根据panel 数据更新
     * @param panelData
     * @return
     */
    int updateEdmTaskFromPanelData(PanelMailTask panelData);


    /***
     * 查询总数
     * @param queryVo
     * @return
     */
    int findEdmTaskCount(BaseQueryVo queryVo);

    /***
     * 分页查询
     * @param queryVo
     * @return
     */
    List<EdmTask> findEdmTaskPage(BaseQueryVo queryVo);

    /***
     * 更新状态
     * @param id
     * @param state
     */
    void changeState(int id, int state);
}
