/*
 * Holds the icon ImageView, the TextView and a plain View of an item layout as public final
 * fields, assigned once from views the subclass located.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRedPointBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView text1;

    @NonNull
    public final View vRedPoint;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots; the shown
     * subclass passes 0.
     */
    protected ItemRedPointBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon
        , TextView text1
        , View vRedPoint
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.text1 = text1;
        this.vRedPoint = vRedPoint;
    }

}
