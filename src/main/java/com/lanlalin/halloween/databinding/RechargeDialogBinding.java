/*
 * Binds a RechargeItemViewModel to a recharge item layout. Nine observables (eight fields of the
 * view model plus the view model itself) are registered under local ids 0–8, and a change to any
 * of them sets one bit in mDirtyFlags. executeBindings then touches only the views that depend on
 * the bits set. The view model's fields are read directly as members, and its click command has no
 * listener, so it is re-read only when the view model is replaced or everything is invalidated.
 * setViewModel (bit 0x2) and invalidateAll (bit 0x200) each refresh every view, because both bits
 * sit in every update mask.
 */
package com.lanlalin.halloween.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.halloween.BR;
import com.lanlalin.halloween.R;

/**
 * The parent constructor receives six views. The root layout and the title view are kept here as
 * private fields because only this class binds them.
 */
public class RechargeDialogBinding extends RechargeFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // img_cube has an id but no expressions, so mapBindings finds it by id and puts it in slot
        // 7, the last of eight. It is passed to the parent as an ImageView, and its tag is not
        // cleared below.
        sViewsWithIds.put(R.id.img_cube, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mContainer;
    @NonNull
    private final com.lanlalin.halloween.widget.CenterStrokeTextView mTitleView;

    public RechargeDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings returns eight slots. The private constructor casts each by fixed index, so a
        // layout with views in other slots fails with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RechargeDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {

        // 9 is the count of local observable ids (0–8) registered in executeBindings. The six
        // parent views are taken from slots 5, 1, 7, 6, 3 and 2, in the parent's parameter order.
        super(bindingComponent, root, 9
            , (android.view.View) bindings[5]
            , (com.lanlalin.center.view.widget.AvatarLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate each bound view, so these tags are free for
        // other code.
        this.loadingView.setTag(null);
        this.avatarLayout.setTag(null);
        this.mContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mTitleView = (com.lanlalin.halloween.widget.CenterStrokeTextView) bindings[4];
        this.mTitleView.setTag(null);
        this.nameText.setTag(null);
        this.progressBar.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        // Schedules a full first pass, so the views start from the null and zero defaults even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is in every update mask, so this single bit rebinds all views and covers
                // whatever bits were already pending.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones. So this is true until the first executeBindings
            // clears it, and again after any change sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; false tells the caller this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.lanlalin.halloween.view.template.fragment.recharge.RechargeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.halloween.view.template.fragment.recharge.RechargeItemViewModel item) {
        // Local id 1 observes the view model itself. Passing null only removes the listener from
        // the previous view model.
        updateRegistration(1, item);
        this.viewModel = item;
        synchronized(this) {
            // Bit 0x2 is in every update mask, so a new view model, or null, rebinds every view on
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case's local id must match the id given to updateRegistration in executeBindings: 0
        // max, 1 view model, 2 title, 3 subtitle, 4 progress, 5 background, 6 text colour, 7 name,
        // 8 description. A true result schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMax((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.lanlalin.halloween.view.template.fragment.recharge.RechargeItemViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onChangeViewModelTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets only its own bit, and only for BR._all, the id an observable field
     * reports when its value is replaced. Any other field id returns false and schedules nothing.
     */
    private boolean onChangeViewModelMax(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMax, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Shares bit 0x2 with setViewModel, so a change reported by the view model itself re-reads
     * every field, including the click command.
     */
    private boolean onChangeViewModel(com.lanlalin.halloween.view.template.fragment.recharge.RechargeItemViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.databinding.ObservableField<java.lang.Integer> ViewModelProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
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
        // The flags are copied and zeroed under the lock. A change arriving mid-pass then sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMaxGet = 0;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        android.graphics.drawable.Drawable viewModelBackgroundGet = null;
        com.lanlalin.halloween.view.template.fragment.recharge.RechargeItemViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMax = null;
        int viewModelProgressGet = 0;
        java.lang.String viewModelSubtitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelProgress = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTextColor = null;
        int viewModelTextColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBackground = null;
        java.lang.String viewModelDescriptionGet = null;
        com.lanlalin.common.command.ReplyCommand viewModelClickCommand = null;

        // 0x3ff spans bits 0–9. Each block below reads a field only when its own bit, the view
        // model bit or the invalidate bit is set.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // max is read from targetGCube. safeUnbox turns a missing view model or an unset value
            // into 0.
            if ((dirtyFlags & 0x203L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.max
                        viewModelMax = viewModel.targetGCube;
                    }
                    // Registering null when there is no view model removes the listener from the
                    // old field, so a replaced view model's fields stop marking this binding
                    // dirty.
                    updateRegistration(0, viewModelMax);


                    // read viewModel.max.get()
                    viewModelMaxGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMax != null ? viewModelMax.get() : null);
            }
            // title is read from rewardDesc and shown in amountText.
            if ((dirtyFlags & 0x206L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.rewardDesc;
                    }
                    updateRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // name is read from progressText and shown in mTitleView.
            if ((dirtyFlags & 0x282L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.progressText;
                    }
                    updateRegistration(7, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            // description is read from buttonText and shown in nameText, whose colour comes from
            // the text colour field.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.buttonText;
                    }
                    updateRegistration(8, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.get()
                        viewModelDescriptionGet = viewModelDescription.get();
                    }
            }
            // background is read from buttonBackground and applied to loadingView. A null drawable
            // clears the background.
            if ((dirtyFlags & 0x222L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.background
                        viewModelBackground = viewModel.buttonBackground;
                    }
                    updateRegistration(5, viewModelBackground);


                    if (viewModelBackground != null) {
                        // read viewModel.background.get()
                        viewModelBackgroundGet = viewModelBackground.get();
                    }
            }
            // textColor is read from buttonTextColor. A null value unboxes to 0, which
            // setTextColor treats as fully transparent.
            if ((dirtyFlags & 0x242L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textColor
                        viewModelTextColor = viewModel.buttonTextColor;
                    }
                    updateRegistration(6, viewModelTextColor);


                    // read viewModel.textColor.get()
                    viewModelTextColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextColor != null ? viewModelTextColor.get() : null);
            }
            // progress is read from userRecharge and unboxed the same way, so null becomes 0.
            if ((dirtyFlags & 0x212L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.userRecharge;
                    }
                    updateRegistration(4, viewModelProgress);


                    // read viewModel.progress.get()
                    viewModelProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgress != null ? viewModelProgress.get() : null);
            }
            // subtitle is read from resourceId and passed to setAvatarImageView as the avatar's
            // image source.
            if ((dirtyFlags & 0x20aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.resourceId;
                    }
                    updateRegistration(3, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
            // clickCommand is a plain field with no registration. It is re-read only on bits 0x2
            // or 0x200, so replacing the command on the same view model changes nothing until one
            // of those bits is set.
            if ((dirtyFlags & 0x202L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x222L) != 0) {

            // loadingView receives both the background drawable here and the click command below.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.loadingView, viewModelBackgroundGet);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.loadingView, viewModelClickCommand, false, 0);
        }
        if ((dirtyFlags & 0x20aL) != 0) {

            // Only the resourceId string is data. The remaining arguments pass null, zero or false
            // for the adapter's options.
            com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters.setAvatarImageView(this.avatarLayout, viewModelSubtitleGet, null, 0, 0, 0, false, 0, null, false);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, viewModelNameGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            // Applied only when bit 0x40 (or the view model or invalidate bit) is set, separately
            // from the text itself.
            this.nameText.setTextColor(viewModelTextColorGet);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            // Max is applied before progress because ProgressBar clamps progress to the current
            // max. For example, with an old max of 100, a new max of 500 and progress 300 arriving
            // in the same pass, setting progress first would clamp it to 100.
            this.progressBar.setMax(viewModelMaxGet);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            // Progress outside 0..max is clamped by ProgressBar. So if userRecharge exceeds
            // targetGCube, the bar simply shows full.
            this.progressBar.setProgress(viewModelProgressGet);
        }
        if ((dirtyFlags & 0x206L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, viewModelTitleGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.max
        flag 1 (0x2L): item
        flag 2 (0x4L): item.title
        flag 3 (0x8L): item.subtitle
        flag 4 (0x10L): item.progress
        flag 5 (0x20L): item.background
        flag 6 (0x40L): item.textColor
        flag 7 (0x80L): item.name
        flag 8 (0x100L): item.description
        flag 9 (0x200L): null
    flag mapping end*/
}
