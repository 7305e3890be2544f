/*
 * Binds a list layout's PageRecyclerView to an InboxViewModel3 kept in the inherited
 * inboxViewModel field. setViewModel, called directly or through setVariable with id 338, stores
 * the model, observes it in local slot 0 and sets dirty bit 1; a change notified on the model sets
 * bit 1 again through onFieldChange. executeBindings takes and clears the flags under the lock,
 * then hands the model's mail and notice models to the recycler adapter.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanlalin.blockymods.view.fragment.inbox.NoticeListLayout;
import com.lanlalin.blockymods.view.fragment.inbox.NoticeListModel;
import com.lanlalin.blockymods.view.fragment.inbox.InboxViewModel3;
import com.lanlalin.common.binding.adapter.PageRecyclerViewBindingAdapters;
import com.lanlalin.common.widget.rv.pagerv.PageRecyclerView;

public class InboxListBinding extends InboxFragmentBinding2 {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final PageRecyclerView recyclerView;

    public InboxListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 is the LinearLayout root and slot 1 the recycler; the 1 passed up reserves the single
     * observed slot that setViewModel uses.
     */
    private InboxListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (PageRecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 2 means rebind everything and bit 1 means the view model changed, so the mask 3 in
     * executeBindings covers both.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, so the caller learns this binding has no such variable and
        // nothing changes.
        if (338 != variableId) {
            return false;
        }
        setViewModel((InboxViewModel3) variable);
        return true;
    }

    public void setViewModel(@Nullable InboxViewModel3 ViewModel) {
        // updateRegistration moves the observer from the old model to the new one, or drops it for
        // null, so changes on a replaced model stop marking this binding dirty. requestRebind then
        // schedules executeBindings rather than running it at once.
        updateRegistration(0, ViewModel);
        this.inboxViewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(338);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((InboxViewModel3) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onViewModelChanged(InboxViewModel3 inboxViewModel, int fieldId) {
        // Only field id 0, the id a whole-object notifyChange uses, marks the binding dirty;
        // changes to single properties return false and are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        NoticeListModel viewModelNoticeModel1 = null;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InboxViewModel3 viewModel = this.inboxViewModel;
        NoticeListLayout viewModelMailModel = null;
        // With a dirty bit but a null model both models stay null and the adapter below still runs
        // with nulls; with neither bit set, nothing is read.
        if (!((dirtyFlags & 3) == 0 || viewModel == null)) {
            viewModelMailModel = viewModel.getMailModel();
            viewModelNoticeModel1 = viewModel.getNoticeModel();
        }
        // The mail model (a NoticeListLayout) goes in the first slot and the notice model in the
        // second; the layout manager is null and the remaining arguments are the same fixed
        // defaults on every bind.
        if ((dirtyFlags & 3) != 0) {
            PageRecyclerViewBindingAdapters.setPageRecyclerView(this.recyclerView, viewModelMailModel, viewModelNoticeModel1, null, false, 0, null, null, null, false);
        }
    }
}
