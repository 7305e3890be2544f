/*
 * Gives typed, final access to twelve views of a layout, including the RoundImageView and
 * MapLayout widgets, and holds a bindable FriendMatchViewModel. A concrete subclass locates the
 * views, passes them to the constructor in a fixed order, and implements setViewModel. This class
 * holds references only and performs no binding itself.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.activity.friendmatch.FriendMatchViewModel;
import com.lanlalin.blockymods.view.widget.MapLayout;
import com.lanlalin.common.widget.RoundImageView;

public abstract class FriendMatchBinding2 extends ViewDataBinding {

    @NonNull
    public final Button confirmButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Typed as RoundImageView rather than ImageView, so that widget's own methods are reachable
     * without a cast.
     */
    @NonNull
    public final RoundImageView avatarImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final ImageView crownImage;
    @NonNull
    public final LinearLayout infoLayout;
    /**
     * Typed as MapLayout, so callers reach that class's members directly.
     */
    @NonNull
    public final MapLayout mapView;
    @NonNull
    public final RelativeLayout leftPanel;
    @NonNull
    public final RelativeLayout rightPanel;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;

    @Bindable
    protected FriendMatchViewModel viewModel;

    /**
     * Parameters bind by position. The two ImageViews, the two RelativeLayouts and the two Views
     * each share a type, so swapping either member of a pair compiles but wires the wrong view.
     */
    protected FriendMatchBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                  Button confirmButton, ConstraintLayout rootLayout,
                                  RoundImageView avatarImage, ImageView badgeImage, ImageView crownImage,
                                  LinearLayout infoLayout, MapLayout mapView, RelativeLayout leftPanel,
                                  RelativeLayout rightPanel, TextView nameText, View dividerTop,
                                  View dividerBottom) {
        // The base class keeps the root view and sizes its observer slots from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.crownImage = crownImage;
        this.infoLayout = infoLayout;
        this.mapView = mapView;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.nameText = nameText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    public abstract void setViewModel(@Nullable FriendMatchViewModel viewModel);
}
