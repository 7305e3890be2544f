/*
 * Binds a decorate tab view model to one DataRecyclerView laid out as a four-column grid. Setting
 * the model, or a whole-object notification from it, sets bit 0x1, and invalidateAll sets bit 0x2.
 * Either bit makes executeBindings re-read the model's tab type and empty-state model. When the
 * tab's classify string equals "taozhuang", the suit list model goes to the recycler view;
 * otherwise the single list model does.
 */
package com.lanlalin.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.widget.rv.datarv.DataListModel;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.common.widget.rv.datarv.LayoutManagers;
import com.lanlalin.decorate.BindingIds;
import com.lanlalin.decorate.view.fragment.decorate.DecorateGridLayout;
import com.lanlalin.decorate.view.fragment.decorate.DecorateTabViewModel2;
import com.lanlalin.decorate.view.fragment.decorate.DressListModel;
import com.lanlalin.decorate.view.fragment.decorate.SuitDressListModel;
import com.lanlalin.decorate.view.fragment.decorate.tab.SubTabInfo;

public class DecorateFragmentBinding3 extends DecorateFragmentBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final DataRecyclerView decorateRecyclerView;
    /**
     * Holds the pending-work bits: 0x1 means the model changed and 0x2 means a full rebind. The
     * field starts with every bit set, and the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public DecorateFragmentBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two views: index 0 is the root ConstraintLayout and index 1 is the
        // recycler view. No included layouts or id-only views are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DecorateFragmentBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One listener slot is reserved, and slot 0 is filled with the model in setDecorateModel.
        super(bindingComponent, root, 1);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.decorateRecyclerView = (DataRecyclerView) bindings[1];
        this.decorateRecyclerView.setTag(null);
        setRootTag(root);
        // Queues a first full bind, so the recycler view is bound even if no model is ever set. In
        // that case it receives null models.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markDecorateDirty((DecorateTabViewModel2) object, fieldId);
        }
        return false;
    }

    public void setDecorateModel(@Nullable DecorateTabViewModel2 DecorateModel) {
        // Moves the change listener onto this model, so its notifications reach onFieldChange as
        // slot 0.
        updateRegistration(0, DecorateModel);
        // The model is stored in the inherited viewModel field, which executeBindings reads back.
        this.viewModel = DecorateModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.bindingId338);
        super.requestRebind();
    }
    private boolean markDecorateDirty(DecorateTabViewModel2 DecorateModel, int fieldId) {
        // Only a whole-object notification counts. A property-specific id returns false and leaves
        // the list as it is.
        if (fieldId == BindingIds.allId) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.bindingId338 == variableId) {
            setDecorateModel((DecorateTabViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are being updated sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String DecorateModelDecorateTypeTabClassify = null;
        SuitDressListModel suitDressListModel = null;
        DressListModel singleDressListModel = null;
        DecorateGridLayout decorateModelEmptyModel = null;
        SubTabInfo DecorateModelDecorateType = null;
        DecorateTabViewModel2 decorateModel = viewModel;
        boolean decorateModelClassifyIsTaozhuang = false;
        DataListModel decorateModelSuitModelSingleDressListModelSuitModel = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (decorateModel != null) {
                    // read decorateModel.decorateType
                    DecorateModelDecorateType = decorateModel.getDecorateType();
                    // read decorateModel.emptyModel
                    decorateModelEmptyModel = decorateModel.getEmptyModel();
                }

                if (DecorateModelDecorateType != null) {
                    DecorateModelDecorateTypeTabClassify = DecorateModelDecorateType.getClassify();
                }

        // compared by equals(), not by reference
        decorateModelClassifyIsTaozhuang = "taozhuang".equals(DecorateModelDecorateTypeTabClassify);
        // Bits 0x8 (suit) and 0x4 (single) are set only on the local copy, to pick which list
        // model is fetched. They are reached only when 0x3 was set. Example: classify "taozhuang"
        // sets 0x8 and reads getSuitModel. Any other classify, or a null one, sets 0x4 and reads
        // getSingleModel.
        if((dirtyFlags& 0x3L) != 0) {
            if(decorateModelClassifyIsTaozhuang) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                if (decorateModel != null) {
                    // read decorateModel.suitModel
                    suitDressListModel = decorateModel.getSuitModel();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

                if (decorateModel != null) {
                    // read decorateModel.singleModel
                    singleDressListModel = decorateModel.getSingleModel();
                }
        }

            if ((dirtyFlags & 0x3L) != 0) {

                    // With a null model both list models stay null, so null is passed whichever
                    // branch was taken.
                    decorateModelSuitModelSingleDressListModelSuitModel = decorateModelClassifyIsTaozhuang ? suitDressListModel : singleDressListModel;
            }
        if ((dirtyFlags & 0x3L) != 0) {
            // The grid has four columns, and the other literal arguments are the same on every
            // bind.
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.decorateRecyclerView, decorateModelEmptyModel, decorateModelSuitModelSingleDressListModelSuitModel, LayoutManagers.grid(4), false, null, null, null, false);
        }
    }
}
