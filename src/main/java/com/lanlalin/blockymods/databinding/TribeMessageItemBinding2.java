/*
 * Binds one tribe message row to a TribeMessageItemViewModel: the view model, its handled Boolean
 * field and its statusText field are watched through registration slots, their changes set bits in
 * mDirtyFlags, and executeBindings applies only the view groups those bits select. The item
 * supplies avatar, nickname, the time text and whether the time row shows; handled toggles the
 * options row; statusText fills tvCount; three commands become click handlers on the avatar and
 * two buttons. Setters and listeners only record bits, and all view writes happen in
 * executeBindings.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TribeMessageItemBinding2 extends TribeMessageItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id lookup is needed: every bound view is found by its binding tag, so each slot has
        // its tag cleared in the constructor.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageButton btnReply;
    @NonNull
    private final android.widget.ImageButton btnLike;
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.GlowFrameLayout avatarFrame;
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.StrokeTextView tvNickname;
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.ColorTextView tvNicknameColor;
    @NonNull
    private final android.widget.TextView tvMessage;
    @NonNull
    private final android.widget.TextView tvTime;
    @NonNull
    private final android.widget.RelativeLayout layoutTime;
    @NonNull
    private final android.widget.TextView tvCount;
    @NonNull
    private final android.widget.LinearLayout layoutOptions;

    public TribeMessageItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 12 slots, 0 to 11; slot 1 goes to the superclass as avatarLayout and
        // the rest to this class's fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TribeMessageItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 the handled field, 1 the view model, 2 the
        // statusText field.
        super(bindingComponent, root, 3
            , (com.lanlalin.center.view.widget.AvatarLayout) bindings[1]
            );
        this.avatarLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnReply = (android.widget.ImageButton) bindings[10];
        this.btnReply.setTag(null);
        this.btnLike = (android.widget.ImageButton) bindings[11];
        this.btnLike.setTag(null);
        this.avatarFrame = (com.lanlalin.center.view.widget.nickname.GlowFrameLayout) bindings[2];
        this.avatarFrame.setTag(null);
        this.tvNickname = (com.lanlalin.center.view.widget.nickname.StrokeTextView) bindings[3];
        this.tvNickname.setTag(null);
        this.tvNicknameColor = (com.lanlalin.center.view.widget.nickname.ColorTextView) bindings[4];
        this.tvNicknameColor.setTag(null);
        this.tvMessage = (android.widget.TextView) bindings[5];
        this.tvMessage.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[6];
        this.tvTime.setTag(null);
        this.layoutTime = (android.widget.RelativeLayout) bindings[7];
        this.layoutTime.setTag(null);
        this.tvCount = (android.widget.TextView) bindings[8];
        this.tvCount.setTag(null);
        this.layoutOptions = (android.widget.LinearLayout) bindings[9];
        this.layoutOptions.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in each of the masks 0x13, 0x12, 0x16 and 0x1a, so setting it alone
                // forces a complete bind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 186 is the view model's variable id; any other id returns false.
        if (186 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.tribemessage.TribeMessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.tribemessage.TribeMessageItemViewModel viewModel) {
        // Slot 1 routes the view model's own notifications to onViewModelChanged.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 is in all four masks, so replacing the view model rebinds every group.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 the handled field, 1 the view model, 2 the
        // statusText field; true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onSelfChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onViewModelChanged((com.lanlalin.blockymods.view.fragment.tribemessage.TribeMessageItemViewModel) object, fieldId);
            case 2 :
                return onContentChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.lanlalin.blockymods.view.fragment.tribemessage.TribeMessageItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Property 254 sets 0x8, which only mask 0x1a contains, so the item-driven views
            // rebind while commands, tvCount and the options row stay as they are.
            case 254: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSelfChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelf, int fieldId) {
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
    private boolean onContentChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a change arriving during the
            // bind sets new bits that a later pass applies.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelItemNickName = null;
        java.lang.String ViewModelItemAvatarFrame = null;
        java.lang.String ViewModelItemHeadPic = null;
        java.lang.String ViewModelItemMsg = null;
        java.lang.String ViewModelItemColorfulNickName = null;
        java.lang.String viewModelItemTribeRoleMessage = null;
        com.lanlalin.blockymods.entity.TribeMessage viewModelItem = null;
        int viewModelItemType = 0;
        boolean viewModelItemTypeZero = false;
        boolean viewModelItemTypeFive = false;
        boolean viewModelItemTypeZeroOrFive = false;
        int viewModelItemTypeZeroOrFiveViewVISIBLEViewGONE = 0;
        boolean viewModelItemColorfulNickNameHasText = false;
        int viewModelItemColorfulNickNameHasTextViewVISIBLEViewGONE = 0;
        int viewModelItemColorfulNickNameHasTextViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelf = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelf = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSelfViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        java.lang.String viewModelContentGet = null;
        com.lanlalin.common.command.ReplyCommand viewModelReplyCommand = null;
        com.lanlalin.common.command.ReplyCommand viewModelAvatarClickCommand = null;
        com.lanlalin.common.command.ReplyCommand viewModelLikeCommand = null;
        com.lanlalin.blockymods.view.fragment.tribemessage.TribeMessageItemViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.isSelf
                    viewModelSelf = viewModel.handled;
                }
                // Slot 0 is re-registered on each pass so the listener follows whichever handled
                // field object the view model holds now.
                updateRegistration(0, viewModelSelf);

                // read ViewModel.isSelf.get()
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelf = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelf != null ? viewModelSelf.get() : null);
            if((dirtyFlags & 0x13L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelf) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // safeUnbox maps a null view model, field or value to false, so layoutOptions is
                // VISIBLE unless handled is exactly true.
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelfViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSelf) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x12L) != 0) {

                if (viewModel != null) {
                    // The three commands have no listener and update only on 0x12: rejectCommand
                    // goes to the reply button, profileCommand to the avatar and agreeCommand to
                    // the like button.
                    viewModelReplyCommand = viewModel.rejectCommand;
                    viewModelAvatarClickCommand = viewModel.profileCommand;
                    viewModelLikeCommand = viewModel.agreeCommand;
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.content
                    viewModelContent = viewModel.statusText;
                }
                // Slot 2 follows the current statusText field; its set() raises 0x4, which reruns
                // only this read and the tvCount write.
                updateRegistration(2, viewModelContent);

                if (viewModelContent != null) {
                    // read ViewModel.content.get()
                    viewModelContentGet = viewModelContent.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.item
                    viewModelItem = viewModel.getItem();
                }

                if (viewModelItem != null) {
                    ViewModelItemMsg = viewModelItem.getMsg();
                    ViewModelItemNickName = viewModelItem.getNickName();
                    ViewModelItemAvatarFrame = viewModelItem.getAvatarFrame();
                    ViewModelItemHeadPic = viewModelItem.getHeadPic();
                    ViewModelItemColorfulNickName = viewModelItem.getColorfulNickName();
                    viewModelItemType = viewModelItem.getType();
                }

                // A null item leaves every string null and the type 0, so the row is treated as
                // type 0 and the time row is shown.
                viewModelItemColorfulNickNameHasText = com.lanlalin.center.utils.ViewReturnTextUtils.hasText(ViewModelItemColorfulNickName);
                viewModelItemTypeZero = viewModelItemType == 0;
                // The time view's text comes from getTribeRoleMessage using both the type and the
                // message, not from the message alone.
                viewModelItemTribeRoleMessage = com.lanlalin.center.utils.ViewReturnTextUtils.getTribeRoleMessage(viewModelItemType, ViewModelItemMsg);
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelItemColorfulNickNameHasText) {
                        dirtyFlags |= 0x4400L;
                }
                else {
                        dirtyFlags |= 0x2200L;
                }
            }
            // The 0x1000 and 0x800 bits go only into the local copy; 0x800 gates the next block,
            // so this branch must run before it.
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelItemTypeZero) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                viewModelItemColorfulNickNameHasTextViewGONEViewVISIBLE = ((viewModelItemColorfulNickNameHasText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                viewModelItemColorfulNickNameHasTextViewVISIBLEViewGONE = ((viewModelItemColorfulNickNameHasText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // the type 5 check is only needed when the type is not 0
        if ((dirtyFlags & 0x800L) != 0) {
                viewModelItemTypeFive = viewModelItemType == 5;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // For type 0 the result is true without the type-5 test; type 5 sets 0x800 and
                // passes; type 3 sets 0x800, fails and hides layoutTime.
                viewModelItemTypeZeroOrFive = ((viewModelItemTypeZero) ? (true) : (viewModelItemTypeFive));
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelItemTypeZeroOrFive) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                viewModelItemTypeZeroOrFiveViewVISIBLEViewGONE = ((viewModelItemTypeZeroOrFive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The frame and head picture go to the avatar adapter with the same default mipmap for
            // both image arguments; the shimmer on avatarFrame follows whether the item has a
            // colorful nickname.
            com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters.setAvatarImageView(this.avatarLayout, ViewModelItemAvatarFrame, ViewModelItemHeadPic, com.lanlalin.blockymods.R.mipmap.ic_head_default, com.lanlalin.blockymods.R.mipmap.ic_head_default, 0, true, 0, null, false);
            com.lanlalin.center.binding.adapter.GlowFrameLayoutBindingAdapters.setShimmer(this.avatarFrame, viewModelItemColorfulNickNameHasText);
            this.tvNickname.setVisibility(viewModelItemColorfulNickNameHasTextViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, ViewModelItemNickName);
            // With a colorful nickname, tvNickname and tvNicknameColor show and tvMessage hides;
            // without one tvMessage shows. All three get the nickname text, and tvNicknameColor
            // also gets the colorful value through its own adapter.
            this.tvNicknameColor.setVisibility(viewModelItemColorfulNickNameHasTextViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNicknameColor, ViewModelItemNickName);
            com.lanlalin.center.binding.adapter.ColorTextViewBindingAdapters.setColorTextView(this.tvNicknameColor, ViewModelItemColorfulNickName);
            this.tvMessage.setVisibility(viewModelItemColorfulNickNameHasTextViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, ViewModelItemNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelItemTribeRoleMessage);
            this.layoutTime.setVisibility(viewModelItemTypeZeroOrFiveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // A null view model leaves all three commands null, and those nulls are still handed
            // to the click adapter.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.avatarLayout, viewModelAvatarClickCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.btnReply, viewModelReplyCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.btnLike, viewModelLikeCommand, false, 0);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, viewModelContentGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.layoutOptions.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSelfViewGONEViewVISIBLE);
        }
    }
    /**
     * Bits: 0x1 handled field, 0x2 view model set, 0x4 statusText field, 0x8 view model property
     * 254, 0x10 full invalidate; higher bits exist only on executeBindings' local copy. It starts
     * all ones, is replaced by 0x10 in the constructor's invalidateAll, and is accessed under
     * synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
