/*
 * Guide dialog that waits for a user's map info over the messenger and hands it to a caller when
 * the user closes it. The constructor inflates the data-bound layout with this object as its view
 * model, then registers for the info token. Each message stores the info and turns infoVisible on.
 * The guide click hides the guide and calls the click listener. The close command clears
 * infoVisible, passes any stored info to the data listener and dismisses, which unregisters the
 * token. The back key and back press do nothing, so the close command is the way out.
 */
package com.lanlalin.blockymods.view.dialog;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.DialogBinding2;
import com.lanlalin.blockymods.entity.UserMapInfo;
import com.lanlalin.blockymods.interfaces.ClickListener;
import com.lanlalin.center.view.dialog.BaseDialog2;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.OnDataListener;
import com.lanlalin.common.messenger.Messenger;

public class FriendMatchGuideDialog extends BaseDialog2 {

    private UserMapInfo userMapInfo;
    private OnDataListener<UserMapInfo> dataListener;
    private ClickListener clickListener;
    /**
     * The guide starts shown and the info starts hidden; received info turns infoVisible on and
     * the close command turns it off.
     */
    public ObservableField<Boolean> showGuide = new ObservableField<>(true);
    public ObservableField<Boolean> infoVisible = new ObservableField<>(false);
    public ReplyCommand clickCommand = new ReplyCommand<>(() -> onGuideClick());
    public ReplyCommand closeCommand = new ReplyCommand<>(() -> confirm());

    public FriendMatchGuideDialog(@NonNull Context context) {
        super(context);
        initView();
        registerMessenger();
    }

    public void registerMessenger() {
        // Registered with context as the owner, so the activity's destroy also drops it; dismiss
        // drops it too. It listens for UserMapInfo on this token.
        Messenger.getDefault().register(context, "token.map.friend.user.info", UserMapInfo.class, this::onUserInfoReceived);
    }

    public void initView() {
        DialogBinding2 dialogBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_friend_match_guide,
                null,
                false);
        dialogBinding.setViewModel(this);
        setContentView(dialogBinding.getRoot());
    }

    private void onUserInfoReceived(UserMapInfo userMapInfo) {
        infoVisible.set(true);
        this.userMapInfo = userMapInfo;
    }

    @Override
    public void dismiss() {
        Messenger.getDefault().unregister(context, "token.map.friend.user.info");
        super.dismiss();
    }

    private void confirm() {
        infoVisible.set(false);
        // Info reaches the listener only when setListeners supplied one and a message arrived
        // before closing; otherwise the dialog just closes.
        if ((dataListener != null) && (userMapInfo != null)) {
            dataListener.onSuccess(userMapInfo);
        }
        dismiss();
    }

    /**
     * disable back press
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Returning false for the back key keeps the base class from acting on it; every other key
        // goes to super.
        if (event.KEYCODE_BACK == event.getKeyCode()) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void onGuideClick() {
        showGuide.set(false);
        if (clickListener != null) {
            clickListener.onClick();
        }
    }

    /**
     * Returns this so the call can be chained after the constructor; either listener may be null,
     * and the matching callback is then skipped.
     */
    public FriendMatchGuideDialog setListeners(ClickListener clickListener, OnDataListener<UserMapInfo> dataListener) {
        this.clickListener = clickListener;
        this.dataListener = dataListener;
        return this;
    }
}
