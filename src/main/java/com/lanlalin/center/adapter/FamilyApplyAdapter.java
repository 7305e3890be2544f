package com.lanlalin.center.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.center.view.widget.AvatarLayout;

/**
 * The adapter of user lists (friends, family and tribe members, applications): each time a row is
 * attached, the avatars in it load their worn frame again, as frame animations stop while a row
 * is off screen.
 */
public class FamilyApplyAdapter<T> extends ItemAdapter<T> {

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        updateAvatars(holder.itemView);
    }

    private static void updateAvatars(View view) {
        if (view instanceof AvatarLayout) {
            ((AvatarLayout) view).updateAvatar();
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                updateAvatars(group.getChildAt(i));
            }
        }
    }
}
