package com.lanlalin.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.recharge.dialog.rechargeshop.RechargeShopViewModel;

/**
 * Binding of game_dialog_recharge_shop (the in-game shop, RechargeShopDialog): the player's
 * avatar, name and id, the first top-up income tag, the close button, and flFrame, where the
 * products page is shown. Each observed field of the view model has a dirty bit (0x1 avatar, 0x2
 * name, 0x4 id, 0x8 income tag); 0x10 is the view model itself.
 */
public class GameDialogRechargeShopBinding extends RechargeShopItemBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.lanlalin.game.R.id.layout_content, 5);
        sViewsWithIds.put(com.lanlalin.game.R.id.fl_frame, 6);
        sViewsWithIds.put(com.lanlalin.game.R.id.avatar_layout, 7);
        sViewsWithIds.put(com.lanlalin.game.R.id.ll_info, 8);
        sViewsWithIds.put(com.lanlalin.game.R.id.glow_name, 9);
        sViewsWithIds.put(com.lanlalin.game.R.id.stv_title, 10);
        sViewsWithIds.put(com.lanlalin.game.R.id.v_divider, 11);
    }

    private long mDirtyFlags = -1L;

    public GameDialogRechargeShopBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private GameDialogRechargeShopBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , null
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , null
                , (com.lanlalin.center.view.widget.AvatarLayout) bindings[7]
                , null
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (com.lanlalin.center.view.widget.nickname.GlowFrameLayout) bindings[9]
                , (com.lanlalin.common.widget.StrokeTextView) bindings[10]
                , null
                , (android.view.View) bindings[11]
        );
        this.layoutRoot.setTag(null);
        this.tvName.setTag(null);
        this.tvDesc.setTag(null);
        this.ivBadge.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.lanlalin.game.IdConstants.VALUE_338 == variableId) {
            setViewModel((RechargeShopViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable RechargeShopViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.lanlalin.game.IdConstants.VALUE_338);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != com.lanlalin.game.IdConstants.ALL || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RechargeShopViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<String> avatarUrl = null;
        androidx.databinding.ObservableField<String> nickName = null;
        androidx.databinding.ObservableField<String> userIdText = null;
        androidx.databinding.ObservableField<String> incomeTag = null;
        com.lanlalin.common.command.ReplyCommand<Object> closeCommand = null;
        if (viewModel != null) {
            avatarUrl = viewModel.getAvatarUrl();
            nickName = viewModel.getNickName();
            userIdText = viewModel.getUserIdText();
            incomeTag = viewModel.getIncomeTag();
            closeCommand = viewModel.getCloseCommand();
        }
        if ((dirtyFlags & 0x11L) != 0) {
            updateRegistration(0, avatarUrl);
            com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters.setAvatarImageView(this.avatarLayout, null,
                    avatarUrl != null ? avatarUrl.get() : null, 0, 0, 0, true, 0, null, false);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            updateRegistration(1, nickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, nickName != null ? nickName.get() : null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            updateRegistration(2, userIdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, userIdText != null ? userIdText.get() : null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            updateRegistration(3, incomeTag);
            String tag = incomeTag != null ? incomeTag.get() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tag);
            this.tvPrice.setVisibility(tag == null || tag.isEmpty() ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.ivBadge, closeCommand, false, 0);
        }
    }
}
