/*
 * Binds one produce list row to a ReproduceSuitItemViewModel. setItem registers the item itself as
 * an observable, so both replacing it and the property changes it reports set bits in mDirtyFlags,
 * and executeBindings re-reads only the parts whose bits are set. Bits 0x1, 0x4 and 0x8 track the
 * name, flag and price fields, 0x2 the item object, 0x10 a change reported under TERTIARY_CODE,
 * and 0x20 full invalidation. The buy status of the row's entity decides the visibility and
 * enabled state of the buy widgets.
 */
package com.lanlalin.halloween.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.center.view.widget.StrokeTextView;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.halloween.HalloweenConstants;
import com.lanlalin.halloween.R;
import com.lanlalin.halloween.entity.ReproduceSuitInfo;
import com.lanlalin.halloween.view.template.fragment.newproduce.ReproduceSuitItemViewModel;

public class ProduceItemBinding extends ProduceItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // v_bg and v_bottom carry no expressions, so they are found by id into slots 9 and 10,
        // which become topDivider and bottomDivider.
        sViewsWithIds.put(R.id.v_bg, 9);
        sViewsWithIds.put(R.id.v_bottom, 10);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Slot 5 text held here because the base class has no field for it; its visibility follows the
     * item's original-price flag.
     */
    @NonNull
    private final TextView rootText;
    // state
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills an 11-element array, indexes 0 to 10, which the private constructor
     * distributes by position.
     */
    public ProduceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ProduceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, matching local field ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
                , (ImageView) bindings[1]
                , (StrokeTextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (View) bindings[9]
                , (View) bindings[10]
                , (TextView) bindings[6]
        );
        this.rewardIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rootText = (TextView) bindings[5];
        this.rootText.setTag(null);
        this.strokeText.setTag(null);
        this.rewardDescText.setTag(null);
        this.rewardNameText.setTag(null);
        this.buyStatusText.setTag(null);
        this.priceText.setTag(null);
        this.buyButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies inside every mask in executeBindings, so this bit alone rebinds the whole
            // row.
            mDirtyFlags = 0x20L;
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
        // Only the item variable is known here; any other id returns false.
        if (HalloweenConstants.PRIMARY_CODE == variableId) {
            setItem((ReproduceSuitItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ReproduceSuitItemViewModel item) {
        // Unlike the fragment binding, the item object itself is registered in slot 1, so its
        // property notifications come back through onItemChanged. Passing null drops the old
        // listener.
        updateRegistration(1, item);
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(HalloweenConstants.PRIMARY_CODE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNameChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onItemChanged((ReproduceSuitItemViewModel) object, fieldId);
            case 2 :
                return onFlagChanged((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onDescChanged((ObservableField<Spanned>) object, fieldId);
        }
        return false;
    }
    private boolean onNameChanged(ObservableField<String> object, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged(ReproduceSuitItemViewModel object, int fieldId) {
        // NONE_CODE means the whole item changed and sets 0x2, re-reading every item value.
        // TERTIARY_CODE sets only 0x10, which falls inside the 0x32 mask alone, so only the
        // entity-based views refresh.
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == HalloweenConstants.TERTIARY_CODE) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlagChanged(ObservableField<Boolean> object, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onDescChanged(ObservableField<Spanned> object, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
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
        ReproduceSuitItemViewModel item = this.item;
        boolean itemEntityGetRewardEnable = false;
        int strokeTextVisibility = 0;
        int rootTextVisibility = 0;
        String nameGet = null;
        Spanned descGet = null;
        ReplyCommand<Object> buyCommand = null;
        String itemEntityGetRewardIcon = null;
        int buyButtonVisibility = 0;
        String itemEntityGetRewardName = null;
        int rewardNameVisibility = 0;
        ReplyCommand<Object> dressCommand = null;
        String itemEntityGetRewardDesc = null;

        // 0x3f covers every tracked bit, so a snapshot with none set skips all reads.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Name field bit 0x1 plus the item and full bits.
            if ((dirtyFlags & 0x23L) != 0) {
                ObservableField<String> name = null;
                if (item != null) {
                    // read item.nameStyle
                    name = item.getTipText();
                }
                updateRegistration(0, name);
                if (name != null) {
                    nameGet = name.get();
                }
            }
            // 0x32 joins the entity bit 0x10, the item bit 0x2 and the full bit 0x20. If the item
            // or its entity is null, buyStatus stays 0, so the row shows as buyable with null
            // texts and icon.
            if ((dirtyFlags & 0x32L) != 0) {
                ReproduceSuitInfo entity = null;
                if (item != null) {
                    // read item.item
                    entity = item.getItem();
                }
                int buyStatus = 0;
                if (entity != null) {
                    itemEntityGetRewardDesc = entity.getRewardDesc();
                    buyStatus = entity.getBuyStatus();
                    itemEntityGetRewardName = entity.getRewardName();
                    itemEntityGetRewardIcon = entity.getRewardIcon();
                }
                // a buy status of 0 means the reward can still be bought
                itemEntityGetRewardEnable = buyStatus == 0;
                boolean bought = buyStatus != 0;
                if (itemEntityGetRewardEnable) {
                        // Bits 0x40 and above are set only on this local copy to record which
                        // branch was taken. Every mask tested below lies within 0x3f, so they do
                        // not change which views update.
                        dirtyFlags |= 0x280L;
                }
                else {
                        dirtyFlags |= 0x140L;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (bought) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // Example: buyStatus 2 makes enable false, so strokeText is GONE, the buy button
                // is INVISIBLE (keeping its space) and disabled, and rewardNameText is VISIBLE.
                // buyStatus 0 gives the reverse, with the button VISIBLE and enabled.
                strokeTextVisibility = itemEntityGetRewardEnable ? View.VISIBLE : View.GONE;
                buyButtonVisibility = itemEntityGetRewardEnable ? View.VISIBLE : View.INVISIBLE;
                rewardNameVisibility = bought ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x26L) != 0) {
                ObservableField<Boolean> flag = null;
                if (item != null) {
                    // read item.titleStyle
                    flag = item.getShowOriginalPrice();
                }
                updateRegistration(2, flag);
                // A null field or null value unboxes to false, which hides rootText with GONE.
                boolean flagGet = ViewDataBinding.safeUnbox(flag != null ? flag.get() : null);
                if (flagGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // read item.titleStyle.get() ? View.VISIBLE : View.GONE
                rootTextVisibility = flagGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                ObservableField<Spanned> desc = null;
                if (item != null) {
                    // read item.priceText
                    desc = item.getPriceText();
                }
                updateRegistration(3, desc);
                if (desc != null) {
                    descGet = desc.get();
                }
            }
            // Both commands come from plain getters, so they refresh only on item replacement or
            // full invalidation.
            if ((dirtyFlags & 0x22L) != 0 && item != null) {
                buyCommand = item.getBuyCommand();
                dressCommand = item.getDressCommand();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {
            // The entity views update together: rewardDescText shows the reward description and
            // buyStatusText the reward name. rewardNameText only has its visibility set here; its
            // text comes from the name field below.
            ImageViewBindingAdapters.loadImage(this.rewardIcon, 0, itemEntityGetRewardIcon, 0, 0, false, false, false, false, 0.0F, false, null);
            this.strokeText.setVisibility(strokeTextVisibility);
            TextViewBindingAdapter.setText(this.rewardDescText, itemEntityGetRewardDesc);
            this.rewardNameText.setVisibility(rewardNameVisibility);
            TextViewBindingAdapter.setText(this.buyStatusText, itemEntityGetRewardName);
            this.buyButton.setEnabled(itemEntityGetRewardEnable);
            this.buyButton.setVisibility(buyButtonVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // A rewardIcon click runs the dress command and a buyButton click the buy command; a
            // null item passes null commands.
            ViewBindingAdapters.clickCommand(this.rewardIcon, dressCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.buyButton, buyCommand, false, 0);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            this.rootText.setVisibility(rootTextVisibility);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Shows the name field's value; a null field sets null text.
            TextViewBindingAdapter.setText(this.rewardNameText, nameGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Price text stays a Spanned, so its styling spans reach priceText.
            TextViewBindingAdapter.setText(this.priceText, descGet);
        }
    }
}
