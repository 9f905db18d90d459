/*
 * Holds one paid survey as a mutable, serializable bean. It records who posted it and with which
 * coupon configuration, its external collector and report identifiers, and its response limits and
 * counts. It also carries reward settings, the starry-point budget and usage counters, publish
 * status and timing, and refund return counts. Nothing here computes or checks a value: every
 * setter stores its argument as given, so counters, flags and status stay consistent only if the
 * calling code keeps them so. The STATUS_ constants give the codes held in publishStatus, and
 * three extra fields carry a loaded User, a completion flag and coupon data alongside the record.
 */
package com.drarolia.community.core.entity;

import com.drarolia.community.core.bo.User;

import java.io.Serializable;
import java.util.Map;

/**
 * 付费调查问卷
 */
public class PaidSurvey implements Serializable{

	/**
	 * Fixed version tag for Java serialization. Changing it makes instances serialized under the
	 * old value fail to deserialize, so leave it alone unless the stored field layout is meant to
	 * become incompatible.
	 */
	private static final long serialVersionUID = 2760120471454859084L;
	 
	/**
	 * These are the codes written to publishStatus. They are boxed Integer objects, so compare
	 * them with equals, and expect publishStatus itself to be null on a bean whose status was
	 * never set. The numbers jump from 2 to 6, so test for exact codes rather than ranges: a test
	 * such as status >= 6 would also take in finished (8) and deleted (9), not only underway (6)
	 * and suspended (7).
	 */
	public static Integer STATUS_DRAFT = 0; // 草稿
	public static Integer STATUS_PAY_NOT_PUBLISH = 1; // 已支付未发布
	public static Integer STATUS_PAY_WAIT = 2; // 等待支付
	public static Integer STATUS_UNDERWAY = 6; // 进行中（已发布）
	public static Integer STATUS_SUSPEND = 7; // 暂停中（已发布）
	public static Integer STATUS_FINISH = 8; // 已结束
	public static Integer STATUS_DELETE = 9; // 已删除
	
	
	/**
	 * The key is a String, unlike the Long ids used here for users, coupons, tasks, brands and
	 * markets.
	 */
	private String id;
	/**
	 * Points at a coupon configuration entry; couponTotalNum and couponAvailableNum hold the
	 * counts that go with it.
	 */
	private Long couponID; // 优惠券ID（配置ID）
	private Long userID; // 发表用户ID

	private String title;
	/**
	 * These three identifiers belong to the external survey service. The bean only carries them as
	 * opaque strings and never parses them.
	 */
	private String collectorID; // 问来 collector ID
	private String collectorItemID; // 问来 collector item ID
	private String reportID; // 问来 报表ID
	/**
	 * createTime, updateTime, publishTime, pauseTime and finishTime are stored as raw numbers.
	 * This class does no time arithmetic, so the unit is set entirely by the code that writes
	 * them.
	 */
	private Long createTime;
	/**
	 * Flag for whether cutoffDateTime applies. The flag and the limit are set independently, so a
	 * limit may be present while the flag is null or off; read the flag before trusting the limit.
	 */
	private Integer haveCutoffDateTime; // 是否有截止时间
	/**
	 * A span, not a moment: 259200 seconds / 86400 seconds per day = 3 days.
	 */
	private Long cutoffDateTime; // 答卷时限，如 259200 ，表示3 天
	/**
	 * Flag for whether maxRespCountNum applies; as with the cutoff pair, the two are set
	 * separately.
	 */
	private Integer haveMaxRespCount; // 是否设置参与人数
	private Integer maxRespCountNum; // 需要答卷人数，如 15
	/**
	 * responseCount, responseCompletedCount and remainingResp are stored independently. Nothing
	 * here derives remainingResp from maxRespCountNum or the completed count, so code that changes
	 * one must update the others itself.
	 */
	private Integer responseCount;
	private Integer responseCompletedCount;
	private Integer remainingResp;
	
	private Integer timeConsuming; // 答卷平均用时
	private Integer viewResult; // 是否 开放结果统计
	private Integer surveyType1; // 一级市场调研分类，见配置表 config_type, TYPEID = 1000
	private Integer surveyType2; // 二级市场调研分类，见配置表 config_type, TYPEID = 2000
	private Integer caseType; // 市场调研任务类型
	
