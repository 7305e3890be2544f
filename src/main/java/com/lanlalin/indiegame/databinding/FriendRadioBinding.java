/*
 * Abstract binding that exposes a RadioGroup with two radio buttons and a protected
 * FriendViewModel slot. Subclasses implement setViewModel to store and bind the model; the
 * constructor only forwards the base arguments and keeps the three views.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.RadioGroup;

import com.lanlalin.indiegame.view.fragment.friend.FriendViewModel;

public abstract class FriendRadioBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final AppCompatRadioButton radioOne;
    @NonNull
    public final AppCompatRadioButton radioTwo;
    // variables
    protected FriendViewModel viewModel;

    /**
     * The views arrive in the order radioOne, radioTwo, radioGroup, which is not the field order,
     * so a subclass's super call must follow this parameter list.
     */
    protected FriendRadioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatRadioButton radioOne
        , androidx.appcompat.widget.AppCompatRadioButton radioTwo
        , android.widget.RadioGroup radioGroup
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioGroup = radioGroup;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
    }
    public abstract void setViewModel(@Nullable FriendViewModel viewModel);
}
