/*
 * Refreshes dashboard statistics through one injected service in three separate batches, each a
 * fixed sequence of service calls run one after another. Every call sits in its own try block, so
 * an exception from one step is logged and the following steps of that batch still run. The three
 * batch methods share nothing but the service field.
 */
package com.drarolia.community.core.task;

import com.drarolia.community.core.service.DashBoardUpdateDataService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DashBoardUpdateDataTask {
	private static final Log log = LogFactory
			.getLog(DashBoardUpdateDataTask.class);

	/**
	 * Must be set through the setter before any batch runs; if it is null, each step fails with an
	 * exception that its own catch block logs, so the batch writes errors instead of throwing.
	 */
	private DashBoardUpdateDataService dashBoardUpdateDataService;
	
	/**
	 * Runs the coupon, brand, fans wish interactive, fans wish detail and fans coupon updates in
	 * that order; a step's end line is logged only when its call returns.
	 */
	public void doDashBoardUpdateDataTask() {
		try {
			log.info("DashBoardUpdateDataTask  <<updateCouponDataStat>>  begin!!");
			dashBoardUpdateDataService.updateCouponDataStat();
			log.info("DashBoardUpdateDataTask   <<updateCouponDataStat>>   end!!");
		} catch (Exception e) {
			// Only the exception itself is logged, with no step name, so the begin line just above
			// it in the log shows which step failed.
			log.error(e);
		}
		
		try {
			log.info("DashBoardUpdateDataTask  <<updateBrandDataStat>>  begin!!");
			dashBoardUpdateDataService.updateBrandDataStat();
			log.info("DashBoardUpdateDataTask   <<updateBrandDataStat>>   end!!");
		} catch (Exception e) {
			log.error(e);
		}

		try {
			log.info("DashBoardUpdateDataTask  <<updateFansWishInteractiveStat>>  begin!!");
			dashBoardUpdateDataService.updateFansWishInteractiveStat();
			log.info("DashBoardUpdateDataTask   <<updateFansWishInteractiveStat>>   end!!");
		} catch (Exception e) {
			log.error(e);
		}
		
		try {
			log.info("DashBoardUpdateDataTask  <<fansWishInteractiveStat>>  begin!!");
			dashBoardUpdateDataService.updateFansWishDetail();
			log.info("DashBoardUpdateDataTask   <<fansWishInteractiveStat>>   end!!");
		} catch (Exception e) {
			log.error(e);
		}
		
		try {
			log.info("DashBoardUpdateDataTask  <<updateFansCouponDetail>>  begin!!");
			dashBoardUpdateDataService.updateFansCouponDetail();
			log.info("DashBoardUpdateDataTask   <<updateFansCouponDetail>>   end!!");
		} catch (Exception e) {
			log.error(e);
		}
		
	}
	
	/**
	 * Runs updateFansBrandSupport, updateFansBrandGuestBook, updateGuestBookData,
	 * updateFansComment and updateFansRt in that order, each isolated so that one failure does not
	 * skip the rest.
	 */
	public void doDashBoardUpdateDataTask2() {
		try {
			log.info("DashBoardUpdateDataTask2  <<updateFansBrandSupport>>  begin!!");
			dashBoardUpdateDataService.updateFansBrandSupport();
			log.info("DashBoardUpdateDataTask2   <<updateFansBrandSupport>>   end!!");
		} catch (Exception e) {
			log.error(e);
		}
		
		try {
			log.info("DashBoardUpdateDataTask2  <<updateFansBrandGuestBook>>  begin!!");
			dashBoardUpdateDataService.updateFansBrandGuestBook();
			log.info("DashBoardUpdateDataTask2   <<updateFansBrandGuestBook>>   end!!");
		} catch (Exception e) {
			log.error(e);
		}

		try {
			log.info("DashBoardUpdateDataTask2  <<updateGuestBookData>>  begin!!");
			dashBoardUpdateDataService.updateGuestBookData();
			log.info("DashBoardUpdateDataTask2   <<updateGuestBookData>>   end!!");
		} catch (Exception e) {
			log.error(e);
		}
		
		try {
			log.info("DashBoardUpdateDataTask2  <<updateFansComment>>  begin!!");
			dashBoardUpdateDataService.updateFansComment();
			log.info("DashBoardUpdateDataTask2   <<updateFansComment>>   end!!");
		} catch (Exception e) {
			log.error(e);
		}
		
		try {
			log.info("DashBoardUpdateDataTask2  <<updateFansRt>>  begin!!");
			dashBoardUpdateDataService.updateFansRt();
			log.info("DashBoardUpdateDataTask2   <<updateFansRt>>   end!!");
		} catch (Exception e) {
			log.error(e);
		}
	}
	
	/**
	 * Runs the survey statistics update, then creates the market coupon data and the market survey
	 * data, each step isolated in the same way.
	 */
	public void doDashBoardUpdateDataTask3() {
		try {
			log.info("DashBoardUpdateDataTask3  <<updateSurveyDataStat>>  begin!!");
			dashBoardUpdateDataService.updateSurveyDataStat();
			log.info("DashBoardUpdateDataTask3   <<updateSurveyDataStat>>   end!!");
		} catch (Exception e) {
			log.error(e);
		}
		
		try {
			log.info("DashBoardUpdateDataTask3  <<createDbMarketCouponData>>  begin!!");
			dashBoardUpdateDataService.createDbMarketCouponData();
			log.info("DashBoardUpdateDataTask3   <<createDbMarketCouponData>>   end!!");
		} catch (Exception e) {
			log.error(e);
		}
		
		try {
			log.info("DashBoardUpdateDataTask3  <<createDbMarketSurveyData>>  begin!!");
			dashBoardUpdateDataService.createDbMarketSurveyData();
			log.info("DashBoardUpdateDataTask3   <<createDbMarketSurveyData>>   end!!");
		} catch (Exception e) {
			log.error(e);
		}
	}

	public DashBoardUpdateDataService getDashBoardUpdateDataService() {
		return dashBoardUpdateDataService;
	}

	public void setDashBoardUpdateDataService(
			DashBoardUpdateDataService dashBoardUpdateDataService) {
		this.dashBoardUpdateDataService = dashBoardUpdateDataService;
	}

}
