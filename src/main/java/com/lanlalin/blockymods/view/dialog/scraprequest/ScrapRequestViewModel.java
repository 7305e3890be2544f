/*
 * Keeps the chosen friend in selectedFriendId, one field shared with every row, so a row tap sets
 * it and confirm reads it. The friend list loads from ScrapApi for scrapId and names its refresh
 * token after that id. Confirm asks the chosen friend through ScrapApi. On success it shows a tip
 * and sends a refresh on that token.
 */
package com.lanlalin.blockymods.view.dialog.scraprequest;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.BR;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.ScrapRequestDialogBinding;
import com.lanlalin.center.entity.ScrapInfo;
import com.lanlalin.center.entity.ScrapRequestTargetInfo;
import com.lanlalin.center.view.dialog.BaseDialog2;
import com.lanlalin.center.web.ScrapApi;
import com.lanlalin.center.web.error.ScrapOnError;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.viewmodel.ItemBinder;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.widget.rv.datarv.DataListModel;
import com.lanlalin.common.widget.rv.msg.RefreshMsg;

import java.util.List;

/**
 * The part dialog of a reward card (dialog_scrap_request): one scrap at its place in the card,
 * with its description and how many the user has, and the user's friends (ScrapRequestViewModel2
 * rows, marked once asked); confirm asks the chosen friend for the scrap.
 */
public class ScrapRequestViewModel extends BaseDialog2 {

    /**
     * position, level, scrap and scrapDesc are kept for the layout to show; this class does not
     * read them.
     */
    public final int position;
    public final int level;
    public final ScrapInfo scrap;
    public final long scrapId;
    public final String scrapDesc;
    /**
     * 0 means no friend chosen yet, and askFriend refuses to send while the field holds 0 or null.
     */
    public final ObservableField<Long> selectedFriendId = new ObservableField<>(0L);
    public final DataListModel<ScrapRequestTargetInfo> friends;
    public final ReplyCommand confirmCommand = new ReplyCommand(this::askFriend);
    public final ReplyCommand cancelCommand = new ReplyCommand(this::dismiss);

    public ScrapRequestViewModel(Context context, int position, int level, ScrapInfo scrap, long scrapId, String scrapDesc) {
        super(context);
        this.position = position;
        this.level = level;
        this.scrap = scrap;
        this.scrapId = scrapId;
        this.scrapDesc = scrapDesc;
        // Built before the binding gets this dialog, so the layout finds the list already set.
        friends = new DataListModel<ScrapRequestTargetInfo>(context) {
            @Override
            public ListItemViewModel<ScrapRequestTargetInfo> getItemViewModel(ScrapRequestTargetInfo item) {
                return new ScrapRequestViewModel2(context, item, selectedFriendId);
            }

            @Override
            public void onItemBind(ItemBinder itemBinder, int position, ListItemViewModel<ScrapRequestTargetInfo> item) {
                itemBinder.bindItem(BR.ViewModel, R.layout.item_scrap_request);
            }

            @Override
            public void onLoadData(OnResponseListener<List<ScrapRequestTargetInfo>> listener) {
                ScrapApi.getRequestTargets(context, scrapId, listener);
            }

            @Override
            public String getRefreshToken() {
                // One token per scrap: scrap 42 gives "token.refresh.scrap.request.42", so the
                // refresh sent by askFriend names only this scrap's list.
                return "token.refresh.scrap.request." + scrapId;
            }
        };
        ScrapRequestDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_scrap_request, null, false);
        binding.setScrapRequestViewModel(this);
        setContentView(binding.getRoot());
    }

    private void askFriend() {
        Long friendId = selectedFriendId.get();
        if (friendId == null || friendId == 0L) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.bmrest_scrap_pick_friend);
            return;
        }
        // The friend id is read from the shared field at the moment of the tap, so a later change
        // of choice does not alter a request already sent.
        ScrapApi.requestScrap(context, friendId, scrapId, new OnResponseListener<String>() {
            @Override
            public void onSuccess(String result) {
                AppToastUtils.showShortPositiveTipToast(context, R.string.bmrest_scrap_asked);
                // Sends the refresh on the token this list reports as its own.
                Messenger.getDefault().send(RefreshMsg.create(), friends.getRefreshToken());
            }

            @Override
            public void onError(int code, String error) {
                ScrapOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(context, code);
            }
        });
    }
}
