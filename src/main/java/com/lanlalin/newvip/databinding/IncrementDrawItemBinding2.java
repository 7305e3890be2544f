/*
 * Binds one item cell to an IncrementDrawViewModel and picks the item's image URL, number text,
 * click command and four visibility states from arrays read at the model's index. Setters and
 * observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings then
 * snapshots and clears the bits and recomputes only the values whose masks are hit.
 * updateRegistration keeps five observable slots current: the model itself and four
 * ObservableFields it exposes, so a change to any of them marks its own bit. Bit 0x10 (model) and
 * bit 0x20 (invalidateAll) fall inside every mask and force a full pass.
 */
package com.lanlalin.newvip.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.newvip.BindingVariableIds;
import com.lanlalin.newvip.view.incrementdraw.IncrementDrawViewModel;

public class IncrementDrawItemBinding2 extends IncrementDrawItemBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final com.lanlalin.center.view.widget.StrokeTextView titleTextView;
    @NonNull
    private final android.widget.ImageView lockImageView;

    public IncrementDrawItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root layout 0, closeImage 1, the main image 2, the stroked text view 3,
        // iconImage 4 and the lock image 5. No views are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncrementDrawItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields match registration slots 0 to 4, which updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.closeImage.setTag(null);
        this.iconImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.titleTextView = (com.lanlalin.center.view.widget.StrokeTextView) bindings[3];
        this.titleTextView.setTag(null);
        this.lockImageView = (android.widget.ImageView) bindings[5];
        this.lockImageView.setTag(null);
        setRootTag(root);
        // The field initializer sets every dirty bit, and this call replaces them with 0x20.
        // Because every mask includes 0x20, the first pass computes every view even while the
        // model is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Since 0x20 reaches every branch, no pending bit is
                // lost.
                mDirtyFlags = 0x20L;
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
        // The model is taken under the viewModel variable id; any other id returns false.
        if (BindingVariableIds.viewModel == variableId) {
            setDrawModel((com.lanlalin.newvip.view.incrementdraw.IncrementDrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDrawModel(@Nullable com.lanlalin.newvip.view.incrementdraw.IncrementDrawViewModel DrawModel) {
        // Registering slot 4 swaps the listener from any previous model to this one, so its
        // notifications reach onDrawModelChanged.
        updateRegistration(4, DrawModel);
        this.drawModel = DrawModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatch goes by registration slot: 0 is the entry taken from itemPicUrls at the index,
        // 1 is selectedIndex, 2 is the itemHasGet entry, 3 is the itemNumbers entry and 4 is the
        // model. Returning true asks the framework for a rebind.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onCountChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onFlagChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onDrawModelChanged((com.lanlalin.newvip.view.incrementdraw.IncrementDrawViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ModelItemValue, int fieldId) {
        // Only a whole-object notification counts, which is the id ObservableField.set sends. Any
        // other field id is ignored and returns false.
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChanged(androidx.databinding.ObservableField<java.lang.Integer> ModelSelectedIndex, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    // Bit 0x2 reruns only the selection comparison that drives iconImage.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlagChanged(androidx.databinding.ObservableField<java.lang.Boolean> ModelItemHasGet, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    // Bit 0x4 reruns only the lock image visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ModelItemNumbers, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    // Bit 0x8 reruns the text and its visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onDrawModelChanged(com.lanlalin.newvip.view.incrementdraw.IncrementDrawViewModel DrawModel, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    // A model-wide notification sets 0x10, which hits every mask and re-reads the
                    // arrays, the index and the command.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a callback that fires during this pass leaves
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IncrementDrawViewModel drawModel = this.drawModel;
        ReplyCommand drawModelClickCommand;
        String subtitleGetValue;
        int titleTextViewVisibility;
        int closeImageVisibility;
        int iconImageVisibility;
        String urlStringVar;
        int lockImageViewVisibility;

        // Nothing is read unless a bit in 0x3f is pending. Each fallback assigned in an else
        // branch is never applied, because every setter at the end is guarded by the same mask as
        // its value.
        if ((dirtyFlags & 0x3fL) != 0) {
            int drawModelSelectedIndexGet;
            // Each mask lists the bits a value depends on; for example, 0x32 is selectedIndex
            // (0x2) plus model (0x10) plus full refresh (0x20).
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<Integer> drawModelSelectedIndex = null;
                if (drawModel != null) {
                    // read drawModel.selectedIndex
                    drawModelSelectedIndex = drawModel.getSelectedIndex();
                }
                // This runs even with a null field, so slot 1 always follows the current model's
                // selectedIndex and a null drops the old listener. safeUnbox turns a missing value
                // into 0.
                updateRegistration(1, drawModelSelectedIndex);
                // read drawModel.selectedIndex.get()
                drawModelSelectedIndexGet = safeUnbox(drawModelSelectedIndex != null ? drawModelSelectedIndex.get() : null);
            } else {
                drawModelSelectedIndexGet = 0;
            }
            ObservableField[] drawModelItemNumbers = null;
            if ((dirtyFlags & 0x38L) != 0 && drawModel != null) {
                // read drawModel.itemNumbers
                drawModelItemNumbers = drawModel.getItemNumbers();
            }
            ObservableField[] drawModelItemPicUrls = null;
            if ((dirtyFlags & 0x31L) != 0 && drawModel != null) {
                // read drawModel.itemPicUrls
                drawModelItemPicUrls = drawModel.getItemPicUrls();
            }
            // read drawModel.clickCommand
            drawModelClickCommand = (dirtyFlags & 0x30L) != 0 && drawModel != null ? drawModel.getClickCommand() : null;
            // index is a plain getter with no registration, so a new index appears only after the
            // model notifies, is set again, or invalidateAll runs. With a null model it stays 0.
            int drawModelIndex = 0;
            if (drawModel != null) {
                // read drawModel.index
                drawModelIndex = drawModel.getIndex();
            }
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField drawModelItemPicUrlsIndex = null;
                if (drawModelItemPicUrls != null) {
                    // The entry at index is registered in slot 0 below, so a later set on that one
                    // entry marks 0x1 and reloads the image.
                    drawModelItemPicUrlsIndex = getFromArray(drawModelItemPicUrls, drawModelIndex);
                }
                updateRegistration(0, drawModelItemPicUrlsIndex);
                // A null array, entry or value yields a null URL for loadImage.
                urlStringVar = drawModelItemPicUrlsIndex != null ? (String) drawModelItemPicUrlsIndex.get() : null;
            } else {
                urlStringVar = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField drawModelItemNumbersIndex = null;
                if (drawModelItemNumbers != null) {
                    drawModelItemNumbersIndex = getFromArray(drawModelItemNumbers, drawModelIndex);
                }
                updateRegistration(3, drawModelItemNumbersIndex);
                subtitleGetValue = drawModelItemNumbersIndex != null ? (String) drawModelItemNumbersIndex.get() : null;
                // Example: an entry holding "x3" shows that text with VISIBLE. A null or empty
                // value gives GONE, so the text view takes no space.
                boolean titleEmpty = TextUtils.isEmpty(subtitleGetValue);
                if ((dirtyFlags & 0x38L) != 0) {
                    dirtyFlags |= titleEmpty ? 0x800L : 0x400L;
                }
                titleTextViewVisibility = titleEmpty ? View.GONE : View.VISIBLE;
            } else {
                subtitleGetValue = null;
                titleTextViewVisibility = 0;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // read drawModel.index == drawModel.selectedIndex
                boolean drawModelIndexDrawModelSelectedIndex = drawModelIndex == drawModelSelectedIndexGet;
                if ((dirtyFlags & 0x32L) != 0) {
                    dirtyFlags |= drawModelIndexDrawModelSelectedIndex ? 0x2000L : 0x1000L;
                }
                iconImageVisibility = drawModelIndexDrawModelSelectedIndex ? View.VISIBLE : View.INVISIBLE;
            } else {
                iconImageVisibility = 0;
            }
            if ((dirtyFlags & 0x30L) != 0) {
                // read drawModel.index == 0
                boolean drawModelIndexIsFirst = drawModelIndex == 0;
                if ((dirtyFlags & 0x30L) != 0) {
                    dirtyFlags |= drawModelIndexIsFirst ? 0x200L : 0x100L;
                }
                closeImageVisibility = drawModelIndexIsFirst ? View.INVISIBLE : View.VISIBLE;
            } else {
                closeImageVisibility = 0;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // itemHasGet is read only inside this branch, and its entry is registered in slot
                // 2 so a change marks 0x4.
                ObservableField[] drawModelItemHasGet = null;
                if (drawModel != null) {
                    // read drawModel.itemHasGet
                    drawModelItemHasGet = drawModel.getItemHasGet();
                }
                ObservableField drawModelItemHasGetIndex = null;
                if (drawModelItemHasGet != null) {
                    drawModelItemHasGetIndex = getFromArray(drawModelItemHasGet, drawModelIndex);
                }
                updateRegistration(2, drawModelItemHasGetIndex);
                // A null array, entry or value unboxes to false, which gives GONE; true gives
                // VISIBLE.
                boolean drawModelItemHasGetGetValue = safeUnbox(drawModelItemHasGetIndex != null ? (Boolean) drawModelItemHasGetIndex.get() : null);
                if ((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= drawModelItemHasGetGetValue ? 0x80L : 0x40L;
                }
                lockImageViewVisibility = drawModelItemHasGetGetValue ? View.VISIBLE : View.GONE;
            } else {
                lockImageViewVisibility = 0;
            }
        } else {
            subtitleGetValue = null;
            drawModelClickCommand = null;
            urlStringVar = null;
            lockImageViewVisibility = 0;
            iconImageVisibility = 0;
            titleTextViewVisibility = 0;
            closeImageVisibility = 0;
        }
        // Apply phase: each setter runs only under its own mask, so a selectedIndex change touches
        // iconImage alone.
        if ((dirtyFlags & 0x30L) != 0) {
            this.closeImage.setVisibility(closeImageVisibility);
            // Taps on the main image run the model's clickCommand, which is re-read only under
            // 0x30, the same mask that guards this call.
            ViewBindingAdapters.clickCommand(this.imageView, drawModelClickCommand, false, 0);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.iconImage.setVisibility(iconImageVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Only the URL varies between passes; every other loadImage argument is fixed.
            ImageViewBindingAdapters.loadImage(this.imageView, 0, urlStringVar, 0, 0, false, false, false, false, 0.0f, false, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.titleTextView, subtitleGetValue);
            this.titleTextView.setVisibility(titleTextViewVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.lockImageView.setVisibility(lockImageViewVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: drawModel.itemPicUrls[drawModel.index]
        0x2L: drawModel.selectedIndex
        0x4L: drawModel.itemHasGet[drawModel.index]
        0x8L: drawModel.itemNumbers[drawModel.index]
        0x10L: drawModel
        0x20L: null
    flag mapping end*/
}
