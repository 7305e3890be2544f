/*
 * Binds a paged list screen whose root holds a smart refresh layout, a recycler view and a page
 * loading view. A PageListViewModel, observed as local field 0, supplies the item list, the item
 * binding, and the refresh and load-more commands. A new view model, or any change it reports,
 * rebinds the recycler adapter and both refresh commands in one pass. The divider item decoration
 * is applied only on a full invalidation, which first happens in the constructor.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.blockymods.R;

public class PageListBinding11 extends PageListBinding9 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The loading view is matched by id into slot 3; the other slots come from the layout
        // without an id lookup.
        sViewsWithIds.put(R.id.pageLoadingView, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public PageListBinding11(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are unpacked by index: 0 root, 1 refresh layout, 2 recycler view, 3 loading
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PageListBinding11(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.lanlalin.common.widget.PageLoadingView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags are cleared only on the root, recycler and refresh layout. The loading view in slot
        // 3 is left as is.
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies in both the 0x3 and 0x2 masks, so a full invalidation rebinds the
                // adapter and commands and also adds the decoration.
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
        if (186 == variableId) {
            setViewModel((com.lanlalin.common.widget.rv.pagerv.PageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.common.widget.rv.pagerv.PageListViewModel viewModel) {
        // The view model is registered before it is stored, so its change notifications reach
        // onChangeViewModel as local field 0.
        updateRegistration(0, viewModel);
        this.pageListViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lanlalin.common.widget.rv.pagerv.PageListViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a whole-object change, sets 0x1 and requests a rebind; any other field id
     * is ignored.
     */
    private boolean onChangeViewModel(com.lanlalin.common.widget.rv.pagerv.PageListViewModel ViewModel, int fieldId) {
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
        // The flags are copied and cleared under the lock, so changes made during this pass
        // schedule another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.common.widget.rv.pagerv.PageListViewModel viewModel = pageListViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding recyclerViewItemBinding = null;
        java.util.List<?> viewModelItemViewModelList = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.Integer> viewModelOnLoadMoreCommand = null;
        com.lanlalin.common.command.ReplyCommand viewModelOnRefreshCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null view model, all four values stay null. The adapter then receives a null
            // list and item binding, and both commands are bound as null.
            if (viewModel != null) {
                // read viewModel.itemViewModelList
                viewModelItemViewModelList = viewModel.getItemViewModelList();
                // read viewModel.onLoadMoreCommand
                viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                // read viewModel.onRefreshCommand
                viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                // read viewModel.itemBinding
                recyclerViewItemBinding = viewModel.itemBinding;
            }
        }
        // The same 0x3 condition guards the writes, so the four values read above are always
        // applied together.
        if ((dirtyFlags & 0x3L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, recyclerViewItemBinding, viewModelItemViewModelList, null, null, null, null);
            com.lanlalin.common.binding.adapter.SmartRefreshLayoutBindingAdapters.onLoadMoreCommand(this.refreshLayout, viewModelOnLoadMoreCommand);
            com.lanlalin.common.binding.adapter.SmartRefreshLayoutBindingAdapters.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand);
        }
        // The decoration runs only on 0x2. A view-model update alone (0x1 & 0x2 is 0) does not
        // apply it again, so it is set on the first pass and after each invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            com.lanlalin.center.binding.adapter.RecyclerViewBindingAdapters.setItemDecoration(this.recyclerView, R.color.borderLineColor, 1, 0, 0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
