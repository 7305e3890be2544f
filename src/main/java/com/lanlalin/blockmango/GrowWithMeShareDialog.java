/*
 * Screenshot share dialog built on BaseShareDialog with an InputBarBinding layout whose preview
 * view is ivBackground. Public ReplyCommands wrap the close, save, share and focus actions for the
 * layout. Each action reads etInput as text (null counts as empty) and calls the matching base
 * helper. The share actions report their own click events, and show reports a show event.
 */
package com.lanlalin.blockmango;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.game.R;
import com.lanlalin.game.databinding.InputBarBinding;

public class GrowWithMeShareDialog extends BaseShareDialog<InputBarBinding> {

    public ReplyCommand closeCommand = new ReplyCommand(this::cancelIfShowing);

    public ReplyCommand facebookCommand = new ReplyCommand(this::shareFacebook);

    /**
     * Unlike the bed war dialog, the default share here uses deep-link type 1 through
     * shareGoogleText.
     */
    public ReplyCommand defaultShareCommand = new ReplyCommand(this::shareGoogle);

    public ReplyCommand twitterCommand = new ReplyCommand(this::shareTwitter);

    public ReplyCommand saveCommand = new ReplyCommand(this::saveImage);

    public ReplyCommand focusCommand = new ReplyCommand(this::focusInput);

    public GrowWithMeShareDialog(@NonNull Context context, @NonNull Bitmap shareBitmap, int shareType, Uri imageUri) {
        super(context, shareBitmap, shareType, imageUri);
    }

    private void saveImage() {
        saveImageWithText(getBinding().etInput.getText() != null ? getBinding().etInput.getText().toString() : "");
    }

    private void shareFacebook() {
        // Facebook uses the generic type 0, and its click is reported after the share starts.
        shareGeneric(getBinding().etInput.getText() != null ? getBinding().etInput.getText().toString() : "");
        ReportDataAdapter.onEvent(context, "grow_with_me_share_facebook_click");
    }

    private void shareGoogle() {
        shareGoogleText(getBinding().etInput.getText() != null ? getBinding().etInput.getText().toString() : "");
        ReportDataAdapter.onEvent(context, "grow_with_me_share_google_click");
    }

    private void shareTwitter() {
        // Twitter maps to type 2.
        shareTwitterText(getBinding().etInput.getText() != null ? getBinding().etInput.getText().toString() : "");
        ReportDataAdapter.onEvent(context, "grow_with_me_share_twitter_click");
    }

    private void focusInput() {
        focusEditText(getBinding().etInput);
    }

    @Override
    int getLayoutId() {
        return R.layout.dialog_screenshot_share;
    }

    @Override
    ImageView getPreviewImageView() {
        // The base constructor loads the screenshot preview into this view.
        return getBinding().ivBackground;
    }

    @Override
    public void show() {
        super.show();
        ReportDataAdapter.onEvent(context, "grow_with_me_share_dialog_show");
    }
}
