/*
 * Base binding for a game list screen. It holds the back and filter buttons, the title text, a
 * refresh layout around the game list, the loading image and the load-failure image and text, plus
 * a GameViewModel variable. GameFragmentBinding extends it, passing views from its bindings array,
 * and implements setGameViewModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.activity.host.pages.game.GameViewModel;

public abstract class GameBaseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageButton backButton;
    @NonNull
    public final android.widget.ImageButton filterButton;
    @NonNull
    public final android.widget.ImageView loadFailedImage;
    @NonNull
    public final android.widget.ImageView loadingImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView gameListView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView loadFailedText;
    @NonNull
    public final android.widget.TextView titleView;
    /**
     * Protected so the subclass can assign it in setGameViewModel and read it in its binding pass.
     */
    @Bindable
    protected GameViewModel gameViewModel;

    /**
     * Parameter order matters because the subclass passes its array slots in exactly this
     * sequence. Swapping a pair of the same type, such as the two ImageButtons, would compile but
     * wire the wrong view to each field.
     */
    protected GameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageButton backButton
            , android.widget.ImageButton filterButton
            , android.widget.ImageView loadFailedImage
            , android.widget.ImageView loadingImage
            , androidx.recyclerview.widget.RecyclerView gameListView
            , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
            , android.widget.TextView loadFailedText
            , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.filterButton = filterButton;
        this.loadFailedImage = loadFailedImage;
        this.loadingImage = loadingImage;
        this.gameListView = gameListView;
        this.refreshLayout = refreshLayout;
        this.loadFailedText = loadFailedText;
        this.titleView = titleView;
    }

    public abstract void setGameViewModel(@Nullable GameViewModel gameViewModel);

}
