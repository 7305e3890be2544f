/*
 * Callback that BaseFriendAdapter invokes with the tapped Friend and its row view.
 */
package com.lanlalin.blockymods.view.activity.host.listadapter;

import android.view.View;

import com.lanlalin.greendao.entity.Friend;

public interface FriendClickListener {
    void onItemClick(Friend friend, View view);
}
