/*
 * Tests several per-user records, each through its own service. Filter parameters and shop device
 * tokens are created or updated, and the test checks that a second call updates one row rather
 * than adding one. The id sequence must keep rising. Custom options of a goods item come back
 * ordered with their items attached. API users are created, updated, queried by channel user and
 * case type, and removed. Ids and keys come from System.nanoTime(), so runs do not share rows.
 */
package com.drarolia.community.core.users;

import java.util.List;

import com.drarolia.community.core.CommunityTestCase;
import com.drarolia.community.core.entity.FilterParams;
import com.drarolia.community.core.entity.ShopAccountDevicetoken;
import com.drarolia.community.core.entity.UserAPI;
import com.drarolia.community.core.entity.UserCustomOption;
import com.drarolia.community.core.entity.UserCustomOptionItem;
import com.drarolia.community.core.service.FilterParamsService;
import com.drarolia.community.core.service.IdSequenceService;
import com.drarolia.community.core.service.ShopAccountDevicetokenService;
import com.drarolia.community.core.service.UserAPIService;
import com.drarolia.community.core.service.UserCustomOptionService;
import com.drarolia.community.core.vo.UserAPIQueryVO;

/**
 * Per-user settings and records: filter parameters and shop device tokens (one row each, created
 * or updated), id sequences, custom options of a goods item with their items, API users.
 */
public class UserSettingsTest extends CommunityTestCase {

	/**
	 * Each service must be set through its setter before a test runs; the tests call them
	 * unchecked.
	 */
	private FilterParamsService filterParamsService;
	private ShopAccountDevicetokenService shopAccountDevicetokenService;
	private IdSequenceService idSequenceService;
	private UserCustomOptionService userCustomOptionService;
	private UserAPIService userAPIService;

	public void setFilterParamsService(FilterParamsService filterParamsService) {
		this.filterParamsService = filterParamsService;
	}

	public void setShopAccountDevicetokenService(ShopAccountDevicetokenService shopAccountDevicetokenService) {
		this.shopAccountDevicetokenService = shopAccountDevicetokenService;
	}

	public void setIdSequenceService(IdSequenceService idSequenceService) {
		this.idSequenceService = idSequenceService;
	}

	public void setUserCustomOptionService(UserCustomOptionService userCustomOptionService) {
		this.userCustomOptionService = userCustomOptionService;
	}

	public void setUserAPIService(UserAPIService userAPIService) {
		this.userAPIService = userAPIService;
	}

	public void testCreateOrUpdateKeepsOneRow() throws Exception {
		Long userID = System.nanoTime();
		FilterParams params = new FilterParams();
		params.setCuserId(userID);
		params.setFilterParams("{\"city\":1}");
		// The second call with the same user id replaces the stored value, so the lookup sees
		// {"city":2}.
		filterParamsService.createOrUpdateFilterParams(params);
		params.setFilterParams("{\"city\":2}");
		filterParamsService.createOrUpdateFilterParams(params);
		// The lookup takes the user id as a string.
		assertEquals("{\"city\":2}", filterParamsService.selectFilterParamsByCuserId(userID.toString()).getFilterParams());

		String token = "token" + userID;
		ShopAccountDevicetoken device = new ShopAccountDevicetoken();
		device.setDeviceToken(token);
		device.setBrandUserID(userID);
		device.setAccountID(1L);
		device.setShopID(3);
		device.setMppSystem(1);
		ShopAccountDevicetoken created = shopAccountDevicetokenService.createOrUpdateShopAccountDevicetoken(device);
		ShopAccountDevicetoken moved = new ShopAccountDevicetoken();
		moved.setDeviceToken(token);
		moved.setBrandUserID(userID);
		moved.setAccountID(2L);
		moved.setShopID(4);
		moved.setMppSystem(2);
		// This record shares the device token but changes account, shop and system; it updates the
		// row that holds that token, keeping its id.
		ShopAccountDevicetoken updated = shopAccountDevicetokenService.createOrUpdateShopAccountDevicetoken(moved);
		assertEquals(created.getId(), updated.getId());
		ShopAccountDevicetoken stored = shopAccountDevicetokenService.findShopAccountDevicetokenByDevicetoken(token);
		assertEquals(created.getId(), stored.getId());
		assertEquals(Long.valueOf(2), stored.getAccountID());
		assertEquals(Integer.valueOf(4), stored.getShopID());
		// Null shop and account ids act as no filter here, and the brand user has just the one
		// row.
		assertEquals(1, shopAccountDevicetokenService.findListByBrandUserIDShopIDAccountID(userID, null, null).size());
		shopAccountDevicetokenService.removeShopAccountDevicetokenByID(stored.getId());
		assertNull(shopAccountDevicetokenService.findShopAccountDevicetokenByID(stored.getId()));
	}

