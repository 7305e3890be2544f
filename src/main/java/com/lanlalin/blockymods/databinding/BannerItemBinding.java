/*
 * Binds one banner entry to a layout made of a root container, a text view and an image, filling
 * them from the view model's item description and picture URL. setViewModel (also reached through
 * setVariable) installs the model, registers it for change callbacks and sets dirty bit 0x1.
 * onChangeViewModel sets 0x1 or 0x2 when the model reports a change, and invalidateAll sets 0x4.
 * Each of these requests a rebind, and executeBindings later takes and clears the collected bits
 * under the instance lock and writes both views in one pass.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class BannerItemBinding extends com.lanlalin.blockymods.databinding.PreheatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.lanlalin.center.view.widget.MixtureTextView descriptionView;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public BannerItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the inflated tree, which the private
        // constructor casts as slot 0 the root LinearLayout, slot 1 the description view and slot
        // 2 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BannerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.descriptionView = (com.lanlalin.center.view.widget.MixtureTextView) bindings[1];
        this.descriptionView.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces a first bind so the views show the model's state, or empty values, before any
        // change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are replaced, but 0x4 alone
                // already passes the 0x7 test in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 186 is accepted; any other id returns false, telling the caller that this
        // binding holds no such variable.
        if (186 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.preheat.PreheatBannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.preheat.PreheatBannerViewModel ViewModel) {
        // Registers the new model in observable slot 0, so its property changes come back through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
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
                return onChangeViewModel((com.lanlalin.blockymods.view.fragment.preheat.PreheatBannerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.blockymods.view.fragment.preheat.PreheatBannerViewModel ViewModel, int fieldId) {
        // Field id 0 marks the whole model as changed (0x1) and id 254 sets 0x2; both fall inside
        // the same 0x7 test, so either one refreshes both views, while unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 254) {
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
            // Copying and zeroing under the lock means a change that arrives while the views are
            // being written sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.blockymods.view.fragment.preheat.PreheatBannerViewModel viewModel = mViewModel;
        java.lang.String viewModelItemPicUrl = null;
        java.lang.String viewModelItemDescribe = null;
        com.lanlalin.greendao.entity.BannerPic viewModelItem = null;


        // 0x7 covers all three bits, so flags of just 0x2 after a field-254 change still reread
        // the item and rewrite both views.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.getItem();
                }


                // A null model or item leaves both strings null, so the description gets null text
                // and loadImage receives a null URL.
                if (viewModelItem != null) {
                    // read viewModel.item.picUrl
                    viewModelItemPicUrl = viewModelItem.getPicUrl();
                    // read viewModel.item.describe
                    viewModelItemDescribe = viewModelItem.getDescribe();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.descriptionView.setText(viewModelItemDescribe);
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.imageView, 0, viewModelItemPicUrl, 0, 0, false, false, false, false, 0, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
