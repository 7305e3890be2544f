/*
 * Keeps the dialog in sticky immersive mode with the navigation and status bars hidden. After the
 * base onCreate, initWindow hides them and adds a listener that hides them again whenever the
 * system clears the fullscreen flag. Regaining window focus hides them once more.
 */
package com.lanlalin.common.dialog;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.View;

/**
 * 需要隐藏虚拟按键的dialog
 */
public class HideNavigationBarDialog extends FullScreenDialog {

    /**
     * The context the dialog was created with (an activity), which subclasses open screens from.
     */
    public final Context context;

    public HideNavigationBarDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * 只在创建的时候执行一次初始化
     */
    private void initWindow() {
        try {
            toggleHideBar();
            // The system clears these flags when the bars are shown again. Checking
            // SYSTEM_UI_FLAG_FULLSCREEN alone is enough, because toggleHideBar sets it together
            // with the other flags.
            getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(visibility -> {
                if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                    toggleHideBar();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏底部一排虚拟按钮代码
     */
    private void toggleHideBar() {
        // This only runs above API 18, where the immersive sticky flag exists; on older versions
        // the bars are left as they are.
        if (getWindow() != null && getWindow().getDecorView() != null && Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // This acts only when focus comes back, so the bars are hidden again each time the dialog
        // returns to the front.
        if (hasFocus) {
            toggleHideBar();
        }
    }
}
