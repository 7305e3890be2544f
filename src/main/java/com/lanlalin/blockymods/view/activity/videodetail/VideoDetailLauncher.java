/*
 * Puts only the video id in the extras and opens VideoDetailFragment through TemplateLauncher
 * under the video detail title; the fragment then loads the video from the local store.
 */
package com.lanlalin.blockymods.view.activity.videodetail;

import android.content.Context;
import android.os.Bundle;

import com.lanlalin.blockymods.R;
import com.lanlalin.center.utils.TemplateLauncher;

/**
 * Opens the detail screen of one video (VideoDetailFragment) for its id.
 */
public class VideoDetailLauncher {

    public static void start(Context context, long videoId) {
        Bundle extras = new Bundle();
        extras.putLong(VideoDetailFragment.KEY_VIDEO_ID, videoId);
        TemplateLauncher.startTemplateWithExtras(context, VideoDetailFragment.class, context.getString(R.string.c_video_detail), extras);
    }
}
