/*
 * Base binding for a toolbar template layout: it holds seven final views, a content FrameLayout,
 * three ImageButtons, the Toolbar and two TextViews, and declares no bindable variables. A
 * subclass such as TemplateTipBinding maps the views out of the inflated tree and hands them to
 * the constructor, which stores each one as given.
 */
package com.lanlalin.center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TemplateBarBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flTemplateContainer ;
    @NonNull
    public final android.widget.ImageButton ibTemplateLeft ;
    @NonNull
    public final android.widget.ImageButton ibTemplateRight ;
    @NonNull
    public final android.widget.ImageButton ibTemplateSecondRight ;
    @NonNull
    public final androidx.appcompat.widget.Toolbar tbTemplateBar ;
    @NonNull
    public final android.widget.TextView tvTemplateTitle ;
    @NonNull
    public final android.widget.TextView tvTip ;

    /**
     * Arguments are assigned by position, so swapping two of the ImageButtons or the two TextViews
     * would still compile but bind the wrong view to a field.
     */
    protected TemplateBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flTemplateContainer
        , android.widget.ImageButton ibTemplateLeft
        , android.widget.ImageButton ibTemplateRight
        , android.widget.ImageButton ibTemplateSecondRight
        , androidx.appcompat.widget.Toolbar tbTemplateBar
        , android.widget.TextView tvTemplateTitle
        , android.widget.TextView tvTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flTemplateContainer = flTemplateContainer;
        this.ibTemplateLeft = ibTemplateLeft;
        this.ibTemplateRight = ibTemplateRight;
        this.ibTemplateSecondRight = ibTemplateSecondRight;
        this.tbTemplateBar = tbTemplateBar;
        this.tvTemplateTitle = tvTemplateTitle;
        this.tvTip = tvTip;
    }


}
