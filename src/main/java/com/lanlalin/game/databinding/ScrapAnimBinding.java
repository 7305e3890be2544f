/*
 * Base binding for a scrap animation layout. It exposes the ScrapLevelImageView found in the
 * layout and holds a bindable ScrapAnimViewModel whose item and click command the concrete binding
 * applies to the views.
 */
package com.lanlalin.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blocky.dialog.scrapanim.ScrapAnimViewModel;

public abstract class ScrapAnimBinding extends ViewDataBinding {

    @Bindable
    protected ScrapAnimViewModel scrapAnimViewModel;
    @NonNull
    public final com.lanlalin.center.view.widget.ScrapLevelImageView scrapLevelImageView;

    protected ScrapAnimBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lanlalin.center.view.widget.ScrapLevelImageView scrapLevelImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrapLevelImageView = scrapLevelImageView;
    }


}
