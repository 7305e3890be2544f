/*
 * Backs one row of the friend list: the constructor derives display state such as the online flag,
 * the family or tag label, homestead visibility, avatar frame and nameplate from the Friend item,
 * and the ReplyCommand fields route taps, long presses, party joins and homestead visits. A long
 * press opens a bottom menu whose entries lead to confirm or text-input dialogs, and those call
 * FriendApi. On success, the delete, alias and blacklist actions post a
 * BROADCAST_REFRESH_FRIEND_LIST message carrying friend.id, friend.alias and a friend.type code
 * that FriendFragment's handler switches on, while family deletion reloads the repository and
 * sends the list refresh token directly. Failures show a toast, an error tip, or both, depending
 * on the action.
 */
package com.lanlalin.blockymods.view.fragment.friend;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.FriendActivityIntentInfo;
import com.lanlalin.blockymods.utils.FamilyReport;
import com.lanlalin.blockymods.utils.FollowEventReporter;
import com.lanlalin.blockymods.view.fragment.familylist.FamilyMainFragment;
import com.lanlalin.blockymods.view.fragment.game.GameLauncher;
import com.lanlalin.blockymods.view.fragment.main.JoinGameHelper;
import com.lanlalin.blockymods.web.FriendApi;
import com.lanlalin.blockymods.web.error.FriendOnError;
import com.lanlalin.businessevent.FriendEvent;
import com.lanlalin.businessevent.HomelandEvent;
import com.lanlalin.businessevent.friend.FriendGameReporter;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.entity.VisitInfo;
import com.lanlalin.center.router.manager.MainServiceManager;
import com.lanlalin.center.router.moduleInfo.pay.BroadcastType;
import com.lanlalin.center.utils.GameIdUtils;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.center.utils.decorateinfo.DecorateManager;
import com.lanlalin.center.view.dialog.BottomMenuDialog;
import com.lanlalin.center.view.dialog.EditTextDialog;
import com.lanlalin.center.view.dialog.HtmlTwoButtonDialog;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.widget.rv.msg.RefreshMsg;
import com.lanlalin.greendao.entity.Friend;
import com.lanlalin.greendao.entity.FriendPartyStatus;
import com.lanlalin.greendao.entity.PersonalityItems;
import com.lanlalin.greendao.helper.FriendDbHelper;
import com.lanlalin.messager.MessageMediator;
import com.lanlalin.repository.RepositoryProvider;

import kotlin.Unit;

public class FriendItemViewModel extends ListItemViewModel<Friend> {

    /**
     * A tap branches on the user id: 32 reports the customer-service click and refreshes the main
     * screen; the current user's own id opens their profile; -100 opens the family template screen
     * and reports family action 2; any other id reports the click, asks the list to store its
     * position, and opens the friend's page with entry code 2.
     */
    public ReplyCommand avatarCommand =
            new ReplyCommand<>(() -> {
                if (item.getUserId() == 32) {
                    ReportDataAdapter.onEvent(context, "chat_click_customer_service");

                    MainServiceManager.refreshMain(context);
                } else {
                    if (item.getUserId() == AccountCenter.newInstance().userId.get()) {
                        openMyProfile();
                    } else if (item.getUserId() == -100) {
                        TemplateLauncher.startTemplateSimple(context, FamilyMainFragment.class, context.getString(R.string.app_family_add_tips));
                        FamilyReport.reportFamilyAction(2, 0, 0, 0);
                    } else {
                        FriendEvent.INSTANCE.reportFriendListAction(context,2,"",item.getUserId() + "");
                        //当某个好友点击进入主页时，数据存储位置
                        Messenger.getDefault().sendNoMsg("friend.list.store.position");
                        FriendActions.startFriendActivity(context, item, new FriendActivityIntentInfo(item.getUserId(), 2));
                    }

                }
            });

    /**
     * Long press shows the friend menu only for ordinary friends; onItemLongClick filters out the
     * excluded ids.
     */
    public ReplyCommand longClickCommand =
            new ReplyCommand<>(this::onItemLongClick);

