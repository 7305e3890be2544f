/*
 * Abstract data-binding base for a layout with a root LinearLayout, three text labels and a
 * separator view; it has no bindable variable, so it only hands out view references.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InfoLayoutBinding extends ViewDataBinding {



@NonNull
    public final LinearLayout rootLayout;
@NonNull
    public final TextView firstText;
@NonNull
    public final TextView secondText;
@NonNull
    public final TextView thirdText;
@NonNull
    public final View separatorView;

    /**
     * The three labels share the TextView type, so their argument order alone decides which view
     * each field refers to.
     */
    protected InfoLayoutBinding(
            Object bindingComponent, View root, int localFieldCount,
            LinearLayout rootLayout, TextView firstText, TextView secondText, TextView thirdText,
            View separatorView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.separatorView = separatorView;
    }
}
