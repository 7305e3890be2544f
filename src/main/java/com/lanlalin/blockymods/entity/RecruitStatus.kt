package com.lanlalin.blockymods.entity

/**
 * The state of the user's family recruitment post: its status (-1 while there is no post to
 * publish again, so publishing opens the create dialog) and the seconds until it may be published
 * again (refreshTime).
 */
class RecruitStatus {
    var status = 0
    var refreshTime = 0L
}
