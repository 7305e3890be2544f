/*
 * Drives a recharge screen through observable fields bound to the NewRechargeBinding layout and
 * ReplyCommand handlers fired by the view. The constructor fills the profile fields from the
 * signed-in account, shows any payment result passed in, subscribes to Messenger tokens and loads
 * the ad-reward offer. A user search can swap the displayed profile for another user in the same
 * region, and setUserInfo mirrors the chosen id into the shared RechargeAccount singleton. A
 * separate star-code flow looks up a code through RechargeDataSource and rewrites view visibility
 * directly on the binding. Messenger registrations are keyed on the context and removed in
 * onDestroy.
 */
package com.lanlalin.googlepay.view.fragment.newrecharge;

import android.app.Activity;
import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.ObservableField;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.entity.DailyTasksAdsConfig;
import com.lanlalin.center.entity.PayUserInfo;
import com.lanlalin.center.entity.StarCodeUser;
import com.lanlalin.center.entity.VideoStarConfig;
import com.lanlalin.center.router.manager.AdsManager2;
import com.lanlalin.center.router.manager.GooglePlayPayRouter;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.center.utils.AppUtils;
import com.lanlalin.center.view.dialog.OneButtonDialog;
import com.lanlalin.center.web.UserApi;
import com.lanlalin.center.web.UserOnError;
import com.lanlalin.center.web.error.PayOnError;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.widget.rv.msg.RefreshMsg;
import com.lanlalin.googlepay.R;
import com.lanlalin.googlepay.databinding.NewRechargeBinding;
import com.lanlalin.googlepay.view.dialog.ClickableDialogViewModel;
import com.lanlalin.googlepay.view.fragment.recharge.RechargeDataSource;
import com.lanlalin.googlepay.view.widget.StarCodeHelpPopupWindow;

public class NewRechargeViewModel extends ViewModel {

    /**
     * Values held by starCodeState; topUp moves it from idle to active and a successful user
     * search sets it back to 0.
     */
    public final int STATE_IDLE = 0;
    public final int STATE_ACTIVE = 1;

    public NewRechargeHelper helper = new NewRechargeHelper();

    /**
     * Mirrors the show flag passed to the constructor; showPayResult writes it once and nothing
     * else here changes it.
     */
    public ObservableField<Boolean> payResultVisible = new ObservableField<>(false);

    private Context context;
    private NewRechargeBinding binding;

    /**
     * Bound to the top-up control; its first press only flips starCodeState, later presses open
     * the dialog instead.
     */
    public ReplyCommand topUpCommand = new ReplyCommand(() -> topUp());
    public ObservableField<String> picUrl = new ObservableField<>();
    public ObservableField<String> avatarFrame = new ObservableField<>();
    public ObservableField<String> colorfulNickName = new ObservableField<>();
    public ObservableField<String> pendingName = new ObservableField<>();
    public ObservableField<String> nickName = new ObservableField<>();
    public ObservableField<String> userIdText = new ObservableField<>();
    /**
     * Raw text of the search box, kept in sync by searchTextChange and cleared after a successful
     * lookup so the box empties.
     */
    public ObservableField<String> searchUserId = new ObservableField<>();
    public ReplyCommand<String> searchTextChange = new ReplyCommand<>((String s)-> setSearchUserId(s));

    /**
     * Starts at 0, which equals STATE_IDLE, so the first topUp call takes the activate branch.
     */
    public ObservableField<Integer> starCodeState = new ObservableField<>(0);
    /**
     * Last text seen by starCodeTextChange; addStarCode reads it and refuses to send when it is
     * empty.
     */
    private String starCodeInput;
    public ObservableField<StarCodeUser> starCodeUser;
    private RechargeDataSource starCodeModel;
    public StarCodeHelper starCodeHelper;

    //starCode===========================================================================
    public ObservableField<Boolean> ownTopUpEnabled = new ObservableField<>(true);
    /**
     * Only rewritten from the app config on the Garena channel; on other channels it keeps its
     * initial true.
     */
    public ObservableField<Boolean> canRechargeForOthers = new ObservableField<>(true);

    // Ads Rewards
    public ObservableField<Boolean> adsVisible = new ObservableField<>(false);
    /**
     * adsIcon carries a remote icon and adsIconRes a bundled fallback; loadAdsConfig writes one of
     * the two per response.
     */
    public ObservableField<String> adsIcon = new ObservableField<>("");
    public ObservableField<Integer> adsIconRes = new ObservableField<>(0);
    public ObservableField<String> adsDesc = new ObservableField<>("");

    //starCode===========================================================================

