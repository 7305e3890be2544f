/*
 * Binds a WeekFreeSuitItemViewModel to an item row of seven mapped views: an image loaded from a
 * URL, a lock icon, a status label, a VIP text and two buttons whose backgrounds and click
 * commands come from the model. Two observables are registered: the getIconUrl field at local id 0
 * (bit 0x1) and the view model at id 1. A general change on the model sets 0x2, and a change of
 * its status property sets 0x4. executeBindings takes and clears the bits under the lock, then
 * recomputes and applies only the groups whose masks match; invalidateAll's 0x8 and setViewModel's
 * 0x2 are part of every mask.
 */
package com.lanlalin.newvip.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.newvip.BindingVariableIds;
import com.lanlalin.newvip.view.weekfree.WeekFreeSuitItemViewModel;

/**
 * Supplies the concrete views and the bindings for WeekFreeHeaderBinding's view fields, adds three
 * views of its own, and accepts only the viewModel variable.
 */
public class WeekFreeItemBinding2 extends WeekFreeHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no included layouts and no id-only views, every slot of the bindings array comes
        // from a tagged view in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout itemLayout;
    @NonNull
    private final android.widget.ImageView lockIcon;
    @NonNull
    private final android.widget.TextView statusLabel;

    public WeekFreeItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Fills a 7-slot array from root. Slots 0, 4 and 6 are kept in this class, and the others
        // go to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WeekFreeItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The 2 passed up is the number of local observable ids: 0 for the icon URL field and 1
        // for the view model.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[1]
            );
        // Clears the tags that mapBindings used on each bound view, before any data is applied.
        this.imageView.setTag(null);
        this.itemLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.lockIcon = (android.widget.ImageView) bindings[4];
        this.lockIcon.setTag(null);
        this.statusLabel = (android.widget.TextView) bindings[6];
        this.statusLabel.setTag(null);
        this.textView.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 and schedules the first bind; since every mask in executeBindings includes
        // 0x8, all views are written once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x8 alone already selects every group.
                mDirtyFlags = 0x8L;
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
        // Any id other than viewModel returns false and changes nothing.
        if (BindingVariableIds.viewModel == variableId) {
            setViewModel((WeekFreeSuitItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable WeekFreeSuitItemViewModel ViewModel) {
        // Moves the listener at id 1 to the new model, so status notifications from a replaced
        // model stop reaching this binding.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in all three masks, so a new model, or null, refreshes every view; with
            // null, the derived values fall back to their defaults.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the getIconUrl field, whose bit 0x1 markTitleDirty sets, and id 1 is the view
        // model; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return markTitleDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return markViewModelDirty((WeekFreeSuitItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to the _all id that an ObservableField reports when it is set, and marks 0x1 so
     * that only the icon image reloads.
     */
    private boolean markTitleDirty(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean markViewModelDirty(WeekFreeSuitItemViewModel ViewModel, int fieldId) {
        // A general change marks 0x2 and refreshes everything. A status property change marks 0x4,
        // which appears only in mask 0xe, so the item's texts, lock and button backgrounds refresh
        // while the commands and the icon URL are not read again.
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.status) {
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
        // Takes and clears the bits under the lock, so a change that arrives during the bind
        // causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WeekFreeSuitItemViewModel viewModel = this.viewModel;
        java.lang.String imageUrl = null;
        java.lang.String vipText = null;
        java.lang.String statusText = null;
        int lockVisibility = 0;
        int statusTextColor = 0;
        android.graphics.drawable.Drawable firstButtonBackground = null;
        android.graphics.drawable.Drawable secondButtonBackground = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.Object> firstCommand = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.Object> secondCommand = null;

        // 0xf covers the four data bits, 0x1 through 0x8.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xe (0x2, 0x4, 0x8) covers the values derived from the item. The item itself is
            // not observed, so changes inside it show only after a status notification, a new view
            // model or invalidateAll.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.getItem()
                    com.lanlalin.center.entity.WeekFreeDressInfo item = null;
                    if (viewModel != null) {
                        item = viewModel.getItem();
                    }

                    boolean locked = false;
                    java.lang.Integer status = null;
                    // With a null model or item, the texts stay null, locked stays false and
                    // status stays null, which safeUnbox later maps to 0.
                    if (item != null) {
                            // read viewModel.getItem().getStatusText(true)
                            statusText = item.getStatusText(true);
                            // read viewModel.getItem().getVipText()
                            vipText = item.getVipText();
                            // read viewModel.getItem().isLocked(true)
                            locked = item.isLocked(true);
                            // read viewModel.getItem().getStatus(true)
                            status = item.getStatus(true);
                    }
                    if ((dirtyFlags & 0xeL) != 0) {
                        if (locked) {
                                dirtyFlags |= 0x20L;
                        } else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                    // read viewModel.getItem().isLocked(true) ? View.VISIBLE : View.GONE
                    lockVisibility = locked ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read safeUnbox(viewModel.getItem().getStatus(true))
                    int statusValue = androidx.databinding.ViewDataBinding.safeUnbox(status);

                    // All three VipResources lookups use the same unboxed status, so the button
                    // backgrounds and the label colour always change together; a null status is
                    // looked up as 0.
                    secondButtonBackground = com.lanlalin.newvip.utils.VipResources.getIconDrawable(statusValue);
                    firstButtonBackground = com.lanlalin.newvip.utils.VipResources.getButtonDrawable(statusValue);
                    statusTextColor = com.lanlalin.newvip.utils.VipResources.getTextColor(statusValue);
            }
            // The commands use mask 0xa (0x2 and 0x8), so a status change alone does not read them
            // again.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getApplyCommand()
                        firstCommand = viewModel.getApplyCommand();
                        // read viewModel.getCheckCommand()
                        secondCommand = viewModel.getCheckCommand();
                    }
            }
            // The icon URL uses mask 0xb (0x1, 0x2, 0x8). Registering id 0 here moves the listener
            // to the current model's field, or removes it when there is no model.
            if ((dirtyFlags & 0xbL) != 0) {

                    // read viewModel.getIconUrl()
                    androidx.databinding.ObservableField<java.lang.String> imageField = null;
                    if (viewModel != null) {
                        imageField = viewModel.getIconUrl();
                    }
                    updateRegistration(0, imageField);

                    // read viewModel.getIconUrl().get()
                    if (imageField != null) {
                        imageUrl = imageField.get();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.imageView, 0, imageUrl, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        // The item group is applied as one unit, matching mask 0xe in the first phase.
        if ((dirtyFlags & 0xeL) != 0) {

            this.lockIcon.setVisibility(lockVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusLabel, statusText);
            this.statusLabel.setTextColor(statusTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, vipText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.firstButton, firstButtonBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.secondButton, secondButtonBackground);
        }
        // Attaches the two commands to the buttons; their backgrounds were already set under mask
        // 0xe.
        if ((dirtyFlags & 0xaL) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.firstButton, firstCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.secondButton, secondCommand, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getIconUrl()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.status
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.getItem().isLocked(true) ? View.VISIBLE : View.GONE == false
        flag 5 (0x20L): viewModel.getItem().isLocked(true) ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
