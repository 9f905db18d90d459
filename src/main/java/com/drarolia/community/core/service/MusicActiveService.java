/*
 * Declares storage and lookup for MusicActive records. Create, update and remove throw
 * CommunityException, and several no-argument Integer counters are provided.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.MusicActive;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface MusicActiveService {

	MusicActive createMusicActive(MusicActive musicActive) throws CommunityException;

	MusicActive updateMusicActive(MusicActive musicActive) throws CommunityException;

	/**
	 * Filters on four criteria passed together: a time String, a music category, a status and a
	 * music type.
	 */
	List<MusicActive> findMusicAndCuser(String mTime,String musicCategory,Integer status,Integer musicType);

    void removeMusicActive(Long id) throws CommunityException;

	MusicActive findById(Long id);

	Integer findMusicActiveCount();

	MusicActive findByUserIdAndTime(Long userId);

	Integer findRealActiveCount();

	Integer findfalseActiveCount();

	Integer findPointCount();

	Integer findTicketCount();

	Integer findIpad2Count();

}
