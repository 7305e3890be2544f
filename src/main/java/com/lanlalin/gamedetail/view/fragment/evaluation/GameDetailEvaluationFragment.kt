/*
 * Screen for writing a game evaluation. It builds its view model from the game id in its
 * arguments, binds it, and focuses the text input. It submits the evaluation when the title bar's
 * right button is pressed.
 */
package com.lanlalin.gamedetail.view.fragment.evaluation

import android.view.View
import com.lanlalin.common.base.app.TemplateFragment
import com.lanlalin.common.binding.adapter.EditTextBindingAdapters
import com.lanlalin.gamedetail.R
import com.lanlalin.gamedetail.databinding.FragmentEvaluationBinding

class GameDetailEvaluationFragment : TemplateFragment<GameCommentViewModel, FragmentEvaluationBinding>() {

    private var evaluationViewModel: GameCommentViewModel? = null

    /**
     * 输入框获取焦点
     */
    fun requestEditTextFocus(){
        EditTextBindingAdapters.requestFocusCommand(binding.editText, true)
    }


    override fun getLayoutId(): Int = com.lanlalin.gamedetail.R.layout.fragment_evaluation

    override fun bindViewModel(binding: FragmentEvaluationBinding?, viewModel: GameCommentViewModel?) {
        binding?.setViewModel(viewModel)
        // Focus is requested right after binding, so the input is focused as soon as the view
        // model is attached.
        requestEditTextFocus()
    }

    override fun onRightButtonClick(view: View) {
        super.onRightButtonClick(view)
        // The submit uses the instance stored by getViewModel. If getViewModel has not run yet,
        // the safe call skips it.
        evaluationViewModel?.submitComment()
    }

    override fun getViewModel(): GameCommentViewModel {
        // A missing argument gives a null gameId, which is passed on to the view model unchanged.
        val gameId = arguments?.getString("mini.game.id")
        evaluationViewModel = GameCommentViewModel(requireContext(), gameId)
        return evaluationViewModel!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
