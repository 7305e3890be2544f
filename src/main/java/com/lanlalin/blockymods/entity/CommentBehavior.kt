/*
 * Limits String values to three comment-prompt outcomes. With SOURCE retention, the limit is
 * checked only by lint at build time, not at runtime.
 */
package com.lanlalin.blockymods.entity

import androidx.annotation.StringDef

@StringDef(
    CommentBehavior.BAD_COMMENT,
    CommentBehavior.GOOD_COMMENT,
    CommentBehavior.NEXT_TIME
)
@Retention(AnnotationRetention.SOURCE)
annotation class CommentBehavior {
    companion object {
        const val BAD_COMMENT = "bad_comment"
        const val GOOD_COMMENT = "good_comment"
        const val NEXT_TIME = "next_time"
    }
}