	/**
	 * Expected to hold one of the STATUS_ codes above, but the setter accepts any Integer,
	 * including null or a code outside that set.
	 */
	private Integer publishStatus; // 状态（0：草稿，1：已支付未发布，2：待支付，6：进行中，7：暂停，8：已结束，9：删除）
	
	/**
	 * Raw text stored as given; this class neither parses nor validates it.
	 */
	private String limitCondition; // 答题限制条件
	/**
	 * isTask is also read and written through getTask and setTask, so both accessor pairs share
	 * this one value.
	 */
	private Integer isTask; // 是否为品牌试用任务
	private Long taskID; // 对应的品牌试用任务id
	
	private Long brandID; // 品牌ID
	private String address; // 地址
	/**
	 * Longitude and latitude are boxed, so an unset location is null rather than 0.0, which would
	 * be a real point on the map.
	 */
	private Double longitude; // 经度
	private Double latitude; // 纬度
	private Integer awardStarryPoint; // 问卷奖励星点
	private Integer awardPoint; // 问卷奖励积分
	private Integer awardExperience; // 问卷奖励经验
	/**
	 * thanksContent is kept whether or not useThanksPage is on; neither setter clears the other
	 * field.
	 */
	private Integer useThanksPage; // 是否使用感谢页
	private String thanksContent; // 感谢页内容
	private Long updateTime;
	/**
	 * Total and available coupon counts are written by separate setters that apply no bounds, so
	 * keeping available within total is up to the caller.
	 */
	private Integer couponTotalNum; // 优惠券总数
	private Integer couponAvailableNum; // 优惠券可用数
	/**
	 * The starry-point budget is starryPointTotal and starryPointBaseNum alongside four separate
	 * used counters: reward, targeted users, thanks page and second-level channel. No sum is
	 * computed or enforced here, so any check of the remaining budget must add the used counters
	 * itself.
	 */
	private Integer starryPointTotal; // 星点总数
	private Integer starryPointBaseNum; // 基础数量
	private Integer starryPointUseAwardNum; // 已用-奖励用户数量
	private Integer starryPointUseConditionNum; // 已用-定向用户数量
	private Integer starryPointUseThanksPageNum; // 已用-感谢页数量
	private Integer starryPointUseChannelNum; // 已用-二级渠道数量
	private Integer channelStarryPoint; // 二级渠道数
	private Integer deductStarryPoint; // 退回星点
	/**
	 * awardType and awardMode have no constants in this class. Callers use the numeric codes from
	 * the comments, and the setters accept any value.
	 */
	private Integer awardType; // 用户奖励方式 0全部，全部用户分享成功后都获得星点奖励 1随机，随机若干用户分享成功后获得星点奖励
	private Integer awardMode; // 星点分配方式，1平均分配，2随机分配
	private Long publishTime; // 发布时间
	private Long marketID; // 所属市场
	private Long pauseTime; // 暂停时间
	private Integer marketConditionCount; // 所属市场定向人数
	/**
	 * Raw JSON text kept as a String; parsing it is left to whoever reads it.
	 */
	private String publishInfoJson;  // 12、发布中公共属性  publish_info_json
	
	private Integer finishType; // 1自动完成，2品牌方主动结束
	private String remark;  // 13、备注  remark 
	private Long statusID;  // 15、微信状态信息ID（点击“发布（暂停、恢复进行、结束）任务”按钮后生成）  status_id
	/**
	 * finishTime is a primitive long, unlike the other timestamps. It reads 0 rather than null
	 * when never set, and setFinishTime cannot store a missing value.
	 */
	private long finishTime;  // 16、结束时间  int(10) 
	/**
	 * Both refund counts are boxed, so they stay null until a setter writes them.
	 */
	private Integer returnCouponCount; // 返回优惠券个数（退款专用）
	private Integer returnStarryPointCount; // 返回指定星点数量（退款专用）
	
	// 辅助 code
	private User user;
	/**
	 * Not included in toString output.
	 */
	private Integer userIsComplete; // 赞助人是否完成本问卷
	/**
	 * Loose key/value data. The setter keeps the caller's map reference, not a copy, so later
	 * changes to that map show through getAwardCoupon. It is also left out of toString.
	 */
	private Map<String, Object> awardCoupon; // 奖励的优惠券数据
	
	
	public Map<String, Object> getAwardCoupon() {
		return awardCoupon;
	}

