/*
 * Binds one dress item row: an image from the item's icon URL, a price text with a currency icon,
 * and an activity label whose text falls back to a default. A view model set through setVariable
 * or setFriendDressViewModel is observed at slot 0. The item that view model returns is
 * re-registered at slot 1 on each bind, so property changes on either object set bits in
 * mDirtyFlags through onFieldChange. executeBindings snapshots and clears those bits, then reads
 * and writes only the views whose mask overlaps them. The isActivity value decides which of the
 * two text views is shown.
 */
package com.lanlalin.blockymods.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.utils.ResourceDrawableUtils;
import com.lanlalin.blockymods.view.activity.friends.SingleDressItemViewModel;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;

public class FriendDressItemBinding extends FriendsBinding {

    /**
     * With no included layouts and no id-only views, mapBindings finds all four views through
     * their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mRoot;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Dirty bits: 0x1 means the view model was replaced or reported field 0, and 0x2 means view
     * model field 254 or item field 0. 0x4 to 0x40 are single item properties, and 0x80 is a full
     * invalidation. The -1 start value is replaced by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    public FriendDressItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views by tag: index 0 is the root, 1 is the image handed to
        // the superclass, and 2 and 3 are the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FriendDressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding uses: slot 0 for the view model and
        // slot 1 for its item.
        super(bindingComponent, root, 2
                , (ImageView) bindings[1]
        );
        this.avatarImage.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 appears in every mask that executeBindings tests, so setting only this bit
            // forces each view to be rewritten.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 186 is the only variable id this layout accepts; any other id returns false, so the
        // caller knows the value was not applied.
        if (186 == variableId) {
            setFriendDressViewModel((SingleDressItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFriendDressViewModel(@Nullable SingleDressItemViewModel FriendDressViewModel) {
        // Registering at slot 0 moves the change listener from the previous view model to this
        // one, so its notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, FriendDressViewModel);
        this.friendsViewModel = FriendDressViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        // The rebind is requested rather than run here, so several setter calls in a row collapse
        // into one executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the view model, 1 for the
        // item; unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onFriendDressChange((SingleDressItemViewModel) object, fieldId);
            case 1:
                return onDressItemChange((SingleDressInfo) object, fieldId);
        }
        return false;
    }

    private boolean onFriendDressChange(SingleDressItemViewModel FriendDressViewModel, int fieldId) {
        // Field 0 marks the same bit as replacing the view model, and field 254 marks 0x2; every
        // property mask contains both bits, so either one refreshes all views.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 254) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onDressItemChange(SingleDressInfo FriendDressItem, int fieldId) {
        // Each item field id other than 0 maps to a bit that only one property mask holds. For
        // example, field 287 sets 0x10, which only the price mask 0x93 contains, so it rewrites
        // the price text and enabled states but not the image or the activity label.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 239) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 211) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 287) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 243) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 189) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the bits under the lock means a change that arrives while views
            // are being written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int friendsViewModelPriceInt0 = 0;
        int friendsViewModelItemCurrency = 0;
        String activityFlagJavaLangObjectNullNullFriendsViewModelI = null;
        String friendsViewModelItemIconUrl = null;
        boolean friendsViewModelPriceInt0Int00 = false;
        String integerValueOfFriendsViewModelPriceInt0 = null;
        Drawable resourceDrawableUtilsGetCurrencyIconFr = null;
        String friendsViewModelPriceInt01 = null;
        String friendsViewModelActivityFlag = null;
        boolean friendsViewModelActivityFlagNotNull = false;
        int friendsViewModelActivityFlagJavaLangObjectNullNullFriendsVi = 0;
        int friendsViewModelActivityFlagJavaLangObjectNullNullFriendsVi1 = 0;
        boolean friendsViewModelPriceInt00 = false;
        SingleDressItemViewModel FriendDressViewModel = friendsViewModel;
        SingleDressInfo FriendDressItem = null;
        int friendsViewModelItemIsActivity = 0;

        // 0xff covers every stored bit; within it, each property is read only when its own mask is
        // dirty. A missing view model or item leaves the defaults 0 or null.
        if ((dirtyFlags & 0xffL) != 0) {
            if (FriendDressViewModel != null) {
                FriendDressItem = FriendDressViewModel.getItem();
            }
            // Registering whatever item the view model now returns keeps slot 1 on the current
            // item, so a replaced item's changes stop arriving and the new item's changes start.
            updateRegistration(1, FriendDressItem);

            if ((dirtyFlags & 0x93L) != 0) {
                if (FriendDressItem != null) {
                    // read friendsViewModel.item.price
                    friendsViewModelPriceInt0 = FriendDressItem.getPrice();
                }

                // A price of 0 sets local bit 0x200 and later shows the free-price string; any
                // other price sets 0x100, which gates the String.valueOf conversion below.
                friendsViewModelPriceInt0Int00 = friendsViewModelPriceInt0 == 0;
                friendsViewModelPriceInt00 = friendsViewModelPriceInt0 != 0;
                if (friendsViewModelPriceInt0Int00) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x8bL) != 0) {
                if (FriendDressItem != null) {
                    // read friendsViewModel.item.currency
                    friendsViewModelItemCurrency = FriendDressItem.getCurrency();
                }

                // Runs even with no item, in which case currency 0 is passed to getCurrencyIcon.
                resourceDrawableUtilsGetCurrencyIconFr = ResourceDrawableUtils.getCurrencyIcon(friendsViewModelItemCurrency);
            }
            if ((dirtyFlags & 0xc3L) != 0) {
                if (FriendDressItem != null) {
                    // read friendsViewModel.item.activityFlag
                    friendsViewModelActivityFlag = FriendDressItem.getActivityFlag();
                }

                friendsViewModelActivityFlagNotNull = friendsViewModelActivityFlag != null;
                if (friendsViewModelActivityFlagNotNull) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xa3L) != 0) {
                if (FriendDressItem != null) {
                    // read friendsViewModel.item.isActivity
                    friendsViewModelItemIsActivity = FriendDressItem.getIsActivity();
                }

                // A nonzero isActivity gives the price view visibility 8 (GONE) and the activity
                // label 0 (VISIBLE), and zero swaps them; for example, isActivity 1 hides the
                // price and shows the label.
                if (friendsViewModelItemIsActivity != 0) {
                    dirtyFlags |= 0x5000L;
                } else {
                    dirtyFlags |= 0xa000L;
                }

                // read (friendsViewModel.item.isActivity != 0) ? 0 : 8
                friendsViewModelActivityFlagJavaLangObjectNullNullFriendsVi = ((friendsViewModelItemIsActivity != 0) ? (0) : (8));
                // read (friendsViewModel.item.isActivity != 0) ? 8 : 0
                friendsViewModelActivityFlagJavaLangObjectNullNullFriendsVi1 = ((friendsViewModelItemIsActivity != 0) ? (8) : (0));
            }
            if ((dirtyFlags & 0x87L) != 0) {
                if (FriendDressItem != null) {
                    // read friendsViewModel.item.iconUrl
                    friendsViewModelItemIconUrl = FriendDressItem.getIconUrl();
                }
            }
        }
        // Converted only when the price is nonzero, so a price of 50 becomes the text "50" while a
        // price of 0 skips the conversion.
        if ((dirtyFlags & 0x100L) != 0) {
            integerValueOfFriendsViewModelPriceInt0 = String.valueOf(friendsViewModelPriceInt0);
        }
        if ((dirtyFlags & 0xc3L) != 0) {
            // falls back to "Activity" when the item has no activity flag
            activityFlagJavaLangObjectNullNullFriendsViewModelI = friendsViewModelActivityFlagNotNull ? friendsViewModelActivityFlag : "Activity";
        }
        if ((dirtyFlags & 0x93L) != 0) {
            // Example: price 0 reads the free-price string from mboundView2's resources, while
            // price 120 uses "120".
            friendsViewModelPriceInt01 = ((friendsViewModelPriceInt0Int00) ? (this.mboundView2.getResources().getString(R.string.decorate_friend_info_dress_item_price_free)) : (integerValueOfFriendsViewModelPriceInt0));
        }
        if ((dirtyFlags & 0x87L) != 0) {
            ImageViewBindingAdapters.loadImage(this.avatarImage, 0, friendsViewModelItemIconUrl, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((dirtyFlags & 0x8bL) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.mboundView2, resourceDrawableUtilsGetCurrencyIconFr);
        }
        if ((dirtyFlags & 0x93L) != 0) {
            // Both text views are enabled only for a nonzero price, so a free item disables the
            // price view and the activity label.
            this.mboundView2.setEnabled(friendsViewModelPriceInt00);
            TextViewBindingAdapter.setText(this.mboundView2, friendsViewModelPriceInt01);
            this.mboundView3.setEnabled(friendsViewModelPriceInt00);
        }
        if ((dirtyFlags & 0xa3L) != 0) {
            this.mboundView2.setVisibility(friendsViewModelActivityFlagJavaLangObjectNullNullFriendsVi1);
            this.mboundView3.setVisibility(friendsViewModelActivityFlagJavaLangObjectNullNullFriendsVi);
        }
        if ((dirtyFlags & 0xc3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, activityFlagJavaLangObjectNullNullFriendsViewModelI);
        }
    }
}
