/*
 * Declares the views of a fund dialog layout, a recycler view, two text views and a divider, which
 * a subclass finds and hands to the constructor, plus a bindable item view model.
 */
package com.lanlalin.center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FundDialogBinding extends ViewDataBinding {

	@Bindable
	protected com.lanlalin.center.view.dialog.fund.GrowthFundRewardItemViewModel viewModel;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView recyclerView;
	@NonNull
	public final android.widget.TextView leftText;
	@NonNull
	public final android.widget.TextView rightText;
	@NonNull
	public final android.view.View bottomDivider;
	protected FundDialogBinding(Object _bindingComponent, View _root, int
		_localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView leftText
        , android.widget.TextView rightText
        , android.view.View bottomDivider) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
		this.leftText = leftText;
		this.rightText = rightText;
		this.bottomDivider = bottomDivider;
	}

}
