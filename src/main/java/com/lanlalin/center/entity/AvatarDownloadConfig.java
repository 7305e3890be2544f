package com.lanlalin.center.entity;

/**
 * How avatar resources are downloaded (app config).
 */
public class AvatarDownloadConfig {
}
