/*
 * Declares a guest book data lookup by DbGuestBookDataSe, paired with a count that takes the same
 * search object.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.DbGuestBookData;
import com.drarolia.community.core.vo.DbGuestBookDataSe;

import java.util.List;

public interface DbGuestBookDataService {

	List<DbGuestBookData> findByDbGuestBookDataSe(DbGuestBookDataSe guestBookDataSe);

	Integer findByDbGuestBookDataSeCount(DbGuestBookDataSe guestBookDataSe);

}
