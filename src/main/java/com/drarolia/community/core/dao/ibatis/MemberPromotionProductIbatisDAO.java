/*
 * Reads and writes the products attached to member promotions through the MemberPromotionProduct
 * iBatis statements. It covers lookups by promotion, goods, IDs or a GoodsQueryVo, single and list
 * inserts, updates, deletes, an allotment-quantity adjustment and a time update. The GoodsQueryVo
 * search and count both trim the vo's string IDs to two-character prefixes before querying, so
 * they send the same filter to their statements. Product IDs are Strings here, while promotion and
 * goods IDs are Longs.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.MemberPromotionProductDAO;
import com.drarolia.community.core.entity.MemberPromotionProduct;
import com.drarolia.community.core.vo.GoodsQueryVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/** 会员促销商品数据库访问实现 **/

public class MemberPromotionProductIbatisDAO extends SqlMapClientDaoSupport implements MemberPromotionProductDAO {

    @Override
    public List<MemberPromotionProduct> findMemberPromotionProductByPromotionID(Long memberPromotionID) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("promotionID", memberPromotionID);
        return this.getSqlMapClientTemplate().queryForList("MemberPromotionProduct.selectsByPromotionID", param);
    }

    @Override
    public List<MemberPromotionProduct> findMemberPromotionProductListByGoodsID(Long goodsID) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("goodsID", goodsID);
        return this.getSqlMapClientTemplate().queryForList("MemberPromotionProduct.selectsByGoodsID", param);
    }

    @Override
    public List<MemberPromotionProduct> findMemberPromotionProductByGoodsQueryVo(GoodsQueryVo goodsQueryVo) {
        // Each string ID is cut to its first two characters and set back on the vo; for example,
        // "ab1234" becomes "ab". Every ID must be non-null and at least two characters long, or
        // substring throws. A null or empty array skips this step.
        if (goodsQueryVo.getStringIDs() != null && goodsQueryVo.getStringIDs().length > 0) {
            String[] tempIds = goodsQueryVo.getStringIDs();
            for (int i = 0; i < tempIds.length; i++) {
                tempIds[i] = tempIds[i].substring(0, 2);
            }
            goodsQueryVo.setStringIDs(tempIds);
        }
        return this.getSqlMapClientTemplate().queryForList("MemberPromotionProduct.selectProductByGoodsQueryVo",
                goodsQueryVo);
    }

    @Override
    public Integer findMemberPromotionProductCountByGoodsQueryVo(GoodsQueryVo goodsQueryVo) {
        // Uses the same trim as the search method, so a count and a page built from one vo filter
        // alike. An ID that is already two characters long is unchanged by a second trim.
        if (goodsQueryVo.getStringIDs() != null && goodsQueryVo.getStringIDs().length > 0) {
            String[] tempIds = goodsQueryVo.getStringIDs();
            for (int i = 0; i < tempIds.length; i++) {
                tempIds[i] = tempIds[i].substring(0, 2);
            }
            goodsQueryVo.setStringIDs(tempIds);
        }
        Integer count = (Integer) this.getSqlMapClientTemplate().queryForObject(
                "MemberPromotionProduct.selectProductCountByGoodsQueryVo", goodsQueryVo);
        // A null from an empty result becomes 0.
        return count == null ? 0 : count;
    }

    @Override
    public List<MemberPromotionProduct> findMemberPromotionProductListByIDs(String[] productIDs) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("ids", productIDs);
        return this.getSqlMapClientTemplate().queryForList("MemberPromotionProduct.selectProductListByIDs", param);
    }

    @Override
    public MemberPromotionProduct createMemberPromotionProduct(MemberPromotionProduct memberPromotionProduct) {
        this.getSqlMapClientTemplate().insert("MemberPromotionProduct.insert", memberPromotionProduct);
        return memberPromotionProduct;
    }

    @Override
    public MemberPromotionProduct updateMemberPromotionProduct(MemberPromotionProduct memberPromotionProduct) {
        this.getSqlMapClientTemplate().update("MemberPromotionProduct.update", memberPromotionProduct);
        return memberPromotionProduct;
    }

    @Override
    public void removeMemberPromotionProductByID(String memberPromotionProductID, Long promotionId) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("id", memberPromotionProductID);
        param.put("promotionId", promotionId);
        this.getSqlMapClientTemplate().delete("MemberPromotionProduct.deleteByID", param);
    }

    @SuppressWarnings("unchecked")
    @Override
    public MemberPromotionProduct findMemberPromotionProductByID(String memberPromotionProductID) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("id", memberPromotionProductID);
        return (MemberPromotionProduct) this.getSqlMapClientTemplate().queryForObject(
                "MemberPromotionProduct.selectsByID", param);
    }

    @Override
    public void createMemberPromotionProduct(List<MemberPromotionProduct> memberPromotionProductList) {
        // Each product is a separate insert statement, not a JDBC batch as in the location DAO. An
        // empty list issues no statements. A failure partway leaves the earlier rows inserted
        // unless an enclosing transaction rolls them back.
        for (int i = 0; i < memberPromotionProductList.size(); i++) {
            MemberPromotionProduct product = memberPromotionProductList.get(i);
            this.getSqlMapClientTemplate().insert("MemberPromotionProduct.insert", product);
        }
    }

    @Override
    public void removeMemberPromotionProductByPromotionID(Long promotionID) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("promotionID", promotionID);
        this.getSqlMapClientTemplate().delete("MemberPromotionProduct.deleteByPromotionID", param);
    }

    @Override
    public int updateMemberPromotionProductAllotNum(String memberPromotionProductID, Long promotionId, int addOrSubNum) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("id", memberPromotionProductID);
        param.put("promotionId", promotionId);
        // The delta is bound under addOrSubQuantity, the key the statement reads, not under the
        // parameter's own name. The return is the number of rows updated, so 0 means no product
        // matched the ID and promotion.
        param.put("addOrSubQuantity", addOrSubNum);
        return this.getSqlMapClientTemplate().update("MemberPromotionProduct.updateMemberPromotionProductAllotNum",
                param);
    }

    @Override
    public void updateMemberPromotionProductTime(Map param) {
        // The raw map is passed straight through, so its keys must match what the mapped statement
        // expects.
        this.getSqlMapClientTemplate().update("MemberPromotionProduct.updateMemberPromotionProductTime", param);
    }

	@Override
	public void createBrandcollectProducts(Long id) {
		// Only the promotion ID goes to the mapped insert. Nothing is returned to the caller.
		this.getSqlMapClientTemplate().insert("MemberPromotionProduct.selectinsert", id);
	}

}
