/*
 * Confirmation dialog for sending a scrap item, acting as its own data-binding view model through
 * tipText, info and the two commands. The constructor creates the commands and stores info before
 * initView, because the binding and the colored tip text read them right away. Confirm calls
 * ScrapApi.sendScrap with the user id, scrap id and sendType, and submitting blocks repeat taps
 * until a failure reply clears it. Success notifies SuccessListener, dismisses and sends two
 * refresh messages; failures show an error tip, except code 10113, which offers a VIP dialog
 * instead.
 */
package com.lanlalin.center.view.dialog;

import android.content.Context;
import android.text.Spanned;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.lanlalin.center.R;
import com.lanlalin.center.databinding.ScrapMakeSureBaseBinding;
import com.lanlalin.center.entity.ScrapMakeSureInfo;
import com.lanlalin.center.router.manager.ActivityRouter;
import com.lanlalin.center.utils.ScrapResourceUtils;
import com.lanlalin.center.web.ScrapApi;
import com.lanlalin.center.web.error.ScrapOnError;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.ColorTextHelper;
import com.lanlalin.messager.MessageMediator;

public class ScrapMakeSureDialog extends BaseDialog2 {
    /**
     * Colored tip built in initView from the fixed prompt text followed by the scrap name.
     */
    public ObservableField<Spanned> tipText = new ObservableField<>();

    public ScrapMakeSureInfo info;

    public ReplyCommand confirmCommand;
    public ReplyCommand cancelCommand;

    private SuccessListener listener;
    /**
     * Set on the first confirm tap and cleared only in onError and onServerError, so after a
     * success further taps do nothing.
     */
    private boolean submitting;

    private void onCancel() {
        dismiss();
    }

    private int sendType;

    public ScrapMakeSureDialog(@NonNull Context context, ScrapMakeSureInfo info,
                               int sendType,
                               SuccessListener listener) {
        super(context);
        // Assigned before initView, which hands this object to the binding.
        confirmCommand = new ReplyCommand<>(() -> sendScrap());
        cancelCommand = new ReplyCommand<>(() -> onCancel());
        this.info = info;
        this.listener = listener;
        this.sendType = sendType;
        initView();
    }

    private void initView() {
        ScrapMakeSureBaseBinding baseBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.base_dialog_scrap_make_sure, null, false);
        baseBinding.setViewModel(this);
        setContentView(baseBinding.getRoot());
        // The prompt is drawn in #333333 and the name in the color ScrapResourceUtils returns for
        // the scrap level.
        ColorTextHelper cTextHelper = (new ColorTextHelper.Builder(context))
                .appendText(context.getString(R.string.scrap_make_sure_tips),"#333333")
                .appendText(info.getScrapName(), ScrapResourceUtils.getLevelBgColorRes(info.getScrapLevel()))
                .create();

        tipText.set(cTextHelper.getColorText());
    }

    private void sendScrap() {
        // Ignores confirm taps while a request is still in flight.
        if (submitting) {
            return;
        }
        submitting = true;
        ScrapApi.sendScrap(context, info.getUserId(), info.getScrapId(), sendType, new OnResponseListener<String>() {
            @Override
            public void onSuccess(String result) {
                AppToastUtils.showShortPositiveTipToast(context, R.string.scrap_agree_tips);
                if (listener != null) {
                    // The listener receives the server's result string before the dialog closes.
                    listener.onSuccess2(result);
                }
                dismiss();
                // Two separate message channels are notified: one token through MessageMediator
                // and another through Messenger.
                MessageMediator.INSTANCE.sendMsg0("token.scrap.close.bag");
                Messenger.getDefault().sendNoMsg("token.refresh.scrap.red.point.num");
            }

            @Override
            public void onError(int code, String s) {
                if (code == 10113) {//代赠需要vip账号
                    // Opens a second dialog whose sure button leads to the VIP page, and also
                    // calls ActivityRouter.onVipRequired right away.
                    new HtmlTwoButtonDialog(ScrapMakeSureDialog.this.context)
                            .setDetailsRes(R.string.base_scrap_not_vip_can_t_give_away)
                            .setSureText(R.string.base_vip_open)
                            .setSureListener(()-> navigateToTop()).show();
                    ActivityRouter.onVipRequired(context);
                } else {
                    ScrapOnError.showErrorTip(context, code);
                }
                // Reset after any error so the user can try again.
                submitting = false;
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(context, code);
                submitting = false;
            }

            private void navigateToTop() {
                ActivityRouter.openVipPage(ScrapMakeSureDialog.this.context);
            }
        });

    }

    public interface SuccessListener {
        void onSuccess2(String code);
    }
}
