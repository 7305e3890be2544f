/*
 * Binds a single paged recycler view to the list and recommendation view models held by a
 * VideoTotalViewModel. The view model is registered as an observable in slot 0, so both a
 * whole-object notification from it and a call to setViewModel set the same dirty bit.
 * executeBindings then re-reads both child view models and hands them to the paged list in one
 * call.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.videorecommend.VideoRecommendListViewModel;
import com.lanlalin.blockymods.view.fragment.videototal.VideoTotalListViewModel;
import com.lanlalin.blockymods.view.fragment.videototal.VideoTotalViewModel;
import com.lanlalin.common.binding.adapter.PageRecyclerViewBindingAdapters;
import com.lanlalin.common.widget.rv.datarv.LayoutManagers;
import com.lanlalin.common.widget.rv.pagerv.PageRecyclerView;

public class VideoTotalItemBinding extends AbstractVideoTotalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final PageRecyclerView pageRecyclerView;

    /**
     * Bits: 0x1 means the view model was set or notified and 0x2 means a full rebind. The field
     * starts with every bit set, and the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public VideoTotalItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only two tagged views exist, the root layout and the paged list, and there is no id-only
        // table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, sViewsWithIds));
    }

    private VideoTotalItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, used by setViewModel for the view model itself.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pageRecyclerView = (PageRecyclerView) bindings[1];
        this.pageRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only this variable id is mapped; any other id returns false.
        if (338 == variableId) {
            this.setViewModel((VideoTotalViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable VideoTotalViewModel ViewModel) {
        // Registering here means the view model's own change notifications arrive through
        // onFieldChange in slot 0. A null argument clears the registration.
        updateRegistration(0, ViewModel);
        this.videoTotalViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(338);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onViewModelChange((VideoTotalViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onViewModelChange(VideoTotalViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // A whole-object notification (field id 0) marks bit 0x1, the same bit a new view
            // model sets; a property-specific notification returns false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The copy and clear happen under one lock, so a notification during binding leaves
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        VideoTotalListViewModel listViewModel = null;
        VideoTotalViewModel videoTotalViewModel = this.videoTotalViewModel;
        VideoRecommendListViewModel recommendViewModel = null;

        // Example: whether the flags are 0x1 from a notification or 0x2 from invalidateAll, 0x3
        // passes and both child view models are re-read. A null view model leaves them null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (videoTotalViewModel != null) {
                // read videoTotalViewModel.listViewModel
                listViewModel = videoTotalViewModel.listViewModel;
                // read videoTotalViewModel.recommendViewModel
                recommendViewModel = videoTotalViewModel.recommendViewModel;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The list and recommendation models go to the paged list in one call, so they are
            // always applied as a pair from the same view model.
            PageRecyclerViewBindingAdapters.setPageRecyclerView(this.pageRecyclerView, listViewModel, recommendViewModel, LayoutManagers.grid(2), false, 0, null, null, null, false);
        }
    }
}
