/*
 * Binds a ConstraintLayout screen of images, two texts, a horizontal list and clickable views to a
 * DressDrawViewModel. Besides the view model in slot 8, eight ObservableField getters of the view
 * model are each watched in their own slot 0 to 7 with a matching dirty bit, so a change to one
 * field reruns only the block that reads it and updates only its views. setViewModel and
 * invalidateAll set bits 8 and 9, which are in every block's mask and so rebind everything.
 * executeBindings takes the bits under the lock, reads the values, re-registers the fields, then
 * writes the views.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.datarv.LayoutManagers;
import com.lanlalin.newvip.R;

public class DressDrawBinding4 extends DressDrawBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // view12 and view15 carry IDs but no bound expression; this table places them at binding
        // slots 11 and 12 so mapBindings still finds them.
        sViewsWithIds.put(R.id.view12, 11);
        sViewsWithIds.put(R.id.view15, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DressDrawBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: 0 to 10 for views carrying binding tags, 11 and 12 from the ID
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DressDrawBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 observable slots: 0 to 7 for the view model's fields and 8 for the view model itself.
        // The array indices map binding slots to superclass fields, for example slot 1 becomes
        // badgeImage and slot 10 iconImage, so this order must match the layout's tags.
        super(bindingComponent, root, 9
            , (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        // Binding tags are cleared on each view mapped from a tag; the two views found by ID are
        // not touched here.
        this.itemList.setTag(null);
        this.bannerImage.setTag(null);
        this.frameImage.setTag(null);
        this.previewImage.setTag(null);
        this.previewIconImage.setTag(null);
        this.iconImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.countText.setTag(null);
        this.levelText.setTag(null);
        this.badgeImage.setTag(null);
        this.closeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask tested in executeBindings (each is 0x3ff or of the
                // form 0x3xx), so this bit alone forces a full rebind even before a view model is
                // set.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (com.lanlalin.newvip.BR.viewModel == variableId) {
            setViewModel((com.lanlalin.newvip.view.dressdraw.DressDrawViewModel) variable);
        }
        else {
            // Unknown variable ids return false so the caller knows nothing was set; a wrong type
            // for viewModel throws ClassCastException at the cast above.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.newvip.view.dressdraw.DressDrawViewModel ViewModel) {
        // Slot 8 watches the view model itself; registering a new one drops the listener on the
        // old one.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 is also in every block mask, so a new view model re-reads all eight fields and
            // re-registers slots 0 to 7 against the new model's ObservableFields.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(com.lanlalin.newvip.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each cast matches the type
        // registered there, so slot numbers here and in executeBindings must stay in step.
        switch (localFieldId) {
            case 0 :
                return onChangeLevel((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeIconUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBannerUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFrameUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeBadgeUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangePreviewUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModel((com.lanlalin.newvip.view.dressdraw.DressDrawViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds the field from getDrawTokenAmount, shown in levelText; its change sets bit 0.
     */
    private boolean onChangeLevel(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLevel
, int fieldId) {
        // Only BR._all, the id an ObservableField reports when its value is set, marks the field
        // dirty; any other id returns false and requests no rebind.
        if (fieldId == com.lanlalin.newvip.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the getDrawTokenIcon field, loaded into iconImage; sets bit 1.
     */
    private boolean onChangeIconUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelIconUrl
, int fieldId) {
        if (fieldId == com.lanlalin.newvip.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the getCountdownBg field, loaded into bannerImage; sets bit 2.
     */
    private boolean onChangeBannerUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelBannerUrl
, int fieldId) {
        if (fieldId == com.lanlalin.newvip.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds the getCountdownIcon field, loaded into frameImage; sets bit 3.
     */
    private boolean onChangeFrameUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelFrameUrl
, int fieldId) {
        if (fieldId == com.lanlalin.newvip.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds the getTitleBg field, loaded into badgeImage; sets bit 4.
     */
    private boolean onChangeBadgeUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelBadgeUrl
, int fieldId) {
        if (fieldId == com.lanlalin.newvip.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds the getTokenVisibility field, applied to previewImage's visibility; sets bit 5.
     */
    private boolean onChangeVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelVisibility
, int fieldId) {
        if (fieldId == com.lanlalin.newvip.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds the getTokenAmount field, shown in countText; sets bit 6.
     */
    private boolean onChangeCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCount
, int fieldId) {
        if (fieldId == com.lanlalin.newvip.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds the getTokenIcon field, loaded into both previewImage and previewIconImage;
     * sets bit 7.
     */
    private boolean onChangePreviewUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelPreviewUrl
, int fieldId) {
        if (fieldId == com.lanlalin.newvip.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change on the view model sets bit 8, which reruns every block.
     */
    private boolean onChangeViewModel(com.lanlalin.newvip.view.dressdraw.DressDrawViewModel ViewModel
, int fieldId) {
        if (fieldId == com.lanlalin.newvip.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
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
            // Reading and zeroing under one lock means a change landing during this pass sets a
            // fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        // Every local starts as null or 0; each write below runs under the same mask as the read
        // that fills its value, so a skipped read is never written.
        com.lanlalin.newvip.view.dressdraw.DressDrawViewModel viewModel = mViewModel;
        ReplyCommand<Object> viewModelPreviewIconCommand = null;
        java.lang.String viewModelIconUrlGetValue = null;
        java.lang.String viewModelBannerUrlGetValue = null;
        java.lang.String viewModelFrameUrlGetValue = null;
        java.lang.String viewModelBadgeUrlGetValue = null;
        int viewModelVisibilityGetValue = 0;
        java.lang.String viewModelCountGetValueString = null;
        com.lanlalin.newvip.view.dressdraw.DressDrawViewModel.TabListLayout viewModelTabListLayout = null;
        com.lanlalin.newvip.view.dressdraw.DressDrawViewModel.TabListModel viewModelTabListModel = null;
        ReplyCommand<Object> viewModelCloseCommand = null;
        ReplyCommand<Object> viewModelPreViewCommand = null;
        java.lang.String viewModelLevelGetValueString = null;
        java.lang.String viewModelPreviewUrlGetValue = null;

        // 0x3ff covers all ten bits, and the inner masks pick per field. Example: after only the
        // count field changes, dirtyFlags is 0x40, so only the 0x340 read and the 0x340 write run,
        // and countText alone is updated.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Commands, list layout and list model come from plain getters with no observable
            // slot, so they are re-read only when the view model is replaced or on invalidateAll.
            if ((dirtyFlags & 0x300L) != 0) {
                    if (viewModel != null) {
                        viewModelPreviewIconCommand = viewModel.getTokenClickCommand();
                        // Both preview views receive the same getTokenClickCommand result.
                        viewModelPreViewCommand = viewModel.getTokenClickCommand();
                        viewModelTabListLayout = viewModel.getTabListLayout();
                        viewModelTabListModel = viewModel.getTabListModel();
                        viewModelCloseCommand = viewModel.getCloseCommand();
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {
                    ObservableField<java.lang.Integer> viewModelLevel = null;
                    if (viewModel != null) {
                        // read viewModel.level
                        viewModelLevel = viewModel.getDrawTokenAmount();
                    }
                    // Registering on every pass follows whichever field instance the view model
                    // returns now; with a null view model this passes null and drops slot 0's
                    // listener.
                    updateRegistration(0, viewModelLevel);
                    // read String.valueOf(viewModel.level.get())
                    viewModelLevelGetValueString = java.lang.String.valueOf(safeUnbox(viewModelLevel != null ? viewModelLevel.get() : null));
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    ObservableField<java.lang.String> viewModelIconUrl = null;
                    if (viewModel != null) {
                        // read viewModel.iconUrl
                        viewModelIconUrl = viewModel.getDrawTokenIcon();
                    }
                    updateRegistration(1, viewModelIconUrl);
                    // A null field leaves the URL null, and that null is still passed to loadImage
                    // below.
                    if (viewModelIconUrl != null) {
                        viewModelIconUrlGetValue = viewModelIconUrl.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    ObservableField<java.lang.String> viewModelBannerUrl = null;
                    if (viewModel != null) {
                        // read viewModel.bannerUrl
                        viewModelBannerUrl = viewModel.getCountdownBg();
                    }
                    updateRegistration(2, viewModelBannerUrl);
                    if (viewModelBannerUrl != null) {
                        viewModelBannerUrlGetValue = viewModelBannerUrl.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    ObservableField<java.lang.String> viewModelFrameUrl = null;
                    if (viewModel != null) {
                        // read viewModel.frameUrl
                        viewModelFrameUrl = viewModel.getCountdownIcon();
                    }
                    updateRegistration(3, viewModelFrameUrl);
                    if (viewModelFrameUrl != null) {
                        viewModelFrameUrlGetValue = viewModelFrameUrl.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    ObservableField<java.lang.String> viewModelBadgeUrl = null;
                    if (viewModel != null) {
                        // read viewModel.badgeUrl
                        viewModelBadgeUrl = viewModel.getTitleBg();
                    }
                    updateRegistration(4, viewModelBadgeUrl);
                    if (viewModelBadgeUrl != null) {
                        viewModelBadgeUrlGetValue = viewModelBadgeUrl.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    ObservableField<java.lang.Integer> viewModelVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.visibility
                        viewModelVisibility = viewModel.getTokenVisibility();
                    }
                    updateRegistration(5, viewModelVisibility);
                    // A null field or value unboxes to 0, which is View.VISIBLE, so previewImage
                    // is shown in that case.
                    viewModelVisibilityGetValue = safeUnbox(viewModelVisibility != null ? viewModelVisibility.get() : null);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    ObservableField<java.lang.Integer> viewModelCount = null;
                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.getTokenAmount();
                    }
                    updateRegistration(6, viewModelCount);
                    // read String.valueOf(viewModel.count.get())
                    viewModelCountGetValueString = java.lang.String.valueOf(safeUnbox(viewModelCount != null ? viewModelCount.get() : null));
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    ObservableField<java.lang.String> viewModelPreviewUrl = null;
                    if (viewModel != null) {
                        // read viewModel.previewUrl
                        viewModelPreviewUrl = viewModel.getTokenIcon();
                    }
                    updateRegistration(7, viewModelPreviewUrl);
                    if (viewModelPreviewUrl != null) {
                        viewModelPreviewUrlGetValue = viewModelPreviewUrl.get();
                    }
            }
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The list is rebound with the view model's layout and model only when bit 8 or 9 is
            // set, never on a field change.
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.itemList, viewModelTabListLayout, viewModelTabListModel, LayoutManagers.linear(0, false), false, null, null, null, false);
            // With no view model each clickable view is given a null command.
            ViewBindingAdapters.clickCommand(this.previewImage, viewModelPreViewCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.previewIconImage, viewModelPreviewIconCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.closeView, viewModelCloseCommand, false, 0);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Only the view and the URL vary; every other loadImage argument is the same fixed
            // value in all image calls of this binding.
            ImageViewBindingAdapters.loadImage(this.bannerImage
                    , 0
                    , viewModelBannerUrlGetValue
                    , 0
                    , 0
                    , false
                    , false
                    , false
                    , false
                    , 0f
                    , false
                    , null);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            ImageViewBindingAdapters.loadImage(this.frameImage
                    , 0
                    , viewModelFrameUrlGetValue
                    , 0
                    , 0
                    , false
                    , false
                    , false
                    , false
                    , 0f
                    , false
                    , null);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The integer goes straight to setVisibility, so the field is expected to hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.previewImage.setVisibility(viewModelVisibilityGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // previewImage takes its visibility from slot 5 and its picture from slot 7, so a
            // change to either field updates it on its own.
            ImageViewBindingAdapters.loadImage(this.previewImage
                    , 0
                    , viewModelPreviewUrlGetValue
                    , 0
                    , 0
                    , false
                    , false
                    , false
                    , false
                    , 0f
                    , false
                    , null);
            // previewIconImage is loaded from the same URL as previewImage.
            ImageViewBindingAdapters.loadImage(this.previewIconImage
                    , 0
                    , viewModelPreviewUrlGetValue
                    , 0
                    , 0
                    , false
                    , false
                    , false
                    , false
                    , 0f
                    , false
                    , null);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            ImageViewBindingAdapters.loadImage(this.iconImage
                    , 0
                    , viewModelIconUrlGetValue
                    , 0
                    , 0
                    , false
                    , false
                    , false
                    , false
                    , 0f
                    , false
                    , null);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // countText is written only when bit 6, 8 or 9 is set.
            TextViewBindingAdapter.setText(this.countText, viewModelCountGetValueString);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.levelText, viewModelLevelGetValueString);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // badgeImage is loaded from the getTitleBg field read under bit 4.
            ImageViewBindingAdapters.loadImage(this.badgeImage
                    , 0
                    , viewModelBadgeUrlGetValue
                    , 0
                    , 0
                    , false
                    , false
                    , false
                    , false
                    , 0f
                    , false
                    , null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.level
        flag 1 (0x2L): viewModel.iconUrl
        flag 2 (0x4L): viewModel.bannerUrl
        flag 3 (0x8L): viewModel.frameUrl
        flag 4 (0x10L): viewModel.badgeUrl
        flag 5 (0x20L): viewModel.visibility
        flag 6 (0x40L): viewModel.count
        flag 7 (0x80L): viewModel.previewUrl
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
