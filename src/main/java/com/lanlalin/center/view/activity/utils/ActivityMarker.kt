/*
 * Declares an empty marker interface; implementing it adds a type but no members.
 */
package com.lanlalin.center.view.activity.utils

interface ActivityMarker
