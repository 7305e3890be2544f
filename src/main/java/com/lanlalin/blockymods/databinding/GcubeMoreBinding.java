/*
 * Binds a dialog layout to a GCubeMoreDialog model, whose ten ObservableField getters and two
 * command getters feed texts, images, a background, click handlers and two visibility switches.
 * setModel or a change to any registered field sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears the bits, re-reads only the fields whose mask matches
 * and writes only the affected views. Each field read is registered under its own local field id
 * from 0 to 9, and onFieldChange turns a later change on that id into bit 1<<id, so one field
 * change rewrites just its own view. Every method that reads or writes mDirtyFlags does so inside
 * synchronized(this).
 */
package com.lanlalin.blockymods.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.dialog.gcubemore.GCubeMoreDialog;
import com.lanlalin.center.view.widget.StrokeTextView;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class GcubeMoreBinding extends GcubeMoreDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views take slots 12 to 14 of the 15-slot array from mapBindings, and slot 0 is
        // the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_title_top, 12);
        sViewsWithIds.put(R.id.iv_title_down, 13);
        sViewsWithIds.put(R.id.v_bg, 14);
    }
    /**
     * The root and four bound views held only by this class, taken from slots 0, 1, 10, 11 and 9.
     */
    @NonNull
    private final ConstraintLayout constraintLayout;
    @NonNull
    private final ImageView imageViewPrimary;
    @NonNull
    private final TextView textViewPrimary;
    @NonNull
    private final ImageView imageViewSecondary;
    @NonNull
    private final Group groupContent;

    public GcubeMoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves the view tree once into 15 slots, which the private constructor
        // casts and hands out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private GcubeMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the count of local field ids (0 to 9), one per ObservableField registered in
        // executeBindings, and each cast must match the layout's view type or construction throws
        // ClassCastException.
        super(bindingComponent, root, 10
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[13]
            , (ImageView) bindings[12]
            , (TextView) bindings[5]
            , (StrokeTextView) bindings[8]
            , (TextView) bindings[3]
            , (View) bindings[14]
            , (View) bindings[6]
            );
        // Clearing these tags releases the binding tags that mapBindings used to locate the views.
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.centerIcon.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.imageViewPrimary = (ImageView) bindings[1];
        this.imageViewPrimary.setTag(null);
        this.textViewPrimary = (TextView) bindings[10];
        this.textViewPrimary.setTag(null);
        this.imageViewSecondary = (ImageView) bindings[11];
        this.imageViewSecondary.setTag(null);
        this.groupContent = (Group) bindings[9];
        this.groupContent.setTag(null);
        this.titleText.setTag(null);
        this.strokeNameText.setTag(null);
        this.contentText.setTag(null);
        this.backgroundView.setTag(null);
        setRootTag(root);
        // The first full bind depends on invalidateAll setting 0x800, which every mask in
        // executeBindings contains.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set by replacement, not OR, and the bit appears in every mask from 0xc00 to
                // 0xe00, so the next pass recomputes all values and rebinds both commands.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true until executeBindings clears mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 338, the one setModel notifies, is handled; other ids return false, and
        // a value of another type under 338 throws ClassCastException.
        if (338 == variableId) {
            setModel((GCubeMoreDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable GCubeMoreDialog Model) {
        this.model = Model;
        synchronized(this) {
            // Every mask shares 0xc00, so bit 0x400 makes all of them match, and a new model
            // re-reads all ten fields and both commands.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(338);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id passed to updateRegistration in executeBindings; each
        // handler accepts only fieldId 0, sets bit 1<<localFieldId, and returns false otherwise so
        // no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onTitleChange((ObservableField<String>) object, fieldId);
            case 1 :
                return onDescriptionChange((ObservableField<String>) object, fieldId);
            case 2 :
                return onBackgroundChange((ObservableField<Drawable>) object, fieldId);
            case 3 :
                return onVisibleFlagChange((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onLabelChange((ObservableField<String>) object, fieldId);
            case 5 :
                return onSecondLabelChange((ObservableField<String>) object, fieldId);
            case 6 :
                return onButtonTextChange((ObservableField<String>) object, fieldId);
            case 7 :
                return onSecondShowChange((ObservableField<Boolean>) object, fieldId);
            case 8 :
                return onImageChange((ObservableField<Drawable>) object, fieldId);
            case 9 :
                return onDescriptionIconChange((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 is registered with model.startDateText, so bit 0x1 reruns only mask 0xc01 and resets
     * contentText.
     */
    private boolean onTitleChange(ObservableField<String> object, int fieldId) {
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
    /**
     * Id 1 holds model.gcubeCountText, and bit 0x2 reruns mask 0xc02, which updates
     * strokeNameText.
     */
    private boolean onDescriptionChange(ObservableField<String> object, int fieldId) {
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
    /**
     * Id 2 holds model.buttonBackground, and bit 0x4 reruns mask 0xc04, which sets
     * backgroundView's background.
     */
    private boolean onBackgroundChange(ObservableField<Drawable> object, int fieldId) {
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
    /**
     * Id 3 holds model.buttonEnabled, and bit 0x8 reruns mask 0xc08, which sets leftIcon's
     * visibility.
     */
    private boolean onVisibleFlagChange(ObservableField<Boolean> object, int fieldId) {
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
    /**
     * Id 4 holds model.percentUrl, and bit 0x10 reruns mask 0xc10, which reloads rightIcon.
     */
    private boolean onLabelChange(ObservableField<String> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 5 holds model.title, and bit 0x20 reruns mask 0xc20, which reloads imageViewPrimary from
     * that string.
     */
    private boolean onSecondLabelChange(ObservableField<String> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 6 holds model.endDateText, and bit 0x40 reruns mask 0xc40, which sets the text of
     * titleText.
     */
    private boolean onButtonTextChange(ObservableField<String> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 7 holds model.exchangeInProgress, and bit 0x80 reruns mask 0xc80, which sets
     * groupContent's visibility.
     */
    private boolean onSecondShowChange(ObservableField<Boolean> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 8 holds model.rewardIcon, and bit 0x100 reruns mask 0xd00, which sets centerIcon's
     * drawable.
     */
    private boolean onImageChange(ObservableField<Drawable> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 9 holds model.tipsText, and bit 0x200 reruns mask 0xe00, which sets the text of
     * textViewPrimary.
     */
    private boolean onDescriptionIconChange(ObservableField<String> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so changes recorded during this
        // pass schedule another one instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With these defaults, a null model or a null field yields null texts and drawables, null
        // commands and false booleans.
        int modelExchangeInProgressGetJava6BooleanTrueViewINVISIBLEViewVISIBLE = 0;
        int modelButtonEnabledJava6BooleanTrueViewVISIBLEViewGONE = 0;
        Drawable modelRewardIconGet = null;
        ObservableField<String> modelTitle = null;
        ObservableField<String> modelGcubeCountText = null;
        ObservableField<String> modelEndDateText = null;
        ObservableField<String> modelTipsText = null;
        String modelGcubeCountTextGet = null;
        String modelTipsTextGet = null;
        ObservableField<String> modelPercentUrl = null;
        String modelStartDateTextGet = null;
        ObservableField<Boolean> modelExchangeInProgress = null;
        Drawable modelButtonBackgroundGet = null;
        GCubeMoreDialog model = this.model;
        Boolean modelButtonEnabledGet = false;
        ReplyCommand<Object> modelExchangeCommand = null;
        ObservableField<String> modelStartDateText = null;
        ObservableField<Drawable> modelRewardIcon = null;
        String modelTitleGet = null;
        Boolean modelExchangeInProgressGet = false;
        ObservableField<Drawable> modelButtonBackground = null;
        ObservableField<Boolean> modelButtonEnabled = null;
        String modelEndDateTextGet = null;
        String modelPercentUrlGet = null;
        ReplyCommand<Object> modelCloseCommand = null;

        // Each block's mask is 0xc00 (reset bit 0x800 plus model bit 0x400) plus one field bit;
        // for example, 0xc01 is 0x800 | 0x400 | 0x1 for startDateText.
        if ((dirtyFlags & 0xc01L) != 0) {

                if (model != null) {
                    // read model.startDateText
                    modelStartDateText = model.getStartDateText();
                }
                // Registering even a null field swaps or drops the listener on id 0, so a field
                // the model no longer returns stops triggering rebinds.
                updateRegistration(0, modelStartDateText);

                if (modelStartDateText != null) {
                    // read model.startDateText.get()
                    modelStartDateTextGet = modelStartDateText.get();
                }
        }
        if ((dirtyFlags & 0xc02L) != 0) {

                if (model != null) {
                    // read model.gcubeCountText
                    modelGcubeCountText = model.getGcubeCountText();
                }
                updateRegistration(1, modelGcubeCountText);

                if (modelGcubeCountText != null) {
                    // read model.gcubeCountText.get()
                    modelGcubeCountTextGet = modelGcubeCountText.get();
                }
        }
        // The commands are plain getters, not observables, so they are re-read only on a new model
        // or a full invalidate.
        if ((dirtyFlags & 0xc00L) != 0) {

                if (model != null) {
                    // read model.exchangeCommand
                    modelExchangeCommand = model.getExchangeCommand();
                    // read model.closeCommand
                    modelCloseCommand = model.getCloseCommand();
                }
        }
        if ((dirtyFlags & 0xc04L) != 0) {

                if (model != null) {
                    // read model.buttonBackground
                    modelButtonBackground = model.getButtonBackground();
                }
                updateRegistration(2, modelButtonBackground);

                if (modelButtonBackground != null) {
                    // read model.buttonBackground.get()
                    modelButtonBackgroundGet = modelButtonBackground.get();
                }
        }
        // A null or false buttonEnabled gives View.GONE for leftIcon, and true gives View.VISIBLE.
        if ((dirtyFlags & 0xc08L) != 0) {

                if (model != null) {
                    // read model.buttonEnabled
                    modelButtonEnabled = model.getButtonEnabled();
                }
                // The same registration rule applies to each field below, each under its own id,
                // from 3 here up to 9 for tipsText.
                updateRegistration(3, modelButtonEnabled);

                if (modelButtonEnabled != null) {
                    // read model.buttonEnabled.get()
                    modelButtonEnabledGet = modelButtonEnabled.get();
                }

                // read safeUnbox(model.buttonEnabled.get())
                boolean modelButtonEnabledJava6BooleanTrue = ViewDataBinding.safeUnbox(modelButtonEnabledGet);
            if((dirtyFlags & 0xc08L) != 0) {
                if(modelButtonEnabledJava6BooleanTrue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read safeUnbox(model.buttonEnabled.get()) ? View.VISIBLE : View.GONE
                modelButtonEnabledJava6BooleanTrueViewVISIBLEViewGONE = ((modelButtonEnabledJava6BooleanTrue) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xc10L) != 0) {

                if (model != null) {
                    // read model.percentUrl
                    modelPercentUrl = model.getPercentUrl();
                }
                updateRegistration(4, modelPercentUrl);

                if (modelPercentUrl != null) {
                    // read model.percentUrl.get()
                    modelPercentUrlGet = modelPercentUrl.get();
                }
        }
        if ((dirtyFlags & 0xc20L) != 0) {

                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
                updateRegistration(5, modelTitle);

                if (modelTitle != null) {
                    // read model.title.get()
                    modelTitleGet = modelTitle.get();
                }
        }
        if ((dirtyFlags & 0xc40L) != 0) {

                if (model != null) {
                    // read model.endDateText
                    modelEndDateText = model.getEndDateText();
                }
                updateRegistration(6, modelEndDateText);

                if (modelEndDateText != null) {
                    // read model.endDateText.get()
                    modelEndDateTextGet = modelEndDateText.get();
                }
        }
        // Example: exchangeInProgress is set to true, which sets bit 0x80, so mask 0xc80 matches
        // and gives View.INVISIBLE; this hides the group's views but keeps their layout space, and
        // false or null gives View.VISIBLE.
        if ((dirtyFlags & 0xc80L) != 0) {

                if (model != null) {
                    // read model.exchangeInProgress
                    modelExchangeInProgress = model.getExchangeInProgress();
                }
                updateRegistration(7, modelExchangeInProgress);

                if (modelExchangeInProgress != null) {
                    // read model.exchangeInProgress.get()
                    modelExchangeInProgressGet = modelExchangeInProgress.get();
                }

                // read safeUnbox(model.exchangeInProgress.get())
                boolean modelExchangeInProgressGetJava6BooleanTrue = ViewDataBinding.safeUnbox(modelExchangeInProgressGet);
            if((dirtyFlags & 0xc80L) != 0) {
                if(modelExchangeInProgressGetJava6BooleanTrue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read safeUnbox(model.exchangeInProgress.get()) ? View.INVISIBLE : View.VISIBLE
                modelExchangeInProgressGetJava6BooleanTrueViewINVISIBLEViewVISIBLE = ((modelExchangeInProgressGetJava6BooleanTrue) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // 0xd00 is 0x800 | 0x400 | 0x100, where 0x100 is the rewardIcon bit.
        if ((dirtyFlags & 0xd00L) != 0) {

                if (model != null) {
                    // read model.rewardIcon
                    modelRewardIcon = model.getRewardIcon();
                }
                updateRegistration(8, modelRewardIcon);

                if (modelRewardIcon != null) {
                    // read model.rewardIcon.get()
                    modelRewardIconGet = modelRewardIcon.get();
                }
        }
        // 0xe00 is 0x800 | 0x400 | 0x200, where 0x200 is the tipsText bit.
        if ((dirtyFlags & 0xe00L) != 0) {

                if (model != null) {
                    // read model.tipsText
                    modelTipsText = model.getTipsText();
                }
                updateRegistration(9, modelTipsText);

                if (modelTipsText != null) {
                    // read model.tipsText.get()
                    modelTipsTextGet = modelTipsText.get();
                }
        }
        // Writes follow all reads and reuse the read masks, so each view is touched only when its
        // own input or the model changed.
        if ((dirtyFlags & 0xc08L) != 0) {
            this.leftIcon.setVisibility(modelButtonEnabledJava6BooleanTrueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // Both resource arguments are 0, and a null percentUrl value is passed through
            // unchanged.
            ImageViewBindingAdapters.loadImage(this.rightIcon, 0, modelPercentUrlGet, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // rewardIcon already holds a Drawable, so it is set directly instead of being loaded
            // from a string.
            ImageViewBindingAdapter.setImageDrawable(this.centerIcon, modelRewardIconGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // The title string is handed to loadImage as the image source for imageViewPrimary
            // rather than shown as text.
            ImageViewBindingAdapters.loadImage(this.imageViewPrimary, 0, modelTitleGet, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            TextViewBindingAdapter.setText(this.textViewPrimary, modelTipsTextGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // backgroundView gets the exchange command here and its background from
            // buttonBackground further down, under a different mask.
            ViewBindingAdapters.clickCommand(this.imageViewSecondary, modelCloseCommand, false, (int) 0);
            ViewBindingAdapters.clickCommand(this.backgroundView, modelExchangeCommand, false, (int) 0);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            this.groupContent.setVisibility(modelExchangeInProgressGetJava6BooleanTrueViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // endDateText goes to titleText, gcubeCountText to strokeNameText and startDateText to
            // contentText, and a null value leaves the view's text empty.
            TextViewBindingAdapter.setText(this.titleText, modelEndDateTextGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.strokeNameText, modelGcubeCountTextGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, modelStartDateTextGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // Runs only on mask 0xc04, and a null drawable from a missing field is passed on as
            // the background.
            ViewBindingAdapter.setBackground(this.backgroundView, modelButtonBackgroundGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.startDateText
        flag 1 (0x2L): model.gcubeCountText
        flag 2 (0x4L): model.buttonBackground
        flag 3 (0x8L): model.buttonEnabled
        flag 4 (0x10L): model.percentUrl
        flag 5 (0x20L): model.title
        flag 6 (0x40L): model.endDateText
        flag 7 (0x80L): model.exchangeInProgress
        flag 8 (0x100L): model.rewardIcon
        flag 9 (0x200L): model.tipsText
        flag 10 (0x400L): model
        flag 11 (0x800L): null
        flag 12 (0x1000L): model.exchangeInProgress.get() ? View.INVISIBLE : View.VISIBLE
        flag 13 (0x2000L): model.exchangeInProgress.get() ? View.INVISIBLE : View.VISIBLE
        flag 14 (0x4000L): model.buttonEnabled.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): model.buttonEnabled.get() ? View.VISIBLE : View.GONE
    flag mapping end
    */
}
