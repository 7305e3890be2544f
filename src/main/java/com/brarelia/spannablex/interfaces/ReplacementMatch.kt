package com.brarelia.spannablex.interfaces

/**
 * Optional match hook carried by [com.brarelia.spannablex.ReplaceRule.replacementMatch].
 * No code calls a member of it, so it declares none.
 */
interface ReplacementMatch
