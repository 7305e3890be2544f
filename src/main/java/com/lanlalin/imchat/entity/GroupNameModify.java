package com.lanlalin.imchat.entity;

/**
 * A group's new name (and member count), sent to an open group conversation so its header
 * follows the change.
 */
public class GroupNameModify {
    private final long groupId;
    private final String groupName;
    private final long memberSize;

    public GroupNameModify(long groupId, String groupName) {
        this(groupId, groupName, 0);
    }

    public GroupNameModify(long groupId, String groupName, long memberSize) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.memberSize = memberSize;
    }

    public long getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public long getMemberSize() {
        return memberSize;
    }
}
