package com.lanlalin.common.utils;

import com.lanlalin.common.log.SandboxPrinter;

/**
 * App log: tag(name) gives a printer for that tag. The static d/i/e take either the message alone
 * (under the tag "Sandbox") or the tag followed by the message parts.
 */
public class SandboxLogUtils {
    private static final String DEFAULT_TAG = "Sandbox";

    public static SandboxPrinter tag(String tag) {
        return new SandboxPrinter(tag);
    }

    public static void d(String... messages) {
        printer(messages).d(message(messages));
    }

    public static void i(String... messages) {
        printer(messages).i(message(messages));
    }

    public static void e(String... messages) {
        printer(messages).e(message(messages));
    }

    private static SandboxPrinter printer(String[] messages) {
        return tag(messages.length > 1 ? messages[0] : DEFAULT_TAG);
    }

    private static String message(String[] messages) {
        if (messages.length <= 1) {
            return messages.length == 0 ? "" : messages[0];
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 1; i < messages.length; i++) {
            if (i > 1) {
                builder.append(' ');
            }
            builder.append(messages[i]);
        }
        return builder.toString();
    }
}
