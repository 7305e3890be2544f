/*
 * Declares the abstract binding base for the dress-draw screen. It holds six images, two texts and
 * a plain rootView, all public final and assigned once from views the subclass resolves. The
 * bindable DressDrawViewModel field is written by the subclass setter and read during binding.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.newvip.view.dressdraw.DressDrawViewModel;

abstract public class AbstractDressDrawBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView imageSecond;
    @NonNull
    public final ImageView imageThird;
    @NonNull
    public final ImageView imageFourth;
    @NonNull
    public final ImageView imageFifth;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final ImageView imageSixth;
    @Bindable
    protected DressDrawViewModel mDressDrawViewModel;
    @NonNull
    public final View rootView;

    /**
     * The _localFieldCount passed up sets how many observable slots the base class tracks; a
     * subclass passing 10 may register slots 0 through 9.
     */
    protected AbstractDressDrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageFirst, ImageView imageSecond, ImageView imageThird, ImageView imageFourth
        , ImageView imageFifth, TextView textFirst, TextView textSecond, ImageView imageSixth
        , View rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.imageFifth = imageFifth;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.imageSixth = imageSixth;
        this.rootView = rootView;
    }
}
