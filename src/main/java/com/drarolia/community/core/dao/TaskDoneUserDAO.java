/*
 * Declares CRUD for TaskDoneUser records addressed by a String id within a tableHashId. A user's
 * records are listed in ordered pages, and the count takes the same tableHashId and userID, so its
 * total fits those pages.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.TaskDoneUser;

import java.util.List;

public interface TaskDoneUserDAO {

    public TaskDoneUser insertTaskDoneUser(TaskDoneUser taskDoneUser);

    public TaskDoneUser updateTaskDoneUser(TaskDoneUser taskDoneUser);

    public void deleteTaskDoneUserByID(Integer tableHashId, String id);

    public TaskDoneUser findTaskDoneUserByID(Integer tableHashId, String id);

    public List<TaskDoneUser> findTaskDoneUsersByUserIDPage(Integer tableHashId, Long userID, String orderBy, String sort, Integer pageStart, Integer pageSize);

    public Integer findTaskDoneUsersByUserIDCount(Integer tableHashId, Long userID);
}
