/*
 * Binds a friend row layout to a FriendViewModel: a title TextView, an arrow ImageView and a line
 * view found by id. Setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and updates just the
 * views whose inputs changed. The title shows one of two strings from the view model's list model,
 * picked by whether the item's user id equals -1002, and the arrow follows the view model's
 * checked field. Listener slots 0 to 4, registered with updateRegistration, route changes back
 * through onFieldChange.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;

public class FriendItemBinding4 extends FriendsBinding2  {

    /**
     * No included layouts, so mapBindings only resolves views declared in this layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // v_line_4 has an id but no binding expression, so it is mapped to bindings[3], the View
        // handed to the superclass.
        sViewsWithIds.put(R.id.v_line_4, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Arrow image at bindings[2]; it is updated only through FriendMainFragment.changeArrowStatus.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // runtime flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills an array of 4 slots: 0 the root ConstraintLayout, 1 the
     * title text, 2 the arrow image, 3 the id-mapped line view.
     */
    public FriendItemBinding4(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FriendItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable listener slots, matching onFieldChange cases 0 to 4; the
        // casts must agree with what mapBindings put at each index or construction throws
        // ClassCastException.
        super(bindingComponent, root, 5
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags mapBindings used to locate the bound views leaves them with a null tag
        // after construction.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks the full-refresh bit so the first executeBindings pushes every value, even while
        // the view model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x20 means full refresh; the others are 0x1 view model, 0x2 checked field,
                // 0x4 item or view model field 254, 0x8 and 0x10 the two text fields. Assigning
                // rather than OR-ing replaces the all-ones initial value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the full-refresh bit, counts as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 259 is accepted; any other id returns false, and a value of the wrong
        // type throws ClassCastException on the cast.
        if (259 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.friends.FriendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.friends.FriendViewModel ViewModel) {
        // Registering in slot 0 moves the listener from any previous view model to this one, so
        // later notifications arrive as onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(259);
        // requestRebind only schedules executeBindings; the dirty bit set above decides what that
        // pass recomputes.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 view model, 1 checked field, 2
        // item, 3 the getFamilyCountText field, 4 the getFriendCountText field. Returning true
        // tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentViewModel((com.lanlalin.blockymods.view.fragment.friends.FriendViewModel) object, fieldId);
            case 1 :
                return onChangeExpandedField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItem((com.lanlalin.greendao.entity.Friend) object, fieldId);
            case 3 :
                return onChangeNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSubtitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentViewModel(com.lanlalin.blockymods.view.fragment.friends.FriendViewModel FragmentViewModel, int fieldId) {
        // Field id 0 is a change to the whole object and re-marks everything tied to the view
        // model; field id 254 only re-marks the item-derived title, the same bit an item change
        // sets.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 254) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(com.lanlalin.greendao.entity.Friend Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameField(androidx.databinding.ObservableField<java.lang.String> NameField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleField(androidx.databinding.ObservableField<java.lang.String> SubtitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpandedField(androidx.databinding.ObservableField<java.lang.Boolean> ExpandedField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean expaExpandedGet = null;
        boolean viewModelItemUserIdZeore = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelItemViewModelNameField = null;
        // Read once per pass so every branch below sees the same instance.
        com.lanlalin.blockymods.view.fragment.friends.FriendViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> expa = null;
        java.lang.String viewModelItemViewModelNameFieldGet = null;
        long viewModelItemUserId = 0L;
        int viewModelItemViewModelNameFieldGetViewModelItemViewModelSubtitleFieldGetViewModelItemUserIdZeroreInt0ViewModelItemViewModelSubtitleFieldGetViewModelItemViewModelNameFieldGet1 = 0;
        com.lanlalin.blockymods.view.fragment.friends.FriendItemViewModel2 viewModelItemViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelItemViewModelSubtitleField = null;
        com.lanlalin.greendao.entity.Friend viewModelItem = null;
        com.lanlalin.common.command.ReplyCommand viewModelClick = null;
        java.lang.String viewModelItemViewModelSubtitleFieldGet = null;

        // 0x3f covers bits 0x1 to 0x20; bits 0x40 and 0x80 never appear in mDirtyFlags and are set
        // only on the local copy further down.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x23 is full refresh, view model or checked field: the checked observable is re-read
            // and re-registered in slot 1, and is null when the view model is null.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getChecked()
                        expa = viewModel.getChecked();
                    }
                    updateRegistration(1, expa);


                    if (expa != null) {
                        // read viewModel.getChecked().get()
                        expaExpandedGet = expa.get();
                    }
            }
            // 0x3d covers every bit except the checked field. With a null view model or item the
            // user id stays 0L, so the comparison is false and the second text field is chosen.
            if ((dirtyFlags & 0x3dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getItem()
                        viewModelItem = viewModel.getItem();
                    }
                    updateRegistration(2, viewModelItem);


                    if (viewModelItem != null) {
                        // read viewModel.item.userId
                        viewModelItemUserId = viewModelItem.getUserId();
                    }


                    // read viewModel.item.userId == -1002
                    viewModelItemUserIdZeore = (viewModelItemUserId) == (-1002L);
                // Exactly one of 0x80 or 0x40 is added to the local flags, so only the field that
                // will be shown is fetched and registered below. Example: userId -1002 adds 0x80
                // and reads getFamilyCountText(); any other id adds 0x40 and reads
                // getFriendCountText().
                if((dirtyFlags & 0x3dL) != 0) {
                    if(viewModelItemUserIdZeore) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.item.userId == -1002 ? 1 : 0
                    viewModelItemViewModelNameFieldGetViewModelItemViewModelSubtitleFieldGetViewModelItemUserIdZeroreInt0ViewModelItemViewModelSubtitleFieldGetViewModelItemViewModelNameFieldGet1 = ((viewModelItemUserIdZeore) ? (1) : (0));
            }
            // The click command is re-read only on a new view model or a full refresh; field id
            // 254 changes do not refresh it.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getClickCommand()
                        viewModelClick = viewModel.getClickCommand();
                    }
            }
        }

        // Reached whenever 0x40 or 0x80 was set above, which happens on every pass that entered
        // the 0x3d branch.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getListModel()
                    viewModelItemViewModel = viewModel.getListModel();
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModelItemViewModel != null) {
                    // read viewModel.item.viewModel.nameField
                    viewModelItemViewModelNameField = viewModelItemViewModel.getFamilyCountText();
                }
                // Slot 3 now watches this field, so a later change sets 0x8 through
                // onChangeNameField and re-enters the 0x3d branch.
                updateRegistration(3, viewModelItemViewModelNameField);


                if (viewModelItemViewModelNameField != null) {
                    // read viewModel.item.viewModel.nameField.get()
                    viewModelItemViewModelNameFieldGet = viewModelItemViewModelNameField.get();
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModelItemViewModel != null) {
                    // read viewModel.item.viewModel.subtitleField
                    viewModelItemViewModelSubtitleField = viewModelItemViewModel.getFriendCountText();
                }
                // Slot 4 now watches this field, so a later change sets 0x10 through
                // onChangeSubtitleField and re-enters the 0x3d branch.
                updateRegistration(4, viewModelItemViewModelSubtitleField);


                if (viewModelItemViewModelSubtitleField != null) {
                    // read viewModel.item.viewModel.subtitleField.get()
                    viewModelItemViewModelSubtitleFieldGet = viewModelItemViewModelSubtitleField.get();
                }
        }

        // The 1/0 flag picks between the two strings; the reused variable then holds the text to
        // show, which is null when the chosen field or the list model is null.
        if ((dirtyFlags & 0x3dL) != 0) {

                // read viewModel.item.userId == -1002 ? viewModel.item.viewModel.nameField.get() : viewModel.item.viewModel.subtitleField.get()
                viewModelItemViewModelNameFieldGet = ((viewModelItemViewModelNameFieldGetViewModelItemViewModelSubtitleFieldGetViewModelItemUserIdZeroreInt0ViewModelItemViewModelSubtitleFieldGetViewModelItemViewModelNameFieldGet1 != 0) ? (viewModelItemViewModelNameFieldGet) : (viewModelItemViewModelSubtitleFieldGet));
        }
        if ((dirtyFlags & 0x23L) != 0) {

                // read com.lanlalin.blockymods.view.fragment.friends.FriendMainFragment.changeArrowStatus(mboundView2, viewModel.getChecked())
                com.lanlalin.blockymods.view.fragment.friends.FriendMainFragment.changeArrowStatus(this.mboundView2, expa);
        }
        if ((dirtyFlags & 0x3dL) != 0) {
            // The title is rewritten on any 0x3d pass, including passes started by either text
            // field or by an item change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelItemViewModelNameFieldGet);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The click command is attached to the title text rather than the row root, with the
            // fixed trailing arguments false and 0.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.titleText, viewModelClick, false, 0);
        }
    }
}
