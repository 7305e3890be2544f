/*
 * Static helpers for the friend section of the home page. They load friend lists from the server
 * or the local repository, open the chat, detail, family and friend-tab screens, and report these
 * actions. A party invite takes two steps: openInvitePage stores the friend and sets a preference
 * flag before creating a party. Then the "token.create.party" message, registered in
 * startRefreshing, makes sendPendingInvite forward that friend once. startRefreshing also calls
 * the listener every 20 s and on refresh messages, and unregisterAll with the same token stops
 * both; state lives in static fields shared by all callers.
 */
package com.lanlalin.blockymods.view.activity.host.pages.home.friend;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.FriendActivityIntentInfo;
import com.lanlalin.blockymods.utils.DeepLinkJumper;
import com.lanlalin.blockymods.utils.SocialTab;
import com.lanlalin.blockymods.utils.logic.RongIMLogic;
import com.lanlalin.blockymods.view.fragment.familylist.FamilyMainFragment;
import com.lanlalin.blockymods.view.fragment.friend.FriendActions;
import com.lanlalin.blockymods.view.fragment.partyhall.PartyHallRepo;
import com.lanlalin.center.listener.FriendListListener;
import com.lanlalin.center.utils.PlatformClickReporter;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.center.view.widget.homenavigation.HomeNavigationHelper;
import com.lanlalin.center.view.widget.homenavigation.HomeNavigationTabs;
import com.lanlalin.center.web.NewFriendApi;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.transformers.DataTransformers;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.common.widget.rv.msg.RefreshMsg;
import com.lanlalin.greendao.entity.Friend;
import com.lanlalin.repository.RepositoryProvider;
import com.lanlalin.repository.friend.FriendCallbacks;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 好友页辅助类
 */
public class FriendHomeHelper {

    /**
     * Holds only the timer from the most recent startRefreshing call; unregisterAll disposes that
     * one and clears it.
     */
    private static Disposable refreshDisposable;

    // ==================== Interface ====================

    public interface RefreshListener {
        /**
         * Called on the main thread, both by the 20 s timer and by refresh messages.
         */
        void onRefresh();
    }

    // ==================== Static fields ====================

    private static Friend pendingInviteFriend;

    // ==================== Data loading ====================

    /**
     * 加载好友列表数据
     *
     * @param context   上下文
     * @param callback  回调
     */
    public static void loadHomePageFriends(Context context, FriendListListener callback) {
        // Failures are only logged, so on error the callback is never called.
        NewFriendApi.friendHomePageList(context, new OnResponseListener<List<Friend>>() {
            @Override
            public void onError(int code, String message) {
                SandboxLogUtils.tag("loadHomePageFriendList").d("code = " + code + " | msg =" + message);
            }

            @Override
            public void onServerError(int error) {
                SandboxLogUtils.tag("loadHomePageFriendList").d("error = " + error);
            }

            @Override
            public void onSuccess(List<Friend> result) {
                if (callback != null) {
                    callback.onFriendListLoaded(result);
                }
            }
        });
    }

    /**
     * 加载好友数据（最多取前20个）
     */
    public static void loadTopFriends(Context context, FriendListListener callback) {
        // Created before the load and filled inside the repository callback.
        List<Friend> result = new ArrayList<>();

        RepositoryProvider.getFriendRepository(context).loadFriends(new FriendCallbacks.FriendsLoadListener() {
            @Override
            public void onFriendsLoaded(List<Friend> friends) {
                // A null list ends the load without calling the callback.
                if (friends == null) return;

                // Caps the result at 20: with 35 friends the first 20 are copied, with 12 all 12
                // are.
                int maxSize = 20;
                if (friends.size() > maxSize) {
                    result.addAll(friends.subList(0, maxSize));
                } else {
                    result.addAll(friends);
                }

                if (callback != null) {
                    callback.onFriendListLoaded(result);
                }
            }

            @Override
            public void onError(int code, String message) {
                // On error a server-error message is shown and the callback is not called.
                ServerOnError.showOnServerError(context, code);
            }
        });
    }

    // ==================== Navigation ====================

