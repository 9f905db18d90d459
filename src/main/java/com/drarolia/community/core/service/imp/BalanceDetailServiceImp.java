/*
 * Maintains settlement detail rows and the balance totals they feed. Removing a detail subtracts
 * its amounts from the parent balance found by balance number. createBalanceDetailFromAutoTask
 * runs in two phases. First it builds detail rows from sold order goods, pricing each with the
 * brand's commission settings, inserts them in one batch and flags the processed electronic ticket
 * IDs. Then it builds rows from returned orders, inserts them one by one and flags those orders.
 * Any failure is rethrown as CommunityException without logging.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.BalanceDAO;
import com.drarolia.community.core.dao.BalanceDetailDAO;
import com.drarolia.community.core.dao.BrandCommisionDAO;
import com.drarolia.community.core.dao.EticketDetailDAO;
import com.drarolia.community.core.dao.OrderGoodsDAO;
import com.drarolia.community.core.dao.ReturnedOrderDAO;
import com.drarolia.community.core.entity.Balance;
import com.drarolia.community.core.entity.BalanceDetail;
import com.drarolia.community.core.entity.BrandCommision;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.BalanceDetailService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BalanceDetailServiceImp implements BalanceDetailService {

	private BalanceDAO balanceDAO;
	private BalanceDetailDAO balanceDetailDAO;
	private OrderGoodsDAO orderGoodsDAO;
	private ReturnedOrderDAO returnedOrderDAO;
	private BrandCommisionDAO brandCommisionDAO;
	
	private EticketDetailDAO eticketDetailDAO;
	
	public EticketDetailDAO getEticketDetailDAO() {
		return eticketDetailDAO;
	}

	public void setEticketDetailDAO(EticketDetailDAO eticketDetailDAO) {
		this.eticketDetailDAO = eticketDetailDAO;
	}

	public BalanceDetail createBalanceDetail(BalanceDetail balanceDetail) throws CommunityException {
		try {
			return this.getBalanceDetailDAO().insertBalanceDetail(balanceDetail);
		} catch(Exception e) {
			throw new CommunityException(e);
		}
	}

	public BalanceDetail updateBalanceDetail(BalanceDetail balanceDetail) throws CommunityException {
		try {
			return this.getBalanceDetailDAO().updateBalanceDetail(balanceDetail);
		} catch(Exception e) {
			throw new CommunityException(e);
		}
	}

	public List<BalanceDetail> findBalanceDetailListByCondition(BalanceDetail balanceDetail) {
		return this.getBalanceDetailDAO().findBalanceDetailListByCondition(balanceDetail);
	}

	public Integer findBalanceDetailCountByCondition(BalanceDetail balanceDetail) {
		return this.getBalanceDetailDAO().findBalanceDetailCountByCondition(balanceDetail);
	}

	public BalanceDetail findBalanceDetailByID(String id) {
		return this.getBalanceDetailDAO().findBalanceDetailByID(id);
	}

	/**
	 * The single id in the argument becomes the ids list used for both the lookup and the delete.
	 * The argument object itself serves as the query condition.
	 */
	public void removeBalanceDetailByIds(BalanceDetail balanceDetail) throws CommunityException {
		try {
			//需要删除的清单
			List<String> ids = new ArrayList<String>();
			ids.add(balanceDetail.getId());
			balanceDetail.setIds(ids);
			
			List<BalanceDetail> detailList = this.getBalanceDetailDAO().findBalanceDetailListByCondition(balanceDetail);
			if(detailList != null && detailList.size() > 0) {
				//balance
				Balance balance = this.getBalanceDAO().findBalanceByBalanceNo(detailList.get(0).getBalanceNo());
				//重新计算balance
				for(BalanceDetail detail : detailList) {
					// With no balance the loop stops at once, but the details are still deleted
					// below and no balance is written.
					if(balance == null) {
						break;
					}
					// Each total drops by the detail's matching share, e.g. supply 100 minus a
					// detail's 30 leaves 70. The balance amount drops by the detail's commission
					// amount.
					balance.setSupplyAmount(balance.getSupplyAmount() - detail.getSupplyAmount());
					balance.setSellAmount(balance.getSellAmount() - detail.getSellAmount());
					balance.setBalanceAmount(balance.getBalanceAmount() - detail.getCommissionAmount());
				}
				
				this.getBalanceDetailDAO().removeBalanceDetailByIds(ids);
				
				//更新balance数据
				if(balance != null) {
					this.getBalanceDAO().updateBalance(balance);
				}
			}
		} catch(Exception e) {
			throw new CommunityException(e);
		}
	}
	
	public void createBalanceDetailFromAutoTask() throws CommunityException {
		try {
			//自动化任务生成订单分销记录
			List<BalanceDetail> detailList = this.getBalanceDetailDAO().selectOrderGoodsFoBalanceDetail();
			if(detailList != null && detailList.size() > 0) {
				//品牌提成设置
				Map<Long, List<BrandCommision>> brandCommisionMap = new HashMap<Long, List<BrandCommision>>();
				//处理过的电子兑换券ID
				List<Long> eticketDetailIds = new ArrayList<Long>();
				
				//品牌商家提成设置
				List<BrandCommision> brandCommisions = null;
				BrandCommision brandCommision = null;
				for(BalanceDetail detail : detailList) {
					brandCommisions = brandCommisionMap.get(detail.getBrandUserID());
					
					//加载品牌配置
					if(brandCommisions == null) {
						BrandCommision commision = new BrandCommision();
						// Descending promotion and goods order puts specific settings ahead of
						// those with ID 0. This matters because the first list entry passing any
						// test below wins.
						commision.setOrderBy("PromotionID desc,GoodsID desc");
						commision.setBrandUserID(detail.getBrandUserID());
						
						brandCommisions = this.getBrandCommisionDAO().findBrandCommisionListByCondition(commision);
						
						brandCommisionMap.put(detail.getBrandUserID(), brandCommisions);
					}
					
					//按优先级匹配提成配置
					brandCommision = null;
					if(brandCommisions != null && brandCommisions.size() > 0) {
						// For each entry in list order, four tests are tried: same promotion and
						// goods, same promotion with goods 0, promotion 0 with same goods, or both
						// 0. Example: for a detail with promotion 5 and goods 7, the list
						// [(5,7),(5,0),(0,0)] picks (5,7).
						for(BrandCommision ccommision : brandCommisions) {
							if(ccommision.getPromotionID().equals(detail.getPromotionID())
									&& ccommision.getGoodsID().equals(detail.getGoodsID())) {
								brandCommision = ccommision;
								break;
							}
							
							if(ccommision.getPromotionID().equals(detail.getPromotionID())
									 && ccommision.getGoodsID().equals(0L)) {
								brandCommision = ccommision;
								break;
							}
							
							if(ccommision.getPromotionID().equals(0L)
									&& ccommision.getGoodsID().equals(detail.getGoodsID())) {
								brandCommision = ccommision;
								break;
							}
							
							if(ccommision.getPromotionID().equals(0L) && ccommision.getGoodsID().equals(0L)) {
								brandCommision = ccommision;
								break;
							}
						}
					}
					
					detail.setId(UUID.randomUUID().toString());
					detail.setCreateTime(System.currentTimeMillis());
					//设置订单状态
					detail.setOrderType(BalanceDetail.ORDER_TYPE_ORDERINFO);
					
					//设置默认值
					detail.setBrandCommisionID(0L);
					// Defaults mean unmatched or zero-sale rows carry setting ID 0, version 0 and
					// no per-item commission. A null sale amount is treated as 0.
					detail.setBrandCommisionVersion(0);
					detail.setSellAmount(detail.getSellAmount() == null ? 0.00d : detail.getSellAmount());
					detail.setMonadCommision(0.00d);
					
					//没有配置的不处理（订单金额为0的不处理）
					if(detail.getSellAmount() > 0 && brandCommision != null) {
						//打标
						detail.setBrandCommisionID(brandCommision.getBrandCommisionID());
						detail.setBrandCommisionVersion(brandCommision.getVersion());
						
						//计算单件商品提成
						if(brandCommision.getCommisionType().equals(BrandCommision.COMMISION_TYPE_UNIFY)) {
							//单价
							detail.setMonadCommision(brandCommision.getUnifyCommision());
						}else if(brandCommision.getCommisionType().equals(BrandCommision.COMMISION_TYPE_RATIO)) {
							// Ratio type: the price times the rate in percent, floored at the
							// minimum. Example: price 200 at rate 5 gives 10, which is raised to a
							// minimum of 12.
							detail.setMonadCommision(detail.getSellPrice() * brandCommision.getMoneyRate() / 100);
							
							if(detail.getMonadCommision() < brandCommision.getMinCommision()) {
								detail.setMonadCommision(brandCommision.getMinCommision());
							}
						}else if(brandCommision.getCommisionType().equals(BrandCommision.COMMISION_TYPE_RAISE)) {
							// Raise type: the commission is the sale price minus the configured
							// supply price, e.g. 200 − 150 = 50.
							detail.setMonadCommision(detail.getSellPrice() - brandCommision.getSupplyPrice());
						}
					}
					
					detail.setRealPrice(detail.getSellPrice());
					// Worked through: price 200, commission 10, 3 items and a sale amount of 600
					// give supply price 190, supply amount 570 and commission amount 30. The sale
					// amount is taken as stored, not recomputed as price times count.
					detail.setSupplyPrice(detail.getSellPrice() - detail.getMonadCommision());
					
					//计算总价
					detail.setSupplyAmount(detail.getSupplyPrice() * detail.getNum());
					detail.setCommissionAmount(detail.getSellAmount() - detail.getSupplyAmount());
					
					// Each detail's ticket ID is collected whether or not a commission setting
					// matched.
					eticketDetailIds.add(detail.getEticketDetailId());
				}
				
				//批量插入
				this.getBalanceDetailDAO().insertBlanceDetailBatch(detailList);
				
				//更新电子兑换券订单信息
				this.getEticketDetailDAO().updateEticketBalanceFlag(eticketDetailIds);
			}
			
			//自动化任务生成退款订单分销记录
			detailList = this.getBalanceDetailDAO().selectReturnedOrderFoBalanceDetail();
			if(detailList != null && detailList.size() > 0) {
				List<Long> ids = new ArrayList<Long>();
				for(BalanceDetail detail : detailList) {
					detail.setId(UUID.randomUUID().toString());
					detail.setCreateTime(System.currentTimeMillis());
					//订单状态：退款订单
					detail.setOrderType(BalanceDetail.ORDER_TYPE_RETURNEDORDER);
					
					//供货金额保留3位小数，销售金额保留2位小数
					detail.setSupplyAmount(Util.formatDoubleNumber(detail.getSupplyAmount() == null ? 0.00d : detail.getSupplyAmount(), "#.###"));
					detail.setSellAmount(Util.formatDoubleNumber(detail.getSellAmount() == null ? 0.00d : detail.getSellAmount(), "#.##"));
					// Commission is the difference of the already formatted amounts. A missing
					// finish time is set to the current time.
					detail.setCommissionAmount(detail.getSellAmount() - detail.getSupplyAmount());
					detail.setOrderFinishTime(detail.getOrderFinishTime() == null ? System.currentTimeMillis() : detail.getOrderFinishTime());
					
					//插入
					this.getBalanceDetailDAO().insertBalanceDetail(detail);
					
					// The order goods IDs, not the new detail IDs, are what mark the returned
					// orders as settled.
					ids.add(detail.getOrderGoodsID());
				}
				
				this.getReturnedOrderDAO().updateReturnedOrderBalanceFlagFromIds(ids);
			}
		} catch(Exception e) {
			throw new CommunityException(e);
		}
	}
	
	public BalanceDAO getBalanceDAO() {
		return balanceDAO;
	}

	public void setBalanceDAO(BalanceDAO balanceDAO) {
		this.balanceDAO = balanceDAO;
	}

	public BalanceDetailDAO getBalanceDetailDAO() {
		return balanceDetailDAO;
	}

	public void setBalanceDetailDAO(BalanceDetailDAO balanceDetailDAO) {
		this.balanceDetailDAO = balanceDetailDAO;
	}

	public OrderGoodsDAO getOrderGoodsDAO() {
		return orderGoodsDAO;
	}

	public void setOrderGoodsDAO(OrderGoodsDAO orderGoodsDAO) {
		this.orderGoodsDAO = orderGoodsDAO;
	}

	public ReturnedOrderDAO getReturnedOrderDAO() {
		return returnedOrderDAO;
	}

	public void setReturnedOrderDAO(ReturnedOrderDAO returnedOrderDAO) {
		this.returnedOrderDAO = returnedOrderDAO;
	}

	public BrandCommisionDAO getBrandCommisionDAO() {
		return brandCommisionDAO;
	}

	public void setBrandCommisionDAO(BrandCommisionDAO brandCommisionDAO) {
		this.brandCommisionDAO = brandCommisionDAO;
	}
}
