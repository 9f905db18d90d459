/*
 * Creates a status without writing it directly. It fills in a missing table hash and id, builds a
 * StatusObj view to return, and builds a StatusBo bundle to hand to StatusMessageProducer's queue.
 * Both share the same Status and a fresh StatusCount with zeroed counters. Both also carry the
 * author from UserDAO and, when the author has a brand, the brand from BrandDAO. For a retweet,
 * the view also nests the original status fetched through StatusComponent. Any failure is logged
 * together with the status and rethrown as CommunityException.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.bo.StatusBo;
import com.drarolia.community.core.bo.User;
import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.BrandDAO;
import com.drarolia.community.core.dao.UserDAO;
import com.drarolia.community.core.entity.Brand;
import com.drarolia.community.core.entity.Status;
import com.drarolia.community.core.entity.StatusCount;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.jms.StatusMessageProducer;
import com.drarolia.community.core.service.AsynStatusService;
import com.drarolia.community.core.service.components.IdSequenceComponent;
import com.drarolia.community.core.service.components.StatusComponent;
import com.drarolia.community.core.vo.StatusObj;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 微博消息 Service 服务实现。
 */
public class AsynStatusServiceImp implements AsynStatusService {
	private static final Log logger = LogFactory.getLog(AsynStatusServiceImp.class);

	/**
	 * Modulus passed with the user ID to Util.getHashNum; changing it changes the table hash
	 * computed for new statuses of the same user.
	 */
	private int statusHashMod = 10; // 微博消息分表 Hash 取模数

	public int getStatusHashMod() {
		return statusHashMod;
	}

	public void setStatusHashMod(int statusHashMod) {
		this.statusHashMod = statusHashMod;
	}

	// 序列号生成器
	private IdSequenceComponent idSequenceComponent;

	// 用户 DAO
	private UserDAO userDAO;
	private BrandDAO brandDAO;
	private StatusMessageProducer statusMessageProducer;
	private StatusComponent statusComponent;

	public IdSequenceComponent getIdSequenceComponent() {
		return idSequenceComponent;
	}

	public void setIdSequenceComponent(IdSequenceComponent idSequenceComponent) {
		this.idSequenceComponent = idSequenceComponent;
	}

	public UserDAO getUserDAO() {
		return userDAO;
	}

	public void setUserDAO(UserDAO userDAO) {
		this.userDAO = userDAO;
	}

	public BrandDAO getBrandDAO() {
		return brandDAO;
	}

	public void setBrandDAO(BrandDAO brandDAO) {
		this.brandDAO = brandDAO;
	}

	public StatusMessageProducer getStatusMessageProducer() {
		return statusMessageProducer;
	}

	public void setStatusMessageProducer(StatusMessageProducer statusMessageProducer) {
		this.statusMessageProducer = statusMessageProducer;
	}

	public StatusComponent getStatusComponent() {
		return statusComponent;
	}

	public void setStatusComponent(StatusComponent statusComponent) {
		this.statusComponent = statusComponent;
	}

