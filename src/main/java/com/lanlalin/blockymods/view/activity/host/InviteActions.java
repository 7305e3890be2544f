/*
 * Static helpers for the host screen that call server APIs and act on the responses. They report
 * the device id and language, fetch per-game update counts, load online-time campaign tasks,
 * refresh VIP subscription state and accept party invites. The public methods return nothing, and
 * their results arrive through callbacks. Accepting an invite is a chain: verifyAndJoinParty shows
 * loading and verifies the party through PartyVerifyLogic, PartyAuthCallback then checks that the
 * party exists, and PartyExistCallback launches the game with the shared gameInviteCallback.
 */
package com.lanlalin.blockymods.view.activity.host;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.lanlalin.blockymods.entity.ActivityTaskAction;
import com.lanlalin.blockymods.view.dialog.InvitePlayGameTips;
import com.lanlalin.blockymods.view.dialog.activity.OnlineTimeTaskManager;
import com.lanlalin.blockymods.view.fragment.game.GameLaunchHandler;
import com.lanlalin.blockymods.web.CampaignApi;
import com.lanlalin.blockymods.web.error.CampaignOnError;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.VipSubInfo;
import com.lanlalin.center.router.manager.GooglePlayPayRouter;
import com.lanlalin.center.router.moduleInfo.game.GameBroadcastType;
import com.lanlalin.center.router.moduleInfo.game.team.entity.GameMassage;
import com.lanlalin.center.utils.EmailMaskUtils;
import com.lanlalin.center.utils.LoadingManager;
import com.lanlalin.center.utils.VipSubscriptionManager;
import com.lanlalin.center.view.widget.gameitem.GamePicManager;
import com.lanlalin.center.web.GameApi;
import com.lanlalin.center.web.UserApi;
import com.lanlalin.center.web.VipApi;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.DateUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.common.widget.rv.msg.RefreshMsg;
import com.lanlalin.greendao.entity.InviteMessage;
import com.lanlalin.imchat.utils.PartyVerifyLogic;
import com.lanlalin.messager.MessageMediator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InviteActions {
    /**
     * Shared launch handler for invite launches. After the base handling, a launch that came from
     * an InvitePlayGameTips screen broadcasts the party-exit message and finishes that screen,
     * unless it is already finishing.
     */
    private static GameLaunchHandler gameInviteCallback = new GameLaunchHandler() {
        @Override
        public void handleLaunch(Context context, GameMassage message) {
            super.handleLaunch(context, message);
            if (context instanceof InvitePlayGameTips) {
                MessageMediator.INSTANCE.sendMsg0(GameBroadcastType.BROADCAST_PARTY_EXIT_GAME);
                if (!((InvitePlayGameTips) context).isFinishing()) {
                    ((InvitePlayGameTips) context).finish();
                }
            }
        }
    };

    public interface InviteMarker {
    }

    /**
     * Package-private, so that PartyExistCallback can pass this same handler to both of its launch
     * paths.
     */
    static GameLaunchHandler getGameInviteCallback() {
        return gameInviteCallback;
    }


    /**
     * 上报DeviceId
     */
    public static void reportDeviceId(Context context) {
        // The outcome is only logged; no retry or user message follows.
        UserApi.uploadDeviceId(context, new OnResponseListener() {
            @Override
            public void onError(final int errorCode, String message) {
                Log.e("uploadDeviceId", "onError");
            }

            @Override
            public void onServerError(final int code) {
                Log.e("uploadDeviceId", "onServerError");
            }

            @Override
            public void onSuccess(final Object result) {
                Log.e("uploadDeviceId", "onSuccess");
            }
        });
    }

    /**
     * Fetches per-game update counts keyed by game id. The map goes to GamePicManager on the
     * callback thread, and the comparison with stored counts runs on the thread pool. onError is
     * ignored; server errors are shown.
     */
    public static void checkGameUpdates(final Context context) {
        GameApi.getGameUpdateContentList(context, new OnResponseListener<Map<String, Integer>>() {
            @Override
            public void onSuccess(Map<String, Integer> map) {
                if (map != null) {
                    GamePicManager.getInstance().setUpdateCounts(map);
                }

                BaseApplication.getThreadPool().execute(() -> checkUpdateCounts(map, context));
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }

            @Override
            public void onServerError(int responseCode) {
                ServerOnError.showOnServerError(context, responseCode);
            }
        });
    }



    /**
     * Runs on the thread pool. For each game it compares the server count with the count stored
     * under game.update.content.count plus the game id plus the user id; a server count of 5
     * against a stored 3 adds the id. context must be an Activity here, because the result is
     * posted back through runOnUiThread.
     */
    private static void checkUpdateCounts(Map<String, Integer> map, Context context) {
        if (map == null) {
            return;
        }
        List<String> gameIds = new ArrayList<>();
        for (String gameId : map.keySet()) {
            long oldCount = SharedUtils.getLong(context, "game.update.content.count" + gameId + AccountCenter.newInstance().userId.get());
            if (map.get(gameId) > oldCount) {
                if (!gameIds.contains(gameId)) {
                    gameIds.add(gameId);
                }
            }
        }

        // The UI thread is used only when at least one game has new content.
        if (!gameIds.isEmpty()) {
            ((Activity) context).
                    runOnUiThread(() -> showUpdateTips(gameIds));
        }
    }

    /**
     * Runs on the UI thread with the ids whose counts grew.
     */
    private static void showUpdateTips(List<String> gameIds) {
        GamePicManager.markGamesDownloaded(gameIds);
    }

    public static void uploadLanguage(Activity activity) {
        // Only server errors reach the user; other errors and success are ignored.
        UserApi.postUserLanguage(activity, new OnResponseListener() {
            @Override
            public void onError(int errorCode, String message) {

            }

            @Override
            public void onServerError(int responseCode) {
                ServerOnError.showOnServerError(activity,responseCode);
            }

            @Override
            public void onSuccess(Object result) {
            }
        });
    }

    /**
     * Turns the campaign's online_time actions into a list of millisecond targets for
     * OnlineTimeTaskManager, kept in server order.
     */
    public static void loadActivityTasks(Context context, String campaignId) {
        CampaignApi.getActivityTaskActionList(context, campaignId, new OnResponseListener<List<ActivityTaskAction>>() {
            @Override
            public void onError(int errorCode, String message) {
                CampaignOnError.showErrorTip(context, errorCode);
            }

            @Override
            public void onServerError(int responseCode) {
                ServerOnError.showOnServerError(context, responseCode);
            }

            @Override
            public void onSuccess(List<ActivityTaskAction> activityTaskActions) {
                List<Long> tasks = new ArrayList<>();
                for (ActivityTaskAction taskAction : activityTaskActions) {
                    if("online_time".equals(taskAction.getActionFlag())) {
                        // Status 2 is entered as -1 instead of a duration. Other statuses convert
                        // minutes to milliseconds, so a quantity of 30 gives 30 * 60 * 1000 =
                        // 1,800,000.
                        if (taskAction.getStatus() == 2) {
                            tasks.add(-1L);
                        } else {
                            tasks.add(taskAction.getQuantity() * 60 * 1000L);
                        }
                    }
                }
                // A running manager receives the new list in place; otherwise the list starts it.
                // An empty list is passed on as is.
                if (OnlineTimeTaskManager.getInstance().isRunning())
                    OnlineTimeTaskManager.getInstance().updateTasks(tasks);
                else
                    OnlineTimeTaskManager.getInstance().startTasks(tasks);
            }
        });
    }

    public static void loadDailyLifeInfo(Context context) {
        // Only logs the outcome.
        UserApi.dailyLifeInfo(context, new OnResponseListener() {
            @Override
            public void onError(int errorCode, String message) {
                Log.e("dailyLifeInfo", "failed");
            }

            @Override
            public void onServerError(int responseCode) {
                Log.e("dailyLifeInfo", "failed");
            }

            @Override
            public void onSuccess(Object result) {
                Log.e("dailyLifeInfo", "success");
            }
        });
    }

    /**
     * Both error callbacks are ignored. On success the info is stored in VipSubscriptionManager,
     * and the stored copy goes to GooglePlayPayRouter.loadVipStatus, whose callback runs
     * refreshVipAfterSubscribe with the server copy.
     */
    public static void refreshVipSubscription(final Context context) {
        VipApi.getSubscribeInfo(context, new OnResponseListener<VipSubInfo>() {
            @Override
            public void onError(int errorCode, String message) {

            }

            @Override
            public void onServerError(int responseCode) {

            }

            @Override
            public void onSuccess(VipSubInfo vipSubInfo) {
                VipSubscriptionManager.getInstance().setVipSubInfo(vipSubInfo);
                GooglePlayPayRouter.loadVipStatus(context, VipSubscriptionManager.getInstance().getVipSubInfo(), () -> refreshVipAfterSubscribe(context, vipSubInfo));
            }
        });
    }

    /**
     * Tells the pay router and the Messenger listeners to refresh VIP and product views. Only when
     * the response carries player info are the VIP flag and the expire date, converted by
     * DateUtils.stampToTime, copied into AccountCenter and saved.
     */
    private static void refreshVipAfterSubscribe(Context context, VipSubInfo vipSubInfo) {
        GooglePlayPayRouter.updateVipInfo(context);
        Messenger.getDefault().sendNoMsg("token.refresh.vip.info");
        Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.subscribe.bottom.list");
        Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.product.list");
        Messenger.getDefault().sendNoMsg("token.buy.vip.subs.success");
        if (vipSubInfo != null && vipSubInfo.getPlayerInfo() != null) {
            AccountCenter.newInstance().setVip(vipSubInfo.getPlayerInfo().getVip());
            AccountCenter.newInstance().setExpireDate(DateUtils.stampToTime(vipSubInfo.getPlayerInfo().getExpireDate()));
            AccountCenter.putAccountInfo();
        }
    }

    /**
     * Accepts a party invite and reports the click.
     */
    public static void acceptInvite(Context context, InviteMessage message, int source) {
        verifyAndJoinParty(context, message, source);
        // The click is reported unconditionally, whether or not joining later succeeds.
        ReportDataAdapter.onEvent(context, "click_accept_time_", message.getGameId());
    }

    @SuppressLint("CheckResult")
    private static void verifyAndJoinParty(final Context context, final InviteMessage message, final int source) {
        // Any open party room is closed and the loading indicator is shown before verification
        // starts; the later callbacks dismiss it.
        Messenger.getDefault().sendNoMsg("token.party.room.close");
        LoadingManager.getInstance().show(context);
        // An invite sent by the captain is verified with an empty password; otherwise the invite's
        // own password is used.
        final String partyPassword = message.getInviter() == message.getCaptainId() ? "" : message.getPartyPassword();

        // A PartyAuthCallback carries the context, message and source on to the party-existence
        // check, and hideLoading is passed as the final argument.
        PartyVerifyLogic.INSTANCE.verifyPartyPasswordAndGetPartyAuth(context,
                EmailMaskUtils.isTestGame(message.getGameId()),
                AccountCenter.newInstance().userId.get(),
                message.getPsid(),
                partyPassword,
                message.getGameId(),
                message.getTeamType(),
                message.getCaptainId(),
                message.getIsNewEngine() == 1,
                message.getIsUgc(),
                message.getStartParams(),
                message.getGameVersion(),
                new PartyAuthCallback(context, message, source),
                InviteActions::hideLoading);
    }

    private static void hideLoading() {
        LoadingManager.getInstance().dismiss();
    }
}
