/*
 * Loading indicator for the invite-play list, implementing ILoadingView through three states.
 * startLoading shows the view with an animated image and hides the empty text. finishSuccess hides
 * the whole view. finishEmpty and showError both stop the animation and show the empty text, and
 * the message passed to them is not used. initViews runs in the constructor, so both child views
 * exist before any state method uses them.
 */
package com.lanlalin.editor.view.fragment.mywork.inviteplay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.common.widget.ILoadingView;
import com.lanlalin.editor.R;

public class InvitePlayLoadingView extends FrameLayout implements ILoadingView {

    private ImageView loadingImage;
    private TextView emptyText;

    public InvitePlayLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor takes an AttributeSet, so creating the view in code means passing one,
     * even if it is null.
     */
    public InvitePlayLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.view_loading_invite_play, this);

        loadingImage = findViewById(R.id.iv_loading);
        emptyText = findViewById(R.id.tv_empty);
    }

    @Override
    public void finishEmpty(String s) {
        this.setVisibility(VISIBLE);

        loadingImage.clearAnimation();
        loadingImage.setVisibility(GONE);

        emptyText.setVisibility(VISIBLE);
    }

    @Override
    public void finishSuccess() {
        setVisibility(GONE);
        loadingImage.clearAnimation();
    }

    @Override
    public void showError(String string) {
        finishEmpty(string);
    }

    @Override
    public void startLoading() {
        setVisibility(VISIBLE);
        // A fresh Animation is loaded on each call and replaces any animation still attached to
        // the image.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_and_scale_reverse);
        loadingImage.startAnimation(animation);
        loadingImage.setVisibility(VISIBLE);

        emptyText.setVisibility(GONE);
    }
}
