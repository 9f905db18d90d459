package com.drarolia.community.core.caches;

import java.util.Arrays;

import com.drarolia.community.core.dao.BrandDAO;
import com.drarolia.community.core.dao.BrandLocationDAO;
import com.drarolia.community.core.entity.Brand;
import com.drarolia.community.core.entity.BrandLocation;

/**
 * brandCache and brandLocationCache: read through by id, replaced by the updates, evicted by the
 * deletes and by the narrow updates.
 */
public class BrandCachesTest extends CachesTestCase {

	private BrandDAO brandDAO;
	private BrandLocationDAO brandLocationDAO;

	public void setBrandDAO(BrandDAO brandDAO) {
		this.brandDAO = brandDAO;
	}

	public void setBrandLocationDAO(BrandLocationDAO brandLocationDAO) {
		this.brandLocationDAO = brandLocationDAO;
	}

	public void testBrandCache() throws Exception {
		long n = System.nanoTime();
		Brand brand = new Brand();
		brand.setName("cached-" + n);
		brand.setBrandUserID(n);
		brand.setStatus(1);
		Long id = brandDAO.insertBrand(brand).getId();

		// a second read comes from the cache, not the row
		brandDAO.findBrandByID(id);
		jdbc.update("UPDATE brand SET name = ? WHERE id = ?", "behind-" + n, id);
		assertEquals("cached-" + n, brandDAO.findBrandByID(id).getName());

		// an update puts what it returns in the cache
		Brand changed = new Brand();
		changed.setId(id);
		changed.setName("updated-" + n);
		changed.setStatus(1);
		brandDAO.updateBrand(changed);
		jdbc.update("UPDATE brand SET name = ? WHERE id = ?", "behind-" + n, id);
		assertEquals("updated-" + n, brandDAO.findBrandByID(id).getName());

		// a status change of a list of brands evicts each of them
		brandDAO.updateBrandStatusByIds(Arrays.asList(id), 2, 0L, System.currentTimeMillis());
		Brand reloaded = brandDAO.findBrandByID(id);
		assertEquals("behind-" + n, reloaded.getName());
		assertEquals(Integer.valueOf(2), reloaded.getStatus());

		// a delete evicts; a missing brand is not cached, so the row made afterwards is found
		brandDAO.deleteBrandByID(id);
		assertNull(brandDAO.findBrandByID(id));
		jdbc.update("INSERT INTO brand (id, name, brandUserID, status) VALUES (?, ?, ?, 1)", id, "again-" + n, n);
		assertEquals("again-" + n, brandDAO.findBrandByID(id).getName());
	}

	public void testBrandLocationCache() throws Exception {
		long n = System.nanoTime();
		BrandLocation location = new BrandLocation();
		location.setBrandID(n);
		location.setName("shop-" + n);
		location.setDisplay(1);
		location.setFavoritedNum(0);
		Long id = brandLocationDAO.insertBrandLocation(location).getId();

		brandLocationDAO.findBrandLocationByID(id);
		jdbc.update("UPDATE brandlocation SET name = ? WHERE id = ?", "behind-" + n, id);
		assertEquals("shop-" + n, brandLocationDAO.findBrandLocationByID(id).getName());

		BrandLocation changed = new BrandLocation();
		changed.setId(id);
		changed.setBrandID(n);
		changed.setName("updated-" + n);
		changed.setDisplay(1);
		changed.setFavoritedNum(0);
		brandLocationDAO.updateBrandLocation(changed);
		jdbc.update("UPDATE brandlocation SET name = ? WHERE id = ?", "behind-" + n, id);
		assertEquals("updated-" + n, brandLocationDAO.findBrandLocationByID(id).getName());

		// a changed favourite count evicts: the next read is the row's
		brandLocationDAO.updateFavoritedNum(id.intValue(), 1);
		BrandLocation reloaded = brandLocationDAO.findBrandLocationByID(id);
		assertEquals("behind-" + n, reloaded.getName());
		assertEquals(Integer.valueOf(1), reloaded.getFavoritedNum());

		// so does a display change of the shops named
		brandLocationDAO.updateDisplay(new Long[] { id }, 0);
		assertEquals(Integer.valueOf(0), brandLocationDAO.findBrandLocationByID(id).getDisplay());

		brandLocationDAO.deleteBrandLocationByID(id);
		assertNull(brandLocationDAO.findBrandLocationByID(id));
	}
}
