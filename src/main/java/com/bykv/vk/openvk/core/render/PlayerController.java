package com.bykv.vk.openvk.core.render;

import com.bykv.vk.openvk.render.config.MediaConfig;
import com.bykv.vk.openvk.core.PlayerState;

/**
 * Player controller
 */
public interface PlayerController {

    // -------------------- Basic information of view  --------------------


    /**
     * Return if the panel is ready
     */
    boolean isReady();


    /**
     * Get player status
     */
	int getState();

    /**
     * Setup player-view binder
     */
    void setViewBinder(ViewBinder binder);

    boolean isCompleted();

    // --------------------  Operational controls --------------------


    /**
     * Get the total length (ms) of video
     */
    long getDuration();

    /**
     * Get current position
     */
	long getPosition();

    /**
     * Seek to the given position
     */
	void seekTo(long position);

    /**
     * start
     */
    void start();

    /**
     * stop
     */
	void stop();

    /**
     * Pause
     */
    void pause();

    /**
     * Release the video resources
     */
    void release();


    /**
     * Is playing
     */
    boolean isPlaying();

    boolean setMediaPlayer(MediaConfig mediaConfig);


    /**
     * Set the playback speed
     */
    boolean setSpeed(float speed);


    /**
     * Masked the view (release view)
     */
    void detachView();

    // -------------------- Display and info area --------------------


    /**
     * Return the display view
     */
    RenderView getRenderView();
    // -------------------- Event sync up --------------------

    /**
     * Notify player status update.
     */
    void notifyStatus(boolean status, String info);


    // -------------------- Status listener --------------------

    // ---- video size change

    public interface SizeListener {

        void onSizeChanged(int videoWidth, int videoHeight);

    }

    // ---- playback state change

	public interface PlaybackListener {

        void onPlay();

        void onPause();

        void onStop();

        void onComplete();

        /** Player current progress. */
        void onProgress(long position, long duration);
    }

    // ---- seek state change

    public interface SeekListener {
        void onSeekDone(long newPosition, int seekMode);

        void onSeekProgress(long newPosition, long duration);

        void onSeekStart();

        void onSeekTo(long newPosition, int seekMode);
    }

    // ---- volume state change

    public interface VolumeListener {
        /** Notify whether the player is muted */
        void onVolumeChanged(boolean muteOrNot);
    }

    // -------------------- Error information --------------------

    /**
     * @return Get the error information (note that it will return the error code of last error)
     */
    int getErrorCode();

    // -------------------- Loading state  --------------------

    /**
     * Get the buffered percentage of the player
     */
    long getBufferPercentage();

    // -------------------- Player state  --------------------

    PlayerState getPlayerState();
}
