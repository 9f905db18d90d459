/*
 * Records a comment on a brand for an order and folds its marks into the brand's running totals.
 * It first marks the order commented, then saves the comment, then updates the brand.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.BrandCommentDAO;
import com.drarolia.community.core.dao.BrandDAO;
import com.drarolia.community.core.dao.OrderInfoDAO;
import com.drarolia.community.core.entity.Brand;
import com.drarolia.community.core.entity.BrandComment;
import com.drarolia.community.core.service.BrandCommentService;

public class BrandCommentServiceImp implements BrandCommentService {
	private BrandCommentDAO brandCommentDAO;
	private BrandDAO brandDAO;
	private OrderInfoDAO orderInfoDAO;

	public BrandCommentDAO getBrandCommentDAO() {
		return brandCommentDAO;
	}

	public void setBrandCommentDAO(BrandCommentDAO brandCommentDAO) {
		this.brandCommentDAO = brandCommentDAO;
	}

	public OrderInfoDAO getOrderInfoDAO() {
		return orderInfoDAO;
	}

	public void setOrderInfoDAO(OrderInfoDAO orderInfoDAO) {
		this.orderInfoDAO = orderInfoDAO;
	}

	public BrandDAO getBrandDAO() {
		return brandDAO;
	}

	public void setBrandDAO(BrandDAO brandDAO) {
		this.brandDAO = brandDAO;
	}

	@Override
	public BrandComment handleBrandComment(BrandComment brandComment) {
		//步骤一 ： 更新訂單狀態； 
		//步骤二：保存 brandComment; 如果成功，接着更新 Brand 的評論相關字段
		boolean result=this.getOrderInfoDAO().updateCommented(brandComment.getOrderId())>0?true:false;
		if(result){
			brandComment=this.getBrandCommentDAO().save(brandComment);
			// An ID of zero counts as a failed save and leaves the brand untouched.
			if(brandComment.getId() != 0){
				Brand brand=this.getBrandDAO().findBrandByID(brandComment.getBrandId());
				// Brand marks are sums, not averages: satisfaction 40 over 10 comments plus a new
				// mark of 5 becomes 45 over 11, so the average is the total divided by the comment
				// count.
				int satisfactionMark=brand.getSatisfactionMark()+brandComment.getSatisfactionMark();
				int serviceEnvironmentMark=brand.getServiceEnvironmentMark()+brandComment.getServiceEnvironmentMark();
				int serviceMark=brand.getServiceMark()+brandComment.getServiceMark();
				int commentCount=brand.getCommentCount()+1;
				
				brand.setSatisfactionMark(satisfactionMark);
				brand.setServiceEnvironmentMark(serviceEnvironmentMark);
				brand.setServiceMark(serviceMark);
				brand.setCommentCount(commentCount);
				this.getBrandDAO().updateBrand(brand);
			}
			
		}
		return brandComment;
	}

}
