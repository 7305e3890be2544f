package com.lanlalin.blockymods.client;

import android.content.Context;
import android.content.Intent;

import com.lanlalin.blockymods.entity.FriendActivityIntentInfo;
import com.lanlalin.blockymods.view.activity.persondetails.PersonDetailsActivity;
import com.lanlalin.greendao.entity.Friend;

/**
 * Opens the person detail screen of a user: the intent info (user id and relation type), the
 * friend row when the caller has one, and the source the screen reports and acts on.
 */
public class FriendNavigator {

    public static final String KEY_INTENT_INFO = "friend.intent.info";
    public static final String KEY_FRIEND = "friend.info";
    public static final String KEY_SOURCE_TYPE = "friend.source.type";

    public static void navigate(Context context, FriendActivityIntentInfo intentInfo, Friend item, int defaultAction) {
        Intent intent = new Intent(context, PersonDetailsActivity.class);
        intent.putExtra(KEY_INTENT_INFO, intentInfo);
        if (item != null) {
            intent.putExtra(KEY_FRIEND, item);
        }
        intent.putExtra(KEY_SOURCE_TYPE, defaultAction);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
