/*
 * Reports video list events through ReportDataAdapter.onEvent. The object holds positionMap, a
 * table from video id to position that lasts as long as the object does. addVideoPosition fills
 * the table and reportVideoShowClick reads from it, so a video's position must be recorded before
 * its show click is reported. Filter reports all go through reportFilter, and each per-video
 * action sends a single id field.
 */
package com.lanlalin.businessevent.video

import android.content.Context
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.utils.SandboxLogUtils

object VideoEvents {
    /**
     * Entries are never removed here. Recording the same id again overwrites its position.
     */
    private var positionMap: MutableMap<String, Int> = mutableMapOf()
    fun getType(type: String): Int {
        SandboxLogUtils.tag("getType").d("type = $type")
        // Unknown strings match no branch and stay 1, the same code as "new". For example, "hot"
        // gives 1, "top" gives 2 and "all" gives 3.
        var typeCode = 1
        when (type) {
            "new" -> typeCode = 1
            "top" -> typeCode = 2
            "all" -> typeCode = 3
        }
        return typeCode
    }

    /**
     * 视频展示点击上报
     */
    fun reportVideoShowClick(context: Context, act_type: String, video_id: String) {
        val map = mutableMapOf<String, Any?>().apply {
            put("act_type", getType(act_type))
            // This is null when addVideoPosition was never called for the id, and the null value
            // is then sent as is.
            put("position", positionMap[video_id])
            put("video_id", video_id)
        }
        SandboxLogUtils.tag("video_show_click").d("map = $map")
        ReportDataAdapter.onEvent(context, "video_show_click", map)


    }

    /**
     * 视频标签筛选上报
     */
    fun reportFilter(context: Context, actType: Int, video_tag: String) {
        val map = mutableMapOf<String, Any>().apply {
            put("act_type", actType)
            put("video_tag", video_tag)
        }
        SandboxLogUtils.tag("video_filter").d("map = $map")
        ReportDataAdapter.onEvent(context, "video_filter", map)

    }

    /**
     * 默认视频标签筛选上报
     */
    fun reportDefaultFilter(context: Context) {
        // An act_type of 1 with an empty tag stands for the default filter.
        reportFilter(context, 1, "")
    }

    /**
     * 视频标签筛选上报
     */
    fun reportTagFilter(context: Context, video_tag: String) {
        // An act_type of 2 carries the selected tag.
        reportFilter(context, 2, video_tag)
    }


    /**
     * 视频点击上报
     */
    fun reportVideoClick(context: Context, videoId: Long) {
        val map: MutableMap<String, Any> = mutableMapOf<String, Any>().apply {
            // The id is kept as a Long under the key vedio_id. The show-click report instead uses
            // video_id with a String value.
            put("vedio_id", videoId)
        }
        ReportDataAdapter.onEvent(context, "vedio_click", map)
    }

    /**
     * 视频点赞上报
     */
    fun reportGoodClick(context: Context, videoId: Long) {
        val map: MutableMap<String, Any> = mutableMapOf<String, Any>().apply {
            put("vedio_id", videoId)
        }
        ReportDataAdapter.onEvent(context, "vedio_good_click", map)
    }

    /**
     * 视频差评上报
     */
    fun reportBadClick(context: Context, videoId: Long) {
        val map: MutableMap<String, Any> = mutableMapOf<String, Any>().apply {
            put("vedio_id", videoId)
        }
        ReportDataAdapter.onEvent(context, "vedio_bad_click", map)
    }

    /**
     * 视频头像点击上报
     */
    fun reportHeadClick(context: Context, videoId: Long) {
        val map: MutableMap<String, Any> = mutableMapOf<String, Any>().apply {
            put("vedio_id", videoId)
        }
        ReportDataAdapter.onEvent(context, "vedio_head_click", map)
    }

    /**
     * 视频关注点击上报
     */
    fun reportFollowClick(context: Context, videoId: Long) {
        val map: MutableMap<String, Any> = mutableMapOf<String, Any>().apply {
            put("vedio_id", videoId)
        }
        ReportDataAdapter.onEvent(context, "vedio_follow_click", map)
    }

    /**
     * 记录视频位置（从1开始）
     */
    fun addVideoPosition(position: Int, video_id: String) {
        // Converts a zero-based index to one-based, so index 0 is stored as 1.
        val videoPosition = position + 1
        SandboxLogUtils.tag("addVideoMap").d("videoPosition = $videoPosition |video_id = $video_id")
        positionMap[video_id] = videoPosition
    }
}
