/*
 * Binds a tab strip to a video-tab view model. Assigning the model, a change the model reports, or
 * a change to its tabs list sets a bit in a dirty mask and requests a rebind. executeBindings then
 * reads the model's tabs list and tab command and hands both to the tab layout adapter. Bit 0x1
 * marks the tabs list, 0x2 the view model and 0x4 a full invalidation. Until a model is set
 * through setViewModel or setVariable, a pass binds null values to the tab layout.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.blockymods.R;

public class FragmentVideoTabsBinding extends VideoTabBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-mapped frame layout lands in slot 2 of the three-slot array built by mapBindings,
        // which the private constructor reads back.
        sViewsWithIds.put(R.id.flVideo, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentVideoTabsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of three views, indices 0 to 2, which the private constructor
        // unpacks into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentVideoTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the tab layout were located through their tags, so the tags are cleared
        // once the views are held in fields.
        this.rootLayout.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting mask is replaced by 0x4
        // and the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced rather than ORed, because 0x4 alone already passes every
                // 0x7 test in executeBindings.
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
            // Only this id is accepted, and it is the same id passed to notifyPropertyChanged in
            // setViewModel; any other id returns false so the caller can tell the variable was not
            // handled here.
            if (338 == variableId) {
                setViewModel((com.lanlalin.blockymods.view.fragment.video.VideoTabViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.video.VideoTabViewModel ViewModel) {
        // Registers the model under local id 1, so its change notifications reach onFieldChange
        // case 1 and set bit 0x2 again.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(338);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeTabs((androidx.databinding.ObservableList<java.lang.Integer>) object, fieldId);
        case 1 :
            return onChangeVideoViewModel((com.lanlalin.blockymods.view.fragment.video.VideoTabViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts as a change; other field ids leave the mask untouched and return
     * false.
     */
    private boolean onChangeTabs(androidx.databinding.ObservableList<java.lang.Integer> Tabs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoViewModel(com.lanlalin.blockymods.view.fragment.video.VideoTabViewModel VideoViewModel, int fieldId) {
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
        // Copying and clearing the mask under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.common.command.ReplyCommand<java.lang.Integer> tabCommandVideoViewModel = null;
        com.lanlalin.blockymods.view.fragment.video.VideoTabViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableList<java.lang.Integer> viewModelTabs = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model, both the tabs list and the command stay null and are passed
                // to the adapter as null.
                if (viewModel != null) {
                    // read viewModel.tabs
                    viewModelTabs = viewModel.tabs;
                    // read viewModel.tabCommand
                    tabCommandVideoViewModel = viewModel.tabCommand;
                }
                // Re-registers the current tabs list under local id 0 on every pass, so edits to
                // whichever list the model now holds reach onChangeTabs and mark bit 0x1.
                updateRegistration(0, viewModelTabs);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: an edit to the tabs list sets 0x1, and 0x1 & 0x7 is nonzero, so the list
            // and the command are read again and pushed to the tab layout.
            com.lanlalin.center.binding.adapter.TabLayoutBindAdapter.setTabs(this.tabLayout, 0, viewModelTabs, tabCommandVideoViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
