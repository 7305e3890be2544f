/*
 * Binds a layout of two radio-button tabs, a start icon and an end icon to a TaskViewModel,
 * pushing its observable fields into the views. setTaskViewModel stores the model and registers on
 * it, and onFieldChange routes each field's change to a handler that ORs one bit into dirtyFlags.
 * requestRebind later runs executeBindings, which takes and clears the bits, recomputes only the
 * groups whose mask overlaps them, re-registers listeners on the current model's fields and
 * applies the results to the views. dirtyFlags is shared between those callbacks and the binding
 * pass, so every read or write of it happens under a lock on this.
 */
package com.lanlalin.halloween.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.common.binding.adapter.RadioGroupBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.halloween.HalloweenConstants;
import com.lanlalin.halloween.R;
import com.lanlalin.halloween.view.template.fragment.task.TaskViewModel;
import com.lanlalin.halloween.widget.CenterStrokeTextView;

public class TaskFragmentBinding extends AbstractTaskBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array: the two tab labels, the fragment
     * container and the guideline go to slots 6 to 9, while mapBindings fills slots 0 to 5 from
     * tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stv_tab_1, 6);
        sViewsWithIds.put(R.id.stv_tab_2, 7);
        sViewsWithIds.put(R.id.fl_fragment, 8);
        sViewsWithIds.put(R.id.mid_line, 9);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView iconStart;
    @NonNull
    private final ImageView iconEnd;
    // Bits 0x1-0x20: observed fields, 0x40: rebind everything
    private long dirtyFlags = -1L;

    public TaskFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Ten slots are mapped, matching the highest index 9 used below, and there are no included
        // layouts.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private TaskFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 6 passed up is the number of local observable slots, ids 0 to 5, that
        // updateRegistration and onFieldChange use.
        super(bindingComponent, view, 6,
            (FrameLayout) bindings[8],
            (Guideline) bindings[9],
            (AppCompatRadioButton) bindings[2],
            (AppCompatRadioButton) bindings[3],
            (RadioGroup) bindings[1],
            (CenterStrokeTextView) bindings[6],
            (CenterStrokeTextView) bindings[7]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tags on the bound views are cleared once they have been mapped to their slots.
        this.rootLayout.setTag(null);
        this.iconStart = (ImageView) bindings[4];
        this.iconStart.setTag(null);
        this.iconEnd = (ImageView) bindings[5];
        this.iconEnd.setTag(null);
        this.firstRadioButton.setTag(null);
        this.secondRadioButton.setTag(null);
        this.radioGroup.setTag(null);
        setRootTag(view);
        // invalidateAll sets the 0x40 bit, so the first pass binds every view even before a view
        // model is set.
        invalidateAll();
    }

    /**
     * Each handler below reacts only when fieldId is HalloweenConstants.NONE_CODE: it ORs its one
     * bit into dirtyFlags and returns true so a rebind is scheduled, and any other fieldId returns
     * false. This one handles local id 1, the view model itself, and sets 0x2, which is part of
     * every mask in executeBindings.
     */
    private boolean onViewModelChanged(TaskViewModel viewModel, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local id 0, the checkedIndex field; bit 0x1 is only in mask 0x43, so only the radio
     * group is refreshed.
     */
    private boolean onCheckedIndexChanged(ObservableField<Integer> field, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local id 5, the startIconVisible field; bit 0x20 falls in mask 0x62, which updates
     * iconStart.
     */
    private boolean onSecondVisibleChanged(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local id 2, the endIconVisible field; bit 0x4 falls in mask 0x46, which updates
     * iconEnd.
     */
    private boolean onFirstCheckedChanged(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local id 4, the firstTabBackground field; bit 0x10 falls in mask 0x52.
     */
    private boolean onIconTwoChanged(ObservableField<Drawable> field, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local id 3, the secondTabBackground field; bit 0x8 falls in mask 0x4a.
     */
    private boolean onIconOneChanged(ObservableField<Drawable> field, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTaskViewModel(@Nullable TaskViewModel viewModel) {
        // Registering at local id 1 drops the listener on the previous model and listens on the
        // new one. A null model leaves every field null, so the next pass selects index 0, sets
        // both icons to GONE and clears both backgrounds.
        updateRegistration(1, viewModel);
        this.taskViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        // Observers of this binding are told the variable changed before a pass is scheduled.
        notifyPropertyChanged(HalloweenConstants.SECONDARY_CODE);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshotting and zeroing under the lock means a change arriving mid-pass sets fresh bits
        // and triggers another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TaskViewModel taskViewModel = this.taskViewModel;
        int checkedIndex;
        ReplyCommand<RadioGroupBindingAdapters.CheckedDataWrapper> checkedChangeCommand;
        int endIconVisibility;
        Drawable secondTabBackground;
        Drawable firstTabBackground;
        int startIconVisibility;

        // 0x7f covers all seven bits; when none is set, every value keeps its placeholder and none
        // of the apply steps below run.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Each group recomputes when its own field bit, 0x2 or 0x40 is set. For example, a
            // change on local id 2 sets 0x4, so only the 0x46 group runs and only iconEnd is
            // updated.
            if ((dirtyFlags & 0x43L) != 0) {
                ObservableField<Integer> checkedIndexField;
                if (taskViewModel != null) {
                    checkedIndexField = taskViewModel.checkedIndex;
                    checkedChangeCommand = taskViewModel.checkedChangeCommand;
                } else {
                    checkedIndexField = null;
                    checkedChangeCommand = null;
                }
                // Re-registering on each pass moves the listener onto the field of whichever model
                // is now current.
                updateRegistration(0, checkedIndexField);
                // safeUnbox turns a null Integer into 0, so a missing model or empty field selects
                // index 0.
                checkedIndex = ViewDataBinding.safeUnbox(checkedIndexField != null ? checkedIndexField.get() : null);
            } else {
                checkedIndex = 0;
                checkedChangeCommand = null;
            }

            long endIconFlags = dirtyFlags & 0x46L;
            if (endIconFlags != 0) {
                ObservableField<Boolean> endIconVisibleField;
                if (taskViewModel != null) {
                    endIconVisibleField = taskViewModel.endIconVisible;
                } else {
                    endIconVisibleField = null;
                }
                updateRegistration(2, endIconVisibleField);
                boolean endIconVisible = ViewDataBinding.safeUnbox(endIconVisibleField != null ? endIconVisibleField.get() : null);
                if (endIconFlags != 0) {
                    dirtyFlags |= endIconVisible ? 0x400L : 0x200L;
                }
                // A null or false value hides the icon with GONE, so it takes no layout space.
                endIconVisibility = endIconVisible ? View.VISIBLE : View.GONE;
            } else {
                endIconVisibility = 0;
            }

            if ((dirtyFlags & 0x4aL) != 0) {
                ObservableField<Drawable> secondTabBackgroundField;
                if (taskViewModel != null) {
                    secondTabBackgroundField = taskViewModel.secondTabBackground;
                } else {
                    secondTabBackgroundField = null;
                }
                updateRegistration(3, secondTabBackgroundField);
                // A missing model or field leaves the background null, which clears it when
                // applied.
                if (secondTabBackgroundField != null) {
                    secondTabBackground = secondTabBackgroundField.get();
                } else {
                    secondTabBackground = null;
                }
            } else {
                secondTabBackground = null;
            }

            if ((dirtyFlags & 0x52L) != 0) {
                ObservableField<Drawable> firstTabBackgroundField;
                if (taskViewModel != null) {
                    firstTabBackgroundField = taskViewModel.firstTabBackground;
                } else {
                    firstTabBackgroundField = null;
                }
                updateRegistration(4, firstTabBackgroundField);
                if (firstTabBackgroundField != null) {
                    firstTabBackground = firstTabBackgroundField.get();
                } else {
                    firstTabBackground = null;
                }
            } else {
                firstTabBackground = null;
            }

            long startIconFlags = dirtyFlags & 0x62L;
            if (startIconFlags != 0) {
                ObservableField<Boolean> startIconVisibleField;
                if (taskViewModel != null) {
                    startIconVisibleField = taskViewModel.startIconVisible;
                } else {
                    startIconVisibleField = null;
                }
                updateRegistration(5, startIconVisibleField);
                boolean startIconVisible = ViewDataBinding.safeUnbox(startIconVisibleField != null ? startIconVisibleField.get() : null);
                if (startIconFlags != 0) {
                    dirtyFlags |= startIconVisible ? 0x100L : 0x80L;
                }
                startIconVisibility = startIconVisible ? View.VISIBLE : View.GONE;
            } else {
                startIconVisibility = 0;
            }
        } else {
            endIconVisibility = 0;
            checkedIndex = 0;
            secondTabBackground = null;
            startIconVisibility = 0;
            firstTabBackground = null;
            checkedChangeCommand = null;
        }
        // Each view is written only under the same mask that computed its value, so the
        // placeholder values assigned above are never applied.
        if ((dirtyFlags & 0x62L) != 0) {
            this.iconStart.setVisibility(startIconVisibility);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            this.iconEnd.setVisibility(endIconVisibility);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            ViewBindingAdapter.setBackground(this.firstRadioButton, firstTabBackground);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            ViewBindingAdapter.setBackground(this.secondRadioButton, secondTabBackground);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // The command and the index share mask 0x43, so the command is read again only when
            // the model bit or the checkedIndex bit is set.
            RadioGroupBindingAdapters.onCheckedChangeListener(this.radioGroup, checkedChangeCommand, checkedIndex);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set, including 0x40 after invalidateAll, means a pass is still owed.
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
                // Assigning instead of ORing is enough, because 0x40 alone selects every group.
                this.dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 is the index, 1 the model, 2 end icon
        // visibility, 3 the second tab background, 4 the first tab background and 5 start icon
        // visibility. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onCheckedIndexChanged((ObservableField) object, fieldId);
            case 1 :
                return onViewModelChanged((TaskViewModel) object, fieldId);
            case 2 :
                return onFirstCheckedChanged((ObservableField) object, fieldId);
            case 3 :
                return onIconOneChanged((ObservableField) object, fieldId);
            case 4 :
                return onIconTwoChanged((ObservableField) object, fieldId);
            case 5 :
                return onSecondVisibleChanged((ObservableField) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model variable is accepted, and any other id returns false. A value of the
        // wrong type fails the cast with ClassCastException.
        if (HalloweenConstants.SECONDARY_CODE == variableId) {
            setTaskViewModel((TaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
