/*
 * Binds the banner item layout: the static block tells mapBindings to find the picture view by its
 * id in slot 1, with the root ConstraintLayout in slot 0, and both go to the base class. A 64-bit
 * dirty mask, guarded by the instance lock, records pending work: invalidateAll sets 0x2 and a
 * full change from the item seen on observable slot 0 sets 0x1. executeBindings only clears the
 * mask, because no view attribute here reads the item.
 */
package com.lanlalin.center.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.BR;
import com.lanlalin.center.R;

public class BannerItemBinding extends ScaleAnimImageBaseBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	@Nullable
	private static final SparseIntArray sparseIds;

	/**
	 * Bit 0x1 means the item reported a full change and bit 0x2 means invalidateAll; every read
	 * and write happens inside synchronized(this).
	 */
	private long dirtyFlags;


	static {
		includedLayouts = null;
		sparseIds = new SparseIntArray();
		sparseIds.put(R.id.iv_banner_pic, 1);
	}

	public BannerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, sparseIds));
	}

	private BannerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
			, (com.lanlalin.center.view.widget.ScaleAnimImageView) bindings[1]
			, (ConstraintLayout) bindings[0]
		);
		// Starts with every bit set; invalidateAll right below narrows it to 0x2, which still
		// counts as pending, so the first pass runs.
		this.dirtyFlags = -1L;
		// The tag only let mapBindings find this view, so it is cleared once the reference is
		// held.
		this.layoutRoot.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// True while any bit is left, that is from construction or a change until executeBindings
		// clears the mask.
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			setItem((com.lanlalin.center.adapter.SearchGameItemViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setItem(@Nullable com.lanlalin.center.adapter.SearchGameItemViewModel Item) {
		// Stores the item in the base class field; it sets no dirty bit and asks for no rebind.
		this.item = Item;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeItem((com.lanlalin.center.adapter.SearchGameItemViewModel) object, fieldId);
		}
		return false;
	}
	private boolean onChangeItem(com.lanlalin.center.adapter.SearchGameItemViewModel Item, int fieldId) {
		// Only a BR._all notice marks bit 0x1; a change to a single property returns false and
		// leaves the mask as it was.
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// nothing in this layout is bound, only the pending flags are cleared
		synchronized(this) {
			this.dirtyFlags = 0;
		}
	}

}
