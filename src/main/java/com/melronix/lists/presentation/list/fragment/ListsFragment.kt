package com.melronix.lists.presentation.list.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.compose.rememberNavController

import com.melronix.lists.presentation.list.component.ListsListScreenKt
import com.melronix.lists.presentation.list.router.ListsListScreenRouter
import com.melronix.lists.presentation.list.viewmodel.ListsListViewModel
import com.melronix.messenger.directory.DirectoryFragment

import dagger.hilt.android.AndroidEntryPoint
import unnamed.HiltComponentFragment
import unnamed.ListsFragmentInjector
import unnamed.SearchQueryChanged

import javax.inject.Inject

import com.melronix.components.utils.AvatarUtils

/**
 * Fragment hosting the lists Compose hierarchy.
 */
@AndroidEntryPoint
class ListsFragment : HiltComponentFragment() {

    /** Hilt's member injection of the fields below, on attach (HiltComponentFragment holds the fragment component). */
    override fun inject() {
        (generatedComponent() as ListsFragmentInjector).injectListsFragment(this)
    }

    /**
     * View model scoped to this fragment.
     */
    val listsListViewModel: ListsListViewModel by viewModels()

    /**
     * Application-scoped dependency injected by Hilt.
     */
    @Inject
    lateinit var appDependency: AvatarUtils

    /**
     * Router injected by Hilt.
     */
    @Inject
    lateinit var router: ListsListScreenRouter

    /**
     * Returns a ComposeView that hosts the lists UI.
     *
     * `ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed` disposes the
     * composition when the view's lifecycle is destroyed.
     */
    @SuppressLint("RestrictedApi")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A query typed in the directory's search before the page opened filters it too (DirectoryFragment.search).
        (parentFragment as? DirectoryFragment)?.let { listsListViewModel.onIntent(SearchQueryChanged(it.searchQuery)) }
        // A new ComposeView is built on every onCreateView, so the composition and its
        // NavController are recreated each time the fragment's view is recreated, while the view
        // model survives because it is scoped to the fragment.
        return ComposeView(requireContext()).apply {
            // Disposing on the view tree lifecycle ties the composition to the fragment's view
            // rather than the window, so it is torn down when the view is destroyed even if the
            // fragment itself stays alive.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {

                // NavController owned by this fragment.
                val graphNavController = rememberNavController()

                // The injected router and view model are only read here, inside setContent, after
                // Hilt has filled the lateinit fields.
                ListsListScreenKt.ListsListScreen(appDependency, listsListViewModel, router, currentComposer, 0)
            }
        }
    }

    companion object
}
