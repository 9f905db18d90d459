package com.drarolia.community.core.vo;

import java.io.Serializable;

/**
 * Either longID or stringID identifies the target. longID holds a numeric brand, topic or goods
 * id, and stringID a user's own tag id. The class does not enforce that exactly one is set.
 */
public class StatusHashVo implements Serializable {

     private Long id;

    /**
     * 用户ID
     */
    private Long userID;

    /**
     * 消息类型 1转发 2评论 3收藏 4想去 5赞 6踩
     */
    private Integer feature;

    /**
     * 点赞品牌ID,话题ID,商品ID ---  long型
     */
    private Long longID;

    /**
     * 用户自己的标签ID --- string
     */
    private String stringID;

    /**
     * OfficialTags 表
     *   1广场 2二次元 3祭天 4轮回5后宫6我相信 7动漫  23生活 12剧透
     * 38星品 {2903撸猫，2902撸狗
     * 1 发生了什么 3 网络流行语 6 语文课 7 真人真事 8 冷知识 9 涨见识 10 涨姿势 16 旅行 17 萌宠 18 美食 25 午夜剧场27二次元 28 天下大事 29 文体汇 30 奇闻趣事 31数码极客, 33 吃吧 43 小情怀 94 语宗 100 小目标, 102广告, 24 辟谣 147换肤，148原创 149精华 150占楼 153原创故事 156时间集市
     * 品牌16--原创
     * 话题1--原创， 4--私享
     */
    private String caseType;

    /**
     * 入库时间
     */
    private Long createTime;

    private Long brandUserID;

public Long getBrandUserID() {
        return brandUserID;
        }

public void setBrandUserID(Long brandUserID) {
        this.brandUserID = brandUserID;
        }

/**
 * caseType holds numeric codes as a String, so compare with "38" rather than 38. The same number
 * means different things in the lists above, for example 1, so read caseType together with what
 * longID or stringID refers to.
 */
public String getCaseType() {
        return caseType;
        }

public void setCaseType(String caseType) {
        this.caseType = caseType;
        }

public Long getCreateTime() {
        return createTime;
        }

public void setCreateTime(Long createTime) {
        this.createTime = createTime;
        }

public Integer getFeature() {
        return feature;
        }

public void setFeature(Integer feature) {
        this.feature = feature;
        }

public Long getId() {
        return id;
        }

public void setId(Long id) {
        this.id = id;
        }

public Long getLongID() {
        return longID;
        }

public void setLongID(Long longID) {
        this.longID = longID;
        }

public String getStringID() {
        return stringID;
        }

public void setStringID(String stringID) {
        this.stringID = stringID;
        }

public Long getUserID() {
        return userID;
        }

public void setUserID(Long userID) {
        this.userID = userID;
        }
}
