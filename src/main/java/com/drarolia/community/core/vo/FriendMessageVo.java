package com.drarolia.community.core.vo;

import java.io.Serializable;

public class FriendMessageVo implements Serializable {

	private static final long serialVersionUID = 1L;
}
