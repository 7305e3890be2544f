/*
 * Binds a search field and a DataRecyclerView to a GroupBannedListHandler. The handler is the only
 * observed object (local id 0, dirty bit 0x1), and invalidateAll uses bit 0x2; any set bit makes
 * executeBindings re-read the handler's search command, list items and item binding and pass them
 * to the two binding adapters.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GroupBannedListBinding2 extends GroupBannedListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // bit set of the bindings that still have to be re-evaluated
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.EditText searchEditText;
    @NonNull
    private final com.lanlalin.common.widget.rv.datarv.DataRecyclerView bannedRecyclerView;

    public GroupBannedListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects three views, indexed 0 to 2 in the array the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GroupBannedListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable id, 0, which is used for the handler.
        super(bindingComponent, root, 1);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchEditText = (android.widget.EditText) bindings[1];
        this.searchEditText.setTag(null);
        this.bannedRecyclerView = (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[2];
        this.bannedRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 lies inside the 0x3 mask of executeBindings, so this forces a full rewrite
                // on the next pass.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 75 is accepted, the id setBannedListHandler announces; any other id
        // returns false and changes nothing.
        if (75 == variableId) {
            setBannedListHandler((com.lanlalin.blockymods.view.fragment.groupbannedlist.GroupBannedListHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBannedListHandler(@Nullable com.lanlalin.blockymods.view.fragment.groupbannedlist.GroupBannedListHandler BannedListHandler) {
        // Registering under id 0 moves the listener to the new handler, so its whole-object
        // notifications reach onChangeBannedListHandler; with null the registration is dropped.
        updateRegistration(0, BannedListHandler);
        this.bannedListHandler = BannedListHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBannedListHandler((com.lanlalin.blockymods.view.fragment.groupbannedlist.GroupBannedListHandler) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBannedListHandler(com.lanlalin.blockymods.view.fragment.groupbannedlist.GroupBannedListHandler BannedListHandler, int fieldId) {
        // Only field id 0, a whole-object notification, marks the handler dirty; a change
        // announced for one handler property triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a change during the pass schedules another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.blockymods.view.fragment.groupbannedlist.GroupBannedListHandler bannedListHandler = this.bannedListHandler;
        com.lanlalin.blockymods.view.fragment.groupbannedlist.BannedListItemBinding bannedListHandlerItemBinding = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.String> bannedListHandlerSearchCommand = null;
        com.lanlalin.blockymods.view.fragment.groupbannedlist.BannedListItems bannedListHandlerListItems = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null handler, the command, items and item binding all stay null and
                    // are passed to the adapters as null.
                    if (bannedListHandler != null) {
                        // read bannedListHandler.itemBinding
                        bannedListHandlerItemBinding = bannedListHandler.itemBinding;
                        // read bannedListHandler.searchCommand
                        bannedListHandlerSearchCommand = bannedListHandler.searchCommand;
                        // read bannedListHandler.listItems
                        bannedListHandlerListItems = bannedListHandler.listItems;
                    }
        }
        // Both adapter calls run on any pending bit, so a handler swap and invalidateAll are
        // handled alike, and the search command and the recycler data are always rebound together.
        if ((dirtyFlags & 0x3L) != 0) {

            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.editTextCommand(this.searchEditText, null, null, bannedListHandlerSearchCommand);
            com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.bannedRecyclerView, bannedListHandlerListItems, bannedListHandlerItemBinding, null, false, null, null, null, false);
        }
    }
}
