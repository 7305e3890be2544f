/*
 * Connects a task row layout (avatar, title text, countdown view, status image and clickable root)
 * to an ActivityItemViewModel and to two shared sources: the account user id and the event
 * red-point map. setViewModel and the onChange handlers only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later snapshots those bits, reads model values for each dirty group,
 * re-registers every observable it reads under a fixed local id, and then writes only the views
 * whose group was dirty. A later change to a registered observable comes back through
 * onFieldChange as its bit, which closes the loop for the next pass.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableMap;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.ActivityTaskTitle;
import com.lanlalin.blockymods.view.fragment.activity.ActivityItemViewModel;
import com.lanlalin.center.binding.adapter.ListItemTimeCountDownAdapters;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.view.widget.listcountdownview.ListCountDownTimer;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.RedPointStatusAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.utils.EventRedPointManager;

/**
 * Local ids used with updateRegistration run from 0 to 6, and each maps to one dirty bit, as the
 * flag mapping at the end lists.
 */
public class ActivityTaskItemBindingImpl extends ActivityItemBinding {

    /**
     * No included sub-layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps R.id.bg_content to slot 5 so mapBindings can find that view by id; it is the one view
     * handed to the superclass without having its tag cleared below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanlalin.blockymods.R.id.bg_content, 5);
    }
    
    /**
     * The root ConstraintLayout is kept here rather than in the superclass; the whole row receives
     * the click command through it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityTaskItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: indices 0 to 4 for the tagged views and 5 for bg_content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
    }
    private ActivityTaskItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of local observable ids (0 to 6) that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[5]
            , (com.lanlalin.common.widget.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.lanlalin.center.view.widget.listcountdownview.ListItemCountDownView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate each view, now that the views
        // are held in fields.
        this.avatarImage.setTag(null);
        this.countDownView.setTag(null);
        this.statusImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x80 and queues the first full
        // pass.
        invalidateAll();
    }

    /**
     * Bit 0x80 belongs to no field. It is contained in every mask that executeBindings tests
     * (0xfe, 0x86, 0x84, 0xc4, 0xbc, 0x94), so setting it alone forces every read and write group
     * to run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Any bit still set means a change has not yet been pushed to the views.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 186 is accepted. Any other id leaves the binding untouched and returns
     * false. A value that is not an ActivityItemViewModel fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (186 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.activity.ActivityItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the model under local id 2 so that its own notifications reach onChangeViewModel.
     * Bit 0x4 is part of every mask in executeBindings, so a new model rebinds all views. Passing
     * null drops the registration, and the next pass binds defaults.
     */
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.activity.ActivityItemViewModel viewModel) {
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    /**
     * Routes a change from an observable to its handler by the local id it was registered under. A
     * true result makes the framework request a rebind; false ignores the event.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccount((com.lanlalin.center.entity.AccountCenter) object, fieldId);
            case 1 :
                return onChangeTimeField((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.lanlalin.blockymods.view.fragment.activity.ActivityItemViewModel) object, fieldId);
            case 3 :
                return onChangeUserIdField((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 4 :
                return onChangeItem((com.lanlalin.blockymods.entity.ActivityTaskTitle) object, fieldId);
            case 5 :
                return onChangeRedPointStatusSet((androidx.databinding.ObservableMap<java.lang.String, java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeCountField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole object changed. Notifications for a single property of the
     * account are ignored here.
     */
    private boolean onChangeAccount(com.lanlalin.center.entity.AccountCenter Account, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeTimeField(androidx.databinding.ObservableField<java.lang.Long> TimeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    /**
     * Besides a whole-model change, model property 254 sets bit 0x10, the same bit as an item
     * change. Only the item, avatar and red-point groups rerun, rather than every group.
     */
    private boolean onChangeViewModel(com.lanlalin.blockymods.view.fragment.activity.ActivityItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 254) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeUserIdField(androidx.databinding.ObservableField<java.lang.Long> UserIdField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeItem(com.lanlalin.blockymods.entity.ActivityTaskTitle Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
            return false;
    }
    /**
     * Bit 0x20 is tested only through mask 0xbc, so a red-point map change reruns just the
     * red-point key and status image.
     */
    private boolean onChangeRedPointStatusSet(androidx.databinding.ObservableMap<java.lang.String, java.lang.Integer> RedPointStatusSet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeCountField(androidx.databinding.ObservableField<java.lang.Integer> CountField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
            return false;
    }

    /**
     * Works in two phases. First it reads model values into locals for each dirty group,
     * re-registering any observable it touches. Then it calls view setters and adapters only for
     * groups whose mask matches, which leaves other views as they were.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that lands while this pass runs
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGetTitleType = null;
        java.lang.String itemGetPic = null;
        int viewModelCountDownStyle = 0;
        int viewModelCountDownFormat = 0;
        java.lang.String accountUserIdGetJavaLangStringItemGetTitleType = null;
        ListCountDownTimer viewModelCountDownTimer = null;
        ObservableField<java.lang.Integer> viewModelCountField = null;
        ObservableMap<java.lang.String, java.lang.Integer> accountRedPointStatusSet = null;
        int viewModelCountDownSize = 0;
        int countDownViewVisibility = 0;
        int titleTextVisibility = 0;
        ActivityItemViewModel viewModel = mViewModel;
        java.lang.String timeFieldGetViewModelFormatTimeTimeFieldGet = null;
        ReplyCommand viewModelClickCommand = null;

        if ((dirtyFlags & 0xfeL) != 0) {


            // Runs on a timeField change (0x2), a new model (0x4) or a full invalidation (0x80).
            if ((dirtyFlags & 0x86L) != 0) {

                    ObservableField<java.lang.Long> timeField = null;
                    if (viewModel != null) {
                        // read viewModel.timeField
                        timeField = viewModel.timeField;
                    }
                    // Re-registers under id 1 on each pass, so a swapped timeField object is
                    // tracked and the old one is dropped. A null field removes the registration.
                    updateRegistration(1, timeField);

                    // read timeField.get()
                    long timeFieldGet = ViewDataBinding.safeUnbox(timeField != null ? timeField.get() : null);
                    // A null field or a null value unboxes to 0. Zero is not positive, so the
                    // title is shown with formatTime(0), or with null text when there is no model.
                    timeFieldGetViewModelFormatTimeTimeFieldGet = viewModel != null ? viewModel.formatTime(timeFieldGet) : null;

                    // read (timeField.get()) > (0L)
                    boolean timeFieldPositive = timeFieldGet > 0L;
                    dirtyFlags |= timeFieldPositive ? 0xa00L : 0x500L;
                    // the countdown shows while time remains, the title otherwise
                    countDownViewVisibility = timeFieldPositive ? View.VISIBLE : View.GONE;
                    titleTextVisibility = timeFieldPositive ? View.GONE : View.VISIBLE;
            }
            // Only the command reference is copied here; it is attached to the root in the write
            // phase.
            if ((dirtyFlags & 0x84L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
            // Mask 0xc4 covers countField changes, so each change of the count reruns initTime
            // with the same style, size, format and timer.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        viewModelCountDownStyle = viewModel.countDownStyle;
                        viewModelCountDownSize = viewModel.countDownSize;
                        viewModelCountDownFormat = viewModel.countDownFormat;
                        // read viewModel.countField
                        viewModelCountField = viewModel.countField;
                        viewModelCountDownTimer = viewModel.countDownTimer;
                    }
                    // Registering under id 6 is what makes countField changes set bit 0x40.
                    updateRegistration(6, viewModelCountField);


                    if (viewModelCountField != null) {
                        // read viewModel.countField.get()
                        viewModelCountField.get();
                    }
            }
            // Mask 0xbc includes user-id (0x8) and red-point (0x20) changes. The item is read in
            // those cases too, because its titleType is part of the red-point key built below.
            if ((dirtyFlags & 0xbcL) != 0) {

                    ActivityTaskTitle item = null;
                    if (viewModel != null) {
                        // read viewModel.item
                        item = viewModel.getItem();
                    }
                    // Registers the item under id 4, so whole-item changes set bit 0x10.
                    updateRegistration(4, item);


                    // The picture is read only for item, model or full invalidation (0x94), so a
                    // red-point or user-id change does not reload the avatar.
                    if ((dirtyFlags & 0x94L) != 0) {

                            if (item != null) {
                                // read item.pic
                                itemGetPic = item.getPic();
                            }
                    }
                    if (item != null) {
                        // read item.titleType
                        itemGetTitleType = item.getTitleType();
                    }
            }
        }
        if ((dirtyFlags & 0xbcL) != 0) {

                // The user id and red-point map come from AccountCenter.newInstance() and
                // EventRedPointManager.getInstance(), not from the model, and are fetched again on
                // each pass.
                ObservableField<java.lang.Long> accountUserId = AccountCenter.newInstance().userId;
                accountRedPointStatusSet = EventRedPointManager.getInstance().redPointStatusSet;

                // Ids 3 and 5 make user-id and map changes set bits 0x8 and 0x20. Example for the
                // key below: user id 42 and titleType "sign" give "42sign"; a null id gives
                // "nullsign"; a null item gives "42null".
                updateRegistration(3, accountUserId);
                updateRegistration(5, accountRedPointStatusSet);

                // read (String.valueOf(account.userId.get())) + (item.titleType)
                accountUserIdGetJavaLangStringItemGetTitleType = java.lang.String.valueOf(accountUserId != null ? accountUserId.get() : null) + itemGetTitleType;
        }
        if ((dirtyFlags & 0x94L) != 0) {
            // Passes R.drawable.rounded_placeholder_5dp in both drawable slots. itemGetPic stays
            // null when there is no model or item, and is passed on as null.
            ImageViewBindingAdapters.loadImage(this.avatarImage, 0, itemGetPic, R.drawable.rounded_placeholder_5dp, R.drawable.rounded_placeholder_5dp, false, false, false, false, 0f, false, null);
        }
        if ((dirtyFlags & 0xbcL) != 0) {
            // Hands the red-point map and the composite key to setEventRedPointStatus for
            // statusImage.
            RedPointStatusAdapters.setEventRedPointStatus(this.statusImage, accountRedPointStatusSet, accountUserIdGetJavaLangStringItemGetTitleType);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // Attaches the command to the whole row root. It is null when there is no model.
            ViewBindingAdapters.clickCommand(this.rootLayout, viewModelClickCommand, false, 0);
        }
        // Visibility of both views and the title text are written together, so the countdown and
        // the title are never visible at the same time.
        if ((dirtyFlags & 0x86L) != 0) {
            this.countDownView.setVisibility(countDownViewVisibility);
            TextViewBindingAdapter.setText(this.titleText, timeFieldGetViewModelFormatTimeTimeFieldGet);
            this.titleText.setVisibility(titleTextVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Passes countField itself, not its value, to initTime. With a null model, format,
            // size and style are 0 and the timer and field are null.
            ListItemTimeCountDownAdapters.initTime(this.countDownView, viewModelCountDownFormat, viewModelCountDownSize, viewModelCountDownStyle, true, viewModelCountDownTimer, null, viewModelCountField);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): account
        flag 1 (0x2L): viewModel.timeField
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): account.userId
        flag 4 (0x10L): viewModel.item
        flag 5 (0x20L): redPointStatusSet
        flag 6 (0x40L): viewModel.countField
        flag 7 (0x80L): null
        flags 8 to 11 (0x100L to 0x800L): (timeField.get()) > (0L)
    flag mapping end*/
}
