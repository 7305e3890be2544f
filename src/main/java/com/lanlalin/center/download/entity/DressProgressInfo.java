package com.lanlalin.center.download.entity;

/**
 * The state of the dress resource pack.
 */
public class DressProgressInfo extends ProgressInfo {
}