	public void setAwardCoupon(Map<String, Object> awardCoupon) {
		this.awardCoupon = awardCoupon;
	}

	public Integer getUserIsComplete() {
		return userIsComplete;
	}

	public void setUserIsComplete(Integer userIsComplete) {
		this.userIsComplete = userIsComplete;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Long getCouponID() {
		return couponID;
	}

	public void setCouponID(Long couponID) {
		this.couponID = couponID;
	}

	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getCollectorID() {
		return collectorID;
	}

	public void setCollectorID(String collectorID) {
		this.collectorID = collectorID;
	}

	public String getCollectorItemID() {
		return collectorItemID;
	}

	public void setCollectorItemID(String collectorItemID) {
		this.collectorItemID = collectorItemID;
	}

	public String getReportID() {
		return reportID;
	}

	public void setReportID(String reportID) {
		this.reportID = reportID;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public Integer getHaveCutoffDateTime() {
		return haveCutoffDateTime;
	}

	public void setHaveCutoffDateTime(Integer haveCutoffDateTime) {
		this.haveCutoffDateTime = haveCutoffDateTime;
	}

	public Long getCutoffDateTime() {
		return cutoffDateTime;
	}

	public void setCutoffDateTime(Long cutoffDateTime) {
		this.cutoffDateTime = cutoffDateTime;
	}

	public Integer getHaveMaxRespCount() {
		return haveMaxRespCount;
	}

	public void setHaveMaxRespCount(Integer haveMaxRespCount) {
		this.haveMaxRespCount = haveMaxRespCount;
	}

	public Integer getMaxRespCountNum() {
		return maxRespCountNum;
	}

	public void setMaxRespCountNum(Integer maxRespCountNum) {
		this.maxRespCountNum = maxRespCountNum;
	}

	public Integer getResponseCount() {
		return responseCount;
	}

	public void setResponseCount(Integer responseCount) {
		this.responseCount = responseCount;
	}

	public Integer getResponseCompletedCount() {
		return responseCompletedCount;
	}

	public void setResponseCompletedCount(Integer responseCompletedCount) {
		this.responseCompletedCount = responseCompletedCount;
	}

	public Integer getRemainingResp() {
		return remainingResp;
	}

	public void setRemainingResp(Integer remainingResp) {
		this.remainingResp = remainingResp;
	}

	public Integer getTimeConsuming() {
		return timeConsuming;
	}

	public void setTimeConsuming(Integer timeConsuming) {
		this.timeConsuming = timeConsuming;
	}

	public Integer getViewResult() {
		return viewResult;
	}

	public void setViewResult(Integer viewResult) {
		this.viewResult = viewResult;
	}

	public Integer getSurveyType1() {
		return surveyType1;
	}

	public void setSurveyType1(Integer surveyType1) {
		this.surveyType1 = surveyType1;
	}

	public Integer getSurveyType2() {
		return surveyType2;
	}

	public void setSurveyType2(Integer surveyType2) {
		this.surveyType2 = surveyType2;
	}

	public Integer getCaseType() {
		return caseType;
	}

	public void setCaseType(Integer caseType) {
		this.caseType = caseType;
	}

	public Integer getPublishStatus() {
		return publishStatus;
	}

	public void setPublishStatus(Integer publishStatus) {
		this.publishStatus = publishStatus;
	}

	public String getLimitCondition() {
		return limitCondition;
	}

	public void setLimitCondition(String limitCondition) {
		this.limitCondition = limitCondition;
	}

	public Integer getIsTask() {
		return isTask;
	}

	public void setIsTask(Integer isTask) {
		this.isTask = isTask;
	}

	public Long getTaskID() {
		return taskID;
	}

	public void setTaskID(Long taskID) {
		this.taskID = taskID;
	}

	public Long getBrandID() {
		return brandID;
	}

	public void setBrandID(Long brandID) {
		this.brandID = brandID;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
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

	public Integer getAwardStarryPoint() {
		return awardStarryPoint;
	}

	public void setAwardStarryPoint(Integer awardStarryPoint) {
		this.awardStarryPoint = awardStarryPoint;
	}

	public Integer getAwardPoint() {
		return awardPoint;
	}

	public void setAwardPoint(Integer awardPoint) {
		this.awardPoint = awardPoint;
	}

	public Integer getAwardExperience() {
		return awardExperience;
	}

	public void setAwardExperience(Integer awardExperience) {
		this.awardExperience = awardExperience;
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	/**
	 * A second accessor over isTask: getTask() and getIsTask() always return the same value, and a
	 * write through either setter is seen by both getters.
	 */
	public Integer getTask() {
		return isTask;
	}

	public void setTask(Integer isTask) {
		this.isTask = isTask;
	}

	public Integer getUseThanksPage() {
		return useThanksPage;
	}

	public void setUseThanksPage(Integer useThanksPage) {
		this.useThanksPage = useThanksPage;
	}

	public String getThanksContent() {
		return thanksContent;
	}

	public void setThanksContent(String thanksContent) {
		this.thanksContent = thanksContent;
	}

	public Long getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Long updateTime) {
		this.updateTime = updateTime;
	}

	public Integer getCouponTotalNum() {
		return couponTotalNum;
	}

	public void setCouponTotalNum(Integer couponTotalNum) {
		this.couponTotalNum = couponTotalNum;
	}

	public Integer getCouponAvailableNum() {
		return couponAvailableNum;
	}

	public void setCouponAvailableNum(Integer couponAvailableNum) {
		this.couponAvailableNum = couponAvailableNum;
	}

	public Integer getStarryPointTotal() {
		return starryPointTotal;
	}

	public void setStarryPointTotal(Integer starryPointTotal) {
		this.starryPointTotal = starryPointTotal;
	}

	public Integer getStarryPointBaseNum() {
		return starryPointBaseNum;
	}

	public void setStarryPointBaseNum(Integer starryPointBaseNum) {
		this.starryPointBaseNum = starryPointBaseNum;
	}

	public Integer getStarryPointUseAwardNum() {
		return starryPointUseAwardNum;
	}

	public void setStarryPointUseAwardNum(Integer starryPointUseAwardNum) {
		this.starryPointUseAwardNum = starryPointUseAwardNum;
	}

	public Integer getStarryPointUseConditionNum() {
		return starryPointUseConditionNum;
	}

	public void setStarryPointUseConditionNum(Integer starryPointUseConditionNum) {
		this.starryPointUseConditionNum = starryPointUseConditionNum;
	}

	public Integer getStarryPointUseThanksPageNum() {
		return starryPointUseThanksPageNum;
	}

	public void setStarryPointUseThanksPageNum(Integer starryPointUseThanksPageNum) {
		this.starryPointUseThanksPageNum = starryPointUseThanksPageNum;
	}

	public Integer getStarryPointUseChannelNum() {
		return starryPointUseChannelNum;
	}

	public void setStarryPointUseChannelNum(Integer starryPointUseChannelNum) {
		this.starryPointUseChannelNum = starryPointUseChannelNum;
	}

	public Integer getChannelStarryPoint() {
		return channelStarryPoint;
	}

	public void setChannelStarryPoint(Integer channelStarryPoint) {
		this.channelStarryPoint = channelStarryPoint;
	}

	public Integer getAwardType() {
		return awardType;
	}

	public void setAwardType(Integer awardType) {
		this.awardType = awardType;
	}

	public Integer getAwardMode() {
		return awardMode;
	}

	public void setAwardMode(Integer awardMode) {
		this.awardMode = awardMode;
	}

	public Long getPublishTime() {
		return publishTime;
	}

	public void setPublishTime(Long publishTime) {
		this.publishTime = publishTime;
	}

	public Long getMarketID() {
		return marketID;
	}

	public void setMarketID(Long marketID) {
		this.marketID = marketID;
	}

	public Long getPauseTime() {
		return pauseTime;
	}

	public void setPauseTime(Long pauseTime) {
		this.pauseTime = pauseTime;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Integer getMarketConditionCount() {
		return marketConditionCount;
	}

	public void setMarketConditionCount(Integer marketConditionCount) {
		this.marketConditionCount = marketConditionCount;
	}

	public String getPublishInfoJson() {
		return publishInfoJson;
	}

	public void setPublishInfoJson(String publishInfoJson) {
		this.publishInfoJson = publishInfoJson;
	}

	public Integer getFinishType() {
		return finishType;
	}

	public void setFinishType(Integer finishType) {
		this.finishType = finishType;
	}

	public Long getStatusID() {
		return statusID;
	}

	public void setStatusID(Long statusID) {
		this.statusID = statusID;
	}

	/**
	 * Returns the primitive value, so a finish time that was never set comes back as 0.
	 */
	public long getFinishTime() {
		return finishTime;
	}

	public void setFinishTime(long finishTime) {
		this.finishTime = finishTime;
	}

	public Integer getReturnCouponCount() {
		return returnCouponCount;
	}

	public void setReturnCouponCount(Integer returnCouponCount) {
		this.returnCouponCount = returnCouponCount;
	}

	public Integer getReturnStarryPointCount() {
		return returnStarryPointCount;
	}

	public void setReturnStarryPointCount(Integer returnStarryPointCount) {
		this.returnStarryPointCount = returnStarryPointCount;
	}

	public Integer getDeductStarryPoint() {
		return deductStarryPoint;
	}

	public void setDeductStarryPoint(Integer deductStarryPoint) {
		this.deductStarryPoint = deductStarryPoint;
	}

	/**
	 * Builds a one-line dump by string concatenation. It covers every instance field from id
	 * through returnStarryPointCount, plus user. It omits userIsComplete and awardCoupon. String
	 * fields are wrapped in single quotes even when null, while boxed numbers print bare.
	 */
	@Override
	public String toString() {
        // Example: a bean with id "a1" and nothing else set starts "PaidSurvey{id='a1',
        // couponID=null, userID=null, title='null'". It ends with finishTime=0, since that field
        // is primitive, then user=null and a closing brace.
        return "PaidSurvey{" +
                "id='" + id + '\'' +
                ", couponID=" + couponID +
                ", userID=" + userID +
                ", title='" + title + '\'' +
                ", collectorID='" + collectorID + '\'' +
                ", collectorItemID='" + collectorItemID + '\'' +
                ", reportID='" + reportID + '\'' +
                ", createTime=" + createTime +
                ", haveCutoffDateTime=" + haveCutoffDateTime +
                ", cutoffDateTime=" + cutoffDateTime +
                ", haveMaxRespCount=" + haveMaxRespCount +
                ", maxRespCountNum=" + maxRespCountNum +
                ", responseCount=" + responseCount +
                ", responseCompletedCount=" + responseCompletedCount +
                ", remainingResp=" + remainingResp +
                ", timeConsuming=" + timeConsuming +
                ", viewResult=" + viewResult +
                ", surveyType1=" + surveyType1 +
                ", surveyType2=" + surveyType2 +
                ", caseType=" + caseType +
                ", publishStatus=" + publishStatus +
                ", limitCondition='" + limitCondition + '\'' +
                ", isTask=" + isTask +
                ", taskID=" + taskID +
                ", brandID=" + brandID +
                ", address='" + address + '\'' +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", awardStarryPoint=" + awardStarryPoint +
                ", awardPoint=" + awardPoint +
                ", awardExperience=" + awardExperience +
                ", useThanksPage=" + useThanksPage +
                ", thanksContent='" + thanksContent + '\'' +
                ", updateTime=" + updateTime +
                ", couponTotalNum=" + couponTotalNum +
                ", couponAvailableNum=" + couponAvailableNum +
                ", starryPointTotal=" + starryPointTotal +
                ", starryPointBaseNum=" + starryPointBaseNum +
                ", starryPointUseAwardNum=" + starryPointUseAwardNum +
                ", starryPointUseConditionNum=" + starryPointUseConditionNum +
                ", starryPointUseThanksPageNum=" + starryPointUseThanksPageNum +
                ", starryPointUseChannelNum=" + starryPointUseChannelNum +
                ", channelStarryPoint=" + channelStarryPoint +
                ", deductStarryPoint=" + deductStarryPoint +
                ", awardType=" + awardType +
                ", awardMode=" + awardMode +
                ", publishTime=" + publishTime +
                ", marketID=" + marketID +
                ", pauseTime=" + pauseTime +
                ", marketConditionCount=" + marketConditionCount +
                ", publishInfoJson='" + publishInfoJson + '\'' +
                ", finishType=" + finishType +
                ", remark='" + remark + '\'' +
                ", statusID=" + statusID +
                ", finishTime=" + finishTime +
                ", returnCouponCount=" + returnCouponCount +
                ", returnStarryPointCount=" + returnStarryPointCount +
                ", user=" + user +
                '}';
    }

}
