/*
 * Holds constants used across the application as public static fields. These cover integer bucket
 * counts, status, direction and type codes, size limits, and two lookup tables that are built once
 * when the class is initialized. The first static block fills POINT_ITEMS with one PointParameters
 * per point action id. The second block fills the BADGE_RANK maps and then builds BADGE_TYPE,
 * passing each rank map to a BadgeTypeRank. Every field is static, and the maps are final
 * references to mutable HashMaps whose contents are set during class initialization.
 */
package com.drarolia.community.core.comm;

import java.util.HashMap;
import java.util.Map;

/**
 * Declares only static members and the implicit public constructor, so an instance carries no
 * state of its own.
 */
public class Constant {

	/**
	 * Each _MOD value is a fixed count. Most are 10, and the rest here are 20, 30, 50 or 100, with
	 * 200 and 300 further down. Because these are compile-time constants, Java inlines them into
	 * every class that reads them, so a changed value reaches a reader only after that reader is
	 * recompiled.
	 */
	public static final int ACTIVITY_COMMENTS_MOD=10;
	public static final int BRAND_COMMENTS_MOD=10;
	public static final int BRAND_FOLLOW_MOD=10;
	public static final int BRAND_MEMBER_MOD=10;
	public static final int BRAND_RATING_MOD=10;
	public static final int BRAND_GUEST_MOD=10;
	public static final int FRIEND_GROUP_MOD=10;
	public static final int FRIEND_LINK_MOD=10;
	public static final int FRIEND_GROUP_REF_FRIEND_LINK_MOD=10;
	public static final int INVITE_FRIEND_EMAIL_MOD=10;
	public static final int MESSAGE_MOD=10;
	public static final int NEWS_FEED_MOD=10;
	public static final int TASK_DONE_USER_MOD=10;
	public static final int TESTING_COMMENTS_MOD=10;
	public static final int TESTING_RATING_MOD=10;
	public static final int USER_TAG_MOD=10;
	public static final int Recent_Visit_MOD=10;
	public static final int Invite_Friend_Email_History_MOD=30;
	public static final int FRIEND_MESSAGE_MOD=50;
	public static final int SYS_MESSAGE_MOD=10;
	public static final int STATUS_MSG_HISTORY=10;
	public static final int STATUS_MSG_HISTORY_COMMENTS=10;
	public static final int USER_RELATIONSHIP_MOD=100;
	public static final int USER_GROUP_MOD=100;
	public static final int USER_GROUP_DATA_MOD=100;
	public static final int POINTS_RECORD_MOD=100;
	public static final int STARRY_POINTS_RECORD_MOD=10;
	public static final int BRAND_ROB_MOD=10;
	public static final int CUSER_COUPON_CODE_MOD=10;
	public static final int BADGE_MEMBER_MOD=10;
	public static final int CUSER_PAID_SURVEY_MOD=10;
	public static final int BADGE_CUSER_MOD=10;
	public static final int STATUS_COUNT_MOD = 100;
	public static final int STATUS_WISH_RESPONSE_MOD = 50;
	public static final int NOTICE_LIST_MOD=10;
	public static final int COUPON_SURPORT_MOD=20;
	public static final int GOODS_SURPORT_MOD=20;
	public static final int USER_BEHAVIOUR_MOD=100;
	/** 用户关系表分表数量 */
	public static final int Member_RELATIONSHIP_MOD = 200;
	/** 用户积分记录表分表数量 */
	public static final int Member_POINTS_lOG_MOD = 300;
	
	/** 会员推广任务分表数量 */
	public static final int MEMBER_PROMOTION_TASK_MOD = 200;
	/** 会员推广记录分表数量 */
	public static final int Member_Promotion_Log_MOD = 300;
	
	/** 主体合作关联表分表 */
	public static final int Cooperate_Relationship_MOD = 30;
	
