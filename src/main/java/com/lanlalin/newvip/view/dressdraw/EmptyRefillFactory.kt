/*
 * Supplies a new default DrawRefillBean on every call, as a function object.
 */
package com.lanlalin.newvip.view.dressdraw

import com.lanlalin.newvip.entity.DrawRefillBean

object EmptyRefillFactory : () -> DrawRefillBean {

    override fun invoke() = DrawRefillBean()

}
