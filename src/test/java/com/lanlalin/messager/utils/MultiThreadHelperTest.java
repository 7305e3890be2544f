/*
 * Checks MultiThreadHelper.post. The post helper records the thread name seen in onExecute, then a
 * callback line saying whether the callback ran on the main looper. It waits until both entries
 * exist, so each test compares exactly two strings.
 */
package com.lanlalin.messager.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class MultiThreadHelperTest {
    /**
     * onExecute adds from the helper's thread while the test thread reads the size, hence a
     * thread-safe list.
     */
    private final List<String> got = new CopyOnWriteArrayList<>();

    private void post(RuntimeException failure) throws InterruptedException {
        MultiThreadHelper.post(new MultiThreadHelper.AsyncRun<String>() {
            @Override
            public String onExecute() {
                got.add(Thread.currentThread().getName());
                // The message of the thrown exception becomes the start of the second entry,
                // through onError.
                if (failure != null) throw failure;
                return "done";
            }

            @Override
            public void onSuccess(String result) {
                got.add(result + " on main " + (Looper.myLooper() == Looper.getMainLooper()));
            }

            @Override
            public void onError(Throwable e) {
                got.add(e.getMessage() + " on main " + (Looper.myLooper() == Looper.getMainLooper()));
            }
        });
        // Stops once two entries exist, or after 1000 rounds of about 5 ms each. The main looper
        // is idled each round because a callback that must run there runs in this test only when
        // it is idled.
        for (int i = 0; i < 1000 && got.size() < 2; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    // ms-thread: work runs on the helper's thread and its result comes back on the main thread.
    @Test
    public void asyncRunExecutesOffMainAndReportsResultOnMain() throws Exception {
        post(null);
        assertEquals(Arrays.asList("MultiThreadHelper", "done on main true"), got);
    }

    @Test
    public void exceptionFromExecuteGoesToOnErrorOnMain() throws Exception {
        post(new IllegalStateException("boom"));
        assertEquals(Arrays.asList("MultiThreadHelper", "boom on main true"), got);
    }
}
