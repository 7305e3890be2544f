/*
 * Bundles a reflective Type, a token string and an Action1 callback into one mutable record.
 */
package com.lanlalin.messager.entity

import com.lanlalin.messager.callback.Action1
import java.lang.reflect.Type

data class Action1Entity(
    var type: Type,
    var token: String,
    var action1: Action1
)
