package com.lanlalin.blockymods.utils.logic;

import android.app.Activity;
import android.content.Context;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanlalin.center.router.manager.ActivityTracker;
import com.lanlalin.center.router.moduleApi.IFeedbackService;
import com.lanlalin.common.base.app.BaseApplication;

import standin.feedback.FeedbackSdk;

/**
 * The feedback service at "/feedback/service" (center's FeedbackManager) on the customer-support
 * SDK: the settings' and help page's feedback row opens its page over the page on top, the signed-in
 * player is handed to it, and its count of the support desk's unread answers is kept in a field
 * that bindings can follow.
 */
@Route(path = "/feedback/service")
public class FeedbackService implements IFeedbackService {

    private final ObservableField<Integer> unreadCount = new ObservableField<>(0);
    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
        FeedbackSdk.init(BaseApplication.getApp().getMetaDataBaseUrl(), unreadCount::set);
    }

    @Override
    public void clearFeedback() {
        FeedbackSdk.clear();
    }

    @Override
    public ObservableField<Integer> getUnreadCount() {
        return unreadCount;
    }

    /** The callers hand the page's back icon, the player's user id and nickname. */
    @Override
    public void submitFeedback(int backIcon, String userId, String nickName) {
        FeedbackSdk.setUser(backIcon, userId, nickName);
    }

    /** Over the page on top; while that one is still closing (not yet destroyed), in a task of its own. */
    @Override
    public void openFeedback() {
        Activity top = ActivityTracker.getTopActivity();
        FeedbackSdk.show(top != null ? top : context);
    }
}
