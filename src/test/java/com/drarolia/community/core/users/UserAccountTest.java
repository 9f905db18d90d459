/*
 * Exercises the user account layer against the live store. Each test builds users through newUser,
 * which hands a User holding info, detail and data rows to UserService.createUser. The test then
 * reads and changes those rows through the per-row services and deletes them again with remove.
 * Keys are built from System.nanoTime() so that repeated runs do not collide on user names,
 * e-mails or the nick-name searches, which match on the key. The assertions fix these behaviours:
 * the three rows share one id, lookups for missing users return null rather than throw, and
 * judgeUserProfilePerfect answers 1 or 0.
 */
package com.drarolia.community.core.users;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.drarolia.community.core.CommunityTestCase;
import com.drarolia.community.core.bo.User;
import com.drarolia.community.core.entity.CuserData;
import com.drarolia.community.core.entity.CuserDetail;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.service.CuserDataService;
import com.drarolia.community.core.service.CuserDetailService;
import com.drarolia.community.core.service.CuserInfoService;
import com.drarolia.community.core.service.UserService;
import com.drarolia.community.core.vo.CuserInfoVo1;
import com.drarolia.community.core.vo.CuserQuery1;
import com.drarolia.community.core.vo.TagGroupVo;

/**
 * Users through UserService and the CuserInfo, CuserDetail and CuserData services: the account
 * job, finding users by user name, e-mail and nick name, and the profile check.
 */
public class UserAccountTest extends CommunityTestCase {

	/**
	 * Each service must be set through its setter before a test runs, since the tests call them
	 * with no null check.
	 */
	private UserService userService;
	private CuserInfoService cuserInfoService;
	private CuserDetailService cuserDetailService;
	private CuserDataService cuserDataService;

	public void setUserService(UserService userService) {
		this.userService = userService;
	}

	public void setCuserInfoService(CuserInfoService cuserInfoService) {
		this.cuserInfoService = cuserInfoService;
	}

	public void setCuserDetailService(CuserDetailService cuserDetailService) {
		this.cuserDetailService = cuserDetailService;
	}

	public void setCuserDataService(CuserDataService cuserDataService) {
		this.cuserDataService = cuserDataService;
	}

	/** A new user (no inviter) whose names and e-mail start with the given key. */
	private User newUser(String key, Long brandID) throws Exception {
		CuserInfo info = new CuserInfo();
		info.setUserName(key);
		info.setNickName("nick-" + key);
		info.setRealName("real-" + key);
		info.setEmail(key + "@users.test");
		info.setFid(0L);
		// The brand id decides whether the withOutBrand searches leave the user out; the
		// name-and-e-mail test passes 7 for its brand user and 0 for everyone else.
		info.setBrandID(brandID);
		info.setGender(1);
		info.setStatusMsgID(0L);
		info.setRegTime(System.currentTimeMillis());
		CuserDetail detail = new CuserDetail();
		detail.setCountry(0);
		detail.setProvince(18);
		detail.setCity(2);
		detail.setBrithYear(1990);
		detail.setIncome(3);
		CuserData data = new CuserData();
		// An empty tag is stored, and testUserAccount reads it back as "" rather than null, so the
		// partner search starts with no tags for this user.
		data.setUserTag("");
		User user = new User();
		user.setCuserInfo(info);
		user.setCuserDetail(detail);
		user.setCuserData(data);
		// The tests use the returned User for its ids, relying on createUser to fill in the id of
		// all three rows.
		return userService.createUser(user);
	}

	/**
	 * Removes the data, detail and info rows that share the id, so a user made by newUser leaves
	 * none of its rows behind.
	 */
	private void remove(Long id) throws Exception {
		cuserDataService.removeCuserDataByID(id);
		cuserDetailService.removeCuserDetailByID(id);
		cuserInfoService.removeCuserInfoByID(id);
	}

