/*
 * Holds the views of a title bar layout, namely a content container, back and close buttons, a
 * toolbar, title and right texts and a divider, as public final references set once in the
 * constructor; it declares no bindable variables.
 */
package com.lanlalin.center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBinding extends ViewDataBinding {

	@NonNull
	public final android.widget.FrameLayout contentContainer;
	@NonNull
	public final android.widget.ImageButton backButton;
	@NonNull
	public final android.widget.ImageButton closeButton;
	@NonNull
	public final androidx.appcompat.widget.Toolbar toolbar;
	@NonNull
	public final android.widget.TextView titleText;
	@NonNull
	public final android.widget.TextView rightText;
	@NonNull
	public final android.view.View divider;
	/**
	 * Views arrive by position; the two ImageButtons and two TextViews share types, so a mistake
	 * in order would compile and bind the wrong view.
	 */
	protected TitleBarBinding(Object _bindingComponent, View _root, int
		_localFieldCount, android.widget.FrameLayout contentContainer
        , android.widget.ImageButton backButton
        , android.widget.ImageButton closeButton
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView titleText
        , android.widget.TextView rightText
        , android.view.View divider) {
		super(_bindingComponent, _root, _localFieldCount);
		this.contentContainer = contentContainer;
		this.backButton = backButton;
		this.closeButton = closeButton;
		this.toolbar = toolbar;
		this.titleText = titleText;
		this.rightText = rightText;
		this.divider = divider;
	}

}
