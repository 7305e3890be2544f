/*
 * Binds a backpack screen layout to a BackpackItemViewModel: a four-column grid of items plus a
 * detail panel for the selected item, with icon, texts, expiry line and an action button. Changes
 * are tracked as bits in mDirtyFlags. Bit 0x1 is set when the selected-item field changes, 0x2
 * when the view model is replaced or reports a change, and 0x4 by invalidateAll. executeBindings
 * takes and clears those bits, then pushes only the affected values into the views. setViewModel
 * or setVariable(13, ...) must supply the view model before the detail views show anything.
 */
package com.lanlalin.blockymods.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.backpack.BackpackItemViewModel;
import com.lanlalin.blockymods.view.fragment.backpack.BackpackListLayout;
import com.lanlalin.blockymods.view.fragment.backpack.BackpackListModel;
import com.lanlalin.center.entity.BackpackItem;
import com.lanlalin.common.command.ReplyCommand;

public class BackpackFragmentBinding extends BackpackItemBinding2 {

    /**
     * No included layouts, so mapBindings resolves only views that are directly in this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have ids but no binding expressions, each with its slot in the bindings
     * array, so mapBindings still places them at slots 7 to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bgIntro, 7);
        sViewsWithIds.put(R.id.bgPic, 8);
        sViewsWithIds.put(R.id.bgIntro2, 9);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.lanlalin.common.widget.rv.datarv.DiffDataRecyclerView mboundView1;

    public BackpackFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 10 slots: 0 to 6 are views tagged for binding expressions and 7
        // to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private BackpackFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: slot 0 watches the selected-item
        // ObservableField and slot 1 watches the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[8]
                , (android.widget.Button) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // The tags were used only so mapBindings could find the views; clearing them leaves the
        // tags free for other use.
        this.actionButton.setTag(null);
        this.iconImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lanlalin.common.widget.rv.datarv.DiffDataRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // Sets only bit 0x4, so the first pass does a full bind plus the one-time text setup
        // guarded by 0x4.
        invalidateAll();
    }

    /**
     * Field id 0 means the whole view model reported a change; bit 0x2 makes the next pass re-read
     * the list wiring and the action command as well as the detail texts.
     */
    private boolean onChangeViewModel(BackpackItemViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1 refreshes only the detail views. Bit 0x6 is not set, so the list adapter and click
     * command are left alone.
     */
    private boolean onChangeViewModelSelectedItem(ObservableField<BackpackItem> selectedItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Re-registers slot 1 so change events from the new view model reach onChangeViewModel, and
     * the old one is no longer observed. Then it marks bit 0x2 and requests a rebind.
     */
    public void setViewModel(@Nullable BackpackItemViewModel viewModel) {
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Reads and clears mDirtyFlags under the lock, so a change that arrives during this pass sets
     * fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BackpackItemViewModel viewModel = this.viewModel;
        RecyclerView.RecycledViewPool viewPool = null;
        androidx.recyclerview.widget.DiffUtil.ItemCallback<BackpackItem> diffCallback = null;
        BackpackListLayout layout = null;
        BackpackListModel listModel = null;
        ReplyCommand button = null;
        java.lang.String actionText = null;
        java.lang.String itemDescription = null;
        java.lang.String itemIcon = null;
        java.lang.String expireTime = null;
        java.lang.String itemName = null;
        boolean noExpireTime = false;
        boolean jumpButtonContentEmpty = false;
        boolean actionEnabled = false;
        int actionVisibility = 0;
        int expireVisibility = 0;

        // 0x7 means any of the three source bits, so every detail value is recomputed whenever
        // anything changed.
        if ((dirtyFlags & 0x7L) != 0) {

            // List wiring and the command come only from the view model, so a selected-item change
            // alone (bit 0x1) skips these getters.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewPool = viewModel.getViewPool();
                    diffCallback = viewModel.getDiffCallback();
                    layout = viewModel.getListLayout();
                    button = viewModel.getActionCommand();
                    listModel = viewModel.getListModel();
                }
            }
            ObservableField<BackpackItem> viewModelSelectedItem = null;
            if (viewModel != null) {
                viewModelSelectedItem = viewModel.getSelectedItem();
            }
            // Registers the selected-item field again on each pass, so a view model that returns a
            // different ObservableField is observed from now on; with a null field nothing is
            // watched in slot 0.
            updateRegistration(0, viewModelSelectedItem);

            BackpackItem item = null;
            if (viewModelSelectedItem != null) {
                item = viewModelSelectedItem.get();
            }

            if (viewModel != null) {
                // The button text comes from the view model and gets the field itself, not the
                // unwrapped item, so it is fetched even when no item is selected.
                actionText = viewModel.getActionText(viewModelSelectedItem);
            }
            Integer jumpType = null;
            java.lang.String jumpButtonContent = null;
            if (item != null) {
                jumpType = item.getJumpType();
                itemDescription = item.getItemDescription();
                itemIcon = item.getItemIcon();
                expireTime = item.getExpireTime();
                itemName = item.getItemName();
                jumpButtonContent = item.getJumpButtonContent();
            }

            // safeUnbox turns a null jump type into 0, so with no item the button stays enabled.
            int jumpTypeValue = ViewDataBinding.safeUnbox(jumpType);
            noExpireTime = expireTime == null;
            jumpButtonContentEmpty = TextUtils.isEmpty(jumpButtonContent);
            // Branch bits record which side of each condition applies. 0x540 (no expiry) sets
            // 0x400, which selects the 5/3 line counts. 0x2a0 sets 0x200 for the 4/2 counts and
            // 0x80, which computes the expiry text.
            if ((dirtyFlags & 0x7L) != 0) {
                if (noExpireTime) {
                    dirtyFlags |= 0x540L;
                } else {
                    dirtyFlags |= 0x2a0L;
                }
            }
            if ((dirtyFlags & 0x400L) != 0) {
                if (jumpButtonContentEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x200L) != 0) {
                if (jumpButtonContentEmpty) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (jumpButtonContentEmpty) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }

            // The button is disabled only when the item's jump type equals 4.
            actionEnabled = jumpTypeValue != 4;
            // With no jump button content, the button is hidden and its space is freed.
            actionVisibility = jumpButtonContentEmpty ? View.GONE : View.VISIBLE;
            expireVisibility = noExpireTime ? View.GONE : View.VISIBLE;
        }
        // Without an expiry line, the description gets 5 lines if the button is hidden and 3 if it
        // is shown.
        int maxLinesWithoutExpire = (dirtyFlags & 0x400L) != 0 ? (jumpButtonContentEmpty ? 5 : 3) : 0;
        java.lang.String expireText = null;
        // Runs only when an expiry time exists. substring(0, 10) needs that string to be at least
        // 10 characters long, or it throws StringIndexOutOfBoundsException.
        if ((dirtyFlags & 0x80L) != 0) {
            // only the date part of the expire time is shown
            java.lang.String expireDate = expireTime != null ? expireTime.substring(0, 10) : null;
            if (viewModel != null) {
                expireText = viewModel.getExpireText(expireDate);
            }
        }
        // With an expiry line, one line fewer than above: 4 with no button, 2 with a button.
        int maxLinesWithExpire = (dirtyFlags & 0x200L) != 0 ? (jumpButtonContentEmpty ? 4 : 2) : 0;
        int descriptionMaxLines = 0;
        java.lang.String titleTextValue = null;
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: an expiry time is present and the jump button content is "Open". The
            // description gets 2 lines and titleText shows the view model's expiry text. With a
            // null expiry time, titleText gets null and is set to GONE.
            descriptionMaxLines = noExpireTime ? maxLinesWithoutExpire : maxLinesWithExpire;
            titleTextValue = noExpireTime ? null : expireText;
        }

