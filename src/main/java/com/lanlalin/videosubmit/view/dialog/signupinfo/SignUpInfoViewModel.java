/*
 * Builds the sign-up info dialog entirely in the constructor from one info response. It flattens
 * the response's LinkInfo entries into plain link strings and fills the observable fields the
 * layout reads. It then creates the link list model and the submit command, inflates the layout
 * and binds this object as its view model. All fields therefore hold their values before the
 * dialog is first shown.
 */
package com.lanlalin.videosubmit.view.dialog.signupinfo;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.lanlalin.center.view.dialog.BaseDialog2;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.videosubmit.R;
import com.lanlalin.videosubmit.databinding.VideoSubmitSignUpInfoBinding;
import com.lanlalin.videosubmit.entity.BGTubeInfoResponse;
import com.lanlalin.videosubmit.entity.LinkInfo;
import com.lanlalin.videosubmit.view.dialog.VideoLinkDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's sign-up for the contest, a dialog bound to itself (videosubmit_dialog_sign_up_info,
 * as the guide dialog is its own binding's model): the name signed up with, the links sent, and
 * the button that sends one more (the link dialog).
 */
public class SignUpInfoViewModel extends BaseDialog2 {

    public final ObservableField<String> youtubeName = new ObservableField<>();
    public final ObservableField<String> facebookName = new ObservableField<>();
    public final ObservableField<Integer> submittedLinkCount = new ObservableField<>(0);
    public final SignUpInfoItemList items;
    public final SignUpInfoItemSelector itemBinding = new SignUpInfoItemSelector();
    public final ReplyCommand submitCommand;

    public SignUpInfoViewModel(Context context, BGTubeInfoResponse info) {
        super(context);
        List<String> links = new ArrayList<>();
        // A response with a null link list leaves the list empty and the count at 0 instead of
        // failing.
        if (info.getLinks() != null) {
            for (LinkInfo link : info.getLinks()) {
                links.add(link.getLink());
            }
        }
        // Only youtubeName is filled from the response; facebookName is left unset here.
        youtubeName.set(info.getNickName());
        submittedLinkCount.set(links.size());
        items = new SignUpInfoItemList(context, links);
        // Dismisses this dialog first, then opens the link dialog with the response's tube id and
        // the whole response.
        submitCommand = new ReplyCommand(() -> {
            dismiss();
            new VideoLinkDialog(context, info.getTubeId(), info).show();
        });
        VideoSubmitSignUpInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.videosubmit_dialog_sign_up_info, null, false);
        binding.setViewModel(this);
        setContentView(binding.getRoot());
    }
}
