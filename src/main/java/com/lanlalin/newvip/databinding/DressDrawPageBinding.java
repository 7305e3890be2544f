/*
 * Abstract binding base for a page with a GCountDownTimer, a value text, a description text and a
 * claim button view. A subclass's constructor hands in all four, and they are kept as public final
 * fields. The DressDrawPageViewModel field is only declared here, and setViewModel is for a
 * subclass to implement.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.widget.countdowntimer.view.GCountDownTimer;
import com.lanlalin.newvip.view.dialog.dressdraw.DressDrawPageViewModel;

public abstract class DressDrawPageBinding extends ViewDataBinding {
    @NonNull
    public final GCountDownTimer countDownTimer;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final TextView descView;
    @NonNull
    public final View claimButtonView;

    /**
     * No getter is declared, so only this class, its subclasses and the package can see the
     * current model.
     */
    @Bindable
    protected DressDrawPageViewModel viewModel;

    protected DressDrawPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GCountDownTimer countDownTimer
        , TextView valueView
        , TextView descView
        , View claimButtonView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countDownTimer = countDownTimer;
        this.valueView = valueView;
        this.descView = descView;
        this.claimButtonView = claimButtonView;
    }
    public abstract void setViewModel(@Nullable DressDrawPageViewModel viewModel);

}
