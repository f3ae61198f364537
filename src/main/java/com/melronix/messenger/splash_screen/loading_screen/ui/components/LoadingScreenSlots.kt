@file:JvmName("LoadingScreenSlotsKt")

package com.melronix.messenger.splash_screen.loading_screen.ui.components

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melronix.messenger.R

// Slot contents of the updating-inbox screen (LoadingScreenComponents.updatingInboxScreen) whose
// lambdas were lost: the title block and the spinner.

/**
 * The title block: the app's logo, shown while the spinner is not yet up and no error is shown
 * (the screen's AnimatedVisibility fades it out). Was the painterResource lambda R8 merged into
 * unnamed.PainterResources.
 */
@JvmField
val LoadingLogoContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    Image(painterResource(R.drawable.image_melronix_icon_logo), stringResource(R.string.app_name))
}

/**
 * Content of the updating-inbox screen's AnimatedContent (LoadingScreenComponents.updatingInboxScreen),
 * keyed on the screen's visible state: the spinner that showSpinnerAfterDelay turns on three seconds
 * after the screen starts; nothing before that.
 */
@JvmField
val LoadingSpinnerContent: @Composable AnimatedContentScope.(Boolean) -> Unit = { visible ->
    if (visible) {
        CircularProgressIndicator(Modifier.padding(top = 16.dp))
    }
}
