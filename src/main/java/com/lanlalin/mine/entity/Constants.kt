/*
 * Holds the compile-time string constant TOKEN_REFRESH_MATERIAL_BAG_LIST, whose value equals its
 * own name.
 */
package com.lanlalin.mine.entity

class Constants {
    companion object {
        const val TOKEN_REFRESH_MATERIAL_BAG_LIST = "TOKEN_REFRESH_MATERIAL_BAG_LIST"
    }
}
