/*
 * Fills an upgrade layout from an UpgradeViewModel: two arrow buttons, two touch-driven buttons, a
 * horizontal item list, a count with a currency icon, and a title. setUpgradeItem stores the model
 * and sets bit 0x4, while the model's count and value ObservableFields are watched in local slots
 * 0 and 1 and set bits 0x1 and 0x2 when they change. executeBindings snapshots and clears the
 * dirty mask, reads only the model parts whose bits are set, re-registers the observed fields so
 * listeners follow the current model, then writes each value to its view under the same mask that
 * computed it.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;

import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.command.ResponseCommand;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.campaign.christmas.entity.ChristmasUpgradeInfo;
import com.lanlalin.indiegame.feature.christmas.upgrade.model.ItemObservableList;
import com.lanlalin.indiegame.feature.christmas.upgrade.model.ItemViewBinder;
import com.lanlalin.indiegame.feature.christmas.upgrade.model.UpgradeViewModel;
import com.lanlalin.indiegame.helper.ResourceHelper;

import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ChristmasUpgradeBinding extends UpgradeBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // textView9 has an id but no expression, so it takes slot 8 and goes to the parent as
        // contentText.
        sViewsWithIds.put(R.id.textView9, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    private final android.widget.TextView valueText;

    public ChristmasUpgradeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 the root container, 1–7 the bound views, 8 the id-only text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChristmasUpgradeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: count and value.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.negativeButton.setTag(null);
        this.positiveButton.setTag(null);
        this.recyclerView.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        // valueText (slot 5) is kept only in this class and is not exposed on the parent.
        this.valueText = (android.widget.TextView) bindings[5];
        this.valueText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; every mask tested in executeBindings (0xf, 0xc,
                // 0xd, 0xe) contains it, so a full invalidate refreshes every view.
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
        // Only the upgradeItem variable id is accepted; other ids return false.
        if (196 == variableId) {
            setUpgradeItem((UpgradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in every mask of executeBindings, so a new model rebuilds all views from it;
     * notifyPropertyChanged then tells listeners on this binding.
     */
    public void setUpgradeItem(@Nullable UpgradeViewModel UpgradeItem) {
        this.viewModel = UpgradeItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the count field and slot 1 the value field, matching the
                // updateRegistration calls in executeBindings.
                return onCountChanged((ObservableField<Long>) object, fieldId);
            case 1 :
                return onTextChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onCountChanged(ObservableField<Long> Count, int fieldId) {
        // Field id 0 means the ObservableField's value changed; only then is the bit set and true
        // returned.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextChanged(ObservableField<String> Text, int fieldId) {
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
            mDirtyFlags = 0;
        }
        UpgradeViewModel upgradeItem = viewModel;
        ResponseCommand<MotionEvent, Boolean> negativeTouchCommand;
        ResponseCommand<MotionEvent, Boolean> positiveTouchCommand;
        ReplyCommand leftCommand;
        ReplyCommand rightCommand;
        Drawable currencyIcon;
        String countText;
        String titleTextValue;
        ItemObservableList itemList;
        ItemViewBinder itemBinder;

        // 0xf is every defined bit, so with a clean mask nothing is read and all locals stay null.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc is the model or invalidate-all bit: commands, list, binder and upgrade info are
            // taken only when the model itself changes, not on a count or value change.
            if ((dirtyFlags & 0xcL) != 0) {
                ChristmasUpgradeInfo upgradeInfo;
                if (upgradeItem != null) {
                    itemList = upgradeItem.itemList;
                    negativeTouchCommand = upgradeItem.negativeTouchCommand;
                    upgradeInfo = upgradeItem.upgradeInfo;
                    positiveTouchCommand = upgradeItem.positiveTouchCommand;
                    itemBinder = upgradeItem.itemBinder;
                    rightCommand = upgradeItem.rightCommand;
                    leftCommand = upgradeItem.leftCommand;
                } else {
                    itemList = null;
                    negativeTouchCommand = null;
                    rightCommand = null;
                    leftCommand = null;
                    positiveTouchCommand = null;
                    itemBinder = null;
                    upgradeInfo = null;
                }
                // With no model or no upgrade info the currency id falls back to 0 before the icon
                // lookup.
                currencyIcon = ResourceHelper.getCurrencyIconById(upgradeInfo != null ? upgradeInfo.getCurrency() : 0);
            } else {
                itemList = null;
                negativeTouchCommand = null;
                currencyIcon = null;
                leftCommand = null;
                positiveTouchCommand = null;
                itemBinder = null;
                rightCommand = null;
            }
            // 0xd is the count bit 0x1 plus the model and invalidate bits; a count-only change
            // (0x1) enters here but skips the 0xc block.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<Long> count;
                if (upgradeItem != null) {
                    count = upgradeItem.count;
                } else {
                    count = null;
                }
                // Registering slot 0 with the current count field moves the listener off any
                // earlier model's field; a null field drops it.
                updateRegistration(0, count);
                // safeUnbox turns a null count into 0, so the text becomes "0" rather than "null".
                countText = String.valueOf(ViewDataBinding.safeUnbox(count != null ? count.get() : null));
            } else {
                countText = null;
            }
            // 0xe is the value bit 0x2 plus the model and invalidate bits.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> valueField;
                if (upgradeItem != null) {
                    valueField = upgradeItem.value;
                } else {
                    valueField = null;
                }
                updateRegistration(1, valueField);
                if (valueField != null) {
                    // The value field's string goes to titleText, not to valueText.
                    titleTextValue = valueField.get();
                } else {
                    titleTextValue = null;
                }
            } else {
                titleTextValue = null;
            }
        } else {
            titleTextValue = null;
            negativeTouchCommand = null;
            currencyIcon = null;
            leftCommand = null;
            countText = null;
            positiveTouchCommand = null;
            rightCommand = null;
            itemBinder = null;
            itemList = null;
        }
        // Each view write runs under the mask that computed its value, so a count-only change
        // (0x1) only resets valueText's text and leaves list, commands and icon alone.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapters.clickCommand(this.leftButton, leftCommand, false);
            ViewBindingAdapters.clickCommand(this.rightButton, rightCommand, false);
            ViewBindingAdapters.onTouchCommand(this.negativeButton, negativeTouchCommand);
            ViewBindingAdapters.onTouchCommand(this.positiveButton, positiveTouchCommand);
            // LayoutManagers.linear(0, false) lays the list out horizontally without reversing it.
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, itemBinder, itemList, LayoutManagers.linear(0, false), false, null, false, 0, false);
            TextViewBindingAdapter.setDrawableLeft(this.valueText, currencyIcon);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // valueText carries both the count as text and the currency icon on its left side.
            TextViewBindingAdapter.setText(this.valueText, countText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): upgradeItem.count
        flag 1 (0x2L): upgradeItem.value
        flag 2 (0x4L): upgradeItem
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