    public ReplyCommand partyCommand =
            new ReplyCommand<>(this::joinParty);

    public ReplyCommand visitCommand =
            new ReplyCommand<>(this::visitHomestead);

    /**
     * isOnline is always overwritten from the status in the constructor, whereas showHomestead
     * keeps its true default unless one of the constructor's checks clears it.
     */
    public ObservableField<Boolean> isOnline = new ObservableField<>(true);
    public ObservableField<Boolean> isFamilyMember = new ObservableField<>(false);

    public ObservableField<Boolean> showHomestead = new ObservableField<>(true);

    public ObservableField<String> familyTips = new ObservableField<>();

    /**
     * hasOnlyTag and labelText are filled only when the row is not shown as a family member and
     * the friend carries an only-tag.
     */
    public ObservableField<Boolean> hasOnlyTag = new ObservableField<>(false);
    public ObservableField<String> backgroundColor = new ObservableField<>("fd80a8ff-fcce42ff");
    public ObservableField<String> labelText = new ObservableField<>();
    public ObservableField<String> avatarFrame = new ObservableField<>();
    public ObservableField<String> nameplate = new ObservableField<>();

    public FriendItemViewModel(Context context, Friend item) {
        super(context, item);

        // Id 32 gets status 10 written onto the item itself, so the online check below sees a
        // positive status and the row shows as online.
        if (item.getUserId() == 32) {
            item.setStatus(10);
        }
        // The homestead entry is hidden when the app config disables it, for ids 32 and -100, or
        // when isOtherSameRegion rejects the friend's region.
        if (!AppInfoCenter.newInstance().getAppConfig().isShowHomestead() ||
                item.getUserId() == 32 || item.getUserId() == -100
                || !AccountCenter.newInstance().isOtherSameRegion(item.getRegion())) {
            showHomestead.set(false);
        }
        // Any status above zero counts as online: 20 gives true, 0 gives false.
        isOnline.set(item.getStatus() > 0);
        // The family label needs both a nonzero member type and showInFamily; otherwise the
        // only-tag label is tried instead.
        if (item.getMemberType() != 0 && item.getShowInFamily()) {
            isFamilyMember.set(true);
            // Member type 5 puts the friend's own member name into the tips string, while other
            // types use the name looked up from FriendMemberTypes.
            if (item.getMemberType() == 5) {
                //show customize name
                familyTips.set(context.getString(R.string.app_family_tips_56, item.getMemberName()));
            } else {
                familyTips.set(context.getString(R.string.app_family_tips_56, FriendMemberTypes.FriendMemberTypeInfo.getMemberTypeName(item.getMemberType())));
            }
        } else {
            isFamilyMember.set(false);
            if (item.getOnlyTag() != null) {
                hasOnlyTag.set(true);

                // An empty looked-up name makes the label fall back to the tag's own member name;
                // in both branches it is paired with the tag's nick name.
                String familyName = FriendMemberTypes.FriendMemberTypeInfo.getMemberTypeName(item.getOnlyTag().getMemberType());
                if ("".equals(familyName)) {
                    labelText.set(context.getString(R.string.app_label_compose, item.getOnlyTag().getNickName(),
                            item.getOnlyTag().getMemberName()));
                } else {
                    labelText.set(context.getString(R.string.app_label_compose, item.getOnlyTag().getNickName(), familyName));
                }
            }
        }
        avatarFrame.set(item.getAvatarFrame());
        PersonalityItems personalityItem = item.getPersonalityItems();
        // nameplate stays unset unless personality items exist and carry a non-empty nameplate.
        if (personalityItem != null && !TextUtils.isEmpty(personalityItem.getNameplate())) {
            nameplate.set(personalityItem.getNameplate());
        }
    }

    @Override
    public Friend getItem() {
        return super.getItem();
    }

