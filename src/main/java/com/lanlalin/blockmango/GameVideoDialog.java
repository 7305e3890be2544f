/*
 * Dialog that plays a video from the given path or URL with standard media controls. It closes on
 * a close-button tap, an outside touch, Back or the end of playback. Starting and stopping are
 * posted to the game thread through MultiThreadHelper, and exceptions from VideoView there are
 * swallowed.
 */
package com.lanlalin.blockmango;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.annotation.NonNull;

import com.lanlalin.center.view.dialog.ImmersiveDialog;
import com.lanlalin.game.R;
import com.lanlalin.messager.utils.MultiThreadHelper;

public class GameVideoDialog extends ImmersiveDialog implements MediaPlayer.OnCompletionListener, View.OnClickListener {

    private VideoView videoView;

    public GameVideoDialog(@NonNull Context context, int titleTextId, String aboutUrl) {
        super(context);
        setupVideo(titleTextId, aboutUrl);
    }

    private void setupVideo(int titleTextId, String aboutUrl) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_game_video, null);

        // A touch outside the dialog cancels it, which goes through dismiss and stops playback.
        setCanceledOnTouchOutside(true);
        setContentView(view);

        View vClose = view.findViewById(R.id.btnClose);
        vClose.setOnClickListener(this);
        videoView = (VideoView) view.findViewById(R.id.gameVideo);
        videoView.setOnCompletionListener(this);
        MediaController controller = new MediaController(context);
        videoView.setMediaController(controller);
        // The path is set before the start is posted, so the start has a source to play.
        videoView.setVideoPath(aboutUrl);
        // Playback begins when the game thread runs the posted task, not during construction.
        MultiThreadHelper.postOnGameThread(() -> startVideo());
    }

    private void stopVideo() {
        try {
            // Stops only when something is playing; any exception is ignored.
            if (videoView != null && videoView.isPlaying()) {
                videoView.stopPlayback();
            }
        } catch (Exception e) {
        }
    }

    private void startVideo() {
        if (videoView != null) {
            try {
                videoView.start();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void dismiss() {
        // Stopping is posted to the game thread, while the window is dismissed right away on the
        // calling thread.
        MultiThreadHelper.postOnGameThread(()-> stopVideo());
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        cancel();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnClose) {
            cancel();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Reaching the end of the video closes the dialog.
        cancel();
    }
}
