/*
 * Binds one grid cell to a DressDrawItemViewModel. The item's index picks one ObservableField out
 * of each of several parallel arrays on the model, and those values drive two drawables, a
 * remotely loaded image, a label, a click command and the visibility of four views. setItem and
 * the per-field listeners only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits, reads just the sources whose bits are set, re-registers listeners
 * on the fields it picked, and writes the views. Bits 0x1 to 0x10 stand for the five watched
 * fields, 0x20 for the item and 0x40 for a full refresh.
 */
package com.lanlalin.newvip.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.newvip.BindingVariableIds;
import com.lanlalin.newvip.view.dressdraw.DressDrawItemViewModel;

public class DressDrawBinding5 extends DressDrawItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView iconImage;
    @NonNull
    private final com.lanlalin.center.view.widget.StrokeTextView nameText;
    @NonNull
    private final android.widget.ImageView badgeImage;
    // observable flags for bindings
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DressDrawBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views (slots 0 to 6) are collected by their binding tags; there is no include or
        // id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DressDrawBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Six listener slots: 0 to 4 for the ObservableFields picked from the item's arrays, and 5
        // for the item itself. Slots 1, 3 and 4 of the view array go to the parent.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Once mapBindings has collected the views, each bound view has its binding tag cleared.
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[2];
        this.iconImage.setTag(null);
        this.nameText = (com.lanlalin.center.view.widget.StrokeTextView) bindings[5];
        this.nameText.setTag(null);
        this.badgeImage = (android.widget.ImageView) bindings[6];
        this.badgeImage.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit is set, including bits a listener left after the last
        // pass; there are no child bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BindingVariableIds.viewModel is handled, and its value must be a DressDrawItemViewModel
     * or null because the cast throws ClassCastException otherwise. Any other id returns false and
     * changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariableIds.viewModel == variableId) {
            setItem((com.lanlalin.newvip.view.dressdraw.DressDrawItemViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lanlalin.newvip.view.dressdraw.DressDrawItemViewModel item) {
        // Registering the item in slot 5 lets whole-object changes on it reach onChangeModel, and
        // passing null drops the old listener. Bit 0x20 is part of every mask in executeBindings,
        // so all arrays are re-read from the new item.
        updateRegistration(5, item);
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number matches the slot passed to updateRegistration, so the cast is to the
        // type registered there. A true result tells the framework to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIcon((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeModelSubtitle((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelBackground((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeModelVisible((ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelName((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModel((com.lanlalin.newvip.view.dressdraw.DressDrawItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its slot's bit only when the change is reported with
     * BindingVariableIds._all; any other field id returns false and leaves the flags unchanged.
     */
    private boolean onChangeModelIcon(ObservableField<android.graphics.drawable.Drawable> modelIcon, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubtitle(ObservableField<java.lang.String> modelSubtitle, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBackground(ObservableField<android.graphics.drawable.Drawable> modelBackground, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisible(ObservableField<java.lang.Boolean> modelVisible, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelName(ObservableField<java.lang.String> modelName, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A reported change on the item marks 0x20, which causes the same full re-read of its arrays
     * as calling setItem again.
     */
    private boolean onChangeModel(com.lanlalin.newvip.view.dressdraw.DressDrawItemViewModel model, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a listener that fires while views are
        // being written sets new bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DressDrawItemViewModel item = this.mItem;
        ObservableField<Drawable>[] itemIconArray = null;
        ObservableField<String>[] itemNameArray = null;
        ObservableField<String>[] itemImageUrlArray = null;
        ObservableField<Drawable>[] itemBackgroundArray = null;
        ReplyCommand<Object> itemClickCommand = null;
        int itemIndex = 0;
        boolean itemIndexNotZero = false;
        Drawable modelIconGet = null;
        String modelSubtitleGet = null;
        Drawable modelBackgroundGet = null;
        String modelNameGet = null;
        int nameVisibility = 0;
        int imageVisibility = 0;
        boolean showBadge = false;
        int badgeVisibility = 0;

        // If none of the seven state bits is set, nothing below is dirty and the pass writes
        // nothing.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Each array is fetched only when its own field bit or the item or refresh bits (0x20,
            // 0x40) are set. For example, a name change (0x10) matches only 0x70 among the fetch
            // masks and fetches only getItemNum.
            if ((dirtyFlags & 0x61L) != 0 && item != null) {
                itemIconArray = item.getItemsSrc();
            }
            if ((dirtyFlags & 0x70L) != 0 && item != null) {
                itemNameArray = item.getItemNum();
            }
            if ((dirtyFlags & 0x62L) != 0 && item != null) {
                itemImageUrlArray = item.getItemPics();
            }
            if ((dirtyFlags & 0x64L) != 0 && item != null) {
                itemBackgroundArray = item.getItemsBg();
            }
            if ((dirtyFlags & 0x60L) != 0 && item != null) {
                itemClickCommand = item.getClickCommand();
            }
            // A null item leaves the index at 0, so the cell behaves as index 0: the two images
            // become invisible and both badge views go GONE.
            if (item != null) {
                itemIndex = item.getIndex();
            }
            // 0x800 and 0x1000 exist only in this local copy and record which way the index test
            // went; 0x1000 is the bit the badge section after this block checks.
            if ((dirtyFlags & 0x68L) != 0) {
                itemIndexNotZero = itemIndex != 0;
                // the badge state is only read for a non-zero index
                if (itemIndexNotZero) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                // getFromArray yields null for an index outside the array. A short array then
                // leaves the slot unregistered and the drawable null instead of throwing.
                ObservableField<Drawable> modelIcon = (itemIconArray != null) ? ViewDataBinding.getFromArray(itemIconArray, itemIndex) : null;
                updateRegistration(0, modelIcon);
                if (modelIcon != null) {
                    modelIconGet = modelIcon.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<String> modelSubtitle = (itemImageUrlArray != null) ? ViewDataBinding.getFromArray(itemImageUrlArray, itemIndex) : null;
                updateRegistration(1, modelSubtitle);
                if (modelSubtitle != null) {
                    modelSubtitleGet = modelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<Drawable> modelBackground = (itemBackgroundArray != null) ? ViewDataBinding.getFromArray(itemBackgroundArray, itemIndex) : null;
                updateRegistration(2, modelBackground);
                if (modelBackground != null) {
                    modelBackgroundGet = modelBackground.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<String> modelName = (itemNameArray != null) ? ViewDataBinding.getFromArray(itemNameArray, itemIndex) : null;
                updateRegistration(4, modelName);
                if (modelName != null) {
                    modelNameGet = modelName.get();
                }
                // TextUtils.isEmpty treats null and "" alike, so a missing field or missing text
                // both hide the label with GONE (8); otherwise it is VISIBLE (0).
                boolean modelNameEmpty = TextUtils.isEmpty(modelNameGet);
                dirtyFlags |= modelNameEmpty ? 0x4000L : 0x2000L;
                nameVisibility = modelNameEmpty ? 8 : 0;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                // Index 0 gives INVISIBLE (4) to firstImage and thirdImage, which keep their space
                // in the layout. Any other index, such as 2, gives 0 and shows them.
                boolean itemIndexZero = itemIndex == 0;
                dirtyFlags |= itemIndexZero ? 0x400L : 0x200L;
                imageVisibility = itemIndexZero ? 4 : 0;
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // This reads the badge array only in a pass where 0x1000 was set above. safeUnbox
            // turns a null field or a null value into false, so the badge stays hidden unless the
            // field holds true.
            ObservableField<Boolean>[] itemShowBadgeArray = (item != null) ? item.getItemHasGet() : null;
            ObservableField<Boolean> modelVisible = (itemShowBadgeArray != null) ? ViewDataBinding.getFromArray(itemShowBadgeArray, itemIndex) : null;
            updateRegistration(3, modelVisible);
            showBadge = ViewDataBinding.safeUnbox(modelVisible != null ? modelVisible.get() : null);
        }
        // With index 3 and getItemHasGet()[3] holding true, the visibility is 0; holding false or
        // null gives GONE (8). Both views below get the same value.
        if ((dirtyFlags & 0x68L) != 0) {
            if (!itemIndexNotZero) {
                showBadge = false;
            }
            dirtyFlags |= showBadge ? 0x100L : 0x80L;
            badgeVisibility = showBadge ? 0 : 8;
        }
        // Each write block below uses the same mask as the read that produced its value, so a view
        // is touched only when its source may have changed.
        if ((dirtyFlags & 0x64L) != 0) {

            // The drawable from getItemsBg is set on firstImage, and a null drawable clears it.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.firstImage, modelBackgroundGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.firstImage.setVisibility(imageVisibility);
            this.thirdImage.setVisibility(imageVisibility);
            // The click command is re-bound to iconImage whenever the item changes; a null item
            // passes a null command.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.iconImage, itemClickCommand, false, 0);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.secondImage.setVisibility(badgeVisibility);
            this.badgeImage.setVisibility(badgeVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The drawable from getItemsSrc goes to thirdImage.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.thirdImage, modelIconGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The string from the field picked out of getItemPics is handed to loadImage for
            // iconImage, with fixed values for the other arguments.
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.iconImage, 0, modelSubtitleGet, 0, 0, false, false, false, false, 0.0f, false, null);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Text and visibility are written together, so an empty name is hidden in the same
            // pass that sets it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, modelNameGet);
            this.nameText.setVisibility(nameVisibility);
        }
    }
}
