/*
 * Mutable holder for an area name, a game code and two Long values that select game filters.
 */
package com.lanlalin.blockymods.entity

data class FilterBean(
    /**
     * 地区名
     */
    var areaName: String,
    var gameCode: String,
    /**
     * 游戏筛选类型
     */
    var filterType: Long,
    /**
     * 游戏筛选标签
     */
    var filterTags: Long
)
