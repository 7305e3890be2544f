/*
 * Keeps a list of treasure boxes for a data-bound list, works out a display status for each box
 * from its server status and the elapsed seconds, and handles taps on items. The constructor loads
 * the boxes and computes the statuses once. After that, boxes and openStatuses are parallel lists
 * that share the same positions. A tap does one of three things: it shows a reward preview, opens
 * the box through the server behind a VIP gate, or shows an "already received" toast. A busy flag
 * blocks further taps until the current tap finishes. A successful opening broadcasts refresh
 * messages and does not change this model's own lists.
 */
package com.lanlalin.blockymods.view.fragment.scrap.box;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.lanlalin.blocky.dialog.scraplist.ScrapBagViewModel;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.dialog.scrapboxreward.ScrapBoxRewardDialog;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.ScrapBoxRewardInfo;
import com.lanlalin.center.entity.ScrapTreasureBoxInfo;
import com.lanlalin.center.router.manager.ActivityRouter;
import com.lanlalin.center.view.dialog.HtmlTwoButtonDialog;
import com.lanlalin.center.web.ScrapApi;
import com.lanlalin.center.web.error.ScrapOnError;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.widget.rv.msg.RefreshMsg;

import java.util.List;

public class ScrapBoxListExtraViewModel extends ViewModel
{
    // 0：有奖励的但没开启的 1：有奖励未开取 2：已领取
    public ObservableList<Integer> openStatuses = new ObservableArrayList<>();
    /**
     * Server box data, indexed by the same positions as openStatuses and as the item clicks.
     */
    public ObservableList<ScrapTreasureBoxInfo> boxes = new ObservableArrayList<>();
    /**
     * Seconds elapsed, compared with each box's duration times 60, so a duration of 5 needs 300
     * seconds.
     */
    public ObservableField<Integer> elapsedSeconds = new ObservableField<>(0);
    /**
     * Bound to the list; the bound value is the tapped position.
     */
    public ReplyCommand<Integer> itemClick = new ReplyCommand<>(this::onBoxClicked);
    /**
     * A value above 5 lets boxes past index 4 open without VIP; 6 unlocks them, 5 does not.
     */
    public ObservableField<Integer> freeBoxCount = new ObservableField<>(0);

    private Context context;
    /**
     * Set to 1 while a tap is being handled, including while the open request is pending; every
     * exit path resets it to 0.
     */
    private int busy = 0;

    public ScrapBoxListExtraViewModel(Context context, List<ScrapTreasureBoxInfo> boxes, int freeCount, int seconds)
    {
        this.context = context;
        this.freeBoxCount.set(freeCount);
        this.elapsedSeconds.set(seconds);
        loadBoxes(boxes);
    }

    /**
     * Rebuilds openStatuses from scratch. Any nonzero server status becomes 2. Status 0 becomes 1
     * once the elapsed time reaches the duration. It runs only from loadBoxes, so later changes to
     * elapsedSeconds do not update the statuses.
     */
    private void refreshStatuses()
    {
        if (boxes == null) return;
        openStatuses.clear();
        for (int i = 0; i < boxes.size(); i++)
        {
            int status = boxes.get(i).getOpenStatus();
            if (status == 0)
            {
                // Example: with duration 10, 600 elapsed seconds gives status 1, and 599 leaves it
                // at 0.
                if (elapsedSeconds.get() >= boxes.get(i).getDuration() * 60)
                {
                    status = 1;
                }
            }
            else
            {
                status = 2;
            }
            openStatuses.add(status);
        }
    }

    private void openVipPage()
    {
        ActivityRouter.openVipPage(context);
    }

    /**
     * Chooses the action from the status computed for this position, not from the raw server
     * status.
     */
    private void onBoxClicked(int position)
    {
        // Ignores taps while an earlier tap is still in progress, for example while openBox awaits
        // its response.
        if (busy == 1) return;
        busy = 1;
        int status = openStatuses.get(position);
        ScrapTreasureBoxInfo box = boxes.get(position);
        if (box == null)
        {
            // Must reset here, or every later tap would be ignored.
            busy = 0;
            return;
        }
        switch (status)
        {
            // 未到开启时间
            case 0:
                // Only shows a preview of the reward quantity; no request is sent.
                new ScrapBagViewModel(context, box.getRewardQuantity(), box.getUuid()).show();
                busy = 0;
                break;
            // 可领取
            case 1:
                // The event is logged before the VIP check, so it is recorded even when the VIP
                // dialog appears instead.
                ReportDataAdapter.onEvent(context, "click_available_collect_chest_page");
                // 前5个之外的宝箱需要VIP才能打开
                 if (position <= 4 || AccountCenter.newInstance().vip.get() >= 1
                         || freeBoxCount.get() > 5)
                {
                    // Reached for positions 0 to 4, or for later positions when the VIP level is
                    // at least 1 or freeBoxCount exceeds 5. busy stays 1 until one of the
                    // callbacks below runs.
                    ScrapApi.openBox(box.getUuid(), new OnResponseListener<List<ScrapBoxRewardInfo>>()
                    {
                        @Override
                        public void onError(int code, String s)
                        {
                            // Shows a tip for the error code and clears busy so the user can try
                            // again.
                            ScrapOnError.showErrorTip(context, code);
                            busy = 0;
                        }

                        @Override
                        public void onServerError(int code)
                        {
                            ServerOnError.showOnServerError(context, code);
                            busy = 0;
                        }

                        @Override
                        public void onSuccess(List<ScrapBoxRewardInfo> result)
                        {
                            // A null result shows nothing but still clears busy below.
                            if (result != null)
                            {
                                new ScrapBoxRewardDialog(context, result, () ->
                                        Messenger.getDefault().sendNoMsg("refresh.scrap.box.details")).show();
                                // Refreshes the red-point count and sends a refresh to the list
                                // tokens with suffixes 0 through 4.
                                Messenger.getDefault().sendNoMsg("token.refresh.scrap.red.point.num");
                                for (int i=0; i < 5; i++) {
                                    Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.scrap.list" + i);
                                }
                            }
                            busy = 0;
                        }
                    });

                }
                else
                {
                    // A gated box shows a dialog whose confirm button opens the VIP page.
                    new HtmlTwoButtonDialog(context)
                            .setDetailsRes(R.string.game_dialog_scrap_box_vip_tip)
                            .setSureText(R.string.base_vip_open)
                            .setSureListener(this::openVipPage)
                            .show();
                    busy = 0;
                }

                break;
            // 已领取
            case 2:
                AppToastUtils.showShortPositiveTipToast(context, R.string.game_dialog_scrap_box_received_tip);
                busy = 0;
                break;
            // refreshStatuses only produces 0, 1 or 2; this path just releases busy.
            default:
                busy = 0;
        }
    }

    /**
     * Replaces the list contents and then recomputes the statuses, so the two lists stay the same
     * length.
     */
    private void loadBoxes(List<ScrapTreasureBoxInfo> treasureBoxInfoList)
    {
        boxes.clear();
        boxes.addAll(treasureBoxInfoList);
        refreshStatuses();
    }

}
