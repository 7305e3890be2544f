/*
 * Binds a RedeemViewModel to a two-tab screen with an included title layout, three click targets,
 * two data lists, a divider, a footer and several colored shapes. Setters and observable callbacks
 * only OR bits into mDirtyFlags under the object's lock and request a rebind. executeBindings
 * later takes and clears those bits in one step, reads the view model, re-registers each
 * observable it reads in a numbered slot, and writes only the views whose masks intersect the
 * taken bits. The selected tab decides which lists show and whether the task or exchange color
 * fills the background and the tip shape. The included title binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.lanlalin.redeem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.redeem.BindingIds;
import com.lanlalin.redeem.binding.adapter.RedeemBindingAdapterKt;
import com.lanlalin.redeem.view.RedeemViewModel;
import com.lanlalin.redeem.view.hear.HearViewModel;
import com.lanlalin.redeem.view.redeem.ExchangeStatusModel;
import com.lanlalin.redeem.view.redeem.ExchangeItemsViewModel;
import com.lanlalin.redeem.view.task.TaskListData;
import com.lanlalin.redeem.view.task.TaskEventData;

public class RedeemFragmentBinding2 extends TaskListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static  {
        // Fourteen entries, indices 0 to 13, match the array size the public constructor passes to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The view at binding index 1 contains the included layout, and the include's binding is
        // stored at index 12, which the private constructor casts to HearItemBinding for the
        // superclass.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_redeem_hear_layout_redeem"},
            new int[] {12},
            new int[] {com.lanlalin.redeem.R.layout.fragment_redeem_hear_layout_redeem});
        sViewsWithIds = new android.util.SparseIntArray();
        // v_place_ carries an id rather than a binding tag, so mapBindings finds it by id and
        // stores it at index 13.
        sViewsWithIds.put(com.lanlalin.redeem.R.id.v_place_, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.view.View dividerView;
    @NonNull
    private final android.widget.TextView actionView;
    @NonNull
    private final android.view.View footerView;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the views under root and returns them in a 14-element array indexed by
     * binding slot, which the private constructor then distributes to fields.
     */
    public RedeemFragmentBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RedeemFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of observable slots, 0 to 8, that onFieldChange dispatches; each slot
        // n owns dirty bit 1 << n.
        super(bindingComponent, root, 9
            , (com.lanlalin.redeem.databinding.HearItemBinding) bindings[12]
            , (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[11]
            , (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[10]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[3]
            );
        // Marks titleBinding as contained in this binding so its pending work is run from this
        // binding's executeBindings.
        this.setContainedBinding(this.titleBinding);
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Each view's layout binding tag is cleared once the view is held in a field.
        this.nestedScrollView.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[5];
        this.titleView.setTag(null);
        this.dividerView = (android.view.View) bindings[6];
        this.dividerView.setTag(null);
        this.actionView = (android.widget.TextView) bindings[8];
        this.actionView.setTag(null);
        this.footerView = (android.view.View) bindings[9];
        this.footerView.setTag(null);
        this.taskList.setTag(null);
        this.rewardList.setTag(null);
        this.loadingView.setTag(null);
        this.contentView.setTag(null);
        this.tipView.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so every view gets its first values on the next pass; this
        // also replaces the initial -1 in mDirtyFlags with the single invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is one bit above the nine slot bits 0x1 to 0x100 and is part of every mask
                // executeBindings tests, so assigning it alone makes every block run.
                mDirtyFlags = 0x200L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has any dirty bit or the included title binding
        // still has its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included binding observe with the same lifecycle as this
        // one.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BindingIds.ID_VIEW_MODEL is accepted; any other id returns false and changes
        // nothing, and a non-null value that is not a RedeemViewModel fails the cast with
        // ClassCastException.
        if (com.lanlalin.redeem.BindingIds.ID_VIEW_MODEL == variableId) {
            setViewModel((RedeemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RedeemViewModel ViewModel) {
        // Slot 1 now follows the new model; bit 0x2 is in every mask guarding a view model getter,
        // so a new or null model rebinds everything, and null leaves every value at its default.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.lanlalin.redeem.BindingIds.ID_VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a slot number back to the object registered in it by updateRegistration; slot n
        // sets bit 1 << n, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVisibleField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((RedeemViewModel) object, fieldId);
            case 2 :
                return onChangeTotalField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeHearField((androidx.databinding.ObservableField<HearViewModel>) object, fieldId);
            case 4 :
                return onChangeCountField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeTask((com.lanlalin.redeem.databinding.HearItemBinding) object, fieldId);
            case 6 :
                return onChangeFlagField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeIndexField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeHear((HearViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds getHasClaimableTask. Like every handler here, this one reacts only to
     * BindingIds.ID_ALL, marking its bit and returning true so the framework schedules a rebind;
     * any other property id returns false and is ignored.
     */
    private boolean onChangeVisibleField(androidx.databinding.ObservableField<java.lang.Boolean> VisibleField, int fieldId) {
        if (fieldId == BindingIds.ID_ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in every mask, so any change reported by the model reruns all view model reads.
     */
    private boolean onChangeViewModel(RedeemViewModel ViewModel, int fieldId) {
        if (fieldId == BindingIds.ID_ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds viewModel.getTaskColor(), so bit 0x4 reruns the contentView shape and the tab
     * color blocks.
     */
    private boolean onChangeTotalField(androidx.databinding.ObservableField<java.lang.Integer> TotalField, int fieldId) {
        if (fieldId == BindingIds.ID_ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds the header field returned by getHeaderItems; bit 0x8 re-reads its value for the
     * title binding.
     */
    private boolean onChangeHearField(androidx.databinding.ObservableField<HearViewModel> HearField, int fieldId) {
        if (fieldId == BindingIds.ID_ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds viewModel.getExchangeColor(), so bit 0x10 reruns the loadingView shape and the
     * tab color blocks.
     */
    private boolean onChangeCountField(androidx.databinding.ObservableField<java.lang.Integer> CountField, int fieldId) {
        if (fieldId == BindingIds.ID_ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTask(com.lanlalin.redeem.databinding.HearItemBinding Task, int fieldId) {
        if (fieldId == BindingIds.ID_ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds getHasClaimableExchange, and bit 0x40 reruns only the footer visibility.
     */
    private boolean onChangeFlagField(androidx.databinding.ObservableField<java.lang.Boolean> FlagField, int fieldId) {
        if (fieldId == BindingIds.ID_ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds getSelectedStatus, and bit 0x80 reruns the tab comparison, the list
     * visibilities and the tab colors.
     */
    private boolean onChangeIndexField(androidx.databinding.ObservableField<java.lang.Integer> IndexField, int fieldId) {
        if (fieldId == BindingIds.ID_ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds the current HearViewModel value itself, so a change inside it, not only
     * replacement of the field's value, refreshes the title binding.
     */
    private boolean onChangeHear(HearViewModel Hear, int fieldId) {
        if (fieldId == BindingIds.ID_ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so every block in this pass works with the same model.
        RedeemViewModel viewModel = mViewModel;
        int isTaskTab;
        int dividerVisibility;
        TaskListData taskListLayout;
        java.lang.Integer taskColor;
        HearViewModel hear;
        int rewardListVisibility;
        ObservableField<java.lang.Integer> taskColorField;
        ReplyCommand<Object> titleCommand;
        ExchangeItemsViewModel redeemListModel;
        ExchangeStatusModel redeemListLayout;
        ReplyCommand<Object> closeCommand;
        int taskColorValue;
        int exchangeColorValue;
        int isRedeemTab;
        int taskListVisibility;
        ReplyCommand<Object> actionCommand;
        int footerVisibility;
        TaskEventData taskListModel;
        int contentVisibility;
        int loadingVisibility;
        ObservableField<java.lang.Integer> exchangeColorField;
        java.lang.Integer exchangeColor;

        // 0x3df is every bit except 0x20, so when only slot 5 is dirty, all values take the
        // defaults in the else branch, no writer below runs, and only the included binding
        // executes.
        if ((dirtyFlags & 0x3dfL) != 0L) {
            // Tab state is rebuilt when the model, the selected tab or either color changes
            // (0x296), because the colors are combined with the tab choice further down.
            long tabFlags = dirtyFlags & 0x296L;
            if (tabFlags != 0L) {
                int redeemTab;
                int taskTab;
                ObservableField<java.lang.Integer> selectedTabField;
                // With no model both tab ids and the selected tab default to 0, so both
                // comparisons below succeed and both tabs count as selected.
                if (viewModel != null) {
                    redeemTab = viewModel.getActivityStatus();
                    taskTab = viewModel.getDefaultStatus();
                    selectedTabField = viewModel.getSelectedStatus();
                } else {
                    redeemTab = 0;
                    taskTab = 0;
                    selectedTabField = null;
                }
                // Slot 7 is pointed at the current selected-tab field; a null field clears the
                // slot.
                updateRegistration(7, selectedTabField);
                int selectedTab = ViewDataBinding.safeUnbox(selectedTabField != null ? selectedTabField.get() : null);
                // isRedeemTab starts at 1 and is cleared when the selection differs, and both
                // flags can be 1 when the two tab ids are equal. Example: activityStatus 2,
                // defaultStatus 1 and selected 1 give isTaskTab 1 and isRedeemTab 0.
                isRedeemTab = 1;
                if (selectedTab == taskTab) {
                    isTaskTab = 1;
                } else {
                    isTaskTab = 0;
                }
                if (selectedTab != redeemTab) {
                    isRedeemTab = 0;
                }
                if (tabFlags != 0L) {
                    // These local bits record which color each flag needs: 0x1000 or 0x4000 (flag
                    // false) call for the task color, and 0x2000 or 0x8000 (flag true) call for
                    // the exchange color, as tested by the 0x5000 and 0xa000 blocks.
                    dirtyFlags |= isTaskTab != 0 ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0x282L) != 0L) {
                    dirtyFlags |= isTaskTab != 0 ? 0x2080000L : 0x1040000L;
                }
                if ((dirtyFlags & 0x296L) != 0L) {
                    dirtyFlags |= isRedeemTab != 0 ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0x282L) != 0L) {
                    dirtyFlags |= isRedeemTab != 0 ? 0x220000L : 0x110000L;
                }
                if ((dirtyFlags & 0x282L) != 0L) {
                    // The task tab shows contentView and rewardList, and the redeem tab shows
                    // loadingView and taskList. An unselected list becomes GONE and frees its
                    // space, while an unselected shape becomes INVISIBLE and keeps it.
                    if (isTaskTab != 0) {
                        contentVisibility = android.view.View.VISIBLE;
                    } else {
                        contentVisibility = android.view.View.INVISIBLE;
                    }
                    if (isTaskTab != 0) {
                        rewardListVisibility = android.view.View.VISIBLE;
                    } else {
                        rewardListVisibility = android.view.View.GONE;
                    }
                    if (isRedeemTab != 0) {
                        loadingVisibility = android.view.View.VISIBLE;
                    } else {
                        loadingVisibility = android.view.View.INVISIBLE;
                    }
                    if (isRedeemTab != 0) {
                        taskListVisibility = android.view.View.VISIBLE;
                    } else {
                        taskListVisibility = android.view.View.GONE;
                    }
                } else {
                    // These are placeholders only; the visibility writers run under 0x282, the
                    // same condition that computes real values.
                    contentVisibility = 0;
                    rewardListVisibility = 0;
                    loadingVisibility = 0;
                    taskListVisibility = 0;
                }
            } else {
                contentVisibility = 0;
                isTaskTab = 0;
                rewardListVisibility = 0;
                isRedeemTab = 0;
                loadingVisibility = 0;
                taskListVisibility = 0;
            }
            // Divider visibility depends on the model and on the hasClaimableTask field in slot 0.
            long visibleFlags = dirtyFlags & 0x203L;
            if (visibleFlags != 0L) {
                ObservableField<java.lang.Boolean> visibleField;
                if (viewModel != null) {
                    visibleField = viewModel.getHasClaimableTask();
                } else {
                    visibleField = null;
                }
                updateRegistration(0, visibleField);
                // A null field or null value unboxes to false, which hides the divider with GONE.
                boolean visible = ViewDataBinding.safeUnbox(visibleField != null ? visibleField.get() : null);
                if (visibleFlags != 0L) {
                    dirtyFlags |= visible ? 0x800000L : 0x400000L;
                }
                if (!visible) {
                    dividerVisibility = android.view.View.GONE;
                } else {
                    dividerVisibility = android.view.View.VISIBLE;
                }
            } else {
                dividerVisibility = 0;
            }
            // The list models and the three click commands are re-read only when the model itself
            // changes or on a full rebind; without a model they are bound as null.
            if ((dirtyFlags & 0x202L) != 0L && viewModel != null) {
                taskListLayout = viewModel.getTaskViewModel();
                titleCommand = viewModel.getSelectDefaultCommand();
                redeemListModel = viewModel.getMessageViewModel();
                actionCommand = viewModel.getSelectCurrentCommand();
                redeemListLayout = viewModel.getRedeemViewModel();
                taskListModel = viewModel.getTaskList();
                closeCommand = viewModel.getCloseCommand();
            } else {
                taskListLayout = null;
                titleCommand = null;
                redeemListModel = null;
                actionCommand = null;
                redeemListLayout = null;
                taskListModel = null;
                closeCommand = null;
            }
            if ((dirtyFlags & 0x206L) != 0L) {
                if (viewModel != null) {
                    taskColorField = viewModel.getTaskColor();
                } else {
                    taskColorField = null;
                }
                // A null field or value leaves taskColorValue at 0 for the contentView shape.
                updateRegistration(2, taskColorField);
                if (taskColorField != null) {
                    taskColor = taskColorField.get();
                } else {
                    taskColor = null;
                }
                taskColorValue = ViewDataBinding.safeUnbox(taskColor);
            } else {
                taskColorField = null;
                taskColor = null;
                taskColorValue = 0;
            }
            // Registering both the header field in slot 3 and its current value in slot 8 means
            // either replacing the value or changing something inside it reruns this block.
            if ((dirtyFlags & 0x30aL) != 0L) {
                ObservableField<HearViewModel> hearField;
                if (viewModel != null) {
                    hearField = viewModel.getHeaderItems();
                } else {
                    hearField = null;
                }
                updateRegistration(3, hearField);
                if (hearField != null) {
                    hear = hearField.get();
                } else {
                    hear = null;
                }
                updateRegistration(8, hear);
            } else {
                hear = null;
            }
            if ((dirtyFlags & 0x212L) != 0L) {
                if (viewModel != null) {
                    exchangeColorField = viewModel.getExchangeColor();
                } else {
                    exchangeColorField = null;
                }
                // A null exchange color field or value unboxes to 0 for the loadingView shape.
                updateRegistration(4, exchangeColorField);
                if (exchangeColorField != null) {
                    exchangeColor = exchangeColorField.get();
                } else {
                    exchangeColor = null;
                }
                exchangeColorValue = ViewDataBinding.safeUnbox(exchangeColor);
            } else {
                exchangeColor = null;
                exchangeColorField = null;
                exchangeColorValue = 0;
            }
            // Footer visibility follows hasClaimableExchange in slot 6; a null value unboxes to
            // false and hides it with GONE.
            long exchangeVisibleFlags = dirtyFlags & 0x242L;
            if (exchangeVisibleFlags != 0L) {
                ObservableField<java.lang.Boolean> exchangeVisibleField;
                if (viewModel != null) {
                    exchangeVisibleField = viewModel.getHasClaimableExchange();
                } else {
                    exchangeVisibleField = null;
                }
                updateRegistration(6, exchangeVisibleField);
                boolean exchangeVisible = ViewDataBinding.safeUnbox(exchangeVisibleField != null ? exchangeVisibleField.get() : null);
                if (exchangeVisibleFlags != 0L) {
                    dirtyFlags |= exchangeVisible ? 0x800L : 0x400L;
                }
                footerVisibility = exchangeVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                footerVisibility = 0;
            }
        } else {
            hear = null;
            closeCommand = null;
            contentVisibility = 0;
            isTaskTab = 0;
            dividerVisibility = 0;
            loadingVisibility = 0;
            titleCommand = null;
            actionCommand = null;
            taskListVisibility = 0;
            footerVisibility = 0;
            rewardListVisibility = 0;
            isRedeemTab = 0;
            taskColor = null;
            taskColorField = null;
            exchangeColor = null;
            exchangeColorField = null;
            taskListModel = null;
            taskListLayout = null;
            redeemListModel = null;
            redeemListLayout = null;
            taskColorValue = 0;
            exchangeColorValue = 0;
        }
        // the tab colors are only read when the selected tab needs them
        if ((dirtyFlags & 0x5000L) != 0L) {
            // This re-reads and re-registers slot 2 for passes where only the selected tab or
            // exchange color changed and the 0x206 block skipped the task color; with no model the
            // field is null, so taskColor stays null.
            ObservableField<java.lang.Integer> field = viewModel != null ? viewModel.getTaskColor() : taskColorField;
            updateRegistration(2, field);
            if (field != null) {
                taskColor = field.get();
            }
        }
        // Mirrors the task color block for the exchange color in slot 4, which is needed whenever
        // a tab flag is true.
        if ((dirtyFlags & 0xa000L) != 0L) {
            if (viewModel != null) {
                exchangeColorField = viewModel.getExchangeColor();
            }
            updateRegistration(4, exchangeColorField);
            if (exchangeColorField != null) {
                exchangeColor = exchangeColorField.get();
            }
        }
        long colorFlags = dirtyFlags & 0x296L;
        int tipColor;
        int backgroundColor;
        if (colorFlags != 0L) {
            // The background takes the exchange color on the redeem tab and the task color
            // otherwise, and the tip shape takes the exchange color on the task tab. Example: task
            // tab only, task color 10 and exchange color 20 give background 10 and tip 20. Null
            // colors unbox to 0.
            java.lang.Integer background = isRedeemTab != 0 ? exchangeColor : taskColor;
            tipColor = ViewDataBinding.safeUnbox(isTaskTab != 0 ? exchangeColor : taskColor);
            backgroundColor = ViewDataBinding.safeUnbox(background);
        } else {
            tipColor = 0;
            backgroundColor = 0;
        }
        if ((dirtyFlags & 0x30aL) != 0L) {
            // Only hands the value to the included binding, which renders it during the
            // executeBindingsOn call at the end.
            titleBinding.setViewModel(hear);
        }
        if (colorFlags != 0L) {
            this.nestedScrollView.setBackgroundColor(backgroundColor);
            RedeemBindingAdapterKt.setShapeColor(this.tipView, tipColor);
        }
        if ((dirtyFlags & 0x202L) != 0L) {
            ViewBindingAdapters.clickCommand(this.imageView, closeCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.titleView, titleCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.actionView, actionCommand, false, 0);
            // The lists are wired crosswise by name: taskList gets the message and redeem models,
            // and rewardList gets the task list and task view models.
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.taskList, redeemListModel, redeemListLayout, null, false, null, null, null, false);
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.rewardList, taskListModel, taskListLayout, null, false, null, null, null, false);
        }
        if ((dirtyFlags & 0x203L) != 0L) {
            this.dividerView.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x242L) != 0L) {
            this.footerView.setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 0x282L) != 0L) {
            this.taskList.setVisibility(taskListVisibility);
            this.rewardList.setVisibility(rewardListVisibility);
            this.loadingView.setVisibility(loadingVisibility);
            this.contentView.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x212L) != 0L) {
            // Each shape's color does not depend on the selected tab: loadingView always takes the
            // exchange color, and contentView always takes the task color.
            RedeemBindingAdapterKt.setShapeColor(this.loadingView, exchangeColorValue);
        }
        if ((dirtyFlags & 0x206L) != 0L) {
            RedeemBindingAdapterKt.setShapeColor(this.contentView, taskColorValue);
        }
        // Runs the included binding's pending work after its model was set above, so both bindings
        // update in the same pass.
        ViewDataBinding.executeBindingsOn(titleBinding);
    }
}
