package com.lanlalin.center.download.entity;

import java.util.HashMap;

/**
 * The state of each game's own resources, by game id.
 */
public class ProgressInfoMap extends HashMap<String, GameProgressInfo> {
}
