package com.melronix.messenger.settings.about

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.melronix.messenger.R
import com.melronix.messenger.settings.about.connection.ConnectionDiagnoseScreenKt
import unnamed.AboutViewModel
import unnamed.AuthScreenComposables
import unnamed.OpenPrivacyPolicy
import unnamed.OpenTermsOfService
import unnamed.OpenThirdPartyLibs
import unnamed.ScreenNavigationAction
import unnamed.ServerHealthViewModel

/**
 * The settings' about screen (AboutActivity), as the first commit's compiled glue lays it out: a navigation host
 * whose "about_screen" shows the about card and the entries for the terms of service, the privacy policy and the
 * libraries we use (AboutViewModel opens them) and for the connection diagnosis, which opens
 * "connection_diagnose_screen" (ConnectionDiagnoseScreen, the server-health check) in the same host.
 */
@Composable
fun AboutScreen(viewModel: AboutViewModel, connectionViewModel: ServerHealthViewModel) {
    val navController = rememberNavController()
    NavHost(navController, startDestination = "about_screen") {
        composable("about_screen") {
            val context = LocalContext.current
            Scaffold(
                topBar = {
                    AuthScreenComposables.TopAppBar(stringResource(R.string.about_us), { (context as Activity).finish() },
                        currentComposer, 0)
                },
                backgroundColor = colorResource(R.color.about_background),
            ) { padding ->
                Column(
                    Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The about card (logo, company, version); the first commit's glue gives its tap to an
                    // AboutViewModel member that exists nowhere, so it does nothing here.
                    AuthScreenComposables.AboutSection({}, currentComposer, 0)
                    Spacer(Modifier.height(16.dp))
                    Column(Modifier.fillMaxWidth().background(colorResource(R.color.card_background), RoundedCornerShape(12.dp))) {
                        AuthScreenComposables.ConnectionListItem(stringResource(R.string.termsofservice), null, null, false, false, false,
                            { viewModel.onAction(OpenTermsOfService().also { it.context = context }) }, currentComposer, 0, 62)
                        AuthScreenComposables.ConnectionListItem(stringResource(R.string.privacypolicy), null, null, false, false, false,
                            { viewModel.onAction(OpenPrivacyPolicy().also { it.context = context }) }, currentComposer, 0, 62)
                        AuthScreenComposables.ConnectionListItem(stringResource(R.string.librariesweuse), null, null, false, false, false,
                            { viewModel.onAction(OpenThirdPartyLibs(context)) }, currentComposer, 0, 62)
                        AuthScreenComposables.ConnectionListItem(stringResource(R.string.diagnose_connection), null, null, false, false,
                            false, ScreenNavigationAction(0).also { it.navigator = navController }, currentComposer, 0, 62)
                    }
                    Spacer(Modifier.height(16.dp))
                }
            }
        }
        composable("connection_diagnose_screen") {
            ConnectionDiagnoseScreenKt.ConnectionDiagnoseScreen(navController, connectionViewModel, currentComposer, 0)
        }
    }
}
