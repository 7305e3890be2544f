/*
 * Drives the home-page banner carousel and what happens when a banner is tapped. One shared
 * instance holds the ViewPager, its page count and the auto-scroll subscription, and static
 * methods reach all three. bind stores the pager and watches it attach and detach, so the timer
 * stops when the pager leaves the window and restarts on reattach if it was running.
 * startAutoScroll moves forward one page every 6 seconds and wraps to the first page.
 * bindClickListener sends taps to onBannerClick, which reports analytics and then picks a target
 * from the banner's URL: an in-app screen, a web view, the YouTube app or an external link.
 */
package com.lanlalin.blockymods.view.activity.host.pages.home.banner;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.campaign.CampaignManager;
import com.lanlalin.blockymods.client.ShopNavigator;
import com.lanlalin.blockymods.view.activity.videodetail.VideoDetailLauncher;
import com.lanlalin.blockymods.view.fragment.partyhall.PartyHallFragment;
import com.lanlalin.blockymods.view.fragment.preheat.PreheatFragment;
import com.lanlalin.blockymods.view.fragment.share.ShareFragment;
import com.lanlalin.center.router.manager.GameDetailManager;
import com.lanlalin.center.router.manager.RechargeRouter;
import com.lanlalin.center.router.manager.VipServiceManager;
import com.lanlalin.center.utils.MTTemplateLauncher;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.center.utils.ActivityLauncher;
import com.lanlalin.center.view.activity.webview.WebViewActivity;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.greendao.entity.BannerEntity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class BannerController {

    /**
     * The holder class is initialized on first access, so class initialization creates the single
     * instance lazily and thread-safely.
     */
    private static BannerController getInstance() {
        return SingletonHolder.getInstance();
    }

    private ViewPager viewPager;
    /**
     * A count of zero stops startAutoScroll from starting a timer.
     */
    private int      pageCount;

    /**
     * Null until the first start; cancelAutoScroll unsubscribes it but does not clear the
     * reference.
     */
    private Subscription scrollSubscription;

    private BannerController() {
    }

    /**
     * SingletonHolder
     */
    private final static class SingletonHolder {
        private final static BannerController INSTANCE = new BannerController();

        static BannerController getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Binds the banner pager and its page count.
     *
     * @param viewPager banner container
     * @param pageCount how many pages will {@code ViewPager} contains.
     */
    public static void bind(
        ViewPager viewPager,
        int pageCount
    ) {
        // A later bind replaces the stored pager and count, and each call adds one more attach
        // listener to the pager it is given.
        getInstance().viewPager = viewPager;
        getInstance().pageCount = pageCount;
        // The pager is held only while it is attached to a window. Leaving the window stops the
        // timer and drops the pager; attaching again restores both.
        viewPager.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            // Each listener keeps its own record of whether the timer was running at detach, so a
            // reattach restarts scrolling only in that case.
            private boolean wasScrolling;

            @Override
            public void onViewAttachedToWindow(View v) {
                // Restores the pager only after a detach cleared it; if a newer bind already set a
                // pager, this listener changes nothing.
                if (getInstance().viewPager == null) {
                    getInstance().viewPager = (ViewPager) v;
                    if (wasScrolling) {
                        wasScrolling = false;
                        startAutoScroll();
                    }
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Reacts only when this view is the pager currently held, so an older pager
                // detaching does not stop a newer pager's timer.
                if (getInstance().viewPager == v) {
                    Subscription s = getInstance().scrollSubscription;
                    // Read before cancelling, because cancelAutoScroll unsubscribes the timer and
                    // this check would then read false.
                    wasScrolling = s != null && !s.isUnsubscribed();
                    cancelAutoScroll();
                    getInstance().viewPager = null;
                }
            }
        });
    }

    public static void startAutoScroll(){
        if (getInstance().viewPager == null || getInstance().pageCount == 0) return;
        // Stops any running timer first, so repeated calls never leave two intervals advancing the
        // same pager.
        cancelAutoScroll();
        // The first tick comes 6 s after start and then every 6 s. Ticks are moved to the main
        // thread because setCurrentItem touches views, and ticks the main thread cannot keep up
        // with are dropped.
        getInstance().scrollSubscription = Observable.interval(6000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .onBackpressureDrop()
            .subscribe(new Subscriber<Long>() {

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }

                @Override
                public void onNext(Long aLong) {
                    // Wraps at the last page: with 3 pages, item 2 gives 3 >= 3 and goes back to
                    // 0, while item 1 moves smoothly to 2.
                    if (getViewPager(requireInstance()).getCurrentItem() + 1 >= getPageCount(requireInstance())) {
                        getViewPager(requireInstance()).setCurrentItem(0, true);
                    } else {
                        getViewPager(requireInstance()).setCurrentItem(getViewPager(requireInstance()).getCurrentItem() + 1, true);
                    }

                }
            });

    }

    static int getPageCount(BannerController instance){
        return instance.pageCount;
    }

    static ViewPager getViewPager(BannerController instance){
        return instance.viewPager;
    }

    static BannerController requireInstance(){
        return getInstance();
    }

    public static void cancelAutoScroll() {
        // Does nothing before the first start or when the timer is already cancelled.
        if (getInstance().scrollSubscription != null && !getInstance().scrollSubscription.isUnsubscribed()) {
            getInstance().scrollSubscription.unsubscribe();
        }
    }

    public static void bindClickListener(final Context context, ImageView iv, final BannerEntity data) {
        iv.setOnClickListener(v -> onBannerClick(context, data, v));
    }

    private static void onBannerClick(Context context, BannerEntity data, View view) {
        // Reports each tap twice: once with the entity's string form, and once as a map of title
        // and URL.
        ReportDataAdapter.onEvent(context, "home_banner", String.valueOf(data));
        Map<String, String> params = new HashMap<>();
        params.put("banner_name", data.getTitle());
        params.put("jump_link", data.getUrl());
        ReportDataAdapter.onEvent(context, "bannerclick", params);


        // A banner that needs a newer version than the app's metadata version is ignored before
        // any event beyond the two click reports.
        if (BaseApplication.getApp().getMetaDataAppVersion() < data.getVersion()) {
            return;
        }

        // Inside banners are handled within the app; all others go to an external URL handler.
        if (data.isInside()) {
            if (data.isFullScreen()) {
                // A full-screen banner also needs a nonzero version and a non-empty URL.
                if (data.getVersion() == 0) {
                    return;
                }
                if (BaseApplication.getApp().getMetaDataAppVersion() < data.getVersion()) {
                    return;
                }
                if (TextUtils.isEmpty(data.getUrl())) {
                    return;
                } else {
                    // Any URL containing "youtube" opens the YouTube app when it is installed;
                    // otherwise the URL opens in a full-screen web view.
                    if (data.getUrl().contains("youtube") && CommonHelper.isAppInstalled(context, "com.google.android.youtube")) {
                        openYoutubeApp(context, data);
                    } else {
                        WebViewActivity.openFullScreen(context, data.getUrl(), data.getTitle(), false);
                    }
                    ReportDataAdapter.onEvent(context, "click_wheel_banner");
                    ReportDataAdapter.onEvent(context, "click_wheel_all");
                }
            } else {
                if (TextUtils.isEmpty(data.getUrl())) {
                    return;
                }
                // The first matching marker wins, so the order of checks matters. The game id is
                // the URL with the marker removed, e.g. "jumpToMineGame=123" gives "123".
                if (data.getUrl().contains("jumpToMineGame=")) {
                    GameDetailManager.openGameDetail(context, data.getUrl().replace("jumpToMineGame=", ""), data.getTitle(), null);
                } else if (data.getUrl().contains("jumpToRecharge")) {
                    RechargeRouter.openRecharge(context, true, null);
                } else if (data.getUrl().contains("jumpToShop")) {
                    ShopNavigator.openShop(context);
                } else if (data.getUrl().contains("jumpToVip")) {
                    VipServiceManager.showVipPage(context, "app_page_01");
                } else if (data.getUrl().contains("jumpToShare")) {
                    TemplateLauncher.startTemplateSimple(context, ShareFragment.class, context.getString(R.string.me_share));
                } else if (data.getUrl().contains("jumpToPreheat")) {
                    openPreheat(context, data);
                } else if (data.getUrl().contains("jumpToTribe")) {
                    openTribe();
                } else if (data.getUrl().contains("jumpToCampaign")) {
                    // Campaign and appointment links also need a nonzero version before they open.
                    if (data.getVersion() == 0) {
                        return;
                    }
                    if (BaseApplication.getApp().getMetaDataAppVersion() < data.getVersion()) {
                        return;
                    }
                    handleBannerAction(context, data);
                } else if (data.getUrl().contains("jumpToAppointActivity")) {
                    if (data.getVersion() == 0) {
                        return;
                    }
                    if (BaseApplication.getApp().getMetaDataAppVersion() < data.getVersion()) {
                        return;
                    }
                    openFriendMatchOrVideo(context, data);
                } else if (data.getUrl().contains("notice")) {
                    Messenger.getDefault().sendNoMsg("token.go.notice");
                } else if (data.getUrl().contains("youtube") && CommonHelper.isAppInstalled(context, "com.google.android.youtube")) {
                    // Falls back to the in-app web view if the YouTube activity cannot be started.
                    try {
                        openYoutubeApp(context, data);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                        WebViewActivity.open(context, data.getUrl(), data.getTitle());
                    }
                } else {
                    WebViewActivity.open(context, data.getUrl(), data.getTitle());
                }

            }
        } else {
            // External links only need a non-null URL; an empty string is still passed on.
            if (data.getUrl() == null) {
                return;
            }
            ActivityLauncher.openExternalUrl(context, data.getUrl());
        }
    }

    private static void openFriendMatchOrVideo(Context context, BannerEntity data) {
        // A URL with neither marker does nothing.
        if (data.getUrl().contains(":friendmatch")) {
            Messenger.getDefault().sendNoMsg("token.go.friend.match");
        } else if (data.getUrl().contains(":videodetail")) {
            VideoDetailLauncher.start(context, data.getVideoId());
        }
    }

    private static void handleBannerAction(Context context, BannerEntity data) {
        // Takes the third colon-separated part as the action, e.g.
        // "jumpToCampaign:campaign:slot_machine" gives "slot_machine". With fewer than three parts
        // the action is "".
        if (data.getUrl().contains(":campaign")) {
            String[] splitData = data.getUrl().split(":");
            String action = splitData.length > 2 ? splitData[2] : "";
            CampaignManager.getInstance().openCampaign(context, action);
            // Only these two actions add the wheel-banner event, after the campaign has been
            // opened.
            if (action != null && (action.equals("slot_machine") || action.equals("Lucky 2020"))) {
                ReportDataAdapter.onEvent(context, "click_wheel_banner");
            }
        } else if (data.getUrl().contains(":party")) {
            // Sends the party message and then opens the party-hall screen.
            Messenger.getDefault().sendNoMsg("token.go.party");
            MTTemplateLauncher.startMTTemplateSimple(context, PartyHallFragment.class, context.getString(R.string.party_create_party_hall));
        } else if (data.getUrl().contains(":recharge")) {
            Messenger.getDefault().sendNoMsg("token.jump.to.activity");
        } else if (data.getUrl().contains(":share")) {
            Messenger.getDefault().sendNoMsg("token.go.to.share");
        }
    }

    private static void openPreheat(Context context, BannerEntity data) {
        Bundle bundle = new Bundle();
        // The game id is the URL with the marker removed, e.g. "jumpToPreheat=42" gives "42".
        bundle.putString("preheat.game.id", data.getUrl().replace("jumpToPreheat=", ""));
        TemplateLauncher.startTemplateWithExtras(context, PreheatFragment.class, data.getTitle(), bundle);
    }

    private static void openTribe() {
    }

    private static void openYoutubeApp(Context context, BannerEntity data) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(data.getUrl()));
        // The explicit component targets YouTube's URL activity, so startActivity throws
        // ActivityNotFoundException if that activity is absent.
        intent.setClassName("com.google.android.youtube", "com.google.android.youtube.UrlActivity");
        context.startActivity(intent);
    }
}
