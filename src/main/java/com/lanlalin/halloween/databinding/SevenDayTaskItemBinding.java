/*
 * Binds one seven-day task list item to a SevenDayTaskItemViewModel, pushing its observable fields
 * and task entity into a progress bar, a countdown view, a reward icon, status text and a
 * clickable highlight view. Ten observer slots watch the model (slot 1) and nine of its
 * ObservableFields. Each onFieldChange handler sets its own bit in mDirtyFlags, and
 * executeBindings snapshots and clears those flags, recomputes only the groups whose mask hits,
 * then writes the affected views. Bits 0x2 (model replaced or NONE_CODE change) and 0x800
 * (invalidateAll) appear in every mask, while 0x400 from a TERTIARY_CODE change refreshes only
 * values taken from the task entity.
 */
package com.lanlalin.halloween.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.center.binding.adapter.ListItemTimeCountDownAdapters;
import com.lanlalin.center.view.widget.listcountdownview.ListCountDownTimer;
import com.lanlalin.center.view.widget.listcountdownview.ListItemCountDownView;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.halloween.HalloweenConstants;
import com.lanlalin.halloween.R;
import com.lanlalin.halloween.entity.SevenDayTask;
import com.lanlalin.halloween.view.template.fragment.task.tasks.SevenDayTaskItemViewModel;
import com.lanlalin.halloween.widget.CenterStrokeTextView;

