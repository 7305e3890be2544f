/*
 * Binds one friend-search result row to a SearchFriendItemViewModel, its Friend item and its
 * isFriend ObservableField. Changes arrive through three observable slots and set separate dirty
 * bits: 0x1 for a new or changed view model, 0x2 for isFriend, 0x4 for the item (or view-model
 * field 254), 0x8 for item field 277, and 0x10 for a full invalidate. executeBindings takes and
 * clears the bits, then redoes only the groups whose mask they hit. Those groups are the commands
 * (0x11), the friend state (0x13), the nickname text (0x1d) and the avatar, remark and
 * colored-name views (0x15).
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.activity.searchfriend.SearchFriendItemViewModel;

public class SearchFriendItemBinding2 extends SearchFriendBinding3  {

    /**
     * Both values are null, so mapBindings finds the nine views by tag alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView remarkText;
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.GlowFrameLayout nameFrame;
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.StrokeTextView nameStroke;
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.ColorTextView nameText;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.TextView addedText;
    @NonNull
    private final android.widget.Button addButton;

    public SearchFriendItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views come back. Index 1 is the avatar layout, which the superclass keeps as
        // avatarLayout; the rest are assigned below in index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SearchFriendItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 is the view model, 1 isFriend and 2 the item, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.lanlalin.center.view.widget.AvatarLayout) bindings[1]
            );
        this.avatarLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.remarkText = (android.widget.TextView) bindings[2];
        this.remarkText.setTag(null);
        this.nameFrame = (com.lanlalin.center.view.widget.nickname.GlowFrameLayout) bindings[3];
        this.nameFrame.setTag(null);
        this.nameStroke = (com.lanlalin.center.view.widget.nickname.StrokeTextView) bindings[4];
        this.nameStroke.setTag(null);
        this.nameText = (com.lanlalin.center.view.widget.nickname.ColorTextView) bindings[5];
        this.nameText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[6];
        this.statusText.setTag(null);
        this.addedText = (android.widget.TextView) bindings[7];
        this.addedText.setTag(null);
        this.addButton = (android.widget.Button) bindings[8];
        this.addButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask that executeBindings checks (0x11, 0x13, 0x15 and 0x1d),
                // so a full invalidate redraws every view.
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
        // Only id 186 sets the view model; any other id returns false.
        if (186 == variableId) {
            setViewModel((SearchFriendItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SearchFriendItemViewModel ViewModel) {
        // Moves slot 0 onto the new view model; slots 1 and 2 are re-pointed from it during the
        // next executeBindings.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is the isFriend field and slot 2 the Friend item; both are registered in
        // executeBindings from the current view model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SearchFriendItemViewModel) object, fieldId);
            case 1 :
                return onChangeSearching((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItem((com.lanlalin.greendao.entity.Friend) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SearchFriendItemViewModel object, int fieldId) {
        // fieldId 0 sets 0x1, which redoes everything. fieldId 254 sets 0x4, the same bit as a
        // whole-item change, so the item and its views are re-read without touching the commands
        // or the friend state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 254) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearching(androidx.databinding.ObservableField<java.lang.Boolean> Searching, int fieldId) {
        // A new value in isFriend sets 0x2, which only falls in the 0x13 mask and so redoes just
        // addedText and addButton.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(com.lanlalin.greendao.entity.Friend Item, int fieldId) {
        // A whole-item change sets 0x4 and refreshes the avatar, remark, colored name and
        // nickname. Field 277 sets only 0x8, which is inside 0x1d but not 0x15, so only the three
        // nickname texts are set again. For example, flags 0x8 give 0x1d & 0x8 != 0 but 0x15 & 0x8
        // == 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 277) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under one lock, so changes made during binding are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSearchById = false;
        int nameTextViewViewVisible = 0;
        int nameTextViewAndroidViewVisibilityVISIBLEViewVisible = 0;
        int addButtonAndroidViewVisibilityINVISIBLEViewVisible = 0;
        com.lanlalin.blockymods.view.activity.searchfriend.SearchFriendItemViewModel viewModel = this.viewModel;
        com.lanlalin.greendao.entity.Friend item = null;
        com.lanlalin.common.command.ReplyCommand viewModelInfoCommand = null;
        boolean itemColorfulNickNameViewHasText = false;
        boolean safeUnboxIsFriend = false;
        java.lang.String itemColorfulNickName = null;
        int remarkTextViewViewVisible = 0;
        java.lang.String itemNickName = null;
        com.lanlalin.common.command.ReplyCommand viewModelAddFriendCommand = null;
        int nameTextViewAndroidViewVisibilityGONEViewVisible = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> isFriend = null;
        java.lang.String itemPicUrl = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Both click commands are read only for a new view model or a full invalidate; item
            // and isFriend changes keep the listeners already in place.
            if ((dirtyFlags & 0x11L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.addFriendCommand
                        viewModelAddFriendCommand = viewModel.addFriendCommand;
                        // read viewModel.infoCommand
                        viewModelInfoCommand = viewModel.infoCommand;
                    }
            }
            // isFriend is fetched again from the view model and registered in slot 1, so later
            // set() calls on it reach onChangeSearching.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFriend
                        isFriend = viewModel.isFriend;
                    }
                    updateRegistration(1, isFriend);


                    // safeUnbox turns a null Boolean into false, so a missing view model, a
                    // missing field or an unset value all count as not a friend.
                    if (isFriend != null) {
                        // read isFriend.get()
                        safeUnboxIsFriend = ViewDataBinding.safeUnbox(isFriend.get());
                    }
                if((dirtyFlags & 0x13L) != 0) {
                    if(safeUnboxIsFriend) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read safeUnboxIsFriend ? View.GONE : View.VISIBLE
                    addButtonAndroidViewVisibilityINVISIBLEViewVisible = ((safeUnboxIsFriend) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read safeUnboxIsFriend ? View.VISIBLE : View.GONE
                    nameTextViewAndroidViewVisibilityGONEViewVisible = ((safeUnboxIsFriend) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The item is re-read for every item-related bit, including 0x8. With a null item, the
            // strings stay null and isSearchById stays false, so remarkText is hidden.
            if ((dirtyFlags & 0x1dL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.item
                        item = viewModel.getItem();
                    }
                // Points slot 2 at the current item so its notifications reach onChangeItem.
                updateRegistration(2, item);


                if (item != null) {
                    // read item.nickName
                    itemNickName = item.getNickName();
                }
              // The remaining item fields are read only under 0x15, so a field-277-only pass skips
              // them.
              if ((dirtyFlags & 0x15L) != 0) {

                if (item != null) {
                    // read item.picUrl
                    itemPicUrl = item.getPicUrl();
                    // read item.colorfulNickName
                    itemColorfulNickName = item.getColorfulNickName();
                    // read item.isSearchById()
                    isSearchById = item.getIsSearchById();
                }


                // read item.isSearchById() ? View.VISIBLE : View.GONE
                remarkTextViewViewVisible = ((isSearchById) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x15L) != 0) {
                if(isSearchById) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read ViewReturnTextUtils.hasText(item.colorfulNickName)
                itemColorfulNickNameViewHasText = com.lanlalin.center.utils.ViewReturnTextUtils.hasText(itemColorfulNickName);
            if((dirtyFlags & 0x15L) != 0) {
                if(itemColorfulNickNameViewHasText) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read ViewReturnTextUtils.hasText(item.colorfulNickName) ? View.VISIBLE : View.GONE
                nameTextViewViewVisible = ((itemColorfulNickNameViewHasText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read ViewReturnTextUtils.hasText(item.colorfulNickName) ? View.GONE : View.VISIBLE
                nameTextViewAndroidViewVisibilityVISIBLEViewVisible = ((itemColorfulNickNameViewHasText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
              }
            }
        }
        // When colorfulNickName has text, the stroke and colored name views show with shimmer on
        // and statusText is hidden; otherwise only statusText shows. All three still receive the
        // plain nickname further down.
        if ((dirtyFlags & 0x15L) != 0) {

            // The default head mipmap is passed for both image arguments, next to the item's
            // picUrl.
            com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters.setAvatarImageView(this.avatarLayout, null, itemPicUrl, com.lanlalin.blockymods.R.mipmap.ic_head_default, com.lanlalin.blockymods.R.mipmap.ic_head_default, 0, true, 0, null, false);
            this.remarkText.setVisibility(remarkTextViewViewVisible);
            com.lanlalin.center.binding.adapter.GlowFrameLayoutBindingAdapters.setShimmer(this.nameFrame, itemColorfulNickNameViewHasText);
            this.nameStroke.setVisibility(nameTextViewViewVisible);
            this.nameText.setVisibility(nameTextViewViewVisible);
            com.lanlalin.center.binding.adapter.ColorTextViewBindingAdapters.setColorTextView(this.nameText, itemColorfulNickName);
            this.statusText.setVisibility(nameTextViewAndroidViewVisibilityVISIBLEViewVisible);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Tapping anywhere on the row runs infoCommand, while the add button runs
            // addFriendCommand.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.rootLayout, viewModelInfoCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.addButton, viewModelAddFriendCommand, false, 0);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameStroke, itemNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, itemNickName);
        }
        // When isFriend is true, addedText shows and addButton is hidden with GONE; otherwise the
        // button shows and the label is hidden.
        if ((dirtyFlags & 0x13L) != 0) {

            this.addedText.setVisibility(nameTextViewAndroidViewVisibilityGONEViewVisible);
            this.addButton.setVisibility(addButtonAndroidViewVisibilityINVISIBLEViewVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
