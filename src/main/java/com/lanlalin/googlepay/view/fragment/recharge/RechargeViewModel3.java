/*
 * Backs the recharge fragment: it wires click and text commands from the binding to star code
 * handling, third-party payment and rewarded ads, and exposes observable fields the layout reads.
 * The constructor registers Messenger handlers, creates the RechargeDataSource and resets the star
 * code views. It then optionally starts third-party pay, shows a payment status dialog with
 * analytics, and refreshes balances and the third-party entry for logged-in users. Star code state
 * lives in one ObservableField that is also handed to RechargeListModel. The ads config is loaded
 * asynchronously and reloaded whenever the token.refresh.top.up.ads.config message arrives.
 */
package com.lanlalin.googlepay.view.fragment.recharge;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.DailyTasksAdsConfig;
import com.lanlalin.center.entity.StarCodeUser;
import com.lanlalin.center.entity.VideoStarConfig;
import com.lanlalin.center.router.manager.GooglePlayPayRouter;
import com.lanlalin.center.router.manager.AdsManager2;
import com.lanlalin.center.utils.AppUtils;
import com.lanlalin.center.view.dialog.OneButtonDialog;
import com.lanlalin.center.web.UserApi;
import com.lanlalin.center.web.UserOnError;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.common.widget.rv.msg.RemoveMsg;
import com.lanlalin.googlepay.R;
import com.lanlalin.googlepay.databinding.RechargeFragmentBinding2;
import com.lanlalin.googlepay.entity.RechargeInfo;
import com.lanlalin.googlepay.view.widget.StarCodeHelpPopupWindow;

import java.util.List;

public class RechargeViewModel3 extends ViewModel {

    /**
     * Latest text from the star code input, updated by starCodeChangeCommand; addStarCode
     * validates and looks up this value rather than reading the view.
     */
    private String starCodeInput;
    private Context context;
    private RechargeFragmentBinding2 binding;
    private RechargeDataSource rechargeDataSource;
    /**
     * Created once in the constructor and given to RechargeListModel, so both hold the same field
     * object; every later change in this class uses set, never reassignment, which keeps them
     * sharing it.
     */
    public ObservableField<StarCodeUser> starCodeUser;
    public RechargeListModel productList;
    public RechargeListLayout helper;
    /**
     * Seeded from the rechargeIshow constructor argument, which is a Boolean and may therefore be
     * null.
     */
    public ObservableField<Boolean> isThirdPayEnabled = new ObservableField<>(false);
    /**
     * Starts without a value and is filled by checkThirdPayEntry, which runs only for a logged-in
     * account.
     */
    public ObservableField<Boolean> thirdPayEntryAvailable = new ObservableField<>();
    public ObservableField<Boolean> isAdsRewardVisible = new ObservableField<>(false);
    /**
     * An ad icon arrives either as a URL or as a local mipmap resource; loadDailyAdsConfig sets
     * one of the two per response.
     */
    public ObservableField<String> adsIconUrl = new ObservableField<>("");
    public ObservableField<Integer> adsIconRes = new ObservableField<>(0);
    public ObservableField<String> adsDescription = new ObservableField<>("");

    public ReplyCommand thirdPayClick = new ReplyCommand(this::reportThirdPayClick);
    public ReplyCommand starCodeHelpClick = new ReplyCommand(this::showStarCodeHelp);
    public ReplyCommand plfClickHere = new ReplyCommand(this::onPlfClickHere);
    public ReplyCommand addStarCodeClick = new ReplyCommand(this::addStarCode);
    public ReplyCommand deleteStarCodeClick = new ReplyCommand(this::deleteStarCode);
    public ReplyCommand<String> starCodeChangeCommand = new ReplyCommand<>(this::onStarCodeChanged);
    public ReplyCommand rechargeClick = new ReplyCommand(this::startRecharge);

