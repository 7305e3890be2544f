/*
 * Exposes item_invite_play_game's six views, five images and the game text, as public fields for
 * the code that fills the card. The subclass finds them.
 */
package com.lanlalin.imchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for item_invite_play_game: a game invitation card in a chat.
 */
public abstract class ItemInvitePlayGameBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBg;
    @NonNull
    public final android.widget.ImageView ivBgImg;
    @NonNull
    public final android.widget.ImageView ivGoto;
    @NonNull
    public final android.widget.ImageView ivLeftPoint;
    @NonNull
    public final android.widget.ImageView ivRightPoint;
    @NonNull
    public final android.widget.TextView tvGame;

    /**
     * Stores each view as given; the subclass passes them in slot order 1 to 6.
     */
    protected ItemInvitePlayGameBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBg, android.widget.ImageView ivBgImg, android.widget.ImageView ivGoto, android.widget.ImageView ivLeftPoint, android.widget.ImageView ivRightPoint, android.widget.TextView tvGame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivBgImg = ivBgImg;
        this.ivGoto = ivGoto;
        this.ivLeftPoint = ivLeftPoint;
        this.ivRightPoint = ivRightPoint;
        this.tvGame = tvGame;
    }
}
