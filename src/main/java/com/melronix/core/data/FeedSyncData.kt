/*
 * Bundles one feed sync result: user text messages together with both legacy and newer sync-style
 * system message responses.
 */
package com.melronix.core.data

import com.melronix.core.backend.ISyncSysMessageResponse
import com.melronix.core.backend.ISysMessageResponse
import com.melronix.core.backend.ITextMessageResponse

data class FeedSyncData(
    val userMessages: List<ITextMessageResponse>,
    val legacySysMessages: List<ISysMessageResponse>,
    val sysMessages: List<ISyncSysMessageResponse>,
)
