/*
 * Declares no data fields, only the serialization id.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (用户自定义选项的回答明细)
 *
 */
public class UserCustomOptionResponseDetail implements Serializable {

	private static final long serialVersionUID = -6890707648131396650L;

}
