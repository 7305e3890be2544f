/*
 * Final class with no members, so it holds no state or behaviour.
 */
package com.lanlalin.center.view.widget.gameitem;

public final class GamePicUtils {
}
