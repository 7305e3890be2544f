/*
 * Binds an ActivityDialog to a task row made of a root layout, an action button, a divider view
 * and a content view. setDialog stores the dialog and observes it in slot 0. Each binding pass
 * then re-observes the dialog's titleMap in slot 1 and its current item in slot 2, so a change to
 * any of the three sets bits in mDirtyFlags and schedules another executeBindings. executeBindings
 * puts the item's enable state, name and divider flag on the button and divider, and gives the
 * dialog's command to the button. It shows the content view only when titleMap holds a positive
 * count for the item's type.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableMap;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.entity.ActivityTaskTitle;
import com.lanlalin.blockymods.view.dialog.activity.ActivityDialog;
import com.lanlalin.common.command.ReplyCommand;

public class ActivityTaskDialogBinding extends ActivityDialogBinding5  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout layoutRoot;
    @NonNull
    private final android.widget.Button actionButton;
    @NonNull
    private final android.view.View dividerView;
    @NonNull
    private final android.view.View contentView;

    /**
     * mapBindings is told there are 4 tagged views and no includes or id lookups, so the array
     * holds the root layout at index 0 and the three child views at 1 to 3.
     */
    public ActivityTaskDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTaskDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 3 observable slots, matching the slot ids 0, 1 and 2 used by setDialog and
        // executeBindings.
        super(bindingComponent, root, 3);
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        // The tag was only needed to locate the view during mapBindings, so it is cleared once the
        // field holds the view.
        this.layoutRoot.setTag(null);
        this.actionButton = (android.widget.Button) bindings[1];
        this.actionButton.setTag(null);
        this.dividerView = (android.view.View) bindings[2];
        this.dividerView.setTag(null);
        this.contentView = (android.view.View) bindings[3];
        this.contentView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8 and schedules the first full
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the whole-layout bit, and every mask tested in executeBindings (0xf, 0xd,
                // 0x9) includes it, so a full invalidation refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, an observed change or invalidateAll, has not yet
            // been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 186 is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (186 == variableId) {
            setDialog((ActivityDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable ActivityDialog Dialog) {
        // After this registration, notifications from this dialog arrive at onFieldChange with
        // localFieldId 0; a null dialog detaches the observer.
        updateRegistration(0, Dialog);
        this.activityViewModel = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a notification by the slot it was registered in; an unknown slot returns false,
        // meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDialog((ActivityDialog) object, fieldId);
            case 1 :
                return onChangeTitleMap((androidx.databinding.ObservableMap<java.lang.String, java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeTitle((com.lanlalin.blockymods.entity.ActivityTaskTitle) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialog(ActivityDialog Dialog, int fieldId) {
        // Field id 0 is handled like a new dialog (bit 0x1), while field id 254 sets only the item
        // bit 0x4. That bit passes 0xd and 0xf but not 0x9, so the button, divider and content
        // refresh without re-reading the command.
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
    private boolean onChangeTitleMap(androidx.databinding.ObservableMap<java.lang.String, java.lang.Integer> TitleMap, int fieldId) {
        // A titleMap notification sets only 0x2, which passes 0xf alone, so only the content
        // view's visibility is recomputed; the button and divider (mask 0xd) stay as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.lanlalin.blockymods.entity.ActivityTaskTitle Title, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that lands while views
            // are being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActivityDialog dialog = activityViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxTitleMapGetTitleTypeViewGONEViewVISIBLE = 0;
        boolean titleIsShowDivider = false;
        ReplyCommand titleAction = null;
        ActivityTaskTitle title = null;
        boolean titleIsEnable = false;
        java.lang.String titleTitleType = null;
        java.lang.String titleTitleName = null;
        int titleShowDividerViewVISIBLEViewGONE = 0;
        ObservableMap<java.lang.String, java.lang.Integer> TitleMap = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxTitleMapGetTitleTypeJavaLangObjectNull = false;

        if ((dirtyFlags & 0xfL) != 0) {
                    // With no dialog, TitleMap and title stay null and the registrations below
                    // detach slots 1 and 2. The views then fall back to a disabled button with
                    // null text, and the divider and content are GONE.
                    if (dialog != null) {
                        // read dialog.titleMap
                        TitleMap = dialog.titleMap;
                        // read dialog.getItem()
                        title = dialog.getItem();
                    }
                    // Re-registering on every pass keeps slots 1 and 2 on the objects the dialog
                    // holds now, so replacing the map or the item moves the observers with them.
                    updateRegistration(1, TitleMap);
                    updateRegistration(2, title);


                    if ((dirtyFlags & 0xdL) != 0) {
                        if (title != null) {
                            // read Title.isEnable
                            titleIsEnable = title.isEnable();
                            // read Title.getTitleName()
                            titleTitleName = title.getTitleName();
                            // read Title.isShowDivider
                            titleIsShowDivider = title.isShowDivider();
                        }
                        if(titleIsShowDivider) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                        // read Title.isShowDivider ? View.VISIBLE : View.GONE
                        titleShowDividerViewVISIBLEViewGONE = ((titleIsShowDivider) ? (View.VISIBLE) : (View.GONE));
                    }
                    // read Title.getTitleType()
                    titleTitleType = (title != null) ? (title.getTitleType()) : (null);
                    // safeUnbox turns a missing map, missing key or null value into 0. For
                    // example, a map holding 2 for the item's type gives true and VISIBLE, while
                    // no entry gives 0 and GONE.
                    androidxDatabindingViewDataBindingSafeUnboxTitleMapGetTitleTypeJavaLangObjectNull = ViewDataBinding.safeUnbox(TitleMap != null ? TitleMap.get(titleTitleType) : null) > 0;
                    if(androidxDatabindingViewDataBindingSafeUnboxTitleMapGetTitleTypeJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                    // read safeUnbox(TitleMap.get(Title.getTitleType())) > 0 ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxTitleMapGetTitleTypeViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxTitleMapGetTitleTypeJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));

                // The command is read only when the dialog was set or replaced (0x1) or on a full
                // invalidation (0x8), not on map or item changes.
                if ((dirtyFlags & 0x9L) != 0) {
                    if (dialog != null) {
                        // read dialog.command
                        titleAction = dialog.command;
                    }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.actionButton.setEnabled(titleIsEnable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, titleTitleName);
            this.dividerView.setVisibility(titleShowDividerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Applied under the same 0x9 mask as the command read, so the button gets the value
            // read in this pass; with no dialog that value is null.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.actionButton, titleAction, true, 0);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.contentView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxTitleMapGetTitleTypeViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): dialog.titleMap
        flag 2 (0x4L): dialog.getItem()
        flag 3 (0x8L): null
    flag mapping end*/
}
