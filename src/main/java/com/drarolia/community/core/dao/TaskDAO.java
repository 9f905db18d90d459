/*
 * Declares CRUD for Task records by Long id and an ordered, paged listing of all tasks. The count
 * takes no filter, matching that listing.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.Task;

import java.util.List;

public interface TaskDAO {

    public Task insertTask(Task task);

    public Task updateTask(Task task);

    public void deleteTaskByID(Long id);

    public Task findTaskByID(Long id);

    public List<Task> findAllPage(String orderBy, String sort, Integer pageStart, Integer pageSize);

    public Integer findAllCount();
}
