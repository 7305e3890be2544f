/*
 * Binds the chest reward list dialog to its ChestRewardDialog model. No observable is registered,
 * so the views refresh only when the model is replaced or when invalidateAll runs. Both of these
 * set a bit in dirtyFlags and request a rebind. executeBindings then reads the close command, the
 * chest id, and the list layout and list model from the dialog. It wires them to the confirm
 * button, the avatar image and a four-column grid recycler view.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;

import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.RoundImageView;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.helper.ResourceHelper;
import com.lanlalin.indiegame.view.dialog.chestreward.ChestRewardDialog;
import com.lanlalin.indiegame.view.dialog.chestreward.ChestRewardListLayout;
import com.lanlalin.indiegame.view.dialog.chestreward.ChestRewardListModel;

public class DialogListBinding extends DialogBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The three views in slots 4 to 6 have no binding tag and are found by id. The other
        // slots, 0 to 3, are tagged in the layout.
        sViewsWithIds.put(R.id.constraintLayout7, 4);
        sViewsWithIds.put(R.id.constraintLayout6, 5);
        sViewsWithIds.put(R.id.appCompatImageView4, 6);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final DataRecyclerView recyclerView;

    // dirty bits of pending rebinds
    private long dirtyFlags = -1L;

    public DialogListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observer slots, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[3]
            , (AppCompatImageView) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[4]
            , (RoundImageView) bindings[1]
        );
        this.confirmButton.setTag(null);
        this.avatarView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (DataRecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first bind. Its bit 0x2, like the setter's 0x1, falls inside the single
        // 0x3 mask.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void setDialogModel(@Nullable ChestRewardDialog dialogModel) {
        // 147 is the variable id this binding answers to in setVariable.
        this.dialogModel = dialogModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (147 == variableId) {
            setDialogModel((ChestRewardDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock keeps changes that come in during binding
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChestRewardDialog dialogModel = this.dialogModel;
        ReplyCommand viewClickCommand2 = null;
        ReplyCommand binding_closeCommand = null;
        ChestRewardListLayout binding_listLayout = null;
        ChestRewardListModel binding_listModel = null;
        Drawable AvatarViewDrawable1 = null;

        // Every dirty bit leads to a full rebind, because bits 0x1 and 0x2 are both covered by
        // 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String dialogModelChestId = null;
            if (dialogModel != null) {
                binding_listLayout = dialogModel.listLayout;
                binding_closeCommand = dialogModel.closeCommand;
                binding_listModel = dialogModel.listModel;
                // The confirm button runs the close command.
                viewClickCommand2 = binding_closeCommand;
                // read dialogModel.chestId
                dialogModelChestId = dialogModel.chestId;
            }

            // Runs even when the model is null. In that case getChestBannerIcon receives a null
            // chest id.
            AvatarViewDrawable1 = ResourceHelper.getChestBannerIcon(dialogModelChestId);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.clickCommand(this.confirmButton, viewClickCommand2, false);
            ImageViewBindingAdapter.setImageDrawable(this.avatarView, AvatarViewDrawable1);
            // LayoutManagers.grid(4) lays the reward items out four per row. With a null model,
            // the list layout and list model passed here are both null.
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, binding_listLayout, binding_listModel, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(4), false, null, false, 0, false);
        }
    }
}
