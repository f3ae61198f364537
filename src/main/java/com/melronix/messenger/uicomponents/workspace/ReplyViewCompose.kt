/*
 * ReplyViewCompose lays out one row: a preview chosen by the type of content.preview, then the
 * sender and the quoted text, then a cancel button that calls onCancel. Image and video previews
 * go through ReplyThumbnail. It asks imageLoader for a file path for the preview URL and decodes
 * that file into a bitmap. Other preview kinds show a fixed icon or a short text.
 */
package com.melronix.messenger.uicomponents.workspace

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melronix.messenger.R
import unnamed.AttachmentPreviewUrls
import unnamed.ReplyCalendarPreview
import unnamed.ReplyContent
import unnamed.ReplyFilePreview
import unnamed.ReplyImagePreview
import unnamed.ReplyLiveLocationPreview
import unnamed.ReplyLocationPreview
import unnamed.ReplyPollPreview
import unnamed.ReplyVideoPreview
import unnamed.ReplyVoicePreview

/**
 * The reply card ReplyView shows above the composer: the preview of the quoted attachment, the
 * sender and the quoted line, and a close button that cancels the reply.
 */
@Composable
fun ReplyViewCompose(
    content: ReplyContent,
    imageLoader: suspend (String) -> String?,
    onCancel: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // When preview is null, nothing is drawn before the text column, so the text starts right
        // at the row's padding.
        when (val preview = content.preview) {
            is ReplyImagePreview -> ReplyThumbnail(preview.urls, imageLoader)
            is ReplyVideoPreview -> ReplyThumbnail(preview.urls, imageLoader)
            is ReplyVoicePreview -> ReplyIcon(R.drawable.ic_mic)
            is ReplyFilePreview -> Text(preview.extension.uppercase(), fontWeight = FontWeight.Bold, maxLines = 1)
            is ReplyLocationPreview -> ReplyIcon(R.drawable.ic_location_placeholder)
            is ReplyLiveLocationPreview -> ReplyIcon(R.drawable.ic_live_location)
            is ReplyCalendarPreview -> Text(preview.startDate, maxLines = 1)
            is ReplyPollPreview -> ReplyIcon(R.drawable.ic_poll_outline)
            null -> Unit
        }
        // weight(1f) gives this column all the width the preview and the button leave free. Long
        // texts are then cut off and do not push the cancel button off the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(content.sender, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(content.text, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        // The button shows the cancel string in small type, not an icon.
        IconButton(onClick = onCancel) {
            Text(stringResource(R.string.cancel), style = MaterialTheme.typography.labelSmall)
        }
    }
}

@Composable
private fun ReplyIcon(iconRes: Int) {
    Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(24.dp))
}

/** Loads the preview image through the view's image loader (a local file path) and shows it. */
@Composable
private fun ReplyThumbnail(urls: AttachmentPreviewUrls, imageLoader: suspend (String) -> String?) {
    // The remember key is urls, so the bitmap goes back to null whenever a different attachment is
    // passed. The old thumbnail does not stay on screen while the new one loads.
    var bitmap by remember(urls) { mutableStateOf<ImageBitmap?>(null) }
    // The effect is keyed on urls, so a change of urls cancels a running load and starts a new
    // one.
    LaunchedEffect(urls) {
        // The result is null if the URL is null, if the loader returns no path, or if the file
        // cannot be decoded. In each of these cases the box stays empty.
        bitmap = urls.url?.let { imageLoader(it) }?.let { BitmapFactory.decodeFile(it)?.asImageBitmap() }
    }
    // The box always takes 40dp, so the row does not shift when the bitmap arrives.
    Box(modifier = Modifier.size(40.dp)) {
        // Crop fills the 40dp square and cuts off whatever sticks out past its sides.
        bitmap?.let { Image(it, contentDescription = null, contentScale = ContentScale.Crop, modifier = Modifier.size(40.dp)) }
    }
}
