/*
 * Stores users' promotion survey rows and, when an update reports a finished survey, grants the
 * promotion's survey rewards that the stored row has not yet received. updateCuserPromotionSurvey
 * reads the MemberPromotion and the stored row, picks the unpaid rewards, sends a MallAward to
 * MallAwardComponent, then writes the amounts onto the row. The three collaborators come in
 * through setters and must be set before any service method runs.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.CuserPromotionSurveyDAO;
import com.drarolia.community.core.dao.MemberPromotionDAO;
import com.drarolia.community.core.entity.CuserPromotionSurvey;
import com.drarolia.community.core.entity.MallAward;
import com.drarolia.community.core.entity.MemberPromotion;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.CuserPromotionSurveyService;
import com.drarolia.community.core.service.components.MallAwardComponent;
import com.drarolia.community.core.vo.CuserPromotionSurveyVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CuserPromotionSurveyServiceImp implements CuserPromotionSurveyService {
	private static final Log logger = LogFactory.getLog(CuserPromotionSurveyServiceImp.class);
	private CuserPromotionSurveyDAO cuserPromotionSurveyDAO;
	private MallAwardComponent mallAwardComponent;
	private MemberPromotionDAO memberPromotionDAO;
	public CuserPromotionSurveyDAO getCuserPromotionSurveyDAO() {
		return cuserPromotionSurveyDAO;
	}

	public void setCuserPromotionSurveyDAO(
			CuserPromotionSurveyDAO cuserPromotionSurveyDAO) {
		this.cuserPromotionSurveyDAO = cuserPromotionSurveyDAO;
	}

	public MallAwardComponent getMallAwardComponent() {
		return mallAwardComponent;
	}

	public void setMallAwardComponent(MallAwardComponent mallAwardComponent) {
		this.mallAwardComponent = mallAwardComponent;
	}

	public MemberPromotionDAO getMemberPromotionDAO() {
		return memberPromotionDAO;
	}

	public void setMemberPromotionDAO(MemberPromotionDAO memberPromotionDAO) {
		this.memberPromotionDAO = memberPromotionDAO;
	}

	/**
	 * Returns the same instance after the DAO call; any exception is logged and rethrown wrapped
	 * in CommunityException.
	 */
	@Override
	public CuserPromotionSurvey createCuserPromotionSurvey(
			CuserPromotionSurvey cuserPromotionSurvey)
			throws CommunityException {
		try{
			getCuserPromotionSurveyDAO().createCuserPromotionSurvey(cuserPromotionSurvey);
		}catch(Exception ex){
			logger.info(ex);
			throw new CommunityException(ex);
		}
		return cuserPromotionSurvey;
	}

	/**
	 * Returns null when the promotion or the stored survey row is not found; otherwise a map with
	 * awardSuccess (0 or 1), starryPoint, point and obj.
	 */
	@Override
	public Map<String,Object> updateCuserPromotionSurvey(
			CuserPromotionSurvey cuserPromotionSurvey)
			throws CommunityException {
		boolean isZsd = false;
		boolean isJf = false;
		MemberPromotion mp = getMemberPromotionDAO().selectMemberPromotionByID(cuserPromotionSurvey.getPromotionID());
		CuserPromotionSurveyVo cs = new CuserPromotionSurveyVo();
		cs.setId(cuserPromotionSurvey.getId());
		// Only the id is set on the query object, and only the first matching row is used.
		List<CuserPromotionSurvey> obj = getCuserPromotionSurveyDAO().findCuserPromotionSurveyByVo(cs);
		if(mp==null || obj.isEmpty() || obj.get(0)==null){
			return null;
		}
		// These defaults describe the stored row, so a call that grants nothing reports
		// awardSuccess 0 with the amounts already held.
		Map<String,Object> map = new HashMap<String, Object>();
		map.put("awardSuccess", 0);
		map.put("starryPoint", obj.get(0).getAwardStarryPoint());
		map.put("point", obj.get(0).getAwardPoint());
		map.put("obj", obj.get(0));
		// Example: a promotion offering 50 survey points and 0 starry points, with a stored award
		// point of 0, sets only isJf, so the award carries point 50 and starry point 0; had the
		// stored award point been 30, neither flag is set and the defaults are returned.
		if(!"".equals(cuserPromotionSurvey.getSurveyResponseID()) && cuserPromotionSurvey.getCompletedTime()>0){
			// Each reward is paid only if the promotion offers a positive amount and the stored
			// row still holds zero for it.
			if(mp.getSurveyStarryPoint()>0 && obj.get(0).getAwardStarryPoint()==0){
				isZsd=true;
				cuserPromotionSurvey.setAwardStarryPoint(mp.getSurveyStarryPoint());
			}
			if(mp.getSurveyPoint()>0 && obj.get(0).getAwardPoint()==0){
				isJf=true;
				cuserPromotionSurvey.setAwardPoint(mp.getSurveyPoint());
			}
		}
		if(isJf==false && isZsd==false){
			return map;
		}
		try{
			//创建一条新的data数据并计算钻石豆积分
			MallAward mallAward = new MallAward();
			mallAward.setPromotionID(cuserPromotionSurvey.getPromotionID());
			if(cuserPromotionSurvey.getGoodsID()==null){
				mallAward.setGoodsID(0L);
			}else{
				mallAward.setGoodsID(cuserPromotionSurvey.getGoodsID());
			}
			mallAward.setPromotionName(mp.getName());
			mallAward.setUserID(cuserPromotionSurvey.getUserID());
			mallAward.setPromotionAmount(0);
			mallAward.setSnsNum(0);
			if(isZsd==true){
				mallAward.setStarryPoint(cuserPromotionSurvey.getAwardStarryPoint());
			} else {
				mallAward.setStarryPoint(0);
			}
			if(isJf==true){
				mallAward.setPoint(cuserPromotionSurvey.getAwardPoint());   
			}else{
				mallAward.setPoint(0);
			}
			mallAward.setBrandUserID(cuserPromotionSurvey.getBrandUserID());
			mallAward.setCreateTime(System.currentTimeMillis());
			mallAward.setAwardType(3);
			// The award is created first, then the row is updated; storing the nonzero amounts
			// makes the zero checks above fail on later calls for this row.
			getMallAwardComponent().createMallAward(mallAward, "");
			map.put("awardSuccess", 1);
			map.put("starryPoint", mallAward.getStarryPoint());
			map.put("point", mallAward.getPoint());
			getCuserPromotionSurveyDAO().updateCuserPromotionSurvey(cuserPromotionSurvey);
			map.put("obj", cuserPromotionSurvey);
		}catch(CommunityException ce){
			logger.error(ce);
			throw new CommunityException(ce);
		}	
		return map;
	}

	@Override
	public List<CuserPromotionSurvey> findCuserPromotionSurveyByVo(
			CuserPromotionSurveyVo vo) {
		
		return getCuserPromotionSurveyDAO().findCuserPromotionSurveyByVo(vo);
	}

}
