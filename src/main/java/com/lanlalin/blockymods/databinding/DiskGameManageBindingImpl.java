/*
 * Keeps one game row's views in step with its item model through a bitmask of dirty flags: 0x1 for
 * the checked field, 0x2 for the last-played field, 0x4 for a new view model and 0x8 for a full
 * refresh. setViewModel, onFieldChange and invalidateAll only set bits and request a rebind.
 * executeBindings later takes the bits, re-registers on the model's two observable fields and
 * rewrites only the views whose mask matches. The flags can be touched from more than one thread,
 * so each read or write of them holds the binding's lock.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.BR;
import com.lanlalin.blockymods.view.fragment.diskgamemanage.DiskGameCacheItemViewModel;
import com.lanlalin.common.binding.adapter.CheckBoxBindingAdapters;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.greendao.entity.GameDiskCacheInfo;

/**
 * Binds one game of the game manager (app_item_disk_game_manage) to its DiskGameCacheItemViewModel:
 * the tick follows the model's checked field and reports to its check command; the cover, the
 * game's name and when it was last played. Slot 0 is the root, then the tick, cover, name and
 * description; local field 0 is the checked field and 1 the last-played text.
 */
public class DiskGameManageBindingImpl extends DiskGameManageBinding {

    /**
     * Both are null: the layout has no included layouts and no views found by id alone, so
     * mapBindings returns only the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x8, the
     * full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public DiskGameManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the number of bound views. The array's order must match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DiskGameManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two is the count of observable fields watched, checked and last-played text, which
        // matches the ids 0 and 1 accepted by onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.CheckBox) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tags were only needed to find the views, so they are cleared once the views are
        // mapped.
        this.mboundView0.setTag(null);
        this.checkBox.setTag(null);
        this.imageIcon.setTag(null);
        this.textName.setTag(null);
        this.textDesc.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all views, even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 already matches every mask in executeBindings,
            // so older bits add nothing.
            mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((DiskGameCacheItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable DiskGameCacheItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 appears in all three masks, so a new model rewrites every bound view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, the last-played field fires with BR._all and localFieldId 1, which sets 1L
        // << 1 = 0x2. Only the 0xe mask matches that bit, so only the description is rewritten.
        // Other ids leave the flags alone and return false, so no rebind follows.
        if (fieldId == BR._all && (localFieldId == 0 || localFieldId == 1)) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a change arriving while views are
            // written sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DiskGameCacheItemViewModel viewModel = this.viewModel;
        ObservableField<Boolean> checked = viewModel != null ? viewModel.checked : null;
        ObservableField<String> lastTime = viewModel != null ? viewModel.lastTimeText : null;
        GameDiskCacheInfo game = viewModel != null ? viewModel.getItem() : null;
        // Registering on every pass moves the listeners to a new model's fields when the model
        // changes, and drops them when the model is null.
        updateRegistration(0, checked);
        updateRegistration(1, lastTime);
        // 0xd is 0x8|0x4|0x1. safeUnbox turns a null value, or a missing model, into false, so the
        // box shows unchecked.
        if ((dirtyFlags & 0xdL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, ViewDataBinding.safeUnbox(checked != null ? checked.get() : null));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.textDesc, lastTime != null ? lastTime.get() : null);
        }
        // Name, cover and check command depend only on the model. They are refreshed for a new
        // model or a full refresh, not for field changes.
        if ((dirtyFlags & 0xcL) != 0) {
            ReplyCommand<Boolean> checkCommand = viewModel != null ? viewModel.checkCommand : null;
            CheckBoxBindingAdapters.onCheckedChangeListener(this.checkBox, checkCommand, true);
            TextViewBindingAdapter.setText(this.textName, game != null ? game.getGameName() : null);
            ImageViewBindingAdapters.loadImage(this.imageIcon, 0, game != null ? game.getGameCoverPic() : null, 0, 0, false, false, false, false, 0.0F, false, null);
        }
    }
}
