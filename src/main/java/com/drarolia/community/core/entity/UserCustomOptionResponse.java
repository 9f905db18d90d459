/*
 * Declares no data fields, only the serialization id.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (用户自定义选项的回答)
 *
 */
public class UserCustomOptionResponse implements Serializable {

	private static final long serialVersionUID = 6556446689746009462L;

}
