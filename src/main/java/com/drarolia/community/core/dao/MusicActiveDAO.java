/*
 * Declares storage and lookup of MusicActive records. Insert, update and delete declare the
 * checked CommunityException, so callers must catch or rethrow it, while the finders and the six
 * parameterless Integer counters declare none.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.MusicActive;
import com.drarolia.community.core.exception.CommunityException;

public interface MusicActiveDAO { //微信活跃用户统计

    public MusicActive insertMusicActive(MusicActive musicActive) throws CommunityException;

    public MusicActive updateMusicActive(MusicActive musicActive) throws CommunityException;

    public java.util.List<MusicActive> findMusicAndCuser(String rule, String orderBy, Integer pageNumber, Integer pageSize);

    public void deleteMusicActive(Long id) throws CommunityException;

    public Integer findMusicActiveCount();

    public MusicActive findById(Long id);

    /**
     * The date is passed as a String, not a date type; with no modifier written, the method is
     * still public, as every interface method is.
     */
    MusicActive findByUserIdAndTime(Long userId, String date);

    public Integer findRealActiveCount();

    public Integer findfalseActiveCount();

    public Integer findPointCount();

    public Integer findTicketCount();

    public Integer findIpad2Count();
}
