/*
 * Drives one search-result row for a RecommendFriendItemViewModel through the data binding
 * library. Changes to the view model, its gameNames field or its isAdded field only set bits in
 * mDirtyFlags, and executeBindings later snapshots those bits to decide which values to read and
 * which views to update. Item values feed the avatar, gender icon, nickname views and country.
 * isAdded hides the add button, and the two commands are wired to the row and the button. A
 * colourful nickname and a plain nickname take turns being visible, based on the same hasText
 * result.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.common.command.ReplyCommand;

/**
 * Holds the eleven views of the row; the avatar layout lives in the base class and the rest are
 * kept here.
 */
public class SearchFriendItemBinding extends SearchFriendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray = null;
    @NonNull
    private final LinearLayout linearLayout;
    @NonNull
    private final RelativeLayout relativeLayout;
    @NonNull
    private final Button button;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.GlowFrameLayout glowFrameLayout;
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.StrokeTextView strokeTextView;
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.ColorTextView colorTextView;
    @NonNull
    private final TextView nickNameTextView;
    @NonNull
    private final TextView countryTextView;
    @NonNull
    private final TextView remarkTextView;

    /**
     * mapBindings returns the 11 tagged views in tag order; index 10 is the add button and index 2
     * the avatar layout.
     */
    public SearchFriendItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, sparseIntArray));
    }
    private SearchFriendItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 the view model, 1 gameNames, 2 isAdded, matching
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.lanlalin.center.view.widget.AvatarLayout) bindings[2]
            );
        this.avatarLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.relativeLayout = (RelativeLayout) bindings[1];
        this.relativeLayout.setTag(null);
        this.button = (Button) bindings[10];
        this.button.setTag(null);
        this.imageView = (ImageView) bindings[3];
        this.imageView.setTag(null);
        this.glowFrameLayout = (com.lanlalin.center.view.widget.nickname.GlowFrameLayout) bindings[4];
        this.glowFrameLayout.setTag(null);
        this.strokeTextView = (com.lanlalin.center.view.widget.nickname.StrokeTextView) bindings[5];
        this.strokeTextView.setTag(null);
        this.colorTextView = (com.lanlalin.center.view.widget.nickname.ColorTextView) bindings[6];
        this.colorTextView.setTag(null);
        this.nickNameTextView = (TextView) bindings[7];
        this.nickNameTextView.setTag(null);
        this.countryTextView = (TextView) bindings[8];
        this.countryTextView.setTag(null);
        this.remarkTextView = (TextView) bindings[9];
        this.remarkTextView.setTag(null);
        setRootTag(root);
        // Runs after all view fields are set so the first pass can rebind the whole row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside every refresh mask (0x13, 0x15, 0x19, 0x11), so setting only that
                // bit refreshes all views.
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
        if (186 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.activity.searchfriend.RecommendFriendItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.blockymods.view.activity.searchfriend.RecommendFriendItemViewModel ViewModel) {
        // Observing the view model in slot 0 lets its item notifications reach onChangeViewModel;
        // bit 0x1 then marks every view-model-dependent value as stale.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other local id is not used by this binding, so it returns false and nothing is
        // rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lanlalin.blockymods.view.activity.searchfriend.RecommendFriendItemViewModel) object, fieldId);
            case 1 :
                return onChangeRemarkText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHiddenFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.blockymods.view.activity.searchfriend.RecommendFriendItemViewModel ViewModel, int fieldId) {
        // A whole-object notification (id 0) counts as a new view model; id 254 sets only the item
        // bit 0x8, which re-reads the item-based views but not the commands.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 254) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the registered gameNames field is set; bit 0x2 refreshes only the remark text.
     */
    private boolean onChangeRemarkText(androidx.databinding.ObservableField<java.lang.String> remarkText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHiddenFlag(androidx.databinding.ObservableField<java.lang.Boolean> hiddenFlag, int fieldId) {
        // Fires when the registered isAdded field is set; bit 0x4 refreshes only the add button's
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes made during the pass set new bits for a
        // later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable genderIcon = null;
        com.lanlalin.blockymods.view.activity.searchfriend.RecommendFriendItemViewModel viewModel = mViewModel;
        java.lang.String viewModelItemCountry = null;
        java.lang.String viewModelGameNamesGet = null;
        java.lang.String viewModelItemAvatarFrame = null;
        int viewModelItemSex = 0;
        boolean viewModelItemJavaLangObjectNullViewModelItemSexEQ1 = false;
        ReplyCommand viewModelAddFriendCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGameNames = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAddedGet = false;
        java.lang.String viewModelItemHeadPic = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsAddedGetReadButtonVISIBLEButtonGONE = 0;
        boolean hasColorfulNickName = false;
        int colorfulNickNameVisibility = 0;
        int plainNickNameVisibility = 0;
        java.lang.String viewModelItemNickName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> hiddenFlag = null;
        com.lanlalin.blockymods.entity.RecommendFriendEntity viewModelItem = null;
        ReplyCommand viewModelItemClickCommand = null;
        java.lang.String viewModelItemColorfulNickName = null;

        // 0x1f is the union of the five source bits; nothing is read unless one of them is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 means invalidateAll, gameNames or view model; the text read here is what ends
            // up in remarkTextView.
            if ((dirtyFlags & 0x13L) != 0) {
                    // read viewModel.gameNames
                    viewModelGameNames = viewModel != null ? viewModel.gameNames : null;
                    updateRegistration(1, viewModelGameNames);


                    // read viewModel.gameNames.get()
                    viewModelGameNamesGet = viewModelGameNames != null ? viewModelGameNames.get() : null;
            }
            // isAdded is inverted: true hides the button (GONE), while false or null (safeUnbox
            // gives false) shows it.
            if ((dirtyFlags & 0x15L) != 0) {
                    // read viewModel.isAdded
                    hiddenFlag = viewModel != null ? viewModel.isAdded : null;
                    updateRegistration(2, hiddenFlag);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAdded.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsAddedGet = androidx.databinding.ViewDataBinding.safeUnbox(hiddenFlag != null ? hiddenFlag.get() : null);
                if((dirtyFlags & 0x15L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsAddedGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAdded.get()) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsAddedGetReadButtonVISIBLEButtonGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsAddedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x19 covers invalidateAll, item and view model, and all item-derived values below
            // are computed together.
            if ((dirtyFlags & 0x19L) != 0) {



                    // read viewModel.item
                    viewModelItem = viewModel != null ? viewModel.getItem() : null;


                // With no item every string stays null and sex stays 0.
                if (viewModelItem != null) {
                    // read viewModel.item.nickName
                    viewModelItemNickName = viewModelItem.getNickName();
                    // read viewModel.item.avatarFrame
                    viewModelItemAvatarFrame = viewModelItem.getAvatarFrame();
                    // read viewModel.item.sex
                    viewModelItemSex = viewModelItem.getSex();
                    // read viewModel.item.headPic
                    viewModelItemHeadPic = viewModelItem.getHeadPic();
                    // read viewModel.item.colorfulNickName
                    viewModelItemColorfulNickName = viewModelItem.getColorfulNickName();
                    // read viewModel.item.country
                    viewModelItemCountry = viewModelItem.getCountry();
                }


                    // read viewModel.item.sex == 1
                    viewModelItemJavaLangObjectNullViewModelItemSexEQ1 = (viewModelItemSex) == (1);
                    // read ViewReturnTextUtils.hasText(viewModel.item.colorfulNickName)
                    hasColorfulNickName = com.lanlalin.center.utils.ViewReturnTextUtils.hasText(viewModelItemColorfulNickName);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelItemJavaLangObjectNullViewModelItemSexEQ1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(hasColorfulNickName) {
                            dirtyFlags |= 0x1100L;
                    }
                    else {
                            dirtyFlags |= 0x880L;
                    }
                }
                    // read viewModel.item.sex == 1 ? @mipmap/ic_male : @mipmap/ic_female
                    genderIcon = viewModelItemJavaLangObjectNullViewModelItemSexEQ1 ? (ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.ic_male)) : (ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.ic_female));
                    // read ViewReturnTextUtils.hasText(viewModel.item.colorfulNickName) ? View.VISIBLE : View.GONE
                    colorfulNickNameVisibility = ((hasColorfulNickName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewReturnTextUtils.hasText(viewModel.item.colorfulNickName) ? View.GONE : View.VISIBLE
                    plainNickNameVisibility = ((hasColorfulNickName) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The commands are plain fields, read only on a new view model or a full invalidate.
            if ((dirtyFlags & 0x11L) != 0) {

                if(viewModel != null) {
                        // read viewModel.itemClickCommand
                        viewModelItemClickCommand = viewModel.itemClickCommand;
                        // read viewModel.addFriendCommand
                        viewModelAddFriendCommand = viewModel.addFriendCommand;
                    }
            }
        }
        // For example an item notification leaves flags at 0x8, which hits 0x19 here but misses
        // 0x11, 0x15 and 0x13, so only the item views are rebound.
        if ((dirtyFlags & 0x19L) != 0) {

            // The avatar frame and head picture come from the item, with the default head and
            // hollow frame resources passed as fallbacks.
            com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters.setAvatarImageView(this.avatarLayout, viewModelItemAvatarFrame, viewModelItemHeadPic, R.mipmap.ic_head_default, R.mipmap.ic_head_default, R.mipmap.ic_default_frame_hollow, true, 0, null, false);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, genderIcon);
            // The glow frame's shimmer follows the same hasText result as the nickname views.
            com.lanlalin.center.binding.adapter.GlowFrameLayoutBindingAdapters.setShimmer(this.glowFrameLayout, hasColorfulNickName);
            this.strokeTextView.setVisibility(colorfulNickNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.strokeTextView, viewModelItemNickName);
            this.colorTextView.setVisibility(colorfulNickNameVisibility);
            // The colour view gets the colourful nickname value through its adapter and the plain
            // nickname as its text.
            com.lanlalin.center.binding.adapter.ColorTextViewBindingAdapters.setColorTextView(this.colorTextView, viewModelItemColorfulNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.colorTextView, viewModelItemNickName);
            this.nickNameTextView.setVisibility(plainNickNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameTextView, viewModelItemNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryTextView, viewModelItemCountry);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The whole row and the add button get separate commands from the view model.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.relativeLayout, viewModelItemClickCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.button, viewModelAddFriendCommand, false, 0);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.button.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsAddedGetReadButtonVISIBLEButtonGONE);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Shows the gameNames value, or null when there is no view model or the field is
            // unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkTextView, viewModelGameNamesGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.gameNames
        flag 2 (0x4L): viewModel.isAdded
        flag 3 (0x8L): viewModel.item
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): viewModel.item.sex == 1 ? @mipmap/ic_male : @mipmap/ic_female
        flag 6 (0x40L): viewModel.item.sex == 1 ? @mipmap/ic_male : @mipmap/ic_female
        flag 7 (0x80L): ViewReturnTextUtils.hasText(viewModel.item.colorfulNickName)
        flag 8 (0x100L): ViewReturnTextUtils.hasText(viewModel.item.colorfulNickName)
        flag 9 (0x200L): viewModel.isAdded.get() ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewModel.isAdded.get() ? View.GONE : View.VISIBLE
        flag 11 (0x800L): ViewReturnTextUtils.hasText(viewModel.item.colorfulNickName)
        flag 12 (0x1000L): ViewReturnTextUtils.hasText(viewModel.item.colorfulNickName)
    flag mapping end*/
}
