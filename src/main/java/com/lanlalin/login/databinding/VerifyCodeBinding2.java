/*
 * Binds the verification-code screen to a VerifyCodeVM, refreshing two buttons, a code input and
 * seven text views from the model's commands and observable fields. setVerifyCodeVM and ten field
 * handlers set bits in mDirtyFlags. executeBindings takes and clears those bits and re-reads only
 * the fields whose masks they hit. It re-registers each field under its local id so later changes
 * return through onFieldChange, then pushes the values to the views. Six of the texts come from
 * one field array returned by getCodeDigits, read at fixed slots 0 to 5.
 */
package com.lanlalin.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.login.LoginCodes;
import com.lanlalin.login.R;
import com.lanlalin.login.view.fragment.safety.email.VerifyCodeVM;

public class VerifyCodeBinding2 extends VerifyCodeBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new android.util.SparseIntArray();
		// Slots 11 to 13 are filled by these id lookups; those three views are passed to the base
		// class but are not bound or tag-cleared here.
		sViewsWithIds.put(R.id.tv_title, 11);
		sViewsWithIds.put(R.id.tv_tip1, 12);
		sViewsWithIds.put(R.id.tv_tip2, 13);
	}
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	// state: one bit per observed field (0x1..0x200), 0x400 for the view model, 0x800 for a full rebind
	private long mDirtyFlags = -1L;

	public VerifyCodeBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings fills fourteen slots: 0 is the root, 1 to 10 are the bound views, and 11 to
		// 13 are the views found only by id.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
	}
	private VerifyCodeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Ten local field ids are reserved, matching the ten observable fields that
		// executeBindings registers.
		super(bindingComponent, root, 10
			, (androidx.appcompat.widget.AppCompatButton) bindings[9]
			, (androidx.appcompat.widget.AppCompatButton) bindings[10]
			, (com.lanlalin.center.view.widget.NoneSelectEditView) bindings[2]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[8]
			, (android.widget.TextView) bindings[1]
			, (com.lanlalin.center.view.widget.StartDrawableTextView) bindings[12]
			, (com.lanlalin.center.view.widget.StartDrawableTextView) bindings[13]
			, (android.widget.TextView) bindings[11]
			);
		// Tags on the bound views are cleared after mapping; setRootTag then marks root, and
		// invalidateAll queues the first full pass.
		this.confirmButton.setTag(null);
		this.resendButton.setTag(null);
		this.codeEditView.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.phoneTextView.setTag(null);
		this.tipTextView.setTag(null);
		this.countdownTextView.setTag(null);
		this.errorTextView.setTag(null);
		this.titleTextView.setTag(null);
		this.subtitleTextView.setTag(null);
		this.hintTextView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x800 lies in every mask that executeBindings tests, so this one bit refreshes
				// every bound view and re-registers all ten fields.
				mDirtyFlags = 0x800L;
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
			setVerifyCodeVM((com.lanlalin.login.view.fragment.safety.email.VerifyCodeVM) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setVerifyCodeVM(@Nullable com.lanlalin.login.view.fragment.safety.email.VerifyCodeVM verifyCodeVM) {
		// 0x400 also lies in every mask, so swapping the view model rebinds commands, texts and
		// enabled states together. The fields of the new model replace the old registrations.
		this.mVerifyCodeVM = verifyCodeVM;
		synchronized(this) {
			mDirtyFlags |= 0x400L;
		}
		notifyPropertyChanged(LoginCodes.CODE_THIRD);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local ids follow the updateRegistration calls: 0 is the getTipText field, 1 is array
		// slot 3, 2 is resend-enabled, 3 is slot 0, 4 is slot 4, 5 is confirm-enabled, 6 is slot
		// 1, 7 is slot 5, 8 is the resend text and 9 is slot 2. Each id sets dirty bit 1 shifted
		// left by the id.
		switch (localFieldId) {
			case 0 :
				return onPrimaryTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 1 :
				return onSecondaryTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 2 :
				return onEnabledChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
			case 3 :
				return onTitleTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 4 :
				return onTipTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 5 :
				return onLoadingChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
			case 6 :
				return onTipTwoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 7 :
				return onMessageTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 8 :
				return onHintTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 9 :
				return onCodeTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
		}
		return false;
	}
	/**
	 * Each handler sets its bit only for a CODE_ZERO notice and returns false otherwise, so other
	 * property ids on the same field cause no rebind. For example, a change on local id 9 sets
	 * 0x200.
	 */
	private boolean onPrimaryTextChanged(androidx.databinding.ObservableField<java.lang.String> PrimaryText, int fieldId) {
		if (fieldId == LoginCodes.CODE_ZERO) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onSecondaryTextChanged(androidx.databinding.ObservableField<java.lang.String> SecondaryText, int fieldId) {
		if (fieldId == LoginCodes.CODE_ZERO) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onEnabledChanged(androidx.databinding.ObservableField<java.lang.Boolean> Enabled, int fieldId) {
		if (fieldId == LoginCodes.CODE_ZERO) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onTitleTextChanged(androidx.databinding.ObservableField<java.lang.String> TitleText, int fieldId) {
		if (fieldId == LoginCodes.CODE_ZERO) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onTipTextChanged(androidx.databinding.ObservableField<java.lang.String> TipText, int fieldId) {
		if (fieldId == LoginCodes.CODE_ZERO) {
			synchronized(this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	private boolean onLoadingChanged(androidx.databinding.ObservableField<java.lang.Boolean> Loading, int fieldId) {
		if (fieldId == LoginCodes.CODE_ZERO) {
			synchronized(this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	private boolean onTipTwoChanged(androidx.databinding.ObservableField<java.lang.String> TipTwo, int fieldId) {
		if (fieldId == LoginCodes.CODE_ZERO) {
			synchronized(this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	private boolean onMessageTextChanged(androidx.databinding.ObservableField<java.lang.String> MessageText, int fieldId) {
		if (fieldId == LoginCodes.CODE_ZERO) {
			synchronized(this) {
				mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}
	private boolean onHintTextChanged(androidx.databinding.ObservableField<java.lang.String> HintText, int fieldId) {
		if (fieldId == LoginCodes.CODE_ZERO) {
			synchronized(this) {
				mDirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}
	private boolean onCodeTextChanged(androidx.databinding.ObservableField<java.lang.String> CodeText, int fieldId) {
		if (fieldId == LoginCodes.CODE_ZERO) {
			synchronized(this) {
				mDirtyFlags |= 0x200L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copying and clearing under the lock means a change arriving during the pass sets a
			// new bit for the next pass rather than being wiped.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		VerifyCodeVM verifyCodeVM = mVerifyCodeVM;
		ReplyCommand<Object> confirmCommand = null;
		ReplyCommand<Object> codeLongClickCommand = null;
		ReplyCommand<Object> resendCommand = null;
		ReplyCommand<String> codeChangedCommand = null;
		boolean resendEnabled = false;
		boolean confirmEnabled = false;
		String hintText = null;
		String resendText = null;
		String phoneText = null;
		String tipText = null;
		String countdownText = null;
		String errorText = null;
		String titleText = null;
		String subtitleText = null;

		// Trace: a lone 0x200 from the slot-2 field passes 0xfff, 0xeda and 0xe00 but none of the
		// 0xc-prefixed or 0xd00 masks, so only countdownText is re-read and only countdownTextView
		// is set.
		if ((dirtyFlags & 0xfffL) != 0) {
			// Commands are read only when the model itself changed or a full rebind is pending,
			// since field bits 0x1 to 0x200 cannot replace them.
			if ((dirtyFlags & 0xc00L) != 0 && verifyCodeVM != null) {
				confirmCommand = verifyCodeVM.getConfirmCommand();
				codeLongClickCommand = verifyCodeVM.getPasteFromClipboardCommand();
				resendCommand = verifyCodeVM.getResendCommand();
				codeChangedCommand = verifyCodeVM.getInputChangedCommand();
			}
			if ((dirtyFlags & 0xc01L) != 0) {
				ObservableField<String> hintField = null;
				if (verifyCodeVM != null) {
					hintField = verifyCodeVM.getTipText();
				}
				// Registering even a null field keeps local id 0 in step with the current model;
				// with no model the hint text ends up null.
				updateRegistration(0, hintField);
				if (hintField != null) {
					hintText = hintField.get();
				}
			}
			if ((dirtyFlags & 0xc04L) != 0) {
				ObservableField<Boolean> resendEnabledField = null;
				if (verifyCodeVM != null) {
					resendEnabledField = verifyCodeVM.getResendEnabled();
				}
				updateRegistration(2, resendEnabledField);
				// safeUnbox turns a missing field or a null value into false, so the resend button
				// is disabled when no model or value is present.
				resendEnabled = ViewDataBinding.safeUnbox(resendEnabledField != null ? resendEnabledField.get() : null);
			}
			// the view model exposes the remaining texts as one array of fields
			if ((dirtyFlags & 0xedaL) != 0) {
				// Mask 0xeda is 0x800 and 0x400 plus the six slot bits 0x2, 0x8, 0x10, 0x40, 0x80
				// and 0x200, so the array is fetched once whenever any of those texts needs
				// refreshing.
				ObservableField[] textFields = null;
				if (verifyCodeVM != null) {
					textFields = verifyCodeVM.getCodeDigits();
				}
				if ((dirtyFlags & 0xc02L) != 0) {
					ObservableField errorField = null;
					if (textFields != null) {
						// getFromArray yields null for a null array or an index outside it, so a
						// shorter array leaves the text null instead of throwing.
						errorField = ViewDataBinding.getFromArray(textFields, 3);
					}
					updateRegistration(1, errorField);
					if (errorField != null) {
						errorText = (String) errorField.get();
					}
				}
				if ((dirtyFlags & 0xc08L) != 0) {
					ObservableField phoneField = null;
					if (textFields != null) {
						phoneField = ViewDataBinding.getFromArray(textFields, 0);
					}
					updateRegistration(3, phoneField);
					if (phoneField != null) {
						phoneText = (String) phoneField.get();
					}
				}
				if ((dirtyFlags & 0xc10L) != 0) {
					ObservableField titleField = null;
					if (textFields != null) {
						titleField = ViewDataBinding.getFromArray(textFields, 4);
					}
					updateRegistration(4, titleField);
					if (titleField != null) {
						titleText = (String) titleField.get();
					}
				}
				if ((dirtyFlags & 0xc40L) != 0) {
					ObservableField tipField = null;
					if (textFields != null) {
						tipField = ViewDataBinding.getFromArray(textFields, 1);
					}
					updateRegistration(6, tipField);
					if (tipField != null) {
						tipText = (String) tipField.get();
					}
				}
				if ((dirtyFlags & 0xc80L) != 0) {
					ObservableField subtitleField = null;
					if (textFields != null) {
						subtitleField = ViewDataBinding.getFromArray(textFields, 5);
					}
					updateRegistration(7, subtitleField);
					if (subtitleField != null) {
						subtitleText = (String) subtitleField.get();
					}
				}
				if ((dirtyFlags & 0xe00L) != 0) {
					ObservableField countdownField = null;
					if (textFields != null) {
						countdownField = ViewDataBinding.getFromArray(textFields, 2);
					}
					updateRegistration(9, countdownField);
					if (countdownField != null) {
						countdownText = (String) countdownField.get();
					}
				}
			}
			if ((dirtyFlags & 0xc20L) != 0) {
				ObservableField<Boolean> confirmEnabledField = null;
				if (verifyCodeVM != null) {
					confirmEnabledField = verifyCodeVM.getConfirmEnabled();
				}
				updateRegistration(5, confirmEnabledField);
				// A null confirm-enabled field or value likewise leaves the confirm button
				// disabled.
				confirmEnabled = ViewDataBinding.safeUnbox(confirmEnabledField != null ? confirmEnabledField.get() : null);
			}
			if ((dirtyFlags & 0xd00L) != 0) {
				ObservableField<String> resendTextField = null;
				if (verifyCodeVM != null) {
					resendTextField = verifyCodeVM.getResendText();
				}
				updateRegistration(8, resendTextField);
				if (resendTextField != null) {
					resendText = resendTextField.get();
				}
			}
		}
		// Each view write uses the same mask as the read that fills its local. A write outside
		// that mask would push the null or false default onto the view and blank it.
		if ((dirtyFlags & 0xc20L) != 0) {
			this.confirmButton.setEnabled(confirmEnabled);
		}
		// Both click commands, the long-click paste command and the text-change command are
		// rebound together on 0xc00, that is, on a model change or a full rebind. The edit text
		// command receives null for its first two arguments.
		if ((dirtyFlags & 0xc00L) != 0) {
			com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.confirmButton, confirmCommand, false, 0);
			com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.resendButton, resendCommand, false, 0);
			com.lanlalin.common.binding.adapter.ViewBindingAdapters.LongClick(this.codeEditView, codeLongClickCommand);
			com.lanlalin.common.binding.adapter.EditTextBindingAdapters.editTextCommand(this.codeEditView, null, null, codeChangedCommand);
		}
		if ((dirtyFlags & 0xc04L) != 0) {
			this.resendButton.setEnabled(resendEnabled);
		}
		if ((dirtyFlags & 0xd00L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resendButton, resendText);
		}
		if ((dirtyFlags & 0xc08L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTextView, phoneText);
		}
		if ((dirtyFlags & 0xc40L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipTextView, tipText);
		}
		if ((dirtyFlags & 0xe00L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countdownTextView, countdownText);
		}
		if ((dirtyFlags & 0xc02L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorTextView, errorText);
		}
		if ((dirtyFlags & 0xc10L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, titleText);
		}
		if ((dirtyFlags & 0xc80L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTextView, subtitleText);
		}
		// The text from the getTipText field, registered at local id 0, goes to hintTextView.
		if ((dirtyFlags & 0xc01L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintTextView, hintText);
		}
	}
}
