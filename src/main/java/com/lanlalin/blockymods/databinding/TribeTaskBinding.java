/*
 * Abstract binding base that exposes a root ConstraintLayout, two guidelines, two images and three
 * text views as final fields. It also holds a bindable TribeTaskViewModel in tribeTask, and
 * nothing here binds or observes it.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.tribetask.TribeTaskViewModel;

public abstract class TribeTaskBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final ImageView imageIcon;

    @NonNull
    public final ImageView imageArrow;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView textSubtitle;

    @NonNull
    public final TextView textCount;

    @Bindable
    protected TribeTaskViewModel tribeTask;

    protected TribeTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, Guideline guidelineStart, Guideline guidelineEnd,
        ImageView imageIcon, ImageView imageArrow, TextView textTitle, TextView textSubtitle,
        TextView textCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.imageIcon = imageIcon;
        this.imageArrow = imageArrow;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textCount = textCount;
    }
}
