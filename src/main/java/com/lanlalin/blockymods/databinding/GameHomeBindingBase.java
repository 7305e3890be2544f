/*
 * Abstract base that holds the seven named views of the game home layout and the bindable
 * GameViewModel. GameHomeBinding passes the views in from its mapped slot array and implements the
 * setter. Its executeBindings reads the stored model to wire the back button.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.activity.host.pages.game.GameViewModel;
import com.lanlalin.center.view.widget.ListenerTopScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class GameHomeBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageButton filterButton;
    @NonNull
    public final ImageView loadingImage;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ListenerTopScrollView scrollView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleView;

    /**
     * Protected so that the subclass setter can assign it and executeBindings can read it. It is
     * null until a model is set.
     */
    @Bindable
    protected GameViewModel gameViewModel;

    /**
     * Views are only stored, in parameter order, which the subclass must match slot by slot.
     */
    protected GameHomeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton filterButton, ImageView loadingImage, ImageButton backButton,
        LinearLayout contentLayout, ListenerTopScrollView scrollView,
        SmartRefreshLayout refreshLayout, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterButton = filterButton;
        this.loadingImage = loadingImage;
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
    }

    /**
     * GameHomeBinding implements this by storing the model, setting its dirty bit and requesting a
     * rebind.
     */
    public abstract void setGameViewModel(@Nullable GameViewModel gameViewModel);

}
