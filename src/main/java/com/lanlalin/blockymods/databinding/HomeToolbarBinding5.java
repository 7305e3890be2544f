/*
 * Binds a HomeToolbarViewModel to a toolbar built from several root views. The ads flag drives a
 * listener on the back button and the visible flag shows or hides a spacer. Three click commands
 * go to the search, more and divider views. Dirty bits track what changed: 0x1 for the ads field,
 * 0x2 for the visible field, 0x4 for a new view model and 0x8 for a full refresh. The two
 * ObservableField<Boolean> members report through onFieldChange under local ids 0 and 1, and
 * executeBindings rebinds only the parts whose masks match, registering again the observables it
 * reads.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.activity.host.toolbar.HomeToolbarViewModel;

public class HomeToolbarBinding5 extends HomeToolbarBinding4  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.ImageView adsImage;
    @NonNull
    private final android.view.View toolbarSpace;
    /**
     * Every bit is set at first, so a binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public HomeToolbarBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Six slots cover the roots and the views inside them. Because sViewsWithIds is null,
        // every view is found by tag and none by id.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private HomeToolbarBinding5(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only the first root is passed to the parent. 2 is the number of observables watched,
        // matching local ids 0 and 1 in onFieldChange.
        super(bindingComponent, roots[0]
            , 2
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.view.View) bindings[0]
            );
        this.backButton.setTag(null);
        this.searchButton.setTag(null);
        this.moreButton.setTag(null);
        this.divider.setTag(null);
        this.adsImage = (android.widget.ImageView) bindings[1];
        this.adsImage.setTag(null);
        this.toolbarSpace = (android.view.View) bindings[5];
        this.toolbarSpace.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings (0xd, 0xe and 0xc), so a full
                // refresh rebinds every part.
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
        // 186 is the view model variable id. Other ids are rejected with false.
        if (186 == variableId) {
            setViewModel((HomeToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeToolbarViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of masks 0xd, 0xe and 0xc, so a new view model rereads both fields and
            // all three commands.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the ads field and id 1 the visible field, as registered by
        // updateRegistration in executeBindings. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelAds((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelAds(androidx.databinding.ObservableField<java.lang.Boolean> ModelAds, int fieldId) {
        // Field id 0 is the whole-object change that ObservableField.set sends. Any other id
        // returns false, so no rebind is queued.
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks only the ads part, which the mask 0xd picks up.
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks only the visible part, which the mask 0xe picks up.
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
            // The snapshot is taken and cleared under the lock, so changes made during binding set
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> modelVisibleGetValue = null;
        int modelVisibleViewVISIBLEViewGONE = 0;
        com.lanlalin.common.command.ReplyCommand viewModelDividerCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelAds = null;
        java.lang.Boolean modelAdsGet = null;
        com.lanlalin.common.command.ReplyCommand viewModelSearchCommand = null;
        com.lanlalin.common.command.ReplyCommand viewModelMoreCommand = null;
        HomeToolbarViewModel viewModel = this.viewModel;
        boolean modelVisibleGetValueBoolean = false;

        // 0xf covers the four known bits. With none of them set, no field or command is read.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.ads
                        modelAds = viewModel.ads;
                    }
                    // Moves local id 0 to the current ads field, or to null when the view model or
                    // its field is null. Changes to a replaced field then stop marking this
                    // binding dirty.
                    updateRegistration(0, modelAds);


                    if (modelAds != null) {
                        // read ViewModel.ads.get()
                        modelAdsGet = modelAds.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.visible
                        modelVisibleGetValue = viewModel.visible;
                    }
                    updateRegistration(1, modelVisibleGetValue);


                    if (modelVisibleGetValue != null) {
                        // read ViewModel.visible.get()
                        modelVisibleGetValueBoolean = ViewDataBinding.safeUnbox(modelVisibleGetValue.get());
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(modelVisibleGetValueBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read ViewModel.visible.get() ? View.VISIBLE : View.GONE
                    modelVisibleViewVISIBLEViewGONE = ((modelVisibleGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The three commands depend only on the view model reference. They are read again only
            // when the view model is replaced or a full refresh runs, not when ads or visible
            // change.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.onMoreClickCommand
                        viewModelMoreCommand = viewModel.onMoreClickCommand;
                        // read ViewModel.onSearchClickCommand
                        viewModelSearchCommand = viewModel.onSearchClickCommand;
                        // read ViewModel.onDividerClickCommand
                        viewModelDividerCommand = viewModel.onDividerClickCommand;
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the observable field itself, not its current value, to the back-button
            // adapter.
            com.lanlalin.home.view.adapter.HomeToolbarAdapter.setAdsListener(this.backButton, modelAds);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.searchButton, viewModelSearchCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.moreButton, viewModelMoreCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.divider, viewModelDividerCommand, false, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs when the visible field changed, the view model was replaced or a full refresh
            // was asked for, as mask 0xe covers all three.
            this.toolbarSpace.setVisibility(modelVisibleViewVISIBLEViewGONE);
        }
    }
}
