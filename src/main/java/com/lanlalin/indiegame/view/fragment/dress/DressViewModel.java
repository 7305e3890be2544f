/*
 * Wraps one owned decoration as a list row whose selected flag tracks whether it is worn. A click
 * asks the server to wear or remove it. On success the status and flag update, and two messages go
 * out: the resource, or its part key, on the clothes token, and the item on the detail-change
 * token. Every row listens on that detail-change token, so wearing one item unselects the others
 * of its type.
 */
package com.lanlalin.indiegame.view.fragment.dress;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.indiegame.entity.DressItem;
import com.lanlalin.indiegame.helper.DressUtils;
import com.lanlalin.indiegame.helper.TipToast;
import com.lanlalin.indiegame.web.DecorationWebApi;

/**
 * A decoration the user owns: touching it puts it on (or takes it off) through the server, and
 * the avatar and the page's part pictures follow.
 */
public class DressViewModel extends ListItemViewModel<DressItem> {

    /**
     * Starts from isAdd(), the item's worn state when the row is made.
     */
    public final ObservableField<Boolean> selected = new ObservableField<>(false);
    public final ReplyCommand itemClickCommand = new ReplyCommand<>(this::toggle);

    public DressViewModel(Context context, DressItem item) {
        super(context, item);
        selected.set(item.isAdd());
        // Registered with this row as the receiver. Only items with the same type id react, and
        // the sender itself is skipped by reference.
        Messenger.getDefault().register(this, "token.decoration.detail.change", DressItem.class, changed -> {
            if (changed != item && changed.getTypeId() == item.getTypeId() && changed.isAdd()) {
                // Another decoration of this type is worn now.
                item.setStatus(0);
                selected.set(false);
            }
        });
    }

    private void toggle() {
        // An item with a negative id is never sent to the server, so the click does nothing.
        if (item.getId() < 0) {
            return;
        }
        // Captured before the request, so the reply applies the direction that was asked for.
        boolean wear = !item.isAdd();
        OnResponseListener listener = new OnResponseListener() {
            @Override
            public void onSuccess(Object result) {
                item.setStatus(wear ? 1 : 0);
                selected.set(wear);
                // Wearing sends the item's resource id; taking it off sends the part key of that
                // resource instead.
                Messenger.getDefault().send(wear ? item.getResourceId() : DressUtils.getPartKey(item.getResourceId()), "token.change.clothes");
                Messenger.getDefault().send(item, "token.decoration.detail.change");
            }

            @Override
            public void onError(int code, String message) {
                // On failure nothing changes locally; only a tip with the HTTP error text is
                // shown.
                TipToast.showTip(context, HttpUtils.getHttpErrorMsg(context, code));
            }

            @Override
            public void onServerError(int code) {
                TipToast.showTip(context, HttpUtils.getHttpErrorMsg(context, code));
            }
        };
        if (wear) {
            DecorationWebApi.useDecoration(context, item.getId(), listener);
        } else {
            DecorationWebApi.removeDecoration(context, item.getId(), listener);
        }
    }

    @Override
    public DressItem getItem() {
        return super.getItem();
    }
}
