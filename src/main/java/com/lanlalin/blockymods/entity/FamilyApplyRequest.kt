package com.lanlalin.blockymods.entity

/**
 * The body of an application to become someone's family: the applicant's age, message and gender
 * (1 boy, 2 girl), the family owner's id and the kind of application.
 */
class FamilyApplyRequest(val age: Int, val msg: String, val familyId: Long, val sex: Int, val type: Int)
