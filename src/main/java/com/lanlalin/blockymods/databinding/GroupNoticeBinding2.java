/*
 * Binds a group notice view to a GroupNoticeViewModel2. The string in its title field is handed to
 * loadImage as the image source for noticeImage, and its clickCommand is attached to the same
 * image. setViewModel and the change callbacks only set bits in mDirtyFlags and queue a rebind.
 * executeBindings then takes those bits, registers on the title field at slot 0 and writes the
 * image and the click handler under their masks. Bit 0x1 stands for the title, 0x2 for the view
 * model and 0x4 for a full refresh.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class GroupNoticeBinding2 extends GroupNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    public GroupNoticeBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root layout and index 1 the notice image; with sViewsWithIds
        // null, no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GroupNoticeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 sizes the listener table for slot 0 (the title field) and slot 1 (the view model).
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            );
        this.noticeImage.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used in executeBindings, 0x7 and 0x6, so it
                // refreshes both the image and the click handler.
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
        // Only variable id 82 is accepted; other ids return false and leave the binding unchanged.
        if (82 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.groupnotice.GroupNoticeViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.groupnotice.GroupNoticeViewModel2 ViewModel) {
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Both handlers react only to fieldId 0, a whole-object change, and return false for
        // specific property ids, so those ids never schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onViewModelChanged((com.lanlalin.blockymods.view.fragment.groupnotice.GroupNoticeViewModel2) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.lanlalin.blockymods.view.fragment.groupnotice.GroupNoticeViewModel2 ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.blockymods.view.fragment.groupnotice.GroupNoticeViewModel2 viewModel = this.viewModel;
        java.lang.String viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle1 = null;
        com.lanlalin.common.command.ReplyCommand viewModelClickCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // read viewModel.title
                viewModelTitle1 = ((viewModel) != null) ? viewModel.title : null;
                // The title field is re-registered on each pass so that, when the view model is
                // replaced, the listener moves to the new title field.
                updateRegistration(0, viewModelTitle1);


                // read viewModel.title.get()
                viewModelTitle = ((viewModelTitle1) != null) ? viewModelTitle1.get() : null;

                // The click command depends only on the view model, so a change to the title alone
                // (0x1) skips this block and leaves the handler as it was.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.clickCommand
                            viewModelClickCommand = viewModel.clickCommand;
                        }


                        // read viewModel != null ? viewModel.clickCommand : null
                        viewModelClickCommand = ((viewModel) != null) ? viewModelClickCommand : null;
                }
        }
        if ((0x7L & dirtyFlags) != 0) {

            // Any title or view-model change reloads the image, with ic_head_default passed in
            // both drawable-resource positions; a null title is passed through as a null source.
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.noticeImage, 0, viewModelTitle, com.lanlalin.blockymods.R.mipmap.ic_head_default, com.lanlalin.blockymods.R.mipmap.ic_head_default, false, false, false, false, 0.0f, false, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.noticeImage, viewModelClickCommand, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
