/*
 * Abstract data-binding base for a screen with back and share images, a tab strip and a pager. The
 * constructor passes the root and field count to ViewDataBinding and stores each view, and a
 * subclass supplies the setter for the bindable view model.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanlalin.blockymods.view.activity.activities.ActivityViewModel;

public abstract class ActivitiesBinding extends ViewDataBinding {



@NonNull
    public final ImageView backImage;
@NonNull
    public final ImageView shareImage;
@NonNull
    public final TabLayout tabLayout;
@NonNull
    public final ViewPager2 viewPager;
@Bindable
    protected ActivityViewModel activitiesViewModel;

    protected ActivitiesBinding(
            Object bindingComponent, View root, int localFieldCount,
            ImageView backImage, ImageView shareImage, TabLayout tabLayout,
            ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.shareImage = shareImage;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    public abstract void setActivitiesViewModel(@Nullable ActivityViewModel activitiesViewModel);

}
