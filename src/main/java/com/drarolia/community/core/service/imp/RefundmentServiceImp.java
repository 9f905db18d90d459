/*
 * Carries an e-ticket refund through three steps: apply, review and pay out. handleRefundApply
 * checks that every listed ticket is in casUse, moves each one to applyRefund, then saves the
 * Refundment and its details. handleCheckup stores a review decision, and a refusal (status 2)
 * moves the tickets back to casUse. handleRefund needs checkupStatus 1, invoiceStatus 1 and
 * refundStatus 0; it moves the tickets to backtrack, marks the refund done and, for paymentMode 0,
 * writes a points record. Each result is a map with codeid and message, plus the refundment on
 * success.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.comm.constant.EticketStatus;
import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.dao.EticketDetailDAO;
import com.drarolia.community.core.dao.RefundmentDAO;
import com.drarolia.community.core.dao.RefundmentDetailDAO;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.entity.EticketDetail;
import com.drarolia.community.core.entity.Refundment;
import com.drarolia.community.core.entity.RefundmentDetail;
import com.drarolia.community.core.entity.StarryPointsRecord;
import com.drarolia.community.core.service.RefundmentService;
import com.drarolia.community.core.service.components.StarryPointComponent;
import com.drarolia.community.core.vo.BaseQueryVo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *	退款申请
 */
public class RefundmentServiceImp implements RefundmentService {
	
	private RefundmentDAO refundmentDAO;
	private RefundmentDetailDAO refundmentDetailDAO;
	private EticketDetailDAO eticketDetailDAO;
	private CuserInfoDAO cuserInfoDAO;
	private StarryPointComponent starryPointComponent;
	
	public RefundmentDAO getRefundmentDAO() {
		return refundmentDAO;
	}

	public void setRefundmentDAO(RefundmentDAO refundmentDAO) {
		this.refundmentDAO = refundmentDAO;
	}

	public RefundmentDetailDAO getRefundmentDetailDAO() {
		return refundmentDetailDAO;
	}

	public void setRefundmentDetailDAO(RefundmentDetailDAO refundmentDetailDAO) {
		this.refundmentDetailDAO = refundmentDetailDAO;
	}

	public EticketDetailDAO getEticketDetailDAO() {
		return eticketDetailDAO;
	}

