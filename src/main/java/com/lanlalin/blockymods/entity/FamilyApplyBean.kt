package com.lanlalin.blockymods.entity

/**
 * The list of family applications the family service returns.
 */
class FamilyApplyBean