	/**赞表分表个数*/
	public static final int Surport_MOD = 100;
	
	
	//关系表方向 正向/反向
	public static final int DIRECTION_FORWARD=0;
	/**
	 * The direction codes run 0, 1 and 2, and DIRECTION_THIRD adds a third value beyond the
	 * forward and reverse pair.
	 */
	public static final int DIRECTION_REVERSE=1;
	public static final int DIRECTION_THIRD=2;
	public static final int GROUP_NUM=20;
	/**
	 * GROUP_BASE_NUM equals the number of GROUP_NAME_ constants declared below, which is two.
	 */
	public static final int GROUP_BASE_NUM=2;
	
	
	
	//组名前缀
	public static final String GROUP_NAME_0="所有好友";
	public static final String GROUP_NAME_1="未分组好友";
	
	
	
	
	//系统信息处理结果状态
	public static final Integer SYS_MSG_HANDLE_STATUS_UNDO_ADD_FRIEND = 0;
	/**
	 * These status codes are boxed Integer values, so == against another Integer compares
	 * references. Use equals or unbox to an int to compare values.
	 */
	public static final Integer SYS_MSG_HANDLE_STATUS_ACCEPT_ADD_FRIEND = 1;
	public static final Integer SYS_MSG_HANDLE_STATUS_REFUSE_ADD_FRIEND = 2;
	/**
	 * The generic handle codes share their values with the friend-request codes above (UNDO and
	 * UNDO_ADD_FRIEND are both 0, DO and ACCEPT_ADD_FRIEND are both 1), so a stored 0 or 1 does
	 * not show which set wrote it.
	 */
	public static final Integer SYS_MSG_HANDLE_STATUS_UNDO = 0;
	public static final Integer SYS_MSG_HANDLE_STATUS_DO = 1;
	//邮件发送状态
	public static final Integer MAIL_SEND_STATUS_UNDO = 0;
	/**
	 * There are three mail send outcomes: 0 pending, 1 succeeded and 2 failed.
	 */
	public static final Integer MAIL_SEND_STATUS_SUCCESSED = 1;
	public static final Integer MAIL_SEND_STATUS_FAILED = 2;
	//用户关系状态
	public static final Integer USER_RELATIONSHIP_STATUS_UNDEFINE = 0;
	public static final Integer USER_RELATIONSHIP_STATUS_ATTENTION_SINGLE = 1;
	public static final Integer USER_RELATIONSHIP_STATUS_ATTENTION_BOTH = 2;
	//索引状态
	public static final Integer TEXT_INDEX_STATUS_UNDO = 0;
	/**
	 * The TEXT_INDEX_STATUS_ codes 0 to 3 form one set. The int STATUS_INDEX_ codes below use 2
	 * for deleted, while this set uses 2 for update and 3 for deleted, so values from the two sets
	 * cannot be swapped.
	 */
	public static final Integer TEXT_INDEX_STATUS_DO = 1;
	public static final Integer TEXT_INDEX_STATUS_UPDATE = 2;
	public static final Integer TEXT_INDEX_STATUS_DELETED = 3;
	
	/**
	 * This is a separate two-value flag, 0 for not deleted and 1 for deleted, kept apart from
	 * TEXT_INDEX_STATUS_DELETED.
	 */
	public static final Integer TEXT_INDEX_UNDELETE = 0;
	public static final Integer TEXT_INDEX_DELETED = 1;
	
	/**
	 * 生成优惠码的最大数
	 */
	public static final Integer GENERATE_COUPON_CODE_LIMIT = 100;
	
	
	/**
	 * 微博流水号的id
	 */
	public static final String STATUS_ID_SEQUENCE_NAME = "status";
	/**
	 * 每个用户保存最多最近的发过的微博数量
	 */
	public static final int MAX_USER_RECENTLY_STATUS_NUM = 200;
	/**
	 * 每个用户的时间线的微博数量
	 */
	public static final int MAX_FRIENDS_TIME_LINE_NUM = 1000;
	
	public static final int MAX_NEWEST_Q_SIZE = 2000;
	
