/*
 * Creates third-party bindings and sync rows for made-up user ids, checks each finder's count or
 * id against the rows created, then updates and removes rows and checks the finders again.
 * Accounts, app uids, user ids and the SNS type are built from System.nanoTime, so filtered counts
 * see only this run's rows. findAllCount covers the whole table, so it is checked only as at least
 * 3.
 */
package com.drarolia.community.core.users;

import java.util.List;

import com.drarolia.community.core.CommunityTestCase;
import com.drarolia.community.core.entity.ThirdSync;
import com.drarolia.community.core.entity.ThirdUserBinding;
import com.drarolia.community.core.service.ThirdSyncService;
import com.drarolia.community.core.service.ThirdUserBindingService;

/**
 * Third-party accounts bound to users, and syncs counted by SNS type. The user ids here belong to
 * no user, so no points are credited.
 */
public class ThirdPartyAccountTest extends CommunityTestCase {

	private ThirdUserBindingService thirdUserBindingService;
	private ThirdSyncService thirdSyncService;

	public void setThirdUserBindingService(ThirdUserBindingService thirdUserBindingService) {
		this.thirdUserBindingService = thirdUserBindingService;
	}

	public void setThirdSyncService(ThirdSyncService thirdSyncService) {
		this.thirdSyncService = thirdSyncService;
	}

	/**
	 * Returns the binding that the service created, with the id the assertions compare.
	 */
	private ThirdUserBinding bind(Long userID, int thirdType, int appID, String account) throws Exception {
		ThirdUserBinding binding = new ThirdUserBinding();
		binding.setUserID(userID);
		binding.setThirdType(thirdType);
		binding.setThirdAppID(appID);
		binding.setAccount(account);
		return thirdUserBindingService.createThirdUserBinding(binding);
	}

	public void testBindings() throws Exception {
		long key = System.nanoTime();
		// 900000000000 plus at most 999999999, which is above the int range.
		Long userID = 900000000000L + key % 1000000000L;
		String account = "acc" + key;
		// The first user has type 2 in apps 1 and 2, and the other user has type 1 in app 1, all
		// with the same account.
		ThirdUserBinding weibo = bind(userID, 2, 1, account);
		ThirdUserBinding weiboApp2 = bind(userID, 2, 2, account);
		ThirdUserBinding other = bind(userID + 1, 1, 1, account);

		assertEquals(weibo.getId(), thirdUserBindingService.findThirdUserBindingByThirdTypeAppIDAccount(2, 1, account).getId());
		assertNull(thirdUserBindingService.findThirdUserBindingByThirdTypeAppIDAccount(2, 3, account));
		// A null app id matches both type-2 apps, giving 2 results; the other user's type-1
		// binding is not counted.
		assertEquals(2, thirdUserBindingService.findThirdUserBindingListByThirdTypeAppIDAccount(2, null, account).size());
		assertEquals(3, thirdUserBindingService.findThirdUserBindingByUserID(new Long[] { userID, userID + 1 }).size());
		// An empty id array returns an empty list.
		assertEquals(0, thirdUserBindingService.findThirdUserBindingByUserID(new Long[0]).size());
		List<ThirdUserBinding> claimed = thirdUserBindingService.findThirdUserBindingFromBrandClaimApplication(1, account, userID + 1);
		assertEquals(1, claimed.size());
		assertEquals(other.getId(), claimed.get(0).getId());

		weiboApp2.setAccount(account + "x");
		thirdUserBindingService.updateThirdUserBinding(weiboApp2);
		assertEquals(account + "x", thirdUserBindingService.findThirdUserBindingByID(weiboApp2.getId()).getAccount());
		assertTrue(thirdUserBindingService.findAllCount() >= 3);

		// Removes both of the first user's bindings, which leaves only the other user's.
		thirdUserBindingService.removeThirdUserBindingByUserID(userID);
		assertNull(thirdUserBindingService.findThirdUserBindingByID(weibo.getId()));
		assertEquals(1, thirdUserBindingService.findThirdUserBindingByUserID(new Long[] { userID, userID + 1 }).size());
		thirdUserBindingService.removeThirdUserBindingByID(other.getId());
		assertNull(thirdUserBindingService.findThirdUserBindingByID(other.getId()));
	}

