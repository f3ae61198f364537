/*
 * Hilt-managed activity whose only job is to show the AboutScreen composable with an injected
 * AboutRouter.
 */
package com.melronix.lists.presentation.about.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import com.melronix.lists.presentation.about.component.AboutScreenKt
import com.melronix.lists.presentation.about.router.AboutRouter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AboutActivity : ComponentActivity() {

    @Inject
    lateinit var router: AboutRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // For @AndroidEntryPoint activities, Hilt fills router during super.onCreate, so it is
            // set by the time this content is built.
            AboutScreenKt.AboutScreen(null, router, currentComposer, 0)
        }
    }

    companion object
}
