package unnamed

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The block Hilt generates for each injectable Compose activity (its Hilt_X base), written once:
 * the activity component (an [ActivityComponentHolder]), member injection once a context is
 * available, and Hilt's view-model factory. A FragmentActivity, so that it serves the screens that
 * show dialog fragments (ProfileActivity) as well as the others. Each subclass hands itself to its
 * own injector interface in [inject].
 */
abstract class HiltComponentActivity : FragmentActivity(), GeneratedComponentManager<Any> {

    @Volatile
    private var componentHolder: ActivityComponentHolder? = null
    private var injected = false

    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                inject()
            }
        }
    }

    /** Member injection: `(generatedComponent() as XInjector).injectX(this)`. */
    abstract fun inject()

    private fun componentManager(): ActivityComponentHolder =
        componentHolder ?: synchronized(this) { componentHolder ?: ActivityComponentHolder(this).also { componentHolder = it } }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        componentManager().onActivityCreated()
    }

    override fun onDestroy() {
        super.onDestroy()
        componentManager().onActivityDestroyed()
    }
}
