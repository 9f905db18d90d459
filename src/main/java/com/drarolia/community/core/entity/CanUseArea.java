package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (可用区域)
 *
 */
public class CanUseArea implements Serializable {

	private static final long serialVersionUID = -1493478119729560025L;
}