public class SevenDayTaskItemBinding extends TaskItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    static {
        sIncludes = null;
        // Views 9 to 12 are found by resource id rather than by a binding tag. These entries tell
        // mapBindings which array slot each id fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_base, 9);
        sViewsWithIds.put(R.id.bg_name, 10);
        sViewsWithIds.put(R.id.bg_progress, 11);
        sViewsWithIds.put(R.id.bg_img, 12);
    }

    public SevenDayTaskItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: slots 0 to 8 hold tagged views and slots 9 to 12
        // come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Model notifications are split. NONE_CODE sets 0x2, which every group in executeBindings
     * tests. TERTIARY_CODE sets 0x400, which only the task-entity group (mask 3074) tests.
     */
    private boolean onTaskFieldChange(SevenDayTaskItemViewModel viewModel, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == HalloweenConstants.TERTIARY_CODE) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onProgressDrawableChange(ObservableField<Drawable> drawableObservableField, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 7, which executeBindings registers on the statusText field. Its bit 0x80 is
     * tested only by mask 2178.
     */
    private boolean onDescriptionChange(ObservableField<String> stringObservableField, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onColorChange(ObservableField<Integer> observableField, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 8, registered on the rewardIcon field. Its bit 0x100 is tested only by mask
     * 2306.
     */
    private boolean onSubtitleChange(ObservableField<String> stringObservableField, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onVisibleChange(ObservableField<Boolean> booleanObservableField, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 is the require field. Its bit 0x1 reaches only mask 2051, which sets the progress bar
     * maximum.
     */
    private boolean onMaxChange(ObservableField<Integer> observableField, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 2, which executeBindings registers on the progressText field. Its bit 0x4 is
     * tested only by mask 2054.
     */
    private boolean onCoinChange(ObservableField<String> stringObservableField, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onProgressChange(ObservableField<Integer> observableField, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onCountDownChange(ObservableField<Integer> observableField, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing under the lock means a field change flagged while views are
        // being written stays in mDirtyFlags for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int max = 0;
        int progressValue = 0;
        Drawable progressDrawable = null;
        int textColor = 0;
        Drawable buttonBackground = null;
        int visibility = 0;
        int doingStatusCode = 0;
        int receiveStatusCode = 0;
        int finishStatusCode = 0;
        String progressText = null;
        String iconUrl = null;
        String statusText = null;
        String title = null;
        String rewardCount = null;
        ReplyCommand clickCommand = null;
        ObservableField<Integer> countdownCount = null;
        ListCountDownTimer countDownTimer = null;
        SevenDayTaskItemViewModel floating = viewModel;
        // Each bit of dirtyFlags marks one observable (or the view model itself) as changed.
        if ((dirtyFlags & 4095) != 0) {
            // Each mask below is 0x800 | 0x2 plus one field bit. Mask 2051 adds 0x1 for require,
            // so a require-only change (flags 0x1) reaches just this group and the setMax call.
            if ((dirtyFlags & 2051) != 0) {
                ObservableField<Integer> require = null;
                if (floating != null) {
                    require = floating.require;
                }
                updateRegistration(0, require);
                // safeUnbox turns a null field or null value into 0, so a missing model gives a
                // maximum of 0.
                max = ViewDataBinding.safeUnbox(require != null ? require.get() : null);
            }
            if ((dirtyFlags & 2054) != 0) {
                ObservableField<String> progressTextField = null;
                if (floating != null) {
                    progressTextField = floating.progressText;
                }
                updateRegistration(2, progressTextField);
                if (progressTextField != null) {
                    progressText = progressTextField.get();
                }
            }
            if ((dirtyFlags & 2058) != 0) {
                ObservableField<Integer> progress = null;
                if (floating != null) {
                    progress = floating.progress;
                }
                updateRegistration(3, progress);
                progressValue = ViewDataBinding.safeUnbox(progress != null ? progress.get() : null);
            }
            // Mask 2114 is 0x800 | 0x40 | 0x2. The status codes, timer and countdown field are
            // read together and all passed to initTime below.
            if ((dirtyFlags & 2114) != 0) {
                if (floating != null) {
                    receiveStatusCode = floating.receiveStatusCode;
                    doingStatusCode = floating.doingStatusCode;
                    countdownCount = floating.countdownCount;
                    countDownTimer = floating.countDownTimer;
                    finishStatusCode = floating.finishStatusCode;
                }
                // Re-points slot 6 at the current countdown field, so its NONE_CODE changes set
                // bit 0x40 and rerun initTime.
                updateRegistration(6, countdownCount);
                if (countdownCount != null) {
                    countdownCount.get();
                }
            }
            // Mask 3074 is 0x800 | 0x400 | 0x2, and it is the only group a TERTIARY_CODE change
            // reaches. With flags 0x400, 0x400 & 3074 is nonzero while 0x400 & 2051 is 0, so only
            // the entity-derived views refresh.
            if ((dirtyFlags & 3074) != 0) {
                SevenDayTask item = null;
                if (floating != null) {
                    item = floating.getItem();
                }
                int status = 0;
                int coin = 0;
                if (item != null) {
                    title = item.getTaskName();
                    status = item.getStatus();
                    coin = item.getCoin();
                }
                // Status 0 selects the in-progress drawable, and any other status selects the
                // finish drawable. A null item leaves status 0 and coin 0, so the bar gets the
                // in-progress drawable and the count text reads "0".
                boolean doing = status == 0;
                rewardCount = String.valueOf(coin);
                if ((dirtyFlags & 3074) != 0) {
                    dirtyFlags |= doing ? 32768 : 16384;
                }
                progressDrawable = AppCompatResources.getDrawable(progressBar.getContext(),
                        doing ? R.drawable.halloween_task_progress_layer_list : R.drawable.halloween_task_progress_finish_layer_list);
            }
            if ((dirtyFlags & 2066) != 0) {
                ObservableField<Drawable> background = null;
                if (floating != null) {
                    background = floating.buttonBackground;
                }
                updateRegistration(4, background);
                if (background != null) {
                    buttonBackground = background.get();
                }
            }
            if ((dirtyFlags & 2082) != 0) {
                ObservableField<Integer> buttonTextColor = null;
                if (floating != null) {
                    buttonTextColor = floating.buttonTextColor;
                }
                updateRegistration(5, buttonTextColor);
                textColor = ViewDataBinding.safeUnbox(buttonTextColor != null ? buttonTextColor.get() : null);
            }
            if ((dirtyFlags & 2178) != 0) {
                ObservableField<String> statusTextField = null;
                if (floating != null) {
                    statusTextField = floating.statusText;
                }
                updateRegistration(7, statusTextField);
                if (statusTextField != null) {
                    statusText = statusTextField.get();
                }
            }
            if ((dirtyFlags & 2306) != 0) {
                ObservableField<String> rewardIcon = null;
                if (floating != null) {
                    rewardIcon = floating.rewardIcon;
                }
                updateRegistration(8, rewardIcon);
                if (rewardIcon != null) {
                    iconUrl = rewardIcon.get();
                }
            }
            if ((dirtyFlags & 2562) != 0) {
                ObservableField<Boolean> isCountingDown = null;
                if (floating != null) {
                    isCountingDown = floating.isCountingDown;
                }
                updateRegistration(9, isCountingDown);
                // A null isCountingDown field or value unboxes to false, which hides the countdown
                // view.
                boolean countingDown = ViewDataBinding.safeUnbox(isCountingDown != null ? isCountingDown.get() : null);
                if ((dirtyFlags & 2562) != 0) {
                    dirtyFlags |= countingDown ? 8192 : 4096;
                }
                // 8 is View.GONE and the default 0 is View.VISIBLE, so the countdown view shows
                // only while isCountingDown holds true.
                if (!countingDown) {
                    visibility = 8;
                }
            }
            // The click command is not observed. It is reread only on model replacement, a
            // NONE_CODE model change or invalidateAll.
            if (((dirtyFlags & 2050) != 0) && (floating != null)) {
                clickCommand = floating.clickCommand;
            }
        }
        // Each write uses the same mask as its read above, so a view is touched only when the
        // value feeding it was recomputed in this pass.
        if ((dirtyFlags & 2066) != 0) {
            ViewBindingAdapter.setBackground(highlightView, buttonBackground);
        }
        if ((dirtyFlags & 2050) != 0) {
            ViewBindingAdapters.clickCommand(highlightView, clickCommand, false, 0);
        }
        if ((dirtyFlags & 2306) != 0) {
            // mboundView1 is the ImageView from bindings slot 5 and shows the reward icon URL.
            // With a null model or field, the URL passed is null.
            ImageViewBindingAdapters.loadImage(mboundView1, 0, iconUrl, 0, 0, false, false, false, false,
                    0.0F, false, null);
        }
        if ((dirtyFlags & 2051) != 0) {
            // When both groups fire, the maximum is set before the progress, so ProgressBar does
            // not clamp a new value against the old maximum.
            progressBar.setMax(max);
        }
        if ((dirtyFlags & 2058) != 0) {
            progressBar.setProgress(progressValue);
        }
        if ((dirtyFlags & 3074) != 0) {
            progressBar.setProgressDrawable(progressDrawable);
            TextViewBindingAdapter.setText(countText, rewardCount);
            TextViewBindingAdapter.setText(rewardText, title);
        }
        if ((dirtyFlags & 2562) != 0) {
            countDownView.setVisibility(visibility);
        }
        if ((dirtyFlags & 2114) != 0) {
            // Passes the countdown field itself, not its value, together with the three status
            // codes and the model's timer.
            ListItemTimeCountDownAdapters.initTime(countDownView, doingStatusCode, finishStatusCode,
                    receiveStatusCode, false, countDownTimer, null, countdownCount);
        }
        if ((dirtyFlags & 2178) != 0) {
            // titleText's text comes from statusText and its color from buttonTextColor. These are
            // separate groups (masks 2178 and 2082), so either one can change without rewriting
            // the other.
            TextViewBindingAdapter.setText(titleText, statusText);
        }
        if ((dirtyFlags & 2082) != 0) {
            titleText.setTextColor(textColor);
        }
        if ((dirtyFlags & 2054) != 0) {
            TextViewBindingAdapter.setText(descText, progressText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Moves observer slot 1 to the new model so its NONE_CODE and TERTIARY_CODE notifications
     * reach onTaskFieldChange. Bit 0x2 then refreshes every group.
     */
    public void setTask(@Nullable SevenDayTaskItemViewModel floating) {
        updateRegistration(1, floating);
        viewModel = floating;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(HalloweenConstants.SECONDARY_CODE);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x800 is in every mask, so the next pass rewrites all views
            // whatever bits were pending.
            mDirtyFlags = 0x800;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 1 is the model, and 0 and 2 to 9 are
        // its fields in the order executeBindings registers them.
        switch (localFieldId) {
            case 0:
                return onMaxChange((ObservableField) object, fieldId);
            case 1:
                return onTaskFieldChange((SevenDayTaskItemViewModel) object, fieldId);
            case 2:
                return onCoinChange((ObservableField) object, fieldId);
            case 3:
                return onProgressChange((ObservableField) object, fieldId);
            case 4:
                return onProgressDrawableChange((ObservableField) object, fieldId);
            case 5:
                return onColorChange((ObservableField) object, fieldId);
            case 6:
                return onCountDownChange((ObservableField) object, fieldId);
            case 7:
                return onDescriptionChange((ObservableField) object, fieldId);
            case 8:
                return onSubtitleChange((ObservableField) object, fieldId);
            case 9:
                return onVisibleChange((ObservableField) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for SECONDARY_CODE. Any other variable id is rejected without changing
        // state.
        boolean view = true;
        if (HalloweenConstants.SECONDARY_CODE == variableId) {
            setTask((SevenDayTaskItemViewModel) variable);
        } else {
            view = false;
        }
        return view;
    }

    private SevenDayTaskItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 10 observer slots and the tagged and id-found views to the base class.
        // bindings[0] and bindings[5] stay in this class as the root layout and mboundView1.
        super(bindingComponent, root, 10, (View) bindings[9], (View) bindings[7],
                (View) bindings[12], (View) bindings[10], (View) bindings[11],
                (ProgressBar) bindings[3], (ListItemCountDownView) bindings[2],
                (TextView) bindings[8], (CenterStrokeTextView) bindings[6], (TextView) bindings[1],
                (TextView) bindings[4]);
        // invalidateAll replaces the -1 with 0x800, which every mask includes, so the first pass
        // binds every view.
        mDirtyFlags = -1L;
        // Clears the binding tags on the nine tagged views from slots 0 to 8. Views 9 to 12 were
        // found by id and are left as they are.
        highlightView.setTag(null);
        ConstraintLayout root1 = (ConstraintLayout) bindings[0];
        mboundView0 = root1;
        mboundView0.setTag(null);
        ImageView imageView = (ImageView) bindings[5];
        mboundView1 = imageView;
        mboundView1.setTag(null);
        progressBar.setTag(null);
        countDownView.setTag(null);
        titleText.setTag(null);
        countText.setTag(null);
        rewardText.setTag(null);
        descText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