    public RechargeViewModel3(Context context,
                              RechargeFragmentBinding2 binding,
                              boolean startThirdPartPay,
                              String thirdPartPayStatus,
                              String productPay,
                              String paymentModel,
                              Boolean rechargeIshow) {
        this.context = context;
        this.binding = binding;
        starCodeUser = new ObservableField<>(new StarCodeUser());
        productList = new RechargeListModel(context, starCodeUser);
        helper = new RechargeListLayout();
        isThirdPayEnabled.set(rechargeIshow);
        // initData must run before reportThirdPayClick below, since that handler starts no payment
        // while rechargeDataSource is still null.
        initMessenger();
        initData();
        if (startThirdPartPay) {
            reportThirdPayClick();
        }
        // A non-null status shows the result dialog for any value, but analytics go out only for
        // failed and completed, once keyed by productPay and once by paymentModel, each only when
        // that argument is non-null. Example: status completed with productPay set and
        // paymentModel null sends topup_dia_suc_third alone.
        if (thirdPartPayStatus != null) {
            new OneButtonDialog(context)
                    .setDetails(AppUtils.getRechargeStatusText(context, thirdPartPayStatus, false))
                    .show();
            if (productPay != null) {
                if (thirdPartPayStatus.equals("failed")) {
                    ReportDataAdapter.onEvent(context, "topup_dia_fail_third", productPay);
                } else if (thirdPartPayStatus.equals("completed")) {
                    ReportDataAdapter.onEvent(context, "topup_dia_suc_third", productPay);
                }
            }
            if (paymentModel != null) {
                if (thirdPartPayStatus.equals("failed")) {
                    ReportDataAdapter.onEvent(context, "topup_dia_fail_third_pm", paymentModel);
                } else if (thirdPartPayStatus.equals("completed")) {
                    ReportDataAdapter.onEvent(context, "topup_dia_suc_third_pm", paymentModel);
                }
            }
        }

        if (AccountCenter.newInstance().login.get()) {
            GooglePlayPayRouter.updateUserMoneyQuietly(context);
            checkThirdPayEntry();
        }
    }

    /**
     * Reports the click even when no data source exists yet, but only starts payment once initData
     * has created it.
     */
    private void reportThirdPayClick() {
        ReportDataAdapter.onEvent(context, "click_thirdpay");
        if (rechargeDataSource != null) {
            rechargeDataSource.startThirdPartPay(context);
        }
    }

    /**
     * Restores the empty star code state: a fresh StarCodeUser in the shared field, the default
     * tip with tipText disabled, input and title shown, and the remove icon and footer hidden. The
     * valid-code branch of addStarCode is its inverse.
     */
    private void resetStarCodeView() {
        starCodeUser.set(new StarCodeUser());
        binding.tipText.setText(context.getString(R.string.googleplay_recharge_tv_star_tip));
        binding.tipText.setEnabled(false);
        binding.inputText.setVisibility(View.VISIBLE);
        binding.titleText.setVisibility(View.VISIBLE);
        binding.closeIcon.setVisibility(View.GONE);
        binding.footerText.setVisibility(View.GONE);
    }

    private void initData() {
        rechargeDataSource = new RechargeDataSource();
        resetStarCodeView();
        loadDailyAdsConfig();
    }

    private void initMessenger() {
        // Each reward claim uses its own data source and asks for currency 3. ShowAdsTimes is read
        // but not changed here: with a first product marked free and a stored count of 2, the
        // entry at index 0 is removed, while a count of 1 or 3 leaves the list alone.
        Messenger.getDefault().register(context, "ads.recharge.get.reward", () -> {
            RechargeDataSource dataSource = new RechargeDataSource();
            dataSource.claimAdsDiamondReward(context, 3);
            List<RechargeInfo> data = productList.getData();
            if (!data.isEmpty() && data.get(0).isFree()) {
                int currentTime = SharedUtils.getInt(context, "ShowAdsTimes");
                // drop the free entry once the ad has been watched twice
                if (2 == currentTime) {
                    Messenger.getDefault().send(RemoveMsg.createWithIndex(0), "token.remove.product.list");
                }
            }

        });

        Messenger.getDefault().register(context, "token.top.up.ads.reward", this::receiveTopUpAds);

        Messenger.getDefault().register(context, "token.refresh.top.up.ads.config", this::loadDailyAdsConfig);
    }

    /**
     * The reward row shows only when remainTime is above zero; a null result or zero remaining
     * hides it. An empty icon falls back to the local app_ic_ads resource, otherwise the URL is
     * used. Errors show a tip but leave the row's visibility as it was.
     */
    private void loadDailyAdsConfig() {
        rechargeDataSource.getDailyTasksAdsConfig(context, new OnResponseListener<DailyTasksAdsConfig>() {
            @Override
            public void onSuccess(DailyTasksAdsConfig result) {
                if (result != null && result.getRemainTime() > 0) {
                    isAdsRewardVisible.set(true);
                    if (TextUtils.isEmpty(result.getIcon())) {
                        adsIconRes.set(R.mipmap.app_ic_ads);
                    } else {
                        adsIconUrl.set(result.getIcon());
                    }
                    adsDescription.set(result.getDesc());
                } else {
                    isAdsRewardVisible.set(false);
                }
            }

            @Override
            public void onError(int code, String message) {
                UserOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(context, code);
            }
        });
    }

    /**
     * Uses a separate data source instance; the answer lands directly in thirdPayEntryAvailable
     * through the bound field.
     */
    private void checkThirdPayEntry() {
        RechargeDataSource dataSource = new RechargeDataSource();
        dataSource.checkThirdPayEntry(context, thirdPayEntryAvailable);
    }

