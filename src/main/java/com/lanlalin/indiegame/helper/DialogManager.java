/*
 * Central holder for the app's dialogs: getInstance hands out one lazily created manager. That
 * manager keeps two dialogs in fields and builds most others fresh on each call. As a
 * CenterCallback it shows a loading dialog on onInit and cancels it on onRelease, while
 * showProgress or showGameLoading and dismissProgress manage a second progress dialog the same
 * way. Most show methods first cast the Context to Activity, return if it is finishing, then build
 * the dialog, set texts and listeners and show it. A few start activities instead, and the account
 * methods chain dialogs into logout and page-switch messages.
 */
package com.lanlalin.indiegame.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lanlalin.center.view.dialog.CampaignGetIntegralRewardDialog;
import com.lanlalin.center.data.CenterCallback;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.BannerInfo;
import com.lanlalin.center.entity.ProductEntity;
import com.lanlalin.common.listener.OnViewClickListener;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.greendao.entity.GameWarmUpResponse;
import com.lanlalin.indiegame.DebugFlags;
import com.lanlalin.indiegame.ui.dialog.confirm.ConfirmDialogViewModel;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.center.entity.AdsTurntableInfo;
import com.lanlalin.indiegame.entity.ChestOpenBox;
import com.lanlalin.greendao.entity.ShopDecorationInfo;
import com.lanlalin.indiegame.interfaces.ActionCallback;
import com.lanlalin.indiegame.view.dialog.AdsGameRewardDialog;
import com.lanlalin.indiegame.view.dialog.AdsMoreGameDialog;
import com.lanlalin.indiegame.view.dialog.AdsRemainTimeDialog;
import com.lanlalin.indiegame.view.dialog.AgreementDialog;
import com.lanlalin.indiegame.view.dialog.ChestOneButtonDialog;
import com.lanlalin.indiegame.view.dialog.ChestRuleDialog;
import com.lanlalin.indiegame.view.dialog.ChestTwoButtonDialog;
import com.lanlalin.indiegame.view.dialog.ChestUpdateVipDialog;
import com.lanlalin.indiegame.view.dialog.GameDetailDialog;
import com.lanlalin.indiegame.view.dialog.LoadingDialog;
import com.lanlalin.indiegame.view.dialog.MoreGameDialog;
import com.lanlalin.indiegame.view.dialog.OneButtonDialog;
import com.lanlalin.indiegame.view.dialog.PraiseDialog;
import com.lanlalin.indiegame.view.dialog.SimpleLoadingDialog;
import com.lanlalin.indiegame.view.dialog.SwitchAccountDialog;
import com.lanlalin.indiegame.view.dialog.TwoButtonDialog;
import com.lanlalin.indiegame.view.dialog.about.AboutDialog;
import com.lanlalin.indiegame.view.dialog.account.AccountSafeDialog;
import com.lanlalin.indiegame.view.dialog.adsturntable.AdsTurntableDialog;
import com.lanlalin.indiegame.view.dialog.forgetpassword.PasswordForgetDialog;
import com.lanlalin.indiegame.view.dialog.password.SetPasswordDialog;
import com.lanlalin.indiegame.view.dialog.gameintroduce.GameIntroduceDialog;
import com.lanlalin.indiegame.view.dialog.integral.IntegralDialog;
import com.lanlalin.indiegame.view.dialog.register.RegisterDetailDialog;
import com.lanlalin.indiegame.view.dialog.setting.SettingDialog;
import com.lanlalin.indiegame.view.dialog.shopcart.ShopCartDialog;
import com.lanlalin.indiegame.view.dialog.topup.TopUpDialog;
import com.lanlalin.indiegame.view.dialog.user.LoginDialog;

import com.lanlalin.indiegame.view.fragment.topup.TopUpFragment;
import com.lanlalin.messager.MessageCenter;
import com.lanlalin.messager.bundle.MessageBundle;

import java.util.List;

public class DialogManager extends CenterCallback {

    /**
     * Non-null means a loading dialog is already held, so onInit does not stack a second one.
     */
    private SimpleLoadingDialog loadingDialog;
    /**
     * Independent of loadingDialog; only one is held at a time, set by showProgress or
     * showGameLoading and cleared only by dismissProgress.
     */
    private LoadingDialog progressDialog;

    private static DialogManager instance;

    /**
     * Creates the instance on the first call; later calls return the same object along with its
     * dialog fields.
     */
    public static DialogManager getInstance() {
        if (instance == null) {
            instance = new DialogManager();
        }
        return instance;
    }

    @Override
    public void onInit(Context context) {
        // A null Context is ignored, and a second onInit before onRelease does nothing because the
        // field is still set.
        if (loadingDialog == null && context != null) {
            loadingDialog = new SimpleLoadingDialog(context);
            loadingDialog.show();
        }
    }

