package com.lanlalin.blockymods.view.activity.persondetails;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlalin.common.base.rx.BaseRxAppCompatActivity;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.client.FriendNavigator;
import com.lanlalin.blockymods.entity.FriendActivityIntentInfo;
import com.lanlalin.blockymods.utils.logic.RongIMLogic;
import com.lanlalin.blockymods.view.fragment.friend.FriendActions;
import com.lanlalin.greendao.entity.Friend;

/**
 * A user's profile, kept minimal: name, id, region and tribe of the Friend passed in, with the main
 * action its page type asks for (0/3 chat, 2 send a friend request; the own profile and others
 * show none). The full page (PersonDetailViewModel with PersonDetailsBinding) pulls in report,
 * family and dress screens that are not part of this round.
 */
public class PersonDetailsActivity extends BaseRxAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FriendActivityIntentInfo info = (FriendActivityIntentInfo) getIntent().getSerializableExtra(FriendNavigator.KEY_INTENT_INFO);
        Friend friend = (Friend) getIntent().getSerializableExtra(FriendNavigator.KEY_FRIEND);
        long userId = friend != null ? friend.getUserId() : info != null ? info.getUserId() : 0;

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        TextView nameView = new TextView(this);
        nameView.setTextSize(20);
        TextView infoView = new TextView(this);
        root.addView(nameView);
        root.addView(infoView);
        String name = friend == null ? String.valueOf(userId)
                : !TextUtils.isEmpty(friend.getAlias()) ? friend.getAlias() : friend.getNickName();
        nameView.setText(name);
        infoView.setText(getString(R.string.c_person_info, userId,
                friend == null || friend.getRegion() == null ? "" : friend.getRegion(),
                friend == null || friend.getClanName() == null ? "" : friend.getClanName()));

        int type = info == null ? -1 : info.getType();
        Button action = new Button(this);
        if (type == 0 || type == 3) {
            action.setText(R.string.c_person_chat);
            action.setOnClickListener(v -> RongIMLogic.openPrivateChat(this, String.valueOf(userId), name));
        } else if (type == 2) {
            action.setText(R.string.c_person_add_friend);
            action.setOnClickListener(v -> {
                FriendActions.sendFriendRequest(this, userId);
                v.setEnabled(false);
            });
        } else {
            action.setVisibility(View.GONE);
        }
        root.addView(action);
        setContentView(root);
    }
}
