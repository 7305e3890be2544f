/*
 * Loads the rows of a member picker, choosing the source by selection.role. Role 1 lists friends
 * minus those in selection.selectedMembers. Role 2 lists selectedMembers filtered by GroupManager
 * according to whether the current user is an admin among them. Role 3 lists deduplicated
 * selectedMembers as non-selectable rows, and roles 0 and 4 list all friends. Every successful
 * load is copied into members, which search later filters and sends to the listener that
 * onLoadData saved. Friends become GroupMember objects, taking avatar frame and colourful nickname
 * from FriendCacheManager when it has them.
 */
package com.lanlalin.blockymods.view.fragment.groupmember;

import android.content.Context;
import android.text.TextUtils;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.utils.GroupManager;
import com.lanlalin.blockymods.utils.GroupMemberComparator;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.GroupMember;
import com.lanlalin.center.utils.FriendCacheManager;
import com.lanlalin.common.base.viewmodel.ItemBinder;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.datarv.DataListModel;
import com.lanlalin.greendao.base.DataCallback;
import com.lanlalin.greendao.entity.Friend;
import com.lanlalin.repository.RepositoryProvider;
import com.lanlalin.repository.friend.FriendCallbacks;
import com.lanlalin.repository.utils.FriendListHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class GroupMemberListModel extends DataListModel<GroupMember> {

    /**
     * Remains null until the first onLoadData, so an earlier search delivers nothing.
     */
    private OnResponseListener<List<GroupMember>> listener;
    private GroupMemberViewModel selection;
    /**
     * Snapshot that search filters; each successful load replaces it.
     */
    private List<GroupMember> members = new ArrayList<>();

    public GroupMemberListModel(Context context, int layoutType, GroupMemberViewModel selection) {
        super(context, layoutType);
        this.selection = selection;
    }

    @Override
    public ListItemViewModel<GroupMember> getItemViewModel(GroupMember item) {
        boolean selectable = true;
        // Role 3 only displays members, so its rows cannot be selected.
        if (selection.role == 3) {
            selectable = false;
        }
        GroupMemberItemViewModel itemViewModel = new GroupMemberItemViewModel(context, item, selectable, selection);
        return itemViewModel;
    }

    protected void search(String query) {
        // The filter receives a copy, so the snapshot stays as loaded.
        List<GroupMember> result = FriendListHelper.Companion.filterGroupMembers(query, new ArrayList<>(members));
        if (this.listener != null) {
            this.listener.onSuccess(result);
        }
    }

    @Override
    public void onItemBind(ItemBinder itemBinder, int position, ListItemViewModel<GroupMember> item) {
        itemBinder.bindItem(80, R.layout.item_group_member);
    }

    @Override
    public void onLoadData(OnResponseListener<List<GroupMember>> listener) {
        this.listener = listener;
        // A role outside 0 to 4 never calls the listener.
        switch (selection.role) {
            case 1:
                loadFriendsExcluding(selection.selectedMembers, new DataCallback<List<GroupMember>>() {
                    @Override
                    public void onSuccess(List<GroupMember> data) {
                        members.clear();
                        members.addAll(data);
                        // Role 1 hands the listener the members field itself, whereas roles 0 and
                        // 4 hand it the separate friendList.
                        listener.onSuccess(members);
                    }

                    // On an error, members stays as it was and the listener gets the error.
                    @Override
                    public void onError(int code, String message) {
                        listener.onError(code, message);
                    }
                });
                break;
            case 2:
                members.clear();
                members.addAll(buildMemberList(selection.selectedMembers));
                listener.onSuccess(members);
                break;
            case 3:
                members.clear();
                members.addAll(dedupeMembers(selection.selectedMembers));
                listener.onSuccess(members);
                break;
            case 0:
            case 4:
                loadFriends(new DataCallback<List<Friend>>() {
                    @Override
                    public void onSuccess(List<Friend> data) {
                        // With null data the listener is never called and members keeps its old
                        // contents.
                        if (data != null) {
                            List<GroupMember> friendList = friendsToMembers(data);
                            members.clear();
                            members.addAll(friendList);
                            listener.onSuccess(friendList);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        listener.onError(code, message);
                    }
                });
                break;
        }
    }

    private void loadFriendsExcluding(List<GroupMember> excludedFriends, DataCallback<List<GroupMember>> callback) {
        loadFriends(new DataCallback<List<Friend>>() {
            @Override
            public void onSuccess(List<Friend> data) {
                // With null data the callback is never called.
                if (data != null) {
                    List<GroupMember> friends = friendsToMembers(data);
                    // For each excluded member, the first friend with the same user id is removed.
                    // Breaking right after the removal stops iterating a list that was just
                    // changed. Example: excluded [A, B] and friends [A, C, B] leave [C].
                    for (GroupMember selectedFriend : excludedFriends) {
                        for (GroupMember friend : friends) {
                            if (friend.getUserId() == selectedFriend.getUserId()) {
                                friends.remove(friend);
                                break;
                            }
                        }
                    }
                    callback.onSuccess(friends);
                }
            }

            @Override
            public void onError(int code, String message) {
                callback.onError(code, message);
            }
        });
    }

    private void loadFriends(DataCallback<List<Friend>> callback) {
        RepositoryProvider.getFriendRepository(context).loadFriends(new FriendCallbacks.FriendsLoadListener() {
            @Override
            public void onFriendsLoaded(List<Friend> friends) {
                callback.onSuccess(friends);
            }

            @Override
            public void onError(int code, String message) {
                callback.onError(code, message);
            }
        });
    }

    private List<GroupMember> dedupeMembers(List<GroupMember> members) {
        // Members that GroupMemberComparator rates equal collapse into the first one added, and
        // the result comes out in comparator order.
        Set<GroupMember> set = new TreeSet<>(new GroupMemberComparator());
        for (GroupMember member : members) {
            set.add(member);
        }
        return new ArrayList<>(set);
    }

    private List<GroupMember> friendsToMembers(List<Friend> friends) {
        List<GroupMember> members = new ArrayList<>();
        for (Friend friend : friends) {
            // User id 32 never becomes a row.
            if (friend.getUserId() == 32) {
                continue;
            }
            GroupMember member = new GroupMember();
            member.setUserId(friend.getUserId());
            member.setUserName(friend.getNickName());
            member.setPic(friend.getPicUrl());
            member.setVip(friend.getVip());
            // The member is added before its remaining fields are set; these setters still reach
            // it because the list holds the same object.
            members.add(member);

            String userId = friend.getUserId() + "";
            String avatarFrame = FriendCacheManager.getInstance().getAvatarFrame(userId);
            // A non-empty cached value wins; an empty or null cache entry falls back to the friend
            // record.
            member.setAvatarFrame(TextUtils.isEmpty(avatarFrame) ? friend.getAvatarFrame() : avatarFrame);

            String colorfulNickName = FriendCacheManager.getInstance().getColorfulNickName(userId);
            member.setColorfulNickName(TextUtils.isEmpty(colorfulNickName) ? friend.getColorfulNickName() : colorfulNickName);
        }

        // removeSelf runs on the converted list as its last step.
        return GroupManager.getInstance().removeSelf(members);

    }

    private List<GroupMember> buildMemberList(List<GroupMember> defaultSelectedFriendList) {
        List<GroupMember> members = new ArrayList<>();
        // If the current user is an admin in the given list, the rows are the list from
        // getMembersExcludingAdmins; otherwise they are the list from removeSelf.
        if (GroupManager.getInstance().isUserAdmin(defaultSelectedFriendList, AccountCenter.newInstance().userId.get())) {
            members.addAll(GroupManager.getInstance().getMembersExcludingAdmins(defaultSelectedFriendList));
        } else {
            members.addAll(GroupManager.getInstance().removeSelf(defaultSelectedFriendList));
        }
        return members;
    }
}
