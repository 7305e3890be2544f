/*
 * Edits the own tribe's notice. The constructor fetches the notice into content, the input command
 * copies each edit into content, and save() trims, caps and posts it. Failures of both requests
 * show the tribe or server error tip and leave content as it was.
 */
package com.lanlalin.blockymods.view.fragment.tribenotice;

import android.app.Activity;
import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.entity.TribeNoticeGet;
import com.lanlalin.blockymods.entity.TribeNoticePost;
import com.lanlalin.blockymods.web.TribeApi;
import com.lanlalin.blockymods.web.error.TribeOnError;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;

/**
 * The tribe notice's editor (TribeNoticeFragment): loads the own tribe's notice, follows what is
 * typed (at most maxEditCount characters) and saves it; the page closes once the server has it.
 */
public class TribeNoticeViewModel extends ViewModel {

    public final ObservableField<String> content = new ObservableField<>("");
    public final ObservableField<Integer> maxEditCount = new ObservableField<>(200);
    /**
     * Each text change from the input goes straight into content, so save() posts whatever is
     * shown.
     */
    public final ReplyCommand<String> inputChangedCommand = new ReplyCommand<>(content::set);

    private final Context context;

    public TribeNoticeViewModel(Context context) {
        this.context = context;
        TribeApi.getTribeNotice(context, new OnResponseListener<TribeNoticeGet>() {
            @Override
            public void onSuccess(TribeNoticeGet notice) {
                // A null response or null text keeps the empty starting value instead of writing
                // null into the field.
                if (notice != null && notice.getContent() != null) {
                    content.set(notice.getContent());
                }
            }

            @Override
            public void onError(int code, String message) {
                TribeOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(context, code);
            }
        });
    }

    public void save() {
        // Trimming comes before the cap, so outer spaces don't count. With maxEditCount at 200, a
        // notice of 205 characters after trimming is cut to its first 200.
        String notice = content.get() == null ? "" : content.get().trim();
        if (notice.length() > maxEditCount.get()) {
            notice = notice.substring(0, maxEditCount.get());
        }
        TribeApi.postTribeNotice(context, new TribeNoticePost(notice), new OnResponseListener<Object>() {
            // The context must be an Activity, because success closes the page. On failure the
            // page stays open with the text kept.
            @Override
            public void onSuccess(Object result) {
                ((Activity) context).finish();
            }

            @Override
            public void onError(int code, String message) {
                TribeOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(context, code);
            }
        });
    }
}
