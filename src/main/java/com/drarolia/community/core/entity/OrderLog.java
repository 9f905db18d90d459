/*
 * Holds one log entry for an order as a plain serializable bean: each field is read and written
 * only through its matching getter and setter, with no checks or defaults, so every field stays
 * null until it is set.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * Log entry of an order.
 *
 */
public class OrderLog implements Serializable {

	/**
	 * Fixed serial version, so previously serialized OrderLog instances still deserialize after
	 * compatible changes; changing this value makes them fail to load.
	 */
	private static final long serialVersionUID = -7839519363664901326L;

	private String orderInfoID;//订单id
	private Long id;//数据库主键
	private Integer flag;//标识
	private Integer logType;//日志类型
	private String content;//日志内容
	private Long createTime;//创建时间

	public String getOrderInfoID() {
		return orderInfoID;
	}

	public void setOrderInfoID(String orderInfoID) {
		this.orderInfoID = orderInfoID;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getFlag() {
		return flag;
	}

	public void setFlag(Integer flag) {
		this.flag = flag;
	}

	public Integer getLogType() {
		return logType;
	}

	public void setLogType(Integer logType) {
		this.logType = logType;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}
}
