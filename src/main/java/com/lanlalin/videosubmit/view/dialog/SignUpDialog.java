/*
 * Collects a sign-up entry and posts it with the tube id given at construction. The entry is a
 * text value from inputCommand plus a game picked from a popup list. The bound layout drives
 * everything through the public commands, which store state in fields that submitSignUp later
 * checks. A successful post notifies listeners, records a per-user flag, closes this dialog and
 * opens RegisterSucceedDialog. Errors show tips and leave the dialog open.
 */
package com.lanlalin.videosubmit.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.view.dialog.BaseDialog2;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.videosubmit.R;
import com.lanlalin.videosubmit.databinding.SubmitFormBindingBase;
import com.lanlalin.videosubmit.utils.DictionaryUtils;
import com.lanlalin.videosubmit.view.widget.SpinnerPopupWindow;
import com.lanlalin.videosubmit.web.VideoSubmitApi;
import com.lanlalin.videosubmit.web.VideoSubmitError;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SignUpDialog extends BaseDialog2 {

    private SubmitFormBindingBase binding;
    private String inputText;
    private String tubeId;
    private String gameCode;
    private String gameName;
    private SpinnerPopupWindow spinner;
    private RegisterSucceedDialog successDialog;

    public SignUpDialog(@NonNull Context context, String tubeId) {
        super(context);
        this.tubeId = tubeId;
        initView();
    }

    private void initView() {
        binding = (SubmitFormBindingBase) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.videosubmit_dialog_sign_up, null, false);
        binding.setViewModel(this);
        setContentView(binding.getRoot());

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    public ReplyCommand exitCommand = new ReplyCommand(() -> {
        onExit();
    });

    private void onExit() {
        ReportDataAdapter.onEvent(context, "Click_BGtube_sign_exit");
        dismiss();
    }

    public ReplyCommand submitCommand = new ReplyCommand(() -> {
        submitSignUp();
    });

    private void submitSignUp() {
        // Only null or empty values are rejected, so whitespace-only text passes. gameCode stays
        // null until a game is picked from the spinner.
        if (inputText == null || "".equals(inputText) || gameCode == null || "".equals(gameCode)) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.videosubmit_dialog_register_format_null);
            return;
        }
        // The request is asynchronous. The sure event below is logged as soon as the request is
        // sent, while the ok event is logged only on success.
        VideoSubmitApi.postSignUp(context, inputText, gameCode, tubeId, new OnResponseListener() {
            @Override
            public void onError(int code, String message) {
                VideoSubmitError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int errorCode) {
                ServerOnError.showOnServerError(context, errorCode);
            }

            @Override
            public void onSuccess(Object o) {
                // Listeners registered for this token receive 1 and can refresh their sign-up
                // status.
                Messenger.getDefault().send(1, "token.refresh.sign.up.status");
                // The key includes the current user id: user 42 gives
                // "sp.video.submit.user.id.sign.42". It is written only when not already true, and
                // nothing here clears it.
                if (!SharedUtils.getBoolean(context, "sp.video.submit.user.id.sign." + AccountCenter.newInstance().userId.get())) {
                    SharedUtils.putBoolean(context, "sp.video.submit.user.id.sign." + AccountCenter.newInstance().userId.get(), true);
                }
                // This dialog is dismissed before the success dialog is shown on the same context.
                dismiss();
                successDialog = new RegisterSucceedDialog(context);
                successDialog.show();
                ReportDataAdapter.onEvent(context, "Click_BGtube_sign_ok");
            }
        });
        ReportDataAdapter.onEvent(context, "Click_BGtube_sign_sure");
    }


    public ReplyCommand gameCommand = new ReplyCommand(() -> {
        showGameSpinner();
    });


    private void showGameSpinner() {
        Map<String, String> dataMap = DictionaryUtils.getGameMap();
        // Names and codes are copied from the same map's values() and keySet(). This relies on
        // both iterating in the same order, so one position selects a matching name and code.
        List<String> dataList = new ArrayList<>(dataMap.values());
        List<String> keyList = new ArrayList<>(dataMap.keySet());
        spinner = new SpinnerPopupWindow(context, dataList);
        spinner.setOnItemClickListener((position, id) -> {
            onGameSelected(dataList, keyList, position, id);
        });
        // A new popup is built on every tap and anchored to typeText. The field keeps only the
        // latest one.
        spinner.showLocation(binding.typeText);
    }


    private void onGameSelected(List<String> dataList, List<String> keyList, int position, long id) {
        binding.typeText.setText(dataList.get(position));
        gameName = dataList.get(position);
        gameCode = keyList.get(position);
    }

    public ReplyCommand<String> inputCommand = new ReplyCommand<>((string) -> {
        onInputChanged(string);
    });

    private void onInputChanged(String str) {
        inputText = str;
    }

    @Override
    public void onBackPressed() {
        // Back closes through the base behavior and reports the same exit event as the exit
        // button.
        super.onBackPressed();
        ReportDataAdapter.onEvent(context, "Click_BGtube_sign_exit");

    }


}
