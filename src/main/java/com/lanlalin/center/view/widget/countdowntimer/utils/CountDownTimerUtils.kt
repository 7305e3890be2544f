/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.lanlalin.center.view.widget.countdowntimer.utils

class CountDownTimerUtils
