package com.lanlalin.blockymods.entity

/**
 * The state of the user's family recruitment post.
 */
class RecruitStatus
