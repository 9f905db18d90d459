package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.MemberPromotionProduct;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.GoodsQueryVo;

import java.util.List;

/**
 * Product rows use String IDs while promotion IDs are Long. Removal needs both the product row ID
 * and the goods ID. List and count share one GoodsQueryVo.
 */
public interface MemberPromotionProductService {
	/**
	 * Description:创建社群产品信息
	 *@param entity
	 *@return MemberPromotionProduct
	 */
	public MemberPromotionProduct createMemberPromotionProduct(MemberPromotionProduct entity)throws CommunityException;
	/**
	 * Description:编辑社群产品信息
	 *@param entity
	 *@return MemberPromotionProduct
	 */
	public MemberPromotionProduct updateMemberPromotionProduct(MemberPromotionProduct entity)throws CommunityException;
	/**
	 * Description:删除社群产品信息
	 *@param promotionProductID
	 *@param goodsId
	 */
	public void removeMemberPromotionProductByID(String promotionProductID,Long goodsId)throws CommunityException;
	
	/**
	 * Description:根据id获取社群产品信息
	 *@param promotionProductID
	 *@return MemberPromotionProduct
	 */
	public MemberPromotionProduct findMemberPromotionProductByID(String promotionProductID);
	
	/**
	 * Description:根据社群活动ID获取社群产品信息列表
	 *@param memberPromotionID
	 *@return List<MemberPromotionProduct>
	 */
	public List<MemberPromotionProduct> findMemberPromotionProductByPromotionID(Long memberPromotionID);
	
	/**
	* 描述：根据筛选条件获取社群产品
	* 参数：@param goodsQueryVo
	* 参数：@return
	* 返回： List<MemberPromotionProduct>
	*/
	public List<MemberPromotionProduct> findMemberPromotionProductByGoodsQueryVo(
			GoodsQueryVo goodsQueryVo);
	
	/**
	* 根据筛选条件获取社群产品数量
	* @param goodsQueryVo
	* @return
	*/
	 public Integer findMemberPromotionProductCountByGoodsQueryVo(GoodsQueryVo goodsQueryVo);

	/**
	 * 根据社群产品id数组获取社群产品列表
	 * @param ids(社群产品id数组)
	 * @return
	 */
	 public List<MemberPromotionProduct> findMemberPromotionProductListByIDs (String[] ids);

	 /**
	 * Description:修改中奖分配量
	 * param:promotionProductID:社群产品id   promotionID：社群id   undoAwardNum：未中奖数
	 * @return int
	 */
	public int updateMemberPromotionProductAllotNum(String promotionProductID, Long promotionID, int undoAwardNum);
	
}
