/*
 * Tells the player how a privilege changed after a chest was opened. It reads the before and now
 * states from the opened box, builds one message from them at construction, and shows it in a
 * layout bound to this object. Confirm runs the optional listener and then closes; cancel only
 * closes.
 */
package com.lanlalin.indiegame.view.dialog;

import android.content.Context;
import androidx.databinding.ObservableField;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;

import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.dialog.HideNavigationBarDialog;
import com.lanlalin.common.listener.OnViewClickListener;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.databinding.ContentDialogBaseBinding;
import com.lanlalin.indiegame.entity.ChestBoxChange;
import com.lanlalin.indiegame.entity.ChestOpenBox;

/**
 * 宝箱开出物品后的特权变更弹框
 */
public class ChestUpdateVipDialog extends HideNavigationBarDialog {
    public ReplyCommand confirmCommand;
    public ReplyCommand cancelCommand;
    private OnViewClickListener listener;
    //展示内容
    public ObservableField<String> content;
    public ChestOpenBox openBox;
    public ChestBoxChange before;
    public ChestBoxChange now;

    /**
     * The box and its before state must be non-null, since both are read right away. The now state
     * is read whenever the type is vip or decoration.
     */
    public ChestUpdateVipDialog(@NonNull Context context, ChestOpenBox box) {
        super(context);
        initCommand();
        content = new ObservableField<>("");
        openBox = box;
        before = box.getBefore();
        now = box.getNow();
        refreshContent();
        initView();
    }

    /**
     * For a vip type the last label is the higher of the two levels. Before 2 and now 3 gives
     * VIP+, box name, MVP; before 3 and now 1 gives MVP twice. A decoration type shows its name
     * with the now integral value, and any other type leaves the content empty.
     */
    private void refreshContent() {
        if ("vip".equals(before.getType())) {
            if (before.getVip() >= now.getVip()) {
                content.set(context.getString(R.string.chest_vip_transform, vipLabel(before.getVip()), openBox.getName(), vipLabel(before.getVip())));
            } else {
                content.set(context.getString(R.string.chest_vip_transform, vipLabel(before.getVip()), openBox.getName(), vipLabel(now.getVip())));
            }
        } else if ("decoration".equals(before.getType())) {
            content.set(context.getString(R.string.chest_goods_transform, before.getName(), now.getIntegral()));
        }
    }

    private void initCommand() {
        confirmCommand = new ReplyCommand<>(this::onConfirm);
        cancelCommand = new ReplyCommand<>(this::dismissDialog);
    }

    private void dismissDialog() {
        if (isShowing()) {
            cancel();
        }
    }

    private void onConfirm() {
        if (listener != null) {
            listener.onClick();
        }
        if (isShowing()) {
            cancel();
        }
    }

    private void initView() {
        ContentDialogBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_chest_update_vip, null, false);
        binding.setViewModel(this);
        setContentView(binding.getRoot());
    }

    public ChestUpdateVipDialog setListener(OnViewClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Maps levels 1 to 3 to their labels. Any other level yields an empty string, so the message
     * has a blank where the label would go.
     */
    private String vipLabel(int vip) {
        switch (vip) {
            case 1:
                return "VIP";
            case 2:
                return "VIP+";
            case 3:
                return "MVP";
            default:
                return "";
        }
    }

}
