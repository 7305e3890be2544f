/*
 * Empty final class with no members, state or behavior.
 */
package com.lanlalin.blockymods.view.activity.host.pages.home.banner;

public final class BannerPlaceholder {
}
