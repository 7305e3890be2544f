/*
 * Loads the friends who can be invited into the current tribe, serves them to a data-bound list
 * and runs a keyword search over the loaded result in memory. onLoadData first resets the shared
 * selection, then loads friends and drops anyone with a nonzero clan id. It then loads tribe
 * members and drops friends whose user id matches a member before answering the listener. The
 * filtered list is kept in originalFriends, which search reads, so search only has data once a
 * load has finished. Every row view model receives the same selectedIds list and hasSelection flag
 * given to the constructor.
 */
package com.lanlalin.blockymods.view.fragment.tribeinvite;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.web.error.TribeOnError;
import com.lanlalin.common.base.viewmodel.ItemBinder;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.widget.rv.datarv.DataListModel;
import com.lanlalin.common.widget.rv.msg.ReplaceMsg;
import com.lanlalin.greendao.entity.Friend;
import com.lanlalin.greendao.entity.TribeMember;
import com.lanlalin.repository.RepositoryProvider;
import com.lanlalin.repository.friend.FriendCallbacks;
import com.lanlalin.repository.tribe.TribeMemberCallback;
import com.lanlalin.repository.utils.FriendListHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class InviteFriendListModel extends DataListModel<Friend> {

    private ObservableArrayList<String> selectedIds;
    private ObservableField<Boolean> hasSelection;

    public InviteFriendListModel(Context context, int emptyTextId,
                                 ObservableArrayList<String> selectedIds,
                                 ObservableField<Boolean> hasSelection) {
        super(context, emptyTextId);
        this.selectedIds = selectedIds;
        this.hasSelection = hasSelection;
    }

    @Override
    public ListItemViewModel<Friend> getItemViewModel(Friend item) {
        // Rows share the constructor's selection objects, so a checkbox in any row updates state
        // the owning screen observes.
        return new InviteFriendItemViewModel(context, item, selectedIds, hasSelection);
    }

    @Override
    public String getRefreshToken() {
        return "token.tribe.other.page.list";
    }

    @Override
    public String getReplaceToken() {
        // search sends its ReplaceMsg under this same token, so the two must stay equal for
        // results to reach this list.
        return "token.tribe.invite.friend.list";
    }


    /**
     * The list of original data.
     */
    private List<Friend> originalFriends = new ArrayList<>();

    // The current search keyword.
    private ObservableField<String> searchKeyword = new ObservableField<>("");


    @Override
    public void onLoadData(OnResponseListener<List<Friend>> listener) {
        // Selection is cleared before reloading so IDs of rows that may vanish do not stay
        // selected, and hasSelection restarts at false.
        selectedIds.clear();
        hasSelection.set(false);
        RepositoryProvider.getFriendRepository(context).loadFriends(new FriendCallbacks.FriendsLoadListener() {
            @Override
            public void onFriendsLoaded(List<Friend> friends) {
                // The clan filter runs first, then the member filter; a friend-load error goes
                // straight to the listener and members are never loaded.
                List<Friend> newFriends = removeClanMembers(friends);
                filterFriends(newFriends, listener);
            }

            @Override
            public void onError(int errorCode, String message) {
                listener.onError(errorCode, message);
            }
        });
    }

    /**
     * Returns a copy of the friends list without the friends who already belong to a clan.
     */
    private List<Friend> removeClanMembers(List<Friend> friends) {
        // Working on a copy leaves the repository's list untouched; for example, friends with clan
        // ids 0, 5 and 0 leave the two with 0. The size check only skips the iterator for an empty
        // list.
        List<Friend> others = new ArrayList<>(friends);
        if (others.size() > 0) {
            Iterator<Friend> iterator = others.iterator();
            while (iterator.hasNext()) {
                Friend friend = iterator.next();
                if (friend.getClanId() != 0) {
                    iterator.remove();
                }
            }
        }

        return others;
    }

    /**
     * Filter other members in the clan.
     */
    private void filterFriends(List<Friend> friends, OnResponseListener<List<Friend>> listener) {
        // A further copy, so the member pass removes only from this model's own list.
        originalFriends = new ArrayList<>(friends);
        RepositoryProvider.getTribeRepository(context)
                .loadMembers(
                        new TribeMemberCallback() {
                            @Override
                            public void onMembersLoaded(List<TribeMember> cacheMembers) {
                                if (cacheMembers != null && cacheMembers.size() > 0) {
                                    for (TribeMember tribeMember : cacheMembers) {
                                        // For each member, scans the friends and removes at most
                                        // the first one with the same user id, then breaks;
                                        // members 7 and 9 against friends 7, 8 and 9 leave only 8.
                                        // Null members match nothing.
                                        Iterator<Friend> iterator = originalFriends.iterator();
                                        while (iterator.hasNext()) {
                                            Friend friend = iterator.next();
                                            if (null != tribeMember &&
                                                    tribeMember.getUserId() == friend.getUserId()) {
                                                iterator.remove(); // Remove the elements safely using an iterator.
                                                break;
                                            }
                                        }
                                    }

                                }
                                // Only an empty list with no active keyword counts as having no
                                // friends; with a keyword set, an empty list is delivered as a
                                // success.
                                if (TextUtils.isEmpty(searchKeyword.get()) && originalFriends.size() == 0) {
                                    listener.onError(0, context.getString(R.string.chat_friend_is_empty));
                                } else {
                                    listener.onSuccess(originalFriends);
                                }
                            }

                            @Override
                            public void onError(int errorCode, String message) {
                                // A member-load error is shown as a tip and passed on to the
                                // listener.
                                TribeOnError.showErrorTip(context, errorCode);
                                listener.onError(errorCode, message);
                            }
                        });
    }


    /**
     * Search friends list.
     */
    protected void search(String query) {
        // The keyword is recorded before searching so the next reload's empty-list check sees it.
        searchKeyword.set(query);
        // Performs the search and replaces the list items with the results
        List<Friend> searchResults = FriendListHelper.Companion
                .searchFriends(query, originalFriends);
        // Results go out as a replace message rather than through onLoadData, so originalFriends
        // stays the full filtered set for the next query.
        Messenger.getDefault().send(ReplaceMsg.create(searchResults), getReplaceToken());
    }

    @Override
    public void onItemBind(ItemBinder itemBinder, int position, ListItemViewModel<Friend> item) {
        // Every row uses the item_tribe_invite_friend layout regardless of position.
        itemBinder.bindItem(186, R.layout.item_tribe_invite_friend);
    }


}
