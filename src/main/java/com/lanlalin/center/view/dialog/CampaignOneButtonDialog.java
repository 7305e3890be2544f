/*
 * Shows a one-button message dialog whose text lives in the betResult observable field bound to
 * the layout. setMsg fills it from a string or a string resource, and confirming cancels the
 * dialog if it is showing.
 */
package com.lanlalin.center.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.ObservableField;
import androidx.databinding.DataBindingUtil;

import com.lanlalin.center.R;
import com.lanlalin.center.databinding.BaseDialogCampaignOneBtnBinding;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.dialog.FullScreenDialog;

public class CampaignOneButtonDialog extends FullScreenDialog {

    /**
     * Starts as an empty string, so the layout shows no message until setMsg is called.
     */
    public ObservableField<String> betResult = new ObservableField<>("");
    public ReplyCommand onConfirmClickCommand = new ReplyCommand(this::onConfirm);
    /**
     * Kept here so setMsg(int) can resolve string resources after construction.
     */
    private Context context;

    public CampaignOneButtonDialog(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public void initView() {
        BaseDialogCampaignOneBtnBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.base_dialog_campaign_one_btn, null, false);
        binding.setCampaignOneButtonDialog(this);
        setContentView(binding.getRoot());
    }

    public void onConfirm() {
        if (isShowing()) {
            cancel();
        }
    }

    public CampaignOneButtonDialog setMsg(String msg) {
        betResult.set(msg);
        return this;
    }

    /**
     * The resource is resolved at call time and replaces any earlier message.
     */
    public CampaignOneButtonDialog setMsg(int msgId) {
        betResult.set(context.getString(msgId));
        return this;
    }
}
