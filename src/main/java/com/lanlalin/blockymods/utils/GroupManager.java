/*
 * Keeps one shared in-memory cache of group-chat data and passes it to the IM display layer and to
 * Messenger subscribers. Fetch methods call GroupChatApi.getGroupInfo, and their callbacks store
 * the group's profile, member names, member count, owner and whole GroupInfo through
 * cacheGroupInfo and cacheMemberCount, then broadcast refresh tokens. fetchGroupInfo and
 * loadGroupNotice do nothing until setContext has given a context, and that same context reads and
 * writes the stored group notices. A notice is kept in SharedUtils as one marker-joined string,
 * and the copy from the server is compared with it to decide whether a notice dialog is sent. It
 * also builds a long-click action that asks the server to recall a member's message.
 */
package com.lanlalin.blockymods.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.GroupOwnerRecall;
import com.lanlalin.blockymods.utils.logic.RongIMLogic;
import com.lanlalin.blockymods.web.GroupChatApi;
import com.lanlalin.blockymods.web.TribeApi;
import com.lanlalin.blockymods.web.error.GroupOnError;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.GroupInfo;
import com.lanlalin.center.entity.GroupMember;
import com.lanlalin.center.entity.TribeCenter;
import com.lanlalin.center.utils.FriendCacheManager;
import com.lanlalin.center.view.widget.NineGirdImageView;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.GroupUtilsProxy;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.common.utils.TextEllipsizeUtil;
import com.lanlalin.greendao.entity.TribeMember;
import com.lanlalin.greendao.helper.TribeMemberCache;
import com.lanlalin.imchat.entity.GroupNameModify;

