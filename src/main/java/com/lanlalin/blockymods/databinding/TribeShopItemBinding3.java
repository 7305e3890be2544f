/*
 * Wraps a one-view layout whose root LinearLayout receives no bound values. The tribe-shop item
 * view model is only stored in the superclass field. executeBindings just clears the pending bits,
 * so hasPendingBindings turns false after each pass.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.activity.tribeshop.TribeShopItemViewModel;

public class TribeShopItemBinding3 extends TribeShopBinding5 {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = null;
	}

	@NonNull
	private final LinearLayout rootLayout;
	private long mDirtyFlags = -1;

	public TribeShopItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}
	private TribeShopItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The superclass is told of one observable slot, which onFieldChange routes to
		// onItemChanged at local id 0.
		super(bindingComponent, root, 1
			);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// invalidateAll sets bit 0x2, which keeps hasPendingBindings true until the first
		// executeBindings.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x2L;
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
		if (157 == variableId) {
			setTribeShopViewModel((TribeShopItemViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setTribeShopViewModel(@Nullable TribeShopItemViewModel TribeShopViewModel) {
		// Storing the view model sets no dirty bit and requests no rebind, and this class does not
		// register it for change listening, so the assignment alone starts no binding pass.
		this.tribeShopViewModel = TribeShopViewModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onItemChanged((TribeShopItemViewModel) object, fieldId);
			default :
				return false;
		}
	}
	private boolean onItemChanged(TribeShopItemViewModel TribeShopViewModel, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// nothing is bound; only the pending flags are cleared
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
