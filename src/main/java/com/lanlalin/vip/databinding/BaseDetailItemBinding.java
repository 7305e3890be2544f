/*
 * Declares the view references of a detail-item row (guideline, icon, thumbnail, title and bottom
 * view) plus the bindable DetailItemViewModel; a subclass supplies the views from the mapped
 * layout and turns changes of detailItem into view updates.
 */
package com.lanlalin.vip.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.vip.view.fragment.detail.DetailItemViewModel;

public abstract class BaseDetailItemBinding extends ViewDataBinding {
    @NonNull
    public final View bottomView;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView thumbnailImage;
    /**
     * In DetailItemBinding this is assigned only through setDetailItem, which registers the model
     * for change notifications before storing it.
     */
    @Bindable
    protected DetailItemViewModel detailItem;

    /**
     * Arguments arrive in a different order from the field declarations, so callers must follow
     * this parameter list and not the field order.
     */
    protected BaseDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    Guideline guideline, ImageView iconImage, ImageView thumbnailImage,
                                    TextView titleText, View bottomView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.iconImage = iconImage;
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
        this.bottomView = bottomView;
    }
}
