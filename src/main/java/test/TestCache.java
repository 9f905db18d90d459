/*
 * Spring context test over several DAOs, all filled by name through the setters at the end. Public
 * methods whose names start with test run under JUnit 3. The private helpers each exercise a
 * single DAO (goods, promotion locations, promotion products) and log results through
 * BaseTest.log.
 */
package test;

import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.dao.GoodsDAO;
import com.drarolia.community.core.dao.MemberPromotionDAO;
import com.drarolia.community.core.dao.MemberPromotionLocationDAO;
import com.drarolia.community.core.dao.MemberPromotionProductDAO;
import com.drarolia.community.core.dao.UserDAO;
import com.drarolia.community.core.entity.Goods;
import com.drarolia.community.core.entity.MemberPromotion;
import com.drarolia.community.core.entity.MemberPromotionLocation;
import com.drarolia.community.core.vo.BindSurveyVo;
import com.drarolia.community.core.vo.MemberPromotionVo;

import java.util.List;

public class TestCache extends BaseTest {
	public UserDAO userDAO;
	public CuserInfoDAO cuserInfoDAO;

	public GoodsDAO goodsDAO;
	public MemberPromotionDAO memberPromotionDAO;
	public MemberPromotionLocationDAO memberPromotionLocationDAO;
    public MemberPromotionProductDAO memberPromotionProductDAO;
	

    private void  testGoodsDao(){
        // Fetches goods 567 once and logs exchangeNum twice from the same object, so both lines
        // print the same value; a null result throws NullPointerException on the first log.
        Goods goods = goodsDAO.findAnyGoodsByID(567L);
        this.log(goods.getExchangeNum());
        this.log(goods.getExchangeNum());

    }
	public void testMemberpromotionDao(){
		// Passes a vo with no fields set; what that selects is up to the DAO.
		List<MemberPromotion> list = memberPromotionDAO.findAllPromotionByVoPage(new MemberPromotionVo());
		
		// For each listed promotion: re-read it by id, log its www browse count, then write it
		// back with updatePromotion. N promotions cost one list query plus 2N DAO calls.
		for(MemberPromotion memberPromotion : list){
			MemberPromotion  promotion = memberPromotionDAO.selectMemberPromotionByID(memberPromotion.getId());
			log(">>>>>>>>>>>>>>>>>>>>?????????????????????XXXXXXXXXX: " + promotion.getWwwBrowseCount());
			this.memberPromotionDAO.updatePromotion(promotion);
		}
		
		MemberPromotion memberPromotion = memberPromotionDAO.selectMemberPromotionByID(1185L);
		
		
		// Fills a BindSurveyVo for promotion id 5 with delay 30, point 100 and starry point 10000.
		BindSurveyVo bindSurveyVo = new BindSurveyVo();
		bindSurveyVo.setMemberPromotionId(new Integer[]{5});
		bindSurveyVo.setSurveyCollectorId("testtest");
		bindSurveyVo.setSurveyCollectorItemId("surveyCollectorItemId");
		bindSurveyVo.setSurveyDelay(30);
		bindSurveyVo.setSurveyId("surveyId");
		bindSurveyVo.setSurveyPoint(100);
		bindSurveyVo.setSurveyStarryPoint(10000);
		bindSurveyVo.setSurveyTitle("surveyTitle");

	}
	
	private void  testMemberPromotionLocationDAO(){
		// Loads the locations of promotion 361 and logs the list; list.get(0) then throws
		// IndexOutOfBoundsException if none are found.
		List<MemberPromotionLocation> list = memberPromotionLocationDAO.findMemberPromotionLocationByPromotionID(361L);
		log(list);
		
		// Logs whatever updateMemberPromotionLocation returns for the first location.
		log(memberPromotionLocationDAO.updateMemberPromotionLocation(list.get(0)));
		

	}
	
	private void testMemberPromotionProductDAO(){
		// Any exception from the update is printed and swallowed, so this helper returns normally
		// even when the update fails.
		try{
			memberPromotionProductDAO.updateMemberPromotionProductAllotNum("19ae5c07-e94b-4342-981b-bb70e081905e",
                    1037L,50);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Empty body: it passes as soon as the context loads and injection completes.
	 */
	public void test(){
	}
	public UserDAO getUserDAO() {
		return userDAO;
	}
	public void setUserDAO(UserDAO userDAO) {
		this.userDAO = userDAO;
	}
	public CuserInfoDAO getCuserInfoDAO() {
		return cuserInfoDAO;
	}
	public void setCuserInfoDAO(CuserInfoDAO cuserInfoDAO) {
		this.cuserInfoDAO = cuserInfoDAO;
	}
	public GoodsDAO getGoodsDAO() {
		return goodsDAO;
	}
	public void setGoodsDAO(GoodsDAO goodsDAO) {
		this.goodsDAO = goodsDAO;
	}
	public MemberPromotionDAO getMemberPromotionDAO() {
        return memberPromotionDAO;
    }
    public void setMemberPromotionDAO(MemberPromotionDAO memberPromotionDAO) {
        this.memberPromotionDAO = memberPromotionDAO;
    }
    public MemberPromotionLocationDAO getMemberPromotionLocationDAO() {
        return memberPromotionLocationDAO;
    }
    public void setMemberPromotionLocationDAO(
            MemberPromotionLocationDAO memberPromotionLocationDAO) {
        this.memberPromotionLocationDAO = memberPromotionLocationDAO;
    }
    public MemberPromotionProductDAO getMemberPromotionProductDAO() {
        return memberPromotionProductDAO;
    }
    public void setMemberPromotionProductDAO(
            MemberPromotionProductDAO memberPromotionProductDAO) {
        this.memberPromotionProductDAO = memberPromotionProductDAO;
    }
}
