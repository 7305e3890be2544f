/*
 * Binds the password-retrieval layout to a RetrievePasswordWebViewModel; the layout is a root
 * frame holding a web view and a progress bar. The two child views are found by id through
 * sViewsWithIds and passed up to the base class, while the root frame is kept here. In
 * mDirtyFlags, 0x1 marks a CODE_ZERO notice from the model observed at local id 0, and 0x2 marks a
 * full rebind.
 */
package com.lanlalin.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.login.LoginCodes;
import com.lanlalin.login.R;

public class RetrievePasswordBinding extends RetrievePasswordBindingBase {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// Slots 1 and 2 of the mapped array come from these id lookups, which is why the private
		// constructor casts them to the web view and the progress bar.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.wv_view, 1);
		sViewsWithIds.put(R.id.progressBar, 2);
	}
	// views
	@NonNull
	private final android.widget.FrameLayout mboundView0;

	// state
	private long mDirtyFlags = -1L;

	public RetrievePasswordBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private RetrievePasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
			, (android.widget.ProgressBar) bindings[2]
			, (android.webkit.WebView) bindings[1]
			);
		this.mboundView0 = (android.widget.FrameLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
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
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (LoginCodes.CODE_THIRD == variableId) {
			setViewModel((com.lanlalin.login.view.fragment.retrievepassword.RetrievePasswordWebViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable com.lanlalin.login.view.fragment.retrievepassword.RetrievePasswordWebViewModel viewModel) {
		// The reference is stored without setting a dirty bit, registering for changes or
		// requesting a rebind, so this call by itself does not refresh any view.
		this.viewModel = viewModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onViewModelChanged((com.lanlalin.login.view.fragment.retrievepassword.RetrievePasswordWebViewModel) object, fieldId);
		}
		return false;
	}
	private boolean onViewModelChanged(com.lanlalin.login.view.fragment.retrievepassword.RetrievePasswordWebViewModel ViewModel, int fieldId) {
		// Any other field id returns false, so unrelated property notices leave the flags
		// untouched.
		if (fieldId == LoginCodes.CODE_ZERO) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// nothing is bound from the view model; only the pending flags are cleared
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
