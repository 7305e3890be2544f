/*
 * Binds one account row to an AccountItemVM. setViewModel and onFieldChange set bits in
 * mDirtyFlags under the binding's lock, and executeBindings takes and clears those bits and
 * refreshes only what they touch. Bit 0x1 stands for a new model or its CODE_ZERO notice, 0x2 for
 * a CODE_FIRST notice, and 0x4 for a full rebind. Click commands follow mask 0x5 and the uid text
 * follows mask 0x7.
 */
package com.lanlalin.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.login.LoginCodes;

public class AccountItemBinding extends AccountItemBindingBase {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds = null;
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	@NonNull
	private final android.widget.TextView uidText;
	@NonNull
	private final android.widget.ImageView imageView;

	// state
	private long mDirtyFlags = -1L;

	public AccountItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings fills three slots from root: the layout root, the uid text and the image, in
		// the order the private constructor casts them.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private AccountItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
			);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.uidText = (android.widget.TextView) bindings[1];
		this.uidText.setTag(null);
		this.imageView = (android.widget.ImageView) bindings[2];
		this.imageView.setTag(null);
		// setRootTag marks root as belonging to this binding, and invalidateAll then queues the
		// first full pass.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Overwriting the flags is enough here because 0x4 lies in both masks that
				// executeBindings tests.
				mDirtyFlags = 0x4L;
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
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (LoginCodes.CODE_THIRD == variableId) {
			setViewModel((com.lanlalin.login.view.widget.account.AccountItemVM) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable com.lanlalin.login.view.widget.account.AccountItemVM viewModel) {
		// Registering the model under local id 0 makes its later property notices arrive in
		// onFieldChange as case 0.
		updateRegistration(0, viewModel);
		this.viewModel = viewModel;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(LoginCodes.CODE_THIRD);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onItemChanged((com.lanlalin.login.view.widget.account.AccountItemVM) object, fieldId);
		}
		return false;
	}
	/**
	 * Example: a CODE_FIRST notice sets 0x2, which is inside 0x7 but not 0x5, so only the uid text
	 * is recomputed. A CODE_ZERO notice sets 0x1 and also rebinds both click commands. Other ids
	 * return false and leave the flags alone.
	 */
	private boolean onItemChanged(com.lanlalin.login.view.widget.account.AccountItemVM Item, int fieldId) {
		if (fieldId == LoginCodes.CODE_ZERO) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		else if (fieldId == LoginCodes.CODE_FIRST) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copying and clearing in one locked step means a bit set during the pass is kept for
			// the next pass instead of being wiped.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String itemUid = null;
		com.lanlalin.login.view.widget.account.AccountItemVM item = viewModel;
		com.lanlalin.common.command.ReplyCommand viewModelItemClickCommand = null;
		com.lanlalin.common.command.ReplyCommand viewModelImageClickCommand = null;
		com.lanlalin.greendao.entity.login.UserRecord itemItem = null;

		if ((dirtyFlags & 0x7L) != 0) {
			if ((dirtyFlags & 0x5L) != 0 && item != null) {
				viewModelItemClickCommand = item.itemClickCommand;
				viewModelImageClickCommand = item.imageClickCommand;
			}
			// With no model, the uid and both commands stay null and are applied to the views as
			// null.
			if (item != null) {
				itemItem = item.getItem();
			}
			if (itemItem != null) {
				itemUid = itemItem.getUid();
			}
		}
		if ((dirtyFlags & 0x5L) != 0) {
			com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.rootLayout, viewModelItemClickCommand, false, 0);
			com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.imageView, viewModelImageClickCommand, false, 0);
		}
		if ((dirtyFlags & 0x7L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uidText, itemUid);
		}
	}
}
