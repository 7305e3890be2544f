/*
 * Shows a full-screen rotating loading view and finishes itself when a
 * BROADCAST_CLOSE_LOADING_DIALOG message arrives through MessageMediator. The listener is
 * registered under this class in onCreate, and onDestroy removes it and stops the animation.
 */
package com.lanlalin.center.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.lanlalin.center.R;
import com.lanlalin.center.router.moduleInfo.pay.BroadcastType;
import com.lanlalin.center.view.widget.LoadingView;
import com.lanlalin.common.base.rx.BaseRxAppCompatActivity;
import com.lanlalin.messager.MessageMediator;

public class TopLoadingDialog extends BaseRxAppCompatActivity implements View.OnClickListener {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoadingView rootView = new LoadingView(this);
        setContentView(rootView);
        ImageView ivLoading = rootView.findViewById(R.id.iv_loading);
        ivLoading.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate_and_scale_reverse));
        // Registration is keyed by getClass(), which lets onDestroy remove it with unRegisterMsg
        // on that same class.
        MessageMediator.INSTANCE.registerMsg0(getClass(), BroadcastType.BROADCAST_CLOSE_LOADING_DIALOG, this::closeIfNotFinishing);
    }

    private void closeIfNotFinishing() {
        // Skips finish() when the activity is already finishing.
        if (!isFinishing()) {
            TopLoadingDialog.this.finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Only a click on btnSure finishes the activity; other view ids are ignored.
        if (v.getId() == R.id.btnSure) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // An IllegalArgumentException from any step is printed, not rethrown, and the steps after
        // it are skipped.
        try {
            super.onDestroy();
            ImageView ivLoading = findViewById(R.id.iv_loading);
            ivLoading.clearAnimation();
            MessageMediator.INSTANCE.unRegisterMsg(this.getClass());
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Because of this check, the custom exit animation is used only when the pause comes from
        // finishing, not when the activity is just sent to the background.
        if (isFinishing()) {
            overridePendingTransition(R.anim.base_start_loading, R.anim.base_start_loading_back);
        }
    }
}
