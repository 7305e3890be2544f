/*
 * Process-wide holder, created eagerly, for the current tribe's tags and members; the members list
 * object is kept for the life of the instance and only its contents change.
 */
package com.lanlalin.blockymods.view.fragment.makefriend;

import com.lanlalin.center.entity.TribeClanMembersBean;

import java.util.ArrayList;
import java.util.List;

public class MakeFriendCache {
    private static MakeFriendCache instance = new MakeFriendCache();
    private List<String> tags = new ArrayList<>();
    private List<TribeClanMembersBean> members = new ArrayList<>();

    public static MakeFriendCache getInstance() {
        return instance;
    }

    public List<TribeClanMembersBean> getMembers() {
        return members;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    /**
     * Replaces the contents in place, so a list earlier returned by getMembers is the same object
     * and shows the update.
     */
    public void updateMembers(List<TribeClanMembersBean> updateMembers) {
        members.clear();
        members.addAll(updateMembers);
    }
}