	private ThirdSync sync(Long userID, int snsType, int appID, String appUid, int msgNum) throws Exception {
		ThirdSync sync = new ThirdSync();
		sync.setUserID(userID);
		sync.setThirdSNSType(snsType);
		sync.setAppID(appID);
		sync.setAppUid(appUid);
		sync.setMsgNum(msgNum);
		return thirdSyncService.createThirdSync(sync);
	}

	public void testSyncBySNSType() throws Exception {
		long key = System.nanoTime();
		// an SNS type of this run's own, so the sums count only these rows
		int snsType = 1000 + (int) (key % 1000000000L);
		Long first = 900000000000L + key % 1000000000L;
		Long second = first + 1;
		sync(first, snsType, 1, "uid" + key, 3);
		ThirdSync firstApp2 = sync(first, snsType, 2, "uid" + key, 4);
		sync(second, snsType, 1, "uid2" + key, 5);

		// 3 + 4 + 5 = 12.
		assertEquals(Integer.valueOf(12), thirdSyncService.findMsgNumByThirdSNSTypeSum(snsType));
		// Three rows but two distinct users.
		assertEquals(Integer.valueOf(2), thirdSyncService.findUserNumByThirdSNSTypeCount(snsType));
		// A type with no rows sums to 0.
		assertEquals(Integer.valueOf(0), thirdSyncService.findMsgNumByThirdSNSTypeSum(snsType + 1));
		assertEquals(firstApp2.getId(), thirdSyncService.findThirdSyncByUserIDThirdSNSType(first, snsType, 2).getId());
		assertEquals(firstApp2.getId(), thirdSyncService.findThirdSinaSyncByUserID(first, snsType, 2).getId());
		// A null second argument returns both of first's rows, and 1 narrows the result to one of
		// them.
		assertEquals(2, thirdSyncService.findThirdSyncByUserID(first, null).size());
		assertEquals(1, thirdSyncService.findThirdSyncByUserID(first, 1).size());
		assertEquals(Integer.valueOf(2), thirdSyncService.findThirdSyncByUserIDCount(first, null));
		// Both of first's rows share this app uid; second's app uid is different.
		assertEquals(2, thirdSyncService.findThirdSyncListByThirdSNSTypeAppUid(snsType, "uid" + key, null, null).size());
		assertEquals(firstApp2.getId(), thirdSyncService.findThirdSyncByThirdSNSTypeAppUid(snsType, "uid" + key, first, 2).getId());

		firstApp2.setMsgNum(10);
		thirdSyncService.updateThirdSync(firstApp2);
		// 3 + 10 + 5 = 18.
		assertEquals(Integer.valueOf(18), thirdSyncService.findMsgNumByThirdSNSTypeSum(snsType));

		thirdSyncService.removeThirdSyncByUserIDThirdSNSType(first, snsType, 1);
		assertEquals(Integer.valueOf(1), thirdSyncService.findThirdSyncByUserIDCount(first, null));
		// Removing first's app-1 row, which held 3, leaves 10 + 5 = 15.
		assertEquals(Integer.valueOf(15), thirdSyncService.findMsgNumByThirdSNSTypeSum(snsType));
		thirdSyncService.removeThirdSyncByUserID(second);
		// After removing second, only first remains counted.
		assertEquals(Integer.valueOf(1), thirdSyncService.findUserNumByThirdSNSTypeCount(snsType));
		thirdSyncService.removeThirdSyncByID(firstApp2.getId());
		assertNull(thirdSyncService.findThirdSyncByID(firstApp2.getId()));
	}
}
