/*
 * Binds a loading dialog layout to a disk-clean view model and turns two observable byte counts
 * into a progress bar measured in whole megabytes. setViewModel and the two field-change handlers
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the lock, re-registers listeners on the current cleanedSize and gameSize fields, and
 * writes max and progress. Bit 0x1 means cleanedSize changed, 0x2 gameSize changed, 0x4 a new view
 * model and 0x8 a full invalidate.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.blockymods.R;

public class DownloadProgressBindingImpl extends LoadingDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * -1 sets every bit; the constructor's invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.v_bg, 2);
        sViewsWithIds.put(R.id.tv_tip, 3);
    }

    public DownloadProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DownloadProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching local ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 alone passes both the 0xf and 0xe masks in
                // executeBindings and so redraws everything.
                mDirtyFlags = 0x8L;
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
        // Only id 186 is accepted; any other id returns false so the caller knows this layout has
        // no such variable.
        if (186 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.dialog.DiskGameCleanDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.dialog.DiskGameCleanDialog ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCleanedSize((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeGameSize((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCleanedSize(androidx.databinding.ObservableField<java.lang.Long> CleanedSize, int fieldId) {
        // ObservableField.set reports fieldId 0, so only that notification marks the size dirty
        // and triggers a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGameSize(androidx.databinding.ObservableField<java.lang.Long> GameSize, int fieldId) {
        if (fieldId == 0) {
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
            // Clearing while still holding the lock means a change that arrives during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Long cleanedSizeGet = null;
        java.lang.Long gameSizeGet = null;
        com.lanlalin.blockymods.view.dialog.DiskGameCleanDialog viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Long> cleanedSize = null;
        int gameSizeMb = 0;
        androidx.databinding.ObservableField<java.lang.Long> gameSize = null;
        int remainingSizeMb = 0;

        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.cleanedSize
                    cleanedSize = viewModel.cleanedSize;
                    // read viewModel.gameSize
                    gameSize = viewModel.gameSize;
                }
                // Registering on every pass moves each listener onto the current view model's
                // fields; a null field drops the old registration.
                updateRegistration(0, cleanedSize);
                updateRegistration(1, gameSize);


                if (cleanedSize != null) {
                    // read viewModel.cleanedSize.get()
                    cleanedSizeGet = cleanedSize.get();
                }
                if (gameSize != null) {
                    // read viewModel.gameSize.get()
                    gameSizeGet = gameSize.get();
                }


                // byte counts are shown in megabytes
                long cleanedSizeMb = androidx.databinding.ViewDataBinding.safeUnbox(cleanedSizeGet) / 1024L / 1024L;
                // Integer division truncates, so 1572864 bytes gives 1 MB, and a null value
                // unboxes to 0. With a game of 524288000 bytes and 209715200 cleaned, max becomes
                // 500 and progress 300.
                gameSizeMb = (int) (androidx.databinding.ViewDataBinding.safeUnbox(gameSizeGet) / 1024L / 1024L);


                // progress shows what is left after cleaning
                remainingSizeMb = gameSizeMb - (int) cleanedSizeMb;
        }
        // Mask 0xe leaves out bit 0x1, because a change to cleanedSize alone cannot alter the
        // maximum.
        if ((dirtyFlags & 0xeL) != 0) {

            this.progressBar.setMax(gameSizeMb);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.progressBar.setProgress(remainingSizeMb);
        }
    }

}
