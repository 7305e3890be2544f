package com.lanlalin.center.entity;

/**
 * The ads part of the app config.
 */
public class AdsConfig {
}
