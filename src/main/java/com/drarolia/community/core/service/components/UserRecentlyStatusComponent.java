/*
 * Keeps queues of recent status IDs in a shared Cache, newest at the front. Per-user queues are
 * keyed by the userID string, per-user feature queues by "userID_feature", and the two global
 * queues by "OQ" and "_0_feature". createStatus pushes a new status onto the matching queues,
 * capping per-user queues at 200 and global queues at 2000 by dropping the oldest; removeStatus
 * deletes an ID from the per-user queues only. getUserRecentlyStatus serves reads and fills a
 * missing per-user queue from the status table, and createStatus also relies on it when its queue
 * is not cached. Every change is followed by add on the cache, so the changed queue is stored
 * again under its key.
 */
package com.drarolia.community.core.service.components;

import com.drarolia.community.core.bo.RecentlyStatus;
import com.drarolia.community.core.bo.UserRecentlyStatus;
import com.drarolia.community.core.cache.Cache;
import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.StatusDAO;
import com.drarolia.community.core.entity.Status;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UserRecentlyStatusComponent {
	private static final Log logger = LogFactory.getLog(UserRecentlyStatusComponent.class);

	private Cache userRecentlyStatusCache;
	private StatusDAO statusDAO;
	/**
	 * Passed with the userID to Util.getHashNum to compute the status table hash ID; defaults to
	 * 10.
	 */
	private int statusHashMod = 10;

	public Cache getUserRecentlyStatusCache() {
		return userRecentlyStatusCache;
	}

	public void setUserRecentlyStatusCache(Cache userRecentlyStatusCache) {
		this.userRecentlyStatusCache = userRecentlyStatusCache;
	}

	public StatusDAO getStatusDAO() {
		return statusDAO;
	}

	public void setStatusDAO(StatusDAO statusDAO) {
		this.statusDAO = statusDAO;
	}

	public int getStatusHashMod() {
		return statusHashMod;
	}

	public void setStatusHashMod(int statusHashMod) {
		this.statusHashMod = statusHashMod;
	}

	/**
	 * 有新增status时调用
	 * 
	 * @param status
	 *            新增的status
	 */
	public void createStatus(Status status) {
		// 更新UserRecentlyStatus
		UserRecentlyStatus urs = new UserRecentlyStatus();
		urs.setCreateTime(status.getCreateTime());
		urs.setStatusID(status.getId());

		RecentlyStatus rs = new RecentlyStatus();
		rs.setStatusID(status.getId());
		rs.setStatusUserID(status.getUserID());

		// 更新自己的
		Deque<UserRecentlyStatus> data = (Deque<UserRecentlyStatus>) this.getUserRecentlyStatusCache().get(
				status.getUserID().toString());
		// A queue not in the cache is loaded from the database, which may already hold this status.
		boolean loaded = data == null;
		if (loaded) {
			data = (Deque<UserRecentlyStatus>) this.getUserRecentlyStatus(status.getUserID(), null);
		}
		// When the queue was already cached, the status is always added. When the queue was just
		// loaded, the status is skipped if the load already put it at the front, so it is not
		// listed twice.
		if (!loaded || data.isEmpty() || data.peekFirst().getStatusID().longValue() != status.getId().longValue()) {
			// Dropping the oldest entry before adding keeps the queue at no more than 200: at size
			// 200, one entry is removed and one is added.
			if (data.size() >= 200) {
				data.removeLast();
			}
			data.addFirst(urs);
		}
		this.getUserRecentlyStatusCache().add(status.getUserID().toString(), data);
		// 更新全部的
		if (status.getRetweetedStatusID() == null || status.getRetweetedStatusID() == 0) {
			Deque<RecentlyStatus> allData = (Deque<RecentlyStatus>) this.getUserRecentlyStatusCache().get("OQ");
			if (allData == null) {
				allData = new ArrayDeque<RecentlyStatus>();
				allData.addFirst(rs);
			} else {
				if (allData.size() >= 2000) {
					allData.removeLast();
				}
				allData.addFirst(rs);
			}
			this.getUserRecentlyStatusCache().add("OQ", allData);
		}
		// 更新特色自己的
		if (status.getFeature() != null && status.getFeature() != 0) {
			data = (Deque<UserRecentlyStatus>) this.getUserRecentlyStatusCache().get(
					status.getUserID().toString() + "_" + status.getFeature().toString());
			loaded = data == null;
			if (loaded) {
				data = (Deque<UserRecentlyStatus>) this.getUserRecentlyStatus(status.getUserID(), status.getFeature());
			}
			if (!loaded || data.isEmpty() || data.peekFirst().getStatusID().longValue() != status.getId().longValue()) {
				if (data.size() >= 200) {
					data.removeLast();
				}
				data.addFirst(urs);
			}
			this.getUserRecentlyStatusCache().add(status.getUserID().toString() + "_" + status.getFeature().toString(),
					data);
			// 更新特色全部的
			Deque<RecentlyStatus> allData = (Deque<RecentlyStatus>) this.getUserRecentlyStatusCache().get(
					"_0_" + status.getFeature().toString());
			if (allData == null) {
				allData = new ArrayDeque<RecentlyStatus>();
				allData.addFirst(rs);
			} else {
				if (allData.size() >= 2000) {
					allData.removeLast();
				}
				allData.addFirst(rs);
			}
			this.getUserRecentlyStatusCache().add("_0_" + status.getFeature().toString(), allData);
		}
	}

	/**
	 * 取得userID下最近status的id队列
	 * 
	 * @param userID
	 *            查询用户的userID
	 * @param feature
	 *            查询哪个分类的status
	 * @return 按时间先后顺序从大到小排列的status的id
	 */
	public Deque getUserRecentlyStatus(Long userID, Integer feature) {
		// userID 0 selects a global queue; userID must not be null, because the comparison unboxes
		// it.
		if (userID == 0) {
			if (feature == null) {
				Deque<RecentlyStatus> data = (Deque<RecentlyStatus>) this.getUserRecentlyStatusCache().get("OQ");
				// A missing global queue is returned empty and is not put into the cache.
				if (data == null) {
					data = new ArrayDeque<RecentlyStatus>();
				}
				return data;
			} else {
				Deque<RecentlyStatus> data = (Deque<RecentlyStatus>) this.getUserRecentlyStatusCache().get(
						"_0_" + feature.toString());
				if (data == null) {
					data = new ArrayDeque<RecentlyStatus>();
				}
				return data;
			}
		} else {
			if (feature == null) {
				Deque<UserRecentlyStatus> data = (Deque<UserRecentlyStatus>) this.getUserRecentlyStatusCache().get(
						userID.toString());
				if (data == null) {
					data = new ArrayDeque<UserRecentlyStatus>();
					// On a cache miss the user's statuses are loaded with findStatusByUserID
					// (feature null) and appended with addLast, so the DAO's order is kept; the
					// result is then cached, and later calls for this key read the cache.
					Integer tableHashID = Util.getHashNum(userID, this.getStatusHashMod());
					List<Status> statuslist = this.getStatusDAO().findStatusByUserID(tableHashID, userID, null, 0, 0,
							200);
					UserRecentlyStatus urs;
					for (Status status : statuslist) {
						urs = new UserRecentlyStatus();
						urs.setCreateTime(status.getCreateTime());
						urs.setStatusID(status.getId());
						data.addLast(urs);
					}
					this.getUserRecentlyStatusCache().add(userID.toString(), data);
				}
				return data;
			} else {
				Deque<UserRecentlyStatus> data = (Deque<UserRecentlyStatus>) this.getUserRecentlyStatusCache().get(
						userID.toString() + "_" + feature.toString());
				if (data == null) {
					data = new ArrayDeque<UserRecentlyStatus>();
					Integer tableHashID = Util.getHashNum(userID, this.getStatusHashMod());
					// Same loading path as above, with the feature passed to the DAO and the
					// composite key used for the cache.
					List<Status> statuslist = this.getStatusDAO().findStatusByUserID(tableHashID, userID, feature, 0, 0,
							200);
					UserRecentlyStatus urs;
					for (Status status : statuslist) {
						urs = new UserRecentlyStatus();
						urs.setCreateTime(status.getCreateTime());
						urs.setStatusID(status.getId());
						data.addLast(urs);
					}
					this.getUserRecentlyStatusCache().add(userID.toString() + "_" + feature.toString(), data);
				}
				return data;
			}
		}
	}

	/**
	 * 有status删除时调用
	 * 
	 * @param statusID
	 *            被删除的status
	 * @param userID
	 *            被删除status的用户
	 */
	public void removeStatus(Long statusID, Long userID, Integer feature) {
		// 更新UserRecentlyStatus
		boolean inrange = false;
		// max and min default to 0, so on an empty queue only statusID 0 counts as in range.
		Long max = 0l;
		Long min = 0l;
		// 更新自己的
		Deque<UserRecentlyStatus> data = (Deque<UserRecentlyStatus>) this.getUserRecentlyStatusCache().get(
				userID.toString());
		if (data != null) {
			UserRecentlyStatus d = data.peekFirst();
			if (d != null) {
				max = d.getStatusID();
			}
			d = data.peekLast();
			if (d != null) {
				min = d.getStatusID();
			}
			// The front ID is treated as the largest and the back ID as the smallest, so the check
			// relies on IDs decreasing from front to back. An ID outside that range skips the
			// scan: for a queue from 950 down to 700, statusID 600 causes no iteration.
			if (statusID >= min && statusID <= max) {
				inrange = true;
			}
			if (inrange) {
				// 从队列中移除该status
				Iterator<UserRecentlyStatus> it = data.iterator();
				UserRecentlyStatus urs;
				while (it.hasNext()) {
					urs = it.next();
					// Every entry with this ID is removed, not only the first.
					if (urs.getStatusID().longValue() == statusID.longValue()) {
						it.remove();
					}
				}
			}
			// The queue is stored again even when nothing was removed.
			this.getUserRecentlyStatusCache().add(userID.toString(), data);
		}
		// The feature queue is checked only when a feature is passed, using the same range check
		// and scan; the global "OQ" and "_0_" queues are not changed here.
		if (feature != null) {
			data = (Deque<UserRecentlyStatus>) this.getUserRecentlyStatusCache().get(
					userID.toString() + "_" + feature.toString());
			if (data != null) {
				inrange = false;
				max = 0l;
				min = 0l;
				UserRecentlyStatus d = data.peekFirst();
				if (d != null) {
					max = d.getStatusID();
				}
				d = data.peekLast();
				if (d != null) {
					min = d.getStatusID();
				}
				if (statusID >= min && statusID <= max) {
					inrange = true;
				}
				if (inrange) {
					// 从队列中移除该status
					Iterator<UserRecentlyStatus> it = data.iterator();
					UserRecentlyStatus urs;
					while (it.hasNext()) {
						urs = it.next();
						if (urs.getStatusID().longValue() == statusID.longValue()) {
							it.remove();
						}
					}
				}
				this.getUserRecentlyStatusCache().add(userID.toString() + "_" + feature.toString(), data);
			}
		}
	}
}
