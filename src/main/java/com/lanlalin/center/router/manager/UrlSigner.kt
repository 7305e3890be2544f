package com.lanlalin.center.router.manager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.lanlalin.greendao.entity.dress.SingleDressInfo
import com.lanlalin.greendao.entity.dress.SuitDressInfo

/**
 * The dress preview that a page embeds as a fragment: the player's model on the given background
 * (the dress service's view, through DressManager), with its scale, place and the dress to show.
 */
object UrlSigner {

    /**
     * A fragment showing the dress view on the background named (its art as the mask); onReady
     * runs once the view is attached, so the page can set the dress to show.
     */
    fun createRenderFragment(backgroundName: String, backgroundRes: Int, onReady: () -> Unit): Fragment =
        RenderFragment().also {
            it.backgroundName = backgroundName
            it.backgroundRes = backgroundRes
            it.onReady = onReady
        }

    fun setScale(scale: Float) {
        DressManager.setDressScale(scale)
    }

    fun setPosition(x: Float, y: Float, z: Float) {
        DressManager.setDressPosition(x, y, z)
    }

    fun showSingleDress(dress: SingleDressInfo) {
        DressManager.applySingleDress(dress)
    }

    fun showSuitDress(suit: SuitDressInfo) {
        DressManager.applySuitDress(suit)
    }

    class RenderFragment : Fragment() {
        var backgroundName = ""
        var backgroundRes = 0
        var onReady: () -> Unit = {}

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            savedInstanceState?.let {
                backgroundName = it.getString("backgroundName", backgroundName)
                backgroundRes = it.getInt("backgroundRes", backgroundRes)
            }
        }

        override fun onSaveInstanceState(outState: Bundle) {
            super.onSaveInstanceState(outState)
            outState.putString("backgroundName", backgroundName)
            outState.putInt("backgroundRes", backgroundRes)
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            DressManager.setMaskResId(backgroundRes)
            DressManager.setDressEnabled(true)
            DressManager.attachDressView(view as ViewGroup, requireActivity().javaClass, true, backgroundName, {}) {
                onReady()
            }
        }
    }
}
