/*
 * Static helpers that back the home page by calling the home, user, game and campaign web APIs and
 * writing their results into caller-supplied ObservableFields, lists, adapters and callbacks. No
 * method keeps state of its own between calls; every result arrives asynchronously through an
 * OnResponseListener and is pushed into the objects the caller passed in. Banner loading decides
 * whether a trailing placeholder is appended by checking the existing list with the type-1 banner
 * scan before replacing its contents. Newbie-guide status is persisted per user in shared
 * preferences, and several methods route failures to error tips, logs or caller callbacks instead
 * of throwing.
 */
package com.lanlalin.blockymods.view.activity.host.pages.home;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.viewpager.widget.ViewPager;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.activity.host.pages.home.banner.BannerController;
import com.lanlalin.blockymods.view.activity.host.pages.home.banner.BannerPageAdapter;
import com.lanlalin.blockymods.view.dialog.fivestars.FiveStarsPromptDialog;
import com.lanlalin.blockymods.web.CampaignApi;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.CubeBag;
import com.lanlalin.center.entity.DecorationBag;
import com.lanlalin.center.entity.DoubleGcubeInfo;
import com.lanlalin.center.entity.DressGiftInfo;
import com.lanlalin.center.entity.HomeActivityStatus;
import com.lanlalin.center.entity.HomeBannerBean;
import com.lanlalin.center.entity.HomeSuspendedEntranceResponse;
import com.lanlalin.center.entity.LimitedTimeEntity;
import com.lanlalin.center.entity.NewbieStatusBean;
import com.lanlalin.center.router.moduleInfo.game.EngineEnvFactory;
import com.lanlalin.center.web.GameApi;
import com.lanlalin.center.web.HomeApi;
import com.lanlalin.center.web.UserApi;
import com.lanlalin.center.web.error.EventOnError;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.app.mvvm.BaseModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.greendao.entity.BannerEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.functions.Action1;

public class HomeModel extends BaseModel {

    /**
     * Callback used by loadHomeActivityStatus; it is only invoked on a successful response, never
     * on errors.
     */
    public interface HomeActivityStatusListener {
        /**
         * Gets notified when the entrance status is loaded
         *
         * @param data the entrance status data
         */
        void onStatusLoaded(HomeActivityStatus data);
    }

    /**
     * Tag passed to SandboxLogUtils for every error log written by this class.
     */
    static String logTag = "HomeModel";

    /**
     * Scans the whole list, skipping null entries, and returns true if any bean reports banner
     * type 1; an empty list returns false at once, and a null list is not handled.
     */
    private static boolean containsTypeOneBanner(List<HomeBannerBean> list) {
        boolean contains = false;
        if (!list.isEmpty()) {
            Iterator<HomeBannerBean> iterator = list.iterator();

            // The nested do-while loops advance past null beans and beans whose type is not 1; the
            // loop only exits through the return once the iterator is exhausted.
            while (true) {
                HomeBannerBean bean;
                do {
                    do {
                        if (!iterator.hasNext()) {
                            return contains;
                        }

                        bean = iterator.next();
                    } while (bean == null);
                } while (bean.getBannerType() != 1);

                // Setting the flag does not stop the scan, so the rest of the list is still walked
                // before the result is returned.
                contains = true;
            }
        } else {
            return false;
        }
    }

