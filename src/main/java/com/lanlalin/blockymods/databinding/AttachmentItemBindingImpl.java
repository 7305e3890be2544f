/*
 * Binds one attachment row from an InboxDetailViewModel. The view model's Name and Flag drive an
 * avatar, its Item supplies an icon URL, a quantity and a type, and its Type field shows or hides
 * a lock overlay and a check mark. Setters and change callbacks only OR bits into dirtyFlags under
 * the instance lock and request a rebind. executeBindings later takes and clears those bits and
 * updates just the views whose inputs changed. On each pass it also re-registers local field ids
 * 0, 2 and 3 against the current view model, so a new view model moves the listeners onto its own
 * fields.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.entity.Attachment;
import com.lanlalin.blockymods.view.fragment.inboxdetail.InboxDetailViewModel;
import com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters;
import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;

public class AttachmentItemBindingImpl extends InboxDetailBinding {

     @Nullable
     private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
     @Nullable
     private static final SparseIntArray viewIds = null;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final TextView countText;
    @NonNull
    private final View lockView;
    @NonNull
    private final ImageView checkImage;

    /**
     * Bits of pending work are 0x1 for Name, 0x2 for a replaced or fully changed view model, 0x4
     * for Flag, 0x8 for Type, 0x10 for view model property 254 and 0x20 for invalidateAll; the
     * starting value of -1 has every bit set until the constructor's invalidateAll overwrites it.
     */
    private long dirtyFlags = -1L;

    public AttachmentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array: 0 is the root layout, 1 the icon, 2 the avatar, 3
        // the count text, 4 the lock view and 5 the check image; with both maps null, every view
        // is found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    private AttachmentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local field ids this binding uses (0 Name, 1 view model, 2
        // Flag, 3 Type), which matches the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (AvatarLayout) bindings[2]
        );
        // Each mapped view has its tag cleared, and setRootTag then stores this binding on the
        // root.
        this.avatarLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.countText = (TextView) bindings[3];
        this.countText.setTag(null);
        this.lockView = (View) bindings[4];
        this.lockView.setTag(null);
        this.checkImage = (ImageView) bindings[5];
        this.checkImage.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view is filled even before any variable or
        // observable changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x20 alone is enough because every mask tested
                // in executeBindings contains it, so all views rebind.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 186 is accepted; any other id returns false.
        if (186 == variableId) {
            setViewModel((InboxDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable InboxDetailViewModel ViewModel) {
        // Registering under id 1 routes this view model's later notifications to onChangeItem, and
        // replaces any listener on a previous view model.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in all four masks, so a new view model refreshes every bound view.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, so each case casts to the type
        // registered under that id; returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeItem((InboxDetailViewModel) object, fieldId);
            case 2 :
                return onChangeFlag((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeType((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeName(ObservableField<String> Name, int fieldId) {
        // Field id 0 means the whole observable changed; any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(InboxDetailViewModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 254) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlag(ObservableField<Boolean> Flag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeType(ObservableField<Integer> Type, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so bits set by callbacks during this
        // pass are kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InboxDetailViewModel viewModel = this.viewModel;
        String nameGet = null;
        int viewModelItemType = 0;
        String javaLangStringOfViewModelItemQty = null;
        boolean itemType1 = false;
        String viewModelItemIcon = null;
        int flagGetBooleanGetVisibilityFlagVisibleGone = 0;
        int flagGetBooleanGetVisibilityFlagGoneVisible = 0;
        int typeGetIntGetVisibilityTypeVisible = 0;
        int countTextVisibility = 0;

        // 0x3f covers bits 0x1 to 0x20; the higher bits ORed in below only record which way a
        // ternary went, and of those only 0x4000 is read again.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x23L) != 0) {
                ObservableField<String> name = null;
                if (viewModel != null) {
                    name = viewModel.Name;
                }
                // Re-registering on each pass moves the Name listener to the current view model's
                // field, or drops it when the view model or the field is null.
                updateRegistration(0, name);
                if (name != null) {
                    nameGet = name.get();
                }
            }
            if ((dirtyFlags & 0x26L) != 0) {
                ObservableField<Boolean> flag = null;
                if (viewModel != null) {
                    flag = viewModel.Flag;
                }
                updateRegistration(2, flag);
                // safeUnbox turns a null Boolean into false, so a missing Flag hides the avatar
                // and shows the icon.
                boolean flagGetBooleanValue = ViewDataBinding.safeUnbox(flag != null ? flag.get() : null);
                dirtyFlags |= flagGetBooleanValue ? 0xa00L : 0x500L;
                flagGetBooleanGetVisibilityFlagVisibleGone = flagGetBooleanValue ? View.VISIBLE : View.GONE;
                flagGetBooleanGetVisibilityFlagGoneVisible = flagGetBooleanValue ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                Attachment viewModelItem = null;
                if (viewModel != null) {
                    viewModelItem = viewModel.getItem();
                }
                int viewModelItemQty = 0;
                // With no item, qty and type stay 0, so the count text reads "0" and is hidden,
                // and the icon URL stays null.
                if (viewModelItem != null) {
                    viewModelItemQty = viewModelItem.getQty();
                    viewModelItemIcon = viewModelItem.getIcon();
                    viewModelItemType = viewModelItem.getType();
                }
                javaLangStringOfViewModelItemQty = String.valueOf(viewModelItemQty);
                itemType1 = viewModelItemType == 1;
                dirtyFlags |= itemType1 ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                ObservableField<Integer> type = null;
                if (viewModel != null) {
                    type = viewModel.Type;
                }
                updateRegistration(3, type);
                // Only the value 2 shows the lock and the check; for example Type 1, Type 0 or a
                // null Type (unboxed to 0) hides both.
                boolean typeGetInt1 = ViewDataBinding.safeUnbox(type != null ? type.get() : null) == 2;
                dirtyFlags |= typeGetInt1 ? 0x2000L : 0x1000L;
                typeGetIntGetVisibilityTypeVisible = typeGetInt1 ? View.VISIBLE : View.GONE;
            }
        }
        // the quantity is shown only for attachment types 1 and 4
        boolean showCount = (dirtyFlags & 0x4000L) != 0 && viewModelItemType == 4;
        // Bit 0x4000 is set only when the item block ran and the type is not 1, so showCount
        // starts true just for type 4; for example, type 1 is switched to true here, while type 3
        // stays false and hides the count.
        if ((dirtyFlags & 0x32L) != 0) {
            if (itemType1) {
                showCount = true;
            }
            dirtyFlags |= showCount ? 0x80L : 0x40L;
            countTextVisibility = showCount ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x26L) != 0) {
            this.avatarLayout.setVisibility(flagGetBooleanGetVisibilityFlagVisibleGone);
            this.iconImage.setVisibility(flagGetBooleanGetVisibilityFlagGoneVisible);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Only the name varies; every other argument is a fixed value.
            AvatarLayoutBindingAdapters.setAvatarImageView(this.avatarLayout, nameGet, null, 0, 0, 0, false, 0, null, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The icon is reloaded whenever the 0x32 mask matches, even if the URL itself did not
            // change.
            ImageViewBindingAdapters.loadImage(this.iconImage, 0, viewModelItemIcon, 0, 0, false, false, false, false, 0f, false, null);
            TextViewBindingAdapter.setText(this.countText, javaLangStringOfViewModelItemQty);
                this.countText.setVisibility(countTextVisibility);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // The lock view and the check image always share one visibility value.
            this.lockView.setVisibility(typeGetIntGetVisibilityTypeVisible);
            this.checkImage.setVisibility(typeGetIntGetVisibilityTypeVisible);
        }
    }
}
