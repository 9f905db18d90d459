/*
 * Declares MusicPrize create, update and lookups, plus bulk operations that report through an
 * Integer or a Boolean.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.MusicPrize;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface MusicPrizeService {
    MusicPrize createMusicPrize(MusicPrize musicPrize) throws CommunityException;

    MusicPrize updateMusicPrize(MusicPrize musicPrize) throws CommunityException;

    /**
     * Bulk create for one user and a time String, returning an Integer rather than the created
     * prizes.
     */
    Integer createAllMusicPrize(Long userId,String mTime) throws CommunityException;

    /**
     * Removes by music category rather than by ID, and returns an Integer.
     */
    Integer removeMusicPrize(String musicCategory) throws CommunityException;

    Integer findMusicPrizeCount();

    List<MusicPrize> findMusicPrizeByTime(String dTime);

    Boolean createAllMusic()throws CommunityException;

}
