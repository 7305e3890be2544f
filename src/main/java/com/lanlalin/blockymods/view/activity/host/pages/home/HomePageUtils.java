/*
 * Declares a final class with no members or behaviour.
 */
package com.lanlalin.blockymods.view.activity.host.pages.home;

public final class HomePageUtils {
}
