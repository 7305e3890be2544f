/*
 * Keeps a three-tab navigation bar in step with a MainNavViewModel. Replacing the model, or a
 * change in its navVisible, dotVisible or tabIndex observables, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the bits, recomputes only the values
 * whose masks they hit and writes them into the views. The observables are re-registered on each
 * pass that reads them, so listeners follow a swapped model, and each tab layout is wired to one
 * of the model's three commands.
 */
package com.lanlalin.blockymods.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.activity.host.MainNavViewModel;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class MainNavBinding2 extends MainNavBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Null because every view is located by its binding tag; PageListBinding18, by contrast, maps
     * one view by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * rootLayout and dotView are held here rather than in MainNavBinding because only this class's
     * bindings write them, both through visibility.
     */
    @NonNull
    private final View dotView;

    /**
     * mapBindings walks the inflated tree once and fills 14 slots, 0 being the root and 13 the dot
     * view, which the private constructor then unpacks.
     */
    public MainNavBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, sViewsWithIds));
    }

    private MainNavBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is how many observables can be registered, matching slots 0 to 2 used in
        // executeBindings; the slots are passed in the order MainNavBinding's constructor declares
        // its views.
        super(bindingComponent, root, 3
                , (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[4], (ImageView) bindings[10], (ImageView) bindings[12], (ImageView) bindings[11], (ImageView) bindings[2], (TextView) bindings[3], (ImageView) bindings[8], (TextView) bindings[9], (ImageView) bindings[5], (TextView) bindings[6]);
        this.labelOne.setTag(null);
        this.labelThree.setTag(null);
        this.labelTwo.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dotView = (View) bindings[13];
        this.dotView.setTag(null);
        this.iconFive.setTag(null);
        this.iconFour.setTag(null);
        this.iconOne.setTag(null);
        this.iconSix.setTag(null);
        this.iconThree.setTag(null);
        this.iconTwo.setTag(null);
        this.tabOneLayout.setTag(null);
        this.tabThreeLayout.setTag(null);
        this.tabTwoLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; invalidateAll narrows that
        // to the invalidate-all bit, which still makes the first pass compute everything.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Assigning 0x10 alone is enough because 0x10 is inside every mask executeBindings tests
        // (0x19, 0x1a, 0x1c, 0x18).
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 186 is the id setMainNavViewModel notifies with; any other id returns false and leaves
        // the binding unchanged.
        if (186 == variableId) {
            setMainNavViewModel((MainNavViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainNavViewModel(@Nullable MainNavViewModel MainNavViewModel) {
        // The model itself is not registered, so only calls to this setter, plus its three
        // registered observables, trigger rebinds.
        this.mainNavViewModel = MainNavViewModel;
        synchronized(this) {
            // 0x8 hits every mask, so a new or null model re-reads all observables, moves their
            // listeners and re-fetches the commands.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration;
        // returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBooleanFlag1((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBooleanFlag2((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTabIndex((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Here and in the two handlers below, any other field id returns false, so no rebind is
     * scheduled.
     */
    private boolean onChangeBooleanFlag1(ObservableBoolean MainNavViewModelBooleanFlag1, int fieldId) {
        // field id 0 means "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBooleanFlag2(ObservableBoolean MainNavViewModelBooleanFlag2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new LiveData value lands here; 0x4 recomputes all three tabs' visuals but, being outside
     * mask 0x18, leaves the click commands alone.
     */
    private boolean onChangeTabIndex(MutableLiveData<Integer> MainNavViewModelTabIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change arriving while the views are being
        // updated sets a fresh bit and is bound on the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        MainNavViewModel mainNavViewModel = this.mainNavViewModel;
        int rootLayoutVisibility = 0;
        int dotViewVisibility = 0;
        int labelOneVisibility = 0;
        int labelTwoVisibility = 0;
        int labelThreeVisibility = 0;
        int iconOneRes = 0;
        int iconTwoRes = 0;
        int iconThreeRes = 0;
        int iconFourRes = 0;
        int iconFiveRes = 0;
        int iconSixRes = 0;
        Drawable tabOneLayoutBackground = null;
        Drawable tabTwoLayoutBackground = null;
        Drawable tabThreeLayoutBackground = null;
        ReplyCommand<Object> mainNavViewModelHomeTabCommand = null;
        ReplyCommand<Object> mainNavViewModelSocialTabCommand = null;
        ReplyCommand<Object> mainNavViewModelMeTabCommand = null;

        // 0x1f covers all five flags, so this block runs whenever anything is dirty; each inner
        // block narrows it with its own mask.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is invalidate-all, model and navVisible. Example: a navVisible toggle sets 0x1;
            // 0x1 & 0x19 is non-zero while 0x1 & 0x1a, 0x1c and 0x18 are all zero, so only this
            // value and the root visibility are rebound.
            if ((dirtyFlags & 0x19L) != 0) {
                    ObservableBoolean mainNavViewModelNavVisible = null;
                    boolean mainNavViewModelNavVisibleGet = false;

                    if (mainNavViewModel != null) {
                        // read mainNavViewModel.navVisible
                        mainNavViewModelNavVisible = mainNavViewModel.getNavVisible();
                    }
                    // Registers slot 0 on the current model's ObservableBoolean, replacing any
                    // listener on a previous model's one; with a null model nothing stays
                    // registered.
                    updateRegistration(0, mainNavViewModelNavVisible);

                    if (mainNavViewModelNavVisible != null) {
                        // read mainNavViewModel.navVisible.get()
                        mainNavViewModelNavVisibleGet = mainNavViewModelNavVisible.get();
                    }
                if ((dirtyFlags & 0x19L) != 0) {
                    if(mainNavViewModelNavVisibleGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // A null model or observable leaves the flag false, hiding the whole bar with GONE
                // so it takes no space.
                rootLayoutVisibility = mainNavViewModelNavVisibleGet ? View.VISIBLE : View.GONE;
            }

            // 0x1a is invalidate-all, model and dotVisible; the same pattern runs through slot 1,
            // and a missing model hides the dot.
            if ((dirtyFlags & 0x1aL) != 0) {
                    ObservableBoolean mainNavViewModelDotVisible = null;
                    boolean mainNavViewModelDotVisibleGet = false;

                    if (mainNavViewModel != null) {
                        // read mainNavViewModel.dotVisible
                        mainNavViewModelDotVisible = mainNavViewModel.getDotVisible();
                    }
                    updateRegistration(1, mainNavViewModelDotVisible);

                    if (mainNavViewModelDotVisible != null) {
                        // read mainNavViewModel.dotVisible.get()
                        mainNavViewModelDotVisibleGet = mainNavViewModelDotVisible.get();
                    }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if(mainNavViewModelDotVisibleGet) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                dotViewVisibility = mainNavViewModelDotVisibleGet ? View.VISIBLE : View.GONE;
            }

            // 0x1c is invalidate-all, model and tabIndex; the three tabs are recomputed together
            // since selecting one deselects the others.
            if ((dirtyFlags & 0x1cL) != 0) {
                    LiveData<Integer> mainNavViewModelTabIndex = null;

                    if (mainNavViewModel != null) {
                        // read mainNavViewModel.tabIndex
                        mainNavViewModelTabIndex = mainNavViewModel.getTabIndex();
                    }
                    // LiveData needs its own registration call. safeUnbox below turns a null
                    // LiveData or null value into 0, which matches no tab, so every tab then shows
                    // its unselected look.
                    updateLiveDataRegistration(2, mainNavViewModelTabIndex);

                    // read ViewDataBinding.safeUnbox(mainNavViewModel.tabIndex.getValue())
                    int tabIndex = ViewDataBinding.safeUnbox(mainNavViewModelTabIndex != null ? mainNavViewModelTabIndex.getValue() : null);
                    // 1: home, 2: social, 3: me
                    boolean socialSelected = tabIndex == 2;
                    boolean homeSelected = tabIndex == 1;
                    boolean meSelected = tabIndex == 3;
                if ((dirtyFlags & 0x1cL) != 0) {
                    if(socialSelected) {
                            dirtyFlags |= 0x404140L;
                    }
                    else {
                            dirtyFlags |= 0x2020a0L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if(homeSelected) {
                            dirtyFlags |= 0x1050400L;
                    }
                    else {
                            dirtyFlags |= 0x828200L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if(meSelected) {
                            dirtyFlags |= 0x114001000L;
                    }
                    else {
                            dirtyFlags |= 0x8a000800L;
                    }
                }

                // Each tab has a plain icon for the unselected state and a highlight icon for the
                // selected one, the unused one set to a transparent colour. Example: tabIndex 2
                // hides labelThree, blanks iconSix, gives iconThree the social highlight and
                // tabThreeLayout the social selected background.
                labelThreeVisibility = socialSelected ? View.GONE : View.VISIBLE;
                iconSixRes = socialSelected ? R.color.transparent : R.mipmap.ic_main_tab_social;
                iconThreeRes = socialSelected ? R.drawable.home_nav_tab_selected_social : R.color.transparent;
                tabThreeLayoutBackground = socialSelected
                        ? AppCompatResources.getDrawable(tabThreeLayout.getContext(), R.drawable.app_social_bottom_selected_bg)
                        : AppCompatResources.getDrawable(tabThreeLayout.getContext(), R.drawable.app_main_bottom_bg);

                labelOneVisibility = homeSelected ? View.GONE : View.VISIBLE;
                tabOneLayoutBackground = homeSelected
                        ? AppCompatResources.getDrawable(tabOneLayout.getContext(), R.drawable.app_main_bottom_selected_bg)
                        : AppCompatResources.getDrawable(tabOneLayout.getContext(), R.drawable.app_main_bottom_bg);
                iconOneRes = homeSelected ? R.color.transparent : R.mipmap.ic_main_tab_home;
                iconFourRes = homeSelected ? R.drawable.home_nav_tab_selected_home : R.color.transparent;

                // Me maps to tabTwoLayout, labelTwo, iconTwo and iconFive; home above used
                // tabOneLayout, labelOne, iconOne and iconFour.
                iconTwoRes = meSelected ? R.color.transparent : R.mipmap.ic_main_tab_mine;
                tabTwoLayoutBackground = meSelected
                        ? AppCompatResources.getDrawable(tabTwoLayout.getContext(), R.drawable.app_me_bottom_selected_bg)
                        : AppCompatResources.getDrawable(tabTwoLayout.getContext(), R.drawable.app_main_bottom_bg);
                iconFiveRes = meSelected ? R.drawable.home_nav_tab_selected_me : R.color.transparent;
                labelTwoVisibility = meSelected ? View.GONE : View.VISIBLE;
            }

                // Commands are read only when the model changed or everything was invalidated
                // (0x18), so switching tabs does not rewire clicks.
                if ((dirtyFlags & 0x18L) != 0) {
                    if (mainNavViewModel != null) {
                        mainNavViewModelHomeTabCommand = mainNavViewModel.getHomeTabCommand();
                        mainNavViewModelSocialTabCommand = mainNavViewModel.getSocialTabCommand();
                        mainNavViewModelMeTabCommand = mainNavViewModel.getMeTabCommand();
                    }
                }
        }
        // Same 0x1c mask as the computation, so the views are written exactly when those values
        // were computed and never with the zero defaults.
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewBindingAdapter.setBackground(this.tabOneLayout, tabOneLayoutBackground);
            ViewBindingAdapter.setBackground(this.tabTwoLayout, tabTwoLayoutBackground);
            ViewBindingAdapter.setBackground(this.tabThreeLayout, tabThreeLayoutBackground);
            ImageViewBindingAdapters.loadImage(this.iconFour, iconFourRes, null, 0, 0, false, false, false, false, 0.0F, false, null);
            ImageViewBindingAdapters.loadImage(this.iconFive, iconFiveRes, null, 0, 0, false, false, false, false, 0.0F, false, null);
            ImageViewBindingAdapters.loadImage(this.iconThree, iconThreeRes, null, 0, 0, false, false, false, false, 0.0F, false, null);
            ImageViewBindingAdapters.loadImage(this.iconOne, iconOneRes, null, 0, 0, false, false, false, false, 0.0F, false, null);
            this.labelOne.setVisibility(labelOneVisibility);
            ImageViewBindingAdapters.loadImage(this.iconTwo, iconTwoRes, null, 0, 0, false, false, false, false, 0.0F, false, null);
            this.labelTwo.setVisibility(labelTwoVisibility);
            ImageViewBindingAdapters.loadImage(this.iconSix, iconSixRes, null, 0, 0, false, false, false, false, 0.0F, false, null);
            this.labelThree.setVisibility(labelThreeVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // tabTwoLayout takes the me command and tabThreeLayout the social one, matching the
            // visuals above; a null model passes null commands.
            ViewBindingAdapters.clickCommand(this.tabOneLayout, mainNavViewModelHomeTabCommand, true, 0);
            ViewBindingAdapters.clickCommand(this.tabTwoLayout, mainNavViewModelMeTabCommand, true, 0);
            ViewBindingAdapters.clickCommand(this.tabThreeLayout, mainNavViewModelSocialTabCommand, true, 0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.rootLayout.setVisibility(rootLayoutVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.dotView.setVisibility(dotViewVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainNavViewModel.navVisible
        flag 1 (0x2L): mainNavViewModel.dotVisible
        flag 2 (0x4L): mainNavViewModel.tabIndex
        flag 3 (0x8L): mainNavViewModel
        flag 4 (0x10L): all (invalidateAll)
    flag mapping end*/
}
