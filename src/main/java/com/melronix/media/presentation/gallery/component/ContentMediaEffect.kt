/*
 * Builds a ShowContentMediaEffect carrying the given media item, the default item limit and the
 * default tab, then passes it to the launcher when run is called.
 */
package com.melronix.media.presentation.gallery.component

import unnamed.DefaultMediaItem
import unnamed.MediaItem
import unnamed.MediaRequestDefaults
import unnamed.MediaRequestLauncher
import unnamed.MediaTab
import unnamed.ShowContentMediaEffect

public class ContentMediaEffect(
    private val collector: MediaRequestLauncher,
    private val media: MediaItem
) {
    public suspend fun run() {
        val maxItems = MediaRequestDefaults.maxItems()
        val defaultTab = MediaTab.DEFAULT
        MediaRequestDefaults.maxItems()
        val effect = ShowContentMediaEffect()
        // The request starts with the default media type and is then set to the given one
        effect.media = DefaultMediaItem
        MediaRequestDefaults.maxItems()
        effect.media = media
        effect.maxItems = maxItems
        effect.defaultTab = defaultTab
        // Launch comes last, so the effect is handed over only after media, maxItems and
        // defaultTab are all set.
        collector.launch(effect)
    }
}
