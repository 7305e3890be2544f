/*
 * Declares the base binding for a family-list row, exposing six radio buttons, a title text and
 * top and bottom dividers as final fields, plus the bindable familyItem view model. A concrete
 * subclass supplies the views through the constructor and implements setFamilyItem.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.familylist.FamilyListViewModel;

public abstract class FamilyListItemBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton firstRadio;
    @NonNull
    public final RadioButton fifthRadio;
    @NonNull
    public final RadioButton fourthRadio;
    @NonNull
    public final RadioButton secondRadio;
    @NonNull
    public final RadioButton sixthRadio;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RadioButton thirdRadio;
    @NonNull
    public final View topDivider;
    /**
     * Protected so subclass binding code reads it directly; getFamilyItem returns it as is, null
     * until set.
     */
    @Bindable
    protected FamilyListViewModel familyItem;

    public abstract void setFamilyItem(@Nullable FamilyListViewModel familyItem);

    /**
     * Radio buttons arrive in first-to-sixth order, then title and dividers, which differs from
     * field declaration order; localFieldCount tells ViewDataBinding how many observed slots the
     * subclass uses.
     */
    protected FamilyListItemBinding(Object bindingComponent, View root, int localFieldCount, RadioButton firstRadio, RadioButton secondRadio, RadioButton thirdRadio, RadioButton fourthRadio, RadioButton fifthRadio, RadioButton sixthRadio, TextView titleText, View topDivider, View bottomDivider) {
        super(bindingComponent, root, localFieldCount);
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.fourthRadio = fourthRadio;
        this.fifthRadio = fifthRadio;
        this.sixthRadio = sixthRadio;
        this.titleText = titleText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    @Nullable
    public FamilyListViewModel getFamilyItem() {
        return this.familyItem;
    }
}
