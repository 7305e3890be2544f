/*
 * Tests MessageCenter's listener registry. Listeners are keyed by an int owner key and a message
 * name. Each test sends, then calls idle() to drain the main looper before comparing the whole got
 * list, so both which listeners ran and their order are checked. Together the tests fix the call
 * order: register comes before addListener, and a listener outlives unregister but not
 * removeListeners.
 */
package com.lanlalin.messager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.lanlalin.messager.bundle.MessageBundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {
    /**
     * Robolectric's application, passed as the Context to register and unregister.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * JUnit creates a new test instance for each method, so each test starts with an empty list.
     */
    private final List<String> got = new ArrayList<>();

    /**
     * Runs every task waiting on the main looper, so any pending delivery happens before the
     * assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ms-bus: the app registers the shared bus, a screen listens under its hashCode, a sender posts.
    @Test
    public void sharedBusDeliversSentMessageToListener() {
        // The singleton is shared across tests, so cleanup runs before the assertion and still
        // happens if the assertion fails.
        MessageCenter center = MessageCenter.getInstance();
        center.register(app);
        // The test instance's hashCode is the owner key, and removeListeners below passes the same
        // value.
        center.addListener(hashCode(), "receiver.money", () -> got.add("money"));
        center.send("receiver.money");
        idle();
        center.removeListeners(hashCode());
        center.unregister(app);
        assertEquals(Collections.singletonList("money"), got);
    }

    @Test
    public void listenerAddedBeforeRegisterIsDropped() {
        MessageCenter center = new MessageCenter();
        // The empty expected list shows this listener is not kept, even though register follows.
        center.addListener(1, "m", () -> got.add("m"));
        center.register(app);
        center.send("m");
        idle();
        assertEquals(Collections.emptyList(), got);
    }

    @Test
    public void sendReachesPlainListenersAndSendWithDataOnlyDataListenersIgnoringCase() {
        MessageCenter center = new MessageCenter();
        center.register(app);
        // These names differ from the sent names only in case. The expected ["plain", "data 3"]
        // shows that send reached only the plain listener and sendWithData only the data listener.
        center.addListener(1, "Receiver.Money", () -> got.add("plain"));
        // getInt falls back to 0, so "data 0" would mean the bundle's value did not arrive.
        center.addDataListener(1, "Receiver.Money", data -> got.add("data " + data.getInt("page", 0)));
        center.send("receiver.money");
        idle();
        MessageBundle bundle = new MessageBundle();
        bundle.putInt("page", 3);
        center.sendWithData("RECEIVER.MONEY", bundle);
        idle();
        assertEquals(Arrays.asList("plain", "data 3"), got);
    }

    @Test
    public void removeListenersDropsOnlyThatTypeAndListenersOutliveUnregister() {
        MessageCenter center = new MessageCenter();
        center.register(app);
        center.addListener(1, "m", () -> got.add("type 1"));
        center.addDataListener(1, "m", data -> got.add("data 1"));
        center.addListener(2, "m", () -> got.add("type 2"));
        // Drops both the plain and the data listener of key 1; key 2's listener stays.
        center.removeListeners(1);
        center.unregister(app);
        // A single "type 2" means only one of the two plain sends is delivered, and key 2's
        // listener, added before unregister, still hears after register again.
        center.send("m");
        center.register(app);
        center.send("m");
        center.sendWithData("m", new MessageBundle());
        idle();
        assertEquals(Collections.singletonList("type 2"), got);
    }
}
