package com.lanlalin.newvip.entity

/**
 *
 * 经验进度区域
 */
data class ProgressArea(
    val chestPic: String,           //箱子
    val extraBg: String,            //数值背景
    val extraLine: String,          //数值连线
    val timeIconPic: String,        //时钟
    val pointNormalPic: String,     //点
    val pointFinishPic: String,     //点
    val proChestNormalPic: String,  //进度宝箱背景
    val proChestFinishPic: String,  //进度宝箱背景
    val proChestAchievePic: String, //进度宝箱背景
)
