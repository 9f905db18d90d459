/*
 * Keeps each badge membership as a mirrored pair of rows: direction 1 sits under a table hash of
 * the badge ID and direction 0 under a hash of the user ID, so each side can be queried in its own
 * partition. Creating a membership first deletes the user's memberships for every badge of the
 * same type and brand, so a user holds one badge per ladder. The level handlers follow the prevID
 * and nextID links kept on badges and create a membership at the neighbouring badge, which in turn
 * clears the old one. Updates and removals touch both rows of a pair.
 */
package com.drarolia.community.core.service.components;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.BadgeDAO;
import com.drarolia.community.core.dao.BadgeMemberDAO;
import com.drarolia.community.core.entity.Badge;
import com.drarolia.community.core.entity.BadgeMember;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BadgeMemberComponent {

    private BadgeMemberDAO badgeMemberDAO;

    private BadgeDAO badgeDAO;

    public BadgeMemberDAO getBadgeMemberDAO() {
        return badgeMemberDAO;
    }

    public void setBadgeMemberDAO(BadgeMemberDAO badgeMemberDAO) {
        this.badgeMemberDAO = badgeMemberDAO;
    }

    public BadgeDAO getBadgeDAO() {
        return badgeDAO;
    }

    public void setBadgeDAO(BadgeDAO badgeDAO) {
        this.badgeDAO = badgeDAO;
    }

    public BadgeMember createBadgeMember(BadgeMember badgeMember) {
        System.out.println(1);
        System.out.println(2);
        // A missing brand defaults to 0, and a missing or zero badge ID is resolved from type and
        // brand. Both must be set before clearing, because clearing loads the badge by its ID.
        if(badgeMember.getBrandID()==null){
            badgeMember.setBrandID(0l);
        }
        if(badgeMember.getBadgeID()==null||badgeMember.getBadgeID()==0){
            badgeMember.setBadgeID(getBadgeDAO().findBadgeByBadgeTypeBrandID(badgeMember.getBadgeType(),badgeMember.getBrandID()).getId());
        }
        System.out.println(3);
        // Removes every pair this user holds for badges on the same type-and-brand ladder, so the
        // new pair is the only one left there.
        clearSameTypeBadgeMemberData(badgeMember);
        badgeMember.setIsHighestLevel(1);
        // The same object is written twice: first as the badge-side row (direction 1) hashed by
        // badge ID, then with a fresh ID as the user-side row (direction 0) hashed by user ID. The
        // returned object carries the user-side values.
        badgeMember.setId(UUID.randomUUID().toString());
        badgeMember.setDirection(1);
        badgeMember.setTableHashID(Util.getHashNum(badgeMember.getBadgeID(), 10));
        System.out.println(4);
        badgeMemberDAO.insertBadgeMember(badgeMember);

        badgeMember.setId(UUID.randomUUID().toString());
        badgeMember.setDirection(0);
        badgeMember.setTableHashID(Util.getHashNum(badgeMember.getUserID(), 10));
        System.out.println(5);
        badgeMemberDAO.insertBadgeMember(badgeMember);
        return badgeMember;
    }

    /**
     * The argument's direction decides its own partition and which mirror to fetch. A direction 0
     * row is hashed by user ID, and its mirror is the direction 1 row under the badge hash; the
     * reverse holds for direction 1. Only isHighestLevel, createTime, badgeType and brandID are
     * copied to the mirror before both rows are saved. A missing mirror ends in a
     * NullPointerException.
     */
    public BadgeMember updateBadgeMember(BadgeMember badgeMember) {
        BadgeMember badgeMemberReverse = null;
        if(badgeMember.getDirection()==0){
            badgeMember.setTableHashID(Util.getHashNum(badgeMember.getUserID(), 10));
            badgeMemberReverse = badgeMemberDAO.findBadgeMemberByBadgeIDUserIDDirection(Util.getHashNum(badgeMember.getBadgeID(), 10),badgeMember.getBadgeID(),badgeMember.getUserID(),1);
            badgeMemberReverse.setTableHashID(Util.getHashNum(badgeMemberReverse.getBadgeID(), 10));
        }else{
            badgeMember.setTableHashID(Util.getHashNum(badgeMember.getBadgeID(), 10));
            badgeMemberReverse = badgeMemberDAO.findBadgeMemberByBadgeIDUserIDDirection(Util.getHashNum(badgeMember.getUserID(), 10),badgeMember.getBadgeID(),badgeMember.getUserID(),0);
            badgeMemberReverse.setTableHashID(Util.getHashNum(badgeMemberReverse.getUserID(), 10));
        }
        badgeMemberReverse.setIsHighestLevel(badgeMember.getIsHighestLevel());
        badgeMemberReverse.setCreateTime(badgeMember.getCreateTime());
        badgeMemberReverse.setBadgeType(badgeMember.getBadgeType());
        badgeMemberReverse.setBrandID(badgeMember.getBrandID());
        badgeMemberDAO.updateBadgeMember(badgeMember);
        badgeMemberDAO.updateBadgeMember(badgeMemberReverse);
        return badgeMember;
    }

    /**
     * The id must belong to the user-side row, because it is looked up in the user's partition.
     * That row's badge ID then locates the direction 1 mirror in the badge partition, and each row
     * is deleted from its own partition.
     */
    public void removeBadgeMemberByIDUserID(String id,Long userID) {
        BadgeMember badgeMember = badgeMemberDAO.findBadgeMemberByIDUserID(Util.getHashNum(userID, 10),id,userID);
        BadgeMember badgeMemberReverse = badgeMemberDAO.findBadgeMemberByBadgeIDUserIDDirection(Util.getHashNum(badgeMember.getBadgeID(), 10),badgeMember.getBadgeID(),badgeMember.getUserID(),1);
        badgeMemberDAO.deleteBadgeMemberByIDUserID(Util.getHashNum(badgeMember.getUserID(), 10),badgeMember.getId(),badgeMember.getUserID());
        badgeMemberDAO.deleteBadgeMemberByIDUserID(Util.getHashNum(badgeMemberReverse.getBadgeID(), 10),badgeMemberReverse.getId(),badgeMember.getUserID());
    }

    /**
     * Moves the user one rung down the ladder for this type and brand, and returns 0 when the user
     * holds no such badge. If no badge is found for the current badge's prevID, the membership is
     * removed outright. Otherwise a membership at the lower badge is created, and
     * createBadgeMember clears the current one. Example: in the chain 5, 9, 2, a holder of badge 9
     * ends up with badge 5.
     */
    public Integer handleLowerLevel(Integer badgeType,Long brandID,Long userID) {
        BadgeMember badgeMember = getBadgeMemberDAO().findBadgeMemberByBadgeTypeBrandIDUserID(Util.getHashNum(userID, 10),badgeType,brandID,userID);
        if(badgeMember==null){
            return 0;
        }
        Badge badge = getBadgeDAO().findBadgeByID(badgeMember.getBadgeID());
        Badge lowerBadge = getBadgeDAO().findBadgeByID(badge.getPrevID());
        if(lowerBadge==null){
            removeBadgeMemberByIDUserID(badgeMember.getId(),userID);
        }else{
            BadgeMember badgeMemberNew = new BadgeMember();
            badgeMemberNew.setId(UUID.randomUUID().toString());
            badgeMemberNew.setBadgeID(lowerBadge.getId());
            badgeMemberNew.setBadgeType(lowerBadge.getBadgeType());
            badgeMemberNew.setBrandID(lowerBadge.getBrandID());
            badgeMemberNew.setUserID(userID);
            badgeMemberNew.setIsHighestLevel(1);
            badgeMemberNew.setDirection(0);
            badgeMemberNew.setCreateTime(System.currentTimeMillis());
            createBadgeMember(badgeMemberNew);
        }
        return 1;
    }

    /**
     * Works like handleLowerLevel in the upward direction, following nextID. A user already on the
     * top badge keeps it and still gets 1, while 0 means the user holds no badge of this type and
     * brand.
     */
    public Integer handleUpperLevel(Integer badgeType,Long brandID,Long userID) {
        System.out.println("brandID: " + brandID);
        BadgeMember badgeMember = getBadgeMemberDAO().findBadgeMemberByBadgeTypeBrandIDUserID(Util.getHashNum(userID, 10),badgeType,brandID,userID);
        System.out.println("handleUpperLevel");
        if(badgeMember==null){
            return 0;
        }
        System.out.println("handleUpperLevel1");
        Badge badge = getBadgeDAO().findBadgeByID(badgeMember.getBadgeID());
        System.out.println("handleUpperLevel2");
        Badge upperBadge = getBadgeDAO().findBadgeByID(badge.getNextID());
        System.out.println("handleUpperLevel3");
        if(upperBadge==null){
            System.out.println("handleUpperLevel4");
            return 1;
        }else{
            BadgeMember badgeMemberNew = new BadgeMember();
            badgeMemberNew.setId(UUID.randomUUID().toString());
            badgeMemberNew.setBadgeID(upperBadge.getId());
            badgeMemberNew.setBadgeType(upperBadge.getBadgeType());
            badgeMemberNew.setBrandID(upperBadge.getBrandID());
            badgeMemberNew.setUserID(userID);
            badgeMemberNew.setIsHighestLevel(1);
            badgeMemberNew.setDirection(0);
            badgeMemberNew.setCreateTime(System.currentTimeMillis());
            System.out.println("handleUpperLevel5");
            createBadgeMember(badgeMemberNew);
        }
        System.out.println("handleUpperLevel over");
        return 1;
    }

    /**
     * Parses comma-separated badge IDs, for example "3,7" into 3 and 7, and returns the user's
     * rows for them from the user's partition. A non-numeric entry throws NumberFormatException.
     */
    public List<BadgeMember> findBadgeMemberByBadgeIDs(Long userID,String sBadgeIDs){
        String[] pBadgeIDs = Util.splitByComma(sBadgeIDs);
        List<Long> badgeIDs = new ArrayList<Long>();
        for(String badgeIDStr:pBadgeIDs){
            badgeIDs.add(Long.parseLong(badgeIDStr));
        }
        // An empty ID list returns early without querying.
        if(badgeIDs.size()==0){
            return new ArrayList<BadgeMember>();
        }
        return badgeMemberDAO.findBadgeMemberByBadgeIDsUserID(Util.getHashNum(userID, 10),badgeIDs,userID);
    }

    /**
     * Collects up to 10000 badges on the same type-and-brand ladder as the given badge, then
     * deletes each pair the user holds for any of them. The badge ID must resolve to an existing
     * badge.
     */
    public void clearSameTypeBadgeMemberData(BadgeMember badgeMember) {
        System.out.println("clearSameTypeBadgeMemberData1");
        Badge badge = getBadgeDAO().findBadgeByID(badgeMember.getBadgeID());
        System.out.println("clearSameTypeBadgeMemberData2");
        List<Badge> badgeList = getBadgeDAO().findBadgeByBadgeTypeBrandIDPage(badge.getBadgeType(),badge.getBrandID(),"UpdateTime","DESC",0,10000);
        System.out.println("clearSameTypeBadgeMemberData3");
        List<Long> badgeIDs = new ArrayList<Long>();
        System.out.println("clearSameTypeBadgeMemberData4");
        for(Badge cBadge:badgeList){
            badgeIDs.add(cBadge.getId());
        }
        System.out.println("clearSameTypeBadgeMemberData5");
        List<BadgeMember> badgeMemberList = getBadgeMemberDAO().findBadgeMemberByBadgeIDsUserID(Util.getHashNum(badgeMember.getUserID(), 10),badgeIDs,badgeMember.getUserID());
        System.out.println("clearSameTypeBadgeMemberData6");
        for(BadgeMember cBadgeMember:badgeMemberList){
            removeBadgeMemberByIDUserID(cBadgeMember.getId(), badgeMember.getUserID());
        }
        System.out.println("clearSameTypeBadgeMemberData over");
    }
}
