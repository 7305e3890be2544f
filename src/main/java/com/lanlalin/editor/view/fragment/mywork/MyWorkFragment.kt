/*
 * Hosts the published-games list. It creates the adapter on the EditorViewModel's coroutine scope,
 * wires the list view to the view model's released-games data with a loading view and a reload
 * callback, and starts the first load. It also opens the editor from the create button. When the
 * invite picker returns, it sends the invite for the game the adapter last selected and closes
 * that dialog.
 */
package com.lanlalin.editor.view.fragment.mywork

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.lanlalin.center.router.manager.InviteRouter
import com.lanlalin.center.utils.ActivityLauncher
import com.lanlalin.common.base.app.TemplateFragment
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.editor.R
import com.lanlalin.editor.databinding.FragmentMyWorkBinding
import com.lanlalin.editor.domain.EditorRepository
import com.lanlalin.editor.utils.applyListPadding
import com.lanlalin.editor.view.MyWorkViewModel
import com.lanlalin.editor.view.fragment.EditorViewModel

class MyWorkFragment : TemplateFragment<MyWorkViewModel, FragmentMyWorkBinding>() {

    override fun getViewModel(): MyWorkViewModel = MyWorkViewModel()

    override fun getLayoutId(): Int = R.layout.fragment_my_work

    private lateinit var model: EditorViewModel
    private lateinit var adapter: MyWorkAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, so its coroutine scope, which the adapter
        // uses for switch requests, lasts as long as the fragment does.
        model = ViewModelProvider(this).get(EditorViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = MyWorkAdapter(fragmentManager!!, model.viewModelScope)
        binding.liveRecyclerView.recyclerView.adapter = adapter
        binding.liveRecyclerView.recyclerView.applyListPadding()
        binding.liveRecyclerView.observeData(
            model.releasedGames,
            this,
            binding.loadingView,
            { loadReleasedGames() },
            adapter,
            listOf(binding.createButton)
        )
        binding.loadingView.startLoading()
        binding.createButton.setOnClickListener(::onCreateClick)

        loadReleasedGames()
    }

    override fun bindViewModel(binding: FragmentMyWorkBinding, viewModel: MyWorkViewModel) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for request code 2001 is handled. The extras carry arrays of
        // group and friend ids, and if either is missing, null is passed on.
        if (requestCode == 2001
            && resultCode == Activity.RESULT_OK
        ) {
            data?.run {
                var groupIds = getLongArrayExtra("invite.test.group.ids")?.toList()
                val friendIds = getLongArrayExtra("invite.test.friend.ids")?.toList()
                InviteRouter.sendInvite(adapter.selectedGame, groupIds, friendIds, "")
            }
            (adapter.inviteDialog)?.dismissAllowingStateLoss()
        }
    }

    private fun onCreateClick(view: View) {
        ActivityLauncher.launchEditor(context, false)
        ReportDataAdapter.onEvent(context, "create_click_gocreate_add")
    }

    private fun loadReleasedGames() {
        // Used both for the first load and as the reload callback given to observeData.
        EditorRepository.fetchReleasedGames(model, requireContext())
    }
}
