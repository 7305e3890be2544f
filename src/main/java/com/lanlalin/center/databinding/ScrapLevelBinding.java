/*
 * Base binding for a scrap level layout. It exposes the ScrapLevelImageView and keeps the
 * ScrapItemViewModel in a protected bindable field. ScrapItemBinding supplies the image view, and
 * it stores and observes the model.
 */
package com.lanlalin.center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class ScrapLevelBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.lanlalin.center.view.widget.ScrapLevelImageView scrapImage;
    @Bindable
    protected com.lanlalin.center.view.dialog.scrap.ScrapItemViewModel scrapViewModel;

    protected ScrapLevelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lanlalin.center.view.widget.ScrapLevelImageView scrapImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrapImage = scrapImage;
    }
}
