/*
 * Binds one leader row from a TribeMemberItemViewModel. executeBindings reads the member, passes
 * its head picture to the avatar together with the default head and frame mipmaps, shows its role
 * text and sets the avatar's click command. A single boolean takes the place of the usual dirty
 * bits: setVariable and invalidateAll raise it, and executeBindings clears it and always rewrites
 * all three bindings.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.tribedetail.TribeMemberItemViewModel;
import com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters;
import com.lanlalin.center.entity.TribeClanMembersBean;
import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;

/**
 * Binding of item_tribe_detail_leader, one leader of a tribe's details: the avatar (a tap opens
 * the player) and the role.
 */
public class TribeDetailLeaderItemBinding extends TribeDetailBinding2 {

    @NonNull
    private final TextView roleText;
    /**
     * True from construction so that the first rebind runs; hasPendingBindings reports it as it
     * is.
     */
    private boolean dirty = true;

    public TribeDetailLeaderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private TribeDetailLeaderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. The avatar in slot 1 goes to the superclass, which holds it as
        // avatarLayout.
        super(bindingComponent, root, 0, (AvatarLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        avatarLayout.setTag(null);
        roleText = (TextView) bindings[2];
        roleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 186 is accepted, and the model is stored without any property-change
        // notification.
        if (variableId != 186) {
            return false;
        }
        viewModel = (TribeMemberItemViewModel) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        // A null model or a null item gives null for the picture, the role and the command, and
        // those nulls are passed on to the adapters.
        TribeClanMembersBean member = viewModel == null ? null : viewModel.getItem();
        AvatarLayoutBindingAdapters.setAvatarImageView(avatarLayout, null, member == null ? null : member.getHeadPic(),
                R.mipmap.ic_head_default, R.mipmap.ic_head_default, R.mipmap.ic_default_frame_light, true, 0, null, true);
        roleText.setText(member == null ? null : member.getStringRole());
        ViewBindingAdapters.clickCommand(avatarLayout, viewModel == null ? null : viewModel.openFriendCommand, false, 0);
    }
}
