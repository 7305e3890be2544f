/*
 * Binds a preview layout to a DressPreviewDialogViewModel. The view model's title becomes TextView
 * text, its bg drawable becomes a LinearLayout background, and its backCommand is attached to the
 * inherited ivBack view. Every change, whether from setViewModel or from one of the two
 * ObservableFields, only sets a bit in mDirtyFlags under a lock and asks for a rebind.
 * executeBindings later takes those bits and refreshes just the views they cover. The constructor
 * ends with invalidateAll so the first pass fills every view.
 */
package com.lanlalin.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.decorate.BindingIds;
import com.lanlalin.decorate.R;

public class DressPreviewDialogBinding3 extends DressPreviewDialogBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps four layout ids to binding slots 4 to 7. Slots 0 to 3 are not listed here; the
     * constructor takes them from the same array and clears their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 4);
        sViewsWithIds.put(R.id.view_title_bg, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.fl_container, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout bgLayout;
    @NonNull
    private final android.widget.TextView titleView;

    public DressPreviewDialogBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DressPreviewDialogBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 tracks the title field and slot 1 the bg
        // field, matching the ids passed to updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.ivBack.setTag(null);
        this.bgLayout = (android.widget.LinearLayout) bindings[2];
        this.bgLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR. Bit 0x8 lies in every mask
                // executeBindings tests (0xc, 0xd, 0xe), so it alone forces all three views to
                // refresh.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.lanlalin.decorate.view.activity.preview.DressPreviewDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.decorate.view.activity.preview.DressPreviewDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in all three masks, so a new view model, or null, refreshes the click
            // command, title and background together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the title, 1 for the bg
        // drawable. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // Only a whole-value change (the _all id) marks the title dirty. Returning true makes the
        // change trigger a rebind; false lets it pass without one.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> Drawable, int fieldId) {
        if (fieldId == BindingIds._all) {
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
        // Flags are copied and zeroed in one locked step, so a change that lands while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = null;
        com.lanlalin.decorate.view.activity.preview.DressPreviewDialogViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable bg = null;
        com.lanlalin.common.command.ReplyCommand backCommand = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> androidxDatabindingObservableFieldBg = null;
        androidx.databinding.ObservableField<java.lang.String> androidxDatabindingObservableFieldTitle = null;

        // Mask 0xc means view model or full invalidate; 0xd adds the title bit and 0xe the bg bit.
        // Example: a title change alone gives 0x1, which hits only 0xd, so just the text is
        // re-read and set.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                backCommand = viewModel.backCommand;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    androidxDatabindingObservableFieldTitle = viewModel.title;
                }
                // Re-registering slot 0 moves the change listener to the current field. With no
                // view model the field stays null, which drops the old listener, and title stays
                // null.
                updateRegistration(0, androidxDatabindingObservableFieldTitle);
                if (androidxDatabindingObservableFieldTitle != null) {
                    title = androidxDatabindingObservableFieldTitle.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    androidxDatabindingObservableFieldBg = viewModel.bg;
                }
                updateRegistration(1, androidxDatabindingObservableFieldBg);
                if (androidxDatabindingObservableFieldBg != null) {
                    bg = androidxDatabindingObservableFieldBg.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.ivBack, backCommand, false, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                    androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bgLayout, bg);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.bg
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
