package com.lanlalin.blockymods.view.activity.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.base.app.BaseActivity;
import com.lanlalin.common.base.viewmodel.ViewModel;

/**
 * Base for activities that keep the status and navigation bars hidden. It hides them again on
 * creation, when focus returns, and whenever the bars reappear.
 */
public abstract class HideNavigationActivity<VM extends ViewModel, D extends ViewDataBinding>
    extends BaseActivity<VM, D> {

    /**
     * Hides the bars first, then listens so that any later reveal is undone. Exceptions are
     * printed and swallowed, so onCreate still completes.
     */
    private void setupUiVisibilityListener() {
        try {
            hideSystemUi();
            getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(this::onSystemUiVisibilityChanged);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onSystemUiVisibilityChanged(int visibility) {
        // Hide the system bars again once they are no longer fullscreen.
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            hideSystemUi();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupUiVisibilityListener();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Regaining focus after a dialog or a task switch hides the bars again.
        if (hasFocus) {
            hideSystemUi();
        }
    }

    public void hideSystemUi(){
        // Before the window has a decor view there is nothing to set flags on, so the call does
        // nothing.
        if (getWindow() == null || getWindow().getDecorView() == null) {
            return;
        }
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(
            // Set the content to appear under the system bars so that the
            // content doesn't resize when the system bars hide and show.
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                // Hide the nav bar and status bar
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                // Let the bars show only temporarily after a swipe
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

}
