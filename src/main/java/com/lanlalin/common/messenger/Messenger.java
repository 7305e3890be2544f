/*
 * All state is one list of Registration records guarded by its own monitor. Registering appends a
 * record, and unregistering removes records by recipient identity. Each send first copies the
 * records whose token equals the given one, then runs their actions outside the lock. Every
 * register method stores only one kind of action, and each send path runs only its own kind. A
 * null token is a key like any other, so registrations without a token are reached only by sends
 * with a null token.
 */
package com.lanlalin.common.messenger;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Process-wide message bus keyed by token. Messages are delivered at once, on the sender's thread,
 * to every registration of the same token: sendNoMsg(token) runs the actions registered without a
 * message type, send(message, token) runs the actions whose message type accepts the message.
 * unregister(recipient) drops every registration of that recipient.
 */
public class Messenger {
    /**
     * volatile lets the double-checked getDefault publish a fully built instance; the first caller
     * creates it.
     */
    private static volatile Messenger defaultInstance;

    private final List<Registration> registrations = new ArrayList<>();

    public static Messenger getDefault() {
        if (defaultInstance == null) {
            synchronized (Messenger.class) {
                if (defaultInstance == null) {
                    defaultInstance = new Messenger();
                }
            }
        }
        return defaultInstance;
    }

    public void register(Object recipient, Object token, Action0 action) {
        add(new Registration(recipient, token, null, action, null));
    }

    public <T> void register(Object recipient, Object token, Class<T> tClass, Action1<T> action) {
        add(new Registration(recipient, token, tClass, null, action));
    }

    /**
     * Stored with a null token, so only send(message) or send(message, null) reaches it.
     */
    public <T> void register(Object recipient, Class<T> tClass, Action1<T> action) {
        add(new Registration(recipient, null, tClass, null, action));
    }

    public void registerByObject(Object recipient, Object token, Action0 action) {
        register(recipient, token, action);
    }

    public <T> void registerByObject(Object recipient, Object token, Class<T> tClass, Action1<T> action) {
        register(recipient, token, tClass, action);
    }

    /**
     * Typed registrations under the same token are skipped, since there is no message to hand
     * them.
     */
    public void sendNoMsg(Object token) {
        for (Registration r : matching(token)) {
            if (r.action0 != null) {
                r.action0.call();
            }
        }
    }

    public <T> void send(T message) {
        send(message, null);
    }

    @SuppressWarnings("unchecked")
    public <T> void send(T message, Object token) {
        for (Registration r : matching(token)) {
            // A null message reaches every typed action of the token, whatever its type; otherwise
            // the stored boxed type must accept the message. Example: a registration with
            // int.class is stored as Integer.class, so send(5, token) runs it and send("5", token)
            // does not.
            if (r.action1 != null && (message == null || r.type.isInstance(message))) {
                ((Action1<Object>) r.action1).call(message);
            }
        }
    }

    public void unregister(Object recipient) {
        synchronized (registrations) {
            Iterator<Registration> it = registrations.iterator();
            while (it.hasNext()) {
                // Identity, not equals, so only the exact object passed at registration is
                // matched.
                if (it.next().recipient == recipient) {
                    it.remove();
                }
            }
        }
    }

    public void unregister(Object recipient, Object token) {
        synchronized (registrations) {
            Iterator<Registration> it = registrations.iterator();
            while (it.hasNext()) {
                Registration r = it.next();
                // The token is compared with equals, so a null token removes only that recipient's
                // registrations without a token.
                if (r.recipient == recipient && equal(r.token, token)) {
                    it.remove();
                }
            }
        }
    }

    /**
     * Called when an activity is destroyed, so nothing registered by it outlives it.
     */
    public void autoUnregister(Activity activity) {
        unregister(activity);
    }

    private void add(Registration registration) {
        synchronized (registrations) {
            registrations.add(registration);
        }
    }

    /**
     * A copy, so actions may register or unregister while a message is delivered.
     */
    private List<Registration> matching(Object token) {
        List<Registration> result = new ArrayList<>();
        synchronized (registrations) {
            for (Registration r : registrations) {
                if (equal(r.token, token)) {
                    result.add(r);
                }
            }
        }
        return result;
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Returns the wrapper class for a primitive so Class.isInstance can accept boxed messages.
     * Reference types and null pass through, and void is the only primitive left when the last
     * line is reached.
     */
    private static Class<?> boxed(Class<?> type) {
        if (type == null || !type.isPrimitive()) {
            return type;
        }
        if (type == boolean.class) return Boolean.class;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        if (type == char.class) return Character.class;
        return Void.class;
    }

    private static class Registration {
        final Object recipient;
        final Object token;
        final Class<?> type;
        final Action0 action0;
        final Action1<?> action1;

        Registration(Object recipient, Object token, Class<?> type, Action0 action0, Action1<?> action1) {
            this.recipient = recipient;
            this.token = token;
            // Kotlin's Boolean::class.java is the primitive class; messages arrive boxed.
            this.type = type == null ? Object.class : boxed(type);
            this.action0 = action0;
            this.action1 = action1;
        }
    }
}