	/**
	 * 索引 未索引
	 */
	public static final int STATUS_INDEX_NO = 0;
	/**
	 * 索引 已索引
	 */
	public static final int STATUS_INDEX_ED = 1;
	
	/**
	 * 索引 已删除
	 */
	public static final int STATUS_INDEX_DEL = 2;
	
	/*****************************************************************************************************
	 * 核心分割线开始
	 *****************************************************************************************************/
	
	
	/**
	 * 心愿类型:想要的
	 */
	public static final int STATUS_WISH_TYPE_WANTTOO = 0;
	
	/**
	 * 心愿类型:支持
	 */
	public static final int STATUS_WISH_TYPE_SUPPORT = 1;
	
	/**
	 * 心愿类型:反对
	 */
	public static final int STATUS_WISH_TYPE_AGAINST = 2;
	
	/*****************************************************************************************************
	 *
	 *核心分割线结束
	 *****************************************************************************************************/

	/**
	 * 积分操作描述
	 */
	public final static Map<Integer,PointParameters> POINT_ITEMS = new HashMap<Integer,PointParameters>();
	/**
	 * Point action ids fall in bands: additions run from 1 to 15, deductions from 101 to 109, and
	 * mall actions are 201 and 202.
	 */
	public final static int POINT_ITEM_ADD_STATUS=1;
	public final static int POINT_ITEM_ADD_RTSTATUS=2;
	public final static int POINT_ITEM_ADD_RTSTATUS_SURVEY=3;
	public final static int POINT_ITEM_ADD_RTSTATUS_COUPON=4;
	public final static int POINT_ITEM_ADD_THIRDSYNC=5;
	public final static int POINT_ITEM_ADD_BRANDGUESTBOOK=6;
	public final static int POINT_ITEM_ADD_BRANDSUPPORT=7;
	/**
	 * No POINT_ITEMS entry is put for this id (8), so POINT_ITEMS.get(8) returns null.
	 */
	public final static int POINT_ITEM_ADD_PARTSURVEY=8;
	public final static int POINT_ITEM_ADD_UPFACE=9;
	public final static int POINT_ITEM_ADD_VEYEMAIL=10;
	public final static int POINT_ITEM_ADD_INVTFRIEND=11;
	public final static int POINT_ITEM_ADD_FOLLOW=12;
	public final static int POINT_ITEM_ADD_CREATEBRAND=13;
	public final static int POINT_ITEM_ADD_CHECKIN=14;
	public final static int POINT_ITEM_ADD_USERINFO=15;
	
	public final static int POINT_ITEM_REDUCE_DELSTATUS=101;
	public final static int POINT_ITEM_REDUCE_DELRTSTATUS=102;
	public final static int POINT_ITEM_REDUCE_WISHLIST=103;
	public final static int POINT_ITEM_REDUCE_DELTHIRDSYNC=104;
	public final static int POINT_ITEM_REDUCE_UNFOLLOW=105;
	public final static int POINT_ITEM_REDUCE_DELRTSTATUS_SURVEY=106;
	public final static int POINT_ITEM_REDUCE_DELRTSTATUS_COUPON=107;
	public final static int POINT_ITEM_REDUCE_WINEWISH=108;
	public final static int POINT_ITEM_REDUCE_TRIPWISH=109;
	
	public final static int POINT_ITEM_MALL_SHARE = 201;
	public final static int POINT_ITEM_MALL_SURVEY = 202;
	
	/**
	 * The value 50 is not a key in POINT_ITEMS, so a lookup with it returns null.
	 */
	public final static int POINT_ITEM_MALL = 50;
	
	/**
	 * The STARRYPOINT_ values 2 and 1 are the same as POINT_ITEM_ADD_RTSTATUS and
	 * POINT_ITEM_ADD_STATUS, so using them as POINT_ITEMS keys returns those two entries.
	 */
	public final static int STARRYPOINT_ITEM_MALL = 2;
	public final static int STARRYPOINT_ITEM_PARTSURVEY = 1;
	
