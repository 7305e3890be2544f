/*
 * Callback that SuitAdapter invokes when a row's checkbox image is tapped.
 */
package com.lanlalin.blockymods.adapter

import android.content.Context
import android.widget.ImageView
import com.lanlalin.center.entity.SuitInfo

interface SuitClickListener {
    fun onSuitClick(context: Context, suitInfo: SuitInfo, imageView: ImageView)
}
