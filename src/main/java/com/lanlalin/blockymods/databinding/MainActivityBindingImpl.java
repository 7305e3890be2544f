/*
 * Binds the host layout: a ConstraintLayout root with four FrameLayouts, an ImageView, an included
 * navigation layout and a ViewStub. Setting the MainViewModel marks it dirty. executeBindings then
 * reads three ObservableField<Boolean> values from it, observes them as local fields 0, 2 and 3,
 * and turns them into visibility for the overlay, invite and bottom views. Changes to those fields
 * come back through onFieldChange, set their own dirty bit and request another pass. Each pass
 * also runs the included navigation binding and, once the stub is inflated, the stub's binding.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.blockymods.R;

public class MainActivityBindingImpl extends MainBinding2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots; the root at slot 0 includes the navigation layout, whose binding
        // lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"app_activity_main_navigation"},
            new int[] {4},
            new int[] { com.lanlalin.blockymods.R.layout.app_activity_main_navigation});
        // These three views are found by id rather than by binding tag: slots 5, 6 and 7, the last
        // being the ViewStub.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_container, 5);
        sViewsWithIds.put(R.id.fl_shadow_bg, 6);
        sViewsWithIds.put(R.id.vsInviteView, 7);
    }
    @NonNull
    private final android.widget.ImageView inviteView;

    public MainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 covers observed ids 0 to 3: the three boolean fields registered in
        // executeBindings, plus id 1, which onFieldChange treats as the navigation binding.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (com.lanlalin.blockymods.databinding.MainNavBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7]) );
        this.rootLayout.setTag(null);
        this.bottomLayout.setTag(null);
        // The ImageView at slot 2 is kept in this class rather than passed to the superclass.
        this.inviteView = (android.widget.ImageView) bindings[2];
        this.inviteView.setTag(null);
        // Links the included binding to this one, so passes on this binding drive it.
        setContainedBinding(this.navigationBinding);
        this.overlayLayout.setTag(null);
        // Makes this binding the stub's parent, so the binding created when the stub inflates can
        // be reached through stubProxy.getBinding() in executeBindings.
        this.stubProxy.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the constant bit and lies in all three visibility masks (0x51, 0x54,
                // 0x58), so every visibility is recomputed; the navigation binding is invalidated
                // too because it is rebound from here.
                mDirtyFlags = 0x40L;
        }
        navigationBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (navigationBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 186 sets the main view model and 276 the navigation view model; any other id returns
        // false.
        if (186 == variableId) {
            setMainViewModel((com.lanlalin.blockymods.view.activity.host.MainViewModel) variable);
        }
        else if (276 == variableId) {
            setMainNavViewModel((com.lanlalin.blockymods.view.activity.host.MainNavViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable com.lanlalin.blockymods.view.activity.host.MainViewModel MainViewModel) {
        // Bit 0x10 is in every visibility mask, so a new model makes executeBindings re-read all
        // three fields and move the observers onto the new model's fields.
        this.viewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setMainNavViewModel(@Nullable com.lanlalin.blockymods.view.activity.host.MainNavViewModel MainNavViewModel) {
        // Only stores the reference: it sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings does not read this field.
        this.mainNavViewModel = MainNavViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout observes with the same lifecycle.
        navigationBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration calls in executeBindings: 0 is the overlay field, 2
        // the invite field and 3 the bottom field; 1 is cast to the navigation binding.
        switch (localFieldId) {
            case 0 :
                return onChangeShadowFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMainNav((com.lanlalin.blockymods.databinding.MainNavBinding) object, fieldId);
            case 2 :
                return onChangeNavFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeInviteFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShadowFlag(androidx.databinding.ObservableField<java.lang.Boolean> ShadowFlag, int fieldId) {
        // ObservableField.set notifies with fieldId 0, so each set on the overlay field lands here
        // and marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainNav(com.lanlalin.blockymods.databinding.MainNavBinding MainNav, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is in none of the masks in executeBindings, so this bit only forces a
                    // pass that reaches executeBindingsOn(navigationBinding).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavFlag(androidx.databinding.ObservableField<java.lang.Boolean> NavFlag, int fieldId) {
        // Handles local field 2, which executeBindings registers on the invite field; 0x4 is the
        // bit that the 0x54 mask reads.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInviteFlag(androidx.databinding.ObservableField<java.lang.Boolean> InviteFlag, int fieldId) {
        // Handles local field 3, the bottom field, so 0x8 feeds the 0x58 mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive while binding
        // set fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.blockymods.view.activity.host.MainViewModel mainViewModel = this.viewModel;
        int overlayLayoutVisibility = 0;
        int inviteViewVisibility = 0;
        int bottomLayoutVisibility = 0;

        // 0x5d is the union of the three masks, so no field is read when only 0x2 is set.
        if ((dirtyFlags & 0x5dL) != 0) {

            if ((dirtyFlags & 0x51L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> mainViewModelOverlayHidden = null;
                if (mainViewModel != null) {
                    // read viewModel.getOverlayHidden()
                    mainViewModelOverlayHidden = mainViewModel.getOverlayHidden();
                }
                // Registering again on each pass moves the observer to the current field; a null
                // field removes it.
                updateRegistration(0, mainViewModelOverlayHidden);
                // safeUnbox turns a null field or a null value into false, so without a model the
                // overlay ends up VISIBLE.
                boolean overlayHidden = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelOverlayHidden != null ? mainViewModelOverlayHidden.get() : null);
                if ((dirtyFlags & 0x51L) != 0) {
                    if (overlayHidden) {
                            // These extra bits mark the branch taken in the local copy only; they
                            // are never written back to mDirtyFlags.
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Inverted: hidden true gives GONE, while false or null gives VISIBLE.
                overlayLayoutVisibility = ((overlayHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x54L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> mainViewModelInviteVisible = null;
                if (mainViewModel != null) {
                    // read viewModel.getInviteVisible()
                    mainViewModelInviteVisible = mainViewModel.getInviteVisible();
                }
                updateRegistration(2, mainViewModelInviteVisible);
                // Null reads as false, so the invite image is GONE without a model.
                boolean inviteVisible = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelInviteVisible != null ? mainViewModelInviteVisible.get() : null);
                if ((dirtyFlags & 0x54L) != 0) {
                    if (inviteVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                inviteViewVisibility = ((inviteVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x58L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> mainViewModelBottomVisible = null;
                if (mainViewModel != null) {
                    // read viewModel.getBottomVisible()
                    mainViewModelBottomVisible = mainViewModel.getBottomVisible();
                }
                // Example: setting the bottom field to TRUE notifies local field 3 and sets 0x8;
                // the next pass enters the 0x58 branch, reads true and shows the bottom layout,
                // leaving the other two views untouched.
                updateRegistration(3, mainViewModelBottomVisible);
                boolean bottomVisible = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelBottomVisible != null ? mainViewModelBottomVisible.get() : null);
                if ((dirtyFlags & 0x58L) != 0) {
                    if (bottomVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                bottomLayoutVisibility = ((bottomVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view is written only when its own mask matched, so an unrelated change does not
        // reset it to the default 0 (VISIBLE) held in the locals.
        if ((dirtyFlags & 0x58L) != 0) {
            this.bottomLayout.setVisibility(bottomLayoutVisibility);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            this.inviteView.setVisibility(inviteViewVisibility);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.overlayLayout.setVisibility(overlayLayoutVisibility);
        }
        // The included and stub bindings run after this layout's own updates on every pass,
        // whatever bits were set.
        executeBindingsOn(navigationBinding);
        // The stub's binding exists only after the stub has been inflated.
        if (stubProxy.getBinding() != null) {
            executeBindingsOn(stubProxy.getBinding());
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getOverlayHidden()
        flag 1 (0x2L): navigationBinding
        flag 2 (0x4L): viewModel.getInviteVisible()
        flag 3 (0x8L): viewModel.getBottomVisible()
        flag 4 (0x10L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
