package com.lanlalin.blockymods.entity

/**
 * The body of a tribe notice update.
 */
class TribeNoticePost(var content: String? = null)
