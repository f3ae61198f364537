package com.melronix.media.presentation.sending.component

import android.widget.VideoView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.viewinterop.AndroidView
import android.os.Build
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import java.io.File
import unnamed.BlurSettings
import unnamed.CropConfiguration
import unnamed.CropInfo
import unnamed.DrawConfiguration
import unnamed.TextModeConfiguration

/*
 * The sending screen's page content (MediaPreviewRenderer). The first commit's editor (drawing, text, crop, blur, face
 * detection) is lost; what is written here is the plainest working page: the picked image shown at the remembered zoom
 * and pan, and the picked video played. The editor's state and callbacks are taken as MediaPreviewRenderer passes them
 * and not used yet. Java shape: the arguments, then the composer and the caller's changed words.
 */

@Suppress("UNUSED_PARAMETER")
fun SendingContent(
    startFile: String,
    drawConfiguration: DrawConfiguration?,
    textConfiguration: TextModeConfiguration?,
    cropConfiguration: CropConfiguration?,
    blurConfiguration: BlurSettings?,
    strokes: List<*>?,
    selectedTextIndex: Int,
    texts: List<*>?,
    crop: CropInfo?,
    pathItems: List<*>?,
    circleItems: List<*>?,
    showProgress: State<*>?,
    showError: State<*>?,
    scale: Float,
    offset: Long,
    onScaleChange: Function1<*, *>?,
    onOffsetChange: Function1<*, *>?,
    onCancelClicks: Function1<*, *>?,
    onBackClicks: Function1<*, *>?,
    onSendClicks: Function1<*, *>?,
    onImageEditingDone: Function1<*, *>?,
    onSaveGifFile: Function1<*, *>?,
    onDelete: Function1<*, *>?,
    onToggleBlurSelect: Function1<*, *>?,
    onFaceAdded: Function2<*, *, *>?,
    onBlurRequested: Function1<*, *>?,
    onShowDrawReset: Function1<*, *>?,
    onShowBlurReset: Function1<*, *>?,
    onBlurReset: Function1<*, *>?,
    onResizeClick: Function1<*, *>?,
    onCropClick: Function1<*, *>?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    changed2: Int,
    changed3: Int,
) {
    // The offset is packed as in Compose's Offset: x float bits high, y float bits low.
    val x = java.lang.Float.intBitsToFloat((offset shr 32).toInt())
    val y = java.lang.Float.intBitsToFloat((offset and 0xffffffffL).toInt())
    val content: @Composable () -> Unit = {
        AsyncImage(
            model = File(startFile),
            contentDescription = null,
            modifier = Modifier.fillMaxSize().graphicsLayer(scaleX = scale, scaleY = scale, translationX = x, translationY = y),
            contentScale = ContentScale.Fit,
        )
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

@Suppress("UNUSED_PARAMETER")
fun VideoContent(startFile: String, trim: Any?, onDrawReset: Function1<*, *>?, modifier: Modifier?, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            AndroidView(factory = { context -> VideoView(context).apply { setVideoPath(startFile); start() } }, modifier = modifier ?: Modifier)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

/** A picked GIF, animated (coil-gif); onCancel is taken as MediaPreviewRenderer passes it and not used yet. */
@Suppress("UNUSED_PARAMETER")
fun GifContent(startFile: String, onCancel: Function1<*, *>?, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        val context = LocalContext.current
        val loader = remember(context) {
            ImageLoader.Builder(context).components {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) add(ImageDecoderDecoder.Factory()) else add(GifDecoder.Factory())
            }.build()
        }
        AsyncImage(model = File(startFile), contentDescription = null, imageLoader = loader,
            modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}
