/*
 * Starts a Google Play purchase and hosts it in a short-lived activity. launchPay records
 * start-of-payment analytics, then checks Google Play services. If they are unavailable, it
 * reports the failure through a toast, an error event and a billing-result broadcast. If extras
 * are empty, it reports a missing-user PayOrder instead. Otherwise it launches this activity,
 * whose onCreate passes the product id, type and extras to GooglePlayPayRouter.startPay. The
 * activity stays registered on the messenger until a finish message closes it, and its saved-state
 * flag stops a recreated instance from starting the purchase again.
 */
package com.lanlalin.oversea.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.gson.Gson;
import com.lanlalin.businessevent.pay.GooglePayEvents;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.router.manager.AdjustTracker;
import com.lanlalin.center.router.manager.FacebookEventLogger;
import com.lanlalin.center.router.manager.GooglePlayPayRouter;
import com.lanlalin.center.router.moduleInfo.pay.PayOrder;
import com.lanlalin.center.router.moduleInfo.pay.RechargeBroadcastType;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.kt.ErrorResponse;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.FirebaseUtils;
import com.lanlalin.messager.MessageMediator;

public class TempGooglePayActivity extends Activity {

    /**
     * Static entry point that may run from any Context. The analytics calls run first, so a start
     * event is logged even when the availability check or the extras check then stops the flow.
     */
    public static void launchPay(Context context, String productId, String stringType, String extras, boolean isSubScription){
        GooglePayEvents.INSTANCE.reportProcess("startPay",productId,extras);
        AdjustTracker.INSTANCE.trackEvent("pl3wsx");
        FacebookEventLogger.INSTANCE.logEvent("Pay_process_Android");
        FirebaseUtils.onEvent(BaseApplication.getContext(),"Pay_process_Android");
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(context);
        // Any code other than SUCCESS stops the flow here. The caller learns of it only through
        // the broadcast below, since no activity is started.
        if (resultCode != ConnectionResult.SUCCESS) {
            String errorMsg = googleApiAvailability.getErrorString(resultCode);
            AppToastUtils.showLongNegativeTipToast(BaseApplication.getContext(),errorMsg);
            GooglePayEvents.INSTANCE.reportAllError(resultCode,errorMsg,productId,"startPay",
                    null);

            // The failure travels as a Message whose Bundle carries the product id and a JSON
            // ErrorResponse with code 402. It is sent on the billing-result broadcast type.
            Message msg = Message.obtain();
            Bundle b = new Bundle();
            Gson gson = new Gson();
            b.putString("ProductId", productId);
            b.putString("RechargeParams",gson.toJson(new ErrorResponse(402,"google play is unavailable")));
            msg.setData(b);
            MessageMediator.INSTANCE.sendMsg1(RechargeBroadcastType.BROADCAST_GAME_LAUNCH_PAY_BILLING_RESULT,msg);
        }else {
            // Null and empty extras are treated alike. A PayOrder with status 2 goes out on
            // token.recharge.pay, the account's current userId is reported, and the method returns
            // before any activity starts.
            if (extras == null || "".equals(extras))  {
                //没有userId就不传送商品信息
                Messenger.getDefault().send(new PayOrder(2, true, "userid is null", null), "token.recharge.pay");
                ReportDataAdapter.onEvent(context, "on.pay.user.null", ""+AccountCenter.newInstance().userId.get());

                return;
            }

            Intent intent = new Intent(context, TempGooglePayActivity.class);
            // With a null productId, no activity is started and nothing further is sent. The type
            // extra is optional and is added only when non-null.
            if (productId != null) {
                intent.putExtra("goodId", productId);
                if (stringType != null) {
                    intent.putExtra("type", stringType);
                }
                intent.putExtra("extras",extras);
                context.startActivity(intent);
            }
        }
    }
    private void finishActivity(){

        finish();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String stringId = getIntent().getStringExtra("goodId");
        String stringType = getIntent().getStringExtra("type");
        String token = getIntent().getStringExtra("token");
        String extras = getIntent().getStringExtra("extras");
        // isRunPay is written in onSaveInstanceState, so an instance recreated from saved state
        // skips startPay and does not begin a second purchase. Only a fresh launch starts one.
        if (savedInstanceState == null || !savedInstanceState.getBoolean("isRunPay",false)) {
            GooglePlayPayRouter.startPay(this,stringId,stringType,extras);
        }

        // The activity closes itself when a message arrives on token.google.pay.status.finish. It
        // is bound to this instance until the unregister call in onDestroy.
        Messenger.getDefault().register(this,"token.google.pay.status.finish", () -> {finishActivity();});
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // This runs on every destruction, including recreation. It sends preparePay on the
        // guide-check token before removing all of this instance's messenger registrations.
        Messenger.getDefault().send("preparePay", "token.check.guide.blockman.app");
        Messenger.getDefault().unregister(this);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // The flag is set unconditionally, so any saved state marks the pay flow as already
        // started for the check in onCreate.
        outState.putBoolean("isRunPay",true);
        super.onSaveInstanceState(outState);
    }
}
