/*
 * Opens an app page on request from a message. Page type 2 opens the inbox, 6 the dress screen and
 * 7 the more-games view. Any other value does nothing, including the default 0 used when the key
 * is missing.
 */
package com.lanlalin.indiegame.view.fragment.start;

import android.app.Activity;

import com.lanlalin.indiegame.helper.ActivityNavigator;
import com.lanlalin.indiegame.view.fragment.main.MainPresenter;
import com.lanlalin.messager.bundle.MessageBundle;
import com.lanlalin.messager.bundle.MessageDataCallback;

class AppPageListener implements MessageDataCallback {
    final StartGameFragment fragment;

    AppPageListener(StartGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCall(MessageBundle data) {
        int pageType = data.getInt("show.app.page.type", 0);

        switch (pageType) {
            case 2:
                // The fragment's context is cast to Activity, so the fragment must be attached to
                // an activity host.
                ActivityNavigator.openInbox((Activity) this.fragment.getContext());
                break;
            case 6:
                ActivityNavigator.openDress((Activity) this.fragment.getContext());
                break;
            case 7:
                new MainPresenter().showMoreGame(this.fragment.getContext());
                break;
        }
    }
}
