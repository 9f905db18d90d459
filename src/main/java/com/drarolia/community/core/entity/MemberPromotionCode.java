package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (社群地区抽奖记录信息)
 *
 */
public class MemberPromotionCode implements Serializable {

	private static final long serialVersionUID = 9077926645179537627L;

}
