/*
 * Starts the two red-point requests: a new-mail check answered by EmailRedPointListener, and the
 * first page of friend requests answered by FriendRequestCallback.
 */
package com.lanlalin.indiegame.view.fragment.start;

import android.content.Context;
import androidx.annotation.NonNull;

import com.lanlalin.indiegame.web.FriendWebApi;
import com.lanlalin.indiegame.web.MailBoxWeb;

public class StartDataLoader {

    public void loadPurchaseState(@NonNull Context context){
        MailBoxWeb.checkNewMail(context, new EmailRedPointListener(this));
    }

    public void loadFriendRequests(@NonNull Context context){
        // Asks for page 0 with a page size of 10.
        FriendWebApi.getFriendRequests(context, 0, 10, new FriendRequestCallback(this));
    }
}
