/*
 * Rebuilds the prev/next links that chain all badges sharing one badge type and brand into a
 * ladder ordered by rank, so level-up and level-down code can step from a badge to its neighbours.
 */
package com.drarolia.community.core.service.components;

import com.drarolia.community.core.dao.BadgeDAO;
import com.drarolia.community.core.entity.Badge;

import java.util.List;

public class BadgeComponent {

    private BadgeDAO badgeDAO;

    public BadgeDAO getBadgeDAO() {
        return badgeDAO;
    }

    public void setBadgeDAO(BadgeDAO badgeDAO) {
        this.badgeDAO = badgeDAO;
    }

    /**
     * Only the argument's type and brand are used, and the count query sizes a single page that
     * holds every matching badge. For ids 5, 9, 2 in rank order, the result is 5 (prev 0, next 9),
     * 9 (prev 5, next 2) and 2 (prev 9, next 0). Each badge is saved with next 0, then saved again
     * once its successor is known. The method always returns 1.
     */
    public Integer updateRelationship(Badge badge) {
        Integer recordCount = getBadgeDAO().findBadgeByBadgeTypeBrandIDCount(badge.getBadgeType(),badge.getBrandID());
        List<Badge> badgeList = getBadgeDAO().findBadgeByBadgeTypeBrandIDPage(badge.getBadgeType(),badge.getBrandID(),"Rank","ASC",0,recordCount);
        Integer i = 0;
        Long prevID = 0l;
        Badge prevBadge = null;
        for(Badge cBadge:badgeList){
            cBadge.setPrevID(prevID);
            cBadge.setNextID(0l);
            badgeDAO.updateBadge(cBadge);
            if(i!=0){
                prevBadge.setNextID(cBadge.getId());
                badgeDAO.updateBadge(prevBadge);
            }
            prevID = cBadge.getId();
            prevBadge = cBadge;
            i++;
        }
        return 1;
    }

}
