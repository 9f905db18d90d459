/*
 * Declares the operations for creating and updating goods survey records and looking them up by
 * id, by survey id with user ids, by goods ids, or all together.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.GoodsSurvey;

import java.util.List;

public interface GoodsSurveyService {
  public GoodsSurvey createGoodsSurvey(GoodsSurvey entity);
  
  public List<GoodsSurvey> findGoodsSurveybyUserSurveyID(String surveyid,
      Long userID, Long branUserID);
  
  public GoodsSurvey updateGoodsSurvey(GoodsSurvey entity);

  public GoodsSurvey findGoodsSurveybyID(Long id);

  /**
   * goodsIDs is a raw List, so the compiler does not check its element type.
   */
  public List<GoodsSurvey> findGoodsSurveysByGoodsIDs(List goodsIDs);

  public List<GoodsSurvey> findGoodsSurveyAll();
}
