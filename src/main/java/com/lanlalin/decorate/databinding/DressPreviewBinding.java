/*
 * Binds a preview layout to a DressPreviewViewModel, and its only bound effect is to show or hide
 * shadowView according to the view model's observable visible flag. Setting the view model, a
 * change to that flag, or invalidateAll each set a bit in dirtyFlags and ask for a rebind.
 * executeBindings then takes the bits, re-registers the listener on the current flag, and sets the
 * shadow to VISIBLE or GONE. dirtyFlags is shared across threads, so every read or write of it is
 * done inside synchronized(this).
 */
package com.lanlalin.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.decorate.BR;
import com.lanlalin.decorate.R;
import com.lanlalin.decorate.view.fragment.preview.DressPreviewViewModel;

public class DressPreviewBinding extends DressPreviewFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts the container view with this id into slot 2 of the bindings array, which the
        // private constructor casts to FrameLayout.
        sViewsWithIds.put(R.id.rv_dress_container, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public DressPreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for three slots: the root ConstraintLayout goes in 0, shadowView in 1 and the dress
        // container in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DressPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the visible flag is watched, with
        // local id 0.
        super(bindingComponent, root, 1
            , (View) bindings[1]
            , (FrameLayout) bindings[2]
            );
        // Clearing the tags on shadowView and the root layout removes the binding markers that
        // were used to find these views.
        this.shadowView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with bit 0x4 alone, which still falls inside the 0x7
                // mask, so the next executeBindings recomputes everything.
                dirtyFlags = 0x4L;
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
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((DressPreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DressPreviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records that the view model itself changed, so the next pass re-reads
            // visible from the new object.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the slot registered in executeBindings through updateRegistration(0,
                // visibleChanged).
                return onVisibleChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onVisibleChanged(ObservableBoolean VisibleChanged, int fieldId) {
        // Only a BR.all notification marks the binding dirty; any other field id is reported as
        // unhandled and triggers no rebind.
        if (fieldId == BR.all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the bits and clearing them under the lock means a change that arrives during
        // this pass sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DressPreviewViewModel viewModel = mViewModel;
        boolean visibleGet = false;
        ObservableBoolean visibleChanged = null;
        int viewModelVisibleViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.visibleChanged
                        visibleChanged = viewModel.visible;
                    }
                    // Moves listener slot 0 to the current observable, or drops it when the view
                    // model is null, so a view model that was replaced no longer triggers rebinds.
                    updateRegistration(0, visibleChanged);
            }
            if ((dirtyFlags & 0x7L) != 0) {
                    // For example, a null view model or null flag leaves visibleGet false, so the
                    // shadow becomes GONE rather than keeping its old state.
                    if (visibleChanged != null) {
                        // read viewModel.visibleChanged.get()
                        visibleGet = visibleChanged.get();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(visibleGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read viewModel.visibleChanged.get() ? View.VISIBLE : View.GONE
                    viewModelVisibleViewGONEViewVISIBLE = ((visibleGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The visibility is written only when at least one of the three tracked bits was set.
            this.shadowView.setVisibility(viewModelVisibleViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visibleChanged
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.visibleChanged.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.visibleChanged.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
