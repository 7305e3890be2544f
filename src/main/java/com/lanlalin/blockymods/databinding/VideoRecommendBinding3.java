/*
 * Binds a layout whose only view, the root PageRecyclerView, to a VideoRecommendItemViewModel2,
 * passing the view model's pageListModel and listViewModel to PageRecyclerViewBindingAdapters
 * together with LayoutManagers.grid(2). Setting or changing the view model ORs bit 1 into
 * mDirtyFlags, invalidateAll sets bit 2, and executeBindings clears both under the lock and runs
 * the adapter when either was pending.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.videorecommend.VideoRecommendItemViewModel2;
import com.lanlalin.blockymods.view.fragment.videorecommend.VideoRecommendListViewModel;
import com.lanlalin.blockymods.view.fragment.videorecommend.VideoRecommendPageListModel;
import com.lanlalin.common.binding.adapter.PageRecyclerViewBindingAdapters;
import com.lanlalin.common.widget.rv.datarv.LayoutManagers;
import com.lanlalin.common.widget.rv.pagerv.PageRecyclerView;

public class VideoRecommendBinding3 extends AbstractVideoRecommendBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the only view is bound, so mapBindings needs no id table and one slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 means the view model changed and bit 2 a full refresh; -1 lasts only until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final PageRecyclerView mboundView0;

    public VideoRecommendBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private VideoRecommendBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (PageRecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 2 alone, which lies inside mask 3, so the next pass
            // reruns the adapter.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model registered in setVideoRecommend, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onVideoRecommendChanged((VideoRecommendItemViewModel2) object, fieldId);
    }

    private boolean onVideoRecommendChanged(VideoRecommendItemViewModel2 videoRecommend, int fieldId) {
        // Only property id 0 marks the view model dirty; changes to any other property are
        // ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 338 is accepted; any other id returns false.
        if (338 != variableId) {
            return false;
        }
        setVideoRecommend((VideoRecommendItemViewModel2) variable);
        return true;
    }

    @Override // com.lanlalin.blockymods.databinding.AbstractVideoRecommendBinding
    public void setVideoRecommend(@Nullable VideoRecommendItemViewModel2 videoRecommend) {
        // Moves observation to the new view model first, so changes on the old one no longer reach
        // onFieldChange.
        updateRegistration(0, videoRecommend);
        this.videoRecommend = videoRecommend;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(338);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        VideoRecommendPageListModel items;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VideoRecommendItemViewModel2 recommendVM = this.videoRecommend;
        VideoRecommendListViewModel itemVm = null;
        // With no relevant bit, or a null view model, both values stay null; a pending bit with a
        // null view model still calls the adapter below with nulls.
        if ((dirtyFlags & 3) == 0 || recommendVM == null) {
            items = null;
        } else {
            items = recommendVM.pageListModel;
            itemVm = recommendVM.listViewModel;
        }
        if ((dirtyFlags & 3) != 0) {
            // Reads both public fields directly, and each pass builds a new LayoutManagers.grid(2)
            // object for the adapter.
            PageRecyclerViewBindingAdapters.setPageRecyclerView(this.mboundView0, items, itemVm, LayoutManagers.grid(2), false, 0, null, null, null, false);
        }
    }
}
