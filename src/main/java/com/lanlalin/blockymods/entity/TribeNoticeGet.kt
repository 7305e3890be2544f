package com.lanlalin.blockymods.entity

/**
 * The tribe notice as the tribe service returns it.
 */
class TribeNoticeGet
