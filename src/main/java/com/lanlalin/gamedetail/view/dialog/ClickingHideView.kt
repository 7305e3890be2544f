package com.lanlalin.gamedetail.view.dialog

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The pressable area of the arcade guide: a click on it hides the guide's mask.
 */
class ClickingHideView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
