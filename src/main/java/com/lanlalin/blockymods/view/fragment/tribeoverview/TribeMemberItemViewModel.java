/*
 * Backs one row of the tribe member list, turning a TribeMember into bound fields (role label,
 * avatar frame, nameplate) and two commands. A tap opens the friend screen for another user. A
 * long press opens a bottom menu when the viewer may manage and is not blocked; the menu is chosen
 * from the viewer's tribeRole and the target's role. Each menu item closes the menu and opens a
 * confirm dialog whose sure button sends a remove or set-identity request. RemoveMemberListener or
 * SetIdentityListener then reports the outcome and asks the list to refresh.
 */
package com.lanlalin.blockymods.view.fragment.tribeoverview;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.FriendActivityIntentInfo;
import com.lanlalin.blockymods.view.fragment.friend.FriendActions;
import com.lanlalin.blockymods.web.TribeApi;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.TribeCenter;
import com.lanlalin.center.view.dialog.BottomMenuDialog;
import com.lanlalin.center.view.dialog.HtmlTwoButtonDialog;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.greendao.entity.PersonalityItems;
import com.lanlalin.greendao.entity.TribeMember;

public class TribeMemberItemViewModel extends ListItemViewModel<TribeMember> {

    public ObservableField<String> roleName;
    /**
     * Supplied by the creator; it gates the long-press menu together with the viewer's tribeRole.
     */
    private boolean canManage;
    public ReplyCommand itemClickCommand;
    public ReplyCommand longClickCommand;
    public ObservableField<String> avatarFrame;
    public ObservableField<String> nameplate;

    public TribeMemberItemViewModel(Context context, TribeMember item, boolean canManage) {
        super(context, item);
        // Any role other than 20, including plain members at 0, gets the tribe_elder label.
        if (item.getRole() == 20){
            roleName = new ObservableField<>(context.getString(R.string.tribe_chief));
        }else {
            roleName = new ObservableField<>(context.getString(R.string.tribe_elder));
        }
        // Both start as empty strings; the avatar frame is overwritten from the item further down.
        avatarFrame = new ObservableField<>("");
        nameplate = new ObservableField<>("");
        itemClickCommand = new ReplyCommand(() -> {
            // Taps do nothing while TribeActionChecker reports the viewer blocked, or on the
            // viewer's own row.
            if (!TribeActionChecker.isBlocked(context) && item.getUserId() != AccountCenter.newInstance().userId.get()) {
                FriendActions.openFriendActivity(context, null, new FriendActivityIntentInfo(item.getUserId(), 2), 10);
            }
        });
        longClickCommand = new ReplyCommand(this::showOperationMenu);
        this.canManage = canManage;
        avatarFrame.set(item.getAvatarFrame());
        // The nameplate keeps its empty default when the item has no PersonalityItems or an empty
        // nameplate.
        PersonalityItems items = item.getPersonalityItems();
        if (items != null && !TextUtils.isEmpty(items.getNameplate())) {
            nameplate.set(items.getNameplate());
        }
    }

    private void showOperationMenu() {
        // Three gates come first: the viewer is not blocked, may manage, and is not looking at
        // their own row.
        if (!TribeActionChecker.isBlocked(context) && canManage && AccountCenter.newInstance().userId.get() != item.getUserId()) {
            // Role 20 is the chief; role 10 may only remove plain members (role 0).
            switch (TribeCenter.newInstance().tribeRole.get()) {
                case 10:
                    if (item.getRole() == 0) {
                        showMemberMenu();
                    }
                    break;
                case 20:
                    showIdentityMenu(item.getRole());
                    break;
                default:
                    break;
            }
        }
    }

    private void showMemberMenu() {
        new BottomMenuDialog(context)
                .addTextItem(context.getString(R.string.tribe_remove_member), this::onMemberRemoveMenu)
                .addTextItem(context.getString(R.string.cancel), Dialog::cancel)
                .show();
    }

