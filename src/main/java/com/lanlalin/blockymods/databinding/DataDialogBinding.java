/*
 * Binds a DialogViewModel to a dialog layout whose DataRecyclerView shows the view model's
 * recommend and inboxDetail data. There are only two dirty bits. 0x1 is set by setViewModel and by
 * any change the view model itself reports, and 0x2 is set by invalidateAll. Either one makes
 * executeBindings rebuild the list binding. The title text and confirm button are found by id and
 * handed to the superclass, and this class binds nothing to them.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.dialog.DialogViewModel;
import com.lanlalin.blockymods.view.fragment.inboxdetail.InboxDetailListViewModel;
import com.lanlalin.blockymods.view.fragment.recommend.RecommendListViewModel;
import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.common.widget.rv.datarv.LayoutManagers;

public class DataDialogBinding extends DialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.lanlalin.common.widget.rv.datarv.DataRecyclerView recyclerView;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        // These views have no binding tags, so they are located by id into slots 2 and 3 of the
        // bindings array.
        sViewsWithIds.put(R.id.btnSure, 3);
    }
    private long mDirtyFlags = -1L;

    public DataDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * The view model itself is observed in slot 0. Only a notification with field id 0 marks 0x1;
     * other ids leave the list as it is.
     */
    private boolean onDialogChange(DialogViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public void setViewModel(@Nullable DialogViewModel ViewModel) {
        // Registration comes before the field is assigned, so the listener moves from the previous
        // view model to the new one.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DialogViewModel ViewModel = this.viewModel;
        RecommendListViewModel ViewModelRecommend;
        InboxDetailListViewModel ViewModelInboxDetail;

        // Both data sources are read straight from the view model's fields. When the view model is
        // null they stay null and are still handed to the adapter below.
        if (((dirtyFlags & 0x3L) != 0) && (ViewModel != null)) {
            // read viewModel.recommend
            ViewModelRecommend = ViewModel.recommend;
            // read viewModel.inboxDetail
            ViewModelInboxDetail = ViewModel.inboxDetail;
        } else {
            ViewModelRecommend = null;
            ViewModelInboxDetail = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both dirty bits lie inside 0x3, so every pass reaches this call. It passes both data
            // sources, a LayoutManagers.grid(3) layout manager and fixed literal values for the
            // remaining parameters.
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, ViewModelRecommend, ViewModelInboxDetail, LayoutManagers.grid(3), false, null, null, null, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with the invalidate bit, which the 0x3 mask in executeBindings
            // always catches.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration; any other slot reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onDialogChange((DialogViewModel) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Accepts only the id that setViewModel announces and casts the argument to
        // DialogViewModel.
        if (120 == variableId) {
            setViewModel((DialogViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private DataDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes the superclass's Button and slot 2 its TextView; 1 is the number of
        // observed slots.
        super(bindingComponent, root, 1, (Button) bindings[3], (TextView) bindings[2]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        recyclerView = (DataRecyclerView) bindings[1];
        recyclerView.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit and requests the first binding pass.
        invalidateAll();
    }
}
