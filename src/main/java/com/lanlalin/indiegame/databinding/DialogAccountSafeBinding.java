/*
 * Binds the account-safety dialog to an AccountSafeViewModel through ObservingBinding. Storing the
 * model, by setViewModel or setVariable, calls variableChanged. bind then pushes the checked tab
 * position and the two commands into the views, and it touches no view while no model is set.
 */
package com.lanlalin.indiegame.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanlalin.common.binding.adapter.RadioGroupBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.view.dialog.account.AccountSafeViewModel;

/**
 * Binding of dialog_account_safe: the account-safety tabs (password, e-mail, third parties) over
 * their page, and the close button.
 */
public class DialogAccountSafeBinding extends ObservingBinding {

    private AccountSafeViewModel viewModel;

    public DialogAccountSafeBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
    }

    public void setViewModel(AccountSafeViewModel viewModel) {
        this.viewModel = viewModel;
        variableChanged();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only this variable id is accepted; any other id returns false, so the caller knows this
        // binding has no such variable.
        if (variableId == 176) {
            setViewModel((AccountSafeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void bind() {
        if (viewModel == null) {
            return;
        }
        RadioGroup tabs = view(R.id.rgAccountSafe);
        // checkedId holds a view id, but the adapter is given a child position, so the id is
        // resolved to its tab and then to its index. If the checked id is null, or it is not a
        // direct child of the group, the index is -1; the id of the third radio button gives 2.
        Integer checked = get(viewModel.checkedId);
        View checkedTab = checked == null ? null : tabs.findViewById(checked);
        RadioGroupBindingAdapters.onCheckedChangeListener(tabs, viewModel.checkedChangedCommand,
                checkedTab == null ? -1 : tabs.indexOfChild(checkedTab));
        // The close button runs finishCommand on every bind, so a replaced model's command takes
        // over.
        ViewBindingAdapters.clickCommand(view(R.id.ivClose), viewModel.finishCommand, false);
    }
}
