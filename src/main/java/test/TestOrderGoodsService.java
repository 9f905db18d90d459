/*
 * Calls the order goods service with one fixed ID string and logs each returned goods ID next to
 * its count. The service field is public and also has a setter, and it must be set before test()
 * runs.
 */
package test;

import java.util.List;

import com.drarolia.community.core.bo.OrderGoodsQueryResultBo;
import com.drarolia.community.core.service.OrderGoodsService;

public class TestOrderGoodsService extends BaseTest {

	public OrderGoodsService orderGoodsService;

	public void test() {

		List<OrderGoodsQueryResultBo> boList = getOrderGoodsService().findOrderGoodsNum("2153cb4d-9b2a-45d6-b040-8f67844531d1");
		for(OrderGoodsQueryResultBo bo : boList){
			
			log(bo.getGoodsID() + ">>>>>>>>>>>" + bo.getGoodsNum());
		}
	}

	public OrderGoodsService getOrderGoodsService() {
		return orderGoodsService;
	}

	public void setOrderGoodsService(OrderGoodsService orderGoodsService) {
		this.orderGoodsService = orderGoodsService;
	}

}
