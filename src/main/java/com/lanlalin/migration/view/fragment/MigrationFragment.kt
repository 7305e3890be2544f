/*
 * Shows the migration page by inflating fragment_migration and binding in a MigrationViewModel
 * built from the context, the binding and a user id taken from the arguments. Once the view
 * exists, it reports a "migration_show" event. It then focuses the root view so its key listener
 * can swallow the back key's release.
 */
package com.lanlalin.migration.view.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.lanlalin.common.base.app.BaseFragment
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.migration.R
import com.lanlalin.migration.databinding.FragmentMigrationBinding

public class MigrationFragment : BaseFragment<MigrationViewModel, FragmentMigrationBinding>() {

    override fun getViewModel(): MigrationViewModel? {
        // A missing arguments bundle or key gives an empty user id, never null.
        val userId = arguments?.getString("migration.userId") ?: ""
        return MigrationViewModel(
            context,
            binding,
            userId
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_migration
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ReportDataAdapter.onEvent(context, "migration_show")
        // The view has to be focusable and focused in touch mode, or its key listener gets no key
        // events.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        // Consume the back key so the page cannot be left while migrating
        view.setOnKeyListener { v: View, keyCode: Int, event: KeyEvent? ->
            if (event?.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                return@setOnKeyListener true
            }
            // Every other key, and the back key's press-down, falls through to default handling.
            false
        }
    }

    override fun bindViewModel(binding: FragmentMigrationBinding?, viewModel: MigrationViewModel) {
        binding?.viewModel = viewModel
    }
}
