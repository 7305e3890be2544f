/*
 * Binds an IncrementDrawDialog to a constraint layout: the dialog's close command becomes the
 * click handler on drawImage, and its visible ObservableField sets overlayView to VISIBLE or
 * INVISIBLE. Setters and field listeners set bits in mDirtyFlags under a lock and then request a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose bits
 * are set. Bit 0x1 marks a change of the visible field, 0x2 a new dialog and 0x4 a full refresh,
 * so the constructor's invalidateAll makes the first pass apply everything.
 */
package com.lanlalin.newvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.newvip.BR;
import com.lanlalin.newvip.R;
import com.lanlalin.newvip.view.incrementdraw.IncrementDrawDialog;

public class IncrementDrawBinding3 extends IncrementDrawBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by id: view8 fills slot 3 and fl_dress slot 4
        // of the array mapBindings returns, while slots 0 to 2 hold the root and the two bound
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view8, 3);
        sViewsWithIds.put(R.id.fl_dress, 4);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View overlayView;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public IncrementDrawBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of five views, which the
        // private constructor unpacks by slot.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncrementDrawBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is used for the dialog's visible field.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[4]
                , (ImageView) bindings[2]
                , (View) bindings[3]
        );
        // Clears the tags mapBindings used to locate these views; setRootTag then links the root
        // view to this binding.
        this.drawImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.overlayView = (View) bindings[1];
        this.overlayView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setIncrementDraw((IncrementDrawDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIncrementDraw(@Nullable IncrementDrawDialog IncrementDraw) {
        this.incrementDraw = IncrementDraw;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisible((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Any change reported with BR._all marks bit 0x1; any other field id returns false and causes
     * no rebind.
     */
    private boolean onChangeViewModelVisible(ObservableField<Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside the lock means a change that arrives while views are
        // updating sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelVisibleInt0 = 0;
        IncrementDrawDialog viewModel = incrementDraw;
        ObservableField<Boolean> viewModelVisible = null;
        boolean viewModelVisibleGet = false;
        ReplyCommand viewModelOnCloseCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // The close command is read only for a new dialog or a full refresh (0x2 or 0x4);
                // a visibility-only change (0x1) skips it.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.onCloseCommand
                    viewModelOnCloseCommand = viewModel.getOnCloseCommand();
                }

                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisible = viewModel.getVisible();
                }
                // Re-registering on every pass moves the listener to the current dialog's visible
                // field, or drops it when the dialog is null.
                updateRegistration(0, viewModelVisible);

                // read viewModel.visible.get()
                viewModelVisibleGet = ViewDataBinding.safeUnbox(viewModelVisible != null ? viewModelVisible.get() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelVisibleGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModel.visible.get() ? View.VISIBLE : View.INVISIBLE
                viewModelVisibleInt0 = ((viewModelVisibleGet) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: after only the visible field changes, dirtyFlags is 0x1, so this click
            // binding is skipped and drawImage keeps its earlier command.
            ViewBindingAdapters.clickCommand(this.drawImage, viewModelOnCloseCommand, false, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.overlayView.setVisibility(viewModelVisibleInt0);
        }
    }
}
