package com.lanlalin.newvip.view.dialog.drawfinal

import android.content.Context

import com.lanlalin.center.view.dialog.BaseDialog2

/**
 * count is only a constructor argument. dismissCallback is kept as a mutable nullable property.
 */
class DrawFinalCallbackDialog(context: Context, count: String, private var dismissCallback: Function0<Unit>?) : BaseDialog2(context)