	/**
	 * This block runs once, during class initialization, and the JVM completes it before any
	 * thread can use the class's statics, so readers see every entry put here.
	 */
	static
	{
		// Each key is the same constant as the first constructor argument, and each id is put
		// once. A repeated id would replace the earlier entry. The third argument is positive for
		// every addition id.
		POINT_ITEMS.put(POINT_ITEM_ADD_STATUS, new PointParameters(POINT_ITEM_ADD_STATUS,"发微博",1,30,true));
		POINT_ITEMS.put(POINT_ITEM_ADD_RTSTATUS, new PointParameters(POINT_ITEM_ADD_RTSTATUS,"转发微博",1,30,true));
		POINT_ITEMS.put(POINT_ITEM_ADD_RTSTATUS_SURVEY, new PointParameters(POINT_ITEM_ADD_RTSTATUS_SURVEY,"转发调查",5,10,true));
		POINT_ITEMS.put(POINT_ITEM_ADD_RTSTATUS_COUPON, new PointParameters(POINT_ITEM_ADD_RTSTATUS_COUPON,"发优惠",5,10,true));
		POINT_ITEMS.put(POINT_ITEM_ADD_THIRDSYNC, new PointParameters(POINT_ITEM_ADD_THIRDSYNC,"同步第三方社区",50,0,true));
		POINT_ITEMS.put(POINT_ITEM_ADD_BRANDGUESTBOOK, new PointParameters(POINT_ITEM_ADD_BRANDGUESTBOOK,"给品牌留言",5,10,true));
		POINT_ITEMS.put(POINT_ITEM_ADD_BRANDSUPPORT, new PointParameters(POINT_ITEM_ADD_BRANDSUPPORT,"支持品牌",1,0,true));
		POINT_ITEMS.put(POINT_ITEM_ADD_UPFACE, new PointParameters(POINT_ITEM_ADD_UPFACE,"上传头像",500,0,true));
		POINT_ITEMS.put(POINT_ITEM_ADD_VEYEMAIL, new PointParameters(POINT_ITEM_ADD_VEYEMAIL,"验证邮件",20,0,true));
		POINT_ITEMS.put(POINT_ITEM_ADD_INVTFRIEND, new PointParameters(POINT_ITEM_ADD_INVTFRIEND,"成功邀请一个好友",20,0,true));
		POINT_ITEMS.put(POINT_ITEM_ADD_FOLLOW, new PointParameters(POINT_ITEM_ADD_FOLLOW,"加关注",1,0,true));
		POINT_ITEMS.put(POINT_ITEM_ADD_CREATEBRAND, new PointParameters(POINT_ITEM_ADD_CREATEBRAND,"成功创建品牌",50,0,true));
		POINT_ITEMS.put(POINT_ITEM_ADD_CHECKIN,new PointParameters(POINT_ITEM_ADD_CHECKIN,"签到",1,5,true));
		POINT_ITEMS.put(POINT_ITEM_ADD_USERINFO,new PointParameters(POINT_ITEM_ADD_USERINFO,"完善资料",20,0,true));
		
		
		// Deduction entries carry a negative third argument that mirrors an addition. For example,
		// deleting a status gives -1 against +1 for posting, cancelling the third-party sync gives
		// -50 against +50, and unfollowing gives -1 against +1.
		POINT_ITEMS.put(POINT_ITEM_REDUCE_DELSTATUS, new PointParameters(POINT_ITEM_REDUCE_DELSTATUS,"删除微博",-1,0,true));
		POINT_ITEMS.put(POINT_ITEM_REDUCE_DELRTSTATUS, new PointParameters(POINT_ITEM_REDUCE_DELRTSTATUS,"删除转发微博",-1,0,true));
		POINT_ITEMS.put(POINT_ITEM_REDUCE_WISHLIST, new PointParameters(POINT_ITEM_REDUCE_WISHLIST,"许愿",-100,0,true));
		POINT_ITEMS.put(POINT_ITEM_REDUCE_DELTHIRDSYNC, new PointParameters(POINT_ITEM_REDUCE_DELTHIRDSYNC,"取消第三方社区同步",-50,0,true));
		POINT_ITEMS.put(POINT_ITEM_REDUCE_UNFOLLOW, new PointParameters(POINT_ITEM_REDUCE_UNFOLLOW,"取消关注",-1,0,true));
		POINT_ITEMS.put(POINT_ITEM_REDUCE_DELRTSTATUS_SURVEY, new PointParameters(POINT_ITEM_REDUCE_DELRTSTATUS_SURVEY,"删除转发调查",-5,0,true));
		POINT_ITEMS.put(POINT_ITEM_REDUCE_DELRTSTATUS_COUPON, new PointParameters(POINT_ITEM_REDUCE_DELRTSTATUS_COUPON,"删除转发优惠券",-5,0,true));
		POINT_ITEMS.put(POINT_ITEM_REDUCE_WINEWISH, new PointParameters(POINT_ITEM_REDUCE_WINEWISH,"参加红酒活动",-100,0,true));
		POINT_ITEMS.put(POINT_ITEM_REDUCE_TRIPWISH, new PointParameters(POINT_ITEM_REDUCE_TRIPWISH,"参加多途活动",-100,0,true));
		
		// The mall entries use 10 and 0 as the third argument, so the survey entry neither adds
		// nor removes.
		POINT_ITEMS.put(POINT_ITEM_MALL_SHARE, new PointParameters(POINT_ITEM_MALL_SHARE,"分享购买的商品",10,0,true));
		POINT_ITEMS.put(POINT_ITEM_MALL_SURVEY, new PointParameters(POINT_ITEM_MALL_SURVEY,"参与活动有奖调查", 0, 0, true));
	}