    @Override
    public void onRelease() {
        // Cancels the dialog only if it is still showing, but always drops the reference, so the
        // next onInit builds a new one.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
        loadingDialog = null;
    }

    public void showProgress(Context context, String message) {
        // Does nothing while the field is set, even if that dialog was closed some other way, so a
        // new message appears only after dismissProgress clears the field.
        if (progressDialog == null && context != null) {
            progressDialog = new LoadingDialog(context, message);
            progressDialog.show();
        }
    }

    public void showGameLoading(Context context, String message, Game game) {
        if (progressDialog == null && context != null) {
            // Shares progressDialog with showProgress, so only one of the two can be held at once.
            progressDialog = new LoadingDialog(context, message, game);
            progressDialog.show();
        }
    }

    public void dismissProgress() {
        // Must run before another showProgress or showGameLoading can show anything.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
        progressDialog = null;
    }

    public void showOneButtonDialog(Context context, String title, String content, OnViewClickListener listener) {
        // The Context must be an Activity, otherwise the cast throws ClassCastException; a
        // finishing Activity returns early so no dialog is shown over a window that is closing.
        if (((Activity) context).isFinishing()) {
            return;
        }
        // Delegates with a null button text; the finishing check runs again in the callee.
        showOneButtonWithTexts(context, title, content, null, listener);
    }

    public void showOneButtonWithTexts(Context context, String title, String content, String btnText, OnViewClickListener listener) {
        if (((Activity) context).isFinishing()) {
            return;
        }
        OneButtonDialog oneButtonDialog = new OneButtonDialog(context);
        oneButtonDialog.setTexts(title, content, btnText);
        oneButtonDialog.setListener(listener);
        oneButtonDialog.show();
    }

    public void showIntegralRewardDialog(Context context, String title, String content, OnViewClickListener oneViewClick) {
        // No Activity cast or finishing check here, so this method accepts any Context itself.
        new CampaignGetIntegralRewardDialog(context).setStringData(title, content).setOnViewClick(oneViewClick).show();
    }

    public void showIntegralRewardIntDialog(Context context, int iconResId, String content, OnViewClickListener oneViewClick) {
        new CampaignGetIntegralRewardDialog(context).setIntData(iconResId, content).setOnViewClick(oneViewClick).show();
    }

    public void showTwoButtonDialog(Context context, String title, String content, boolean showCheck, OnViewClickListener listener) {
        if (((Activity) context).isFinishing()) {
            return;
        }
        // Null left and right texts are passed on, and showCheck goes to setChecked.
        showTwoButtonDialogWithCheck(context, title, content, null, null, showCheck, listener);
    }

    public void showTwoButtonDialogDefault(Context context, String title, String content, String leftText, String rightText, OnViewClickListener listener) {
        if (((Activity) context).isFinishing()) {
            return;
        }
        TwoButtonDialog twoButtonDialog = new TwoButtonDialog(context);
        twoButtonDialog.setTexts(title, content, leftText, rightText);
        // Differs from showTwoButtonDialogWithCheck only in passing false to setChecked.
        twoButtonDialog.setChecked(false);
        twoButtonDialog.setListener(listener);
        twoButtonDialog.show();
    }

    public void showTwoButtonDialogWithCheck(Context context, String title, String content, String leftText, String rightText, boolean showCheck, OnViewClickListener listener) {
        if (((Activity) context).isFinishing()) {
            return;
        }
        TwoButtonDialog twoButtonDialog = new TwoButtonDialog(context);
        twoButtonDialog.setTexts(title, content, leftText, rightText);
        twoButtonDialog.setChecked(showCheck);
        twoButtonDialog.setListener(listener);
        twoButtonDialog.show();
    }

    public void showTwoButtonDialogWithCallback(Context context, String title, String content, String leftText, String rightText, OnViewClickListener listener, ActionCallback callback) {
        if (((Activity) context).isFinishing()) {
            return;
        }
        // Passes false to setChecked and adds the back-press callback.
        showTwoButtonDialogFull(context, title, content, leftText, rightText, false, listener, callback);
    }

    public void showTwoButtonDialogFull(Context context, String title, String content, String leftText, String rightText, boolean showCheck, OnViewClickListener listener, ActionCallback callback) {
        if (((Activity) context).isFinishing()) {
            return;
        }
        TwoButtonDialog twoButtonDialog = new TwoButtonDialog(context);
        twoButtonDialog.setTexts(title, content, leftText, rightText);
        twoButtonDialog.setChecked(showCheck);
        twoButtonDialog.setListener(listener);
        // The ActionCallback goes to setBackPressedListener, separate from the button listener.
        twoButtonDialog.setBackPressedListener(callback);
        twoButtonDialog.show();
    }

