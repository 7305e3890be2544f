/*
 * Shows the test-center screen: a list fed by a fragment-scoped EditorViewModel, a loading view
 * and a create-game button. onCreate obtains the EditorViewModel. onViewCreated then builds a
 * TestCenterAdapter around its beta-games LiveData, wires the recycler view to the released-games
 * LiveData through observeData, starts the loading view and asks EditorRepository for both game
 * lists. The same two load methods also form the reload action given to observeData. The
 * MyWorkViewModel the base class asks for is created fresh and bound to nothing.
 */
package com.lanlalin.editor.view.fragment.testcenter

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.lanlalin.center.utils.ActivityLauncher
import com.lanlalin.common.base.app.TemplateFragment
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.editor.R
import com.lanlalin.editor.databinding.FragmentTestCenterBinding
import com.lanlalin.editor.domain.EditorRepository
import com.lanlalin.editor.utils.applyListPadding
import com.lanlalin.editor.view.MyWorkViewModel
import com.lanlalin.editor.view.fragment.EditorViewModel

class TestCenterFragment :
    TemplateFragment<MyWorkViewModel, FragmentTestCenterBinding>() {

    /**
     * Set in onCreate; reading it before then throws, since it is lateinit.
     */
    lateinit var model: EditorViewModel

    override fun getLayoutId(): Int = R.layout.fragment_test_center

    override fun getViewModel(): MyWorkViewModel = MyWorkViewModel()

    override fun bindViewModel(binding: FragmentTestCenterBinding, viewModel: MyWorkViewModel) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so a view rebuilt while the fragment lives gets the same
        // instance here.
        model = ViewModelProvider(this)[EditorViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val betaGamesLiveData = model.betaGames
        val releasedGamesLiveData = model.releasedGames

        // fragmentManager!! throws if the fragment has no FragmentManager at this point.
        val adapter = TestCenterAdapter(
            model.viewModelScope,
            context,
            fragmentManager!!,
            betaGamesLiveData
        )
        binding.recyclerView.recyclerView.adapter = adapter
        binding.recyclerView.recyclerView.applyListPadding()

        // The lambda passed here reloads both the beta games and the released games.
        binding.recyclerView.observeData(
            releasedGamesLiveData,
            this,
            binding.loadingView,
            { loadBetaGames(); loadReleasedGames() },
            adapter,
            listOf(binding.btnCreateGame0)
        )
        binding.loadingView.startLoading()

        binding.btnCreateGame0.setOnClickListener { onCreateGameClick(it) }

        // Both loads are requested on every view creation, including when the view is rebuilt.
        loadBetaGames()
        loadReleasedGames()
    }

    private fun loadBetaGames() {
        EditorRepository.fetchBetaGames(model, requireContext())
    }

    private fun loadReleasedGames() {
        EditorRepository.fetchReleasedGames(model, requireContext())
    }

    private fun onCreateGameClick(view: View) {
        ActivityLauncher.launchEditor(context, false)
        ReportDataAdapter.onEvent(context, "test_click_gocreate_add")
    }
}
