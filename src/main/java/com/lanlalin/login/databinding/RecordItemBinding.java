/*
 * Abstract holder for an item layout that keeps five public views passed in by a subclass: an
 * avatar background, image and AvatarLayout, a name text and a GlowFrameLayout. It also carries a
 * bindable UserRecordItemViewModel, for which no setter is declared here.
 */
package com.lanlalin.login.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;

public abstract class RecordItemBinding extends ViewDataBinding {


    @NonNull
    public final View avatarBg;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final AvatarLayout avatarLayout;
    @NonNull
    public final TextView nameText;

    @NonNull
    public final GlowFrameLayout glowFrame;




    protected RecordItemBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.view.View avatarBg
        , android.widget.ImageView ivAvatar
        , AvatarLayout avatarLayout
        , android.widget.TextView nameText
        , GlowFrameLayout glowFrame
        ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarBg = avatarBg;
        this.ivAvatar = ivAvatar;
        this.avatarLayout = avatarLayout;
        this.nameText = nameText;
        this.glowFrame = glowFrame;
    }

    /**
     * Protected, so only subclasses and classes in this package can read or assign it; nothing in
     * this class sets it.
     */
    @Bindable
    protected com.lanlalin.login.view.fragment.record.UserRecordItemViewModel viewModel;


}
