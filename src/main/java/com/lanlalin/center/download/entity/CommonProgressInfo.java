package com.lanlalin.center.download.entity;

/**
 * The state of the common resources of one engine version.
 */
public class CommonProgressInfo extends ProgressInfo {
}
