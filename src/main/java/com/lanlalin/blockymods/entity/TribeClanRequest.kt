package com.lanlalin.blockymods.entity

/**
 * The body (and answer) of creating or updating a tribe.
 */
class TribeClanRequest
