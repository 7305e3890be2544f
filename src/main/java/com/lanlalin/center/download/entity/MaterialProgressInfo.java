package com.lanlalin.center.download.entity;

/**
 * The state of a material pack.
 */
public class MaterialProgressInfo extends ProgressInfo {
}
