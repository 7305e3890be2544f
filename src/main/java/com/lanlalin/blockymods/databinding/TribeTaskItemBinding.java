/*
 * Binds one tribe task row to a TribeTaskViewModel. The task's item supplies the level icon, name
 * and two reward texts; the observable status field drives the row background, enabled state,
 * subtitle and arrow visibility; and the model's clickCommand is attached to the row. setItem
 * registers the model in observable slot 0, each rebind puts its status field in slot 1, and
 * onFieldChange turns their notifications into dirty bits. executeBindings clears mDirtyFlags
 * under the lock, computes values only for groups whose mask matches, then applies each group to
 * its views.
 */
package com.lanlalin.blockymods.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.TribeTaskList;
import com.lanlalin.blockymods.view.fragment.tribetask.TribeTaskViewModel;
import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class TribeTaskItemBinding extends TribeTaskBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the two guidelines, slots 8 and 9, are found by id; the other eight views come from
        // binding tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_begin, 8);
        sViewsWithIds.put(R.id.gl_end, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout4;
    @NonNull
    private final android.widget.TextView currencyText;

    public TribeTaskItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, 0 to 9: the root at 0 and currencyText at 4 are kept by this class, and the
        // rest go to TribeTaskBinding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private TribeTaskItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for the view model, 1 for its status field. Each slot is cast to
        // the parameter type the superclass expects, so the slot order here must match that
        // constructor.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[5], (Guideline) bindings[8],
                (Guideline) bindings[9], (ImageView) bindings[1], (ImageView) bindings[6], (TextView) bindings[3],
                (TextView) bindings[7], (TextView) bindings[2]);
        this.rootLayout.setTag(null);
        this.imageIcon.setTag(null);
        this.imageArrow.setTag(null);
        this.rootLayout4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.currencyText = (android.widget.TextView) bindings[4];
        this.currencyText.setTag(null);
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);
        this.textCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and appears in every mask used below (0xf, 0xd, 0xb,
                // 0x9), so an invalidation refreshes all views.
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
            // 186 is the only id routed to setItem. A non-null argument of another type throws
            // ClassCastException on the cast, and any other id returns false.
            if (186 == variableId) {
                setItem((com.lanlalin.blockymods.view.fragment.tribetask.TribeTaskViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable com.lanlalin.blockymods.view.fragment.tribetask.TribeTaskViewModel Item) {
        // Registering before storing makes notifications from the new model arrive as slot 0, and
        // releases the listener on any previous model.
        updateRegistration(0, Item);
        this.tribeTask = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.lanlalin.blockymods.view.fragment.tribetask.TribeTaskViewModel) object, fieldId);
            case 1 :
                return onChangeCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.lanlalin.blockymods.view.fragment.tribetask.TribeTaskViewModel item, int fieldId) {
        // Field id 0 marks the whole model dirty (0x1). Id 254 sets only 0x4, which re-reads the
        // item's texts and icon without touching the status views or the click command. Any other
        // property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 254) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(androidx.databinding.ObservableField<java.lang.Integer> count, int fieldId) {
        // A new value on the status field arrives with id 0 and sets 0x2, which repaints only the
        // status group.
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
        // Read once so every group in this pass sees the same model instance.
        TribeTaskViewModel viewModel = tribeTask;
        java.lang.String itemExperienceReward = null;
        java.lang.String itemCurrencyReward = null;
        java.lang.String itemTaskName = null;
        Drawable taskLevelIcon = null;
        ReplyCommand clickCommand = null;
        // These defaults are only applied under the same 0xb mask that computes the real values,
        // so they never overwrite views on their own.
        boolean isEnabled = false;
        int arrowVisibility = 0;
        java.lang.String statusText = null;
        Drawable buttonBackground = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd = 0x1 | 0x4 | 0x8: a new model, property 254 or a full rebind. With a null
                // model or null item, every text stays null and getTaskLevelIcon receives a null
                // type.
                if ((dirtyFlags & 0xdL) != 0) {
                        // read tribeTask.item
                        TribeTaskList item = viewModel != null ? viewModel.getItem() : null;
                        java.lang.String itemType = null;

                        if (item != null) {
                            // read tribeTask.item.experienceReward
                            itemExperienceReward = item.getExperienceReward();
                            // read tribeTask.item.currencyReward
                            itemCurrencyReward = item.getCurrencyReward();
                            // read tribeTask.item.taskName
                            itemTaskName = item.getTaskName();
                            // read tribeTask.item.type
                            itemType = item.getType();
                        }

                        // read ViewReturnTextUtils.getTaskLevelIcon(tribeTask.item.type)
                        taskLevelIcon = ViewReturnTextUtils.getTaskLevelIcon(itemType);
                }
                // 0x9 = 0x1 | 0x8, so status and property 254 changes do not re-read the click
                // command.
                if ((dirtyFlags & 0x9L) != 0 && viewModel != null) {
                        // read tribeTask.clickCommand
                        clickCommand = viewModel.clickCommand;
                }
                // 0xb = 0x1 | 0x2 | 0x8: a new model, a status value change or a full rebind.
                if ((dirtyFlags & 0xbL) != 0) {
                        // read tribeTask.status
                        ObservableField<Integer> status = viewModel != null ? viewModel.status : null;
                    // Re-registered each time so that slot 1 follows the current model's status
                    // field after setItem swaps models.
                    updateRegistration(1, status);

                        // safeUnbox turns a null status value, or a missing field, into 0.
                        // Example: 0 gives hasStatus false, and 2 gives hasStatus true; the same
                        // value also feeds the enabled check, subtitle text and background
                        // lookups.
                        int statusValue = ViewDataBinding.safeUnbox(status != null ? status.get() : null);
                        isEnabled = ViewReturnTextUtils.isAllowedStatus(statusValue);
                        boolean hasStatus = statusValue > 0;
                        statusText = ViewReturnTextUtils.getTribeTaskStatusText(statusValue);
                        buttonBackground = ViewReturnTextUtils.getButtonBackground(statusValue);
                        dirtyFlags |= hasStatus ? 0x20L : 0x10L;
                        // the arrow is only shown for a positive status
                        arrowVisibility = hasStatus ? View.VISIBLE : View.GONE;
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Applied under the same mask it was computed in, so a status dropping to 0 still
            // resets the background, enabled state, arrow and subtitle instead of leaving old
            // values.
            ViewBindingAdapter.setBackground(this.rootLayout, buttonBackground);
            this.rootLayout.setEnabled(isEnabled);
            this.imageArrow.setVisibility(arrowVisibility);
            TextViewBindingAdapter.setText(this.textSubtitle, statusText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null model, clickCommand stays null and that null is what the adapter
            // receives.
            ViewBindingAdapters.clickCommand(this.rootLayout, clickCommand, false, 0);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: after a property 254 notification, dirtyFlags is 0x4, so only these four
            // views update, because 0x4 & 0xb and 0x4 & 0x9 are both zero.
            ImageViewBindingAdapter.setImageDrawable(this.imageIcon, taskLevelIcon);
            TextViewBindingAdapter.setText(this.currencyText, itemCurrencyReward);
            TextViewBindingAdapter.setText(this.textTitle, itemTaskName);
            TextViewBindingAdapter.setText(this.textCount, itemExperienceReward);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tribeTask
        flag 1 (0x2L): tribeTask.status
        flag 2 (0x4L): tribeTask property 254
        flag 3 (0x8L): null
    flag mapping end*/
}
