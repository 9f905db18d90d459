/*
 * Triggers the service's automatic comment handling and logs the number of comments it reports.
 */
package com.drarolia.community.core.task;

import com.drarolia.community.core.service.GoodsCommentService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class GoodsCommentTask {
	private static final Log logger = LogFactory
			.getLog(GoodsCommentTask.class);
	private GoodsCommentService goodsCommentService;
	
	public GoodsCommentService getGoodsCommentService() {
		return goodsCommentService;
	}

	public void setGoodsCommentService(GoodsCommentService goodsCommentService) {
		this.goodsCommentService = goodsCommentService;
	}


	/**
	 * There is no try block here, so an exception from the service reaches the caller and the
	 * count line is not logged.
	 */
	public void sysAutoComment(){
		int commentNum=goodsCommentService.handleSysAutoComment();
		logger.info("<<<<<<<<<<<<<<<< GoodsCommentTask Auto commented :"+commentNum+" >>>>>>>>>>>>>>>");
	}
	
	
}
