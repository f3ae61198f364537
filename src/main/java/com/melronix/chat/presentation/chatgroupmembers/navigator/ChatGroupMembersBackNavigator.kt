/*
 * Pops the top destination off the back stack and returns whether anything was popped.
 */
package com.melronix.chat.presentation.chatgroupmembers.navigator

import androidx.navigation.NavHostController

suspend fun back(navigator: NavHostController) = navigator.popBackStack()
