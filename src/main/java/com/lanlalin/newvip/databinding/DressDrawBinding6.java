/*
 * Holds direct references to the views of one screen, plus a bindable DressDrawViewModel, for code
 * that drives those views through data binding. The constructor receives every view already
 * located by a subclass and stores each in a public final field, then hands the binding component,
 * root view and local field count to ViewDataBinding. Setting the view model is left to the
 * subclass through the abstract setViewModel. getViewModel only reads back what that subclass
 * stored in mViewModel, so the two agree only if the subclass writes that field.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so an instance exists only through a subclass that implements setViewModel and
 * supplies every view to the protected constructor.
 */
public abstract class DressDrawBinding6 extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final com.lanlalin.newvip.databinding.DressDrawItemBinding2 wingTabItem;
    @NonNull
    public final com.lanlalin.newvip.databinding.DressDrawItemBinding2 vipTabItem;
    @NonNull
    public final com.lanlalin.newvip.databinding.DressDrawItemBinding2 svipTabItem;
    @NonNull
    public final com.lanlalin.newvip.databinding.DressDrawItemBinding2 vipEffectTab;
    @NonNull
    public final com.lanlalin.newvip.databinding.DressDrawItemBinding2 wingEffectTab;
    @NonNull
    public final com.lanlalin.newvip.databinding.DressDrawItemBinding2 svipEffectTab;
    @NonNull
    public final com.lanlalin.newvip.databinding.DressDrawItemBinding2 wingTabGroup;
    @NonNull
    public final com.lanlalin.newvip.databinding.DressDrawItemBinding2 vipTabGroup;
    @NonNull
    public final com.lanlalin.newvip.databinding.DressDrawItemBinding2 svipTabGroup;
    @NonNull
    public final com.lanlalin.newvip.databinding.DressDrawItemBinding2 dressTabItem;
    @NonNull
    public final com.lanlalin.newvip.databinding.DressDrawItemBinding2 titleText;
    @NonNull
    public final com.lanlalin.newvip.databinding.DressDrawItemBinding2 subtitleText;
    @NonNull
    public final com.lanlalin.newvip.databinding.DressDrawItemBinding2 dressTitleText;
    @NonNull
    public final com.lanlalin.newvip.databinding.DressDrawItemBinding2 priceText;
    /**
     * wingTabIconView through dressEffectIconView are twelve plain ImageViews. Like the other runs
     * of same-typed fields, they are told apart only by their position in the constructor's
     * parameter list.
     */
    @NonNull
    public final android.widget.ImageView wingTabIconView;
    @NonNull
    public final android.widget.ImageView svipTabIconView;
    @NonNull
    public final android.widget.ImageView wingChecked;
    @NonNull
    public final android.widget.ImageView vipChecked;
    @NonNull
    public final android.widget.ImageView vipTabIconView;
    @NonNull
    public final android.widget.ImageView wingIconView;
    @NonNull
    public final android.widget.ImageView wingEffectIconView;
    @NonNull
    public final android.widget.ImageView vipIconView;
    @NonNull
    public final android.widget.ImageView svipIconView;
    @NonNull
    public final android.widget.ImageView svipEffectIconView;
    @NonNull
    public final android.widget.ImageView dressIconView;
    @NonNull
    public final android.widget.ImageView dressEffectIconView;
    @NonNull
    public final android.widget.LinearLayout wingBar;
    @NonNull
    public final android.widget.LinearLayout vipBar;
    @NonNull
    public final android.widget.ImageView progressView;
    /**
     * The five reward nodes share one type and carry the indexes 0 to 4 in their names, but they
     * are separate fields and not an array, so code that walks them has to name each one.
     */
    @NonNull
    public final com.lanlalin.newvip.databinding.DressDrawPanelBindingBase rewardNode0;
    @NonNull
    public final com.lanlalin.newvip.databinding.DressDrawPanelBindingBase rewardNode1;
    @NonNull
    public final com.lanlalin.newvip.databinding.DressDrawPanelBindingBase rewardNode2;
    @NonNull
    public final com.lanlalin.newvip.databinding.DressDrawPanelBindingBase rewardNode3;
    @NonNull
    public final com.lanlalin.newvip.databinding.DressDrawPanelBindingBase rewardNode4;
    @NonNull
    public final android.widget.ProgressBar loadingBar;
    /**
     * wingGroup to effectGroup are five DressDrawItemBinding3 fields, a different type from the
     * DressDrawItemBinding2 tab fields above despite their similar names.
     */
    @NonNull
    public final com.lanlalin.newvip.databinding.DressDrawItemBinding3 wingGroup;
    @NonNull
    public final com.lanlalin.newvip.databinding.DressDrawItemBinding3 vipGroup;
    @NonNull
    public final com.lanlalin.newvip.databinding.DressDrawItemBinding3 svipGroup;
    @NonNull
    public final com.lanlalin.newvip.databinding.DressDrawItemBinding3 dressGroup;
    @NonNull
    public final com.lanlalin.newvip.databinding.DressDrawItemBinding3 effectGroup;
    @NonNull
    public final android.widget.RelativeLayout contentLayout;
    @NonNull
    public final android.widget.TextView wingLabel;
    @NonNull
    public final android.widget.TextView vipLabel;
    @NonNull
    public final android.widget.TextView svipLabel;
    /**
     * dressLabel is typed AppCompatTextView, unlike the TextView labels around it, so code using
     * it can call AppCompat methods without a cast.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dressLabel;
    @NonNull
    public final android.widget.TextView effectLabel;
    @NonNull
    public final android.widget.TextView wingDesc;
    @NonNull
    public final android.widget.TextView vipDesc;
    @NonNull
    public final android.widget.TextView svipDesc;
    /**
     * wingDivider, the line fields and the background fields are typed only as View, so without a
     * cast only generic View operations such as visibility or background apply to them.
     */
    @NonNull
    public final android.view.View wingDivider;
    @NonNull
    public final android.widget.ImageView wingBadge;
    @NonNull
    public final android.widget.ImageView vipBadge;
    @NonNull
    public final android.widget.ImageView svipBadge;
    @NonNull
    public final android.widget.ImageView dressBadge;
    @NonNull
    public final android.view.View wingLine;
    @NonNull
    public final android.view.View vipLine;
    @NonNull
    public final android.view.View svipLine;
    @NonNull
    public final android.view.View dressLine;
    @NonNull
    public final android.view.View effectLine;
    @NonNull
    public final android.view.View wingBackground;
    @NonNull
    public final android.view.View vipBackground;
    @NonNull
    public final android.view.View svipBackground;
    @NonNull
    public final android.widget.TextView bottomText;
    /**
     * wingViewStub and vipViewStub are ViewStubProxy wrappers rather than views. The stubbed
     * layout is inflated only when requested, so its views are not available through this binding
     * before inflation.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy wingViewStub;
    @NonNull
    public final androidx.databinding.ViewStubProxy vipViewStub;
    // variables
    @Bindable
    protected com.lanlalin.newvip.view.dressdraw.DressDrawViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which uses it for the number of
     * observable slots a subclass may register; this class registers none itself.
     */
    protected DressDrawBinding6(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkBox
        , com.lanlalin.newvip.databinding.DressDrawItemBinding2 wingTabItem
        , com.lanlalin.newvip.databinding.DressDrawItemBinding2 vipTabItem
        , com.lanlalin.newvip.databinding.DressDrawItemBinding2 svipTabItem
        , com.lanlalin.newvip.databinding.DressDrawItemBinding2 vipEffectTab
        , com.lanlalin.newvip.databinding.DressDrawItemBinding2 wingEffectTab
        , com.lanlalin.newvip.databinding.DressDrawItemBinding2 svipEffectTab
        , com.lanlalin.newvip.databinding.DressDrawItemBinding2 wingTabGroup
        , com.lanlalin.newvip.databinding.DressDrawItemBinding2 vipTabGroup
        , com.lanlalin.newvip.databinding.DressDrawItemBinding2 svipTabGroup
        , com.lanlalin.newvip.databinding.DressDrawItemBinding2 dressTabItem
        , com.lanlalin.newvip.databinding.DressDrawItemBinding2 titleText
        , com.lanlalin.newvip.databinding.DressDrawItemBinding2 subtitleText
        , com.lanlalin.newvip.databinding.DressDrawItemBinding2 dressTitleText
        , com.lanlalin.newvip.databinding.DressDrawItemBinding2 priceText
        , android.widget.ImageView wingTabIconView
        , android.widget.ImageView svipTabIconView
        , android.widget.ImageView wingChecked
        , android.widget.ImageView vipChecked
        , android.widget.ImageView vipTabIconView
        , android.widget.ImageView wingIconView
        , android.widget.ImageView wingEffectIconView
        , android.widget.ImageView vipIconView
        , android.widget.ImageView svipIconView
        , android.widget.ImageView svipEffectIconView
        , android.widget.ImageView dressIconView
        , android.widget.ImageView dressEffectIconView
        , android.widget.LinearLayout wingBar
        , android.widget.LinearLayout vipBar
        , android.widget.ImageView progressView
        , com.lanlalin.newvip.databinding.DressDrawPanelBindingBase rewardNode0
        , com.lanlalin.newvip.databinding.DressDrawPanelBindingBase rewardNode1
        , com.lanlalin.newvip.databinding.DressDrawPanelBindingBase rewardNode2
        , com.lanlalin.newvip.databinding.DressDrawPanelBindingBase rewardNode3
        , com.lanlalin.newvip.databinding.DressDrawPanelBindingBase rewardNode4
        , android.widget.ProgressBar loadingBar
        , com.lanlalin.newvip.databinding.DressDrawItemBinding3 wingGroup
        , com.lanlalin.newvip.databinding.DressDrawItemBinding3 vipGroup
        , com.lanlalin.newvip.databinding.DressDrawItemBinding3 svipGroup
        , com.lanlalin.newvip.databinding.DressDrawItemBinding3 dressGroup
        , com.lanlalin.newvip.databinding.DressDrawItemBinding3 effectGroup
        , android.widget.RelativeLayout contentLayout
        , android.widget.TextView wingLabel
        , android.widget.TextView vipLabel
        , android.widget.TextView svipLabel
        , androidx.appcompat.widget.AppCompatTextView dressLabel
        , android.widget.TextView effectLabel
        , android.widget.TextView wingDesc
        , android.widget.TextView vipDesc
        , android.widget.TextView svipDesc
        , android.view.View wingDivider
        , android.widget.ImageView wingBadge
        , android.widget.ImageView vipBadge
        , android.widget.ImageView svipBadge
        , android.widget.ImageView dressBadge
        , android.view.View wingLine
        , android.view.View vipLine
        , android.view.View svipLine
        , android.view.View dressLine
        , android.view.View effectLine
        , android.view.View wingBackground
        , android.view.View vipBackground
        , android.view.View svipBackground
        , android.widget.TextView bottomText
        , androidx.databinding.ViewStubProxy wingViewStub
        , androidx.databinding.ViewStubProxy vipViewStub
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies the parameter of the same name. Because so many parameters share
        // a type, passing arguments out of order still compiles but wires the wrong view to a
        // field.
        this.checkBox = checkBox;
        this.wingTabItem = wingTabItem;
        this.vipTabItem = vipTabItem;
        this.svipTabItem = svipTabItem;
        this.vipEffectTab = vipEffectTab;
        this.wingEffectTab = wingEffectTab;
        this.svipEffectTab = svipEffectTab;
        this.wingTabGroup = wingTabGroup;
        this.vipTabGroup = vipTabGroup;
        this.svipTabGroup = svipTabGroup;
        this.dressTabItem = dressTabItem;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dressTitleText = dressTitleText;
        this.priceText = priceText;
        this.wingTabIconView = wingTabIconView;
        this.svipTabIconView = svipTabIconView;
        this.wingChecked = wingChecked;
        this.vipChecked = vipChecked;
        this.vipTabIconView = vipTabIconView;
        this.wingIconView = wingIconView;
        this.wingEffectIconView = wingEffectIconView;
        this.vipIconView = vipIconView;
        this.svipIconView = svipIconView;
        this.svipEffectIconView = svipEffectIconView;
        this.dressIconView = dressIconView;
        this.dressEffectIconView = dressEffectIconView;
        this.wingBar = wingBar;
        this.vipBar = vipBar;
        this.progressView = progressView;
        this.rewardNode0 = rewardNode0;
        this.rewardNode1 = rewardNode1;
        this.rewardNode2 = rewardNode2;
        this.rewardNode3 = rewardNode3;
        this.rewardNode4 = rewardNode4;
        this.loadingBar = loadingBar;
        this.wingGroup = wingGroup;
        this.vipGroup = vipGroup;
        this.svipGroup = svipGroup;
        this.dressGroup = dressGroup;
        this.effectGroup = effectGroup;
        this.contentLayout = contentLayout;
        this.wingLabel = wingLabel;
        this.vipLabel = vipLabel;
        this.svipLabel = svipLabel;
        this.dressLabel = dressLabel;
        this.effectLabel = effectLabel;
        this.wingDesc = wingDesc;
        this.vipDesc = vipDesc;
        this.svipDesc = svipDesc;
        this.wingDivider = wingDivider;
        this.wingBadge = wingBadge;
        this.vipBadge = vipBadge;
        this.svipBadge = svipBadge;
        this.dressBadge = dressBadge;
        this.wingLine = wingLine;
        this.vipLine = vipLine;
        this.svipLine = svipLine;
        this.dressLine = dressLine;
        this.effectLine = effectLine;
        this.wingBackground = wingBackground;
        this.vipBackground = vipBackground;
        this.svipBackground = svipBackground;
        this.bottomText = bottomText;
        this.wingViewStub = wingViewStub;
        this.vipViewStub = vipViewStub;
    }
    /**
     * Each subclass decides how a new view model, or null, is stored and bound. mViewModel is
     * protected and nothing in this class writes it, so the subclass has to assign it for
     * getViewModel to see the value.
     */
    public abstract void setViewModel(@Nullable com.lanlalin.newvip.view.dressdraw.DressDrawViewModel ViewModel);

    /**
     * Returns whatever a subclass last stored in mViewModel, which is null from construction until
     * that happens.
     */
    @Nullable
    public com.lanlalin.newvip.view.dressdraw.DressDrawViewModel getViewModel() {
        return mViewModel;
    }
}
