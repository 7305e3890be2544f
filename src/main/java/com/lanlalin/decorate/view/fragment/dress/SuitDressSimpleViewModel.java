/*
 * Compact list row for a SuitDressInfo, holding an observable Long itemId and a click command.
 * Both are public and left unset here, so whoever creates the row must fill them in.
 */
package com.lanlalin.decorate.view.fragment.dress;

import androidx.databinding.ObservableField;

import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;

public class SuitDressSimpleViewModel extends ListItemViewModel<SuitDressInfo> {

    public ObservableField<Long> itemId;
    public ReplyCommand clickCommand;

    protected SuitDressSimpleViewModel() {
        super(null, null);
    }
}
