package com.bykv.vk.openvk.core.media;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MediaPlayerImplTest {
    private static final String URL = "http://127.0.0.1/ad.mp4";
    private final List<String> events = new ArrayList<>();
    private ShadowMediaPlayer shadow;
    private boolean errorHandled;

    @Before
    public void setUp() {
        // The two durations differ, so the file URI test can tell which source was opened.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(5000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/ad.mp4"), new ShadowMediaPlayer.MediaInfo(7000, 0));
        // Captures the shadow of the MediaPlayer that MediaPlayerImpl creates, so tests can fire
        // info and error callbacks on it.
        ShadowMediaPlayer.setCreateListener((mp, s) -> shadow = s);
    }

    private MediaPlayerImpl newPlayer() {
        MediaPlayerImpl player = new MediaPlayerImpl();
        player.setOnPreparedListener(mp -> events.add("prepared"));
        player.setOnSeekCompleteListener(mp -> events.add("seek"));
        player.setOnCompletionListener(mp -> events.add("complete"));
        player.setOnInfoListener((mp, what, extra) -> events.add("info " + what));
        // The return value is errorHandled. The && makes it false until a test sets the field.
        player.setOnErrorListener((mp, what, extra) -> events.add("error " + what) && errorHandled);
        return player;
    }

    /**
     * Runs tasks posted to the main looper, which is where the shadow delivers the prepared and
     * seek callbacks.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Each MediaPlayer callback reaches the listener set for it
    @Test
    public void playsUrlAndReportsEachEventToItsListener() throws Throwable {
        MediaPlayerImpl player = newPlayer();
        player.setDataSourceUrl(URL);
        player.prepareAsync();
        idle();
        player.start();
        player.seekTo(1000, 3);
        idle();
        shadow.invokeInfoListener(701, 0);
        assertEquals(Arrays.asList("prepared", "seek", "info 701"), events);
        assertEquals(5000, player.getDuration());
        assertEquals(1000, player.getCurrentPosition());
    }

    @Test
    public void fileUriPlaysFromItsPath() throws Throwable {
        MediaPlayerImpl player = newPlayer();
        player.setDataSourceUrl("file:///sdcard/ad.mp4");
        player.prepareAsync();
        idle();
        assertEquals(7000, player.getDuration());
    }

    @Test
    public void unhandledErrorCompletesAndResetDropsListeners() throws Throwable {
        MediaPlayerImpl player = newPlayer();
        player.setDataSourceUrl(URL);
        // With errorHandled false, this error is followed by "complete". After the field becomes
        // true, error 100 adds no completion, and after reset, error 1 adds nothing.
        shadow.invokeErrorListener(1, -1004);
        errorHandled = true;
        shadow.invokeErrorListener(100, 0);
        player.reset();
        shadow.invokeErrorListener(1, 0);
        assertEquals(Arrays.asList("error 1", "complete", "error 100"), events);
    }
}