	public void testIdSequenceGivesNewIds() throws Exception {
		// Two calls for the same name give rising ids, both above zero.
		Long first = idSequenceService.handleIdSequence("users");
		Long second = idSequenceService.handleIdSequence("users");
		assertTrue(first > 0);
		assertTrue(second > first);
	}

	public void testCustomOptionsOfGoodsWithTheirItems() throws Exception {
		Long goodsID = System.nanoTime();
		// Size is given sort order 2 and colour 1, the reverse of creation order.
		UserCustomOption size = newOption(goodsID, "size", 2);
		UserCustomOption colour = newOption(goodsID, "colour", 1);
		// Two items belong to size and none to colour.
		for (int i = 0; i < 2; i++) {
			UserCustomOptionItem item = new UserCustomOptionItem();
			item.setOptionID(size.getId());
			userCustomOptionService.createUserCustomOptionItem(item);
		}
		// Options come back in sort order: colour first with no items, then size with its two.
		// Another goods id has no options.
		List<UserCustomOption> options = userCustomOptionService.findUserCustomOptionDetailByGoodsID(goodsID);
		assertEquals(2, options.size());
		assertEquals(colour.getId(), options.get(0).getId());
		assertEquals(0, options.get(0).getItemList().size());
		assertEquals(2, options.get(1).getItemList().size());
		assertTrue(userCustomOptionService.findUserCustomOptionDetailByGoodsID(goodsID + 1).isEmpty());
	}

	private UserCustomOption newOption(Long goodsID, String title, int sortOrder) throws Exception {
		UserCustomOption option = new UserCustomOption();
		// The option is tied to the goods id through longID under the mall case type.
		option.setCaseType(UserCustomOption.CASETYPE_MALL);
		option.setLongID(goodsID);
		option.setOptionTitle(title);
		option.setSortOrder(sortOrder);
		return userCustomOptionService.createUserCustomOption(option);
	}

	public void testUserAPI() throws Exception {
		String channelUserId = "channel" + System.nanoTime();
		UserAPI api = new UserAPI();
		// The id is supplied by the caller as a string and equals the channel user id.
		api.setId(channelUserId);
		api.setChannelUserId(channelUserId);
		api.setCaseType(2);
		api.setCreateTime(System.currentTimeMillis());
		// Create hands back the very object it was given.
		assertSame(api, userAPIService.createUserAPI(api));
		api.setEmail(channelUserId + "@users.test");
		userAPIService.updateUserAPI(api);
		assertEquals(channelUserId + "@users.test", userAPIService.findUserAPIById(channelUserId).getEmail());
		UserAPIQueryVO query = new UserAPIQueryVO();
		query.setChannelUserId(channelUserId);
		query.setCaseType(2);
		assertEquals(1, userAPIService.findUserAPIByQueryVO(query).size());
		// The query also matches on case type, so case 3 finds nothing.
		query.setCaseType(3);
		assertEquals(0, userAPIService.findUserAPIByQueryVO(query).size());
		// Offset 0 with limit 1 gives exactly one row, however many rows the table holds.
		assertEquals(1, userAPIService.findAllUserAPIListPage("createTime", "DESC", 0, 1).size());
		userAPIService.removeUserAPIById(channelUserId);
		assertNull(userAPIService.findUserAPIById(channelUserId));
	}
}