    /**
     * Asks the server to delete the friend; only on success is type 3 broadcast, which makes
     * FriendFragment remove the local row and the RongIM friend and then refresh the list.
     */
    private void deleteFriend() {
        FriendApi.friendDelete(context, item.getUserId(), new OnResponseListener() {
            @Override
            public void onError(int code, String message) {
                AppToastUtils.showLongNegativeTipToast(context, R.string.delete_friend_failed);
                FriendOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int code) {
                AppToastUtils.showLongNegativeTipToast(context, R.string.delete_friend_failed);
                ServerOnError.showOnServerError(context, code);
            }

            @Override
            public void onSuccess(Object o) {
                // Message.obtain takes a message from Android's pool, and getData creates its
                // bundle on first access, which is where the fields are written.
                Message msg = Message.obtain();
                msg.getData().putInt("friend.type", 3);
                msg.getData().putString("friend.alias", item.getAlias());
                msg.getData().putLong("friend.id", item.getUserId());

                MessageMediator.INSTANCE.sendMsg1(BroadcastType.BROADCAST_REFRESH_FRIEND_LIST, msg);

                ReportDataAdapter.onEvent(context, "chat_delete_friend");
            }
        });
    }

    /**
     * Removes the alias on the server; on success the in-memory alias is cleared before type 2 is
     * broadcast with an empty alias.
     */
    private void clearAlias() {
        FriendApi.friendDeleteAlias(context, item.getUserId(), new OnResponseListener() {
            @Override
            public void onError(int code, String message) {
                AppToastUtils.showShortNegativeTipToast(context, R.string.friend_add_note_failed);

                FriendOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int code) {
                AppToastUtils.showShortNegativeTipToast(context, R.string.friend_add_note_failed);

                ServerOnError.showOnServerError(context, code);
            }

            @Override
            public void onSuccess(Object o) {
                AppToastUtils.showLongPositiveTipToast(context, R.string.friend_add_note_success);

                Message msg = Message.obtain();

                // The next showAliasDialog on this row then sees an empty alias and shows the hint
                // instead of prefilled text.
                item.setAlias("");

                msg.getData().putString("friend.alias", "");
                msg.getData().putLong("friend.id", item.getUserId());
                msg.getData().putInt("friend.type", 2);

                MessageMediator.INSTANCE.sendMsg1(BroadcastType.BROADCAST_REFRESH_FRIEND_LIST, msg);
                ReportDataAdapter.onEvent(context, "chat_remark");
            }
        });
    }

    private void onItemLongClick() {

        // Ignored for id 32, id -100 and the current user's own id, so those rows never get the
        // friend menu.
        if (item.getUserId() != 32 && item.getUserId() != -100 && item.getUserId() != AccountCenter.newInstance().userId.get()) {
            ReportDataAdapter.onEvent(context, "chat_friend_longclick");

            showFriendMenu();
        }
    }

    /**
     * Used by the family menu; the bottom menu is cancelled after the alias dialog has been shown.
     */
    private void onAliasMenuClick(final BottomMenuDialog dialog) {
        showAliasDialog();
        dialog.cancel();
    }

    /**
     * Family deletion reports action 33 when this dialog opens, 34 through the callback passed to
     * the dialog's constructor, 36 on cancel, and 35 inside deleteFamily on confirm.
     */
    private void showFamilyDeleteDialog(final BottomMenuDialog dialog) {
        FamilyReport.reportFamilyAction(33, 0, 0, 0);
        final HtmlTwoButtonDialog deleteDialog = new HtmlTwoButtonDialog(context,
                () -> {
                    reportFamilyDeleteClick();
                });
        deleteDialog.setDetailsRes(R.string.app_delete_family)
                .setCancelListener(
                        () -> {
                            reportFamilyDeleteCancel();
                        })

                .setSureListener(() -> deleteFamily()).show();

        // Closes the bottom menu once the confirm dialog is up.
        dialog.cancel();
    }

