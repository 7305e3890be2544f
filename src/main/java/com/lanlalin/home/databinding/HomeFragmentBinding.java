/*
 * Binds the home fragment layout to a HomeViewModel and owns the bindings of two nested toolbar
 * layouts. The constructor maps 15 slots, hands most views to the base class, keeps the popup
 * Group for itself and registers both toolbars as contained bindings. setViewModel and the
 * observable callbacks set bits in mDirtyFlags. executeBindings reads the start and close commands
 * and popup visibility from the model, wires them to two image views and the Group, and gives the
 * model to the lightbase toolbar. It then runs the bindings of both toolbars. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are forwarded to both toolbars too.
 */
package com.lanlalin.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.home.BR;
import com.lanlalin.home.view.fragment.HomeViewModel;
import com.lanlalin.lightbase.lightbase.R;

public class HomeFragmentBinding extends BaseHomeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots cover the root, two image views, the group, two included toolbars and nine
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Both includes hang off the root in slot 0; the included layouts land in slots 4 and 5,
        // cast below to ToolbarBinding2 and HomeToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"lightbase_home_toolbar", "home_tool_bar"},
            new int[] {4, 5},
            new int[] {R.layout.lightbase_home_toolbar,
                com.lanlalin.home.R.layout.home_tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanlalin.home.R.id.srl_home, 6);
        sViewsWithIds.put(com.lanlalin.home.R.id.scroll_view, 7);
        sViewsWithIds.put(com.lanlalin.home.R.id.cl_hot_game_list, 8);
        sViewsWithIds.put(com.lanlalin.home.R.id.activityRecyclerView, 9);
        sViewsWithIds.put(com.lanlalin.home.R.id.topView, 10);
        sViewsWithIds.put(com.lanlalin.home.R.id.mainView, 11);
        sViewsWithIds.put(com.lanlalin.home.R.id.bedWarGameFragment, 12);
        sViewsWithIds.put(com.lanlalin.home.R.id.rv_home_game_list, 13);
        sViewsWithIds.put(com.lanlalin.home.R.id.adBannerView, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.Group group;

    private long mDirtyFlags = -1L;

    public HomeFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 and 1 observe the two toolbar bindings, and 2 observes the
        // popupVisible field registered during executeBindings.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.lanlalin.center.view.widget.AdBannerView) bindings[14]
            , (com.lanlalin.lightbase.lightbase.databinding.ToolbarBinding2) bindings[4]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.lanlalin.home.databinding.HomeToolbarBinding) bindings[5]
            , (android.view.View) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.lanlalin.center.view.widget.ListenerTopScrollView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.view.View) bindings[10]
            );
        // This binding becomes the toolbar's container, so rebind requests from the toolbar go
        // through this binding.
        setContainedBinding(this.homeToolbar);
        this.rootLayout.setTag(null);
        this.firstImageView.setTag(null);
        this.secondImageView.setTag(null);
        // The Group is not exposed by the base class; it is kept here only to toggle popup
        // visibility.
        this.group = (androidx.constraintlayout.widget.Group) bindings[3];
        this.group.setTag(null);
        setContainedBinding(this.lightbaseToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 passes every mask in executeBindings (0x1f, 0x18, 0x1c), so all values are
                // recomputed; the toolbars are invalidated separately because each keeps its own
                // flags.
                mDirtyFlags = 0x10L;
        }
        lightbaseToolbar.invalidateAll();
        homeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested toolbar counts as pending here, since executeBindings runs
        // their bindings after its own.
        if (lightbaseToolbar.hasPendingBindings()) {
            return true;
        }
        if (homeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls in both 0x18 and 0x1c, so commands and visibility are re-read, and the new
            // model's popupVisible field is registered in slot 2.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each binding keeps its own lifecycle owner, so the nested toolbars get the same one.
        super.setLifecycleOwner(lifecycleOwner);
        lightbaseToolbar.setLifecycleOwner(lifecycleOwner);
        homeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLightbaseToolbar((com.lanlalin.lightbase.lightbase.databinding.ToolbarBinding2) object, fieldId);
            case 1 :
                return onChangeHomeToolbar((com.lanlalin.home.databinding.HomeToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLightbaseToolbar(com.lanlalin.lightbase.lightbase.databinding.ToolbarBinding2 LightbaseToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeToolbar(com.lanlalin.home.databinding.HomeToolbarBinding HomeToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 only matches mask 0x1c, so toggling popupVisible updates the Group
                    // without re-reading the click commands.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyCommand<Object> startGameCommandValue = null;
        boolean viewModelVisibleGetValue = false;
        ReplyCommand<Object> closePopupCommandValue = null;
        int viewModelVisibleViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelVisible = null;
        com.lanlalin.home.view.fragment.HomeViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::startGameCommand
                        startGameCommandValue = viewModel.getStartGameCommand();
                        // read viewModel::closePopupCommand
                        closePopupCommandValue = viewModel.getClosePopupCommand();
                    }
            }
            // updateRegistration runs on each pass through this branch, moving the observer to the
            // current field, or removing it when the field is null.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel::popupVisible
                        viewModelVisible = viewModel.getPopupVisible();
                    }
                    updateRegistration(2, viewModelVisible);


                    if (viewModelVisible != null) {
                        // read viewModel.popupVisible.get()
                        viewModelVisibleGet = viewModelVisible.get();
                    }


                    // read safeUnbox(viewModel.popupVisible.get())
                    viewModelVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleGet);
                // safeUnbox turns a null Boolean into false, so a missing model or field hides the
                // popup. Bits 0x40 and 0x20 only record on the local copy which branch was taken.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelVisibleGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read safeUnbox(viewModel.popupVisible.get()) ? View.VISIBLE : View.GONE
                    viewModelVisibleViewVISIBLEViewGONE = ((viewModelVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The lightbase toolbar receives the HomeViewModel itself, rebound only when the model
            // or everything changed.
            this.lightbaseToolbar.setViewModel(viewModel);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.firstImageView, startGameCommandValue, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.secondImageView, closePopupCommandValue, false, 0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Example: popupVisible holding true gives View.VISIBLE; false or null gives
            // View.GONE.
            this.group.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
        }
        // The nested toolbars are bound last, after this layout's own views.
        executeBindingsOn(lightbaseToolbar);
        executeBindingsOn(homeToolbar);
    }
    /* flag mapping
        flag 0 (0x1L): lightbaseToolbar
        flag 1 (0x2L): homeToolbar
        flag 2 (0x4L): viewModel.popupVisible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): rebind everything
        flag 5 (0x20L): popupVisible is false, View.GONE
        flag 6 (0x40L): popupVisible is true, View.VISIBLE
    flag mapping end*/
}
