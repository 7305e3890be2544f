package com.lanlalin.center.view.activity.utils

/**
 * Has no members; marks the activities that react to event-screen actions (BaseEventActivity),
 * so they can be identified by type.
 */
interface ActivityActions
