/*
 * Shows one tribe's details and a single action button for it. The constructor fetches the tribe
 * from TribeApi, fills the observable detail, the tags adapter and the action text, then stores
 * the members in TribeMembersModel and sends its refresh message. Whether the button means join,
 * exit or dissolve depends on TribeCenter's current clan id and role, with role 20 leading to
 * dissolve. Join, exit and dissolve each go through a dialog and a TribeApi call, and their
 * results are broadcast on the "token.tribe.join.or.exit" token, which this class also listens to
 * so it can close the screen.
 */
package com.lanlalin.blockymods.view.fragment.tribedetail;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.adapter.TribeDetailLabelsAdapter;
import com.lanlalin.blockymods.entity.RequestJoinTribe;
import com.lanlalin.blockymods.utils.GroupManager;
import com.lanlalin.blockymods.web.TribeApi;
import com.lanlalin.blockymods.web.error.TribeOnError;
import com.lanlalin.center.entity.TribeCenter;
import com.lanlalin.center.entity.TribeDetail;
import com.lanlalin.center.entity.TribeJoinInfo;
import com.lanlalin.center.router.moduleInfo.pay.BroadcastType;
import com.lanlalin.center.utils.FriendCacheManager;
import com.lanlalin.center.view.dialog.EditTextDialog;
import com.lanlalin.center.view.dialog.HtmlTwoButtonDialog;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.common.widget.rv.msg.RefreshMsg;
import com.lanlalin.greendao.helper.TribeMemberCache;
import com.lanlalin.messager.MessageMediator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TribeDetailViewModel extends ViewModel {

    private Activity activity;
    private long clanId;
    private String source;
    /**
     * Passed to TribeMembersModel as its source type, which the member items forward when opening
     * a friend page.
     */
    private int entryType;

    public ObservableField<TribeDetail> tribeDetail = new ObservableField<>();
    public TribeDetailLabelsAdapter labelsAdapter;
    /**
     * Shared with labelsAdapter and filled from the loaded tribe's tags.
     */
    private List<String> tags = new ArrayList<>();


    public ObservableField<String> actionText = new ObservableField<>("");

    public TribeMembersModel membersModel;
    public ReplyCommand actionCommand = new ReplyCommand(() -> onActionClick());
    public TribeLeaderListLayout leaderList = new TribeLeaderListLayout();

    public ReplyCommand showLoadingCommand = new ReplyCommand(this::showLoading);
    public ReplyCommand hideLoadingCommand = new ReplyCommand(this::hideLoading);
    public ObservableField<Boolean> isLoading = new ObservableField<>(false);

    public TribeDetailViewModel(Activity context, long clanId, String source, int entryType) {
        this.activity = context;
        this.clanId = clanId;
        this.source = source;
        this.entryType = entryType;


        labelsAdapter = new TribeDetailLabelsAdapter(context, tags);
        // Type 0 makes TribeMembersModel serve the list given through setMembers rather than the
        // make-friend cache.
        membersModel = new TribeMembersModel(context, 0, entryType);

        // The request is asynchronous, so tribeDetail stays null until it succeeds. Until then,
        // the join success handler returns early.
        loadTribeDetail(context);

        initMessenger();
    }

    private void onActionClick() {
        // The user's own clan gets an exit or dissolve confirmation, chosen by role 20, and any
        // other clan gets the join request dialog.
        if (TribeCenter.newInstance().tribeClanId.get() == clanId) {
            new HtmlTwoButtonDialog(activity)
                    .setTitleText(TribeCenter.newInstance().tribeRole.get() == 20 ? activity.getString(R.string.tribe_dissolve) : activity.getString(R.string.tribe_exit))
                    .setDetailsHtml((TribeCenter.newInstance().tribeRole.get() == 20) ? activity.getString(R.string.tribe_sure_dissolve) : activity.getString(R.string.tribe_sure_exit))
                    .setSureListener(this::onConfirmAction)
                    .show();
        } else {
            showJoinRequestDialog();
        }
    }

    private void sendJoinRequest(String message) {

        ReportDataAdapter.onEvent(activity, "clan_detail_page_click_enter", source);
        TribeApi.requestJoinTribe(activity, new RequestJoinTribe((int) clanId, message), new OnResponseListener() {
            @Override
            public void onSuccess(Object o) {

                TribeDetail tribeDetail = TribeDetailViewModel.this.tribeDetail.get();
                // If the detail has not loaded yet, a successful join shows no toast and sends no
                // analytics events.
                if (tribeDetail == null) {
                    return;
                }
                // When free verification equals 1, the user is in at once, so the join is
                // broadcast. Otherwise only a request-sent toast appears.
                if (tribeDetail.getFreeVerify() == 1) {
                    Messenger.getDefault().send(new TribeJoinInfo(), "token.tribe.join.or.exit");
                    AppToastUtils.showShortPositiveTipToast(activity, R.string.tribe_joined);

                } else {
                    AppToastUtils.showShortPositiveTipToast(activity, R.string.tribe_request_join_success);
                }

                Map params = new HashMap<>();
                params.put("clan_name", tribeDetail.getName());
                params.put("clan_id", tribeDetail.getClanId());

                ReportDataAdapter.onEvent(activity, "join_clan", params);
                ReportDataAdapter.onEvent(activity, "clan_detail_page_click_enter_suc", source);
            }

            @Override
            public void onError(int code, String message) {
                TribeOnError.showErrorTip(activity, code);
            }

            @Override
            public void onServerError(int statusCode) {
                ServerOnError.showOnServerError(activity, statusCode);
            }
        });
    }

    private void dissolveTribe() {
        TribeApi.dissolveTribe(activity, clanId, new OnResponseListener() {
            @Override
            public void onSuccess(Object o) {
                // Dissolving clears the own-group flag, the cached members and the stored notice,
                // then broadcasts a TribeJoinInfo of type 2. Because onJoinOrExit ignores type 2,
                // this handler finishes the activity itself.
                GroupManager.getInstance().setHasOwnGroup(false);
                AppToastUtils.showShortPositiveTipToast(activity, R.string.tribe_dissolve_success);
                TribeMemberCache tribeMemberCache = TribeMemberCache.INSTANCE;
                tribeMemberCache.clear();
                SharedUtils.remove(activity, "tribe.notice.content");
                Messenger.getDefault().send(new TribeJoinInfo(2), "token.tribe.join.or.exit");
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }

            @Override
            public void onError(int code, String message) {
                TribeOnError.showErrorTip(activity, code);
            }

            @Override
            public void onServerError(int statusCode) {
                ServerOnError.showOnServerError(activity, statusCode);
            }
        });

    }

    private void exitTribe() {
        TribeApi.exitTribe(activity, clanId, new OnResponseListener() {

            @Override
            public void onSuccess(Object o) {
                // Does the same cleanup as dissolveTribe, except that the cached member list is
                // kept.
                GroupManager.getInstance().setHasOwnGroup(false);
                AppToastUtils.showShortPositiveTipToast(activity, R.string.tribe_removed_myself_success);
                SharedUtils.remove(activity, "tribe.notice.content");
                Messenger.getDefault().send(new TribeJoinInfo(2), "token.tribe.join.or.exit");

                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }

            @Override
            public void onError(int code, String message) {
                TribeOnError.showErrorTip(activity, code);
            }

            @Override
            public void onServerError(int statusCode) {
                ServerOnError.showOnServerError(activity, statusCode);
            }
        });
    }

    private void initMessenger() {
        // Registered with the activity as receiver, so broadcasts from this screen and from
        // elsewhere both arrive at onJoinOrExit.
        Messenger.getDefault().register(activity, "token.tribe.join.or.exit", TribeJoinInfo.class, this::onJoinOrExit);
    }

    private void loadTribeDetail(Context context) {
        TribeApi.tribeDetail(context, clanId, new OnResponseListener<TribeDetail>() {

            @Override
            public void onSuccess(TribeDetail tribe) {
                tribeDetail.set(tribe);
                // Tags are appended to the list, and this load runs once per view model from the
                // constructor.
                tags.addAll(tribe.getTags());
                labelsAdapter.setData(tags);
                // The text depends only on TribeCenter and clanId, not on the loaded detail.
                actionText.set(getActionText());
                // The members are stored before the refresh message is sent on the token that
                // TribeMembersModel returns from getRefreshToken, so a reload started by that
                // message finds them.
                membersModel.setMembers(tribe.getClanMembers());
                FriendCacheManager.getInstance().updateTribeDetail(tribe);

                Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.tribe.info.members");
                MessageMediator.INSTANCE.sendMsg0(BroadcastType.BROADCAST_CLOSE_LOADING_DIALOG);
            }

            // Errors other than server errors show a tip and close the loading dialog.
            @Override
            public void onError(int code, String message) {
                TribeOnError.showErrorTip(activity, code);
                MessageMediator.INSTANCE.sendMsg0(BroadcastType.BROADCAST_CLOSE_LOADING_DIALOG);
            }

            @Override
            public void onServerError(int statusCode) {
                // This path shows the server error only and does not send the close-loading
                // broadcast.
                ServerOnError.showOnServerError(context, statusCode);
            }
        });

    }

    private void showJoinRequestDialog() {

        EditTextDialog editTextDialog = new EditTextDialog(activity);
        editTextDialog.setTitleText(activity.getString(R.string.tribe_request_join))
                .setConfirmListener(new EditTextDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(String content) {
                        sendJoinRequest(content);
                    }

                    @Override
                    public void onCancel(EditText editText) {

                    }
                })
                .show();
    }

    private void onJoinOrExit(TribeJoinInfo tribeJoinInfo) {
        // Types 0 and 1 close the screen, while type 2, which exit and dissolve send, is ignored
        // here.
        if (tribeJoinInfo.getType() == 0
                || tribeJoinInfo.getType() == 1) {

            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    private void onConfirmAction() {
        // Cleared only after the dissolve or exit succeeds.
        if (TribeCenter.newInstance().tribeRole.get() == 20) {
            // Role 20 decides the call, matching the dialog text chosen in onActionClick.
            dissolveTribe();
        } else {
            exitTribe();
        }
    }

    private void hideLoading() {
        isLoading.set(false);
    }

    private void showLoading() {
        isLoading.set(true);
    }

    /**
     * Example: if TribeCenter's clan id equals clanId and the role is 10, the text is exit. Role
     * 20 gives dissolve, and any other role, or another clan, gives join.
     */
    public String getActionText() {

        if (TribeCenter.newInstance().tribeClanId.get() == clanId) {
            if (TribeCenter.newInstance().tribeRole.get() == 0 || TribeCenter.newInstance().tribeRole.get() == 10) {
                return activity.getString(R.string.tribe_exit);
            } else if (TribeCenter.newInstance().tribeRole.get() == 20) {
                return activity.getString(R.string.tribe_dissolve);
            } else {
                return activity.getString(R.string.tribe_detail_join);
            }
        } else {
            return activity.getString(R.string.tribe_detail_join);
        }
    }

    public boolean isCurrentClan() {
        // True when the user has no tribe or this is the user's tribe, and false only when the
        // user belongs to a different tribe.
        return !TribeCenter.newInstance().hasTribe() || (TribeCenter.newInstance().tribeClanId.get() == clanId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
