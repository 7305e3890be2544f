/*
 * Binds one row of a banned-member list. A GroupBannedItemViewModel supplies the GroupMember to
 * show (avatar, name, VIP icon, one of two identity tags), a selected flag that shows or hides a
 * check image, and click commands for the row and for the avatar. setItem and the observable
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes those
 * bits and pushes values only to the views whose inputs changed. The bits are read and cleared
 * under the object's lock, so updates made while a pass is running are merged into the next pass.
 */
package com.lanlalin.blockymods.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.groupbannedlist.GroupBannedItemViewModel;
import com.lanlalin.center.entity.GroupMember;
import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class GroupBannedItemBinding extends GroupBannedItemBindingBase {

    /**
     * Null because the layout has no included layouts and no views found only by id, so every view
     * reaches this class through the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GroupBannedItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 7 bound views into an array indexed 0 to 6, and the
        // private constructor casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GroupBannedItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding listens on: slot 0 for the view
        // model and slot 1 for its selected field.
        super(bindingComponent, root, 2
            , (com.lanlalin.common.widget.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Each view's tag is cleared once the view is held in a field.
        this.avatarView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[5];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[6];
        this.mboundView4.setTag(null);
        this.firstTagView.setTag(null);
        this.secondTagView.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass fills every view, even before setItem is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. Every mask tested in executeBindings includes it,
                // so all groups of views are refreshed. It also replaces the all-ones start value
                // of mDirtyFlags.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 72 is the variable id this binding accepts for its item. Any other id returns false,
        // which tells the caller the variable was not taken here.
        if (72 == variableId) {
            setItem((GroupBannedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable GroupBannedItemViewModel Item) {
        // Moves the slot-0 listener to the new view model so that its change notifications reach
        // onFieldChange.
        updateRegistration(0, Item);
        this.itemViewModel = Item;
        synchronized(this) {
            // Bit 0x1 on its own re-reads everything in executeBindings, because every mask there
            // contains it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 for the view model and 1
        // for its selected field. A true return means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((GroupBannedItemViewModel) object, fieldId);
            case 1 :
                return onChangeItemViewModelSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModel(GroupBannedItemViewModel ItemViewModel, int fieldId) {
        // Field id 0 means the whole object changed. Field id 254 is one specific property; its
        // bit 0x4 refreshes only the member-derived views and leaves the click commands and the
        // check image alone.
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
    private boolean onChangeItemViewModelSelected(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelSelected, int fieldId) {
        // Any change of the selected field sets 0x2, which touches only the check image's
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock. A change that lands while views are being
        // set writes fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // itemViewModel
        GroupBannedItemViewModel itemViewModel = this.itemViewModel;
        // itemViewModel.onAvatarClickCommand
        ReplyCommand itemViewModelOnAvatarClickCommand = null;
        // itemViewModel.onClickCommand
        ReplyCommand itemViewModelOnClickCommand = null;
        // item.userName
        String itemUserName = null;
        // item.pic
        String itemPic = null;
        // ViewReturnTextUtils.getEmptyIcon(item.vip)
        Drawable itemVipIcon = null;
        // item.identity == 1 ? View.VISIBLE : View.GONE
        int itemGetIdentity1Visibility = 0;
        // item.identity == 2 ? View.VISIBLE : View.GONE
        int itemGetIdentity2Visibility = 0;
        // itemViewModel.selected ? View.VISIBLE : View.INVISIBLE
        int itemViewModelSelectedVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0x9 covers a replaced view model or invalidate-all; only in those cases are the two
            // command objects read again.
            if ((dirtyFlags & 0x9L) != 0 && itemViewModel != null) {
                // read itemViewModel.onAvatarClickCommand
                itemViewModelOnAvatarClickCommand = itemViewModel.onAvatarClickCommand;
                // read itemViewModel.onClickCommand
                itemViewModelOnClickCommand = itemViewModel.onClickCommand;
            }
            // 0xd covers the view model, property 254 and invalidate-all. For example, a change of
            // property 254 alone sets 0x4, so this block and the view updates under 0xd run, while
            // the command and selection blocks are skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                // item
                GroupMember item = null;
                // item.vip
                int itemVip = 0;
                // item.identity
                int itemGetIdentity = 0;
                if (itemViewModel != null) {
                    // read itemViewModel.item
                    item = itemViewModel.getItem();
                }
                // With no view model or no member, vip and identity stay 0 and the strings stay
                // null. The name is then cleared and both tags are hidden.
                if (item != null) {
                    itemVip = item.getVip();
                    itemUserName = item.getUserName();
                    itemPic = item.getPic();
                    itemGetIdentity = item.getIdentity();
                }
                // read ViewReturnTextUtils.getEmptyIcon(item.vip)
                itemVipIcon = ViewReturnTextUtils.getEmptyIcon(itemVip);
                // read (item.identity == 2)
                boolean itemGetIdentity2 = itemGetIdentity == 2;
                // read (item.identity == 1)
                boolean itemGetIdentity1 = itemGetIdentity == 1;
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= itemGetIdentity2 ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= itemGetIdentity1 ? 0x80L : 0x40L;
                }
                // Identity 1 shows the first tag, identity 2 shows the second, and any other value
                // hides both, so the two tags are never shown together. GONE also removes a hidden
                // tag from the layout.
                itemGetIdentity1Visibility = itemGetIdentity1 ? View.VISIBLE : View.GONE;
                itemGetIdentity2Visibility = itemGetIdentity2 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                // itemViewModel.selected
                ObservableField<Boolean> itemViewModelSelected = null;
                if (itemViewModel != null) {
                    // read itemViewModel.selected
                    itemViewModelSelected = itemViewModel.selected;
                }
                // Re-points slot 1 at the selected field of the current view model, or at null
                // when there is no view model. A later toggle of that field then reaches
                // onFieldChange as slot 1.
                updateRegistration(1, itemViewModelSelected);
                // read itemViewModel.selected.get()
                boolean itemViewModelSelectedGet = ViewDataBinding.safeUnbox(itemViewModelSelected != null ? itemViewModelSelected.get() : null);
                if ((dirtyFlags & 0xbL) != 0) {
                    dirtyFlags |= itemViewModelSelectedGet ? 0x20L : 0x10L;
                }
                // INVISIBLE, unlike the GONE used for the tags, keeps the check image's space, so
                // the row does not shift when selection changes.
                itemViewModelSelectedVisibility = itemViewModelSelectedGet ? View.VISIBLE : View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The avatar loads the member's pic string, with the default head resource passed for
            // both resource arguments.
            ImageViewBindingAdapters.loadImage(this.avatarView, 0, itemPic, R.mipmap.ic_head_default, R.mipmap.ic_head_default, false, false, false, false, 0.0f, false, null);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, itemVipIcon);
            this.firstTagView.setVisibility(itemGetIdentity1Visibility);
            this.secondTagView.setVisibility(itemGetIdentity2Visibility);
            TextViewBindingAdapter.setText(this.nameText, itemUserName);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The avatar and the whole row each get their own command. Both are re-applied
            // together whenever the view model is replaced or everything is invalidated.
            ViewBindingAdapters.clickCommand(this.avatarView, itemViewModelOnAvatarClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.mboundView0, itemViewModelOnClickCommand, false, 0);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Only the check image depends on selected, so a selection change repaints nothing
            // else in the row.
            this.mboundView4.setVisibility(itemViewModelSelectedVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): itemViewModel.selected
        flag 2 (0x4L): itemViewModel property 254
        flag 3 (0x8L): null
        flag mapping end*/
}
