/*
 * Declares the community contract: open it, report whether it is open, and supply a dialog by
 * type, which may be null.
 */
package com.lanlalin.center.router.moduleApi

import android.content.Context
import com.lanlalin.center.view.dialog.BaseDialog2

interface ICommunityService : IBaseService {
    /**
     * Open the community.
     */
    fun openCommunity(context: Context)
    fun isCommunityOpen(): Boolean
    fun getCommunityDialog(context: Context, type: String): BaseDialog2?
}
