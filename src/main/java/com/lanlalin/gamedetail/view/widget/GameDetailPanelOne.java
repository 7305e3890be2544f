/*
 * An empty final class with no fields, methods or behavior.
 */
package com.lanlalin.gamedetail.view.widget;

public final class GameDetailPanelOne {
}
