/*
 * Glide target that takes a loaded avatar drawable and sets it on the ivFriend image inside one
 * marker view.
 */
package com.lanlalin.blockymods.view.activity.friendmatch;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanlalin.blockymods.R;

class MarkerImageTarget extends SimpleTarget<Drawable> {
    final FriendMatchViewModel viewModel;
    final View itemView;

    MarkerImageTarget(FriendMatchViewModel friendMatchViewModel, View view) {
        super();
        this.viewModel = friendMatchViewModel;
        this.itemView = view;
    }

    @Override
    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
        View itemView = this.itemView;
        // The lookup runs on each delivery; with a thumbnail request both the thumbnail and the
        // full image arrive here, the later one replacing the earlier.
        View findViewById = itemView.findViewById(R.id.ivFriend);
        ((ImageView) findViewById).setImageDrawable(drawable);
    }
}
