/*
 * Wraps the two IFriendApi endpoints as static calls, each with a retry command that calls the
 * same method again with the same arguments. The friend-request call is paged and sends the
 * account id and token, while recommendations take no parameters.
 */
package com.lanlalin.indiegame.web;

import com.lanlalin.common.base.app.BaseApplication;
import android.content.Context;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.retrofit.RetrofitFactory;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.common.widget.rv.pagerv.PageData;
import com.lanlalin.indiegame.entity.FriendRequests;
import com.lanlalin.indiegame.entity.RecommendFriendEntity;
import com.lanlalin.indiegame.web.transformer.ResponseTransformer;
import com.lanlalin.center.web.subscriber.ListResponseSubscriber;
import com.lanlalin.center.web.subscriber.PageResponseSubscriber;

import java.util.List;

public class FriendWebApi {

    private static final IFriendApi friendApi = RetrofitFactory
            .httpsCreate(BaseApplication.getApp().getMetaDataBaseUrl(), IFriendApi.class);

    public static void getFriendRequests(Context context, int pageNum, int pageSize, OnResponseListener<PageData<FriendRequests>> listener) {
        // pageNum and pageSize go straight to the server, and PageResponseSubscriber hands the
        // result to the listener as PageData.
        ReplyCommand command = HttpUtils.getRetryCommand(listener, () -> getFriendRequests(context, pageNum, pageSize, listener));
        friendApi.friendRequestsList(AccountCenter.newInstance().userId.get(), pageNum, pageSize, AccountCenter.newInstance().token.get())
                .compose(ResponseTransformer.create(context))
                .subscribe(new PageResponseSubscriber<>(listener, command));
    }

    public static void getRecommendFriends(Context context, OnResponseListener<List<RecommendFriendEntity>> listener) {
        // The request carries no user id or token, and a list subscriber delivers the result.
        ReplyCommand command = HttpUtils.getRetryCommand(listener, () -> getRecommendFriends(context, listener));
        friendApi.getRecommendFriend()
                .compose(ResponseTransformer.create(context))
                .subscribe(new ListResponseSubscriber<>(listener, command));
    }
}
