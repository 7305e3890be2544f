/*
 * Declares the views of a brand layout, an icon image and an SVGA animation view, along with the
 * bindable brand model that subclasses assign through setBrand and that callers read back through
 * getBrand.
 */
package com.lanlalin.center.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.lanlalin.center.entity.BrandModel;

public abstract class BrandBaseBinding extends ViewDataBinding {

    @Bindable
    protected BrandModel brand;

    @NonNull
    public final ImageView ivBrandIcon;

    @NonNull
    public final SVGAImageView svgaBrand;

    protected BrandBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBrandIcon, SVGAImageView svgaBrand) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBrandIcon = ivBrandIcon;
        this.svgaBrand = svgaBrand;
    }

    /**
     * The argument may be null.
     */
    public abstract void setBrand(@Nullable BrandModel brand);

    @Nullable
    public BrandModel getBrand() {
        // Null until a subclass assigns the field.
        return brand;
    }

}