	/**
	 * 徽章累积规则
	 */
	final public static Map<Integer,BadgeTypeRank> BADGE_TYPE=new HashMap<Integer,BadgeTypeRank>();
	/**
	 * Each rank table maps keys 1 to 9 (only key 1 in BADGE_RANK2) to counts that rise with the
	 * key. Each table is passed to one BADGE_TYPE entry below.
	 */
	final public static Map<Integer,Integer> BADGE_RANK2=new HashMap<Integer,Integer>();
	final public static Map<Integer,Integer> BADGE_RANK3=new HashMap<Integer,Integer>();
	final public static Map<Integer,Integer> BADGE_RANK4=new HashMap<Integer,Integer>();
	final public static Map<Integer,Integer> BADGE_RANK6=new HashMap<Integer,Integer>();
	final public static Map<Integer,Integer> BADGE_RANK7=new HashMap<Integer,Integer>();
	final public static Map<Integer,Integer> BADGE_RANK8=new HashMap<Integer,Integer>();
	final public static Map<Integer,Integer> BADGE_RANK10=new HashMap<Integer,Integer>();
	
	/**
	 * Badge type ids are the BADGE_TYPE keys and match the rank table by suffix: type 3 uses
	 * BADGE_RANK3 and type 10 uses BADGE_RANK10. Type 9 has no table and is built with null, and
	 * ids 1 and 5 are not defined.
	 */
	public static final int BADGE_TYPE_FULLINFO=2;
	public static final int BADGE_TYPE_ADD_BRAND=3;
	public static final int BADGE_TYPE_LASTER_ROBBER=4;
	public static final int BADGE_TYPE_FANS=6;
	public static final int BADGE_TYPE_DOSURVEY=7;
	public static final int BADGE_TYPE_REBROADCAST_INFO=8;
	public static final int BADGE_TYPE_BIND_COMMUNITY=9;
	public static final int BADGE_TYPE_INVITE_FRIEND=10;
	
