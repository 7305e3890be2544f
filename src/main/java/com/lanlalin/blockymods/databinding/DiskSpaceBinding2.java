/*
 * Binds a disk-space screen to a view model that exposes observable texts, sizes and flags plus
 * click commands. Each of ten ObservableFields gets its own observed slot and dirty bit (0x1 to
 * 0x80, 0x200, 0x400), the model itself uses slot 8 and bit 0x100, and bit 0x800 means a full
 * rebind. onFieldChange turns a field's change callback into its bit, and executeBindings reads
 * only the fields whose bit, the model bit or the full-rebind bit is set, then applies
 * visibilities, animations, progress values, texts, the switch state and click commands. Loading
 * and restarting flags each drive the visibility of several views at once.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.BR;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.utils.AppUtils;
import com.lanlalin.blockymods.view.fragment.diskspace.DiskSpaceViewModel;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class DiskSpaceBinding2 extends DiskSpaceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that carry an id but no bound expression are placed at array slots 19 to 34, after
        // the views that take part in binding, so the superclass can still receive them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_flag_1, 19);
        sViewsWithIds.put(R.id.tv_app_used_space, 20);
        sViewsWithIds.put(R.id.v_flag_2, 21);
        sViewsWithIds.put(R.id.tv_disk_used_space, 22);
        sViewsWithIds.put(R.id.v_flag_3, 23);
        sViewsWithIds.put(R.id.tv_available, 24);
        sViewsWithIds.put(R.id.v_line, 25);
        sViewsWithIds.put(R.id.tv_app_disk_space_game_res_title, 26);
        sViewsWithIds.put(R.id.tv_app_disk_space_game_res_content, 27);
        sViewsWithIds.put(R.id.tv_app_disk_space_game_res_icon, 28);
        sViewsWithIds.put(R.id.tv_app_disk_space_game_cache_title, 29);
        sViewsWithIds.put(R.id.tv_app_disk_space_game_cache_content, 30);
        sViewsWithIds.put(R.id.tv_app_disk_space_game_cache_icon, 31);
        sViewsWithIds.put(R.id.cl_auto_clean, 32);
        sViewsWithIds.put(R.id.tv_auto_clean, 33);
        sViewsWithIds.put(R.id.tv_auto_clean_content, 34);
    }


    // views
    @NonNull
    private final Button btnCleanCache;
    @NonNull
    private final ImageView ivDiskCleanIcon;
    @NonNull
    private final ImageView ivGameCacheIcon;
    @NonNull
    private final ImageView ivGameResIcon;
    @NonNull
    private final NestedScrollView rootScrollView;
    @NonNull
    private final TextView tvLoadingHint;
    /**
     * Starts at -1, but the constructor's invalidateAll call replaces it with 0x800 before any
     * binding pass.
     */
    private long mDirtyFlags = -1L;

    public DiskSpaceBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the size of the view array mapBindings fills: slot 0 is the NestedScrollView root,
        // slots 1 to 18 are bound views, and 19 to 34 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private DiskSpaceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observed slots: 0 to 7 and 9 to 10 hold the model's ObservableFields
        // and 8 holds the model, matching the cases in onFieldChange.
        super(bindingComponent, root, 11,
                (ConstraintLayout) bindings[32]
                , (ImageView) bindings[17]
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[8]
                , (ProgressBar) bindings[4]
                , (ProgressBar) bindings[3]
                , (SwitchCompat) bindings[15]
                , (TextView) bindings[13]
                , (TextView) bindings[30]
                , (ImageView) bindings[31]
                , (TextView) bindings[29]
                , (TextView) bindings[12]
                , (TextView) bindings[27]
                , (ImageView) bindings[28]
                , (TextView) bindings[26]
                , (TextView) bindings[9]
                , (TextView) bindings[20]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[33]
                , (TextView) bindings[34]
                , (TextView) bindings[24]
                , (TextView) bindings[22]
                , (TextView) bindings[2]
                , (View) bindings[19]
                , (View) bindings[21]
                , (View) bindings[23]
                , (View) bindings[25]
                , (ConstraintLayout) bindings[1]
        );
        this.avatarImage.setTag(null);
        // Views used only by this class are kept in private fields here; the rest are passed to
        // the superclass, and each has its lookup tag cleared.
        this.btnCleanCache = (Button) bindings[16];
        this.btnCleanCache.setTag(null);
        this.clearSizeText.setTag(null);
        this.docText.setTag(null);
        this.enableSwitch.setTag(null);
        this.footerLayout.setTag(null);
        this.freeProgress.setTag(null);
        this.infoLayout.setTag(null);
        this.ivDiskCleanIcon = (ImageView) bindings[7];
        this.ivDiskCleanIcon.setTag(null);
        this.ivGameCacheIcon = (ImageView) bindings[14];
        this.ivGameCacheIcon.setTag(null);
        this.ivGameResIcon = (ImageView) bindings[10];
        this.ivGameResIcon.setTag(null);
        this.otherText.setTag(null);
        this.rootScrollView = (NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.sizeText.setTag(null);
        this.switchLayout.setTag(null);
        this.tvLoadingHint = (TextView) bindings[18];
        this.tvLoadingHint.setTag(null);
        this.usedProgress.setTag(null);
        this.usedText.setTag(null);
        this.videoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation replaces pending bits with 0x800 only; since every mask in
                // executeBindings includes 0x800, every block runs on the next pass.
                mDirtyFlags = 0x800L;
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
        // 30 is the only variable id handled; any other id returns false without changing the
        // binding.
        if (30 == variableId) {
            setViewModel((DiskSpaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DiskSpaceViewModel ViewModel) {
        // Slot 8 is the model's own slot; its ObservableFields are registered to their slots
        // later, inside executeBindings, once they have been read from the model.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 lies in every field mask (0x9xx, 0xbxx, 0xdxx), so a new model causes
            // every field to be read again and re-registered.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; each case casts the object to the
        // type registered in that slot and marks that slot's dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStorageText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCacheSizeText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelAppSizeMb((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelUsedSpaceMb((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelAutoClean((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelAppSizeLoading((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelTotalSpaceMb((ObservableField<Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelAppSizeText((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModel((DiskSpaceViewModel) object, fieldId);
            case 9 :
                return onChangeViewModelRestarting((ObservableField<Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelGameCacheSizeText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStorageText(ObservableField<String> ViewModelStorageText, int fieldId) {
        // Like the other handlers below, this one reacts only to BR._all, the id a plain
        // ObservableField reports when its value is set; any other id returns false and no rebind
        // is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCacheSizeText(ObservableField<String> ViewModelCacheSizeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppSizeMb(ObservableField<Integer> ViewModelAppSizeMb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsedSpaceMb(ObservableField<Integer> ViewModelUsedSpaceMb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoClean(ObservableField<Boolean> ViewModelAutoClean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppSizeLoading(ObservableField<Boolean> ViewModelAppSizeLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalSpaceMb(ObservableField<Integer> ViewModelTotalSpaceMb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppSizeText(ObservableField<String> ViewModelAppSizeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(DiskSpaceViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The model itself maps to bit 0x100 when it reports a change to all
                    // properties, so every field below is read again.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRestarting(ObservableField<Boolean> ViewModelRestarting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameCacheSizeText(ObservableField<String> ViewModelGameCacheSizeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed together under the lock, so a bit set by another thread
            // during the view updates below stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DiskSpaceViewModel viewModel = this.mViewModel;
        ObservableField<String> viewModelStorageText = null;
        String viewModelStorageTextGet = null;
        ObservableField<String> viewModelCacheSizeText = null;
        String viewModelCacheSizeTextGet = null;
        ObservableField<Integer> viewModelAppSizeMb = null;
        int viewModelAppSizeMbGet = 0;
        ObservableField<Integer> viewModelUsedSpaceMb = null;
        int viewModelUsedSpaceMbGet = 0;
        ObservableField<Boolean> viewModelAutoClean = null;
        boolean viewModelAutoCleanGet = false;
        ObservableField<Boolean> viewModelAppSizeLoading = null;
        boolean viewModelAppSizeLoadingGet = false;
        ObservableField<Integer> viewModelTotalSpaceMb = null;
        int viewModelTotalSpaceMbGet = 0;
        ObservableField<String> viewModelAppSizeText = null;
        String viewModelAppSizeTextGet = null;
        ObservableField<Boolean> viewModelRestarting = null;
        boolean viewModelRestartingGet = false;
        ObservableField<String> viewModelGameCacheSizeText = null;
        String viewModelGameCacheSizeTextGet = null;
        ReplyCommand viewModelCacheClickCommand = null;
        ReplyCommand viewModelGameCacheClickCommand = null;
        ReplyCommand viewModelCleanCacheCommand = null;
        ReplyCommand viewModelToggleAutoCleanCommand = null;
        String diskSpaceUsedInTotalTextViewModelStorageTextGet = null;
        boolean viewModelRestartingGetNot = false;
        int viewModelAppSizeLoadingVisible = 0;
        int viewModelAppSizeLoadingGone = 0;
        int viewModelAppSizeLoadingAnim = 0;
        int viewModelRestartingIconVisibility = 0;
        int viewModelRestartingIconAnim = 0;
        int viewModelRestartingTextVisibility = 0;
        int viewModelRestartingOtherTextVisibility = 0;
        // Each block reads a field only if its own bit, the model bit 0x100 or the full-rebind bit
        // 0x800 is set. Example: a change to cacheSizeText sets 0x2, which matches only mask
        // 0x902, so only cacheSizeText is read and only usedText is updated at the end.
        if ((dirtyFlags & 0xfffL) != 0) {
            // The four commands are plain fields rather than observables, so they are read only
            // when the model is replaced or a full rebind runs.
            if ((dirtyFlags & 0x900L) != 0) {
                    if (viewModel != null) {
                        viewModelCleanCacheCommand = viewModel.cleanCacheCommand;
                        viewModelGameCacheClickCommand = viewModel.openGameManageCommand;
                        viewModelCacheClickCommand = viewModel.cleanAllCommand;
                        viewModelToggleAutoCleanCommand = viewModel.toggleAutoCleanCommand;
                    }
            }
            if ((dirtyFlags & 0x901L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.storageText
                        viewModelStorageText = viewModel.storageText;
                    }
                    // Called even when the field is null, so a field that belonged to a previous
                    // model stops being observed in slot 0.
                    updateRegistration(0, viewModelStorageText);
                    if (viewModelStorageText != null) {
                        // read viewModel.storageText.get()
                        viewModelStorageTextGet = viewModelStorageText.get();
                    }
                    // Builds the final text from a string resource, with the raw storage text as
                    // its format argument, looked up through clearSizeText's resources; this runs
                    // even when the model or field is null.
                    diskSpaceUsedInTotalTextViewModelStorageTextGet = this.clearSizeText.getResources().getString(R.string.app_disk_used_space_in_total_text, viewModelStorageTextGet);
            }
            if ((dirtyFlags & 0x902L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cacheSizeText
                        viewModelCacheSizeText = viewModel.cacheSizeText;
                    }
                    updateRegistration(1, viewModelCacheSizeText);
                    if (viewModelCacheSizeText != null) {
                        // read viewModel.cacheSizeText.get()
                        viewModelCacheSizeTextGet = viewModelCacheSizeText.get();
                    }
            }
            if ((dirtyFlags & 0x904L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.appSizeMb
                        viewModelAppSizeMb = viewModel.appSizeMb;
                    }
                    updateRegistration(2, viewModelAppSizeMb);
                    // read viewModel.appSizeMb.get()
                    viewModelAppSizeMbGet = ViewDataBinding.safeUnbox(viewModelAppSizeMb != null ? viewModelAppSizeMb.get() : null);
            }
            if ((dirtyFlags & 0x908L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.usedSpaceMb
                        viewModelUsedSpaceMb = viewModel.usedSpaceMb;
                    }
                    updateRegistration(3, viewModelUsedSpaceMb);
                    // read viewModel.usedSpaceMb.get()
                    viewModelUsedSpaceMbGet = ViewDataBinding.safeUnbox(viewModelUsedSpaceMb != null ? viewModelUsedSpaceMb.get() : null);
            }
            if ((dirtyFlags & 0x910L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.autoClean
                        viewModelAutoClean = viewModel.autoClean;
                    }
                    updateRegistration(4, viewModelAutoClean);
                    // read viewModel.autoClean.get()
                    viewModelAutoCleanGet = ViewDataBinding.safeUnbox(viewModelAutoClean != null ? viewModelAutoClean.get() : null);
            }
            if ((dirtyFlags & 0x920L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.appSizeLoading
                        viewModelAppSizeLoading = viewModel.appSizeLoading;
                    }
                    updateRegistration(5, viewModelAppSizeLoading);
                    // read viewModel.appSizeLoading.get()
                    viewModelAppSizeLoadingGet = ViewDataBinding.safeUnbox(viewModelAppSizeLoading != null ? viewModelAppSizeLoading.get() : null);
                    // flag bits of the conditional expressions below
                    dirtyFlags |= viewModelAppSizeLoadingGet ? 0x2880000L : 0x1440000L;
                    // Example: appSizeLoading true gives the spinner image and loading hint
                    // VISIBLE and the info, switch, button and footer GONE; false reverses every
                    // one of these.
                    viewModelAppSizeLoadingGone = viewModelAppSizeLoadingGet ? View.GONE : View.VISIBLE;
                    viewModelAppSizeLoadingAnim = viewModelAppSizeLoadingGet ? R.anim.app_clean_cache_loading_rotate_anim : 1;
                    viewModelAppSizeLoadingVisible = viewModelAppSizeLoadingGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x940L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.totalSpaceMb
                        viewModelTotalSpaceMb = viewModel.totalSpaceMb;
                    }
                    updateRegistration(6, viewModelTotalSpaceMb);
                    // read viewModel.totalSpaceMb.get()
                    viewModelTotalSpaceMbGet = ViewDataBinding.safeUnbox(viewModelTotalSpaceMb != null ? viewModelTotalSpaceMb.get() : null);
            }
            if ((dirtyFlags & 0x980L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.appSizeText
                        viewModelAppSizeText = viewModel.appSizeText;
                    }
                    updateRegistration(7, viewModelAppSizeText);
                    if (viewModelAppSizeText != null) {
                        // read viewModel.appSizeText.get()
                        viewModelAppSizeTextGet = viewModelAppSizeText.get();
                    }
            }
            if ((dirtyFlags & 0xb00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.restarting
                        viewModelRestarting = viewModel.restarting;
                    }
                    // Slot 9 also sits in mask 0xb00 together with the model bit 0x100 and the
                    // full-rebind bit 0x800.
                    updateRegistration(9, viewModelRestarting);
                    // read viewModel.restarting.get()
                    viewModelRestartingGet = ViewDataBinding.safeUnbox(viewModelRestarting != null ? viewModelRestarting.get() : null);
                    // flag bits of the conditional expressions below
                    dirtyFlags |= viewModelRestartingGet ? 0x22A000L : 0x115000L;
                    viewModelRestartingIconAnim = viewModelRestartingGet ? R.anim.app_clean_cache_loading_rotate_anim : 1;
                    viewModelRestartingTextVisibility = viewModelRestartingGet ? View.GONE : View.VISIBLE;
                    viewModelRestartingOtherTextVisibility = viewModelRestartingGet ? View.INVISIBLE : View.VISIBLE;
                    // Example: restarting true makes the three status icons VISIBLE and animated,
                    // sets sizeText, usedText and videoText GONE, and sets otherText INVISIBLE, so
                    // it keeps its layout space.
                    viewModelRestartingIconVisibility = viewModelRestartingGet ? View.VISIBLE : View.GONE;
                    // read viewModel.restarting.get() == false
                    viewModelRestartingGetNot = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelRestartingGet));
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.gameCacheSizeText
                        viewModelGameCacheSizeText = viewModel.gameCacheSizeText;
                    }
                    // Slot 10 uses bit 0x400, so its mask is 0xd00 and not 0xa00.
                    updateRegistration(10, viewModelGameCacheSizeText);
                    if (viewModelGameCacheSizeText != null) {
                        // read viewModel.gameCacheSizeText.get()
                        viewModelGameCacheSizeTextGet = viewModelGameCacheSizeText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x920L) != 0) {
            // The apply step mirrors the read step: the same masks gate each block, so views are
            // only touched for fields that were read in this pass.
            this.avatarImage.setVisibility(viewModelAppSizeLoadingVisible);
            ImageViewBindingAdapters.isStartAnimByXml(this.avatarImage, viewModelAppSizeLoadingAnim);
            this.infoLayout.setVisibility(viewModelAppSizeLoadingGone);
            this.switchLayout.setVisibility(viewModelAppSizeLoadingGone);
            this.btnCleanCache.setVisibility(viewModelAppSizeLoadingGone);
            this.tvLoadingHint.setVisibility(viewModelAppSizeLoadingVisible);
            this.footerLayout.setVisibility(viewModelAppSizeLoadingGone);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            // The last two arguments are passed unchanged to the click helper; only the switch
            // uses true.
            ViewBindingAdapters.clickCommand(this.infoLayout, viewModelCacheClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.switchLayout, viewModelGameCacheClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.btnCleanCache, viewModelCleanCacheCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.enableSwitch, viewModelToggleAutoCleanCommand, true, 0);
        }
        if ((dirtyFlags & 0xb00L) != 0) {
            this.ivGameResIcon.setVisibility(viewModelRestartingIconVisibility);
            ImageViewBindingAdapters.isStartAnimByXml(this.ivGameResIcon, viewModelRestartingIconAnim);
            this.ivGameCacheIcon.setVisibility(viewModelRestartingIconVisibility);
            ImageViewBindingAdapters.isStartAnimByXml(this.ivGameCacheIcon, viewModelRestartingIconAnim);
            this.btnCleanCache.setEnabled(viewModelRestartingGetNot);
            this.ivDiskCleanIcon.setVisibility(viewModelRestartingIconVisibility);
            ImageViewBindingAdapters.isStartAnimByXml(this.ivDiskCleanIcon, viewModelRestartingIconAnim);
            this.sizeText.setVisibility(viewModelRestartingTextVisibility);
            this.usedText.setVisibility(viewModelRestartingTextVisibility);
            this.videoText.setVisibility(viewModelRestartingTextVisibility);
            this.otherText.setVisibility(viewModelRestartingOtherTextVisibility);
        }
        if ((dirtyFlags & 0x940L) != 0) {
            // Both bars share totalSpaceMb as their maximum, and max is set before progress in
            // this pass, so a new progress value is not held back by an older, smaller maximum.
            this.usedProgress.setMax(viewModelTotalSpaceMbGet);
            this.freeProgress.setMax(viewModelTotalSpaceMbGet);
        }
        if ((dirtyFlags & 0x904L) != 0) {
            this.usedProgress.setProgress(viewModelAppSizeMbGet);
        }
        if ((dirtyFlags & 0x908L) != 0) {
            this.freeProgress.setProgress(viewModelUsedSpaceMbGet);
        }
        if ((dirtyFlags & 0x910L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.enableSwitch, viewModelAutoCleanGet);
        }
        if ((dirtyFlags & 0x902L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usedText, viewModelCacheSizeTextGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoText, viewModelGameCacheSizeTextGet);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Depends on no model value, so it is set only on a full rebind (0x800).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.docText, com.lanlalin.blockymods.utils.AppUtils.getFormattedAppString(R.string.manage_disk_app_used));
        }
        if ((dirtyFlags & 0x980L) != 0) {
            TextViewBindingAdapter.setText(this.otherText, viewModelAppSizeTextGet);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            // Uses the string already formatted in the 0x901 block instead of the raw storage
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clearSizeText, diskSpaceUsedInTotalTextViewModelStorageTextGet);
        }
    }
}
