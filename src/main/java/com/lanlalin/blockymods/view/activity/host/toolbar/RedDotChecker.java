/*
 * Keeps the toolbar's new-mail and new-notice badge flags up to date from two remote checks. Each
 * static method sends a request only when its own timestamp is unset or more than 2000 ms old, and
 * it writes the result into the caller's ObservableField from the response callback. Both
 * timestamps are static, so the throttle is shared by every caller in the process. Error callbacks
 * leave the field unchanged.
 */
package com.lanlalin.blockymods.view.activity.host.toolbar;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.entity.NoticeInfo;
import com.lanlalin.blockymods.web.FriendApi;
import com.lanlalin.blockymods.web.MailBoxApi;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.pagerv.PageData;

public class RedDotChecker {

    private static long lastMailCheckTime = 0;
    private static long lastNoticeCheckTime = 0;

    public static void checkNewMail(Context context, ObservableField<Boolean> hasNewMail) {
        // The timestamp is set as soon as the request is sent, not when it answers. A second call
        // within 2000 ms is therefore dropped even if the first request is still pending or later
        // fails.
        if (lastMailCheckTime == 0 || System.currentTimeMillis() - lastMailCheckTime > 2000) {
            MailBoxApi.hasNewEmail(context, new OnResponseListener<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    if (hasNewMail.get() != result) {
                        hasNewMail.set(result);
                    }
                }

                @Override
                public void onError(int code, String message) {

                }

                @Override
                public void onServerError(int code) {

                }
            });
            lastMailCheckTime = System.currentTimeMillis();
        }
    }

    public static void checkNewNotices(Context context, ObservableField<Boolean> hasNewNotices) {

        if (lastNoticeCheckTime == 0 || System.currentTimeMillis() - lastNoticeCheckTime > 2000) {
            // Asks for the first page of notices (offset 0, size 10). Any non-empty page turns the
            // badge on, and a null page or null list turns it off.
            FriendApi.getNoticeList(0, 10, new OnResponseListener<PageData<NoticeInfo>>() {
                @Override
                public void onError(int code, String message) {

                }

                @Override
                public void onServerError(int code) {

                }

                @Override
                public void onSuccess(PageData<NoticeInfo> pageData) {
                    if (pageData != null && pageData.getData() != null && pageData.getData().size()>0) {
                        hasNewNotices.set(true);
                    } else {
                        hasNewNotices.set(false);
                    }

                }
            });
            lastNoticeCheckTime = System.currentTimeMillis();
        }
    }

}
