/*
 * Declares the typed view references and the view-model slot for the dress screen layout, which
 * has a buy button, two corner icons, a menu button, a tab group, three currency labels and a view
 * pager. A concrete subclass passes the views it finds in the inflated tree to the constructor,
 * and the fields then hold them for the binding's lifetime. Callers hand over a DressViewModel
 * through setViewModel, and the subclass turns that into view updates.
 */
package com.lanlalin.decorate.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanlalin.decorate.view.fragment.dress.DressViewModel;
import com.lanlalin.decorate.widget.DressMenuButton;
import com.lanlalin.decorate.widget.DressRadioGroup;

public abstract class DressFragmentBinding2 extends ViewDataBinding {
    /**
     * Each view argument is stored unchanged in the public final field of the same role, and
     * _localFieldCount tells the parent binding how many observable slots the subclass will watch.
     */
    protected DressFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                    Button buyButton, AppCompatImageView leftIcon, AppCompatImageView rightIcon,
                                    DressMenuButton menuButton, DressRadioGroup tabGroup, FrameLayout frameContainer,
                                    ImageView favoriteImage, RelativeLayout relativeContainer, TextView diamondsText,
                                    TextView gemsText, TextView goldsText, View vBg, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyButton = buyButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.menuButton = menuButton;
        this.tabGroup = tabGroup;
        this.frameContainer = frameContainer;
        this.favoriteImage = favoriteImage;
        this.relativeContainer = relativeContainer;
        this.diamondsText = diamondsText;
        this.gemsText = gemsText;
        this.goldsText = goldsText;
        // The vBg argument is kept under the field name backgroundView.
        this.backgroundView = vBg;
        this.viewPager = viewPager;
    }
    /**
     * Holds the current view model and stays null until setViewModel is called; subclasses read it
     * when they rebind.
     */
    @Bindable
    protected DressViewModel mViewModel;
    @NonNull
    public final Button buyButton;
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final DressMenuButton menuButton;
    @NonNull
    public final DressRadioGroup tabGroup;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ImageView favoriteImage;
    @NonNull
    public final RelativeLayout relativeContainer;
    @NonNull
    public final TextView diamondsText;
    @NonNull
    public final TextView gemsText;
    @NonNull
    public final TextView goldsText;
    @NonNull
    public final View backgroundView;
    @NonNull
    public final ViewPager viewPager;

    /**
     * A subclass must store the model, mark its bindings stale and schedule a rebind; passing null
     * is allowed.
     */
    public abstract void setViewModel(@Nullable DressViewModel viewModel);

}
