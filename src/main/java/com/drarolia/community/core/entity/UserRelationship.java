/*
 * Extends the stored relationship fields inherited from UserRelationshipVo. It adds the internal
 * table hash id, three objects filled in after a query (the other user, their brand and their
 * latest status), and sort and paging fields. One object can therefore serve both as query
 * criteria and as a result row.
 */
package com.drarolia.community.core.entity;

import com.drarolia.community.core.bo.User;
import com.drarolia.community.core.vo.StatusObj;
import com.drarolia.community.core.vo.UserRelationshipVo;

import java.io.Serializable;

/**
 * (用户关系)
 * The stored fields (id, userID, attentionUserID, brandID, direction, relationshipStatus, block
 * sets, groupNum, groups, friendMsgLastTime, createTime, remark) come from UserRelationshipVo.
 */
public class UserRelationship extends UserRelationshipVo implements Serializable {

	private static final long serialVersionUID = 5217958393406148213L;

	/**
	 * Says which internal table holds the row; it is not part of the inherited relationship data.
	 */
	private Integer tableHashID;//内部表名HashID
	/**
	 * Null on a freshly queried row until the caller sets it, as are brand and statusObj.
	 */
	private User user;//关系另一方的用户(查询后填充)
	private Brand brand;//该用户的品牌(查询后填充)
	private StatusObj statusObj;//该用户的最新状态(查询后填充)
	private String orderBy;//排序字段
	private String ascOrDesc;//排序方向
	/**
	 * With limit 20, the third page (counting from 1) starts at offset 40, which is 2 × 20.
	 */
	private Integer offset;//分页起始
	private Integer limit;//分页条数

	public Integer getTableHashID() {
		return tableHashID;
	}

	public void setTableHashID(Integer tableHashID) {
		this.tableHashID = tableHashID;
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public Brand getBrand() {
		return brand;
	}

	public void setBrand(Brand brand) {
		this.brand = brand;
	}

	public StatusObj getStatusObj() {
		return statusObj;
	}

	public void setStatusObj(StatusObj statusObj) {
		this.statusObj = statusObj;
	}

	public String getOrderBy() {
		return orderBy;
	}

	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}

	public String getAscOrDesc() {
		return ascOrDesc;
	}

	public void setAscOrDesc(String ascOrDesc) {
		this.ascOrDesc = ascOrDesc;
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

}
