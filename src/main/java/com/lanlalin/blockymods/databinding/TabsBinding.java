/*
 * Binds a tabbed screen's header to an ActivitiesViewModel. The back and share images get click
 * commands from the view model, and the share image and a divider are shown or hidden from two
 * observable Boolean fields. Setting the view model or changing either field sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under the
 * instance lock and updates only the views whose mask matches. The tab layout and view pager are
 * found by id and handed to the superclass but carry no bindings here.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.activity.activities.ActivitiesViewModel;

/**
 * Local observer slots are 0 for share visibility, 1 for divider visibility and 2 for the view
 * model; onFieldChange and executeBindings rely on that numbering.
 */
public class TabsBinding extends ActivitiesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tab_layout and view_pager have no binding expressions, so they are found by id and
        // placed in slots 4 and 5 of the six-slot array.
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    private final android.view.View divider;

    public TabsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5: root layout 0, back image 1, share image 2, divider 3,
        // tab layout 4 and view pager 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, one observer for each of the three slots.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.backImage.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.divider = (android.view.View) bindings[3];
        this.divider.setTag(null);
        this.shareImage.setTag(null);
        // invalidateAll queues the first full pass, so the views reflect the view model before any
        // change arrives.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone triggers every block, because the masks 0xc, 0xd and 0xe all
                // include it; it also overwrites the all-ones starting value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a queued rebind that has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 338 is the variable id for activitiesViewModel; other ids return false.
        if (338 == variableId) {
            setActivitiesViewModel((ActivitiesViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setActivitiesViewModel(@Nullable ActivitiesViewModel ActivitiesViewModel) {
        // Slot 2 observes the view model itself and replaces the observer on whatever view model
        // was set before.
        updateRegistration(2, ActivitiesViewModel);
        this.mActivitiesViewModel = ActivitiesViewModel;
        synchronized(this) {
            // Bit 0x4 is in all three masks, so a new view model rereads the commands and both
            // visibility fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(338);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatch uses the same slot numbers as updateRegistration: 0 share visibility, 1 divider
        // visibility, 2 view model.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstVisibleField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSecondVisibleField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModel((ActivitiesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ActivitiesViewModel ViewModel, int fieldId) {
        // Only fieldId 0, the all-properties notification, is acted on; other property ids return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstVisibleField(androidx.databinding.ObservableField<java.lang.Boolean> FirstVisibleField, int fieldId) {
        // Bit 0x1 is matched only by mask 0xd, so a share-visibility change updates just the share
        // image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondVisibleField(androidx.databinding.ObservableField<java.lang.Boolean> SecondVisibleField, int fieldId) {
        // Bit 0x2 is matched only by mask 0xe, so a divider-visibility change updates just the
        // divider.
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
        synchronized(this) {
            // Copying and zeroing under the lock keeps any change made during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int firstVisibleFieldViewGONEViewVISIBLE = 0;
        java.lang.Boolean firstVisibleFieldValue = null;
        boolean firstVisibleFieldGet = false;
        com.lanlalin.common.command.ReplyCommand shareCommand = null;
        java.lang.Boolean secondVisibleFieldValue = null;
        boolean secondVisibleFieldGet = false;
        int secondVisibleFieldViewVISIBLE = 0;
        com.lanlalin.common.command.ReplyCommand backCommand = null;
        ActivitiesViewModel activitiesViewModel = mActivitiesViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> firstVisibleField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> secondVisibleField = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Commands are reread only for a new view model (0x4) or a full pass (0x8). With a
            // null view model they stay null and the click adapters receive null.
            if ((dirtyFlags & 0xcL) != 0) {

                if (activitiesViewModel != null) {
                    // read viewModel.getBackCommand()
                    backCommand = activitiesViewModel.getBackCommand();
                    // read viewModel.getShareCommand()
                    shareCommand = activitiesViewModel.getShareCommand();
                }
            }

            // The share image is VISIBLE when getShareVisible() holds true and GONE when it holds
            // false or null, since safeUnbox maps null to false.
            if ((dirtyFlags & 0xdL) != 0) {

                if (activitiesViewModel != null) {
                    // read viewModel.getShareVisible()
                    firstVisibleField = activitiesViewModel.getShareVisible();
                }
                // Registering the current field, even when null, moves the slot-0 observer off the
                // previous view model's field.
                updateRegistration(0, firstVisibleField);

                if (firstVisibleField != null) {
                    // read viewModel.getShareVisible().get()
                    firstVisibleFieldValue = firstVisibleField.get();
                }
                // read safeUnbox(viewModel.getShareVisible().get())
                firstVisibleFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(firstVisibleFieldValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(firstVisibleFieldGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read viewModel.getShareVisible().get() ? View.VISIBLE : View.GONE
                firstVisibleFieldViewGONEViewVISIBLE = ((firstVisibleFieldGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The divider follows getDividerVisible() the same way: true shows it, and false or
            // null hides it with GONE.
            if ((dirtyFlags & 0xeL) != 0) {

                if (activitiesViewModel != null) {
                    // read viewModel.getDividerVisible()
                    secondVisibleField = activitiesViewModel.getDividerVisible();
                }
                // Re-registering slot 1 keeps the observer on the divider field of the current
                // view model only.
                updateRegistration(1, secondVisibleField);

                if (secondVisibleField != null) {
                    // read viewModel.getDividerVisible().get()
                    secondVisibleFieldValue = secondVisibleField.get();
                }
                // read safeUnbox(viewModel.getDividerVisible().get())
                secondVisibleFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(secondVisibleFieldValue);
            if((dirtyFlags & 0xeL) != 0) {
                if(secondVisibleFieldGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read safeUnbox(viewModel.getDividerVisible().get()) ? View.VISIBLE : View.GONE
                secondVisibleFieldViewVISIBLE = ((secondVisibleFieldGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Click commands are rebound only when the view model changes or on a full pass, never for
        // a visibility change alone.
        if ((dirtyFlags & 0xcL) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.backImage, backCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.shareImage, shareCommand, false, 0);
        }
        // For example, getDividerVisible().set(true) sets bit 0x2. The next pass matches 0xf and
        // 0xe only, reads true and makes the divider VISIBLE without touching either image.
        if ((dirtyFlags & 0xeL) != 0) {

            this.divider.setVisibility(secondVisibleFieldViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.shareImage.setVisibility(firstVisibleFieldViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getShareVisible()
        flag 1 (0x2L): viewModel.getDividerVisible()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.getShareVisible().get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.getShareVisible().get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.getDividerVisible().get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.getDividerVisible().get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
