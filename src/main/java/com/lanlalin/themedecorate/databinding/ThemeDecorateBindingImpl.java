/*
 * Concrete binding for the theme decoration layout. Setting the view model, or a change to any of
 * its three observed string fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then re-reads only the affected values and writes them into the views. The title
 * value is loaded as an image into cornerImage, the getBanner value into iconImage, and the
 * getRemainingTime value becomes titleText's text. The finish command is wired to clicks on
 * backImage.
 */
package com.lanlalin.themedecorate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.center.view.widget.DrawableCenterTextView;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.themedecorate.R;
import com.lanlalin.themedecorate.ThemeDecorateBindingIds;
import com.lanlalin.themedecorate.view.activity.ThemeDecorateViewModel;

public class ThemeDecorateBindingImpl extends ThemeDecorateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry only an id go into slots 5 to 8 of the array that mapBindings fills;
        // the constructor reads the root and the bound views from slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 5);
        sViewsWithIds.put(R.id.view_list_bg, 6);
        sViewsWithIds.put(R.id.view_list_item_bg, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ThemeDecorateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the highest index used, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ThemeDecorateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three is the number of observable fields this binding can register, ids 0 to 2. The slot
        // order must match ThemeDecorateBinding's constructor parameters: backImage is slot 2,
        // cornerImage slot 1, iconImage 4, itemList 8 and titleText 3.
        super(bindingComponent, root, 3
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (RecyclerView) bindings[8]
            , (DrawableCenterTextView) bindings[3]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            );
        this.backImage.setTag(null);
        this.cornerImage.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them; 0x10 on its own matches every
                // mask in executeBindings, so every value is re-read.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false to tell the caller it was
        // not handled.
        if (ThemeDecorateBindingIds.viewModel == variableId) {
            setViewModel((ThemeDecorateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ThemeDecorateViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls inside every mask, so a new view model re-reads all four values and moves
            // the observable registrations to its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ThemeDecorateBindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is title, 1 icon and 2 subtitle;
        // any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIcon((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only a whole-value change (the all id, 0) marks the field dirty; returning true makes
        // the framework schedule a rebind.
        if (fieldId == ThemeDecorateBindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcon(ObservableField<String> ViewModelIcon, int fieldId) {
        if (fieldId == ThemeDecorateBindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == ThemeDecorateBindingIds.all) {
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
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during the
            // view updates below sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleGet = null;
        ReplyCommand viewModelFinishCommand = null;
        String viewModelSubtitleGet = null;
        ThemeDecorateViewModel viewModel = this.viewModel;
        String viewModelIconGet = null;

        // 0x1f covers every source bit, and each later mask is a subset of it, so with none of
        // these bits set no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Each mask is the field's own bit plus 0x8 and 0x10. For example, a title change
            // alone gives 0x1, which matches 0x19 but not 0x18, 0x1a or 0x1c, so only cornerImage
            // is reloaded.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.finishCommand
                        viewModelFinishCommand = viewModel.getFinishCommand();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    ObservableField<String> viewModelTitle = null;

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Registers again on every pass so the listener follows the current field
                    // object; id 0 is released when the view model or its field is null.
                    updateRegistration(0, viewModelTitle);

                    if (viewModelTitle != null) {
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    ObservableField<String> viewModelIcon = null;

                    // The icon slot is fed by getBanner and tracked as id 1.
                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.getBanner();
                    }
                    updateRegistration(1, viewModelIcon);

                    if (viewModelIcon != null) {
                        viewModelIconGet = viewModelIcon.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    ObservableField<String> viewModelSubtitle = null;

                    // The subtitle slot is fed by getRemainingTime and tracked as id 2.
                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getRemainingTime();
                    }
                    updateRegistration(2, viewModelSubtitle);

                    if (viewModelSubtitle != null) {
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ViewBindingAdapters.clickCommand(this.backImage, viewModelFinishCommand, false, 0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The title string is the image source for cornerImage; a null view model or title
            // passes null.
            ImageViewBindingAdapters.loadImage(this.cornerImage, 0, viewModelTitleGet, 0, 0, false, false, false, false, 0, false, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ImageViewBindingAdapters.loadImage(this.iconImage, 0, viewModelIconGet, 0, 0, false, false, false, false, 0, false, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelSubtitleGet);
        }
    }
    // dirty flags: 0x1 title, 0x2 icon, 0x4 subtitle, 0x8 viewModel, 0x10 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
