/*
 * Base binding for a group info layout: avatar, badge and edit images, name and description texts,
 * and a GroupInfoViewModel variable that a subclass receives through setGroupInfo, which must
 * accept null.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.groupinfo.GroupInfoViewModel;

public abstract class GroupInfoBinding3 extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivBadge;
    @NonNull
    public final android.widget.ImageView ivEdit;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvDesc;
    /**
     * Protected so the implementing subclass can store the model it receives and read it while
     * binding.
     */
    @Bindable
    protected GroupInfoViewModel groupInfo;

    /**
     * Views are stored in argument order. The three ImageViews share a type, so a wrong order
     * would compile yet swap avatar, badge and edit.
     */
    protected GroupInfoBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivAvatar
            , android.widget.ImageView ivBadge
            , android.widget.ImageView ivEdit
            , TextView tvName
            , TextView tvDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivBadge = ivBadge;
        this.ivEdit = ivEdit;
        this.tvName = tvName;
        this.tvDesc = tvDesc;
    }

    public abstract void setGroupInfo(@Nullable GroupInfoViewModel groupInfo);
}
