/*
 * Binds a layout with the same four id slots as DressPreviewDialogBinding3, but reads different
 * view-model members. The title goes to the TextView, icon is set as the LinearLayout background,
 * and closeCommand becomes the ivBack click handler. The view model is reached through the
 * bindingId338 variable id. Each input change only ORs a bit into mDirtyFlags under a lock and
 * requests a rebind. executeBindings then takes and clears the bits and updates only the views
 * they cover, and invalidateAll at the end of construction ensures an initial full pass.
 */
package com.lanlalin.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.decorate.BindingIds;
import com.lanlalin.decorate.R;

public class DressPreviewSheetBinding extends DressPreviewDialogBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only slots 4 to 7 are found by id. The views in slots 0 to 3 are read from the same array
     * and have their tags cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 4);
        sViewsWithIds.put(R.id.view_title_bg, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.fl_container, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout bgLayout;
    @NonNull
    private final android.widget.TextView titleView;

    public DressPreviewSheetBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DressPreviewSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six views go to the superclass in its parameter order, not slot order. Slots 2 and 3
        // stay in this class as bgLayout and titleView.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.ivBack.setTag(null);
        this.bgLayout = (android.widget.LinearLayout) bindings[2];
        this.bgLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.clRoot.setTag(null);
        setRootTag(root);
        // This must run last: it requests the first binding pass, which reads the view fields
        // assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including right after construction and after any
            // field change that has not yet been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only bindingId338 is accepted; for any other id nothing is stored and false is returned.
        if (BindingIds.bindingId338 == variableId) {
            setViewModel((com.lanlalin.decorate.view.activity.preview.DressPreviewDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.decorate.view.activity.preview.DressPreviewDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding hear about the change under bindingId338, the same id that
        // setVariable accepts.
        notifyPropertyChanged(BindingIds.bindingId338);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the title field and slot 1 the icon field, as registered in
                // executeBindings.
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // allId is the whole-value change id. Other property ids leave the flags untouched and
        // return false, so no rebind follows.
        if (fieldId == BindingIds.allId) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> Drawable, int fieldId) {
        if (fieldId == BindingIds.allId) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        java.lang.String title = null;
        com.lanlalin.decorate.view.activity.preview.DressPreviewDialogViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable bg = null;
        com.lanlalin.common.command.ReplyCommand backCommand = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> androidxDatabindingObservableFieldBg = null;
        androidx.databinding.ObservableField<java.lang.String> androidxDatabindingObservableFieldTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // The close command is re-read only when the view model bit or the full invalidate
                // bit is set (mask 0xc). With a null view model it stays null, and null is passed
                // to the click adapter.
                backCommand = viewModel.closeCommand;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    androidxDatabindingObservableFieldTitle = viewModel.title;
                }
                updateRegistration(0, androidxDatabindingObservableFieldTitle);
                if (androidxDatabindingObservableFieldTitle != null) {
                    title = androidxDatabindingObservableFieldTitle.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // Example: after icon.set(...) only bit 0x2 is set. 0x2 & 0xe is non-zero
                    // while 0x2 & 0xd and 0x2 & 0xc are zero, so the background alone is rebound.
                    androidxDatabindingObservableFieldBg = viewModel.icon;
                }
                // Moves slot 1's listener to the current icon field, or drops it when there is no
                // view model.
                updateRegistration(1, androidxDatabindingObservableFieldBg);
                if (androidxDatabindingObservableFieldBg != null) {
                    bg = androidxDatabindingObservableFieldBg.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.ivBack, backCommand, false, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                    androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bgLayout, bg);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.bg
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
