/*
 * Records a snapshot of a mail definition and, for mail cases, queues one auto-send row per
 * matching user. The history row is inserted first. Then the JSON condition description is parsed
 * into a CuserInfoMailVo filter, and the situation type picks which user query runs. Each returned
 * user with a usable email gets a MailAutoSendHistory row with send status 0, set for the
 * appointed time. The three DAOs are set through setters and must be present before the method is
 * called.
 */
package com.drarolia.community.core.service.components;

import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.dao.MailAutoSendHistoryDAO;
import com.drarolia.community.core.dao.MailDefinitionHistoryDAO;
import com.drarolia.community.core.entity.MailAutoSendHistory;
import com.drarolia.community.core.entity.MailDefinition;
import com.drarolia.community.core.entity.MailDefinitionHistory;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.CuserInfoMailVo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.sf.json.JSONObject;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.util.StringUtils;

public class MailDefinitionHistoryComponent {
	
	private static final Log logger = LogFactory.getLog(MailDefinitionHistoryComponent.class);
	
	private MailDefinitionHistoryDAO mailDefinitionHistoryDAO;
	private CuserInfoDAO cuserInfoDAO;
	private MailAutoSendHistoryDAO mailAutoSendHistoryDAO;

	public MailAutoSendHistoryDAO getMailAutoSendHistoryDAO() {
		return mailAutoSendHistoryDAO;
	}

	public void setMailAutoSendHistoryDAO(MailAutoSendHistoryDAO mailAutoSendHistoryDAO) {
		this.mailAutoSendHistoryDAO = mailAutoSendHistoryDAO;
	}

	public MailDefinitionHistoryDAO getMailDefinitionHistoryDAO() {
		return mailDefinitionHistoryDAO;
	}

	public void setMailDefinitionHistoryDAO(MailDefinitionHistoryDAO mailDefinitionHistoryDAO) {
		this.mailDefinitionHistoryDAO = mailDefinitionHistoryDAO;
	}

	public CuserInfoDAO getCuserInfoDAO() {
		return cuserInfoDAO;
	}

