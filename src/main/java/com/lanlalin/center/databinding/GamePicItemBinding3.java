/*
 * Keeps a game picture item layout's card, picture and icon images, game item widget, content
 * layout and name, price and tag texts as public final references, together with a bindable
 * SearchGameItemViewModel. The constructor takes the views a subclass found, in a fixed order, and
 * stores them after passing the root and observable slot count to ViewDataBinding.
 */
package com.lanlalin.center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class GamePicItemBinding3 extends ViewDataBinding {

	@NonNull
	public final androidx.cardview.widget.CardView cardView;
	@NonNull
	public final android.widget.ImageView pictureView;
	@NonNull
	public final android.widget.ImageView iconView;
	@NonNull
	public final com.lanlalin.center.view.widget.gameitem.GamePicItem gamePicItem;
	@NonNull
	public final ConstraintLayout contentLayout;
	@NonNull
	public final android.widget.TextView nameText;
	@NonNull
	public final android.widget.TextView priceText;
	@NonNull
	public final android.widget.TextView tagText;
	@Bindable
	protected com.lanlalin.center.adapter.SearchGameItemViewModel item;
	/**
	 * The ImageViews and TextViews share types, so only their position in this list tells them
	 * apart; swapping two compiles and binds the wrong view.
	 */
	protected GamePicItemBinding3(Object _bindingComponent, View _root, int
		_localFieldCount, androidx.cardview.widget.CardView cardView
        , android.widget.ImageView pictureView
        , android.widget.ImageView iconView
        , com.lanlalin.center.view.widget.gameitem.GamePicItem gamePicItem
        , ConstraintLayout contentLayout
        , android.widget.TextView nameText
        , android.widget.TextView priceText
        , android.widget.TextView tagText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cardView = cardView;
		this.pictureView = pictureView;
		this.iconView = iconView;
		this.gamePicItem = gamePicItem;
		this.contentLayout = contentLayout;
		this.nameText = nameText;
		this.priceText = priceText;
		this.tagText = tagText;
	}

}
