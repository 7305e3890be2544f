/*
 * Sets the visibility, icon and click commands of a search button, an add button and an overlay
 * view from a SocialVM, the fourth tab index that HomeNavigationTabs supplies, and a tribe role
 * from TribeCenter. Observable fields are registered during executeBindings and report back
 * through onFieldChange, which sets one bit per field in mDirtyFlags; setViewModel sets 0x10 and
 * invalidateAll sets 0x20. executeBindings first reads the selected position and compares it with
 * the fourth tab, and only then decides whether it must read the showing flag and the tribe role.
 * It records those decisions as extra high bits in its local copy of the flags. The overlay shows
 * only on the fourth tab while showing is true, and the add button shows only on the fourth tab
 * when the role is above zero.
 */
package com.lanlalin.blockymods.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.google.android.material.tabs.TabLayout;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.utils.ResourceDrawableUtils;
import com.lanlalin.blockymods.view.fragment.social.SocialVM;
import com.lanlalin.center.entity.TribeCenter;
import com.lanlalin.center.view.widget.homenavigation.HomeNavigationTabs;
import com.lanlalin.center.view.widget.viewpager.BMViewPager;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class SocialBinding2 extends FragmentSocialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 and 5 are the tab layout and the view pager found by ID; they go to the
        // superclass, and nothing here binds to them.
        sViewsWithIds = new SparseIntArray()
            {{
                    put(R.id.tl_tab, 4);
                    put(R.id.vp_fragment, 5);
            }};
    }

    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark the selected position, tribe center, tribe role and showing
     * field; 0x10 marks the view model and 0x20 a full rebind. The initial -1 sets all of them.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final View mLayerView;

    public SocialBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

    }

    private SocialBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, one for each case in onFieldChange.
        super(bindingComponent, root, 4
                , (AppCompatImageButton) bindings[1]
                , (ImageButton) bindings[2]
                , (TabLayout) bindings[4]
                , (BMViewPager) bindings[5]
        );
        this.searchButton.setTag(null);
        this.addButton.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mLayerView = (View) bindings[3];
        this.mLayerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 falls inside every mask executeBindings tests (0x3d, 0x39, 0x35, 0x31 and
                // 0x30), so a full invalidate refreshes every view.
                mDirtyFlags = 0x20L;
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
        // 186 is the variable ID for the view model.
        if (186 == variableId) {
            setViewModel((SocialVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SocialVM viewModel) {
        // The view model object is not observed itself; later changes reach this binding through
        // its selected position and showing fields, which executeBindings registers.
        this.socialViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 for the selected
        // position, 2 for the tribe role and 3 for the showing field.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedPosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeTribeCenter((com.lanlalin.center.entity.TribeCenter) object, fieldId);
            case 2 :
                return onChangeTribeRole((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeShowing((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedPosition(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSelectedPosition, int fieldId) {
        // Each handler sets its own bit only for fieldId 0, which is how an ObservableField
        // reports that its value changed; any other ID returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTribeCenter(com.lanlalin.center.entity.TribeCenter tribeCenter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTribeRole(androidx.databinding.ObservableField<java.lang.Integer> TribeCenterTribeRole, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeShowing(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step keeps changes that arrive during
            // the view updates for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SocialVM viewModel = socialViewModel;
        ReplyCommand viewModelSearchCommand = null;
        ReplyCommand viewModelAddCommand = null;
        boolean isFourthTab = false;
        int searchButtonVisibility = 0;
        Drawable addButtonIcon = null;

        // The selected position feeds every output, so it is read whenever any bit in 0x3d is set,
        // and the fourth tab index is fetched again on each such pass.
        if ((dirtyFlags & 0x3dL) != 0) {
            int fourthTab = HomeNavigationTabs.INSTANCE.getFourthTab();

            // The commands come only from the view model, so they are read again just when the
            // view model is replaced or on a full rebind (0x30).
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // read viewModel.searchCommand
                viewModelSearchCommand = viewModel.getSearchCommand();
                // read viewModel.addCommand
                viewModelAddCommand = viewModel.getAddCommand();
            }

            ObservableField<Integer> viewModelSelectedPosition = null;
            if (viewModel != null) {
                // read viewModel.selectedPositionField
                viewModelSelectedPosition = viewModel.getSelectedPositionField();
            }
            // The field is registered again on every pass, so the listener follows whichever field
            // the current view model exposes; a null field drops the listener.
            updateRegistration(0, viewModelSelectedPosition);
            // safeUnbox turns a null field or a null value into 0. Example: if the fourth tab is 3
            // and the field holds 3, isFourthTab is true.
            int selectedPosition = ViewDataBinding.safeUnbox(viewModelSelectedPosition != null ? viewModelSelectedPosition.get() : null);
            isFourthTab = selectedPosition == fourthTab;

            // mark which dependent values still need to be read
            if ((dirtyFlags & 0x39L) != 0) {
                // These derived bits live only in the local copy: 0x200 asks for the showing field
                // to be read and 0x100 skips it, while 0x800 and 0x400 do the same for the tribe
                // role. Example: flags 0x8 on the fourth tab become 0x208, so showing is read; off
                // the fourth tab they become 0x108, and showing stays false.
                dirtyFlags |= isFourthTab ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x35L) != 0) {
                dirtyFlags |= isFourthTab ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                // The icon and the search button's visibility both come from the selected
                // position, and the value getHomeNavFlag returns is used directly as a visibility.
                addButtonIcon = ResourceDrawableUtils.getHomeSettingIcon(selectedPosition);
                searchButtonVisibility = ResourceDrawableUtils.getHomeNavFlag(selectedPosition);
            }
        }

        boolean hasTribeRole = false;
        if ((dirtyFlags & 0x800L) != 0) {
            // read TribeCenter.tribeRole
            ObservableField<Integer> tribeRoleField = TribeCenter.newInstance().tribeRole;
            // Registering the role field in slot 2 makes role changes set 0x4, which lies inside
            // the 0x35 mask for the add button. Example: a role of 2 gives true, while a null role
            // or a role of 0 gives false.
            updateRegistration(2, tribeRoleField);
            hasTribeRole = ViewDataBinding.safeUnbox(tribeRoleField != null ? tribeRoleField.get() : null) > 0;
        }

        boolean viewModelShowingGet = false;
        if ((dirtyFlags & 0x200L) != 0) {
            ObservableField<Boolean> viewModelShowing = null;
            if (viewModel != null) {
                // read viewModel.showing
                viewModelShowing = viewModel.getShowingField();
            }
            updateRegistration(3, viewModelShowing);
            viewModelShowingGet = ViewDataBinding.safeUnbox(viewModelShowing != null ? viewModelShowing.get() : null);
        }

        int layerVisibility = 0;
        if ((dirtyFlags & 0x39L) != 0) {
            // Forcing false off the fourth tab also covers passes where the showing field was
            // never read because 0x100 was chosen.
            if (!isFourthTab) {
                viewModelShowingGet = false;
            }
            dirtyFlags |= viewModelShowingGet ? 0x2000L : 0x1000L;
            layerVisibility = viewModelShowingGet ? View.VISIBLE : View.GONE;
        }

        int addButtonVisibility = 0;
        if ((dirtyFlags & 0x35L) != 0) {
            if (!isFourthTab) {
                // Off the fourth tab the role is ignored, so the add button is GONE whatever the
                // role.
                hasTribeRole = false;
            }
            dirtyFlags |= hasTribeRole ? 0x80L : 0x40L;
            addButtonVisibility = hasTribeRole ? View.VISIBLE : View.GONE;
        }

        // The writes are grouped by mask so each view changes only when its own inputs changed:
        // icon and search visibility on position (0x31), commands on view model (0x30), add button
        // visibility on position or role (0x35), and overlay on position or showing (0x39).
        if ((dirtyFlags & 0x31L) != 0) {
            this.searchButton.setVisibility(searchButtonVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.addButton, addButtonIcon);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindingAdapters.clickCommand(this.searchButton, viewModelSearchCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.addButton, viewModelAddCommand, false, 0);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            this.addButton.setVisibility(addButtonVisibility);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            this.mLayerView.setVisibility(layerVisibility);
        }
    }
}
