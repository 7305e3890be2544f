/*
 * Base binding for a ScrapRule row made of an icon, a title text and a divider. A subclass
 * implements setScrapRule to receive the bound rule.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.scraprule.ScrapRule;

public abstract class ScrapRuleBinding4 extends ViewDataBinding {

    @Bindable
    protected ScrapRule scrapRule;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final View divider;

    /**
     * The divider is typed as a plain View, so any view may be passed there. The icon and title
     * must be the matching widget types.
     */
    protected ScrapRuleBinding4(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView iconView
            , android.widget.TextView titleView
            , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.divider = divider;
    }

    public abstract void setScrapRule(@Nullable ScrapRule scrapRule);

}
