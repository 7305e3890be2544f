/*
 * loadFriends is the only operation. In Remote it requests the friend list, hands the outcome to
 * the listener, and after a successful list starts a second request for the friend status, whose
 * result goes only to the Messenger. A failed status request is dropped without a word. Both
 * requests are bound to the context passed to getRemote, and every Remote shares one lazily built
 * client.
 */
package com.lanlalin.repository.friend;

import android.content.Context;

import com.lanlalin.center.entity.FriendStatus;
import com.lanlalin.center.web.http.AuthTokenHttpListSubscriber;
import com.lanlalin.center.web.http.AuthTokenHttpSubscriber;
import com.lanlalin.center.web.retrofit.RetrofitFactory;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.transformers.DataTransformers;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.greendao.entity.Friend;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import rx.Observable;

/**
 * Where the friend list comes from. getRemote gives the server's list of the signed-in user, and
 * after each list the server's friend and family counts on "token.friend.total.size".
 */
public interface FriendDataSource {

    /**
     * The listener gets either the loaded list or an error code with a message.
     */
    void loadFriends(FriendCallbacks.FriendsLoadListener listener);

    /**
     * Each call builds a new Remote for the given context, but all of them share the static
     * client.
     */
    static FriendDataSource getRemote(Context context) {
        return new Remote(context);
    }

    interface IFriendListApi {
        @GET("/friend/api/v1/friends")
        Observable<HttpResponse<List<Friend>>> friendList(@Header("language") String language);

        @GET("/friend/api/v1/friends/status")
        Observable<HttpResponse<FriendStatus>> friendStatus(@Header("language") String language);
    }

    /**
     * A server error reaches the listener as onError with an empty message.
     */
    final class Remote implements FriendDataSource {
        /**
         * Static, so it is built by the first Remote that needs it and reused by all that come
         * after.
         */
        private static IFriendListApi api;
        private final Context context;

        Remote(Context context) {
            this.context = context;
        }

        private static IFriendListApi api() {
            // Built on the first load, not when a Remote is constructed.
            if (api == null) {
                api = RetrofitFactory.httpsCreate(BaseApplication.getApp().getMetaDataBaseUrl(),
                        BaseApplication.getApp().getMetaDataBackupBaseUrl(), IFriendListApi.class);
            }
            return api;
        }

        @Override
        public void loadFriends(FriendCallbacks.FriendsLoadListener listener) {
            api().friendList(CommonHelper.getLanguage())
                    .compose(DataTransformers.applyOnGlobalWithContext(context))
                    .subscribe(new AuthTokenHttpListSubscriber<>(new OnResponseListener<List<Friend>>() {
                        @Override
                        public void onSuccess(List<Friend> friends) {
                            // The listener is told first, so the list is delivered before the
                            // counts arrive.
                            listener.onFriendsLoaded(friends);
                            // The status is only requested after a successful list; after an error
                            // no counts are sent at all.
                            loadStatus();
                        }

                        @Override
                        public void onError(int code, String message) {
                            listener.onError(code, message);
                        }

                        @Override
                        public void onServerError(int code) {
                            // The server's code is kept, so the listener can still tell this
                            // failure apart by its code.
                            listener.onError(code, "");
                        }
                    }));
        }

        private void loadStatus() {
            api().friendStatus(CommonHelper.getLanguage())
                    .compose(DataTransformers.applyOnGlobalWithContext(context))
                    .subscribe(new AuthTokenHttpSubscriber<>(new OnResponseListener<FriendStatus>() {
                        @Override
                        public void onSuccess(FriendStatus status) {
                            // The FriendStatus goes out as it is; whoever is registered under this
                            // token receives the counts.
                            Messenger.getDefault().send(status, "token.friend.total.size");
                        }

                        // A failed status request sends nothing, and the listener has already been
                        // told that the list loaded.
                        @Override
                        public void onError(int code, String message) {
                        }

                        // Server errors are dropped in the same way.
                        @Override
                        public void onServerError(int code) {
                        }
                    }));
        }
    }
}
