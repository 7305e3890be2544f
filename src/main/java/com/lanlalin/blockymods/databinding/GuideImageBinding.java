/*
 * Drives a guide dialog's views from a FriendMatchGuideDialog. Its showGuide field sets the top
 * layout's visibility and the animations of the two top images; infoVisible does the same for the
 * bottom layout and its two images. The dialog's click and close commands are wired to the top and
 * bottom layouts. Only the two ObservableFields are registered (ids 0 and 1, bits 0x1 and 0x2);
 * setViewModel sets bit 0x4 and invalidateAll sets bit 0x8. executeBindings copies and clears
 * these bits, recomputes only the groups they touch and writes the results into the views.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.dialog.FriendMatchGuideDialog;

public class GuideImageBinding extends DialogBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    private final android.widget.RelativeLayout topLayout;
    @NonNull
    private final android.widget.ImageView firstGuideImage;
    @NonNull
    private final android.widget.ImageView secondGuideImage;
    @NonNull
    private final android.widget.RelativeLayout bottomLayout;
    @NonNull
    private final android.widget.ImageView bottomGuideImage;
    @NonNull
    private final android.widget.ImageView bottomIconImage;
    // bit set of the bindings that still have to be re-evaluated
    private long mDirtyFlags = -1L;

    public GuideImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps seven views, indexed 0 to 6 in the array the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private GuideImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable ids: 0 for infoVisible and 1 for showGuide, matching the cases of
        // onFieldChange.
        super(bindingComponent, root, 2);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.topLayout = (android.widget.RelativeLayout) bindings[1];
        this.topLayout.setTag(null);
        this.firstGuideImage = (android.widget.ImageView) bindings[2];
        this.firstGuideImage.setTag(null);
        this.secondGuideImage = (android.widget.ImageView) bindings[3];
        this.secondGuideImage.setTag(null);
        this.bottomLayout = (android.widget.RelativeLayout) bindings[4];
        this.bottomLayout.setTag(null);
        this.bottomGuideImage = (android.widget.ImageView) bindings[5];
        this.bottomGuideImage.setTag(null);
        this.bottomIconImage = (android.widget.ImageView) bindings[6];
        this.bottomIconImage.setTag(null);
        setRootTag(root);
        // invalidateAll is called after every view field is set, so the first pass finds all views
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is part of each of the 0xc, 0xd and 0xe masks, so the next pass rewrites
                // every view.
                mDirtyFlags = 0x8L;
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
        // Only id 57 is accepted, the id setViewModel announces; any other id returns false.
        if (57 == variableId) {
            setViewModel((FriendMatchGuideDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FriendMatchGuideDialog ViewModel) {
        // The dialog is stored without updateRegistration, so no listener sits on the dialog
        // object itself; the views change through its two observed fields, or through another
        // setViewModel call, which sets bit 0x4.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 sets bit 0x1 (infoVisible) and id 1 sets bit 0x2 (showGuide); other ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInfoVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowGuide((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInfoVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelInfoVisible, int fieldId) {
        // Only field id 0, the id an ObservableField uses for a new value, sets the bit; other ids
        // are ignored. onChangeViewModelShowGuide below works the same way.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowGuide(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowGuide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: showGuide.set(true) gives dirty 0x2. Only the 0xe groups match, so topLayout
        // becomes visible and the top images get their animations, while 0xd & 0x2 and 0xc & 0x2
        // are zero, so the bottom layout and the commands are left untouched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelInfoVisible = null;
        com.lanlalin.common.command.ReplyCommand viewModelCloseCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowGuide = null;
        com.lanlalin.common.command.ReplyCommand viewModelClickCommand = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowGuideInt0ViewVISIBLEViewGONE = 0;
        int androidRAnimFriendMatchGuideTranslate = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowGuideInt1 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelInfoVisibleInt8View0 = 0;
        int androidRAnimFriendMatchGuideTranslate1 = 0;
        int androidRAnimFriendMatchGuideLightAlphaScale = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelInfoVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowGuide = false;

        // The dialog is read once, so the whole pass works on the same object.
        FriendMatchGuideDialog viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.infoVisible
                    viewModelInfoVisible = viewModel.infoVisible;
                }
                // Re-registering id 0 makes the listener follow the current dialog's infoVisible,
                // and drops it when the dialog or field is null; safeUnbox then treats null as
                // false.
                updateRegistration(0, viewModelInfoVisible);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.infoVisible.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelInfoVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInfoVisible != null ? viewModelInfoVisible.get() : null);
                // When infoVisible is true the bottom layout gets 0 (View.VISIBLE) and the two
                // bottom images get the translate and light_alpha_scale animation ids; when it is
                // false the layout gets 8 (View.GONE) and both images get 1 in place of an
                // animation id.
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelInfoVisible) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.infoVisible.get()) ? 0 : 8
                androidxDatabindingViewDataBindingSafeUnboxViewModelInfoVisibleInt8View0 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelInfoVisible) ? (0) : (8));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.infoVisible.get()) ? @anim/friend_match_guide_translate : 1
                androidRAnimFriendMatchGuideTranslate1 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelInfoVisible) ? (R.anim.friend_match_guide_translate) : (1));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.infoVisible.get()) ? @anim/friend_match_guide_light_alpha_scale : 1
                androidRAnimFriendMatchGuideLightAlphaScale = ((androidxDatabindingViewDataBindingSafeUnboxViewModelInfoVisible) ? (R.anim.friend_match_guide_light_alpha_scale) : (1));
            }
            // The commands are re-read only for a new dialog or on invalidateAll; with a null
            // dialog both stay null.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.closeCommand
                        viewModelCloseCommand = viewModel.closeCommand;
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showGuide
                    viewModelShowGuide = viewModel.showGuide;
                }
                // Re-registers id 1 onto the current showGuide; null counts as false, which gives
                // topLayout 8 (View.GONE) and hands 1 to both top images in place of an animation
                // id.
                updateRegistration(1, viewModelShowGuide);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showGuide.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowGuide = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowGuide != null ? viewModelShowGuide.get() : null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowGuide) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showGuide.get()) ? 0 : 8
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowGuideInt0ViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowGuide) ? (0) : (8));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showGuide.get()) ? @anim/friend_match_guide_translate : 1
                androidRAnimFriendMatchGuideTranslate = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowGuide) ? (R.anim.friend_match_guide_translate) : (1));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showGuide.get()) ? @anim/friend_match_guide_light_alpha_scale : 1
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowGuideInt1 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowGuide) ? (R.anim.friend_match_guide_light_alpha_scale) : (1));
            }
        }
        // firstGuideImage is given the light_alpha_scale id held in the ...ShowGuideInt1 local,
        // and secondGuideImage the translate id; both are chosen by showGuide.
        if ((dirtyFlags & 0xeL) != 0) {

            this.topLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowGuideInt0ViewVISIBLEViewGONE);
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.isStartAnimByXml(this.firstGuideImage, androidxDatabindingViewDataBindingSafeUnboxViewModelShowGuideInt1);
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.isStartAnimByXml(this.secondGuideImage, androidRAnimFriendMatchGuideTranslate);
        }
        // The click command goes to topLayout and the close command to bottomLayout; they are
        // rewired only for a new dialog or on invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.topLayout, viewModelClickCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.bottomLayout, viewModelCloseCommand, false, 0);
        }
        // bottomGuideImage gets the light_alpha_scale id and bottomIconImage the translate id;
        // both are chosen by infoVisible, which also sets the bottom layout's visibility.
        if ((dirtyFlags & 0xdL) != 0) {

            this.bottomLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelInfoVisibleInt8View0);
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.isStartAnimByXml(this.bottomGuideImage, androidRAnimFriendMatchGuideLightAlphaScale);
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.isStartAnimByXml(this.bottomIconImage, androidRAnimFriendMatchGuideTranslate1);
        }
    }
}