    public void showOneButtonExitOnBack(Context context, String title, String content, String btnText, OnViewClickListener listener) {
        if (((Activity) context).isFinishing()) {
            return;
        }
        OneButtonDialog oneButtonDialog = new OneButtonDialog(context);
        oneButtonDialog.setTexts(title, content, btnText);
        // setExitOnBackPressed(true) is the only difference from showOneButtonWithTexts.
        oneButtonDialog.setExitOnBackPressed(true);
        oneButtonDialog.setListener(listener);
        oneButtonDialog.show();
    }

    public void showSetPasswordDialog(Context context, boolean isResetMode) {
        if (((Activity) context).isFinishing()) {
            return;
        }
        SetPasswordDialog setPasswordDialog = new SetPasswordDialog(context, isResetMode);
        setPasswordDialog.show();
    }

    public void showBannerDialog(Context context, List<BannerInfo> bannerList) {
        if (((Activity) context).isFinishing()) {
            return;
        }
        // When DebugFlags.DEBUG is set, the method returns without showing anything.
        if (!DebugFlags.DEBUG) {
            MoreGameDialog dialog = new MoreGameDialog(context);
            dialog.setBanners(bannerList);
            dialog.show();
        }
    }

    public void showBannerDialogWithListener(Context context, List<BannerInfo> bannerList, OnViewClickListener listener) {
        if (((Activity) context).isFinishing()) {
            return;
        }
        if (!DebugFlags.DEBUG) {
            // Same as showBannerDialog plus the click listener.
            MoreGameDialog dialog = new MoreGameDialog(context);
            dialog.setBanners(bannerList);
            dialog.setListener(listener);
            dialog.show();
        }
    }

    public void showShopDecorationDialog(Context context, List<ShopDecorationInfo> decorationInfos, long playerGold, long playerGDiamond) {
        if (((Activity) context).isFinishing()) {
            return;
        }
        // The player's gold and gDiamond counts are handed to the cart dialog as given.
        ShopCartDialog dialog = new ShopCartDialog(context, decorationInfos, playerGold, playerGDiamond);
        dialog.show();
    }

    public void showProductDialog(Context context, ProductEntity entity) {
        if (((Activity) context).isFinishing()) {
            return;
        }
        new TopUpDialog(context, entity).show();
    }

    public void showAboutDialog(Context context) {
        if (((Activity) context).isFinishing()) {
            return;
        }
        new AboutDialog(context).show();
    }

    public void showPraiseDialog(Context context) {
        if (((Activity) context).isFinishing()) {
            return;
        }
        // requestRating also stores the rating dates, so each call changes saved state even when
        // no dialog appears; the dialog shows only when it returns true.
        if(RatingHelper.requestRating(context)) {
            new PraiseDialog(context).show();
        }
    }

    public void showSwitchAccountDialog(Context context) {
        if (((Activity) context).isFinishing()) {
            return;
        }
        new SwitchAccountDialog(context).show();
    }

    public void showPasswordForgetDialog(Context context) {
        if (((Activity) context).isFinishing()) {
            return;
        }
        new PasswordForgetDialog(context).show();
    }

    public void showIntegralDialog(Context context, int freeTimes) {
        // Like the ads, chest, detail and confirm dialogs, this skips the Activity cast and the
        // finishing check.
        IntegralDialog dialog = new IntegralDialog(context, freeTimes);
        dialog.show();
    }

    public void showLoginDialog(Context context) {
        if (((Activity) context).isFinishing()) {
            return;
        }
        new LoginDialog(context).show();
    }

    public void showSetPasswordDialog(Context context) {
        if (((Activity) context).isFinishing()) {
            return;
        }
        // Uses the one-argument constructor, unlike the overload that takes isResetMode.
        new SetPasswordDialog(context).show();
    }

    public void showRegisterDetailDialog(Context context) {
        if (((Activity) context).isFinishing()) {
            return;
        }
        // Taken from RegisterDetailDialog.getInstance instead of being built here.
        RegisterDetailDialog.getInstance(context).show();
    }

    public void showSettingDialog(Context context) {
        if (((Activity) context).isFinishing()) {
            return;
        }
        new SettingDialog(context).show();
    }

    public void showAdsRemainTimeDialog(Context context, long timeInMinutes) {
        AdsRemainTimeDialog dialog = new AdsRemainTimeDialog(context, timeInMinutes);
        dialog.show();
    }

    public void showAdsMoreGameDialog(Context context) {
        new AdsMoreGameDialog(context).show();
    }

    public void showAgreementDialog(Context context) {
        if (((Activity) context).isFinishing()) {
            return;
        }
        AgreementDialog dialog = new AgreementDialog(context);
        dialog.show();
    }

