/*
 * Serializable class with no fields beyond its serial version, so instances carry no data.
 */
package com.drarolia.community.core.bo;

import java.io.Serializable;

public class ShopBo implements Serializable {

	private static final long serialVersionUID = 1L;
}
