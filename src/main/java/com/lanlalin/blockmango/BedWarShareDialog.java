/*
 * Screenshot share dialog for the bed war screen, built on BaseShareDialog with a
 * ProfileEditBinding layout whose preview view is ivBg. Each public ReplyCommand wraps one action
 * for the layout to bind. Save and share actions read etInput, treat null text as empty, and call
 * the base helpers; the facebook and twitter actions also report a click event. Every dismiss
 * first broadcasts BROADCAST_SHOW_BED_WAR_UI, and every show reports a show event.
 */
package com.lanlalin.blockmango;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lanlalin.center.router.moduleInfo.game.GameBroadcastType;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.game.R;
import com.lanlalin.game.databinding.ProfileEditBinding;
import com.lanlalin.messager.MessageMediator;

public class BedWarShareDialog extends BaseShareDialog<ProfileEditBinding> {

    /**
     * The layout binds these public commands through the viewModel variable that the base class
     * sets to this dialog.
     */
    public ReplyCommand closeCommand = new ReplyCommand(this::cancelIfShowing);

    public ReplyCommand facebookCommand = new ReplyCommand(this::shareFacebook);

    public ReplyCommand defaultShareCommand = new ReplyCommand(this::shareDefault);

    public ReplyCommand twitterCommand = new ReplyCommand(this::shareTwitter);

    public ReplyCommand saveCommand = new ReplyCommand(this::saveImage);

    public ReplyCommand focusCommand = new ReplyCommand(this::focusInput);

    public BedWarShareDialog(@NonNull Context context, @NonNull Bitmap shareBitmap, int shareType, Uri imageUri) {
        super(context, shareBitmap, shareType, imageUri);
    }

    private void saveImage() {
        // A null Editable becomes an empty string, which drawWatermark treats as no caption.
        saveImageWithText(getBinding().etInput.getText() != null ? getBinding().etInput.getText().toString() : "");
    }

    private void shareFacebook() {
        // The facebook and default actions both use the generic share type 0; only facebook
        // reports a click, after the share has started.
        shareGeneric(getBinding().etInput.getText() != null ? getBinding().etInput.getText().toString() : "");
        ReportDataAdapter.onEvent(context, "bed_war_share_facebook_click");
    }

    private void shareDefault() {
        shareGeneric(getBinding().etInput.getText() != null ? getBinding().etInput.getText().toString() : "");
    }

    private void shareTwitter() {
        // Twitter maps to deep-link type 2 through shareTwitterText.
        shareTwitterText(getBinding().etInput.getText() != null ? getBinding().etInput.getText().toString() : "");
        ReportDataAdapter.onEvent(context, "bed_war_share_twitter_click");
    }

    private void focusInput() {
        focusEditText(getBinding().etInput);
    }

    @Override
    public void dismiss() {
        // The broadcast is sent before closing on every dismiss path, including cancel, the
        // dismiss broadcast and the dismiss call made during base construction.
        MessageMediator.INSTANCE.sendMsg0(GameBroadcastType.BROADCAST_SHOW_BED_WAR_UI);
        super.dismiss();
    }

    @Override
    int getLayoutId() {
        return R.layout.dialog_screenshot_share_for_bed_war;
    }

    @Override
    ImageView getPreviewImageView() {
        // The base constructor loads the screenshot preview into this view.
        return getBinding().ivBg;
    }

    @Override
    public void show() {
        super.show();
        ReportDataAdapter.onEvent(context, "bed_war_share_dialog_show");
    }
}
