/*
 * Concrete binding for a host screen. It maps the inflated view tree into a slot array, passes the
 * slots to HostActivityBinding, and keeps the fragment frame's visibility in step with the view
 * model's showingOverlay flag. Changes are recorded as bits in mDirtyFlags: 0x1 for a new or
 * changed view model, 0x2 for a showingOverlay change and 0x4 for invalidateAll. Each bit is set
 * under a lock and followed by a rebind request. executeBindings takes and clears those bits,
 * re-reads the flag, sets the visibility, then runs any binding inflated from the view stub.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.blockymods.R;

public class HostActivityBinding2 extends HostActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the array filled by mapBindings; slots 0 and 1 are absent
        // because those views are located by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_container, 2);
        sViewsWithIds.put(R.id.iv_line, 3);
        sViewsWithIds.put(R.id.rg_navigation, 4);
        sViewsWithIds.put(R.id.fl_shadow_bg, 5);
        sViewsWithIds.put(R.id.vsInviteView, 6);
    }

    public HostActivityBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the five ids above plus the two tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HostActivityBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observer slot 0 for the view model and slot 1 for its
        // showingOverlay field. Each cast must match the slot numbers in the id table; the
        // ViewStub from slot 6 is wrapped in a ViewStubProxy so it can be inflated later.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.view.View) bindings[3]
            , (com.lanlalin.center.view.widget.homenavigation.HomeNavigation) bindings[4]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
            );
        // The views found by tag have their tags cleared once mapping is done.
        this.rootLayout.setTag(null);
        this.fragmentFrame.setTag(null);
        // Lets a binding inflated later from the stub attach to this one as its parent.
        this.viewStub.setContainingBinding(this);
        setRootTag(root);
        // Forces the first bind: bit 0x4 falls inside executeBindings' 0x7 mask even when no view
        // model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops other pending bits; 0x4 alone suffices because every
        // test in executeBindings uses the combined mask 0x7.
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
        // Only id 186, the same id setViewModel announces through notifyPropertyChanged, is
        // accepted; any other id returns false so the caller knows the variable is not part of
        // this layout.
        boolean variableSet = true;
        if (186 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.activity.host.HostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.activity.host.HostViewModel viewModel) {
        // Moves observer slot 0 to the new model, dropping the listener on the old one; null
        // leaves the slot unregistered.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on observer slot: 0 is the view model, 1 its showingOverlay field; returning
        // true asks the library to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onHostViewModelChanged((com.lanlalin.blockymods.view.activity.host.HostViewModel) object, fieldId);
            case 1 :
                return onStateFieldChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onHostViewModelChanged(com.lanlalin.blockymods.view.activity.host.HostViewModel HostViewModel, int fieldId) {
        // Field id 0 is the catch-all id sent when an observable reports a change without naming a
        // property.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onStateFieldChanged(androidx.databinding.ObservableField<java.lang.Boolean> showingOverlay, int fieldId) {
        // ObservableField.set reports with id 0, so for example showingOverlay.set(true) lands
        // here, marks 0x2 and leads to a rebind that shows fragmentFrame.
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
        // Reading and zeroing the flags under the lock the setters use means a change during this
        // pass sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.blockymods.view.activity.host.BaseHostViewModel hostViewModel = this.viewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowingOverlayGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> showingOverlay = null;
        int fragmentFrameVisibilityAndroidViewViewGONEFragmentFrameVisibilityAndroidViewViewVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



            // With no view model, showingOverlay stays null and the registration below leaves slot
            // 1 unregistered.
            if (hostViewModel != null) {
                // read hostViewModel.showingOverlay
                showingOverlay = hostViewModel.showingOverlay;
            }
            // Re-registering on each pass follows the model: if a new model carries a different
            // ObservableField, the listener moves to it.
            updateRegistration(1, showingOverlay);


            if ((dirtyFlags & 0x7L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(hostViewModel.showingOverlay.get())
                androidxDatabindingViewDataBindingSafeUnboxShowingOverlayGet = androidx.databinding.ViewDataBinding.safeUnbox(showingOverlay != null ? showingOverlay.get() : null);
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxShowingOverlayGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }
                // True gives VISIBLE; false or missing gives GONE, which also removes the frame
                // from layout.
                fragmentFrameVisibilityAndroidViewViewGONEFragmentFrameVisibilityAndroidViewViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxShowingOverlayGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.fragmentFrame.setVisibility(fragmentFrameVisibilityAndroidViewViewGONEFragmentFrameVisibilityAndroidViewViewVISIBLE);
        }
        // The stub's binding exists only after the stub has been inflated; until then there is
        // nothing to run.
        if (viewStub.getBinding() != null) {
            executeBindingsOn(viewStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
