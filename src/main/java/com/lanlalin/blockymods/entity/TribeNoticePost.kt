package com.lanlalin.blockymods.entity

/**
 * The body of a tribe notice update.
 */
class TribeNoticePost
