package com.lanlalin.ads.business.entity

/**
 * Task
 *
 * @property id Returns the id.
 * @property rewards Returns the rewards.
 * @property status Returns the status.
 */
data class Task(
    val id: Int,
    val rewards: List<Reward>?,
    var status: Int
)
