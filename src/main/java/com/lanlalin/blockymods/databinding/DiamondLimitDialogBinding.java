/*
 * Binds a TribeContributionDialog to a dialog with a title, a content line, a count input and a
 * limit text. Title and content come from the dialog's expText and currencyText. The currency type
 * in contributeType picks the input's icon and whether limitText is shown, and limitText shows the
 * diamond count from AccountCenter.newInstance().gDiamonds. Observers and setViewModel OR bits
 * into mDirtyFlags, and executeBindings takes and clears them, updating only the views whose mask
 * matches.
 */
package com.lanlalin.blockymods.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.dialog.TribeContributionDialog;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.common.binding.adapter.EditTextBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class DiamondLimitDialogBinding extends InputDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivReduce, 5);
        sViewsWithIds.put(R.id.ivAdd, 6);
        sViewsWithIds.put(R.id.tvToDayLimit, 7);
        sViewsWithIds.put(R.id.btnCancel, 8);
        sViewsWithIds.put(R.id.btnConfirm, 9);
    }

    /**
     * Bits: 0x1 account center, 0x2 title, 0x4 content, 0x8 diamonds, 0x10 currency type, 0x20
     * view model, 0x40 full invalidation; all access happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final TextView tvContent;

    public DiamondLimitDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DiamondLimitDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, ids 0 to 4, that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 5
                , (Button) bindings[8]
                , (Button) bindings[9]
                , (EditText) bindings[4]
                , (ImageView) bindings[6]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
        );
        this.countInput.setTag(null);
        this.fullButton.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvContent = (TextView) bindings[2];
        this.tvContent.setTag(null);
        this.limitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every mask in executeBindings, so it alone makes every view
                // refresh.
                mDirtyFlags = 0x40L;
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
        // Only variable id 162 is accepted; any other id returns false.
        if (162 == variableId) {
            setViewModel((TribeContributionDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TribeContributionDialog ViewModel) {
        // The dialog object itself is not observed here; only its observable fields are
        // registered, during executeBindings, so a new dialog only sets 0x20.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 AccountCenter, 1 expText, 2 currencyText, 3 gDiamonds, 4 contributeType. Each
        // handler reacts only to fieldId 0 and ORs in its slot's bit.
        switch (localFieldId) {
            case 0 :
                return onAccountCenterChanged((AccountCenter) object, fieldId);
            case 1 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onContentChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onDiamondsChanged((ObservableField<Long>) object, fieldId);
            case 4 :
                return onLimitChanged((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onAccountCenterChanged(AccountCenter accountCenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<String> titleObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onContentChanged(ObservableField<String> contentObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onDiamondsChanged(ObservableField<Long> diamondsObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onLimitChanged(ObservableField<Integer> limitObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under one lock means a change during binding sets fresh bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TribeContributionDialog viewModel = this.viewModel;
        ReplyCommand inputChangeCommand = null;
        String titleGet = null;
        String contentGet = null;
        Drawable currencyIcon = null;
        int limitTextVisibility = 0;
        String diamondsText = null;

        // 0x76 leaves out 0x8 and 0x1: the diamond count is read below, outside this block,
        // because it doesn't come from the dialog.
        if ((dirtyFlags & 0x76L) != 0) {
            // inputChangeCommand is not observable, so only a new dialog or a full invalidation
            // refreshes it.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // read viewModel.inputChangeCommand
                inputChangeCommand = viewModel.inputChangeCommand;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<String> title = null;
                if (viewModel != null) {
                    title = viewModel.expText;
                }
                updateRegistration(1, title);
                if (title != null) {
                    titleGet = title.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<String> content = null;
                if (viewModel != null) {
                    content = viewModel.currencyText;
                }
                updateRegistration(2, content);
                if (content != null) {
                    contentGet = content.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<Integer> currencyType = null;
                if (viewModel != null) {
                    currencyType = viewModel.contributeType;
                }
                updateRegistration(4, currencyType);
                // A missing field or null value unboxes to 0, which isn't 1, so limitText is
                // hidden.
                int currencyTypeGet = ViewDataBinding.safeUnbox(currencyType != null ? currencyType.get() : null);
                currencyIcon = ViewReturnTextUtils.getCurrencyIcon(currencyTypeGet);
                // Example: contributeType 1 gives isDiamond true and limitText VISIBLE; 2 gives
                // GONE. Either way the icon comes from getCurrencyIcon with that same number.
                boolean isDiamond = currencyTypeGet == 1;
                if ((dirtyFlags & 0x70L) != 0) {
                    if (isDiamond) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // the limit text is only shown for currency type 1
                limitTextVisibility = isDiamond ? View.VISIBLE : View.GONE;
            }
        }
        // Mask 0x48 means a diamonds change or a full invalidation; a new dialog doesn't re-read
        // it, since the value comes from the AccountCenter instance and not the dialog.
        if ((dirtyFlags & 0x48L) != 0) {
            // read AccountCenter.newInstance().gDiamonds
            ObservableField<Long> diamonds = AccountCenter.newInstance().gDiamonds;
            updateRegistration(3, diamonds);
            // Example: gDiamonds holding 1500 gives "1500"; a null value gives "0" through
            // safeUnbox.
            diamondsText = String.valueOf(ViewDataBinding.safeUnbox(diamonds != null ? diamonds.get() : null));
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The icon goes into both the start and left slots of countInput; icon and limitText
            // visibility both follow contributeType, so they share mask 0x70.
            TextViewBindingAdapter.setDrawableStart(this.countInput, currencyIcon);
            TextViewBindingAdapter.setDrawableLeft(this.countInput, currencyIcon);
            this.limitText.setVisibility(limitTextVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            EditTextBindingAdapters.editTextCommand(this.countInput, null, null, inputChangeCommand);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, titleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, contentGet);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // limitText gets its text from the diamond count but its visibility from the currency
            // type, so the two are driven by different bits.
            TextViewBindingAdapter.setText(this.limitText, diamondsText);
        }
    }
}
