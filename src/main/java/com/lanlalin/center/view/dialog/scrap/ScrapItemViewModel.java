/*
 * Represents one scrap in a backpack page and handles taps on it. When the shared consumed flag is
 * false, a tap opens a confirmation dialog for gifting the scrap to the target. Confirming
 * broadcasts a scrap card built from the current account and the scrap's fields. When the flag is
 * true, a tap only shows the scrap's name, description and value.
 */
package com.lanlalin.center.view.dialog.scrap;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.ScrapInfoInBackpack;
import com.lanlalin.center.entity.ScrapMakeSureInfo;
import com.lanlalin.center.entity.XScrapCardInfo;
import com.lanlalin.center.view.dialog.ScrapMakeSureDialog;
import com.lanlalin.center.view.dialog.ScrapRewardDescDialog;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.messenger.Messenger;

public class ScrapItemViewModel extends ListItemViewModel<ScrapInfoInBackpack> {

    private long targetId;
    private boolean isSelf;
    public ObservableField<Boolean> isConsumed;
    public ReplyCommand clickCommand = new ReplyCommand(this::onClick);

    public ScrapItemViewModel(Context context, ScrapInfoInBackpack item, ObservableField<Boolean> isConsumed, long targetId, boolean isSelf) {
        super(context, item);
        this.targetId = targetId;
        this.isSelf = isSelf;
        this.isConsumed = isConsumed;
    }

    private void sendScrapCard(String leaveWord) {
        // The sender's id and nickname are read from the current account at send time; the target
        // id is sent as a string and isSelf is carried over unchanged.
        XScrapCardInfo cardInfo = new XScrapCardInfo(
                AccountCenter.newInstance().userId.get(),
                AccountCenter.newInstance().nickName.get(),
                getItem().getScrapId(),
                getItem().getScrapType(),
                getItem().getScrapLevel(),
                getItem().getScrapName(),
                getItem().getScrapPic(),
                leaveWord,
                String.valueOf(targetId),
                isSelf,
                getItem().getScrapDesc(),
                getItem().getScrapValue());
        // Delivery is left to whatever listens on this token; nothing here waits for a result.
        Messenger.getDefault().send(cardInfo, "token.send.scrap.card");
    }

    private void onClick() {

        if (!isConsumed.get()) {//尚未消耗的，进行赠送
            // The empty string and the 0 are fixed arguments to the dialog; its callback runs
            // sendScrapCard with the text the dialog returns.
            new ScrapMakeSureDialog(context, new ScrapMakeSureInfo(getItem().getScrapId(), getItem().getScrapName(), "", targetId, getItem().getScrapType(), getItem().getScrapPic(), getItem().getScrapLevel()), 0,
                    leaveMessage -> sendScrapCard(leaveMessage)).show();
        } else {

            new ScrapRewardDescDialog(context, getItem().getScrapName(), getItem().getScrapDesc(),getItem().getScrapValue(), false).show();
        }
    }

    @Override
    public ScrapInfoInBackpack getItem() {
        return super.getItem();
    }
}
