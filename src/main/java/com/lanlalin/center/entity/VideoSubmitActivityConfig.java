package com.lanlalin.center.entity;

/**
 * The video submission activity (app config).
 */
public class VideoSubmitActivityConfig {
}
