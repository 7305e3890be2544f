/*
 * A loading spinner dialog. init sets a LoadingView as content, starts a rotate-and-scale
 * animation on its image and subscribes to the close-loading broadcast. The broadcast, direct
 * calls and onStop all lead to dismiss. dismiss unsubscribes, stops the animation and closes the
 * dialog.
 */
package com.lanlalin.center.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lanlalin.center.R;
import com.lanlalin.center.router.moduleInfo.pay.BroadcastType;
import com.lanlalin.center.view.widget.LoadingView;
import com.lanlalin.messager.MessageMediator;

public class LoadingDialog2 extends BaseDialog2 {

    public LoadingDialog2(@NonNull Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        try {
            // The subscription is removed first, so a close broadcast cannot reach this dialog
            // after it has gone. Any exception in these steps is printed and not rethrown.
            MessageMediator.INSTANCE.unRegisterMsg(getClass());
            ((ImageView)findViewById(R.id.iv_loading)).clearAnimation();
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        this.context = context;
        LoadingView loadingView = new LoadingView(context);
        ImageView loadingImageView = loadingView.findViewById(R.id.iv_loading);
        setContentView(loadingView);
        Animation rotate = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_and_scale_reverse);
        loadingImageView.startAnimation(rotate);

        // The callback captures the context passed to init and hands it to dismissSafely.
        MessageMediator.INSTANCE.registerMsg0(getClass(), BroadcastType.BROADCAST_CLOSE_LOADING_DIALOG, () -> {
            dismissSafely(context);
        });
    }

    /**
     * Skips the dismiss once the owning activity is destroyed. Non-activity contexts are dismissed
     * directly.
     */
    private void dismissSafely(Context context) {
        if(isShowing()){
            if(context instanceof Activity){
                if(!((Activity)context).isDestroyed()) {
                    dismiss();
                }
            } else {
                dismiss();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A dialog still showing when it stops goes through the same cleanup in dismiss.
        if(isShowing()) {
            dismiss();
        }
    }
}