	public void testUserAccount() throws Exception {
		// The suffixes a and b give two users whose nick names both contain key, so the
		// like-nick-name count below is 2.
		String key = "job" + System.nanoTime();
		User first = newUser(key + "a", 0L);
		User second = newUser(key + "b", 0L);
		Long id = first.getCuserInfo().getId();
		assertNotNull(id);
		// the detail and data rows share the user's id
		assertEquals(id, first.getCuserDetail().getId());
		assertEquals(id, first.getCuserData().getId());

		User read = userService.findUserByID(id);
		assertEquals("nick-" + key + "a", read.getCuserInfo().getNickName());
		assertEquals(Integer.valueOf(18), read.getCuserDetail().getProvince());
		assertEquals("", read.getCuserData().getUserTag());

		// The updates go through the row services rather than UserService, and each value is
		// reread from the store to show that it was written.
		CuserInfo info = cuserInfoService.findCuserInfoByID(id);
		info.setNickName("nick-" + key + "c");
		info.setStarryPoint(30);
		cuserInfoService.updateCuserInfo(info);
		CuserDetail detail = cuserDetailService.findCuserDetailByID(id);
		detail.setCity(5);
		cuserDetailService.updateCuserDetail(detail);
		assertEquals("nick-" + key + "c", cuserInfoService.findCuserInfoByID(id).getNickName());
		assertEquals(Integer.valueOf(30), cuserInfoService.findCuserInfoByID(id).getStarryPoint());
		assertEquals(Integer.valueOf(5), cuserDetailService.findCuserDetailByID(id).getCity());

		// Offset 0, size 1 and id DESC return only second, the later of the two. Its city is still
		// 2 because only first's city changed to 5. The count ignores paging and sees both users.
		List<CuserInfoVo1> page = cuserInfoService.findCuserInfoVo1LikeNickNamePage(key, null, "id", "DESC", 0, 1);
		assertEquals(1, page.size());
		assertEquals(second.getCuserInfo().getId(), page.get(0).getId());
		assertEquals(Integer.valueOf(2), page.get(0).getCity());
		assertEquals(Integer.valueOf(2), cuserInfoService.findCuserInfoLikeNickNameCount(key, null));

		// After removal, lookups by id or by user name return null rather than failing, and the
		// count over the key drops to 0.
		remove(id);
		remove(second.getCuserInfo().getId());
		assertNull(cuserInfoService.findCuserInfoByID(id));
		assertNull(cuserDetailService.findCuserDetailByID(id));
		assertNull(userService.findUserByUserName(key + "a"));
		assertEquals(Integer.valueOf(0), cuserInfoService.findCuserInfoLikeNickNameCount(key, null));
	}

	/** Partners share a tag with the user; a user with no tags stored is recommended no one. */
	public void testPartnersByTags() throws Exception {
		// The tag is a nanoTime string given to just these two users, so each user's partner list
		// can only hold the other.
		String tag = String.valueOf(System.nanoTime());
		User one = newUser("tagged" + tag, 0L);
		User two = newUser("partner" + tag, 0L);
		for (User user : Arrays.asList(one, two)) {
			user.getCuserData().setUserTag(tag);
			cuserDataService.updateCuserData(user.getCuserData());
		}
		CuserQuery1 query = new CuserQuery1();
		query.setUserID(one.getCuserInfo().getId());
		query.setLimit(10);
		// The asking user is left out of its own partners: asking about one returns only two.
		List<TagGroupVo> partners = cuserDataService.findCuserPartner(query);
		assertEquals(1, partners.size());
		assertEquals(two.getCuserInfo().getId(), partners.get(0).getUser().getCuserInfo().getId());

		// Clearing the tag to null on one side alone is enough to empty that user's partner list.
		one.getCuserData().setUserTag(null);
		cuserDataService.updateCuserData(one.getCuserData());
		assertTrue(cuserDataService.findCuserPartner(query).isEmpty());
	}

