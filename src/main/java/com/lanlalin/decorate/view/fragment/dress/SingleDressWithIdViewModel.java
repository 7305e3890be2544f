/*
 * List row for a SingleDressInfo that carries a plain itemId, an observable Long checked value and
 * a click command. All three are public and are left unset by this class.
 */
package com.lanlalin.decorate.view.fragment.dress;

import androidx.databinding.ObservableField;

import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;

public class SingleDressWithIdViewModel extends ListItemViewModel<SingleDressInfo> {
    public long itemId;
    public ObservableField<Long> checked;
    public ReplyCommand clickCommand;

    @Override
    public SingleDressInfo getItem() {
        return super.getItem();
    }

    protected SingleDressWithIdViewModel() {
        super(null, null);
    }
}
