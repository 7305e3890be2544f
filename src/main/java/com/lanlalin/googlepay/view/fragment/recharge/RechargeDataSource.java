/*
 * Wraps the network and router calls behind the recharge screen and turns their callbacks into UI
 * effects. Purchase methods read the developer payload from the purchase JSON in a BuyParam, pull
 * an optional star code user out of it, and pass both to a GooglePlayPayRouter call: buyVipExtend,
 * buyVip or recharge. Reward methods either check login or show a loading indicator, then call
 * UserApi. On success they update AccountCenter balances or hand rewards to the ads and task
 * helpers, and failures become toasts or error tips. The class has no fields, which is why
 * RechargeViewModel3 can create extra instances at will.
 */
package com.lanlalin.googlepay.view.fragment.recharge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.BuyVipEntity;
import com.lanlalin.center.entity.DailyTasksAdsConfig;
import com.lanlalin.center.entity.ProductInfo;
import com.lanlalin.center.entity.ReceiveTaskReward;
import com.lanlalin.center.entity.RechargeEntity;
import com.lanlalin.center.entity.StarCodeUser;
import com.lanlalin.center.router.manager.GooglePlayPayRouter;
import com.lanlalin.center.router.manager.LoginRouter;
import com.lanlalin.center.router.manager.AdsManager2;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.center.router.moduleInfo.pay.BroadcastType;
import com.lanlalin.center.router.moduleInfo.pay.BuyParam;
import com.lanlalin.center.router.moduleInfo.pay.PaySignatureInfo;
import com.lanlalin.center.utils.ActivityLauncher;
import com.lanlalin.center.utils.AppUtils;
import com.lanlalin.center.utils.LoadingManager;
import com.lanlalin.center.utils.TaskRewardHelper;
import com.lanlalin.center.view.dialog.rewards.NormalReward;
import com.lanlalin.center.view.dialog.rewards.RewardDialogHelper;
import com.lanlalin.center.web.UserApi;
import com.lanlalin.center.web.UserOnError;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.googlepay.R;
import com.lanlalin.messager.MessageMediator;

import java.util.Map;

public class RechargeDataSource {

    /**
     * Opens url with an ACTION_VIEW intent only when AppUtils reports an available browser;
     * otherwise a short toast is shown instead. Any exception from startActivity is printed and
     * swallowed, so the caller gets no signal that the page failed to open.
     */
    private void openBrowserUrl(Context context, String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        if (AppUtils.isBrowserAvailable(context)) {
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            AppToastUtils.showShortNegativeTipToast(context, R.string.base_no_browser);
        }
    }

    public void getProductInfo(Context context, String productId, OnResponseListener<ProductInfo> listener) {
        GooglePlayPayRouter.getProductInfo(context, productId, listener);
    }

    /**
     * The placement key top_up_page is the same one receiveTopUpAdsReward sends, so the config and
     * the reward refer to the same daily task.
     */
    public void getDailyTasksAdsConfig(Context context, OnResponseListener<DailyTasksAdsConfig> listener) {
        UserApi.getDailyTasksAdsConfig(context, "top_up_page", listener);
    }

