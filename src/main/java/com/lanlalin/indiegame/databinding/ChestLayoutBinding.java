/*
 * Holds the view references and presenter field of a chest layout for a concrete binding subclass
 * to fill. The constructor passes the binding component, root view and listener slot count to
 * ViewDataBinding. It then stores the thirteen views it receives in final public fields: three
 * buttons, two constraint layouts, six linear layouts and two text views.
 */
package com.lanlalin.indiegame.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlalin.indiegame.app.ui.chest.ChestPresenter;

public abstract class ChestLayoutBinding extends androidx.databinding.ViewDataBinding
{

	@NonNull
	public final Button buttonLeft;
	@NonNull
	public final Button buttonRight;
	@NonNull
	public final Button buttonClose;
	@NonNull
	public final ConstraintLayout headerLayout;
	@NonNull
	public final ConstraintLayout footerLayout;
	@NonNull
	public final LinearLayout indicatorLayout;
	@NonNull
	public final LinearLayout listLayout;
	@NonNull
	public final LinearLayout bottomLayout;
	@NonNull
	public final LinearLayout contentLayout;
	@NonNull
	public final LinearLayout priceLayout;
	@NonNull
	public final LinearLayout buttonsLayout;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView subtitleText;
	/**
	 * Nothing in this class assigns it, so it starts null; subclasses can read and set it.
	 */
	protected ChestPresenter viewModel;

	protected ChestLayoutBinding(Object bindingComponent, View root, int localFieldCount
								, Button buttonLeft, Button buttonRight, Button buttonClose, ConstraintLayout headerLayout, ConstraintLayout footerLayout, LinearLayout indicatorLayout, LinearLayout listLayout, LinearLayout bottomLayout, LinearLayout contentLayout, LinearLayout priceLayout, LinearLayout buttonsLayout, TextView titleText, TextView subtitleText
	)
	{
		// localFieldCount tells the base class how many listener slots to reserve for this
		// binding.
		super(bindingComponent, root, localFieldCount);

		this.buttonLeft = buttonLeft;
		this.buttonRight = buttonRight;
		this.buttonClose = buttonClose;
		this.headerLayout = headerLayout;
		this.footerLayout = footerLayout;
		this.indicatorLayout = indicatorLayout;
		this.listLayout = listLayout;
		this.bottomLayout = bottomLayout;
		this.contentLayout = contentLayout;
		this.priceLayout = priceLayout;
		this.buttonsLayout = buttonsLayout;
		this.titleText = titleText;
		this.subtitleText = subtitleText;

	}

}
