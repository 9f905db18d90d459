/*
 * Declares a coupon data lookup and count by one DbCouponDataSe; the list comes back raw.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.vo.DbCouponDataSe;

import java.util.List;

public interface DbCouponDataService {

	List findByDbCouponDataSe(DbCouponDataSe couponDataSe);

	Integer findByDbCouponDataSeCount(DbCouponDataSe couponDataSe);

}
