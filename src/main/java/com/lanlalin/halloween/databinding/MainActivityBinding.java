/*
 * Gives the main screen typed, final references to many views: spacer views, tab icons, two frame
 * containers, six navigation images, tab decoration views and images, a tab bar layout, a radio
 * group with five radio buttons, and four stroked title text views. A subclass locates each view
 * and passes it, in parameter order, to the protected constructor. That constructor hands the root
 * and observable-slot count to ViewDataBinding and then only stores the views. The MainViewModel2
 * is supplied through the abstract setViewModel, which each concrete subclass must implement.
 */
package com.lanlalin.halloween.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class MainActivityBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.view.View viewTop;
    @NonNull
    public final android.view.View viewBottom;
    @NonNull
    public final android.view.View viewCenter;
    @NonNull
    public final android.widget.ImageView ivTabIcon;
    /**
     * Both containers are exposed as plain FrameLayouts; this class attaches nothing to them.
     */
    @NonNull
    public final android.widget.FrameLayout flContainer1;
    @NonNull
    public final android.widget.FrameLayout flContainer2;
    /**
     * Each navigation image is its own field. Adding, removing or reordering one means changing
     * the constructor parameter list and every caller that passes views positionally.
     */
    @NonNull
    public final android.widget.ImageView ivNavHome;
    @NonNull
    public final android.widget.ImageView ivNavShop;
    @NonNull
    public final android.widget.ImageView ivNavEvent;
    @NonNull
    public final android.widget.ImageView ivNavChest;
    @NonNull
    public final android.widget.ImageView ivNavTask;
    @NonNull
    public final android.widget.ImageView ivNavMore;
    @NonNull
    public final android.view.View viewTabLight;
    @NonNull
    public final android.view.View viewTabShadow;
    @NonNull
    public final android.view.View viewTabStroke;
    @NonNull
    public final android.view.View viewTabGlow;
    @NonNull
    public final android.view.View viewTabBorder;
    @NonNull
    public final android.widget.ImageView ivTabBadge;
    @NonNull
    public final android.widget.ImageView ivTabPromo;
    @NonNull
    public final android.widget.ImageView ivTabNew;
    @NonNull
    public final android.widget.ImageView ivTabBg;
    @NonNull
    public final android.widget.ImageView ivTabIcon2;
    @NonNull
    public final android.view.View viewTabDot;
    @NonNull
    public final android.view.View viewTabLine;
    @NonNull
    public final android.view.View viewTabArrow;
    @NonNull
    public final android.view.View viewTabMask;
    @NonNull
    public final android.widget.LinearLayout llTabBar;
    /**
     * There are five radio buttons but only four CenterStrokeTextView titles, so code that pairs
     * buttons with titles cannot assume equal counts. The field types alone do not tie these
     * buttons to rgTabs.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton rbTab1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton rbTab2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton rbTab3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton rbTab4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton rbTab5;
    @NonNull
    public final android.view.View viewTabDivider;
    @NonNull
    public final android.widget.RadioGroup rgTabs;
    /**
     * The titles keep the concrete CenterStrokeTextView type, so callers can use that widget's own
     * methods without casting.
     */
    @NonNull
    public final com.lanlalin.halloween.widget.CenterStrokeTextView tvTabTitle1;
    @NonNull
    public final com.lanlalin.halloween.widget.CenterStrokeTextView tvTabTitle2;
    @NonNull
    public final com.lanlalin.halloween.widget.CenterStrokeTextView tvTabTitle3;
    @NonNull
    public final com.lanlalin.halloween.widget.CenterStrokeTextView tvTabTitle4;
    @Bindable
    protected com.lanlalin.halloween.view.activity.main.MainViewModel2 mViewModel;

    /**
     * Parameters are positional and many share a type (View, ImageView, AppCompatRadioButton), so
     * swapped arguments still compile and put the wrong view in a field. The argument order must
     * match the assignments below exactly.
     */
    protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View viewTop
        , android.view.View viewBottom
        , android.view.View viewCenter
        , android.widget.ImageView ivTabIcon
        , android.widget.FrameLayout flContainer1
        , android.widget.FrameLayout flContainer2
        , android.widget.ImageView ivNavHome
        , android.widget.ImageView ivNavShop
        , android.widget.ImageView ivNavEvent
        , android.widget.ImageView ivNavChest
        , android.widget.ImageView ivNavTask
        , android.widget.ImageView ivNavMore
        , android.view.View viewTabLight
        , android.view.View viewTabShadow
        , android.view.View viewTabStroke
        , android.view.View viewTabGlow
        , android.view.View viewTabBorder
        , android.widget.ImageView ivTabBadge
        , android.widget.ImageView ivTabPromo
        , android.widget.ImageView ivTabNew
        , android.widget.ImageView ivTabBg
        , android.widget.ImageView ivTabIcon2
        , android.view.View viewTabDot
        , android.view.View viewTabLine
        , android.view.View viewTabArrow
        , android.view.View viewTabMask
        , android.widget.LinearLayout llTabBar
        , androidx.appcompat.widget.AppCompatRadioButton rbTab1
        , androidx.appcompat.widget.AppCompatRadioButton rbTab2
        , androidx.appcompat.widget.AppCompatRadioButton rbTab3
        , androidx.appcompat.widget.AppCompatRadioButton rbTab4
        , androidx.appcompat.widget.AppCompatRadioButton rbTab5
        , android.view.View viewTabDivider
        , android.widget.RadioGroup rgTabs
        , com.lanlalin.halloween.widget.CenterStrokeTextView tvTabTitle1
        , com.lanlalin.halloween.widget.CenterStrokeTextView tvTabTitle2
        , com.lanlalin.halloween.widget.CenterStrokeTextView tvTabTitle3
        , com.lanlalin.halloween.widget.CenterStrokeTextView tvTabTitle4
    ) {
        // Java requires this call first. It passes the binding component, the root view and the
        // count of observable fields before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.viewTop = viewTop;
        this.viewBottom = viewBottom;
        this.viewCenter = viewCenter;
        this.ivTabIcon = ivTabIcon;
        this.flContainer1 = flContainer1;
        this.flContainer2 = flContainer2;
        this.ivNavHome = ivNavHome;
        this.ivNavShop = ivNavShop;
        this.ivNavEvent = ivNavEvent;
        this.ivNavChest = ivNavChest;
        this.ivNavTask = ivNavTask;
        this.ivNavMore = ivNavMore;
        this.viewTabLight = viewTabLight;
        this.viewTabShadow = viewTabShadow;
        this.viewTabStroke = viewTabStroke;
        this.viewTabGlow = viewTabGlow;
        this.viewTabBorder = viewTabBorder;
        this.ivTabBadge = ivTabBadge;
        this.ivTabPromo = ivTabPromo;
        this.ivTabNew = ivTabNew;
        this.ivTabBg = ivTabBg;
        this.ivTabIcon2 = ivTabIcon2;
        this.viewTabDot = viewTabDot;
        this.viewTabLine = viewTabLine;
        this.viewTabArrow = viewTabArrow;
        this.viewTabMask = viewTabMask;
        this.llTabBar = llTabBar;
        this.rbTab1 = rbTab1;
        this.rbTab2 = rbTab2;
        this.rbTab3 = rbTab3;
        this.rbTab4 = rbTab4;
        this.rbTab5 = rbTab5;
        this.viewTabDivider = viewTabDivider;
        this.rgTabs = rgTabs;
        this.tvTabTitle1 = tvTabTitle1;
        this.tvTabTitle2 = tvTabTitle2;
        this.tvTabTitle3 = tvTabTitle3;
        this.tvTabTitle4 = tvTabTitle4;
    }

    /**
     * Each concrete binding decides how a new MainViewModel2 is stored and rebound; the annotation
     * allows null.
     */
    public abstract void setViewModel(@Nullable com.lanlalin.halloween.view.activity.main.MainViewModel2 viewModel);
}
