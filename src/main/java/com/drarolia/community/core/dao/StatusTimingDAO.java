/*
 * Stores StatusTiming records addressed by a Long id, with no tableHashId. Paged listing and its
 * count both take a StatusTimingQueryVo, and a separate lookup takes a current time.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.StatusTiming;
import com.drarolia.community.core.vo.StatusTimingQueryVo;

import java.util.List;

public interface StatusTimingDAO {

    //保存
    public StatusTiming createStatus(StatusTiming status);

    //删除
    public void deleteStatusTimingByID(Long id);

    //详情
    public StatusTiming findStatusTimingByID(Long id);

    public StatusTiming updateStatus(StatusTiming statusTiming);

    List<StatusTiming> findStatusTimingByPage(StatusTimingQueryVo queryVo);
    public Integer findStatusTimingByCount(StatusTimingQueryVo queryVo);

    /**
     * Takes the current time as a Long and returns a list, unlike the paged query that takes a
     * query VO.
     */
    List<StatusTiming> findStatusTiming4Job(Long currentTime);
}
