/*
 * Binds a reward list item to a RewardViewModel: two observable fields on the view model drive the
 * badge image's drawable and visibility, and the view model's item supplies the reward image and
 * name. Setters and change callbacks set bits in dirtyFlags under the object lock and request a
 * rebind. executeBindings then updates only the views whose bits are set.
 */
package com.lanlalin.halloween.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.halloween.HalloweenConstants;
import com.lanlalin.halloween.entity.RewardDetailInfo;
import com.lanlalin.halloween.view.dialog.rewards.RewardViewModel;
import com.lanlalin.halloween.widget.CenterStrokeTextView;

public class RewardItemBinding extends RewardItemBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // bits: 1 view model, 2 badge icon, 4 badge visibility, 8 item, 16 invalidate all
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public RewardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the four bound views under root: root layout at 0, reward image at 1,
        // badge image at 2 and name text at 3, the order the private constructor casts by.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private RewardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: view model, icon field and visibility field.
        super(bindingComponent, root, 3, (ImageView) bindings[2], (ImageView) bindings[1], (CenterStrokeTextView) bindings[3]);
        dirtyFlags = -1L;

        // Clears the tags mapBindings used to find each view; setRootTag then links this binding
        // to the root view.
        this.badgeImage.setTag(null);
        this.rewardImage.setTag(null);
        this.rootLayout = (ConstraintLayout) (bindings[0]);
        this.rootLayout.setTag(null);
        this.rewardName.setTag(null);
        setRootTag(root);

        // Replaces the -1 set above with only bit 16, which every mask in executeBindings
        // includes, so the first pass updates all views.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step, so a change reported while binding sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RewardViewModel viewModel = this.viewModel;
        Drawable badgeIcon = null;
        int badgeVisibility = 0;
        String itemRewardName = null;
        String itemRewardIcon = null;
        ObservableField<Boolean> badgeVisibleField = null;
        ObservableField<Drawable> badgeIconField = null;
        RewardDetailInfo item = null;
        if ((dirtyFlags & ((long) 31L)) != 0) {
            // 19 is 16 + 2 + 1, so the icon refreshes on invalidate-all, a new view model or an
            // icon change; a visibility-only change (flags 4) gives 4 & 19 = 0 and skips this.
            if ((dirtyFlags & ((long) 19L)) != 0) {
                if (viewModel != null) {
                    badgeIconField = viewModel.badgeIcon;
                }
                // Re-registers slot 1 on the current field, so after a view model swap the new
                // model's field is the one observed.
                updateRegistration(1, badgeIconField);
                if (badgeIconField != null) {
                    badgeIcon = badgeIconField.get();
                }
            }
            if ((dirtyFlags & ((long) 21L)) != 0) {
                if (viewModel != null) {
                    badgeVisibleField = viewModel.badgeVisible;
                }
                updateRegistration(2, badgeVisibleField);
                // safeUnbox turns a null field or null value into false, so the badge defaults to
                // GONE.
                boolean badgeVisible = safeUnbox(badgeVisibleField != null ? badgeVisibleField.get() : null);
                if ((dirtyFlags & ((long) 21L)) != 0) {
                    dirtyFlags |= badgeVisible ? 64L : 32L;
                }
                badgeVisibility = badgeVisible ? View.VISIBLE : View.GONE;
            }
            // 25 is 16 + 8 + 1; bit 8 comes from the view model reporting TERTIARY_CODE.
            if ((dirtyFlags & ((long) 25L)) != 0) {
                if (viewModel != null) {
                    item = viewModel.getItem();
                }
                if (item != null) {
                    itemRewardName = item.getRewardName();
                    itemRewardIcon = item.getRewardIcon();
                }
            }
        }
        if ((dirtyFlags & ((long) 19L)) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.badgeImage, badgeIcon);
        }
        if ((dirtyFlags & ((long) 21L)) != 0) {
            this.badgeImage.setVisibility(badgeVisibility);
        }
        if ((dirtyFlags & ((long) 25L)) != 0) {
            // Passes the icon string with every other loading option zero, false or null; a null
            // item gives a null icon and a null name.
            ImageViewBindingAdapters.loadImage(this.rewardImage, 0, itemRewardIcon, 0, 0, false, false, false, false, 0.0f, false, null);
            TextViewBindingAdapter.setText(this.rewardName, itemRewardName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls; returning true tells the framework the
        // change was recorded and a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onViewModelChange((RewardViewModel) object, fieldId);
            case 1:
                return onIconChange((ObservableField<Drawable>) object, fieldId);
            case 2:
                return onBadgeVisibleChange((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChange(RewardViewModel RewardViewModel, int fieldId) {
        // NONE_CODE sets bit 1, the same bit as a new view model; TERTIARY_CODE sets bit 8,
        // refreshing only the image and name; any other id returns false and changes nothing.
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == HalloweenConstants.TERTIARY_CODE) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onIconChange(ObservableField<Drawable> icon, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onBadgeVisibleChange(ObservableField<Boolean> badgeVisible, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable RewardViewModel RewardViewModel) {
        // Registers the model as slot 0 before storing it, so its property callbacks reach
        // onViewModelChange; bit 1 then refreshes every view group.
        updateRegistration(0, RewardViewModel);
        this.viewModel = RewardViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(HalloweenConstants.SECONDARY_CODE);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (HalloweenConstants.SECONDARY_CODE == variableId) {
            setViewModel((RewardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
