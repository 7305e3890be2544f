/*
 * Loading dialog that, once created, plays a frame animation and asks a new MainPresenter to enter
 * the game with the stored source. Cancelling stops the animation and tells DialogManager to
 * dismiss its progress.
 */
package com.lanlalin.indiegame.view.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import androidx.annotation.NonNull;

import com.lanlalin.adsoversea.R;
import com.lanlalin.common.dialog.HideNavigationBarDialog;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.indiegame.helper.DialogManager;
import com.lanlalin.indiegame.view.fragment.main.MainPresenter;

/**
 * loading界面，创建时进入游戏
 */
public class LoadingDialog extends HideNavigationBarDialog {
    private AnimationDrawable loadingAnimation;
    private Game game;
    private String source;

    public LoadingDialog(@NonNull Context context, String source, Game game) {
        super(context);
        this.source = source;
        this.game = game;
    }

    public LoadingDialog(@NonNull Context context, String source) {
        super(context);
        this.source = source;
    }

    //开始加载动画
    private void startLoadingAnimation() {
        // Must run after setContentView in onCreate, because the view lookup needs the inflated
        // layout. That view's background must be an AnimationDrawable or the cast fails.
        loadingAnimation = (AnimationDrawable) findViewById(R.id.ivLoading).getBackground();
        if (!loadingAnimation.isRunning()) {
            loadingAnimation.start();
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        // The animation is still null if cancel runs before onCreate has started it, hence the
        // null check.
        if (loadingAnimation != null && loadingAnimation.isRunning()) {
            loadingAnimation.stop();
        }
        DialogManager.getInstance().dismissProgress();
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(com.lanlalin.indiegame.bedwar.R.layout.dialog_loading);
        startLoadingAnimation();
        //进入游戏
        MainPresenter mainPresenter = new MainPresenter();
        // The context must be an Activity for this cast to succeed.
        mainPresenter.enterGame((Activity) context, game, source);
    }
}
