/*
 * Loading dialog with a rotating image that closes itself when either of two message keys is
 * posted through MessageMediator. init starts the animation and registers both keys with this
 * class as owner; dismiss clears the animation and unregisters that class before closing.
 */
package com.lanlalin.imchat.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lanlalin.center.view.dialog.BaseDialog2;
import com.lanlalin.imchat.R;
import com.lanlalin.messager.MessageMediator;

public class LoadingDialog extends BaseDialog2 {

    private Context context;

    public LoadingDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        // Any failure during dismissal is printed and swallowed, so the caller never sees it.
        try {
            ((ImageView) findViewById(R.id.ivLoading)).clearAnimation();
            // Registration used the class as owner, so the same class is passed to remove it.
            MessageMediator.INSTANCE.unRegisterMsg(LoadingDialog.this.getClass());
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        this.context = context;
        setContentView(R.layout.dialog_app_loading);

        ImageView imageView = findViewById(R.id.ivLoading);
        imageView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate_and_scale_reverse));

        MessageMediator.INSTANCE.registerMsg0(LoadingDialog.this.getClass(), "test.lanlalin.blockymods.close.loading.dialog", this::closeDialog);
        MessageMediator.INSTANCE.registerMsg0(LoadingDialog.this.getClass(), "com.lanlalin.blockymods.close.loading.dialog", this::closeDialog);
    }

    /**
     * Closes only while showing and, for an Activity context, only when that Activity is not
     * finishing, so the window of a departing Activity is left alone.
     */
    private void closeDialog() {
        if (isShowing()) {
            if (context instanceof Activity) {
                if (!((Activity) context).isFinishing()) {
                    dismiss();
                }
            } else {
                dismiss();
            }
        }
    }
}
