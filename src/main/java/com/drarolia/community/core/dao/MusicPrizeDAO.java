/*
 * Declares storage of MusicPrize records, one at a time or as a list, plus listing, counting and
 * lookup by a String time.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.MusicPrize;
import com.drarolia.community.core.exception.CommunityException;

public interface MusicPrizeDAO {

    public MusicPrize createMusicPrize(MusicPrize musicPrize) throws CommunityException;

    /**
     * Unlike createMusicPrize, the batch insert declares no CommunityException and returns
     * nothing.
     */
    public void createMusicPrizeList(java.util.List<MusicPrize> lists);

    public MusicPrize updateMusicPrize(MusicPrize musicPrize) throws CommunityException;

    public java.util.List<MusicPrize> findAllMusicPrize();

    /**
     * Deletion takes a String id and returns an Integer rather than void.
     */
    public Integer deleteMusicPrize(String id) throws CommunityException;

    public Integer findMusicPrizeCount();

    public java.util.List<MusicPrize> findMusicPrizeByTime(String time);
}
