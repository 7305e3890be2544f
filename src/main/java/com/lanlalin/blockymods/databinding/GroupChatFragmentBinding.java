/*
 * Keeps a group chat screen's views in step with a GroupChatViewModel. Setting the view model, or
 * a change in one of its observed fields, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and reapplies only the view updates whose
 * masks they hit. Bit 1 tracks the title field, 2 the view model, 4 hideCreate, 8 showAddFriends
 * and 16 a full refresh from invalidateAll. The private constructor takes the six views found by
 * mapBindings, clears their tags and calls invalidateAll, so the first pass applies every binding.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanlalin.blockymods.view.fragment.groupchat.GroupChatListLayout;
import com.lanlalin.blockymods.view.fragment.groupchat.GroupChatListModel;
import com.lanlalin.blockymods.view.fragment.groupchat.GroupChatViewModel;
import com.lanlalin.common.binding.adapter.PageRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.pagerv.PageRecyclerView;

public class GroupChatFragmentBinding extends GroupChatBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout constraintLayout;
    @NonNull
    private final PageRecyclerView pageRecyclerView;
    @NonNull
    private final LinearLayout linearLayout;
    @NonNull
    private final Button confirmButton;
    @NonNull
    private final FloatingActionButton floatingActionButton;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 16, which
     * every mask in executeBindings contains.
     */
    private long mDirtyFlags = -1L;

    public GroupChatFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views into the array that the private constructor reads by
        // index; sIncludes and sViewsWithIds are null, so there are no included layouts and no
        // views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int createTextVisibility;
        int addFriendsVisibility ;
        String titleText;
        ReplyCommand onCreateCommand;
        GroupChatListLayout listLayout;
        GroupChatListModel listModel;
        boolean canCreate;
        // The bits are read and cleared under the lock, so a field change that arrives while this
        // pass runs sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GroupChatViewModel viewModel = this.viewModel;
        // Mask 19 is 16|2|1, so the title is re-read on a full refresh, a new view model or a
        // title field change. Example: if only the title changes, dirtyFlags is 1 and of the masks
        // 19, 18, 22 and 26 only 19 matches.
        if ((dirtyFlags & 19) != 0) {
            ObservableField<String > titleField = null;
            if (viewModel != null) {
                titleField = viewModel.title;
            }
            // Registers the title field under local id 0 so its changes come back through
            // onFieldChange case 0; a null field drops any earlier registration for that id.
            updateRegistration(0, titleField);
            if (titleField != null) {
                titleText = titleField.get();
            } else {
                titleText = null;
            }
        } else {
            titleText = null;
        }
        // The command and list objects are plain fields with no registration, so they are re-read
        // only when the view model itself is set or everything is invalidated (mask 18 = 16|2).
        if ((dirtyFlags & 18) != 0 && viewModel != null) {
            onCreateCommand = viewModel.createCommand;
            listLayout = viewModel.listLayout;
            listModel = viewModel.listModel;
        } else {
            onCreateCommand = null;
            listLayout = null;
            listModel = null;
        }
        if ((dirtyFlags & 22) != 0) {
            ObservableField<Boolean> canCreateField = null;
            if (viewModel != null) {
                canCreateField = viewModel.hideCreate;
            }
            updateRegistration(2, canCreateField);
            // safeUnbox turns a null Boolean into false, so a missing hideCreate field or a null
            // value leaves both create buttons visible.
            if (canCreateField != null && ViewDataBinding.safeUnbox(canCreateField.get())) {
                canCreate = true;
            } else {
                canCreate = false;
            }

            // The bits 32, 64, 128 and 256 ORed here lie outside every mask tested later, so they
            // do not change which views are updated below.
            if ((dirtyFlags & 22) != 0) {
                if (canCreate) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
            // A true hideCreate gives GONE and a false one gives VISIBLE, the inverse of the
            // showAddFriends mapping below.
            if (canCreate) {
                createTextVisibility = View.GONE;
            } else {
                createTextVisibility = View.VISIBLE;
            }
        } else {
            createTextVisibility = 0;
            canCreate = false;
        }
        // Mask 26 = 16|8|2; the canCreate variable is reused here to hold the showAddFriends
        // value.
        if ((dirtyFlags & 26) != 0) {
            ObservableField<Boolean> addFriendField = null;
            if (viewModel != null) {
                addFriendField = viewModel.showAddFriends;
            }
            updateRegistration(3, addFriendField);
            if (addFriendField != null && ViewDataBinding.safeUnbox(addFriendField.get())) {
                canCreate = true;
            } else {
                canCreate = false;
            }

            if ((dirtyFlags & 26) != 0) {
                if (canCreate) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }
            if (canCreate) {
                addFriendsVisibility = View.VISIBLE;
            } else {
                addFriendsVisibility = View.GONE;
            }
        } else {
            addFriendsVisibility = 0;
        }
        if ((dirtyFlags & 18) != 0) {
            // The list, the confirm button and the floating button are rebound together only when
            // a new view model or a full refresh is pending; both buttons run the same
            // createCommand when clicked.
            PageRecyclerViewBindingAdapters.setPageRecyclerView(this.pageRecyclerView, listLayout, listModel, null, false, 0, null, null, null, false);
            ViewBindingAdapters.clickCommand(this.confirmButton,onCreateCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.floatingActionButton,onCreateCommand, false, 0);
        }
        if ((dirtyFlags & 26) != 0) {
            this.linearLayout.setVisibility(addFriendsVisibility);
        }
        // Both create buttons take one visibility value, so they are always shown or hidden
        // together.
        if ((dirtyFlags & 22) != 0) {
            this.confirmButton.setVisibility(createTextVisibility);
            this.floatingActionButton.setVisibility(createTextVisibility);
        }
        if ((dirtyFlags & 19) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleText);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: any pending bits are replaced by 16, which still covers
            // every binding step.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local ids used in updateRegistration; returning true marks the change
        // as one that needs a rebind.
        switch (localFieldId) {
            case 0:
                return onTextChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onViewModelChanged((GroupChatViewModel) object, fieldId);
            case 2:
                return onEnabledChanged((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onVisibleChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(GroupChatViewModel ViewModel, int fieldId) {
        // Only a fieldId of 0 sets the bit; other property ids reported by the view model are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onTextChanged(ObservableField<String> text, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onEnabledChanged(ObservableField<Boolean> text, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onVisibleChanged(ObservableField<Boolean> text, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setGroupChatViewModel(@Nullable GroupChatViewModel ViewModel) {
        // Re-registers under local id 1 before storing the field, so the listener on a previous
        // view model is replaced by one on the new object.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // 76 is the same variable id that setVariable accepts.
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 76 is handled; returning false tells the caller this layout has no such
        // variable.
        if (76 == variableId) {
            setGroupChatViewModel((GroupChatViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    private GroupChatFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable ids, 0 to 3, that onFieldChange handles; bindings[3]
        // is the TextView the superclass keeps as titleText.
        super(bindingComponent, root, 4
                , (TextView) bindings[3]);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.constraintLayout.setTag(null);
        this.pageRecyclerView = (PageRecyclerView) bindings[1];
        this.pageRecyclerView.setTag(null);
        this.linearLayout = (LinearLayout) bindings[2];
        this.linearLayout.setTag(null);
        this.confirmButton = (Button) bindings[4];
        this.confirmButton.setTag(null);
        this.floatingActionButton = (FloatingActionButton) bindings[5];
        this.floatingActionButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass. If no view model is set by then, it yields null title
        // text, null commands, visible create buttons and a hidden add-friends layout.
        invalidateAll();
    }

}
