/*
 * Binds the dress-draw screen to a DressDrawViewModel. The model sits in observable slot 8 (bit
 * 0x100), and each of its nine ObservableFields is registered during executeBindings in its own
 * slot, 0 to 7 or 9, whose bit is that slot's power of two. A field change reaches onFieldChange,
 * which routes by slot to a handler that ORs the matching bit. executeBindings then snapshots the
 * flags and updates only the views whose mask has a set bit. Every mask also includes 0x100 and
 * 0x400, so replacing the model or invalidating rebinds everything.
 */
package com.lanlalin.newvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.newvip.BR;
import com.lanlalin.newvip.R;
import com.lanlalin.newvip.view.dressdraw.DressDrawViewModel;

public class DressDrawBinding2 extends AbstractDressDrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view with id view19 is found by id rather than by binding tag and lands at index 11,
        // one past the tagged views at indices 0 to 10; that slot becomes rootView.
        sViewsWithIds.put(R.id.view19, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView3;
    @NonNull
    private final TextView mboundView4;

    public DressDrawBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: indices 0 to 10 come from binding tags and index 11 from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DressDrawBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index-to-field mapping is fixed by the layout: 2 imageFirst, 7 imageSecond, 8
        // imageThird, 5 imageFourth, 10 imageFifth, 6 textFirst, 9 textSecond, 1 imageSixth, 11
        // rootView; indices 0, 3 and 4 are kept privately below. The count 10 reserves observable
        // slots 0 to 9.
        super(bindingComponent, root, 10
            , (ImageView) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[5]
            , (ImageView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (ImageView) bindings[1]
            , (View) bindings[11]
            );
        // Clears the binding tags that mapBindings used; rootView is left alone because it was
        // found by id, not by tag.
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.imageThird.setTag(null);
        this.imageFourth.setTag(null);
        this.imageFifth.setTag(null);
        // Index 0 is the layout root, a ConstraintLayout.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView3 later receives the close command and mboundView4 the title text.
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.imageSixth.setTag(null);
        setRootTag(root);
        // Starting from bit 0x400 makes the first pass touch every view; with no model set,
        // safeUnbox turns the null amounts into 0, so both texts show "0" and imageThird gets
        // visibility 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops other bits, but 0x400 alone passes every mask in
                // executeBindings.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.dressDrawViewModel is accepted; other ids return false and leave the binding
        // untouched.
        if (BR.dressDrawViewModel == variableId) {
            setDressDrawViewModel((DressDrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDressDrawViewModel(@Nullable DressDrawViewModel DressDrawViewModel) {
        // Slot 8 matches case 8 in onFieldChange, and a null argument stops observing the previous
        // model. The field slots 0 to 7 and 9 are re-registered against the new model only in the
        // next executeBindings.
        updateRegistration(8, DressDrawViewModel);
        this.mDressDrawViewModel = DressDrawViewModel;
        synchronized(this) {
            // Bit 0x100 is in every mask below, so the next pass re-reads all nine fields and all
            // three commands from the new model.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.dressDrawViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number must equal the updateRegistration slot used in executeBindings. For
        // example, slot 0 is getDrawTokenAmount() with bit 0x1, and slot 6 is getTokenAmount() with bit 0x40.
        switch (localFieldId) {
            case 0 :
                return onCountChange((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onBadgeImageChange((ObservableField<String>) object, fieldId);
            case 2 :
                return onPreviewImageChange((ObservableField<String>) object, fieldId);
            case 3 :
                return onCoverImageChange((ObservableField<String>) object, fieldId);
            case 4 :
                return onIconImageChange((ObservableField<String>) object, fieldId);
            case 5 :
                return onVisibilityChange((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onLabelCountChange((ObservableField<Integer>) object, fieldId);
            case 7 :
                return onThumbnailChange((ObservableField<String>) object, fieldId);
            case 8 :
                return onDressDrawChange((DressDrawViewModel) object, fieldId);
            case 9 :
                return onTitleTextChange((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 2, getCountdownBg(): a whole-value change sets 0x4, which reloads imageFirst; any other
     * field id returns false and causes no rebind.
     */
    private boolean onPreviewImageChange(ObservableField<String> PreviewImage, int fieldId) {
        if (fieldId == BR.primaryFieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x1 so the next pass rewrites textSecond; like every handler here, it ignores
     * notifications other than BR.primaryFieldId.
     */
    private boolean onCountChange(ObservableField<Integer> Count, int fieldId) {
        if (fieldId == BR.primaryFieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, getTitleBg(): bit 0x10 reloads imageSixth.
     */
    private boolean onIconImageChange(ObservableField<String> IconImage, int fieldId) {
        if (fieldId == BR.primaryFieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, getTokenVisibility(): bit 0x20 reapplies imageThird's visibility.
     */
    private boolean onVisibilityChange(ObservableField<Integer> Visibility, int fieldId) {
        if (fieldId == BR.primaryFieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6: bit 0x40 passes only the 0x540 mask, so just textFirst is rewritten.
     */
    private boolean onLabelCountChange(ObservableField<Integer> LabelCount, int fieldId) {
        if (fieldId == BR.primaryFieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, getTitleText(): bit 0x200 passes only the 0x700 mask, so just the title in
     * mboundView4 is rewritten.
     */
    private boolean onTitleTextChange(ObservableField<String> TitleText, int fieldId) {
        if (fieldId == BR.primaryFieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, getCountdownIcon(): bit 0x8 reloads imageSecond.
     */
    private boolean onCoverImageChange(ObservableField<String> CoverImage, int fieldId) {
        if (fieldId == BR.primaryFieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, getTokenIcon(): bit 0x80 reloads both imageThird and imageFourth, which are given
     * the same string.
     */
    private boolean onThumbnailChange(ObservableField<String> Thumbnail, int fieldId) {
        if (fieldId == BR.primaryFieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, getDrawTokenIcon(): bit 0x2 reloads imageFifth.
     */
    private boolean onBadgeImageChange(ObservableField<String> BadgeImage, int fieldId) {
        if (fieldId == BR.primaryFieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is the model object itself; a whole-object notification sets 0x100, the same bit
     * setDressDrawViewModel sets, so every block below re-runs.
     */
    private boolean onDressDrawChange(DressDrawViewModel DressDraw, int fieldId) {
        if (fieldId == BR.primaryFieldId) {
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
            // Snapshot and clear under the lock, so a field change during this pass sets bits that
            // trigger the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DressDrawViewModel dressDrawViewModel = mDressDrawViewModel;
        ReplyCommand<Object> dressDrawTokenIconClickCommand = null;
        ReplyCommand<Object> dressDrawCloseCommand = null;
        ReplyCommand<Object> dressDrawIconClickCommand = null;
        ObservableField<Integer> dressDrawTokenAmount = null;
        int dressDrawDrawTokenAmountGet = 0;
        String dressDrawDrawTokenAmountGetString = null;
        ObservableField<String> dressDrawTokenIconImage = null;
        String dressDrawDrawTokenIconImageGet = null;
        ObservableField<String> dressDrawPreviewImage = null;
        String dressDrawPreviewImageGet = null;
        ObservableField<String> dressDrawCoverImage = null;
        String dressDrawCoverImageGet = null;
        ObservableField<String> dressDrawIconImage = null;
        String dressDrawIconImageGet = null;
        ObservableField<Integer> dressDrawVisibility1 = null;
        int dressDrawVisibilityGet = 0;
        ObservableField<Integer> dressDrawCount = null;
        int dressDrawTokenAmountGet = 0;
        String dressDrawTokenAmountGetString1 = null;
        ObservableField<String> dressDrawThumbnail = null;
        String dressDrawThumbnailGet = null;
        ObservableField<String> dressDrawTitleText = null;
        String dressDrawTitleTextGet = null;

        // 0x7ff covers all eleven flags, so the read phase runs whenever anything is pending; each
        // inner block reads its field only if its own bit or a bit of 0x500 is set.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x500L) != 0) {

                    // The three commands come from plain getters, not observable fields, so they
                    // are re-read only when the model is replaced or all is invalidated; the
                    // locals for imageThird and imageFourth both hold getTokenClickCommand().
                    if (dressDrawViewModel != null) {
                        // read dressDrawViewModel.getTokenClickCommand()
                        dressDrawTokenIconClickCommand = dressDrawViewModel.getTokenClickCommand();
                        // read dressDrawViewModel.getCloseCommand()
                        dressDrawCloseCommand = dressDrawViewModel.getCloseCommand();
                        // read dressDrawViewModel.getTokenClickCommand()
                        dressDrawIconClickCommand = dressDrawViewModel.getTokenClickCommand();
                    }
            }
            // The local named dressDrawTokenAmount holds getDrawTokenAmount(). Its text goes to textSecond.
            if ((dirtyFlags & 0x501L) != 0) {

                        // read dressDrawViewModel.getDrawTokenAmount()
                        dressDrawTokenAmount = (dressDrawViewModel != null) ? dressDrawViewModel.getDrawTokenAmount() : null;
                        // Each updateRegistration in this phase ties its slot to the current
                        // model's field, replacing the previous listener; a null model clears the
                        // slot.
                        updateRegistration(0, dressDrawTokenAmount);


                        // read dressDrawViewModel.getDrawTokenAmount().get()
                        dressDrawDrawTokenAmountGet = ViewDataBinding.safeUnbox((dressDrawTokenAmount != null) ? dressDrawTokenAmount.get() : null);


                        // read String.valueOf(dressDrawViewModel.getDrawTokenAmount().get())
                        dressDrawDrawTokenAmountGetString = String.valueOf(dressDrawDrawTokenAmountGet);
            }
            // The local named dressDrawTokenIconImage holds getDrawTokenIcon(), which is loaded into
            // imageFifth.
            if ((dirtyFlags & 0x502L) != 0) {

                        // read dressDrawViewModel.getDrawTokenIcon()
                        dressDrawTokenIconImage = (dressDrawViewModel != null) ? dressDrawViewModel.getDrawTokenIcon() : null;
                        updateRegistration(1, dressDrawTokenIconImage);


                        // read dressDrawViewModel.getDrawTokenIcon().get()
                        dressDrawDrawTokenIconImageGet = (dressDrawTokenIconImage != null) ? dressDrawTokenIconImage.get() : null;
            }
            if ((dirtyFlags & 0x504L) != 0) {

                        // read dressDrawViewModel.getCountdownBg()
                        dressDrawPreviewImage = (dressDrawViewModel != null) ? dressDrawViewModel.getCountdownBg() : null;
                        // getCountdownBg() feeds imageFirst; a null model or field leaves the
                        // string null, and that null is still passed to loadImage.
                        updateRegistration(2, dressDrawPreviewImage);


                        // read dressDrawViewModel.getCountdownBg().get()
                        dressDrawPreviewImageGet = (dressDrawPreviewImage != null) ? dressDrawPreviewImage.get() : null;
            }
            if ((dirtyFlags & 0x508L) != 0) {

                        // read dressDrawViewModel.getCountdownIcon()
                        dressDrawCoverImage = (dressDrawViewModel != null) ? dressDrawViewModel.getCountdownIcon() : null;
                        // getCountdownIcon() feeds imageSecond.
                        updateRegistration(3, dressDrawCoverImage);


                        // read dressDrawViewModel.getCountdownIcon().get()
                        dressDrawCoverImageGet = (dressDrawCoverImage != null) ? dressDrawCoverImage.get() : null;
            }
            if ((dirtyFlags & 0x510L) != 0) {

                        // read dressDrawViewModel.getTitleBg()
                        dressDrawIconImage = (dressDrawViewModel != null) ? dressDrawViewModel.getTitleBg() : null;
                        // getTitleBg() feeds imageSixth.
                        updateRegistration(4, dressDrawIconImage);


                        // read dressDrawViewModel.getTitleBg().get()
                        dressDrawIconImageGet = (dressDrawIconImage != null) ? dressDrawIconImage.get() : null;
            }
            if ((dirtyFlags & 0x520L) != 0) {

                        // read dressDrawViewModel.getTokenVisibility()
                        dressDrawVisibility1 = (dressDrawViewModel != null) ? dressDrawViewModel.getTokenVisibility() : null;
                        // safeUnbox turns a null Integer into 0, so a missing field gives
                        // imageThird visibility 0, which is View.VISIBLE.
                        updateRegistration(5, dressDrawVisibility1);


                        // read dressDrawViewModel.getTokenVisibility().get()
                        dressDrawVisibilityGet = ViewDataBinding.safeUnbox((dressDrawVisibility1 != null) ? dressDrawVisibility1.get() : null);
            }
            // The local named dressDrawCount holds getTokenAmount(). It is unboxed (null gives 0)
            // and shown in textFirst, for example 12 becomes "12".
            if ((dirtyFlags & 0x540L) != 0) {

                        // read dressDrawViewModel.getTokenAmount()
                        dressDrawCount = (dressDrawViewModel != null) ? dressDrawViewModel.getTokenAmount() : null;
                        updateRegistration(6, dressDrawCount);


                        // read dressDrawViewModel.getTokenAmount().get()
                        dressDrawTokenAmountGet = ViewDataBinding.safeUnbox((dressDrawCount != null) ? dressDrawCount.get() : null);


                        // read String.valueOf(dressDrawViewModel.getTokenAmount().get())
                        dressDrawTokenAmountGetString1 = String.valueOf(dressDrawTokenAmountGet);
            }
            if ((dirtyFlags & 0x580L) != 0) {

                        // read dressDrawViewModel.getTokenIcon()
                        dressDrawThumbnail = (dressDrawViewModel != null) ? dressDrawViewModel.getTokenIcon() : null;
                        // getTokenIcon() is read once and used for both imageThird and
                        // imageFourth.
                        updateRegistration(7, dressDrawThumbnail);


                        // read dressDrawViewModel.getTokenIcon().get()
                        dressDrawThumbnailGet = (dressDrawThumbnail != null) ? dressDrawThumbnail.get() : null;
            }
            if ((dirtyFlags & 0x700L) != 0) {

                        // read dressDrawViewModel.getTitleText()
                        dressDrawTitleText = (dressDrawViewModel != null) ? dressDrawViewModel.getTitleText() : null;
                        // Slot 9 skips 8, which belongs to the model, so this field's bit 0x200
                        // sits above the model's 0x100.
                        updateRegistration(9, dressDrawTitleText);


                        // read dressDrawViewModel.getTitleText().get()
                        dressDrawTitleTextGet = (dressDrawTitleText != null) ? dressDrawTitleText.get() : null;
            }
        }
        // Each write mask below equals its read mask above, so a view only receives a value
        // computed in this same pass.
        if ((dirtyFlags & 0x504L) != 0) {

            // The third argument is the image string; the remaining arguments are fixed zeros,
            // falses and null.
            ImageViewBindingAdapters.loadImage(this.imageFirst, 0, dressDrawPreviewImageGet, 0, 0, false, false, false, false, 0.0f, false, null);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            ImageViewBindingAdapters.loadImage(this.imageSecond, 0, dressDrawCoverImageGet, 0, 0, false, false, false, false, 0.0f, false, null);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            // Visibility and the image of imageThird are set in separate blocks; both can run in
            // one pass when 0x20 and 0x80 are pending together.
            this.imageThird.setVisibility(dressDrawVisibilityGet);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            ImageViewBindingAdapters.loadImage(this.imageThird, 0, dressDrawThumbnailGet, 0, 0, false, false, false, false, 0.0f, false, null);
            ImageViewBindingAdapters.loadImage(this.imageFourth, 0, dressDrawThumbnailGet, 0, 0, false, false, false, false, 0.0f, false, null);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            // These listeners change only on 0x100 or 0x400, because no observable slot covers the
            // commands.
            ViewBindingAdapters.clickCommand(this.imageThird, dressDrawIconClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.imageFourth, dressDrawTokenIconClickCommand, false, 0);
            // mboundView3 acts as the close control.
            ViewBindingAdapters.clickCommand(this.mboundView3, dressDrawCloseCommand, false, 0);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            ImageViewBindingAdapters.loadImage(this.imageFifth, 0, dressDrawDrawTokenIconImageGet, 0, 0, false, false, false, false, 0.0f, false, null);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // mboundView4 is the private TextView that shows the title.
            TextViewBindingAdapter.setText(this.mboundView4, dressDrawTitleTextGet);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            TextViewBindingAdapter.setText(this.textFirst, dressDrawTokenAmountGetString1);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            // For example, a draw token amount of 3 shows as "3", and a null value shows as "0".
            TextViewBindingAdapter.setText(this.textSecond, dressDrawDrawTokenAmountGetString);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            // imageSixth shows the string from getTitleBg().
            ImageViewBindingAdapters.loadImage(this.imageSixth, 0, dressDrawIconImageGet, 0, 0, false, false, false, false, 0.0f, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dressDraw.count
        flag 1 (0x2L): dressDraw.badgeImage
        flag 2 (0x4L): dressDraw.previewImage
        flag 3 (0x8L): dressDraw.coverImage
        flag 4 (0x10L): dressDraw.iconImage
        flag 5 (0x20L): dressDraw.visibility
        flag 6 (0x40L): dressDraw.labelCount
        flag 7 (0x80L): dressDraw.thumbnail
        flag 8 (0x100L): dressDrawViewModel
        flag 9 (0x200L): dressDraw.titleText
        flag 10 (0x400L): invalidate all
    flag mapping end*/
}
