/*
 * Abstract binding base for an item layout with start and end guidelines, a content LinearLayout
 * and a title text. It holds a bindable TribeTaskItemViewModel and declares no setter at this
 * level.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.tribetask.TribeTaskItemViewModel;

/**
 * An abstract base class for data bindings.
 */
public abstract class TribeTaskBinding4 extends ViewDataBinding {
    /**
     * Views come in the order start guideline, end guideline, content layout, title, and each is
     * stored in its matching final field.
     */
    protected TribeTaskBinding4(Object _bindingComponent, View _root, int _localFieldCount, 
      Guideline guidelineStart,
                         Guideline guidelineEnd,
                         LinearLayout layoutContent,
                         TextView textTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.layoutContent = layoutContent;
        this.textTitle = textTitle;
    }
    @androidx.annotation.NonNull
    public final Guideline guidelineStart;
    @androidx.annotation.NonNull
    public final Guideline guidelineEnd;
    @androidx.annotation.NonNull
    public final LinearLayout layoutContent;
    @androidx.annotation.NonNull
    public final TextView textTitle;
    /**
     * Protected and bindable; a subclass stores the model here and reads it from here.
     */
    @Bindable
    protected TribeTaskItemViewModel viewModel;
}
