package com.lanlalin.gift.view.limited

import android.os.Bundle
import com.lanlalin.center.entity.DoubleGcubeInfo
import com.lanlalin.common.base.rx.BaseRxAppCompatActivity
import rx.functions.Action0

/**
 * The double-gcube bags offered over the game (EchoesActivity, extra "key.double.gcube.bag.info"):
 * the limited gcube dialog over a see-through page, which closes with it.
 */
class DoubleGcubeActivity : BaseRxAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val info = intent.getParcelableExtra<DoubleGcubeInfo>("key.double.gcube.bag.info")
        // Opened with no bag (only the game hands one on), there is nothing to offer: it closes.
        val dialog = if (info == null) null else LimitedGcubeDialog.open(this, info, true, null, Action0 { finish() })
        if (dialog == null) {
            finish()
        } else {
            dialog.show()
        }
    }

    override fun onDestroy() {
        LimitedGcubeDialog.dismissFor(this)
        super.onDestroy()
    }
}
