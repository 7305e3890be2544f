/*
 * Maps the contest API's error codes to string resources and shows the chosen one as a short
 * negative toast. Each of the four known codes has its own message, and any other code, including
 * 0 or a negative value, falls back to a generic message.
 */
package com.lanlalin.videosubmit.web;

import android.content.Context;

import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.videosubmit.R;

/**
 * The tip for an error code of the contest's API.
 */
public class VideoSubmitError {

    /**
     * showErrorTip matches codes 7001 to 7004 exactly; a new server code needs both a case there
     * and a string.
     */
    public static final int ALREADY_SIGNED_UP = 7001;
    public static final int NOT_SIGNED_UP = 7002;
    public static final int LINK_ALREADY_SENT = 7003;
    public static final int CONTEST_CLOSED = 7004;

    public static void showErrorTip(Context context, int code) {
        int tip;
        switch (code) {
            case ALREADY_SIGNED_UP:
                tip = R.string.videosubmit_error_already_signed_up;
                break;
            case NOT_SIGNED_UP:
                tip = R.string.videosubmit_error_not_signed_up;
                break;
            case LINK_ALREADY_SENT:
                tip = R.string.videosubmit_error_link_already_sent;
                break;
            case CONTEST_CLOSED:
                tip = R.string.videosubmit_error_contest_closed;
                break;
            default:
                tip = R.string.videosubmit_error_other;
        }
        AppToastUtils.showShortNegativeTipToast(context, tip);
    }
}
