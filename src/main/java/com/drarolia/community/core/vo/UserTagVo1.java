/*
 * Reuses every member of CuserInfoVo1 and declares only its own serialVersionUID.
 */
package com.drarolia.community.core.vo;

/**
 * 按标签查询到的用户，与CuserInfoVo1同形
 */
public class UserTagVo1 extends CuserInfoVo1 {

	private static final long serialVersionUID = 1L;
}
