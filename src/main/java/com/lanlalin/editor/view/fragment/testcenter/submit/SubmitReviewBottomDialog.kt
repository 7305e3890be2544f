/*
 * Bottom sheet that shows the given published games in a list fixed at half the screen height,
 * driven by a SubmitGameAdapter built from the selected game's id, the coroutine scope and that
 * list. onCreateView inflates the layout and sizes the list, then onViewCreated attaches the
 * adapter, so recyclerView has to be set before the adapter step runs. Both the close button and
 * the adapter's callback dismiss the sheet with state loss allowed.
 */
package com.lanlalin.editor.view.fragment.testcenter.submit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanlalin.center.entity.PublishedGame
import com.lanlalin.common.utils.SizeUtil
import com.lanlalin.editor.R
import com.lanlalin.editor.domain.BetaGame
import kotlinx.coroutines.CoroutineScope

class SubmitReviewBottomDialog(
        private var scope: CoroutineScope,
        private var selectedGame: BetaGame,
        private var samePlatformGames: List<PublishedGame>
) : BottomSheetDialogFragment() {

    /**
     * Set only in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: RecyclerView

    override fun getTheme(): Int = R.style.BottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_submit_review, container, false)
        val btnClose = view.findViewById<ImageView>(R.id.btn_close)
        recyclerView = view.findViewById(R.id.recyclerview_data) as RecyclerView

        // The list takes half of the screen height
        val height = SizeUtil.getDeviceHeight(activity) * 0.5f
        // The float result is truncated, so a device height of 1921 gives 960.5f and a list height
        // of 960.
        recyclerView.layoutParams.height = height.toInt()

        btnClose.setOnClickListener { onCloseClicked(it) }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no attached activity no adapter is set and the list stays empty.
        if (activity != null) {
            recyclerView.adapter = SubmitGameAdapter(
                    activity!!,
                    scope,
                    selectedGame.gameId,
                    samePlatformGames,
            ) { dismissDialog() }
        }
    }

    private fun onCloseClicked(view: View) {
        // Allowing state loss means dismissing after the host has saved its state does not throw.
        dismissAllowingStateLoss()
    }

    private fun dismissDialog() {
        dismissAllowingStateLoss()
    }

}