        if ((dirtyFlags & 0x7L) != 0) {

            this.actionButton.setEnabled(actionEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, actionText);
            this.actionButton.setVisibility(actionVisibility);
            // Loads the item icon through the shared image adapter. With a null icon the adapter
            // receives null, and its handling of that is left to it.
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.iconImage, 0, itemIcon, 0, 0, false, false, false, false, 0f, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextValue);
            this.titleText.setVisibility(expireVisibility);
            this.subtitleText.setMaxLines(descriptionMaxLines);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, itemName);
        }
        // Command and list wiring change only with the view model or a full invalidate, not on
        // selection changes, so the grid adapter is not reset each time an item is picked.
        if ((dirtyFlags & 0x6L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.actionButton, button, false, 0);
            // Rebuilds the grid with four columns, using the view model's layout, list model, diff
            // callback and shared view pool.
            com.lanlalin.common.binding.adapter.DiffDataRecyclerViewBindingAdapters.setDataRecyclerViewWrapper(this.mboundView1, layout, listModel, com.lanlalin.common.widget.rv.datarv.LayoutManagers.grid(4), diffCallback, true, null, null, viewPool, false);
        }
        // Only invalidateAll sets bit 0x4, so the scrolling movement method and selected state are
        // applied on the first bind and after each full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            com.lanlalin.blockymods.view.fragment.backpack.BackpackFragment.onTextViewMovementMethod(this.subtitleText, android.text.method.ScrollingMovementMethod.getInstance());
            com.lanlalin.blockymods.view.fragment.backpack.BackpackFragment.onTextViewSelected(this.countText, true);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Any remaining bit, including the all-ones initial value, means a pass is still due.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces every pending bit with just 0x4; the following pass still recomputes all views,
     * because each guard includes 0x4.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 is the selected-item field and 1 is
     * the view model.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSelectedItem((ObservableField<BackpackItem>) object, fieldId);
            case 1:
                return onChangeViewModel((BackpackItemViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only variable id 13 is accepted, and false tells the caller that other ids don't belong to
     * this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((BackpackItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
