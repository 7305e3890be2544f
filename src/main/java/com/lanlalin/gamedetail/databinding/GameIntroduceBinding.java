/*
 * Feeds an IntroduceViewModel2's introduceList and itemBinding into the DataRecyclerView that
 * forms the whole layout. setIntroduceViewModel registers the model itself in slot 0, so a new
 * model or a model-wide change sets bit 0x1 and requests a rebind. executeBindings then hands the
 * list and item binding to the recycler view adapter helper.
 */
package com.lanlalin.gamedetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.gamedetail.BindingIds;
import com.lanlalin.gamedetail.view.fragment.introduce.IntroduceItemList;
import com.lanlalin.gamedetail.view.fragment.introduce.IntroduceItemModel;
import com.lanlalin.gamedetail.view.fragment.introduce.IntroduceViewModel2;

public class GameIntroduceBinding extends IntroduceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 means the model was set or reported a change, 0x2 means a full invalidate; -1 keeps
     * everything pending until the constructor replaces it.
     */
    private long mDirtyFlags = -1L;

    public GameIntroduceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private GameIntroduceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The recycler view is the root itself at index 0, and one observable slot is reserved for
        // the model.
        super(bindingComponent, root, 1
            , (DataRecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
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

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BindingIds.BUTTON is accepted; other ids return false.
        if (BindingIds.BUTTON == variableId) {
            setIntroduceViewModel((IntroduceViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIntroduceViewModel(@Nullable IntroduceViewModel2 IntroduceViewModel) {
        // Registering before storing moves the listener from the old model to the new one; a null
        // model just removes it.
        updateRegistration(0, IntroduceViewModel);
        this.mIntroduceViewModel = IntroduceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.BUTTON);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((IntroduceViewModel2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(IntroduceViewModel2 ViewModel, int fieldId) {
        // Only a BindingIds.ANY notification from the model marks it dirty; a notification for a
        // single property id is ignored.
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings()  {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IntroduceItemList mIntroduceListIntroduceList = null;
        IntroduceViewModel2 IntroduceViewModel = mIntroduceViewModel;
        IntroduceItemModel mIntroduceListIntroduceListItemBinding = null;

        // 0x3 covers both bits, so any pending work rebuilds the list binding; with no model, a
        // null list and null item binding are passed to the adapter helper.
        if ((dirtyFlags & 0x3L) != 0) {
            if (IntroduceViewModel != null) {
                // read IntroduceViewModel.introduceList
                mIntroduceListIntroduceList = IntroduceViewModel.introduceList;
                // read IntroduceViewModel.itemBinding
                mIntroduceListIntroduceListItemBinding = IntroduceViewModel.itemBinding;
            }


            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, mIntroduceListIntroduceList, mIntroduceListIntroduceListItemBinding, null, false, null, null, null, false);
        }
    }
}
