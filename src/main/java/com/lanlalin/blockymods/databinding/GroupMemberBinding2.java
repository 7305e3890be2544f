/*
 * Binds a GroupMemberViewModel to a member-list screen that has a search field, a tappable layout,
 * a title, a member count and a recycler list, and refreshes only the views whose inputs changed.
 * Setters and observable callbacks OR one bit per source into mDirtyFlags under the instance lock,
 * then ask for a rebind. executeBindings takes and clears those bits in one step and reads each
 * model value only when its bit, the view model bit 0x2 or the full-invalidate bit 0x10 is set. It
 * then pushes the results to the views. The titleText, flagField and memberList observables are
 * registered again each time they are read, so their later changes come back through
 * onFieldChange.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.groupmember.GroupMemberListLayout;
import com.lanlalin.blockymods.view.fragment.groupmember.GroupMemberListModel;
import com.lanlalin.blockymods.view.fragment.groupmember.GroupMemberViewModel;
import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.EditTextBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;

/**
 * Concrete binding whose search field, clickable layout and id-mapped image are held by the
 * superclass, while the title, count and recycler views are held here.
 */
public class GroupMemberBinding2 extends GroupMemberSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps tv_arrow to slot 6 so mapBindings finds it by id rather than by a binding tag; that
        // slot becomes the ImageView passed to the superclass, which is neither tag-cleared nor
        // bound here.
        sViewsWithIds.put(R.id.tv_arrow, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView countText;
    @NonNull
    private final DataRecyclerView memberRecyclerView;

    /**
     * Pending-work bits: 0x1 titleText, 0x2 view model, 0x4 flagField, 0x8 memberList, 0x10 full
     * invalidate. Starting at -1 keeps hasPendingBindings true until the constructor's
     * invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public GroupMemberBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a seven-slot array, indexes 0 to 6, which
        // the private constructor casts into typed views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private GroupMemberBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots this binding can register, local field ids 0 to 3;
        // bindings 1, 3 and 6 fill the superclass fields.
        super(bindingComponent, root, 4
                , (EditText) bindings[1]
                , (ConstraintLayout) bindings[3]
                , (ImageView) bindings[6]
        );
        // Each bound view's tag is cleared once it has been located, and the root then receives
        // the binding's own tag through setRootTag.
        this.searchEdit.setTag(null);
        this.rootLayout.setTag(null);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.countText = (TextView) bindings[4];
        this.countText.setTag(null);
        this.memberRecyclerView = (DataRecyclerView) bindings[5];
        this.memberRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 is part of every mask executeBindings tests on the
            // model (0x1f, 0x12, 0x13, 0x1a, 0x16), so this bit alone forces a complete pass.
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
        // Only variable id 81 is handled; any other id returns false so the caller learns that
        // this layout does not take it.
        if (81 == variableId) {
            setGroupMemberViewModel((GroupMemberViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGroupMemberViewModel(@Nullable GroupMemberViewModel GroupMemberViewModel) {
        // Watching the model at local field 1 sends its notifications to onChangeViewModel through
        // onFieldChange.
        updateRegistration(1, GroupMemberViewModel);
        this.mViewModel = GroupMemberViewModel;
        synchronized (this) {
            // Bit 0x2 is in the 0x12, 0x13, 0x1a and 0x16 masks, so a new model refreshes every
            // bound view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 titleText, 1 view model, 2
        // flagField, 3 memberList. Returning true reports that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeTitleText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModel((GroupMemberViewModel) object, fieldId);
            case 2:
                return onChangeFlagField((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeMemberList((ObservableArrayList<Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(GroupMemberViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the bit; any other property id returns false and queues no rebind.
        // The three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleText(ObservableField<String> TitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMemberList(ObservableArrayList<Long> MemberList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlagField(ObservableField<Boolean> FlagField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupMemberViewModel viewModel = mViewModel;
        ReplyCommand mViewModelRootClickCommand = null;
        ReplyCommand<String> mViewModelSearchCommand = null;
        GroupMemberListLayout mViewModelListLayout = null;
        GroupMemberListModel mViewModelListModel = null;
        String mviewModelTitleTextGet = null;
        String mViewModelMemberListSizeString = null;
        int mViewModelMemberListSizeInt0ViewVISIBLEViewGONE = 0;
        boolean mViewModelModeInt1 = false;
        int mViewModelModeInt4ViewVISIBLEViewGONE = 0;
        boolean mViewModelFlagFieldGet = false;
        int mViewModelMode1ViewVISIBLEViewGone = 0;

        if ((dirtyFlags & 0x1fL) != 0) {
            // The commands, listLayout and listModel are plain fields, so they are read again only
            // when the model is new, notifies, or everything is invalidated.
            if ((dirtyFlags & 0x12L) != 0) {
                if (viewModel != null) {
                    // read viewModel.rootClickCommand
                    mViewModelRootClickCommand = viewModel.rootClickCommand;
                    // read viewModel.listLayout
                    mViewModelListLayout = viewModel.listLayout;
                    // read viewModel.listModel
                    mViewModelListModel = viewModel.listModel;
                    // read viewModel.searchCommand
                    mViewModelSearchCommand = viewModel.searchCommand;
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                ObservableField<String> mViewModelTitleText = null;
                if (viewModel != null) {
                    // read viewModel.titleText
                    mViewModelTitleText = viewModel.titleText;
                }
                // Registering again on every read keeps slot 0 pointing at the titleText object
                // now held by the model; a null model leaves the title text null.
                updateRegistration(0, mViewModelTitleText);


                if (mViewModelTitleText != null) {
                    // read viewModel.titleText.get()
                    mviewModelTitleTextGet = mViewModelTitleText.get();
                }
            }
            // Runs for memberList (0x8), model or invalidate. Example: a list of 3 gives countText
            // "3" and VISIBLE, while an empty list, a null list or a null model gives "0" and
            // GONE.
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableArrayList<Long> viewModelMemberList = null;
                int mViewModelMemberListSize = 0;
                if (viewModel != null) {
                    // read viewModel.memberList
                    viewModelMemberList = viewModel.memberList;
                }
                updateRegistration(3, viewModelMemberList);


                if (viewModelMemberList != null) {
                    // read viewModel.memberList.size()
                    mViewModelMemberListSize = viewModelMemberList.size();
                }
                // read viewModel.memberList.size() > 0
                boolean mViewModelMemberListSizeInt0 = mViewModelMemberListSize > 0;
                mViewModelMemberListSizeString = String.valueOf(mViewModelMemberListSize);


                if ((dirtyFlags & 0x1aL) != 0) {
                    if (mViewModelMemberListSizeInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                mViewModelMemberListSizeInt0ViewVISIBLEViewGONE = mViewModelMemberListSizeInt0 ? View.VISIBLE : View.GONE;
            }
            // mode feeds both the title visibility (mode 1) and the rootLayout visibility (mode
            // 4). The mode-4 test also needs 0x12, so a flagField-only change (0x4) leaves
            // rootLayout untouched.
            if ((dirtyFlags & 0x16L) != 0) {
                int mViewModelMode = 0;
                if (viewModel != null) {
                    // read viewModel.mode
                    mViewModelMode = viewModel.mode;
                }
                // read viewModel.mode == 1
                mViewModelModeInt1 = mViewModelMode == 1;


                if ((dirtyFlags & 0x16L) != 0) {
                    if (mViewModelModeInt1) {
                            // Bit 0x100 marks mode 1 and gates the flagField read below, so
                            // flagField is read and registered only while mode is 1.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    // read viewModel.mode == 4
                    boolean mViewModelModeInt4 = mViewModelMode == 4;
                    if ((dirtyFlags & 0x12L) != 0) {
                        if (mViewModelModeInt4) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // Example: mode 4 shows rootLayout; mode 1 or any other value hides it.
                    mViewModelModeInt4ViewVISIBLEViewGONE = mViewModelModeInt4 ? View.VISIBLE : View.GONE;
                }
            }
        }

        if ((dirtyFlags & 0x100L) != 0) {
            ObservableField<Boolean> mViewModelFlagField = null;
            if (viewModel != null) {
                // read viewModel.flagField
                mViewModelFlagField = viewModel.flagField;
            }
            // safeUnbox turns a null field or a null Boolean into false.
            updateRegistration(2, mViewModelFlagField);
            // read viewModel.flagField.get()
            mViewModelFlagFieldGet = ViewDataBinding.safeUnbox(mViewModelFlagField != null ? mViewModelFlagField.get() : null);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // read viewModel.mode == 1 ? viewModel.flagField.get() : false
            boolean mViewModelModeInt1FlagFieldGet = mViewModelModeInt1 ? mViewModelFlagFieldGet : false;
            if ((dirtyFlags & 0x16L) != 0) {
                if (mViewModelModeInt1FlagFieldGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            mViewModelMode1ViewVISIBLEViewGone = mViewModelModeInt1FlagFieldGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The search command, the rootLayout visibility and click, and the recycler's layout
            // and model all come from model-level fields, so they share the 0x12 gate.
            EditTextBindingAdapters.editTextCommand(this.searchEdit, null, null, mViewModelSearchCommand);
            this.rootLayout.setVisibility(mViewModelModeInt4ViewVISIBLEViewGONE);
            ViewBindingAdapters.clickCommand(this.rootLayout, mViewModelRootClickCommand, false, 0);
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.memberRecyclerView, mViewModelListLayout, mViewModelListModel, null, false, null, null, null, false);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The title text and the title visibility use separate masks, so a titleText change
            // (0x1) does not recompute visibility and a flagField change (0x4) does not reset the
            // text.
            TextViewBindingAdapter.setText(this.titleText, mviewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.titleText.setVisibility(mViewModelMode1ViewVISIBLEViewGone);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.countText, mViewModelMemberListSizeString);
            this.countText.setVisibility(mViewModelMemberListSizeInt0ViewVISIBLEViewGONE);
        }
    }
}