    private void receiveTopUpAds() {
        rechargeDataSource.receiveTopUpAdsReward(context);
    }

    /**
     * Any edit clears the invalid-code state: the error text is hidden and the input background
     * returns to level 0, the level addStarCode raises to 1 for an invalid code.
     */
    private void onStarCodeChanged(String code) {
        starCodeInput = code;
        binding.emptyText.setVisibility(View.GONE);
        binding.inputText.getBackground().setLevel(0);
    }

    private void onPlfClickHere() {
        ReportDataAdapter.onEvent(context, "click_plftouip_clickhere");
    }

    /**
     * Input is checked locally first: empty text and the user's own star code are rejected with
     * toasts before any request is made.
     */
    private void addStarCode() {
        if (TextUtils.isEmpty(starCodeInput)) {
            AppToastUtils.showLongNegativeTipToast(context, R.string.input_et_not_empty);
            return;
        }
        if (AccountCenter.newInstance().starCode.get().equals(starCodeInput)) {
            AppToastUtils.showLongNegativeTipToast(context, R.string.recharge_add_self);
            return;
        }
        ReportDataAdapter.onEvent(context, "click_code_Add");
        rechargeDataSource.getStarCodeUser(context, starCodeInput, new OnResponseListener<StarCodeUser>() {
            @Override
            public void onSuccess(StarCodeUser user) {
                if (user == null) {
                    return;
                }
                // The looked-up user is stored before the disable check, so the shared field holds
                // it in both branches. Any nonzero disable value is treated as an invalid code.
                starCodeUser.set(user);
                if (user.getDisable() != 0) {
                    binding.emptyText.setVisibility(View.VISIBLE);
                    binding.emptyText.setText(R.string.googleplay_recharge_tv_star_code_invalid_tip);
                    binding.inputText.getBackground().setLevel(1);
                    ReportDataAdapter.onEvent(context, "plfshow_invalidcode");
                } else {
                    binding.inputText.setVisibility(View.GONE);
                    binding.titleText.setVisibility(View.GONE);
                    binding.emptyText.setVisibility(View.GONE);
                    binding.inputText.getBackground().setLevel(0);
                    binding.closeIcon.setVisibility(View.VISIBLE);
                    binding.footerText.setVisibility(View.VISIBLE);
                    // The support tip names the returned user by passing its nickname as the
                    // string's format argument.
                    binding.tipText.setText(context.getString(R.string.googleplay_recharge_tv_star_support, user.getNickName()));
                    ReportDataAdapter.onEvent(context, "plfshow_addscc");
                }
            }

            // onError marks the input invalid just as a disabled code does, whereas onServerError
            // only shows the server tip and leaves the input untouched.
            @Override
            public void onError(int code, String message) {
                binding.emptyText.setVisibility(View.VISIBLE);
                binding.emptyText.setText(R.string.googleplay_recharge_tv_star_code_invalid_tip);
                binding.inputText.getBackground().setLevel(1);
                UserOnError.showErrorTip(context, code);
                ReportDataAdapter.onEvent(context, "plfshow_invalidcode");
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(context, code);
            }
        });
    }

    /**
     * Returning to the reset state also replaces the shared StarCodeUser with an empty one, so the
     * list model's field no longer holds the removed user.
     */
    private void deleteStarCode() {
        ReportDataAdapter.onEvent(context, "click_code_delete");
        resetStarCodeView();
    }

    /**
     * The config request and the popup start together: the popup shows at once without waiting,
     * and the rate is stored in AccountCenter only when a non-null result arrives.
     */
    private void showStarCodeHelp() {
        ReportDataAdapter.onEvent(context, "click_code_Qmark");
        UserApi.getStarCodeConfig(context, new OnResponseListener<VideoStarConfig>() {
            @Override
            public void onSuccess(VideoStarConfig result) {
                if (result != null) {
                    AccountCenter.newInstance().setRate(result.getRate());
                }
            }

            @Override
            public void onError(int code, String message) {
                UserOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(context, code);
            }
        });
        StarCodeHelpPopupWindow popupWindow = new StarCodeHelpPopupWindow(context);
        popupWindow.showLocation(binding.helpIcon);
    }

    /**
     * Shows the recharge page ad only when one is ready, then requests the next ad for the same
     * unit right away; context must be an Activity for that request. When none is ready, a loading
     * toast appears and nothing is requested here.
     */
    public void startRecharge() {
        if (AdsManager2.isAdReady(AdsManager2.getRechargePageAdUnitId())) {
            AdsManager2.showAd(context, "recharge_page", AdsManager2.getRechargePageAdUnitId());
            AdsManager2.requestAd((Activity) context, AdsManager2.getRechargePageAdUnitId(), 13);
        } else {
            AppToastUtils.showShortNegativeTipToast(context, R.string.ads_is_loading);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
