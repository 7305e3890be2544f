/*
 * Binds a three-view dialog layout so that its close button runs the dialog view model's setup
 * command when clicked. Setting the view model, through setVariable or setDialogViewModel, raises
 * bit 0x1 and requests a rebind, and invalidateAll raises bit 0x2. executeBindings takes and
 * clears these bits under the lock, then reattaches the click command if either bit was set. No
 * object is observed, so a later change to the view model's setupCommand field reaches the button
 * only when something else causes a rebind.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.dialog.TribeSettingGuideDialog;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class DialogButtonsBinding4 extends DialogButtonsBinding3 {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// The placeholder is found by its id and lands in slot 2 of the bindings array, which the
		// constructor passes to the superclass as its second ImageButton.
		sViewsWithIds.put(R.id.placeholder, 2);
	}

	@NonNull
	private final ConstraintLayout rootLayout;
	private long mDirtyFlags = -1;

	public DialogButtonsBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private DialogButtonsBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (ImageButton) bindings[1]
			, (ImageButton) bindings[2]
			);
		this.closeButton.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Raising the full-rebind bit here means the first pass sets the click command even before
		// any view model is given.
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
		if (177 == variableId) {
			setDialogViewModel((TribeSettingGuideDialog) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setDialogViewModel(@Nullable TribeSettingGuideDialog DialogViewModel) {
		this.dialogViewModel = DialogViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(177);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			default :
				return false;
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ReplyCommand dialogViewModelSetupCommandCommand = null;
		TribeSettingGuideDialog dialogViewModel = this.dialogViewModel;

		// 0x3 covers both a new view model (0x1) and a full invalidation (0x2). With a null view
		// model the command stays null and is still passed to the button, replacing whatever was
		// bound before.
		if ((dirtyFlags & 0x3L) != 0) {
				if (dialogViewModel != null) {
					dialogViewModelSetupCommandCommand = dialogViewModel.setupCommand;
				}

				ViewBindingAdapters.clickCommand(this.closeButton, dialogViewModelSetupCommandCommand, false, 0);
		}
	}
}