	public void setCuserInfoDAO(CuserInfoDAO cuserInfoDAO) {
		this.cuserInfoDAO = cuserInfoDAO;
	}

	
	/**
	 * caseType must be non-null, because equalsIgnoreCase is called on it. situationType must be
	 * non-null when the case is mail. Parse errors from the JSON or from number conversion are
	 * unchecked and are not turned into CommunityException.
	 */
	public void createMailDefinitionHistoryAndAutoSendHistory(MailDefinition MailDefinition) throws CommunityException{
		
		MailDefinitionHistory MailDefinitionHistory = new MailDefinitionHistory();
		
		MailDefinitionHistory.setCaseType(MailDefinition.getCaseType());
		MailDefinitionHistory.setSituationType(MailDefinition.getSituationType());
		MailDefinitionHistory.setConditionDesc(MailDefinition.getConditionDesc());
		MailDefinitionHistory.setSubject(MailDefinition.getSubject());
		MailDefinitionHistory.setContent(MailDefinition.getContent());
		// createTime is in epoch milliseconds from the system clock.
		MailDefinitionHistory.setCreateTime(System.currentTimeMillis());
		
		this.getMailDefinitionHistoryDAO().insertMailDefinitionHistory(MailDefinitionHistory);
		
		// The rest of the method reads these values back from the snapshot that was just stored,
		// not from the definition passed in.
		String caseType = MailDefinitionHistory.getCaseType();
		Integer situationType = MailDefinitionHistory.getSituationType();
		String conditionDesc = MailDefinitionHistory.getConditionDesc();
		CuserInfoMailVo cuserInfoMailVo = new CuserInfoMailVo();
		
		// conditionDesc must be a JSON object string. A key that is absent gives null and leaves
		// that filter field unset. For example, {"province":"11","gender":1} sets only province 11
		// and gender 1.
		JSONObject obj = JSONObject.fromObject(conditionDesc);
		Object province = obj.get("province");
		Object city = obj.get("city");
		Object industry = obj.get("industry");
		// appointTime is not part of the user filter; it is used only as the send time of each
		// queued row.
		Object appointTime = obj.get("appointTime");		
		Object gender = obj.get("gender");
		Object ltFansCount = obj.get("ltFansCount");
		Object ltFollowBrandCount = obj.get("ltFollowBrandCount");
		Object ltFollowUserCount = obj.get("ltFollowUserCount");
		Object ltLastLoginTime = obj.get("ltLastLoginTime");
		Object ltLastCouponTime = obj.get("ltLastCouponTime");
		Object ltBirthYear = obj.get("ltBirthYear");
		Object mtBirthYear = obj.get("mtBirthYear");
		Object married = obj.get("married");
		Object income = obj.get("income");
		Object profession = obj.get("profession");
		
		if(province!=null){
			// The value is parsed from its toString form, so both JSON numbers and numeric strings
			// are accepted. A non-numeric value throws NumberFormatException after the history row
			// is already inserted.
			cuserInfoMailVo.setProvince(Integer.parseInt(province.toString()));
		}
		if(city!=null){
			cuserInfoMailVo.setCity(Integer.parseInt(city.toString()));
		}
		if(industry!=null){
			cuserInfoMailVo.setIndustry(Integer.parseInt(industry.toString()));
		}
		if(gender!=null){
			cuserInfoMailVo.setGender(Integer.parseInt(gender.toString()));
		}
		if(ltFansCount!=null){
			cuserInfoMailVo.setLtFansCount(Integer.parseInt(ltFansCount.toString()));
		}
		if(ltFollowBrandCount!=null){
			cuserInfoMailVo.setLtFollowBrandCount(Integer.parseInt(ltFollowBrandCount.toString()));
		}
		if(ltFollowUserCount!=null){
			cuserInfoMailVo.setLtFollowUserCount(Integer.parseInt(ltFollowUserCount.toString()));
		}
		if(ltLastLoginTime!=null){
			// The two time bounds are parsed as Long, so they may exceed the int range that the
			// other fields allow.
			cuserInfoMailVo.setLtLastLoginTime(Long.valueOf(String.valueOf(ltLastLoginTime)));
		}
		if(ltLastCouponTime!=null){
			cuserInfoMailVo.setLtLastCouponTime(Long.valueOf(String.valueOf(ltLastCouponTime)));
		}
		if(ltBirthYear!=null){
			cuserInfoMailVo.setLtBirthYear(Integer.parseInt(ltBirthYear.toString()));
		}
		if(mtBirthYear!=null){
			cuserInfoMailVo.setMtBirthYear(Integer.parseInt(mtBirthYear.toString()));
		}
		if(married!=null){
			cuserInfoMailVo.setMarried(Integer.parseInt(married.toString()));
		}
		if(income!=null){
			cuserInfoMailVo.setIncome(Integer.parseInt(income.toString()));
		}
		if(profession!=null){
			cuserInfoMailVo.setProfession(Integer.parseInt(profession.toString()));
		}
		
		// For any other case type, only the history row is recorded.
		if(caseType.equalsIgnoreCase("mail")){			
			// The list stays empty when situationType is neither 2 nor 3, so no rows are queued.
			List<CuserInfoMailVo> cuserInfoList = new ArrayList<CuserInfoMailVo>();

			//个人用户推送
			if(situationType.intValue() == 2){
				cuserInfoList = this.getCuserInfoDAO().findCuserInfoByMailDefinitionHistory(cuserInfoMailVo);
				logger.info("cuserInfoList User size :"+cuserInfoList.size());				
			}
			//品牌用户推送
			else if(situationType.intValue() == 3){
				cuserInfoList = this.getCuserInfoDAO().findCuserInfoByBrandMailDefinitionHistory(cuserInfoMailVo);				
				logger.info("cuserInfoList Brand size :"+cuserInfoList.size());				
			}
			
			for(CuserInfoMailVo cuserInfo:cuserInfoList){
				
				MailAutoSendHistory mailAutoSendHistory = new MailAutoSendHistory();
				// Each queued row gets its own random UUID as its id.
				String id = UUID.randomUUID().toString();
				mailAutoSendHistory.setId(id);
				mailAutoSendHistory.setUserID(cuserInfo.getId());
				mailAutoSendHistory.setSituationType(situationType);
				mailAutoSendHistory.setSubject(MailDefinitionHistory.getSubject());
				mailAutoSendHistory.setContent(MailDefinitionHistory.getContent());
				mailAutoSendHistory.setSendStatus(0);
				// A user is skipped unless the email has text, does not start with '@', and does
				// not contain the domain tested here. For example, "@x.com" is skipped because
				// indexOf returns 0.
				if(StringUtils.hasText(cuserInfo.getEmail())&&(cuserInfo.getEmail().indexOf("@")!=0&&cuserInfo.getEmail().indexOf("@corp.example")<=-1)){
					mailAutoSendHistory.setEmail(cuserInfo.getEmail());
					// appointTime must be present and numeric here. If it is missing,
					// String.valueOf gives "null" and Long.valueOf throws at the first qualifying
					// user.
					mailAutoSendHistory.setAppointTime(Long.valueOf(String.valueOf(appointTime)));
					mailAutoSendHistory.setCreateTime(System.currentTimeMillis());
					// operate is taken from the definition passed in, because the history snapshot
					// does not copy it.
					mailAutoSendHistory.setOperate(MailDefinition.getOperate());
					this.getMailAutoSendHistoryDAO().insertMailAutoSendHistory(mailAutoSendHistory);
				}				
					
			}
			
		}
		
	}
	
}
