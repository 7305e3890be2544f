/*
 * Item view model for the non-dress rows of the single-dress list, holding the row's id in an
 * observable field. A click on the row whose id is -2 runs the conflict handler over the shared
 * DecorateConflictManager and asks the shop list for category 32 to reload.
 */
package com.lanlalin.decorate.view.activity.dress;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.widget.rv.msg.RefreshMsg;
import com.lanlalin.decorate.manager.DecorateConflictManager;
import com.lanlalin.decorate.manager.DressConflictHandler;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;

public class DressHistoryItemViewModel extends ListItemViewModel<SingleDressInfo> {

    public ObservableField<Long> selectedId = new ObservableField<>();

    public ReplyCommand clickCommand = new ReplyCommand<>(() -> onClick());

    public DressHistoryItemViewModel(Context context, SingleDressInfo item) {
        super(context, item);
        selectedId.set(item.getId());
    }

    private void onClick() {
        // Checks for null before unboxing, since the field holds whatever id the item supplied.
        if(selectedId.get() != null && selectedId.get().longValue() == -2){
            DressConflictHandler.getInstance().handle(DecorateConflictManager.getInstance());
            Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.shop.list32");
        }
    }

}
