/*
 * Wraps the decoration endpoints of IDecorationApi as static calls that always send the logged-in
 * account's id and token. Each method builds a retry command that calls the same method again with
 * the same arguments, so a retry re-reads the current id and token. That command goes to the
 * subscriber, which reports to the listener. Most calls go through ResponseTransformer, but
 * getAllDressList sets its own threads and activity binding and chains the regular and VIP dress
 * requests into one list.
 */
package com.lanlalin.indiegame.web;

import com.lanlalin.common.base.app.BaseApplication;
import android.content.Context;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.retrofit.RetrofitFactory;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.indiegame.entity.DressItem;
import com.lanlalin.indiegame.web.transformer.ResponseTransformer;
import com.lanlalin.center.web.subscriber.ListResponseSubscriber;
import com.lanlalin.indiegame.web.subscriber.ResponseSubscriber;
import com.lanlalin.indiegame.web.subscriber.ContextResponseSubscriber;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DecorationWebApi {

    private static final IDecorationApi decorationApi = RetrofitFactory
            .httpsCreate(BaseApplication.getApp().getMetaDataBaseUrl(), IDecorationApi.class);

    public static void getUsingDecorations(Context context, OnResponseListener<List<DressItem>> listener) {
        // The retry lambda repeats this whole method rather than resubscribing to the same
        // request.
        ReplyCommand command = HttpUtils.getRetryCommand(listener, () -> getUsingDecorations(context, listener));
        long userId = AccountCenter.newInstance().userId.get();
        String token = AccountCenter.newInstance().token.get();
        decorationApi.isUsingList(CommonHelper.getLanguage(), userId, token, 0L)
                .compose(ResponseTransformer.create(context))
                .subscribe(new ListResponseSubscriber<>(listener, command));
    }

    public static void removeDecoration(Context context, long id, OnResponseListener listener) {
        ReplyCommand command = HttpUtils.getRetryCommand(listener, () -> removeDecoration(context, id, listener));
        long userId = AccountCenter.newInstance().userId.get();
        String token = AccountCenter.newInstance().token.get();
        decorationApi.removeDecoration(id, userId, token)
                .compose(ResponseTransformer.create(context))
                .subscribe(new ResponseSubscriber<>(listener, command));
    }

    public static void useDecoration(Context context, long id, OnResponseListener<DressItem> listener) {
        ReplyCommand command = HttpUtils.getRetryCommand(listener, () -> useDecoration(context, id, listener));
        long userId = AccountCenter.newInstance().userId.get();
        String token = AccountCenter.newInstance().token.get();
        decorationApi.useDecoration(id, CommonHelper.getLanguage(), userId, token)
                .compose(ResponseTransformer.create(context))
                .subscribe(new ResponseSubscriber<>(listener, command));
    }

    public static void useDecorationList(Context context, List<Long> itemIds, OnResponseListener listener) {
        ReplyCommand command = HttpUtils.getRetryCommand(listener, () -> useDecorationList(context, itemIds, listener));
        long userId = AccountCenter.newInstance().userId.get();
        String token = AccountCenter.newInstance().token.get();
        // The item ids go in a single request, and ContextResponseSubscriber receives the context
        // along with the retry command.
        decorationApi.useDecorationList(userId, token, CommonHelper.getLanguage(), itemIds)
                .compose(ResponseTransformer.create(context))
                .subscribe(new ContextResponseSubscriber<>(context, listener, command));
    }

    public static void getDressList(Context context, String version, long type, OnResponseListener<List<DressItem>> listener) {
        ReplyCommand command = HttpUtils.getRetryCommand(listener, () -> getDressList(context, version, type, listener));
        long userId = AccountCenter.newInstance().userId.get();
        String token = AccountCenter.newInstance().token.get();
        // version and type pass straight to the server; getAllDressList calls this same endpoint
        // with version "v1".
        decorationApi.dressList(version, type, CommonHelper.getLanguage(), userId, token)
                .compose(ResponseTransformer.create(context))
                .subscribe(new ListResponseSubscriber<>(listener, command));
    }

    public static void getAllDressList(Context context, long category, OnResponseListener<List<DressItem>> listener) {
        ReplyCommand command = HttpUtils.getRetryCommand(listener, () -> getAllDressList(context, category, listener));
        long userId = AccountCenter.newInstance().userId.get();
        String token = AccountCenter.newInstance().token.get();

        // Holds the regular items from the first request for the VIP step to append; it is created
        // per call, so a retry starts empty.
        List<DressItem> list = new ArrayList<>();

        // The context must implement ActivityLifecycleProvider, or the cast throws
        // ClassCastException; the chain is unsubscribed when that activity is destroyed.
        decorationApi.dressList("v1", category, CommonHelper.getLanguage(), userId, token)
                .compose(((com.trello.rxlifecycle.ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.newThread())
                .doOnNext(response -> {
                    // Work runs on a new thread and results are observed on the Android main
                    // thread. Only a successful response with data adds regular items; otherwise
                    // the list stays empty and the VIP request still follows.
                    if (response.isSuccess() && response.getData() != null) {
                        list.addAll(response.getData());
                    }
                })
                .flatMap(dressItem -> decorationApi.vipDress(category, CommonHelper.getLanguage(), userId, token))
                .doOnNext(response -> {
                    // The VIP response's list becomes the delivered list, with VIP items first and
                    // regular items after. For example, 2 VIP and 5 regular items give 7; category
                    // 3 with no VIP items gives the placeholder plus 5, which is 6. A failed VIP
                    // response is delivered without the regular items.
                    if (response.isSuccess() && response.getData() != null) {
                        // Without any VIP dress in category 3, a placeholder crown goes first
                        if (response.getData().size() == 0 && category == 3L) {
                            // The placeholder carries only an icon URL and id -1L.
                            DressItem dress = new DressItem();
                            dress.setIconUrl("http://static.example/images/crown/no_vip_crown.png");
                            dress.setId(-1L);
                            response.getData().add(0, dress);
                            response.getData().addAll(list);
                        } else {
                            response.getData().addAll(list);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListResponseSubscriber<>(listener, command));
    }
}
