/*
 * Spring context test that injects many services, DAOs and components by name through its setters,
 * then in test() looks up the brand location with id 9 and prints it. Because injection goes
 * through the setters, the bean each field receives is chosen by the setter's property name, not
 * by the field's type or name.
 */
package test;

import com.drarolia.community.core.dao.BrandDAO;
import com.drarolia.community.core.dao.BrandLocationDAO;
import com.drarolia.community.core.dao.EticketDetailDAO;
import com.drarolia.community.core.dao.GoodsCommentDAO;
import com.drarolia.community.core.dao.OrderInfoDAO;
import com.drarolia.community.core.dao.UserFavoriteShopStoreDAO;
import com.drarolia.community.core.service.DashBoardService;
import com.drarolia.community.core.service.EticketDetailService;
import com.drarolia.community.core.service.GoodsAttrService;
import com.drarolia.community.core.service.GoodsCommentService;
import com.drarolia.community.core.service.GoodsSurveyService;
import com.drarolia.community.core.service.SMSTimingService;
import com.drarolia.community.core.service.ShopCartService;
import com.drarolia.community.core.service.StatusService;
import com.drarolia.community.core.service.StatusTimingService;
import com.drarolia.community.core.service.UserFavoritShopStoreService;
import com.drarolia.community.core.service.components.CouponCodeComponent;
import com.drarolia.community.core.service.components.OrderInfoComponent;

public class Test extends BaseTest {
	/**
	 * Public fields with matching setters. By-name autowiring fills them through the setters, so a
	 * field without a setter would stay null.
	 */
	public StatusTimingService statusTimingService;
	public StatusService statusService;
    public GoodsSurveyService goodsSurveyService;
    /**
     * setSmsTimingService gives the property name smsTimingService, so the bean id must be
     * smsTimingService, not SMSTimingService.
     */
    public SMSTimingService smsTimingService;
    public GoodsAttrService goodsAttrService;
    public UserFavoritShopStoreService userFavoritShopStoreService;
    /**
     * The field type is UserFavoriteShopStoreDAO, but the setter setUserFavoritShopStoreDAO makes
     * the property userFavoritShopStoreDAO, so the bean id must be spelled without the final e of
     * Favorite.
     */
    public UserFavoriteShopStoreDAO userFavoritShopStoreDAO;
    public ShopCartService shopCartService;
    public EticketDetailService eticketDetailService;
    public EticketDetailDAO eticketDetailDAO;
    public OrderInfoDAO orderInfoDAO;
    public BrandDAO brandDAO;
    public OrderInfoComponent orderInfoComponent;
    public GoodsCommentDAO goodsCommentDAO;
    public GoodsCommentService goodsCommentService;
    public CouponCodeComponent couponCodeComponent;
    public DashBoardService dashBoardService;
    public BrandLocationDAO brandLocationDAO;
	
    /**
     * JUnit 3 runs public no-argument void methods whose names start with test, so this runs after
     * injection. It prints the location's toString, or null if the DAO returns null.
     */
    public void test(){
    	System.out.println(brandLocationDAO.findBrandLocationByID(9L));
    }

	/**
	 * The getters and setters below only read and write the fields; the setters are what by-name
	 * autowiring calls.
	 */
	public StatusTimingService getStatusTimingService() {
		return statusTimingService;
	}

	public void setStatusTimingService(StatusTimingService statusTimingService) {
		this.statusTimingService = statusTimingService;
	}

	public StatusService getStatusService() {
		return statusService;
	}

	public void setStatusService(StatusService statusService) {
		this.statusService = statusService;
	}
	
	public GoodsSurveyService getGoodsSurveyService() {
		return goodsSurveyService;
	}

	public void setGoodsSurveyService(GoodsSurveyService goodsSurveyService) {
		this.goodsSurveyService = goodsSurveyService;
	}

	public SMSTimingService getSmsTimingService() {
		return smsTimingService;
	}

