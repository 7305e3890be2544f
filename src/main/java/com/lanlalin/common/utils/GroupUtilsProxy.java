/*
 * Keeps per-group facts in one shared instance, keyed by group id in concurrent maps and a
 * concurrent set, so several threads can read and store them at once. Store methods replace any
 * earlier entry for the group. Getters and judge methods return an empty list or false for a group
 * never stored. isGroup relies on setTribeId having been called so that the tribe's id is
 * excluded.
 */
package com.lanlalin.common.utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * In-memory facts about the chat groups the user has loaded: member pictures, owner, admins and
 * the official flag, plus the user's own id and tribe id.
 */
public class GroupUtilsProxy {
    private static final GroupUtilsProxy INSTANCE = new GroupUtilsProxy();

    private final Map<Long, List<String>> urls = new ConcurrentHashMap<>();
    private final Map<Long, Long> owners = new ConcurrentHashMap<>();
    private final Map<Long, Set<Long>> admins = new ConcurrentHashMap<>();
    private final Set<Long> officialGroups = ConcurrentHashMap.newKeySet();
    private long tribeId;
    private long userId;

    public static GroupUtilsProxy getInstance() {
        return INSTANCE;
    }

    public void storeUrls(long groupId, List<String> pics) {
        // A copy is stored so that later changes to the caller's list do not show here; null is
        // stored as an empty list.
        urls.put(groupId, pics == null ? new ArrayList<>() : new ArrayList<>(pics));
    }

    public List<String> getUrls(long groupId) {
        List<String> pics = urls.get(groupId);
        // Returns the stored list itself, or a new empty list for an unknown group.
        return pics == null ? new ArrayList<>() : pics;
    }

    public void storeOwnerId(long groupId, long ownerId) {
        owners.put(groupId, ownerId);
    }

    public void storeAdminId(long groupId, List<Long> adminIds) {
        // adminIds must not be null, because new HashSet throws on it; a set keeps judgeAdmin's
        // lookup fast.
        admins.put(groupId, new HashSet<>(adminIds));
    }

    public void setOfficial(long groupId, boolean official) {
        if (official) {
            officialGroups.add(groupId);
        } else {
            officialGroups.remove(groupId);
        }
    }

    public boolean isOfficial(long groupId) {
        return officialGroups.contains(groupId);
    }

    /**
     * A group is one whose members or owner have been stored; the tribe chat is not a group.
     */
    public boolean isGroup(long targetId) {
        // Until setTribeId runs, tribeId is 0, so id 0 is never a group.
        return targetId != tribeId && (urls.containsKey(targetId) || owners.containsKey(targetId));
    }

    public boolean judgeOwner(long groupId, long userId) {
        Long owner = owners.get(groupId);
        // The stored Long is unboxed before the comparison, so equal ids match even outside the
        // Long cache range.
        return owner != null && owner == userId;
    }

    public boolean judgeAdmin(long groupId, long userId) {
        Set<Long> ids = admins.get(groupId);
        return ids != null && ids.contains(userId);
    }

    public void setTribeId(long tribeId) {
        this.tribeId = tribeId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