    public void showChestOneButtonDialog(Context context, String forwardType) {
        ChestOneButtonDialog dialog = new ChestOneButtonDialog(context, forwardType);
        dialog.show();
    }

    public void showChestTwoButtonDialog(Context context, String title, OnViewClickListener listener) {
        ChestTwoButtonDialog dialog = new ChestTwoButtonDialog(context, title);
        dialog.setListener(listener);
        dialog.show();
    }

    public void showChestUpdateVipDialog(Context context, ChestOpenBox chestOpenBox, OnViewClickListener listener) {
        ChestUpdateVipDialog dialog = new ChestUpdateVipDialog(context, chestOpenBox);
        dialog.setListener(listener);
        dialog.show();
    }

    public void showChestRuleDialog(Context context) {
        ChestRuleDialog dialog = new ChestRuleDialog(context);
        dialog.show();
    }

    public void showGameDetailDialog(Context context, Game game) {
        GameDetailDialog dialog = new GameDetailDialog(context, game);
        dialog.show();
    }

    public void showConfirmDialog(Context context, String title, String content, OnViewClickListener onViewClickListener) {
        // The view model takes the Context, texts and listener and shows itself.
        ConfirmDialogViewModel confirmDialog = new ConfirmDialogViewModel(context, title, content);
        confirmDialog.setListener(onViewClickListener);
        confirmDialog.show();
    }

    public void showSimpleDialog(Context context, String title, String content) {
        if (((Activity) context).isFinishing()) {
            return;
        }
        // Passes a null listener, so the button gets no callback from this method.
        showOneButtonDialog(context,
                title, content, null);
    }

    public void showWarmUpDialog(Context context, GameWarmUpResponse gameDetailModel) {
        if (((Activity) context).isFinishing()) {
            return;
        }
        GameIntroduceDialog dialog = new GameIntroduceDialog(context, gameDetailModel);
        dialog.show();
    }

    public void showAdsTurntableDialog(Context context, List<AdsTurntableInfo> adsTurntableInfoList,
                                       String networkPartnerId, boolean isRemain, OnViewClickListener clickListener) {
        AdsTurntableDialog dialog = new AdsTurntableDialog(context, adsTurntableInfoList, networkPartnerId, isRemain);
        dialog.setOnViewClickListener(clickListener);
        dialog.show();
    }

    /**
     * Static, unlike the other show methods, so it needs no manager instance.
     */
    public static void showAdsGameReward(Context context, long timeInMinutes) {
        // AdsGameRewardDialog is started as an activity, with the minutes in the "game.ad.reward"
        // extra.
        Intent intent = new Intent(context, AdsGameRewardDialog.class);
        intent.putExtra("game.ad.reward", timeInMinutes);
        // FLAG_ACTIVITY_CLEAR_TOP reuses an instance already in the task and finishes the
        // activities above it instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public void openAccountSafe(Context context) {
        if (((Activity) context).isFinishing()) {
            return;
        }
        // AccountSafeDialog is an activity; the alpha animations replace the default transition
        // and are set right after startActivity.
        context.startActivity(new Intent(context, AccountSafeDialog.class));
        ((Activity) context).overridePendingTransition(R.anim.anim_alpha_in, R.anim.anim_alpha_out);
    }

    /**
     * The top-up page, with the diamond products.
     */
    public void showTopUpDialog(Context context) {
        // Opens TopUpFragment through TemplateLandNavigator with no arguments and the localized
        // title; there is no finishing check.
        TemplateLandNavigator.startTemplateLand(context, TopUpFragment.class, null, context.getString(R.string.top_up_bcube));
    }

    /**
     * Back to the start page, where the user signs in again (page 2 shows the login dialog).
     */
    public void switchAccount(Context context) {
        MessageBundle bundle = new MessageBundle();
        bundle.putInt("page", 2);
        // Posted through MessageCenter to listeners of "token.change.main.page"; the Context is
        // not used.
        MessageCenter.getInstance().sendWithData("token.change.main.page", bundle);
    }

    /**
     * Asks whether to log out; yes signs the account out and goes back to the start page.
     */
    public void showLogoutDialog(Context context) {
        // The check box is off. The lambda is the button listener and runs logout, then
        // putAccountInfo to store the account, then switchAccount, in that order.
        showTwoButtonDialog(context, context.getString(R.string.warm_tip), context.getString(R.string.setting_logout_tip), false, () -> {
            AccountCenter.logout();
            AccountCenter.putAccountInfo();
            switchAccount(context);
        });
    }

    /**
     * The account was signed in on another device: the user signs in again.
     */
    public void showRepeatLoginDialog(Context context) {
        // The listener opens the login dialog, which repeats the finishing check when it runs.
        showOneButtonDialog(context, context.getString(R.string.warm_tip), context.getString(R.string.account_repeat_login),
                () -> showLoginDialog(context));
    }
}