    /**
     * Writes the router's answer straight into the bound observable. Both error paths force it to
     * false, so the third-party entry is hidden rather than left at its previous value. The
     * analytics event fires only when the answer is true.
     */
    public void checkThirdPayEntry(Context context, ObservableField<Boolean> thirdPartPayEnable) {
        GooglePlayPayRouter.isShowThirdPart(context, new OnResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                thirdPartPayEnable.set(result);
                if (result) {
                    ReportDataAdapter.onEvent(context, "thirdpay_entertime");
                }
            }

            @Override
            public void onError(int code, String message) {
                thirdPartPayEnable.set(false);
            }

            @Override
            public void onServerError(int code) {
                thirdPartPayEnable.set(false);
            }
        });
    }

    /**
     * The payload parsing here is identical in buyVipViaRouter and buyDiamonds; only the router
     * call at the end differs. A purchase without a developerPayload, or whose payload lacks
     * either key, goes ahead with an empty StarCodeUser.
     */
    public void buyVip(Context context, BuyParam buyParam, String productId, OnResponseListener<BuyVipEntity> listener) {
        // Gson returns null for null input, hence the check below; the JSON is read into an
        // untyped Map, so developerPayload must be a JSON string or the cast throws
        // ClassCastException.
        Map<String, Object> purchaseDataMap = new Gson().fromJson(buyParam.getPurchaseData(), Map.class);
        String developerPayload = null;
        if (purchaseDataMap != null) {
            developerPayload = (String) purchaseDataMap.get("developerPayload");
        }
        StarCodeUser starCodeUser = new StarCodeUser();
        // the payload carries the star code as key=value pairs joined by '&'
        if (developerPayload != null && developerPayload.contains("starCodeUserId") && developerPayload.contains("starCode")) {
            // Example: a payload a=1&starCodeUserId=42 splits into the pieces a=1 and
            // starCodeUserId=42, and the value kept for a matched piece is the text between its
            // first and second '='. A matched piece with no '=' throws
            // ArrayIndexOutOfBoundsException, and a non-numeric id makes Long.parseLong throw
            // NumberFormatException; neither is caught here.
            String[] params = developerPayload.split("&");
            for (String p : params) {
                if (p.startsWith("starCodeUserId")) {
                    starCodeUser.setUserId(Long.parseLong(p.split("=")[1]));
                }
                if (p.startsWith("starCode")) {
                    starCodeUser.setStarCode(p.split("=")[1]);
                }
            }
        }
        GooglePlayPayRouter.buyVipExtend(context, buyParam, productId, starCodeUser, listener);
    }

    /**
     * Requires a logged-in account; otherwise it only starts login verification and sends no
     * request. The reward type shown comes from the response, with currency 1 displayed as diamond
     * and any other value as gold.
     */
    public void claimAdsDiamondReward(Context context, int currency) {
        if (!AccountCenter.newInstance().login.get()) {
            LoginRouter.verifyLogin(context, "repeat_login");
            return;
        }
        // The watch time is stored before the request is sent, so it is recorded even when the
        // claim later fails.
        SharedUtils.putLong(context, "last.time.watch.ads", System.currentTimeMillis());
        UserApi.newSignIn(context, new OnResponseListener<RechargeEntity>() {
            @Override
            public void onSuccess(RechargeEntity result) {
                RewardDialogHelper.showReward(context, new NormalReward(result.getCurrency() == 1 ? "diamond" : "gold", "", (int) result.getRewardQuantity()));
                // Both balances are taken from the response, then putAccountInfo is called so
                // AccountCenter's stored account matches the new totals.
                AccountCenter.newInstance().diamonds.set(result.getDiamonds());
                AccountCenter.newInstance().golds.set(result.getGolds());
                AccountCenter.putAccountInfo();
            }

            @Override
            public void onError(int code, String message) {
                // Code 7 sends the user back to login verification; 6002 and 6003 each show their
                // own message, and any other code gets the generic failure toast that
                // onServerError also uses.
                if (code == 7) {
                    LoginRouter.verifyLogin(context, "repeat_login");
                } else if (code == 6002) {
                    AppToastUtils.showLongNegativeTipToast(context, R.string.googleplay_diamond_ads_over_times);
                } else if (code == 6003) {
                    AppToastUtils.showLongNegativeTipToast(context, R.string.sign_in_no_power);
                } else {
                    AppToastUtils.showLongNegativeTipToast(context, R.string.googleplay_email_attachment_received_failed);
                }
            }

            @Override
            public void onServerError(int code) {
                // Only server errors are reported to analytics here; codes arriving through
                // onError are not.
                ReportDataAdapter.onEvent(context, "main_ads_reward_fail");
                AppToastUtils.showLongNegativeTipToast(context, R.string.googleplay_email_attachment_received_failed);
            }
        });
    }

    /**
     * Context must be an Activity, because it is cast to show the loading dialog; any other
     * Context throws ClassCastException before the request starts. Each of the three callbacks
     * closes the dialog through a broadcast, so it does not stay open after the router answers.
     */
    public void startThirdPartPay(Context context) {
        ActivityLauncher.showTopLoadingDialog((Activity) context);
        GooglePlayPayRouter.getPaySignature(context, new OnResponseListener<PaySignatureInfo>() {
            @Override
            public void onSuccess(PaySignatureInfo result) {
                // Text values go through Uri.encode, so a space in the nickname becomes %20, while
                // vip and userId are appended as they are. String.valueOf turns a null field into
                // the text null rather than failing, so a missing nickname is sent as
                // nickName=null.
                String url = BaseModuleApp.getThirdPartPayUrl() + "?lang="
                        + Uri.encode(String.valueOf(CommonHelper.getLanguage()))
                        + "&signature="
                        + Uri.encode(String.valueOf(result.getSignature()))
                        + "&nickName="
                        + Uri.encode(String.valueOf(AccountCenter.newInstance().nickName.get()))
                        + "&vip="
                        + AccountCenter.newInstance().vip.get()
                        + "&userId="
                        + AccountCenter.newInstance().userId.get()
                        + "&picUrl="
                        + Uri.encode(String.valueOf(AccountCenter.newInstance().picUrl.get()));
                // The dialog is closed after the browser intent is attempted, including when no
                // browser exists and only a toast was shown.
                openPayUrlFrom(context, url);
                MessageMediator.INSTANCE.sendMsg0(BroadcastType.BROADCAST_CLOSE_LOADING_DIALOG);
            }

            @Override
            public void onError(int code, String message) {
                MessageMediator.INSTANCE.sendMsg0(BroadcastType.BROADCAST_CLOSE_LOADING_DIALOG);
            }

            @Override
            public void onServerError(int code) {
                MessageMediator.INSTANCE.sendMsg0(BroadcastType.BROADCAST_CLOSE_LOADING_DIALOG);
            }
        });
    }

    /**
     * Loading is shown before the request and dismissed first in every callback. The config
     * refresh message goes out after a non-null success and after a server error, but not after
     * onError, so only those two paths make RechargeViewModel3 reload the ad config.
     */
    public void receiveTopUpAdsReward(Context context) {
        LoadingManager.getInstance().show(context);
        UserApi.receiveDailyTasksAdsReward(context, "top_up_page", null, new OnResponseListener<ReceiveTaskReward>() {
            @Override
            public void onSuccess(ReceiveTaskReward result) {
                LoadingManager.getInstance().dismiss();
                if (result != null) {
                    // The ad manager and the task helper both receive the rewards from the same
                    // result; the recharge page placement and its ad unit id go with the first
                    // call.
                    AdsManager2.grantRewards(context, "recharge_page", AdsManager2.getRechargePageAdUnitId(), result.getReceiveRewardList());
                    TaskRewardHelper.handleReward(context, result, null);
                    Messenger.getDefault().sendNoMsg("token.refresh.top.up.ads.config");
                }
            }

            @Override
            public void onError(int code, String message) {
                LoadingManager.getInstance().dismiss();
                UserOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int code) {
                LoadingManager.getInstance().dismiss();
                ServerOnError.showOnServerError(context, code);
                Messenger.getDefault().sendNoMsg("token.refresh.top.up.ads.config");
            }
        });
        // This event sits outside the callbacks, so it is sent for every attempt regardless of how
        // the request ends.
        ReportDataAdapter.onEvent(context, "ads_reward_top_up");
    }

    /**
     * Third-party pay opens through the same browser check and toast fallback as any other URL.
     */
    private void openPayUrlFrom(Context context, String url) {
        openBrowserUrl(context, url);
    }

    public void getStarCodeUser(Context context, String starCode, OnResponseListener<StarCodeUser> listener) {
        UserApi.getStarCodeUserInfo(context, starCode, listener);
    }

    /**
     * Same payload parsing as buyVip; the purchase goes to GooglePlayPayRouter.buyVip instead of
     * buyVipExtend.
     */
    public void buyVipViaRouter(Context context, BuyParam buyParam, String productId, OnResponseListener<BuyVipEntity> listener) {
        Map<String, Object> purchaseDataMap = new Gson().fromJson(buyParam.getPurchaseData(), Map.class);
        String developerPayload = null;
        if (purchaseDataMap != null) {
            developerPayload = (String) purchaseDataMap.get("developerPayload");
        }
        StarCodeUser starCodeUser = new StarCodeUser();
        // the payload carries the star code as key=value pairs joined by '&'
        if (developerPayload != null && developerPayload.contains("starCodeUserId") && developerPayload.contains("starCode")) {
            String[] params = developerPayload.split("&");
            for (String p : params) {
                if (p.startsWith("starCodeUserId")) {
                    starCodeUser.setUserId(Long.parseLong(p.split("=")[1]));
                }
                if (p.startsWith("starCode")) {
                    starCodeUser.setStarCode(p.split("=")[1]);
                }
            }
        }
        GooglePlayPayRouter.buyVip(context, buyParam, productId, starCodeUser, listener);
    }

    /**
     * Same payload parsing as buyVip, but the purchase is sent through
     * GooglePlayPayRouter.recharge, whose listener receives a RechargeEntity instead of a
     * BuyVipEntity.
     */
    public void buyDiamonds(Context context, BuyParam buyParam, String productId, OnResponseListener<RechargeEntity> listener) {
        Map<String, Object> purchaseDataMap = new Gson().fromJson(buyParam.getPurchaseData(), Map.class);
        String developerPayload = null;
        if (purchaseDataMap != null) {
            developerPayload = (String) purchaseDataMap.get("developerPayload");

        }
        StarCodeUser starCodeUser = new StarCodeUser();
        // the payload carries the star code as key=value pairs joined by '&'
        if (developerPayload != null && developerPayload.contains("starCodeUserId") && developerPayload.contains("starCode")) {
            String[] params = developerPayload.split("&");
            for (String p : params) {
                if (p.startsWith("starCodeUserId")) {
                    starCodeUser.setUserId(Long.parseLong(p.split("=")[1]));
                }
                if (p.startsWith("starCode")) {
                    starCodeUser.setStarCode(p.split("=")[1]);
                }
            }
        }
        GooglePlayPayRouter.recharge(context, buyParam, productId, starCodeUser, listener);
    }

}
