/*
 * Binds a SecretQuestionUnbindViewModel to a screen holding a clickable item row and a panel with
 * a title, an input field, a clickable description and a submit button. Setters and observable
 * callbacks OR one bit per source into mDirtyFlags under the instance lock. executeBindings takes
 * and clears those bits, then reads each source only when its own bit, the view-model bit 0x10 or
 * the invalidate bit 0x40 is set. The five ObservableFields it reads are registered again at local
 * field ids 0, 1, 2, 3 and 5 on every read, and the model itself sits at id 4, so their changes
 * return through onFieldChange to the matching handler.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.view.fragment.secretquestionunbind.SecretQuestionUnbindViewModel;
import com.lanlalin.blockymods.view.widget.ItemView;
import com.lanlalin.common.binding.adapter.EditTextBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

/**
 * All seven views are located through layout tags and held here; the superclass constructor
 * receives no views.
 */
public class SecretQuestionUnbindBinding2 extends SecretQuestionUnbindBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ItemView itemView;
    @NonNull
    private final LinearLayout panelLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final EditText editText;
    @NonNull
    private final TextView descriptionText;
    @NonNull
    private final Button submitButton;

    /**
     * Pending-work bits: 0x1 submitEnabled, 0x2 subtitleText, 0x4 panelVisibleFlag, 0x8
     * titleVisibleFlag, 0x10 view model, 0x20 titleText, 0x40 full invalidate. The -1 start keeps
     * a binding pending until the constructor's invalidateAll sets 0x40.
     */
    private long mDirtyFlags = -1L;

    public SecretQuestionUnbindBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6, one for each view the private constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SecretQuestionUnbindBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, local field ids 0 to 5.
        super(bindingComponent, root, 6
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemView = (ItemView) bindings[1];
        this.itemView.setTag(null);
        this.panelLayout = (LinearLayout) bindings[2];
        this.panelLayout.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.editText = (EditText) bindings[4];
        this.editText.setTag(null);
        this.descriptionText = (TextView) bindings[5];
        this.descriptionText.setTag(null);
        this.submitButton = (Button) bindings[6];
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every read mask (0x51, 0x50, 0x52, 0x54, 0x58, 0x70), so setting it
            // alone refreshes every view.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 144 is handled; any other id returns false.
        if (144 == variableId) {
            setSecretQuestionViewModel((SecretQuestionUnbindViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSecretQuestionViewModel(@Nullable SecretQuestionUnbindViewModel SecretQuestionViewModel) {
        // Watching the model at local field 4 sends its notifications to onChangeViewModel.
        updateRegistration(4, SecretQuestionViewModel);
        this.mViewModel = SecretQuestionViewModel;
        synchronized (this) {
            // 0x10 is in every read mask as well, so assigning a new model rebinds all seven views
            // and re-registers each observable field from the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 submitEnabled, 1
        // subtitleText, 2 panelVisibleFlag, 3 titleVisibleFlag, 4 the view model, 5 titleText.
        switch (localFieldId) {
            case 0:
                return onChangeSubmitEnabled((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeSubtitleText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeEnabledFlag((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeVisibleFlag((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModel((SecretQuestionUnbindViewModel) object, fieldId);
            case 5:
                return onChangeHintText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SecretQuestionUnbindViewModel ViewModel, int fieldId) {
        // Each handler marks its bit only for field id 0; any other property id returns false and
        // queues no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibleFlag(ObservableField<Boolean> VisibleFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabledFlag(ObservableField<Boolean> EnabledFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleText(ObservableField<String> SubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubmitEnabled(ObservableField<Boolean> SubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHintText(ObservableField<String> HintText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change arriving during the
            // view updates sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SecretQuestionUnbindViewModel viewModel = this.mViewModel;
        boolean mViewModelSubmitEnabledGet = false;
        ReplyCommand mViewModelItemClickCommand = null;
        ReplyCommand mViewModelDescriptionClickCommand = null;
        ReplyCommand mViewModelSubmitClickCommand = null;
        ReplyCommand<String> mViewModelInputCommand = null;
        String mviewModelSubtitleTextGet = null;
        int mViewModelPanelVisibleFlagGetBooleanViewGONEViewVISIBLE = 0;
        int mViewModelPanelVisibleFlagGetBooleanViewVISIBLEViewGONE = 0;
        int viewTitleVisibleFlagGetBooleanViewVISIBLEViewGONE = 0;
        String mviewModelTitleTextGet = null;

        if ((dirtyFlags & 0x7fL) != 0) {

            // Example: a change to submitEnabled alone gives dirtyFlags 0x1. Mask 0x51 matches,
            // but 0x50, 0x52, 0x54, 0x58 and 0x70 do not, so only the button's enabled state is
            // rewritten.
            if ((dirtyFlags & 0x51L) != 0) {
                ObservableField<Boolean> mViewModelSubmitEnabled = null;
                if (viewModel != null) {
                    // read viewModel.submitEnabled
                    mViewModelSubmitEnabled = viewModel.submitEnabled;
                }
                updateRegistration(0, mViewModelSubmitEnabled);
                // read viewModel.submitEnabled.get()
                mViewModelSubmitEnabledGet = ViewDataBinding.safeUnbox(mViewModelSubmitEnabled != null ? mViewModelSubmitEnabled.get() : null);
            }
            // The four commands are plain fields, read again only when the model is replaced or
            // notifies, or on full invalidate; changes to the individual observable fields never
            // reach them.
            if ((dirtyFlags & 0x50L) != 0) {

                if (viewModel != null) {
                        mViewModelItemClickCommand = viewModel.itemClickCommand;
                        mViewModelDescriptionClickCommand = viewModel.descriptionClickCommand;
                        mViewModelSubmitClickCommand = viewModel.submitClickCommand;
                        mViewModelInputCommand = viewModel.inputCommand;
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                ObservableField<String> mViewModelSubtitleText = null;
                if (viewModel != null) {
                    // read viewModel.subtitleText
                    mViewModelSubtitleText = viewModel.subtitleText;
                }
                // Registering again on every read keeps slot 1 on the subtitleText object the
                // model holds now.
                updateRegistration(1, mViewModelSubtitleText);


                if (mViewModelSubtitleText != null) {
                    // read viewModel.subtitleText.get()
                    mviewModelSubtitleTextGet = mViewModelSubtitleText.get();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                ObservableField<Boolean> mViewModelPanelVisibleFlag = null;
                if (viewModel != null) {
                    // read viewModel.panelVisibleFlag
                    mViewModelPanelVisibleFlag = viewModel.panelVisibleFlag;
                }
                updateRegistration(2, mViewModelPanelVisibleFlag);
                // safeUnbox maps a null field or a null value to false, which hides the item row
                // and shows the panel.
                boolean mViewModelPanelVisibleFlagGetBoolean = ViewDataBinding.safeUnbox(mViewModelPanelVisibleFlag != null ? mViewModelPanelVisibleFlag.get() : null);


                if ((dirtyFlags & 0x54L) != 0) {
                    if (mViewModelPanelVisibleFlagGetBoolean) {
                            dirtyFlags |= 0x1400L;
                    }
                    else {
                            dirtyFlags |= 0xa00L;
                    }
                }


                // read viewModel.panelVisibleFlag.get() ? View.GONE : View.VISIBLE
                mViewModelPanelVisibleFlagGetBooleanViewGONEViewVISIBLE = ((mViewModelPanelVisibleFlagGetBoolean) ? (View.GONE) : (View.VISIBLE));


                // read viewModel.panelVisibleFlag.get() ? View.VISIBLE : View.GONE
                mViewModelPanelVisibleFlagGetBooleanViewVISIBLEViewGONE = ((mViewModelPanelVisibleFlagGetBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x58L) != 0) {
                ObservableField<Boolean> mViewModelTitleVisibleFlag = null;
                if (viewModel != null) {
                    // read viewModel.titleVisibleFlag
                    mViewModelTitleVisibleFlag = viewModel.titleVisibleFlag;
                }
                updateRegistration(3, mViewModelTitleVisibleFlag);
                // A null titleVisibleFlag or a null value counts as false and hides titleText.
                boolean mViewModelTitleVisibleFlagGetBoolean = ViewDataBinding.safeUnbox(mViewModelTitleVisibleFlag != null ? mViewModelTitleVisibleFlag.get() : null);


                if ((dirtyFlags & 0x58L) != 0) {
                    if (mViewModelTitleVisibleFlagGetBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read viewModel.titleVisibleFlag.get() ? View.VISIBLE : View.GONE
                viewTitleVisibleFlagGetBooleanViewVISIBLEViewGONE = ((mViewModelTitleVisibleFlagGetBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<String> mViewModelTitleText = null;
                if (viewModel != null) {
                    // read viewModel.titleText
                    mViewModelTitleText = viewModel.titleText;
                }
                // The title's text is tracked at slot 5 and its visibility at slot 3, so each can
                // update without recomputing the other.
                updateRegistration(5, mViewModelTitleText);


                if (mViewModelTitleText != null) {
                    // read viewModel.titleText.get()
                    mviewModelTitleTextGet = mViewModelTitleText.get();
                }
            }
        }

        if ((dirtyFlags & 0x54L) != 0) {
            // Example: with the panel flag true, itemView gets VISIBLE and panelLayout GONE.
            this.itemView.setVisibility(mViewModelPanelVisibleFlagGetBooleanViewVISIBLEViewGONE);
            this.panelLayout.setVisibility(mViewModelPanelVisibleFlagGetBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The click and input listeners are reattached only under 0x50, so flag or text
            // changes leave them as they are.
            ViewBindingAdapters.clickCommand(this.itemView, mViewModelItemClickCommand, false, 0);
            EditTextBindingAdapters.editTextCommand(this.editText, null, null, mViewModelInputCommand);
            ViewBindingAdapters.clickCommand(this.descriptionText, mViewModelDescriptionClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.submitButton, mViewModelSubmitClickCommand, false, 0);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // A null model or null titleText sets the title text to null.
            TextViewBindingAdapter.setText(this.titleText, mviewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            this.titleText.setVisibility(viewTitleVisibleFlagGetBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // submitEnabled drives submitButton's enabled state. descriptionText shows
            // subtitleText.
            this.submitButton.setEnabled(mViewModelSubmitEnabledGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // A null model or a null subtitleText leaves the description text null.
            TextViewBindingAdapter.setText(this.descriptionText, mviewModelSubtitleTextGet);
        }
    }
}
