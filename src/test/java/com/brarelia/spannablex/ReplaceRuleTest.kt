/*
 * Checks that ReplaceRule's replaceRules quotes plain text, so that "a.b" matches only itself,
 * compiles regex text as written, and throws PatternSyntaxException for an invalid regex.
 */
package com.brarelia.spannablex

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.regex.PatternSyntaxException

class ReplaceRuleTest {

    // Plain text matches literally, a regex rule as a pattern
    @Test
    fun plainTextIsEscapedAndRegexIsNot() {
        val plain = ReplaceRule("a.b", false, null, "x", null).replaceRules
        val regex = ReplaceRule("a.b", true, 0..1, "x", null).replaceRules
        assertTrue(plain.matches("a.b"))
        assertFalse(plain.matches("axb"))
        assertTrue(regex.matches("axb"))
    }

    @Test(expected = PatternSyntaxException::class)
    fun invalidRegexThrowsOnRead() {
        ReplaceRule("(", true, null, null, null).replaceRules
    }
}
