/*
 * Binds a GCubeRewardDialog object to a dialog layout: a text field feeds subtitleText, a drawable
 * field feeds two image views, a boolean field switches two view groups between visible and gone,
 * and a close command becomes a click handler on dividerView. Each source has its own dirty bit,
 * and setViewModel and the field-change callbacks raise bits and request a rebind. executeBindings
 * takes and clears the bits under a lock, re-reads only the values whose masks match, then writes
 * only the affected views.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;

public class DialogItemBinding2 extends GcubeMoreDialogBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the views found by layout id rather than by binding tag; they fill slots 7 to 10 of
     * the array that mapBindings returns.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_anim, 7);
        sViewsWithIds.put(R.id.iv_icon, 8);
        sViewsWithIds.put(R.id.tv_btn, 9);
        sViewsWithIds.put(R.id.bg_anim, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final Group groupAnim;
    @NonNull
    private final Group groupIcon;

    public DialogItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once into 11 slots: slot 0 is the root
        // ConstraintLayout, slots 1 to 6 are found by tag and slots 7 to 10 by the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local slots that onFieldChange handles (0 text, 1 boolean,
        // 2 drawable); the cast slots feed the superclass view fields in its parameter order.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.lanlalin.center.view.widget.StrokeTextView) bindings[9]
            , (com.lanlalin.center.view.widget.StrokeTextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Views located by their binding tag have it cleared after lookup; the id-mapped slots 7
        // to 10 are left untouched.
        this.imageTwo.setTag(null);
        this.imageFour.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.groupAnim = (Group) bindings[4];
        this.groupAnim.setTag(null);
        this.groupIcon = (Group) bindings[6];
        this.groupIcon.setTag(null);
        this.subtitleText.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than ORing them; 0x10 is part of every write mask (0x19, 0x1a,
     * 0x1c, 0x18), so the next pass rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from the moment a bit is raised until executeBindings zeroes the field.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 338, the id that setViewModel notifies; any other id returns false and
     * changes nothing, and a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (338 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.dialog.gcubemore.GCubeRewardDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without subscribing to it; only its three observable fields are registered
     * later, in executeBindings. Bit 0x8 makes every block of the next pass re-read from the new
     * object.
     */
    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.dialog.gcubemore.GCubeRewardDialog ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(338);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change that ObservableField.set sends, raises bit 0x1;
     * returning true makes the base class request a rebind. onChangeVisible and onChangeIcon
     * repeat this pattern for 0x2 and 0x4.
     */
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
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
    private boolean onChangeVisible(androidx.databinding.ObservableField<java.lang.Boolean> Visible, int fieldId) {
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
    private boolean onChangeIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> Icon, int fieldId) {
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

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a change that arrives mid-pass raises fresh
     * bits and triggers another pass instead of being lost. All reads happen first and all view
     * writes after, each gated by its mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        int viewModelVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTitleGet = null;
        android.graphics.drawable.Drawable viewModelIconGet = null;
        int viewModelVisibleViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelVisible = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIcon = null;
        java.lang.Boolean viewModelVisibleViewGONEViewVISIBLEViewModelVisible = null;
        boolean viewModelVisibleViewVISIBLEViewModelVisible = false;
        com.lanlalin.common.command.ReplyCommand<java.lang.Object> viewModelCloseCommand = null;
        com.lanlalin.blockymods.view.dialog.gcubemore.GCubeRewardDialog viewModel = mViewModel;

        // 0x1f covers all five bits; when none is set, both the reads and the writes (whose masks
        // are subsets) are skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNumberField()
                        viewModelTitle = viewModel.getNumberField();
                    }


                    // Watches the current field at slot 0 so its later set() calls reach
                    // onChangeTitle; with a null model this passes null and drops any earlier
                    // listener.
                    updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.NumberField.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // 0x1a is 0x10, 0x8 or 0x2. Example: a field holding true gives groupAnim GONE and
            // groupIcon VISIBLE; false, a null value or a null model unboxes to false and gives
            // the reverse.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowIconField()
                        viewModelVisible = viewModel.getShowIconField();
                    }

                    updateRegistration(1, viewModelVisible);


                    if (viewModelVisible != null) {
                        // read viewModel.ShowIconField.get()
                        viewModelVisibleViewGONEViewVISIBLEViewModelVisible = viewModelVisible.get();
                    }
                    // safeUnbox turns a null Boolean into false instead of throwing.
                    viewModelVisibleViewVISIBLEViewModelVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleViewGONEViewVISIBLEViewModelVisible);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelVisibleViewVISIBLEViewModelVisible) {
                            dirtyFlags |= 0x140L;
                    }
                    else {
                            dirtyFlags |= 0xa0L;
                    }
                }
                    // read View.VISIBLE : View.GONE
                    viewModelVisibleViewVISIBLEViewGONE = (viewModelVisibleViewVISIBLEViewModelVisible) ? View.VISIBLE : View.GONE;
                    // read View.GONE : View.VISIBLE
                    viewModelVisibleViewGONEViewVISIBLE = (viewModelVisibleViewVISIBLEViewModelVisible) ? View.GONE : View.VISIBLE;
            }
            // The same drawable, possibly null, is later set on both image views.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getIconField()
                        viewModelIcon = viewModel.getIconField();
                    }

                    updateRegistration(2, viewModelIcon);


                    if (viewModelIcon != null) {
                        // read viewModel.IconField.get()
                        viewModelIconGet = viewModelIcon.get();
                    }
            }
            // The command depends only on the model reference, so it is re-read for 0x18 alone and
            // not for any field change.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCloseCommand()
                        viewModelCloseCommand = viewModel.getCloseCommand();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Both visibilities come from one boolean, so the two groups always get opposite
            // states.
            this.groupAnim.setVisibility(viewModelVisibleViewGONEViewVISIBLE);
            this.groupIcon.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageTwo, viewModelIconGet);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageFour, viewModelIconGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.dividerView, viewModelCloseCommand, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Title
        flag 1 (0x2L): Visible
        flag 2 (0x4L): Icon
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
