/*
 * Exercises the member promotion service through whatever implementation the setter supplies.
 * test() builds a paged location query, logs each returned promotion with its brand and locations,
 * then removes a survey binding by promotion ID and logs that result. The field is used without a
 * null check, so it must be set before test() runs.
 */
package test;

import java.util.List;

import com.drarolia.community.core.bo.MemberPromotionQueryResultBo;
import com.drarolia.community.core.entity.MemberPromotionLocation;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.MemberPromotionService;
import com.drarolia.community.core.vo.BindSurveyVo;
import com.drarolia.community.core.vo.MemberPromotionQueryVo;

public class TestMemberPromotionService extends BaseTest {

	private MemberPromotionService memberPromotionService;

	public void test() throws CommunityException {

		// The query asks for the first page of ten rows (offset 0, limit 10) around a fixed
		// coordinate, with a distance of 100 and an excursion of 0.48. The fields set to null are
		// passed to the service as null.
		MemberPromotionQueryVo vo = new MemberPromotionQueryVo();
		vo.setMemberPromotionName("dddd");
		vo.setBrandUserID(null);
		vo.setGoodsName("ddd");
		vo.setLatitude(37.78580d);		
		vo.setLongitude(-122.406d);
		vo.setExcursion(0.48d);
		vo.setDistance(100d);
		vo.setEndTime(null);
		vo.setOffset(0);
		vo.setLimit(10);
		vo.setProvince(null);
		vo.setCity(null);
		vo.setGoodsCate(null);

		List<MemberPromotionQueryResultBo> result = memberPromotionService.findMallMemberPromotionsPage(vo);
		// bo.getBrand() and getMemberPromotionLocationList() are dereferenced directly, so a
		// result row with no brand or no location list ends the test with a NullPointerException.
		for(MemberPromotionQueryResultBo bo : result){
			log(bo.getBrandUserID());
			log("Sellcount:" + bo.getSellcount());
			log(bo.getBrand().getName());
			log("MemberPromotionLocationList().size():" + bo.getMemberPromotionLocationList().size());
			for(MemberPromotionLocation location : bo.getMemberPromotionLocationList()){

				log(location.getAddress());
				log(location.getName());
			}
		}
		BindSurveyVo surveyVo = new BindSurveyVo();
		surveyVo.setMemberPromotionId(new Integer []{5});
		surveyVo.setSurveyId("ssss-ssssss");
		surveyVo.setSurveyTitle("surveyTitle");
		surveyVo.setSurveyCollectorId("");
		surveyVo.setSurveyCollectorItemId("");
		surveyVo.setSurveyDelay(20);
		surveyVo.setSurveyPoint(100);
		surveyVo.setSurveyStarryPoint(1000);
		
		log(memberPromotionService.removeBindSurvey("5"));
		
	}

	public MemberPromotionService getMemberPromotionService() {
		return memberPromotionService;
	}

	public void setMemberPromotionService(MemberPromotionService memberPromotionService) {
		this.memberPromotionService = memberPromotionService;
	}

}
