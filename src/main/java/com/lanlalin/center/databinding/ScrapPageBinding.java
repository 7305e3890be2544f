/*
 * Binds a ScrapPageViewModel to a frame holding a paging recycler view and a text view.
 * setScrapData observes the model in slot 0. executeBindings reads a Boolean field from the model,
 * observes that field in slot 1, and shows the text view only when the field holds true. The
 * model's backpack list feeds the recycler view with a four-column grid, and it is re-applied only
 * when the model is replaced or everything is invalidated.
 */
package com.lanlalin.center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.center.BR;

public class ScrapPageBinding extends AbstractScrapBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no id-only views, so mapBindings fills just the three bound views at slots 0
        // to 2.
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 for the model, 0x2 for its Boolean field and 0x4 for a full rebind; every bit
     * stays set until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.lanlalin.common.widget.rv.pagerv.PageRecyclerView pageRvScrapsPage;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ScrapPageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ScrapPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed slots: the model and its Boolean field.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pageRvScrapsPage = (com.lanlalin.common.widget.rv.pagerv.PageRecyclerView) bindings[1];
        this.pageRvScrapsPage.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4, which both masks in executeBindings contain.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.scrapData is accepted; any other id returns false, and a value of another type
        // fails the cast.
        if (BR.scrapData == variableId) {
            setScrapData((com.lanlalin.center.view.dialog.scrap.ScrapPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScrapData(@Nullable com.lanlalin.center.view.dialog.scrap.ScrapPageViewModel ScrapData) {
        // Moves the slot-0 listener to the new model, or releases it for null.
        updateRegistration(0, ScrapData);
        this.scrapData = ScrapData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.scrapData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldScrapData((com.lanlalin.center.view.dialog.scrap.ScrapPageViewModel) object, fieldId);
            case 1 :
                return onFieldEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onFieldScrapData(com.lanlalin.center.view.dialog.scrap.ScrapPageViewModel FieldScrapData, int fieldId) {
        // A whole-model notice sets the same bit as replacing the model, so both cases redo the
        // list and the text view.
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldEmpty(androidx.databinding.ObservableField<java.lang.Boolean> FieldEmpty, int fieldId) {
        // A change to the Boolean field sets 0x2, which only the 0x7 mask matches.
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
        // Pending bits are taken and cleared together under the lock, and only the local copy
        // guides this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int scrapDataEmptyViewVISIBLEViewGONE = 0;
        com.lanlalin.center.view.dialog.scrap.ScrapBackpackListModel scrapDataBackpackList = null;
        com.lanlalin.center.view.dialog.scrap.ScrapPageViewModel scrapData = this.scrapData;
        androidx.databinding.ObservableField<java.lang.Boolean> FieldEmpty = null;
        boolean scrapDataEmptyGetMFieldEmptyGet = false;
        java.lang.Boolean scrapDataEmptyGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



            if ((dirtyFlags & 0x7L) != 0) {

                    if (scrapData != null) {
                        // read scrapData.empty
                        FieldEmpty = scrapData.pageSelected;
                    }
                    // Re-registered every pass, so slot 1 tracks the field object of the current
                    // model and is dropped when the model is null.
                    updateRegistration(1, FieldEmpty);


                    if (FieldEmpty != null) {
                        // read scrapData.empty.get()
                        scrapDataEmptyGet = FieldEmpty.get();
                    }


                    // read safeUnbox(scrapData.empty.get())
                    scrapDataEmptyGetMFieldEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(scrapDataEmptyGet);
                if((dirtyFlags & 0x7L) != 0) {
                    if(scrapDataEmptyGetMFieldEmptyGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read safeUnbox(scrapData.empty.get()) ? View.VISIBLE : View.GONE
                    scrapDataEmptyViewVISIBLEViewGONE = ((scrapDataEmptyGetMFieldEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: a change to the Boolean field alone gives 0x2; 0x5 & 0x2 is zero, so the
            // list stays as bound and only the visibility is reapplied.
            if ((dirtyFlags & 0x5L) != 0) {



                    if (scrapData != null) {
                        // read scrapData.backpackList
                        scrapDataBackpackList = scrapData.backpackList;
                    }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The backpack list goes in as the third argument together with a four-column grid
            // layout manager; the other arguments are fixed null, false or 0 values.
            com.lanlalin.common.binding.adapter.PageRecyclerViewBindingAdapters.setPageRecyclerView(this.pageRvScrapsPage, null, scrapDataBackpackList, com.lanlalin.common.widget.rv.datarv.LayoutManagers.grid(4), false, 0, null, null, null, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a null model, field or value unboxes to false and hides the text view with
            // GONE, which frees its space; true shows it.
            this.mboundView2.setVisibility(scrapDataEmptyViewVISIBLEViewGONE);
        }
    }
}