    public NewRechargeViewModel(Context context, NewRechargeBinding binding, String status, String errorCode, String transactionId, Boolean show) {
        this.context = context;
        this.binding = binding;

        // starCodeUser must exist before resetStarCodeState runs two lines later, because the
        // reset writes a fresh StarCodeUser into it; the binding is assigned above for the same
        // reason, since the reset also changes views.
        starCodeUser = new ObservableField<>(new StarCodeUser());
        starCodeHelper = new StarCodeHelper(context, starCodeUser);
        starCodeModel = new RechargeDataSource();
        resetStarCodeState();

        // Keeps the amount field on the numeric keyboard regardless of how the layout declares it.
        binding.amountInput.setRawInputType(InputType.TYPE_CLASS_NUMBER);

        
        // Profile starts as the signed-in account, which also seeds RechargeAccount with that
        // account's user id.
        setUserInfo(AccountCenter.newInstance().picUrl.get(), AccountCenter.newInstance().avatarFrame.get(),
                AccountCenter.newInstance().colorfulNickName.get(), AccountCenter.newInstance().nickName.get(),
                AccountCenter.newInstance().userId.get());
        // A null status skips the dialog, but the balance refresh inside showPayResult still runs
        // for a signed-in account.
        showPayResult(status, errorCode, transactionId, show);

        initMessenger();
        loadAdsConfig();
    }

