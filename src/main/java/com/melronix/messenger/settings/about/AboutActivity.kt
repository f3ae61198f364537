package com.melronix.messenger.settings.about

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melronix.messenger.R
import com.melronix.messenger.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AboutViewModel
import unnamed.ServerHealthViewModel
import unnamed.AppTheme

@AndroidEntryPoint
class AboutActivity : BaseActivity() {

    private lateinit var viewModel: AboutViewModel
    private lateinit var connectionViewModel: ServerHealthViewModel


    /**
     * Both view models are scoped to this activity and survive configuration changes.
     */
    override fun restoreState(savedState: Bundle?) {
        setContentView(R.layout.layout_app_compose)

        val composeView: ComposeView = findViewById(R.id.composeView)

        viewModel = ViewModelProvider(this).get(AboutViewModel::class.java)
        connectionViewModel = ViewModelProvider(this).get(ServerHealthViewModel::class.java)

        composeView.setContent {
            AppTheme {
                // The screen takes the health check's view model itself (as the first commit's
                // compiled glue calls it): its diagnose page starts the check and reads the state.
                AboutScreen(viewModel, connectionViewModel)
            }
        }
    }

    override fun onSessionReady() {
    }
}
