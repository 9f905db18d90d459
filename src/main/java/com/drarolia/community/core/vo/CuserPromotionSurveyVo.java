/*
 * Wraps a single boxed Long id as a serializable bean; the id is null until set.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class CuserPromotionSurveyVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;//id

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
