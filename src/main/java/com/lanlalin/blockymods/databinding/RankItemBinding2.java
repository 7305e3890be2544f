/*
 * Binds one ranking row to a RankItemViewModel: the view model and some of its observable fields
 * are watched through numbered registration slots, each change sets a bit in mDirtyFlags, and
 * executeBindings later uses those bits to recompute and write only the affected view groups. The
 * view model's avtar field and item picture fill the avatar, its brandIcon field the brand badge,
 * its itemClickCommand the row click, and the item's rank, name and quantity string the text and
 * icon views. A shared AccountCenter colorful-nickname field, not the view model, drives the
 * shimmer on the nickname frame. setViewModel and invalidateAll request a rebind; the listener
 * methods only record bits and return true.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RankItemBinding2 extends RankItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the tv_rank id to binding slot 10, so mapBindings finds that view by id; it has no
        // binding expression, which is why the constructor never clears its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanlalin.blockymods.R.id.tv_rank, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout16;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvRankNumber;
    @NonNull
    private final android.widget.ImageView ivRankIcon;
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.StrokeTextView tvNameStroke;
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.ColorTextView tvNameColor;
    @NonNull
    private final android.widget.TextView tvRankCount;

    public RankItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 11-slot array, indexes 0 to 10, which
        // the private constructor unpacks into typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RankItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable registration slots, 0 to 4, used by updateRegistration
        // and onFieldChange; slots 3, 8, 4, 9 and 10 become the superclass's view fields.
        super(bindingComponent, root, 5
            , (com.lanlalin.center.view.widget.AvatarLayout) bindings[3]
            , (com.lanlalin.center.view.widget.BrandLayout) bindings[8]
            , (com.lanlalin.center.view.widget.nickname.GlowFrameLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        // Clears the binding tags after mapBindings has read them; slot 10 is left alone because
        // it was found by id.
        this.avatarLayout.setTag(null);
        this.brandLayout.setTag(null);
        this.rootLayout16 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout16.setTag(null);
        this.tvRankNumber = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.tvRankNumber.setTag(null);
        this.ivRankIcon = (android.widget.ImageView) bindings[2];
        this.ivRankIcon.setTag(null);
        this.tvNameStroke = (com.lanlalin.center.view.widget.nickname.StrokeTextView) bindings[5];
        this.tvNameStroke.setTag(null);
        this.tvNameColor = (com.lanlalin.center.view.widget.nickname.ColorTextView) bindings[6];
        this.tvNameColor.setTag(null);
        this.tvRankCount = (android.widget.TextView) bindings[7];
        this.tvRankCount.setTag(null);
        this.nicknameFrame.setTag(null);
        this.nameText.setTag(null);
        // Ties this binding to the root view, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x40 is enough for a full bind because every mask tested in
                // executeBindings includes 0x40; this also replaces the all-ones start value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a recorded change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 119 is the view model's variable id; any other id returns false, and a value of the
        // wrong type fails the cast with a ClassCastException.
        if (119 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.rank.RankItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.rank.RankItemViewModel viewModel) {
        // Slot 3 makes the view model's own change notifications arrive at onFieldChange, where
        // onViewModelChanged turns them into bits 0x8 or 0x20.
        updateRegistration(3, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask of executeBindings except 0x50, so a new view model
            // refreshes avatar, brand, click and texts but not the shimmer.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 1 holds the avtar field, 2 the
        // brandIcon field, 3 the view model and 4 the AccountCenter nickname field; returning true
        // makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onAccountCenterChanged((com.lanlalin.center.entity.AccountCenter) object, fieldId);
            case 1 :
                return onRankNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onRankQuantityChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onViewModelChanged((com.lanlalin.blockymods.view.fragment.rank.RankItemViewModel) object, fieldId);
            case 4 :
                return onColorfulNickNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onAccountCenterChanged(com.lanlalin.center.entity.AccountCenter ViewModelAccountCenter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onRankNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelRankName, int fieldId) {
        // Field id 0 is what an ObservableField reports on set(); any other id is ignored and
        // leaves the flags unchanged.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onRankQuantityChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelRankQuantity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onViewModelChanged(com.lanlalin.blockymods.view.fragment.rank.RankItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // Property 254 sets 0x20, which only masks 0x6a and 0x68 contain, so the item-driven
            // avatar and texts rebind while the click command and brand icon are not re-read.
            case 254: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onColorfulNickNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAccountCenterColorfulNickName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a change arriving mid-bind
            // sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBrandIconGet = null;
        com.lanlalin.blockymods.view.fragment.rank.RankItemViewModel viewModel = this.viewModel;
        android.graphics.drawable.Drawable viewModelItemRankDrawable = null;
        com.lanlalin.greendao.entity.RankInfoResponse viewModelItem = null;
        java.lang.String viewModelAccountCenterColorfulNickNameGet = null;
        java.lang.String viewModelItemPic = null;
        java.lang.String ViewModelRankNameGet = null;
        java.lang.String viewModelItemName = null;
        java.lang.String viewModelItemQuantityString = null;
        java.lang.String viewModelItemColorfulNickName = null;
        java.lang.String viewModelItemRankString = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelRankName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBrandIcon = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccountCenterColorfulNickName = null;
        com.lanlalin.common.command.ReplyCommand viewModelItemClickCommand = null;
        int viewModelItemColorfulNickNameHasTextViewGONEViewVISIBLE = 0;
        int viewModelItemColorfulNickNameHasTextViewVISIBLEViewGONE = 0;
        int viewModelItemRankGreaterThanThreeViewVISIBLEViewGONE = 0;
        int viewModelItemRankGreaterThanThreeViewGONEViewVISIBLE = 0;
        long viewModelItemRank = 0;
        boolean viewModelItemColorfulNickNameHasText = false;
        boolean viewModelItemRankGreaterThanThree = false;
        boolean viewModelAccountCenterColorfulNickNameHasText = false;

        // 0x6e is the avatar mask 0x6a plus the brand bit 0x4; the nested checks narrow to what
        // each value needs.
        if ((dirtyFlags & 0x6eL) != 0) {

                if ((dirtyFlags & 0x6aL) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.avtar
                            ViewModelRankName = viewModel.avtar;
                            // read ViewModel.item
                            viewModelItem = viewModel.getItem();
                        }
                        // Re-registering slot 1 on every pass makes the listener follow whichever
                        // avtar field object the view model holds now.
                        updateRegistration(1, ViewModelRankName);

                        if (ViewModelRankName != null) {
                            // read ViewModel.avtar.get()
                            ViewModelRankNameGet = ViewModelRankName.get();
                        }

                        if (viewModelItem != null) {
                            // read ViewModel.item.pic
                            viewModelItemPic = viewModelItem.getPic();
                        }
                    // Item fields are re-read only for 0x68 (view model set, property 254 or full
                    // invalidate); a change to the avtar field alone (0x2) refreshes just the
                    // avatar.
                    if ((dirtyFlags & 0x68L) != 0) {

                            if (viewModelItem != null) {
                                // read ViewModel.item.name
                                viewModelItemName = viewModelItem.getName();
                                // read ViewModel.item.quantityStr
                                viewModelItemQuantityString = viewModelItem.getQuantityStr();
                                // read ViewModel.item.colorfulNickName
                                viewModelItemColorfulNickName = viewModelItem.getColorfulNickName();
                                // read ViewModel.item.rank
                                viewModelItemRank = viewModelItem.getRank();
                            }

                            // With a null item the name and nickname stay null and the rank stays
                            // 0, so hasText receives null and the drawable is looked up for rank
                            // 0.
                            viewModelItemColorfulNickNameHasText = com.lanlalin.center.utils.ViewReturnTextUtils.hasText(viewModelItemColorfulNickName);
                            viewModelItemRankDrawable = com.lanlalin.center.utils.ViewReturnTextUtils.getRankDrawableFromLong(viewModelItemRank);

                            // ranks above 3 show a number, the top 3 show an icon
                            viewModelItemRankGreaterThanThree = viewModelItemRank > 3;
                            // valueOf turns rank 12 into "12"; with the check above, rank 12 shows
                            // tvRankNumber and hides ivRankIcon, while rank 2 hides the number and
                            // shows the drawable for 2.
                            viewModelItemRankString = java.lang.String.valueOf(viewModelItemRank);
                        if((dirtyFlags & 0x68L) != 0) {
                            if(viewModelItemColorfulNickNameHasText) {
                                    dirtyFlags |= 0x4400L;
                            }
                            else {
                                    dirtyFlags |= 0x2200L;
                            }
                        }
                        if((dirtyFlags & 0x68L) != 0) {
                            if(viewModelItemRankGreaterThanThree) {
                                    dirtyFlags |= 0x1100L;
                            }
                            else {
                                    dirtyFlags |= 0x880L;
                            }
                        }
                            // A colorful nickname shows tvNameStroke and tvNameColor and hides
                            // tvRankCount; without one the reverse holds.
                            viewModelItemColorfulNickNameHasTextViewGONEViewVISIBLE = ((viewModelItemColorfulNickNameHasText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                            viewModelItemColorfulNickNameHasTextViewVISIBLEViewGONE = ((viewModelItemColorfulNickNameHasText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                            viewModelItemRankGreaterThanThreeViewVISIBLEViewGONE = ((viewModelItemRankGreaterThanThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                            viewModelItemRankGreaterThanThreeViewGONEViewVISIBLE = ((viewModelItemRankGreaterThanThree) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
                }
        }
        // The click command has no observable of its own, so it is re-read only when the view
        // model is replaced or everything is invalidated (0x48).
        if ((dirtyFlags & 0x48L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.itemClickCommand
                    viewModelItemClickCommand = viewModel.itemClickCommand;
                }
        }
        if ((dirtyFlags & 0x4cL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.brandIcon
                    viewModelBrandIcon = viewModel.brandIcon;
                }
                // Slot 2 follows the current brandIcon field, so its set() raises 0x4, which
                // reruns this read and the brand badge write and nothing else.
                updateRegistration(2, viewModelBrandIcon);

                if (viewModelBrandIcon != null) {
                    // read ViewModel.brandIcon.get()
                    viewModelBrandIconGet = viewModelBrandIcon.get();
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {

                // read AccountCenter.newInstance().colorfulNickName
                viewModelAccountCenterColorfulNickName = com.lanlalin.center.entity.AccountCenter.newInstance().getColorfulNickName();
                updateRegistration(4, viewModelAccountCenterColorfulNickName);

                if (viewModelAccountCenterColorfulNickName != null) {
                    // read AccountCenter.newInstance().colorfulNickName.get()
                    viewModelAccountCenterColorfulNickNameGet = viewModelAccountCenterColorfulNickName.get();
                }

                viewModelAccountCenterColorfulNickNameHasText = com.lanlalin.center.utils.ViewReturnTextUtils.hasText(viewModelAccountCenterColorfulNickNameGet);
        }
        if ((dirtyFlags & 0x6aL) != 0) {

            // The avtar value and the item picture go to the avatar adapter together, with the
            // same default mipmap for both image arguments.
            com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters.setAvatarImageView(this.avatarLayout, ViewModelRankNameGet, viewModelItemPic, com.lanlalin.blockymods.R.mipmap.ic_head_default_radius, com.lanlalin.blockymods.R.mipmap.ic_head_default_radius, 0, true, 0, null, false);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters.setBrandImageView(this.brandLayout, viewModelBrandIconGet, true, false);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.rootLayout16, viewModelItemClickCommand, false, 0);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRankNumber, viewModelItemRankString);
            this.tvRankNumber.setVisibility(viewModelItemRankGreaterThanThreeViewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRankIcon, viewModelItemRankDrawable);
            this.ivRankIcon.setVisibility(viewModelItemRankGreaterThanThreeViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameStroke, viewModelItemName);
            this.tvNameStroke.setVisibility(viewModelItemColorfulNickNameHasTextViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameColor, viewModelItemName);
            this.tvNameColor.setVisibility(viewModelItemColorfulNickNameHasTextViewVISIBLEViewGONE);
            // tvNameStroke, tvNameColor and tvRankCount all receive the item name and differ only
            // in visibility; nameText receives the quantity string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRankCount, viewModelItemName);
            this.tvRankCount.setVisibility(viewModelItemColorfulNickNameHasTextViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelItemQuantityString);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // The shimmer follows whether the AccountCenter nickname has text, independent of the
            // row's item.
            com.lanlalin.center.binding.adapter.GlowFrameLayoutBindingAdapters.setShimmer(this.nicknameFrame, viewModelAccountCenterColorfulNickNameHasText);
        }
    }
    /**
     * Bits: 0x1 slot 0, 0x2 avtar field, 0x4 brandIcon field, 0x8 view model set, 0x10
     * AccountCenter nickname field, 0x20 view model property 254, 0x40 full invalidate. It starts
     * all ones, but the constructor's invalidateAll overwrites it with 0x40; it is read and
     * written under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
