package com.lanlalin.gamedetail.view.dialog.marioguide

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The row that holds the arcade guide's two handles.
 */
class HandleLinearLayoutView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
