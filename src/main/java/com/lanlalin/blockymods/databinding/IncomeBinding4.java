/*
 * Binds a ten-view income page: a submit button and a paged list from an IncomeViewModel, the view
 * model's cash value as text in amountText, and the diamond profit from the AccountCenter instance
 * as text in dateText. The observed objects sit at local ids 1 (the diamond profit field), 2 (the
 * view model) and 3 (the cash field), which raise bits 0x2, 0x4 and 0x8, and invalidateAll raises
 * 0x10. Each group of views is rewritten only when one of its bits is set: 0x12 for the diamond
 * text, 0x1c for the cash text and 0x14 for the button and the list.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.income.IncomeItemsPage;
import com.lanlalin.blockymods.view.fragment.income.IncomeViewModel;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.binding.adapter.PageRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.pagerv.PageRecyclerView;

public class IncomeBinding4 extends IncomeBinding3 {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.v_detail, 5);
		sViewsWithIds.put(R.id.v_detail_divide, 6);
		sViewsWithIds.put(R.id.tv_diamond_tip, 7);
		sViewsWithIds.put(R.id.tv_cash_tip, 8);
		sViewsWithIds.put(R.id.v_divide, 9);
	}

	@NonNull
	private final ConstraintLayout rootLayout;
	@NonNull
	private final PageRecyclerView pageRecyclerView;
	private long mDirtyFlags = -1;

	public IncomeBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}
	private IncomeBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The superclass receives the button, four text views and three plain views, with slots 5
		// to 9 being the views located by id. Slot 4, the paged list, is kept here.
		super(bindingComponent, root, 4
			, (Button) bindings[3]
			, (TextView) bindings[2]
			, (TextView) bindings[8]
			, (TextView) bindings[1]
			, (TextView) bindings[7]
			, (View) bindings[5]
			, (View) bindings[6]
			, (View) bindings[9]
			);
		this.submitButton.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.pageRecyclerView = (PageRecyclerView) bindings[4];
		this.pageRecyclerView.setTag(null);
		this.amountText.setTag(null);
		this.dateText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (91 == variableId) {
			setIncomeViewModel((IncomeViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setIncomeViewModel(@Nullable IncomeViewModel IncomeViewModel) {
		// The view model is observed at local id 2, so a notification from it with field id 0
		// raises bit 0x4, and the next pass re-reads its page, its command and its cash field.
		updateRegistration(2, IncomeViewModel);
		this.incomeViewModel = IncomeViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(91);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onAccountChanged((AccountCenter) object, fieldId);
			case 1 :
				return onDiamondsChanged((ObservableField<Long>) object, fieldId);
			case 2 :
				return onIncomeChanged((IncomeViewModel) object, fieldId);
			case 3 :
				return onCashChanged((ObservableField<Double>) object, fieldId);
			default :
				return false;
		}
	}
	private boolean onAccountChanged(AccountCenter Account, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onDiamondsChanged(ObservableField<Long> Diamonds, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onIncomeChanged(IncomeViewModel IncomeViewModel, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onCashChanged(ObservableField<Double> Cash, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String stringValueOfAccountDiamondsProfitGet = null;
		IncomeItemsPage incomeItemsPage = null;
		Double cashGet = null;
		String stringValueOfCashGet = null;
		IncomeViewModel incomeViewModel = this.incomeViewModel;
		ReplyCommand incomeSubmitCommand = null;
		Long accountDiamondsProfitGet = null;
		ObservableField<Double> cash = null;

		if ((dirtyFlags & 0x12L) != 0) {
				// On each pass with bit 0x2 or 0x10, the profit field is fetched from the object
				// that AccountCenter.newInstance() returns. It is registered at local id 1, so its
				// later changes raise bit 0x2.
				ObservableField<Long> accountDiamondsProfitGDiamondsProfit = AccountCenter.newInstance().gDiamondsProfit;
				updateRegistration(1, accountDiamondsProfitGDiamondsProfit);

				if (accountDiamondsProfitGDiamondsProfit != null) {
					accountDiamondsProfitGet = accountDiamondsProfitGDiamondsProfit.get();
				}

				// safeUnbox turns a missing value into 0, so a null field or null contents shows
				// "0", and a value of 250 shows "250".
				stringValueOfAccountDiamondsProfitGet = String.valueOf(ViewDataBinding.safeUnbox(accountDiamondsProfitGet));
		}

		if ((dirtyFlags & 0x1cL) != 0) {

				// The page and the command are read only for a new view model or a full
				// invalidation. A cash change alone (bit 0x8) skips them, and the 0x14 test below
				// then skips their write as well.
				if ((dirtyFlags & 0x14L) != 0 && incomeViewModel != null) {
						incomeItemsPage = incomeViewModel.itemsPage;
						incomeSubmitCommand = incomeViewModel.submitCommand;
				}

				if (incomeViewModel != null) {
						cash = incomeViewModel.cash;
				}
				// Registering on every cash pass keeps the listener on the current view model's
				// cash field. It moves the listener when the view model is replaced and drops it
				// when there is no view model.
				updateRegistration(3, cash);

				if (cash != null) {
					cashGet = cash.get();
				}

				// For example, cash of 12.5 gives "12.5", and a null field or null value gives
				// "0.0".
				stringValueOfCashGet = String.valueOf(ViewDataBinding.safeUnbox(cashGet));
		}
		if ((dirtyFlags & 0x14L) != 0) {
			ViewBindingAdapters.clickCommand(this.submitButton, incomeSubmitCommand, false, 0);
			PageRecyclerViewBindingAdapters.setPageRecyclerView(this.pageRecyclerView, null, incomeItemsPage, null, false, 0, null, null, null, false);
		}
		if ((dirtyFlags & 0x1cL) != 0) {
			TextViewBindingAdapter.setText(this.amountText, stringValueOfCashGet);
		}
		if ((dirtyFlags & 0x12L) != 0) {
			TextViewBindingAdapter.setText(this.dateText, stringValueOfAccountDiamondsProfitGet);
		}
	}
}
