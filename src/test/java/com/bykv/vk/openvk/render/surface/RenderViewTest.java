/*
 * Robolectric tests of the two render views. SurfaceRenderView passes its holder's created,
 * changed and destroyed callbacks to a SurfaceStateListener, and setSize writes into its layout
 * params. TextureRenderView answers onSurfaceTextureDestroyed with false until a listener is set,
 * then with that listener's answer. Each listener call except texture destruction becomes a text
 * entry in events.
 */
package com.bykv.vk.openvk.render.surface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RenderViewTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();
    private final SurfaceStateListener listener = new SurfaceStateListener() {
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) { events.add("changed " + width + "x" + height); }
        public void onSurfaceCreated(SurfaceHolder holder) { events.add("created"); }
        public void onSurfaceDestroyed(SurfaceHolder holder) { events.add("destroyed"); }
        public void onTextureAvailable(SurfaceTexture texture, int width, int height) { events.add("texture " + width); }
        // Returns true and records nothing, so the second test sees only the texture event.
        public boolean onTextureDestroyed(SurfaceTexture texture) { return true; }
    };

    // Surface events reach the listener through the holder; setSize resizes in the parent
    @Test
    public void surfaceViewForwardsHolderEvents() {
        SurfaceRenderView view = new SurfaceRenderView(context);
        // Adding the view to a FrameLayout gives it layout params, which the final height
        // assertion reads.
        new FrameLayout(context).addView(view);
        view.setSize(640, 360);
        view.setSurfaceListener(listener);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
        // Fires every callback registered on the fake holder by hand. The expected list of three
        // events shows that only the view's own callback forwards them.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, 1, 640, 360);
            callback.surfaceDestroyed(holder);
        }
        assertEquals(Arrays.asList("created", "changed 640x360", "destroyed"), events);
        assertEquals(360, view.getLayoutParams().height);
    }

    @Test
    public void textureViewAnswersDestroyFromListener() {
        TextureRenderView view = new TextureRenderView(context);
        // No listener is set yet, so the view answers false.
        assertFalse(view.onSurfaceTextureDestroyed(null));
        view.setSurfaceListener(listener);
        // The view's own texture listener forwards availability with width 320.
        view.getSurfaceTextureListener().onSurfaceTextureAvailable(null, 320, 180);
        assertTrue(view.onSurfaceTextureDestroyed(null));
        assertEquals(Arrays.asList("texture 320"), events);
    }
}