	/**
	 * The rank tables are filled before BADGE_TYPE is built in this same block. A BadgeTypeRank
	 * constructor that reads its table therefore sees every entry, whereas moving the BADGE_TYPE
	 * puts above would hand it empty maps.
	 */
	static
	{
		
		BADGE_RANK2.put(1, 1);
		
		// BADGE_RANK3 starts at 2, then goes to 5 and doubles from there: 5, 10, 20, and so on up
		// to 640 at key 9.
		BADGE_RANK3.put(1, 2);
		BADGE_RANK3.put(2, 5);
		BADGE_RANK3.put(3, 10);
		BADGE_RANK3.put(4, 20);
		BADGE_RANK3.put(5, 40);
		BADGE_RANK3.put(6, 80);
		BADGE_RANK3.put(7, 160);
		BADGE_RANK3.put(8, 320);
		BADGE_RANK3.put(9, 640);
		
		// BADGE_RANK4 grows more slowly, taking the values 1, 2, 4, 6, 8, 10, 15, 20 and 30 for
		// keys 1 through 9.
		BADGE_RANK4.put(1, 1);
		BADGE_RANK4.put(2, 2);
		BADGE_RANK4.put(3, 4);
		BADGE_RANK4.put(4, 6);
		BADGE_RANK4.put(5, 8);
		BADGE_RANK4.put(6, 10);
		BADGE_RANK4.put(7, 15);
		BADGE_RANK4.put(8, 20);
		BADGE_RANK4.put(9, 30);
		
		BADGE_RANK6.put(1, 1);
		// This put replaces the 1 stored for key 1 just above. BADGE_RANK6 therefore ends with
		// nine entries, with key 1 holding 2, and its contents equal those of BADGE_RANK3.
		BADGE_RANK6.put(1, 2);
		BADGE_RANK6.put(2, 5);
		BADGE_RANK6.put(3, 10);
		BADGE_RANK6.put(4, 20);
		BADGE_RANK6.put(5, 40);
		BADGE_RANK6.put(6, 80);
		BADGE_RANK6.put(7, 160);
		BADGE_RANK6.put(8, 320);
		BADGE_RANK6.put(9, 640);

		// This follows the same pattern as BADGE_RANK6: key 1 ends at 2 and the contents equal
		// BADGE_RANK3. BADGE_RANK8 and BADGE_RANK10 below repeat it.
		BADGE_RANK7.put(1, 1);
		BADGE_RANK7.put(1, 2);
		BADGE_RANK7.put(2, 5);
		BADGE_RANK7.put(3, 10);
		BADGE_RANK7.put(4, 20);
		BADGE_RANK7.put(5, 40);
		BADGE_RANK7.put(6, 80);
		BADGE_RANK7.put(7, 160);
		BADGE_RANK7.put(8, 320);
		BADGE_RANK7.put(9, 640);
		
		BADGE_RANK8.put(1, 1);
		BADGE_RANK8.put(1, 2);
		BADGE_RANK8.put(2, 5);
		BADGE_RANK8.put(3, 10);
		BADGE_RANK8.put(4, 20);
		BADGE_RANK8.put(5, 40);
		BADGE_RANK8.put(6, 80);
		BADGE_RANK8.put(7, 160);
		BADGE_RANK8.put(8, 320);
		BADGE_RANK8.put(9, 640);
		
		BADGE_RANK10.put(1, 1);
		BADGE_RANK10.put(1, 2);
		BADGE_RANK10.put(2, 5);
		BADGE_RANK10.put(3, 10);
		BADGE_RANK10.put(4, 20);
		BADGE_RANK10.put(5, 40);
		BADGE_RANK10.put(6, 80);
		BADGE_RANK10.put(7, 160);
		BADGE_RANK10.put(8, 320);
		BADGE_RANK10.put(9, 640);
		
		// The third argument equals the highest key of the table passed, 1 for BADGE_RANK2 and 9
		// for the others, and it is 100 for the entry with no table. The last argument contains %d
		// in every entry except this first one, so formatting it takes one integer.
		BADGE_TYPE.put(BADGE_TYPE_FULLINFO, new BadgeTypeRank(BADGE_TYPE_FULLINFO, "名副其实", 1, "拥有此徽章的用户具备完整的个人信息，星点会为其匹配超值优惠券和各类可能感兴趣的活动。", BADGE_RANK2, 0, 1, 0,"完善个人资料"));
		BADGE_TYPE.put(BADGE_TYPE_ADD_BRAND, new BadgeTypeRank(BADGE_TYPE_ADD_BRAND, "品牌缔造者", 9, "此徽章的拥有者是不折不扣的品牌超级粉丝，对品牌的热衷超出了常人。累计添加2个品牌以上并通过审核即可获得此徽章。成功添加品牌越多，徽章等级越高。", BADGE_RANK3, 0, 1, 0,"添加%d个品牌"));
		BADGE_TYPE.put(BADGE_TYPE_LASTER_ROBBER, new BadgeTypeRank(BADGE_TYPE_LASTER_ROBBER, "赤胆忠心", 9, "用户可以“占领”尚未被认领的品牌。品牌被认领后，最后一个该品牌的占领者成为品牌“领主”并获得此徽章。成为领主次数越多，徽章等级越高。", BADGE_RANK4, 0, 1, 0,"占领%d个品牌"));
		BADGE_TYPE.put(BADGE_TYPE_FANS, new BadgeTypeRank(BADGE_TYPE_FANS, "星点控", 9, "该徽章的拥有者是星点的忠实粉丝，每天登陆星点已经成为生活的一部分。<br/>连续2天登陆星点即可获得此徽章。", BADGE_RANK6, 0, 1, 0,"连续%d天登陆签到"));
		BADGE_TYPE.put(BADGE_TYPE_DOSURVEY, new BadgeTypeRank(BADGE_TYPE_DOSURVEY, "意见领袖", 9, "该徽章的拥有者富有主见并且喜欢表达自己的观点。<br/>累计参与2个调查问卷以上即可获得此徽章。", BADGE_RANK7, 0, 1, 0,"完成%d个调查"));
		BADGE_TYPE.put(BADGE_TYPE_REBROADCAST_INFO, new BadgeTypeRank(BADGE_TYPE_REBROADCAST_INFO, "古道热肠", 9, "该徽章的拥有者非常热心肠，看到好东西马上会想要分享给自己的朋友。<br/>累计转播有偿调查或优惠信息2次以上即可获得此徽章。", BADGE_RANK8, 0, 1, 0,"转播%d条有偿调查或优惠信息"));
		// This entry is built with a null rank table, so code that reads its table has to handle
		// null.
		BADGE_TYPE.put(BADGE_TYPE_BIND_COMMUNITY, new BadgeTypeRank(BADGE_TYPE_BIND_COMMUNITY, "四通八达", 100, "同步绑定第三方社区让信息传播得更快更广，只有真正的互联网爱好者才能获得此徽章。<br/>每绑定一个第三方社区提升一个等级。可绑定新浪微博、腾讯微博，搜狐微博，网易微博，开心网、人人网、豆瓣。", null, 0, 1, 0,"绑定%d个帐号"));
		BADGE_TYPE.put(BADGE_TYPE_INVITE_FRIEND, new BadgeTypeRank(BADGE_TYPE_INVITE_FRIEND, "呼朋唤友", 9, "此徽章是影响力和号召力的象征。<br/>邀请累计有2个朋友成功加入星点，即可获得此徽章，邀请越多，徽章等级越高。", BADGE_RANK10, 0, 1, 0,"成功邀请%d个朋友"));
		
	}
	
	
	/**
	 * 邮件定义：非登陆用户
	 */
	public static final int MAIL_DEFINITION_NOLOGIN=1;
	
	/**
	 * 邮件定义：用户
	 */
	public static final int MAIL_DEFINITION_USER=2;
	
	/**
	 * 邮件定义：品牌
	 */
	public static final int MAIL_DEFINITION_BRAND=3;
}
