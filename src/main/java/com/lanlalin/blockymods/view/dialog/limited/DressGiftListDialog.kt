/*
 * Reuses the inherited reward list and only supplies its own refresh token string.
 */
package com.lanlalin.blockymods.view.dialog.limited

import android.content.Context
import com.lanlalin.gift.view.limited.GcubeRewardListModel

class DressGiftListDialog(context: Context) : GcubeRewardListModel(context) {

    override fun getRefreshToken(): String = "token.refresh.dialog.dress.gift.list"
}
