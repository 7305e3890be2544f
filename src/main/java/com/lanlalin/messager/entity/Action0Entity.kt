/*
 * Bundles a reflective Type, a token string and an Action0 callback into one mutable record.
 */
package com.lanlalin.messager.entity

import com.lanlalin.messager.callback.Action0
import java.lang.reflect.Type

data class Action0Entity(
    var type: Type,
    var token: String,
    var action0: Action0
)
