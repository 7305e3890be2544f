package com.lanlalin.login.utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanlalin.login.R;

/**
 * Shows a saved account's picture on the login screen: the default head at once, then the
 * picture at url once it has loaded (a missing url keeps the default).
 */
public class IconLoader {

    public static void loadUserIcon(Activity activity, String url, ObservableField<Drawable> icon) {
        icon.set(ContextCompat.getDrawable(activity, R.mipmap.login_ic_head_default));
        if (TextUtils.isEmpty(url) || activity.isFinishing()) {
            return;
        }
        Glide.with(activity).load(url).circleCrop().into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                icon.set(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
