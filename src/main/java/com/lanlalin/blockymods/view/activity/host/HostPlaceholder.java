/*
 * Declares an empty final class with no fields or methods of its own.
 */
package com.lanlalin.blockymods.view.activity.host;

public final class HostPlaceholder {
}
