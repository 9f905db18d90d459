/*
 * Checks the cached User that UserDAO builds from a cuserinfo, a cuserdetail and a cuserdata row
 * sharing one id. Each test creates a fresh user, reads it to cache it, and changes rows directly
 * with jdbc to tell cached values apart from stored ones. The info, detail and data DAOs each
 * update their own row, and the tests show that they patch only that part of a cached User,
 * leaving the other parts as cached.
 */
package com.drarolia.community.core.caches;

import com.drarolia.community.core.bo.User;
import com.drarolia.community.core.dao.CuserDataDAO;
import com.drarolia.community.core.dao.CuserDetailDAO;
import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.dao.UserDAO;
import com.drarolia.community.core.entity.CuserData;
import com.drarolia.community.core.entity.CuserDetail;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.service.UserService;

/**
 * userCache: the User read through UserDAO by id, and patched in place by the updates of its
 * three parts.
 */
public class UserCachesTest extends CachesTestCase {

	private UserService userService;
	private UserDAO userDAO;
	private CuserInfoDAO cuserInfoDAO;
	private CuserDetailDAO cuserDetailDAO;
	private CuserDataDAO cuserDataDAO;

	public void setUserService(UserService userService) {
		this.userService = userService;
	}

	public void setUserDAO(UserDAO userDAO) {
		this.userDAO = userDAO;
	}

	public void setCuserInfoDAO(CuserInfoDAO cuserInfoDAO) {
		this.cuserInfoDAO = cuserInfoDAO;
	}

	public void setCuserDetailDAO(CuserDetailDAO cuserDetailDAO) {
		this.cuserDetailDAO = cuserDetailDAO;
	}

	public void setCuserDataDAO(CuserDataDAO cuserDataDAO) {
		this.cuserDataDAO = cuserDataDAO;
	}

	/** A new user (no inviter), not read yet, so not cached. */
	private Long newUser() throws Exception {
		// The nanoTime key keeps the user name, email and mobile unique on every call.
		String key = "cached" + System.nanoTime();
		CuserInfo info = new CuserInfo();
		info.setUserName(key);
		info.setNickName("nick-" + key);
		info.setEmail(key + "@caches.test");
		info.setFid(0L);
		info.setBrandID(0L);
		info.setRegTime(System.currentTimeMillis());
		CuserDetail detail = new CuserDetail();
		detail.setMobile("130" + key);
		CuserData data = new CuserData();
		data.setUserTag("");
		User user = new User();
		user.setCuserInfo(info);
		user.setCuserDetail(detail);
		user.setCuserData(data);
		// The id on the created user's info is the one the three rows share, as the direct
		// cuserdata delete in testUserCache shows.
		return userService.createUser(user).getCuserInfo().getId();
	}

	public void testUserCache() throws Exception {
		Long id = newUser();
		// a user lacking one of its three rows is null, and null is not cached
		jdbc.update("DELETE FROM cuserdata WHERE id = ?", id);
		// With the cuserdata row gone the read is null, and the non-null read after the row is put
		// back shows that the null was not cached.
		assertNull(userDAO.findUserByID(id));
		jdbc.update("INSERT INTO cuserdata (id, userTag) VALUES (?, '')", id);
		User read = userDAO.findUserByID(id);
		assertNotNull(read);

		jdbc.update("UPDATE cuserinfo SET nickName = ? WHERE id = ?", "behind", id);
		// The row now says "behind", but the read still gives the original nickname, so it came
		// from the cache.
		assertEquals("nick-" + read.getCuserInfo().getUserName(), userDAO.findUserByID(id).getCuserInfo().getNickName());

		// what a caller changes on the user it read stays with the caller
		read.setCuserData(null);
		read.getCuserInfo().setNickName("changed");
		User again = userDAO.findUserByID(id);
		// The next read still has the data and the original nickname, so changes to the object a
		// caller got do not reach the cached User.
		assertNotNull(again.getCuserData());
		assertEquals("nick-" + read.getCuserInfo().getUserName(), again.getCuserInfo().getNickName());
	}

	public void testCuserInfoUpdatePatchesTheCachedUser() throws Exception {
		Long id = newUser();
		userDAO.findUserByID(id);
		// Changes the detail row behind the cache, so a full reload would show "behind".
		jdbc.update("UPDATE cuserdetail SET introduction = ? WHERE id = ?", "behind", id);
		CuserInfo info = cuserInfoDAO.findCuserInfoByID(id);
		info.setNickName("renamed-" + id);
		cuserInfoDAO.updateCuserInfo(info);
		User patched = userDAO.findUserByID(id);
		assertEquals("renamed-" + id, patched.getCuserInfo().getNickName());
		// The introduction is still null, as it was when cached, so the info update patched only
		// the info part and did not reload the rows.
		assertNull(patched.getCuserDetail().getIntroduction());

		// a user not cached is left out of the cache: its next read is the rows'
		Long other = newUser();
		CuserInfo otherInfo = cuserInfoDAO.findCuserInfoByID(other);
		otherInfo.setNickName("renamed-" + other);
		cuserInfoDAO.updateCuserInfo(otherInfo);
		// This user was never read through userDAO, and the row change after the update is
		// visible, so the update did not put the user into the cache.
		jdbc.update("UPDATE cuserinfo SET nickName = ? WHERE id = ?", "behind-" + other, other);
		assertEquals("behind-" + other, userDAO.findUserByID(other).getCuserInfo().getNickName());
	}

	public void testCuserDetailUpdatePatchesTheCachedUser() throws Exception {
		Long id = newUser();
		String nickName = userDAO.findUserByID(id).getCuserInfo().getNickName();
		jdbc.update("UPDATE cuserinfo SET nickName = ? WHERE id = ?", "behind", id);
		CuserDetail detail = cuserDetailDAO.findCuserDetailByID(id);
		detail.setIntroduction("about " + id);
		cuserDetailDAO.updateCuserDetail(detail);
		User patched = userDAO.findUserByID(id);
		assertEquals("about " + id, patched.getCuserDetail().getIntroduction());
		// The nickname is the cached one, not "behind", so the detail update left the cached info
		// part alone.
		assertEquals(nickName, patched.getCuserInfo().getNickName());
	}

	public void testCuserDataUpdatePatchesTheCachedUser() throws Exception {
		Long id = newUser();
		String nickName = userDAO.findUserByID(id).getCuserInfo().getNickName();
		jdbc.update("UPDATE cuserinfo SET nickName = ? WHERE id = ?", "behind", id);
		CuserData data = cuserDataDAO.findCuserDataByID(id);
		data.setNewFansNum(3);
		cuserDataDAO.updateCuserData(data);
		User patched = userDAO.findUserByID(id);
		assertEquals(Integer.valueOf(3), patched.getCuserData().getNewFansNum());
		// Same as the detail case: only the data part is patched, and the cached nickname stays.
		assertEquals(nickName, patched.getCuserInfo().getNickName());
	}
}