	public void testFindUsersByNameEmailAndNickName() throws Exception {
		String key = "find" + System.nanoTime();
		User person = newUser(key + "p", 0L);
		// Brand id 7 makes this the brand user that the withOutBrand searches below leave out.
		User brand = newUser(key + "b", 7L);
		Long personID = person.getCuserInfo().getId();
		Long brandUserID = brand.getCuserInfo().getId();

		// Each finder fills the whole User; the detail and data rows carry the same id as the info
		// row.
		assertEquals(personID, userService.findUserByUserName(key + "p").getCuserDetail().getId());
		assertEquals(brandUserID, userService.findUserByEmail(key + "b@users.test").getCuserData().getId());
		// An unknown user name gives null rather than an exception, and so does id 0 below.
		assertNull(userService.findUserByUserName(key + "x"));
		assertEquals(personID, userService.findUserByRealName("real-" + key + "p").get(0).getCuserInfo().getId());
		assertNull(userService.findUserByID(0L));

		assertEquals(personID, cuserInfoService.findCuserInfoByNickName("nick-" + key + "p").getId());
		// The nick-name lookup is exact: the common part of both nick names finds nothing.
		assertNull(cuserInfoService.findCuserInfoByNickName("nick-" + key));
		// by user name or by e-mail, with the detail's place
		CuserInfoVo1 byName = cuserInfoService.findCuserInfoVo1ByUserNameEmail(key + "p", null);
		// Either argument may be null. The e-mail path still joins the detail row, which gives the
		// province 18 set in newUser.
		CuserInfoVo1 byEmail = cuserInfoService.findCuserInfoVo1ByUserNameEmail(null, key + "p@users.test");
		assertEquals(personID, byName.getId());
		assertEquals(personID, byEmail.getId());
		assertEquals(Integer.valueOf(18), byEmail.getProvince());
		// Three e-mails, one of them unknown, give two rows. An empty list gives an empty result
		// rather than an error.
		assertEquals(2, cuserInfoService.findCuserInfoByEmails(Arrays.asList(key + "p@users.test", key + "b@users.test", key + "@none")).size());
		assertTrue(cuserInfoService.findCuserInfoByEmails(new ArrayList<String>()).isEmpty());

		// nick name contains the key; withOutBrand leaves brand users out
		assertEquals(Integer.valueOf(2), cuserInfoService.findCuserInfoLikeNickNameCount(key, false));
		// With withOutBrand true, the brand user (brand 7) drops out, so the count goes from 2 to
		// 1; the ASC page below likewise holds only the person.
		assertEquals(Integer.valueOf(1), cuserInfoService.findCuserInfoLikeNickNameCount(key, true));
		List<CuserInfoVo1> people = cuserInfoService.findCuserInfoVo1LikeNickNamePage(key, true, "id", "ASC", 0, 10);
		assertEquals(1, people.size());
		assertEquals(personID, people.get(0).getId());

		// a user without detail and data rows is no User
		CuserInfo bare = new CuserInfo();
		// Only a user name and fid are set, and no detail or data rows are created. The info row
		// is found by name, but UserService reports no User for it.
		bare.setUserName(key + "n");
		bare.setFid(0L);
		cuserInfoService.createCuserInfo(bare);
		assertNotNull(cuserInfoService.findCuserInfoByUserName(key + "n"));
		assertNull(userService.findUserByUserName(key + "n"));

		// The bare user has only an info row, so it is removed directly rather than through
		// remove.
		cuserInfoService.removeCuserInfoByID(bare.getId());
		remove(personID);
		remove(brandUserID);
	}

	public void testJudgeUserProfilePerfect() throws Exception {
		User user = newUser("profile" + System.nanoTime(), 0L);
		Long id = user.getCuserInfo().getId();
		// A user from newUser has every checked detail field set, so the answer is 1.
		assertEquals(Integer.valueOf(1), cuserInfoService.judgeUserProfilePerfect(id));

		CuserDetail detail = user.getCuserDetail();
		// Clearing a single field, income, is enough to drop the answer to 0.
		detail.setIncome(null);
		cuserDetailService.updateCuserDetail(detail);
		assertEquals(Integer.valueOf(0), cuserInfoService.judgeUserProfilePerfect(id));

		// -2 is the province that LocationService gives for an unknown place
		detail.setIncome(3);
		// Income is put back first, so that the province alone decides this case.
		detail.setProvince(-2);
		cuserDetailService.updateCuserDetail(detail);
		assertEquals(Integer.valueOf(0), cuserInfoService.judgeUserProfilePerfect(id));

		remove(id);
		// For a removed user the answer is 0, not an exception.
		assertEquals(Integer.valueOf(0), cuserInfoService.judgeUserProfilePerfect(id));
	}
}
