-- Tables of community-core (MariaDB), grouped by area. Each table is named as its entity, lower-cased.

-- Users and accounts
CREATE TABLE IF NOT EXISTS cuseraddress (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  userID BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cuserdata (
  id BIGINT PRIMARY KEY,
  newCommentsSet INT,
  newCommentsNum INT,
  atMeSet INT,
  atMeStatusSet INT,
  atMeAuthorSet INT,
  atMeNum INT,
  newFriendMsgSet INT,
  newFriendMsgNum INT,
  newFansSet INT,
  newFansNum INT,
  newSysMsgSet INT,
  newSysMsgNum INT,
  userTag VARCHAR(255),
  firstLoginSet VARCHAR(255),
  deviceToken VARCHAR(255) COMMENT '推送标识(CuserData.updateDeviceToken按用户名写入)'
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cuserdetail (
  id BIGINT PRIMARY KEY,
  mobile VARCHAR(255),
  income INT,
  country INT,
  province INT,
  city INT,
  brithYear INT,
  birthMonth INT,
  birthDay INT,
  introduction TEXT,
  industry INT,
  married INT,
  profession INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cuserinfo (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  fid BIGINT,
  brandID BIGINT,
  nickName VARCHAR(255),
  userName VARCHAR(255),
  realName VARCHAR(255),
  email VARCHAR(255),
  statusMsgID BIGINT,
  statusMsgTime BIGINT,
  currentLocation BIGINT,
  gender INT,
  facePic VARCHAR(255),
  regTime BIGINT,
  updateTime BIGINT,
  lastLoginTime BIGINT,
  lastLoginIP VARCHAR(255),
  lastCheckInTime BIGINT,
  visitCount INT,
  followUserCount INT,
  followUserIDs TEXT,
  followBrandCount INT,
  fansCount INT,
  fansUserIDs TEXT,
  starryPoint INT,
  experience INT,
  payPoint INT,
  rankCode VARCHAR(255),
  isVerify INT,
  isEnterprise INT,
  timeOffset INT,
  timeZone VARCHAR(255),
  statusCount INT,
  statusForwardCount INT,
  surveyForwardCount INT,
  couponForwardCount INT,
  createSurveyCount INT,
  doneSurveyCount INT,
  doneTestCount INT,
  createTestCount INT,
  createActivityCount INT,
  partActivityCount INT,
  inviteFriendCount INT,
  mobileInviteFriendCount INT,
  commentCount INT,
  ratingCount INT,
  onlineTime BIGINT,
  dayOnlineTime BIGINT,
  flagDateTime BIGINT,
  statusCommentSet INT,
  privateMsgSet INT,
  locationSet INT,
  searchSet INT,
  badgeSet INT,
  overdueTime BIGINT,
  userType INT,
  signupFrom INT,
  signSNS INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cusertmp (
  userID BIGINT,
  brandID BIGINT,
  userName VARCHAR(255),
  isEnterprise INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS filterparams (
  cuserId BIGINT PRIMARY KEY,
  filterParams TEXT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS idsequence (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  uuidValue VARCHAR(64),
  sequenceName VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS shopaccountdevicetoken (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  accountID BIGINT,
  brandUserID BIGINT,
  shopID INT,
  deviceToken VARCHAR(255),
  mppSystem INT,
  jsonSet TEXT,
  note VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS thirdsync (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  userID BIGINT,
  thirdSNSType INT,
  appID INT,
  appUid VARCHAR(255),
  msgNum INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS thirduserbinding (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  userID BIGINT,
  thirdType INT,
  thirdAppID INT,
  account VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS userapi (
  id VARCHAR(64) PRIMARY KEY,
  channelUserId VARCHAR(255),
  userType INT,
  caseType INT,
  email VARCHAR(255),
  gender INT,
  birthday BIGINT,
  incomes INT,
  province INT,
  city INT,
  positions INT,
  professions INT,
  education INT,
  isMarry INT,
  childCount INT,
  houseCount INT,
  carCount INT,
  petType INT,
  petCount INT,
  createTime BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS userbehaviourrecord (
  cUserID BIGINT,
  userID BIGINT,
  cookieID VARCHAR(255),
  intID INT,
  longID BIGINT,
  stringID VARCHAR(255),
  shareUserID BIGINT,
  channelID INT,
  behaviourType INT,
  spreadCount INT,
  caseType INT,
  createTime BIGINT,
  remark TEXT,
  visitIP VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS usercustomoption (
  id VARCHAR(64) PRIMARY KEY,
  intID INT,
  longID BIGINT,
  stringID VARCHAR(255),
  caseType INT,
  optionTitle VARCHAR(255),
  optionType INT,
  optionDesc TEXT,
  sortOrder INT,
  verifyType INT,
  isRequire INT,
  errorWarnText VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS usercustomoptionitem (
  optionID VARCHAR(64)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS usercustomoptionresponse (
  id BIGINT AUTO_INCREMENT PRIMARY KEY COMMENT '实体类无属性, 只有行号'
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS usercustomoptionresponsedetail (
  id BIGINT AUTO_INCREMENT PRIMARY KEY COMMENT '实体类无属性, 只有行号'
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS userfavoritshopstore (
  id INT AUTO_INCREMENT PRIMARY KEY,
  userId INT,
  shopId INT,
  status INT DEFAULT 1 COMMENT '收藏状态(1收藏 0已取消)'
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS userfinder (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  userLocationID BIGINT,
  searchUser INT,
  `range` DOUBLE
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS userlocation (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  userID BIGINT,
  locationType INT,
  longitude DOUBLE,
  latitude DOUBLE,
  isCurrent INT,
  createTime BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Relationships, friends, groups and tags
CREATE TABLE IF NOT EXISTS friendgroup (
	id VARCHAR(64) NOT NULL PRIMARY KEY,
	userID BIGINT,
	groupName VARCHAR(255),
	totalNum INT,
	tableHashID INT,
	KEY idx_friendgroup_userID (userID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS friendgroupreffriendlink (
	id VARCHAR(64) NOT NULL PRIMARY KEY,
	friendGroupID VARCHAR(64),
	groupName VARCHAR(255),
	friendLinkID VARCHAR(64),
	userID BIGINT,
	friendUserID BIGINT,
	friendUserName VARCHAR(255),
	friendRealName VARCHAR(255),
	friendEmail VARCHAR(255),
	linkRelationship INT,
	direction INT,
	linkStatus INT,
	delByFriend INT,
	createTime BIGINT,
	tableHashID INT,
	KEY idx_friendgroupreffriendlink_userID (userID, friendUserID),
	KEY idx_friendgroupreffriendlink_group (friendGroupID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS friendlink (
	id VARCHAR(64) NOT NULL PRIMARY KEY,
	userID BIGINT,
	friendUserID BIGINT,
	linkRelationship INT,
	direction INT,
	linkStatus INT,
	delByFriend INT,
	groupNum INT,
	createTime BIGINT,
	createDate VARCHAR(255),
	tableHashID INT,
	KEY idx_friendlink_userID (userID, friendUserID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS memberrelationship (
	id VARCHAR(64) NOT NULL PRIMARY KEY,
	userID BIGINT,
	brandUserID BIGINT,
	direction INT,
	beginTime BIGINT,
	endTime BIGINT,
	status INT,
	memberLevelID VARCHAR(255),
	memberCD VARCHAR(255),
	brandCD VARCHAR(255),
	points INT,
	pointAmount INT,
	consume FLOAT,
	consumeAmount FLOAT,
	remarkJSON TEXT,
	createTime BIGINT,
	consumeTimes INT,
	tableHashID INT,
	KEY idx_memberrelationship_userID (userID, brandUserID),
	KEY idx_memberrelationship_brandUserID (brandUserID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS recentvisit (
	id VARCHAR(64) NOT NULL PRIMARY KEY,
	userID BIGINT,
	visitUserID BIGINT,
	direction INT,
	recentVisitTime BIGINT,
	tableHashID INT,
	KEY idx_recentvisit_userID (userID),
	KEY idx_recentvisit_visitUserID (visitUserID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS tag (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	tagName VARCHAR(255),
	totalNum INT,
	createTime BIGINT,
	updateTime BIGINT,
	KEY idx_tag_tagName (tagName)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS tags (
	aid BIGINT,
	tagName VARCHAR(255),
	KEY idx_tags_aid (aid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS usergroup (
	id VARCHAR(64) NOT NULL PRIMARY KEY,
	userID BIGINT,
	groupName VARCHAR(255),
	userNum INT,
	`order` INT,
	tableHashID INT,
	KEY idx_usergroup_userID (userID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS usergroupdata (
	id VARCHAR(64) NOT NULL PRIMARY KEY,
	userGroupID VARCHAR(64),
	userRelationshipID VARCHAR(64),
	userID BIGINT,
	attentionUserID BIGINT,
	direction INT,
	createTime BIGINT,
	tableHashID INT,
	KEY idx_usergroupdata_userID (userID, attentionUserID),
	KEY idx_usergroupdata_userGroupID (userGroupID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS userrelationship (
	id VARCHAR(64) NOT NULL PRIMARY KEY,
	userID BIGINT,
	attentionUserID BIGINT,
	brandID BIGINT,
	direction INT,
	relationshipStatus INT,
	selfBlockSet INT,
	otherBlockSet INT,
	groupNum INT,
	`groups` TEXT,
	friendMsgLastTime BIGINT,
	createTime BIGINT,
	remark VARCHAR(255),
	tableHashID INT,
	KEY idx_userrelationship_userID (userID, attentionUserID),
	KEY idx_userrelationship_attentionUserID (attentionUserID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS usertag (
	id VARCHAR(64) NOT NULL PRIMARY KEY,
	userID BIGINT,
	tagID BIGINT,
	direction INT,
	isShow INT,
	createTime BIGINT,
	tableHashID INT,
	KEY idx_usertag_userID (userID),
	KEY idx_usertag_tagID (tagID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Messages, notices, SMS and push
CREATE TABLE IF NOT EXISTS friendmessage (
	id VARCHAR(64) NOT NULL PRIMARY KEY,
	fromUserID BIGINT,
	toUserID BIGINT,
	selfUserID BIGINT,
	content TEXT,
	direction INT,
	isRead INT,
	dataFlag VARCHAR(255),
	tableHashID INT,
	createTime BIGINT,
	KEY idx_friendmessage_self (selfUserID, dataFlag)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS message (
	id VARCHAR(64) NOT NULL PRIMARY KEY,
	pid VARCHAR(64),
	flagIDForward VARCHAR(64),
	flagIDReverse VARCHAR(64),
	fromUserID BIGINT,
	toUserID BIGINT,
	direction INT,
	isRead INT,
	isDel INT,
	content TEXT,
	createTime BIGINT,
	tableHashID INT,
	KEY idx_message_from (fromUserID),
	KEY idx_message_to (toUserID),
	KEY idx_message_pid (pid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS messagestatistics (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	fromUserId BIGINT,
	toUserId BIGINT,
	createTime BIGINT,
	year INT,
	month INT,
	day INT,
	hour INT,
	minute INT,
	weekDay INT,
	KEY idx_messagestatistics_from (fromUserId),
	KEY idx_messagestatistics_to (toUserId)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS messagestatisticsdata (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	brandUserId BIGINT,
	sendMsg BIGINT,
	receiveMsg BIGINT,
	year INT,
	month INT,
	day INT,
	hour INT,
	minute INT,
	weekDay INT,
	KEY idx_messagestatisticsdata_brand (brandUserId)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS notice (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	sendUserID BIGINT,
	title VARCHAR(255),
	content TEXT,
	createTime BIGINT,
	KEY idx_notice_send (sendUserID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS noticelist (
	noticeId BIGINT,
	sendUserId BIGINT,
	receiveUserId BIGINT,
	status INT,
	direction INT,
	readTime BIGINT,
	tableHashID INT,
	KEY idx_noticelist_receive (receiveUserId, noticeId)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS noticelog (
	noticeId BIGINT,
	sendUserId BIGINT,
	receiveUserId BIGINT,
	createTime BIGINT,
	KEY idx_noticelog_send (sendUserId, noticeId)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS smstiming (
	id INT AUTO_INCREMENT PRIMARY KEY,
	caseType VARCHAR(255),
	content TEXT,
	jsonSet TEXT,
	mobile VARCHAR(255),
	sendTime BIGINT,
	userId BIGINT,
	KEY idx_smstiming_sendTime (sendTime)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS shorturl (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	urlId VARCHAR(255),
	url TEXT,
	source INT,
	useTimes INT,
	createTime BIGINT,
	KEY idx_shorturl_urlId (urlId)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS smslog (
	sid BIGINT AUTO_INCREMENT PRIMARY KEY,
	mobile VARCHAR(255),
	content TEXT,
	send INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS sysmessage (
	id VARCHAR(64) NOT NULL PRIMARY KEY,
	selfUserID BIGINT,
	fromUserID BIGINT,
	toUserID BIGINT,
	direction INT,
	dataFlag VARCHAR(255),
	isRead INT,
	handleStatus INT,
	msgType INT,
	createTime BIGINT,
	tableHashID INT,
	KEY idx_sysmessage_self (selfUserID, msgType)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Status posts, comments, topics, wishes and tasks
CREATE TABLE IF NOT EXISTS status (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	userID BIGINT,
	statusText TEXT,
	source VARCHAR(255),
	replyToStatusID BIGINT,
	replyToUserID BIGINT,
	replyToNickName VARCHAR(255),
	geo INT,
	longitude DOUBLE,
	latitude DOUBLE,
	itIsSurvey INT,
	surveyID VARCHAR(255),
	itIsCoupon INT,
	couponID BIGINT,
	itIsWish INT,
	feature INT,
	featureText VARCHAR(255),
	retweetedStatusID BIGINT,
	retweetedUserID BIGINT,
	retweetedNickName VARCHAR(255),
	createTime BIGINT,
	indexStatus INT,
	delSign INT,
	sourceID INT,
	ipAddress VARCHAR(255),
	collectorID VARCHAR(255),
	collectorItemID VARCHAR(255),
	nowRetweetedStatusID BIGINT,
	nowRetweetedUserID BIGINT,
	nowRetweetedNickName VARCHAR(255),
	longID BIGINT,
	stringID VARCHAR(255),
	caseType VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS statustiming (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	userID BIGINT,
	statusText TEXT,
	source VARCHAR(255),
	replyToStatusID BIGINT,
	replyToUserID BIGINT,
	replyToNickName VARCHAR(255),
	geo INT,
	longitude DOUBLE,
	latitude DOUBLE,
	itIsSurvey INT,
	surveyID VARCHAR(255),
	itIsCoupon INT,
	couponID BIGINT,
	itIsWish INT,
	feature INT,
	featureText VARCHAR(255),
	retweetedStatusID BIGINT,
	retweetedUserID BIGINT,
	retweetedNickName VARCHAR(255),
	createTime BIGINT,
	indexStatus INT,
	delSign INT,
	sourceID INT,
	ipAddress VARCHAR(255),
	collectorID VARCHAR(255),
	collectorItemID VARCHAR(255),
	nowRetweetedStatusID BIGINT,
	nowRetweetedUserID BIGINT,
	nowRetweetedNickName VARCHAR(255),
	longID BIGINT,
	stringID VARCHAR(255),
	caseType VARCHAR(255),
	timingTime BIGINT,
	snsSet TEXT,
	reserved VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS statuscount (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	userID BIGINT,
	retweetedNum INT,
	commentsNum INT,
	favoritedNum INT,
	wantTooNum INT,
	supportNum INT,
	againstNum INT,
	updateTime BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS statushash (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	userID BIGINT,
	feature INT,
	longID BIGINT,
	stringID VARCHAR(255),
	caseType VARCHAR(255),
	createTime BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS statushashshare (
	statusID BIGINT,
	thirdSNSType INT,
	thirdStatusID VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS sharerecord (
	statusID BIGINT,
	sharePlace INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS statuscomment (
	id VARCHAR(64) PRIMARY KEY,
	unID VARCHAR(64),
	userID BIGINT,
	statusID BIGINT,
	statusUserID BIGINT,
	comment TEXT,
	commentedUserID BIGINT,
	commentedID VARCHAR(255),
	commentedConent TEXT,
	hashSign INT,
	createTime BIGINT,
	ipAddress VARCHAR(255),
	commentedUserID2 BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS statusfavorite (
	id VARCHAR(64) PRIMARY KEY,
	statusID BIGINT,
	statusUserID BIGINT,
	userID BIGINT,
	createTime BIGINT,
	direction INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS statusmentions (
	id VARCHAR(64) PRIMARY KEY,
	nickName VARCHAR(255),
	statusID BIGINT,
	statusUserID BIGINT,
	createTime BIGINT,
	itIsWish INT,
	feature INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS statusrt (
	id VARCHAR(64) PRIMARY KEY,
	statusID BIGINT,
	statusUserID BIGINT,
	userID BIGINT,
	createTime BIGINT,
	userPubStatusID BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS statusrtcount (
	id VARCHAR(64) PRIMARY KEY,
	statusUserID BIGINT,
	rtUserID BIGINT,
	rtCount INT,
	updateTime BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS statuswishlist (
	id VARCHAR(64) PRIMARY KEY,
	statusID BIGINT,
	statusUserID BIGINT,
	createTime BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS statuswishlistall (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	userID BIGINT,
	createTime BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS statuswishresponse (
	id VARCHAR(64) PRIMARY KEY,
	statusID BIGINT,
	userID BIGINT,
	wishType INT,
	createTime BIGINT,
	statusUserID BIGINT,
	direction INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS managewish (
	statusId BIGINT,
	userId BIGINT,
	wineId INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS tripwish (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	statusId BIGINT,
	userId BIGINT,
	guessType INT,
	price DOUBLE
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS surport (
	id VARCHAR(64) PRIMARY KEY,
	brandUserID BIGINT,
	longID BIGINT,
	stringID VARCHAR(255),
	intID INT,
	userID BIGINT,
	surportType INT,
	createTime BIGINT,
	tableHashID INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS newsfeed (
	id VARCHAR(64) PRIMARY KEY,
	userID BIGINT,
	createTime BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS statusmsghistory (
	id VARCHAR(64) PRIMARY KEY,
	userID BIGINT,
	commentsNum INT,
	direction INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS statusmsghistorycomments (
	id VARCHAR(64) PRIMARY KEY,
	pid VARCHAR(64),
	statusMsgHistoryID VARCHAR(64),
	userID BIGINT,
	commentUserID BIGINT,
	content TEXT,
	reNum INT,
	direction INT,
	createTime BIGINT,
	newsFeedID VARCHAR(64)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS task (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	taskType BIGINT,
	title VARCHAR(255),
	description TEXT,
	exeUserNum BIGINT,
	limitUserNum BIGINT,
	deadline BIGINT,
	limitCond VARCHAR(255),
	dependTask VARCHAR(255),
	awardStarryPoint INT,
	awardPoint INT,
	awardExperience INT,
	awardCoupon BIGINT,
	awardBadge BIGINT,
	taskProperty BIGINT,
	surveyID VARCHAR(255),
	brandID BIGINT,
	testID BIGINT,
	status INT,
	createTime BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS taskdoneuser (
	id VARCHAR(64) PRIMARY KEY,
	reverseID VARCHAR(64),
	userID BIGINT,
	taskID BIGINT,
	direction INT,
	doneDate VARCHAR(255),
	createTime BIGINT,
	newsFeedID VARCHAR(64)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Brands, locations, guest books, claims and ads
CREATE TABLE IF NOT EXISTS advuserinfo (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	aid BIGINT,
	createTime BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS advertise (
	aid BIGINT AUTO_INCREMENT PRIMARY KEY,
	tagsName VARCHAR(255),
	pri INT,
	type INT,
	status INT,
	clickCount INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS brand (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	name VARCHAR(255),
	brandMission VARCHAR(255),
	description TEXT,
	brandType1 INT,
	brandType2 INT,
	brandType3 INT,
	industry INT,
	memberNum INT,
	followNum INT,
	exchangeNum INT,
	logo VARCHAR(255),
	imageFile VARCHAR(255),
	webUrl VARCHAR(255),
	status INT,
	address VARCHAR(255),
	longitude DOUBLE,
	latitude DOUBLE,
	commentsNum INT,
	ratingNum INT,
	ratingSum BIGINT,
	ratingAvg FLOAT,
	badgeInfo TEXT,
	couponNum INT,
	surveyNum INT,
	activityNum INT,
	operator BIGINT,
	clickNum INT,
	createEnterpriseDate VARCHAR(255),
	createUserID BIGINT,
	brandUserID BIGINT,
	createTime BIGINT,
	updateTime BIGINT,
	txtIdxStatus INT,
	txtIdxDeleted INT,
	visitCount INT,
	followUserCount INT,
	followUserIDs TEXT,
	followBrandCount INT,
	fansCount INT,
	claimTime BIGINT,
	announcement TEXT,
	createUserEmail VARCHAR(255),
	fromType INT,
	brandSet TEXT,
	promotionCount_100 INT,
	promotionCount_101 INT,
	promotionCount_3 INT,
	couponCount INT,
	surveyCount INT,
	satisfactionMark INT NOT NULL DEFAULT 0,
	serviceMark INT NOT NULL DEFAULT 0,
	serviceEnvironmentMark INT NOT NULL DEFAULT 0,
	commentCount INT NOT NULL DEFAULT 0,
	contractBeginTime BIGINT,
	contractEndTime BIGINT,
	contractStatus INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS brandclaim (
	id VARCHAR(64) PRIMARY KEY,
	userID BIGINT,
	brandID BIGINT,
	status INT,
	createTime BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS brandclaimapplication (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	userID BIGINT,
	brandID BIGINT,
	brandName VARCHAR(255),
	companyName VARCHAR(255),
	contactName VARCHAR(255),
	contactMobile VARCHAR(255),
	contactPosition VARCHAR(255),
	email VARCHAR(255),
	bindEmail VARCHAR(255),
	status INT,
	emailStatus INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS brandcomment (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	orderId VARCHAR(255),
	brandId BIGINT NOT NULL DEFAULT 0,
	satisfactionMark INT NOT NULL DEFAULT 0,
	serviceEnvironmentMark INT NOT NULL DEFAULT 0,
	serviceMark INT NOT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS brandcomments (
	id VARCHAR(64) PRIMARY KEY,
	pid VARCHAR(255),
	brandID BIGINT,
	userID BIGINT,
	reNum INT,
	direction INT,
	createTime BIGINT,
	newsFeedID VARCHAR(255),
	content TEXT,
	tableHashID INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS brandcommision (
	brandCommisionID BIGINT AUTO_INCREMENT PRIMARY KEY,
	brandUserID BIGINT,
	commisionType INT,
	caseType INT,
	goodsID BIGINT,
	subsection INT,
	minAmount INT,
	minMoney DOUBLE,
	minCommisionType INT,
	minCommision DOUBLE,
	moneyRate DOUBLE,
	createTime BIGINT,
	updateTime BIGINT,
	operate BIGINT,
	operateLog TEXT,
	version INT,
	promotionID BIGINT,
	supplyPrice DOUBLE,
	unifyCommision DOUBLE
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS brandfollow (
	id VARCHAR(64) PRIMARY KEY,
	userID BIGINT,
	brandID BIGINT,
	direction INT,
	createTime BIGINT,
	tableHashID INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS brandguestbook (
	tableHashID INT,
	id VARCHAR(64) PRIMARY KEY,
	unID VARCHAR(255),
	userID BIGINT,
	brandID BIGINT,
	guestUserID BIGINT,
	reStatus INT,
	direction INT,
	createTime BIGINT,
	content TEXT,
	reContent TEXT,
	updateTime BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS brandlocation (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	brandID BIGINT,
	type INT,
	name VARCHAR(255),
	address VARCHAR(255),
	phone VARCHAR(255),
	province INT,
	city INT,
	display INT,
	indexStatus INT,
	sowntownID INT,
	country INT,
	longitude DOUBLE,
	latitude DOUBLE,
	favoritedNum INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS brandmember (
	id VARCHAR(64) PRIMARY KEY,
	userID BIGINT,
	brandID BIGINT,
	direction INT,
	tableHashID INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS brandrating (
	id VARCHAR(64) PRIMARY KEY,
	brandID BIGINT,
	userID BIGINT,
	ratingValue INT,
	direction INT,
	createTime BIGINT,
	tableHashID INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS brandrob (
	id VARCHAR(64) PRIMARY KEY,
	userID BIGINT,
	brandID BIGINT,
	`count` INT,
	direction INT,
	createTime BIGINT,
	updateTime BIGINT,
	tableHashID INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS brandsupport (
	id VARCHAR(64) PRIMARY KEY,
	brandID BIGINT,
	userID BIGINT,
	tableHashID INT,
	createTime BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS cooperaterelationship (
	id VARCHAR(64) PRIMARY KEY,
	userID BIGINT,
	brandUserID BIGINT,
	cooperateID BIGINT,
	hashSign INT,
	cooperateCD VARCHAR(255),
	points INT,
	pointAmount INT,
	consume DOUBLE,
	consumeAmount DOUBLE,
	remarkJSON TEXT,
	tableHashID INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS marketinfo (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	longID BIGINT,
	stringID VARCHAR(255),
	userID BIGINT,
	appIDs TEXT,
	atFansCount INT,
	isVerify INT,
	minFansCount INT,
	conditionSet TEXT,
	password VARCHAR(255),
	caseType INT,
	createTime BIGINT,
	remark TEXT,
	channelSet TEXT,
	createAppID INT,
	createThirdSNSType INT,
	publishAppID INT,
	publishThirdSNSType INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS store (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	name VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS supply (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	isCooperation INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Coupons, codes and e-tickets
CREATE TABLE IF NOT EXISTS canusearea (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	couponID BIGINT,
	country INT,
	province INT,
	city INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS coupon (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	surveyID VARCHAR(255),
	collectorID VARCHAR(255),
	name VARCHAR(255),
	shortTitle VARCHAR(255),
	description TEXT,
	couponCD VARCHAR(255),
	logoFile VARCHAR(255),
	imageFile VARCHAR(255),
	link VARCHAR(255),
	couponForm INT,
	couponPrice VARCHAR(255),
	couponType INT,
	consumeType INT,
	totalNum INT,
	allotNum INT,
	exchangeNum INT,
	canUseNum INT,
	province INT,
	city INT,
	address VARCHAR(255),
	longitude DOUBLE,
	latitude DOUBLE,
	startTime BIGINT,
	deadline BIGINT,
	createUserID BIGINT,
	operator BIGINT,
	availableStatus INT,
	bindStatus INT,
	isCurrency INT,
	verifyCode VARCHAR(255),
	createTime BIGINT,
	updateTime BIGINT,
	couponDetail TEXT,
	statusID BIGINT,
	codeNum INT,
	codeType INT,
	governableNum INT,
	conditionsID BIGINT,
	availableArea TEXT,
	channelType INT,
	beginTime BIGINT,
	endTime BIGINT,
	iLikeCount INT,
	baseCost INT,
	limitCost INT,
	channelCost INT,
	freeCost INT,
	isLogo INT,
	ownerUserID VARCHAR(255),
	createFrom INT,
	KEY idx_coupon_createUserID (createUserID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS couponaccount (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	shopID BIGINT,
	brandUserID BIGINT,
	userName VARCHAR(255),
	password VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS couponapply (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	userID BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS couponarealist (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	couponID BIGINT,
	country INT,
	province INT,
	city INT,
	KEY idx_couponarealist_couponID (couponID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS couponcode (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	brandUserID BIGINT,
	gid VARCHAR(64),
	couponID BIGINT,
	code VARCHAR(255),
	createTime BIGINT,
	status INT,
	version INT,
	KEY idx_couponcode_couponID (couponID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS couponrecord (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	userID BIGINT,
	couponID BIGINT,
	couponCodeID BIGINT,
	gid VARCHAR(64),
	createTime BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS couponstatus (
	id VARCHAR(64) PRIMARY KEY,
	statusID BIGINT,
	statusUserID BIGINT,
	couponID BIGINT,
	createTime BIGINT,
	direction INT,
	tableHashID INT,
	KEY idx_couponstatus_couponID (couponID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS couponsurport (
	id VARCHAR(64) PRIMARY KEY,
	brandUserID BIGINT,
	couponID BIGINT,
	userID BIGINT,
	createTime BIGINT,
	direction INT,
	tableHashID INT,
	KEY idx_couponsurport_couponID (couponID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS couponuselocation (
	id VARCHAR(64) PRIMARY KEY,
	couponId BIGINT,
	shopId BIGINT,
	status INT,
	KEY idx_couponuselocation_couponId (couponId)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cusercouponcode (
	id VARCHAR(64) PRIMARY KEY,
	userID BIGINT,
	gid VARCHAR(64),
	couponID BIGINT,
	code VARCHAR(255),
	usedNum INT,
	direction INT,
	createTime BIGINT,
	status INT,
	version INT,
	tableHashID INT,
	lastUseTime BIGINT,
	userGender INT,
	userAge INT,
	userIncome INT,
	userCountry INT,
	userProvince INT,
	userCity INT,
	verifySign INT,
	channelType INT,
	shortMsgCount INT,
	multimediaMsgCount INT,
	KEY idx_cusercouponcode_user (tableHashID, userID),
	KEY idx_cusercouponcode_coupon (tableHashID, couponID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cusercouponuserecord (
	id VARCHAR(64) NOT NULL,
	caseType VARCHAR(255),
	brandUserID BIGINT,
	userID BIGINT,
	couponID BIGINT,
	code VARCHAR(255),
	shopID VARCHAR(255),
	shopOperator VARCHAR(255),
	createTime BIGINT,
	checkNum INT,
	tableHashID INT,
	KEY idx_cusercouponuserecord_id (id),
	KEY idx_cusercouponuserecord_coupon (tableHashID, couponID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS eticketdetail (
	id INT AUTO_INCREMENT PRIMARY KEY,
	parentId INT,
	userId BIGINT,
	brandUserId BIGINT,
	codeId VARCHAR(64),
	code VARCHAR(255),
	status INT,
	eticketLog TEXT,
	isGift INT,
	promotionId BIGINT,
	promotionCaseType INT,
	promotionProductId VARCHAR(255),
	orderId VARCHAR(255),
	orderSN VARCHAR(255),
	orderGoodsId BIGINT,
	goodsId BIGINT,
	goodsName VARCHAR(255),
	goodsNum INT,
	goodsSet TEXT,
	goodsVersionNum INT,
	marketPrice DOUBLE,
	sellPrice DOUBLE,
	settlementPrice DOUBLE,
	starryPoint INT,
	usedNum INT,
	canUseNum INT,
	startTime BIGINT,
	deadLine BIGINT,
	isReal INT,
	isComment INT,
	canBalance INT,
	balanceFlag INT,
	useWeek INT,
	useDayBeginTime BIGINT,
	useDayEndTime BIGINT,
	isUnite INT,
	shopId INT,
	useTime BIGINT,
	finishTime BIGINT,
	createTime BIGINT,
	emailSendCount INT,
	shortMsgCount INT,
	multimediaMsgCount INT,
	KEY idx_eticketdetail_userId (userId),
	KEY idx_eticketdetail_orderId (orderId),
	KEY idx_eticketdetail_codeId (codeId)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Paid surveys, polls and product testing
CREATE TABLE IF NOT EXISTS cusergoodssurvey (
	userID BIGINT,
	orderID VARCHAR(255),
	surveyID VARCHAR(255),
	completed INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cuserpaidsurvey (
	id VARCHAR(64) NOT NULL PRIMARY KEY,
	userID BIGINT,
	surveyID VARCHAR(255),
	direction INT,
	completed INT,
	surveyResponseID VARCHAR(255),
	startTime BIGINT,
	completedTime BIGINT,
	channelID INT,
	userGender INT,
	userAge INT,
	userIncome INT,
	userCountry INT,
	userProvince INT,
	userCity INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cuserpromotionsurvey (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	surveyID VARCHAR(255),
	surveyResponseID VARCHAR(255),
	collectorID VARCHAR(255),
	collectorItemID VARCHAR(255),
	codeID VARCHAR(255),
	orderID VARCHAR(255),
	promotionID BIGINT,
	goodsID BIGINT,
	awardStarryPoint INT,
	awardPoint INT,
	brandUserID BIGINT,
	userID BIGINT,
	createTime BIGINT,
	completedTime BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS goodssurvey (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	goodsID BIGINT,
	surveyID VARCHAR(255),
	title VARCHAR(255),
	collectorID VARCHAR(255),
	collectorItemID VARCHAR(255),
	reportID VARCHAR(255),
	responseCompletedCount INT,
	brandID BIGINT,
	brandUserID BIGINT,
	createTime BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS paidsurvey (
	id VARCHAR(64) NOT NULL PRIMARY KEY,
	couponID BIGINT,
	userID BIGINT,
	title VARCHAR(255),
	collectorID VARCHAR(255),
	collectorItemID VARCHAR(255),
	reportID VARCHAR(255),
	createTime BIGINT,
	haveCutoffDateTime INT,
	cutoffDateTime BIGINT,
	haveMaxRespCount INT,
	maxRespCountNum INT,
	responseCount INT,
	responseCompletedCount INT,
	remainingResp INT,
	timeConsuming INT,
	viewResult INT,
	surveyType1 INT,
	surveyType2 INT,
	caseType INT,
	publishStatus INT,
	limitCondition TEXT,
	isTask INT,
	taskID BIGINT,
	brandID BIGINT,
	address VARCHAR(255),
	longitude DOUBLE,
	latitude DOUBLE,
	awardStarryPoint INT,
	awardPoint INT,
	awardExperience INT,
	useThanksPage INT,
	thanksContent TEXT,
	updateTime BIGINT,
	couponTotalNum INT,
	couponAvailableNum INT,
	starryPointTotal INT,
	starryPointBaseNum INT,
	starryPointUseAwardNum INT,
	starryPointUseConditionNum INT,
	starryPointUseThanksPageNum INT,
	starryPointUseChannelNum INT,
	channelStarryPoint INT,
	deductStarryPoint INT,
	awardType INT,
	awardMode INT,
	publishTime BIGINT,
	marketID BIGINT,
	pauseTime BIGINT,
	marketConditionCount INT,
	publishInfoJson TEXT,
	finishType INT,
	remark TEXT,
	statusID BIGINT,
	finishTime BIGINT NOT NULL DEFAULT 0,
	returnCouponCount INT,
	returnStarryPointCount INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS paidsurveylocation (
	id VARCHAR(64) NOT NULL PRIMARY KEY,
	surveyId VARCHAR(255),
	shopId BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS partsurvey (
	id BIGINT AUTO_INCREMENT PRIMARY KEY
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS parttesting (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	surveyResponseID VARCHAR(255),
	testingID VARCHAR(255),
	userID BIGINT,
	score INT,
	commentsNum INT,
	createTime BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS pollanswer (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	questionID BIGINT,
	value INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS pollquestion (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	userID BIGINT,
	status INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS pollresponse (
	id VARCHAR(64) NOT NULL PRIMARY KEY,
	questionID BIGINT,
	answerID BIGINT,
	userID BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS surveyapi (
	id VARCHAR(64) NOT NULL PRIMARY KEY,
	title VARCHAR(255),
	userId BIGINT,
	brandId BIGINT,
	collectorId VARCHAR(255),
	collectorItemId VARCHAR(255),
	caseType INT,
	createTime BIGINT,
	publishTime BIGINT,
	updateTime BIGINT,
	haveDeadline INT,
	deadline BIGINT,
	haveMaxResponseCount INT,
	maxResponseCount INT,
	responseCountNum INT,
	completedResponseCount INT,
	timeConsuming INT,
	runStatus INT,
	verifyStatus INT,
	publishInfoJson TEXT,
	limitConditionJson TEXT,
	address VARCHAR(255),
	longitude DOUBLE,
	latitude DOUBLE,
	limitDistance INT,
	awardType INT,
	awardChannelMoney DOUBLE,
	awardUserMoney DOUBLE,
	awardStarryPoint INT,
	finishType INT,
	thanksContent TEXT,
	useThanksPage INT,
	remark TEXT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS surveyapply (
	id VARCHAR(64) NOT NULL PRIMARY KEY,
	deal INT,
	createTime BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS surveydonebyuserapi (
	id VARCHAR(64) NOT NULL PRIMARY KEY,
	channelUserId VARCHAR(255),
	collectorId VARCHAR(255),
	collectorItemId VARCHAR(255),
	caseType INT,
	surveyAPIId VARCHAR(255),
	responseId VARCHAR(255),
	longitude DOUBLE,
	latitude DOUBLE,
	createTime BIGINT,
	totalTime BIGINT,
	awardType INT,
	awardChannelMoney DOUBLE,
	awardUserMoney DOUBLE,
	awardStarryPoint INT,
	remark VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS surveystatus (
	id VARCHAR(64) NOT NULL PRIMARY KEY,
	statusID BIGINT,
	statusUserID BIGINT,
	surveyID VARCHAR(255),
	createTime BIGINT,
	direction INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS testing (
	id VARCHAR(64) NOT NULL PRIMARY KEY,
	userID BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS testingcomments (
	id VARCHAR(64) NOT NULL PRIMARY KEY,
	pid VARCHAR(255),
	testingID VARCHAR(255),
	userID BIGINT,
	partTestingID BIGINT,
	surveyResponseID VARCHAR(255),
	content TEXT,
	reNum INT,
	direction INT,
	createTime BIGINT,
	newsFeedID VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS testingrating (
	id VARCHAR(64) NOT NULL PRIMARY KEY,
	testingID VARCHAR(255),
	userID BIGINT,
	ratingValue INT,
	direction INT,
	createTime BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Member promotions
CREATE TABLE IF NOT EXISTS memberpromotion (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	brandId BIGINT,
	brandUserID BIGINT,
	caseType INT,
	promotionCD VARCHAR(255),
	name VARCHAR(255),
	shortTitle VARCHAR(255),
	description TEXT,
	promotionDetail TEXT,
	logoFile VARCHAR(255),
	link VARCHAR(255),
	totalNum INT,
	allotNum INT,
	startTime BIGINT,
	deadline BIGINT,
	createUserID BIGINT,
	operator BIGINT,
	status INT,
	verifyCode VARCHAR(255),
	statusID BIGINT,
	codeNum INT,
	codeType INT,
	promotionArea TEXT,
	iLikeCount INT,
	isLogo INT,
	beginTime BIGINT,
	endTime BIGINT,
	images TEXT,
	conditionSet TEXT,
	points INT,
	promotionSet TEXT,
	createTime BIGINT,
	updateTime BIGINT,
	awardID BIGINT,
	awardView TEXT,
	incorporate INT,
	awardSet TEXT,
	sellcount INT,
	isMemberJoin INT,
	channelSet TEXT,
	channelType INT,
	starryPoint INT,
	sellPrice FLOAT,
	payStarryPoint INT,
	shareStarryPoint INT,
	surveyId VARCHAR(255),
	surveyTitle VARCHAR(255),
	surveyCollectorId VARCHAR(255),
	surveyCollectorItemId VARCHAR(255),
	surveyStarryPoint INT,
	surveyPoint INT,
	surveyDelay INT,
	isPackSale INT NOT NULL DEFAULT 0,
	timerWeek INT NOT NULL DEFAULT 0,
	timerBeginTime BIGINT NOT NULL DEFAULT 0,
	timerEndTime BIGINT NOT NULL DEFAULT 86399000,
	payDelay INT NOT NULL DEFAULT 30,
	wwwBrowseCount INT NOT NULL DEFAULT 0,
	mobileBrowseCount INT NOT NULL DEFAULT 0,
	indexStatus INT NOT NULL DEFAULT 0,
	KEY idx_memberpromotion_brandUserID (brandUserID),
	KEY idx_memberpromotion_deadline (deadline)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS memberpromotioncode (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	memberPromotionID BIGINT,
	userID BIGINT,
	code VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS memberpromotionlocation (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	memberPromotionID BIGINT,
	shopID BIGINT,
	name VARCHAR(255),
	province INT,
	city INT,
	address VARCHAR(255),
	longID BIGINT,
	stringID VARCHAR(255),
	locationType VARCHAR(64),
	KEY idx_memberpromotionlocation_promotion (memberPromotionID),
	KEY idx_memberpromotionlocation_shop (shopID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS memberpromotionlog (
	id VARCHAR(64) NOT NULL PRIMARY KEY,
	unID VARCHAR(64),
	userID BIGINT,
	brandUserID BIGINT,
	direction INT,
	tableHashID INT,
	consumeMoney FLOAT,
	createTime BIGINT,
	KEY idx_memberpromotionlog_user (userID, brandUserID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS memberpromotionproduct (
	id VARCHAR(64) NOT NULL PRIMARY KEY,
	promotionID BIGINT,
	goodsID BIGINT,
	goodsName VARCHAR(255),
	goodsSet TEXT,
	`rank` INT,
	discount FLOAT,
	marketPrice FLOAT,
	sellPrice FLOAT,
	viewPrice INT,
	starryPoint INT,
	minNum INT,
	maxNum INT,
	totalNum INT,
	allotNum INT,
	canUseNum INT,
	consumption INT,
	startTime BIGINT,
	deadline BIGINT,
	useWeek INT,
	useDayBeginTime BIGINT,
	useDayEndTime BIGINT,
	KEY idx_memberpromotionproduct_promotion (promotionID),
	KEY idx_memberpromotionproduct_goods (goodsID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS memberpromotionrelationship (
	promotionID BIGINT,
	childID BIGINT,
	pBrandUserID BIGINT,
	cBrandUserID BIGINT,
	caseType INT,
	KEY idx_memberpromotionrelationship_promotion (promotionID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS memberpromotiontask (
	id VARCHAR(64) NOT NULL PRIMARY KEY,
	unID VARCHAR(64),
	userID BIGINT,
	brandUserID BIGINT,
	promotionID BIGINT,
	caseType INT,
	direction INT,
	tableHashID INT,
	status INT,
	award INT,
	awardView TEXT,
	awardTime BIGINT,
	code VARCHAR(255),
	createTime BIGINT,
	updateTime BIGINT,
	KEY idx_memberpromotiontask_user (userID, brandUserID),
	KEY idx_memberpromotiontask_promotion (promotionID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Membership, points, badges and exchange
CREATE TABLE IF NOT EXISTS badge (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	badgeType INT,
	brandID BIGINT,
	prevID BIGINT,
	nextID BIGINT,
	name VARCHAR(255),
	description TEXT,
	imageFile VARCHAR(255),
	rank INT,
	rankMin INT,
	rankMax INT,
	createTime BIGINT,
	updateTime BIGINT,
	KEY idx_badge_type_brand (badgeType, brandID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS badgecuser (
	id VARCHAR(64) NOT NULL PRIMARY KEY,
	userID BIGINT,
	typeID INT,
	brandID BIGINT,
	rank INT,
	data INT,
	`show` INT,
	direction INT,
	createTime BIGINT,
	tableHashID INT,
	KEY idx_badgecuser_userID (userID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS badgemember (
	id VARCHAR(64) NOT NULL PRIMARY KEY,
	badgeType INT,
	brandID BIGINT,
	badgeID BIGINT,
	userID BIGINT,
	isHighestLevel INT,
	direction INT,
	createTime BIGINT,
	tableHashID INT,
	KEY idx_badgemember_userID (userID, direction),
	KEY idx_badgemember_badgeID (badgeID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS exchangeitem (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	itemType1 INT,
	itemType2 INT,
	status INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS exchangeitemrecord (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	userID BIGINT,
	completeStatus INT,
	KEY idx_exchangeitemrecord_userID (userID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS exchangerecord (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	userID BIGINT,
	goodsID BIGINT,
	KEY idx_exchangerecord_userID (userID, goodsID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS freestarrypoint (
	id VARCHAR(64) NOT NULL PRIMARY KEY,
	userID BIGINT,
	brandID BIGINT,
	getStarryPoint INT,
	effectiveBegin BIGINT,
	effectiveEnd BIGINT,
	getFlag VARCHAR(255),
	getTime BIGINT,
	usedStarryPoint INT,
	updateTime BIGINT,
	userRemark VARCHAR(255),
	KEY idx_freestarrypoint_userID (userID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS memberinfo (
	userID BIGINT NOT NULL PRIMARY KEY,
	mobile VARCHAR(255),
	KEY idx_memberinfo_mobile (mobile)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS memberinfoproperty (
	id VARCHAR(64) NOT NULL PRIMARY KEY,
	userID BIGINT,
	content TEXT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS memberlevel (
	memberLevelID VARCHAR(64) NOT NULL PRIMARY KEY,
	brandUserID BIGINT,
	minScore INT,
	levelName VARCHAR(255),
	createTime BIGINT,
	discount DOUBLE,
	pointRate INT,
	levelType INT,
	KEY idx_memberlevel_brandUserID (brandUserID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS memberpointslog (
	id VARCHAR(64) NOT NULL PRIMARY KEY,
	userID BIGINT,
	brandUserID BIGINT,
	direction INT,
	tableHashID INT,
	oldPoint INT,
	currentPoint INT,
	frozenPoint INT,
	amountPoint INT,
	changeNum INT,
	status INT,
	createTime BIGINT,
	KEY idx_memberpointslog_user (userID, brandUserID, direction)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS memberset (
	brandUserID BIGINT NOT NULL PRIMARY KEY,
	brandID BIGINT,
	status INT,
	points INT,
	memberInfo TEXT,
	levelSet TEXT,
	usefulLifeSet TEXT,
	pointSet TEXT,
	sysSet TEXT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS pointsrecord (
	id VARCHAR(64) NOT NULL PRIMARY KEY,
	userID BIGINT,
	oldPoint INT,
	changeNum INT,
	currentPoint INT,
	frozenPoint INT,
	situationType INT,
	situationID VARCHAR(255),
	sourceID BIGINT,
	status INT,
	createTime BIGINT,
	tableHashID INT,
	KEY idx_pointsrecord_userID (userID, createTime),
	KEY idx_pointsrecord_tableHashID (tableHashID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS sendintegral (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	userId BIGINT,
	status INT,
	KEY idx_sendintegral_userId (userId)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS starrypointsrecord (
	id VARCHAR(64) NOT NULL PRIMARY KEY,
	userID BIGINT,
	orderID VARCHAR(255),
	oldPoint INT,
	currentPoint INT,
	frozenPoint INT,
	changeNum INT,
	situationType INT,
	situationID VARCHAR(255),
	sourceID BIGINT,
	status INT,
	paymentType INT,
	payDateTime BIGINT,
	tradeDesc VARCHAR(255),
	createTime BIGINT,
	tableHashID INT,
	KEY idx_starrypointsrecord_userID (userID, createTime),
	KEY idx_starrypointsrecord_orderID (orderID),
	KEY idx_starrypointsrecord_tableHashID (tableHashID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Mall goods, comments and cart
CREATE TABLE IF NOT EXISTS goods (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	parentId BIGINT NOT NULL DEFAULT 0,
	name VARCHAR(255),
	catID VARCHAR(255),
	brandCateID BIGINT,
	brandID BIGINT,
	createUserID BIGINT,
	marketID BIGINT,
	marketPrice DOUBLE,
	supplyPrice DOUBLE,
	exchangeNum INT NOT NULL DEFAULT 0,
	commentCount INT NOT NULL DEFAULT 0,
	goodCommentCount INT NOT NULL DEFAULT 0,
	hasMoreAttr INT,
	status INT,
	isDelete INT NOT NULL DEFAULT 0,
	versionNum INT,
	thumbImg VARCHAR(255),
	bigImg VARCHAR(255),
	smallImg VARCHAR(255),
	originalImg VARCHAR(255),
	useBeginTime BIGINT,
	useEndTime BIGINT,
	canUseLocation TEXT,
	type INT,
	sn VARCHAR(255),
	starryPoint INT,
	isOnSale INT,
	isNew INT,
	isHot INT,
	isLowerDiscount INT,
	isBest INT,
	isDayTop INT,
	isMonthTop INT,
	sortOrder INT,
	deliveryMode INT,
	supplyID BIGINT,
	onsaleTime BIGINT,
	createTime BIGINT,
	KEY idx_goods_createUserID (createUserID),
	KEY idx_goods_brandID (brandID),
	KEY idx_goods_parentId (parentId)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS goodshistory (
	id BIGINT NOT NULL,
	parentId BIGINT NOT NULL DEFAULT 0,
	name VARCHAR(255),
	catID VARCHAR(255),
	brandCateID BIGINT,
	brandID BIGINT,
	createUserID BIGINT,
	marketID BIGINT,
	marketPrice DOUBLE,
	supplyPrice DOUBLE,
	exchangeNum INT NOT NULL DEFAULT 0,
	commentCount INT NOT NULL DEFAULT 0,
	goodCommentCount INT NOT NULL DEFAULT 0,
	hasMoreAttr INT,
	status INT,
	isDelete INT NOT NULL DEFAULT 0,
	versionNum INT,
	thumbImg VARCHAR(255),
	bigImg VARCHAR(255),
	smallImg VARCHAR(255),
	originalImg VARCHAR(255),
	useBeginTime BIGINT,
	useEndTime BIGINT,
	canUseLocation TEXT,
	type INT,
	sn VARCHAR(255),
	starryPoint INT,
	isOnSale INT,
	isNew INT,
	isHot INT,
	isLowerDiscount INT,
	isBest INT,
	isDayTop INT,
	isMonthTop INT,
	sortOrder INT,
	deliveryMode INT,
	supplyID BIGINT,
	onsaleTime BIGINT,
	createTime BIGINT,
	goodsAttrJson TEXT,
	customOptionJson TEXT,
	KEY idx_goodshistory_id_version (id, versionNum)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS goodsattr (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	goodsID BIGINT,
	attrName VARCHAR(255),
	attrValue VARCHAR(255),
	isDelete INT NOT NULL DEFAULT 0,
	KEY idx_goodsattr_goodsID (goodsID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS goodscomment (
	id VARCHAR(64) PRIMARY KEY,
	parentId VARCHAR(64),
	userId BIGINT NOT NULL DEFAULT 0,
	brandUserId BIGINT NOT NULL DEFAULT 0,
	orderId VARCHAR(64),
	orderGoodsId BIGINT NOT NULL DEFAULT 0,
	promotionId BIGINT NOT NULL DEFAULT 0,
	promotionProductId VARCHAR(64),
	goodsId BIGINT NOT NULL DEFAULT 0,
	comment TEXT,
	mark INT NOT NULL DEFAULT 0,
	commentLevel INT NOT NULL DEFAULT 0,
	isCryptonym INT NOT NULL DEFAULT 0,
	agree INT NOT NULL DEFAULT 0,
	useEticketTime BIGINT NOT NULL DEFAULT 0,
	useEticketShopId BIGINT NOT NULL DEFAULT 0,
	createTime BIGINT NOT NULL DEFAULT 0,
	replyTime BIGINT NOT NULL DEFAULT 0,
	statusId BIGINT NOT NULL DEFAULT 0,
	commentFlag INT NOT NULL DEFAULT 0,
	KEY idx_goodscomment_goodsId (goodsId),
	KEY idx_goodscomment_parentId (parentId),
	KEY idx_goodscomment_brandUserId (brandUserId)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS goodsdiscountmode (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	goodsID BIGINT,
	buyLowerlimit INT,
	buyUpperlimit INT,
	discountRatio FLOAT,
	discountPrice FLOAT,
	shortOrder INT,
	remark VARCHAR(255),
	KEY idx_goodsdiscountmode_goodsID (goodsID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS goodspaidmode (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	goodsID BIGINT,
	modeType INT,
	appendCash FLOAT,
	starryPoints INT,
	points INT,
	modeUseNum INT,
	usedNum INT,
	isApply INT,
	operator BIGINT,
	createTime BIGINT,
	KEY idx_goodspaidmode_goodsID (goodsID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS goodssurport (
	id VARCHAR(64) PRIMARY KEY,
	goodsID BIGINT,
	brandUserID BIGINT,
	userID BIGINT,
	direction INT,
	tableHashID INT,
	KEY idx_goodssurport_goods (goodsID, tableHashID, direction)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS goodsuselocation (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	goodsID BIGINT,
	shopID BIGINT,
	name VARCHAR(255),
	province INT,
	city INT,
	address VARCHAR(255),
	KEY idx_goodsuselocation_goodsID (goodsID),
	KEY idx_goodsuselocation_shopID (shopID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS intentioninfo (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	goodsID BIGINT,
	goodsName VARCHAR(255),
	consigneeName VARCHAR(255),
	telephone VARCHAR(255),
	status INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS recommended (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	type INT,
	data TEXT,
	beginDateTime BIGINT,
	endDateTime BIGINT,
	createTime BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS shopcart (
	id INT AUTO_INCREMENT PRIMARY KEY,
	userId INT NOT NULL DEFAULT 0,
	cookieCartId VARCHAR(255),
	brandUserId INT NOT NULL DEFAULT 0,
	shopId INT NOT NULL DEFAULT 0,
	goodsId INT NOT NULL DEFAULT 0,
	promotionId INT NOT NULL DEFAULT 0,
	promotionProductId VARCHAR(64),
	quantity INT NOT NULL DEFAULT 0,
	createTime BIGINT NOT NULL DEFAULT 0,
	KEY idx_shopcart_userId (userId),
	KEY idx_shopcart_cookieCartId (cookieCartId)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Orders, payment, refunds and balance
CREATE TABLE IF NOT EXISTS balance (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	balanceNo VARCHAR(255),
	brandID BIGINT,
	brandUserID BIGINT,
	balanceDate VARCHAR(255),
	supplyAmount DOUBLE,
	sellAmount DOUBLE,
	balanceAmount DOUBLE,
	status INT,
	createTime BIGINT,
	KEY idx_balance_no (balanceNo),
	KEY idx_balance_brand (brandID, brandUserID, balanceDate)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS balancedetail (
	id VARCHAR(64) PRIMARY KEY,
	eticketDetailId BIGINT,
	balanceNo VARCHAR(255),
	orderType INT,
	orderSN VARCHAR(255),
	brandID BIGINT,
	brandUserID BIGINT,
	orderGoodsID BIGINT,
	goodsID BIGINT,
	goodsName VARCHAR(255),
	versionNUM INT,
	marketMode INT,
	commissionRatio DOUBLE,
	orderGoodsCode VARCHAR(255),
	orderFinishTime BIGINT,
	supplyPrice DOUBLE,
	realPrice DOUBLE,
	sellPrice DOUBLE,
	num INT,
	supplyAmount DOUBLE,
	sellAmount DOUBLE,
	commissionAmount DOUBLE,
	createTime BIGINT,
	promotionID BIGINT,
	promotionCaseType INT,
	monadCommision DOUBLE,
	brandCommisionID BIGINT,
	brandCommisionVersion INT,
	goodsSet TEXT,
	KEY idx_balancedetail_no (balanceNo),
	KEY idx_balancedetail_brand (brandID, brandUserID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS invoiceinfo (
	id INT AUTO_INCREMENT PRIMARY KEY,
	caseType INT,
	stringID VARCHAR(255),
	userID BIGINT,
	amount FLOAT,
	intID INT,
	longID BIGINT,
	KEY idx_invoiceinfo_case (caseType, stringID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ordergoods (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	orderID VARCHAR(255),
	goodsID BIGINT,
	versionNum INT,
	goodsSN VARCHAR(255),
	goodsName VARCHAR(255),
	goodsNum INT,
	goodsSet TEXT,
	code VARCHAR(255),
	codeID VARCHAR(255),
	marketPrice DOUBLE,
	sellPrice DOUBLE,
	realPrice DOUBLE,
	appendCash DOUBLE,
	supplyPrice DOUBLE,
	settlementPrice DOUBLE,
	starryPoint INT,
	point INT,
	payStarryPoint INT,
	shareStarryPoint INT,
	isReal INT,
	isGift INT,
	discountMode INT,
	useVoucherType INT,
	brandUserID BIGINT,
	channelID INT,
	promotionID BIGINT,
	promotionCaseType INT,
	promotionProductId VARCHAR(255),
	startTime BIGINT,
	deadLine BIGINT,
	useWeek INT,
	useDayBeginTime BIGINT,
	useDayEndTime BIGINT,
	canUseNum INT,
	usedNum INT,
	status INT,
	createTime BIGINT,
	useTime BIGINT,
	finishTime BIGINT,
	shortMsgCount INT,
	multimediaMsgCount INT,
	isComment INT,
	balanceFlag INT,
	KEY idx_ordergoods_order (orderID),
	KEY idx_ordergoods_goods (goodsID),
	KEY idx_ordergoods_codeid (codeID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS orderinfo (
	id VARCHAR(64) PRIMARY KEY,
	autoNumber BIGINT NOT NULL AUTO_INCREMENT,
	sn VARCHAR(255),
	orderDate VARCHAR(255),
	orderTitle VARCHAR(255),
	orderType INT,
	orderFrom INT,
	singleOrMulti INT,
	userID BIGINT,
	userGender INT,
	userAge INT,
	userIncome INT,
	userCountry INT,
	userProvince INT,
	userCity INT,
	brandID BIGINT,
	brandUserID BIGINT,
	channelID INT,
	promotionID BIGINT,
	promotionCaseType INT,
	consigneeName VARCHAR(255),
	certificateType INT,
	certificateNumber VARCHAR(255),
	country INT,
	province INT,
	city INT,
	detailAddress VARCHAR(255),
	zipcode VARCHAR(255),
	telephone VARCHAR(255),
	email VARCHAR(255),
	deliveryMode INT,
	deliverGoodsTimeType INT,
	shippingID BIGINT,
	shippingName VARCHAR(255),
	shippingNumber VARCHAR(255),
	shippingFee FLOAT,
	packFee FLOAT,
	cardFee FLOAT,
	orderAmount FLOAT,
	orderTotal FLOAT,
	payAmount DOUBLE NOT NULL DEFAULT 0,
	cashPay FLOAT,
	payment INT,
	orderPayID BIGINT,
	useVoucherType INT,
	goodsAmount INT,
	usedNum INT,
	goodsSet TEXT,
	orderStatus INT,
	payStatus INT,
	shippingStatus INT,
	existReturn INT,
	existInvoice INT,
	isComment INT,
	commentAwardPoint INT,
	starryPoints INT,
	points INT,
	payStarryPoint INT,
	shareStarryPoint INT,
	paidTimeLimit INT,
	lastPaymentTime BIGINT,
	finishTimelimit INT,
	createTime BIGINT,
	payTime BIGINT,
	deliveryTime BIGINT,
	confirmTime BIGINT,
	operator BIGINT,
	postscript TEXT,
	remark TEXT,
	shortMsgCount INT,
	multimediaMsgCount INT,
	UNIQUE KEY idx_orderinfo_autonumber (autoNumber),
	KEY idx_orderinfo_sn (sn),
	KEY idx_orderinfo_user (userID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS orderlog (
	orderInfoID VARCHAR(255),
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	flag INT,
	logType INT,
	content TEXT,
	createTime BIGINT,
	KEY idx_orderlog_order (orderInfoID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS orderpay (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	orderID VARCHAR(255),
	paymentID VARCHAR(255),
	successSign INT,
	paymentType VARCHAR(255),
	paymentCash FLOAT,
	paymentStarryPoint BIGINT,
	paymentBeginTime BIGINT,
	paymentEndTime BIGINT,
	createTime BIGINT,
	KEY idx_orderpay_order (orderID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS payinfo (
	id VARCHAR(64) PRIMARY KEY,
	orderID VARCHAR(255),
	payMoney FLOAT,
	payStatus INT,
	thirdPayStatus VARCHAR(255),
	payType VARCHAR(255),
	userID BIGINT,
	orderType VARCHAR(255),
	thirdPayNO VARCHAR(255),
	realPayMoney FLOAT,
	payBeginTime BIGINT,
	payEndTime BIGINT,
	createTime BIGINT,
	brandUserID BIGINT,
	KEY idx_payinfo_order (orderID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS refundment (
	id INT AUTO_INCREMENT PRIMARY KEY,
	orderId VARCHAR(255),
	orderSN VARCHAR(255),
	userId BIGINT,
	paymentMode INT,
	starryPoints INT,
	checkupStatus INT,
	checkupOperater BIGINT,
	checkupTime BIGINT,
	refuseReason VARCHAR(255),
	invoiceStatus INT,
	refundStatus INT,
	refundOperater BIGINT,
	refundTime BIGINT,
	invoiceOperater BIGINT,
	invoiceTime BIGINT,
	KEY idx_refundment_order (orderId)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS refundmentdetail (
	id INT AUTO_INCREMENT PRIMARY KEY,
	refundmentId INT,
	eticketDetailId INT,
	refundStatus INT,
	KEY idx_refundmentdetail_refundment (refundmentId)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS returnedorder (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	orderID VARCHAR(255),
	orderSN VARCHAR(255),
	orderGoodsID BIGINT,
	userID BIGINT,
	brandID BIGINT,
	brandUserID BIGINT,
	goodsID BIGINT,
	goodsName VARCHAR(255),
	num INT,
	sellAmount DOUBLE,
	supplyAmount DOUBLE,
	balanceFlag INT,
	createTime BIGINT,
	finishTime BIGINT,
	KEY idx_returnedorder_ordergoods (orderGoodsID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS shippinig (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	name VARCHAR(255),
	fee FLOAT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Activities, awards and prizes
CREATE TABLE IF NOT EXISTS active (
	id INT AUTO_INCREMENT PRIMARY KEY,
	userId BIGINT,
	telephone VARCHAR(255),
	status INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS activeprize (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	userId BIGINT,
	winType VARCHAR(255),
	createTime BIGINT,
	currentTime VARCHAR(255),
	status INT,
	activeType INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS activitiesreward (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	userID BIGINT,
	userType INT,
	flagType VARCHAR(255),
	flagValue VARCHAR(255),
	priseType VARCHAR(255),
	priseInt INT,
	activeType INT,
	status INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS activity (
	id VARCHAR(64) PRIMARY KEY
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS activitycomments (
	id VARCHAR(64) PRIMARY KEY,
	activityID VARCHAR(255),
	userID BIGINT,
	direction INT,
	tableHashID INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS award (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	brandUserID BIGINT,
	awardSet TEXT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS awardlist (
	id VARCHAR(64) PRIMARY KEY,
	awardID BIGINT,
	consumeType INT,
	longID BIGINT,
	stringID VARCHAR(255),
	name VARCHAR(255),
	createTime BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS mallaward (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	promotionID BIGINT,
	promotionName VARCHAR(255),
	promotionAmount INT,
	awardType INT,
	userID BIGINT,
	nickName VARCHAR(255),
	realName VARCHAR(255),
	brandUserID BIGINT,
	goodsID BIGINT,
	goodsName VARCHAR(255),
	starryPoint INT,
	point INT,
	snsNum INT,
	createTime BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS musicactive (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	userId BIGINT,
	winType INT,
	status INT,
	createTime BIGINT,
	currentTime VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS musicprize (
	id VARCHAR(64) PRIMARY KEY,
	awardType INT,
	createTime VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS partactivity (
	id BIGINT AUTO_INCREMENT PRIMARY KEY
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS wineprize (
	id VARCHAR(64) PRIMARY KEY,
	winType VARCHAR(255),
	createTime VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Mail definitions, mail queue, invitations and EDM
CREATE TABLE IF NOT EXISTS edmtask (
	id INT AUTO_INCREMENT PRIMARY KEY,
	pushContent TEXT,
	panelTaskId INT,
	taskState INT,
	sendCount INT,
	pageViewCount INT DEFAULT 0,
	KEY idx_edmtask_panel (panelTaskId)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS edmpageclicklog (
	id VARCHAR(64) PRIMARY KEY,
	taskId INT,
	stringId VARCHAR(255),
	longId BIGINT,
	visitType INT,
	clickCount INT DEFAULT 0,
	KEY idx_edmpageclicklog_task (taskId)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS edmvisitlog (
	id INT AUTO_INCREMENT PRIMARY KEY,
	taskId INT,
	ip VARCHAR(255),
	visitTime BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS invitefriendemail (
	id VARCHAR(64) PRIMARY KEY,
	userID BIGINT,
	email VARCHAR(255),
	inviteStatus INT,
	direction INT,
	createTime BIGINT,
	authCode VARCHAR(255),
	tableHashID INT,
	KEY idx_invitefriendemail_user (userID, email),
	KEY idx_invitefriendemail_hash (tableHashID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS invitefriendemailhistory (
	id VARCHAR(64) PRIMARY KEY,
	userID BIGINT,
	email VARCHAR(255),
	createTime BIGINT,
	tableHashID INT,
	KEY idx_invitefriendemailhistory_user (userID, email)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS mailautosendhistory (
	id VARCHAR(64) PRIMARY KEY,
	userID BIGINT,
	situationType INT,
	subject VARCHAR(255),
	content TEXT,
	email VARCHAR(255),
	sendStatus INT,
	appointTime BIGINT,
	sendTime BIGINT,
	createTime BIGINT,
	operate BIGINT,
	KEY idx_mailautosendhistory_user (userID, situationType),
	KEY idx_mailautosendhistory_status (sendStatus, appointTime)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS maildefinition (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	caseType VARCHAR(255),
	situationType INT,
	conditionDesc TEXT,
	subject VARCHAR(255),
	content TEXT,
	remark VARCHAR(255),
	operate BIGINT,
	createTime BIGINT,
	updateTime BIGINT,
	KEY idx_maildefinition_case (caseType, situationType)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS maildefinitionhistory (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	caseType VARCHAR(255),
	situationType INT,
	conditionDesc TEXT,
	subject VARCHAR(255),
	content TEXT,
	remark VARCHAR(255),
	operate BIGINT,
	createTime BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS mailsendlist (
	id VARCHAR(64) PRIMARY KEY,
	toUserID BIGINT,
	userName VARCHAR(255),
	realName VARCHAR(255),
	email VARCHAR(255),
	subject VARCHAR(255),
	content TEXT,
	appointTime BIGINT,
	lockTime BIGINT,
	KEY idx_mailsendlist_appoint (appointTime, lockTime)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
-- mails whose sending failed (MailSendList.inserterror); a mail sent without a queue row has no id
CREATE TABLE IF NOT EXISTS mailsenderrorlist (
	id VARCHAR(64),
	toUserID BIGINT,
	userName VARCHAR(255),
	realName VARCHAR(255),
	email VARCHAR(255),
	subject VARCHAR(255),
	content TEXT,
	appointTime BIGINT,
	lockTime BIGINT,
	KEY idx_mailsenderrorlist_id (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Dashboard and statistics
CREATE TABLE IF NOT EXISTS dbbranddata (
	id VARCHAR(64) PRIMARY KEY,
	brandUserID BIGINT,
	brandID BIGINT,
	brandFansCount INT,
	brandFollowUserCount INT,
	brandStatusCount INT,
	brandStatusForwardCount INT,
	brandTextStatusCount INT,
	brandPicStatusCount INT,
	brandVideoStatusCount INT,
	brandWishCount INT,
	brandWishRetweetedNum INT,
	brandWishCommentsNum INT,
	brandWishFavoritedNum INT,
	brandWishWantTooNum INT,
	brandWishSupportNum INT,
	brandWishAgainstNum INT,
	brandWishInteractiveNum INT,
	brandYear INT,
	brandMonth INT,
	brandDay INT,
	brandHour INT,
	brandDayWeek INT,
	brandYearWeek INT,
	createTime BIGINT,
	KEY idx_dbbranddata_brandUserID (brandUserID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS dbcoupondata (
	id VARCHAR(64) PRIMARY KEY,
	brandID BIGINT,
	brandUserID BIGINT,
	couponID BIGINT,
	couponName VARCHAR(255),
	couponCreateTime BIGINT,
	couponTotalNum INT,
	couponReceiveNum INT,
	couponUseNum INT,
	couponYear INT,
	couponMonth INT,
	couponDay INT,
	couponHour INT,
	couponDayWeek INT,
	couponYearWeek INT,
	couponCommentsNum INT,
	couponFavoritedNum INT,
	couponRetweetedNum INT,
	createTime BIGINT,
	KEY idx_dbcoupondata_couponID (couponID),
	KEY idx_dbcoupondata_brandUserID (brandUserID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS dbcoupondata4status (
	id VARCHAR(64) PRIMARY KEY,
	brandID BIGINT,
	brandUserID BIGINT,
	couponID BIGINT,
	couponName VARCHAR(255),
	couponCommentsNum INT,
	couponFavoritedNum INT,
	couponRetweetedNum INT,
	updateTime BIGINT,
	KEY idx_dbcoupondata4status_couponID (couponID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS dbfansbrandguestbook (
	id VARCHAR(64) PRIMARY KEY,
	brandID BIGINT,
	brandUserID BIGINT,
	userID BIGINT,
	guestBookCount INT,
	createTime BIGINT,
	KEY idx_dbfansbrandguestbook_brandUserID (brandUserID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS dbfansbrandsupport (
	id VARCHAR(64) PRIMARY KEY,
	brandID BIGINT,
	brandUserID BIGINT,
	userID BIGINT,
	supportCount INT,
	createTime BIGINT,
	KEY idx_dbfansbrandsupport_brandUserID (brandUserID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS dbfanscomment (
	id VARCHAR(64) PRIMARY KEY,
	brandID BIGINT,
	brandUserID BIGINT,
	userID BIGINT,
	commentCount INT,
	createTime BIGINT,
	KEY idx_dbfanscomment_brandUserID (brandUserID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS dbfanscoupondetail (
	id VARCHAR(64) PRIMARY KEY,
	brandID BIGINT,
	brandUserID BIGINT,
	userID BIGINT,
	receivedCount INT,
	usedCount INT,
	createTime BIGINT,
	KEY idx_dbfanscoupondetail_user (brandUserID, userID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS dbfanscouponsum (
	id VARCHAR(64) PRIMARY KEY,
	brandID BIGINT,
	brandUserID BIGINT,
	userID BIGINT,
	receivedCountSum INT,
	usedCountSum INT,
	createTime BIGINT,
	KEY idx_dbfanscouponsum_brandUserID (brandUserID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS dbfansrt (
	id VARCHAR(64) PRIMARY KEY,
	brandID BIGINT,
	brandUserID BIGINT,
	userID BIGINT,
	rtCount INT,
	createTime BIGINT,
	KEY idx_dbfansrt_brandUserID (brandUserID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS dbfansrtsum (
	id VARCHAR(64) PRIMARY KEY,
	brandID BIGINT,
	brandUserID BIGINT,
	userID BIGINT,
	rtCountSum INT,
	createTime BIGINT,
	KEY idx_dbfansrtsum_brandUserID (brandUserID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS dbfanswishdetail (
	id VARCHAR(64) PRIMARY KEY,
	brandID BIGINT,
	brandUserID BIGINT,
	userID BIGINT,
	wishMeCount INT,
	createTime BIGINT,
	KEY idx_dbfanswishdetail_brandUserID (brandUserID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS dbfanswishinteractive (
	id VARCHAR(64) PRIMARY KEY,
	brandID BIGINT,
	brandUserID BIGINT,
	userID BIGINT,
	wishInteractiveCount INT,
	wishSupportCount INT,
	wishAgainstCount INT,
	wishWantTooCount INT,
	createTime BIGINT,
	KEY idx_dbfanswishinteractive_user (brandID, userID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS dbguestbookdata (
	id VARCHAR(64) PRIMARY KEY,
	brandID BIGINT,
	brandUserID BIGINT,
	guestBookCount INT,
	guestBookReCount INT,
	guestBookYear INT,
	guestBookMonth INT,
	guestBookDay INT,
	guestBookDayWeek INT,
	guestBookYearWeek INT,
	createTime BIGINT,
	KEY idx_dbguestbookdata_brandUserID (brandUserID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS dbmarketcoupondata (
	id VARCHAR(64) PRIMARY KEY,
	couponID BIGINT,
	couponReceiveNum INT,
	couponUseNum INT,
	couponYear INT,
	couponMonth INT,
	couponDay INT,
	couponYearWeek INT,
	couponDayWeek INT,
	createTime BIGINT,
	KEY idx_dbmarketcoupondata_couponID (couponID, createTime)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS dbmarketsurveydata (
	id VARCHAR(64) PRIMARY KEY,
	surveyID VARCHAR(64),
	statusID BIGINT,
	userID BIGINT,
	surveyTitle VARCHAR(255),
	maxRespCountNum INT,
	responseCount INT,
	responseCompletedCount INT,
	publishTime BIGINT,
	surveyYear INT,
	surveyMonth INT,
	surveyDay INT,
	surveyHour INT,
	surveyDayWeek INT,
	surveyYearWeek INT,
	channelID INT,
	dataType INT,
	createTime BIGINT,
	KEY idx_dbmarketsurveydata_surveyID (surveyID, createTime)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS dbsurveydata (
	id VARCHAR(64) PRIMARY KEY,
	surveyID VARCHAR(64),
	statusID BIGINT,
	userID BIGINT,
	surveyTitle VARCHAR(255),
	maxRespCountNum INT,
	responseCount INT,
	responseCompletedCount INT,
	publishTime BIGINT,
	surveyYear INT,
	surveyMonth INT,
	surveyDay INT,
	surveyHour INT,
	surveyDayWeek INT,
	surveyYearWeek INT,
	channelID INT,
	dataType INT,
	createTime BIGINT,
	KEY idx_dbsurveydata_surveyID (surveyID),
	KEY idx_dbsurveydata_createTime (createTime)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
