package com.lanlalin.blockymods.entity

/**
 * The tribe (or personal) task list.
 */
class TribeTask
