package com.lanlalin.blocky.router;

/**
 * The kinds of match a game activity is started for.
 */
public enum ControllerType {
    BLOCK_MAN
}
