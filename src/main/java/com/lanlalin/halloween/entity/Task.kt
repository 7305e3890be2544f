/*
 * Plain data record for one task: coin, complete and require counts, status, id, name and type.
 */
package com.lanlalin.halloween.entity

data class Task(
    val coin: Int,
    val complete: Int,
    val require: Int,
    val status: Int,
    val taskId: Int,
    val taskName: String,
    val taskType: String
)