    public static void loadLimitedTimeInfo(Context context, ObservableField<Boolean> isVisibleActivityCube,
                                           ObservableField<Long> timeActivityCube, ObservableField<Boolean> isVisibleActivityDecoration,
                                           ObservableField<Long> timeActivityDecoration, Action1<LimitedTimeEntity> onLoadError) {

        // The callback passed as onLoadError is invoked on success with the (possibly null) result
        // and with null on both error paths, so callers can treat null as failure.
        HomeApi.getLimitedPopupInfo(context, null, new OnResponseListener<LimitedTimeEntity>() {
            @Override
            public void onSuccess(LimitedTimeEntity result) {
                // A null result hides both countdowns and resets both timers to zero.
                if (result == null) {
                    isVisibleActivityDecoration.set(false);
                    timeActivityDecoration.set(0L);
                    isVisibleActivityCube.set(false);
                    timeActivityCube.set(0L);
                } else {
                    DoubleGcubeInfo doubleGcubeInfo = result.getCubeBag();
                    // Only the first bag with a positive countdown is used; the countdown is
                    // treated as seconds and stored in milliseconds, e.g. a countdown of 90
                    // becomes 90000.
                    if (doubleGcubeInfo != null && doubleGcubeInfo.getCubeBagList() != null) {

                        boolean foundCube = false;
                        for (CubeBag cubeBag : doubleGcubeInfo.getCubeBagList()) {
                            if (cubeBag.getCountdown() > 0) {
                                isVisibleActivityDecoration.set(true);
                                timeActivityDecoration.set(cubeBag.getCountdown() * 1000L);
                                foundCube = true;
                                break;
                            }
                        }
                        // When no bag has a positive countdown, the flag is reset so a stale timer
                        // from an earlier load is not left visible.
                        if (!foundCube) {
                            isVisibleActivityDecoration.set(false);
                            timeActivityDecoration.set(0L);
                        }

                    } else {
                        isVisibleActivityDecoration.set(false);
                        timeActivityDecoration.set(0L);
                    }

                    DressGiftInfo dressGiftInfo = result.getDecorationBag();
                    // Same first-positive-countdown rule as above, applied to the decoration bag
                    // list; a null info object or list hides the pair of fields it drives.
                    if (dressGiftInfo != null && dressGiftInfo.getDecorationBagList() != null) {

                        boolean foundDecoration = false;
                        for (DecorationBag decorationBag : dressGiftInfo.getDecorationBagList()) {

                            if (decorationBag.getCountdown() > 0) {
                                isVisibleActivityCube.set(true);
                                timeActivityCube.set(decorationBag.getCountdown() * 1000L);
                                foundDecoration = true;
                                break;
                            }
                        }
                        if (!foundDecoration) {
                            isVisibleActivityCube.set(false);
                            timeActivityCube.set(0L);
                        }

                    } else {
                        isVisibleActivityCube.set(false);
                        timeActivityCube.set(0L);
                    }
                }

                if (onLoadError != null) {
                    onLoadError.call(result);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (onLoadError != null) {
                    onLoadError.call(null);
                }
            }

            @Override
            public void onServerError(int error) {
                if (onLoadError != null) {
                    onLoadError.call(null);
                }
            }
        });
    }

    /**
     * Request entrance status data for home page
     *
     * @param context
     * @param statusListener listener to get notified when the status is loaded
     */
    public static void loadHomeActivityStatus(Context context, HomeActivityStatusListener statusListener) {
        // Errors are ignored, so the listener is simply never called when the request fails;
        // statusListener must be non-null for the success path.
        HomeApi.getHomeActivityStatus(context, new OnResponseListener<HomeActivityStatus>() {
            @Override
            public void onSuccess(HomeActivityStatus data) {
                statusListener.onStatusLoaded(data);
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onServerError(int error) {
            }
        });
    }

    public static void showCommentWindow(Context context) {

        // A null context stops here before any request is made, because the dialog below needs a
        // context.
        if (context == null)
            return;

        CampaignApi.getCommentWindow(context, new OnResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // The result is unboxed, so the server response must be a non-null Boolean; the
                // dialog is shown only when it is true.
                if (result) {
                    FiveStarsPromptDialog.Companion.getOrCreate(context).show();
                }
            }

            @Override
            public void onError(int code, String message) {
                SandboxLogUtils.tag(logTag).e("onError: code = " + code + " msg = " + message);
            }

            @Override
            public void onServerError(int error) {
                SandboxLogUtils.tag(logTag).e("onServerError: error = " + error);
            }
        });

    }

    /**
     * Callback for loadBanners, fired whenever no banner view could be produced, whether from an
     * empty list, filtering or a failed request.
     */
    public interface BannerErrorListener {
        void onError();
    }

