/*
 * Fills the shared event template with wish-event data. loadData fetches a WishInfo once and
 * caches it in the EventDataManager singleton, and the refresh methods then copy its title,
 * description, rule, times, currency and candy count into templateConfig. The background is decoded
 * from a decorate image on disk and kept in a field, so later calls skip the read. The refresh
 * methods only show data after loadData has stored the WishInfo; setupFooter and setupExtras
 * expect it to be present.
 */
package com.lanlalin.halloween.view.template.fragment.wish;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.lanlalin.center.utils.DurationFormatter;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.halloween.R;
import com.lanlalin.halloween.databinding.WishFragmentBinding;
import com.lanlalin.halloween.entity.WishInfo;
import com.lanlalin.halloween.utils.ConfigUtils;
import com.lanlalin.halloween.utils.CurrencyUtils;
import com.lanlalin.halloween.view.template.BaseEventTemplateFragment;
import com.lanlalin.halloween.view.template.ChestManager;
import com.lanlalin.halloween.view.template.config.ConfigHelper;
import com.lanlalin.center.web.error.EventOnError;
import com.lanlalin.halloween.web.EventApi;
import com.lanlalin.center.web.error.ServerErrorHandler;

import java.io.File;

public class WishFragment extends BaseEventTemplateFragment<WishViewModel, WishFragmentBinding> {

    /**
     * Holds the decoded background drawable; it stays null until the image file has been found
     * once.
     */
    private Drawable backgroundDrawable;

    @Override
    protected void setupRule() {
        if (ChestManager.getInstance().getWishInfo() != null) {
            templateConfig.ruleStr.set(ChestManager.getInstance().getWishInfo().getActivityDesc());
        }
    }

    @Override
    protected void setupBackground() {
        templateConfig.isShowDress.set(false);
        if (backgroundDrawable == null) {
            // Mode 0 is Context.MODE_PRIVATE, so the image lives under the app's private resources
            // directory. Its file name comes from ChestManager.getDecorateFileName for the
            // wish key. If the file is absent, nothing is set or cached, and the next call checks
            // the disk again.
            File topFile = new File(context.getApplicationContext().getDir("resources", 0).getPath() + "/Media/Decorate/app/" + ChestManager.getDecorateFileName("decorate_bg_temp_wish"));
            if (topFile.exists()) {
                Bitmap bitmap = BitmapFactory.decodeFile(topFile.getPath());
                backgroundDrawable = new BitmapDrawable(context.getResources(), bitmap);
                templateConfig.backgroundPicSrc.set(backgroundDrawable);
            }
        } else {
            templateConfig.backgroundPicSrc.set(backgroundDrawable);
        }

        templateConfig.backgroundPicDown.set(ContextCompat.getDrawable(context, R.mipmap.halloween_banner_bottom));
        ConfigUtils.applyConfig(ConfigHelper.getConfig(configKey));
    }

    @Override
    protected void setupTitle() {
        templateConfig.isShowTitle.set(true);
        if (ChestManager.getInstance().getWishInfo() != null) {
            templateConfig.titleStr.set(ChestManager.getInstance().getWishInfo().getActivityTitle());
        }
    }

    @Override
    protected void setupFooter() {
        templateConfig.currencyUrl.set("");
        // Clears any currency URL and sets the local picture chosen by the cached WishInfo's
        // currency type.
        templateConfig.currencyPic.set(CurrencyUtils.getCurrencyIcon(ChestManager.getInstance().getWishInfo().getCurrencyType()));
    }

    @Override
    protected void markCustomized() {
        // Runs only when the template was switched to a customized layout. It restores the dress
        // view and hides the end time, title and description. It then clears the flag, so later
        // calls do nothing until the flag is set again.
        if (templateConfig.isCustomized.get()) {
            templateConfig.isShowDress.set(true);
            templateConfig.isShowEndTime.set(false);
            templateConfig.isShowTitle.set(false);
            templateConfig.isShowDec.set(false);
            templateConfig.isCustomized.set(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.event_fragment_wish;
    }

    @Override
    protected void loadData(LoadCallback finishCallback) {
        // The WishInfo is requested only while the singleton holds none; once it is cached, every
        // later load finishes at once without a request.
        if (ChestManager.getInstance().getWishInfo() == null) {
            EventApi.getWishInfo(context, new OnResponseListener<WishInfo>() {
                @Override
                public void onSuccess(WishInfo wishInfo) {
                    //这里必须有三个数据
                    if (wishInfo != null) {
                        // A response is accepted only when it has exactly three rewards and the
                        // viewModel is still set. Otherwise nothing is cached and finishCallback
                        // is never called for this request.
                        if (wishInfo.getRewardList() != null) {
                            if (wishInfo.getRewardList().size() == 3) {
                                if (viewModel != null) {
                                    ChestManager.getInstance().setWishInfo(wishInfo);
                                    // Caching happens before both the callback and initView, so
                                    // both can read the new WishInfo from the singleton.
                                    finishCallback.onFinished();
                                    viewModel.initView();
                                }
                            }
                        }
                    }
                }

                @Override
                public void onError(int code, String message) {
                    EventOnError.showEventErrorTip(context, code);
                }

                @Override
                public void onServerError(int code) {
                    ServerErrorHandler.handleError(context, code);
                }
            });
        } else {
            finishCallback.onFinished();
        }
    }

    @Override
    protected void setupHeader() {
        templateConfig.isShowDec.set(true);
        if (ChestManager.getInstance().getWishInfo() != null) {
            templateConfig.decStr.set(ChestManager.getInstance().getWishInfo().getSecondTitle());
        }
    }

    @Override
    public void onPageEvent(String uuid) {
        // The uuid argument is ignored; recharge is opened by broadcasting a message token with no
        // payload.
        Messenger.getDefault().sendNoMsg("token.open.recharge");
    }

    @Override
    protected void setupCountdown() {
        templateConfig.isShowEndTime.set(true);
        WishInfo wishInfo = ChestManager.getInstance().getWishInfo();
        if (wishInfo != null) {
            // When startAfter is -1, the end-time tip is shown with days and hours from
            // getRemainingTime. Otherwise the start tip is shown with days and hours from
            // startAfter itself. Both cases use the same day/hour template string.
            if (wishInfo.getStartAfter() == -1) {
                int day = DurationFormatter.getDaysPart(wishInfo.getRemainingTime());
                int hour = DurationFormatter.getHoursPart(wishInfo.getRemainingTime());

                templateConfig.timeTips.set(context.getString(R.string.event_end_time_tips));
                templateConfig.dayStr.set(activity.getString(R.string.event_end_time_template, String.valueOf(day), String.valueOf(hour)));
            } else {
                int day = DurationFormatter.getDaysPart(wishInfo.getStartAfter());
                int hour = DurationFormatter.getHoursPart(wishInfo.getStartAfter());

                templateConfig.timeTips.set(context.getString(R.string.event_start_tips));
                templateConfig.dayStr.set(activity.getString(R.string.event_end_time_template, String.valueOf(day), String.valueOf(hour)));
            }

        }
    }

    @Override
    protected void setupExtras() {
        // Like setupFooter, this needs the cached WishInfo; the count is looked up by its
        // currency type.
        templateConfig.hasCandyNum.set(CurrencyUtils.getCurrencyNum(ChestManager.getInstance().getWishInfo().getCurrencyType()));
    }

    @Override
    protected void bindViewModel(WishFragmentBinding binding, WishViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    protected WishViewModel getViewModel() {
        return new WishViewModel(context, this);
    }

    @Override
    public String getPageName() {
        return "WishFragment";
    }
}
