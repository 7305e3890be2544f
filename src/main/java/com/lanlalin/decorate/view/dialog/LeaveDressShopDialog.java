/*
 * Confirmation dialog shown when leaving the dress shop. Cancel only dismisses it. Confirm
 * dismisses it, calls the listener and then checks the activity status from the JSON given at
 * construction. checkActivityStatus parses that JSON into ActivityInfo and asks DecorationApi for
 * its status. Depending on the result it shows an error toast or broadcasts the ActivityInfo
 * through Messenger under "token.is.to.activity".
 */
package com.lanlalin.decorate.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.lanlalin.center.entity.ActivityInfo;
import com.lanlalin.center.view.dialog.BaseDialog2;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.decorate.R;
import com.lanlalin.repository.dress.web.DecorationApi;

public class LeaveDressShopDialog extends BaseDialog2 implements View.OnClickListener {

    private TextView detailsText;
    private TextView sureButton;
    private TextView cancelButton;

    private ConfirmListener clickListener;

    private String activityJson;

    public LeaveDressShopDialog(@NonNull Context context, String activityJson) {
        super(context);
        this.activityJson = activityJson;
        // initView must come first, because setTexts writes into the views it finds.
        initView();
        setTexts();
    }

    private void setTexts() {
        setDetailsText(R.string.decorate_leave_dress_shop_tip);
        setSureText(R.string.decorate_go);
    }

    public static void checkActivityStatus(Context context, String json){
        // Empty or null input ends with the same generic error toast used for every other failure
        // here.
        if (TextUtils.isEmpty(json)) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.halloween_error_8006);
            return;
        }
        try {
            // Removes every space, including any inside string values. It also drops a trailing
            // comma before a closing brace, so {"id":3,} becomes {"id":3}.
            json = json.replaceAll(" ", "");
            json = json.replace(",}","}");
            // Input of only spaces is reduced to "", for which Gson returns null, and that leads
            // to the toast in the else branch.
            ActivityInfo activityInfo = new Gson().fromJson(json, ActivityInfo.class);
            if (activityInfo != null) {
                DecorationApi.getActivityStatus(activityInfo.getId(), new OnResponseListener<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        // Status 0 and status 2 each show a different error toast. Any other
                        // status sends the parsed activity on to its listeners.
                        if(integer == 0){
                            AppToastUtils.showShortNegativeTipToast(context, R.string.halloween_error_8007);
                        }else if (integer == 2){
                            AppToastUtils.showShortNegativeTipToast(context, R.string.halloween_error_8006);
                        }else{
                            Messenger.getDefault().send(activityInfo, "token.is.to.activity");
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        AppToastUtils.showShortNegativeTipToast(context, R.string.halloween_error_8006);
                    }

                    @Override
                    public void onServerError(int code) {
                        AppToastUtils.showShortNegativeTipToast(context, R.string.halloween_error_8006);
                    }
                });
            } else {
                AppToastUtils.showShortNegativeTipToast(context, R.string.halloween_error_8006);
            }
        }catch (Exception ignored){
            AppToastUtils.showShortNegativeTipToast(context, R.string.halloween_error_8006);
        }
    }

    /**
     * Returns this so the setters can be chained.
     */
    public LeaveDressShopDialog setSureText(int resources) {
        sureButton.setText(resources);
        return this;
    }

    public LeaveDressShopDialog setDetailsText(int resources) {
        detailsText.setText(resources);
        return this;
    }

    public void initView() {
        setContentView(R.layout.dialog_leave_dress_shop);
        detailsText = (TextView) findViewById(R.id.tvDetails);
        sureButton = (TextView) findViewById(R.id.btnSure);
        cancelButton = (TextView) findViewById(R.id.btnCancel);

        cancelButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);
    }



    public LeaveDressShopDialog setClickListener(ConfirmListener listener) {
        this.clickListener = listener;
        return this;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnCancel) {
            dismiss();
        } else if (id == R.id.btnSure) {
            dismiss();
            // The status check runs only when a listener is set, so confirming without one just
            // closes the dialog.
            if (clickListener != null) {
                clickListener.onClick();
                checkActivityStatus(context, activityJson);
            }
        }
    }

    public interface ConfirmListener {
        void onClick();
    }
}
