/*
 * Holds one text replacement rule and turns its match text into a Regex, escaping the text first
 * when isRegex is false so that it matches literally.
 */
package com.brarelia.spannablex

import androidx.annotation.Keep
import com.brarelia.spannablex.interfaces.ReplacementMatch

/**
 * 文字替换规则
 */
@Keep
data class ReplaceRule(
    /**
     * 匹配的文字或正则
     */
    val replaceString: String,
    /**
     * 是否使用正则
     */
    val isRegex: Boolean,
    val matchRange: IntRange?,
    /**
     * 替换为新的文字
     */
    val newString: CharSequence?,
    val replacementMatch: ReplacementMatch?
) {

    /**
     * A new Regex is compiled on every read of this property.
     */
    internal val replaceRules: Regex
        get() {
            // Escaping makes "a.b" match only "a.b", not "axb".
            val finalRegex = if (isRegex) replaceString else Regex.escape(replaceString)
            return Regex(finalRegex)
        }
}
