package com.lanlalin.gamedetail.view.dialog.marioguide

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * A handle of the arcade guide (left or right) that turns its pictures.
 */
class HandlerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs)
