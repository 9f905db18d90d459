/*
 * Records payment attempts for orders. createPayInfo first loads earlier records with the same
 * order id and type. It returns a paid record if found, returns or replaces a pending one, and
 * otherwise inserts the new request. The remaining methods forward lookups and updates to the
 * injected PayInfoDAO unchanged. Failures while creating are logged and rethrown as
 * CommunityException.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.PayInfoDAO;
import com.drarolia.community.core.entity.PayInfo;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.PayInfoService;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PayInfoServiceImp implements PayInfoService {
	private static final Log logger = LogFactory
			.getLog(PayInfoServiceImp.class);
	private PayInfoDAO payInfoDAO;

	public PayInfoDAO getPayInfoDAO() {
		return payInfoDAO;
	}

	public void setPayInfoDAO(PayInfoDAO payInfoDAO) {
		this.payInfoDAO = payInfoDAO;
	}

	@Override
	public PayInfo createPayInfo(PayInfo payInfo) throws CommunityException {
		try {
			String orderId = payInfo.getOrderID();
			String orderType = payInfo.getOrderType();
			List<PayInfo> payInfos = getPayInfoDAO().findByByOrderIDType(
					orderId, orderType);

			PayInfo payInfo2 = null;
			PayInfo payInfo3 = null;

			// The new id and timestamps are set before the scan so that a replacement insert
			// inside the loop already carries them. An existing record that is returned keeps its
			// own values.
			payInfo.setId(UUID.randomUUID().toString().replace("-", ""));
			payInfo.setCreateTime(System.currentTimeMillis());
			payInfo.setPayBeginTime(System.currentTimeMillis());

			// reuse the first paid (1) or pending (0) record of this order
			if (payInfos != null && payInfos.size() > 0) {
				Iterator itr = payInfos.iterator();
				// The loop stops at the first record whose status is 1 or 0, so list order decides
				// which one wins. Records with any other status are skipped. A null status throws
				// here and surfaces as CommunityException.
				while (itr.hasNext()) {
					PayInfo payInfo1 = (PayInfo) itr.next();
					if (payInfo1.getPayStatus().equals(1)
							&& payInfo2 == null) {
						payInfo2 = payInfo1;
						break;
					}
					if (payInfo1.getPayStatus().equals(0)
							&& payInfo3 == null) {
						// Example: a pending record for 10 and a request for 12 with the same pay
						// type differ in money. The old row is removed, and the request is
						// inserted with its new id and returned. When money and pay type both
						// match, the old row is returned untouched.
						if (!payInfo1.getPayMoney().equals(payInfo.getPayMoney())
								|| !payInfo1.getPayType().equals(payInfo
										.getPayType())) {
							payInfoDAO.removePayInfoByID(payInfo1.getId());
							payInfo1 = payInfoDAO.insertPayInfo(payInfo);
						}
						payInfo3 = payInfo1;
						break;
					}
				}
			}

			if (payInfo2 != null) {
				return payInfo2;
			}
			if (payInfo3 != null) {
				return payInfo3;
			}

			// Reached when the order has no records, or none of them has status 1 or 0.
			payInfo = payInfoDAO.insertPayInfo(payInfo);
			return payInfo;
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public PayInfo findByOrderID(String orderID, String payType,
			String orderType, Integer payStatus) {
		return getPayInfoDAO().findByOrderID(orderID, payType, orderType,
				payStatus);
	}

	@Override
	public List<PayInfo> findByByOrderIDType(String orderId, String orderType) {
		return getPayInfoDAO().findByByOrderIDType(orderId, orderType);
	}

	@Override
	public PayInfo findPayInfoByID(String id) {
		return getPayInfoDAO().findPayInfoByID(id);
	}

	@Override
	public PayInfo updatePayInfo(PayInfo payInfo) {
		return getPayInfoDAO().updatePayInfo(payInfo);
	}
}
