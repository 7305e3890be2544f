/*
 * Collects a video link, a video type and a game, and posts them as a LinkInfo for the tube id
 * given at construction. Video types and games come only from the BGTubeInfoResponse passed in.
 * Each pick is stored in fields and echoed into its text view, and linkCommand stores the typed
 * link. submitLink checks all four fields and the link prefix before posting. Success records a
 * per-user flag, closes this dialog and opens SubmitSucceedDialog, while errors show tips and keep
 * the form open.
 */
package com.lanlalin.videosubmit.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.view.dialog.BaseDialog2;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.videosubmit.R;
import com.lanlalin.videosubmit.databinding.DialogInputBinding;
import com.lanlalin.videosubmit.entity.BGTubeInfoResponse;
import com.lanlalin.videosubmit.entity.LinkInfo;
import com.lanlalin.videosubmit.view.widget.SpinnerPopupWindow;
import com.lanlalin.videosubmit.web.VideoSubmitApi;
import com.lanlalin.videosubmit.web.VideoSubmitError;

import java.util.ArrayList;
import java.util.List;

public class VideoLinkDialog extends BaseDialog2 {

    private DialogInputBinding binding;
    private BGTubeInfoResponse responseInfo;
    private String link;
    private String videoType;
    private String gameName;
    private String gameCode;
    private String tubeId;
    private SpinnerPopupWindow gameSpinner;
    private SubmitSucceedDialog successDialog;


    public VideoLinkDialog(@NonNull Context context, String tubeId, BGTubeInfoResponse response) {
        super(context);
        this.tubeId = tubeId;
        this.responseInfo = response;
        initView();
    }

    private void initView() {
        binding = (DialogInputBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.videosubmit_dialog_link, null, false);
        binding.setDialogModel(this);
        setContentView(binding.getRoot());

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    public ReplyCommand exitCommand = new ReplyCommand(() -> {
        onExit();
    });

    private void onExit() {
        ReportDataAdapter.onEvent(context, "Click_BGtube_fill_exit");
        dismiss();
    }


    public ReplyCommand submitCommand = new ReplyCommand(() -> {
        submitLink();
    });

    private void submitLink() {

        // Any null or empty field shows the same format tip. Game name and code are set together
        // by onGameSelected, so they are empty or filled as a pair.
        if (link == null || "".equals(link) || videoType == null || "".equals(videoType) || gameName == null || "".equals(gameName) || gameCode == null || "".equals(gameCode)) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.videosubmit_dialog_register_format_null);
            return;
        }
        // The test is an exact, case-sensitive prefix match against four fixed starts. A link on
        // another youtube subdomain, or one with an uppercase scheme, gets the link error tip
        // instead.
        if (link.startsWith("https://www.youtube.com/") || link.startsWith("http://www.youtube.com/") || link.startsWith("https://youtu.be/") || link.startsWith("http://youtu.be/")) {
            LinkInfo sendInfo = new LinkInfo()
                    .setLink(link)
                    .setVideoType(videoType)
                    .setGameCode(gameCode)
                    .setGameName(gameName);
            // The post is asynchronous. The sure event after it is logged as soon as the request
            // is sent, and only for links that passed the prefix test.
            VideoSubmitApi.postVideoLink(context, sendInfo, tubeId, new OnResponseListener() {
                @Override
                public void onError(int code, String message) {
                    VideoSubmitError.showErrorTip(context, code);
                }

                @Override
                public void onServerError(int errorCode) {
                    ServerOnError.showOnServerError(context, errorCode);
                }

                @Override
                public void onSuccess(Object o) {
                    // The key includes the current user id: user 42 gives
                    // "sp.video.submit.user.id.link.42". It is written only when not yet true, and
                    // nothing here clears it.
                    if (!SharedUtils.getBoolean(context, "sp.video.submit.user.id.link." + AccountCenter.newInstance().userId.get())) {

                        SharedUtils.putBoolean(context, "sp.video.submit.user.id.link." + AccountCenter.newInstance().userId.get(), true);

                    }
                    // This dialog is dismissed first, and then the success dialog is shown on the
                    // same context.
                    dismiss();
                    successDialog = new SubmitSucceedDialog(context);
                    successDialog.show();
                    ReportDataAdapter.onEvent(context, "Clinck_BGtube_fill_ok");
                }
            });
            ReportDataAdapter.onEvent(context, "Click_BGtube_fill_sure");
        } else {
            AppToastUtils.showShortNegativeTipToast(context, R.string.videosubmit_dialog_submit_link_error);
        }
    }


    public ReplyCommand videoTypeCommand = new ReplyCommand(() -> {
        showVideoTypeSpinner();
    });

    private void showVideoTypeSpinner() {

        // With no response or an empty type list, the tap does nothing and videoType stays unset,
        // which blocks submission.
        if (responseInfo != null && responseInfo.getVideoTypes() != null && responseInfo.getVideoTypes().size() != 0) {
            List<String> dataList = responseInfo.getVideoTypes();
            // The type and game popups share the gameSpinner field, so it holds whichever popup
            // was opened last.
            gameSpinner = new SpinnerPopupWindow(context, dataList);
            gameSpinner.setOnItemClickListener((position, id) -> {
                onVideoTypeSelected(dataList, position, id);
            });
            gameSpinner.showLocation(binding.subtitleView);
        }
    }

    private void onVideoTypeSelected(List<String> dataList, int position, long id) {
        binding.subtitleView.setText(dataList.get(position));
        videoType = dataList.get(position);
    }


    public ReplyCommand gameCommand = new ReplyCommand(() -> {
        showGameSpinner();
    });

    private void showGameSpinner() {

        if (responseInfo != null && responseInfo.getGames() != null && responseInfo.getGames().size() != 0) {
            List<LinkInfo> dataList = responseInfo.getGames();
            List<String> nameList = new ArrayList<>();
            // Names are collected in list order, so a popup position indexes the same LinkInfo in
            // dataList.
            for (LinkInfo lin : dataList) {
                nameList.add(lin.getGameName());
            }
            gameSpinner = new SpinnerPopupWindow(context, nameList);
            gameSpinner.setOnItemClickListener((position, id) -> {
                onGameSelected(dataList, position, id);
            });
            gameSpinner.showLocation(binding.titleView);
        }

    }

    private void onGameSelected(List<LinkInfo> dataList, int position, long id) {
        LinkInfo temp = dataList.get(position);
        binding.titleView.setText(temp.getGameName());
        gameName = temp.getGameName();
        // Name and code come from one LinkInfo, so the pair sent to the server matches the label
        // shown.
        gameCode = temp.getGameCode();
    }

    public ReplyCommand<String> linkCommand = new ReplyCommand<>((string) -> {
        onLinkChanged(string);
    });

    private void onLinkChanged(String str) {
        link = str;
    }

    @Override
    public void onBackPressed() {
        // Back closes through the base behavior and logs the same exit event as the exit button.
        super.onBackPressed();
        ReportDataAdapter.onEvent(context, "Click_BGtube_fill_exit");

    }


}
