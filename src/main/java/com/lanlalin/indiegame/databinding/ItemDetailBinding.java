/*
 * Binds an ItemDetailViewModel to an item detail layout: a description text, a name text and a
 * button wired to the model's showPay command. The model's fields are read as plain values with no
 * observable registration. Views therefore refresh only when setViewModel or invalidateAll marks a
 * bit and the pending rebind runs executeBindings. The bits are 0x1 view model and 0x2 full
 * refresh.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.lanlalin.indiegame.ui.dialog.model.ItemDetailViewModel;
import com.lanlalin.indiegame.bedwar.R;

public class ItemDetailBinding extends TitleScrollBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id rather than by binding tag go into fixed slots 4 to 6 of the bindings
        // array; the constraint layout, the plain View and the scroll view only reach the base
        // class and get no data bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.scrollView2, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.Button button;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView nameView;

    private long mDirtyFlags = -1L;

    public ItemDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 description text, 2 button, 3 name text, and the three id-mapped
        // views 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing here is observed; slot 1 becomes the base
        // textView that shows the description.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.ScrollView) bindings[6]
                , (android.view.View) bindings[5]
        );
        this.textView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.button = (android.widget.Button) bindings[2];
        this.button.setTag(null);
        this.nameView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; both masks in executeBindings (0x3) include it.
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
        boolean variableSet = true;
        // 206 is the variable id for the view model; other ids return false and change nothing.
        if (206 == variableId) {
            setViewModel((ItemDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ItemDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because nothing is registered, so no field callback can mark this binding dirty.
        switch (localFieldId) {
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
        java.lang.String viewModelDesc = null;
        com.lanlalin.common.command.ReplyCommand viewModelShowPay = null;
        java.lang.String viewModelName = null;
        com.lanlalin.indiegame.ui.dialog.model.ItemDetailViewModel viewModel = this.viewModel;

        // 0x3 covers both bits, so a new model or a full refresh re-reads all three values
        // together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three values stay null, and null is passed to each of the
                // setters below.
                if (viewModel != null) {
                    // read viewModel.desc
                    viewModelDesc = viewModel.desc;
                    // read viewModel.showPay
                    viewModelShowPay = viewModel.showPay;
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelDesc);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.button, viewModelShowPay, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
