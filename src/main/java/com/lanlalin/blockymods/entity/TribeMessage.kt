package com.lanlalin.blockymods.entity

/**
 * One tribe message.
 */
class TribeMessage
