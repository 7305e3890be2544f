package com.lanlalin.blockymods.entity

/**
 * The body of an application to become someone's family.
 */
class FamilyApplyRequest
