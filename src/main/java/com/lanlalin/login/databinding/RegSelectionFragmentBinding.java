/*
 * Pushes RegSelectionVM's state into the registration-choice page and keeps it current. Every
 * change ORs one bit into dirtyFlags: 0x1, 0x2 and 0x4 for the title, bottom-text and visibility
 * fields, 0x8 for a new view model and 0x10 for a full refresh. After the change a pass is
 * scheduled. executeBindings then reads and clears the bits and updates only the views whose mask
 * they hit.
 */
package com.lanlalin.login.databinding;

import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.login.BR;
import com.lanlalin.login.R;
import com.lanlalin.login.view.fragment.register.RegSelectionVM;

/**
 * Binding of fragment_reg_selection: the page title (tvSelectPhone, from titleResId), the option
 * list inside llContainer (regTypeItems layout, regItemsViewModel model) and the bottom "go to
 * login" text (tvSelectEmail, from bottomText, shown while showLoginVisible). Slots 0 to 2 hold the
 * observed title, bottom text and visibility fields.
 */
public class RegSelectionFragmentBinding extends FragmentRegSelectionBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are the views handed to the parent; slot 0 is the root and slot 4 the list,
        // which has no entry in this table.
        sViewsWithIds.put(R.id.ll_container, 1);
        sViewsWithIds.put(R.id.tv_select_phone, 2);
        sViewsWithIds.put(R.id.tv_select_email, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final DataRecyclerView listView;
    private long dirtyFlags = -1L;

    public RegSelectionFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private RegSelectionFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listView = (DataRecyclerView) bindings[4];
        this.listView.setTag(null);
        // Lets clickable spans in the CharSequence bottom text respond to taps.
        this.tvSelectEmail.setMovementMethod(LinkMovementMethod.getInstance());
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-refresh bit, and it lies inside every mask in executeBindings, so
            // every view is updated.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only viewModel is accepted; false for any other id tells the caller the variable was not
        // set.
        if (BR.viewModel == variableId) {
            setViewModel((RegSelectionVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable RegSelectionVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x8 is also inside every mask, so a new model updates all four targets.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField.set reports its change with BR._all, so only whole-value changes mark a
        // slot; other field ids are ignored and cause no rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Example: a change on slot 2, the visibility field, sets 1 << 2 = 0x4.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Read and cleared under the lock, so a change arriving during this pass sets fresh
            // bits for the next one.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        RegSelectionVM vm = mViewModel;
        ObservableField<Integer> title = vm != null ? vm.getTitleResId() : null;
        ObservableField<CharSequence> bottomText = vm != null ? vm.getBottomText() : null;
        ObservableField<Boolean> showLogin = vm != null ? vm.getShowLoginVisible() : null;
        // Points each slot's listener at the current model's field, so a replaced model's fields
        // stop marking this binding; a null field leaves the slot unwatched.
        updateRegistration(0, title);
        updateRegistration(1, bottomText);
        updateRegistration(2, showLogin);
        if ((flags & 0x19L) != 0) {
            Integer titleRes = title != null ? title.get() : null;
            // setText(int) needs a real resource id, so a null or 0 title leaves the current text.
            if (titleRes != null && titleRes != 0) {
                this.tvSelectPhone.setText(titleRes);
            }
        }
        if ((flags & 0x1aL) != 0) {
            this.tvSelectEmail.setText(bottomText != null ? bottomText.get() : null);
        }
        // 0x1c is a full refresh, a new model or slot 2. The text shows only when the field holds
        // true, and a null field or value hides it.
        if ((flags & 0x1cL) != 0) {
            this.tvSelectEmail.setVisibility(showLogin != null && Boolean.TRUE.equals(showLogin.get()) ? View.VISIBLE : View.GONE);
        }
        // 0x18 holds no slot bit because the list is not observed. It is set only on a new model
        // or a full refresh, and never while the model is null.
        if ((flags & 0x18L) != 0 && vm != null) {
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.listView, vm.getRegTypeItems(), vm.getRegItemsViewModel(), null, false, null, false, 0, false);
        }
    }
}
