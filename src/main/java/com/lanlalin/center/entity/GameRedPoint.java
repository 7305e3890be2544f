package com.lanlalin.center.entity;

/**
 * Red-dot settings of the game list (app config).
 */
public class GameRedPoint {
}
