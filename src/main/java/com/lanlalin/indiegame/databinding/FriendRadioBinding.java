package com.lanlalin.indiegame.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.RadioGroup;

import com.lanlalin.indiegame.view.fragment.friend.FriendViewModel;

/**
 * Abstract base holding a radio group with two buttons and the viewModel variable. A subclass
 * binds them through setViewModel.
 */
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
     * Parameters arrive as radioOne, radioTwo, radioGroup. Both buttons share a type, so swapping
     * them compiles but binds the wrong one.
     */
    protected FriendRadioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatRadioButton radioOne
        , android.support.v7.widget.AppCompatRadioButton radioTwo
        , android.widget.RadioGroup radioGroup
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioGroup = radioGroup;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
    }
    public abstract void setViewModel(@Nullable FriendViewModel viewModel);
}
