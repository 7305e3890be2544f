/*
 * Orders group members by higher identity first, then higher vip, then user name A to Z ignoring
 * case, with empty names last.
 */
package com.lanlalin.blockymods.utils;

import android.text.TextUtils;

import com.lanlalin.center.entity.GroupMember;

import java.util.Comparator;

public class GroupMemberComparator implements Comparator<GroupMember> {
    @Override
    public int compare(GroupMember o1, GroupMember o2) {
        if (o1.getIdentity() > o2.getIdentity()) {
            return -1;
        } else if (o1.getIdentity() == o2.getIdentity()) {
            if (o1.getVip() > o2.getVip()) {
                return -1;
            } else if (o1.getVip() == o2.getVip()) {
                if (TextUtils.isEmpty(o1.getUserName())) {
                    return TextUtils.isEmpty(o2.getUserName()) ? 0 : 1;
                }
                if (TextUtils.isEmpty(o2.getUserName())) {
                    return -1;
                }
                // Integer.compare against 0 turns the name difference into -1, 0 or 1; for
                // example, "amy" against "Bob" gives -1.
                return Integer.compare(o1.getUserName().compareToIgnoreCase(o2.getUserName()), 0);
            }
        }
        // Reached when o1 has the lower identity, or equal identity and a lower vip.
        return 1;
    }
}
