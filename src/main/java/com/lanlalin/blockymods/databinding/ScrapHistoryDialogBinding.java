/*
 * Binds a dialog made of an icon and a paged recycler view to a ScrapHistoryViewModel2. The view
 * model is stored but not registered as an observable, and the layout observes no fields. The
 * views are therefore rebound only when setViewModel is called or all bindings are invalidated. On
 * each such pass the click command goes to the icon, and the item and page view models go to the
 * paged list.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.dialog.scraphistory.ScrapHistoryItemViewModel;
import com.lanlalin.blockymods.view.dialog.scraphistory.ScrapHistoryPageViewModel;
import com.lanlalin.blockymods.view.dialog.scraphistory.ScrapHistoryViewModel2;
import com.lanlalin.common.binding.adapter.PageRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.pagerv.PageRecyclerView;

public class ScrapHistoryDialogBinding extends AbstractScrapHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These two views are found by id instead of a binding tag and land in slots 3 and 4. The
        // parent receives them along with the icon, but they are never bound here.
        sViewsWithIds.put(R.id.v, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final PageRecyclerView pageRecyclerView;

    /**
     * Bits: 0x1 means the view model was set and 0x2 means a full rebind. Both are covered by the
     * single 0x3 mask in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ScrapHistoryDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are filled: three tagged views in 0 to 2 and the two id-only views above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }

    private ScrapHistoryDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot count of 0 means nothing is observed, which is why onFieldChange has no cases to
        // dispatch.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (View) bindings[3]
        );
        this.iconImage.setTag(null);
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
        // Only this id reaches setViewModel; other ids return false.
        if (186 == variableId) {
            this.setViewModel((ScrapHistoryViewModel2) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ScrapHistoryViewModel2 ViewModel) {
        // Because the object is not registered, later changes inside it are not seen until this
        // setter is called again.
        this.scrapHistoryViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered slots, no field notification can carry anything this binding acts on,
        // so none requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyCommand clickCommand = null;
        ScrapHistoryItemViewModel itemViewModel = null;
        ScrapHistoryPageViewModel pageViewModel = null;
        ScrapHistoryViewModel2 scrapHistoryViewModel = this.scrapHistoryViewModel;

        // Both blocks test the same 0x3 mask, so reading and applying always happen together. With
        // a null view model, the icon's click and the paged list are given a null command and null
        // models.
        if ((dirtyFlags & 0x3L) != 0) {

            if (scrapHistoryViewModel != null) {
                // read scrapHistoryViewModel.pageViewModel
                pageViewModel = scrapHistoryViewModel.pageViewModel;
                // read scrapHistoryViewModel.clickCommand
                clickCommand = scrapHistoryViewModel.clickCommand;
                // read scrapHistoryViewModel.itemViewModel
                itemViewModel = scrapHistoryViewModel.itemViewModel;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapters.clickCommand(this.iconImage, clickCommand, false, 0);
            // The item view model and the page view model are passed together. Replacing the view
            // model therefore rebinds the list with both values from the same read.
            PageRecyclerViewBindingAdapters.setPageRecyclerView(this.pageRecyclerView, itemViewModel, pageViewModel, null, false, 0, null, null, null, false);
        }
    }
}
