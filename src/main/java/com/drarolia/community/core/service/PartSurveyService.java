/*
 * Service contract for PartSurvey records with the same shape as the activity contract: create,
 * update, remove and find by Long ID, plus a paged findAll paired with findAllCount for the total.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.PartSurvey;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface PartSurveyService {
	public PartSurvey createPartSurvey(PartSurvey partSurvey) throws CommunityException ;
	
	public PartSurvey updatePartSurvey(PartSurvey partSurvey) throws CommunityException ;
	/*
	 * 根据ID删除partSurvey
	 */
	public void removePartSurveyByID(Long surveyID) throws CommunityException ;
	
	
	public PartSurvey findPartSurveyByID(Long surveyID) ;
	
	public List<PartSurvey> findAll(String orderBy, String orderType,
			Integer pageIndex,Integer pageSize) ;
	
	public Integer findAllCount() ;

}
