/*
 * Binds one cell of the increment-draw grid to an IncrementDrawViewModel. The cell picks its own
 * entry from the view model's arrays by the view model's index: image URL, title, badge flag and
 * the shared selected index. It shows an image with a click command, a name text hidden when
 * empty, a selection badge and a second badge. Five observables are watched: four per-cell fields
 * and the view model itself. Each has its own dirty bit, so executeBindings refreshes only the
 * views that depend on what changed.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.newvip.BR;
import com.lanlalin.newvip.R;

public class IncrementDrawBinding extends IncrementDrawBinding4  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // item_bg has an id but no expressions and lands in slot 5; slots 0 to 4 are the root and
        // the four tagged views assigned below.
        sViewsWithIds.put(R.id.item_bg, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final com.lanlalin.center.view.widget.StrokeTextView nameText;
    @NonNull
    private final android.widget.ImageView badgeView2;
    /**
     * Dirty bits: 0x1 image field, 0x2 selected-index field, 0x4 badge field, 0x8 title field,
     * 0x10 view model, 0x20 full invalidation; each low bit matches local field ids 0 to 4.
     */
    private long mDirtyFlags = -1L;
    public IncrementDrawBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncrementDrawBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields, ids 0 to 4, dispatched in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            );
        this.badgeView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.nameText = (com.lanlalin.center.view.widget.StrokeTextView) bindings[2];
        this.nameText.setTag(null);
        this.badgeView2 = (android.widget.ImageView) bindings[4];
        this.badgeView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask used in executeBindings, such as 0x31, 0x32, 0x34 and
                // 0x38, so the next pass recomputes all views.
                mDirtyFlags = 0x20L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 image field, 1 selected index, 2 badge
        // field, 3 title field, 4 the view model.
        switch (localFieldId) {
            case 0 :
                return onImageUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onCountChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onSelectedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemField((com.lanlalin.newvip.view.incrementdraw.IncrementDrawViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onImageUrlChanged(androidx.databinding.ObservableField<java.lang.String> ImageUrlField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChanged(androidx.databinding.ObservableField<java.lang.Integer> CountField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedChanged(androidx.databinding.ObservableField<java.lang.Boolean> SelectedField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> TitleField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x10, which appears in every view's mask, so any whole change of the view model
     * refreshes the entire cell.
     */
    private boolean onChangeItemField(com.lanlalin.newvip.view.incrementdraw.IncrementDrawViewModel ItemField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false.
        if (BR.item == variableId) {
            setViewModel((com.lanlalin.newvip.view.incrementdraw.IncrementDrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.newvip.view.incrementdraw.IncrementDrawViewModel viewModel) {
        // Registering at local id 4 makes whole-object changes of the view model reach
        // onChangeItemField; passing null drops the old listener.
        updateRegistration(4, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock so changes made while binding set new bits and
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.newvip.view.incrementdraw.IncrementDrawViewModel viewModel = this.mViewModel;
        com.lanlalin.common.command.ReplyCommand viewModelItemClick = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelImage = null;
        int nameTextVisibility = 0;
        int badgeViewVisibility = 0;
        int badgeView2Visibility = 0;

        if ((dirtyFlags & 0x3fL) != 0) {
                int viewModelSelectedIndex = 0;
                // 0x32 = selected-index field, view model or invalidation; only these can change
                // which cell is selected.
                if ((dirtyFlags & 0x32L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Integer> viewModelSelectedIndexField = null;
                        if (viewModel != null) {
                            // read viewModel.selectedIndex
                            viewModelSelectedIndexField = viewModel.getSelectedIndex();
                        }
                    // Re-points the id 1 listener at the current selected-index field so a later
                    // selection change wakes this cell.
                    updateRegistration(1, viewModelSelectedIndexField);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedIndex.get())
                    viewModelSelectedIndex = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedIndexField != null ? viewModelSelectedIndexField.get() : null);
                }


                androidx.databinding.ObservableField<java.lang.String>[] viewModelTitles = null;
                // Titles are read from getItemNumbers whenever the title field, view model or
                // invalidation bits are set.
                if ((dirtyFlags & 0x38L) != 0 && viewModel != null) {
                    // read viewModel.titles
                    viewModelTitles = viewModel.getItemNumbers();
                }


                androidx.databinding.ObservableField<java.lang.String>[] viewModelImages = null;
                if ((dirtyFlags & 0x31L) != 0 && viewModel != null) {
                    // read viewModel.images
                    viewModelImages = viewModel.getItemPicUrls();
                }


                if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.getClickCommand();
                }


                int viewModelIndex = 0;
                // The index is read on every pass because the image, title and badge lookups all
                // depend on it.
                if (viewModel != null) {
                    // read viewModel.index
                    viewModelIndex = viewModel.getIndex();
                }


                if ((dirtyFlags & 0x31L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelImageField = null;
                        if (viewModelImages != null) {
                            // read viewModel.images[viewModel.index]
                            viewModelImageField = getFromArray(viewModelImages, viewModelIndex);
                        }
                    // Watching only this cell's array element means a change to another cell's
                    // image does not rebind this one.
                    updateRegistration(0, viewModelImageField);


                    if (viewModelImageField != null) {
                        // read viewModel.images[viewModel.index].get()
                        viewModelImage = viewModelImageField.get();
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelTitleField = null;
                        if (viewModelTitles != null) {
                            // read viewModel.titles[viewModel.index]
                            viewModelTitleField = getFromArray(viewModelTitles, viewModelIndex);
                        }
                    updateRegistration(3, viewModelTitleField);


                    if (viewModelTitleField != null) {
                        // read viewModel.titles[viewModel.index].get()
                        viewModelTitle = viewModelTitleField.get();
                    }


                    // TextUtils.isEmpty treats both null and "" as empty, so a missing title field
                    // hides the name text too.
                    boolean viewModelTitleEmpty = android.text.TextUtils.isEmpty(viewModelTitle);
                    if((dirtyFlags & 0x38L) != 0) {
                        if(viewModelTitleEmpty) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read android.text.TextUtils.isEmpty(viewModel.titles[viewModel.index].get()) ? View.GONE : View.VISIBLE
                    nameTextVisibility = viewModelTitleEmpty ? View.GONE : View.VISIBLE;
                }


                if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel.index == viewModel.selectedIndex.get()
                    boolean viewModelSelected = viewModelIndex == viewModelSelectedIndex;
                    if((dirtyFlags & 0x32L) != 0) {
                        if(viewModelSelected) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    badgeViewVisibility = viewModelSelected ? View.VISIBLE : View.INVISIBLE;
                }


                // 0x34 = badge field, view model or invalidation; the badge array is read only
                // when one of these is dirty.
                if ((dirtyFlags & 0x34L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Boolean>[] viewModelBadges = null;
                        if (viewModel != null) {
                            // read viewModel.badges
                            viewModelBadges = viewModel.getItemHasGet();
                        }


                        androidx.databinding.ObservableField<java.lang.Boolean> viewModelBadgeField = null;
                        if (viewModelBadges != null) {
                            // read viewModel.badges[viewModel.index]
                            viewModelBadgeField = getFromArray(viewModelBadges, viewModelIndex);
                        }
                    updateRegistration(2, viewModelBadgeField);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.badges[viewModel.index].get())
                    boolean viewModelBadge = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBadgeField != null ? viewModelBadgeField.get() : null);
                    if((dirtyFlags & 0x34L) != 0) {
                        if(viewModelBadge) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // Unlike badgeView, the second badge uses GONE and gives up its space when
                    // hidden.
                    badgeView2Visibility = viewModelBadge ? View.VISIBLE : View.GONE;
                }
        }
        // Each view is written only when a bit in its mask is set; example: a title change sets
        // 0x8, which passes 0x38 and fails 0x31, 0x32 and 0x34, so only the name text is updated.
        if ((dirtyFlags & 0x32L) != 0) {
            this.badgeView.setVisibility(badgeViewVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.imageView, 0, viewModelImage, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The click command is rebound only when the view model is replaced or everything is
            // invalidated, since it is not an observed field.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.imageView, viewModelItemClick, false, 0);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelTitle);
            this.nameText.setVisibility(nameTextVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.badgeView2.setVisibility(badgeView2Visibility);
        }
    }
}
