package com.lanlalin.center.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import java.text.DecimalFormat;
import java.util.Objects;

/**
 * Small text helpers: e-mail masking, null-safe comparisons, counts, joined report strings and
 * clickable labels.
 */
public class EmailMaskUtils {

    /**
     * Game ids of games still in beta test start with this prefix.
     */
    private static final String TEST_GAME_PREFIX = "t";

    /**
     * "abcdef@mail.com" gives "ab***@mail.com": the name keeps its first two characters. Text
     * without a name before '@' is returned as it is.
     */
    public static String maskEmail(String email) {
        if (email == null) {
            return "";
        }
        int at = email.indexOf('@');
        if (at <= 0) {
            return email;
        }
        String name = email.substring(0, at);
        return (name.length() <= 2 ? name : name.substring(0, 2)) + "***" + email.substring(at);
    }

    /**
     * True when both are null or both are equal.
     */
    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /**
     * Regions compare without case; null and "" count as the same (no region).
     */
    public static boolean isSameRegion(String a, String b) {
        if (TextUtils.isEmpty(a) || TextUtils.isEmpty(b)) {
            return TextUtils.isEmpty(a) && TextUtils.isEmpty(b);
        }
        return a.equalsIgnoreCase(b);
    }

    /**
     * Beta-test games: friends in them are not shown as playing, and party invites to them go
     * through the test path.
     */
    public static boolean isTestGame(String gameId) {
        return gameId != null && gameId.startsWith(TEST_GAME_PREFIX);
    }

    /**
     * Above 10000 the count shows in thousands with one decimal: 25678 gives "25.7k", 10000 gives
     * "10000".
     */
    public static String formatOnlineNumber(int number) {
        if (number > 10000) {
            return new DecimalFormat("0.0").format(number / 1000f) + "k";
        }
        return String.valueOf(number);
    }

    /**
     * The parts joined by the separator, null parts as "": ("**", "a", null, "b") gives "a****b".
     */
    public static String joinWith(String separator, String... parts) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(parts[i] == null ? "" : parts[i]);
        }
        return builder.toString();
    }

    /**
     * Orders nicknames alphabetically without case; null names sort last.
     */
    public static int compareNickName(String a, String b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : 1) : -1;
        }
        return a.compareToIgnoreCase(b);
    }

    /**
     * Makes the first occurrence of label inside text clickable in builder. When text does not
     * contain label, builder comes back unchanged.
     */
    public static SpannableStringBuilder applyClickableSpan(String label, String text, SpannableStringBuilder builder, Runnable onClick) {
        int start = TextUtils.isEmpty(label) || text == null ? -1 : text.indexOf(label);
        if (start < 0) {
            return builder;
        }
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                onClick.run();
            }
        }, start, start + label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
