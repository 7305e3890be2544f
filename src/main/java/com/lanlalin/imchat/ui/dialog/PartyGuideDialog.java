/*
 * Guide dialog built with data binding, exposing isGameMode and the onClickClose command to the
 * layout. The constructor stores the weight minus 2 and the mode, then initView inflates the
 * binding, sizes a spacer view by that weight and starts a frame animation on ivLoading. dismiss
 * stops that animation before closing, and the close command routes to dismiss.
 */
package com.lanlalin.imchat.ui.dialog;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.lanlalin.center.view.dialog.BaseDialog2;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.imchat.R;
import com.lanlalin.imchat.databinding.DialogPartyGuideBinding;

public class PartyGuideDialog extends BaseDialog2 {
    public int weight;
    private AnimationDrawable loadingAnim;
    public ObservableField<Boolean> isGameMode = new ObservableField(false);
    public ReplyCommand onClickClose = new ReplyCommand(() -> dismiss());

    public PartyGuideDialog(@NonNull Context context, int weight, boolean isGameMode) {
        super(context);
        // Weight is offset by 2, so a passed 5 becomes a layout weight of 3.
        this.weight = weight - 2;
        this.isGameMode.set(isGameMode);
        initView();
    }

    @Override
    public void dismiss() {
        // Any exception here is printed and swallowed, so the dialog may remain open if dismissal
        // fails.
        try {
            if (loadingAnim.isRunning()) {
                loadingAnim.stop();
            }
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initView() {
        DialogPartyGuideBinding partyGuideBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_party_guide, null, false);
        partyGuideBinding.setPartyGuideDialog(PartyGuideDialog.this);
        setContentView(partyGuideBinding.getRoot());

        // Width 0 with a weight lets the parent share space by weight; the height is a fixed 1
        // pixel.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                0, 1, weight);
        partyGuideBinding.view.setLayoutParams(layoutParams);

        ImageView ivLoading = findViewById(R.id.ivLoading);
        // The ImageView background must be an AnimationDrawable, otherwise this cast throws
        // ClassCastException.
        loadingAnim = (AnimationDrawable) ivLoading.getBackground();
        if (!loadingAnim.isRunning()) {
            loadingAnim.start();
        }
    }
}
