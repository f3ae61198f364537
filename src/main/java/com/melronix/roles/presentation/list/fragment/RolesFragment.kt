/*
 * Hosts the roles list as a Compose screen inside a fragment, with the avatar loader and router
 * supplied by Hilt. When the view is built, a search query held by a parent DirectoryFragment is
 * first sent to the view model, and then the screen content is set with the loader, view model and
 * router.
 */
package com.melronix.roles.presentation.list.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.compose.runtime.currentComposer
import com.melronix.messenger.directory.DirectoryFragment
import com.melronix.roles.presentation.list.component.RolesListScreenKt
import com.melronix.roles.presentation.list.model.SearchQueryChanged
import com.melronix.roles.presentation.list.router.RolesListScreenRouter
import com.melronix.roles.presentation.list.viewmodel.RolesListViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.HiltComponentFragment
import unnamed.RolesFragmentInjector
import javax.inject.Inject
import com.melronix.components.utils.AvatarUtils

/**
 * Roles fragment
 */
@AndroidEntryPoint
public class RolesFragment : HiltComponentFragment() {

    public companion object

    /** Hilt's member injection of the fields below, on attach (HiltComponentFragment holds the fragment component). */
    public override fun inject() {
        (generatedComponent() as RolesFragmentInjector).injectRolesFragment(this)
    }

    @Inject
    lateinit var avatarLoader: AvatarUtils

    @Inject
    lateinit var router: RolesListScreenRouter

    /**
     * The viewModels delegate scopes this to the fragment, so the instance outlives configuration
     * changes for as long as the fragment does.
     */
    val viewModel by viewModels<RolesListViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // A query typed in the directory's search before the page opened filters it too (DirectoryFragment.search).
        (parentFragment as? DirectoryFragment)?.let { viewModel.onIntent(SearchQueryChanged(it.searchQuery)) }
        // Disposes the composition when the view tree's lifecycle owner is destroyed, tying it to
        // the fragment's view rather than to the ComposeView's detachment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Reads the lateinit avatarLoader and router, which injection must have set before the
            // view is created, or the reads throw.
            RolesListScreenKt.RolesListScreen(avatarLoader, viewModel, router, currentComposer, 0)
        }
    }
}
