/*
 * Adds nothing to HelpContactDialog; it only passes context and cancelable.
 */
package com.lanlalin.blockymods.view.dialog

import android.content.Context

class ConfirmDialog(context: Context, cancelable: Boolean) : HelpContactDialog(context, cancelable) {

}
