package com.melronix.inbox.presentation.group.model

/** The group screen's snackbar (message or chat creation error) was dismissed (ScreenStateSnackbarEffectOne/Two). */
data object SnackbarActionPerformed : GroupChatIntent
