/*
 * Orders friends by a status rank, then within a rank by logout time or by nickname.
 */
package com.lanlalin.repository.comparators;

import com.lanlalin.center.utils.EmailMaskUtils;
import com.lanlalin.greendao.entity.Friend;

import java.util.Comparator;

public class FriendComparators {

    /**
     * A negative result puts friend first. Equal ranks imply the same status except in rank 0,
     * which is why only friend's status needs checking for 30.
     */
    public static Comparator<Friend> friendComparator = new Comparator<Friend>() {
        @Override
        public int compare(Friend friend, Friend o) {
            int rankResult = Integer.compare(statusRank(friend), statusRank(o));
            if (rankResult == 0) {
                // Same rank: status 30 puts the latest logout first, other statuses order by nickname
                if (friend.getStatus() == 30) {
                    return -Long.compare(friend.getLogoutTime(), o.getLogoutTime());
                }
                return EmailMaskUtils.compareNickName(friend.getNickName(), o.getNickName());
            }
            return rankResult;
        }
    };

    /**
     * Unknown statuses rank 0 and sort first, then 15, 10 and 30; for example, statuses 30, 15, 99
     * sort as 99, 15, 30.
     */
    static int statusRank(Friend friend) {
        switch (friend.getStatus()) {
            case 15:
                return 1;
            case 10:
                return 2;
            case 30:
                return 3;
            default:
                return 0;
        }
    }
}