    /**
     * 跳转到好友聊天页面
     */
    public static void openFriendChat(Context context, Friend friend) {
        HomeNavigationHelper.reportTabEvent(3, String.valueOf(HomeNavigationTabs.INSTANCE.getFirstTab()));

        String title;
        // Uses the alias as the chat title when it is set, otherwise the nickname.
        if (!TextUtils.isEmpty(friend.getAlias())) {
            title = friend.getAlias();
        } else {
            title = friend.getNickName();
        }
        // Both exceptions from opening the chat are caught, so the event report below still runs.
        try {
            RongIMLogic.openPrivateChat(context, String.valueOf(friend.getUserId()), title);
        } catch (ExceptionInInitializerError e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        reportFriendEvent(2);
    }

    /**
     * 跳转到好友页面
     */
    public static void openFriendTab(Context context) {
        DeepLinkJumper.INSTANCE.openSiteUrl(context, 1, SocialTab.FRIEND.getKey());
    }

    /**
     * 跳转到组队页面（通过邀请好友）
     */
    public static void openInvitePage(Context context, Friend friend) {
        // Stored before the party is created so that the create-party message can find this
        // friend.
        pendingInviteFriend = friend;
        // The flag stays true until clearInviteFlag resets it.
        SharedUtils.putBoolean(context, "key.from.home.invite", true);
        new PartyHallRepo(context).createParty(context, null, null, null);
        reportFriendEvent(3);
    }

    /**
     * 跳转到家族页面
     */
    public static void openFamilyPage(Context context) {
        TemplateLauncher.startTemplateSimple(context, FamilyMainFragment.class, context.getString(R.string.app_family_add_tips));
    }

    /**
     * 打开好友详情
     */
    public static void openFriendDetail(Context context, Friend friend) {
        FriendActions.startFriendActivity(context, friend, new FriendActivityIntentInfo(friend.getUserId(), 0));
        reportFriendEvent(1);
    }

    /**
     * 清除"来自首页邀请"标记
     */
    public static void clearInviteFlag(Context context) {
        SharedUtils.putBoolean(context, "key.from.home.invite", false);
    }

    // ==================== Invite handling ====================

    /**
     * 发送暂存的邀请事件（用于创建组队成功后）
     */
    private static void sendPendingInvite() {
        // Sends once and then clears the friend, so a later create-party message does not invite
        // again.
        if (pendingInviteFriend != null) {
            Messenger.getDefault().send(pendingInviteFriend, "token.auto.invite");
            pendingInviteFriend = null;
        }
    }

    // ==================== Refresh & Messenger ====================

    /**
     * 开始定时刷新（20秒间隔）
     *
     * @param lifecycleToken Messenger 注册的 token 对象
     * @param listener       刷新回调
     */
    public static void startRefreshing(Object lifecycleToken, RefreshListener listener) {
        // The first tick comes after 20 s. The interval is subscribed on the global executor and
        // results are delivered on the main thread.
        refreshDisposable = Observable.interval(20, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.from(DataTransformers.getGlobalExecutor()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Object>() {
                    @Override
                    public void onNext(@NonNull Object o) {
                        if (listener != null) {
                            listener.onRefresh();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        SandboxLogUtils.d("onComplete");
                    }
                });

        // Both registrations are tied to the token, so unregisterAll with the same token removes
        // them.
        Messenger.getDefault().registerByObject(lifecycleToken, "token.refresh.friend.list", RefreshMsg.class, v -> onRefreshMsg(listener, v));
        Messenger.getDefault().registerByObject(lifecycleToken, "token.create.party", FriendHomeHelper::sendPendingInvite);
    }

    /**
     * 取消所有注册
     */
    public static void unregisterAll(Object lifecycleToken) {
        // Disposes only if the timer is still running, then clears it so a repeat call is
        // harmless.
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
            refreshDisposable = null;
        }
        Messenger.getDefault().unregister(lifecycleToken);
    }

    private static void onRefreshMsg(RefreshListener listener, RefreshMsg msg) {
        if (listener != null) {
            listener.onRefresh();
        }
    }

    /**
     * 上报好友操作事件
     */
    public static void reportFriendEvent(int operationType) {
        // Maps detail (1), chat (2) and invite (3) to report actions 8, 9 and 10; any other value
        // reports nothing.
        switch (operationType) {
            case 3:
                PlatformClickReporter.reportAction(10);
                break;
            case 2:
                PlatformClickReporter.reportAction(9);
                break;
            case 1:
                PlatformClickReporter.reportAction(8);
                break;
            default:
                break;
        }
    }
}
