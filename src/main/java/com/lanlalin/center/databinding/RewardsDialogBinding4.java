/*
 * Pushes a reward dialog's observable fields onto a reward item's icon, texts and background
 * click. Five ObservableFields take listener slots 0 to 4 with dirty bits 1 to 16; setItem adds
 * bit 32 and invalidateAll bit 64. The change handlers only set bits, and executeBindings later
 * clears them under the lock and rewrites just the views whose masks match. The name text's
 * scrolling movement method is applied only on a full refresh.
 */
package com.lanlalin.center.databinding;

import android.text.method.ScrollingMovementMethod;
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

import com.lanlalin.center.BR;
import com.lanlalin.center.R;
import com.lanlalin.center.binding.adapter.TextViewBindingAdapters;
import com.lanlalin.center.view.dialog.BindingDialog;
import com.lanlalin.center.view.dialog.rewards.RewardIntroduceDialog;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

/**
 * iconView, nameText, valueText and the item field are inherited rather than declared here.
 */
public class RewardsDialogBinding4 extends BaseRewardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView ivBackground;
    @NonNull
    private final TextView tvContent;
    /**
     * Bits 1 to 16 are slots 0 to 4, 32 a new item, 64 a full refresh; guarded by
     * synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_bg, 6);
    }

    public RewardsDialogBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RewardsDialogBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5 matches slots 0 to 4; bindings[1] and [3] are held privately here,
        // while the base class receives indices 2, 5, 4 and 6.
        super(bindingComponent, root, 5, (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4], (android.view.View) bindings[6]);
        this.mDirtyFlags = -1;
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivBackground = (android.widget.ImageView) bindings[1];
        this.ivBackground.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[3];
        this.tvContent.setTag(null);
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which replaces the -1 with bit 64 and so also installs
        // the movement method.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 64 outright; every mask below includes it, so all views are rewritten.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted, and its value must be a RewardIntroduceDialog or the cast
        // throws; other ids return false.
        if (BR.item == variableId) {
            setItem((RewardIntroduceDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable RewardIntroduceDialog Item) {
        // Bit 32 is in every mask except the movement-method check, so a new item re-reads all
        // fields and moves listeners to them without reapplying the movement method.
        this.item = Item;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by listener slot; an unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onNameFieldChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onDescriptionFieldChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onCountFieldChanged((ObservableField<Integer>) object, fieldId);
            case 3:
                return onIconUrlFieldChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onSubtitleFieldChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onSubtitleFieldChanged(ObservableField<String> ObservableField, int fieldId) {
        // Slot 4 holds the subtitle field; only BR._all, the id a set value reports, marks bit 16,
        // and true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onCountFieldChanged(ObservableField<Integer> ObservableField, int fieldId) {
        // Slot 2 holds getBadgeCount, the icon resource, and marks bit 4.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onIconUrlFieldChanged(ObservableField<String> ObservableField, int fieldId) {
        // Slot 3 holds getContent and marks bit 8.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onDescriptionFieldChanged(ObservableField<String> ObservableField, int fieldId) {
        // Slot 1 holds getTitle, the icon URL, and marks bit 2.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onNameFieldChanged(ObservableField<String> ObservableField, int fieldId) {
        // Slot 0 holds getButtonText and marks bit 1.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying then zeroing under the lock lets changes during the pass set new bits and
            // trigger another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The dialog's fields, as RewardIntroduceDialog.showReward fills them: buttonText is the
        // scrolling description, title the icon URL, badgeCount the icon resource, content the
        // name and subtitle the amount.
        BindingDialog item = this.item;
        String name = null;
        String value = null;
        String iconUrl = null;
        int iconRes = 0;
        ReplyCommand clickCommand = null;
        String content = null;
        // 127 covers all seven bits; each section tests 96 (new item or full refresh) plus the bit
        // of the field it reads.
        if ((dirtyFlags & 127) != 0) {
            if ((dirtyFlags & 97) != 0) {
                ObservableField nameField = null;
                if (null != item) {
                    nameField = item.getButtonText();
                }
                updateRegistration(0, nameField);
                if (null != nameField) {
                    name = (String) nameField.get();
                }
            }
            // Icon URL and icon resource share mask 102, so a change to either re-reads both and
            // reloads the image with both values.
            if ((dirtyFlags & 102) != 0) {
                ObservableField iconUrlField = null;
                ObservableField iconResField = null;
                if (null != item) {
                    iconUrlField = item.getTitle();
                    iconResField = item.getBadgeCount();
                }
                updateRegistration(1, iconUrlField);
                // Without an item, both slots are registered with null.
                updateRegistration(2, iconResField);
                if (null != iconUrlField) {
                    iconUrl = (String) iconUrlField.get();
                }
                // A null item, field or value gives resource 0.
                iconRes = ViewDataBinding.safeUnbox(null != iconResField ? (Integer) iconResField.get() : null);
            }
            if ((dirtyFlags & 104) != 0) {
                ObservableField contentField = null;
                if (null != item) {
                    contentField = item.getContent();
                }
                updateRegistration(3, contentField);
                if (null != contentField) {
                    content = (String) contentField.get();
                }
            }
            if ((dirtyFlags & 112) != 0) {
                ObservableField valueField = null;
                if (null != item) {
                    valueField = item.getSubtitle();
                }
                updateRegistration(4, valueField);
                if (null != valueField) {
                    value = (String) valueField.get();
                }
            }
            // The close command has no listener, so it is re-read only on a new item or full
            // refresh.
            if ((dirtyFlags & 96) != 0 && null != item) {
                clickCommand = item.getCloseCommand();
            }
        }
        if ((dirtyFlags & 102) != 0) {
            ImageViewBindingAdapters.loadImage(this.iconView, iconRes, iconUrl, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((dirtyFlags & 96) != 0) {
            // Clicking the background image runs the item's close command.
            ViewBindingAdapters.clickCommand(this.ivBackground, clickCommand, false, 0);
        }
        if ((dirtyFlags & 104) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, content);
        }
        if ((dirtyFlags & 97) != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
        }
        // Mask 64 alone: the movement method does not depend on the item, so it is applied on the
        // first pass after construction and on any later invalidateAll, never on setItem.
        if ((dirtyFlags & 64) != 0) {
            TextViewBindingAdapters.textViewMovementMethod(this.nameText, ScrollingMovementMethod.getInstance());
        }
        if ((dirtyFlags & 112) != 0) {
            TextViewBindingAdapter.setText(this.valueText, value);
        }
    }
}
