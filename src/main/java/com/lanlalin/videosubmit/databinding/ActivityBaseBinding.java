/*
 * Base type for a screen layout's binding that exposes five images, thirteen text views and nine
 * divider views as public fields and holds one bindable ActivityViewModel. A subclass fills every
 * field through the protected constructor and implements setViewModel. Callers reach the views
 * through these fields, and the view model is pushed in through setViewModel.
 */
package com.lanlalin.videosubmit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.videosubmit.view.activity.ActivityViewModel;

public abstract class ActivityBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final ImageView fourthImage;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView fifthText;
    @NonNull
    public final TextView sixthText;
    @NonNull
    public final TextView seventhText;
    @NonNull
    public final TextView eighthText;
    @NonNull
    public final TextView ninthText;
    @NonNull
    public final TextView tenthText;
    @NonNull
    public final TextView eleventhText;
    @NonNull
    public final TextView twelfthText;
    @NonNull
    public final ImageView fifthImage;
    @NonNull
    public final TextView thirteenthText;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final View thirdDivider;
    @NonNull
    public final View fourthDivider;
    @NonNull
    public final View fifthDivider;
    @NonNull
    public final View sixthDivider;
    @NonNull
    public final View seventhDivider;
    @NonNull
    public final View eighthDivider;
    @NonNull
    public final View ninthDivider;

    @Bindable
    protected ActivityViewModel mViewModel;

    /**
     * Arguments are positional, and fifthImage sits between twelfthText and thirteenthText rather
     * than after fourthImage, so a subclass must pass views in exactly this order or the wrong
     * view lands in a field. The three leading arguments go straight to ViewDataBinding before any
     * field is set.
     */
    protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText, TextView ninthText, TextView tenthText, TextView eleventhText, TextView twelfthText, ImageView fifthImage, TextView thirteenthText, View firstDivider, View secondDivider, View thirdDivider, View fourthDivider, View fifthDivider, View sixthDivider, View seventhDivider, View eighthDivider, View ninthDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        this.twelfthText = twelfthText;
        this.fifthImage = fifthImage;
        this.thirteenthText = thirteenthText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
        this.fifthDivider = fifthDivider;
        this.sixthDivider = sixthDivider;
        this.seventhDivider = seventhDivider;
        this.eighthDivider = eighthDivider;
        this.ninthDivider = ninthDivider;
    }
    /**
     * The subclass decides how a new or null view model is stored and when the views refresh.
     */
    public abstract void setViewModel(@Nullable ActivityViewModel viewModel);

}
