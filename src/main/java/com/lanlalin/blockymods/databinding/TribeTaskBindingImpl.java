/*
 * Binds a tribe task screen to a TribeTaskViewModel: a text view showing taskSubtitle, a clickable
 * content layout, an animated loading image and a DataRecyclerView of items. The model sits in
 * observable slot 1, and its ObservableFields taskEnabled, taskName and taskSubtitle sit in slots
 * 0, 2 and 3. onFieldChange sets one dirty bit per slot (0x1, 0x2, 0x4, 0x8), and 0x10 marks a
 * full invalidation. executeBindings takes and clears the bits, then re-reads and re-registers the
 * fields whose bits apply. It updates only the views that depend on them.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.tribetask.TribeTaskItemBinding;
import com.lanlalin.blockymods.view.fragment.tribetask.TribeTaskListModel;
import com.lanlalin.blockymods.view.fragment.tribetask.TribeTaskViewModel;
import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;

public class TribeTaskBindingImpl extends TribeTaskBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_begin, 5);
        // Only the two guidelines are found by id. Slots 0 to 4 are found through their binding
        // tags, which the constructor clears.
        sViewsWithIds.put(R.id.gl_end, 6);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final DataRecyclerView taskRecyclerView;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView loadingImage;

    public TribeTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TribeTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 declares four observable slots, matching the cases in onFieldChange. The
        // guidelines come from slots 5 and 6, the content layout from slot 2 and the title from
        // slot 1.
        super(bindingComponent, root, 4
                , (Guideline) bindings[5]
                , (Guideline) bindings[6]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[1]
        );
        this.layoutContent.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingImage = (ImageView) bindings[3];
        this.loadingImage.setTag(null);
        this.taskRecyclerView = (DataRecyclerView) bindings[4];
        this.taskRecyclerView.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits. 0x10 alone lies inside every mask in executeBindings
            // (0x1f, 0x17, 0x12, 0x1a), so each view is rebound.
            mDirtyFlags = 0x10L;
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
        if (181 == variableId) {
            setViewModel((TribeTaskViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls: 0 taskEnabled, 1 viewModel, 2
        // taskName, 3 taskSubtitle.
        switch (localFieldId) {
            case 0:
                return onChangeTaskEnabled((ObservableField<Boolean>) object
                        , fieldId);
            case 1:
                return onChangeViewModel((TribeTaskViewModel) object
                        , fieldId);
            case 2:
                return onChangeTaskName((ObservableField<String>) object
                        , fieldId);
            case 3:
                return onChangeTaskSubtitle((ObservableField<String>) object
                        , fieldId);
        }
        return false;
    }

    private boolean onChangeTaskEnabled(ObservableField<Boolean> TaskEnabled
            , int fieldId) {
        // Field id 0 is a whole-value change, as an ObservableField reports when set. Other ids
        // return false.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModel(TribeTaskViewModel ViewModel
            , int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeTaskName(ObservableField<String> TaskName
            , int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeTaskSubtitle(ObservableField<String> TaskSubtitle
            , int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    public void setViewModel(@Nullable TribeTaskViewModel viewModel) {
        // Slot 1 observes the model itself. Observers for its fields move in executeBindings, on
        // the pass that bit 0x2 triggers, not here.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TribeTaskViewModel viewModel = this.viewModel;
        ObservableField<String> taskSubtitle = null;
        String taskNameGet = null;
        boolean javaLangBooleanUnboxOtaskEnabledGet = false;
        ObservableField<String> taskName = null;
        String taskSubtitleGet = null;
        TribeTaskItemBinding itemBinding = null;
        ObservableField<Boolean> taskEnabled = null;
        ReplyCommand onClickCommand = null;
        Boolean taskEnabledGet = null;
        TribeTaskListModel items = null;

        // Mask 0x17 covers taskEnabled, the model, taskName and a full pass, the inputs of the
        // loading image. Mask 0x12 covers the model and a full pass, for the click command and the
        // list. Mask 0x1a covers taskSubtitle, the model and a full pass, for the title. For
        // example, a change only to taskSubtitle sets 0x8: 0x8 & 0x17 and 0x8 & 0x12 are 0 and 0x8
        // & 0x1a is 0x8, so only the title text is set.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x17L) != 0) {
                if (viewModel != null) {
                    // read viewModel.taskEnabled
                    taskEnabled = viewModel.taskEnabled;
                    // read viewModel.taskName
                    taskName = viewModel.taskName;
                }
                // Registering on every such pass moves the observers to the current model's
                // fields. With a null model, the fields are null and these slots stop observing.
                updateRegistration(0, taskEnabled);
                updateRegistration(2, taskName);

                if (taskEnabled != null) {
                    // read viewModel.taskEnabled.get()
                    taskEnabledGet = taskEnabled.get();
                }
                if (taskName != null) {
                    // read viewModel.taskName.get()
                    taskNameGet = taskName.get();
                }

                // read viewModel.taskEnabled.get().booleanValue()
                javaLangBooleanUnboxOtaskEnabledGet = ViewDataBinding.safeUnbox(taskEnabledGet);
            }
            // These values are plain fields rather than observables, so they are read only when
            // the model or everything changed and need no registration.
            if ((dirtyFlags & 0x12L) != 0 && viewModel != null) {
                // read viewModel.onClickCommand
                onClickCommand = viewModel.onClickCommand;
                // read viewModel.itemBinding
                itemBinding = viewModel.itemBinding;
                // read viewModel.items
                items = viewModel.items;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.taskSubtitle
                    taskSubtitle = viewModel.taskSubtitle;
                }
                // Repeated whenever taskSubtitle or the model changes, so a new model's subtitle
                // field replaces the old one in slot 3.
                updateRegistration(3, taskSubtitle);

                if (taskSubtitle != null) {
                    // read viewModel.taskSubtitle.get()
                    taskSubtitleGet = taskSubtitle.get();
                }
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Both the click command and the list are bound again only when the model or
            // everything changed. With a null model, the command, item binding and items passed
            // are null.
            ViewBindingAdapters.clickCommand(this.layoutContent, onClickCommand, false, 0);
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.taskRecyclerView, itemBinding, items, null, false, null, null, null, false);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // Takes both the unboxed enabled flag and the task name, which is why a change to
            // either field (bits 0x1 and 0x4) reruns it.
            ImageViewBindingAdapters.imageAnim(this.loadingImage, javaLangBooleanUnboxOtaskEnabledGet, taskNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null subtitle, from a null model, a null field or an unset value, is passed to
            // setText as null.
            TextViewBindingAdapter.setText(this.textTitle, taskSubtitleGet);
        }
    }
}
