/*
 * Because it extends the vo type, an instance can be passed wherever that type is expected; only
 * id and createTime live here, and their accessors just store and return them.
 */
package com.drarolia.community.core.entity;

/**
 * (粉丝转发汇总)
 * brandID、brandUserID、userID、rtCountSum 见 vo.DbFansRtSum，这里加上入库所需的主键和创建时间。
 * vo.DbFansRtSum 未实现 Serializable，所以这里也不实现。
 */
public class DbFansRtSum extends com.drarolia.community.core.vo.DbFansRtSum {

	private String id;//主键(UUID)
	private Long createTime;//创建时间

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

}
