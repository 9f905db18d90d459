/*
 * Declares argument-free void operations named for the dashboard statistics and market data they
 * update or create, plus one test method; none returns a value or declares a checked exception.
 */
package com.drarolia.community.core.service;

public interface DashBoardUpdateDataService {
	
	public void test();

	public void updateCouponDataStat();

	public void updateBrandDataStat();

	public void updateFansWishInteractiveStat();

	public void updateFansWishDetail();

	public void updateFansCouponDetail();

	public void updateFansBrandSupport();

	public void updateFansBrandGuestBook();

	public void updateGuestBookData();

	public void updateFansComment();

	public void updateFansRt();

	public void updateSurveyDataStat();

	public void createDbMarketCouponData();

	public void createDbMarketSurveyData();

}
