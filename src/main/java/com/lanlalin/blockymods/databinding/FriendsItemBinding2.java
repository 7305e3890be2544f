/*
 * Holds every view of one friend list row: avatar and five badge images, name, level, remark,
 * sign, status, tag and count texts, a GlowFrameLayout, nine action views and top and bottom
 * dividers. All references are final and set once in the constructor, and the FriendItemViewModel3
 * field is what a concrete subclass binds into them.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.friends.FriendItemViewModel3;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;

public abstract class FriendsItemBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final View actionView1;
    @NonNull
    public final View actionView2;
    @NonNull
    public final View actionView3;
    @NonNull
    public final View actionView4;
    @NonNull
    public final View actionView5;
    @NonNull
    public final View actionView6;
    @NonNull
    public final View actionView7;
    @NonNull
    public final View actionView8;
    @NonNull
    public final View actionView9;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView badgeImage1;
    @NonNull
    public final ImageView badgeImage2;
    @NonNull
    public final ImageView badgeImage3;
    @NonNull
    public final ImageView badgeImage4;
    @NonNull
    public final ImageView badgeImage5;
    @NonNull
    public final TextView countText;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final GlowFrameLayout nicknameFrame;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView signText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView tagText;

    // variables
    @Bindable
    protected FriendItemViewModel3 viewModel;

    /**
     * Parameters are mostly grouped by type, and the bottom divider comes before the top one;
     * callers must keep this order exactly, because swapping arguments of the same type still
     * compiles and would bind them to the wrong views.
     */
    protected FriendsItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarImage, ImageView badgeImage1, ImageView badgeImage2, ImageView badgeImage3
        , ImageView badgeImage4, ImageView badgeImage5, TextView countText, TextView levelText
        , TextView nameText, TextView remarkText, TextView signText, TextView statusText
        , GlowFrameLayout nicknameFrame, TextView tagText, View actionView1, View actionView2
        , View actionView3, View actionView4, View actionView5, View actionView6, View actionView7
        , View actionView8, View actionView9, View dividerBottom, View dividerTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments run in alphabetical field order, not parameter order; each field simply
        // takes the argument with the same name.
        this.actionView1 = actionView1;
        this.actionView2 = actionView2;
        this.actionView3 = actionView3;
        this.actionView4 = actionView4;
        this.actionView5 = actionView5;
        this.actionView6 = actionView6;
        this.actionView7 = actionView7;
        this.actionView8 = actionView8;
        this.actionView9 = actionView9;
        this.avatarImage = avatarImage;
        this.badgeImage1 = badgeImage1;
        this.badgeImage2 = badgeImage2;
        this.badgeImage3 = badgeImage3;
        this.badgeImage4 = badgeImage4;
        this.badgeImage5 = badgeImage5;
        this.countText = countText;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.levelText = levelText;
        this.nameText = nameText;
        this.nicknameFrame = nicknameFrame;
        this.remarkText = remarkText;
        this.signText = signText;
        this.statusText = statusText;
        this.tagText = tagText;
    }
}
