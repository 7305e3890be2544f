package com.lanlalin.blockymods.entity

/**
 * The body of a family recruitment post: the owner's age, the member's and the owner's family
 * type (with a custom type's name) and the message.
 */
class PublishRecruitRequest(
    val age: Int,
    val memberName: String?,
    val memberType: Int,
    val msg: String?,
    val ownerName: String?,
    val ownerType: Int
)