	@Override
	public StatusObj createStatus(Status status) throws CommunityException {
		// A tableHashID set by the caller is kept; otherwise one is derived from the user ID and
		// statusHashMod and written onto the status itself.
		if (status.getTableHashID() == null) {
			status.setTableHashID(Util.getHashNum(status.getUserID(), this.getStatusHashMod()));
		}
		// The hash is read back after the branch so the count below uses the same value in both
		// cases.
		Integer tableHashID = status.getTableHashID();

		try {
			Long id = 0L;
			// A supplied id is reused; otherwise a new one is drawn from the "status" sequence.
			// Either way the StatusCount below gets the same id.
			if (status.getId() == null) {
				id = this.getIdSequenceComponent().handleIdSequence("status");
				status.setId(id);
			} else {
				id = status.getId();
			}
			StatusBo statusBo = new StatusBo();
			// No copy is made, so the id and tableHashID set here also appear on the caller's
			// object, and this object is what gets queued.
			Status tempStatus = status;

			StatusObj statusObj = new StatusObj();
			statusBo.setStatus(tempStatus);
			statusObj.setCouponID(tempStatus.getCouponID());
			statusObj.setCreateTime(tempStatus.getCreateTime());
			statusObj.setFeature(tempStatus.getFeature());
			statusObj.setFeatureText(tempStatus.getFeatureText());
			statusObj.setGeo(tempStatus.getGeo());
			statusObj.setId(tempStatus.getId());
			statusObj.setItIsCoupon(tempStatus.getItIsCoupon());
			statusObj.setItIsSurvey(tempStatus.getItIsSurvey());
			statusObj.setItIsWish(tempStatus.getItIsWish());
			statusObj.setLatitude(tempStatus.getLatitude());
			statusObj.setLongitude(tempStatus.getLongitude());
			statusObj.setReplyToNickName(tempStatus.getReplyToNickName());
			statusObj.setReplyToStatusID(tempStatus.getReplyToStatusID());
			statusObj.setReplyToUserID(tempStatus.getReplyToUserID());
			statusObj.setRetweetedNickName(tempStatus.getRetweetedNickName());
			statusObj.setRetweetedStatusID(tempStatus.getRetweetedStatusID());
			statusObj.setRetweetedUserID(tempStatus.getRetweetedUserID());
			statusObj.setSource(tempStatus.getSource());
			statusObj.setStatusText(tempStatus.getStatusText());
			statusObj.setSurveyID(tempStatus.getSurveyID());
			statusObj.setUserID(tempStatus.getUserID());
			// A new status starts unfavorited, matching the zeroed counters below.
			statusObj.setFavorited(0);

			// The count starts at zero on every counter, with updateTime set to the current time
			// in milliseconds. It carries the status's id, tableHashID and userID, and the view
			// and the bundle share this one instance.
			StatusCount tempStatusCount = new StatusCount();
			tempStatusCount.setAgainstNum(0);
			tempStatusCount.setCommentsNum(0);
			tempStatusCount.setFavoritedNum(0);
			tempStatusCount.setId(id);
			tempStatusCount.setRetweetedNum(0);
			tempStatusCount.setSupportNum(0);
			tempStatusCount.setUpdateTime(System.currentTimeMillis());
			tempStatusCount.setWantTooNum(0);
			tempStatusCount.setTableHashID(tableHashID);
			tempStatusCount.setUserID(status.getUserID());
			statusBo.setStatusCount(tempStatusCount);
			statusObj.setStatusCount(tempStatusCount);

			// The author is looked up before the brand and retweet steps because both depend on
			// it. A null user still gets a view built from null.
			User tempUser = this.getUserDAO().findUserByID(status.getUserID());
			statusBo.setUser(tempUser);
			statusObj.setStatusUser(Util.assembleStatusUser(tempUser, null));
			// The brand is fetched only for a found user whose brand ID is neither null nor 0. A
			// found user must have cuserInfo, or this line throws and the error is wrapped.
			if (tempUser != null && tempUser.getCuserInfo().getBrandID() != null
					&& tempUser.getCuserInfo().getBrandID() != 0) {
				Brand tempBrand = this.getBrandDAO().findBrandByID(tempUser.getCuserInfo().getBrandID());
				statusBo.setBrand(tempBrand);
				statusObj.setBrand(tempBrand);
			}

			// A status counts as a retweet only when both the retweeted status ID and user ID are
			// non-zero; the original is then nested in the returned view only, not in the bundle.
			if (status.getRetweetedStatusID() != 0 && status.getRetweetedUserID() != 0) {
				statusObj.setRetweetedStatusObj(this.getStatusComponent().findStatusObjByIDUserID(
						status.getRetweetedStatusID(), status.getRetweetedUserID(), tempUser, true));
			}

			// 推送消息给消息接收模块
			this.getStatusMessageProducer().sendQueue(statusBo);
			// No DAO write happens in this method; the view is returned as soon as the bundle is
			// on the queue.
			return statusObj;
		} catch (Exception e) {
			// The status is logged before the exception so the input that failed can be traced.
			logger.error(status);
			logger.error(e);
			throw new CommunityException(e);
		}
	}
}
