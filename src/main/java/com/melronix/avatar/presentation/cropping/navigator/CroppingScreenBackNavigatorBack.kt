/*
 * Leaves the cropping screen by popping the back stack and returns popBackStack's result.
 */
package com.melronix.avatar.presentation.cropping.navigator

import androidx.navigation.NavHostController

internal suspend fun backFromCropping(navigator: NavHostController) = navigator.popBackStack()
