/*
 * Runs one in-app purchase for the caller. onCreate reads the product id, reply token and extras
 * from the launching Intent, gets an IabHelper from PayHelper and starts the purchase flow at
 * once. The result comes back through onActivityResult into IabHelper, which calls
 * onIabPurchaseFinished. Errors are posted as PayMessage on the "token.google.pay" channel. This
 * activity listens on that channel and forwards each message to the caller's token channel. The
 * listener is registered in onCreate and removed in onDestroy.
 */
package com.example.googlepay;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.example.googlepay.util.IabHelper;
import com.example.googlepay.util.IabResult;
import com.example.googlepay.util.Purchase;
import com.lanlalin.common.messenger.Messenger;

public class GooglePayActivity extends AppCompatActivity implements IabHelper.OnIabPurchaseFinishedListener {
    private IabHelper iabHelper;
    private PayHelper payHelper;
    private String goodId;
    private String token;
    private String extras;

    private void registerMessages() {
        Messenger.getDefault().register(this, "token.google.pay", PayMessage.class, this::handleMessage);
    }

    public void launchPurchase() {
        try {
            // The activity is passed as the finish listener, so the outcome arrives in
            // onIabPurchaseFinished; 10001 comes back as the requestCode in onActivityResult.
            iabHelper.launchPurchaseFlow(this, goodId, 10001, this, extras);
        } catch (IabHelper.IabAsyncInProgressException e1) {
            payHelper.showError("Error launching purchase flow. Another async operation in progress.");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // IabHelper returns false for results it did not start, and those fall back to the default
        // handling.
        if (!iabHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_google_pay);
        // Registration must come before the attribute check, so the error sent below reaches
        // handleMessage.
        registerMessages();
        goodId = getIntent().getStringExtra("google.pay.good.id");
        token = getIntent().getStringExtra("google.pay.token");
        extras = getIntent().getStringExtra("google.pay.extras");
        // Any missing extra aborts with code 4, and handleMessage then finishes the activity.
        if (goodId == null || token == null || extras == null) {
            Messenger.getDefault().send(new PayMessage(4, false, "request attr error", null), "token.google.pay");
            return;
        }
        payHelper = PayHelper.create(this);
        iabHelper = payHelper.getIabHelper();

        launchPurchase();

    }

    @Override
    protected void onDestroy() {
        Messenger.getDefault().unregister(this);
        super.onDestroy();
    }

    private void handleMessage(PayMessage mPayMessage) {
        Messenger.getDefault().send(mPayMessage, token);
        // Codes 1 and 9 keep the activity open; every other code closes it.
        if (mPayMessage.code != 1 && mPayMessage.code != 9) {
            finish();
        }
    }

    @Override
    public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
        if (result.isFailure()) {
            int code = 2;
            // The code is 2 by default and 3 for response -1005. The message check runs last, so a
            // billing-v3 message gives 8 even when the response is -1005.
            if (result.getResponse() == -1005) {
                code = 3;
            }
            if (result.getMessage().contains("Error checking for billing v3 support.")) {
                code = 8;
            }
            Messenger.getDefault().send(new PayMessage(code, false, "Error purchasing: " + result, purchase), "token.google.pay");
            return;
        }
        // A success only clears the paying flag for the requested product, and no message is sent
        // from here.
        if (purchase.getSku().equals(goodId)) {
            payHelper.setPaying(false);
        }
    }
}
