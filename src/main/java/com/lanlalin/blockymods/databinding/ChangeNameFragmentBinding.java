/*
 * Binds a ChangeNameViewModel to the change-name screen. The label drives nameInput's text, the
 * hint and text color drive hintText, the checked index and a command drive radioGroup, and the
 * locked flag puts a lock icon on secondRadio. Setting the view model, or a change in any observed
 * field, ORs one bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and refreshes only the views whose mask matches. Each mask joins a field's own
 * bit with 0x1 (new view model) and 0x40 (invalidateAll), so swapping the view model or
 * invalidating refreshes every view.
 */
package com.lanlalin.blockymods.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.changename.ChangeNameViewModel;
import com.lanlalin.blockymods.view.widget.GradientRadioButton;
import com.lanlalin.blockymods.view.widget.XEditText;
import com.lanlalin.common.binding.adapter.EditTextBindingAdapters;
import com.lanlalin.common.binding.adapter.RadioGroupBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class ChangeNameFragmentBinding extends ChangeNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression get the fixed slots 5 to 9 of the
        // bindings array; slots 0 to 4 hold the root and the bound views that the constructor
        // casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_change_label, 5);
        sViewsWithIds.put(R.id.bg_price, 6);
        sViewsWithIds.put(R.id.txt_nickname_tips, 7);
        sViewsWithIds.put(R.id.txt_nickname_style_label, 8);
        sViewsWithIds.put(R.id.nickname_default, 9);
    }

    /**
     * Bits: 0x1 view model, 0x2 checkedIndex, 0x4 label, 0x8 textColor, 0x10 hint, 0x20 locked,
     * 0x40 full invalidation. It starts with every bit set, but the constructor's invalidateAll
     * replaces that with 0x40 before any bind, and every read and write happens under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ChangeNameFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots in all: the root and four bound views at 0 to 4, then the five id-only views
        // at 5 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChangeNameFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, ids 0 to 5, that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 6
                , (View) bindings[6]
                , (XEditText) bindings[1]
                , (RadioButton) bindings[9]
                , (RadioGroup) bindings[3]
                , (GradientRadioButton) bindings[4]
                , (TextView) bindings[2]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[8]
                , (TextView) bindings[7]
        );
        this.nameInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioGroup.setTag(null);
        this.secondRadio.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; nothing from the view model reaches the views until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is part of every mask in executeBindings, so this
                // bit alone makes every view refresh.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is recorded but executeBindings has not yet applied it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is accepted; any other id returns false, so the caller can tell this
        // binding ignored it.
        if (24 == variableId) {
            setViewModel((ChangeNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChangeNameViewModel ViewModel) {
        // Observes the view model itself as local field 0, so later whole-object notifications on
        // it reach onViewModelChanged.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every executeBindings mask, so a new view model makes all six fields
            // be re-read and re-registered on the new object.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration: 0 view model, 1 checkedIndex,
        // 2 label, 3 textColor, 4 hint, 5 locked. An unknown slot returns false, meaning no rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((ChangeNameViewModel) object, fieldId);
            case 1 :
                return onCheckedIndexChanged((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onLabelChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onTextColorChanged((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onHintChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onLockedChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(ChangeNameViewModel viewModel, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the binding dirty; a notification
        // for one specific property returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as each handler below: fieldId 0 ORs in this field's single bit, here 0x2, and
     * returns true to ask for a rebind.
     */
    private boolean onCheckedIndexChanged(ObservableField<Integer> checkedIndexObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLabelChanged(ObservableField<String> labelObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextColorChanged(ObservableField<Integer> textColorObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onHintChanged(ObservableField<String> hintObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is tested in executeBindings through mask 0x61 to reload or drop the lock icon.
     */
    private boolean onLockedChanged(ObservableField<Boolean> lockedObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock means a change that arrives while
            // binding runs sets fresh bits and is applied on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangeNameViewModel viewModel = mViewModel;
        int textColorGet = 0;
        ReplyCommand<RadioGroupBindingAdapters.CheckedDataWrapper> checkedChangeCommand;
        int checkedIndexGet;
        ReplyCommand inputCommand;
        String labelGet;
        String hintGet;
        Drawable lockDrawable;

        // 0x7f covers bits 0x1 to 0x40. When none is set, every later view check also fails, so
        // the defaults in the else branch only satisfy Java's definite-assignment rule.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Example: checkedIndex changes to 2, so the flags are 0x2; 0x2 & 0x43 is nonzero, so
            // index and command are re-read and radioGroup is rebound, while label, color, hint
            // and lock are left alone.
            if ((dirtyFlags & 0x43L) != 0) {
                    ObservableField<Integer> checkedIndex;
                    if (viewModel != null) {
                        // read viewModel.checkedIndex
                        checkedIndex = viewModel.checkedIndex;
                        // read viewModel.checkedChangeCommand
                        checkedChangeCommand = viewModel.checkedChangeCommand;
                    } else {
                        checkedIndex = null;
                        checkedChangeCommand = null;
                    }
                    updateRegistration(1, checkedIndex);
                    // safeUnbox turns a missing field or a null value into index 0.
                    checkedIndexGet = ViewDataBinding.safeUnbox(checkedIndex != null ? checkedIndex.get() : null);
            } else {
                    checkedIndexGet = 0;
                    checkedChangeCommand = null;
            }
            // read viewModel.inputCommand
            inputCommand = (dirtyFlags & 0x41L) != 0 && viewModel != null ? viewModel.inputCommand : null;
            if ((dirtyFlags & 0x45L) != 0) {
                    ObservableField<String> label = null;
                    if (viewModel != null) {
                        label = viewModel.label;
                    }
                    updateRegistration(2, label);
                    // The label feeds the input field's text, not hintText.
                    labelGet = label != null ? label.get() : null;
            } else {
                    labelGet = null;
            }
            if ((dirtyFlags & 0x49L) != 0) {
                    ObservableField<Integer> textColor = null;
                    if (viewModel != null) {
                        textColor = viewModel.textColor;
                    }
                    updateRegistration(3, textColor);
                    // A null color unboxes to 0, which setTextColor applies as fully transparent
                    // ARGB.
                    textColorGet = ViewDataBinding.safeUnbox(textColor != null ? textColor.get() : null);
            }
            if ((dirtyFlags & 0x51L) != 0) {
                    ObservableField<String> hint = null;
                    if (viewModel != null) {
                        hint = viewModel.hint;
                    }
                    updateRegistration(4, hint);
                    // The hint feeds hintText.
                    hintGet = hint != null ? hint.get() : null;
            } else {
                    hintGet = null;
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    ObservableField<Boolean> locked = null;
                    if (viewModel != null) {
                        locked = viewModel.locked;
                    }
                    updateRegistration(5, locked);
                    // A null locked value unboxes to false, which removes the icon.
                    boolean lockedGet = ViewDataBinding.safeUnbox(locked != null ? locked.get() : null);
                if((dirtyFlags & 0x61L) != 0) {
                    if(lockedGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // show the lock icon only while the option is locked
                    lockDrawable = lockedGet ? ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.ic_avatar_lock) : null;
            } else {
                    lockDrawable = null;
            }
        } else {
            lockDrawable = null;
            checkedIndexGet = 0;
            checkedChangeCommand = null;
            labelGet = null;
            inputCommand = null;
            textColorGet = 0;
            hintGet = null;
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, labelGet);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            EditTextBindingAdapters.editTextCommand(this.nameInput, null, null, inputCommand);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // Index and listener command go to the adapter together, so a change in either rebinds
            // both.
            RadioGroupBindingAdapters.onCheckedChangeListener(this.radioGroup, checkedChangeCommand, checkedIndexGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The lock icon is put in both the end and right slots of secondRadio.
            TextViewBindingAdapter.setDrawableEnd(this.secondRadio, lockDrawable);
            TextViewBindingAdapter.setDrawableRight(this.secondRadio, lockDrawable);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, hintGet);
        }
        // Only bit 0x8 or a view-model change recolors hintText. A new hint alone keeps the
        // current color.
        if ((dirtyFlags & 0x49L) != 0) {
            this.hintText.setTextColor(textColorGet);
        }
    }
}