    /**
     * Confirming goes to the family blacklist endpoint; unlike the family delete dialog, nothing
     * is reported when it opens or is cancelled.
     */
    private void showFamilyBlacklistDialog(final BottomMenuDialog dialog) {
        HtmlTwoButtonDialog deleteDialog = new HtmlTwoButtonDialog(context);
        deleteDialog.setDetailsRes(R.string.app_add_family_to_black_list)
                .setSureListener(
                        this::addFamilyToBlacklist).show();

        dialog.cancel();
    }

    /**
     * Same steps as onAliasMenuClick, wired to the non-family menu.
     */
    private void onAliasMenuClickAlt(final BottomMenuDialog dialog) {
        showAliasDialog();
        dialog.cancel();
    }

    /**
     * Deletion only starts from the dialog's confirm listener, so closing the dialog leaves the
     * friend in place.
     */
    private void showDeleteFriendDialog(final BottomMenuDialog dialog) {
        HtmlTwoButtonDialog deleteDialog = new HtmlTwoButtonDialog(context);
        deleteDialog.setDetailsRes(R.string.friend_delete_detail)
                .setSureListener(this::deleteFriend).show();

        dialog.cancel();
    }

    /**
     * addToBlacklist runs only from the confirm listener; the bottom menu is cancelled right after
     * the dialog is shown.
     */
    private void showBlacklistDialog(final BottomMenuDialog dialog) {
        HtmlTwoButtonDialog blacklistDialog = new HtmlTwoButtonDialog(context);
        blacklistDialog.setDetailsRes(R.string.friend_add_blacklist_detail)
                .setSureListener(this::addToBlacklist).show();

        dialog.cancel();

    }

    /**
     * Opens the profile with the current user's id and entry code 4 in the intent info, and
     * returns null as its Unit result; openMyProfile's lambda returns Unit.INSTANCE itself.
     */
    private Unit openFriendProfile(Friend friend) {
        //profile enter
        FriendActions.startFriendActivity(context, friend, new FriendActivityIntentInfo(AccountCenter.newInstance().userId.get(), 4));
        return null;
    }

    /**
     * showInFamily chooses the menu: family rows get family delete and family blacklist, other
     * rows get friend delete and friend blacklist, and both start with the alias entry and end
     * with cancel.
     */
    private void showFriendMenu() {

        if (item.getShowInFamily()) {
            new BottomMenuDialog(context)
                    .addTextItem(context.getString(R.string.add_friend_alias), this::onAliasMenuClick)
                    .addTextItem(context.getString(R.string.app_delete_family), this::showFamilyDeleteDialog)
                    .addTextItem(context.getString(R.string.item_add_blacklist), this::showFamilyBlacklistDialog)
                    .addTextItem(context.getString(R.string.cancel), BottomMenuDialog::cancel)
                    .show();
        } else {

            new BottomMenuDialog(context)
                    .addTextItem(context.getString(R.string.add_friend_alias), this::onAliasMenuClickAlt)
                    .addTextItem(context.getString(R.string.delete_friend), this::showDeleteFriendDialog)
                    .addTextItem(context.getString(R.string.item_add_blacklist), this::showBlacklistDialog)
                    .addTextItem(context.getString(R.string.cancel), BottomMenuDialog::cancel)
                    .show();
        }


    }

    /**
     * Does nothing when logged out; the user's own Friend row is read from the local database, and
     * the profile opens only inside the callback given to DecorateManager.ensureReady.
     */
    private void openMyProfile() {
        if (AccountCenter.newInstance().login.get()) {
            Friend friend = FriendDbHelper.UserDbHelper.getFriend(AccountCenter.newInstance().getMyInfo().getUserId());
            DecorateManager.INSTANCE.ensureReady(() -> { openFriendProfile(friend); return kotlin.Unit.INSTANCE; });
        }
    }

