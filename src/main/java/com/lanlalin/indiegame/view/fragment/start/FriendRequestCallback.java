/*
 * Callback for the friend-request page that StartDataLoader loads. If the page holds at least one
 * request, it sends the friend red-point message; an empty page or any error sends nothing.
 */
package com.lanlalin.indiegame.view.fragment.start;

import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.pagerv.PageData;
import com.lanlalin.indiegame.entity.FriendRequests;
import com.lanlalin.messager.MessageCenter;

class FriendRequestCallback extends OnResponseListener<PageData<FriendRequests>> {

    final StartDataLoader parent;

    FriendRequestCallback(StartDataLoader parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(PageData<FriendRequests> list) {

        // getData must not be null here. A single pending request on the first page is enough to
        // show the point.
        if (list.getData().size() > 0) {
            MessageCenter.getInstance().send("com.lanlalin.IndieGame.bedwargame.show.friend.red.point");
        }
    }

    @Override
    public void onError(int code, String message) {}

    @Override
    public void onServerError(int code) {}
}
