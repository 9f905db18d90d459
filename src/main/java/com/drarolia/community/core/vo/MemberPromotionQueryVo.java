/*
 * Carries the filters, location, sort and paging values of a member promotion query as mutable
 * properties, most of them returned exactly as set. Two getters derive their result instead.
 * getGoodsCate rewrites a category code that ends in 00, and getTimerWeek falls back to a
 * day-based number worked out from now when no value was given. Because that fallback reads now at
 * call time, setNow should be called before getTimerWeek when a specific day is wanted.
 */
package com.drarolia.community.core.vo;

import com.drarolia.community.core.comm.Util;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class MemberPromotionQueryVo implements Serializable {

    /*
     * 会员推广活动
     */
    private static final long serialVersionUID = 1L;
    private String memberPromotionName;                 //活动名称
    private Integer promotionId;                        //活动数据库id            
    private Integer[] caseTypes;                        //活动类型
    private Integer[] brandUserID;                      //品牌id
    private Long startTime;                             //活动开始时间
    private Long endTime;                               //活动结束时间
    private Long aboutToTime;                           
    private String goodsName;                           //商品名称
    private String goodsCate;                           //商品种类
    private Integer province;
    private Integer city;
    private Integer sowntownId;                         //区域
    private Double longitude;                           //经度
    private Double latitude;                            //纬度
    private Double excursion;                           //偏移范围            
    private Double distance;                            //用户与商家的距离
    /**
     * Unlike in GoodsQueryVo, offset and limit here both start null, so each must be set for a
     * paging value to be present.
     */
    private Integer offset;                             //偏移量         
    private Integer limit;                              //每页条数
    /**
     * orderBy and descOrasc start as empty strings, not null, so their getters return a non-null
     * value until a setter passes null.
     */
    private String orderBy = "";                        //排序
    private String descOrasc = "";                      //升降序

    /**
     * Starts at 1 rather than null, so a caller that never sets it still reads 1.
     */
    private Integer queryType = 1;             //查询类型                    
    /**
     * Set from the system clock when the object is built. setNow overrides it, and getTimerWeek
     * reads it on each call, so the fallback follows the latest setNow.
     */
    private Long now = System.currentTimeMillis();
    private Integer channelType;               //频道区分

    /* 临时属性 */
    private int timerWeek = -1;
    /**
     * Computed once by Util at construction and not derived from now, so setNow leaves it
     * unchanged and only setToday replaces it.
     */
    private long today = Util.getTodayStartTimestamp();
    private String specifyQuery = "0";//默认 非精确查询

    public Integer getChannelType() {
        return channelType;
    }

    public void setChannelType(Integer channelType) {
        this.channelType = channelType;
    }

    public String getMemberPromotionName() {
        return memberPromotionName;
    }

    public void setMemberPromotionName(String memberPromotionName) {
        this.memberPromotionName = memberPromotionName;
    }

    public Integer[] getBrandUserID() {
        return brandUserID;
    }

    public void setBrandUserID(Integer[] brandUserID) {
        this.brandUserID = brandUserID;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public Long getAboutToTime() {
        return aboutToTime;
    }

    public void setAboutToTime(Long aboutToTime) {
        this.aboutToTime = aboutToTime;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsCate() {
        // Rewrites only a four-character code whose last two characters are 00, replacing them
        // with two underscores. For example 1200 becomes 12__, while 1234, 120 and null come back
        // unchanged. The stored field keeps the original value.
        if(goodsCate!=null && goodsCate.length()==4 && goodsCate.substring(2, 4).equals("00")){
            return goodsCate.substring(0, 2) + "__";
        }
        return goodsCate;
    }

    public void setGoodsCate(String goodsCate) {
        this.goodsCate = goodsCate;
    }

    public Integer getProvince() {
        return province;
    }

    public void setProvince(Integer province) {
        this.province = province;
    }

    public Integer getCity() {
        return city;
    }

    public void setCity(Integer city) {
        this.city = city;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public String getOrderBy() {
        return orderBy;
    }


    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public String getDescOrasc() {
        return descOrasc;
    }

    public void setDescOrasc(String descOrasc) {
        this.descOrasc = descOrasc;
    }

    public Integer[] getCaseTypes() {
        return caseTypes;
    }

    public void setCaseTypes(Integer[] caseTypes) {
        this.caseTypes = caseTypes;
    }

    public Double getExcursion() {
        return excursion;
    }

    public void setExcursion(Double excursion) {
        this.excursion = excursion;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public Integer getOffset() {
        return offset;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public Integer getQueryType() {
        return queryType;
    }

    public void setQueryType(Integer queryType) {
        this.queryType = queryType;
    }

    public Long getNow() {
        return now;
    }

    public void setNow(Long now) {
        this.now = now;
    }

    public Integer getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(Integer promotionId) {
        this.promotionId = promotionId;
    }

    /**
     * Treats -1 as unset and then computes the value from now on every call rather than storing
     * it. Passing -1 to setTimerWeek therefore restores the computed default.
     */
    public int getTimerWeek() {
        if(timerWeek == -1){
            return defaultV();
        }
        return timerWeek;
    }

    public void setTimerWeek(int timerWeek) {
        this.timerWeek = timerWeek;
    }

    public long getToday() {
        return today;
    }

    public void setToday(long today) {
        this.today = today;
    }

    public String getSpecifyQuery() {
        return specifyQuery;
    }

    public void setSpecifyQuery(String specifyQuery) {
        this.specifyQuery = specifyQuery;
    }

    // 每个星期几对应一个质数
    private int defaultV(){
        // For example, a day number of 3 gives 5 and 0 gives 17. Any number outside 0 to 6 gives
        // -1, which getTimerWeek then returns as is.
        switch (Util.getDayOfWeek(now)) {
        case 0:
            return 17;
        case 1:
            return 2;
        case 2:
            return 3;
        case 3:
            return 5;
        case 4:
            return 7;
        case 5:
            return 11;
        case 6:
            return 13;
        default:
            return -1;
        }
    }

    public Integer getSowntownId() {
        return sowntownId;
    }

    public void setSowntownId(Integer sowntownId) {
        this.sowntownId = sowntownId;
    }

    /**
     * Prints today, the timer week derived from a fixed parsed date, and Util's raw day number for
     * that date, so the weekday mapping can be checked by hand. SimpleDateFormat parses in the
     * default time zone, and a parse failure surfaces as ParseException.
     */
    public static void main(String[] ss) throws ParseException{
        long time = new SimpleDateFormat("yyyy-MM-dd").parse("2012-06-11").getTime();
        MemberPromotionQueryVo vo = new MemberPromotionQueryVo();
        vo.setNow(time);
        System.out.println(vo.getToday() + "< -- >" + vo.getTimerWeek());
        System.out.println(Util.getDayOfWeek(time));
    }
}
