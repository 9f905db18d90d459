/*
 * Stores status records in MongoDB collections split by user, and keeps a separate "topics"
 * collection of titles with use counts. A status goes to the collection "status_" plus
 * Util.getHashNum(userID, statusHashMod), and create, remove and both finders compute that name
 * the same way, so a status can only be found again with the user ID it was created under. The db
 * and statusHashMod are set through setters, and init is called before use to build the indexes.
 * Topic titles are upserted one at a time by createTopics and read back by creation-time filters
 * and count ordering.
 */
package com.drarolia.community.core.service.components;

import com.mongodb.BasicDBObject;
import com.mongodb.DB;
import com.mongodb.DBCollection;
import com.mongodb.DBCursor;
import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.entity.Status;
import com.drarolia.community.core.vo.TopicObj;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class StatusMDBComponent {
	private static final Log logger = LogFactory
			.getLog(StatusMDBComponent.class);

	/**
	 * Number of status collections the records are spread across; with the default 10, init
	 * indexes status_0 to status_9. Changing it after data exists sends lookups for the same user
	 * to a different collection than the one written.
	 */
	private int statusHashMod = 10;

	private DB db;

	public DB getDb() {
		return db;
	}

	public void setDb(DB db) {
		this.db = db;
	}

	public int getStatusHashMod() {
		return statusHashMod;
	}

	public void setStatusHashMod(int statusHashMod) {
		this.statusHashMod = statusHashMod;
	}

	/**
	 * Puts a unique descending index on "id" in each status collection, so a second insert with
	 * the same id into the same collection is rejected. It also adds the createTime and count
	 * indexes that findTopics and the count queries filter and sort on.
	 */
	public void init() {
		for (int i = 0; i < getStatusHashMod(); i++) {
			getDb().getCollection("status_" + i).ensureIndex(
					new BasicDBObject("id", -1),
					new BasicDBObject("unique", true));
			logger.info("MongoDB create status index:" + i);
		}
		DBCollection topics = getDb().getCollection("topics");
		topics.ensureIndex(new BasicDBObject("createTime", -1));
		topics.ensureIndex(new BasicDBObject("count", -1));
		logger.info("MongoDB create topics index.");

	}

	/**
	 * Copies each Status field into a new document under the same key name and inserts it into the
	 * user's hashed collection; findStatusByIDUserID reads back these same keys.
	 */
	public void createStatus(Status status) {
		Integer collectionNum = Util.getHashNum(status.getUserID(),
				getStatusHashMod());
		DBCollection statuscol = getDb()
				.getCollection("status_" + collectionNum);
		BasicDBObject insertObj = new BasicDBObject();

		insertObj.put("id", status.getId());
		insertObj.put("userID", status.getUserID());
		insertObj.put("couponID", status.getCouponID());
		insertObj.put("createTime", status.getCreateTime());
		insertObj.put("feature", status.getFeature());
		insertObj.put("featureText", status.getFeatureText());
		insertObj.put("geo", status.getGeo());
		insertObj.put("itIsCoupon", status.getItIsCoupon());
		insertObj.put("itIsSurvey", status.getItIsSurvey());
		insertObj.put("itIsWish", status.getItIsWish());
		insertObj.put("latitude", status.getLatitude());
		insertObj.put("longitude", status.getLongitude());
		insertObj.put("replyToNickName", status.getReplyToNickName());
		insertObj.put("replyToStatusID", status.getReplyToStatusID());
		insertObj.put("replyToUserID", status.getReplyToUserID());
		insertObj.put("retweetedNickName", status.getRetweetedNickName());
		insertObj.put("retweetedStatusID", status.getRetweetedStatusID());
		insertObj.put("retweetedUserID", status.getRetweetedUserID());
		insertObj.put("source", status.getSource());
		insertObj.put("statusText", status.getStatusText());
		insertObj.put("surveyID", status.getSurveyID());

		insertObj.put("sourceID", status.getSourceID());
		insertObj.put("ipAddress", status.getIpAddress());
		insertObj.put("collectorID", status.getCollectorID());
		insertObj.put("collectorItemID", status.getCollectorItemID());
		insertObj.put("nowRetweetedStatusID",
				status.getNowRetweetedStatusID());
		insertObj.put("nowRetweetedUserID", status.getNowRetweetedUserID());
		insertObj.put("nowRetweetedNickName", status.getNowRetweetedNickName());
		statuscol.insert(insertObj);// Insert the document.
	}

	/**
	 * Deletes the document with this id from the collection chosen by userID; findAndRemove
	 * removes at most one match.
	 */
	public void removeStatus(Long statusID, Long userID) {
		Integer collectionNum = Util.getHashNum(userID, getStatusHashMod());
		DBCollection statuscol = getDb()
				.getCollection("status_" + collectionNum);
		BasicDBObject requestObj = new BasicDBObject();
		requestObj.put("id", statusID);
		statuscol.findAndRemove(requestObj);
	}

	/**
	 * Looks up by id only within the user's collection and rebuilds a Status field by field from
	 * the stored keys, or returns null when nothing matches.
	 */
	public Status findStatusByIDUserID(Long statusID, Long userID) {
		Integer collectionNum = Util.getHashNum(userID, getStatusHashMod());

		DBCollection statuscol = getDb()
				.getCollection("status_" + collectionNum);
		BasicDBObject requestObj = new BasicDBObject();
		requestObj.put("id", statusID);
		BasicDBObject dbObj = (BasicDBObject) statuscol.findOne(requestObj);

		if (dbObj != null) {
			Status status = new Status();
			status.setCouponID(dbObj.getLong("couponID"));
			status.setCreateTime(dbObj.getLong("createTime"));
			status.setFeature(dbObj.getInt("feature"));
			status.setFeatureText(dbObj.getString("featureText"));
			status.setGeo(dbObj.getInt("geo"));
			status.setId(dbObj.getLong("id"));
			status.setItIsCoupon(dbObj.getInt("itIsCoupon"));
			status.setItIsSurvey(dbObj.getInt("itIsSurvey"));
			status.setItIsWish(dbObj.getInt("itIsWish"));
			status.setLatitude(dbObj.getDouble("latitude"));
			status.setLongitude(dbObj.getDouble("longitude"));
			status.setReplyToNickName(dbObj.getString("replyToNickName"));
			status.setReplyToStatusID(dbObj.getLong("replyToStatusID"));
			status.setReplyToUserID(dbObj.getLong("replyToUserID"));
			status.setRetweetedNickName(dbObj.getString("retweetedNickName"));
			status.setRetweetedStatusID(dbObj.getLong("retweetedStatusID"));
			status.setRetweetedUserID(dbObj.getLong("retweetedUserID"));
			status.setSource(dbObj.getString("source"));
			status.setStatusText(dbObj.getString("statusText"));
			status.setSurveyID(dbObj.getString("surveyID"));
			status.setUserID(dbObj.getLong("userID"));
			// sourceID is the only field read with a default: a document without it yields 0.
			status.setSourceID(dbObj.getInt("sourceID", 0));
			status.setIpAddress(dbObj.getString("ipAddress"));
			status.setCollectorID(dbObj.getString("collectorID"));
			status.setCollectorItemID(dbObj.getString("collectorItemID"));
			status
					.setNowRetweetedStatusID(dbObj
							.getLong("nowRetweetedStatusID"));
			status.setNowRetweetedUserID(dbObj.getLong("nowRetweetedUserID"));
			status.setNowRetweetedNickName(dbObj
					.getString("nowRetweetedNickName"));
			return status;
		}
		return null;
	}

	/**
	 * Same lookup as findStatusByIDUserID, but when statusText is given the stored text must also
	 * contain it; a null statusText matches on id alone.
	 */
	public Status findStatusByIDUserIDText(Long statusID, String statusText,
			Long userID) {
		Integer collectionNum = Util.getHashNum(userID, getStatusHashMod());

		DBCollection statuscol = getDb()
				.getCollection("status_" + collectionNum);
		BasicDBObject requestObj = new BasicDBObject();
		requestObj.put("id", statusID);
		if (statusText != null) {
			// Quoting makes the text a literal, unanchored substring match, so "a.b" matches
			// "xa.by" but not "axb".
			Pattern patternObj = Pattern.compile(Pattern.quote(statusText));
			requestObj.put("statusText", patternObj);
		}
		BasicDBObject dbObj = (BasicDBObject) statuscol.findOne(requestObj);

		if (dbObj != null) {
			Status status = new Status();
			status.setCouponID(dbObj.getLong("couponID"));
			status.setCreateTime(dbObj.getLong("createTime"));
			status.setFeature(dbObj.getInt("feature"));
			status.setFeatureText(dbObj.getString("featureText"));
			status.setGeo(dbObj.getInt("geo"));
			status.setId(dbObj.getLong("id"));
			status.setItIsCoupon(dbObj.getInt("itIsCoupon"));
			status.setItIsSurvey(dbObj.getInt("itIsSurvey"));
			status.setItIsWish(dbObj.getInt("itIsWish"));
			status.setLatitude(dbObj.getDouble("latitude"));
			status.setLongitude(dbObj.getDouble("longitude"));
			status.setReplyToNickName(dbObj.getString("replyToNickName"));
			status.setReplyToStatusID(dbObj.getLong("replyToStatusID"));
			status.setReplyToUserID(dbObj.getLong("replyToUserID"));
			status.setRetweetedNickName(dbObj.getString("retweetedNickName"));
			status.setRetweetedStatusID(dbObj.getLong("retweetedStatusID"));
			status.setRetweetedUserID(dbObj.getLong("retweetedUserID"));
			status.setSource(dbObj.getString("source"));
			status.setStatusText(dbObj.getString("statusText"));
			status.setSurveyID(dbObj.getString("surveyID"));
			status.setUserID(dbObj.getLong("userID"));
			status.setSourceID(dbObj.getInt("sourceID", 0));
			status.setIpAddress(dbObj.getString("ipAddress"));
			status.setCollectorID(dbObj.getString("collectorID"));
			status.setCollectorItemID(dbObj.getString("collectorItemID"));
			status
					.setNowRetweetedStatusID(dbObj
							.getLong("nowRetweetedStatusID"));
			status.setNowRetweetedUserID(dbObj.getLong("nowRetweetedUserID"));
			status.setNowRetweetedNickName(dbObj
					.getString("nowRetweetedNickName"));
			return status;
		}
		return null;
	}

	/**
	 * For each title, inserts a new topic with count 1 and the current time, or raises the stored
	 * count by one; a title listed twice in one call is counted twice.
	 */
	public void createTopics(List<String> titles) {
		DBCollection topics = getDb().getCollection("topics");
		for (String title : titles) {
			BasicDBObject titleObj = new BasicDBObject();
			titleObj.put("title", title);
			BasicDBObject findObj = (BasicDBObject) topics.findOne(titleObj);
			if (findObj == null) {
				BasicDBObject infObj = new BasicDBObject();
				infObj.put("title", title);
				infObj.put("count", 1);
				infObj.put("createTime", System.currentTimeMillis());
				topics.insert(infObj);// Insert the document.
				continue;
			}

			// A stored topic without "count" is taken as 1, so it becomes 2 after this call.
			Integer count = findObj.getInt("count", 1);
			Integer count1 = count;
			count1++;
			findObj.put("title", title);
			findObj.put("count", count1);
			// The whole matched document is replaced by findObj, which still carries its original
			// createTime.
			topics.update(titleObj, findObj);
		}
	}

	/**
	 * Counts topics created strictly after createTime; findTopics uses the same filter.
	 */
	public Integer findTopicsCount(Long createTime) {
		DBCollection topics = getDb().getCollection("topics");
		BasicDBObject reqObj = new BasicDBObject();
		reqObj.put("createTime", new BasicDBObject("$gt", createTime));
		DBCursor cursor = topics.find(reqObj);
		Integer count = cursor.count();
		if (count == null) {
			count = 0;
		}
		return count;
	}

	public Integer findTopicsCountAll() {
		DBCollection topics = getDb().getCollection("topics");
		DBCursor cursor = topics.find();
		Integer count = cursor.count();
		if (count == null) {
			count = 0;
		}
		return count;
	}

	/**
	 * Filters on createTime > createTime, orders by count descending, then skips index documents
	 * and returns up to size; index is a document offset, so index 20 and size 10 give the 21st to
	 * 30th most counted topics.
	 */
	public List<TopicObj> findTopics(Long createTime, Integer index,
			Integer size) {
		DBCollection topics = getDb().getCollection("topics");
		BasicDBObject reqObj = new BasicDBObject();
		reqObj.put("createTime", new BasicDBObject("$gt", createTime));
		DBCursor cursor = topics.find(reqObj).sort(
				new BasicDBObject("count", -1)).skip(index).limit(size);
		List<TopicObj> consumers = new ArrayList<TopicObj>();

		while (cursor.hasNext()) {
			BasicDBObject dbObj = (BasicDBObject) cursor.next();
			TopicObj consumer = new TopicObj();
			String title = dbObj.getString("title");
			int count = dbObj.getInt("count", 1);
			long createTimeL = dbObj.getLong("createTime");
			consumer.setCount(count);
			consumer.setCreateTime(createTimeL);
			consumer.setTitle(title);
			consumers.add(consumer);
		}
		return consumers;
	}

}
