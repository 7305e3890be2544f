/*
 * Holds the views of a game picture item layout, namely a card, picture and icon images, the game
 * item widget, a content layout and name, price and tag texts, as public final references, plus a
 * bindable SearchGameItemViewModel. A subclass locates the views and passes them in; the
 * constructor stores them after the base class records the root and the number of observable
 * slots.
 */
package com.lanlalin.center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class GamePicItemBaseBinding extends ViewDataBinding {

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
	 * Views arrive by position; the two ImageViews and three TextViews share types, so a mistake
	 * in order would still compile and bind the wrong view to a field.
	 */
	protected GamePicItemBaseBinding(Object _bindingComponent, View _root, int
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
