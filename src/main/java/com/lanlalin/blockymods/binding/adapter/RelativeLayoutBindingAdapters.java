/*
 * Clears a RelativeLayout and refills it from a list of friend requests on each bind. It adds one
 * circle-cropped ImageView per request, up to the cap, at a growing left margin, and Glide loads
 * each request's picture URL into it.
 */
package com.lanlalin.blockymods.binding.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableArrayList;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanlalin.center.entity.FriendRequestMsg;

/**
 * Binding adapter of the friend list header: the avatars of the pending friend requests, at most
 * three, each overlapping the one before it.
 */
public class RelativeLayoutBindingAdapters {

    private static final int MAX_AVATARS = 3;
    private static final int AVATAR_DP = 24;
    private static final int OFFSET_DP = 16;

    public static void setFriendApplyImageViewDataList(RelativeLayout layout, ObservableArrayList<FriendRequestMsg> requests) {
        // Clearing first means a rebind with fewer requests, or none, leaves no old avatars
        // behind.
        layout.removeAllViews();
        if (requests == null || requests.isEmpty()) {
            return;
        }
        Context context = layout.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int size = (int) (AVATAR_DP * density);
        int count = Math.min(MAX_AVATARS, requests.size());
        for (int i = 0; i < count; i++) {
            ImageView avatar = new ImageView(context);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
            // Each avatar starts 16 dp right of the one before but is 24 dp wide, so neighbours
            // overlap by 8 dp. At density 2 the third (i = 2) sits at 2 × 16 × 2 = 64 px.
            params.leftMargin = (int) (i * OFFSET_DP * density);
            layout.addView(avatar, params);
            Glide.with(context).load(requests.get(i).getPicUrl()).apply(RequestOptions.circleCropTransform()).into(avatar);
        }
    }
}
