/*
 * Handles Twitter tweet-composer upload broadcasts. A success is reported only once per share key:
 * it sends the reward and web-success messages, shows a toast and closes the loading dialog. A
 * failure, or any other action, logs it and resets the share state to 0.
 */
package com.lanlalin.oversea.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.lanlalin.center.router.moduleInfo.pay.BroadcastType;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.messager.MessageMediator;
import com.lanlalin.oversea.R;
import com.twitter.sdk.android.core.TwitterCore;

public class TwitterResultReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if("com.twitter.sdk.android.tweetcomposer.UPLOAD_SUCCESS".equals(intent.getAction())){
            // A repeated success broadcast for the same share key returns here, so no second
            // reward request is sent. A null last key always passes, so the first success is
            // handled.
            if(TwitterShareState.lastShareKey != null && TwitterShareState.lastShareKey.equals(TwitterShareState.currentShareKey)){
                return;
            }
            TwitterShareState.lastShareKey = TwitterShareState.currentShareKey;
            Log.e("twitterShare","Success");
            Messenger.getDefault().send("twitter", "token.get.share.reward");
            Messenger.getDefault().sendNoMsg("web.share.success");
            AppToastUtils.showShortPositiveTipToast(BaseApplication.getContext(), R.string.base_share_successful);
            MessageMediator.INSTANCE.sendMsg0(BroadcastType.BROADCAST_CLOSE_LOADING_DIALOG);
        }
        else if("com.twitter.sdk.android.tweetcomposer.UPLOAD_FAILURE".equals(intent.getAction())){
            // Only the upload-failure path drops the active Twitter session, so a later share
            // starts without the stored session.
            TwitterCore.getInstance().getSessionManager().clearActiveSession();
            Log.e("twitterShare","UPLOAD_FAILURE");
            TwitterShareState.setState(0);
        }
        else{
            Log.e("twitterShare","Failed");
            TwitterShareState.setState(0);
        }
    }
}
