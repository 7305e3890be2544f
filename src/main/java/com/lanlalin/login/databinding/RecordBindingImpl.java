/*
 * Binds a record list layout to a RecordListViewModel. The content text gets the model's login
 * click command, and a DataRecyclerView gets the model's list layout and list model with a linear
 * layout manager. setViewModel registers the model in slot 0 and sets bit 0x1, while invalidateAll
 * sets 0x2. executeBindings redoes both adapter calls whenever either bit is present, so a model
 * swap, a full pass or a model notification with field id LoginCodes.CODE_ZERO refreshes the whole
 * screen.
 */
package com.lanlalin.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.datarv.LayoutManagers;
import com.lanlalin.login.LoginCodes;
import com.lanlalin.login.R;
import com.lanlalin.login.view.fragment.record.RecordListViewModel;
import com.lanlalin.login.view.fragment.record.UserRecordListLayout;
import com.lanlalin.login.view.fragment.record.UserRecordListModel;

public class RecordBindingImpl extends RecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only R.id.txtTitle is found by id, mapped to slot 3, so mapBindings places that view in
        // bindings[3], which becomes titleText; it receives no bound values here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.lanlalin.common.widget.rv.datarv.DataRecyclerView mboundView2;

    public RecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the root LinearLayout, 1 the DataRecyclerView, 2 the content
        // text and 3 the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot is enough, since the view model is the only observed object.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.contentText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[1];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any variable id other than LoginCodes.CODE_THIRD is ignored and reported with false; a
        // value of another type fails the cast.
        if (LoginCodes.CODE_THIRD == variableId) {
            setViewModel((RecordListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecordListViewModel ViewModel) {
        // The slot 0 registration routes the model's own notifications to onChangeViewModel; a
        // null model drops the listener on the old one.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 falls within mask 0x3, so swapping the model redoes both adapter calls on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(LoginCodes.CODE_THIRD);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((RecordListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(RecordListViewModel ViewModelObj, int fieldId) {
        if (fieldId == LoginCodes.CODE_ZERO) {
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
        // With a null model, clickCommand and setDataRecyclerView receive a null command, a null
        // list layout and a null list model.
        RecordListViewModel viewModel = this.viewModel;
        ReplyCommand loginCommand = null;
        UserRecordListModel listModelObj = null;
        UserRecordListLayout listVm = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    loginCommand = viewModel.loginCommand;
                    listVm = viewModel.listVm;
                    listModelObj = viewModel.listModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both calls share mask 0x3, so click handling and list setup are always reapplied
            // together.
            ViewBindingAdapters.clickCommand(this.contentText, loginCommand, false, 0);
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.mboundView2, listVm, listModelObj, LayoutManagers.linear(1, false), false, null, null, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
