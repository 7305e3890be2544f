/*
 * Abstract binding base for a party-creation layout that exposes twenty views by field: a confirm
 * button, three images, seven text views and nine dividers. It also holds a bindable
 * LightPartyCreateVM whose setter is left to the concrete binding. The subclass supplies the views
 * once through the constructor and the fields never change afterwards, so code can reach any view
 * directly.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.partycreate.LightPartyCreateVM;

/**
 * An abstract base class for data bindings.
 */
public abstract class LightPartyCreateBinding extends ViewDataBinding {
    /**
     * The twenty view arguments are positional: the button, then images first to third, texts
     * first to seventh and dividers first to ninth. Each is stored by position into the field of
     * the same name, so swapping two arguments of the same type would bind the wrong view with no
     * error.
     */
    protected LightPartyCreateBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      AppCompatButton buttonConfirm,
                         AppCompatImageView imageFirst,
                         AppCompatImageView imageSecond,
                         AppCompatImageView imageThird,
                         AppCompatTextView textFirst,
                         AppCompatTextView textSecond,
                         AppCompatTextView textThird,
                         AppCompatTextView textFourth,
                         AppCompatTextView textFifth,
                         AppCompatTextView textSixth,
                         AppCompatTextView textSeventh,
                         View dividerFirst,
                         View dividerSecond,
                         View dividerThird,
                         View dividerFourth,
                         View dividerFifth,
                         View dividerSixth,
                         View dividerSeventh,
                         View dividerEighth,
                         View dividerNinth
        ) {
        // Only the binding component, root and observed-field count go to ViewDataBinding; the
        // views are kept in this class.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonConfirm = buttonConfirm;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.textSeventh = textSeventh;
        this.dividerFirst = dividerFirst;
        this.dividerSecond = dividerSecond;
        this.dividerThird = dividerThird;
        this.dividerFourth = dividerFourth;
        this.dividerFifth = dividerFifth;
        this.dividerSixth = dividerSixth;
        this.dividerSeventh = dividerSeventh;
        this.dividerEighth = dividerEighth;
        this.dividerNinth = dividerNinth;
    }
    /**
     * Each view field is final and marked non-null, and each is set exactly once in the
     * constructor.
     */
    @androidx.annotation.NonNull
    public final AppCompatButton buttonConfirm;
    @androidx.annotation.NonNull
    public final AppCompatImageView imageFirst;
    @androidx.annotation.NonNull
    public final AppCompatImageView imageSecond;
    @androidx.annotation.NonNull
    public final AppCompatImageView imageThird;
    @androidx.annotation.NonNull
    public final AppCompatTextView textFirst;
    @androidx.annotation.NonNull
    public final AppCompatTextView textSecond;
    @androidx.annotation.NonNull
    public final AppCompatTextView textThird;
    @androidx.annotation.NonNull
    public final AppCompatTextView textFourth;
    @androidx.annotation.NonNull
    public final AppCompatTextView textFifth;
    @androidx.annotation.NonNull
    public final AppCompatTextView textSixth;
    @androidx.annotation.NonNull
    public final AppCompatTextView textSeventh;
    /**
     * The dividers are typed as plain View, so only generic View methods apply to them.
     */
    @androidx.annotation.NonNull
    public final View dividerFirst;
    @androidx.annotation.NonNull
    public final View dividerSecond;
    @androidx.annotation.NonNull
    public final View dividerThird;
    @androidx.annotation.NonNull
    public final View dividerFourth;
    @androidx.annotation.NonNull
    public final View dividerFifth;
    @androidx.annotation.NonNull
    public final View dividerSixth;
    @androidx.annotation.NonNull
    public final View dividerSeventh;
    @androidx.annotation.NonNull
    public final View dividerEighth;
    @androidx.annotation.NonNull
    public final View dividerNinth;
    /**
     * Protected and bindable, so the concrete binding's setter stores the model here and its
     * binding code reads it from here.
     */
    @Bindable
    protected LightPartyCreateVM viewModel;
    /**
     * Accepts null, so callers may clear the model.
     */
    public abstract void setViewModel(@Nullable LightPartyCreateVM viewModel);
}
