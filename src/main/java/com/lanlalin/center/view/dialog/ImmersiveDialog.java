/*
 * Keeps the dialog in immersive full-screen mode. System UI is hidden when the dialog is created,
 * again whenever the system reports the full-screen flag cleared, and again whenever the window
 * regains focus.
 */
package com.lanlalin.center.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.lanlalin.center.utils.DeviceInfoUtils;

public class ImmersiveDialog extends BaseDialog2 {
    public ImmersiveDialog(@NonNull Context context) {
        super(context);
    }

    private void onUiVisibilityChanged(int visibility) {
        // Re-apply immersive mode once the system bars become visible again.
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            hideSystemUi();
        }
    }

    private void registerUiVisibilityListener() {
        // If hiding or registering throws, the exception is printed and the dialog still opens,
        // possibly without the listener.
        try {
            hideSystemUi();

            getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(visibility -> {
                onUiVisibilityChanged(visibility);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hideSystemUi() {
        if (getWindow() != null && getWindow().getDecorView() != null) {
            DeviceInfoUtils.setDialogImmersiveMode(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerUiVisibilityListener();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Re-hide the system bars when focus is gained again.
        if (hasFocus) {
           hideSystemUi();
        }
    }

}
