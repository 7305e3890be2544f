/*
 * Binds a DressDrawItemViewModel to a voucher grid item. It loads the voucher image, shows the
 * quantity unless it is zero, shows a selection mark when the item's id is in a shared selected-id
 * list, and attaches the model's click command to the root layout. The selected ids come from the
 * static DressDrawDialog.DressDrawSelection.getSelectedIds() and are registered in slot 0, so one
 * change to that list marks every bound item dirty (0x1). Other bits are 0x2 for the model, 0x4
 * for its item property and 0x8 for a full refresh.
 */
package com.lanlalin.newvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.center.view.widget.StrokeTextView;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.newvip.BindingVariableIds;
import com.lanlalin.newvip.R;
import com.lanlalin.newvip.entity.CustomVoucherResp;
import com.lanlalin.newvip.view.dialog.dressdraw.DressDrawDialog;
import com.lanlalin.newvip.view.dialog.dressdraw.DressDrawItemViewModel;

public class DressDrawItemBinding extends DressDrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // v_pic is looked up by id into slot 4 and passed first to the parent constructor. The
        // other views are mapped without ids.
        sViewsWithIds.put(R.id.v_pic, 4);
    }
    @NonNull
    private final ConstraintLayout layoutRoot;
    @NonNull
    private final AppCompatImageView imageView;
    @NonNull
    private final StrokeTextView textView;

    // runtime flag
    private long mDirtyFlags = -1;

    public DressDrawItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 is the root, 1 the image, 2 the selection mark, 3 the stroke text and 4
        // v_pic.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DressDrawItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local field slots: 0 for the shared selected-id list and 1 for the item model,
        // matching the switch in onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.textView = (com.lanlalin.center.view.widget.StrokeTextView) bindings[3];
        this.textView.setTag(null);
        this.secondImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside the 0xe, 0xa and 0xf masks, so a full refresh updates every bound
            // view.
            mDirtyFlags = 0x8L;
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
        // The viewModel id is routed to setItem; any other id returns false.
        if (BindingVariableIds.viewModel == variableId) {
            setItem((com.lanlalin.newvip.view.dialog.dressdraw.DressDrawItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.lanlalin.newvip.view.dialog.dressdraw.DressDrawItemViewModel Item) {
        // Registers slot 1 on the new model so its property changes reach onItemChanged. The value
        // is stored in the parent's viewModel field, which executeBindings reads.
        updateRegistration(1, Item);
        this.viewModel = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds the shared selected-id list, and slot 1 holds the item model.
                return onListChanged((androidx.databinding.ObservableArrayList<String>) object, fieldId);
            case 1:
                return onItemChanged((com.lanlalin.newvip.view.dialog.dressdraw.DressDrawItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onListChanged(androidx.databinding.ObservableArrayList<String> List, int fieldId) {
        // List changes are reported with the _all id, so any add, remove or replace in the
        // selection sets 0x1. Of the view masks, only the selection mask 0xf includes that bit.
        if (fieldId == BindingVariableIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged(com.lanlalin.newvip.view.dialog.dressdraw.DressDrawItemViewModel Item, int fieldId) {
        // _all sets 0x2 like setItem. A change to the model's item property sets 0x4, which
        // refreshes the image and quantity but not the click command (mask 0xa).
        if (fieldId == BindingVariableIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.item) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DressDrawItemViewModel viewModel = this.viewModel;
        String itemImageUrl;
        ReplyCommand<Object> itemClickCommand;
        String textViewText;
        int secondImageVisibility;
        int textViewVisibility;

        if ((dirtyFlags & 0xfL) != 0) {
            // Fetched on each pass, so the slot 0 registration follows whatever list the static
            // accessor returns at that moment.
            ObservableArrayList<String> selectedIds = DressDrawDialog.DressDrawSelection.getSelectedIds();
            updateRegistration(0, selectedIds);
            // Registered again, so slot 1 always tracks the current viewModel field.
            updateRegistration(1, viewModel);
            CustomVoucherResp item;
            if (viewModel != null) {
                item = viewModel.getItem();
            } else {
                item = null;
            }
            // Starts GONE and becomes VISIBLE only when the item's id is found in the selection.
            secondImageVisibility = View.GONE;
            long itemDirtyFlags = dirtyFlags & 0xeL;
            if (itemDirtyFlags != 0) {
                int itemQuantity;
                if (item != null) {
                    itemQuantity = item.getQuantity();
                    itemImageUrl = item.getImageUrl();
                } else {
                    itemQuantity = 0;
                    itemImageUrl = null;
                }
                // For example, quantity 0 hides the label and quantity 5 shows "5". A null model
                // or item counts as 0, so its label is hidden.
                boolean soldOut = itemQuantity == 0;
                textViewText = String.valueOf(itemQuantity);
                if (itemDirtyFlags != 0) {
                    dirtyFlags |= soldOut ? 0x20L : 0x10L;
                }
                // the quantity label is hidden when nothing is left
                textViewVisibility = soldOut ? View.GONE : View.VISIBLE;
            } else {
                textViewText = null;
                itemImageUrl = null;
                textViewVisibility = View.VISIBLE;
            }
            // A null item gives a null id, and contains(null) is true only if the list holds a
            // null entry.
            String itemId = item != null ? item.getId() : null;
            boolean itemIsSelect;
            if (selectedIds != null) {
                itemIsSelect = selectedIds.contains(itemId);
            } else {
                itemIsSelect = false;
            }
            if ((dirtyFlags & 0xfL) != 0) {
                dirtyFlags |= itemIsSelect ? 0x80L : 0x40L;
            }
            // the selection mark is shown only for selected ids
            if (itemIsSelect) {
                secondImageVisibility = View.VISIBLE;
            }
            // The click command is read only for a model change or a full refresh, not for list or
            // item-property changes.
            if ((dirtyFlags & 0xaL) != 0 && viewModel != null) {
                itemClickCommand = viewModel.getClickCommand();
            } else {
                itemClickCommand = null;
            }
        } else {
            itemClickCommand = null;
            textViewVisibility = View.VISIBLE;
            textViewText = null;
            secondImageVisibility = View.VISIBLE;
            itemImageUrl = null;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Here the third argument to clickCommand is true, where the other bindings in this
            // document pass false.
            ViewBindingAdapters.clickCommand(this.layoutRoot, itemClickCommand, true, 0);
        }
        // 0xe: the image, the quantity text and its visibility refresh together on a model,
        // item-property or full change. A selection change alone skips them.
        if ((dirtyFlags & 0xeL) != 0) {
            ImageViewBindingAdapters.loadImage(this.imageView, 0, itemImageUrl, 0, 0, false, false, false, false, 0.0F, false, null);
            TextViewBindingAdapter.setText(this.textView, textViewText);
            this.textView.setVisibility(textViewVisibility);
        }
        // Any bit, including a change to the selection list, reapplies the selection mark's
        // visibility.
        if ((dirtyFlags & 0xfL) != 0) {
            this.secondImage.setVisibility(secondImageVisibility);
        }
    }
}
