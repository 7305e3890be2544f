/*
 * Binds a ChooseJerseyViewModel to a constraint-layout screen: header and background click
 * commands, a horizontally scrolling reward list, and two texts read from ObservableFields.
 * Pending work is kept in the mDirtyFlags bitmask: 0x1 for the title field, 0x2 for the subtitle
 * field, 0x4 for the view model and 0x8 for a full rebind. Setters and the onFieldChange callbacks
 * set bits and request a rebind. executeBindings then takes and clears the mask and refreshes only
 * the views whose bits are set. Registration ids 0, 1 and 2 link each observed object to the
 * matching onFieldChange case.
 */
package com.lanlalin.goldencube.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.datarv.LayoutManagers;
import com.lanlalin.goldencube.BR;
import com.lanlalin.goldencube.R;

public class CubeActivityBindingImpl extends RewardActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views carry no binding expressions, so their ids are mapped to slots 6 and 7
        // of the bindings array so that mapBindings can still locate them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fg, 6);
        sViewsWithIds.put(R.id.v_bg, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CubeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree rooted at root and fills an array of 8 slots, which the
        // private constructor then casts to the parent's typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CubeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observable registrations, ids 0 to 2. The order of the cast
        // slots must match the parent constructor's parameter order, or the wrong view lands in a
        // field.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            );
        // Clears the marker tags that identified these views during mapBindings, freeing their
        // tags for other use.
        this.headerView.setTag(null);
        this.backgroundImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemList.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind, so views are populated even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the full-rebind bit is enough, because every mask tested in
                // executeBindings (0xf, 0xc, 0xd, 0xe) includes 0x8; for example, 0x8 & 0xc = 0x8,
                // which is non-zero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded but not yet applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.chooseRewardViewModel == variableId) {
            setViewModel((com.lanlalin.goldencube.view.activity.ChooseJerseyViewModel) variable);
        }
        else {
            // Returning false for an unknown id tells the caller this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.goldencube.view.activity.ChooseJerseyViewModel ViewModel) {
        // Registration id 2 stops observing the previous model and observes the new one, so later
        // property changes arrive in onFieldChange case 2.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.chooseRewardViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id used in updateRegistration, and it chooses which
        // dirty bit the change sets.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSubtitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.lanlalin.goldencube.view.activity.ChooseJerseyViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleField(androidx.databinding.ObservableField<java.lang.String> fieldRef, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR.all) marks the title dirty; any other fieldId returns
            // false and triggers no rebind.
            case BR.all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSubtitleField(androidx.databinding.ObservableField<java.lang.String> fieldRef, int fieldId) {
        switch (fieldId) {
            case BR.all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.goldencube.view.activity.ChooseJerseyViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR.all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and reset under the lock, so a change arriving while views are being
        // updated sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.goldencube.view.activity.ChooseJerseyViewModel viewModel = this.viewModel;
        ReplyCommand<Object> viewModelHeaderClickCommand = null;
        com.lanlalin.goldencube.view.activity.RewardListLayout viewModelRewardListLayout = null;
        com.lanlalin.goldencube.view.activity.RewardListModel viewModelRewardListModel = null;
        ReplyCommand<Object> viewModelBackgroundClickCommand = null;
        java.lang.String viewModelTitleFieldGet = null;
        java.lang.String viewModelSubtitleFieldGet = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc covers a view-model change or a full rebind. With a null model, the commands and
            // list stay null and are passed on as null to the adapters below.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelHeaderClickCommand = viewModel.getHeaderClickCommand();
                viewModelRewardListLayout = viewModel.getRewardListLayout();
                viewModelRewardListModel = viewModel.getRewardListModel();
                viewModelBackgroundClickCommand = viewModel.getBackgroundClickCommand();
            }
            // 0xd is the title bit 0x1 plus 0x4 and 0x8. The field is fetched again and
            // re-registered under id 0, so a different ObservableField returned by a new model
            // replaces the old observation.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> viewModelTitleField = null;
                if (viewModel != null) {
                    viewModelTitleField = viewModel.getTitleField();
                }
                updateRegistration(0, viewModelTitleField);
                if (viewModelTitleField != null) {
                    viewModelTitleFieldGet = viewModelTitleField.get();
                }
            }
            // 0xe is the subtitle bit 0x2 plus 0x4 and 0x8. It re-fetches and re-registers the
            // subtitle field under id 1 in the same way.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> viewModelSubtitleField = null;
                if (viewModel != null) {
                    viewModelSubtitleField = viewModel.getSubtitleField();
                }
                updateRegistration(1, viewModelSubtitleField);
                if (viewModelSubtitleField != null) {
                    viewModelSubtitleFieldGet = viewModelSubtitleField.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapters.clickCommand(this.headerView, viewModelHeaderClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.backgroundImage, viewModelBackgroundClickCommand, false, 0);
            // The list uses a horizontal, non-reversed linear layout manager, and the model and
            // item layout both come from the view model.
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.itemList, viewModelRewardListModel, viewModelRewardListLayout,
                    LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false),
                    false, null, null, null, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // titleText is filled with the subtitle field's value and is refreshed under the
            // subtitle mask 0xe.
            TextViewBindingAdapter.setText(this.titleText, viewModelSubtitleFieldGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // subtitleText is filled with the title field's value and is refreshed under the title
            // mask 0xd.
            TextViewBindingAdapter.setText(this.subtitleText, viewModelTitleFieldGet);
        }
    }
    /**
     * Starting with all bits set marks everything pending from construction on; the constructor's
     * invalidateAll then narrows the mask to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
