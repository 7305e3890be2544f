/*
 * The contest page model. onCreate shows the user's picture, subscribes to the sign-up refresh
 * message and loads the contest. Each reply from VideoSubmitApi.getInfo goes through showInfo,
 * which refreshes the game dictionary, fills the texts and the five list adapters, then works out
 * the step. The commands read the last loaded info from tubeInfo, so before the first reply they
 * do nothing. onDestroy removes the registration made in onCreate.
 */
package com.lanlalin.videosubmit.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.utils.AppUtils;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.videosubmit.entity.BGTubeInfoResponse;
import com.lanlalin.videosubmit.utils.DictionaryUtils;
import com.lanlalin.videosubmit.view.dialog.SignUpDialog;
import com.lanlalin.videosubmit.view.dialog.VideoLinkDialog;
import com.lanlalin.videosubmit.web.VideoSubmitApi;
import com.lanlalin.videosubmit.web.VideoSubmitError;

/**
 * The video contest page's model: the contest from the server (texts, awards, lists) and the
 * user's step in it — 0 not signed up (the first button signs up), 1 signed up (the second button
 * sends a video link), 2 a link sent (no button). A sign-up anywhere reloads the contest.
 */
public class ActivityViewModel extends ViewModel {

    /**
     * Used as the context for requests and dialogs and to start or finish screens; held for the
     * model's lifetime.
     */
    private final Activity activity;
    /** Opens the link dialog once, as the guide pop-up asks when the user has signed up. */
    private boolean showLinkDialog;

    public final ObservableField<String> headPicUrl = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableField<String> description = new ObservableField<>();
    public final ObservableField<String> effects = new ObservableField<>();
    /**
     * Starts at 0, so before any info arrives the page shows the not-signed-up state.
     */
    public final ObservableField<Integer> step = new ObservableField<>(0);
    public final ObservableField<BGTubeInfoResponse> tubeInfo = new ObservableField<>();
    /**
     * Each adapter is created once here and only refilled by showInfo, so the bound lists keep the
     * same adapter across reloads.
     */
    public final ObservableField<RulesAdapter> rulesAdapter = new ObservableField<>(new RulesAdapter());
    public final ObservableField<GameListAdapter> gameListAdapter = new ObservableField<>(new GameListAdapter());
    public final ObservableField<TagListAdapter> tagListAdapter = new ObservableField<>(new TagListAdapter());
    public final ObservableField<EspecialListViewModel> especialAdapter = new ObservableField<>(new EspecialListViewModel());
    public final ObservableField<TitleListAdapter> titleListAdapter = new ObservableField<>(new TitleListAdapter());

    public final ReplyCommand backCommand = new ReplyCommand(this::onBack);
    public final ReplyCommand playCommand = new ReplyCommand(this::onPlay);
    public final ReplyCommand firstButtonCommand = new ReplyCommand(this::onSignUp);
    public final ReplyCommand secondButtonCommand = new ReplyCommand(this::onSendLink);

    public ActivityViewModel(Activity activity, boolean showLinkDialog) {
        this.activity = activity;
        this.showLinkDialog = showLinkDialog;
    }

    @Override
    public void onCreate() {
        headPicUrl.set(AccountCenter.newInstance().picUrl.get());
        // Any message with this token reloads the contest; the Integer status it carries is not
        // read.
        Messenger.getDefault().register(this, "token.refresh.sign.up.status", Integer.class, status -> loadInfo());
        loadInfo();
    }

    @Override
    public void onDestroy() {
        // Removes this model's message registration, so a later sign-up message does not reload a
        // page that is gone.
        Messenger.getDefault().unregister(this);
    }

    /**
     * Public so it can be run again. A reply updates the page through showInfo, while a failure
     * only shows a tip and leaves the last shown info in place.
     */
    public void loadInfo() {
        VideoSubmitApi.getInfo(activity, new OnResponseListener<BGTubeInfoResponse>() {
            @Override
            public void onSuccess(BGTubeInfoResponse info) {
                showInfo(info);
            }

            @Override
            public void onError(int code, String message) {
                VideoSubmitError.showErrorTip(activity, code);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(activity, code);
            }
        });
    }

    private void showInfo(BGTubeInfoResponse info) {
        // The dictionary is refreshed before the lists are filled, so DictionaryUtils.translate
        // already knows this reply's games when the rows bind.
        DictionaryUtils.update(info);
        // A null list and an empty list both count as no link sent.
        boolean linkSent = info.getLinks() != null && !info.getLinks().isEmpty();
        title.set(info.getTitle());
        subtitle.set(info.getSubtitle());
        description.set(info.getDescription());
        effects.set(info.getEffects());
        rulesAdapter.get().setItems(info.getRules());
        gameListAdapter.get().setItems(info.getGames());
        tagListAdapter.get().setItems(info.getThemes());
        especialAdapter.get().setItems(info.getTips());
        titleListAdapter.get().setItems(info.getWinners());
        // tubeInfo is set after the adapters, so the commands act on the same info the lists show.
        tubeInfo.set(info);
        // Example: signed up with one link gives 2, signed up with no links gives 1, and not
        // signed up gives 0 whatever the links are.
        step.set(!info.isSignUp() ? 0 : linkSent ? 2 : 1);
        // The flag is cleared before the dialog opens, so later reloads such as those from a
        // sign-up message do not open it again. If a load ends at another step the flag stays set,
        // and the first later load that reaches step 1 opens the dialog.
        if (showLinkDialog && step.get() == 1) {
            showLinkDialog = false;
            onSendLink();
        }
    }

    private void onBack() {
        activity.finish();
    }

    private void onPlay() {
        BGTubeInfoResponse info = tubeInfo.get();
        // Opens only when there is info with a non-empty video URL and AppUtils.isBrowserAvailable
        // passes; otherwise the tap does nothing.
        if (info != null && !TextUtils.isEmpty(info.getVideoUrl()) && AppUtils.isBrowserAvailable(activity)) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.getVideoUrl())));
        }
    }

    private void onSignUp() {
        BGTubeInfoResponse info = tubeInfo.get();
        if (info != null) {
            new SignUpDialog(activity, info.getTubeId()).show();
        }
    }

    private void onSendLink() {
        BGTubeInfoResponse info = tubeInfo.get();
        if (info != null) {
            new VideoLinkDialog(activity, info.getTubeId(), info).show();
        }
    }
}
