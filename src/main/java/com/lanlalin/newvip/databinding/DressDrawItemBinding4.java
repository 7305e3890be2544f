/*
 * Binds an item view model to four views: a background image, a picture, a stroked number text and
 * the root layout. Three ObservableFields read from the model take observable slots 0 to 2, and
 * the model itself takes slot 3. A change in any slot makes onFieldChange set that slot's dirty
 * bit and schedule a rebind. executeBindings then snapshots and clears the bits and refreshes only
 * the views whose mask overlaps them. A single field change therefore touches one view, while a
 * new model or invalidateAll refreshes all three.
 */
package com.lanlalin.newvip.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.widget.StrokeTextView;
import com.lanlalin.newvip.BindingVariableIds;

public class DressDrawItemBinding4 extends DressDrawItemBinding3 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // bits 0-4: num text, pic url, background, view model, full rebind; bits 5-6: num text emptiness
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final StrokeTextView textView;

    public DressDrawItemBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings searches root for the 4 views this binding knows about and returns them in
        // an array that the private constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DressDrawItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Index 1 becomes the superclass field backgroundImage, and indexes 0, 2 and 3 are the
        // root, picture and number views. Each view's tag is cleared once it has been taken from
        // the array.
        super(bindingComponent, root, 4, (android.widget.ImageView) bindings[1]);
        this.backgroundImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.textView = (com.lanlalin.center.view.widget.StrokeTextView) bindings[3];
        this.textView.setTag(null);
        setRootTag(root);
        // The constructor ends with a full invalidation, so the first executeBindings reads every
        // value even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the flags instead of ORing them, because bit 4 (0x10)
                // on its own is enough: every mask in executeBindings (0x1f, 0x19, 0x1a, 0x1c)
                // contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, and the flags return to zero only when
            // executeBindings takes its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing. The
        // cast throws ClassCastException if the object is not a DrawItemViewModel.
        if (BindingVariableIds.viewModel == variableId) {
            setViewModel((com.lanlalin.newvip.view.dressdraw.DrawItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings or setViewModel passed to
        // updateRegistration. Any unknown slot reports no change, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDescField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIconField((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.lanlalin.newvip.view.dressdraw.DrawItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNameField(androidx.databinding.ObservableField<java.lang.String> NameField, int fieldId) {
        // Only a whole-value change (_all) sets bit 0, which mask 0x19 uses for the number text.
        // Notifications for any other property id return false and leave the flags alone.
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescField(androidx.databinding.ObservableField<java.lang.String> DescField, int fieldId) {
        // Bit 1 feeds mask 0x1a, which controls the picture view.
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIconField(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> IconField, int fieldId) {
        // Bit 2 feeds mask 0x1c, which controls the background drawable.
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.newvip.view.dressdraw.DrawItemViewModel ViewModel, int fieldId) {
        // Bit 3 is in all three view masks, so any whole-model notification refreshes every bound
        // view.
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.newvip.view.dressdraw.DrawItemViewModel ViewModel) {
        // Registering slot 3 first moves the change listener from the previous model to the new
        // one, so the old model's notifications stop reaching onFieldChange.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        // requestRebind schedules executeBindings instead of running it immediately, so several
        // setters in a row lead to a single pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being updated sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelNumText = null;
        java.lang.String viewModelNumTextGet0 = null;
        int textViewVISIBLEGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPicUrl = null;
        boolean viewModelNumTextIsEmpty = false;
        com.lanlalin.newvip.view.dressdraw.DrawItemViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBackground = null;
        android.graphics.drawable.Drawable viewModelBackgroundGet2 = null;
        java.lang.String viewModelPicUrlGet1 = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers full rebind, model change and slot 0. For example, dirtyFlags 0x1 (only
            // slot 0 fired) passes this test but fails 0x1a and 0x1c, so only the number view is
            // touched.
            if ((dirtyFlags & 0x19L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.numText
                        viewModelNumText = viewModel.getNumText();
                    }
                    // Registering again on every pass keeps slot 0 listening to whichever
                    // ObservableField the current model returns.
                    updateRegistration(0, viewModelNumText);


                    if (viewModelNumText != null) {
                        // read viewModel.numText.get()
                        viewModelNumTextGet0 = viewModelNumText.get();
                    }


                    // read TextUtils.isEmpty(viewModel.numText.get())
                    viewModelNumTextIsEmpty = android.text.TextUtils.isEmpty(viewModelNumTextGet0);
                if((dirtyFlags & 0x19L) != 0) {
                    // With a null model or field, the text stays null, isEmpty returns true, and
                    // the number view is set to GONE.
                    if(viewModelNumTextIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.numText.get()) ? View.GONE : View.VISIBLE
                    textViewVISIBLEGONE = ((viewModelNumTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x1a covers full rebind, model change and slot 1, the picture URL field.
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.picUrl
                        viewModelPicUrl = viewModel.getPicUrl();
                    }
                    updateRegistration(1, viewModelPicUrl);


                    if (viewModelPicUrl != null) {
                        // read viewModel.picUrl.get()
                        viewModelPicUrlGet1 = viewModelPicUrl.get();
                    }
            }
            // 0x1c covers full rebind, model change and slot 2, the background drawable field.
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.background
                        viewModelBackground = viewModel.getBackground();
                    }
                    updateRegistration(2, viewModelBackground);


                    if (viewModelBackground != null) {
                        // read viewModel.background.get()
                        viewModelBackgroundGet2 = viewModelBackground.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // A missing model or field sends a null drawable to the background image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.backgroundImage, viewModelBackgroundGet2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Only the URL string varies between calls; every other argument is a fixed literal.
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.imageView, 0, viewModelPicUrlGet1, 0, 0, false, false, false, false, 0f, false, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelNumTextGet0);
            // The text and the visibility share mask 0x19, so both come from the same read of
            // numText and always change together.
            this.textView.setVisibility(textViewVISIBLEGONE);
        }
    }
}
