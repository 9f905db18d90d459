package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.MemberPromotionProduct;
import com.drarolia.community.core.vo.GoodsQueryVo;

import java.util.List;
import java.util.Map;

/**
 * Products attached to promotions, keyed by a String productID. createMemberPromotionProduct is
 * overloaded: one form takes a single product and returns it, the other takes a List and returns
 * nothing. Removal by id needs productID and promotionID together, and so does
 * updateMemberPromotionProductAllotNum, which changes only the allot number. The paged and count
 * goods queries share one GoodsQueryVo.
 */
public interface MemberPromotionProductDAO{

	/**
	 * 创建MemberPromotionProduct对象
	 * 
	 * @param memberPromotionProduct MemberPromotionProduct
	 * @return MemberPromotionProduct
	 */
	public MemberPromotionProduct createMemberPromotionProduct(MemberPromotionProduct memberPromotionProduct);

	/**
	 * 更新MemberPromotionProduct对象
	 * 
	 * @param memberPromotionProduct MemberPromotionProduct
	 * @return MemberPromotionProduct
	 */
	public MemberPromotionProduct updateMemberPromotionProduct(MemberPromotionProduct memberPromotionProduct);

	/**
	 * 根据productID删除MemberPromotionProduct对象
	 * 
	 * @param productID String
	 * @param promotionID Long
	 */
	public void removeMemberPromotionProductByID(String productID, Long promotionID);

	/**
	 * 根据productID取得MemberPromotionProduct对象
	 * 
	 * @param productID String
	 */
	public MemberPromotionProduct findMemberPromotionProductByID(String productID);

	/**
	 * 批量创建MemberPromotionProduct对象
	 * 
	 * @param memberPromotionProducts List<MemberPromotionProduct>
	 */
	public void createMemberPromotionProduct(List<MemberPromotionProduct> memberPromotionProducts);

	/**
	 * 根据promotionID删除MemberPromotionProduct对象的数据
	 * @param promotionID
	 */
	public void removeMemberPromotionProductByPromotionID(Long promotionID);

	/**
	 * 根据promotionID返回MemberPromotionProduct对象的数据
	 * @param promotionID
	 * @return List<MemberPromotionProduct>
	 */
	public List<MemberPromotionProduct> findMemberPromotionProductByPromotionID(Long promotionID);

	/**
	 * 根据商品id取得参与的活动商品
	 * @param goodsID
	 * @return
	 */
	public List<MemberPromotionProduct> findMemberPromotionProductListByGoodsID(Long goodsID);

	/**
	 * 分页条件获取活动商品
	 * @param goodsQueryVo
	 * @return
	 */
	public List<MemberPromotionProduct> findMemberPromotionProductByGoodsQueryVo(GoodsQueryVo goodsQueryVo);

	/**
	 * 条件获取活动商品的总数
	 * @param goodsQueryVo
	 * @return
	 */
	public Integer findMemberPromotionProductCountByGoodsQueryVo(GoodsQueryVo goodsQueryVo);

	/**
	 * 批量查找商品
	 * @param productIDs
	 * @return
	 */
	public List<MemberPromotionProduct> findMemberPromotionProductListByIDs(String[] productIDs);

	/**
	 * 仅仅更新分配数量
	 * @param productID
	 * @param promotionID
	 * @param allotNum
	 * @return
	 */
	public int updateMemberPromotionProductAllotNum(String productID,
			Long promotionID, int allotNum);
	/**
	 * 更新活动商品的start，stop时间
	 * @param params
	 */
	public void updateMemberPromotionProductTime(Map params);

	/**
	 * 创建异业联盟集团产品描述
	 * @param brandUserID
	 */
	public void createBrandcollectProducts(Long brandUserID);
	
}
