/*
 * Backs the nickname editor. The constructor copies the current nickname from AccountCenter into
 * label and input, and inputCommand replaces input on each change (null as empty). save trims the
 * input, refuses an empty name with a tip, and otherwise calls UserApi.changeNickname; on success
 * it stores the name, shows a tip and finishes an Activity context. Only the radio group changes
 * checkedIndex. hint is set once in the constructor, and textColor and locked keep their initial
 * values.
 */
package com.lanlalin.blockymods.view.fragment.changename;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.web.UserApi;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.binding.adapter.RadioGroupBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.greendao.entity.User;

/**
 * Changes the nickname: the label puts the current name into the field, the input is kept as it
 * stands (the current name until it is edited), and saving sends the new name to the user service,
 * stores it in AccountCenter and closes the page.
 * The radio group (the name style) only remembers which button is checked.
 */
public class ChangeNameViewModel extends ViewModel {

    private final Context context;
    private String input = "";

    /**
     * Updated only by checkedChangeCommand; save does not read it.
     */
    public ObservableField<Integer> checkedIndex = new ObservableField<>(0);
    public ObservableField<String> label = new ObservableField<>("");
    public ObservableField<String> hint = new ObservableField<>("");
    /**
     * An ARGB colour int with full alpha; this class never changes it.
     */
    public ObservableField<Integer> textColor = new ObservableField<>(0xFF222222);
    public ObservableField<Boolean> locked = new ObservableField<>(false);

    public ReplyCommand<RadioGroupBindingAdapters.CheckedDataWrapper> checkedChangeCommand =
            new ReplyCommand<>((rx.functions.Action1<RadioGroupBindingAdapters.CheckedDataWrapper>) wrapper -> {
                // A null wrapper is ignored, so the index keeps its last value.
                if (wrapper != null) {
                    checkedIndex.set(wrapper.index);
                }
            });

    public ReplyCommand<String> inputCommand = new ReplyCommand<>((rx.functions.Action1<String>) text -> input = text == null ? "" : text);

    public ChangeNameViewModel(Context context) {
        this.context = context;
        String nickName = AccountCenter.newInstance().nickName.get();
        label.set(nickName == null ? "" : nickName);
        // input starts equal to the current name, e.g. "abc"; if nothing is typed, save sends
        // "abc" again.
        input = label.get();
        hint.set(context.getString(R.string.item_view_nick_name));
    }

    public void save() {
        final String name = input.trim();
        // Because the name is trimmed first, a name made only of spaces counts as empty and no
        // request is made.
        if (TextUtils.isEmpty(name)) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.login_account_nick_name_empty);
            return;
        }
        UserApi.changeNickname(context, name, new OnResponseListener<User>() {
            @Override
            public void onSuccess(User data) {
                AccountCenter.newInstance().setNickName(name);
                AppToastUtils.showShortPositiveTipToast(context, R.string.modify_success);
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