    /**
     * Shared by searchCommand and submitCommand, so either trigger runs the same lookup.
     */
    private void searchUser() {
        // Empty input returns before parsing; non-numeric text such as "12a" makes parseLong throw
        // and the method returns after only printing the trace, with no message to the user.
        if (TextUtils.isEmpty(searchUserId.get())) return;
        long userId;
        try {
            userId = Long.parseLong(searchUserId.get());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        UserApi.getPayUserInfo(context, userId, new OnResponseListener<PayUserInfo>() {
            @Override
            public void onSuccess(PayUserInfo result) {
                if (result != null) {
                    // A user outside the current account's region gets a toast and the displayed
                    // profile stays unchanged.
                    if (!AccountCenter.newInstance().isOtherSameRegion(result.getRegion())) {
                        AppToastUtils.showShortNegativeTipToast(context, R.string.login_garena_add_friend_notregion_search);
                        return;
                    }
                    //这里需设置starCode的状态为0
                    starCodeState.set(0);
                    setUserInfo(result.getPicUrl(), result.getAvatarFrame(), result.getColorfulNickName(),
                            result.getName(), result.getUserId());
                    // Clearing the field also clears the search box, because searchUserId is bound
                    // to it.
                    searchUserId.set(null);
                    // Notifies listeners on this channel that the recharge target changed so they
                    // can reload.
                    Messenger.getDefault().send(RefreshMsg.create(), "pay.refresh.channel.list");
                    //隐藏键盘
                    try{
                        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(binding.amountInput.getWindowToken(), 0);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                PayOnError.onError(context, code);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(context, code);
            }
        });
    }

    /**
     * First press: marks the flow active and zeroes the RechargeAccount user id; any later press
     * opens the dialog while the state stays active.
     */
    private void topUp() {
        if (starCodeState.get() == STATE_IDLE) {
            starCodeState.set(STATE_ACTIVE);
            // With the id at 0, the onResume check matches only if the signed-in account id is
            // also 0, so balance refresh is normally skipped until a search or setUserInfo sets a
            // real id.
            RechargeAccount.getInstance().setUserId(0L);
            ReportDataAdapter.onEvent(context, "topup_others");
        } else {
            new ClickableDialogViewModel(context).show();
        }
    }

    //点击here事件
    private void reportClickHere(){
        ReportDataAdapter.onEvent(context,"click_plftouip_clickhere");
    }

    /**
     * Runs two local checks before any network call: the input must be non-empty and must differ
     * from the account's own star code.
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
        // The server check repeats the self test by user id, since a different code string may
        // still belong to the current user.
        starCodeModel.getStarCodeUser(context, starCodeInput, new OnResponseListener<StarCodeUser>() {
            @Override
            public void onSuccess(StarCodeUser result) {
                // A null result ends silently, leaving the views as they were.
                if (result == null) {
                    return;
                }
                if (result.getUserId() == AccountCenter.newInstance().userId.get()) {
                    AppToastUtils.showLongNegativeTipToast(context, R.string.recharge_add_self);
                    return;
                }

                // The returned user is stored even when disabled, so starCodeUser changes in both
                // branches below.
                starCodeUser.set(result);
                // A non-zero disable flag is treated as an invalid code: the status tip is shown
                // and the input background switches to level 1, the same error look used by
                // onError.
                if (result.getDisable() != 0) {
                    binding.statusText.setVisibility(View.VISIBLE);
                    binding.statusText.setText(R.string.recharge_tv_star_code_invalid_tip);
                    binding.codeInput.getBackground().setLevel(1);

                    //失败
                    ReportDataAdapter.onEvent(context,"plfshow_invalidcode");
                } else {
                    // decorate UI for successful add StarCode
                    binding.codeInput.setVisibility(View.GONE);
                    // On a valid code the input row and status are hidden and the banner and note
                    // take their place; resetStarCodeState reverses exactly these views.
                    binding.confirmButton.setVisibility(View.GONE);
                    binding.statusText.setVisibility(View.GONE);
                    binding.codeInput.getBackground().setLevel(0);
                    binding.bannerImage.setVisibility(View.VISIBLE);
                    binding.noteText.setVisibility(View.VISIBLE);
                    // Footer switches to a support message formatted with the star user's
                    // nickname.
                    binding.footerText.setText(context.getString(R.string.googleplay_recharge_tv_star_support, result.getNickName()));

                    //成功
                    ReportDataAdapter.onEvent(context,"plfshow_addscc");
                }
            }

            @Override
            public void onError(int code, String message) {
                // Request errors reuse the disabled-code look and then show the error tip for the
                // code.
                binding.statusText.setVisibility(View.VISIBLE);
                binding.statusText.setText(R.string.recharge_tv_star_code_invalid_tip);
                binding.codeInput.getBackground().setLevel(1);
                UserOnError.showErrorTip(context, code);

                //失败
                ReportDataAdapter.onEvent(context,"plfshow_invalidcode");
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(context, code);
            }
        });
    }

    /**
     * Reports the delete click, then restores the empty star code and the input row through
     * resetStarCodeState.
     */
    private void deleteStarCode() {
        ReportDataAdapter.onEvent(context, "click_code_delete");
        resetStarCodeState();
    }

    private void showStarCodeHelp() {
        ReportDataAdapter.onEvent(context, "click_code_Qmark");
        // The popup below opens at once without waiting for this request; the result only updates
        // the account rate.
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
        // Anchored to the binding's icon image.
        new StarCodeHelpPopupWindow(context).showLocation(binding.iconImage);
    }

    /**
     * Called from the constructor and from deleteStarCode, so the star-code views always start
     * from this layout.
     */
    private void resetStarCodeState() {
        starCodeUser.set(new StarCodeUser());

        binding.footerText.setText(context.getString(R.string.recharge_tv_star_tip));
        // Footer is disabled here; nothing else in this class re-enables it.
        binding.footerText.setEnabled(false);

        binding.codeInput.setVisibility(View.VISIBLE);
        binding.confirmButton.setVisibility(View.VISIBLE);

        binding.bannerImage.setVisibility(View.GONE);
        binding.noteText.setVisibility(View.GONE);
        if (BaseModuleApp.isGarenaChannel()) {
            canRechargeForOthers.set(AppInfoCenter.newInstance().getAppConfig().isOpenRechargeForOther());
        }
    }

    /**
     * Every displayed profile passes through here, so the shown user and the RechargeAccount id
     * stay the same value.
     */
    private void setUserInfo(String picUrl, String avatarFrame, String colorfulNickName,
                             String nickName, long userId) {
        this.picUrl.set(picUrl);
        this.avatarFrame.set(avatarFrame);
        this.colorfulNickName.set(colorfulNickName);
        this.nickName.set(nickName);

        // A user id of 12345 is shown as "ID:12345".
        this.userIdText.set("ID:" + userId);

        RechargeAccount.getInstance().setUserId(userId);
    }

    /**
     * All three registrations use the context as their key, which onDestroy releases with a single
     * unregister call.
     */
    private void initMessenger() {

        // Lets another component drop focus from the amount field without holding the binding.
        Messenger.getDefault().register(context, "clear.focus", () -> binding.amountInput.clearFocus());

        // Claims the top-up ad reward through the data source when this token is sent.
        Messenger.getDefault().register(context, "token.top.up.ads.reward", () -> {
            starCodeModel.receiveTopUpAdsReward(context);
        });

        // Reloads the ad offer, for example after a reward is claimed, so the entry hides once no
        // time remains.
        Messenger.getDefault().register(context, "token.refresh.top.up.ads.config", () -> {
            loadAdsConfig();
        });
    }

    private void loadAdsConfig() {
        starCodeModel.getDailyTasksAdsConfig(context, new OnResponseListener<DailyTasksAdsConfig>() {
            @Override
            public void onSuccess(DailyTasksAdsConfig result) {
                // A missing config or a remaining time of zero or less hides the ad entry; any
                // positive remaining time shows it.
                if (result == null || result.getRemainTime() <= 0) {
                    adsVisible.set(false);
                } else {
                    adsVisible.set(true);
                    // An empty icon URL falls back to the bundled ad icon resource.
                    if (TextUtils.isEmpty(result.getIcon())) {
                        adsIconRes.set(R.mipmap.app_ic_ads);
                    } else {
                        adsIcon.set(result.getIcon());
                    }
                    adsDesc.set(result.getDesc());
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
     * status, errorCode and transactionId are the values this view model was constructed with; any
     * of them may be null.
     */
    private void showPayResult(String status, String errorCode, String transactionId, Boolean show) {
        payResultVisible.set(show);
        // Any non-null status shows the dialog, but events are reported only for "failed" and
        // "completed"; other statuses get the dialog alone.
        if (status != null) {
            new OneButtonDialog(context)
                    .setDetails(AppUtils.getRechargeStatusText(context, status, false))
                    .show();
            // The error code and the transaction id each produce their own event, so a failed
            // result carrying both reports two events.
            if (errorCode != null){
                if (status.equals("failed")){
                    ReportDataAdapter.onEvent(context,"topup_dia_fail_third",errorCode);
                }else if (status.equals("completed")){
                    ReportDataAdapter.onEvent(context,"topup_dia_suc_third",errorCode);
                }
            }
            if (transactionId != null){
                if (status.equals("failed")){
                    ReportDataAdapter.onEvent(context,"topup_dia_fail_third_pm",transactionId);
                }else if (status.equals("completed")){
                    ReportDataAdapter.onEvent(context,"topup_dia_suc_third_pm",transactionId);
                }
            }
        }
        // The balance refresh runs for every signed-in user whether or not a status was passed.
        if (AccountCenter.newInstance().login.get()){
            GooglePlayPayRouter.updateUserMoneyQuietly(context);
        }
    }
    private void setSearchUserId(String s) {
        searchUserId.set(s);
    }

    /**
     * Editing the code clears any earlier invalid state at once, hiding the status tip and
     * restoring background level 0.
     */
    private void onStarCodeChanged(String s) {
        starCodeInput = s;
        binding.statusText.setVisibility(View.GONE);
        binding.codeInput.getBackground().setLevel(0);
    }

    //================================================================================
    //  Commands
    //================================================================================
    public ReplyCommand searchCommand = new ReplyCommand(this::searchUser);
    /**
     * Same handler as searchCommand, so the search button and submitting from the keyboard behave
     * the same.
     */
    public ReplyCommand submitCommand = new ReplyCommand(this::searchUser);
    public ReplyCommand clickHereCommand = new ReplyCommand(this::reportClickHere);
    public ReplyCommand addStarCodeCommand = new ReplyCommand(this::addStarCode);
    public ReplyCommand deleteCodeCommand = new ReplyCommand(this::deleteStarCode);
    public ReplyCommand helpCommand = new ReplyCommand(this::showStarCodeHelp);
    public ReplyCommand adsRewardCommand = new ReplyCommand(this::onAdsRewardClick);
    public ReplyCommand<String> starCodeTextChange = new ReplyCommand<>(s -> {
        onStarCodeChanged(s);
    });

    /**
     * Checks ad readiness first so a tap before the ad loads gives a toast instead of a request.
     */
    public void onAdsRewardClick() {
        if(!AdsManager2.isAdReady(AdsManager2.getRechargePageAdUnitId())) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.ads_is_loading);
            return;
        }
        // track click
        ReportDataAdapter.onEvent(context, "click_topup_ad");

        // The context is cast to Activity, so this view model must be created with an Activity
        // context for this path.
        AdsManager2.requestAd((Activity) context, AdsManager2.getRechargePageAdUnitId(), 13);
    }

    //================================================================================
    //  View LifeCycle
    //================================================================================
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the three subscriptions registered in initMessenger against the same context.
        Messenger.getDefault().unregister(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the balance only when a refresh was flagged and the recharge target is the
        // signed-in user, then clears the flag so it runs once per flag.
        if (RechargeAccount.getInstance().isNeedRefresh() && RechargeAccount.getInstance().getUserId() == AccountCenter.newInstance().userId.get()) {
            GooglePlayPayRouter.updateUserMoneyQuietly(context);
            RechargeAccount.getInstance().setNeedRefresh(false);
        }
    }
}