    /**
     * A target of role 0 is offered move chief (identity 3), select elder (1) and remove. A target
     * of role 10 is offered move chief (3), select member (2) and remove. Any other role, such as
     * a chief at 20, gets no menu.
     */
    private void showIdentityMenu(int role) {
        switch (role) {
            case 0:
                new BottomMenuDialog(context)
                        .addTextItem(context.getString(R.string.tribe_move_chief), this::onElderMoveChiefMenu)
                        .addTextItem(context.getString(R.string.tribe_select_elder), this::onSelectElderMenu)
                        .addTextItem(context.getString(R.string.tribe_remove_member), this::onElderRemoveMenu)
                        .addTextItem(context.getString(R.string.cancel), Dialog::cancel)
                        .show();
                break;
            case 10:
                new BottomMenuDialog(context)
                        .addTextItem(context.getString(R.string.tribe_move_chief), this::onMoveChiefMenu)
                        .addTextItem(context.getString(R.string.tribe_select_member), this::onSelectMemberMenu)
                        .addTextItem(context.getString(R.string.tribe_remove_member), this::onRemoveMemberMenu)
                        .addTextItem(context.getString(R.string.cancel), Dialog::cancel)
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * Each handler below opens the confirm step first and then cancels the bottom menu; no request
     * is sent until the confirm dialog's sure button is pressed.
     */
    private void onMemberRemoveMenu(BottomMenuDialog bottomMenuDialog) {
        removeMember();
        bottomMenuDialog.cancel();
    }

    private void onElderRemoveMenu(BottomMenuDialog bottomMenuDialog) {
        removeMember();
        bottomMenuDialog.cancel();
    }

    private void onSelectElderMenu(BottomMenuDialog bottomMenuDialog) {
        showIdentityConfirm(1);
        bottomMenuDialog.cancel();
    }

    private void onElderMoveChiefMenu(BottomMenuDialog bottomMenuDialog) {
        showIdentityConfirm(3);
        bottomMenuDialog.cancel();
    }

    private void onRemoveMemberMenu(BottomMenuDialog bottomMenuDialog) {
        removeMember();
        bottomMenuDialog.cancel();
    }

    private void onSelectMemberMenu(BottomMenuDialog bottomMenuDialog) {
        showIdentityConfirm(2);
        bottomMenuDialog.cancel();
    }

    private void onMoveChiefMenu(BottomMenuDialog bottomMenuDialog) {
        showIdentityConfirm(3);
        bottomMenuDialog.cancel();
    }

    /**
     * Only a confirmation; the network call runs from requestRemoveMember when the sure button is
     * pressed.
     */
    private void removeMember() {
        new HtmlTwoButtonDialog(context)
                .setTitleText(context.getString(R.string.tribe_remove_member))
                .setDetailsHtml(context.getString(R.string.tribe_sure_remove_member))
                .setSureListener(this::requestRemoveMember)
                .show();
    }

    /**
     * The listener takes this view model so its toasts and tips use the row's context.
     */
    private void requestRemoveMember() {
        TribeApi.removeMember(context, item.getUserId(), new RemoveMemberListener(this));
    }

    /**
     * The identity picks both the dialog title and its body, and the lambda captures it so the
     * same value reaches the request. For example, 3 gives tribe_move_chief and
     * tribe_sure_move_chief, then setIdentity with 3.
     */
    private void showIdentityConfirm(int identity) {
        new HtmlTwoButtonDialog(context)
                .setTitleText(context.getString(this.getSelectTitleRes(identity)))
                .setDetailsHtml(context.getString(this.getSureTitleRes(identity)))
                .setSureListener(() -> this.requestSetIdentity(identity))
                .show();
    }

    private void requestSetIdentity(int identity) {
        TribeApi.setIdentity(context, item.getUserId(), identity, new SetIdentityListener(this));
    }

    /**
     * Any identity outside 1, 2 and 3 falls back to the select-elder body; for example, 0 yields
     * tribe_sure_select_elder.
     */
    private int getSureTitleRes(int identity) {
        switch (identity) {
            case 3:
                return R.string.tribe_sure_move_chief;
            case 1:
                return R.string.tribe_sure_select_elder;
            case 2:
                return R.string.tribe_sure_select_member;
            default:
                break;
        }
        return R.string.tribe_sure_select_elder;
    }

    /**
     * Same mapping and same fallback as getSureTitleRes, but for the dialog title.
     */
    private int getSelectTitleRes(int identity) {
        switch (identity) {
            case 3:
                return R.string.tribe_move_chief;
            case 1:
                return R.string.tribe_select_elder;
            case 2:
                return R.string.tribe_select_member;
            default:
                break;
        }
        return R.string.tribe_select_elder;
    }

    /**
     * Returns the parent's item unchanged and adds no behaviour.
     */
    @Override
    public TribeMember getItem() {
        return super.getItem();
    }
}
