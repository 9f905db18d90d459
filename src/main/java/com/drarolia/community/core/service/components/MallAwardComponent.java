/*
 * Records a mall award for a user and books its rewards. A starry-points record is written when
 * the award carries starry points, and extra points are added for award type 3. The award row
 * itself is then saved with the user's nickname and real name copied in. Every failure is logged
 * and rethrown as CommunityException. Because the point bookings run before createMallAward, a
 * failure in the final insert happens after those point calls.
 */
package com.drarolia.community.core.service.components;

import com.drarolia.community.core.comm.Constant;
import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.dao.MallAwardDAO;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.entity.MallAward;
import com.drarolia.community.core.entity.StarryPointsRecord;
import com.drarolia.community.core.exception.CommunityException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MallAwardComponent {
	
	private static final Log logger = LogFactory.getLog(MallAwardComponent.class);
	
	private MallAwardDAO mallAwardDAO;
	private StarryPointComponent starryPointComponent;
	private CuserInfoDAO cuserInfoDAO;

	private PointComponent pointComponent;

	public MallAwardDAO getMallAwardDAO() {
		return mallAwardDAO;
	}

	public void setMallAwardDAO(MallAwardDAO mallAwardDAO) {
		this.mallAwardDAO = mallAwardDAO;
	}

	public StarryPointComponent getStarryPointComponent() {
		return starryPointComponent;
	}

	public void setStarryPointComponent(StarryPointComponent starryPointComponent) {
		this.starryPointComponent = starryPointComponent;
	}

	public CuserInfoDAO getCuserInfoDAO() {
		return cuserInfoDAO;
	}

	public void setCuserInfoDAO(CuserInfoDAO cuserInfoDAO) {
		this.cuserInfoDAO = cuserInfoDAO;
	}

	public PointComponent getPointComponent() {
		return pointComponent;
	}

	public void setPointComponent(PointComponent pointComponent) {
		this.pointComponent = pointComponent;
	}

	public MallAward createMallAward(MallAward mallAward, String orderNo) throws CommunityException{
		try{
			// The user is fetched once and passed to both point components; it may be null.
			CuserInfo cuserInfo = this.getCuserInfoDAO().findCuserInfoByID(mallAward.getUserID());
			
			// Only a positive starry-point value creates a record; null or 0 skips it.
			if(mallAward.getStarryPoint() != null && mallAward.getStarryPoint() > 0){
				StarryPointsRecord record = new StarryPointsRecord();
				record.setUserID(mallAward.getUserID());
				record.setSituationType(0);
				// The award type picks the amount and description. Type 1 multiplies by the
				// promotion amount, so 5 points with amount 3 gives a change of 15. Types 2 and 3
				// use the points as they are, and type 3 also sets situation type 6. Any other
				// type records 0 with an empty description.
				if(mallAward.getAwardType() == 1){
					record.setChangeNum(mallAward.getStarryPoint() * mallAward.getPromotionAmount());
					record.setTradeDesc("购买奖励[订单编号："+orderNo+"]");
				}else if(mallAward.getAwardType() == 2){
					record.setTradeDesc("分享奖励[订单编号："+orderNo+"]");
					record.setChangeNum(mallAward.getStarryPoint());
				}else if(mallAward.getAwardType() == 3){
					record.setSituationType(6);
					record.setTradeDesc("参加 "+mallAward.getPromotionName() + " 活动的有奖调查获得的奖励");
					record.setChangeNum(mallAward.getStarryPoint());
				}else {
					record.setTradeDesc("");
					record.setChangeNum(0);
				}
				record.setOrderID("");
				record.setFrozenPoint(0);
				record.setStatus(0);
				record.setPaymentType(0);
				record.setPayDateTime(System.currentTimeMillis());
				record.setCreateTime(System.currentTimeMillis());
				this.getStarryPointComponent().createStarryPointsRecord(record,cuserInfo);
			}
			if(cuserInfo != null){
				mallAward.setNickName(cuserInfo.getNickName());
				mallAward.setRealName(cuserInfo.getRealName());
			}
			
			// Plain points are added only for award type 3 with a positive point value, under the
			// mall survey point item.
			if(mallAward.getPoint() != null && mallAward.getPoint() > 0 && mallAward.getAwardType() == 3)
				this.getPointComponent().addMallAwardUserInfoPoint(Constant.POINT_ITEM_MALL_SURVEY,mallAward.getPoint(), cuserInfo, "", 0L);
			this.getMallAwardDAO().createMallAward(mallAward);
			return mallAward;
		}catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}
}
