/*
 * Holds a reference to the dialog's shared selection field, so a row tap changes the choice the
 * confirm button reads.
 */
package com.lanlalin.blockymods.view.dialog.scraprequest;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.center.entity.ScrapRequestTargetInfo;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.command.ReplyCommand;

/** A friend's row in the part dialog (item_scrap_request): a tap chooses the friend to ask. */
public class ScrapRequestViewModel2 extends ListItemViewModel<ScrapRequestTargetInfo> {

    public final ObservableField<Long> selectedFriendId;
    public final ReplyCommand onItemClickCommand;

    public ScrapRequestViewModel2(Context context, ScrapRequestTargetInfo item, ObservableField<Long> selectedFriendId) {
        super(context, item);
        this.selectedFriendId = selectedFriendId;
        // Each tap overwrites the earlier choice with this row's friend id, so only one friend is
        // chosen at a time.
        onItemClickCommand = new ReplyCommand(() -> selectedFriendId.set(item.getFriendId()));
    }
}
