/*
 * Binds a notice view model to a picture, a confirm button and a text view. Each observable the
 * model hands out (image URL, visibility, content) is registered in its own local slot, and the
 * model itself is registered in slot 1. A change to any of them sets one dirty bit.
 * executeBindings takes the bits under the lock and rereads only the inputs whose mask matches.
 * After all reads it writes each view whose mask matches, so a single field change touches only
 * its own view.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.common.command.ReplyCommand;

/**
 * Binds NoticeDetailsViewModel to the picture, the confirm button's visibility and click, and the
 * contentText text.
 */
public class NoticeDetailsBinding2 extends NoticeDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Two views that are reached by id alone go into fixed slots 4 and 5, which the
        // constructor casts to CardView and TextView.
        sViewsWithIds.put(R.id.iv_pic, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public NoticeDetailsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 picture ImageView, 2 contentText, 3 confirmButton, 4 card, 5
        // content text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NoticeDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots are used: 0 the image URL field, 1 the view model, 2 the
        // visibility field and 3 the content field. These match the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.confirmButton.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 (0x10) alone refreshes every view, because each write mask below contains
                // it: 0x13, 0x16, 0x1a and 0x12.
                mDirtyFlags = 0x10L;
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
        // Id 186 is the only variable this binding accepts. For any other id it stores nothing and
        // returns false.
        if (186 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.activitycenter.notice.details.NoticeDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.activitycenter.notice.details.NoticeDetailsViewModel ViewModel) {
        // Slot 1 now watches the new model. Bit 0x2 lies in every read mask, so all fields are
        // reread and re-registered on the next pass.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot given to updateRegistration. The casts rely on that mapping,
        // so slot numbers must stay in step with executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangePicUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDetails((com.lanlalin.blockymods.view.fragment.activitycenter.notice.details.NoticeDetailsViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for field id 0, a change of the whole observable. That bit
     * then selects which block of executeBindings reruns.
     */
    private boolean onChangePicUrl(androidx.databinding.ObservableField<java.lang.String> Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetails(com.lanlalin.blockymods.view.fragment.activitycenter.notice.details.NoticeDetailsViewModel Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A visibility change sets 0x4, which only mask 0x16 includes, so only the button's visibility
     * is rewritten.
     */
    private boolean onChangeViewModelVisible(androidx.databinding.ObservableField<java.lang.Boolean> Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A content change sets 0x8, which only mask 0x1a includes, so only contentText is reset.
     */
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // The bits are taken and cleared together under the lock. A change that arrives while
            // views are being written adds bits for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        // The locals start as null, false or 0. A missing view model or field therefore yields a
        // null URL, a hidden button, a null command and null text.
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelVisible = null;
        com.lanlalin.blockymods.view.fragment.activitycenter.notice.details.NoticeDetailsViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelVisibleGet = null;
        java.lang.String viewModelImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        boolean viewModelVisibleGetValue = false;
        int viewModelVisibleViewVISIBLEViewGONE = 0;
        ReplyCommand viewModelClickCommand = null;
        java.lang.String viewModelContentGet = null;

        // 0x1f covers bits 0 to 4, every input bit. Bits 5 and 6 are set only in the local copy
        // inside this block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x13 reruns on a URL change (0x1), a new view model (0x2) or a full invalidate
            // (0x10). For example, after setViewModel only 0x2 is set, 0x2 & 0x13 is nonzero, and
            // the URL field is reread.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.picUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
                    // Registering even a null field is needed, because it detaches the listener
                    // from the previous model's field so that field's changes stop marking this
                    // binding.
                    updateRegistration(0, viewModelImageUrl);

                    if (viewModelImageUrl != null) {
                        // read viewModel.picUrl.get()
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.getVisible();
                    }
                    updateRegistration(2, viewModelVisible);


                    // A null field or a null Boolean unboxes to false, which yields View.GONE, so
                    // the button is removed from layout rather than only made invisible.
                    if (viewModelVisible != null) {
                        // read viewModel.visible.get()
                        viewModelVisibleGet = viewModelVisible.get();
                    }

                    // read viewModel.visible.get()
                    viewModelVisibleGetValue = ViewDataBinding.safeUnbox(viewModelVisibleGet);
                if((dirtyFlags & 0x16L) != 0) {
                    if(viewModelVisibleGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.visible.get() ? View.VISIBLE : View.GONE
                    viewModelVisibleViewVISIBLEViewGONE = ((viewModelVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a is model (0x2), content field (0x8) and all (0x10). The field tracked as
            // content is read through getTitle and shown in contentText.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getTitle();
                    }
                    updateRegistration(3, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
            // The click command depends only on the view model itself (mask 0x12), so it is not
            // registered and its changes are not watched.
            if ((dirtyFlags & 0x12L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getClickCommand()
                        viewModelClickCommand = viewModel.getClickCommand();
                    }
            }
        }
        // View writes follow all reads, so each view is set at most once per pass and only when
        // its mask matches.
        if ((dirtyFlags & 0x16L) != 0) {

            this.confirmButton.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // A null command is passed through when there is no view model; the other arguments
            // are constants.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.confirmButton, viewModelClickCommand, false, 0);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Loads the URL value into the private picture view, giving the same rounded
            // placeholder resource for both drawable arguments. The remaining arguments are
            // constants.
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.mboundView1, 0, viewModelImageUrlGet, com.lanlalin.blockymods.R.drawable.rounded_placeholder_5dp, com.lanlalin.blockymods.R.drawable.rounded_placeholder_5dp, false, false, false, false, 0F, false, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The library's setText adapter skips the write when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModelContentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.picUrl
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.visible
        flag 3 (0x8L): viewModel.content
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.visible.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.visible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