import io.rong.imkit.MessageItemLongClickAction;
import io.rong.imkit.model.UiMessage;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class GroupManager {

    /**
     * Marker placed after the notice text and after each picture url in the stored notice;
     * checkGroupNotice passes it to String.split, which reads it as a regular expression.
     */
    private static final String NOTICE_SPLIT = "key.group.notice.split";
    /**
     * Preferences key prefix, so group 42 is stored under "key.pre.group.notice_42"; the prefix
     * alone is also the default returned when nothing is stored yet.
     */
    private static final String KEY_GROUP_NOTICE = "key.pre.group.notice_";

    /**
     * Used by fetchGroupInfo, loadGroupNotice, ownerRecall and the notice storage; the getters
     * read it back for error tips.
     */
    private Context context;
    /**
     * Compared with a chat target id in checkTargetType when the user has no tribe.
     */
    private long currentId;
    private String currentName;
    private GroupInfo currentGroup;
    private boolean silent;
    private boolean chatEnabled;
    /**
     * Set in the constructor when a tribe exists; checkTargetType reads it only when no tribe
     * exists now, so it matters after setHasOwnGroup or after the tribe is gone.
     */
    private boolean hasOwnGroup;
    /**
     * Group id to member-list size from the last successful fetch; a missing key means never
     * counted, which hasMemberCount tells apart from a count of 0.
     */
    private Map<Long, Integer> memberCounts = new HashMap<>();
    private MessageItemLongClickAction recallAction;
    /**
     * Group id to ellipsized name and picture; checkTargetType treats a numeric id missing from
     * these keys as unknown.
     */
    private Map<Long, GroupProfile> groupProfiles = new HashMap<>();
    /**
     * User id to display name across all groups; a user in several groups keeps the name from the
     * last group cached.
     */
    private Map<Long, String> memberNames = new HashMap<>();
    /**
     * At most one GroupInfo per group id, kept that way by cacheGroup replacing the old entry.
     */
    private List<GroupInfo> cachedGroups = new ArrayList<>();
    /**
     * Group id to owner id parsed from GroupInfo.getOwnerId.
     */
    private Map<Long, Long> groupOwners = new HashMap<>();
    private static GroupManager instance;

    private GroupManager() {
        // Reads the tribe state once, at creation; later changes must go through setHasOwnGroup.
        if (hasTribe2()) {
            hasOwnGroup = true;
        }
        // The listener ignores its context argument and sends the message to ownerRecall on the
        // shared instance.
        recallAction = new MessageItemLongClickAction.Builder()
                .titleResId(R.string.new_group_owner_recall)
                .actionListener((context, message) -> recallOwnerMessage(context, message))
                .build();
    }

    public static GroupManager getInstance() {
        // Checks twice so that callers after the first one skip the lock, and the lock makes
        // threads racing on first use build only one instance.
        if (instance == null) {
            synchronized (GroupManager.class) {
                if (instance == null) {
                    instance = new GroupManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns true as soon as the request starts; success or failure is shown later by the
     * ownerRecall callbacks.
     */
    private static boolean recallOwnerMessage(Context context, final UiMessage message) {
        GroupManager.getInstance().ownerRecall(message);
        return true;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setChatEnabled(boolean value) {
        this.chatEnabled = value;
    }

    public void setHasOwnGroup(boolean value) {
        this.hasOwnGroup = value;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public void setCurrentName(String currentName) {
        this.currentName = currentName;
    }

    public void setCurrentId(long currentId) {
        this.currentId = currentId;
    }

    public void setCurrentGroup(GroupInfo currentGroup) {
        this.currentGroup = currentGroup;
    }

    public List<GroupMember> distinctMembers(List<GroupMember> members) {
        // GroupMemberComparator decides both order and sameness: members it ranks equal are kept
        // once, with the first one added winning, since TreeSet.add leaves an existing element in
        // place.
        Set<GroupMember> groupMembers = new TreeSet<>(new GroupMemberComparator());
        for (GroupMember member : members) {
            groupMembers.add(member);
        }
        return new ArrayList<>(groupMembers);
    }

    public void cacheGroupInfo(final GroupInfo group) {
        if (group == null) {
            return;
        }

        // Both branches store the same profile; HashMap.put would replace an existing entry on its
        // own.
        if (groupProfiles.keySet().contains(group.getGroupId())) {
            groupProfiles.remove(group.getGroupId());
            // The name is shortened with ellipsizeString at length 20 and "..." before caching, so
            // getGroupName returns the shortened form.
            groupProfiles.put(group.getGroupId(), new GroupProfile(TextEllipsizeUtil
                    .ellipsizeString(20, group.getGroupName(), "..."), group.getGroupPic()));
        } else {
            groupProfiles.put(group.getGroupId(), new GroupProfile(TextEllipsizeUtil
                    .ellipsizeString(20, group.getGroupName(), "..."), group.getGroupPic()));
        }

        // Member names are cached even when null; fetchGroupInfo only skips null names when
        // pushing them to the IM layer.
        for (GroupMember member : group.getGroupMembers()) {
            putMemberName(member.getUserId(), member.getUserName());
        }
        cacheGroup(group);
        // putGroupOwner runs Long.parseLong on the owner id, so a non-numeric id throws here,
        // after the profile, names and cached group are already stored.
        putGroupOwner(group);
    }

    public void cacheMemberCount(GroupInfo group) {
        // The count is the raw member-list size from the server, with no duplicates removed.
        if (memberCounts.keySet().contains(group.getGroupId())) {
            memberCounts.remove(group.getGroupId());
            memberCounts.put(group.getGroupId(), group.getGroupMembers().size());
        } else {
            memberCounts.put(group.getGroupId(), group.getGroupMembers().size());
        }
    }

    public Context getContext() {
        return context;
    }

    public String getMemberName(long userId) {
        return memberNames.get(userId);
    }

    public void fetchGroupInfo(long groupId) {
        // Returns without calling the server when setContext was never called.
        if (context == null) {
            return;
        }
        GroupChatApi.getGroupInfo(context, groupId, new OnResponseListener<GroupInfo>() {
            @Override
            public void onSuccess(GroupInfo group) {
                // A group with no members is treated as a failed fetch, and nothing is cached or
                // broadcast.
                if (group == null || group.getGroupMembers() == null || group.getGroupMembers().size() <= 0) {
                    return;
                }
                // This unshortened name with an empty picture lasts only until cacheGroupInfo at
                // the end of the callback replaces it with the shortened name and the real
                // picture.
                groupProfiles.put(group.getGroupId(), new GroupProfile(group.getGroupName(), ""));
                // Avatar urls go in member order, with "" in place of a missing picture, so
                // positions match the member list.
                GroupUtilsProxy.getInstance().storeUrls(group.getGroupId(), getMemberPics(group));
                GroupUtilsProxy.getInstance().setOfficial(group.getGroupId(), group.getOfficialGroup() == 1);
                RongIMLogic.refreshGroupInfo(group.getGroupId(), TextEllipsizeUtil
                        .ellipsizeString(20, group.getGroupName(), "..."), "");
                cacheMemberCount(group);
                // Name and count go out as separate tokens, and the count message carries the same
                // member-list size that cacheMemberCount stored.
                Messenger.getDefault().send(new GroupNameModify(group.getGroupId(), group.getGroupName()), "token.refresh.group.name");
                Messenger.getDefault().send(new GroupNameModify(group.getGroupId(), group.getGroupName(), group.getGroupMembers().size()), "token.refresh.group.num");
                for (GroupMember member : group.getGroupMembers()) {
                    putMemberName(member.getUserId(), member.getUserName());
                    // Only members with a name are pushed to the IM user cache.
                    if (member.getUserName() != null) {
                        RongIMLogic.refreshGroupUserInfo(group.getGroupId(), member.getUserId(),
                                member.getUserName(), member.getPic());
                    }
                }
                // Runs last, so the group picture and shortened name in groupProfiles overwrite
                // the entry made above.
                cacheGroupInfo(group);
            }

            @Override
            public void onError(int code, String error) {
                GroupOnError.showErrorTip(getContext(), code);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(getContext(), code);
            }
        });
    }

    public String getGroupName(long groupId) {
        // Returns "" rather than null for a group never cached.
        if (groupProfiles.keySet().contains(groupId)
                && groupProfiles.get(groupId) != null) {
            return groupProfiles.get(groupId).getName();
        }
        return "";
    }

    // Identity 1 is an admin, identity 2 is the group owner
    public List<GroupMember> getMembersExcludingAdmins(List<GroupMember> members) {
        // The current user is dropped here, and removeSelf below drops them again while also
        // removing duplicates and sorting through the TreeSet.
        List<GroupMember> memberList = new ArrayList<>();
        if (members != null) {
            for (GroupMember member : members) {
                if (member.getIdentity() != 1
                        && member.getIdentity() != 2
                        && member.getUserId() != AccountCenter.newInstance().userId.get()) {
                    memberList.add(member);
                }
            }
        }
        return removeSelf(memberList);
    }

    public int getMemberCount(long groupId) {
        // 0 stands for both a group never counted and an empty one; use hasMemberCount to tell
        // them apart.
        return memberCounts.get(groupId) != null ? memberCounts.get(groupId) : 0;
    }

    public GroupMember getOwner(@NonNull GroupInfo group) {
        // Returns the first member with identity 2, or null when the list has no owner.
        for (GroupMember member : group.getGroupMembers()) {
            if (member.getIdentity() == 2) {
                return member;
            }
        }
        return null;
    }

    public void refreshGroupInfo(long id) {
        // Unlike fetchGroupInfo, this does not check the context and sends the full name, not the
        // shortened one, to the IM layer.
        GroupChatApi.getGroupInfo(context, id, new OnResponseListener<GroupInfo>() {
            @Override
            public void onSuccess(GroupInfo group) {
                if (group == null || group.getGroupMembers() == null || group.getGroupMembers().size() <= 0) {
                    return;
                }
                cacheGroupInfo(group);
                cacheMemberCount(group);
                // A null picture is sent as "", since the IM refresh is given a string either way.
                if (group.getGroupPic() == null){
                    RongIMLogic.refreshGroupInfo(group.getGroupId(), group.getGroupName(), "");
                } else {
                    RongIMLogic.refreshGroupInfo(group.getGroupId(),
                            group.getGroupName(), group.getGroupPic());
                }
                GroupUtilsProxy.getInstance().storeUrls(group.getGroupId(), getMemberPics(group));

                // Subscribers to the picture token get no payload and must read the urls that
                // storeUrls saved just before.
                Messenger.getDefault().sendNoMsg("token.refresh.group.pic");
                Messenger.getDefault().send(new GroupNameModify(group.getGroupId(), group.getGroupName(), group.getGroupMembers().size()), "token.refresh.group.num");
                Messenger.getDefault().send(new GroupNameModify(group.getGroupId(), group.getGroupName()), "token.refresh.group.name");
            }

            @Override
            public void onError(int code, String error) {
                GroupOnError.showErrorTip(getContext(), code);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(getContext(), code);
            }
        });
    }

    public long getGroupOwner(long groupId) {
        // The null check always passes, since the field is set when the object is made.
        if (groupOwners != null && groupOwners.keySet().contains(groupId)) {
            return groupOwners.get(groupId);
        }
        // Unknown groups report owner 0, so isGroupOwner(groupId, 0) is true for any group not
        // cached.
        return 0;
    }

    public MessageItemLongClickAction getRecallAction() {
        return recallAction;
    }

    public String getCurrentName() {
        return currentName;
    }

    public long getCurrentId() {
        return currentId;
    }

    public List<String> getMemberPics(GroupInfo group) {
        List<String> pics = new ArrayList<>();

        // Always one entry per member, so a group of 5 members with 2 missing pictures gives 5
        // entries, 2 of them "".
        for (GroupMember member : group.getGroupMembers()) {
            if (member.getPic() == null) {
                pics.add("");
            } else {
                pics.add(member.getPic());
            }
        }
        return pics;
    }

    public List<UserInfo> getGroupUsers(long groupId) {
        List<UserInfo> userInfos = new ArrayList<>();
        // Always false, since cachedGroups is set when the object is made; a group that was never
        // cached gives an empty list from the loop.
        if (cachedGroups == null) {
            return userInfos;
        }

        for (GroupInfo group : cachedGroups) {
            if (group.getGroupId() == groupId) {
                for (GroupMember member : group.getGroupMembers()) {
                    // Each member becomes an IM UserInfo with its id as a string, and a null
                    // picture gives a null Uri instead of a parsed empty string.
                    userInfos.add(new UserInfo(String.valueOf(member.getUserId()), member.getUserName(),
                            member.getPic() == null ? null : Uri.parse(member.getPic())));
                }
                break;
            }
        }
        return userInfos;
    }

    public GroupInfo getCurrentGroup() {
        return currentGroup;
    }

    public boolean hasTribe2() {
        return TribeCenter.newInstance().hasTribe();
    }

    public boolean isChatEnabled() {
        return chatEnabled;
    }

    public int checkTargetType(String targetId) {
        // The tribe clan id is turned into a string to compare with the IM target id.
        if (hasTribe2() && String.valueOf(TribeCenter.newInstance().tribeClanId.get()).equals(targetId)) {
            return 0;
        }

        if (!hasTribe2() && String.valueOf(currentId).equals(targetId)) {
            return 0;
        }

        // With no tribe but hasOwnGroup set, every target gives 0, before any id check.
        if (!hasTribe2() && hasOwnGroup) {
            return 0;
        }

        // A non-numeric target id falls through to 1
        try {
            // Example with no tribe, hasOwnGroup false and currentId 5: target "7" gives 1 if
            // group 7 is in groupProfiles and 2 if not, while "abc" gives 1 because the parse
            // failure is caught.
            if (!groupProfiles.keySet().contains(Long.valueOf(targetId))) {
                return 2;
            }
        } catch (NumberFormatException ignored) {
        }
        return 1;
    }

    public boolean isGroupAdmin(long groupId, long userId) {
        // Admin ids come from GroupUtilsProxy, which storeOwnerAndAdmins fills when
        // loadGroupNotice succeeds, not from this object's maps.
        return GroupUtilsProxy.getInstance().judgeAdmin(groupId, userId);
    }

    public boolean isGroupOwner(long groupId, long userId) {
        // Reads only groupOwners, so it is false for a real owner until that group has been
        // cached.
        return getGroupOwner(groupId) == userId;
    }

    public boolean isSilent() {
        return silent;
    }

    public boolean hasMemberCount(long groupId) {
        return memberCounts.keySet().contains(groupId);
    }

    public boolean containsUser(List<GroupMember> members, long userId) {
        for (GroupMember m : members) {
            if (m.getUserId() == userId) {
                return true;
            }
        }
        return false;
    }

    public int countAdmins(List<GroupMember> members) {
        // Counts identity 1 only; the owner (identity 2) is not counted.
        int count = 0;
        for (GroupMember member : members) {
            if (member.getIdentity() == 1) {
                count += 1;
            }
        }
        return count;
    }

    public String getGroupPic(long groupId) {
        // Returns "" for a group never cached.
        GroupProfile profile = groupProfiles.get(groupId);
        return profile == null ? "" : profile.getPic();
    }

    public void loadGroupPics(long groupId, final NineGirdImageView<String> membersPicCoverView,
                              final Map<Long, List<String>> groupPics) {
        // The result goes only to the given view and map; none of this manager's caches change.
        GroupChatApi.getGroupInfo(getContext(), groupId, new OnResponseListener<GroupInfo>() {
            @Override
            public void onSuccess(GroupInfo group) {
                if (group == null || group.getGroupMembers() == null || group.getGroupMembers().size() <= 0) {
                    return;
                }

                List<String> pics = new ArrayList<>();
                // Members without a picture are skipped, and the loop stops after nine urls; for
                // 12 members with 2 null pictures, the first nine of the ten urls are kept.
                for (GroupMember member : group.getGroupMembers()) {
                    if (member.getPic() == null) {
                        continue;
                    }

                    pics.add(member.getPic());
                    if (pics.size() >= 9) {
                        break;
                    }
                }
                membersPicCoverView.setImagesData(pics);
                // The caller's map is changed inside the async callback, after this method has
                // returned.
                groupPics.put(groupId, pics);
            }

            @Override
            public void onError(int code, String error) {
                GroupOnError.showErrorTip(getContext(), code);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(getContext(), code);
            }
        });
    }

    public ArrayList<GroupMember> getSortedMembers(@NonNull GroupInfo groupInfo, boolean containOwner) {
        ArrayList<GroupMember> members = new ArrayList<>();

        // Keeps only admins and, if containOwner is set, the owner; plain members are never
        // included.
        for (GroupMember member : groupInfo.getGroupMembers()) {
            int identity = member.getIdentity();

            if (identity == 1) {
                members.add(member);
                continue;
            }

            if (containOwner && identity == 2) {
                // The owner goes to the front, so [member, admin A, owner, admin B] with
                // containOwner true gives [owner, A, B].
                members.add(0, member);
            }
        }

        return members;
    }

    public String getRoleName(int identity) {
        switch (identity) {
            case 1:
                // Uses the application context, so no setContext call is needed.
                return BaseApplication.getContext().getString(R.string.admin);
            case 2:
                return BaseApplication.getContext().getString(R.string.group_owner);
            default:
                return "";
        }
    }

    public GroupInfo getCachedGroup(long groupId) {
        // A linear scan; with one GroupInfo per id, the first match is the only one.
        if (cachedGroups != null && cachedGroups.size() > 0) {
            for (GroupInfo group : cachedGroups) {
                if (group.getGroupId() == groupId) {
                    return group;
                }
            }
        }
        return null;
    }

    public void loadGroupNotice(long groupId) {
        // Without a context neither the fetch nor the SharedUtils notice storage can run, so it
        // returns early.
        if (context == null) {
            return;
        }
        GroupChatApi.getGroupInfo(context, groupId, new OnResponseListener<GroupInfo>() {
            @Override
            public void onSuccess(GroupInfo group) {
                if (group == null || group.getGroupMembers() == null || group.getGroupMembers().size() <= 0) {
                    return;
                }

                // Notice handling and caching happen only when the current user is in the returned
                // member list.
                if (containsUser(group.getGroupMembers(),
                        AccountCenter.newInstance().userId.get())) {
                    String notice = group.getGroupNotice();
                    List<String> noticePics = group.getNoticePic();

                    // When both are empty, an empty notice is stored and no dialog is sent, so any
                    // later non-empty notice compares as changed.
                    if (TextUtils.isEmpty(notice) && (noticePics == null || noticePics.size() <= 0)) {
                        saveNotice(group.getGroupId(), "", new ArrayList<String>());
                    } else {
                        // The empty text and null pictures are made non-null because
                        // checkGroupNotice compares the text with equals and calls size on the
                        // list.
                        if (TextUtils.isEmpty(notice)) {
                            notice = "";
                        }

                        if (noticePics == null || noticePics.size() == 0) {
                            noticePics = new ArrayList<>();
                        }
                        checkGroupNotice(group.getGroupId(), notice, noticePics);
                    }
                    cacheGroupInfo(group);
                    // Also runs Long.parseLong on the owner id, so it throws on the same input
                    // that putGroupOwner does.
                    storeOwnerAndAdmins(group);
                    putGroupOwner(group);
                    RongIMLogic.refreshGroupInfo(group.getGroupId(), group.getGroupName(), "");
                }
                // Runs even when the user is not a member, so the friend cache still gets the
                // group.
                FriendCacheManager.getInstance().updateGroupInfo(group);
            }

            @Override
            public void onError(int code, String error) {
                GroupOnError.showErrorTip(getContext(), code);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(getContext(), code);
            }
        });
    }

    public boolean isUserAdmin(List<GroupMember> members, long userId) {
        // Scans the list twice; the second loop decides on the first entry with that user id and
        // ignores any later duplicates.
        if (!containsUser(members, userId)) {
            return false;
        }

        for (GroupMember m : members) {
            if (m.getUserId() == userId) {
                if (m.getIdentity() == 1) {
                    return true;
                }
                break;
            }
        }

        return false;
    }

    public List<GroupMember> getMembersExcludingOwner(@NonNull GroupInfo group) {
        // Removes every identity 2 entry, then removes duplicates and orders the rest like
        // distinctMembers.
        Set<GroupMember> groupUsers = new TreeSet<>(new GroupMemberComparator());
        for (GroupMember groupMember : group.getGroupMembers()) {
            if (groupMember.getIdentity() == 2) {
                continue;
            }
            groupUsers.add(groupMember);
        }
        return new ArrayList<>(groupUsers);
    }

    public List<GroupMember> removeSelf(List<GroupMember> groupMembers) {
        Set<GroupMember> groupUsers = new TreeSet<>(new GroupMemberComparator());
        for (GroupMember groupMember : groupMembers) {
            // Reads the current user id from AccountCenter for every member.
            if (groupMember.getUserId() != AccountCenter.newInstance().userId.get()) {
                groupUsers.add(groupMember);
            }
        }
        return new ArrayList<>(groupUsers);
    }

    public void ownerRecall(UiMessage message) {
        GroupOwnerRecall recall = new GroupOwnerRecall();
        try {
            // The conversation target id is taken as the group id and the sender as the member; a
            // non-numeric id ends the recall quietly, before any request.
            recall.setGroupId(Long.parseLong(message.getTargetId()));
            recall.setMemberId(Long.parseLong(message.getSenderUserId()));
        } catch (NumberFormatException ignored) {
            return;
        }
        recall.setUid(message.getUId());
        // The sent time is passed in milliseconds, turned into a string.
        recall.setSendTime(String.valueOf(message.getSentTime()));
        recall.setUserId(AccountCenter.newInstance().userId.get());

        GroupChatApi.ownerRecallMessage(context, recall, new OnResponseListener() {
            @Override
            public void onError(int code, String error) {
                GroupOnError.showErrorTip(getContext(), code);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(getContext(), code);
            }

            @Override
            public void onSuccess(Object o) {
                AppToastUtils.showShortPositiveTipToast(getContext(), R.string.success);
            }
        });
    }

    public void loadTribeMembers(Context context) {
        // The server is asked only when the local tribe member cache is empty; with cached members
        // this does nothing.
        List<TribeMember> tribeMembers = TribeMemberCache.INSTANCE.getList();

        if (tribeMembers == null || tribeMembers.size() == 0) {
            TribeApi.tribeMember(context, 24, new OnResponseListener<List<TribeMember>>() {
                // Failures are ignored here, so no tip is shown.
                @Override
                public void onError(int code, String error) {
                }

                @Override
                public void onServerError(int code) {

                }

                @Override
                public void onSuccess(List<TribeMember> result) {
                    if (result != null && result.size() > 0) {
                        for (TribeMember member : result) {
                            if (member.getNickName() != null) {
                                // Each named tribe member goes into the IM user cache under the
                                // tribe clan id; the result is not written back to
                                // TribeMemberCache.
                                RongIMLogic.refreshGroupUserInfo(TribeCenter.newInstance().tribeClanId.get(),
                                        member.getUserId(), member.getNickName(), member.getHeadPic());
                            }
                        }
                    }
                }
            });
        }
    }

    public void removeMemberCount(long groupId) {
        // Deleting the key makes hasMemberCount false, so getMemberCount reports 0.
        if (memberCounts.keySet().contains(groupId)) {
            memberCounts.remove(groupId);
        }
    }

    /**
     * A fixed name and picture pair, set once in the constructor.
     */
    private class GroupProfile {

        private String name;
        private String pic;

        public GroupProfile(String name, String pic) {
            this.name = name;
            this.pic = pic;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }
    }

    // Notice text followed by each picture url, every part terminated by the split marker
    private String encodeNotice(String content, List<String> pics) {
        // Example: content "Hi" with pictures ["a", "b"] gives "Hi", then "a", then "b", each
        // followed by the marker; no pictures gives the text plus one marker.
        StringBuilder encodedContent = new StringBuilder();

        encodedContent.append(content).append(NOTICE_SPLIT);
        for (String pic : pics) {
            encodedContent.append(pic).append(NOTICE_SPLIT);
        }

        return encodedContent.toString();
    }

    private void storeOwnerAndAdmins(GroupInfo group) {
        // Stores the parsed owner id and then the admin ids, in member order, in GroupUtilsProxy,
        // which isGroupAdmin reads.
        GroupUtilsProxy.getInstance().storeOwnerId(group.getGroupId(), Long.parseLong(group.getOwnerId()));

        List<Long> admins = new ArrayList<>();
        for (GroupMember member : group.getGroupMembers()) {
            if (member.getIdentity() == 1) {
                admins.add(member.getUserId());
            }
        }
        GroupUtilsProxy.getInstance().storeAdminId(group.getGroupId(), admins);
    }

    private void putMemberName(long userId, String name) {
        // Both branches come down to a put that replaces the old name.
        if (memberNames.keySet().contains(userId)) {
            memberNames.remove(userId);
            memberNames.put(userId, name);
        } else {
            memberNames.put(userId, name);
        }
    }

    private void saveNotice(long groupId, String notice, List<String> pics) {
        // Overwrites the group's earlier notice entirely.
        SharedUtils.putString(context,
                KEY_GROUP_NOTICE + String.valueOf(groupId),
                encodeNotice(notice, pics));
    }

    private void putGroupOwner(GroupInfo group) {
        // The remove is redundant, since the put replaces any existing owner.
        if (groupOwners.keySet().contains(group.getGroupId())) {
            groupOwners.remove(group.getGroupId());
        }
        groupOwners.put(group.getGroupId(), Long.parseLong(group.getOwnerId()));
    }

    // Shows the notice dialog and stores the notice when it differs from the cached one
    private void checkGroupNotice(long groupId, String newGroupNotice, List<String> newNoticePics) {
        // With nothing stored, the default is the key prefix, whose first part never equals "", so
        // a notice arriving for the first time always counts as new.
        String cache = SharedUtils.getString(context,
                KEY_GROUP_NOTICE + String.valueOf(groupId),
                KEY_GROUP_NOTICE);

        String[] parts = cache.split(NOTICE_SPLIT);

        // split never returns null; a length of 0 comes from a saved empty notice with no
        // pictures, since that string is only the marker and split drops the trailing empty parts.
        if (parts == null || parts.length <= 0) {
            if (!TextUtils.isEmpty(newGroupNotice) || (newNoticePics != null && newNoticePics.size() > 0)) {
                showNoticeDialog(newGroupNotice, newNoticePics);
                saveNotice(groupId, newGroupNotice, newNoticePics);
            }
        } else {
            // Any change in the text shows the dialog and stores the new notice, whatever the
            // pictures are.
            if (!parts[0].equals(newGroupNotice)) {
                showNoticeDialog(newGroupNotice, newNoticePics);
                saveNotice(groupId, newGroupNotice, newNoticePics);
            } else {
                List<String> cachedPicUrls = new ArrayList<>();
                // Index 0 holds the text; the rest are stored urls, with empty parts skipped.
                for (int i = 1; i < parts.length; i++) {
                    if (TextUtils.isEmpty(parts[i])) {
                        continue;
                    }
                    cachedPicUrls.add(parts[i]);
                }

                // With no cached pictures, the notice counts as changed only if pictures were
                // added.
                if (cachedPicUrls.size() == 0) {
                    if (newNoticePics.size() > 0) {
                        showNoticeDialog(newGroupNotice, newNoticePics);
                        saveNotice(groupId, newGroupNotice, newNoticePics);
                    }
                } else {
                    // A different picture count means the notice changed.
                    if (newNoticePics.size() != cachedPicUrls.size()) {
                        showNoticeDialog(newGroupNotice, newNoticePics);
                        saveNotice(groupId, newGroupNotice, newNoticePics);
                    } else {
                        // With the same count, it changes only if a cached url is missing from the
                        // new list, so [a, b] against [b, a] sends no dialog and saves nothing.
                        for (int i = 0; i < cachedPicUrls.size(); i++) {
                            if (!newNoticePics.contains(cachedPicUrls.get(i))) {
                                showNoticeDialog(newGroupNotice, newNoticePics);
                                saveNotice(groupId, newGroupNotice, newNoticePics);
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    private void cacheGroup(GroupInfo group) {
        // The break right after remove matters: going on with the for-each loop after changing the
        // list would throw ConcurrentModificationException.
        for (GroupInfo g : cachedGroups) {
            if (g.getGroupId() == group.getGroupId()) {
                cachedGroups.remove(g);
                break;
            }
        }

        // The new GroupInfo is added at the end, so order of cache time, not fetch order, decides
        // list position.
        cachedGroups.add(group);
    }

    private void showNoticeDialog(String newGroupNotice, List<String> newNoticePics) {
        // The payload uses the same marker encoding as the stored notice, so subscribers split on
        // NOTICE_SPLIT to get the text and urls.
        if (!TextUtils.isEmpty(newGroupNotice) || (newNoticePics != null && newNoticePics.size() > 0)) {
            Messenger.getDefault().send(encodeNotice(newGroupNotice, newNoticePics), "token.show.group.notice.dialog");
        }
    }
}
