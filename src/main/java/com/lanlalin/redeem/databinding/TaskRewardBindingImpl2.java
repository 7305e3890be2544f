/*
 * Binds a SevenTaskItemViewModel to a constraint-layout task item that includes four reward rows,
 * title and text views, a progress bar, and status and decoration views. setTaskViewModel and the
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings copies
 * and clears those bits under the lock and re-reads only the values whose bits are set. It
 * re-registers observers on every ObservableField it reads, writes the results to the views, and
 * finally runs the four included bindings. invalidateAll sets bit 0x400, and every mask in
 * executeBindings contains that bit, so it forces a full pass.
 */
package com.lanlalin.redeem.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.center.entity.TaskInfo;
import com.lanlalin.center.entity.TaskReward;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.redeem.BR;
import com.lanlalin.redeem.R;
import com.lanlalin.redeem.binding.adapter.RedeemBindingAdapterKt;
import com.lanlalin.redeem.view.seventask.SevenTaskItemViewModel;

public class TaskRewardBindingImpl2 extends SevenTaskItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the root, and it includes four copies of the same reward layout at binding
        // slots 10 to 13. The size of 15 covers slots 0 to 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"redeem_layout_reward_seven_task_item", "redeem_layout_reward_seven_task_item", "redeem_layout_reward_seven_task_item", "redeem_layout_reward_seven_task_item"},
            new int[] {10, 11, 12, 13},
            new int[] {R.layout.redeem_layout_reward_seven_task_item,
                R.layout.redeem_layout_reward_seven_task_item,
                R.layout.redeem_layout_reward_seven_task_item,
                R.layout.redeem_layout_reward_seven_task_item});
        sViewsWithIds = new SparseIntArray();
        // v_place_ has an id but no bound expression. It is mapped to slot 14, which becomes the
        // last view argument passed to the superclass.
        sViewsWithIds.put(R.id.v_place_, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final com.lanlalin.redeem.databinding.RewardItemBinding rewardItem3;
    @NonNull
    private final View clickView;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final ImageView statusImage;
    @NonNull
    private final TextView valueText;

    /**
     * Bits: 0x1 subtitle field, 0x2 view model, 0x4 title field, 0x8/0x10/0x80 reward-item
     * bindings, 0x20 count-text field, 0x40 description field, 0x100 status field, 0x200 the
     * model's item property, 0x400 full invalidation. The constructor replaces the starting value
     * of -1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public TaskRewardBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 15-slot array using the include table and
        // the id table. The private constructor then picks views out of that array by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TaskRewardBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 9 reserves local field ids 0 to 8, which matches the cases handled in
        // onFieldChange.
        super(bindingComponent, root, 9
            , (com.lanlalin.redeem.databinding.RewardItemBinding) bindings[10]
            , (com.lanlalin.redeem.databinding.RewardItemBinding) bindings[11]
            , (com.lanlalin.redeem.databinding.RewardItemBinding) bindings[12]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[14]
            );
        // Registers the included bindings as children, so their changes and lifecycle are tied to
        // this binding.
        setContainedBinding(this.topItem);
        setContainedBinding(this.leftItem);
        setContainedBinding(this.rightItem);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find each bound view, so the views keep no
        // binding markers.
        this.rootLayout.setTag(null);
        this.rewardItem3 = (com.lanlalin.redeem.databinding.RewardItemBinding) bindings[13];
        setContainedBinding(this.rewardItem3);
        this.clickView = (View) bindings[1];
        this.clickView.setTag(null);
        this.iconImage = (ImageView) bindings[3];
        this.iconImage.setTag(null);
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag(null);
        this.statusImage = (ImageView) bindings[8];
        this.statusImage.setTag(null);
        this.valueText = (TextView) bindings[9];
        this.valueText.setTag(null);
        this.progressBar.setTag(null);
        this.descText.setTag(null);
        this.timeText.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first frame after construction performs a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This line assigns rather than ORs. Any pending bits are replaced by 0x400 alone,
                // which is enough because every mask in executeBindings includes 0x400.
                mDirtyFlags = 0x400L;
        }
        // The children are invalidated before the rebind request, so the pass that follows also
        // rebinds them.
        topItem.invalidateAll();
        leftItem.invalidateAll();
        rightItem.invalidateAll();
        rewardItem3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when this binding has dirty bits or when any of the four
            // children does.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topItem.hasPendingBindings()) {
            return true;
        }
        if (leftItem.hasPendingBindings()) {
            return true;
        }
        if (rightItem.hasPendingBindings()) {
            return true;
        }
        if (rewardItem3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.taskViewModel is accepted. Any other id returns false without changing anything,
        // and a value that is not a SevenTaskItemViewModel fails at the cast.
        boolean variableSet = true;
        if (BR.taskViewModel == variableId) {
            setTaskViewModel((com.lanlalin.redeem.view.seventask.SevenTaskItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTaskViewModel(@Nullable com.lanlalin.redeem.view.seventask.SevenTaskItemViewModel taskViewModel) {
        // Observes the new model under local field 1, so its property changes reach
        // onSevenTaskViewModelChanged. Any previously registered model is replaced. The model is
        // stored in the inherited viewModel field, and bit 0x2 is marked.
        updateRegistration(1, taskViewModel);
        this.viewModel = taskViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.taskViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to all four children, so observers inside them follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        topItem.setLifecycleOwner(lifecycleOwner);
        leftItem.setLifecycleOwner(lifecycleOwner);
        rightItem.setLifecycleOwner(lifecycleOwner);
        rewardItem3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the updateRegistration calls: 0 subtitle, 1 view model, 2
        // title, 5 count text, 6 description, 8 status. Returning true tells the framework a
        // rebind is needed, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSevenTaskViewModelChanged((com.lanlalin.redeem.view.seventask.SevenTaskItemViewModel) object, fieldId);
            case 2 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onRewardItem0Changed((com.lanlalin.redeem.databinding.RewardItemBinding) object, fieldId);
            case 4 :
                return onRewardItem1Changed((com.lanlalin.redeem.databinding.RewardItemBinding) object, fieldId);
            case 5 :
                return onDescChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onValueChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onRewardItem3Changed((com.lanlalin.redeem.databinding.RewardItemBinding) object, fieldId);
            case 8 :
                return onProgressChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> SevenTaskItemViewModelSubtitle, int fieldId) {
        // ObservableField.set notifies with BR._all, so every new subtitle value marks 0x1. Any
        // other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSevenTaskViewModelChanged(com.lanlalin.redeem.view.seventask.SevenTaskItemViewModel SevenTaskItemViewModel, int fieldId) {
        // A general change marks the whole model (0x2). A change to the item property marks only
        // 0x200, which refreshes just the item-derived views (rewards, status, touch, backgrounds,
        // icon alpha) and leaves the text fields unread.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.item) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> SevenTaskItemViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onRewardItem0Changed(com.lanlalin.redeem.databinding.RewardItemBinding RewardItem0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onRewardItem1Changed(com.lanlalin.redeem.databinding.RewardItemBinding RewardItem1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onDescChanged(androidx.databinding.ObservableField<java.lang.String> SevenTaskItemViewModelDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onValueChanged(androidx.databinding.ObservableField<java.lang.String> SevenTaskItemViewModelValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onRewardItem3Changed(com.lanlalin.redeem.databinding.RewardItemBinding RewardItem3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onProgressChanged(androidx.databinding.ObservableField<java.lang.Integer> SevenTaskItemViewModelProgress, int fieldId) {
        // The status field marks 0x100, which only the 0x502 mask uses, and that mask drives the
        // progress bar.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass works on a single model even if
        // setTaskViewModel runs concurrently.
        SevenTaskItemViewModel viewModel = this.viewModel;
        int itemStatus = 0;
        boolean itemCanClick;
        long itemTaskRewardId;
        TaskReward reward1;
        int valueVisibility;
        ReplyCommand<View> clickCommand;
        String name;
        String desc;
        String value;
        Drawable decorationDrawable;
        TaskReward reward3;
        float iconAlpha;
        TaskReward reward0;
        int statusVisibility;
        Drawable statusDrawable;
        TaskReward reward2;
        int progress;
        String title;

        // 0x767 is the union of the per-value masks used below. When none of these bits is set,
        // all locals take their defaults and no view is touched.
        if ((dirtyFlags & 0x767L) != 0) {
            // Example: setting only the subtitle marks 0x1. Since 0x1 & 0x403 is non-zero, the
            // name is re-read and timeText is updated. Since 0x1 & 0x406 is zero, the title is
            // skipped.
            if ((dirtyFlags & 0x403L) != 0) {
                ObservableField<String> nameField = null;
                if (viewModel != null) {
                    nameField = viewModel.getSubtitle();
                }
                // Registration happens on every pass, so a field object from a new model is
                // observed and the old one is dropped. A null field clears the registration for id
                // 0.
                updateRegistration(0, nameField);
                name = nameField != null ? nameField.get() : null;
            } else {
                name = null;
            }
            if ((dirtyFlags & 0x406L) != 0) {
                ObservableField<String> titleField = null;
                if (viewModel != null) {
                    titleField = viewModel.getTitle();
                }
                updateRegistration(2, titleField);
                title = titleField != null ? titleField.get() : null;
            } else {
                title = null;
            }
            // 0x602 covers full invalidation, a new model and a change to the item property.
            long itemFlags = dirtyFlags & 0x602L;
            if (itemFlags != 0) {
                TaskInfo item = null;
                if (viewModel != null) {
                    item = viewModel.getItem();
                }
                if (viewModel != null) {
                    statusDrawable = viewModel.getStatusDrawable(item);
                } else {
                    statusDrawable = null;
                }
                // With no item, itemStatus keeps its initial 0. The status image is then hidden,
                // the icon stays fully opaque, the value text is visible, and all four rewards are
                // null.
                if (item != null) {
                    itemCanClick = item.canClick();
                    // Reward slots 0 to 3 go to topItem, leftItem, rightItem and rewardItem3, in
                    // that order.
                    reward2 = item.getRewardOrNull(2);
                    itemTaskRewardId = item.getTaskRewardId();
                    reward3 = item.getRewardOrNull(3);
                    reward0 = item.getRewardOrNull(0);
                    itemStatus = item.getStatus();
                    reward1 = item.getRewardOrNull(1);
                } else {
                    reward3 = null;
                    reward0 = null;
                    reward1 = null;
                    itemCanClick = false;
                    reward2 = null;
                    itemTaskRewardId = 0L;
                }
                boolean statusIsTwo = itemStatus == 2;
                if (itemFlags != 0) {
                    dirtyFlags |= statusIsTwo ? 86016L : 43008L;
                }
                // status 2 shows the status image, dims the icon and hides the value text
                statusVisibility = statusIsTwo ? View.VISIBLE : View.GONE;
                iconAlpha = statusIsTwo ? 0.5f : 1.0f;
                valueVisibility = statusIsTwo ? View.GONE : View.VISIBLE;
            } else {
                // These defaults never reach any view, because the block that applies them tests
                // the same 0x602 mask that was just found clear.
                reward3 = null;
                reward0 = null;
                statusVisibility = 0;
                iconAlpha = 0.0f;
                reward1 = null;
                valueVisibility = 0;
                itemCanClick = false;
                statusDrawable = null;
                reward2 = null;
                itemTaskRewardId = 0L;
            }
            if ((dirtyFlags & 0x422L) != 0) {
                ObservableField<String> descField = null;
                if (viewModel != null) {
                    // The desc text comes from getCountText under field id 5. The value text comes
                    // from getDescription under field id 6, and the progress comes from getStatus
                    // under field id 8.
                    descField = viewModel.getCountText();
                }
                updateRegistration(5, descField);
                desc = descField != null ? descField.get() : null;
            } else {
                desc = null;
            }
            if ((dirtyFlags & 0x442L) != 0) {
                ObservableField<String> valueField = null;
                if (viewModel != null) {
                    valueField = viewModel.getDescription();
                }
                updateRegistration(6, valueField);
                value = valueField != null ? valueField.get() : null;
            } else {
                value = null;
            }
            // The click command and decoration are not observable. They change only through a new
            // model or invalidateAll, and both of those set a bit in 0x402.
            if ((dirtyFlags & 0x402L) != 0 && viewModel != null) {
                clickCommand = viewModel.getClickCommand();
                decorationDrawable = viewModel.getDecorationDrawable();
            } else {
                clickCommand = null;
                decorationDrawable = null;
            }
            if ((dirtyFlags & 0x502L) != 0) {
                ObservableField<Integer> progressField = null;
                if (viewModel != null) {
                    progressField = viewModel.getStatus();
                }
                updateRegistration(8, progressField);
                // safeUnbox turns a null Integer into 0, so a missing model or field resets the
                // bar to 0.
                progress = ViewDataBinding.safeUnbox(progressField != null ? progressField.get() : null);
            } else {
                progress = 0;
            }
        } else {
            iconAlpha = 0.0f;
            reward2 = null;
            reward3 = null;
            statusDrawable = null;
            statusVisibility = 0;
            reward0 = null;
            reward1 = null;
            valueVisibility = 0;
            decorationDrawable = null;
            itemCanClick = false;
            title = null;
            clickCommand = null;
            progress = 0;
            value = null;
            itemTaskRewardId = 0L;
            desc = null;
            name = null;
        }

        // Example: an item with status 2 shows statusImage, hides valueText and sets iconImage to
        // alpha 0.5. Any other status reverses all three.
        if ((dirtyFlags & 0x602L) != 0) {
            this.topItem.setReward(reward0);
            this.leftItem.setReward(reward1);
            this.rightItem.setReward(reward2);
            this.rewardItem3.setReward(reward3);
            this.statusImage.setVisibility(statusVisibility);
            this.valueText.setVisibility(valueVisibility);
            // With no item, setTouch receives reward id 0 and canClick false.
            RedeemBindingAdapterKt.setTouch(this.valueText, itemTaskRewardId, itemCanClick);
            ViewBindingAdapter.setBackground(this.dividerView, statusDrawable);
            // View.setAlpha exists only from API 11, so older builds skip the dimming.
            if(getBuildSdkInt() >= 11) {
                this.iconImage.setAlpha(iconAlpha);
            }
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // Each child receives the same model, so reward rows and parent read from one source.
            this.topItem.setViewModel(viewModel);
            this.leftItem.setViewModel(viewModel);
            this.rightItem.setViewModel(viewModel);
            this.rewardItem3.setViewModel(viewModel);
            ViewBindingAdapter.setBackground(this.clickView, decorationDrawable);
            // The click command is attached to valueText, while the decoration drawable goes to
            // clickView.
            RedeemBindingAdapterKt.clickCommand(this.valueText, clickCommand);
        }
        if ((dirtyFlags & 0x406L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x442L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, value);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            this.progressBar.setProgress(progress);
        }
        if ((dirtyFlags & 0x422L) != 0) {
            TextViewBindingAdapter.setText(this.descText, desc);
        }
        if ((dirtyFlags & 0x403L) != 0) {
            // timeText shows the subtitle field, which is the value read into name.
            TextViewBindingAdapter.setText(this.timeText, name);
        }
        // The children run after this binding's own views are updated, on every pass, whether or
        // not any bit of this binding was set.
        executeBindingsOn(topItem);
        executeBindingsOn(leftItem);
        executeBindingsOn(rightItem);
        executeBindingsOn(rewardItem3);
    }
}
