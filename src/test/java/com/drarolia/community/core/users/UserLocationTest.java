/*
 * Tests place handling. The first part is the IP lookup in LocationService, which returns country,
 * province and city indexes into the Location lists. The second is HelpersService.getDistance in
 * kilometres. The third is a user's stored locations, of which only one stays current. The last is
 * the finder search, which collects locations around a user's location. The location tests take
 * user ids from System.nanoTime() so their rows stay apart from other data, and they delete what
 * they create.
 */
package com.drarolia.community.core.users;

import java.util.List;

import com.drarolia.community.core.CommunityTestCase;
import com.drarolia.community.core.comm.Location;
import com.drarolia.community.core.entity.UserFinder;
import com.drarolia.community.core.entity.UserLocation;
import com.drarolia.community.core.service.HelpersService;
import com.drarolia.community.core.service.LocationService;
import com.drarolia.community.core.service.UserFinderService;
import com.drarolia.community.core.service.UserLocationService;

/**
 * Places: the IP lookup, distances, a user's locations with one current, and the user finder.
 */
public class UserLocationTest extends CommunityTestCase {

	/**
	 * The services must be set through these setters before a test runs; the tests use them
	 * unchecked.
	 */
	private LocationService locationService;
	private HelpersService helpersService;
	private UserLocationService userLocationService;
	private UserFinderService userFinderService;

	public void setLocationService(LocationService locationService) {
		this.locationService = locationService;
	}

	public void setHelpersService(HelpersService helpersService) {
		this.helpersService = helpersService;
	}

	public void setUserLocationService(UserLocationService userLocationService) {
		this.userLocationService = userLocationService;
	}

	public void setUserFinderService(UserFinderService userFinderService) {
		this.userFinderService = userFinderService;
	}

	public void testLocationFromIP() {
		// ipdata.txt: 58.60.0.0-58.63.255.255 is 中国 广东省深圳市
		Integer[] shenzhen = locationService.getLocationFromIP("58.60.1.1");
		assertEquals("中国", Location.COUNTRY_LIST.get(shenzhen[0]));
		assertEquals("广东省", Location.PROVINCES_LIST.get(shenzhen[1]));
		assertEquals("深圳市", Location.CITY_LIST.get(shenzhen[1])[shenzhen[2]]);
		// a municipality without a district: the province only
		Integer[] shanghai = locationService.getLocationFromIP("202.96.192.1");
		assertEquals("上海市", Location.PROVINCES_LIST.get(shanghai[1]));
		// A city index of -1 means that no city was resolved, while the province still is.
		assertEquals(Integer.valueOf(-1), shanghai[2]);
		// abroad: the country only
		Integer[] abroad = locationService.getLocationFromIP("8.8.8.8");
		assertEquals("美国", Location.COUNTRY_LIST.get(abroad[0]));
		assertEquals(Integer.valueOf(-2), abroad[1]);
		assertEquals(Integer.valueOf(-1), abroad[2]);
		// not in the file: the defaults 0, -2, -1
		Integer[] unknown = locationService.getLocationFromIP("100.64.0.1");
		assertEquals(Integer.valueOf(0), unknown[0]);
		assertEquals(Integer.valueOf(-2), unknown[1]);
		assertEquals(Integer.valueOf(-1), unknown[2]);
	}

	public void testDistanceTakesLatitudeFirst() {
		// 北京 (39.9042, 116.4074) to 上海 (31.2304, 121.4737): about 1068 km
		double km = helpersService.getDistance(39.9042, 116.4074, 31.2304, 121.4737);
		assertTrue(String.valueOf(km), km > 1050 && km < 1090);
		// Equal points give exactly 0, with no rounding noise.
		assertEquals(0d, helpersService.getDistance(39.9042, 116.4074, 39.9042, 116.4074));
	}

	/**
	 * The parameters take longitude before latitude, which is the opposite order to getDistance.
	 */
	private UserLocation newLocation(Long userID, int type, double longitude, double latitude, int current) throws Exception {
		UserLocation location = new UserLocation();
		location.setUserID(userID);
		location.setLocationType(type);
		location.setLongitude(longitude);
		location.setLatitude(latitude);
		location.setIsCurrent(current);
		location.setCreateTime(System.currentTimeMillis());
		return userLocationService.createUserLocation(location);
	}

