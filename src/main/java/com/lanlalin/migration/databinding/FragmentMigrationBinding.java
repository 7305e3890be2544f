/*
 * Connects the migration fragment's layout to MigrationViewModel and keeps the progress text in
 * step with its progress field. Dirty bits track what changed: 0x1 for the observed progress value
 * and 0x2 for the view model. Setting either requests a rebind. executeBindings then clears the
 * bits, re-registers the current ObservableField as local field 0 and writes the text.
 */
package com.lanlalin.migration.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.BR;
import com.lanlalin.migration.R;
import com.lanlalin.migration.view.fragment.MigrationViewModel;

/**
 * Binding of fragment_migration: the progress bar's track with its step marker and the progress
 * text, bound to the view model's progress.
 */
public class FragmentMigrationBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array mapBindings fills (four slots in all); slot 0
     * holds the root layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.stepView, 2);
        sViewsWithIds.put(R.id.tv_progress, 3);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final FrameLayout progressBar;
    @NonNull
    public final View stepView;
    @NonNull
    public final TextView progressText;
    @Nullable
    protected MigrationViewModel mViewModel;
    /**
     * Starts with every bit set, so the first pass writes all views.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMigrationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentMigrationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the one observable registered, the progress field at id
        // 0.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (FrameLayout) bindings[1];
        this.stepView = (View) bindings[2];
        this.progressText = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable MigrationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public MigrationViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no other variable, so false tells the caller the id was ignored.
        if (BR.viewModel == variableId) {
            setViewModel((MigrationViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the progress ObservableField, is observed. A change marks bit 0x1,
        // and returning true asks the framework for a rebind.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // A null view model or progress field unregisters slot 0 and clears the text. For example,
        // progress 45 shows 45%, and a null value shows an empty string.
        ObservableField<Integer> progress = mViewModel == null ? null : mViewModel.getProgress();
        updateRegistration(0, progress);
        Integer value = progress == null ? null : progress.get();
        progressText.setText(value == null ? "" : value + "%");
    }
}