    private void showAliasDialog() {

        EditTextDialog dialog = new EditTextDialog(context);
        dialog.setTitleText(context.getString(R.string.add_friend_alias));
        // An existing alias is prefilled for editing; when there is none, a hint is shown instead.
        if (TextUtils.isEmpty(item.getAlias())) {
            dialog.setInputHint(context.getString(R.string.input_friend_alias));
        } else {
            dialog.setInputText(item.getAlias());
        }
        dialog.setConfirmListener(new EditTextDialog.ConfirmListener() {
            @Override
            public void onConfirm(String inputText) {
                // Non-empty input sets the alias, while an empty input goes to the separate clear
                // endpoint, so confirming an emptied field removes the alias.
                if (!TextUtils.isEmpty(inputText)) {
                    addAlias(inputText);
                } else {
                   clearAlias();
                }
            }

            @Override
            public void onCancel(EditText editText) {

            }
        }).show();
    }

    private void visitHomestead() {
        if (item == null) {
            return;
        }
        // targetId is 0 for the user's own row, 1 for a family member and 2 otherwise; the
        // homeland report's type is 1 for self, 3 for family and 5 otherwise, and its last
        // argument is 0 for self, otherwise the friend's id. A non-family friend therefore gives
        // targetId 2 and report type 5.
        boolean isSelf = AccountCenter.newInstance().userId.get() == item.getUserId();
        int targetId = 0;
        if (!isSelf) {
            targetId = isFamilyMember.get() ? 1 : 2;
        }
        VisitInfo visitInfo = new VisitInfo(item.getUserId(), targetId, "friend_main_list");
        new GameLauncher().startHomesteadGame(context, "home", visitInfo, 6);
        HomelandEvent.reportHomeland(
                !isSelf ? (isFamilyMember.get() ? 3 : 5) : 1,
                item.getUserId(),
                targetId,
                !isSelf ? item.getUserId() : 0);
        HomelandEvent.reportG2066Click(5, "g2066");
    }

    private void joinParty() {
        if (item == null) {
            return;
        }
        Friend friend = item;
        FriendPartyStatus partyStatus = item.getFriendPartyStatus();
        final long friendUid = item.getUserId();

        // With a party status and game id, that id is replaced in place by
        // GameIdUtils.getRealGameId; otherwise, for status 20 with a game id, an enter-game report
        // is sent with 1 when the friend has a member name and 0 when not. At most one of these
        // runs.
        if(partyStatus != null && partyStatus.getGameId() != null) {
            partyStatus.setGameId(GameIdUtils.getRealGameId(partyStatus.getGameId()));
        } else if(friend.getStatus() == 20 && friend.getGameId() != null) {
            FriendGameReporter.reportEnterGame(friend.getGameId(), friendUid,
                    !TextUtils.isEmpty(friend.getMemberName()) ? 1 : 0);
        }

        // Joining is skipped for a zero id, but the two reports below are still sent.
        if (friendUid != 0) {

            JoinGameHelper.joinFriendGame(context ,friendUid , false,null,true);
        }
        ReportDataAdapter.onEvent(context, "chat_join_party");

        FollowEventReporter.reportFriendListJoin(context);
    }

    /**
     * Called only from showAliasDialog with non-empty text; success broadcasts type 1 so
     * FriendFragment stores the alias locally and refreshes RongIM's user info.
     */
    private void addAlias(String alias) {
        FriendApi.friendAddAlias(context, item.getUserId(), alias, new OnResponseListener() {
            @Override
            public void onError(int code, String message) {
                AppToastUtils.showShortNegativeTipToast(context, R.string.friend_add_note_failed);

                FriendOnError.showErrorTip(context, code);

            }

            @Override
            public void onServerError(int code) {
                AppToastUtils.showShortNegativeTipToast(context, R.string.friend_add_note_failed);

                ServerOnError.showOnServerError(context, code);

            }

            @Override
            public void onSuccess(Object o) {

                AppToastUtils.showLongPositiveTipToast(context, R.string.friend_add_note_success);

                Message msg = Message.obtain();
                // Because addAlias only receives non-empty text, this check passes and the message
                // carries id, alias and type 1.
                if (!TextUtils.isEmpty(alias)) {
                    msg.getData().putString("friend.alias", alias);
                    msg.getData().putLong("friend.id", item.getUserId());
                    msg.getData().putInt("friend.type", 1);
                }

                MessageMediator.INSTANCE.sendMsg1(BroadcastType.BROADCAST_REFRESH_FRIEND_LIST, msg);
                ReportDataAdapter.onEvent(context, "chat_remark");
            }
        });
    }

