/*
 * Declares an abstract data-binding base for a dress screen that holds one final reference to each
 * view the layout exposes, plus a bindable slot for a SingleDressItemViewModel. A concrete
 * subclass passes the located views into the constructor, which stores each in its own field.
 * Callers then reach the views directly through these public fields, while the binding framework
 * reads mViewModel when it rebinds.
 */
package com.lanlalin.decorate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.decorate.view.fragment.dress.SingleDressItemViewModel;

public abstract class DressFragmentBinding3 extends ViewDataBinding {

    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final View previewView;
    @NonNull
    public final View backgroundView;
    @NonNull
    public final View overlayView;
    @NonNull
    public final View loadingView;
    @NonNull
    public final ImageView nextIcon;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final View separatorView;
    @NonNull
    public final View emptyView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView actionText;

    @Bindable
    protected SingleDressItemViewModel mViewModel;

    /**
     * The three leading arguments go straight to ViewDataBinding, and each view argument is stored
     * in the field of the same name, so each argument's order must match the order the subclass
     * passes its views in.
     */
    protected DressFragmentBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                    View previewView, View backgroundView, View overlayView, View loadingView,
                                    ImageView closeIcon, ImageView nextIcon, ImageView backIcon,
                                    View separatorView, View emptyView,
                                    TextView titleText, TextView priceText, TextView nameText, TextView descriptionText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewView = previewView;
        this.backgroundView = backgroundView;
        this.overlayView = overlayView;
        this.loadingView = loadingView;
        this.closeIcon = closeIcon;
        this.nextIcon = nextIcon;
        this.backIcon = backIcon;
        this.separatorView = separatorView;
        this.emptyView = emptyView;
        this.titleText = titleText;
        this.priceText = priceText;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.actionText = actionText;
    }
}
