package unnamed

import android.graphics.Bitmap
import android.os.ParcelFileDescriptor
import androidx.compose.foundation.Image
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import com.melronix.openmedia.presentation.component.PdfRenderDisposer
import com.melronix.openmedia.presentation.component.loadPageBitmap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImage
import com.melronix.messenger.R
import com.melronix.openmedia.data.model.AttachmentType
import com.melronix.openmedia.presentation.component.OpenMediaComposables
import java.io.File

// The media viewer's pager page and screen body (OpenMediaComposables). The first commit's bodies are lost; these are
// the plainest ones over the viewer's own composables.

/**
 * One page of the media viewer's pager (OpenMediaComposables.Content, label 0): the asset at the page, as far as it
 * has loaded (a slot not loaded yet shows nothing): a photo fitted to the page, a video in the viewer's player
 * (playing while its page is the current one), any other file as its preview. [scrollLocked] is the pager's swipe
 * lock (set while a photo is zoomed; the plain photo page does not zoom, so it stays unset).
 */
class PagerPageContent(@JvmField val label: Int) : Function4<PagerScope, Int, Composer, Int, Unit> {
    @JvmField var pages: ArrayList<Any?>? = null
    @JvmField var pagerState: PagerState? = null
    @JvmField var scrollLocked: MutableState<Boolean>? = null

    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
        val attachment = pages!![page] as AttachmentInfo?
        val pagerState = pagerState!!
        val content: @Composable () -> Unit = {
            if (attachment != null) {
                when (attachment.attachmentType) {
                    AttachmentType.PHOTO -> AsyncImage(
                        model = File(attachment.assetPath),
                        contentDescription = null,
                        contentScale = ContentScale.Fit,
                        modifier = Modifier.fillMaxSize(),
                    )
                    AttachmentType.VIDEO -> OpenMediaComposables.VideoPlayer(
                        Modifier.fillMaxSize(), attachment.assetPath, page == pagerState.currentPage, currentComposer, 0,
                    )
                    else -> OpenMediaComposables.FileAttachmentPreview(attachment, currentComposer, 0)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

/**
 * The media viewer's scaffold body (OpenMediaComposables.ScreenState, label 1): the pager over the loaded assets of
 * [state], starting at its index; page changes go to [onEvent] (MessageSelectedIntent), and the pager's scroller is
 * kept in [menuState], which the bottom bar shares. [hostState] is the screen's snackbar host (the scaffold shows it).
 */
class ScreenBody(@JvmField val label: Int) : Function3<PaddingValues, Composer, Int, Unit> {
    @JvmField var state: Any? = null
    @JvmField var onEvent: Function1<Any?, Any?>? = null
    @JvmField var hostState: SnackbarHostState? = null
    @JvmField var menuState: MutableState<Any?>? = null

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        val state = state as MediaUiState
        val onEvent = onEvent!!
        val menuState = menuState!!
        val content: @Composable () -> Unit = {
            OpenMediaComposables.Content(
                Modifier.padding(padding), ArrayList(state.assets), state.index, state.size, onEvent,
                { scroller: Any? -> menuState.value = scroller }, currentComposer, 0,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

/**
 * The media viewer's bottom bar (OpenMediaComposables.ScreenState, label 19): the shown message's actions as its
 * options allow, each handing the view model intent of its name to [onEvent]: Open in (OpenAttachmentIntent),
 * Share (ShareAttachmentIntent), Save (DownloadAttachmentIntent), Forward (ChatAndGroup), Delete
 * (DeleteMessageIntent at the shown index). [attachment] and [menuState] (the pager's scroller) are taken as the
 * caller passes them.
 */
class BottomBarContent(@JvmField val label: Int) : Function2<Composer, Int, Unit> {
    @JvmField var state: Any? = null
    @JvmField var attachment: AttachmentInfo? = null
    @JvmField var onEvent: Function1<Any?, Any?>? = null
    @JvmField var menuState: MutableState<Any?>? = null

    override fun invoke(composer: Composer, changed: Int) {
        val state = state as MediaUiState
        val onEvent = onEvent!!
        val content: @Composable () -> Unit = { MediaMessageActions(state, onEvent) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

/** The shown message's actions as its options allow (the bottom bar and the action sheet). */
@Composable
private fun MediaMessageActions(state: MediaUiState, onEvent: Function1<Any?, Any?>) {
    val messageId = state.messageId
    val options = state.options
    if (messageId != null) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            if (options?.allowOpenIn == true) {
                TextButton(onClick = { onEvent(OpenAttachmentIntent(messageId)) }) { Text(stringResource(R.string.open_in)) }
            }
            if (options?.allowShare == true) {
                TextButton(onClick = { onEvent(ShareAttachmentIntent(messageId)) }) { Text(stringResource(R.string.share)) }
            }
            if (options?.allowSave == true) {
                TextButton(onClick = { onEvent(DownloadAttachmentIntent()) }) { Text(stringResource(R.string.save)) }
            }
            TextButton(onClick = { onEvent(ChatAndGroup()) }) { Text(stringResource(R.string.forward)) }
            if (options?.allowDelete == true) {
                TextButton(onClick = { onEvent(DeleteMessageIntent(messageId, state.index)) }) { Text(stringResource(R.string.delete)) }
            }
        }
    }
}

/**
 * The media viewer's action sheet (OpenMediaComposables.ScreenState; the view model has no sheet state, so the
 * screen never opens it): the shown message's actions in a bottom sheet; [onDismiss] hides it.
 */
object AttachmentActionSheet {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun show(sheetState: SheetState, state: Any?, onEvent: Function1<Any?, Any?>, onDismiss: Function0<Any?>, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            ModalBottomSheet(onDismissRequest = { onDismiss() }, sheetState = sheetState) {
                MediaMessageActions(state as MediaUiState, onEvent)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

/** The media viewer's PDF page (OpenMediaComposables.FileAttachmentPreview for "pdf"). */
object ScreenComposables {
    /**
     * The PDF at [path], its pages one under the other at full width (PdfRenderState's pages, each rendered by
     * loadPageBitmap when it comes into view); the document is closed (PdfRenderDisposer) when the viewer leaves it.
     */
    @JvmStatic
    fun pdfViewer(path: String, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val document = remember(path) {
                PdfRenderState(ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY))
            }
            DisposableEffect(document) {
                onDispose { PdfRenderDisposer().also { it.renderState = document }.dispose() }
            }
            LazyColumn(Modifier.fillMaxSize()) {
                items(document.pages.size) { index ->
                    val page = document.pages[index]
                    LaunchedEffect(page) { page.loadPageBitmap() }
                    val bitmap = page.bitmapFlow.collectAsState().value as Bitmap?
                    if (bitmap != null) {
                        Image(
                            bitmap.asImageBitmap(),
                            contentDescription = null,
                            contentScale = ContentScale.FillWidth,
                            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                        )
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
