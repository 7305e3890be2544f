/*
 * Builds a plain view in code, showing the member's id as placeholder text and a hidden add-friend
 * button. It reports the popup with the room id, then asks FriendApi for the member's details. The
 * reply replaces the text with the name and id, and shows the button only for a non-friend.
 */
package com.lanlalin.blockymods.view.dialog.partyfriend;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.friend.FriendActions;
import com.lanlalin.blockymods.web.FriendApi;
import com.lanlalin.blockymods.web.error.FriendOnError;
import com.lanlalin.businessevent.party.PartyPopupEvents;
import com.lanlalin.common.base.rx.BaseRxAppCompatActivity;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.greendao.entity.Friend;

/**
 * The card of a party member, shown as a dialog activity: the member's name and id (FriendApi
 * details for the extra "friend.id") and, for a non-friend, a button that sends a friend request.
 * Showing it is reported with the party room ("party.friend.info.dialog.from.room.id").
 */
public class PartyFriendInfoDialog extends BaseRxAppCompatActivity {

    public static final String KEY_FRIEND_ID = "friend.id";
    public static final String KEY_FROM_PAGE = "party.friend.info.dialog.from.page";
    public static final String KEY_FROM_ROOM_ID = "party.friend.info.dialog.from.room.id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives id 0, which is still shown, reported and looked up.
        long friendId = getIntent().getLongExtra(KEY_FRIEND_ID, 0);
        String roomId = getIntent().getStringExtra(KEY_FROM_ROOM_ID);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels; at density 2.0 the padding is 32 px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        TextView nameView = new TextView(this);
        nameView.setTextSize(18);
        nameView.setText(String.valueOf(friendId));
        Button addButton = new Button(this);
        addButton.setText(R.string.c_person_add_friend);
        addButton.setVisibility(View.GONE);
        addButton.setOnClickListener(v -> {
            FriendActions.sendFriendRequest(this, friendId);
            // Disabling the button after one tap stops repeat requests while the card stays open.
            v.setEnabled(false);
        });
        root.addView(nameView);
        root.addView(addButton);
        setContentView(root);
        PartyPopupEvents.reportPopupAction(1, friendId, roomId);

        FriendApi.friendDetails(this, friendId, new OnResponseListener<Friend>() {
            @Override
            public void onSuccess(Friend friend) {
                // A reply with no data, or one that arrives after the card began closing, leaves
                // the views as they are.
                if (friend == null || isFinishing()) {
                    return;
                }
                // A non-empty alias wins over the nickname.
                String name = TextUtils.isEmpty(friend.getAlias()) ? friend.getNickName() : friend.getAlias();
                nameView.setText(getString(R.string.c_search_result, name, friend.getUserId()));
                addButton.setVisibility(friend.isFriend() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onError(int code, String message) {
                // Both error kinds are shown through FriendOnError and leave the placeholder id
                // and the hidden button in place.
                FriendOnError.showErrorTip(PartyFriendInfoDialog.this, code);
            }

            @Override
            public void onServerError(int code) {
                FriendOnError.showErrorTip(PartyFriendInfoDialog.this, code);
            }
        });
    }
}
