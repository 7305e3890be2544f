/*
 * Central place for opening screens. Each public method packs its arguments into Intent extras or
 * a Bundle under fixed string keys, and these must match what the receiving screens read. It then
 * starts an activity, an ARouter route, or a fragment inside the shared template activity, and
 * several methods also report an analytics event. No state is kept between calls. The ARouter
 * routes and the wheel action are wrapped so that a caught launch failure shows a short toast.
 */
package com.lanlalin.blockymods.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.GameApplication;
import com.lanlalin.blockymods.view.activity.newsearch.SearchFriendFragment;
import com.lanlalin.blockymods.view.activity.searchfriend.SearchFriendActivity;
import com.lanlalin.blockymods.view.activity.tribesearch.TribeSearchActivity;
import com.lanlalin.blockymods.view.activity.videodetail.VideoDetailFragment;
import com.lanlalin.blockymods.view.dialog.NetworkFailedDialogActivity;
import com.lanlalin.blockymods.view.dialog.UpdateAppDialog;
import com.lanlalin.blockymods.view.dialog.UploadResAndEnterGameDialog;
import com.lanlalin.blockymods.view.dialog.partyfriend.PartyFriendInfoDialog;
import com.lanlalin.blockymods.view.fragment.activitycenter.ActivityCenterFragment;
import com.lanlalin.blockymods.view.fragment.backpack.BackpackFragment;
import com.lanlalin.businessevent.party.PartyFriendInfo;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.entity.LatestVersion;
import com.lanlalin.center.entity.MiniGameToken;
import com.lanlalin.center.entity.VisitInfo;
import com.lanlalin.center.router.manager.HalloweenManager;
import com.lanlalin.center.router.manager.StatisticsReporter;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.center.view.activity.TemplateActivity;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.greendao.entity.GamingInfo;
import com.lanlalin.greendao.entity.VideoDetailInfo;

public class NavigationUtils {

    private static void navigateToJackpot(Context context) {
        // Only ActivityNotFoundException is caught here, whereas navigateToVideo catches any
        // Exception. In both cases the fallback is a short "empty" toast.
        try {
            ARouter.getInstance()
                    .build("/jackpot/MainActivity")
                    .navigation();
        } catch (ActivityNotFoundException e) {
            AppToastUtils.showShortNegativeTipToast(context, "empty");
        }
    }


    private static void navigateToVideo(Context context) {
        try {
            ARouter.getInstance()
                    .build("/video/MainActivity")
                    .navigation();
        } catch (Exception e) {
            AppToastUtils.showShortNegativeTipToast(context, "empty");
        }
    }

    public static void openSearchFriendActivity(Context context, boolean isParty) {
        Intent intent = new Intent(context, SearchFriendActivity.class);
        // CLEAR_TOP reuses an existing search activity in the task by finishing whatever sits
        // above it. isParty travels under the same key that the fragment variant uses.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("is.show.friend.detail", isParty);
        context.startActivity(intent);
        StatisticsReporter.reportEvent("new_chat_add_friend", "new_user_behavior", "app");
    }


    public static void noOp(Context context) {
        // do nothing
    }

    public static void routeAppBundle(Context context, Bundle bundle) {
        BaseApplication baseApplication = BaseApplication.getApp();
        // Bundle routing is delegated only when the running application is a GameApplication. With
        // any other application class, the call does nothing.
        if (baseApplication instanceof GameApplication) {
            ((GameApplication) baseApplication).handleBundleRoute(context, bundle);
        }
    }

    public static void handleBannerClick(Context context, String targetPage) {
        if (targetPage == null) {
            return;
        }
        // A '#' anywhere in targetPage takes precedence and goes to the Halloween settings
        // handler. Otherwise names are matched exactly and case-sensitively: "slot_machine" opens
        // the jackpot route and logs two wheel events, "dragon_ball" only logs recharge_click, and
        // unknown names do nothing.
        if (targetPage.contains("#")) {
            HalloweenManager.openHalloweenSetting(context, targetPage);
        } else {
            switch (targetPage) {
                case "wheel":
                    openWheelApp(context);
                    ReportDataAdapter.onEvent(context, "click_wheel_home");
                    ReportDataAdapter.onEvent(context, "click_wheel_all");
                    break;
                case "Lucky 2020":
                case "slot_machine":
                    navigateToJackpot(context);
                    ReportDataAdapter.onEvent(context, "click_wheel_home");
                    ReportDataAdapter.onEvent(context, "click_wheel_all");
                    break;
                case "bgtube":
                    navigateToVideo(context);
                    ReportDataAdapter.onEvent(context, "Click_BGtube_banner");
                    break;
                case "Gift bags":
                case "dragon_ball":
                    ReportDataAdapter.onEvent(context, "recharge_click");
                    break;
            }
        }
    }

    private static void openWheelApp(Context context){
        try {
            // The implicit action is the app's package name plus ".wheel", so it resolves only if
            // some activity declares that action.
            Intent intent = new Intent(BaseApplication.getApp().getPackageName() + ".wheel");
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppToastUtils.showShortNegativeTipToast(context, "empty");
        }
    }

    public static void showNetworkFailedDialog(int callbackIndex, boolean localData) {
        // The click event type is fixed at 1 and passed to the dialog as an extra, along with the
        // callback index and the local-data flag.
        startNetworkFailedDialog(1, callbackIndex, localData);
    }

