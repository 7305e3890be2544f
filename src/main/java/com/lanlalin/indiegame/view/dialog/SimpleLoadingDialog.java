/*
 * Loading dialog with a frame animation that a message can close. On creation it registers, under
 * its own hash code, a callback on the hide-loading topic that dismisses it. Cancel stops the
 * animation and removes the listeners registered under that hash code.
 */
package com.lanlalin.indiegame.view.dialog;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import androidx.annotation.NonNull;

import com.lanlalin.adsoversea.R;
import com.lanlalin.common.dialog.HideNavigationBarDialog;
import com.lanlalin.messager.MessageCenter;

public class SimpleLoadingDialog extends HideNavigationBarDialog {

    private AnimationDrawable loadingAnimation;

    public SimpleLoadingDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * 开始加载动画
     */
    private void startLoadingAnimation(){
        loadingAnimation = (AnimationDrawable) findViewById(R.id.ivLoading).getBackground();
        if (!loadingAnimation.isRunning()){
            loadingAnimation.start();
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        // The animation is null if cancel runs before onCreate has started it.
        if(loadingAnimation!=null&&loadingAnimation.isRunning()){
            loadingAnimation.stop();
        }
        MessageCenter.getInstance().removeListeners(hashCode());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.lanlalin.indiegame.bedwar.R.layout.dialog_loading);
        startLoadingAnimation();
        MessageCenter.getInstance().addListener(hashCode(), "main.receiver.hide.loading.dialog", new DialogDismissCallback(this));
    }
}
