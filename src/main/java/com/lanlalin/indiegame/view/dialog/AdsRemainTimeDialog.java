package com.lanlalin.indiegame.view.dialog;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;

import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.dialog.HideNavigationBarDialog;
import com.lanlalin.common.listener.OnViewClickListener;
import com.lanlalin.indiegame.AdsManager;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.databinding.DialogAdAddRemainGameTimeBinding;
import com.lanlalin.indiegame.helper.TipToast;

/**
 * Dialog showing the remaining play time and offering a reward ad. The constructor binds the
 * layout first and then formats the remaining seconds into remainTimeText. Watching the ad closes
 * the dialog only when a video is ready.
 */
public class AdsRemainTimeDialog extends HideNavigationBarDialog {

    private OnViewClickListener onClickListener;
    public ObservableField<String> remainTimeText = new ObservableField<>("");

    public ReplyCommand closeCommand = new ReplyCommand(this::onCloseClick);

    public ReplyCommand watchAdCommand = new ReplyCommand(this::onWatchAdClick);

    public AdsRemainTimeDialog(@NonNull Context context, long remainSecond) {
        super(context);
        initView();
        setRemainTime(remainSecond);
    }

    private void setRemainTime(long remainSecond) {
        // Seconds become whole minutes by integer division, which truncates: 150 s gives 2 and 59
        // s gives 0.
        remainTimeText.set(context.getString(R.string.ads_remain_time_min, remainSecond / 60));
    }

    private void onWatchAdClick() {
        // With no video ready, the dialog stays open and only a loading tip is shown. Otherwise
        // the pending interstitial flag is cleared before the reward ad is requested.
        if (AdsManager.getInstance().isVideoReady()) {
            AdsManager.getInstance().setInterstitialPending(false);
            AdsManager.getInstance().showRewardAd(context, 5);
            if (isShowing()) {
                cancel();
            }
        } else {
            TipToast.showTip(context, R.string.ads_is_loading);
        }
    }

    private void initView() {
        DialogAdAddRemainGameTimeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_ad_add_remain_game_time, null, false);
        binding.setViewModel(this);
        setContentView(binding.getRoot());
    }

    private void onCloseClick() {
        // The listener, if set, runs before the dialog is cancelled.
        if (null != onClickListener) {
            onClickListener.onClick();
        }
        if (isShowing()) {
            cancel();
        }
    }
}
