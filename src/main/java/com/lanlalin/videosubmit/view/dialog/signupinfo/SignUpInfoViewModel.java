package com.lanlalin.videosubmit.view.dialog.signupinfo;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.videosubmit.entity.BGTubeInfoResponse;
import com.lanlalin.videosubmit.entity.LinkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's sign-up for the contest: the name signed up with, the links sent, and the command to
 * send one more.
 */
public class SignUpInfoViewModel extends ViewModel {

    public final ObservableField<String> youtubeName = new ObservableField<>();
    public final ObservableField<String> facebookName = new ObservableField<>();
    public final ObservableField<Integer> submittedLinkCount = new ObservableField<>(0);
    public final SignUpInfoItemList items;
    public final SignUpInfoItemSelector itemBinding = new SignUpInfoItemSelector();
    public final ReplyCommand submitCommand;

    public SignUpInfoViewModel(Context context, BGTubeInfoResponse info, ReplyCommand submitCommand) {
        List<String> links = new ArrayList<>();
        if (info.getLinks() != null) {
            for (LinkInfo link : info.getLinks()) {
                links.add(link.getLink());
            }
        }
        youtubeName.set(info.getNickName());
        submittedLinkCount.set(links.size());
        items = new SignUpInfoItemList(context, links);
        this.submitCommand = submitCommand;
    }
}
