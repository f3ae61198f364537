package com.melronix.avatar.presentation.cropping.navigator

import androidx.navigation.NavHostController as Navigator2

/**
 * Leaves the cropping screen by popping it off the navigator's stack.
 */
internal suspend fun backFromCropping(navigator: Navigator2) = navigator.popBackStack()
