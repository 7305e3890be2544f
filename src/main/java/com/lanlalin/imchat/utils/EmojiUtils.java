package com.lanlalin.imchat.utils;

/**
 * Emoji in chat text, which the game's chat cannot draw.
 */
public class EmojiUtils {

    /**
     * Replaces each emoji of the text with the given text and drops the joiners and variation
     * selectors that combine emoji. For example "hi" and a smiley with "[Emoji]" give
     * "hi[Emoji]".
     */
    public static String emojiChange(String text, String replacement) {
        if (text == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            int codePoint = text.codePointAt(i);
            i += Character.charCount(codePoint);
            if (codePoint == 0x200D || (codePoint >= 0xFE00 && codePoint <= 0xFE0F)) {
                continue;
            }
            builder.append(isEmoji(codePoint) ? replacement : new String(Character.toChars(codePoint)));
        }
        return builder.toString();
    }

    private static boolean isEmoji(int codePoint) {
        return (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF);
    }
}
