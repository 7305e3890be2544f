/*
 * Binds one goods model to a dialog item: name, introduction and description texts, an icon shown
 * either as a plain image or inside an avatar layout, and close and confirm click commands. The
 * model is a plain variable, not an observed one. setGoods sets bit 1, invalidateAll sets bit 2,
 * and executeBindings reads every getter and rewrites all views whenever either bit is set. A null
 * model binds null texts and commands and a zero default icon, and it leaves all views visible
 * except the avatar layout, which is gone.
 */
package com.lanlalin.redeem.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters;
import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.redeem.BindingIds;
import com.lanlalin.redeem.R;
import com.lanlalin.redeem.view.goods.GoodsImageTextDialog;

public class RedeemGoodsItemBinding extends GoodsItemBindingBase {
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    /**
     * The four dividers are found by resource id into slots 9 to 12; the other views are found
     * through their tags.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 2.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View rootLayout1;

    static {
        viewIdMap.put(R.id.v_top_name, 9);
        viewIdMap.put(R.id.v_introduction, 10);
        viewIdMap.put(R.id.v_bottom_des, 11);
        viewIdMap.put(R.id.v_bottom_, 12);
    }

    public RedeemGoodsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    private RedeemGoodsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 2 close, 3 icon, 4 avatar, 8 name, 6 introduction, 5 description and 1
        // confirm button, then the dividers 12, 11, 10 and 9. There are zero local fields because
        // nothing is observed.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[3], (AvatarLayout) bindings[4], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[5], (View) bindings[1], (View) bindings[12], (View) bindings[11], (View) bindings[10], (View) bindings[9]);
        this.closeButton.setTag(null);
        this.iconImage.setTag(null);
        this.avatarLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 7 holds a view that is shown and hidden together with the name text.
        this.rootLayout1 = (View) bindings[7];
        this.rootLayout1.setTag(null);
        this.nameText.setTag(null);
        this.introText.setTag(null);
        this.descText.setTag(null);
        this.bottomButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setGoods(@Nullable GoodsImageTextDialog goods) {
        this.goods = goods;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Reports the change under variable id 186, the same id that setVariable accepts.
        notifyPropertyChanged(BindingIds.ID_VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int defaultIcon;
        String introduction;
        boolean introductionHidden;
        String iconUrl;
        String description;
        boolean nameHidden;
        String name;
        ReplyCommand<Object> onCloseCommand;
        ReplyCommand<Object> confirmCommand;
        boolean isAvatar;
        int introTextViewIRVISIBLE;
        int iconImageVisibility;
        int avatarVisibility;
        int iconImageIRVISIBLE;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set during binding survive for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GoodsImageTextDialog goods = this.goods;
        ReplyCommand<Object> closeCommand = null;
        // Mask 3 matches a new model (1) or a full invalidate (2); if neither bit is set, nothing
        // is bound at all.
        if ((dirtyFlags & 3) != 0) {
            if (goods != null) {
                defaultIcon = goods.getDefaultIcon();
                introduction = goods.getIntroduction();
                introductionHidden = goods.isIntroductionHidden();
                iconUrl = goods.getIconUrl();
                description = goods.getDescription();
                nameHidden = goods.isNameHidden();
                name = goods.getName();
                onCloseCommand = goods.getOnCloseCommand();
                confirmCommand = goods.getOnConfirmCommand();
                isAvatar = goods.isAvatar();
            } else {
                isAvatar = false;
                introduction = null;
                nameHidden = false;
                iconUrl = null;
                introductionHidden = false;
                onCloseCommand = null;
                description = null;
                name = null;
                defaultIcon = 0;
                confirmCommand = null;
            }
            if ((dirtyFlags & 3) != 0) {
                if (introductionHidden) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (nameHidden) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (isAvatar) {
                    dirtyFlags |= 640;
                } else {
                    dirtyFlags |= 320;
                }
            }
            // Visibility values are Android's constants: 0 visible, 4 invisible, 8 gone. Example:
            // an avatar item gives the icon 4, so it keeps its space but is hidden, and gives the
            // avatar 0. A non-avatar item gives the icon 0 and the avatar 8.
            introTextViewIRVISIBLE = introductionHidden ? 8 : 0;
            iconImageVisibility = isAvatar ? 4 : 0;
            avatarVisibility = isAvatar ? 0 : 8;
            // The name visibility drives both the name text and the view in slot 7.
            iconImageIRVISIBLE = nameHidden ? 8 : 0;
            closeCommand = onCloseCommand;
        } else {
            iconImageIRVISIBLE = 0;
            introTextViewIRVISIBLE = 0;
            avatarVisibility = 0;
            iconImageVisibility = 0;
            confirmCommand = null;
            iconUrl = null;
            description = null;
            name = null;
            introduction = null;
            defaultIcon = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            // The close command is attached to both the close button and the root layout, so taps
            // on the root layout also run it.
            ViewBindingAdapters.clickCommand(this.closeButton, closeCommand, false, 0);
            this.iconImage.setVisibility(iconImageVisibility);
            // The same URL goes into both the icon and the avatar, and visibility alone decides
            // which one is seen. The default icon applies only to the plain image.
            ImageViewBindingAdapters.loadImage(this.iconImage, defaultIcon, iconUrl, 0, 0, false, false, false, false, 0.0f, false, null);
            this.avatarLayout.setVisibility(avatarVisibility);
            AvatarLayoutBindingAdapters.setAvatarImageView(this.avatarLayout, iconUrl, null, 0, 0, 0, false, 0, null, false);
            ViewBindingAdapters.clickCommand(this.rootLayout, closeCommand, false, 0);
            this.rootLayout1.setVisibility(iconImageIRVISIBLE);
            TextViewBindingAdapter.setText(this.nameText, name);
            this.nameText.setVisibility(iconImageIRVISIBLE);
            TextViewBindingAdapter.setText(this.introText, introduction);
            this.introText.setVisibility(introTextViewIRVISIBLE);
            TextViewBindingAdapter.setText(this.descText, description);
            ViewBindingAdapters.clickCommand(this.bottomButton, confirmCommand, false, 0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits count, since it includes no other layout.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies inside mask 3, so the next pass rebinds every view.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is ever registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 186 is accepted; the value must be a GoodsImageTextDialog or null, or
        // the cast throws.
        if (BindingIds.ID_VIEW_MODEL != variableId) {
            return false;
        }
        setGoods((GoodsImageTextDialog) variable);
        return true;
    }
}
