/*
 * Opens the cropping screen for an image by navigating to a CroppingScreen destination built from
 * its path.
 */
package com.melronix.avatar.presentation.cropping.navigator

import com.melronix.avatar.presentation.model.Screens
import androidx.navigation.NavHostController
import unnamed.navigateTo

internal suspend fun navigateToCropping(imagePath: String, navigator: NavHostController) {
    navigator.navigateTo(Screens.CroppingScreen(imagePath))
}
