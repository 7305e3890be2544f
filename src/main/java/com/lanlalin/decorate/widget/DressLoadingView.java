/*
 * A frame that inflates view_dress_loading and plays the frame animation set as the background of
 * the ivLoading image. The animation starts as soon as the view is constructed, and start and stop
 * let callers resume or halt it.
 */
package com.lanlalin.decorate.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.decorate.R;

public class DressLoadingView extends FrameLayout {

    private AnimationDrawable animation;

    public DressLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context) {
        View.inflate(context, R.layout.view_dress_loading, this);
        ImageView animView = findViewById(R.id.ivLoading);
        // The background must be an AnimationDrawable, or this cast throws during construction.
        animation = (AnimationDrawable)animView.getBackground();
        start();
    }

    public void stop() {
        // Both start and stop check isRunning first, so a repeated call has no further effect.
        if(animation.isRunning()) {
            animation.stop();
        }
    }

    public void start() {
        if(!animation.isRunning()) {
            animation.start();
        }
    }

    public DressLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
