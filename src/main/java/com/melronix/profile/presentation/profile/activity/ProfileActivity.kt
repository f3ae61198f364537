package com.melronix.profile.presentation.profile.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import com.melronix.profile.presentation.profile.router.ProfileRouter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.fragment.app.FragmentActivity as BaseActivity
import androidx.activity.enableEdgeToEdge
import coil.ImageLoader as ExtrasMap
import unnamed.ProfileActivityContent
import com.melronix.components.utils.AvatarUtils as MemberListState
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.ActivityComponentHolder
import unnamed.ProfileActivityInjector

/*
 * Entry point for the profile screen; requires the user id passed as an intent extra.
 */
@AndroidEntryPoint
class ProfileActivity : BaseActivity(), GeneratedComponentManager<Any> {

    /** The activity component (as ChatMembersActivity holds it): injects the fields below once a context is there. */
    @Volatile
    private var componentHolder: ActivityComponentHolder? = null
    private var injected = false

    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as ProfileActivityInjector).injectProfileActivity(this)
            }
        }
    }

    private fun componentManager(): ActivityComponentHolder =
        componentHolder ?: synchronized(this) { componentHolder ?: ActivityComponentHolder(this).also { componentHolder = it } }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    @Inject
    lateinit var router: ProfileRouter

    @Inject
    lateinit var imageLoader: ExtrasMap

    @Inject
    lateinit var avatarUtils: MemberListState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        componentManager().onActivityCreated()
        enableEdgeToEdge()

        // A missing extra is treated as a programming error and crashes the activity instead of
        // showing an empty screen.
        val userId = intent.getStringExtra(EXTRA_USER_ID)
        if (userId != null) {
            setContent { ProfileActivityContent(0).apply { activity = this@ProfileActivity; title = userId }.invoke(currentComposer, 0) }
        } else {
            throw IllegalArgumentException("User ID is required")
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        componentManager().onActivityDestroyed()
    }

    /**
     * Callers must put the user id under this key when building the launching intent, or onCreate
     * throws.
     */
    companion object {
        private const val EXTRA_USER_ID = "extra_user_id"

        /** The intent that opens the profile of [userId]. */
        @JvmStatic
        fun createProfileIntent(context: Context, userId: String): Intent =
            Intent(context, ProfileActivity::class.java).putExtra(EXTRA_USER_ID, userId)

    }

}
