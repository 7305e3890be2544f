/*
 * Tests MessageMediator's cross-process messaging. The mediator is bound to a real
 * MessengerService instance, and the tests check which registered actions run for each token sent.
 * Delivery passes through the service's Messenger, so one idle of the main looper may not be
 * enough. The tests therefore poll with idleUntil, which alternates idling with short sleeps.
 * Registrations made in a test are dropped in clear afterwards.
 */
package com.lanlalin.messager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MessageMediatorTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> got = new ArrayList<>();
    private MessengerService service;

    @Before
    public void connect() {
        // setupService creates the service and runs its onCreate. The shadow then answers
        // bindService for this ComponentName with the instance's onBind binder, so registerService
        // binds to it.
        service = Robolectric.setupService(MessengerService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MessengerService.class), service.onBind(new Intent()));
        // registerService must return true. idleUntil(() -> true) then idles the main looper
        // exactly once, letting the connection complete before any test sends.
        assertTrue(MessageMediator.INSTANCE.registerService(app));
        idleUntil(() -> true);
    }

    @After
    public void clear() {
        // Clears every registration on the shared INSTANCE so none leaks into the next test.
        MessageMediator.INSTANCE.unRegisterAll();
    }

    /**
     * Runs up to 1000 rounds of idle plus a 5 ms sleep, about 5 s. The condition is checked right
     * after each idle, so a condition that is already true returns after one idle.
     */
    private static void idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure.
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** Messages keep their order through the service, so earlier ones have arrived when this one has. */
    private void sendMarkerAndWait() {
        // Void.class is a type key no test registers, so unRegisterMsg(Void.class) drops only the
        // marker, and removeAll strips every marker entry from got.
        MessageMediator.INSTANCE.registerMsg0(Void.class, "marker", () -> got.add("marker"));
        MessageMediator.INSTANCE.sendMsg0("marker");
        idleUntil(() -> got.contains("marker"));
        got.removeAll(Collections.singleton("marker"));
        MessageMediator.INSTANCE.unRegisterMsg(Void.class);
    }

    // ms-ipc: a process registers an Action1 for a token, another sends sendMsg1 through the service.
    @Test
    public void sendMsg1ReachesAction1RegisteredForTheToken() {
        MessageMediator.INSTANCE.registerMsg1(getClass(), "token.recharge",
                message -> got.add(message.getData().getString("productId")));
        Message msg = Message.obtain();
        msg.getData().putString("productId", "gold_1");
        MessageMediator.INSTANCE.sendMsg1("token.recharge", msg);
        sendMarkerAndWait();
        assertEquals(Collections.singletonList("gold_1"), got);
    }

    @Test
    public void onlyMatchingTokenIsCalledUntilItsTypeIsUnregistered() {
        // Integer and Long serve only as two separate type keys.
        MessageMediator.INSTANCE.registerMsg0(Integer.class, "a", () -> got.add("a"));
        MessageMediator.INSTANCE.registerMsg0(Long.class, "b", () -> got.add("b"));
        MessageMediator.INSTANCE.sendMsg0("a");
        sendMarkerAndWait();
        // The expected ["a", "b"] shows that the second "a" reaches nothing once its type key is
        // gone, while "b" still arrives.
        MessageMediator.INSTANCE.unRegisterMsg(Integer.class);
        MessageMediator.INSTANCE.sendMsg0("a");
        MessageMediator.INSTANCE.sendMsg0("b");
        sendMarkerAndWait();
        assertEquals(Arrays.asList("a", "b"), got);
    }

    @Test
    public void nullTokenRegistrationIsDroppedAndNullSendReachesEmptyToken() {
        // Only "empty" is expected, so the null-token action is never called, and a null send
        // reaches the "" registration.
        MessageMediator.INSTANCE.registerMsg0(getClass(), null, () -> got.add("null"));
        MessageMediator.INSTANCE.registerMsg0(getClass(), "", () -> got.add("empty"));
        MessageMediator.INSTANCE.sendMsg0(null);
        sendMarkerAndWait();
        assertEquals(Collections.singletonList("empty"), got);
    }

    @Test
    public void serviceRelaysToEveryProcessAndALaterSameNameReplacesTheEarlier() throws Exception {
        // Talks to the service's Messenger directly, without the mediator. Type 1 registers a
        // process name with its replyTo, and type 2 asks the service to relay to every registered
        // process.
        Messenger server = new Messenger(service.onBind(new Intent()));
        // p2 registers twice. The expected ["one", "three"] shows the later replyTo replaces the
        // earlier, so "two" gets nothing.
        for (String[] client : new String[][]{{"p1", "one"}, {"p2", "two"}, {"p2", "three"}}) {
            Message register = Message.obtain();
            register.getData().putInt("key_message_type", 1);
            register.getData().putString("key_process_name", client[0]);
            // Each client's handler adds its label for any message it receives.
            register.replyTo = new Messenger(new Handler(Looper.getMainLooper(), m -> got.add(client[1])));
            server.send(register);
        }
        Message broadcast = Message.obtain();
        broadcast.getData().putInt("key_message_type", 2);
        server.send(broadcast);
        idleUntil(() -> got.size() >= 2);
        // The relay order is not asserted, so the list is sorted before the comparison.
        Collections.sort(got);
        assertEquals(Arrays.asList("one", "three"), got);
    }
}