    private static void startNetworkFailedDialog(int clickEventType, int callbackIndex, boolean localData) {
        Intent intent = new Intent(BaseApplication.getContext(), NetworkFailedDialogActivity.class);
        // The launch uses the application context rather than an activity, so NEW_TASK is
        // required. Any launch failure is only printed.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("key.click.event.type", clickEventType);
        intent.putExtra("key.callback.index", callbackIndex);
        intent.putExtra("key.has.local.data", localData);
        try {
            BaseApplication.getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openTribeSearch(Context context) {
        Intent intent = new Intent(context, TribeSearchActivity.class);
        context.startActivity(intent);
    }

    public static void showUpdateDialog(Context context, LatestVersion latestVersion, boolean isForceUpdate) {
        Intent intent = new Intent(context, UpdateAppDialog.class);
        // NEW_TASK lets callers pass a non-activity context. The detail text is chosen by
        // getContent using the same force flag.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("upload.so.url", latestVersion.getApkUrl());
        intent.putExtra("is.force.update", isForceUpdate);
        intent.putExtra("upload.details", latestVersion.getContent(isForceUpdate));
        intent.putExtra("upload.pic.url", latestVersion.getPicUrl());
        context.startActivity(intent);
    }

    public static void openActivityCenter(Context context) {
        TemplateLauncher.startTemplateSimple(
                context,
                ActivityCenterFragment.class,
                context.getString(R.string.activity_center_title)
        );
    }

    public static void openSearchFriendFragment(Context context, boolean isParty) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("is.show.friend.detail", isParty);
        // The template flag is set to false, and the filter icon and title go to the template
        // launcher. After launch, the same analytics event as the activity variant is reported.
        bundle.putBoolean(TemplateActivity.KEY_TEMPLATE_FLAG, false);

        TemplateLauncher.startTemplateWithBundle(
                context,
                SearchFriendFragment.class,
                context.getResources().getString(R.string.app_search_friend_title),
                R.mipmap.ic_filter,
                bundle
        );

        StatisticsReporter.reportEvent("new_chat_add_friend", "new_user_behavior", "app");
    }

    public static void openSearchPage(Context context, boolean isParty) {
        // The app config's new-search switch chooses between the template fragment and the
        // standalone activity. Both receive isParty the same way.
        if (AppInfoCenter.newInstance().getAppConfig().isUseNewSearch()) {
            openSearchFriendFragment(context, isParty);
        } else {
            openSearchFriendActivity(context, isParty);
        }
    }

    public static void openDefaultSearch(Context context) {
        // Always passes isParty as true.
        openSearchPage(context, true);
    }

    public static void enterGameWithUpload(Context context, Game game, MiniGameToken miniGameToken, String from, GamingInfo gamingInfo, VisitInfo visitInfo, int pageType, String lastPageTag, String matchType) {
        Intent intent = new Intent(context, UploadResAndEnterGameDialog.class);
        intent.putExtra("game.no_detail", game);
        // game must be non-null because its id is read here. NEW_TASK below allows a non-activity
        // context.
        intent.putExtra("mini.game.id", game.getGameId());
        intent.putExtra("last.page.tag", lastPageTag);
        intent.putExtra("mini.game.token", miniGameToken);
        intent.putExtra("start.game.from.game.mode", from);
        intent.putExtra("follow.friend.enter.game.info", gamingInfo);
        // 传递正在访问信息
        intent.putExtra("visit.enter.game.info", visitInfo);

        intent.putExtra("page.type.before.enter.game.check.res", pageType);
        intent.putExtra("match.type.before.enter.game.check.res", matchType);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openPartyFriendInfo(Activity activity, PartyFriendInfo partyFriendInfo) {
        Intent intent = new Intent(activity, PartyFriendInfoDialog.class);
        intent.putExtra("friend.id", partyFriendInfo.getTargetUserId());
        intent.putExtra("party.friend.info.dialog.from.page", partyFriendInfo.getLastPage());
        intent.putExtra("party.friend.info.dialog.from.room.id", partyFriendInfo.getRoomId());
        activity.startActivity(intent);
        // overridePendingTransition must directly follow startActivity so the custom enter and
        // exit animations apply to this launch.
        activity.overridePendingTransition(R.anim.base_start_loading, R.anim.base_start_loading_back);
    }

    public static void openVideoDetail(Context context, VideoDetailInfo videoDetailInfo, boolean needRefresh) {
        Bundle bundle = new Bundle();
        // The video info goes in as a Serializable together with the refresh flag, and the
        // template host shows VideoDetailFragment with this bundle as extras.
        bundle.putSerializable("youtube_video_detail_info", videoDetailInfo);
        bundle.putBoolean("youtube_video_detail_is_need_refresh", needRefresh);
        TemplateLauncher.startTemplateWithExtras(context, VideoDetailFragment.class, context.getString(R.string.activity_video), bundle);
    }

    public static void openBackpack(Context context, int currentIndex) {
        Bundle bundle = new Bundle();
        // currentIndex is passed through unchecked under backpack.tab.
        bundle.putInt("backpack.tab", currentIndex);
        TemplateLauncher.startTemplateWithExtras(context, BackpackFragment.class, context.getString(R.string.app_backpack), bundle);
    }

    public static void openCustomRoute(Context context) {
        BaseApplication app = BaseApplication.getApp();
        // As with routeAppBundle, this does nothing unless the application is a GameApplication.
        if (app instanceof GameApplication) {
            ((GameApplication) app).handleCustomRoute(context);
        }
    }
}
