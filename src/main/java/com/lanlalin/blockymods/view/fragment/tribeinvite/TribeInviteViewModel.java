/*
 * Drives the tribe invite screen. It owns the selected user-ID list and the rightEnabled flag,
 * hands both to the friend list model, and mirrors rightEnabled onto the template activity's right
 * image button. Search text flows through searchCommand to the list model's in-memory search.
 * onInviteClick checks the selection count, asks for a message in a dialog, then sends the
 * selected IDs with the tribe's clan id. Every response path re-enables the button, and a success
 * can close the activity.
 */
package com.lanlalin.blockymods.view.fragment.tribeinvite;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.web.TribeApi;
import com.lanlalin.blockymods.web.error.TribeOnError;
import com.lanlalin.center.entity.TribeCenter;
import com.lanlalin.center.view.activity.TemplateActivity;
import com.lanlalin.center.view.dialog.EditTextDialog;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.AppToastUtils;

public class TribeInviteViewModel extends ViewModel {

    /**
     * Written by the row view models through the shared list and by the invite callbacks; every
     * change is pushed to the activity button by the callback registered in the constructor.
     */
    public ObservableField<Boolean> rightEnabled = new ObservableField<>(false);
    public ObservableArrayList<String> selectedUserIds = new ObservableArrayList<>();
    public InviteFriendListModel friendListModel;
    public TribeInviteFriendListLayout friendListLayout = new TribeInviteFriendListLayout();
    private Activity activity;
    private boolean finishOnInvite;
    public ReplyCommand<String> searchCommand = new ReplyCommand<>(this::onSearch);

    public TribeInviteViewModel(Activity activity, boolean finishOnInvite) {
        this.activity = activity;
        this.finishOnInvite = finishOnInvite;
        friendListModel = new InviteFriendListModel(activity, R.string.app_search_no_results, selectedUserIds, rightEnabled);
        // Applies the starting false state once, since the callback registered below fires only on
        // later changes.
        updateRightButton(rightEnabled.get());
        rightEnabled.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateRightButton(rightEnabled.get());
            }
        });
    }


    private void inviteFriends(String msg) {
        // The shared list is converted to an array of decimal ID strings, and the clan id is read
        // from TribeCenter at send time and sent as a string.
        TribeApi.inviteFriend(activity, selectedUserIds.toArray(new String[selectedUserIds.size()]), String.valueOf(TribeCenter.newInstance().tribeClanId.get()),
                new OnResponseListener() {
                    @Override
                    public void onError(int code, String message) {
                        // Each outcome sets rightEnabled back to true and leaves the selection as
                        // it was.
                        rightEnabled.set(true);
                        TribeOnError.showErrorTip(activity, code);
                    }

                    @Override
                    public void onServerError(int errorCode) {
                        rightEnabled.set(true);
                        ServerOnError.showOnServerError(activity, errorCode);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        rightEnabled.set(true);
                        AppToastUtils.showShortPositiveTipToast(activity, R.string.tribe_invite_success);
                        // The screen closes only when constructed with finishOnInvite and the
                        // activity is not already finishing, so finish is not requested twice.
                        if (finishOnInvite && !activity.isFinishing()) {
                            activity.finish();
                        }
                        // The report event is sent after any finish request, so it is logged
                        // whether or not the screen closes.
                        ReportDataAdapter.onEvent(activity, "clan_invite_member_click");
                    }
                });
    }

    private void onSearch(String query) {
        filterFriends(query);
    }

    private void filterFriends(String query) {
        friendListModel.search(query);
    }

    protected void updateRightButton(boolean enableState) {
        // Only a TemplateActivity is searched for the ibTemplateRight view; other activity types
        // and a missing view are ignored without error.
        if (null != activity && activity instanceof TemplateActivity) {
            ImageButton rightButton = activity.findViewById(R.id.ibTemplateRight);
            if (null != rightButton)
                rightButton.setEnabled(enableState);
        }
    }

/*
     ***************action region***************
*/

    protected void onInviteClick() {
        // Zero selections and more than 20 are rejected with a toast before the dialog opens; for
        // example, 21 checked friends show tribe_invite_failure and nothing is sent.
        if (selectedUserIds.size() == 0) {
            AppToastUtils.showShortNegativeTipToast(activity, R.string.update_info_please_choose);
            return;
        }
        if (selectedUserIds.size() > 20) {
            AppToastUtils.showShortNegativeTipToast(activity, R.string.tribe_invite_failure);
            return;
        }
        // The invite is sent only from the dialog's confirm; cancel does nothing and keeps the
        // selection.
        new EditTextDialog(activity)
                .setTitleText(activity.getString(R.string.tribe_invite_friend))
                .setInputHint(activity.getString(R.string.tribe_invite_friend_msg))
                .setConfirmListener(new EditTextDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(String editStr) {
                        inviteFriends(editStr);
                    }

                    @Override
                    public void onCancel(EditText input) {
                    }
                }).show();
    }

}
