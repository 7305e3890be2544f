package com.lanlalin.common.widget.rv.msg;

/**
 * Sent on a list model's refresh token to reload the list; showLoading asks for the loading page
 * while it reloads.
 */
public class RefreshMsg {
    private final boolean showLoading;

    private RefreshMsg(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public static RefreshMsg create() {
        return new RefreshMsg(false);
    }

    public static RefreshMsg create(boolean showLoading) {
        return new RefreshMsg(showLoading);
    }

    public boolean isShowLoading() {
        return showLoading;
    }
}
