/*
 * A one-button dialog that exposes its text and confirm action to a data-bound layout. The
 * constructor inflates the layout with this object as view model. setContentResId fills
 * contentText from a string resource, and confirmCommand closes the dialog if it is showing.
 */
package com.lanlalin.center.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.lanlalin.center.R;
import com.lanlalin.center.databinding.DialogLayoutBinding2;
import com.lanlalin.common.command.ReplyCommand;

public class CampaignOneBtnDialog extends BaseDialog2 {

    public ObservableField<String> contentText = new ObservableField<>("");
    /**
     * This field is initialised at declaration, so it already exists when the constructor's
     * initView hands this object to the binding.
     */
    public ReplyCommand confirmCommand = new ReplyCommand(this::dismissIfShowing);

    private Context dialogContext;

    public CampaignOneBtnDialog(@NonNull Context context) {
        super(context);
        this.dialogContext = context;
        initView();
    }

    public CampaignOneBtnDialog setContentResId(@StringRes int contentResId) {
        this.contentText.set(dialogContext.getString(contentResId));
        return this;
    }

    public void initView() {
        DialogLayoutBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(dialogContext), R.layout.base_dialog_campaign_one_btn, null, false);
        binding.setViewModel(CampaignOneBtnDialog.this);
        setContentView(binding.getRoot());
    }

    public void dismissIfShowing() {
        if (isShowing()) {
            // cancel() fires any registered cancel listener before dismissing, which a plain
            // dismiss() would not.
            cancel();
        }
    }

}
