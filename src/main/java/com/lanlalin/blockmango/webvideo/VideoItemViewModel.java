package com.lanlalin.blockmango.webvideo;

import androidx.databinding.BaseObservable;

import com.lanlalin.common.command.ReplyCommand;

/**
 * The web video dialog's model (WebVideoBinding, layout activity_web_video): its image's tap runs
 * clickCommand, which closes the dialog.
 */
public class VideoItemViewModel extends BaseObservable {

    public final ReplyCommand clickCommand;

    public VideoItemViewModel(Runnable onClick) {
        clickCommand = new ReplyCommand(onClick::run);
    }
}
