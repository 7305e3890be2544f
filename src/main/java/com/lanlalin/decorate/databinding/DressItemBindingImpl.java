/*
 * Binds a DressHistoryItemViewModel to a history item whose root is a ConstraintLayout. The
 * content group is visible only while the model's selectedId holds -2, and tapping the root runs
 * clickCommand. Setters and callbacks record bits in mDirtyFlags and request a rebind;
 * executeBindings consumes them under the object lock and touches only views whose sources
 * changed. Listener slot 0 watches selectedId and slot 1 the view model.
 */
package com.lanlalin.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.decorate.BR;
import com.lanlalin.decorate.R;
import com.lanlalin.decorate.view.activity.dress.DressHistoryItemViewModel;

public class DressItemBindingImpl extends DressItemBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgView, 2);
        sViewsWithIds.put(R.id.ivPicClear, 3);
        sViewsWithIds.put(R.id.tvClear, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DressItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: the root at 0 and the group at 1 from binding tags, and
        // bgView, ivPicClear and tvClear at 2 to 4 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DressItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (View) bindings[2]
            , (Group) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            );
        this.groupContent.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 is the full-refresh bit. Both execute masks include it, so the first pass after
     * construction sets both the group visibility and the click.
     */
    @Override
    public void invalidateAll() {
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

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DressHistoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x2, which both masks include, so a new or null model refreshes both bindings and
     * moves slot 0 to its selectedId on the next pass.
     */
    public void setViewModel(@Nullable DressHistoryItemViewModel viewModel) {
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((ObservableField<Long>) object, fieldId);
            case 1 :
                return onChangeViewModel((DressHistoryItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatus(ObservableField<Long> Status, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeViewModel(DressHistoryItemViewModel ViewModel, int fieldId) {
        // Only BR.all marks the model dirty; a notice for a single model property is ignored here.
        if (fieldId == BR.all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStatusLongVisibleElseGone = 0;
        DressHistoryItemViewModel viewModel = this.viewModel;
        boolean viewModelStatusLongCheckCode = false;
        ObservableField<Long> viewModelStatus = null;
        ReplyCommand viewModelClickCommand = null;
        Long viewModelStatusGet = null;

        // The local names say status, but the value read is selectedId. Example: -2 gives VISIBLE,
        // while any other value, or null unboxed as 0, gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.selectedId;
                }
                // Keeps slot 0 on the current model's selectedId, so later changes to it reach
                // onChangeStatus and bit 0x1.
                updateRegistration(0, viewModelStatus);


                if (viewModelStatus != null) {
                    // read viewModel.status.get()
                    viewModelStatusGet = viewModelStatus.get();
                }


                // read viewModel.status.get() == -2L
                viewModelStatusLongCheckCode = (ViewDataBinding.safeUnbox(viewModelStatusGet)) == (-2L);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelStatusLongCheckCode) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.status.get() == -2L ? View.VISIBLE : View.GONE
                viewModelStatusLongVisibleElseGone = ((viewModelStatusLongCheckCode) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x6 leaves out the selectedId bit, so selection changes never rebind the click.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.groupContent.setVisibility(viewModelStatusLongVisibleElseGone);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapters.clickCommand(this.mboundView0, viewModelClickCommand, false, 0);
        }
    }
    /**
     * Starts as all ones, overwritten with 0x4 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
