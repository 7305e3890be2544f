/*
 * Renders a scrap value dialog from a ScrapRewardDescDialog. Four of its ObservableFields are
 * registered as local fields 0 to 3. highlight picks the colours and backgrounds, count supplies
 * the shown number and the visibility of the count views, and title and description supply the
 * title and reason texts. Each field change sets its own dirty bit (0x1, 0x2, 0x4, 0x8) through
 * onFieldChange, while setViewModel sets 0x10 and invalidateAll sets 0x20. executeBindings reads
 * only the groups whose bits are set and writes only the matching views, so a title change alone
 * updates just titleText's text.
 */
package com.lanlalin.center.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.center.BR;
import com.lanlalin.center.R;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class ScrapValueDialogBinding extends ScrapValueDialogBaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;

    /**
     * With no id map, all seven non-root views are found through their layout binding tags, and
     * the array of 8 holds those views plus the root in slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds =
        null;

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;
    public ScrapValueDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ScrapValueDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four observables registered in executeBindings.
        // Slots follow layout order, not field order; for example, slot 4 is titleText and slot 3
        // is rightDivider.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[3]
            );
        this.confirmButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.reasonText.setTag(null);
        this.timeText.setTag(null);
        this.valueText.setTag(null);
        this.leftDivider.setTag(null);
        this.rightDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask executeBindings tests (0x31, 0x30, 0x32, 0x34,
                // 0x38), so a full refresh reads all four fields and updates every view.
                mDirtyFlags = 0x20L;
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
        // Only BR.scrapValueViewModel is accepted, and any other id returns false. An object of
        // the wrong type for this id throws ClassCastException.
        if (BR.scrapValueViewModel == variableId) {
            setViewModel((com.lanlalin.center.view.dialog.ScrapRewardDescDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.center.view.dialog.ScrapRewardDescDialog viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x10 also lies in each of those masks, so a new view model is read in full and
            // observation moves to its own ObservableFields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.scrapValueViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers match the updateRegistration ids in executeBindings: 0 is highlight, 1
        // count, 2 title and 3 description. The bit each handler sets must sit in the mask of its
        // group there; for example, count's 0x2 is tested by 0x32.
        switch (localFieldId) {
            case 0 :
                return onSafeChanged((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onCountChanged((ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onLeftTextChanged((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onRightTextChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onSafeChanged(ObservableField<java.lang.Boolean> oSafe, int fieldId) {
        // Only whole-object notifications (BR._all), as sent by ObservableField.set, mark the
        // field dirty. Returning true lets the base class schedule the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLeftTextChanged(ObservableField<java.lang.String> oLeftText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onRightTextChanged(ObservableField<java.lang.String> oRightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChanged(ObservableField<java.lang.Integer> oCount, int fieldId) {
        if (fieldId == BR._all) {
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
            // Taking and clearing the flags inside one lock means a field change during view
            // updates sets new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable valueTextBackground = null;
        int valueTextColor = 0;
        ObservableField<java.lang.String> oLeftText = null;
        int titleTextColor = 0;
        java.lang.String viewDescription = null;
        ObservableField<java.lang.Boolean> oSafe = null;
        java.lang.Boolean oSafeGet = null;
        Drawable timeTextBackground = null;
        int rightDividerColor = 0;
        ReplyCommand viewModelCloseCommand = null;
        boolean safe = false;
        java.lang.String countText = null;
        int timeTextColor = 0;
        ObservableField<java.lang.String> oRightText = null;
        int reasonTextColor = 0;
        java.lang.String viewTime = null;
        com.lanlalin.center.view.dialog.ScrapRewardDescDialog viewModel = this.viewModel;
        Drawable confirmButtonBackground = null;
        ObservableField<java.lang.Integer> oCount = null;
        java.lang.Integer oCountGet = null;
        int count = 0;
        boolean countIsZero = false;
        int countVisibility = 0;

        // 0x3f is the union of all six bits, and nothing is read when none is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 joins highlight (0x1) with the view-model and full-refresh bits. Every colour
            // and drawable chosen in this block depends only on the value of safe.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.safe
                        oSafe = viewModel.highlight;
                    }
                    updateRegistration(0, oSafe);


                    if (oSafe != null) {
                        // read viewModel.safe.get()
                        oSafeGet = oSafe.get();
                    }
                    // safeUnbox turns a null Boolean, from a missing view model or an unset field,
                    // into false, so the non-highlighted resources are used.
                    safe = ViewDataBinding.safeUnbox(oSafeGet);
                if((dirtyFlags & 0x31L) != 0) {
                    if(safe) {
                            dirtyFlags |= 0x2aaa80L;
                    }
                    else {
                            dirtyFlags |= 0x155540L;
                    }
                }


                    // For example, when highlight is true, titleText, timeText and valueText get
                    // textColorHint and reasonText gets textColorPrimary. When it is false, title
                    // and reason get base_white_text_color and time and value get
                    // textColorPrimary.
                    rightDividerColor = getColorFromResource(rightDivider, (safe) ? R.color.base_scrap_line_color_2 : R.color.borderLineColor);
                    timeTextColor = (safe) ? (getColorFromResource(timeText, R.color.textColorHint)) : (getColorFromResource(timeText, R.color.textColorPrimary));
                    confirmButtonBackground = AppCompatResources.getDrawable(confirmButton.getContext(), (safe) ? R.drawable.rounded_mainbgcolor_5dp : R.drawable.rounded_colorprimary_5dp);
                    valueTextColor = getColorFromResource(valueText, (safe) ? R.color.textColorHint : R.color.textColorPrimary);
                    titleTextColor = getColorFromResource(titleText, (safe) ? R.color.textColorHint : R.color.base_white_text_color);
                    valueTextBackground = AppCompatResources.getDrawable(valueText.getContext(), (safe) ? R.drawable.bg_scrap_value_right_game_shape : R.drawable.bg_scrap_value_right_shape);
                    timeTextBackground = (safe) ? (AppCompatResources.getDrawable(timeText.getContext(), R.drawable.bg_scrap_value_left_game_shape)) : (AppCompatResources.getDrawable(timeText.getContext(), R.drawable.bg_scrap_value_left_shape));
                    reasonTextColor = getColorFromResource(reasonText, (safe) ? R.color.textColorPrimary : R.color.base_white_text_color);
            }
            // closeCommand is a plain read with no registration. Replacing it on the same view
            // model is only picked up after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.closeCommand
                        viewModelCloseCommand = viewModel.closeCommand;
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.count
                        oCount = viewModel.count;
                    }
                    updateRegistration(1, oCount);


                    if (oCount != null) {
                        // read viewModel.count.get()
                        oCountGet = oCount.get();
                    }
                    // A null count becomes 0. Count 3 gives the text "3" with visibility 0
                    // (View.VISIBLE), while count 0 gives "0" with visibility 8 (View.GONE), so
                    // the count views take no space.
                    count = ViewDataBinding.safeUnbox(oCountGet);


                    countText = java.lang.String.valueOf(count);
                    countIsZero = (count == 0);

                if((dirtyFlags & 0x32L) != 0) {
                    if(countIsZero) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // hidden when the count is zero
                    countVisibility = (countIsZero) ? (8) : (0);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.leftText
                        oLeftText = viewModel.title;
                    }
                    // Registering before reading means later set calls on this field reach
                    // onLeftTextChanged through local id 2. A null field removes the old
                    // registration.
                    updateRegistration(2, oLeftText);


                    if (oLeftText != null) {
                        // read viewModel.leftText.get()
                        viewDescription = oLeftText.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightText
                        oRightText = viewModel.description;
                    }
                    // Local id 3 ties the description field to onRightTextChanged, whose bit 0x8
                    // brings this group and its reasonText update back into the next pass.
                    updateRegistration(3, oRightText);


                    if (oRightText != null) {
                        // read viewModel.rightText.get()
                        viewTime = oRightText.get();
                    }
            }
        }
        // Views are written in the same groups as the reads, and each mask here equals the one
        // that computed its values, so a value left at its default in this pass is never written.
        if ((dirtyFlags & 0x31L) != 0) {

            ViewBindingAdapter.setBackground(this.confirmButton, confirmButtonBackground);
            this.titleText.setTextColor(titleTextColor);
            this.reasonText.setTextColor(reasonTextColor);
            ViewBindingAdapter.setBackground(this.timeText, timeTextBackground);
            this.timeText.setTextColor(timeTextColor);
            ViewBindingAdapter.setBackground(this.valueText, valueTextBackground);
            this.valueText.setTextColor(valueTextColor);
            ViewBindingAdapters.backgroundColor(this.rightDivider, rightDividerColor);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A click on the root layout runs closeCommand. It is rebound only when the view model
            // changes or on a full refresh.
            ViewBindingAdapters.clickCommand(this.mboundView0, viewModelCloseCommand, false, 0);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The title field's text goes to titleText. Its colour is set separately in the
            // highlight group, so a title change keeps the current colour.
            TextViewBindingAdapter.setText(this.titleText, viewDescription);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.reasonText, viewTime);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // timeText, valueText and leftDivider share one visibility and hide together when the
            // count is 0. rightDivider stays as it is and only takes its colour from highlight.
            this.timeText.setVisibility(countVisibility);
            TextViewBindingAdapter.setText(this.valueText, countText);
            this.valueText.setVisibility(countVisibility);
            this.leftDivider.setVisibility(countVisibility);
        }
    }
}