	public void setSmsTimingService(SMSTimingService smsTimingService) {
		this.smsTimingService = smsTimingService;
	}

	public GoodsAttrService getGoodsAttrService() {
		return goodsAttrService;
	}

	public void setGoodsAttrService(GoodsAttrService goodsAttrService) {
		this.goodsAttrService = goodsAttrService;
	}

	public UserFavoritShopStoreService getUserFavoritShopStoreService() {
		return userFavoritShopStoreService;
	}

	/**
	 * Property name userFavoritShopStoreService, which the bean id must match.
	 */
	public void setUserFavoritShopStoreService(
			UserFavoritShopStoreService userFavoritShopStoreService) {
		this.userFavoritShopStoreService = userFavoritShopStoreService;
	}

	public ShopCartService getShopCartService() {
		return shopCartService;
	}

	public void setShopCartService(ShopCartService shopCartService) {
		this.shopCartService = shopCartService;
	}

	public EticketDetailService getEticketDetailService() {
		return eticketDetailService;
	}

	public void setEticketDetailService(
			EticketDetailService eticketDetailService) {
		this.eticketDetailService = eticketDetailService;
	}

	/**
	 * EticketDetailDAO and EticketDetailService are separate properties and need two distinct bean
	 * ids.
	 */
	public EticketDetailDAO getEticketDetailDAO() {
		return eticketDetailDAO;
	}

	public void setEticketDetailDAO(EticketDetailDAO eticketDetailDAO) {
		this.eticketDetailDAO = eticketDetailDAO;
	}

	public OrderInfoDAO getOrderInfoDAO() {
		return orderInfoDAO;
	}

	public void setOrderInfoDAO(OrderInfoDAO orderInfoDAO) {
		this.orderInfoDAO = orderInfoDAO;
	}

	public OrderInfoComponent getOrderInfoComponent() {
		return orderInfoComponent;
	}

	public void setOrderInfoComponent(OrderInfoComponent orderInfoComponent) {
		this.orderInfoComponent = orderInfoComponent;
	}

	public GoodsCommentDAO getGoodsCommentDAO() {
		return goodsCommentDAO;
	}

	public void setGoodsCommentDAO(GoodsCommentDAO goodsCommentDAO) {
		this.goodsCommentDAO = goodsCommentDAO;
	}

	public GoodsCommentService getGoodsCommentService() {
		return goodsCommentService;
	}

	public void setGoodsCommentService(GoodsCommentService goodsCommentService) {
		this.goodsCommentService = goodsCommentService;
	}

	public CouponCodeComponent getCouponCodeComponent() {
		return couponCodeComponent;
	}

	public void setCouponCodeComponent(CouponCodeComponent couponCodeComponent) {
		this.couponCodeComponent = couponCodeComponent;
	}

	public DashBoardService getDashBoardService() {
		return dashBoardService;
	}

	public void setDashBoardService(DashBoardService dashBoardService) {
		this.dashBoardService = dashBoardService;
	}

	public BrandDAO getBrandDAO() {
		return brandDAO;
	}

	public void setBrandDAO(BrandDAO brandDAO) {
		this.brandDAO = brandDAO;
	}

	public UserFavoriteShopStoreDAO getUserFavoritShopStoreDAO() {
		return userFavoritShopStoreDAO;
	}

	public void setUserFavoritShopStoreDAO(
			UserFavoriteShopStoreDAO userFavoritShopStoreDAO) {
		this.userFavoritShopStoreDAO = userFavoritShopStoreDAO;
	}

	/**
	 * Supplies the DAO that test() calls; without a bean named brandLocationDAO, test() has no DAO
	 * to call.
	 */
	public BrandLocationDAO getBrandLocationDAO() {
		return brandLocationDAO;
	}

	public void setBrandLocationDAO(BrandLocationDAO brandLocationDAO) {
		this.brandLocationDAO = brandLocationDAO;
	}
	
}
