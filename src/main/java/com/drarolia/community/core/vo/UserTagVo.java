package com.drarolia.community.core.vo;

import java.io.Serializable;

public class UserTagVo implements Serializable {

	private static final long serialVersionUID = 1L;
}
