package com.lanlalin.center.download.entity;

/**
 * The state of a game's map.
 */
public class MapProgressInfo extends ProgressInfo {
}
