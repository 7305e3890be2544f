/*
 * Plain JUnit tests of ReplyCommand, which runs whichever action it was built with from either
 * execute call, and of Messenger, which routes messages by token and payload type.
 */
package com.lanlalin.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.messenger.Messenger;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Commands run their actions; the message bus delivers by token and type until unregistered. */
public class CommandMessengerTest {

    @Test
    public void commandRunsEitherActionFromEitherExecute() {
        List<Object> calls = new ArrayList<>();
        ReplyCommand<Integer> withParameter = new ReplyCommand<>(calls::add);
        withParameter.execute(3);
        // Execute without a value still runs the one-parameter action, passing null.
        withParameter.execute();
        ReplyCommand<Integer> withoutParameter = new ReplyCommand<>(() -> calls.add("run"));
        // The value is ignored by the no-parameter action.
        withoutParameter.execute(0);
        assertEquals(3, calls.get(0));
        assertNull(calls.get(1));
        assertEquals("run", calls.get(2));
    }

    @Test
    public void messagesGoByTokenAndTypeUntilUnregistered() {
        Messenger messenger = new Messenger();
        Object recipient = new Object();
        List<Object> got = new ArrayList<>();
        messenger.register(recipient, "token.a", () -> got.add("no message"));
        messenger.register(recipient, "token.a", String.class, got::add);
        messenger.registerByObject(recipient, "token.b", boolean.class, got::add);

        messenger.sendNoMsg("token.a");
        messenger.send("text", "token.a");
        // An Integer sent on token.a reaches no handler, since only a String handler and a
        // no-message handler are there.
        messenger.send(42, "token.a");
        messenger.send(true, "token.b");
        messenger.send("elsewhere", "token.c");
        assertEquals(List.of("no message", "text", true), got);

        // After unregistering the recipient, nothing more is added to got.
        messenger.unregister(recipient);
        messenger.sendNoMsg("token.a");
        messenger.send("again", "token.a");
        assertEquals(3, got.size());
    }
}
