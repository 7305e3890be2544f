/*
 * Backs the signature editor. content starts from AccountCenter's detail (null as empty), and
 * command replaces it with each change. save trims the text and sends a User carrying only the
 * details to UserApi.changeInfo. On success it stores the text in AccountCenter, posts
 * "update.user.info.red.point", shows a tip and finishes an Activity context.
 */
package com.lanlalin.blockymods.view.fragment.changedetail;

import android.app.Activity;
import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.web.UserApi;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.greendao.entity.User;

/**
 * Edits the profile signature ("detail"): the text follows the input, and saving sends it to the
 * user service, stores it in AccountCenter and closes the page.
 */
public class ChangeDetailViewModel extends ViewModel {

    private final Context context;

    public ObservableField<String> content = new ObservableField<>("");

    public ReplyCommand<String> command = new ReplyCommand<>((rx.functions.Action1<String>) text -> content.set(text));

    public ChangeDetailViewModel(Context context) {
        this.context = context;
        String detail = AccountCenter.newInstance().detail.get();
        content.set(detail == null ? "" : detail);
    }

    public void save() {
        // Trimming happens only on save, so the field keeps any typed spaces; an empty result is
        // still sent.
        final String detail = content.get() == null ? "" : content.get().trim();
        // A fresh User with only the details set; no other field of it is filled here.
        User user = new User();
        user.setDetails(detail);
        UserApi.changeInfo(context, user, new OnResponseListener<User>() {
            @Override
            public void onSuccess(User data) {
                AccountCenter.newInstance().setDetail(detail);
                Messenger.getDefault().sendNoMsg("update.user.info.red.point");
                AppToastUtils.showShortPositiveTipToast(context, R.string.modify_success);
                // A context that is not an Activity leaves the page open after the success tip.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }

            @Override
            public void onError(int code, String message) {
                // Every client error shows the same timeout tip, whatever its code.
                AppToastUtils.showShortNegativeTipToast(context, R.string.server_timeout);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(context, code);
            }
        });
    }
}