    /**
     * Failures here show only a toast with no error tip; success broadcasts type 4, which removes
     * the local row and blacklists the id in RongIM, and then shows a success toast.
     */
    private void addToBlacklist() {

        FriendApi.addToBlacklist(context, item.getUserId(), new OnResponseListener() {
            @Override
            public void onError(int code, String message) {

                AppToastUtils.showShortNegativeTipToast(context, R.string.add_blacklist_fail);
            }

            @Override
            public void onServerError(int code) {
                AppToastUtils.showShortNegativeTipToast(context, R.string.add_blacklist_fail);
            }

            @Override
            public void onSuccess(Object o) {

                Message msg = Message.obtain();
                msg.getData().putInt("friend.type", 4);
                msg.getData().putString("friend.alias", item.getAlias());
                msg.getData().putLong("friend.id", item.getUserId());

                MessageMediator.INSTANCE.sendMsg1(BroadcastType.BROADCAST_REFRESH_FRIEND_LIST, msg);
                ReportDataAdapter.onEvent(context, "chat_add_friend_to_blacklist");

                AppToastUtils.showShortPositiveTipToast(context, R.string.add_blacklist_success);

            }
        });
    }

    /**
     * Same success broadcast, event and toast as addToBlacklist, but it calls the family blacklist
     * endpoint without a context, and failures show the error tip before the toast.
     */
    private void addFamilyToBlacklist() {
        FriendApi.addFamilyToBlackList(item.getUserId(), new OnResponseListener<Object>() {
            @Override
            public void onError(int code, String s) {
                FriendOnError.showErrorTip(context, code);

                AppToastUtils.showShortNegativeTipToast(context, R.string.add_blacklist_fail);
            }

            @Override
            public void onServerError(int code) {

                ServerOnError.showOnServerError(context, code);

                AppToastUtils.showShortNegativeTipToast(context, R.string.add_blacklist_fail);
            }

            @Override
            public void onSuccess(Object o) {

                Message msg = Message.obtain();
                msg.getData().putInt("friend.type", 4);
                msg.getData().putString("friend.alias", item.getAlias());
                msg.getData().putLong("friend.id", item.getUserId());

                MessageMediator.INSTANCE.sendMsg1(BroadcastType.BROADCAST_REFRESH_FRIEND_LIST, msg);
                ReportDataAdapter.onEvent(context, "chat_add_friend_to_blacklist");

                AppToastUtils.showShortPositiveTipToast(context, R.string.add_blacklist_success);

            }
        });
    }

    private static void reportFamilyDeleteClick() {
        FamilyReport.reportFamilyAction(34, 0, 0, 0);
    }

    private static void reportFamilyDeleteCancel() {
        FamilyReport.reportFamilyAction(36, 0, 0, 0);
    }

    /**
     * Action 35 is reported before the request, so it is sent whether or not deletion succeeds.
     */
    private void deleteFamily() {
        FamilyReport.reportFamilyAction(35, 0, 0, 0);
        FriendApi.deleteFamily(item.getUserId(), new OnResponseListener<Object>() {
            @Override
            public void onError(int code, String s) {
                FriendOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(context, code);
            }

            @Override
            public void onSuccess(Object o) {

                // Success broadcasts no type code; it reloads the friend list through the
                // repository and sends the list refresh token directly.
                RepositoryProvider.getFriendRepository(context).refreshFriendList();

                Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.friend.list");
            }
        });
    }
}
