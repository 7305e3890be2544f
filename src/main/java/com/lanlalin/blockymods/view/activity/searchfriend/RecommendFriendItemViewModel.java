/*
 * Backs one row of the recommended-friends list. It joins the entity's game list into a display
 * string, lets the user send a friend request, and can open the friend's detail screen. isAdded
 * starts false and is set to true by FriendAddHelper when the request succeeds.
 */
package com.lanlalin.blockymods.view.activity.searchfriend;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.entity.FriendActivityIntentInfo;
import com.lanlalin.blockymods.entity.RecommendFriendEntity;
import com.lanlalin.blockymods.view.fragment.friend.FriendActions;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;

import java.util.List;

public class RecommendFriendItemViewModel extends ListItemViewModel<RecommendFriendEntity> {
    public ReplyCommand addFriendCommand = new ReplyCommand(this::addFriend);
    public ReplyCommand itemClickCommand = new ReplyCommand(this::openDetail);
    /**
     * Copied from the list model's enableInfo; when it is false, tapping the row does nothing.
     */
    private boolean enableDetail;
    public ObservableField<Boolean> isAdded;
    public ObservableField<String> gameNames;

    public RecommendFriendItemViewModel(Context context, RecommendFriendEntity friend, boolean enableDetail) {
        super(context, friend);
        isAdded = new ObservableField<>(false);
        gameNames = new ObservableField<>("");
        this.enableDetail = enableDetail;
        // Entries are joined with line breaks and no trailing break, so a, b and c give three
        // lines. A null or empty list leaves the field as an empty string.
        List<String> gameIds = friend.getGameId();
        if (gameIds != null && gameIds.size() > 0) {
            int size = gameIds.size();
            for (int i = 0; i < size; i++) {
                if (i == size - 1) {
                    gameNames.set(gameNames.get() + gameIds.get(i));
                } else {
                    gameNames.set(gameNames.get() + gameIds.get(i) + "\n");
                }
            }
        }
    }

    /**
     * A new helper per click keeps each dialog's pending-message flag separate. isFromSearch is
     * false, so the request uses type 4 and a toast appears on success. The click event is
     * reported right after the dialog opens, not after the request completes.
     */
    private void addFriend() {
        FriendAddHelper friendAddHelper = new FriendAddHelper();
        friendAddHelper.addFriend(context, item.getUserId(), isAdded, false);

        ReportDataAdapter.onEvent(context, "click_add_friend");
    }

    private void openDetail() {
        if (!enableDetail) {
            return;
        }
        FriendActions.startFriendActivity(context,null, new FriendActivityIntentInfo(item.getUserId(), 2));
    }

    @Override
    public RecommendFriendEntity getItem() {
        return super.getItem();
    }
}
