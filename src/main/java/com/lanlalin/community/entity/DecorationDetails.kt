/*
 * Holds one decoration's name, details and language text, with creation and modification times
 * kept as plain strings.
 */
package com.lanlalin.community.entity

data class DecorationDetails (
        val createTime:String,
        val decorationId:Int,
        val details:String,
        val id:Int,
        val language:String,
        val modifyTime: String,
        val name:String
)
