/*
 * Holds the banner image view and the title text view of an introduce screen layout, together with
 * its IntroduceViewModel variable, and leaves all binding logic to a subclass.
 */
package com.lanlalin.gamedetail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.gamedetail.view.fragment.introduce.IntroduceViewModel;

public abstract class IntroduceFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bannerImageView;
    @NonNull
    public final TextView titleText;
    // variables
    @Bindable
    protected IntroduceViewModel mIntroduceViewModel;
    protected IntroduceFragmentBinding(Object bindingComponent, View root, int localFieldCount,
                                       ImageView bannerImageView
        , TextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.bannerImageView = bannerImageView;
        this.titleText = titleText;
    }
}
