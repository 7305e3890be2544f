/*
 * Holds an avatar layout, a name text, a role text and a glowing nickname frame for one group
 * member row, with a GroupMemberItemViewModel as its bindable value. Subclasses supply these views
 * through the constructor.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;

public abstract class GroupMemberBinding extends ViewDataBinding {
    @NonNull
    public final AvatarLayout avatarLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView roleText;
    @NonNull
    public final GlowFrameLayout nicknameLayout;
    /**
     * No abstract setter is declared, so only subclasses or code in this package write this field.
     */
    @Bindable
    protected com.lanlalin.blockymods.view.fragment.groupmember.GroupMemberItemViewModel mViewModel;

    protected GroupMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, AvatarLayout avatarLayout, TextView nameText, TextView roleText, GlowFrameLayout nicknameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarLayout = avatarLayout;
        this.nameText = nameText;
        this.roleText = roleText;
        this.nicknameLayout = nicknameLayout;
    }
}
