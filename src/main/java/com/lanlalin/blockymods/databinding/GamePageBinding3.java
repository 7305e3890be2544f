/*
 * Binds a game page layout to a GamePageViewModel. It shows or hides the right image and the
 * load-failed group from two Boolean fields, and passes the refresh layout, recycler view,
 * load-failed image and head holders to GamePageViewModel.getView. The view model and five of its
 * observable fields are watched. setViewModel and onFieldChange record each change by OR-ing a bit
 * into mDirtyFlags. executeBindings then takes and clears those bits under the lock and redoes
 * only the work whose mask overlaps them.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.activity.host.pages.game.GamePageItemBinding;
import com.lanlalin.blockymods.view.activity.host.pages.game.GamePageViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GamePageBinding3 extends GamePageBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 6 of the mapped array are found by id. Slots 0 to 2 (the root, the right image
     * and the group) are read from the same array by the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.srl, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
        sViewsWithIds.put(R.id.ivLoadFailed, 5);
        sViewsWithIds.put(R.id.tvLoadFailed, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.Group loadFailedGroup;

    public GamePageBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are requested, matching the indices 0 to 6 that the private constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GamePageBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observables. It matches registration ids 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the view's tag once the view is held in a field.
        this.rightImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadFailedGroup = (androidx.constraintlayout.widget.Group) bindings[2];
        this.loadFailedGroup.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills every view, even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with flag 6, which no change listener sets. Every mask in
        // executeBindings includes 0x40, so this one bit forces every branch to run.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and executeBindings use, so a bit OR-ed in by
        // another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 186 is accepted, and it is taken as the view model. Any other id
        // returns false so the caller knows it was not applied.
        if (186 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.activity.host.pages.game.GamePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.blockymods.view.activity.host.pages.game.GamePageViewModel ViewModel) {
        // Registers the new view model in slot 1, so its own change notifications arrive in
        // onChangeViewModel with slot 1.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 overlaps all four masks in executeBindings (0x7f, 0x43, 0x76, 0x4a), so a
            // new view model redoes every binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result asks for a rebind,
        // and false leaves the change ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.lanlalin.blockymods.view.activity.host.pages.game.GamePageViewModel) object, fieldId);
            case 2 :
                return onChangeLoadFailedImage((androidx.databinding.ObservableField<android.widget.ImageView>) object, fieldId);
            case 3 :
                return onChangeLoadFailedVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeRefreshLayout((androidx.databinding.ObservableField<com.scwang.smartrefresh.layout.SmartRefreshLayout>) object, fieldId);
            case 5 :
                return onChangeRecyclerView((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmptyVisible, int fieldId) {
        // Only fieldId 0, the whole-object change an ObservableField reports on set, marks the
        // bit. Any other property id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.blockymods.view.activity.host.pages.game.GamePageViewModel ViewModel, int fieldId) {
        // A notification for a single property of the view model is ignored. Only a whole-object
        // notification (id 0) marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadFailedImage(androidx.databinding.ObservableField<android.widget.ImageView> ViewModelLoadFailedImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadFailedVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoadFailedVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshLayout(androidx.databinding.ObservableField<com.scwang.smartrefresh.layout.SmartRefreshLayout> ViewModelRefreshLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecyclerView(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView> ViewModelRecyclerView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A change that lands while views are
        // being updated then starts a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GamePageViewModel viewModel = this.viewModel;
        GamePageItemBinding viewModelHead = null;
        ObservableField<SmartRefreshLayout> viewModelRefreshLayout = null;
        ObservableField<RecyclerView> viewModelRecyclerView = null;
        ObservableField<ImageView> viewModelLoadFailedImage = null;
        int loadFailedVisibility = 0;
        int rightImageVisibility = 0;

        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x43 is emptyVisible, the view model or invalidate. Only those can change the right
            // image.
            if ((dirtyFlags & 0x43L) != 0) {
                ObservableField<Boolean> viewModelEmptyVisible = null;
                if (viewModel != null) {
                    // read viewModel.emptyVisible
                    viewModelEmptyVisible = viewModel.emptyVisible;
                }
                // Re-points slot 0 at the field of the current view model. After a view model
                // swap, the old field's changes stop arriving.
                updateRegistration(0, viewModelEmptyVisible);
                // safeUnbox turns a null value into false. So a missing view model, or a field
                // never set, hides the right image (View.GONE).
                boolean emptyVisible = ViewDataBinding.safeUnbox(viewModelEmptyVisible != null ? viewModelEmptyVisible.get() : null);
                if (emptyVisible) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
                rightImageVisibility = emptyVisible ? View.VISIBLE : View.GONE;
            }
            // 0x76 is bits 1, 2, 4, 5 and 6: the view model, loadFailedImage, refreshLayout,
            // recyclerView or invalidate.
            if ((dirtyFlags & 0x76L) != 0) {

                    // With no view model, all four holders stay null and getView receives nulls.
                    if (viewModel != null) {
                        // read viewModel.head
                        viewModelHead = viewModel.head;
                        // read viewModel.loadFailedImage
                        viewModelLoadFailedImage = viewModel.loadFailedImage;
                        // read viewModel.refreshLayout
                        viewModelRefreshLayout = viewModel.refreshLayout;
                        // read viewModel.recyclerView
                        viewModelRecyclerView = viewModel.recyclerView;
                    }
                    // Slots 2, 4 and 5 make a set() on these fields mark 0x4, 0x10 and 0x20. Each
                    // of those bits falls inside the 0x76 mask.
                    updateRegistration(2, viewModelLoadFailedImage);
                    updateRegistration(4, viewModelRefreshLayout);
                    updateRegistration(5, viewModelRecyclerView);

                    if ((dirtyFlags & 0x46L) != 0 && viewModelLoadFailedImage != null) {
                        ImageView loadFailedImage = viewModelLoadFailedImage.get();
                    }
                    if ((dirtyFlags & 0x52L) != 0 && viewModelRefreshLayout != null) {
                        SmartRefreshLayout refreshLayout = viewModelRefreshLayout.get();
                    }
                    if ((dirtyFlags & 0x62L) != 0 && viewModelRecyclerView != null) {
                        RecyclerView recyclerView = viewModelRecyclerView.get();
                    }
            }
            // 0x4a is bits 1, 3 and 6: the view model, loadFailedVisible or invalidate.
            if ((dirtyFlags & 0x4aL) != 0) {
                ObservableField<Boolean> viewModelLoadFailedVisible = null;
                if (viewModel != null) {
                    // read viewModel.loadFailedVisible
                    viewModelLoadFailedVisible = viewModel.loadFailedVisible;
                }
                updateRegistration(3, viewModelLoadFailedVisible);
                // As with emptyVisible, a null value counts as false, so the load-failed group
                // becomes GONE.
                boolean loadFailedVisible = ViewDataBinding.safeUnbox(viewModelLoadFailedVisible != null ? viewModelLoadFailedVisible.get() : null);
                if (loadFailedVisible) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
                loadFailedVisibility = loadFailedVisible ? View.VISIBLE : View.GONE;
            }
        }
        // Uses the same mask as the block that computed rightImageVisibility. Otherwise the
        // default 0 (View.VISIBLE) would be applied unasked.
        if ((dirtyFlags & 0x43L) != 0) {
            this.rightImage.setVisibility(rightImageVisibility);
        }
        if ((dirtyFlags & 0x76L) != 0) {
            // The holders are passed as ObservableFields, not their values. For example,
            // recyclerView.set() marks 0x20; since 0x20 & 0x76 is nonzero, getView runs again.
            // Since 0x20 & 0x43 and 0x20 & 0x4a are zero, both visibilities are left as they are.
            com.lanlalin.blockymods.view.activity.host.pages.game.GamePageViewModel.getView(this.rootLayout, viewModelRefreshLayout, viewModelRecyclerView, viewModelLoadFailedImage, viewModelHead);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // Example: loadFailedVisible set to true marks 0x8. 0x8 & 0x4a is nonzero, so the
            // group becomes View.VISIBLE while the other views are untouched.
            this.loadFailedGroup.setVisibility(loadFailedVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.loadFailedImage
        flag 3 (0x8L): viewModel.loadFailedVisible
        flag 4 (0x10L): viewModel.refreshLayout
        flag 5 (0x20L): viewModel.recyclerView
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.emptyVisible.get() is false
        flag 8 (0x100L): viewModel.emptyVisible.get() is true
        flag 9 (0x200L): viewModel.loadFailedVisible.get() is false
        flag 10 (0x400L): viewModel.loadFailedVisible.get() is true
    flag mapping end*/
}
