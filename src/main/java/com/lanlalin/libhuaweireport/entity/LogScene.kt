/*
 * Mutable holder of context fields attached to each LogEvent, covering time, app, device, user,
 * network and A/B experiment data. Every field starts as an empty string or zero and is filled by
 * direct assignment.
 */
package com.lanlalin.libhuaweireport.entity

class LogScene {
    /**
     * 事件发生的服务端时间
     */
    var event_time : Long = 0L

    /**
     * 终端本地时间
     */
    var event_local_time : String = ""

    /**
     * 应用版本名称
     */
    var app_version : String = ""

    /**
     * 应用版本号
     */
    var version_code : Int = 0

    /**
     * 包名
     */
    var package_name: String = ""

    /**
     * 应用语言
     */
    var language: String = ""

    /**
     * 安卓版本号
     */
    var os_version: String = ""

    /**
     * 运行内存大小
     */
    var ram_memory: String = ""

    /**
     * 存储空间
     */
    var rom_memory: String = ""

    /**
     * Held as free text rather than a fixed set of values, and it starts empty.
     */
    var network_type: String = ""

    /**
     * 家乡地运营商标识
     */
    var telecom_oper: String = ""

    /**
     * 系统语言
     */
    var language_device: String = ""

    /**
     * 应用语言
     */
    var language_game: String = ""

    /**
     * 用户Id
     */
    var user_id: String = ""
    /**
     * A timestamp like event_time and device_register_ts, so an unset value reads as 0.
     */
    var uid_register_ts: Long = 0L

    /**
     * 国别
     */
    var country: String = ""

    /**
     * 终端注册时间
     */
    var device_register_ts: Long = 0L

    /**
     * 终端地域
     */
    var ip_region: String = ""

    /**
     * 应用环境
     */
    var env: String = ""

    /**
     * 渠道
     */
    var channel: String = ""

    /**
     * 终端ip地址
     */
    var client_ip : String = ""

    /**
     * This field is kept separately from ip_region and country, and it starts empty.
     */
    var region: String = ""

    /**
     * 等级
     */
    var vip_level_players: Int = 0

    /**
     * 剩余可用内存
     */
    var memory: Int = 0

    /**
     * 游戏昵称
     */
    var account_nickname : String = ""

    /**
     * 游戏对应的A/B实验层
     */
    var abtest_layer: String = ""

    /**
     * 游戏测试和实验组别
     */
    var abtest_test: String = ""

    /**
     * This is the third A/B field, alongside abtest_layer and abtest_test, and it starts empty.
     */
    var abtest_scene_mix: String = ""
}
