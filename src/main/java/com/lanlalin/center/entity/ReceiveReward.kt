package com.lanlalin.center.entity

import com.google.gson.Gson
import org.json.JSONArray

/**
 * quality defaults to 0 and qualityUrl to null when omitted.
 */
data class ReceiveReward(
    val id: String?,
    val quantity:Int,
    val isTrans:Int,
    val type:String?,
    val quality: Int = 0,
    val qualityUrl: String? = null
)

/**
 * The rewards as a JSON array (each reward's fields), as event reports carry them.
 */
fun toJSONArray(list: List<ReceiveReward>): JSONArray = JSONArray(Gson().toJson(list))
