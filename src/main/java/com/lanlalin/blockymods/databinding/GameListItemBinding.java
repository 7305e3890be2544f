/*
 * Binds a game list entry to a SearchGameItemViewModel. The game picture and the online-number,
 * likeability and title texts all come from the view model's Game item. The root
 * ScaleConstraintLayout gets the view model's click command, and the bottom title's single-line
 * mode follows the view model's visible observable. Setters and observable callbacks set bits in
 * mDirtyFlags and request a rebind: 1 for the view model, 2 for visible, 4 for property 254 on the
 * view model, 8 for a full rebind. executeBindings then clears the bits and refreshes only the
 * views whose mask matches.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.center.adapter.SearchGameItemViewModel;
import com.lanlalin.center.binding.adapter.GamePicItemBindingAdapter;
import com.lanlalin.center.binding.adapter.TextViewBindingAdapters;
import com.lanlalin.center.view.widget.ScaleConstraintLayout;
import com.lanlalin.center.view.widget.gameitem.GamePicItem;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.greendao.entity.Game;

public class GameListItemBinding extends GamePicItemBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps view ids to slots 5 to 8; slots 0 to 4 hold the views whose tags the constructor
        // clears.
        sViewsWithIds.put(R.id.bg_cv, 5);
        sViewsWithIds.put(R.id.bg_bottom, 6);
        sViewsWithIds.put(R.id.iv_like, 7);
        sViewsWithIds.put(R.id.iv_online, 8);
    }

    /**
     * Starts with every bit set, so a rebind is pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public GameListItemBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private GameListItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // 2 listener slots: slot 0 for the view model and slot 1 for its visible field.
        super(bindingComponent, root, 2,
                (LinearLayout) bindings[6],
                (CardView) bindings[5],
                (ImageView) bindings[7],
                (ImageView) bindings[8],
                (GamePicItem) bindings[1],
                (ScaleConstraintLayout) bindings[0],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2]
        );
        picItem.setTag(null);
        scaleLayout.setTag(null);
        textTop.setTag(null);
        textMiddle.setTag(null);
        textBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is part of every mask in executeBindings, so this alone refreshes every view.
            mDirtyFlags = 8L;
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
        // Only variable id 186 is handled; any other id returns false.
        if (186 == variableId) {
            setViewModel((SearchGameItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchGameItemViewModel viewModel) {
        // Slot 0 now listens to the new view model, replacing any listener on the previous one.
        updateRegistration(0, viewModel);
        this.adapter = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChange((SearchGameItemViewModel) object, fieldId);
            case 1:
                return onEnabledChange((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChange(SearchGameItemViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 254) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onEnabledChange(ObservableField<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock so changes made during the pass set new
        // bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enabledGetVal = false;
        String viewModelItemFormatOnlineNumber = null;
        String viewModelItemLikeability = null;
        String viewModelItemGameTitle = null;
        ObservableField<Boolean> enabled = null;
        SearchGameItemViewModel viewModel = adapter;
        ReplyCommand viewModelClickCommand = null;
        Game viewModelItemGetVal = null;

        // 0xf = 15 covers all four bits.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = 13 = 8 + 4 + 1; a change to visible alone (bit 2) skips re-reading the item.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItemGetVal = viewModel.getItem();
                }

                if (viewModelItemGetVal != null) {
                    // read viewModel.item.getFormatOnlineNumber()
                    viewModelItemFormatOnlineNumber = viewModelItemGetVal.getFormatOnlineNumber();
                    // read viewModel.item.getGameTitle()
                    viewModelItemGameTitle = viewModelItemGetVal.getGameTitle();
                    // read viewModel.item.getLikeability()
                    viewModelItemLikeability = viewModelItemGetVal.getLikeability();
                }
            }
            // 0xb = 11 = 8 + 2 + 1, so the visible field is re-read on a full rebind, a new view
            // model or its own change.
            if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.visible
                    enabled = viewModel.visible;
                }
                // Slot 1 is re-pointed at the current visible field on each read; a null field
                // drops the old listener.
                updateRegistration(1, enabled);

                if (enabled != null) {
                    // read enabled.get()
                    enabledGetVal = ViewDataBinding.safeUnbox(enabled.get());
                }
            }
            // Same mask as 0xd, so these setters use the values read above; a null view model or
            // item passes null to every one of them.
            if ((dirtyFlags & 13L) != 0) {
                GamePicItemBindingAdapter.setGamePicItem(this.picItem, viewModelItemGetVal);
                TextViewBindingAdapters.setTextContent(this.textTop, viewModelItemFormatOnlineNumber);
                TextViewBindingAdapters.setTextContent(this.textMiddle, viewModelItemLikeability);
                TextViewBindingAdapters.setTextContent(this.textBottom, viewModelItemGameTitle);
            }
            // 9 = 8 + 1: the click command is a plain field, so only a new view model or a full
            // rebind refreshes it.
            if ((dirtyFlags & 9L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }

                ViewBindingAdapters.clickCommand(this.scaleLayout, viewModelClickCommand, false, 0);
            }
            if ((dirtyFlags & 11L) != 0) {
                // enabledGetVal is false when visible or its value is null, because safeUnbox maps
                // null to false.
                TextViewBindingAdapters.setTextSingleLine(this.textBottom, enabledGetVal);
            }
        }
    }
}
