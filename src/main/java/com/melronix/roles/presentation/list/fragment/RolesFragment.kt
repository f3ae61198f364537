package com.melronix.roles.presentation.list.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.compose.runtime.currentComposer
import com.melronix.roles.presentation.list.component.RolesListScreenKt
import com.melronix.roles.presentation.list.router.RolesListScreenRouter
import com.melronix.roles.presentation.list.viewmodel.RolesListViewModel
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.RolesFragmentInjector
import javax.inject.Inject
import com.melronix.components.utils.AvatarUtils as AvatarLoader

/**
 * Roles fragment
 */
@AndroidEntryPoint
public class RolesFragment : Fragment(), GeneratedComponentManager<Any> {

    public companion object

    /** The fragment component (as MelronixMapFragment holds it): injects the fields below once, on attach. */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private var injected = false

    override fun generatedComponent(): Any =
        (componentManager ?: synchronized(this) { componentManager ?: FragmentComponentManager(this).also { componentManager = it } })
            .generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            (generatedComponent() as RolesFragmentInjector).injectRolesFragment(this)
        }
    }

    /** The view model below comes from Hilt's factory (ViewModelComponentImpl). */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Hilt fills these fields when the fragment attaches, before onCreateView, so reading them
     * earlier throws.
     */
    @Inject
    lateinit var avatarLoader: AvatarLoader

    @Inject
    lateinit var router: RolesListScreenRouter

    /**
     * Scoped to this fragment, so the same view model survives configuration changes and is
     * cleared when the fragment is destroyed.
     */
    val viewModel by viewModels<RolesListViewModel>()

    /**
     * The view is built in code rather than inflated, so inflater and container go unused;
     * requireContext throws if the fragment is not attached.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            RolesListScreenKt.RolesListScreen(avatarLoader, viewModel, router, currentComposer, 0)
        }
    }
}
