package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.bo.GoodsCommentBo;
import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.BrandDAO;
import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.dao.GoodsCommentDAO;
import com.drarolia.community.core.dao.GoodsDAO;
import com.drarolia.community.core.dao.MemberPromotionDAO;
import com.drarolia.community.core.dao.OrderGoodsDAO;
import com.drarolia.community.core.dao.StatusCountDAO;
import com.drarolia.community.core.entity.Brand;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.entity.Goods;
import com.drarolia.community.core.entity.GoodsComment;
import com.drarolia.community.core.entity.MemberPromotion;
import com.drarolia.community.core.entity.StatusCount;
import com.drarolia.community.core.service.GoodsCommentService;
import com.drarolia.community.core.vo.BaseQueryVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class GoodsCommentServiceImp implements GoodsCommentService {

    private GoodsCommentDAO goodsCommentDAO;
    private OrderGoodsDAO orderGoodsDAO;
    private GoodsDAO goodsDAO;
    private BrandDAO brandDAO;
    private CuserInfoDAO cuserInfoDAO;
    private MemberPromotionDAO memberPromotionDAO;
    private StatusCountDAO statusCountDAO;
    /**
     * Second argument to Util.getHashNum when looking up a reply's StatusCount; defaults to 10 and
     * can be changed through the setter.
     */
    private int statusHashMod = 10;

    public int getStatusHashMod() {
        return statusHashMod;
    }
    public void setStatusHashMod(int statusHashMod) {
        this.statusHashMod = statusHashMod;
    }
    public GoodsCommentDAO getGoodsCommentDAO() {
        return goodsCommentDAO;
    }
    public void setGoodsCommentDAO(GoodsCommentDAO goodsCommentDAO) {
        this.goodsCommentDAO = goodsCommentDAO;
    }
    public OrderGoodsDAO getOrderGoodsDAO() {
        return orderGoodsDAO;
    }
    public void setOrderGoodsDAO(OrderGoodsDAO orderGoodsDAO) {
        this.orderGoodsDAO = orderGoodsDAO;
    }
    public GoodsDAO getGoodsDAO() {
        return goodsDAO;
    }
    public void setGoodsDAO(GoodsDAO goodsDAO) {
        this.goodsDAO = goodsDAO;
    }
    public StatusCountDAO getStatusCountDAO() {
        return statusCountDAO;
    }
    public void setStatusCountDAO(StatusCountDAO statusCountDAO) {
        this.statusCountDAO = statusCountDAO;
    }
    public BrandDAO getBrandDAO() {
        return brandDAO;
    }
    public void setBrandDAO(BrandDAO brandDAO) {
        this.brandDAO = brandDAO;
    }
    public CuserInfoDAO getCuserInfoDAO() {
        return cuserInfoDAO;
    }
    public void setCuserInfoDAO(CuserInfoDAO cuserInfoDAO) {
        this.cuserInfoDAO = cuserInfoDAO;
    }
    public MemberPromotionDAO getMemberPromotionDAO() {
        return memberPromotionDAO;
    }
    public void setMemberPromotionDAO(MemberPromotionDAO memberPromotionDAO) {
        this.memberPromotionDAO = memberPromotionDAO;
    }
    public void handleGoodsComment(GoodsComment goodsComment) {
        boolean canComment = false;
        // The update's row count gates everything below: when no row changes, the order goods and
        // the goods counters are left untouched.
        int rows = this.goodsCommentDAO.updateGoodsComment(goodsComment);
        if(rows > 0){
            canComment = true;
        }
        if(canComment){
        	 // 更新商品评论数据 更新订单商品已评论
            this.orderGoodsDAO.updateCommented(goodsComment.getOrderGoodsId());
            Goods goods = this.goodsDAO.findAnyGoodsByID(goodsComment.getGoodsId());
            // commentCount always grows by one and goodCommentCount only for comment level 0, e.g.
            // counts 10 and 8 become 11 and 9 for a level-0 comment.
            goods.setCommentCount(goods.getCommentCount() + 1);
            if(goodsComment.getCommentLevel() == 0){
            	goods.setGoodCommentCount(goods.getGoodCommentCount() + 1);
            }
            this.goodsDAO.updateGoods(goods);
        }
    }
    public GoodsComment handleReplyGoodsComment(GoodsComment goodsComment) {
        String id = goodsComment.getParentId();
        // The parent comment must exist and updateReplyTime must change a row; otherwise null is
        // returned and nothing is inserted.
        GoodsComment sc = goodsCommentDAO.findById(id);
        if(sc == null){
            return null;
        }
        boolean canComment = false;
        int rows = this.goodsCommentDAO.updateReplyTime(id);
        if(rows > 0){
            canComment = true;
        }
        if(!canComment){
            return null;
        }
        // The reply gets a fresh random UUID and the current time, and inherits the parent's
        // order, order goods, promotion, promotion product and goods IDs.
        goodsComment.setId(UUID.randomUUID().toString());
        goodsComment.setCreateTime(System.currentTimeMillis());
        goodsComment.setOrderId(sc.getOrderId());
        goodsComment.setOrderGoodsId(sc.getOrderGoodsId());
        goodsComment.setPromotionId(sc.getPromotionId());
        goodsComment.setPromotionProductId(sc.getPromotionProductId());
        goodsComment.setGoodsId(sc.getGoodsId());
        this.goodsCommentDAO.insert(goodsComment);
        
        return goodsComment;
    }
    public int handleSysAutoComment() {
        // The same now is passed to sysAutoComment and findCurrentSysAutoComment, so the follow-up
        // lookup uses this run's timestamp. Each comment found then marks its order goods and
        // bumps the goods counters as handleGoodsComment does.
        long now = System.currentTimeMillis();
        int rows = goodsCommentDAO.sysAutoComment(now);
        if(rows > 0){
            List<GoodsComment> gcs = goodsCommentDAO.findCurrentSysAutoComment(now);
            for(GoodsComment gc : gcs){
                this.orderGoodsDAO.updateCommented(gc.getOrderGoodsId());
                Goods goods = this.goodsDAO.findAnyGoodsByID(gc.getGoodsId());
                goods.setCommentCount(goods.getCommentCount() + 1);
                if(gc.getCommentLevel() == 0){
                    goods.setGoodCommentCount(goods.getGoodCommentCount() + 1);
                }
                this.goodsDAO.updateGoods(goods);
            }
        }
        // Returns the row count from sysAutoComment, not the number of goods updated.
        return rows;
    }
    public int findGoodsCommentByCount(BaseQueryVo baseQueryVo) {
        return goodsCommentDAO.findGoodsCommnetByCount(baseQueryVo);
    }
    public GoodsCommentBo findGoodsCommentByPage(BaseQueryVo baseQueryVo) {
        // parameters must hold a goodsId whose toString parses as a long; a missing key fails with
        // NullPointerException and a non-numeric value with NumberFormatException.
        long goodsId = Long.valueOf(baseQueryVo.getParameters().get("goodsId").toString());
        Goods goods = this.goodsDAO.findAnyGoodsByID(goodsId);
        Brand brand = this.brandDAO.findBrandByID(goods.getBrandID());
        List<GoodsComment> list = this.goodsCommentDAO.findGoodsCommnetByPage(baseQueryVo);
        CuserInfo ui = null;
        GoodsComment rc = null;
        StatusCount sc = null;
        for(GoodsComment gc : list){
            ui = this.cuserInfoDAO.findCuserInfoByID(gc.getUserId());
            // Replies are looked up only for comments with replyTime above zero. A reply with
            // statusId above zero gets sayCount from the StatusCount found with
            // Util.getHashNum(brandUserId, statusHashMod), or 0 when none is found.
            if(gc.getReplyTime() > 0){
                rc = this.goodsCommentDAO.findByParentId(gc.getId());
                gc.setReply(rc);
                if(rc != null && rc.getStatusId() > 0){
                    sc = this.statusCountDAO.findStatusCountByID(Util.getHashNum(rc.getBrandUserId(), this.getStatusHashMod()), rc.getStatusId());
                    rc.setSayCount(sc == null ? 0 : sc.getCommentsNum().intValue());
                }
            }
            gc.setUserInfo(ui);
        }
        GoodsCommentBo gcb = new GoodsCommentBo();
        gcb.setGoods(goods);
        gcb.setBrand(brand);
        gcb.setGoodsCommentList(list);
        return gcb;
    }
    public GoodsCommentBo findGoodCommentPer(long goodsId, int[] days) {
        List<?> commentLevelStat = this.goodsCommentDAO.statGoodsComment(goodsId);
        Map<String, Double> goodCommentPer = new HashMap<String, Double>();
        // One percentage per requested day, keyed "day" + day, e.g. days {7, 30} give keys "day7"
        // and "day30". A repeated day overwrites its earlier entry, and an empty array leaves the
        // map empty.
        for(int day : days){
            double per = this.goodsCommentDAO.queryPer(goodsId, day);
            goodCommentPer.put("day" + day, per);
        }
        GoodsCommentBo gcb = new GoodsCommentBo();
        gcb.setCommentLevelStat(commentLevelStat);
        gcb.setGoodCommentPer(goodCommentPer);
        return gcb;
    }
    public List<?> statForBrand(Long brandId,Integer commentType, Integer day) {
        return this.goodsCommentDAO.statForBrand(brandId, commentType, day);
    }
    public List<GoodsComment> findGoodsCommentForBrandByPage(Long brandID,Integer commentType, Integer replyType,Integer day, Integer isReplay, Integer pageSize,String orderField, String order) {
        List<GoodsComment> list = this.goodsCommentDAO.findGoodsCommentForBrandByPage(brandID, commentType, replyType, day, isReplay, pageSize, orderField, order);
        // Enrichment runs only for a non-empty list; null and empty lists are returned as they
        // came.
        if(list != null && list.size() > 0){
            this.todoWrap(list);
        }
        return list;
    }
    public int deleteGoodsCommentById(String id) {
        GoodsComment gc = this.goodsCommentDAO.findById(id);
        // Returns 0 without changes when the comment does not exist; otherwise the delete count
        // decides whether replies and counters are touched.
        if(gc == null){
            return 0;
        }
        int rows = this.goodsCommentDAO.deleteById(id);
        if(rows > 0){
            // Replies are deleted along with their parent only when replyTime shows a reply was
            // made.
            if(gc.getReplyTime() > 0){
                this.goodsCommentDAO.deleteByParentId(gc.getId());
            }
            Goods g = this.goodsDAO.findAnyGoodsByID(gc.getGoodsId());
            // Counters are decremented but clamped at zero, e.g. a commentCount of 0 stays 0
            // instead of becoming -1; goodCommentCount drops only for level-0 comments.
            int count = g.getCommentCount() - 1;
            g.setCommentCount(count >= 0 ? count : 0);
            if(gc.getCommentLevel() == 0){
                count = g.getGoodCommentCount() - 1;
                g.setGoodCommentCount(count >= 0 ? count : 0);
            }
            this.goodsDAO.updateGoods(g);
        }
        return rows;
    }
    public GoodsComment findGoodsCommentById(String id) {
        return this.goodsCommentDAO.findById(id);
    }
    public int updateGoodsCommentAgree(String id) {
        return this.goodsCommentDAO.addGoodsCommentAgree(id);
    }
    public int updateGoodsCommentStatusId(String id, long statusId) {
        return this.goodsCommentDAO.updateGoodsCommentStatusId(id, statusId);
    }
    public GoodsComment findByOrderGoodsIdUserId(String orderGoodsId, long userId) {
        return this.goodsCommentDAO.findByOrderGoodsIdUserId(orderGoodsId, userId);
    }
    public int findGoodsComment4AdminByCount(BaseQueryVo baseQueryVo) {
        return this.goodsCommentDAO.findGoodsComment4AdminByCount(baseQueryVo);
    }
    public List<GoodsComment> findGoodsComment4AdminByPage(BaseQueryVo baseQueryVo) {
        List<GoodsComment> list = this.goodsCommentDAO.findGoodsComment4AdminByPage(baseQueryVo);
        if(list != null && list.size() > 0){
            this.todoWrap(list);
        }
        return list;
    }
    /**
     * Attaches a promotion, goods and reply to each comment in place and returns the same list.
     * Promotions and goods are cached by ID for one call, so ten comments on one goods cost a
     * single goods lookup. The check uses containsKey, so a null lookup result is cached too and
     * not repeated.
     */
    private List<GoodsComment> todoWrap(List<GoodsComment> list) {
        if(list == null){
            return null;
        }
        Map<Long, MemberPromotion> membermap = new HashMap<Long, MemberPromotion>();
        Map<Long, Goods> goodsmap = new HashMap<Long, Goods>();
        for(GoodsComment g : list){
            Long mpId = g.getPromotionId();
            Long gid = g.getGoodsId();
            MemberPromotion mp = null;
            Goods goods = null;
            if(membermap.containsKey(mpId)){
                mp = membermap.get(mpId);
            } else {
                mp = this.memberPromotionDAO.selectMemberPromotionByID(mpId);
                membermap.put(mpId, mp);
            }
            if(goodsmap.containsKey(gid)){
                goods = goodsmap.get(gid);
            } else {
                goods = this.goodsDAO.findAnyGoodsByID(gid);
                goodsmap.put(gid, goods);
            }
            g.setMemberPromotion(mp);
            g.setGoods(goods);
            if(g.getReplyTime() > 0){
                // Replies are not cached: each comment with replyTime above zero costs its own
                // lookup.
                GoodsComment sc = this.goodsCommentDAO.findByParentId(g.getId());
                g.setReply(sc);
            }
        }
        return list;
    }
}
