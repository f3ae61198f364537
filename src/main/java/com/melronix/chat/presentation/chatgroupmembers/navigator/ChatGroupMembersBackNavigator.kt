package com.melronix.chat.presentation.chatgroupmembers.navigator

import androidx.navigation.NavHostController as i39

/**
 * Delegates entirely to the navigator's e(); its result is returned unchanged.
 */
suspend fun back(navigator: i39) = navigator.popBackStack()
