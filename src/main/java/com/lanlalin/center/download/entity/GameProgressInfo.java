package com.lanlalin.center.download.entity;

/**
 * The state of a game's own resources, or the total state of a game (all its parts) in DownloadInfoCenter's total map.
 */
public class GameProgressInfo extends ProgressInfo {
}
