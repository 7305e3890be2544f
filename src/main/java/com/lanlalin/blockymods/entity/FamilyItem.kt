package com.lanlalin.blockymods.entity

/**
 * One family recruitment entry.
 */
class FamilyItem