    /**
     * shouldTriggerBehavior must already hold a non-null value because it is unboxed and
     * incremented; each increment signals observers that the banners list was rebuilt.
     */
    public static void loadHomeBanners(Context context, List<HomeBannerBean> banners,
                                       ObservableField<Boolean> isShowBanners, ObservableField<Integer> shouldTriggerBehavior) {
        HomeApi.getHomeBannerData(new OnResponseListener<List<HomeBannerBean>>() {
            @Override
            public void onSuccess(List<HomeBannerBean> shufflingBeens) {
                // Evaluated on the list as it was before this response replaces it, so a type-1
                // banner from the previous load decides whether a placeholder is appended this
                // time.
                boolean isScrolling = hasTypeOneBanner(banners);
                if (shufflingBeens != null && !shufflingBeens.isEmpty()) {
                    banners.clear();
                    banners.addAll(shufflingBeens);

                    // Bumping the counter instead of setting a fixed value makes every reload a
                    // distinct change, even when the count ends up the same.
                    shouldTriggerBehavior.set(shouldTriggerBehavior.get() + 1);
                }

                final boolean isEmpty = shufflingBeens == null || shufflingBeens.isEmpty();
                // Broadcasts whether any banners arrived so other screens can show or hide the
                // enter-game guide.
                Messenger.getDefault().send(!isEmpty, "token.notify.HOME_DISPLAY_ENTER_GAME_GUIDE");

                // An empty or null response clears the list, so no banners from a previous load
                // remain, and still bumps the counter.
                if (isEmpty) {
                    banners.clear();
                    banners.addAll(new ArrayList<>());
                    shouldTriggerBehavior.set(shouldTriggerBehavior.get() + 1);
                }

                if (isScrolling) {
                    // Appends a placeholder bean built from blank and zero values; because it is
                    // added after the clear, it alone can keep isShowBanners true.
                    banners.add(new HomeBannerBean(0, "", 0, "", "", "", "", "", "", 0, "", 0, 0L, 0L, 1, null));
                }
                // Visibility reflects the final list, placeholder included, e.g. zero server
                // banners plus the placeholder gives size 1 and shows the banner area.
                isShowBanners.set(banners.size() > 0);
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onServerError(int error) {
                // Only server errors surface to the user; plain request errors leave the list and
                // flags untouched.
                ServerOnError.showOnServerError(context, error);
            }
        });
    }

    /**
     * Request data for suspended entrance for home page
     *
     * @param context
     * @param iconUrl    to be updated with icon url for the entrance
     * @param loadedCall callbck when the data is loaded
     */
    public static void loadSuspendedEntrance(Context context, ObservableField<String> iconUrl,
                                             Action1<HomeSuspendedEntranceResponse> loadedCall) {
        // loadedCall receives the response on success and null on either error path, after the
        // icon field has been updated.
        HomeApi.getHomepageSuspendedEntrance(context, new OnResponseListener<HomeSuspendedEntranceResponse>() {
            @Override
            public void onSuccess(HomeSuspendedEntranceResponse result) {
                if (result == null) {
                    iconUrl.set(null);
                } else {
                    iconUrl.set(result.getIcon());
                }

                if (loadedCall != null) {
                    loadedCall.call(result);
                }
            }

            @Override
            public void onError(int code, String message) {
                // Only error code 8006 clears the icon; other errors keep whatever icon was
                // already shown.
                if (code == 8006) iconUrl.set(null);

                if (loadedCall != null) {
                    loadedCall.call(null);
                }

                //Only shows the error tip while an entrance icon is set
                if (TextUtils.isEmpty(iconUrl.get())) return;
                // Runs only when an icon is still present, so clearing it for 8006 above
                // suppresses the tip for that code.
                EventOnError.showEventErrorTip(context, code);
            }

            @Override
            public void onServerError(int error) {
                if (loadedCall != null) {
                    loadedCall.call(null);
                }

                //Only shows the error tip while an entrance icon is set
                if (TextUtils.isEmpty(iconUrl.get())) return;
                EventOnError.showEventErrorTip(context, error);
            }
        });
    }

    /**
     * Reports to the server that the home page was entered
     *
     * @param context
     */
    public static void reportEnterHomePage(Context context) {
        // Fire-and-forget report; all outcomes are ignored and nothing is retried.
        HomeApi.postEnterHomePage(context, new OnResponseListener<Object>() {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onServerError(int error) {
            }
        });
    }

    /**
     * Package-visible entry point for the type-1 banner scan used by loadHomeBanners.
     */
    static boolean hasTypeOneBanner(List<HomeBannerBean> list) {
        return containsTypeOneBanner(list);
    }

    /**
     * Reports the engine versions to the server
     */
    public static void reportEngineVersion() {
        // The first engine version is sent as a string, while the second engine's version is cast
        // to int and sent for both integer parameters, so any fractional part is truncated.
        GameApi.countUploadVersion(String.valueOf(EngineEnvFactory.v1().getEngineVersion()),
                (int) EngineEnvFactory.v2().getEngineVersion(), (int) EngineEnvFactory.v2().getEngineVersion(),
                new OnResponseListener() {
                    @Override
                    public void onSuccess(Object result) {
                    }

                    @Override
                    public void onError(int code, String message) {
                    }

                    @Override
                    public void onServerError(int error) {
                    }
                });
    }

    public static void loadNewbieGuideStatus(Activity activity, ObservableField<Boolean> isHasNewbieGuide, ObservableField<Boolean> isHasRedPoint) {
        HomeApi.getNewbieStatus(new OnResponseListener<NewbieStatusBean>() {
            @Override
            public void onSuccess(NewbieStatusBean newbieStatusBean) {
                // A null response leaves both fields and the stored preference unchanged.
                if (newbieStatusBean != null) {
                    // The guide counts as present when status is 1 or there is any red point, e.g.
                    // status 0 with redPoint 2 still sets it true.
                    if (newbieStatusBean.getStatus() == 1 || newbieStatusBean.getRedPoint() > 0) {
                        isHasNewbieGuide.set(true);
                        // The preference key ends with the current user id, so each account keeps
                        // its own guide flag.
                        SharedUtils.putBoolean(activity, "has.newbie.guide.status" + AccountCenter.newInstance().userId.get(), true);
                    } else {
                        isHasNewbieGuide.set(false);
                        SharedUtils.putBoolean(activity, "has.newbie.guide.status" + AccountCenter.newInstance().userId.get(), false);
                    }

                    if (newbieStatusBean.getRedPoint() > 0) {
                        isHasRedPoint.set(true);
                    } else {
                        isHasRedPoint.set(false);
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                // Failures store false for this user but leave the observable fields at their
                // previous values.
                SharedUtils.putBoolean(activity, "has.newbie.guide.status" + AccountCenter.newInstance().userId.get(), false);
                SandboxLogUtils.tag(logTag).e("onError: code = " + code + " msg = " + message);
            }

            @Override
            public void onServerError(int error) {
                SharedUtils.putBoolean(activity, "has.newbie.guide.status" + AccountCenter.newInstance().userId.get(), false);
                SandboxLogUtils.tag(logTag).e("onServerError: error = " + error);
            }
        });
    }

    /**
     * errorListener is required non-null because every failure path, including an empty result,
     * calls it.
     */
    public static void loadBanners(Context context, BannerPageAdapter adapter, ViewPager viewPager, @NonNull BannerErrorListener errorListener) {
        UserApi.bannerUrl(context, new OnResponseListener<List<BannerEntity>>() {
            @Override
            public void onSuccess(List<BannerEntity> banners) {

                if (banners != null && banners.size() > 0) {

                    List<View> views = new ArrayList<>();
                    for (BannerEntity bannerEntity : banners) {

                        // Entries whose version is above 10324 are skipped entirely and produce no
                        // view.
                        if (bannerEntity.getVersion() > 10324) {
                            continue;
                        }

                        boolean noCountry = true;
                        if (bannerEntity.getCountryList() != null) {
                            noCountry = false;
                        }

                        boolean ownCountry = true;
                        // Together with the check above, an entry is shown when it has no country
                        // list or its list contains the current language; a non-null list without
                        // it excludes the entry.
                        if (bannerEntity.getCountryList() != null && !bannerEntity.getCountryList().contains(CommonHelper.getLanguage())) {
                            ownCountry = false;
                        }

                        if (noCountry || ownCountry) {
                            // Each kept entry gets its own inflated layout with the image loaded
                            // and a click handler bound, so views and entries match one to one.
                            View view = LayoutInflater.from(context).inflate(R.layout.base_item_view_banner, null);
                            ImageView imageView = (ImageView) view.findViewById(R.id.pic);
                            ImageViewBindingAdapters.loadImage(imageView, 0, bannerEntity.getImage(), 0, 0, false, false, false,
                                    false, 0.0F, false, null);
                            BannerController.bindClickListener(context, imageView, bannerEntity);
                            views.add(view);
                        }
                    }

                    // If filtering removed every entry, this is treated the same as receiving no
                    // banners.
                    if (views.size() == 0) {
                        errorListener.onError();
                    } else {
                        // The adapter is filled before the controller is bound with the view
                        // count, and auto-scroll starts only after both, so scrolling runs over
                        // pages that already exist.
                        adapter.updateData(views);
                        BannerController.bind(viewPager, views.size());

                        BannerController.startAutoScroll();
                    }
                } else {
                    errorListener.onError();
                }
            }

            @Override
            public void onError(int code, String message) {
                errorListener.onError();
            }

            @Override
            public void onServerError(int error) {
                errorListener.onError();
            }
        });
    }
}