	public void testOneCurrentLocationPerUser() throws Exception {
		// The clock value serves as a user id that no other row is likely to share.
		Long userID = System.nanoTime();
		UserLocation home = newLocation(userID, 1, 116.40, 39.90, 1);
		UserLocation office = newLocation(userID, 2, 116.41, 39.91, 1);
		// Creating a second location marked current clears the flag on the first, so each user
		// keeps one current location.
		assertEquals(Integer.valueOf(0), userLocationService.findUserLocationByID(home.getId()).getIsCurrent());
		assertEquals(Integer.valueOf(1), userLocationService.findUserLocationByID(office.getId()).getIsCurrent());

		// Making home current again moves the flag back and clears it on office.
		userLocationService.updateCurrentUserLocation(home.getId(), userID);
		assertEquals(Integer.valueOf(1), userLocationService.findUserLocationByID(home.getId()).getIsCurrent());
		assertEquals(Integer.valueOf(0), userLocationService.findUserLocationByID(office.getId()).getIsCurrent());

		// Filtered by type 1, only home is listed; a null type counts both of the user's
		// locations.
		List<UserLocation> homes = userLocationService.findUserLocationByUserIDLocationTypePage(userID, 1, "createTime", "DESC", 0, 10);
		assertEquals(1, homes.size());
		assertEquals(home.getId(), homes.get(0).getId());
		assertEquals(Integer.valueOf(2), userLocationService.findUserLocationByUserIDLocationTypeCount(userID, null));

		// removal by id and user needs the owner
		userLocationService.removeUserLocationByIDUserID(office.getId(), userID + 1);
		assertNotNull(userLocationService.findUserLocationByID(office.getId()));
		userLocationService.removeUserLocationByIDUserID(office.getId(), userID);
		userLocationService.removeUserLocationByID(home.getId());
		assertEquals(Integer.valueOf(0), userLocationService.findUserLocationByUserIDLocationTypeCount(userID, null));
	}

	@SuppressWarnings("rawtypes")
	public void testFinderFindsLocationsInRange() throws Exception {
		Long userID = System.nanoTime();
		// Three users each have one current location. near is 0.01 degrees east of centre, about
		// 0.85 km at this latitude (111.3 km × cos 39.9°, about 85.4 km per degree). far is the
		// Shanghai point, over 1000 km away. The finder's range is 5.
		UserLocation centre = newLocation(userID, 1, 116.4074, 39.9042, 1);
		UserLocation near = newLocation(userID + 1, 1, 116.4174, 39.9042, 1);
		UserLocation far = newLocation(userID + 2, 1, 121.4737, 31.2304, 1);
		UserFinder finder = new UserFinder();
		finder.setUserLocationID(centre.getId());
		finder.setSearchUser(1);
		finder.setRange(5d);
		userFinderService.createUserFinder(finder);

		// The finder is reread before searching. The result's first element is itself a list whose
		// second entry holds the locations found.
		List result = userFinderService.search(userFinderService.findUserFinderByID(finder.getId()));
		List found = (List) ((List) result.get(0)).get(1);
		// Ids are wrapped in commas, so that each check matches a whole id rather than part of a
		// longer one.
		StringBuilder ids = new StringBuilder(",");
		for (Object o : found) {
			ids.append(((UserLocation) o).getId()).append(",");
		}
		// The centre user's own location is among the results.
		assertTrue(ids.indexOf("," + centre.getId() + ",") >= 0);
		assertTrue(ids.indexOf("," + near.getId() + ",") >= 0);
		assertTrue(ids.indexOf("," + far.getId() + ",") < 0);

		userFinderService.removeUserFinderByID(finder.getId());
		assertNull(userFinderService.findUserFinderByID(finder.getId()));
		userLocationService.removeUserLocationByID(centre.getId());
		userLocationService.removeUserLocationByID(near.getId());
		userLocationService.removeUserLocationByID(far.getId());
	}
}
