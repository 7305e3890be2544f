/*
 * Dialog offering another app, with two actions that each report an analytics event through
 * ReportDataAdapter first. "Next time" records today's date and closes. "Remove ad" resets a
 * stored counter, starts installing a fixed package and closes. Showing the dialog reports two
 * further events.
 */
package com.lanlalin.indiegame.view.dialog;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;

import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.dialog.HideNavigationBarDialog;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.listener.OnViewClickListener;
import com.lanlalin.common.utils.DateUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.databinding.DialogAdMoreGameBinding;
import com.lanlalin.indiegame.helper.AppInstallUtils;

public class AdsMoreGameDialog extends HideNavigationBarDialog {

    private OnViewClickListener onClickListener;
    public ReplyCommand nextTimeCommand = new ReplyCommand(this::onNextTimeClick);
    public ReplyCommand removeAdCommand = new ReplyCommand(this::onRemoveAdClick);

    public AdsMoreGameDialog(@NonNull Context context) {
        super(context);
        initView();
    }


    private void onNextTimeClick() {
        ReportDataAdapter.onEvent(context, "click_nexttime");
        // Stores the current date as yyyy-MM-dd text under show.ad.more.dialog.date. The listener,
        // if one is set, is called before the dialog is cancelled.
        SharedUtils.putString(context, "show.ad.more.dialog.date", DateUtils.timeStamp2Date(System.currentTimeMillis(), "yyyy-MM-dd"));
        if (null != onClickListener) {
            onClickListener.onClick();
        }
        if (isShowing()) {
            cancel();
        }
    }

    private void onRemoveAdClick() {
        ReportDataAdapter.onEvent(context, "remove_ad_download");
        // Resets the value stored under show.ad.more.dialog.date.three.time to 0 before the
        // install starts.
        SharedUtils.putInt(context, "show.ad.more.dialog.date.three.time", 0);
        AppInstallUtils.installApp(context, "com.lanlalin.blockymods");
        if (isShowing()) {
            cancel();
        }
    }

    private void initView() {
        DialogAdMoreGameBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_ad_more_game, null, false);
        binding.setViewModel(this);
        setContentView(binding.getRoot());
    }

    @Override
    public void show() {
        // Both events are reported only after super.show() returns, once for each call.
        super.show();
        ReportDataAdapter.onEvent(context, "downloadwin_time");
        ReportDataAdapter.onEvent(context, "remove_ad_show");
    }
}
