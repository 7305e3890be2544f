package com.lanlalin.center.utils;

import android.content.Context;
import android.content.Intent;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.router.moduleInfo.game.team.entity.GameMassage;
import com.lanlalin.center.view.dialog.AdsGameRewardDialog;
import com.lanlalin.center.view.dialog.CampaignOneBtnDialog;
import com.lanlalin.center.view.dialog.CloseAppDialog;
import com.lanlalin.center.view.dialog.LoadingDialog2;
import com.lanlalin.center.view.dialog.PayGcubeDialog;
import com.lanlalin.center.view.dialog.teaminvite.TeamInviteViewModel;
import com.lanlalin.greendao.entity.TeamMember;
import com.lanlalin.greendao.helper.UserCacheStore;

import java.util.List;

/**
 * Lazy singleton that holds at most one loading dialog and one team invite dialog.
 */
public class LoadingManager extends DialogBase {
    private static LoadingManager INSTANCE;
    private LoadingDialog2 loadingDialog;
    private TeamInviteViewModel teamInviteDialog;

    public static LoadingManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new LoadingManager();
        }
        return INSTANCE;
    }

    public void showCloseAppDialog(Context context) {
        new CloseAppDialog(context).show();
    }

    public void showAdsGameReward(Context context, long gems) {
        Intent intent = new Intent(context, AdsGameRewardDialog.class);
        intent.putExtra("game.ad.reward", gems);
        // If the reward screen is already in the task, the activities above it are cleared rather
        // than stacking another copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public void showTeamInvite(Context context, GameMassage gameMassage, List<TeamMember> roomMembers) {

        // Any previous invite is dismissed and dropped, so only the newest one shows.
        if(teamInviteDialog != null){
            if(teamInviteDialog.isShowing()){
                teamInviteDialog.dismiss();
            }
            teamInviteDialog = null;
        }

        teamInviteDialog = new TeamInviteViewModel(context, gameMassage, roomMembers);
        if(teamInviteDialog.isShowing()){
            return;
        }
        teamInviteDialog.show();
    }

    public void showCampaignOneBtn(Context context, int imageRes){
        CampaignOneBtnDialog dialog = new CampaignOneBtnDialog(context);
        dialog.setContentResId(imageRes).show();
    }

    @Override
    public void dismiss(){
        // The reference is cleared even when the dialog isn't showing, so the next show builds a
        // new one.
        if(loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
        loadingDialog = null;
    }

    public void showPayGcube(Context context, int value, PayGcubeDialog.ClickListener confirmListener, PayGcubeDialog.ClickListener cancelListener) {
        boolean isShowGoldDiamond =UserCacheStore.INSTANCE.isShowGoldDiamondDialog();
        long diamond=AccountCenter.newInstance().gDiamonds.get();
        // Confirm runs at once, with no dialog, when gDiamonds is below value or the cached
        // setting is true. Otherwise the dialog asks first.
        if(diamond<value||isShowGoldDiamond){
            confirmListener.onClick();
        }else {
            new PayGcubeDialog(context, value)
                    .setConfirmListener(confirmListener)
                    .setCancelListener(cancelListener)
                    .show();

        }

    }

    @Override
    public void show(Context context){
            // Repeated calls do nothing until dismiss clears the field. If show throws after
            // construction, the field stays set.
            if(loadingDialog == null && context != null){
                try {
                    loadingDialog = new LoadingDialog2(context);
                    loadingDialog.show();
                }catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
    }
}
