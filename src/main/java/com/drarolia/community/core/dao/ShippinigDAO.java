/*
 * Declares insert, update, delete and lookup of Shippinig entities, the last two keyed by a Long
 * shippinigID.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.Shippinig;

public interface ShippinigDAO {
	public Shippinig insertShippinig(Shippinig shippinig);

	public Shippinig updateShippinig(Shippinig shippinig);

	public void deleteShippinigByID(Long shippinigID);

	public Shippinig findShippinigByID(Long shippinigID);
}
