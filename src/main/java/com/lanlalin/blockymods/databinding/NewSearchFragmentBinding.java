/*
 * Binds a search screen to a SearchFriendViewModel with a dirty-bit scheme. Setting the view
 * model, or a change in its keyword, needsSearch or titleText field, ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings later applies only the steps whose masks match those
 * bits. Click and text-change commands, the list layout and the filter dialog are read as plain
 * fields, so they are refreshed only on a new view model or a full invalidation. The private
 * constructor receives seven views from mapBindings, one of them found by id through
 * sViewsWithIds.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.activity.newsearch.FilterDialogView;
import com.lanlalin.blockymods.view.activity.newsearch.SearchFriendViewModel;
import com.lanlalin.center.view.widget.edittext.BMEditText;
import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.EditTextBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.IListLayout;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.common.widget.rv.datarv.LayoutManagers;

/**
 * Binds SearchFriendViewModel to the search screen. Flag bits: 1 keyword field, 2 needsSearch field,
 * 4 view model, 8 titleText field, 16 everything.
 */
public class NewSearchFragmentBinding extends NewSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final DataRecyclerView dataRecyclerView;
    /**
     * Begins with all bits set; the constructor's invalidateAll sets it to 16 before any pass
     * runs.
     */
    private long mDirtyFlags = -1L;

    public NewSearchFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots hold six tagged views plus the flRefresh view, which sViewsWithIds
        // places at index 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String keyword;
        ReplyCommand searchSexCommand;
        ReplyCommand searchCommand;
        ReplyCommand keywordChangedCommand;
        boolean searchButtonEnable;
        FilterDialogView dataViewModel;
        String cancelText;
        IListLayout listLayout;
        // Taking and clearing the bits under the lock means a change arriving mid-pass sets a new
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SearchFriendViewModel viewModel = this.viewModel;
        // Mask 21 = 16|4|1. Example: typing updates keyword, so dirtyFlags becomes 1 and only this
        // step and the matching setText run, since 1 misses masks 20, 22 and 28.
        if ((dirtyFlags & 21) != 0) {
            ObservableField<String > keywordField = null;
            if (viewModel != null) {
                keywordField = viewModel.keyword;
            }
            // Local id 0 routes keyword changes back to onKeywordChanged; a null field drops the
            // old registration.
            updateRegistration(0, keywordField);
            if (keywordField != null) {
                keyword = keywordField.get();
            } else {
                keyword = null;
            }
        } else {
            keyword = null;
        }
        // Mask 20 = 16|4 covers only a new view model or a full refresh; a null view model leaves
        // every command and list object null.
        if ((dirtyFlags & 20) != 0 && viewModel != null) {
            searchSexCommand = viewModel.refreshCommand;
            searchCommand = viewModel.filterCommand;
            keywordChangedCommand = viewModel.inputChangedCommand;
            listLayout = viewModel.listLayout;
            dataViewModel = viewModel.filterDialog;
        } else {
            searchSexCommand = null;
            searchCommand = null;
            keywordChangedCommand = null;
            dataViewModel = null;
            listLayout = null;
        }
        if ((dirtyFlags & 22) != 0) {
            ObservableField<Boolean> searchButtonEnableField = null;
            if (viewModel != null) {
                searchButtonEnableField = viewModel.needsSearch;
            }
            updateRegistration(1, searchButtonEnableField);
            // A null field or a null value gives false, so the search button stays disabled until
            // needsSearch holds true.
            searchButtonEnable = ViewDataBinding.safeUnbox(searchButtonEnableField != null ? searchButtonEnableField.get() : null);
        } else {
            searchButtonEnable = false;
        }
        // Mask 28 = 16|8|4; the titleText field, registered under local id 3, supplies the text
        // shown in the cancelText view.
        if ((dirtyFlags & 28) != 0) {
            ObservableField<String> cancelTextField = null;
            if (viewModel != null) {
                cancelTextField = viewModel.titleText;
            }
            updateRegistration(3, cancelTextField);
            if (cancelTextField != null) {
                cancelText = cancelTextField.get();
            } else {
                cancelText = null;
            }
        } else {
            cancelText = null;
        }
        if ((dirtyFlags & 20) != 0) {
            // clearButton runs refreshCommand and searchButton runs filterCommand; the edit text
            // gets only a text-changed command, with its other two command slots null.
            ViewBindingAdapters.clickCommand(this.clearButton,searchSexCommand, false, 0);
            EditTextBindingAdapters.editTextCommand(this.searchEdit,null, null, keywordChangedCommand);
            ViewBindingAdapters.clickCommand(this.searchButton,searchCommand, false, 0);
            // The recycler view receives the list layout, the filter dialog object and a
            // LayoutManagers.grid(2) value; a new grid value is built on each pass that hits mask
            // 20.
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.dataRecyclerView, listLayout, dataViewModel, LayoutManagers.grid(2), false, null, null, null, false);
        }
        if ((dirtyFlags & 21) != 0) {
            // The androidx setText adapter skips the write when the new text equals what
            // searchEdit already shows.
            TextViewBindingAdapter.setText(this.searchEdit, keyword);
        }
        if ((dirtyFlags & 22) != 0) {
            this.searchButton.setEnabled(searchButtonEnable);
        }
        if ((dirtyFlags & 28) != 0) {
            TextViewBindingAdapter.setText(this.cancelText, cancelText);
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
            // Replaces any pending bits with 16, which every mask contains.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids: 0 is keyword, 1 needsSearch, 2 the view model and 3 titleText; each handler
        // sets its bit only for fieldId 0.
        switch (localFieldId) {
            case 0:
                return onKeywordChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onLoadingChanged((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onViewModelChanged((SearchFriendViewModel) object, fieldId);
            case 3:
                return onHintChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(SearchFriendViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(ObservableField<Boolean> needsSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onKeywordChanged(ObservableField<String> keyword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onHintChanged(ObservableField<String> titleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setNewSearchViewModel(@Nullable SearchFriendViewModel ViewModel) {
        // Registers the new view model under local id 2, replacing any listener on the previous
        // one, before storing it.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        // 186 matches the id checked in setVariable.
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (186 == variableId) {
            setNewSearchViewModel((SearchFriendViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    private NewSearchFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of local observable ids; bindings[0] to [4] and [6] go to superclass
        // fields, while [5] is the DataRecyclerView kept here.
        super(bindingComponent, root, 4
                , (ConstraintLayout) bindings[0]
                , (FrameLayout) bindings[6]
                , (AppCompatImageButton) bindings[4]
                , (BMEditText) bindings[1]
                , (AppCompatImageButton) bindings[2]
                , (TextView) bindings[3]);
        this.rootLayout.setTag(null);
        this.clearButton.setTag(null);
        this.searchEdit.setTag(null);
        this.searchButton.setTag(null);
        this.dataRecyclerView = (DataRecyclerView) bindings[5];
        this.dataRecyclerView.setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Maps R.id.flRefresh to slot 6, so mapBindings finds that view by its id rather than by a
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flRefresh, 6);
    }

}
