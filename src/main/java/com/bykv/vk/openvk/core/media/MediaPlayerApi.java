package com.bykv.vk.openvk.core.media;

import android.media.PlaybackParams;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.bykv.vk.openvk.render.config.MediaConfig;
import com.bykv.vk.openvk.core.PlaybackConfig;

import java.io.FileDescriptor;

/**
 * Media player abstraction
 */
public interface MediaPlayerApi {


    /**
     * Called to indicate an error.
     *
     */
    interface OnErrorListener {
        /**
         * Called when an error has occurred.
         *
         * @param mp    Player who calls this.
         * @param what  The type of error that has occurred.
         * @param extra The error code.
         * @return true when the error has been handled, false otherwise.
         */
        boolean onError(MediaPlayerApi mp, int what, int extra);
    }

    /**
     * Called to indicate an info or a warning
     *
     */
    interface OnInfoListener {
        /**
         * Called when an info or a warning has occurred.
         *
         * @param mp    Player who calls this.
         * @param what  The type of info or warning.
         * @param extra Extra code for the info.
         * @return true when the info has been handled, false otherwise.
         */
        boolean onInfo(MediaPlayerApi mp, int what, int extra);
    }

    /**
     * Called to update the buffering status of a media stream.
     */
    interface OnBufferingUpdateListener {

        /**
         * @param mp      Player who calls this.
         * @param percent buffering percentage
         */
        void onBufferingUpdate(MediaPlayerApi mp, int percent);
    }


    /**
     * Called to indicate whether the playing is completed
     *
     */
    interface OnCompletionListener {

        /**
         * Called when the end of a media source has been reached during playback.
         */
        void onCompletion(MediaPlayerApi mp);
    }


    /**
     * Called when the player is prepared
     */
    interface OnPreparedListener {

        void onPrepared(MediaPlayerApi controller);
    }

    /**
     * Called to indicate whether the SeekTo operation is completed
     */
    interface OnSeekCompleteListener {

        /**
         * Called to indicate the completion of a seek operation.
         */
        void onSeekComplete(MediaPlayerApi mp);
    }

    interface OnVideoSizeChangedListener {

        void onVideoSizeChanged(MediaPlayerApi mp, int width, int height,
                                int sarNum, int sarDen);
    }

    void pause() throws Throwable;

    int getVideoHeight();

    void start() throws Throwable;

    void prepareAsync();

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setSurface(Surface surface) throws Throwable;

    void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener);

    void setDataSourceFd(FileDescriptor fd) throws Throwable;


    void release() throws Throwable;

    void reset() throws Throwable;

    void setDataSourceUrl(String url) throws Throwable;

    void setDisplay(SurfaceHolder surfaceHolder) throws Throwable;

    void setAudioFocus(boolean focus);

    void seekTo(long position, int type) throws Throwable;

    void setDataSourceModel(MediaConfig mediaConfig);

    int getVideoWidth();

    long getCurrentPosition() throws Throwable;

    void setScreenOnWhilePlaying(boolean are) throws Throwable;

    PlaybackParams getPlaybackParams();

    void setSpeed2(PlaybackConfig default_speed) throws Throwable;

    void setOnSeekCompleteListener(OnSeekCompleteListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnBufferingUpdateListener(OnBufferingUpdateListener listener);

    void setLooping(boolean looping) throws Throwable;

    void setOnInfoListener(OnInfoListener listener);

    long getDuration() throws Throwable;

    void setMuted(boolean muteOrNot) throws Throwable;

    void stop() throws Throwable;
}
