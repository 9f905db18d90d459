package com.drarolia.community.core.vo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 通用分页查询条件，条件放在parameters中。
 * now is taken once when the object is made, so a count and a page built from the same object
 * share one instant.
 */
public class BaseQueryVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private Map<String, Object> parameters = new HashMap<String, Object>();//查询条件
	private Integer offset;//偏移量
	private Integer limit;//每页条数
	private String orderBy;//排序字段
	private String descOrAsc;//升降序
	private Long now = System.currentTimeMillis();//查询时刻，创建时取当前时间

	public Map<String, Object> getParameters() {
		return parameters;
	}

	public void setParameters(Map<String, Object> parameters) {
		this.parameters = parameters;
	}

	public Integer getOffset() {
		return offset;
	}

	public void setOffset(Integer offset) {
		this.offset = offset;
	}

	public Integer getLimit() {
		return limit;
	}

	public void setLimit(Integer limit) {
		this.limit = limit;
	}

	public String getOrderBy() {
		return orderBy;
	}

	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}

	public String getDescOrAsc() {
		return descOrAsc;
	}

	public void setDescOrAsc(String descOrAsc) {
		this.descOrAsc = descOrAsc;
	}

	public Long getNow() {
		return now;
	}
}