	public void setEticketDetailDAO(EticketDetailDAO eticketDetailDAO) {
		this.eticketDetailDAO = eticketDetailDAO;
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

	/**
	 * 	处理退款申请
	 */
	@Override
	public Map<String, Object> handleRefundApply(Refundment refundment) {
		// Every exit path fills codeid and message; only the success path adds the saved
		// refundment.
		Map<String, Object> map = new HashMap<String, Object>();

		if (refundment == null) {
			map.put("codeid", "404");
			map.put("message", "申请退款记录错误");
			return map;
		}
		
		List<RefundmentDetail> details = refundment.getRefundmentDetailList();
		// Only null is rejected here. An empty list gives size 0, both loops do nothing, and 0 ==
		// arr.length sends the request to the save branch with no details.
		if (details == null) {
			map.put("codeid", "404");
			map.put("message", "申请退款记录错误");
			return map;
		}
		// This first pass only reads. If one ticket is missing or not in casUse, the whole request
		// fails before any status has changed, so nothing has to be undone.
		int size = details.size();
		Integer[] arr = new Integer[size];
		for (int i = 0; i < size; i ++) {
			int eticketDetailId = details.get(i).getEticketDetailId();
			EticketDetail ed = eticketDetailDAO.findEticketById(eticketDetailId);
			if (ed == null || ed.getStatus() != EticketStatus.casUse.getVal()) {
				map.put("codeid", "404");
				map.put("message", "申请退款记录错误");
				return map;
			}
			arr[i] = eticketDetailId;	
		}
		
		
		// Argument order is new status then old status, as the swapped call in the else branch
		// shows; each ticket moves from casUse to applyRefund on its own, and the ones this
		// request moved are kept in moved.
		int i = 0;
		Integer[] moved = new Integer[size];
		for (Integer id : arr) {
			// Only a return of 1 counts as moved. For example, with ids 5, 6 and 7 where 6 returns
			// 0, moved holds 5 and 7 and i ends at 2.
			if (eticketDetailDAO.updateEticketOldStatus2NewStatus(new Integer[]{id}, EticketStatus.applyRefund, EticketStatus.casUse) == 1) {
				moved[i ++] = id;
			}
		}
		// The request is saved only if every ticket moved. With i = 2 of 3, the else branch puts
		// the two moved tickets back.
		if (i == arr.length) {
			// The saved Refundment supplies the id that links the details, so it must be stored
			// before saveBatch.
			Refundment r = refundmentDAO.save(refundment);
			for(RefundmentDetail detail : details) {
				detail.setRefundmentId(r.getId());
			}
			refundmentDetailDAO.saveBatch(details);
			map.put("codeid", "200");
			map.put("message", "申请成功");
			map.put("refundment", r);
			return map;
		} else {
			if (i > 0) {
				// copyOf trims moved to its first i entries, dropping the null tail. The swapped
				// status arguments move only these tickets from applyRefund back to casUse.
				eticketDetailDAO.updateEticketOldStatus2NewStatus(Arrays.copyOf(moved, i), EticketStatus.casUse, EticketStatus.applyRefund);
			}
			map.put("codeid", "404");
			map.put("message", "申请退款记录错误");
			return map;
		}
	}

	/**
	 * The count and page queries take the same BaseQueryVo and pass it straight to the DAO.
	 */
	@Override
	public int findRefundmentByCount(BaseQueryVo vo) {
		return refundmentDAO.findRefundmentByCount(vo);
	}

	@Override
	public List<Refundment> findRefundmentByPage(BaseQueryVo vo) {
		return refundmentDAO.findRefundmentByPage(vo);
	}

	@Override
	public Map<String, Object> handleCheckup(int id, long checkupOperater, int checkupStatus, String refuseReason, int invoiceStatus) {
		
		Map<String, Object> map = new HashMap<String, Object>();
		Refundment r = refundmentDAO.findById(id);
		if (r == null) {
			map.put("codeid", "404");
			map.put("message", "此申请退款记录不存在");
			return map;
		}

		// A record already at checkupStatus 1 with refundStatus 0 passes this check and can be
		// reviewed again. A refused record (2) or any non-zero refundStatus cannot.
		if (r.getCheckupStatus() == 2 || r.getRefundStatus() != 0) {
			map.put("codeid", "405");
			map.put("message", "此申请退款已审核或已退款");
			return map;
		}
		
		// The reason is trimmed first, so a reason made only of whitespace also returns 600 when
		// refusing.
		if (checkupStatus == 2 && (refuseReason == null || "".equals(refuseReason.trim()))) {
			map.put("codeid", "600");
			map.put("message", "需要填写审核未通过的理由");
			return map;
		}

		r.setCheckupOperater(checkupOperater);
		r.setCheckupStatus(checkupStatus);
		r.setRefuseReason(refuseReason);
		r.setInvoiceStatus(invoiceStatus);
		// The review time is stored as epoch milliseconds.
		r.setCheckupTime(System.currentTimeMillis());

		// The record is written before the tickets are reverted, so a refusal is stored even if
		// the status update that follows changes fewer rows.
		refundmentDAO.update(r);
		if (checkupStatus == 2) {//审核未过，退款改变之前的状态
			List<RefundmentDetail> lst = refundmentDetailDAO.findByRefundmentId(r.getId());
			int size = lst.size();
			Integer[] ii = new Integer[size];
			for (int i = 0; i < size; i ++) {
				ii[i] = lst.get(i).getEticketDetailId();
			}
			// New status first, then old: the refused request's tickets go from applyRefund back
			// to casUse, so they can be applied for again.
			eticketDetailDAO.updateEticketOldStatus2NewStatus(ii, EticketStatus.casUse, EticketStatus.applyRefund);
		}
		
		map.put("codeid", "200");
		map.put("message", "审核成功");
		map.put("refundment", r);
		
		return map;
	}

	@Override
	public Map<String, Object> handleRefund(int id, long refundOperater) {
	
		Map<String, Object> map = new HashMap<String, Object>();
		
		Refundment r = refundmentDAO.findById(id);
		if (r == null) {
			map.put("codeid", "404");
			map.put("message", "此申请退款记录不存在");
			return map;
		}
		
		//未审核、未退发票，不能退款
		if (!(r.getCheckupStatus() == 1 && r.getInvoiceStatus() == 1 && r.getRefundStatus() == 0)) {
			map.put("codeid", "405");
			map.put("message", "此申请退款未通过审核或需要客户退回发票或已退款");
			return map;
		}
		
		List<RefundmentDetail> lst = refundmentDetailDAO.findByRefundmentId(r.getId());
		// Unlike the apply step, an empty detail list is rejected here, before any ticket status
		// changes.
		if (lst == null || lst.isEmpty()) {
			map.put("codeid", "404");
			map.put("message", "此申请退款记录不存在");
			return map;
		}
		int size = lst.size();
		Integer[] arr = new Integer[size];
		for (int i = 0; i < size; i ++) {
			arr[i] = lst.get(i).getEticketDetailId();
		}
		
		// The returned count must equal the number of tickets. For example, 3 ids with 2 updated
		// sends the request to the else branch.
		int i = eticketDetailDAO.updateEticketOldStatus2NewStatus(arr, EticketStatus.backtrack, EticketStatus.applyRefund);
		if (size == i) {

			// The same timestamp t is used for refundTime and for both times on the points record.
			long t = System.currentTimeMillis();
			r.setRefundOperater(refundOperater);
			// A refundStatus of 2 means later handleCheckup and handleRefund calls fail their
			// refundStatus != 0 checks with 405.
			r.setRefundStatus(2);
			r.setRefundTime(t);

			// The ids and the payment data below are read from the object update returns, not from
			// r.
			Refundment r2 = refundmentDAO.update(r);
			refundmentDetailDAO.update4Refunded(r2.getId());
			//退积分
			if (r2.getPaymentMode() == 0) {
				CuserInfo cuserInfo = cuserInfoDAO.findCuserInfoByID(r2.getUserId());
				StarryPointsRecord record = new StarryPointsRecord();
				record.setUserID(r2.getUserId());
				record.setSituationType(7);
				record.setTradeDesc("退款"+"[订单编号：" + r2.getOrderSN() +"]");
				record.setChangeNum(r2.getStarryPoints());
				record.setOrderID(r2.getOrderId());
				record.setFrozenPoint(0);
				record.setStatus(0);
				record.setPaymentType(0);
				record.setPayDateTime(t);
				record.setCreateTime(t);
				starryPointComponent.createStarryPointsRecord(record, cuserInfo);
			}
			
			map.put("codeid", "200");
			map.put("message", "退款成功");
			map.put("refundment", r2);
			return map;
			
		} else {
			// Moves this request's tickets from backtrack back to applyRefund, so a later
			// handleRefund call finds them in the state it expects.
			eticketDetailDAO.updateEticketOldStatus2NewStatus(arr, EticketStatus.applyRefund, EticketStatus.backtrack);
			map.put("codeid", "504");
			map.put("message", "退款失败");
			return map;
		}
	}

	@Override
	public Refundment findRefundmentById(int id) {
		return refundmentDAO.findById(id);
	}

	@Override
	public int handleInvoice(int id, long lastUpdater) {
		// Returns the DAO's int result unchanged.
		return refundmentDAO.updateInvoice(id, lastUpdater);
	}
}
